/*
 * Stand-in for MLogger, the maker's logging library that no registry serves: only the calls this
 * project makes, handed on to java.util.logging.
 */
package com.cyretra.mlogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MLogger {

    private static final Logger LOGGER = Logger.getLogger("com.cyretra.mlogger");

    public static void inf(String message) {
        LOGGER.info(message);
    }

    public static void err(String message, Throwable ex) {
        LOGGER.log(Level.SEVERE, message, ex);
    }
}
