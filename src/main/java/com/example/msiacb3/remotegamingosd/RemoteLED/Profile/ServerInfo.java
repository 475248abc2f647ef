/*
 * Mutable record of one server's model name, IP address and device string, all set by the
 * constructor and each replaceable through its setter.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import java.net.InetAddress;

public class ServerInfo {

    private String model;
    private InetAddress ip;
    private String device;

    public ServerInfo(String model, InetAddress ip, String device){
        this.model = model;
        this.ip = ip;
        this.device = device;
    }

    public InetAddress GetIP(){
        return this.ip;
    }

    public void SetIP(InetAddress ip){
        this.ip = ip;
    }

    public String GetModel(){
        return this.model;
    }

    public void SetModel(String model){
        this.model = model;
    }

    public String GetDevice(){
        return this.device;
    }

    public void SetDevice(String device){
        this.device = device;
    }
}
