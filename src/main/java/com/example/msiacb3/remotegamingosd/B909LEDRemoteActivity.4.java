package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.DCStatusConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.LEDConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;
import java.util.TimerTask;

/**
 * Activity for the remote LED page. Background threads talk to the server through the shared
 * TCPClient, and they reach the UI only by posting codes through SendEventToUIThread.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {
    // TCP
    private  boolean isRunning = true;
    private Thread TCPSendMessageThread;
    private AutoResetEvent autoResetEvent = new AutoResetEvent(false);
    private String TCPSendText;
    private TCPClient client ;
    private TimerTask CheckResponseTask ;
    //Layout
    private Dialog dialog,connetDialog;
    private RelativeLayout popuplayout,connectlayout;
    private RelativeLayout LEDChangeDevicePanel;
    private RelativeLayout ProfileLayout;
    private LinearLayout StandardLayout,SettingLayout;
    private ScrollView ProfileScrollView,StandardScrollView,SettingScrollView,MysticLightScrollView;

    private TabLayout tabLayout;
    private Button AppBarRestoreBtn;
    private Button LEDLeftChangeDeviceBtn,LEDRightChangeDeviceBtn;
    private TextView connectTitle,connectcontentView,errorText;
    private TextView PageTitleText;
    private ProfileConvert profileConvert;
    private LEDConvert ledConvert;
    private DCStatusConvert dcStatusConvert;

    private Bitmap colorPickerGraph;
    private Thread checkThread;
    private Boolean checkConnected =false;


    private int ScreenSizeIndex=-1;
    private int idleCount = 0;

    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;
    private Message.DeviceChangeState curDeviceState = Message.DeviceChangeState.ChangeByPC;

    private boolean isCheckRunning = true;
    private int aliveCount =0;


    private IRemoteMonitor iRemoteMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b909_ledremote);
        Message.LoadLEDMode(B909LEDRemoteActivity.this);
        // The task only wraps CheckServerRespone and does nothing until it is scheduled on a
        // Timer.
        CheckResponseTask = new TimerTask() {
            @Override
            public void run() {
                CheckServerRespone();
            }
        };
        // The watchdog thread starts before the UI is built and before any connection attempt.
        CheckResponse();

        colorPickerGraph = BitmapFactory.decodeResource(getResources(),R.drawable.slider);
        LayoutInflater inflater = LayoutInflater.from(this);
        popuplayout = (RelativeLayout) inflater.inflate(R.layout.activity_popup, null);
        //alert dialog
        dialog = new AlertDialog.Builder(this).create();
        TextView contentView = (TextView) popuplayout.findViewById(R.id.contentView);
        errorText= (TextView) findViewById(R.id.debugTextView);
        contentView.setText(getResources().getString(R.string.PopMsgWarningText));

        Button NoBtn = (Button) popuplayout.findViewById(R.id.popupNoBtn);
        NoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button YesBtn = (Button) popuplayout.findViewById(R.id.popupYesBtn);
        YesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The working status is reset before finishing, and result 513 is set for the
                // caller.
                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                B909LEDRemoteActivity.this.setResult(513);
                B909LEDRemoteActivity.this.finish();
                dialog.dismiss();
            }
        });
        //ConnectDialog
        connectlayout = (RelativeLayout) inflater.inflate(R.layout.popup_dialog, null);
        connectTitle = (TextView) connectlayout.findViewById(R.id.popupTitle);
        connectcontentView = (TextView) connectlayout.findViewById(R.id.contentView);
        connectTitle.setText(getResources().getString(R.string.PopMsgTitle));
        connectcontentView.setText(getResources().getString(R.string.PopMsgSwitchPageText));
        connetDialog = new AlertDialog.Builder(this).create();

        // With outside touches disabled, the back key is the only way to cancel this dialog.
        connetDialog.setCanceledOnTouchOutside(false);
        // Back posts code 260 but returns false, so the dialog still handles the key itself.
        connetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    SendEventToUIThread(260,0);
                }
                return false;
            }
        });
        connetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                connetDialog.setCanceledOnTouchOutside(false);
            }
        });
        profileConvert = ProfileConvert.GetInstance();
        // Init runs before ConvertData decodes CommandValue for the same model ordinal.
        profileConvert.Init(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)],Message.CurAppVersion);
        profileConvert.ConvertData(Message.CommandValue, Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]);
        ledConvert = LEDConvert.GetInstance();
        dcStatusConvert = DCStatusConvert.GetInstance();


        UpdateUI();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // client is assigned before the send thread starts, because that thread
                // dereferences client.
                client = TCPClient.GetInstance();
                client.SetReport(iTCPClient);
                TCPSendMessageThreadStart();
                // This makes up to five connect checks 500 ms apart, about 2.5 seconds in total.
                // It stops early once checkConnected is true. Each failed attempt is logged and
                // the loop carries on.
                for (int i = 0; i < 5; i++) {
                    try{
                        if(checkConnected){break;}
                        String sendString = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), Build.DEVICE, Message.PinCode, Message.ConnectType.ClientCheckConnected.getValue(), Message.CurCommandType.getValue(), Message.CommandValue);
                        SendMessageToServer(sendString);
                        Thread.sleep(500);
                    }catch (Exception ex){
                        Log.e("Remote Page",ex.getMessage());
                    }

                }
                // Code 261 is posted only when every attempt finished without checkConnected
                // becoming true.
                if(!checkConnected)
                    SendEventToUIThread(261,0);
            }
        }).start();
        try{
         connetDialog.show();
         // The content view is set after show() so it replaces the AlertDialog's default layout.
         // Any failure while showing is ignored.
         connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
         connetDialog.getWindow().setContentView(connectlayout);
        }catch (Exception ex){
        }


    }



    private void UpdateUI_Tab(){
        Message.CommandType CurCommandType = Message.CommandType.CurMode;
        int mode = profileConvert.GetProfileCMD(CurCommandType).GetCmdValue();
        Log.e("Mode",String.valueOf(mode));

        // The mode is read and logged first. The tab is left unchanged in MysticLight mode or when
        // the device change came from the remote.
        if(CurRemoteType.equals(Message.RemoteType.RemoteMysticLight))
            return;
        if(curDeviceState.equals(Message.DeviceChangeState.ChangeByRemote)){
            return;
        }
        MysticLightScrollView.setVisibility(View.GONE);
        ChangeTab(mode);
    }

    private void ChangeTab(int mode){
        TabLayout.Tab tab;
        // Mode 0 selects the standard tab at index 0. Any other value, including negative ones,
        // selects the profile tab at index 1.
        if(mode==0){
            PageTitleText.setText(getResources().getString(R.string.standard));
            tab =   tabLayout.getTabAt(0);
            ProfileLayout.setVisibility(View.GONE);
            ProfileScrollView.setVisibility(View.GONE);
            SettingLayout.setVisibility(View.GONE);
            SettingScrollView.setVisibility(View.GONE);
            StandardLayout.setVisibility(View.VISIBLE);
            StandardScrollView.setVisibility(View.VISIBLE);
            AppBarRestoreBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            PageTitleText.setText(getResources().getString(R.string.profile));
            tab =  tabLayout.getTabAt(1);
            ProfileLayout.setVisibility(View.VISIBLE);
            ProfileScrollView.setVisibility(View.VISIBLE);
            SettingLayout.setVisibility(View.GONE);
            SettingScrollView.setVisibility(View.GONE);
            StandardLayout.setVisibility(View.GONE);
            StandardScrollView.setVisibility(View.GONE);
            AppBarRestoreBtn.setVisibility(View.GONE);
        }
        tab.select();
    }
    /**
     * This reuses connetDialog with new text. Exceptions while showing are swallowed.
     */
    private void ShowDialog(String title,String content){
        try{
            connectTitle.setText(title);
            connectcontentView.setText(content);
            connetDialog.show();
            connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            connetDialog.getWindow().setContentView(connectlayout);
        }catch (Exception ex){

        }

    }

    private void CheckServerRespone(){
        checkEvent.set();
        // Each server response signals checkEvent and clears idleCount.
        idleCount=0;
    }
    private void StopCheckResponse(){
        isCheckRunning = false;
        try{
            if(checkThread.isAlive()){
                checkThread.interrupt();
            }
        }catch (Exception ex){
        }finally {
            // The thread reference is cleared in finally, even when checkThread was already null
            // and isAlive threw.
            checkThread=null;
        }
    }

    private AutoResetEvent checkEvent = new AutoResetEvent(false);
    private void CheckResponse(){
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // aliveCount rises by one each second. Once it exceeds 30, which takes about 31
                // seconds, code 262 is posted on every pass while the count stays above 30.
                while (isCheckRunning){
                    try{
                        Log.e("Alive","Count:"+String.valueOf(aliveCount));
                        if(aliveCount>30){
                            Log.e("Alive","not alive");
                            SendEventToUIThread(262,0);
                        }
                        Thread.sleep(1000);
                        aliveCount++;
                    }catch (Exception ex){
                    }

                }
            }
        });
        checkThread.start();
    }

    private void TCPSendMessageThreadStart() {
        TCPSendMessageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The loop blocks on the event and writes TCPSendText using the platform
                    // default charset. Any exception leaves the loop and ends the thread.
                    while (isRunning) {
                        autoResetEvent.waitOne();
                        client.Write(TCPSendText.getBytes());
                    }
                }catch (Exception ex){

                }

            }
        });
        TCPSendMessageThread.start();
    }

    /**
     * This is a single-slot handoff. If it is called twice before the send thread wakes, the
     * second text overwrites the first, so only the latest string is sure to be written.
     */
    private void SendMessageToServer(String text){
        TCPSendText = text;
        autoResetEvent.set();
    }

    private void StopTCPSendMessageThread(){
        try{
            // The flag is cleared before the interrupt, so the loop cannot continue once it wakes.
            // The reference is cleared only if the thread was alive.
            isRunning =false;
            if( TCPSendMessageThread.isAlive()){
                TCPSendMessageThread.interrupt();
                TCPSendMessageThread=null;
            }
        }catch (Exception ex){
            errorText.setText("Thread: " +ex.getMessage());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        if(keyCode== KeyEvent.KEYCODE_BACK){
            // In RemoteMonitor mode the confirm dialog is shown and the key still goes to super.
            if(CurRemoteType == Message.RemoteType.RemoteMonitor) {
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setContentView(popuplayout);
            }
            else if (CurRemoteType == Message.RemoteType.RemoteMysticLight){
                // In MysticLight mode the handler returns false without calling super.
                ExitLEDRemotePage();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Safe to call from any thread: what carries the code, arg1 carries the type, and
     * ReceiveHandle processes the message.
     */
    private void SendEventToUIThread(int code ,int type){
        android.os.Message msg = new android.os.Message();
        msg.arg1=type;
        msg.what=code;
        ReceiveHandle.sendMessage(msg);
    }
    private void UpdateLEDStatus(){
        // The panel is hidden when LEDCount is 0 or 1. Otherwise the arrow at each end is
        // disabled. With a count of 3, index 0 disables left, index 2 disables right, and index 1
        // enables both.
        if (ledConvert.DataList.get(LEDConvert.DataLengthType.LEDCount) <= 1) {
            LEDChangeDevicePanel.setVisibility(View.GONE);
        }
        else {
            LEDChangeDevicePanel.setVisibility(View.VISIBLE);
            if (ledConvert.DataList.get(LEDConvert.DataLengthType.LEDIndex) == 0){
                LEDLeftChangeDeviceBtn.setEnabled(false);
                LEDRightChangeDeviceBtn.setEnabled(true);
            }
            else if (ledConvert.DataList.get(LEDConvert.DataLengthType.LEDIndex) == ledConvert.DataList.get(LEDConvert.DataLengthType.LEDCount) - 1){
                LEDLeftChangeDeviceBtn.setEnabled(true);
                LEDRightChangeDeviceBtn.setEnabled(false);
            }
            else {
                LEDLeftChangeDeviceBtn.setEnabled(true);
                LEDRightChangeDeviceBtn.setEnabled(true);
            }
        }
        // The mode button status is updated whether or not the panel is shown.
        SetLEDRBtnStatus(ledConvert.DataList.get(LEDConvert.DataLengthType.LEDMode));
    }
    AdapterView.OnItemSelectedListener ScreenSizeSpinnerValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int value, long l) {

            // A selection equal to ScreenSizeIndex is skipped. Because the index is reset to -1 at
            // the end, and -1 matches no spinner position, later selections are forwarded.
            if(value ==ScreenSizeIndex)
                return;

            DisableButtonForChecking();
            // Nothing is sent when iRemoteMonitor is null.
            if(iRemoteMonitor !=null){
                int chengValue = value;

                // ModelName is parsed as an ordinal into MonitorModel.values(). A model that no
                // case lists sends nothing.
                switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]){
                    case MAG271R:
                    case MAG271V:
                    case MAG241C:
                    case MAG271C:
                    case MAG241CR:
                    case MAG271CR:
                    case MPG27C:
                        // These models send the raw index as AspectRatio instead of ScreenSize.
                        iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.AspectRatio, value);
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
                    case MPG273CQR_QD:
                    case MEG342C_QD_OLED:
                    case MAG321CURV:
                    case MAG322CQRV:
                    case MPG27CQ:
                    case MPG27CQ2:
                    case MAG271CQR:
                    case MAG321CQR:
                        iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, value);
                        break;
                    case MPG321QRF:
                    case MPG321UR:
                    case MPG321URXBOX:
                    case MPG273CQRX_QD:
                        // Remap the spinner index to the newer screen-size item values
                        if(chengValue == 3){
                            chengValue =5;
                        }
                        else if(chengValue==4){
                            chengValue =3;
                        }

                        // The remap applies only when UARTVersion, parsed as an integer, is at
                        // least this threshold. Older versions get the raw spinner index. For
                        // example, index 3 is sent as 5 on newer versions and as 3 on older ones.
                        // A non-numeric UARTVersion throws NumberFormatException.
                        if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue())
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, chengValue);
                        else
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, value);

                        break;

                    // This uses the same 3→5 and 4→3 remap as above, but it is gated on a
                    // different UART version threshold.
                    case MAG274QRX:
                        if(chengValue == 3){
                            chengValue =5;
                        }
                        else if(chengValue==4){
                            chengValue =3;
                        }
                        if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue())
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, chengValue);
                        else
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, value);
                        break;

                    case MAG321QR_QD:
                    case MAG275CQRF_QD:
                    case MAG325CQRF_QD:

                        // Only index 3 is remapped for these models. Index 4 passes through
                        // unchanged.
                        if(chengValue == 3){
                            chengValue =5;
                        }

                        if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue())
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, chengValue);
                        else
                            iRemoteMonitor.OnSelected(Message.ConnectType.ClientSendCheckCommand, Message.CommandType.ScreenSize, value);
                        break;
                }
            }
            // The reset runs whether or not a command was sent.
            ScreenSizeIndex =-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
}
