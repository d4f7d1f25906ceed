/*
 * Run alone, its class rule starts and stops the server. Inside the suite, the rule only adjusts
 * the shared count.
 */
package com.cyretra.mserverrunner;

import com.cyretra.mlogger.MLogger;

import org.junit.ClassRule;
import org.junit.Test;

public class X2Test4JBoss {
    @ClassRule
    public static CountingExternalResource4JBoss res = new CountingExternalResource4JBoss();

    @Test
    public void testX2() {
        MLogger.inf("http: " + ServerPublisher4JBoss.getJBossHTTPPort());
        MLogger.inf("https: " + ServerPublisher4JBoss.getJBossHTTPSPort());
    }
}
