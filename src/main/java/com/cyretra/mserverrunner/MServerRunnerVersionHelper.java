/*
 * Loads version metadata once, at class initialization, from the version.properties resource
 * beside the class; static getters read single keys, and each returns null where its key is
 * absent.
 */
package com.cyretra.mserverrunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Tells the library's version metadata, read from version.properties that the build fills in.
 */
public class MServerRunnerVersionHelper {

    private static final Properties PROPERTIES = new Properties();

    static {
        try (InputStream in = MServerRunnerVersionHelper.class.getResourceAsStream("version.properties")) {
            PROPERTIES.load(in);
        } catch (IOException ex) {
            // Static initializers cannot throw checked exceptions, so a read failure is rethrown
            // unchecked and fails class initialization.
            throw new UncheckedIOException(ex);
        }
    }

    public static String getVersion() {
        return PROPERTIES.getProperty("version");
    }

    public static String getCopyright() {
        return PROPERTIES.getProperty("copyright");
    }

    public static String getCompany() {
        return PROPERTIES.getProperty("company");
    }

    public static String getBuildTime() {
        return PROPERTIES.getProperty("buildTime");
    }
}
