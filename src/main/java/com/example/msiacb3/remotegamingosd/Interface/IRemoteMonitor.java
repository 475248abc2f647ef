/*
 * Callback for reporting a chosen connection type, command type and value.
 */
package com.example.msiacb3.remotegamingosd.Interface;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

public interface IRemoteMonitor {

    void OnSelected(Message.ConnectType connectType, Message.CommandType cmdType, int value);
}
