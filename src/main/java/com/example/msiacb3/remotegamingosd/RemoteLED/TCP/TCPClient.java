/*
 * Keeps one TCP connection to port 45010 of a given host and relays what arrives to a registered
 * reporter. Start connects with a 5000 ms timeout, wraps the socket in 8192-byte buffered streams,
 * sets IsConnected and launches a thread that loops in Receive. Write sends on the caller's
 * thread, while the reader calls the reporter on its own thread until end of stream or an error,
 * then calls ReportNetworkLost. close clears the flag and closes streams and socket, so a read
 * blocked at that moment fails and also reports a loss.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.TCP;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TCPClient {
    public static final int Port = 45010;
    /**
     * Created on the first GetInstance call; the public constructor still allows separate
     * instances.
     */
    private static TCPClient instance;
    private boolean IsConnected = false;
    private ITCPClientReport Reporter = null;
    private Thread TrdReader = null;

    private Socket socket;
    private BufferedInputStream InStream;
    private BufferedOutputStream outStream;

    /**
     * Sizes both stream buffers and the reader's chunk, so one callback carries at most 8192
     * bytes.
     */
    private final int DataLen = 8192;

    public TCPClient()
    {

    }

    public static TCPClient GetInstance()
    {
        if (instance == null)
        {
            instance = new TCPClient();
        }

        return instance;
    }

    /**
     * Read by the reader thread on each chunk; while null, received data and loss events are
     * dropped.
     */
    public void SetReport(ITCPClientReport report)
    {
        Reporter = report;
    }

    /**
     * Synchronized so bytes from concurrent callers do not interleave. Write failures are
     * swallowed, so a lost connection shows up only through the reader. The stream is read once,
     * so a close() on another thread ends in an IOException, not a null stream.
     */
    public synchronized void Write(byte[] data)
    {
        BufferedOutputStream out = outStream;
        if (out != null && data != null) {
            try {
                out.write(data);
                out.flush();
            }
            catch (IOException ex) {

            }
        }
    }

    /**
     * Returns false if the host cannot be reached within 5000 ms or the streams fail to open, and
     * then no reader thread starts.
     */
    public boolean Start(String ip)
    {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, Port), 5000);
            socket.setReuseAddress(true);

            InStream = new BufferedInputStream(socket.getInputStream(), DataLen);
            outStream = new BufferedOutputStream(socket.getOutputStream(), DataLen);
            // Must be set before the thread starts, or the Receive loop would exit at once.
            IsConnected = true;
        }
        catch (Exception ex) {
            return false;
        }

        TrdReader = new Thread(RunReadData);
        TrdReader.start();
        return true;
    }

    public void close() {
        IsConnected = false;
        try {
            if (InStream != null) { InStream.close(); }
        } catch (Exception e) {

        }
        try {
            if (outStream != null) { outStream.close(); }
        } catch (Exception e) {

        }
        try {
            if (socket != null) { socket.close(); }
        } catch (IOException ex) {

        }

        // An interrupt does not end a blocking socket read; closing the socket above is what wakes
        // the reader.
        if (TrdReader != null && TrdReader.isAlive()) {
            TrdReader.interrupt();
        }
        TrdReader = null;

        InStream = null;
        outStream = null;
        socket = null;
    }

    public Boolean GetTCPConnectedStatus() {
        return IsConnected;
    }

    private final Runnable RunReadData = new Runnable() {
        @Override
        public void run() {
            Receive();
        }
    };

    private void Receive()
    {
        // One buffer is reused for every read, so a reporter must copy the bytes before returning;
        // after a 3-byte read only data[0..2] are valid.
        byte[] ReceivedData = new byte[DataLen];
        while (IsConnected) {
            try {
                int DataRead = InStream.read(ReceivedData, 0, DataLen);
                // -1 means the peer closed its side.
                if (DataRead == -1) {
                    IsConnected = false;

                    if (Reporter != null) {
                        Reporter.ReportNetworkLost();
                    }
                } else {
                    if (Reporter != null) {
                        Reporter.ReportDataReceived(ReceivedData, DataRead);
                    }
                }
            } catch (Exception e) {
                // Also reached when close() shuts the stream under a blocked read.
                IsConnected = false;

                if (Reporter != null) {
                    Reporter.ReportNetworkLost();
                }
            }
        }
    }

    public interface ITCPClientReport
    {
        void ReportDataReceived(byte[] data, int length);
        void ReportNetworkLost();
    }
}
