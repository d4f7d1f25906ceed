/*
 * Fills the counting rule's hooks with starting and stopping a JBoss server through
 * ServerPublisher4JBoss. The server therefore starts on the first rule entry and stops on the last
 * exit.
 */
package com.cyretra.mserverrunner;

import com.cyretra.mlogger.MLogger;

public class CountingExternalResource4JBoss  extends CountingExternalResource {

    @Override
    protected void before() throws Exception {
        setup();
    }

    @Override
    protected void after() throws Exception {
        teardown();
    }

    protected void startServer() throws Exception {
        ServerPublisher4JBoss.startServer(0, 0, null, null, null);
    }

    protected  void stopServer() throws Exception {
        ServerPublisher4JBoss.stopServer();
    }

    public void setup() throws Exception {
        try {
            startServer();
            
        } catch (Exception ex) {
            MLogger.err("Error: " + ex.getMessage(), ex);
            // Rethrowing lets the failure reach the wrapping statement and skips the port log
            // below.
            throw ex;
        }
        MLogger.inf("port: " + ServerPublisher4JBoss.getJBossPort());
    }

    public void teardown() throws Exception {
        try {
            stopServer();
        } catch (Exception ex) {
            MLogger.err("Error: " + ex.getMessage(), ex);
            throw ex;
        }
    }
}
