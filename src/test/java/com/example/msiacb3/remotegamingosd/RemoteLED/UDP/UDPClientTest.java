package com.example.msiacb3.remotegamingosd.RemoteLED.UDP;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Checks that a datagram sent with UDPClient.Send reaches the reporter of a listening UDPClient.
 */
public class UDPClientTest {

    @Test
    public void aSentDatagramReachesTheListenersReporter() throws Exception {
        LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
        // The reporter gets the sender's address and port, the buffer and the byte count; only the
        // first size bytes are decoded.
        UDPClient listener = new UDPClient((ip, port, data, size) -> received.add(new String(data, 0, size, UTF_8)));
        assertTrue(listener.StartListening());
        try {
            assertTrue(UDPClient.Send(InetAddress.getLoopbackAddress(), "search\n".getBytes(UTF_8)));
            // poll returns null after 5 s without a datagram, which fails the check.
            assertEquals("search\n", received.poll(5, SECONDS));
        } finally {
            listener.Close();
        }
    }
}
