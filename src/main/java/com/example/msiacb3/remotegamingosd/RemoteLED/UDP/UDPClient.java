/*
 * Receives UDP datagrams on local port 45210 on a background thread and passes each to the
 * reporter given at construction. StartListening binds the socket and starts the thread, whose
 * loop blocks in receive until Close sets IsInterrupted and closes the socket, which makes the
 * pending receive fail so the loop sees the flag and stops. The static Send and Broadcast open a
 * new socket for each datagram, send it to port 45210 of the given address and close it.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.UDP;

import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ServerInfo;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

public class UDPClient {
    public interface IUDPClientReport
    {
        /**
         * Data is the listener's reused buffer; only its first size bytes belong to this datagram.
         */
        void ReportDataReceived(InetAddress IP, int Port, byte[] Data, int size);
    }

    private Thread TrdUdpReceiver = null;
    private DatagramSocket SocketReceiver = null;
    /**
     * Set only by Close and checked by the receiver loop both before and after each receive.
     */
    private boolean IsInterrupted = false;
    public static final int LocalPort = 45210;
    public static final int DstPort = 45210;

    public static String Data;

    private IUDPClientReport Reporter = null;
    public Map<String, ServerInfo> DeviceList = new HashMap<>();

    /**
     * A null reporter is allowed; datagrams are then received and discarded.
     */
    public UDPClient(IUDPClientReport reporter)
    {
        Reporter = reporter;
    }

    public boolean StartListening()
    {
        try {
            // Binds the fixed port 45210. Address reuse is set before the bind, so the port can be
            // shared with another socket that sets it too; if the port is taken otherwise this
            // returns false and no receiver thread starts.
            SocketReceiver = new DatagramSocket(null);
            SocketReceiver.setReuseAddress(true);
            SocketReceiver.bind(new InetSocketAddress(LocalPort));
        } catch (SocketException e) {
            return false;
        }

        TrdUdpReceiver = new Thread(UDPReceiver);
        TrdUdpReceiver.start();

        return true;
    }

    public void Close()
    {
        // Set before closing the socket, so the receive that fails next is read as shutdown.
        IsInterrupted = true;

        if (SocketReceiver != null) {
            SocketReceiver.close();
            SocketReceiver = null;
        }

        if (TrdUdpReceiver != null && TrdUdpReceiver.isAlive()) {
            TrdUdpReceiver.interrupt();
            TrdUdpReceiver = null;
        }
    }

    /**
     * Returns false if the socket cannot be created or the send fails; a null Data throws
     * NullPointerException, which is not caught.
     */
    public static boolean Send(InetAddress IP, byte[] Data)
    {
        try {

            DatagramSocket socket = new DatagramSocket();
            try {
                DatagramPacket UDPPacket = new DatagramPacket(Data, Data.length, IP, DstPort);
                socket.send(UDPPacket);
            } catch (IOException ex) {
                return false;
            } finally {
                socket.close();
            }

            return true;
        } catch (SocketException e) {
            return false;
        }
    }

    /**
     * Like Send but enables broadcast on the socket, so IP may be a broadcast address such as
     * 255.255.255.255.
     */
    public static boolean Broadcast(InetAddress IP, byte[] Data)
    {
        try {
            DatagramSocket socket = new DatagramSocket();
            try {
                socket.setBroadcast(true);
                DatagramPacket UDPPacket = new DatagramPacket(Data, Data.length, IP, DstPort);
                socket.send(UDPPacket);
            } catch (IOException ex) {
                return false;
            } finally {
                socket.close();
            }
            return true;
        } catch (SocketException e) {
            return false;
        }
    }

    private Runnable UDPReceiver = new Runnable(){
        @Override
        public void run() {
            // Datagrams longer than 256 bytes are truncated to fit this buffer.
            byte[] buf = new byte[256];

            while (!IsInterrupted) {
                // A fresh packet each pass restores the full 256-byte length, since receive
                // shrinks a packet's length to the last datagram's size.
                DatagramPacket UDPPacket = new DatagramPacket(buf, buf.length);
                try {
                    SocketReceiver.receive(UDPPacket);
                } catch (IOException e) {

                }

                // Reached after Close's socket close makes receive throw; this check stops the
                // loop before a stale packet is reported.
                if (IsInterrupted) {
                    break;
                }

                // getData returns buf itself; for a 10-byte datagram getLength is 10 and bytes 10
                // to 255 may hold earlier data.
                byte[] RecData = UDPPacket.getData();

                InetAddress IP = UDPPacket.getAddress();
                int Port = UDPPacket.getPort();

                if (RecData != null && Reporter != null) {
                    Reporter.ReportDataReceived(IP, Port, RecData, UDPPacket.getLength());
                }
            }
        }
    };
}
