/*
 * Holds one command's type, data length type, integer value and enabled flag, with plain getters
 * and setters. A new command starts with type None, value 0 and enabled true; only the data length
 * type comes from the constructor.
 */
package com.example.msiacb3.remotegamingosd.RemoteLED.Profile;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

public class BaseCommand {

    private Message.CommandType cmdType = Message.CommandType.None;
    private ProfileConvert.DataLengthType dataLengthType = ProfileConvert.DataLengthType.None;
    private int cmdValue;
    private boolean enabled;

    public BaseCommand(ProfileConvert.DataLengthType dataLengthType){
        cmdValue = 0;
        enabled = true;
        this.dataLengthType = dataLengthType;
    }

    public void SetCmdType(Message.CommandType cmdType){
        this.cmdType = cmdType;
    }

    public Message.CommandType GetCmdType(){
        return this.cmdType;
    }

    public void SetDataLengthType(ProfileConvert.DataLengthType dataLengthType){
        this.dataLengthType = dataLengthType;
    }

    public ProfileConvert.DataLengthType GetDataLengthType(){
        return this.dataLengthType;
    }

    public void SetCmdValue(int cmdValue){
        this.cmdValue = cmdValue;
    }

    public int GetCmdValue(){
        try {
            return this.cmdValue;
        }catch(Exception ex){
            return 0;
        }
    }

    /**
     * Enabled defaults to true, so a command stays active unless SetEnabled(false) is called.
     */
    public void SetEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public boolean GetEnabled(){
        return this.enabled;
    }
}
