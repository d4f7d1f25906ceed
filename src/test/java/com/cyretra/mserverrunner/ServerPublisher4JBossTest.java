/*
 * Runs ServerPublisher4JBoss against a real server. The first test evaluates a statement under the
 * CountingExternalResource4JBoss rule and expects HTTP 200 at the root. It then expects a refused
 * connection on that port once the rule ends. The second test expects startServer to throw when
 * the home is the temp directory.
 */
package com.cyretra.mserverrunner;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class ServerPublisher4JBossTest {

    @Test
    public void ruleServesHttpWhileRunningAndFreesThePortAfter() throws Throwable {
        new CountingExternalResource4JBoss().apply(new Statement() {
            @Override
            public void evaluate() throws Exception {
                URL url = new URL("http://localhost:" + ServerPublisher4JBoss.getJBossHTTPPort() + "/");
                Assert.assertEquals(200, ((HttpURLConnection) url.openConnection()).getResponseCode());
            }
        }, Description.EMPTY).evaluate();
        Assert.assertThrows(ConnectException.class,
                () -> new Socket("localhost", ServerPublisher4JBoss.getJBossHTTPPort()).close());
    }

    /**
     * A timeout of 0 means 120 seconds in startServer, so this test passes within its 30-second
     * limit only if the shell exits early.
     */
    @Test(timeout = 30000)
    public void startWithoutServerThrows() throws Exception {
        try {
            Assert.assertThrows(IllegalStateException.class, () -> ServerPublisher4JBoss.startServer(0, 0,
                    System.getProperty("java.io.tmpdir"), null, null));
        } finally {
            ServerPublisher4JBoss.stopServer();
        }
    }
}
