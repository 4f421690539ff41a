/*
 * Runs the inspector connect task against a loopback server socket. Type 0 opens a connection
 * whose class depends on a static flag and sends the device handshake request; type 1 closes it
 * and clears the host's reference, and a repeated close also leaves it null. Both flag values are
 * tried in turn over one server.
 */
package com.facebook.react.devsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InspectorConnectTaskTest {
    /**
     * The flag is static, so it is reset to keep later tests from inheriting the last value.
     */
    @After
    public void tearDown() {
        InspectorFlags.enableCxxInspectorPackagerConnection = false;
    }

    private static void run(InspectorHost host, int type) {
        // doInBackground is called directly, so connect and close happen synchronously on the test
        // thread.
        new InspectorConnectTask(host, type).doInBackground(new Void[0]);
    }

    @Test
    public void connectStoresTheFlaggedConnectionAndCloseClearsItOnce() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 picks a free port, and the timeout makes accept fail after ten seconds instead of
        // hanging if no connection arrives.
        try (ServerSocket server = new ServerSocket(0, 2, loopback)) {
            server.setSoTimeout(10_000);
            InspectorHost host = new InspectorHost(loopback.getHostAddress() + ":" + server.getLocalPort(), "com.example.app");
            for (boolean cxx : new boolean[]{true, false}) {
                InspectorFlags.enableCxxInspectorPackagerConnection = cxx;
                run(host, 0);
                InspectorPackagerConnection connection = (InspectorPackagerConnection) host.inspectorConnection;
                assertEquals(cxx ? CxxInspectorPackagerConnection.class : InspectorPackagerConnection.class, connection.getClass());
                try (Socket socket = server.accept()) {
                    String request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                    // The request line shows the device path, with the app name as a query
                    // parameter.
                    assertEquals("GET /inspector/device?app=com.example.app HTTP/1.1", request);
                }
                run(host, 1);
                assertNull(host.inspectorConnection);
                assertNull(connection.webSocket);
                // A second close with nothing connected leaves the reference null rather than
                // failing.
                run(host, 1);
                assertNull(host.inspectorConnection);
            }
        }
    }
}
