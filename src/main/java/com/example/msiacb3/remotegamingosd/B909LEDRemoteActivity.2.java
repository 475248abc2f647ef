package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;

public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor
{


    private TCPClient client = null;
    private boolean checkAlive = false;
    private Boolean checkConnected = false;
    private RelativeLayout popuplayout;
    private TextView connectcontentView;
    private TextView PageTitleText;
    private Dialog connetDialog;
    private Dialog dialog;
    private int aliveCount = 0;
    private int setFreeSync = 0;
    private Button AppBarLEDBtn, AppBarRestoreBtn, AppBarLEDBackBtn;
    private ScrollView MysticLightScrollView, StandardScrollView, ProfileScrollView, SettingScrollView;
    private RelativeLayout LEDDeviceLostPanel;
    private TabLayout tabLayout;
    private RelativeLayout tabSpace;
    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;



    // Reacts to replies from the server and to connection loss events.
    private Handler ReceiveHandle = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0x102:
                    try
                    {

                            // Logs the stored CurConnectType, not the type carried by this
                            // message.
                            Log.e("Check ConnectType", Message.CurConnectType.toString());



                            // msg.arg1 carries the ordinal of a ConnectType. A value outside the
                            // enum's range throws, and the catch below logs it, so the message is
                            // dropped with no change to the UI.
                            switch (Message.ConnectType.values()[msg.arg1]) {
                                case ServerRemoteACK:
                                    // Every server reply handled here sets checkAlive and clears
                                    // aliveCount, except ServerLEDDeviceLost and
                                    // ServerNonDeviceActive.
                                    checkAlive = true;
                                    aliveCount = 0;
                                    SetButtonEnable();
                                    break;
                                case ServerCheckConnected:
                                    checkAlive = true;
                                    checkConnected = true;
                                    aliveCount = 0;
                                    // The connect dialog stays up for 2 seconds after the check
                                    // succeeds, while the buttons below are enabled at once. An
                                    // interrupted sleep skips the dismiss.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(2000);
                                                connetDialog.dismiss();
                                            } catch (Exception ex) {
                                            }

                                        }
                                    }).start();
                                    EnableButtonForChecking();
                                    break;
                                case ServerAckStatus:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    UpdateUIStatus();
                                    EnableButtonForChecking();
                                    // Message.ModelName holds a MonitorModel ordinal as decimal
                                    // text, e.g. "3" selects the fourth constant. Non-numeric or
                                    // out-of-range text throws and skips the rest of this case,
                                    // but the status update and button enabling above have already
                                    // run.
                                    switch(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                                    {
                                        case MAG270CR:
                                        case MAG240CR:
                                        case MAG271VCR:
                                        case AG321CR:
                                        case AG321CQR:
                                        case MPG343CQR:
                                        case PAG304CR2:
                                        case MPG341CQR:
                                            EnableButtonForFreeSync();
                                            break;

                                        default:
                                            break;
                                    }

                                    break;

                                case ServerWaitFreeSyncStatus:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("WaitFreeSyncStatus","true");

                                    // This list matches the one under ServerAckStatus except that
                                    // MPG341CQR is absent. For that model setFreeSync never rises,
                                    // so the alive check below never re-enables FreeSync for it.
                                    switch(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                                    {
                                        case MAG270CR:
                                        case MAG240CR:
                                        case MAG271VCR:
                                        case AG321CR:
                                        case AG321CQR:
                                        case MPG343CQR:
                                        case PAG304CR2:
                                            // setFreeSync is capped at 1, so several wait notices
                                            // before the next alive check still release the
                                            // FreeSync buttons only once.
                                            if(setFreeSync<1)
                                                setFreeSync += 1;
                                            break;

                                        default:
                                            break;
                                    }


                                    DisableButtonForFreeSync();
                                    break;
                                case ServerWaitFreeSyncStatusDone:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("WaitFreeSyncStatusDone","true");

                                    EnableButtonForFreeSync();
                                    break;
                                case ServerWaitPIPPBPModeChanged:
                                    checkAlive = true;
                                    aliveCount = 0;

                                    DisableButtonForChecking();

                                    break;
                                case ServerProfileChanged:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("ServerProfileChanged","true");
                                    DisableForProfileSending();
                                    break;
                                case ServerAckProfileDone:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("ServerAckProfileDone","Start");
                                    UpdateUIStatus();
                                    EnableForProfileDone();
                                    EnableButtonForChecking();
                                    Log.e("ServerAckProfileDone","end");
                                    break;

                                case ServerDeviceChanged:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("ServerDeviceChanged","true");
                                    DisableForDeviceChanging();
                                    break;
                                case ServerAckNoneProfile:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("ServerAckNoneProfile","true");
                                    UpdateUIStatus();
                                    EnableButtonForChecking();
                                    EnableForProfileDone();
                                    break;
                                case ServerDeviceChangeDone:
                                    checkAlive = true;
                                    aliveCount = 0;

                                    Log.e("ServerDeviceChangeDone","start");

                                    UpdateUIStatus();
                                    EnableForDeviceChanged();
                                    EnableForProfileDone();
                                    Log.e("ServerDeviceChangeDone","end");

                                    break;
                                case RemoteServerDeviceChangeDone:
                                    checkAlive = true;
                                    aliveCount = 0;

                                    UpdateUI_RemoteChangeDevice();
                                    ClearDeviceState();
                                    EnableForDeviceChanged();
                                    EnableForProfileDone();
                                    break;
                                case ServerLEDModeChangeAck:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    Log.e("ServerLEDModeChangeAck","true");
                                    UpdateLEDStatus();
                                    EnableForLEDModeChanged();
                                    break;
                                case ServerAckDCStatus:
                                    // Resetting the remote type here means a later
                                    // ServerLEDDeviceLost is ignored until the type becomes
                                    // RemoteMysticLight again.
                                    CurRemoteType = Message.RemoteType.RemoteMonitor;
                                    checkAlive = true;
                                    aliveCount = 0;
                                    EnableForLEDModeChanged();
                                    break;
                                case ServerAckLEDStatus:


                                    checkAlive = true;
                                    aliveCount = 0;
                                    // Switches to the Mystic Light page. Only its scroll view
                                    // stays visible, the tabs and the other app bar buttons are
                                    // hidden, and the back button is the way out.
                                    MysticLightScrollView.setVisibility(View.VISIBLE);
                                    StandardScrollView.setVisibility(View.GONE);
                                    ProfileScrollView.setVisibility(View.GONE);
                                    SettingScrollView.setVisibility(View.GONE);
                                    PageTitleText.setText("Mystic Light");
                                    tabLayout.setVisibility(View.GONE);
                                    tabSpace.setVisibility(View.GONE);



                                    AppBarLEDBtn.setVisibility(View.GONE);
                                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                                    AppBarRestoreBtn.setVisibility(View.GONE);

                                    EnableForLEDModeChanged();
                                    UpdateLEDStatus();

                                    break;
                                case ServerLEDDeviceChangeDone:
                                    checkAlive = true;
                                    aliveCount = 0;

                                    UpdateLEDStatus();

                                    LEDDeviceLostPanel.setVisibility(View.GONE);
                                    MysticLightScrollView.setEnabled(true);

                                    EnableForLEDDeviceChanged();
                                    break;
                                case ServerLEDDeviceLost:

                                    // The lost-device panel appears only while the remote type is
                                    // RemoteMysticLight. Unlike the other server replies, this
                                    // case leaves checkAlive and aliveCount untouched.
                                    if(CurRemoteType == Message.RemoteType.RemoteMysticLight) {
                                        LEDDeviceLostPanel.setVisibility(View.VISIBLE);
                                        MysticLightScrollView.setEnabled(false);
                                    }
                                    break;
                                case ServerAliveCheck:
                                    checkAlive = true;
                                    aliveCount = 0;
                                    // The reply puts ClientAliveAck in place of the connect type
                                    // and echoes the current command type and value, so the
                                    // heartbeat answer also carries the last command.
                                    String Data = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), Build.DEVICE,
                                            Message.PinCode, Message.ConnectType.ClientAliveAck.getValue(), Message.CurCommandType.getValue(), Message.CommandValue);
                                    SendMessageToServer(Data);

                                    switch(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                                    {
                                        case MAG270CR:
                                        case MAG240CR:
                                        case MAG271VCR:
                                        case AG321CR:
                                        case AG321CQR:
                                        case MPG343CQR:
                                        case PAG304CR2:
                                            // A FreeSync wait noted earlier is released by the
                                            // first alive check that follows, whether or not
                                            // ServerWaitFreeSyncStatusDone has arrived. The flag
                                            // then returns to 0, so later checks leave the buttons
                                            // alone.
                                            if(setFreeSync==1)
                                            {
                                                EnableButtonForFreeSync();
                                                setFreeSync = 0;
                                            }
                                            break;

                                        default:
                                            break;
                                    }

                                    break;
                                case ServerNonDeviceActive:

                                    // This closes the connection and finishes with result 513 at
                                    // once. The not-responding paths below wait 3 seconds first so
                                    // the user can read the message.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (client != null) {
                                                    Log.e("CONNECTLOST", "Client Close");
                                                    client.close();
                                                }
                                                setResult(513);
                                                finish();
                                            } catch (Exception ex) {
                                            }
                                        }
                                    }).start();

                                    break;
                            }
                }
                catch (Exception ex)
                {
                    Log.e("ReceiveHandle",ex.getMessage());
                }
                    break;
                case 0x104:
                    // The transparent background and popuplayout are applied to the window after
                    // show() has been called.
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setContentView(popuplayout);
                    break;
                case 0x105:
                    connectcontentView.setText(getResources().getString(R.string.PopMsgTextNotRespone));
                    // The message stays visible for 3 seconds before the connection is closed. The
                    // activity then finishes with result 513, the same code the other disconnect
                    // paths return.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                if (client != null) {
                                    Log.e("SERVERNOTRESPONED", "Client Close");
                                    client.close();
                                }
                                setResult(513);
                                finish();
                            } catch (Exception ex) {
                                ;
                            }
                        }
                    }).start();
                    break;
                case 0x106:
                    ShowDialog(getResources().getString(R.string.PopMsgTitle), getResources().getString(R.string.PopMsgTextNotRespone));
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                if (client != null) {
                                    Log.e("CONNECTLOST", "Client Close");
                                    client.close();
                                }
                                setResult(513);
                                finish();
                            } catch (Exception ex) {
                                ;
                            }
                        }
                    }).start();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };





    // Sends the crosshair level of the checked screen assistance radio button; AG321CR maps the buttons to other levels.
    CompoundButton.OnCheckedChangeListener ScreenAssistanceChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Level stays 0 for an unchecked button or an id not listed below.
            int Level = 0;
            switch (compoundButton.getId()) {
                case R.id.SA1Rbtn:
                    if (isChecked) {
                        Level = 1;
                    }
                    break;
                case R.id.SA2Rbtn:
                    if (isChecked) {
                        Level = 2;
                    }
                    break;
                case R.id.SA3Rbtn:
                    if (isChecked) {
                        Level = 3;
                    }
                    break;
                case R.id.SA4Rbtn:
                    if (isChecked) {
                        Level = 4;
                    }
                    break;
                case R.id.SA5Rbtn:
                    if (isChecked) {
                        Level = 5;
                    }
                    break;
                case R.id.SA6Rbtn:
                    // On AG321CR the levels shift: SA6 sends 11, and SA7 to SA11 each send one
                    // less than their number. For example, SA7 sends 6 there, where other models
                    // send 7. SA1 to SA5 and SA12 send their own number on every model.
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 11;break;
                            default:
                                Level = 6;
                        }

                    }
                    break;
                case R.id.SA7Rbtn:
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 6;break;
                            default:
                                Level = 7;
                        }
                    }
                    break;
                case R.id.SA8Rbtn:
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 7;break;
                            default:
                                Level = 8;
                        }
                    }
                    break;
                case R.id.SA9Rbtn:
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 8;break;
                            default:
                                Level = 9;
                        }
                    }
                    break;
                case R.id.SA10Rbtn:
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 9;break;
                            default:
                                Level = 10;
                        }
                    }
                    break;
                case R.id.SA11Rbtn:
                    if (isChecked) {
                        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
                        {
                            case AG321CR:
                                Level = 10;break;
                            default:
                                Level = 11;
                        }
                    }
                    break;
                case R.id.SA12Rbtn:
                    if (isChecked) {
                        Level = 12;
                    }
                    break;
            }

            // Unchecked events are skipped, so switching from one button to another sends only the
            // newly chosen level.
            if(isChecked)
            {
                // Buttons are disabled before the request goes out. A bad ModelName makes the
                // model lookup above throw before anything is disabled or sent.
                DisableButtonForChecking();
                SetSARadioBtnStatus(Level);
                String Data = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), Build.DEVICE,
                        Message.PinCode, Message.ConnectType.ClientRemote.getValue(), Message.CommandType.Crosshair.getValue(), String.valueOf(Level));
                SendMessageToServer(Data);
            }
        }
    };


}
