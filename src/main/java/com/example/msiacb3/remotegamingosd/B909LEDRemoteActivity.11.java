package com.example.msiacb3.remotegamingosd;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.google.android.material.tabs.TabLayout;

/**
 * Monitor and Mystic Light remote screen. Each button handler builds one message with
 * setFormatText and passes it to SendMessageToServer. Handlers that wait for a reply disable their
 * related controls.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {

    private RelativeLayout tabSpace;

    private TabLayout tabLayout ;

    private Button AppBarLEDBackBtn;
    //Curruent Mode Main Index
    private int ProfileIndex=0;

    //Current Remote Type
    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;

    //Device Change State
    private Message.DeviceChangeState curDeviceState= Message.DeviceChangeState.ChangeByPC;

    /**
     * The parameter shadows the field, so "this." is needed here. Without it the assignment would
     * only change the parameter.
     */
    private void ChangeDeviceState(Message.DeviceChangeState curDeviceState){
        this.curDeviceState = curDeviceState;
    }

    /**
     * Resets to ChangeByPC, which is the field's initial value.
     */
    private void ClearDeviceState(){
        curDeviceState = Message.DeviceChangeState.ChangeByPC;
    }

    //Following Function is Button OnClick
    public void PowerOffBtn(View v){
        //Build PowerOff Information
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.PowerOff.getValue(),String.valueOf(0));
        SendMessageToServer(message);
        return;
    }

    public void PowerOnBtn(View v){
        //Build PowerOn Information
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.PowerOn.getValue(),String.valueOf(0));
        SendMessageToServer(message);
        return;
    }

    /**
     * The direction goes in the value field: -1*(1) gives "-1" for left, and the right button
     * sends "1". Changing this sign reverses the direction.
     */
    public void DeviceChangeLeftOnClick(View v){
        //Almost Same as PowerOn,only change the command type
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.DeviceChange.getValue(),String.valueOf(-1*(1)));
        //Send Message
        SendMessageToServer(message);
        //Change Device Change State
        ChangeDeviceState(Message.DeviceChangeState.ChangeByRemote);
        //Disable Button For Change Device
        DisableForDeviceChanging();
        return;
    }

    /**
     * Same as the left handler except for the value "1", which is the opposite direction.
     */
    public void DeviceChangeRightOnClick(View v){
        //Almost Same as PowerOn,only change the command type
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.DeviceChange.getValue(),String.valueOf(1));
        //Send Message
        SendMessageToServer(message);
        //Change Device Change State
        ChangeDeviceState(Message.DeviceChangeState.ChangeByRemote);
        //Disable Button For Change Device
        DisableForDeviceChanging();
        return;
    }

    public void restoreOnClick(View v){
        //Build RestoreDefualt Mode Information
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.RestoreDefualt.getValue(),String.valueOf(0));
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        SendMessageToServer(message);
        return;
    }

    public void HDRonClick(View v){
        // A tap on the mode already recorded in ProfileIndex sends nothing. The same guard appears
        // in every CurMode handler.
        if(ProfileIndex==Message.MonitorMode.HDR.getmValue())
            return;
        //Build CurMode Information-----HDR Motor Mode
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.HDR.getmValue()));
        //Disable all other Button's Selected Background Color
        SetProfileRBtnStatus(7);
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    public void ECOOnClick(View v){
        if(ProfileIndex==Message.MonitorMode.ECO.getmValue())
            return;
        //Build CurMode Information-----ECO Motor Mode
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.ECO.getmValue()));
        //Disable all other Button's Selected Background Color
        SetProfileRBtnStatus(13);
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    public void DisplayP3OnClick(View v){
        if(ProfileIndex==Message.MonitorMode.DisplayP3.getmValue())
            return;
        //Build CurMode Information-----DisplayP3 Motor Mode
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.DisplayP3.getmValue()));
        //Disable all other Button's Selected Background Color
        SetProfileRBtnStatus(15);
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    /**
     * FreeSync uses the ClientRemote connect type rather than ClientSendCheckCommand. It always
     * sends state 1 without comparing against any current state, so repeated taps send the same
     * request again.
     */
    public void FreeSyncClick(View v){
        //Build Free Sync Message,State==1
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientRemote.getValue(),Message.CommandType.AdaptiveSync.getValue(),String.valueOf(1));
        //Disable Button For FreeSync
        DisableButtonForFreeSync();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    public void AdobeRGBOnClick(View v){
        if(ProfileIndex==Message.MonitorMode.AdobeRGB.getmValue())
            return;
        //Build CurMode Information-----Adobe RGB Motor Mode
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.AdobeRGB.getmValue()));
        //Disable all other Button's Selected Background Color
        SetProfileRBtnStatus(14);
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    public void PremiumColorOnClick(View v){
        if(ProfileIndex==Message.MonitorMode.PremiumColor.getmValue())
            return;
        //Build CurMode Information-----PremiumColor Motor Mode
        String message=
                setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.PremiumColor.getmValue()));
        //Disable all other Button's Selected Background Color
        SetProfileRBtnStatus(19);
        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    public void CalibrationOnClick(View v){

        String message=
        "";
        // Each calibration slot has two button ids, so either copy of a button selects the same
        // mode and runs the same check and send.
        switch (v.getId()){
            case R.id.Calibration1Btn:
            case R.id.Calibration1Btn1:
                // Choosing the slot that ProfileIndex already holds returns before anything is
                // sent or disabled, so the buttons stay usable.
                if(ProfileIndex==Message.MonitorMode.Calibration1.getmValue())
                    return;
                //Build CurMode Information-----Calibration1 Motor Mode
                message=
                        setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.Calibration1.getmValue()));
                //Disable all other Button's Selected Background Color
                SetProfileRBtnStatus(16);
                break;
            case R.id.Calibration2Btn:
            case R.id.Calibration2Btn1:
                if(ProfileIndex==Message.MonitorMode.Calibration2.getmValue())
                    return;
                //Build CurMode Information-----Calibration2 Motor Mode
                message=
                        setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.Calibration2.getmValue()));
                //Disable all other Button's Selected Background Color
                SetProfileRBtnStatus(17);
                break;
            case R.id.Calibration3Btn:
            case R.id.Calibration3Btn1:
                if(ProfileIndex==Message.MonitorMode.Calibration3.getmValue())
                    return;
                //Build CurMode Information-----Calibration3 Motor Mode
                message=
                        setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(),android.os.Build.DEVICE,Message.PinCode,Message.ConnectType.ClientSendCheckCommand.getValue(),Message.CommandType.CurMode.getValue(),String.valueOf(Message.MonitorMode.Calibration3.getmValue()));
                //Disable all other Button's Selected Background Color
                SetProfileRBtnStatus(18);
                break;
            default:
                break;
        }

        //Disable Other Change Button Before reply Done
        DisableForProfileSending();
        //Send Message
        SendMessageToServer(message);
        return;
    }

    /**
     * The remote type switches to Mystic Light before the reply arrives. The buttons are disabled
     * before the start request goes out.
     */
    public void LEDBtnOnClick(View v) {
        //Remote Type Will change to Mystic Light Remote
        CurRemoteType = Message.RemoteType.RemoteMysticLight;
        //Disable Button Click,Wait for Mystic LED Reply and Status Update
        DisableForLEDModeChanging();
        //Build Message
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientStartLEDRemote.getValue(), Message.RGBLEDType.Close.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        return;
    }

    /**
     * Leaves the LED page first, then hides the back button.
     */
    public void LEDBackBtnOnClick(View v) {
        // ExitLEDRemotePage catches its own exceptions, so this line still hides the back button
        // even if restoring the monitor page stopped partway.
        ExitLEDRemotePage();
        AppBarLEDBackBtn.setVisibility(View.GONE);
    }


    private void ExitLEDRemotePage() {
        // Any exception here skips every remaining step without a message, which can leave the
        // tabs visible but the remote type or button states not yet restored.
        try {
            tabLayout.setVisibility(View.VISIBLE);
            tabSpace.setVisibility(View.VISIBLE);
            //Back to Monitor Remote
            CurRemoteType = Message.RemoteType.RemoteMonitor;
            //Disable Profile Buttons when another tab than the first one is selected
            if (tabLayout.getSelectedTabPosition() != 0) {
                DisableForProfileSending();
            }
            UpdateUI_Tab();
            //Update UI Status
            UpdateUIStatus();
            EnableForProfileDone();
        } catch (Exception ex) {
            return;
        }
    }

    private void UpdateUI_Btn(boolean isEnable) {
    }

    //LED Mode Button Click Function Below
    public void MysticLightOnClick(View v) {
        return;
    }

    /**
     * LED mode handlers carry the mode in the command-type field and always send "0" as the value.
     * They send first, then mark the button and disable the LED controls.
     */
    public void RandomOnClick(View v) {
        //Build RANDOM Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Random.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Random.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void FlashingOnClick(View v) {
        //Build Flasing Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Flashing.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected  Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Flashing.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void BreathingOnClick(View v) {
        //Build Breathing Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Breathing.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected  Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Breathing.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void LightningOnClick(View v) {
        //Build Lighting Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Lighting.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Lighting.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void RainbowOnClick(View v) {
        //Build Rainbow Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Rainbow.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Rainbow.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void WaterDropOnClick(View v) {
        //Build WaterDrop Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.WaterDrop.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.WaterDrop.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void MarqueeOnClick(View v) {
        //Build Marquee Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Marquee.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Marquee.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void GamingEchoOnClick(View v) {
        //Build GamingEcho Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.GamingEcho.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.GamingEcho.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void StaticOnClick(View v) {
        //Build Static Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Static.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Static.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    public void SynchronizeOnClick(View v) {
        //Build SYNCHRONIZE Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Synchronize.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected  Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Synchronize.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    /**
     * Close goes through ClientLEDModeChange like the other LED modes, while the LED page's start
     * request sends Close through ClientStartLEDRemote.
     */
    public void CloseOnClick(View v) {
        //Build Close Mode Information
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.Close.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected  Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.Close.getValue());
        //Disable Mystic Light Mode Remote Button
        DisableForLEDModeChanging();
        return;
    }

    /**
     * Unlike the monitor device change, the LED device change puts the direction in the
     * command-type field (0 left, 1 right) and always sends "0" as the value.
     */
    public void LEDDeviceLeftChangeOnClick(View v) {
        //Build DeviceChange Information,Device Change Left---0
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDDeviceChange.getValue(), 0, String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Disable DeviceChange Button
        DisableForLEDDeviceChanging();
        return;
    }

    /**
     * The right direction is 1 in the command-type field, and the value stays "0".
     */
    public void LEDDeviceRightChangeOnClick(View v) {
        //Build DeviceChange Information,Device Change Right---1
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDDeviceChange.getValue(), 1, String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Disable DeviceChange Button
        DisableForLEDDeviceChanging();
        return;
    }

    public void LEDDisableOnClick(View v) {
        return;
    }

    public void SwitchLEDMode(Message.LEDMode type, boolean isEnable) {
        return;
    }
}
