package com.lorredor.inndoo.apiadapter;

import java.net.ServerSocket;

import services.StubServer;

/**
 * Starts the stand-in services once in the test JVM, on a free port of this machine.
 */
public class StubFixture {

    private static String url;

    /**
     * Synchronized, so concurrent first calls start only one server.
     */
    public static synchronized String url() throws Exception {
        if (url == null) {
            int port;
            // Port 0 lets the system pick a free port. The socket closes before start so the
            // server can bind it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            StubServer.start(port);
            url = "http://127.0.0.1:" + port;
        }
        return url;
    }

    /** The JVM's proxy setting that sends the hosts the code fixes to the stub. */
    public static void proxyToStub(boolean on) throws Exception {
        if (on) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", url().substring(url().lastIndexOf(':') + 1));
        } else {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
