package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.DCStatusConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.LEDConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import java.util.List;

/**
 * Remote-control screen for a monitor or its LED lighting. It talks to a server over TCP using
 * newline-separated text records. Its blocking dialogs are gated by CurRemoteType: monitor dialogs
 * are skipped in Mystic Light mode, and LED dialogs are skipped in monitor mode.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {
    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;
    private ImageView deviceChangePanel;
    private RelativeLayout deviceChangeLayout;
    private Dialog deviceChangeDialog;
    private ImageView WaitFreeSyncPanel;
    private RelativeLayout WaitFreeSyncLayout;
    private Dialog WaitFreeSyncDialog;
    private ImageView checkStatusPanel;
    private RelativeLayout checkStatusLayout;
    private Dialog checkStatusDialog;
    private ImageView waitRepeatPanel;
    private List<RadioButton> CustomProfileRbtnList;
    private Dialog LEDDeviceDialog;
    private RelativeLayout LEDDevicelayout;
    private Dialog LEDModeDialog;
    private RelativeLayout LEDModelayout;
    private List<ImageView> ProfileIconList;
    private ScrollView ProfileScrollView;
    private List<TextView> ProfileTextList;
    private ScrollView SettingScrollView;
    private ScrollView StandardScrollView;
    private TCPClient client;
    private DCStatusConvert dcStatusConvert;
    private LEDConvert ledConvert;
    private ProfileConvert profileConvert;
    private Dialog profileDoneDialog;
    private RelativeLayout profileDoneLayout;
    private ImageView profileDonePanel;
    private int ProfileIndex = 0;


    /**
     * The server-reported profile count decides how many custom profile slots can be picked.
     */
    private void UpdateCustomProfileStatus(){
        int profileNumbers = this.profileConvert.GetProfileCMD(Message.CommandType.ProfileNumbers).GetCmdValue();
        setCustomProfileRadioButtonStatus(profileNumbers);
    }

    /**
     * The three lists are indexed in parallel. Everything is disabled first, then only the first
     * count entries are re-enabled. A count of zero or less leaves all disabled, and a count above
     * the shortest list throws IndexOutOfBoundsException after the disabling has already happened.
     */
    private void setCustomProfileRadioButtonStatus(int count) {
        for(RadioButton radioButton : CustomProfileRbtnList){
            radioButton.setEnabled(false);
        }
        for(ImageView imageView : ProfileIconList){
            imageView.setEnabled(false);
        }
        for(TextView textView : ProfileTextList){
            textView.setEnabled(false);
        }
        for (int i =0;i<count;i++){
            this.CustomProfileRbtnList.get(i).setEnabled(true);
            this.ProfileIconList.get(i).setEnabled(true);
            this.ProfileTextList.get(i).setEnabled(true);
        }
    }

    /**
     * Sent as ClientRemote with no waiting dialog, unlike the mode buttons, which send
     * ClientSendCheckCommand and block the UI until a reply.
     */
    private void SendSeekBarValue(int value, Message.CommandType commandType){
        String msgPhone;
        msgPhone = this.setFormatText(Message.CurAppVersion.getmValue(),
                Message.UARTVersion.toString(),
                Build.DEVICE,
                Message.PinCode,
                Message.ConnectType.ClientRemote.getValue(),
                commandType.getValue(),
                String.valueOf(value)
        );
        SendMessageToServer(msgPhone);
    }

    /**
     * The button state lives in the shared Message class, so other code reads it. The scroll views
     * are not disabled here, but SetButtonEnable re-enables them.
     */
    private void SetButtonDisable(){
        Message.currentButtonStatus = Message.ButtonStatus.Disable;
        waitRepeatPanel.setVisibility(View.VISIBLE);
    }

    private void SetButtonEnable(){
        Message.currentButtonStatus = Message.ButtonStatus.Enable;
        waitRepeatPanel.setVisibility(View.INVISIBLE);
        StandardScrollView.setEnabled(true);
        ProfileScrollView.setEnabled(true);
        SettingScrollView.setEnabled(true);
    }

    private void DisableButtonForChecking(){
        if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
            return;
        }
        // ModelName is an ordinal into MonitorModel.values(). A non-numeric or out-of-range value
        // throws here rather than falling to default.
        Message.MonitorModel curModel = Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)];
        // Keep these model groups identical to the ones in DisableButtonForFreeSync. Models in the
        // second group always get the dialog, and unlisted models never do.
        switch(curModel){
            case MAG271R:
            case MAG271V:
            case MAG241C:
            case MAG271C:
            case MAG241CR:
            case MAG271CR:
            case MPG27C:
                // Older models only report the status from this firmware version on
                if(Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.FreeSyncStatus_RefreshRate_FW17.getmValue()){
                    this.checkStatusPanel.setVisibility(View.VISIBLE);
                    this.checkStatusDialog.show();
                    this.checkStatusDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    this.checkStatusDialog.getWindow().setContentView(this.checkStatusLayout);
                }
                break;
            case MAG270CR:
            case MAG240CR:
            case MAG271VCR:
            case AG321CR:
            case AG321CQR:
            case MPG343CQR:
            case PAG304CR2:
            case MPG341CQR:
            case MAG245R2:
            case MAG275R2:
            case MAG281URF:
            case MPG341QR:
            case MPG273CQR:
            case MPG323CQR:
            case MAG324CP:
            case MAG321QR:
            case MAG274CP:
            case MAG273CQR:
            case MAG401QR:
            case MAG281URV:
            case MPG341CQRV:
            case MAG272:
            case MAG272R:
            case MAG272C:
            case MAG272CR:
            case MAG272QP:
            case MAG272QR:
            case MAG272CQR:
            case MAG272CRX:
            case MAG322C:
            case MAG322CR:
            case MAG322CQR:
            case MAG251RX:
            case MAG273:
            case MAG273R:
            case MAG301CR:
            case MAG272CQP:
            case MAG273R2:
            case MAG2732:
            case MAG301RF:
            case MAG245R:
            case MAG275R:
            case MAG274R:
            case MAG274:
            case MAG322CQP:
            case MAG301CR3:
            case MAG2742:
            case MAG274R2:
            case MAG274QRF:
            case MAG274QRF_QD:
            case MPG321QRF:
            case MPG321UR:
            case MPG321URXBOX:
            case MAG274QRX:
            case MPG273CQRX_QD:
            case MPG273CQR_QD:
            case MAG321QR_QD:
            case MAG275CQRF_QD:
            case MAG325CQRF_QD:
            case MEG342C_QD_OLED:
            case MAG321CURV:
            case MAG322CQRV:
            case MPG27CQ:
            case MPG27CQ2:
            case MAG271CQR:
            case MAG321CQR:
                this.checkStatusPanel.setVisibility(View.VISIBLE);
                this.checkStatusDialog.show();
                this.checkStatusDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                this.checkStatusDialog.getWindow().setContentView(this.checkStatusLayout);
                Log.e("Profile","Disable Button For Checking");
                break;
            default:
                break;
        }
    }

    /**
     * Dismissing is wrapped so a failure is logged and swallowed. The other Enable methods here
     * let exceptions propagate.
     */
    private void EnableButtonForChecking(){
        try{
            this.checkStatusPanel.setVisibility(View.INVISIBLE);
            this.checkStatusDialog.dismiss();
            Log.e("Profile","Enable Button For Checking");
        }catch(Exception e){
            Log.e("Profile","EnableButtonForChecking Error:" + e.getMessage());
        }

    }

    /**
     * Same model gating as DisableButtonForChecking, but it shows the FreeSync wait dialog.
     */
    private void DisableButtonForFreeSync(){
        if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
            return;
        }
        Message.MonitorModel curModel = Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)];
        switch(curModel){
            case MAG271R:
            case MAG271V:
            case MAG241C:
            case MAG271C:
            case MAG241CR:
            case MAG271CR:
            case MPG27C:
                // Older models only report the status from this firmware version on
                if(Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.FreeSyncStatus_RefreshRate_FW17.getmValue()){
                    this.WaitFreeSyncPanel.setVisibility(View.VISIBLE);
                    this.WaitFreeSyncDialog.show();
                    this.WaitFreeSyncDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    this.WaitFreeSyncDialog.getWindow().setContentView(this.WaitFreeSyncLayout);
                }
                break;
            case MAG270CR:
            case MAG240CR:
            case MAG271VCR:
            case AG321CR:
            case AG321CQR:
            case MPG343CQR:
            case PAG304CR2:
            case MPG341CQR:
            case MAG245R2:
            case MAG275R2:
            case MAG281URF:
            case MPG341QR:
            case MPG273CQR:
            case MPG323CQR:
            case MAG324CP:
            case MAG321QR:
            case MAG274CP:
            case MAG273CQR:
            case MAG401QR:
            case MAG281URV:
            case MPG341CQRV:
            case MAG272:
            case MAG272R:
            case MAG272C:
            case MAG272CR:
            case MAG272QP:
            case MAG272QR:
            case MAG272CQR:
            case MAG272CRX:
            case MAG322C:
            case MAG322CR:
            case MAG322CQR:
            case MAG251RX:
            case MAG273:
            case MAG273R:
            case MAG301CR:
            case MAG272CQP:
            case MAG273R2:
            case MAG2732:
            case MAG301RF:
            case MAG245R:
            case MAG275R:
            case MAG274R:
            case MAG274:
            case MAG322CQP:
            case MAG301CR3:
            case MAG2742:
            case MAG274R2:
            case MAG274QRF:
            case MAG274QRF_QD:
            case MPG321QRF:
            case MPG321UR:
            case MPG321URXBOX:
            case MAG274QRX:
            case MPG273CQRX_QD:
            case MPG273CQR_QD:
            case MAG321QR_QD:
            case MAG275CQRF_QD:
            case MAG325CQRF_QD:
            case MEG342C_QD_OLED:
            case MAG321CURV:
            case MAG322CQRV:
            case MPG27CQ:
            case MPG27CQ2:
            case MAG271CQR:
            case MAG321CQR:
                this.WaitFreeSyncPanel.setVisibility(View.VISIBLE);
                this.WaitFreeSyncDialog.show();
                this.WaitFreeSyncDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                this.WaitFreeSyncDialog.getWindow().setContentView(this.WaitFreeSyncLayout);
                break;
            default:
                break;
        }

    }

    private void EnableButtonForFreeSync(){
        this.WaitFreeSyncPanel.setVisibility(View.INVISIBLE);
        this.WaitFreeSyncDialog.dismiss();
        Log.e("Profile","Enable Button For FreeSync");
    }

    /**
     * The dialog stays up until EnableForProfileDone dismisses it. Nothing here times it out.
     */
    private void DisableForProfileSending(){
        if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
            return;
        }
        this.profileDonePanel.setVisibility(View.VISIBLE);
        this.profileDoneDialog.show();
        this.profileDoneDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.profileDoneDialog.getWindow().setContentView(this.profileDoneLayout);

        Log.e("Profile","Disable For Profile Sending");
    }

    private void EnableForProfileDone(){
        this.profileDonePanel.setVisibility(View.INVISIBLE);
        this.profileDoneDialog.dismiss();
        Log.e("Profile","Enable profile done");
    }

    private void DisableForDeviceChanging(){
        if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
            return;
        }
        this.deviceChangePanel.setVisibility(View.VISIBLE);
        this.deviceChangeDialog.show();
        this.deviceChangeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.deviceChangeDialog.getWindow().setContentView(this.deviceChangeLayout);
        Log.e("Device","Disable For Device Changing");
    }

    private void EnableForDeviceChanged(){
        this.deviceChangePanel.setVisibility(View.INVISIBLE);
        this.deviceChangeDialog.dismiss();
        Log.e("Device","Enable device change Done");
    }

    /**
     * The LED dialogs are the only ones not skipped in Mystic Light mode.
     */
    private void DisableForLEDDeviceChanging(){
        if(CurRemoteType == Message.RemoteType.RemoteMonitor)return;
        this.LEDDeviceDialog.show();
        this.LEDDeviceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.LEDDeviceDialog.getWindow().setContentView(this.LEDDevicelayout);

        Log.e("Device","Disable device change");


    }

    private void EnableForLEDDeviceChanged(){
        this.LEDDeviceDialog.dismiss();
        Log.e("Device","Enable LED device change Done");
    }

    private void DisableForLEDModeChanging(){
        if(CurRemoteType == Message.RemoteType.RemoteMonitor) return;
        this.LEDModeDialog.show();
        this.LEDModeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.LEDModeDialog.getWindow().setContentView(this.LEDModelayout);

        Log.e("LEDMode","Disable LED Mode Chamging");
    }

    private void EnableForLEDModeChanged(){
        this.LEDModeDialog.dismiss();

        Log.e("LEDMode","Enable LED Mode");
    }

    private void analysisReceiveMessage(byte[] payload,int len,int msg_id){
        try{
            String str = new String(payload,0,len,"UTF-8");
            String[] sArray = str.split("\n");
            // Each record spans eight lines; "@FF" leaves the field unchanged
            for(int i=0;i<sArray.length / 8;i++){
                Log.e("TCPAnalysis",String.valueOf(sArray.length));
                int curpos = i* 8;
                // Field order is app version, UART version, model, device name, pin code, connect
                // type, command type, command value. Each field is kept from the previous record
                // when it is "@FF".
                if(!sArray[curpos+0].equals("@FF")){
                    // App version and connect type arrive as enum ordinals, so the enum order must
                    // match the server's.
                    Message.CurAppVersion = Message.AppVersion.values()[Integer.parseInt(sArray[curpos+0])];
                }
                if(!sArray[curpos+1].equals("@FF")){
                    Message.UARTVersion = sArray[curpos+1];
                }
                if(!sArray[curpos+2].equals("@FF")){
                    Message.ModelName = sArray[curpos+2];
                }
                if(!sArray[curpos+3].equals("@FF")){
                    Message.DeviceName = sArray[curpos+3];
                }
                if(!sArray[curpos+4].equals("@FF")){
                    Message.PinCode = sArray[curpos+4];
                }
                if(!sArray[curpos+5].equals("@FF")){
                    Message.CurConnectType = Message.ConnectType.values()[Integer.parseInt(sArray[curpos+5])];
                }
                Log.e("analysisReceiveMessage",Message.CurConnectType.toString());
                if(!sArray[curpos+6].equals("@FF")){
                    Message.CurCommandType = Message.CommandType.values()[Integer.parseInt(sArray[curpos+6])];
                    Log.e("CurCommandType",String.valueOf(Message.CurCommandType));
                }
                if(!sArray[curpos+7].equals("@FF")){
                    Message.CommandValue = sArray[curpos+7];
                }

                // This switches on the stored connect type, so a record whose field 5 was "@FF" is
                // handled under the previous record's type.
                switch (Message.CurConnectType){

                    case ServerAckNoneProfile:
                    case ServerAckStatus:
                    case ServerAliveCheck:
                    case ServerDeviceChangeDone:
                    case ServerDeviceChanged:
                    case ServerAckProfileDone:
                    case RemoteServerDeviceChangeDone:
                    case ServerWaitFreeSyncStatus:
                    case ServerWaitFreeSyncStatusDone:
                        // ModelName is used as an ordinal into MonitorModel.values(), so
                        // reordering that enum changes which model every stored index means. Init
                        // runs before ConvertData on every record.
                        this.profileConvert.Init(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)],Message.CurAppVersion);
                        this.profileConvert.ConvertData(Message.CommandValue,Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]);
                        break;
                    case ServerLEDModeChangeAck:
                    case ServerLEDDeviceChangeDone:
                    case ServerAckLEDStatus:
                        this.ledConvert.Init();
                        this.ledConvert.ConvertData(Message.CommandValue);
                        break;
                    case ServerAckDCStatus:
                        // A DC status reply always switches the screen back to monitor mode, which
                        // re-enables the monitor dialogs and suppresses the LED ones.
                        this.CurRemoteType = Message.RemoteType.RemoteMonitor;
                        this.dcStatusConvert.Init();
                        this.dcStatusConvert.ConvertData(Message.CommandValue);
                        break;
                    default:
                        break;
                }
                // The UI event carries this record's raw connect-type field, not the stored
                // CurConnectType.
                SendEventToUIThread(msg_id,Integer.parseInt(sArray[curpos+5]));
            }
        }catch (Exception ex){
            Log.e("Error receive",ex.getMessage());
        }
    }

    /**
     * Builds seven fields, each ending in "\n". For example, 2.0, "17", "x", "1234", 3, 5, "50"
     * gives "2.0\n17\nx\n1234\n3\n5\n50\n". The version is a double, so it always prints with a
     * decimal point.
     */
    private String setFormatText(double appVersion,String uartVersion,String devicename,String pincode,int connecttype,int commandtype,String commandvalue) {
        return appVersion + "\n" + uartVersion + "\n" + devicename + "\n" + pincode + "\n" + connecttype + "\n" + commandtype + "\n" + commandvalue + "\n";
    }

    @Override
    public void onDestroy() {
        // The send thread is stopped before the socket closes so it never writes to a closed
        // client. Nulling the field keeps a second call from closing the client again.
        if(this.client!=null){
            StopTCPSendMessageThread();
            Log.e("onDestroy","Client Close");
            client.close();
            client = null;
        }
        // This runs even when no client was ever created.
        StopCheckResponse();
        super.onDestroy();
    }

    public void FPSOnClick(View view){
        // Re-selecting the active mode sends nothing. ProfileIndex is compared against the mode's
        // value, while the radio index passed below is fixed per button.
        if(ProfileIndex == Message.MonitorMode.FPS.getmValue()) return;

        String sFPSCmd = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(),
                Build.DEVICE, Message.PinCode, Message.ConnectType.ClientSendCheckCommand.getValue(),
                Message.CommandType.CurMode.getValue(), String.valueOf(Message.MonitorMode.FPS.getmValue()));
        // The radio state is updated and the waiting dialog shown before sending, so it is already
        // up when the reply arrives.
        SetProfileRBtnStatus(0);
        DisableForProfileSending();
        SendMessageToServer(sFPSCmd);
    }

    public void RacingOnClick(View view){
        if(ProfileIndex == Message.MonitorMode.Racing.getmValue()) return;

        String sRacingCmd = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(),
                Build.DEVICE, Message.PinCode, Message.ConnectType.ClientSendCheckCommand.getValue(),
                Message.CommandType.CurMode.getValue(), String.valueOf(Message.MonitorMode.Racing.getmValue()));
        // Radio index 1 is Racing. FPS is 0 and RTS is 2.
        SetProfileRBtnStatus(1);
        DisableForProfileSending();
        SendMessageToServer(sRacingCmd);
    }

    public void RTSOnClick(View view){
        if(ProfileIndex == Message.MonitorMode.RTS.getmValue()) return;

        String sRTSCmd = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(),
                Build.DEVICE, Message.PinCode, Message.ConnectType.ClientSendCheckCommand.getValue(),
                Message.CommandType.CurMode.getValue(), String.valueOf(Message.MonitorMode.RTS.getmValue()));
        SetProfileRBtnStatus(2);
        DisableForProfileSending();
        SendMessageToServer(sRTSCmd);
    }


}
