/*
 * Static calls that forward start and report registration to a shared client; client must be
 * assigned before either call, or a NullPointerException results.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED;

import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

public class TCPUtil {

    public static TCPClient client;

    public static void Start(String ServerAddress){
        client.Start(ServerAddress);
    }

    public static void SetReport(TCPClient.ITCPClientReport iTCPClient) {
        client.SetReport(iTCPClient);
    }


}
