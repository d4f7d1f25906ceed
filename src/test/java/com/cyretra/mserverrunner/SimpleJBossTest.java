/*
 * Its class rule starts the server around testOne. The test only logs the HTTP and HTTPS ports it
 * reports.
 */
package com.cyretra.mserverrunner;

import com.cyretra.mlogger.MLogger;

import org.junit.ClassRule;
import org.junit.Test;

public class SimpleJBossTest {
    @ClassRule
    public static CountingExternalResource4JBoss res = new CountingExternalResource4JBoss();

    @Test
    public void testOne() {
            MLogger.inf("http: " + ServerPublisher4JBoss.getJBossHTTPPort());
            MLogger.inf("https: " + ServerPublisher4JBoss.getJBossHTTPSPort());
    }
}
