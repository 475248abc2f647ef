package com.example.msiacb3.remotegamingosd.RemoteLED.TCP;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Checks that TCPClient sends and receives over a loopback socket and reports loss once the server
 * side closes.
 */
public class TCPClientTest {

    @Test
    public void talksBothWaysAndReportsTheServerClosing() throws Exception {
        LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        CountDownLatch lost = new CountDownLatch(1);
        TCPClient client = new TCPClient();
        client.SetReport(new TCPClient.ITCPClientReport() {
            @Override
            public void ReportDataReceived(byte[] data, int length) {
                received.add(new String(data, 0, length, UTF_8));
            }

            @Override
            public void ReportNetworkLost() {
                lost.countDown();
            }
        });
        ServerSocket server = new ServerSocket();
        try {
            server.setReuseAddress(true);
            // Binding the loopback address on TCPClient.Port lets Start reach this socket.
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), TCPClient.Port));
            // Start connects before accept runs; the listen backlog holds the pending connection.
            assertTrue(client.Start("127.0.0.1"));
            try (Socket peer = server.accept()) {
                peer.setSoTimeout(5000);
                client.Write("ping\n".getBytes(UTF_8));
                byte[] got = new byte[5];
                // readFully blocks until exactly the five sent bytes arrive, or the 5 s socket
                // timeout ends it.
                new DataInputStream(peer.getInputStream()).readFully(got);
                assertEquals("ping\n", new String(got, UTF_8));
                peer.getOutputStream().write("pong\n".getBytes(UTF_8));
                assertEquals("pong\n", received.poll(5, SECONDS));
                // No loss is reported while the peer socket is still open.
                assertEquals(1, lost.getCount());
            }
            // Closing the peer at the end of the try makes the client report the loss and drop its
            // connected status.
            assertTrue(lost.await(5, SECONDS));
            assertFalse(client.GetTCPConnectedStatus());
        } finally {
            client.close();
            server.close();
        }
    }
}
