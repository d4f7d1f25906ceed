package com.cyretra.mserverrunner;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts a JBoss (WildFly) server through its bin/standalone.sh, reports its ports and stops it.
 */
public class ServerPublisher4JBoss {

    private static Process process;
    /**
     * Every port getter reads this offset. Stopping the server does not reset it. For example,
     * offset 100 gives HTTP port 8180.
     */
    private static int offset = 0;

    /**
     * Zero or null keeps the default: no port offset, 120 seconds, the home from jboss.home or
     * JBOSS_HOME, the server's standalone.xml and its own bind address. Returns once the HTTP port
     * accepts; throws if the server exits or the timeout passes first.
     */
    public static void startServer(int portOffset, int timeoutSeconds, String jbossHome, String serverConfig,
            String bindAddress) throws Exception {
        // This is set before polling, because getJBossHTTPPort reads it.
        offset = portOffset;
        // When all three are absent, home is null and the script path becomes relative to the
        // working directory.
        String home = jbossHome != null ? jbossHome : System.getProperty("jboss.home", System.getenv("JBOSS_HOME"));
        List<String> cmd = new ArrayList<>(List.of("sh", new File(home, "bin/standalone.sh").getPath(),
                "-Djboss.socket.binding.port-offset=" + portOffset));
        if (serverConfig != null) {
            cmd.add("-c=" + serverConfig);
        }
        if (bindAddress != null) {
            cmd.add("-b=" + bindAddress);
        }
        // Both streams are discarded, so no unread pipe can fill up and stall the server.
        ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD);
        // Lets ending the sh process end the server too.
        builder.environment().put("LAUNCH_JBOSS_IN_BACKGROUND", "true");
        process = builder.start();
        // A timeout of 0 means 120 s, and 30 means 30000 ms. A negative value puts the deadline in
        // the past, so the method throws at once.
        long deadline = System.currentTimeMillis() + 1000L * (timeoutSeconds != 0 ? timeoutSeconds : 120);
        while (System.currentTimeMillis() < deadline) {
            // This fails fast when the script has exited instead of polling until the deadline.
            if (!process.isAlive()) {
                throw new IllegalStateException("Server exited with code " + process.exitValue());
            }
            // Any accepted connection counts as started, and the probe socket is closed straight
            // away.
            try (Socket socket = new Socket("localhost", getJBossHTTPPort())) {
                return;
            } catch (IOException ex) {
                Thread.sleep(500);
            }
        }
        // The process is left running here. Callers must still call stopServer.
        throw new IllegalStateException("Server did not start within the timeout");
    }

    /**
     * Ends the server and waits until it has exited; does nothing when none was started.
     */
    public static void stopServer() throws Exception {
        if (process != null) {
            process.destroy();
            // Blocks until the sh process has exited.
            process.waitFor();
            process = null;
        }
    }

    public static int getJBossPort() {
        return 9990 + offset;
    }

    public static int getJBossHTTPPort() {
        return 8080 + offset;
    }

    public static int getJBossHTTPSPort() {
        return 8443 + offset;
    }
}
