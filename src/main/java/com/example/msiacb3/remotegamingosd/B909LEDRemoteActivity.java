package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.BaseCommand;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.DCStatusConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.LEDConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {

    private TCPClient client;

    private boolean isRunning = true;

    private String TCPSendText;

    private Thread TCPSendMessageThread;

    private IRemoteMonitor iRemoteMonitor;

    /**
     * Both events are constructed with false, the non-signaled state.
     */
    private AutoResetEvent autoResetEvent = new AutoResetEvent(false);
    private AutoResetEvent checkEvent = new AutoResetEvent(false);

    private String selectedBtn = "5";

    /**
     * Tags passed with received data to analysisReceiveMessage; the values only need to stay
     * distinct from each other.
     */
    protected final static int TCPRECEIVEMESSAGE = 0X102;
    protected final static int STATICMESSAGE = 0X103;
    protected final static int CONNECTMESSAGE = 0X104;
    protected final static int SERVERNOTRESPONED = 0X105;
    protected final static int CONNECTLOST = 0X106;
    private TextView PageTitleText;

    private TabLayout tabLayout;
    private RelativeLayout tabSpace;
    private Button AppBarRestoreBtn, LeftMonitorBtn, RightMonitorBtn, LEDLeftChangeDeviceBtn, LEDRightChangeDeviceBtn, AppBarLEDBtn, AppBarLEDBackBtn, FreeSyncBtn;
    private TableLayout DisableTab;
    private TextView CurMonitorIndexText;
    private ScrollView MysticLightScrollView, SettingScrollView, ProfileScrollView, StandardScrollView;
    private LinearLayout StandardLayout, SettingLayout, normalBtnPanel1, normalBtnPanel2;
    private RelativeLayout popuplayout, MonitorSelectPanel, ProfileLayout, LEDModelayout, WaitFreeSyncLayout, LEDDeviceLostPanel;
    private LinearLayout baseGameModePanel1, baseGameModePanel2, premiumColorGameModePanel1, premiumColorGameModePanel2, premiumColorGameModePanel3, premiumColorGameModePanel4, premiumColorGameModePanel5, premiumColorGameModePanel6, premiumColorGameModePanel7, ECOPanel1, ECOPanel2, ECOPanel3, ECOCustomPanel, HDRBtnPanel1, HDRBtnPanel2, HDRBtnPanel3;

    private Button DPBtn, HDMI1Btn, HDMI2Btn, TypeCBtn, CrosshairBtn;

    private RadioButton CloseRbtn, PIPRbtn, PBPRbtn, PIPPBPOFFRbtn, PBPX2Rbtn, PBPX3Rbtn, PBPX4Rbtn, SARbtn0, SARbtn1, SARbtn2, SARbtn3, SARbtn4, SARbtn5, SARbtn6, SARbtn7, SARbtn8, SARbtn9, SARbtn10, SARbtn11, SARbtn12, AudioRbtn, HDRBtn, DisplayP3Rbtn, AdobeRGBRbtn, ECORbtn, Profile1Rbtn, Profile2Rbtn, Profile3Rbtn, Profile4Rbtn, Profile5Rbtn, Calibration1Rbtn, Calibration2Rbtn, Calibration3Rbtn;
    private RadioButton StaticRbtn, LightRbtn, SynchronizeRbtn, BreathingRbtn, FlashingRbtn, RainbowRbtn, MeteorRbtn, RacingRbtn, RandomRbtn, FPSRbtn, MarqueeRbtn, RTSRbtn, RPGRbtn;
    private RadioButton DesignerRbtn, CinemaRbtn, ReaderRbtn, PremiumColorBtn;

    private Switch EyeSaverSwitch, DCRSwitch, AntiMotionBlurSwitch, RefreshRateSwitch, ECOModeSwitch, FreeSyncSwitch;

    private List<RadioButton> PIPPBPRbtnList, PIPPBPX4RbtnList;
    private LinearLayout AdobeRGBPanel, DisplayP3Panel, DisplayP3Panel1, DisplayP3Panel2, CalibrationPanel1, CalibrationPanel2;
    private RelativeLayout NightVisionPanel, BlackTunerPanel, ContrastPanel, ColorPanel, BrightnessPanel, PBPX4Panel, switchPanel2, SwitchPanel1, EyeSaverPanel, HDCRPanel, AudioSourcePanel, AntiMotionBlurPanel, ResponseTimePanel, EyeCareRefreshRatePanel, PIPPBPPanel;
    private TextView AntiMotionBlurText, EyeSaverText, CinemaText, DesignerText, ReaderText, CinemaText1, DesignerText1, ReaderText1, Profile1Text, Profile2Text, Profile3Text, Profile4Text, Profile5Text, HDRText, CrosshairText;
    private ImageView Profile1Icon, Profile2Icon, Profile3Icon, Profile4Icon, Profile5Icon, HDRIcon;
    private Spinner NightVisionSpinner, ScreenSizeSpinner, ImageEnhancementSpinner, ResponseTimeSpinner, ColorTemperatureSpinner, AlarmClockSpinner;
    private ArrayAdapter<CharSequence> ScreenSizeAdapter = null;
    private SeekBar BrightnessSeekbar, BlackTunerSeekbar, ContrastSeekbar, SharpnessSeekbar;
    private RelativeLayout ECORbtnPanel, HDRRbtnPanel, DisplayP3RbtnPanel, AdobeRGBRbtnPanel;

    private LEDConvert ledConvert;
    private List<RadioButton> LEDRbtnList, SARbtnList, CustomProfileRbtnList, ProfileRbtnList;
    private List<ImageView> ProfileIconList;
    private List<TextView> ProfileTextList;

    private Dialog dialog, SADialog, LEDDeviceDialog, LEDModeDialog, deviceChangeDialog, checkStatusDialog, profileDoneDialog, connetDialog, WaitFreeSyncDialog;
    private RelativeLayout connectlayout, deviceChangeLayout, checkStatusLayout, profileDoneLayout, SAPopupLayout, LEDDevicelayout;
    private TextView connectTitle, connectcontentView, errorText, textSize;
    private ImageView rbtn1Nor, rbtn1Press, rbtn2Nor, rbtn2Press, rbtn3Nor, rbtn3Press, rbtn4Nor, rbtn4Press, rbtn5Nor, rbtn5Press, deviceChangePanel, checkStatusPanel, profileDonePanel, WaitFreeSyncPanel;
    private ImageView colorSelected1, colorSelected2, colorSelected3, colorSelected4, colorSelected5;
    private ImageView colorImage1, colorImage2, colorImage3, colorImage4, colorImage5, waitRepeatPanel;
    private RadioButton radioBtn1, radioBtn2, radioBtn3, radioBtn4, radioBtn5;
    private Bitmap colorPickerGraph;
    private RelativeLayout LEDChangeDevicePanel;
    private SeekBar colorPicker;
    private View thumbView;
    private CheckBox selectAllBtn;

    private String ServerAddress;

    private Boolean checkConnected = false;
    private TimerTask CheckResponseTask;
    private Timer CheckResponseTimer;

    private boolean checkAlive = false;

    private Thread checkThread;

    private boolean ServerSelectAll = false;

    /**
     * Starts at the first LED bar, 0, until the server reports otherwise.
     */
    private int ServerLEDBarIndex = 0;
    /**
     * None means no profile update is in progress at start.
     */
    private ProfileConvert.UpdateProfileStatus ProfileStatus = ProfileConvert.UpdateProfileStatus.None;

    private DCStatusConvert dcStatusConvert;
    private ProfileConvert profileConvert;

    /**
     * -1 equals AdapterView.INVALID_POSITION, so these start as "nothing selected" rather than as
     * the first spinner item at position 0.
     */
    private int ScreenSizeIndex = -1;
    private int ImageEnhancementIndex = -1;
    private int ResponseTimeIndex = -1;
    private int ColorTemperatureIndex = -1;
    private int AlarmClockIndex = -1;
    /**
     * Unlike the spinner indices, the monitor index starts at a real position, 0.
     */
    private int CurMonitorIndex = 0;
    private int NightVisionIndex = -1;
    private int PIPPBPOFFIndex = -1;
    private int idleCount = 0;
    private int ProfileIndex = 0;

    /**
     * The initial state treats UI changes as coming from the user.
     */
    private Message.UIStatus currentUIStatus = Message.UIStatus.ChangeByUser;

    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;
    /**
     * The device-change state starts as driven by the PC side.
     */
    private Message.DeviceChangeState curDeviceState = Message.DeviceChangeState.ChangeByPC;

    /**
     * Receives the TCP client's callbacks: incoming data is parsed, and a lost connection closes
     * this screen.
     */
    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {

        @Override
        public void ReportDataReceived(byte[] btRecData, int recleng) {
            // Every exception from parsing is swallowed here, so a bad or partial message never
            // propagates back into the TCP client that delivered it.
            try {
                analysisReceiveMessage(btRecData, recleng, TCPRECEIVEMESSAGE);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void ReportNetworkLost() {
            // The result code is set before finish() so the launching activity receives 513 and
            // can tell a dropped connection from a normal exit.
            setResult(Message.FINISHACTIVITYMESSAGE);
            // Each dialog may never have been created if the link drops early, hence the null
            // checks. Any open dialog is dismissed before finish() so none is left attached to a
            // window that is going away.
            if (dialog != null) dialog.dismiss();
            if (connetDialog != null) connetDialog.dismiss();
            if (checkStatusDialog != null) checkStatusDialog.dismiss();
            if (profileDoneDialog != null) profileDoneDialog.dismiss();
            if (deviceChangeDialog != null) deviceChangeDialog.dismiss();
            if (SADialog != null) SADialog.dismiss();
            if (WaitFreeSyncDialog != null) WaitFreeSyncDialog.dismiss();
            if (LEDDeviceDialog != null) LEDDeviceDialog.dismiss();
            if (LEDModeDialog != null) LEDModeDialog.dismiss();
            finish();
        }
    };
    private boolean isCheckRunning = true;
    private int aliveCount = 0;
    private int setFreeSync = 0;

    // Reacts to replies from the server and to connection loss events.
    private Handler ReceiveHandle = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case TCPRECEIVEMESSAGE:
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
                                                setResult(Message.FINISHACTIVITYMESSAGE);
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
                case CONNECTMESSAGE:
                    // The transparent background and popuplayout are applied to the window after
                    // show() has been called.
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setContentView(popuplayout);
                    break;
                case SERVERNOTRESPONED:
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
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                            } catch (Exception ex) {
                                ;
                            }
                        }
                    }).start();
                    break;
                case CONNECTLOST:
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
                                setResult(Message.FINISHACTIVITYMESSAGE);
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

    CompoundButton.OnCheckedChangeListener PIPPBPCheckChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.e("PIPPBP","");
            int PIPPBPIndex=0;
            Message.CommandType commandType=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            // PBPRbtn and PBPX2Rbtn both map to 2. Any unchecked button leaves the index at 0.
            switch(buttonView.getId()){
                case R.id.PIPRbtn:
                    if(isChecked)
                        PIPPBPIndex=1;
                    break;
                case R.id.PBPRbtn:
                    if(isChecked)
                        PIPPBPIndex=2;
                    break;
                case R.id.PBPX2Rbtn:
                    if(isChecked)
                        PIPPBPIndex=2;
                    break;
                case R.id.PBPX3Rbtn:
                    if(isChecked)
                        PIPPBPIndex=3;
                    break;
                case R.id.PBPX4Rbtn:
                    if(isChecked)
                        PIPPBPIndex=4;
                    break;
            }
            // Checking one radio button can also fire an unchecked event for the other. Only the
            // checked event sends anything.
            if(isChecked){
                // The suppressed value is skipped only once. Any send below resets PIPPBPOFFIndex
                // to -1, so a later repeat of the same index is sent.
                if(PIPPBPIndex==PIPPBPOFFIndex)
                        return;

                SetPIPPBPRbtnStatus(PIPPBPIndex);

                // Message.ModelName must hold a decimal ordinal inside MonitorModel.values().
                // Anything else throws here before a command is sent.
                switch(Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]){
                    case MPG341CQR:
                        // Only MPG341CQR has the X4 panel. It shows for every PBP choice (2–4) and
                        // hides for PIP (1).
                        if(PIPPBPIndex>1)
                            PBPX4Panel.setVisibility(View.VISIBLE);
                        else
                            PBPX4Panel.setVisibility(View.GONE);

                        SetPIPPBPX4RbtnStatus(PIPPBPIndex);
                        DisableButtonForChecking();
                        if(iRemoteMonitor!=null){
                            connectType=Message.ConnectType.ClientSendCheckCommand;
                            // The same command type carries every choice, and the 1–4 index is
                            // passed as the value.
                            commandType=Message.CommandType.PIPPBPOff;
                            iRemoteMonitor.OnSelected(connectType,commandType,PIPPBPIndex);
                        }
                        PIPPBPOFFIndex=-1;
                        break;
                    default:
                        DisableButtonForChecking();
                        if(iRemoteMonitor!=null){
                            connectType=Message.ConnectType.ClientSendCheckCommand;
                            commandType=Message.CommandType.PIPPBPOff;
                            iRemoteMonitor.OnSelected(connectType,commandType,PIPPBPIndex);
                        }
                        PIPPBPOFFIndex=-1;
                        break;
                }
            }
        }
    };

    //region Picture Mode Seekbar Listener
    SeekBar.OnSeekBarChangeListener BrightnessSeekBarValueChange = new SeekBar.OnSeekBarChangeListener() {

        // The release handler sends one command per drag rather than one per step, with the
        // value the seekbar shows.
        int progress =0;
        @Override
        public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
            this.progress = progressValue;
            // The thumb drawing depends on both the value and the enabled state, so it is rebuilt
            // on every change.
            seekBar.setThumb(getThumb(progressValue,seekBar.isEnabled()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            // The id check keeps this listener from sending brightness if it is attached to
            // another seekbar.
            if(seekBar.getId()== R.id.brightnessSeekbar){
                cmd=Message.CommandType.Brightness;
                connectType= Message.ConnectType.ClientRemote;
                DisableButtonForChecking();
                // Field order is app version, UART version, device name, PIN, connect type,
                // command, value. For example, a brightness drag ending at 70 sends "70" as the
                // last field.
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(seekBar.getProgress()));
                SendMessageToServer(SendMessage);
            }
        }
    };


    SeekBar.OnSeekBarChangeListener ContrastSeekBarValueChange = new SeekBar.OnSeekBarChangeListener() {

        int progress =0;
        @Override
        public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
            this.progress = progressValue;
            seekBar.setThumb(getThumb(progressValue,seekBar.isEnabled()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(seekBar.getId()== R.id.contrastSeekbar){
                cmd=Message.CommandType.Contrast;
                connectType= Message.ConnectType.ClientRemote;
                DisableButtonForChecking();
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(seekBar.getProgress()));
                SendMessageToServer(SendMessage);
            }
        }
    };


    SeekBar.OnSeekBarChangeListener SharpnessSeekBarValueChange = new SeekBar.OnSeekBarChangeListener() {

        int progress =0;
        @Override
        public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
            this.progress = progressValue;
            seekBar.setThumb(getThumb(progressValue,seekBar.isEnabled()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(seekBar.getId()== R.id.SharpnessSeekbar){
                cmd=Message.CommandType.Sharpness;
                connectType= Message.ConnectType.ClientRemote;
                DisableButtonForChecking();
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(seekBar.getProgress()));
                SendMessageToServer(SendMessage);
            }
        }
    };

    SeekBar.OnSeekBarChangeListener BlackEqualizerSeekBarValueChange = new SeekBar.OnSeekBarChangeListener() {

        int progress =0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
            this.progress = progressValue;
            seekBar.setThumb(getThumb(progressValue,seekBar.isEnabled()));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            // Same release-only sending as the other seekbars. Here DisableButtonForChecking is
            // not called before sending.
            if(seekBar.getId()== R.id.BlackTunerSeekbar){
                cmd=Message.CommandType.BlackEqualizer;
                connectType= Message.ConnectType.ClientRemote;

                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(seekBar.getProgress()));
                SendMessageToServer(SendMessage);
            }
        }
    };
    //endregion

    //region Switch Listener
    CompoundButton.OnCheckedChangeListener SwitcherValueChange = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;
            Log.e("Switch","");
            // Each command has two switch ids that share the same case, so either control sends
            // the identical command.
            switch(buttonView.getId()) {
                case R.id.RefreshRateSwitch:
                case R.id.RefreshRateSwitch1:
                    DisableButtonForChecking();
                    cmd = Message.CommandType.FPSCounter;
                    connectType = Message.ConnectType.ClientRemote;
                    break;

                case R.id.EyeSaverSwitch:
                case R.id.LowlightBlueSwitch:
                    DisableButtonForChecking();
                    cmd = Message.CommandType.EyeCare;
                    connectType = Message.ConnectType.ClientRemote;
                    break;

                case R.id.DCRSwitch:
                    DisableButtonForChecking();
                    cmd= Message.CommandType.HDCR;
                    // DCR and anti motion blur go out as check commands. Refresh rate and eye
                    // saver go out as plain remote commands.
                    connectType= Message.ConnectType.ClientSendCheckCommand;
                    break;

                case R.id.AntiMotionBlurSwitch:
                    DisableButtonForChecking();
                    cmd= Message.CommandType.ImageAntiBlur;
                    connectType= Message.ConnectType.ClientSendCheckCommand;
                    break;
            }
            String SendMessage;
            // The switch state maps to the value field: checked sends 1, unchecked sends 0.
            if(isChecked)
                SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,
                        connectType.getValue(),cmd.getValue(),String.valueOf(1));
            else
                SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,
                        connectType.getValue(),cmd.getValue(),String.valueOf(0));

            SendMessageToServer(SendMessage);
        }
    };
    //endregion

    AdapterView.OnItemSelectedListener NightVisionValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            // A position equal to the stored index is ignored once. After a send the index returns
            // to -1.
            if(NightVisionIndex==i)
                return;
            DisableButtonForChecking();
            if (iRemoteMonitor != null) {
                connectType =Message.ConnectType.ClientSendCheckCommand;
                cmd = Message.CommandType.Nightvision;
                iRemoteMonitor.OnSelected(connectType,cmd,i);
            }
            // The reset runs even when iRemoteMonitor is null and nothing was sent.
            NightVisionIndex=-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    AdapterView.OnItemSelectedListener ResponseTimeSpinnerValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(ResponseTimeIndex==i)
                return;
            DisableButtonForChecking();
            if (iRemoteMonitor != null) {
                connectType = Message.ConnectType.ClientSendCheckCommand;
                cmd = Message.CommandType.ResponseTime;
                iRemoteMonitor.OnSelected(connectType,cmd,i);
            }
            ResponseTimeIndex=-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    //region ImageEnhancement,ColorTemperature,AlarmClock Spinner
    AdapterView.OnItemSelectedListener ImageEnhancementSpinnerValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(ImageEnhancementIndex==i)
                return;
            DisableButtonForChecking();
            if (iRemoteMonitor != null) {
                // Image enhancement, color temperature and alarm clock use ClientRemote. Night
                // vision and response time use ClientSendCheckCommand.
                connectType = Message.ConnectType.ClientRemote;
                cmd = Message.CommandType.ContrastEnhance;
                iRemoteMonitor.OnSelected(connectType,cmd,i);
            }
            ImageEnhancementIndex=-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };


    AdapterView.OnItemSelectedListener ColorTemperatureSpinnerValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(ColorTemperatureIndex==i)
                return;
            DisableButtonForChecking();
            if (iRemoteMonitor != null) {
                connectType = Message.ConnectType.ClientRemote;
                cmd = Message.CommandType.ColorTemperautre;
                iRemoteMonitor.OnSelected(connectType,cmd,i);
            }
            ColorTemperatureIndex=-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };


    AdapterView.OnItemSelectedListener AlarmClockSpinnerValueChange = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            Message.CommandType cmd=Message.CommandType.None;
            Message.ConnectType connectType=Message.ConnectType.None;

            if(AlarmClockIndex==i)
                return;
            DisableButtonForChecking();
            if (iRemoteMonitor != null) {
                connectType = Message.ConnectType.ClientRemote;
                cmd = Message.CommandType.GameTimer;
                iRemoteMonitor.OnSelected(connectType,cmd,i);
            }
            AlarmClockIndex=-1;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
    //endregion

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
                B909LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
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
        // Back posts CONNECTMESSAGE but returns false, so the dialog still handles the key itself.
        connetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    SendEventToUIThread(CONNECTMESSAGE,0);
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
                // SERVERNOTRESPONED is posted only when every attempt finished without
                // checkConnected becoming true.
                if(!checkConnected)
                    SendEventToUIThread(SERVERNOTRESPONED,0);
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
    private void CheckResponse(){
        checkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // aliveCount rises by one each second. Once it exceeds 30, which takes about 31
                // seconds, CONNECTLOST is posted on every pass while the count stays above 30.
                while (isCheckRunning){
                    try{
                        Log.e("Alive","Count:"+String.valueOf(aliveCount));
                        if(aliveCount>30){
                            Log.e("Alive","not alive");
                            SendEventToUIThread(CONNECTLOST,0);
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
            // In RemoteMonitor mode the confirm dialog is shown and the key is consumed, so the
            // screen stays open until the dialog is answered.
            if(CurRemoteType == Message.RemoteType.RemoteMonitor) {
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setContentView(popuplayout);
                return true;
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

    /**
     * Binds every control of the monitor page and loads each value from profileConvert. Layouts,
     * labels and visible panels are chosen by monitor model, UART firmware version and app
     * version. All steps run in one try block. An exception anywhere, including a ModelName that
     * is not a valid MonitorModel ordinal, logs the message and skips every later step.
     */
    private void UpdateUI() {
        try {
            LayoutInflater inflater = LayoutInflater.from(B909LEDRemoteActivity.this);

            LEDChangeDevicePanel = (RelativeLayout) findViewById(R.id.MysticLightDeviceSelectBoard);
            LEDLeftChangeDeviceBtn = findViewById(R.id.mysticlightleftbtn);
            LEDRightChangeDeviceBtn = findViewById(R.id.mysticlightrightbtn);
            LEDDeviceLostPanel = (RelativeLayout) findViewById(R.id.LEDDeviceLostPanel);
            AppBarRestoreBtn = findViewById(R.id.restoreBtn);
            AppBarLEDBtn = findViewById(R.id.LEDBtn);
            AppBarLEDBackBtn = findViewById(R.id.LEDBackBtn);
            tabSpace = findViewById(R.id.tabSpace);

            PageTitleText = findViewById(R.id.b909TitleText);

            MysticLightScrollView = (ScrollView) findViewById(R.id.MysticLightScrollView);
            MonitorSelectPanel = (RelativeLayout) findViewById(R.id.MonitorSelectBoard);
            CurMonitorIndexText = findViewById(R.id.MonitorIndexText);
            LeftMonitorBtn = findViewById(R.id.DeviceChangeLeftBtn);
            RightMonitorBtn = findViewById(R.id.DeviceChangeRightBtn);
            AudioSourcePanel = (RelativeLayout) findViewById(R.id.AudioSourcePanel);

            SAPopupLayout = (RelativeLayout) inflater.inflate(R.layout.screenassistance_popup, null);
            SADialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();

            thumbView = LayoutInflater.from(B909LEDRemoteActivity.this).inflate(R.layout.seekbarthumb, null, false);
            // Marks an update in progress. It returns to NotUpdate only when the try block runs to
            // its end.
            ProfileStatus = ProfileConvert.UpdateProfileStatus.OnUpdating;

            HDMI1Btn = (Button) findViewById(R.id.HDMI1Btn);
            HDMI2Btn = (Button) findViewById(R.id.HDMI2Btn);
            DPBtn = (Button) findViewById(R.id.DPBtn);
            TypeCBtn = (Button) findViewById(R.id.TypeCBtn);

            LEDDevicelayout = (RelativeLayout) inflater.inflate(R.layout.leddevicechangepanel, null);
            LEDDeviceDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            // Taps outside do not dismiss the dialog; the back key still cancels it.
            LEDDeviceDialog.setCanceledOnTouchOutside(false);
            LEDDeviceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    LEDDeviceDialog.setCanceledOnTouchOutside(false);
                }
            });

            LEDModelayout = (RelativeLayout) inflater.inflate(R.layout.ledmodechangepanel, null);
            LEDModeDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            LEDModeDialog.setCanceledOnTouchOutside(false);
            LEDModeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    LEDModeDialog.setCanceledOnTouchOutside(false);
                }
            });

            WaitFreeSyncLayout = (RelativeLayout) inflater.inflate(R.layout.checkstatuspanel, null);
            WaitFreeSyncDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            WaitFreeSyncDialog.setCanceledOnTouchOutside(false);
            WaitFreeSyncDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    WaitFreeSyncDialog.setCanceledOnTouchOutside(false);
                }
            });

            // checkstatuspanel is inflated separately for each dialog, because one view can have
            // only one parent.
            checkStatusLayout = (RelativeLayout) inflater.inflate(R.layout.checkstatuspanel, null);
            checkStatusDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            checkStatusDialog.setCanceledOnTouchOutside(false);
            checkStatusDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    checkStatusDialog.setCanceledOnTouchOutside(false);
                }
            });

            profileDoneLayout = (RelativeLayout) inflater.inflate(R.layout.checkstatuspanel, null);
            profileDoneDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            profileDoneDialog.setCanceledOnTouchOutside(false);
            profileDoneDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    profileDoneDialog.setCanceledOnTouchOutside(false);
                }
            });

            deviceChangeLayout = (RelativeLayout) inflater.inflate(R.layout.checkstatuspanel, null);
            deviceChangeDialog = new AlertDialog.Builder(B909LEDRemoteActivity.this).create();
            deviceChangeDialog.setCanceledOnTouchOutside(false);
            deviceChangeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    deviceChangeDialog.setCanceledOnTouchOutside(false);
                }
            });

            ProfileLayout = (RelativeLayout) findViewById(R.id.ProfilePage);
            StandardLayout = (LinearLayout) findViewById(R.id.StandardPage);
            SettingLayout = (LinearLayout) findViewById(R.id.SettingPage);
            StandardScrollView = (ScrollView) findViewById(R.id.StandardScrollView);
            ProfileScrollView = (ScrollView) findViewById(R.id.ProfileScrollView);
            SettingScrollView = (ScrollView) findViewById(R.id.SettingScrollView);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            // Clears the default activity title; the page name appears in PageTitleText, which the
            // tab handler sets.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            waitRepeatPanel = (ImageView) findViewById(R.id.waitAckPanel);
            checkStatusPanel = (ImageView) findViewById(R.id.waitCheckPanel);
            profileDonePanel = (ImageView) findViewById(R.id.waitProfilePanel);
            deviceChangePanel = (ImageView) findViewById(R.id.waitDeviceChangePanel);
            WaitFreeSyncPanel = (ImageView) findViewById(R.id.waitFreeSyncPanel);
            //////////Brightness/////////////////////
            BrightnessSeekbar = (SeekBar) findViewById(R.id.brightnessSeekbar);

            BaseCommand pBase = profileConvert.GetProfileCMD(Message.CommandType.Brightness);
            // The stored value goes in before BrightnessSeekBarValueChange is attached, so loading
            // it does not fire the listener. The contrast, sharpness and black equalizer sliders
            // and the switches below use the same order.
            BrightnessSeekbar.setProgress(pBase.GetCmdValue());
            BrightnessSeekbar.setThumb(getThumb(pBase.GetCmdValue(), pBase.GetEnabled()));
            BrightnessSeekbar.setEnabled(pBase.GetEnabled());

            BrightnessSeekbar.setOnSeekBarChangeListener(BrightnessSeekBarValueChange);

            /////////Contrast//////////////////////////

            pBase = profileConvert.GetProfileCMD(Message.CommandType.Contrast);
            ContrastSeekbar = (SeekBar) findViewById(R.id.contrastSeekbar);
            ContrastSeekbar.setProgress(pBase.GetCmdValue());
            ContrastSeekbar.setOnSeekBarChangeListener(ContrastSeekBarValueChange);
            ContrastSeekbar.setThumb(getThumb(pBase.GetCmdValue(), pBase.GetEnabled()));
            ContrastSeekbar.setEnabled(pBase.GetEnabled());

            /////////Sharpness/////////////////////
            pBase = profileConvert.GetProfileCMD(Message.CommandType.Sharpness);
            SharpnessSeekbar = (SeekBar) findViewById(R.id.SharpnessSeekbar);
            SharpnessSeekbar.setProgress(pBase.GetCmdValue());
            SharpnessSeekbar.setOnSeekBarChangeListener(SharpnessSeekBarValueChange);
            SharpnessSeekbar.setThumb(getThumb(pBase.GetCmdValue(), pBase.GetEnabled()));
            SharpnessSeekbar.setEnabled(pBase.GetEnabled());

            NightVisionPanel = (RelativeLayout) findViewById(R.id.NightVisionBoard);
            BlackTunerPanel = (RelativeLayout) findViewById(R.id.BlackTunerSlider);
            EyeSaverPanel = (RelativeLayout) findViewById(R.id.EyeSaverBoard);
            HDCRPanel = (RelativeLayout) findViewById(R.id.DCRBoard);
            ColorPanel = (RelativeLayout) findViewById(R.id.ColorTemperatureBoard);
            AntiMotionBlurPanel = (RelativeLayout) findViewById(R.id.AntiMotionBlurBoard);
            BrightnessPanel = (RelativeLayout) findViewById(R.id.BrightnessSlider);
            ContrastPanel = (RelativeLayout) findViewById(R.id.ContrastSlider);
            SwitchPanel1 = (RelativeLayout) findViewById(R.id.switchBoard1);
            switchPanel2 = (RelativeLayout) findViewById(R.id.switchBoard2);
            EyeCareRefreshRatePanel = findViewById(R.id.EyeCareRefreshRateswitchBoard);
            ResponseTimePanel = findViewById(R.id.ResponseTimeBoard);
            // switchPanel2 and ResponseTimePanel start visible and EyeCareRefreshRatePanel starts
            // hidden; only MEG342C_QD_OLED changes them below.
            switchPanel2.setVisibility(View.VISIBLE);
            EyeCareRefreshRatePanel.setVisibility(View.GONE);
            normalBtnPanel1 = (LinearLayout) findViewById(R.id.BaseProfile1);
            normalBtnPanel2 = (LinearLayout) findViewById(R.id.BaseProfile2);
            HDRBtnPanel1 = (LinearLayout) findViewById(R.id.HDRProfile1);
            HDRBtnPanel2 = (LinearLayout) findViewById(R.id.HDRProfile2);
            HDRBtnPanel3 = (LinearLayout) findViewById(R.id.HDRProfile3);
            ECOPanel1 = (LinearLayout) findViewById(R.id.ECOProfile1);
            ECOPanel2 = (LinearLayout) findViewById(R.id.ECOProfile2);
            ECOPanel3 = (LinearLayout) findViewById(R.id.ECOProfile3);
            DisplayP3Panel = (LinearLayout) findViewById(R.id.sRGBDisplayP3Profile1);
            AdobeRGBPanel = (LinearLayout) findViewById(R.id.sRGBAdobeRGBProfile1);
            DisplayP3Panel1 = (LinearLayout) findViewById(R.id.DisplayP3Profile1);
            DisplayP3Panel2 = (LinearLayout) findViewById(R.id.DisplayP3ECOProfile);
            CalibrationPanel1 = (LinearLayout) findViewById(R.id.DisplayP3Calibration);
            CalibrationPanel2 = (LinearLayout) findViewById(R.id.CalibrationECOCustomProfile);
            ECOCustomPanel = (LinearLayout) findViewById(R.id.ECOCustomProfile);
            baseGameModePanel1 = (LinearLayout) findViewById(R.id.BaseGameModePanel1);
            baseGameModePanel2 = (LinearLayout) findViewById(R.id.BaseGameModePanel2);
            premiumColorGameModePanel1 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel1);
            premiumColorGameModePanel2 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel2);
            premiumColorGameModePanel3 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel3);
            premiumColorGameModePanel4 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel4);
            premiumColorGameModePanel5 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel5);
            premiumColorGameModePanel6 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel6);
            premiumColorGameModePanel7 = (LinearLayout) findViewById(R.id.PremiumColorGameModePanel7);
            ResponseTimePanel.setVisibility(View.VISIBLE);
            // ModelName holds a MonitorModel ordinal as a decimal string. A non-numeric string
            // throws NumberFormatException and an out-of-range number throws
            // ArrayIndexOutOfBoundsException; both end in the catch below. Each branch sets every
            // panel explicitly, so the result never depends on what an earlier pass left visible.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG270CR:
                case MAG240CR:
                case MAG271VCR:
                case MAG271R:
                case MAG271V:
                case MAG321CURV:
                case MAG322CQRV:
                    // These models show the picture-adjustment panels without consulting HDR.
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    break;
                case AG321CR:
                case AG321CQR:
                case PAG304CR2:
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
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    // HDR value 1 hides the picture-adjustment panels, from brightness through
                    // SwitchPanel1; any other value shows them. These writes come after the group
                    // settings, so they take effect.
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG343CQR:
                    // Firmware at ECOMonitorMode51 or newer gets the ECO profile rows; older
                    // firmware keeps the HDR rows. The profile-button lookup for MPG343CQR further
                    // down splits on the same threshold, so the visible rows and the bound ids
                    // agree.
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.ECOMonitorMode51.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.VISIBLE);
                        ECOPanel2.setVisibility(View.VISIBLE);
                        ECOPanel3.setVisibility(View.VISIBLE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                            BrightnessPanel.setVisibility(View.GONE);
                            ContrastPanel.setVisibility(View.GONE);
                            ColorPanel.setVisibility(View.GONE);
                            NightVisionPanel.setVisibility(View.GONE);
                            AntiMotionBlurPanel.setVisibility(View.GONE);
                            EyeSaverPanel.setVisibility(View.GONE);
                            HDCRPanel.setVisibility(View.GONE);
                            SwitchPanel1.setVisibility(View.GONE);
                        } else {
                            BrightnessPanel.setVisibility(View.VISIBLE);
                            ContrastPanel.setVisibility(View.VISIBLE);
                            ColorPanel.setVisibility(View.VISIBLE);
                            NightVisionPanel.setVisibility(View.VISIBLE);
                            AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                            EyeSaverPanel.setVisibility(View.VISIBLE);
                            HDCRPanel.setVisibility(View.VISIBLE);
                            SwitchPanel1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.VISIBLE);
                        HDRBtnPanel2.setVisibility(View.VISIBLE);
                        HDRBtnPanel3.setVisibility(View.VISIBLE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                            BrightnessPanel.setVisibility(View.GONE);
                            ContrastPanel.setVisibility(View.GONE);
                            ColorPanel.setVisibility(View.GONE);
                            NightVisionPanel.setVisibility(View.GONE);
                            AntiMotionBlurPanel.setVisibility(View.GONE);
                            EyeSaverPanel.setVisibility(View.GONE);
                            HDCRPanel.setVisibility(View.GONE);
                            SwitchPanel1.setVisibility(View.GONE);
                        } else {
                            BrightnessPanel.setVisibility(View.VISIBLE);
                            ContrastPanel.setVisibility(View.VISIBLE);
                            ColorPanel.setVisibility(View.VISIBLE);
                            NightVisionPanel.setVisibility(View.VISIBLE);
                            AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                            EyeSaverPanel.setVisibility(View.VISIBLE);
                            HDCRPanel.setVisibility(View.VISIBLE);
                            SwitchPanel1.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case MPG341CQR:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    break;
                case MAG245R2:
                case MAG275R2:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    break;

                case MAG281URF:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    // Only the second normal row shows, together with DisplayP3Panel and
                    // ECOCustomPanel. These are the rows whose "3"-suffixed and plain ids the
                    // MAG281URF profile lookup binds.
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.VISIBLE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.VISIBLE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }

                    break;
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:

                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG281URV:

                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);

                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    // AntiMotionBlurPanel stays hidden for MAG281URV in both HDR branches below.
                    AntiMotionBlurPanel.setVisibility(View.GONE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;

                case MAG245R:
                case MAG275R:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);

                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    break;

                case MAG274R:
                case MAG274:
                case MAG322CQP:
                case MAG301CR3:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;

                case MAG2742:
                case MAG274R2:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);

                    // The rows depend on the app version, not the UART version. MAG274V48 shows
                    // the HDR rows and any other version the normal rows. The MAG2742/MAG274R2
                    // profile lookup follows the same split.
                    switch (Message.CurAppVersion)
                    {
                        case MAG274V48:
                            normalBtnPanel1.setVisibility(View.GONE);
                            normalBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel1.setVisibility(View.VISIBLE);
                            HDRBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel3.setVisibility(View.VISIBLE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                        default:
                            normalBtnPanel1.setVisibility(View.VISIBLE);
                            normalBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRF:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);

                    // Under MAG274V48 this model shows ECOPanel2, ECOPanel3 and DisplayP3Panel
                    // instead of the normal rows.
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            normalBtnPanel1.setVisibility(View.GONE);
                            normalBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.VISIBLE);
                            ECOPanel3.setVisibility(View.VISIBLE);
                            DisplayP3Panel.setVisibility(View.VISIBLE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                        default:
                            normalBtnPanel1.setVisibility(View.VISIBLE);
                            normalBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRF_QD:
                    // PremiumColor_56 or newer replaces the profile grid with the seven premium
                    // color rows and hides the base game mode rows. Older firmware falls back to
                    // the app-version split.
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.PremiumColor_56.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.GONE);
                        baseGameModePanel2.setVisibility(View.GONE);
                    } else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        switch (Message.CurAppVersion) {
                            case MAG274V48:
                                normalBtnPanel1.setVisibility(View.GONE);
                                normalBtnPanel2.setVisibility(View.VISIBLE);
                                HDRBtnPanel1.setVisibility(View.GONE);
                                HDRBtnPanel2.setVisibility(View.GONE);
                                HDRBtnPanel3.setVisibility(View.GONE);
                                ECOPanel1.setVisibility(View.GONE);
                                ECOPanel2.setVisibility(View.GONE);
                                ECOPanel3.setVisibility(View.GONE);
                                DisplayP3Panel.setVisibility(View.GONE);
                                AdobeRGBPanel.setVisibility(View.VISIBLE);
                                DisplayP3Panel1.setVisibility(View.VISIBLE);
                                DisplayP3Panel2.setVisibility(View.GONE);
                                CalibrationPanel1.setVisibility(View.GONE);
                                CalibrationPanel2.setVisibility(View.GONE);
                                ECOCustomPanel.setVisibility(View.GONE);
                                break;
                            default:
                                normalBtnPanel1.setVisibility(View.VISIBLE);
                                normalBtnPanel2.setVisibility(View.VISIBLE);
                                HDRBtnPanel1.setVisibility(View.GONE);
                                HDRBtnPanel2.setVisibility(View.GONE);
                                HDRBtnPanel3.setVisibility(View.GONE);
                                ECOPanel1.setVisibility(View.GONE);
                                ECOPanel2.setVisibility(View.GONE);
                                ECOPanel3.setVisibility(View.GONE);
                                DisplayP3Panel.setVisibility(View.GONE);
                                AdobeRGBPanel.setVisibility(View.GONE);
                                DisplayP3Panel1.setVisibility(View.GONE);
                                DisplayP3Panel2.setVisibility(View.GONE);
                                CalibrationPanel1.setVisibility(View.GONE);
                                CalibrationPanel2.setVisibility(View.GONE);
                                ECOCustomPanel.setVisibility(View.GONE);
                                break;
                        }
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.PremiumColor_56.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.GONE);
                        baseGameModePanel2.setVisibility(View.GONE);
                    } else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.VISIBLE);
                        HDRBtnPanel3.setVisibility(View.VISIBLE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.VISIBLE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.VISIBLE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRX:

                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.VISIBLE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.VISIBLE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    // Premium color row 5 stays hidden for these two models.
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MEG342C_QD_OLED:
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    // Anti motion blur, DCR, response time and both switch boards are hidden
                    // outright for this model. The HDR branch below then only toggles the
                    // remaining picture panels and EyeCareRefreshRatePanel, which no other model
                    // shows.
                    AntiMotionBlurPanel.setVisibility(View.GONE);
                    HDCRPanel.setVisibility(View.GONE);
                    ResponseTimePanel.setVisibility(View.GONE);
                    SwitchPanel1.setVisibility(View.GONE);
                    switchPanel2.setVisibility(View.GONE);
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        EyeCareRefreshRatePanel.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        EyeCareRefreshRatePanel.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    // The default case hides night vision and does not consult HDR.
                    NightVisionPanel.setVisibility(View.GONE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
            }

            // Models with a Type-C input, grouped by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MPG343CQR:
                case PAG304CR2:
                case MPG341CQR:
                case MAG301CR:
                case MAG272CQP:
                case MAG321CURV:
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
                    // Type-C models give all four input buttons the Type-C width. A single
                    // LayoutParams object is shared by the four buttons, so a later change to it
                    // changes all of them.
                    TypeCBtn.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams InputSourceTypeCBtnParams = new LinearLayout.LayoutParams((int) getResources()
                            .getDimension(R.dimen.InputSourceTypeCBtnWidth),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    InputSourceTypeCBtnParams.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(InputSourceTypeCBtnParams);
                    HDMI1Btn.setLayoutParams(InputSourceTypeCBtnParams);
                    HDMI2Btn.setLayoutParams(InputSourceTypeCBtnParams);
                    DPBtn.setLayoutParams(InputSourceTypeCBtnParams);
                    break;

                default:
                    // The hidden Type-C button still gets the regular width so the four buttons
                    // stay uniform.
                    TypeCBtn.setVisibility(View.GONE);
                    LinearLayout.LayoutParams InputSourceBtnParams = new LinearLayout.LayoutParams((int) getResources()
                            .getDimension(R.dimen.InputSourceBtnWidth),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    InputSourceBtnParams.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(InputSourceBtnParams);
                    HDMI1Btn.setLayoutParams(InputSourceBtnParams);
                    HDMI2Btn.setLayoutParams(InputSourceBtnParams);
                    DPBtn.setLayoutParams(InputSourceBtnParams);
                    break;
            }

            // This runs after the per-model panel switch. The NightVisionPanel and BlackTunerPanel
            // visibility set here is therefore the one that holds, whatever the HDR branches chose
            // above. Listed models get the night vision spinner; every other model gets the black
            // equalizer slider instead.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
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
                case MAG271R:
                case MAG271V:
                case MAG321CURV:
                case MAG322CQRV:
                    NightVisionSpinner = (Spinner) findViewById(R.id.NightVisionSpinner);
                    ArrayAdapter<CharSequence> NightVisionAdapter = ArrayAdapter.createFromResource(this, R.array.NightVisionList, R.layout.spinneritem);
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.Nightvision);
                    NightVisionSpinner.setAdapter(NightVisionAdapter);
                    // The device value is used directly as the spinner position, so it must lie
                    // inside NightVisionList. The response time, image enhancement, color
                    // temperature, alarm clock and screen size spinners below follow the same rule
                    // for their own lists.
                    NightVisionIndex = pBase.GetCmdValue();
                    NightVisionSpinner.setSelection(pBase.GetCmdValue());
                    NightVisionSpinner.setEnabled(pBase.GetEnabled());
                    NightVisionSpinner.setOnItemSelectedListener(NightVisionValueChange);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    BlackTunerPanel.setVisibility(View.GONE);
                    break;
                default:
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.BlackEqualizer);
                    BlackTunerSeekbar = findViewById(R.id.BlackTunerSeekbar);
                    BlackTunerSeekbar.setProgress(pBase.GetCmdValue());
                    BlackTunerSeekbar.setOnSeekBarChangeListener(BlackEqualizerSeekBarValueChange);
                    BlackTunerSeekbar.setThumb(getThumb(pBase.GetCmdValue(), pBase.GetEnabled()));
                    BlackTunerSeekbar.setEnabled(pBase.GetEnabled());
                    BlackTunerPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.GONE);
                    break;
            }

            FreeSyncBtn = findViewById(R.id.FreeSyncBtn);
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG270CR:
                case MAG240CR:
                case MAG271VCR:
                case MAG281URV:
                case MPG341CQRV:
                case MAG272:
                case MAG272R:
                case MAG272C:
                case MAG272CR:
                case MAG272QP:
                case MAG272QR:
                case MAG272CQR:
                case MAG322C:
                case MAG322CR:
                case MAG322CQR:
                case MAG273:
                case MAG273R:
                case MAG301CR:
                case MAG272CQP:
                    FreeSyncBtn.setText("FreeSync");
                    break;
                case AG321CR:
                case MAG245R2:
                case MAG275R2:
                case MAG324CP:
                case MAG274CP:
                case MAG273CQR:
                case MAG274R:
                case MAG274:
                case MAG322CQP:
                case MAG301CR3:
                case MAG325CQRF_QD:
                    FreeSyncBtn.setText("FreeSync Premium");
                    break;
                case MPG343CQR:
                case PAG304CR2:
                case MAG281URF:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG321QR:
                case MAG272CRX:
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MAG2742:
                case MAG274R2:
                case MAG274QRF:
                case MAG274QRF_QD:
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MAG274QRX:
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                    FreeSyncBtn.setText("Adaptive-Sync");
                    break;
                case MAG401QR:
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MEG342C_QD_OLED:
                    FreeSyncBtn.setText("FreeSync Premium Pro");
                    break;
                default:
                    FreeSyncBtn.setText("Adaptive Sync");
                    break;
            }

            AntiMotionBlurSwitch = findViewById(R.id.AntiMotionBlurSwitch);
            AntiMotionBlurPanel = findViewById(R.id.AntiMotionBlurBoard);

            // MAG321CURV hides the FreeSync button and anti motion blur, and reads neither
            // AdaptiveSync nor ImageAntiBlur. The anti motion blur switch gets no listener on this
            // path.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG321CURV:
                    FreeSyncBtn.setVisibility(View.GONE);
                    AntiMotionBlurSwitch.setVisibility(View.GONE);
                    AntiMotionBlurPanel.setVisibility(View.GONE);
                    break;
                default:
                    FreeSyncBtn = findViewById(R.id.FreeSyncBtn);
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.AdaptiveSync);

                    // Only the enabled state comes from the AdaptiveSync command; no listener is
                    // attached to this button here.
                    FreeSyncBtn.setEnabled(pBase.GetEnabled());

                    AntiMotionBlurSwitch = findViewById(R.id.AntiMotionBlurSwitch);
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.ImageAntiBlur);
                    // Any non-zero command value shows the switch as on.
                    AntiMotionBlurSwitch.setChecked(pBase.GetCmdValue() != 0);
                    AntiMotionBlurSwitch.setEnabled(pBase.GetEnabled());
                    AntiMotionBlurSwitch.setOnCheckedChangeListener(SwitcherValueChange);
                    break;
            }


            DCRSwitch = findViewById(R.id.DCRSwitch);
            pBase = profileConvert.GetProfileCMD(Message.CommandType.HDCR);
            DCRSwitch.setChecked(pBase.GetCmdValue() != 0);
            DCRSwitch.setEnabled(pBase.GetEnabled());
            DCRSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            // MEG342C_QD_OLED carries the eye care switch under the LowlightBlueSwitch id; the
            // EyeCare command drives whichever switch is picked.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MEG342C_QD_OLED:
                    EyeSaverSwitch = findViewById(R.id.LowlightBlueSwitch);
                    break;
                default:
                    EyeSaverSwitch = findViewById(R.id.EyeSaverSwitch);
                    break;
            }
            pBase = profileConvert.GetProfileCMD(Message.CommandType.EyeCare);
            EyeSaverSwitch.setChecked(pBase.GetCmdValue() != 0);
            EyeSaverSwitch.setEnabled(pBase.GetEnabled());
            EyeSaverSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            // MEG342C_QD_OLED has its own refresh rate switch id; the FPSCounter command drives
            // whichever one is picked.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MEG342C_QD_OLED:
                    RefreshRateSwitch = findViewById(R.id.RefreshRateSwitch1);
                    break;
                default:
                    RefreshRateSwitch = findViewById(R.id.RefreshRateSwitch);
                    break;
            }
            pBase = profileConvert.GetProfileCMD(Message.CommandType.FPSCounter);
            RefreshRateSwitch.setChecked(pBase.GetCmdValue() != 0);
            RefreshRateSwitch.setEnabled(pBase.GetEnabled());
            RefreshRateSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            ResponseTimeSpinner = (Spinner) findViewById(R.id.ResponseTimeSpinner);
            pBase = profileConvert.GetProfileCMD(Message.CommandType.ResponseTime);
            ArrayAdapter<CharSequence> ResponseTimeAdapter = ArrayAdapter.createFromResource(this, R.array.ResponseTimeList, R.layout.spinneritem);

            ResponseTimeSpinner.setAdapter(ResponseTimeAdapter);
            ResponseTimeIndex = pBase.GetCmdValue();
            ResponseTimeSpinner.setSelection(pBase.GetCmdValue());
            ResponseTimeSpinner.setEnabled(pBase.GetEnabled());

            ImageEnhancementSpinner = (Spinner) findViewById(R.id.ImageEnhancementSpinner);
            ArrayAdapter<CharSequence> ImageEnhancementAdapter = ArrayAdapter.createFromResource(this, R.array.ImageEnhancementList, R.layout.spinneritem);
            ImageEnhancementSpinner.setAdapter(ImageEnhancementAdapter);
            pBase = profileConvert.GetProfileCMD(Message.CommandType.ContrastEnhance);
            ImageEnhancementIndex = pBase.GetCmdValue();
            ImageEnhancementSpinner.setSelection(pBase.GetCmdValue());
            ImageEnhancementSpinner.setEnabled(pBase.GetEnabled());

            ColorTemperatureSpinner = (Spinner) findViewById(R.id.ColorTemperatureSpinner);
            ArrayAdapter<CharSequence> ColorTemperatureAdapter = ArrayAdapter.createFromResource(this, R.array.ColorTemperatureList, R.layout.spinneritem);
            ColorTemperatureSpinner.setAdapter(ColorTemperatureAdapter);
            pBase = profileConvert.GetProfileCMD(Message.CommandType.ColorTemperautre);
            ColorTemperatureIndex = pBase.GetCmdValue();
            ColorTemperatureSpinner.setSelection(pBase.GetCmdValue());
            ColorTemperatureSpinner.setEnabled(pBase.GetEnabled());

            AlarmClockSpinner = (Spinner) findViewById(R.id.AlarmClockSpinner);
            ArrayAdapter<CharSequence> AlarmClockAdapter = ArrayAdapter.createFromResource(this, R.array.AlarmClockList, R.layout.spinneritem);
            AlarmClockSpinner.setAdapter(AlarmClockAdapter);
            pBase = profileConvert.GetProfileCMD(Message.CommandType.GameTimer);
            AlarmClockIndex = pBase.GetCmdValue();
            AlarmClockSpinner.setSelection(pBase.GetCmdValue());
            AlarmClockSpinner.setEnabled(pBase.GetEnabled());

            ScreenSizeSpinner = findViewById(R.id.ScreenSizeSpinner);

            PIPPBPPanel = (RelativeLayout) findViewById(R.id.PIPPBPBoard);
            PBPX4Panel = (RelativeLayout) findViewById(R.id.PBPX4Board);
            PIPPBPOFFRbtn = (RadioButton) findViewById(R.id.PIPPBPOFFRbtn);
            PIPRbtn = (RadioButton) findViewById(R.id.PIPRbtn);
            PBPRbtn = (RadioButton) findViewById(R.id.PBPRbtn);
            PBPX2Rbtn = (RadioButton) findViewById(R.id.PBPX2Rbtn);
            PBPX3Rbtn = (RadioButton) findViewById(R.id.PBPX3Rbtn);
            PBPX4Rbtn = (RadioButton) findViewById(R.id.PBPX4Rbtn);
            PIPPBPRbtnList = Arrays.asList(PIPPBPOFFRbtn, PIPRbtn, PBPRbtn);
            PIPPBPX4RbtnList = Arrays.asList(PBPX2Rbtn, PBPX3Rbtn, PBPX4Rbtn);

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG270CR:
                case MAG240CR:
                case MAG271VCR:
                case AG321CR:
                case MAG245R2:
                case MAG275R2:
                case MPG273CQR:
                case MPG323CQR:
                case MAG321QR:
                case MAG281URV:
                case MAG272R:
                case MAG272CR:
                case MAG272QR:
                case MAG272CQR:
                case MAG272CRX:
                case MAG322CR:
                case MAG322CQR:
                case MAG251RX:
                case MAG273R:
                case MAG273R2:
                case MAG245R:
                case MAG275R:
                case MAG274R:
                case MAG274R2:
                case MAG274QRF:
                case MAG274QRF_QD:
                case MPG273CQR_QD:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);

                    // Only RemoteMonitor and RemoteMysticLight change the app bar buttons; any
                    // other remote type leaves all three as they were.
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }

                    break;
                case AG321CQR:
                case MPG343CQR:
                case PAG304CR2:

                    AudioSourcePanel.setVisibility(View.GONE);

                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }

                    break;


                case MPG341CQR:
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());
                    PBPX2Rbtn.setEnabled(pBase.GetEnabled());
                    PBPX3Rbtn.setEnabled(pBase.GetEnabled());
                    PBPX4Rbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();

                    // A PIPPBPOff value above 1 shows the PBP x2 to x4 row, and 0 or 1 hides it.
                    // Both radio groups then receive the same value.
                    if(pBase.GetCmdValue() >1)
                    {
                        PBPX4Panel.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        PBPX4Panel.setVisibility(View.GONE);
                    }
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());
                    SetPIPPBPX4RbtnStatus(pBase.GetCmdValue());

                    AudioSourcePanel.setVisibility(View.VISIBLE);
                    // Only the LED button is hidden here; the back and restore buttons keep their
                    // current state.
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;

                case MAG281URF:
                case MAG273CQR:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);

                    // HDR value 1 hides the PIP/PBP board, but its buttons still receive their
                    // enabled state and selection below.
                    if( profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MPG341QR:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                    if( profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MAG324CP:
                case MAG274CP:
                case MAG272:
                case MAG272C:
                case MAG272QP:
                case MAG322C:
                case MAG273:
                case MAG272CQP:
                case MAG2732:

                case MAG274:
                case MAG322CQP:
                case MAG2742:

                    AudioSourcePanel.setVisibility(View.GONE);

                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;

                case MAG401QR:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                    if( profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;
                case MPG341CQRV:
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                    PBPX4Panel.setVisibility(View.GONE);

                    pBase =profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());
                    AudioSourcePanel.setVisibility(View.VISIBLE);
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;

                case MAG301CR:
                case MAG301RF:
                case MAG301CR3:
                    AudioSourcePanel.setVisibility(View.GONE);

                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoFourItemScreenList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }

                    break;
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MPG273CQRX_QD:
                    AudioSourcePanel.setVisibility(View.GONE);
                    // The five-item list starts at PremiumColor_NewScreenSizeItem_66. The value
                    // remapping near the end of UpdateUI uses the same threshold, so the list and
                    // the mapping change together.
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FiveItemScreenList_MAG274QRX, R.layout.spinneritem);
                    } else {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MAG274QRX:
                    AudioSourcePanel.setVisibility(View.GONE);
                    // The five-item list for MAG274QRX starts at
                    // ECOMonitorMode_NewScreenSizeItem_61, the same threshold the later value
                    // remapping checks.
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue()) {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FiveItemScreenList_MAG274QRX, R.layout.spinneritem);
                    } else {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if (CurRemoteType == Message.RemoteType.RemoteMonitor) {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    } else if (CurRemoteType == Message.RemoteType.RemoteMysticLight) {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MAG321QR_QD:
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    AudioSourcePanel.setVisibility(View.GONE);
                    // The four-item list starts at PremiumColor_NewScreenSizeItem_66, matching the
                    // threshold of the stored 5 to position 3 remapping.
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FourItemScreenList_MAG321QR_QD, R.layout.spinneritem);
                    } else {
                        ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);
                    }

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);

                    if (CurRemoteType == Message.RemoteType.RemoteMonitor) {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    } else if (CurRemoteType == Message.RemoteType.RemoteMysticLight) {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MEG342C_QD_OLED:
                    AudioSourcePanel.setVisibility(View.VISIBLE);

                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                        PIPPBPPanel.setVisibility(View.GONE);
                    else
                        PIPPBPPanel.setVisibility(View.VISIBLE);

                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());

                    PBPX4Panel.setVisibility(View.GONE);
                    if (CurRemoteType == Message.RemoteType.RemoteMonitor) {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    } else if (CurRemoteType == Message.RemoteType.RemoteMysticLight) {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MAG271R:
                case MAG241CR:
                case MAG271CR:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;
                case MAG271V:
                case MAG241C:
                case MAG271C:
                    AudioSourcePanel.setVisibility(View.GONE);
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;

                case MAG321CURV:
                case MAG271CQR:
                case MAG321CQR:
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.ScreenSizeList, R.layout.spinneritem);

                    PBPX4Panel.setVisibility(View.GONE);

                    pBase =profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());
                    AudioSourcePanel.setVisibility(View.GONE);
                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;


                case MAG322CQRV:
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);

                    PBPX4Panel.setVisibility(View.GONE);

                    pBase =profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());
                    AudioSourcePanel.setVisibility(View.GONE);

                    if( CurRemoteType == Message.RemoteType.RemoteMonitor)
                    {
                        AppBarLEDBtn.setVisibility(View.VISIBLE);
                        AppBarLEDBackBtn.setVisibility(View.GONE);
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);
                    }
                    else if( CurRemoteType ==Message.RemoteType.RemoteMysticLight)
                    {
                        AppBarLEDBtn.setVisibility(View.GONE);
                        AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                    break;

                case MPG27C:
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);

                    PIPPBPPanel.setVisibility(View.GONE);
                    PBPX4Panel.setVisibility(View.GONE);
                    AudioSourcePanel.setVisibility(View.VISIBLE);
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;


                case MPG27CQ:
                case MPG27CQ2:

                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.ScreenSizeList, R.layout.spinneritem);

                    PBPX4Panel.setVisibility(View.GONE);
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);

                    PIPPBPOFFRbtn.setEnabled(pBase.GetEnabled());
                    PIPRbtn.setEnabled(pBase.GetEnabled());
                    PBPRbtn.setEnabled(pBase.GetEnabled());

                    PIPPBPOFFIndex = pBase.GetCmdValue();
                    SetPIPPBPRbtnStatus(pBase.GetCmdValue());
                    AudioSourcePanel.setVisibility(View.VISIBLE);
                    AppBarLEDBtn.setVisibility(View.GONE);
                    break;
                // Unlisted models assign no ScreenSizeAdapter here and leave the PIP/PBP boards
                // and app bar buttons as they were.
                default:
                    break;

            }

            // The LED button is enabled only when MonitorFuncCompleted is 0 or the command is
            // absent. This sets the enabled state only; visibility was chosen per model above.
            pBase = profileConvert.GetProfileCMD(Message.CommandType.MonitorFuncCompleted);
            if (pBase != null) {
                if (pBase.GetCmdValue() == 0) {
                    AppBarLEDBtn.setEnabled(true);
                } else {
                    AppBarLEDBtn.setEnabled(false);
                }
            } else {
                AppBarLEDBtn.setEnabled(true);
            }

            // Attached after the SetPIPPBPRbtnStatus calls above, so checked changes made while
            // loading the device state never reach PIPPBPCheckChange.
            PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
            PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
            PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
            PBPX2Rbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
            PBPX3Rbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
            PBPX4Rbtn.setOnCheckedChangeListener(PIPPBPCheckChange);


            ScreenSizeSpinner.setAdapter(ScreenSizeAdapter);
            ScreenSizeAdapter.notifyDataSetChanged();

            // Newer firmware lists the screen sizes in another order, so the stored value is mapped to the spinner position
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MPG273CQRX_QD:
                    int Setting = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize).GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        // With firmware at PremiumColor_NewScreenSizeItem_66 or newer, the spinner
                        // shows FiveItemScreenList_MAG274QRX, whose positions differ from the
                        // stored value. Stored 3 maps to position 4 and stored 5 to position 3;
                        // any other value, for example 2, is used as the position unchanged.
                        // ScreenSizeIndex receives the mapped position, not the raw value.
                        switch (Setting) {
                            case 3:
                                Setting = 4;
                                break;
                            case 5:
                                Setting = 3;
                                break;
                        }
                    }
                    ScreenSizeIndex = Setting;
                    ScreenSizeSpinner.setSelection(Setting);
                    break;
                case MAG274QRX:
                    int SettingList = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize).GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue()) {
                        // Same remapping as above, keyed to ECOMonitorMode_NewScreenSizeItem_61,
                        // the threshold that chose the five-item list for MAG274QRX. Stored 3
                        // shows at position 4, stored 5 at position 3, and other values stay put.
                        switch (SettingList) {
                            case 3:
                                SettingList = 4;
                                break;
                            case 5:
                                SettingList = 3;
                                break;
                        }
                    }
                    ScreenSizeIndex = SettingList;
                    ScreenSizeSpinner.setSelection(SettingList);
                    break;
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    int SettingList_1 = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize).GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        // Only stored 5 moves, to position 3, for the four-item list; stored 0 to
                        // 4 are used as positions unchanged.
                        switch (SettingList_1) {
                            case 5:
                                SettingList_1 = 3;
                                break;
                        }
                    }
                    ScreenSizeIndex = SettingList_1;
                    ScreenSizeSpinner.setSelection(SettingList_1);
                    break;
                default:
                    pBase = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
                    ScreenSizeIndex = pBase.GetCmdValue();
                    ScreenSizeSpinner.setSelection(pBase.GetCmdValue());
                    break;
            }

            SARbtn0 = (RadioButton) SAPopupLayout.findViewById(R.id.SA0Rbtn);
            SARbtn1 = (RadioButton) SAPopupLayout.findViewById(R.id.SA1Rbtn);
            SARbtn2 = (RadioButton) SAPopupLayout.findViewById(R.id.SA2Rbtn);
            SARbtn3 = (RadioButton) SAPopupLayout.findViewById(R.id.SA3Rbtn);
            SARbtn4 = (RadioButton) SAPopupLayout.findViewById(R.id.SA4Rbtn);
            SARbtn5 = (RadioButton) SAPopupLayout.findViewById(R.id.SA5Rbtn);
            SARbtn6 = (RadioButton) SAPopupLayout.findViewById(R.id.SA6Rbtn);
            SARbtn7 = (RadioButton) SAPopupLayout.findViewById(R.id.SA7Rbtn);
            SARbtn8 = (RadioButton) SAPopupLayout.findViewById(R.id.SA8Rbtn);
            SARbtn9 = (RadioButton) SAPopupLayout.findViewById(R.id.SA9Rbtn);
            SARbtn10 = (RadioButton) SAPopupLayout.findViewById(R.id.SA10Rbtn);
            SARbtn11 = (RadioButton) SAPopupLayout.findViewById(R.id.SA11Rbtn);
            SARbtn12 = (RadioButton) SAPopupLayout.findViewById(R.id.SA12Rbtn);

            // ScreenAssistanceChange is attached before the tags are set and before
            // SetSARadioBtnStatus runs at the end. Any checked change made by that call reaches
            // the listener.
            SARbtn0.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn1.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn2.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn3.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn4.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn5.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn6.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn7.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn8.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn9.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn10.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn11.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn12.setOnCheckedChangeListener(ScreenAssistanceChange);

            // Screen assistance icons, grouped by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case AG321CR:
                case AG321CQR:
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa5_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa6_v2_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    break;
                // Same v2 icon set as above, but icons 5 and 6 trade buttons, and so do icons 11
                // and 12.
                case MPG343CQR:
                case PAG304CR2:
                case MAG273CQR:
                case MAG401QR:
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa6_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa5_v2_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    break;
                // Only buttons 1 to 6 are re-skinned, with icons 7, 8, 9, 10, 12, 11 in that
                // order. Buttons 7 to 12 are hidden for the same models further down.
                case MAG281URF:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG281URV:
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
                    SARbtn1.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    break;
                default:
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa5_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa6_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa11_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa12_rbtn));
                    break;
            }



            SARbtn0.setTag("0");

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                // Tags are strings and, for AG321CR, differ from the button position. Button 6
                // carries "11", buttons 7 to 11 carry "6" to "10", and button 12 keeps "12".
                case AG321CR:
                    SARbtn1.setTag("1");
                    SARbtn2.setTag("2");
                    SARbtn3.setTag("3");
                    SARbtn4.setTag("4");
                    SARbtn5.setTag("5");
                    SARbtn6.setTag("11");
                    SARbtn7.setTag("6");
                    SARbtn8.setTag("7");
                    SARbtn9.setTag("8");
                    SARbtn10.setTag("9");
                    SARbtn11.setTag("10");
                    SARbtn12.setTag("12");
                    break;
                default:
                    SARbtn1.setTag("1");
                    SARbtn2.setTag("2");
                    SARbtn3.setTag("3");
                    SARbtn4.setTag("4");
                    SARbtn5.setTag("5");
                    SARbtn6.setTag("6");
                    SARbtn7.setTag("7");
                    SARbtn8.setTag("8");
                    SARbtn9.setTag("9");
                    SARbtn10.setTag("10");
                    SARbtn11.setTag("11");
                    SARbtn12.setTag("12");
                    break;
            }


            // Indexed by button position 0 to 12, not by tag.
            SARbtnList = Arrays.asList(SARbtn0, SARbtn1, SARbtn2, SARbtn3, SARbtn4, SARbtn5, SARbtn6, SARbtn7, SARbtn8, SARbtn9, SARbtn10, SARbtn11, SARbtn12);

            // Models showing only six screen assistance options, by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG281URV:
                case MAG281URF:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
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
                    SARbtn7.setVisibility(View.GONE);
                    SARbtn8.setVisibility(View.GONE);
                    SARbtn9.setVisibility(View.GONE);
                    SARbtn10.setVisibility(View.GONE);
                    SARbtn11.setVisibility(View.GONE);
                    SARbtn12.setVisibility(View.GONE);
                    break;
                default:
                    // Re-shows all thirteen buttons, undoing any hide from an earlier pass.
                    for (RadioButton SARbtn : SARbtnList) {
                        SARbtn.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            SetSARadioBtnStatus(profileConvert.GetProfileCMD(Message.CommandType.Crosshair).GetCmdValue());

            tabLayout = (TabLayout) findViewById(R.id.b909tab);

            UpdateUI_Tab();

            tabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getId();
                }
            });

            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    int position;
                    position = tab.getPosition();
                    // Picking Standard always resets ProfileIndex to 0. Controls are disabled and
                    // CurMode=User is sent only when currentUIStatus is ChangeByUser. Under any
                    // other status the tab just switches pages.
                    if (position == 0) {
                        ProfileIndex = 0;
                        Log.e("Tab", "Change to standard");
                        PageTitleText.setText(getResources().getString(R.string.standard));
                        ProfileLayout.setVisibility(View.GONE);
                        ProfileScrollView.setVisibility(View.GONE);
                        SettingLayout.setVisibility(View.GONE);
                        SettingScrollView.setVisibility(View.GONE);
                        StandardLayout.setVisibility(View.VISIBLE);
                        StandardScrollView.setVisibility(View.VISIBLE);
                        // The restore button that Settings hid shows again, as ChangeTab shows it
                        // on Standard.
                        AppBarRestoreBtn.setVisibility(View.VISIBLE);

                        if (currentUIStatus == Message.UIStatus.ChangeByUser) {
                            DisableForProfileSending();
                            // setFormatText takes its arguments in this order: app version, UART
                            // version, device name, pin code, connect type, command type, value.
                            String commandPayload = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), Build.DEVICE, Message.PinCode, Message.ConnectType.ClientSendCheckCommand.getValue(), Message.CommandType.CurMode.getValue(), String.valueOf(Message.MonitorMode.User.getmValue()));
                            SendMessageToServer(commandPayload);
                        }
                    } else if (position == 1) {
                        // The Profile tab re-applies the checked profile only on a user-driven
                        // change; otherwise it only switches pages.
                        if (currentUIStatus == Message.UIStatus.ChangeByUser)
                            SetProfileBtn();
                        PageTitleText.setText(getResources().getString(R.string.profile));
                        ProfileLayout.setVisibility(View.VISIBLE);
                        ProfileScrollView.setVisibility(View.VISIBLE);
                        SettingLayout.setVisibility(View.GONE);
                        SettingScrollView.setVisibility(View.GONE);
                        StandardLayout.setVisibility(View.GONE);
                        StandardScrollView.setVisibility(View.GONE);
                    } else if (position == 2) {
                        PageTitleText.setText(getResources().getString(R.string.setting));
                        ProfileLayout.setVisibility(View.GONE);
                        ProfileScrollView.setVisibility(View.GONE);
                        SettingLayout.setVisibility(View.VISIBLE);
                        SettingScrollView.setVisibility(View.VISIBLE);
                        StandardLayout.setVisibility(View.GONE);
                        StandardScrollView.setVisibility(View.GONE);
                        // Settings hides the restore button; Standard shows it again.
                        AppBarRestoreBtn.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            // These are the default game mode ids; the premium color paths below rebind these
            // fields to the "1"-suffixed ids.
            FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn);
            RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn);
            RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn);
            RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn);
            ReaderRbtn = (RadioButton) findViewById(R.id.ReaderBtn);
            CinemaRbtn = (RadioButton) findViewById(R.id.CinemaBtn);
            ReaderText = (TextView) findViewById(R.id.ReaderName);
            CinemaText = (TextView) findViewById(R.id.CinemaName);
            HDRText = (TextView) findViewById(R.id.HDRText1);

            PremiumColorBtn = (RadioButton) findViewById(R.id.PremiumColorBtn);

            AntiMotionBlurText = (TextView) findViewById(R.id.AntiMotionBlurText);
            EyeSaverText = (TextView) findViewById(R.id.EyeSaverText);

            CrosshairBtn = (Button) findViewById(R.id.ScreenAssistanceBtn);
            CrosshairText = (TextView) (SAPopupLayout.findViewById(R.id.CrosshairPopupTitle));

            // Anti motion blur and eye saver labels, grouped by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MPG343CQR:
                case PAG304CR2:
                case MAG2742:
                case MAG274R2:
                case MAG245R2:
                case MAG275R2:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    AntiMotionBlurText.setText("MPRT");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case MAG281URF:
                case MPG341QR:
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MAG274QRX:
                case MPG273CQRX_QD:
                    AntiMotionBlurText.setText("MPRT Sync");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // MAG281URV changes only the eye saver label.
                case MAG281URV:
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // MEG342C_QD_OLED keeps both labels from the layout.
                case MEG342C_QD_OLED:
                    break;
                default:
                    AntiMotionBlurText.setText(getResources().getString(R.string.antimotionblur));
                    EyeSaverText.setText(getResources().getString(R.string.eyesaver));
                    break;
            }

            // Each model takes the ids of its own profile row layout, matching the rows the panel
            // switch above made visible. Fields not assigned on a path, such as ECORbtn,
            // AdobeRGBRbtn or the calibration buttons, keep their earlier value or null. They
            // enter ProfileRbtnList that way.
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case AG321CR:
                case AG321CQR:
                case PAG304CR2:
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                    DesignerText = (TextView) findViewById(R.id.DesignerName1);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);

                    HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));

                    Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);

                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    HDRText.setText("sRGB");
                    break;
                case MPG343CQR:

                    if( Integer.parseInt(Message.UARTVersion)>= Message.UartVersion.ECOMonitorMode51.getmValue())
                    {
                        DesignerText = (TextView) findViewById(R.id.DesignerName2);
                        DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn2);
                        HDRBtn = (RadioButton) findViewById(R.id.HDRBtn2);
                        ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);

                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                        HDRIcon = (ImageView) findViewById(R.id.HDRImage2);
                        HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text2);
                        HDRText = (TextView) findViewById(R.id.HDRText2);
                        HDRText.setText("sRGB");
                    }
                    else
                    {
                        DesignerText = (TextView) findViewById(R.id.DesignerName1);
                        DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                        HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);

                        HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                        HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));

                        Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text1);

                        HDRText = (TextView) findViewById(R.id.HDRText1);
                        HDRText.setText("sRGB");
                    }
                    break;
                case MPG341CQR:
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
                    DesignerText = (TextView) findViewById(R.id.DesignerName1);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);

                    HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_hdr));

                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);

                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    HDRText.setText("HDR");
                    break;
                case MAG245R2:
                case MAG275R2:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:
                case MAG281URV:

                    DesignerText = (TextView) findViewById(R.id.DesignerName2);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn2);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn2);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);

                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                    HDRIcon = (ImageView) findViewById(R.id.HDRImage2);
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text2);

                    HDRText = (TextView) findViewById(R.id.HDRText2);
                    HDRText.setText("sRGB");
                    break;
                // HDRText is not rebound for MAG281URF and keeps the HDRText1 view bound above.
                case MAG281URF:
                    DesignerText = (TextView) findViewById(R.id.DesignerName3);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn3);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn3);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn3);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn6);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn4);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image6);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image4);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text6);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text4);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                    break;
                case MAG2742:
                case MAG274R2:
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            DesignerText = (TextView) findViewById(R.id.DesignerName1);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                            HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                            HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            HDRText.setText("sRGB");
                            break;
                        default:
                            DesignerText = (TextView) findViewById(R.id.DesignerName);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            break;
                    }
                    break;
                case MAG274QRF:
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            DesignerText = (TextView) findViewById(R.id.DesignerName3);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn3);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn3);
                            ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                            DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text2);
                            break;
                        default:
                            DesignerText = (TextView) findViewById(R.id.DesignerName);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            break;
                    }
                    break;
                case MAG274QRF_QD:
                    // With firmware at PremiumColor_56 or newer, this break leaves the outer model
                    // switch. The app-version lookup below then applies only to older firmware,
                    // and the premium color ids above are final.
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()) {
                        FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn1);
                        RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn1);
                        RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn1);
                        RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn1);
                        ReaderRbtn = (RadioButton) findViewById(R.id.AntiBlueBtn);
                        CinemaRbtn = (RadioButton) findViewById(R.id.MovieBtn);
                        DesignerRbtn = (RadioButton) findViewById(R.id.OfficeBtn);
                        HDRBtn = (RadioButton) findViewById(R.id.sRGBBtn);
                        AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn1);
                        DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn4);
                        ECORbtn = (RadioButton) findViewById(R.id.ECOBtn4);
                        Calibration1Rbtn = (RadioButton) findViewById(R.id.Calibration1Btn1);
                        Calibration2Rbtn = (RadioButton) findViewById(R.id.Calibration2Btn1);
                        Calibration3Rbtn = (RadioButton) findViewById(R.id.Calibration3Btn1);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn7);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn5);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn3);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn3);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn3);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                        break;
                    }
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            DesignerText = (TextView) findViewById(R.id.DesignerName4);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                            ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                            DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn1);
                            AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn3);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn3);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image3);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image3);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text3);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text3);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            break;
                        default:
                            DesignerText = (TextView) findViewById(R.id.DesignerName);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            break;
                    }
                    break;
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    // With firmware at PremiumColor_56 or newer, this break leaves the model
                    // switch. The DesignerName4/HDRBtn4 lookups that follow therefore apply only
                    // to older firmware.
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()) {
                        FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn1);
                        RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn1);
                        RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn1);
                        RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn1);
                        ReaderRbtn = (RadioButton) findViewById(R.id.AntiBlueBtn);
                        CinemaRbtn = (RadioButton) findViewById(R.id.MovieBtn);
                        DesignerRbtn = (RadioButton) findViewById(R.id.OfficeBtn);
                        HDRBtn = (RadioButton) findViewById(R.id.sRGBBtn);
                        AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn1);
                        DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn4);
                        ECORbtn = (RadioButton) findViewById(R.id.ECOBtn4);
                        Calibration1Rbtn = (RadioButton) findViewById(R.id.Calibration1Btn1);
                        Calibration2Rbtn = (RadioButton) findViewById(R.id.Calibration2Btn1);
                        Calibration3Rbtn = (RadioButton) findViewById(R.id.Calibration3Btn1);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn7);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn5);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn3);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn3);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn3);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                        break;
                    }
                    DesignerText = (TextView) findViewById(R.id.DesignerName4);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn2);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn3);
                    AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn5);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image5);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text5);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    break;
                case MAG274QRX:
                    DesignerText = (TextView) findViewById(R.id.DesignerName4);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn2);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn3);
                    AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn5);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image5);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text5);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    break;
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                    FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn1);
                    RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn1);
                    RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn1);
                    RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn1);
                    ReaderRbtn = (RadioButton) findViewById(R.id.AntiBlueBtn);
                    CinemaRbtn = (RadioButton) findViewById(R.id.MovieBtn);
                    DesignerRbtn = (RadioButton) findViewById(R.id.OfficeBtn);
                    HDRBtn = (RadioButton) findViewById(R.id.sRGBBtn);
                    AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn1);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn4);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn4);
                    Calibration1Rbtn = (RadioButton) findViewById(R.id.Calibration1Btn1);
                    Calibration2Rbtn = (RadioButton) findViewById(R.id.Calibration2Btn1);
                    Calibration3Rbtn = (RadioButton) findViewById(R.id.Calibration3Btn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn7);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn5);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn3);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn3);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn3);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    break;
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                case MEG342C_QD_OLED:
                    FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn1);
                    RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn1);
                    RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn1);
                    RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn1);
                    ReaderRbtn = (RadioButton) findViewById(R.id.AntiBlueBtn);
                    CinemaRbtn = (RadioButton) findViewById(R.id.MovieBtn);
                    DesignerRbtn = (RadioButton) findViewById(R.id.OfficeBtn);
                    HDRBtn = (RadioButton) findViewById(R.id.sRGBBtn);
                    AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn1);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn4);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn4);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn7);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn5);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn3);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn3);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn3);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    break;
                default:
                    DesignerText = (TextView) findViewById(R.id.DesignerName);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    break;
            }

            // Screen assistance title, by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MAG281URV:
                case MAG281URF:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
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
                    CrosshairBtn.setText("Smart Crosshair");
                    CrosshairText.setText("Smart Crosshair");
                    break;
                default:
                    CrosshairBtn.setText(getResources().getText(R.string.screenassistance));
                    CrosshairText.setText(getResources().getText(R.string.screenassistance));
                    break;
            }

            // Reader, designer and cinema labels, grouped by Message.MonitorModel
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case AG321CR:
                case AG321CQR:
                case MPG343CQR:
                case PAG304CR2:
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
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MAG2742:
                case MAG274R2:
                case MAG274QRF:
                case MAG274QRX:
                    ReaderText.setText(getResources().getString(R.string.antiblue));
                    DesignerText.setText(getResources().getString(R.string.office));
                    CinemaText.setText(getResources().getString(R.string.movie));
                    break;
                case MAG274QRF_QD:
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    // For these models the labels change only on firmware older than
                    // PremiumColor_56; newer firmware keeps the layout's labels.
                    if (Integer.parseInt(Message.UARTVersion)<Message.UartVersion.PremiumColor_56.getmValue()) {
                        ReaderText.setText(getResources().getString(R.string.antiblue));
                        DesignerText.setText(getResources().getString(R.string.office));
                        CinemaText.setText(getResources().getString(R.string.movie));
                    }
                    break;
                // These models keep the labels from the layout.
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                case MEG342C_QD_OLED:
                    break;
                default:
                    ReaderText.setText(getResources().getString(R.string.reader));
                    DesignerText.setText(getResources().getString(R.string.designer));
                    CinemaText.setText(getResources().getString(R.string.cinema));
                    break;
            }

            // Order matters, because SetProfileBtn clicks the first checked and enabled entry in
            // this order. Entries are null for buttons this model's path never looked up, and
            // Arrays.asList keeps those nulls. Code walking this list must skip them.
            ProfileRbtnList = Arrays.asList(FPSRbtn, RacingRbtn, RTSRbtn, RPGRbtn, ReaderRbtn, DesignerRbtn, CinemaRbtn, HDRBtn, Profile1Rbtn,
                    Profile2Rbtn, Profile3Rbtn, Profile4Rbtn, Profile5Rbtn, ECORbtn, AdobeRGBRbtn, DisplayP3Rbtn, Calibration1Rbtn, Calibration2Rbtn, Calibration3Rbtn, PremiumColorBtn);

            // The three lists are index-aligned: position i refers to custom profile i + 1 in
            // each.
            CustomProfileRbtnList = Arrays.asList(Profile1Rbtn, Profile2Rbtn, Profile3Rbtn, Profile4Rbtn, Profile5Rbtn);
            ProfileIconList = Arrays.asList(Profile1Icon, Profile2Icon, Profile3Icon, Profile4Icon, Profile5Icon);
            ProfileTextList = Arrays.asList(Profile1Text, Profile2Text, Profile3Text, Profile4Text, Profile5Text);


            UpdateProfileRbtn();
            /////////////////////////////LED///////////////////////////////////

            CloseRbtn = (RadioButton) findViewById(R.id.CloseLightBtn);
            StaticRbtn = (RadioButton) findViewById(R.id.StaticBtn);
            AudioRbtn = (RadioButton) findViewById(R.id.GamingEchoBtn);
            MarqueeRbtn = (RadioButton) findViewById(R.id.MarqueeBtn);
            MeteorRbtn = (RadioButton) findViewById(R.id.WaterDropBtn);
            RainbowRbtn = (RadioButton) findViewById(R.id.RainbowBtn);
            LightRbtn = (RadioButton) findViewById(R.id.LightningBtn);
            BreathingRbtn = (RadioButton) findViewById(R.id.BreathingBtn);
            FlashingRbtn = (RadioButton) findViewById(R.id.FlashingBtn);
            RandomRbtn = (RadioButton) findViewById(R.id.RandomBtn);
            SynchronizeRbtn = (RadioButton) findViewById(R.id.SynchronizeBtn);

            // The order of this list is the LED mode order, starting with lights off.
            LEDRbtnList = Arrays.asList(CloseRbtn, StaticRbtn, AudioRbtn, MarqueeRbtn, MeteorRbtn, RainbowRbtn, LightRbtn,
                    BreathingRbtn, FlashingRbtn, RandomRbtn, SynchronizeRbtn);

            // These spinner listeners are attached only after every selection above has been set.
            ResponseTimeSpinner.setOnItemSelectedListener(ResponseTimeSpinnerValueChange);
            ImageEnhancementSpinner.setOnItemSelectedListener(ImageEnhancementSpinnerValueChange);
            ColorTemperatureSpinner.setOnItemSelectedListener(ColorTemperatureSpinnerValueChange);

            AlarmClockSpinner.setOnItemSelectedListener(AlarmClockSpinnerValueChange);

            ScreenSizeSpinner.setOnItemSelectedListener(ScreenSizeSpinnerValueChange);

            // Registered only after every view is bound.
            iRemoteMonitor = this;

            // Setup reached the end without an exception, so the in-progress mark is cleared.
            ProfileStatus = ProfileConvert.UpdateProfileStatus.NotUpdate;

            UpdateMonitorNumbers();
            UpdateCustomProfileStatus();

        } catch (Exception e) {
            Log.e("UpdateUI", e.getMessage());
        }
    }

    /**
     * Shows the monitor selector only when more than one monitor is reported. MonitorIndex is
     * zero-based. With 3 monitors, index 0 shows "-1" and disables the left button, index 2 shows
     * "-3" and disables the right button, and index 1 enables both.
     */
    private void UpdateMonitorNumbers()
    {
        int MonitorNumbers = profileConvert.GetProfileCMD(Message.CommandType.MonitorNumbers).GetCmdValue();
        if (MonitorNumbers > 1) {
            CurMonitorIndex = profileConvert.GetProfileCMD(Message.CommandType.MonitorIndex).GetCmdValue();
            CurMonitorIndexText.setText(getResources().getString(R.string.monitor) + "-" + (CurMonitorIndex + 1));

            if ((MonitorNumbers - 1) == CurMonitorIndex) {
                RightMonitorBtn.setEnabled(false);
                LeftMonitorBtn.setEnabled(true);

            } else if (CurMonitorIndex == 0) {
                RightMonitorBtn.setEnabled(true);
                LeftMonitorBtn.setEnabled(false);
            } else {
                RightMonitorBtn.setEnabled(true);
                LeftMonitorBtn.setEnabled(true);
            }
            MonitorSelectPanel.setVisibility(View.VISIBLE);
        } else
            MonitorSelectPanel.setVisibility(View.GONE);
    }

    /**
     * Re-applies the current profile by clicking the first checked and enabled entry of
     * ProfileRbtnList, in list order. UpdateProfileRbtn runs first so the checked state is
     * current. Null entries, for buttons this model never looked up, are skipped.
     */
    private void SetProfileBtn ()
    {
        boolean IsSet = false;
        UpdateProfileRbtn();
        for (RadioButton profileBtn : ProfileRbtnList) {
            if (profileBtn != null) {
                // A checked but disabled profile is passed over and never clicked.
                if (profileBtn.isChecked() && profileBtn.isEnabled()) {
                    profileBtn.performClick();
                    IsSet = true;
                    break;
                }
            }
        }
        // No usable profile is checked: fall back to the FPS profile
        if (IsSet == false) {
            for (RadioButton profileBtn1 : ProfileRbtnList) {
                if (profileBtn1 != null) {
                    // FPSRbtn is bound to FPSBtn on older layouts and FPSBtn1 on the premium color
                    // layouts, so both ids count as the fallback.
                    if (profileBtn1.getId() == R.id.FPSBtn || profileBtn1.getId() == R.id.FPSBtn1) {
                        // setChecked first so the button ends up checked; performClick on an
                        // already checked radio button leaves it checked and just runs its click
                        // handler.
                        profileBtn1.setChecked(true);
                        profileBtn1.performClick();
                        break;
                    }
                }
            }
        }
    }

    // Refreshes every control on the screen from the current monitor profile.
    private void UpdateUIStatus() {
        // The order below is: seek bars, panel layout by model, input buttons, switches and
        // spinners, crosshair buttons, then rebinding of model-specific views and the lists built
        // from them. Everything runs inside one try block.
        try {
            // Cleared at the start of every refresh and set back to this only near the end of the
            // try block, together with ProfileStatus. The pair marks a refresh in progress. If
            // anything below throws, the catch leaves iRemoteMonitor null and ProfileStatus at
            // OnUpdating.
            iRemoteMonitor = null;
            Log.e("UpdateStatus", "Update");
            // Set before any control is written. Code that reads ProfileStatus while the writes
            // below happen therefore sees OnUpdating until the reset at the end of the try block.
            ProfileStatus = ProfileConvert.UpdateProfileStatus.OnUpdating;
            BaseCommand baseCommand = profileConvert.GetProfileCMD(Message.CommandType.Brightness);
            //Update Brightness Value
            BrightnessSeekbar.setOnSeekBarChangeListener(null);
            BrightnessSeekbar.setProgress(baseCommand.GetCmdValue());
            BrightnessSeekbar.setEnabled(baseCommand.GetEnabled());
            BrightnessSeekbar.setOnSeekBarChangeListener(BrightnessSeekBarValueChange);
            // getThumb is given the same value and enabled flag just written to the bar. Each seek
            // bar below repeats this order.
            BrightnessSeekbar.setThumb(getThumb(baseCommand.GetCmdValue(), baseCommand.GetEnabled()));
            //Update Contrast Value
            ContrastSeekbar.setOnSeekBarChangeListener(null);
            // The Contrast listener was detached just above, before the read. Any write made
            // outside that detach window would reach ContrastSeekBarValueChange.
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.Contrast);
            ContrastSeekbar.setProgress(baseCommand.GetCmdValue());
            ContrastSeekbar.setEnabled(baseCommand.GetEnabled());
            ContrastSeekbar.setOnSeekBarChangeListener(ContrastSeekBarValueChange);
            ContrastSeekbar.setThumb(getThumb(baseCommand.GetCmdValue(), baseCommand.GetEnabled()));
            //Update Sharpness Value
            SharpnessSeekbar.setOnSeekBarChangeListener(null);

            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.Sharpness);
            SharpnessSeekbar.setProgress(baseCommand.GetCmdValue());
            SharpnessSeekbar.setEnabled(baseCommand.GetEnabled());
            SharpnessSeekbar.setOnSeekBarChangeListener(SharpnessSeekBarValueChange);
            SharpnessSeekbar.setThumb(getThumb(baseCommand.GetCmdValue(), baseCommand.GetEnabled()));

            // These three panels are reset to their defaults on every refresh because only the
            // MEG342C_QD_OLED case below changes them. That case hides switchPanel2 and
            // ResponseTimePanel and shows EyeCareRefreshRatePanel, and no other case sets them
            // back.
            switchPanel2.setVisibility(View.VISIBLE);
            EyeCareRefreshRatePanel.setVisibility(View.GONE);
            ResponseTimePanel.setVisibility(View.VISIBLE);

            //Adaptive-Sync Item Title Modify
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                //FreeSync
                case MAG270CR:
                case MAG240CR:
                case MAG271VCR:
                case MAG281URV:
                case MPG341CQRV:
                case MAG272:
                case MAG272R:
                case MAG272C:
                case MAG272CR:
                case MAG272QP:
                case MAG272QR:
                case MAG272CQR:
                case MAG322C:
                case MAG322CR:
                case MAG322CQR:
                case MAG273:
                case MAG273R:
                case MAG301CR:
                case MAG272CQP:
                    // The switch above indexes MonitorModel.values() with Message.ModelName parsed
                    // as an int, so ModelName must hold a constant's position as decimal text. For
                    // example, "5" selects the sixth constant. Text that is not a number, or a
                    // number outside the array, throws. The catch then ends the refresh before any
                    // panel below is touched. Every later model switch repeats this lookup.
                    FreeSyncBtn.setText("FreeSync");
                    break;
                //FreeSync Premium
                case AG321CR:
                case MAG245R2:
                case MAG275R2:
                case MAG324CP:
                case MAG274CP:
                case MAG273CQR:
                case MAG274R:
                case MAG274:
                case MAG322CQP:
                case MAG301CR3:
                case MAG325CQRF_QD:
                    FreeSyncBtn.setText("FreeSync Premium");
                    break;

                //Adaptive-Sync
                case MPG343CQR:
                case PAG304CR2:
                case MAG281URF:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG321QR:
                case MAG272CRX:
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MAG2742:
                case MAG274R2:
                case MAG274QRF:
                case MAG274QRF_QD:
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MAG274QRX:
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                    FreeSyncBtn.setText("Adaptive-Sync");
                    break;
                //FreeSync Premium Pro
                case MAG401QR:
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MEG342C_QD_OLED:
                    FreeSyncBtn.setText("FreeSync Premium Pro");
                    break;
                default:
                    // Models in none of the lists get "Adaptive Sync", spelled without the hyphen
                    // used by the Adaptive-Sync group above.
                    FreeSyncBtn.setText("Adaptive Sync");
                    break;
            }

            //Index by Model
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MAG270CR:
                case MAG240CR:
                case MAG271VCR:
                case MAG271R:
                case MAG271V:
                case MAG321CURV:
                case MAG322CQRV:
                    // Every case writes each panel it manages because the same fields are also
                    // shown or hidden by other cases and by the HDR check. A case that leaves a
                    // panel out keeps whatever the previous refresh set. This group never reads
                    // HDR, so its picture panels stay visible whatever the HDR value is.
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
                case AG321CR:
                case AG321CQR:
                case PAG304CR2:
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
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    // An HDR value of exactly 1 hides the eight picture-adjust panels, and any
                    // other value, 0 included, shows them. The check runs after the layout flags
                    // above, so it decides these panels last.
                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG343CQR:
                    // Message.UARTVersion must parse as an int, or the catch ends the refresh
                    // here. At or above ECOMonitorMode51 the ECO panels replace the HDR button
                    // panels. Below it the HDR button panels are shown instead.
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode51.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.VISIBLE);
                        ECOPanel2.setVisibility(View.VISIBLE);
                        ECOPanel3.setVisibility(View.VISIBLE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);

                        if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                            BrightnessPanel.setVisibility(View.GONE);
                            ContrastPanel.setVisibility(View.GONE);
                            ColorPanel.setVisibility(View.GONE);
                            NightVisionPanel.setVisibility(View.GONE);
                            AntiMotionBlurPanel.setVisibility(View.GONE);
                            EyeSaverPanel.setVisibility(View.GONE);
                            HDCRPanel.setVisibility(View.GONE);
                            SwitchPanel1.setVisibility(View.GONE);
                        } else {
                            BrightnessPanel.setVisibility(View.VISIBLE);
                            ContrastPanel.setVisibility(View.VISIBLE);
                            ColorPanel.setVisibility(View.VISIBLE);
                            NightVisionPanel.setVisibility(View.VISIBLE);
                            AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                            EyeSaverPanel.setVisibility(View.VISIBLE);
                            HDCRPanel.setVisibility(View.VISIBLE);
                            SwitchPanel1.setVisibility(View.VISIBLE);
                        }
                    }else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.VISIBLE);
                        HDRBtnPanel2.setVisibility(View.VISIBLE);
                        HDRBtnPanel3.setVisibility(View.VISIBLE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);

                        if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                            BrightnessPanel.setVisibility(View.GONE);
                            ContrastPanel.setVisibility(View.GONE);
                            ColorPanel.setVisibility(View.GONE);
                            NightVisionPanel.setVisibility(View.GONE);
                            AntiMotionBlurPanel.setVisibility(View.GONE);
                            EyeSaverPanel.setVisibility(View.GONE);
                            HDCRPanel.setVisibility(View.GONE);
                            SwitchPanel1.setVisibility(View.GONE);
                        } else {
                            BrightnessPanel.setVisibility(View.VISIBLE);
                            ContrastPanel.setVisibility(View.VISIBLE);
                            ColorPanel.setVisibility(View.VISIBLE);
                            NightVisionPanel.setVisibility(View.VISIBLE);
                            AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                            EyeSaverPanel.setVisibility(View.VISIBLE);
                            HDCRPanel.setVisibility(View.VISIBLE);
                            SwitchPanel1.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case MPG341CQR:
                    // MPG341CQR shows the HDR button panels but never reads the HDR value, so its
                    // picture panels stay visible even with HDR on.
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
                case MAG245R2:
                case MAG275R2:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
                case MAG281URF:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    // Of the normal pair, only normalBtnPanel2 is shown. DisplayP3Panel and
                    // ECOCustomPanel are shown too, matching the "3"-suffixed views bound for this
                    // model in the ECO switch.
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.VISIBLE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.VISIBLE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG281URV:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    // AntiMotionBlurPanel stays hidden for MAG281URV in both HDR branches below as
                    // well.
                    AntiMotionBlurPanel.setVisibility(View.GONE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.VISIBLE);
                    ECOPanel2.setVisibility(View.VISIBLE);
                    ECOPanel3.setVisibility(View.VISIBLE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG245R:
                case MAG275R:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.VISIBLE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    // MAG245R and MAG275R show the HDR button panels but set the picture panels
                    // visible without consulting the HDR value.
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    NightVisionPanel.setVisibility(View.VISIBLE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
                case MAG274R:
                case MAG274:
                case MAG322CQP:
                case MAG301CR3:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG2742:
                case MAG274R2:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    // For these models the layout depends on Message.CurAppVersion. Only MAG274V48
                    // swaps the normal buttons for the HDR button panels, and every other value
                    // takes the default.
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            normalBtnPanel1.setVisibility(View.GONE);
                            normalBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel1.setVisibility(View.VISIBLE);
                            HDRBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel3.setVisibility(View.VISIBLE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                        default:
                            normalBtnPanel1.setVisibility(View.VISIBLE);
                            normalBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRF:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            normalBtnPanel1.setVisibility(View.GONE);
                            normalBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            // At MAG274V48, MAG274QRF shows ECOPanel2, ECOPanel3 and
                            // DisplayP3Panel while keeping ECOPanel1 hidden.
                            ECOPanel2.setVisibility(View.VISIBLE);
                            ECOPanel3.setVisibility(View.VISIBLE);
                            DisplayP3Panel.setVisibility(View.VISIBLE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                        default:
                            normalBtnPanel1.setVisibility(View.VISIBLE);
                            normalBtnPanel2.setVisibility(View.VISIBLE);
                            HDRBtnPanel1.setVisibility(View.GONE);
                            HDRBtnPanel2.setVisibility(View.GONE);
                            HDRBtnPanel3.setVisibility(View.GONE);
                            ECOPanel1.setVisibility(View.GONE);
                            ECOPanel2.setVisibility(View.GONE);
                            ECOPanel3.setVisibility(View.GONE);
                            DisplayP3Panel.setVisibility(View.GONE);
                            AdobeRGBPanel.setVisibility(View.GONE);
                            DisplayP3Panel1.setVisibility(View.GONE);
                            DisplayP3Panel2.setVisibility(View.GONE);
                            CalibrationPanel1.setVisibility(View.GONE);
                            CalibrationPanel2.setVisibility(View.GONE);
                            ECOCustomPanel.setVisibility(View.GONE);
                            break;
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRF_QD:
                    // At or above PremiumColor_56, the seven premium-colour panels replace the
                    // base game-mode panels and every other mode panel. Below it, the older layout
                    // is chosen by CurAppVersion.
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.GONE);
                        baseGameModePanel2.setVisibility(View.GONE);
                    }else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        switch (Message.CurAppVersion) {
                            case MAG274V48:
                                normalBtnPanel1.setVisibility(View.GONE);
                                // At MAG274V48 on older UART versions, only normalBtnPanel2 is
                                // shown, with AdobeRGBPanel and DisplayP3Panel1.
                                normalBtnPanel2.setVisibility(View.VISIBLE);
                                HDRBtnPanel1.setVisibility(View.GONE);
                                HDRBtnPanel2.setVisibility(View.GONE);
                                HDRBtnPanel3.setVisibility(View.GONE);
                                ECOPanel1.setVisibility(View.GONE);
                                ECOPanel2.setVisibility(View.GONE);
                                ECOPanel3.setVisibility(View.GONE);
                                DisplayP3Panel.setVisibility(View.GONE);
                                AdobeRGBPanel.setVisibility(View.VISIBLE);
                                DisplayP3Panel1.setVisibility(View.VISIBLE);
                                DisplayP3Panel2.setVisibility(View.GONE);
                                CalibrationPanel1.setVisibility(View.GONE);
                                CalibrationPanel2.setVisibility(View.GONE);
                                ECOCustomPanel.setVisibility(View.GONE);
                                break;
                            default:
                                normalBtnPanel1.setVisibility(View.VISIBLE);
                                normalBtnPanel2.setVisibility(View.VISIBLE);
                                HDRBtnPanel1.setVisibility(View.GONE);
                                HDRBtnPanel2.setVisibility(View.GONE);
                                HDRBtnPanel3.setVisibility(View.GONE);
                                ECOPanel1.setVisibility(View.GONE);
                                ECOPanel2.setVisibility(View.GONE);
                                ECOPanel3.setVisibility(View.GONE);
                                DisplayP3Panel.setVisibility(View.GONE);
                                AdobeRGBPanel.setVisibility(View.GONE);
                                DisplayP3Panel1.setVisibility(View.GONE);
                                DisplayP3Panel2.setVisibility(View.GONE);
                                CalibrationPanel1.setVisibility(View.GONE);
                                CalibrationPanel2.setVisibility(View.GONE);
                                ECOCustomPanel.setVisibility(View.GONE);
                                break;
                        }
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()) {
                        premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                        premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        HDRBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel3.setVisibility(View.GONE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.GONE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.GONE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.GONE);
                        baseGameModePanel2.setVisibility(View.GONE);
                    }else {
                        premiumColorGameModePanel1.setVisibility(View.GONE);
                        premiumColorGameModePanel2.setVisibility(View.GONE);
                        premiumColorGameModePanel3.setVisibility(View.GONE);
                        premiumColorGameModePanel4.setVisibility(View.GONE);
                        premiumColorGameModePanel5.setVisibility(View.GONE);
                        premiumColorGameModePanel6.setVisibility(View.GONE);
                        premiumColorGameModePanel7.setVisibility(View.GONE);
                        baseGameModePanel1.setVisibility(View.VISIBLE);
                        baseGameModePanel2.setVisibility(View.VISIBLE);
                        normalBtnPanel1.setVisibility(View.GONE);
                        normalBtnPanel2.setVisibility(View.GONE);
                        HDRBtnPanel1.setVisibility(View.GONE);
                        // Below PremiumColor_56 these models show HDRBtnPanel2 and HDRBtnPanel3
                        // but not HDRBtnPanel1, alongside AdobeRGBPanel and DisplayP3Panel2.
                        HDRBtnPanel2.setVisibility(View.VISIBLE);
                        HDRBtnPanel3.setVisibility(View.VISIBLE);
                        ECOPanel1.setVisibility(View.GONE);
                        ECOPanel2.setVisibility(View.GONE);
                        ECOPanel3.setVisibility(View.GONE);
                        DisplayP3Panel.setVisibility(View.GONE);
                        AdobeRGBPanel.setVisibility(View.VISIBLE);
                        DisplayP3Panel1.setVisibility(View.GONE);
                        DisplayP3Panel2.setVisibility(View.VISIBLE);
                        CalibrationPanel1.setVisibility(View.GONE);
                        CalibrationPanel2.setVisibility(View.GONE);
                        ECOCustomPanel.setVisibility(View.GONE);
                    }

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG274QRX:
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel3.setVisibility(View.VISIBLE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.VISIBLE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.VISIBLE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                    // These models use the premium-colour panels whatever the UART version.
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel5.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    // premiumColorGameModePanel5 is hidden for these two models and for
                    // MEG342C_QD_OLED, and shown for the other premium-colour models.
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        AntiMotionBlurPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        HDCRPanel.setVisibility(View.GONE);
                        SwitchPanel1.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        HDCRPanel.setVisibility(View.VISIBLE);
                        SwitchPanel1.setVisibility(View.VISIBLE);
                    }
                    break;
                case MEG342C_QD_OLED:
                    premiumColorGameModePanel1.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel2.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel3.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel4.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.VISIBLE);
                    premiumColorGameModePanel7.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.GONE);
                    normalBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.GONE);
                    baseGameModePanel2.setVisibility(View.GONE);
                    // For this model, anti-motion-blur, HDCR, response time and both switch panels
                    // are hidden unconditionally. Its HDR check below therefore covers only the
                    // remaining panels, plus EyeCareRefreshRatePanel.
                    AntiMotionBlurPanel.setVisibility(View.GONE);
                    HDCRPanel.setVisibility(View.GONE);
                    ResponseTimePanel.setVisibility(View.GONE);
                    SwitchPanel1.setVisibility(View.GONE);
                    switchPanel2.setVisibility(View.GONE);

                    if (profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1) {
                        BrightnessPanel.setVisibility(View.GONE);
                        ContrastPanel.setVisibility(View.GONE);
                        ColorPanel.setVisibility(View.GONE);
                        NightVisionPanel.setVisibility(View.GONE);
                        EyeSaverPanel.setVisibility(View.GONE);
                        EyeCareRefreshRatePanel.setVisibility(View.GONE);
                    } else {
                        BrightnessPanel.setVisibility(View.VISIBLE);
                        ContrastPanel.setVisibility(View.VISIBLE);
                        ColorPanel.setVisibility(View.VISIBLE);
                        NightVisionPanel.setVisibility(View.VISIBLE);
                        EyeSaverPanel.setVisibility(View.VISIBLE);
                        // EyeCareRefreshRatePanel is shown only here, with HDR off. The default at
                        // the top of the method keeps it hidden for every other model.
                        EyeCareRefreshRatePanel.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    //Common
                    premiumColorGameModePanel1.setVisibility(View.GONE);
                    premiumColorGameModePanel2.setVisibility(View.GONE);
                    premiumColorGameModePanel3.setVisibility(View.GONE);
                    premiumColorGameModePanel4.setVisibility(View.GONE);
                    premiumColorGameModePanel5.setVisibility(View.GONE);
                    premiumColorGameModePanel6.setVisibility(View.GONE);
                    premiumColorGameModePanel7.setVisibility(View.GONE);
                    baseGameModePanel1.setVisibility(View.VISIBLE);
                    baseGameModePanel2.setVisibility(View.VISIBLE);
                    BrightnessPanel.setVisibility(View.VISIBLE);
                    ContrastPanel.setVisibility(View.VISIBLE);
                    ColorPanel.setVisibility(View.VISIBLE);
                    // Unlike every listed case, the default hides NightVisionPanel. Models that
                    // reach this default are also absent from the night-vision list further down,
                    // so they get the black equalizer seek bar.
                    NightVisionPanel.setVisibility(View.GONE);
                    AntiMotionBlurPanel.setVisibility(View.VISIBLE);
                    EyeSaverPanel.setVisibility(View.VISIBLE);
                    HDCRPanel.setVisibility(View.VISIBLE);
                    SwitchPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel1.setVisibility(View.VISIBLE);
                    normalBtnPanel2.setVisibility(View.VISIBLE);
                    HDRBtnPanel1.setVisibility(View.GONE);
                    HDRBtnPanel2.setVisibility(View.GONE);
                    HDRBtnPanel3.setVisibility(View.GONE);
                    ECOPanel1.setVisibility(View.GONE);
                    ECOPanel2.setVisibility(View.GONE);
                    ECOPanel3.setVisibility(View.GONE);
                    DisplayP3Panel.setVisibility(View.GONE);
                    AdobeRGBPanel.setVisibility(View.GONE);
                    DisplayP3Panel1.setVisibility(View.GONE);
                    DisplayP3Panel2.setVisibility(View.GONE);
                    CalibrationPanel1.setVisibility(View.GONE);
                    CalibrationPanel2.setVisibility(View.GONE);
                    ECOCustomPanel.setVisibility(View.GONE);
                    break;
            }

            // Input source buttons
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                // ModelName is a position in MonitorModel.values(), so inserting, removing or
                // reordering a constant shifts which model every number selects.
                case MAG321CURV:
                case MPG341CQR:
                case MAG301CR:
                case MPG343CQR:
                case PAG304CR2:
                case MAG272CQP:
                case MPG341CQRV:
                case MAG251RX:
                case MAG272CRX:
                case MAG272CQR:
                case MAG272R:
                case MAG272QR:
                case MAG322CQR:
                case MAG322CR:
                case MAG272C:
                case MAG272:
                case MAG272QP:
                case MAG272CR:
                case MAG322C:
                case MPG273CQR:
                case MPG323CQR:
                case MAG273CQR:
                case MAG324CP:
                case MPG341QR:
                case MAG321QR:
                case MAG274CP:
                case MAG281URF:
                case MAG281URV:
                case MAG401QR:
                case MAG274:
                case MAG274R:
                case MPG273CQRX_QD:
                case MAG274QRF:
                case MAG274QRF_QD:
                case MAG322CQP:
                case MAG301CR3:
                case MAG274R2:
                case MAG2742:
                case MPG321QRF:
                case MPG321UR:
                case MAG274QRX:
                case MPG273CQR_QD:
                case MPG321URXBOX:
                case MAG321QR_QD:
                case MEG342C_QD_OLED:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    // Type-C models show TypeCBtn, and all four input buttons take the
                    // InputSourceTypeCBtnWidth width. Other models hide TypeCBtn and use
                    // InputSourceBtnWidth, and TypeCBtn still receives those params while hidden.
                    TypeCBtn.setVisibility(View.VISIBLE);
                    // getDimension returns pixels as a float, and the cast drops the fraction, so
                    // 96.6 px becomes 96. One LayoutParams object is shared by all four buttons,
                    // so a later change made through any button's getLayoutParams() affects all
                    // four.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.InputSourceTypeCBtnWidth), (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    params.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft), (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(params);
                    HDMI1Btn.setLayoutParams(params);
                    HDMI2Btn.setLayoutParams(params);
                    DPBtn.setLayoutParams(params);
                    break;
                default:
                    TypeCBtn.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.InputSourceBtnWidth), (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    params2.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft), (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(params2);
                    HDMI1Btn.setLayoutParams(params2);
                    HDMI2Btn.setLayoutParams(params2);
                    DPBtn.setLayoutParams(params2);
                    break;
            }

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]){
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
                case MAG271R:
                case MAG271V:
                case MAG321CURV:
                case MAG322CQRV:
                    // The spinner listeners stay attached here, unlike the seek bars. The index
                    // field is written before setSelection so it already holds the value the
                    // spinner will report.
                    BaseCommand nightvisionCommand = profileConvert.GetProfileCMD(Message.CommandType.Nightvision);
                    NightVisionIndex = nightvisionCommand.GetCmdValue();
                    NightVisionSpinner.setSelection(nightvisionCommand.GetCmdValue());
                    NightVisionSpinner.setEnabled(nightvisionCommand.GetEnabled());
                    break;
                default:
                    //Black Equalizer Seekbar value
                    BlackTunerSeekbar.setOnSeekBarChangeListener(null);
                    // Models outside the list above get the black equalizer seek bar instead.
                    // NightVisionIndex then keeps its previous value, which is -1 if no
                    // night-vision model has been refreshed.
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.BlackEqualizer);
                    BlackTunerSeekbar.setProgress(baseCommand.GetCmdValue());
                    BlackTunerSeekbar.setEnabled(baseCommand.GetEnabled());
                    BlackTunerSeekbar.setOnSeekBarChangeListener(BlackEqualizerSeekBarValueChange);
                    BlackTunerSeekbar.setThumb(getThumb(baseCommand.GetCmdValue(), baseCommand.GetEnabled()));
                    break;
            }
            //HDCR
            DCRSwitch.setOnCheckedChangeListener(null);
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.HDCR);
            // Any nonzero value counts as on, so 2 checks the switch just as 1 does. The listener
            // was detached just above, so this setChecked does not reach SwitcherValueChange.
            DCRSwitch.setChecked(baseCommand.GetCmdValue() != 0);
            DCRSwitch.setEnabled(baseCommand.GetEnabled());
            DCRSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                // MAG321CURV skips the adaptive-sync enable and the anti-motion-blur switch. Both
                // keep their state from the layout or from an earlier refresh.
                case MAG321CURV:
                    break;
                default:
                    BaseCommand adaptiveBaseCommand = profileConvert.GetProfileCMD(Message.CommandType.AdaptiveSync);
                    FreeSyncBtn.setEnabled(adaptiveBaseCommand.GetEnabled());
                    AntiMotionBlurSwitch.setOnCheckedChangeListener(null);
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ImageAntiBlur);
                    AntiMotionBlurSwitch.setChecked(baseCommand.GetCmdValue() != 0);
                    AntiMotionBlurSwitch.setEnabled(baseCommand.GetEnabled());
                    AntiMotionBlurSwitch.setOnCheckedChangeListener(SwitcherValueChange);
                    break;
            }

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MEG342C_QD_OLED:
                    //Use new UI Here
                    RefreshRateSwitch = (Switch) findViewById(R.id.RefreshRateSwitch1);
                    break;
                default:
                    RefreshRateSwitch = (Switch) findViewById(R.id.RefreshRateSwitch);
                    break;
            }
            //Refresh Rate
            RefreshRateSwitch.setOnCheckedChangeListener(null);
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.FPSCounter);
            RefreshRateSwitch.setChecked(baseCommand.GetCmdValue() != 0);
            RefreshRateSwitch.setEnabled(baseCommand.GetEnabled());
            RefreshRateSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MEG342C_QD_OLED:
                    //Use new UI Here
                    EyeSaverSwitch = (Switch) findViewById(R.id.LowlightBlueSwitch);
                    break;
                default:
                    EyeSaverSwitch = (Switch) findViewById(R.id.EyeSaverSwitch);
                    break;
            }

            //EyeSaver
            EyeSaverSwitch.setOnCheckedChangeListener(null);
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.EyeCare);
            EyeSaverSwitch.setChecked(baseCommand.GetCmdValue() != 0);
            EyeSaverSwitch.setEnabled(baseCommand.GetEnabled());
            EyeSaverSwitch.setOnCheckedChangeListener(SwitcherValueChange);

            //Response Time Index
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ResponseTime);
            // The same pattern as night vision is used for each spinner below. The listeners stay
            // attached, and each index field is written before setSelection.
            ResponseTimeIndex = baseCommand.GetCmdValue();
            ResponseTimeSpinner.setSelection(baseCommand.GetCmdValue());
            ResponseTimeSpinner.setEnabled(baseCommand.GetEnabled());
            //Image Enhancement Index
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ContrastEnhance);
            ImageEnhancementIndex = baseCommand.GetCmdValue();
            ImageEnhancementSpinner.setSelection(baseCommand.GetCmdValue());
            ImageEnhancementSpinner.setEnabled(baseCommand.GetEnabled());
            //Color Temperature Index
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ColorTemperautre);
            ColorTemperatureIndex = baseCommand.GetCmdValue();
            ColorTemperatureSpinner.setSelection(baseCommand.GetCmdValue());
            ColorTemperatureSpinner.setEnabled(baseCommand.GetEnabled());
            //GameTimer Index
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.GameTimer);
            AlarmClockIndex = baseCommand.GetCmdValue();
            AlarmClockSpinner.setSelection(baseCommand.GetCmdValue());
            AlarmClockSpinner.setEnabled(baseCommand.GetEnabled());
            //UpdateUIByMode

            UpdateUI_Model();

            // The adapter is attached after UpdateUI_Model() and before the selection below.
            // setAdapter resets a spinner's selection, so attaching it later would discard
            // ScreenSizeIndex.
            ScreenSizeSpinner.setAdapter(ScreenSizeAdapter);
            ScreenSizeAdapter.notifyDataSetChanged();
            //Screen Size Index
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                case MPG273CQRX_QD:
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
                    ScreenSizeIndex = baseCommand.GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        // For these models, once the UART version reaches
                        // PremiumColor_NewScreenSizeItem_66, the device value and the spinner row
                        // differ. A value of 5 is shown on row 3, a value of 3 on row 4, and any
                        // other value on its own row. From then on ScreenSizeIndex holds the
                        // spinner position, not the raw device value.
                        switch (ScreenSizeIndex) {
                            case 5:
                                ScreenSizeIndex = 3;
                                break;
                            case 3:
                                ScreenSizeIndex = 4;
                                break;
                            default:
                                break;
                        }
                    }
                    ScreenSizeSpinner.setSelection(ScreenSizeIndex);
                    break;
                case MAG274QRX:
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
                    ScreenSizeIndex = baseCommand.GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue()) {
                        // This is the same 5→3 and 3→4 remap, gated by the
                        // ECOMonitorMode_NewScreenSizeItem_61 threshold instead of the
                        // premium-colour one.
                        switch (ScreenSizeIndex) {
                            case 5:
                                ScreenSizeIndex = 3;
                                break;
                            case 3:
                                ScreenSizeIndex = 4;
                                break;
                            default:
                                break;
                        }
                    }
                    ScreenSizeSpinner.setSelection(ScreenSizeIndex);
                    break;
                case MAG321QR_QD:
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
                    ScreenSizeIndex = baseCommand.GetCmdValue();
                    if (Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                        // For these three models only 5 is moved, to row 3, and 3 stays on row 3.
                        // At or above the threshold, device values 3 and 5 therefore both select
                        // row 3.
                        switch (ScreenSizeIndex) {
                            case 5:
                                ScreenSizeIndex = 3;
                                break;
                            default:
                                break;
                        }
                    }
                    ScreenSizeSpinner.setSelection(ScreenSizeIndex);
                    break;
                default:
                    baseCommand = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
                    ScreenSizeIndex = baseCommand.GetCmdValue();
                    // Models without a remap use the device value directly as the spinner
                    // position.
                    ScreenSizeSpinner.setSelection(baseCommand.GetCmdValue());
                    break;
            }
            // Every branch above assigns the ScreenSize command to baseCommand, so the enabled
            // flag used here always comes from that command.
            ScreenSizeSpinner.setEnabled(baseCommand.GetEnabled());

            //Screen Assistance

            SARbtn0.setOnCheckedChangeListener(null);
            // All thirteen listeners are detached, SARbtn0 just above included. Retagging and
            // SetSARadioBtnStatus then do not reach ScreenAssistanceChange. They are reattached
            // only after the status has been applied.
            SARbtn1.setOnCheckedChangeListener(null);
            SARbtn2.setOnCheckedChangeListener(null);
            SARbtn3.setOnCheckedChangeListener(null);
            SARbtn4.setOnCheckedChangeListener(null);
            SARbtn5.setOnCheckedChangeListener(null);
            SARbtn6.setOnCheckedChangeListener(null);
            SARbtn7.setOnCheckedChangeListener(null);
            SARbtn8.setOnCheckedChangeListener(null);
            SARbtn9.setOnCheckedChangeListener(null);
            SARbtn10.setOnCheckedChangeListener(null);
            SARbtn11.setOnCheckedChangeListener(null);
            SARbtn12.setOnCheckedChangeListener(null);

            // SARbtn0 carries "0" for every model. Only the other twelve tags depend on the model.
            SARbtn0.setTag("0");

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
                case AG321CR:
                    SARbtn1.setTag("1");
                    SARbtn2.setTag("2");
                    SARbtn3.setTag("3");
                    SARbtn4.setTag("4");
                    SARbtn5.setTag("5");
                    // For AG321CR the tags are not in button order. SARbtn6 carries "11" and
                    // SARbtn7 to SARbtn11 carry "6" to "10". For example, SARbtn7 is tagged "6"
                    // and SARbtn11 is tagged "10". Tags are strings, and all of them are assigned
                    // before SetSARadioBtnStatus runs and before the listeners are reattached.
                    SARbtn6.setTag("11");
                    SARbtn7.setTag("6");
                    SARbtn8.setTag("7");
                    SARbtn9.setTag("8");
                    SARbtn10.setTag("9");
                    SARbtn11.setTag("10");
                    SARbtn12.setTag("12");
                    break;
                default:
                    SARbtn1.setTag("1");
                    SARbtn2.setTag("2");
                    SARbtn3.setTag("3");
                    SARbtn4.setTag("4");
                    SARbtn5.setTag("5");
                    SARbtn6.setTag("6");
                    SARbtn7.setTag("7");
                    SARbtn8.setTag("8");
                    SARbtn9.setTag("9");
                    SARbtn10.setTag("10");
                    SARbtn11.setTag("11");
                    SARbtn12.setTag("12");
                    break;
            }
            baseCommand = profileConvert.GetProfileCMD(Message.CommandType.Crosshair);
            // This runs after the tags for this model are set and while the listeners are still
            // detached.
            SetSARadioBtnStatus(baseCommand.GetCmdValue());

            SARbtn0.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn1.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn2.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn3.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn4.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn5.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn6.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn7.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn8.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn9.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn10.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn11.setOnCheckedChangeListener(ScreenAssistanceChange);
            SARbtn12.setOnCheckedChangeListener(ScreenAssistanceChange);
            //Unique UI
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case AG321CR:
                case AG321CQR:
                case MAG245R:
                case MAG275R:
                case MAG245R2:
                case MAG275R2:
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa5_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa6_v2_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    break;
                case MPG343CQR:
                case PAG304CR2:
                case MAG273CQR:
                case MAG401QR:
                    // These models use the v2 drawables with sa5/sa6 swapped on SARbtn5/SARbtn6
                    // and sa11/sa12 swapped on SARbtn11/SARbtn12.
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa6_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa5_v2_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    break;
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MPG341QR:
                case MAG321QR:
                case MAG274CP:
                case MAG281URF:
                case MAG281URV:
                case MPG273CQRX_QD:
                case MPG321QRF:
                case MPG321UR:
                case MAG274QRX:
                case MPG273CQR_QD:
                case MPG321URXBOX:
                case MAG321QR_QD:
                case MEG342C_QD_OLED:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    // Only SARbtn1 to SARbtn6 get new backgrounds here, sa7 to sa12 with sa11 and
                    // sa12 swapped. SARbtn7 to SARbtn12 keep their old backgrounds, and the next
                    // switch hides them for the same models.
                    SARbtn1.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    break;
                case MAG274QRF:
                case MAG274QRF_QD:
                    // For MAG274QRF and MAG274QRF_QD the drawables depend on CurAppVersion.
                    // MAG274V48 takes the v2 set with the same 5/6 and 11/12 swaps, and every other
                    // value takes the original set.
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            SARbtn1.setBackground(getDrawable(R.drawable.sa1_v2_rbtn));
                            SARbtn2.setBackground(getDrawable(R.drawable.sa2_v2_rbtn));
                            SARbtn3.setBackground(getDrawable(R.drawable.sa3_v2_rbtn));
                            SARbtn4.setBackground(getDrawable(R.drawable.sa4_v2_rbtn));
                            SARbtn5.setBackground(getDrawable(R.drawable.sa6_v2_rbtn));
                            SARbtn6.setBackground(getDrawable(R.drawable.sa5_v2_rbtn));
                            SARbtn7.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                            SARbtn8.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                            SARbtn9.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                            SARbtn10.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                            SARbtn11.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                            SARbtn12.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                            break;
                        default:
                            SARbtn1.setBackground(getDrawable(R.drawable.sa1_rbtn));
                            SARbtn2.setBackground(getDrawable(R.drawable.sa2_rbtn));
                            SARbtn3.setBackground(getDrawable(R.drawable.sa3_rbtn));
                            SARbtn4.setBackground(getDrawable(R.drawable.sa4_rbtn));
                            SARbtn5.setBackground(getDrawable(R.drawable.sa5_rbtn));
                            SARbtn6.setBackground(getDrawable(R.drawable.sa6_rbtn));
                            SARbtn7.setBackground(getDrawable(R.drawable.sa7_rbtn));
                            SARbtn8.setBackground(getDrawable(R.drawable.sa8_rbtn));
                            SARbtn9.setBackground(getDrawable(R.drawable.sa9_rbtn));
                            SARbtn10.setBackground(getDrawable(R.drawable.sa10_rbtn));
                            SARbtn11.setBackground(getDrawable(R.drawable.sa11_rbtn));
                            SARbtn12.setBackground(getDrawable(R.drawable.sa12_rbtn));
                            break;
                    }
                    break;
                default:
                    SARbtn1.setBackground(getDrawable(R.drawable.sa1_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa3_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa4_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa5_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa6_rbtn));
                    SARbtn7.setBackground(getDrawable(R.drawable.sa7_rbtn));
                    SARbtn8.setBackground(getDrawable(R.drawable.sa8_rbtn));
                    SARbtn9.setBackground(getDrawable(R.drawable.sa9_rbtn));
                    SARbtn10.setBackground(getDrawable(R.drawable.sa10_rbtn));
                    SARbtn11.setBackground(getDrawable(R.drawable.sa11_rbtn));
                    SARbtn12.setBackground(getDrawable(R.drawable.sa12_rbtn));
                    break;
            }
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MAG281URV:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MPG341QR:
                case MAG321QR:
                case MAG274CP:
                case MAG281URF:
                case MPG273CQRX_QD:
                case MPG321QRF:
                case MPG321UR:
                case MAG274QRX:
                case MPG273CQR_QD:
                case MPG321URXBOX:
                case MAG321QR_QD:
                case MEG342C_QD_OLED:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    SARbtn7.setVisibility(View.GONE);
                    SARbtn8.setVisibility(View.GONE);
                    SARbtn9.setVisibility(View.GONE);
                    SARbtn10.setVisibility(View.GONE);
                    SARbtn11.setVisibility(View.GONE);
                    SARbtn12.setVisibility(View.GONE);
                    break;
                default:
                    // Every other model shows all buttons in SARbtnList, which undoes any hiding
                    // done by an earlier refresh.
                    for (RadioButton sarbtn : SARbtnList)
                    {
                        sarbtn.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // The game-mode and reader/cinema fields are looked up from the default ids on every
            // refresh. The premium-colour branches of the ECO switch below then rebind several of
            // them to other ids. These lookups must stay before that switch, or they would
            // overwrite the model-specific views.
            FPSRbtn = (RadioButton) findViewById(R.id.FPSBtn);
            RacingRbtn = (RadioButton) findViewById(R.id.RacingBtn);
            RTSRbtn = (RadioButton) findViewById(R.id.RTSBtn);
            RPGRbtn = (RadioButton) findViewById(R.id.RPGBtn);
            ReaderRbtn = (RadioButton) findViewById(R.id.ReaderBtn);
            CinemaRbtn = (RadioButton) findViewById(R.id.CinemaBtn);
            ReaderText = (TextView) findViewById(R.id.ReaderName);
            CinemaText = (TextView) findViewById(R.id.CinemaName);
            HDRText = (TextView) findViewById(R.id.HDRText1);
            PremiumColorBtn = (RadioButton) findViewById(R.id.PremiumColorBtn);
            AntiMotionBlurText = (TextView) findViewById(R.id.AntiMotionBlurText);
            EyeSaverText = (TextView) findViewById(R.id.EyeSaverText);
            CrosshairBtn = (Button) findViewById(R.id.ScreenAssistanceBtn);
            // CrosshairText is looked up inside SAPopupLayout rather than in the activity's own
            // view tree.
            CrosshairText = (TextView) SAPopupLayout.findViewById(R.id.CrosshairPopupTitle);

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MPG343CQR:
                case PAG304CR2:
                case MAG274R2:
                case MAG2742:
                case MAG245R2:
                case MAG275R2:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MAG273R2:
                case MAG2732:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    AntiMotionBlurText.setText("MPRT");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case MPG341QR:
                case MAG281URF:
                case MPG273CQRX_QD:
                case MPG321QRF:
                case MPG321UR:
                case MAG274QRX:
                case MPG321URXBOX:
                    AntiMotionBlurText.setText("MPRT Sync");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // MAG281URV changes only the eye-saver text, and MEG342C_QD_OLED changes neither
                // text, so both keep whatever was last written or what the layout holds.
                case MAG281URV:
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case MEG342C_QD_OLED:
                    break;
                default:
                    AntiMotionBlurText.setText(getResources().getString(R.string.antimotionblur));
                    EyeSaverText.setText(getResources().getString(R.string.eyesaver));
                    break;
            }


            //ECO Button
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case AG321CR:
                case AG321CQR:
                case PAG304CR2:
                case MAG273R2:
                case MAG2732:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                    // These models bind the "1"-suffixed set of profile views and show the HDR
                    // slot as sRGB.
                    DesignerText = (TextView) findViewById(R.id.DesignerName1);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                    // In the "1" and "2" layouts the HDR slot is shown as sRGB here. For the group
                    // below, the same slot is shown as HDR.
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    HDRText.setText("sRGB");
                    break;
                case MPG343CQR:
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode51.getmValue()) {
                        DesignerText = (TextView) findViewById(R.id.DesignerName2);
                        DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn2);
                        HDRBtn = (RadioButton) findViewById(R.id.HDRBtn2);
                        // ECORbtn, DisplayP3Rbtn and AdobeRGBRbtn are assigned only in the
                        // branches that name them. Other models leave the previous value, or null,
                        // in these fields and in ProfileRbtnList.
                        ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                        HDRIcon = (ImageView) findViewById(R.id.HDRImage2);
                        HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text2);
                        HDRText = (TextView) findViewById(R.id.HDRText2);
                        HDRText.setText("sRGB");
                    }else {
                        DesignerText = (TextView) findViewById(R.id.DesignerName1);
                        DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                        HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                        HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                        HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                        HDRText = (TextView) findViewById(R.id.HDRText1);
                        HDRText.setText("sRGB");
                    }
                    break;
                case MPG341CQR:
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
                    DesignerText = (TextView) findViewById(R.id.DesignerName1);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_hdr));
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    HDRText.setText("HDR");
                    break;
                case MAG245R2:
                case MAG275R2:
                case MPG341QR:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MAG321QR:
                case MAG274CP:
                case MAG273CQR:
                case MAG401QR:
                case MAG281URV:
                    DesignerText = (TextView) findViewById(R.id.DesignerName2);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn2);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn2);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                    HDRIcon = (ImageView) findViewById(R.id.HDRImage2);
                    HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text2);
                    HDRText = (TextView) findViewById(R.id.HDRText2);
                    HDRText.setText("sRGB");
                    break;
                case MAG281URF:
                    DesignerText = (TextView) findViewById(R.id.DesignerName3);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn3);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn3);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn3);
                    // This branch binds no HDRIcon and no HDRText. HDRText keeps the HDRText1 view
                    // looked up above, and HDRIcon keeps whatever an earlier refresh bound.
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn6);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn4);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image6);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image4);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text6);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text4);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                    break;
                case MAG2742:
                case MAG274R2:
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            DesignerText = (TextView) findViewById(R.id.DesignerName1);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn1);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn1);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image1);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                            HDRIcon = (ImageView) findViewById(R.id.HDRImage1);
                            HDRIcon.setBackground(getDrawable(R.mipmap.profile_btn_srgb));
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text1);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            HDRText.setText("sRGB");
                            break;
                        default:
                            DesignerText = (TextView) findViewById(R.id.DesignerName);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                            // Unlike the other ids in this branch, HDRBtn keeps the "1"-suffixed
                            // view.
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            break;
                    }
                    break;
                case MAG274QRF:
                    switch (Message.CurAppVersion) {
                        case MAG274V48:
                            DesignerText = (TextView) findViewById(R.id.DesignerName3);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn3);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn3);
                            ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                            DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn2);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn2);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn2);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn2);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn2);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image2);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image2);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image2);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image2);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image2);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text2);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text2);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text2);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text2);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text2);
                            break;
                        default:
                            DesignerText = (TextView) findViewById(R.id.DesignerName);
                            DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                            HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                            Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                            Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                            Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                            Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                            Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                            Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                            Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                            Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                            Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                            Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                            Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                            Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                            Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                            Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                            Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                            HDRText = (TextView) findViewById(R.id.HDRText1);
                            break;
                    }
                    break;
                case MAG274QRF_QD:
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()){
                        // From PremiumColor_56 on, this model uses the premium-colour layout. Even
                        // the game-mode buttons fetched above are rebound to the "1"-suffixed ids.
                        FPSRbtn = (RadioButton)findViewById(R.id.FPSBtn1);
                        RacingRbtn = (RadioButton)findViewById(R.id.RacingBtn1);
                        RTSRbtn = (RadioButton)findViewById(R.id.RTSBtn1);
                        RPGRbtn = (RadioButton)findViewById(R.id.RPGBtn1);
                        // The field names are kept while the views change. ReaderRbtn holds
                        // AntiBlueBtn, CinemaRbtn holds MovieBtn, DesignerRbtn holds OfficeBtn and
                        // HDRBtn holds sRGBBtn. Each field therefore keeps its place in
                        // ProfileRbtnList.
                        ReaderRbtn = (RadioButton)findViewById(R.id.AntiBlueBtn);
                        CinemaRbtn = (RadioButton)findViewById(R.id.MovieBtn);
                        DesignerRbtn = (RadioButton)findViewById(R.id.OfficeBtn);
                        HDRBtn = (RadioButton)findViewById(R.id.sRGBBtn);
                        AdobeRGBRbtn = (RadioButton)findViewById(R.id.AdobeRGBBtn1);
                        DisplayP3Rbtn = (RadioButton)findViewById(R.id.DisplayP3Btn4);
                        ECORbtn = (RadioButton)findViewById(R.id.ECOBtn4);
                        // Calibration1–3Rbtn are bound only in premium-colour branches like this
                        // one. Everywhere else they keep the view from an earlier refresh, or null
                        // if none has bound them.
                        Calibration1Rbtn = (RadioButton)findViewById(R.id.Calibration1Btn1);
                        Calibration2Rbtn = (RadioButton)findViewById(R.id.Calibration2Btn1);
                        Calibration3Rbtn = (RadioButton)findViewById(R.id.Calibration3Btn1);
                        Profile1Rbtn = (RadioButton)findViewById(R.id.Profile1Btn7);
                        Profile2Rbtn = (RadioButton)findViewById(R.id.Profile2Btn5);
                        Profile3Rbtn = (RadioButton)findViewById(R.id.Profile3Btn3);
                        Profile4Rbtn = (RadioButton)findViewById(R.id.Profile4Btn3);
                        Profile5Rbtn = (RadioButton)findViewById(R.id.Profile5Btn3);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    }else {
                        switch (Message.CurAppVersion) {
                            case MAG274V48:
                                DesignerText = (TextView) findViewById(R.id.DesignerName4);
                                DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                                HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                                ECORbtn = (RadioButton) findViewById(R.id.ECOBtn);
                                DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn1);
                                AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                                Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn3);
                                Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn3);
                                Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                                Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                                Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                                Profile1Icon = (ImageView) findViewById(R.id.Profile1Image3);
                                Profile2Icon = (ImageView) findViewById(R.id.Profile2Image3);
                                Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                                Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                                Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                                Profile1Text = (TextView) findViewById(R.id.Profile1Text3);
                                Profile2Text = (TextView) findViewById(R.id.Profile2Text3);
                                Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                                Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                                Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                                break;
                            default:
                                DesignerText = (TextView) findViewById(R.id.DesignerName);
                                DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                                HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                                Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                                Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                                Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                                Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                                Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                                Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                                Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                                Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                                Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                                Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                                Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                                Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                                Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                                Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                                Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                                HDRText = (TextView) findViewById(R.id.HDRText1);
                                break;
                        }
                    }
                    break;
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_56.getmValue()){
                        FPSRbtn = (RadioButton)findViewById(R.id.FPSBtn1);
                        RacingRbtn = (RadioButton)findViewById(R.id.RacingBtn1);
                        RTSRbtn = (RadioButton)findViewById(R.id.RTSBtn1);
                        RPGRbtn = (RadioButton)findViewById(R.id.RPGBtn1);
                        ReaderRbtn = (RadioButton)findViewById(R.id.AntiBlueBtn);
                        CinemaRbtn = (RadioButton)findViewById(R.id.MovieBtn);
                        DesignerRbtn = (RadioButton)findViewById(R.id.OfficeBtn);
                        HDRBtn = (RadioButton)findViewById(R.id.sRGBBtn);
                        AdobeRGBRbtn = (RadioButton)findViewById(R.id.AdobeRGBBtn1);
                        DisplayP3Rbtn = (RadioButton)findViewById(R.id.DisplayP3Btn4);
                        ECORbtn = (RadioButton)findViewById(R.id.ECOBtn4);
                        Calibration1Rbtn = (RadioButton)findViewById(R.id.Calibration1Btn1);
                        Calibration2Rbtn = (RadioButton)findViewById(R.id.Calibration2Btn1);
                        Calibration3Rbtn = (RadioButton)findViewById(R.id.Calibration3Btn1);
                        Profile1Rbtn = (RadioButton)findViewById(R.id.Profile1Btn7);
                        Profile2Rbtn = (RadioButton)findViewById(R.id.Profile2Btn5);
                        Profile3Rbtn = (RadioButton)findViewById(R.id.Profile3Btn3);
                        Profile4Rbtn = (RadioButton)findViewById(R.id.Profile4Btn3);
                        Profile5Rbtn = (RadioButton)findViewById(R.id.Profile5Btn3);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    }else {
                        // Below PremiumColor_56 these models bind the "4" and "2" and "3"
                        // variants, the same views MAG274QRX uses.
                        DesignerText = (TextView) findViewById(R.id.DesignerName4);
                        DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                        HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                        ECORbtn = (RadioButton) findViewById(R.id.ECOBtn2);
                        DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn3);
                        AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                        Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn5);
                        Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                        Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                        Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                        Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                        Profile1Icon = (ImageView) findViewById(R.id.Profile1Image5);
                        Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                        Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                        Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                        Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                        Profile1Text = (TextView) findViewById(R.id.Profile1Text5);
                        Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                        Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                        Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                        Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    }
                    break;
                case MAG274QRX:
                    DesignerText = (TextView) findViewById(R.id.DesignerName4);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn4);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn4);
                    ECORbtn = (RadioButton) findViewById(R.id.ECOBtn2);
                    DisplayP3Rbtn = (RadioButton) findViewById(R.id.DisplayP3Btn3);
                    AdobeRGBRbtn = (RadioButton) findViewById(R.id.AdobeRGBBtn);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn5);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn1);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn1);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn1);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn1);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image5);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image1);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image1);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image1);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image1);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text5);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text1);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text1);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text1);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text1);
                    break;
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                    FPSRbtn = (RadioButton)findViewById(R.id.FPSBtn1);
                    RacingRbtn = (RadioButton)findViewById(R.id.RacingBtn1);
                    RTSRbtn = (RadioButton)findViewById(R.id.RTSBtn1);
                    RPGRbtn = (RadioButton)findViewById(R.id.RPGBtn1);
                    ReaderRbtn = (RadioButton)findViewById(R.id.AntiBlueBtn);
                    CinemaRbtn = (RadioButton)findViewById(R.id.MovieBtn);
                    DesignerRbtn = (RadioButton)findViewById(R.id.OfficeBtn);
                    HDRBtn = (RadioButton)findViewById(R.id.sRGBBtn);
                    AdobeRGBRbtn = (RadioButton)findViewById(R.id.AdobeRGBBtn1);
                    DisplayP3Rbtn = (RadioButton)findViewById(R.id.DisplayP3Btn4);
                    ECORbtn = (RadioButton)findViewById(R.id.ECOBtn4);
                    Calibration1Rbtn = (RadioButton)findViewById(R.id.Calibration1Btn1);
                    Calibration2Rbtn = (RadioButton)findViewById(R.id.Calibration2Btn1);
                    Calibration3Rbtn = (RadioButton)findViewById(R.id.Calibration3Btn1);
                    Profile1Rbtn = (RadioButton)findViewById(R.id.Profile1Btn7);
                    Profile2Rbtn = (RadioButton)findViewById(R.id.Profile2Btn5);
                    Profile3Rbtn = (RadioButton)findViewById(R.id.Profile3Btn3);
                    Profile4Rbtn = (RadioButton)findViewById(R.id.Profile4Btn3);
                    Profile5Rbtn = (RadioButton)findViewById(R.id.Profile5Btn3);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    break;
                case MAG275CQRF_QD:
                case MAG325CQRF_QD:
                    FPSRbtn = (RadioButton)findViewById(R.id.FPSBtn1);
                    RacingRbtn = (RadioButton)findViewById(R.id.RacingBtn1);
                    RTSRbtn = (RadioButton)findViewById(R.id.RTSBtn1);
                    RPGRbtn = (RadioButton)findViewById(R.id.RPGBtn1);
                    ReaderRbtn = (RadioButton)findViewById(R.id.AntiBlueBtn);
                    CinemaRbtn = (RadioButton)findViewById(R.id.MovieBtn);
                    DesignerRbtn = (RadioButton)findViewById(R.id.OfficeBtn);
                    HDRBtn = (RadioButton)findViewById(R.id.sRGBBtn);
                    AdobeRGBRbtn = (RadioButton)findViewById(R.id.AdobeRGBBtn1);
                    DisplayP3Rbtn = (RadioButton)findViewById(R.id.DisplayP3Btn4);
                    ECORbtn = (RadioButton)findViewById(R.id.ECOBtn4);
                    Profile1Rbtn = (RadioButton)findViewById(R.id.Profile1Btn7);
                    Profile2Rbtn = (RadioButton)findViewById(R.id.Profile2Btn5);
                    Profile3Rbtn = (RadioButton)findViewById(R.id.Profile3Btn3);
                    Profile4Rbtn = (RadioButton)findViewById(R.id.Profile4Btn3);
                    Profile5Rbtn = (RadioButton)findViewById(R.id.Profile5Btn3);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    break;
                case MEG342C_QD_OLED:
                    FPSRbtn = (RadioButton)findViewById(R.id.FPSBtn1);
                    RacingRbtn = (RadioButton)findViewById(R.id.RacingBtn1);
                    RTSRbtn = (RadioButton)findViewById(R.id.RTSBtn1);
                    RPGRbtn = (RadioButton)findViewById(R.id.RPGBtn1);
                    ReaderRbtn = (RadioButton)findViewById(R.id.AntiBlueBtn);
                    CinemaRbtn = (RadioButton)findViewById(R.id.MovieBtn);
                    DesignerRbtn = (RadioButton)findViewById(R.id.OfficeBtn);
                    HDRBtn = (RadioButton)findViewById(R.id.sRGBBtn);
                    AdobeRGBRbtn = (RadioButton)findViewById(R.id.AdobeRGBBtn1);
                    DisplayP3Rbtn = (RadioButton)findViewById(R.id.DisplayP3Btn4);
                    ECORbtn = (RadioButton)findViewById(R.id.ECOBtn4);
                    Profile1Rbtn = (RadioButton)findViewById(R.id.Profile1Btn7);
                    Profile2Rbtn = (RadioButton)findViewById(R.id.Profile2Btn5);
                    Profile3Rbtn = (RadioButton)findViewById(R.id.Profile3Btn3);
                    Profile4Rbtn = (RadioButton)findViewById(R.id.Profile4Btn3);
                    Profile5Rbtn = (RadioButton)findViewById(R.id.Profile5Btn3);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image7);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image5);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image3);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image3);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image3);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text7);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text5);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text3);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text3);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text3);
                    break;
                default:
                    DesignerText = (TextView) findViewById(R.id.DesignerName);
                    DesignerRbtn = (RadioButton) findViewById(R.id.DesignerBtn);
                    HDRBtn = (RadioButton) findViewById(R.id.HDRBtn1);
                    Profile1Rbtn = (RadioButton) findViewById(R.id.Profile1Btn);
                    Profile2Rbtn = (RadioButton) findViewById(R.id.Profile2Btn);
                    Profile3Rbtn = (RadioButton) findViewById(R.id.Profile3Btn);
                    Profile4Rbtn = (RadioButton) findViewById(R.id.Profile4Btn);
                    Profile5Rbtn = (RadioButton) findViewById(R.id.Profile5Btn);
                    Profile1Icon = (ImageView) findViewById(R.id.Profile1Image);
                    Profile2Icon = (ImageView) findViewById(R.id.Profile2Image);
                    Profile3Icon = (ImageView) findViewById(R.id.Profile3Image);
                    Profile4Icon = (ImageView) findViewById(R.id.Profile4Image);
                    Profile5Icon = (ImageView) findViewById(R.id.Profile5Image);
                    Profile1Text = (TextView) findViewById(R.id.Profile1Text);
                    Profile2Text = (TextView) findViewById(R.id.Profile2Text);
                    Profile3Text = (TextView) findViewById(R.id.Profile3Text);
                    Profile4Text = (TextView) findViewById(R.id.Profile4Text);
                    Profile5Text = (TextView) findViewById(R.id.Profile5Text);
                    HDRText = (TextView) findViewById(R.id.HDRText1);
                    break;
            }
            //Crosshair Text
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                case MAG281URV:
                case MPG273CQR:
                case MPG323CQR:
                case MAG324CP:
                case MPG341QR:
                case MAG321QR:
                case MAG274CP:
                case MAG281URF:
                case MPG273CQRX_QD:
                case MPG321QRF:
                case MPG321UR:
                case MAG274QRX:
                case MPG273CQR_QD:
                case MPG321URXBOX:
                case MAG321QR_QD:
                case MEG342C_QD_OLED:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    CrosshairBtn.setText("Smart Crosshair");
                    CrosshairText.setText("Smart Crosshair");
                    break;
                default:
                    // Models outside the smart-crosshair group use the screenassistance string for
                    // both the button and the popup title.
                    CrosshairBtn.setText(getResources().getText(R.string.screenassistance));
                    CrosshairText.setText(getResources().getText(R.string.screenassistance));
                    break;
            }

            //Reader, Designer and Cinema names
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
            {
                // These models rename Reader, Designer and Cinema to anti-blue, office and
                // movie. DesignerText must already be bound for the model, because the
                // premium-colour branches above do not rebind it.
                case MPG343CQR:
                case AG321CR:
                case AG321CQR:
                case PAG304CR2:
                case MPG273CQR:
                case MPG323CQR:
                case MAG273CQR:
                case MAG324CP:
                case MPG341QR:
                case MAG321QR:
                case MAG245R2:
                case MAG275R2:
                case MAG274CP:
                case MAG281URF:
                case MAG281URV:
                case MAG401QR:
                case MAG301RF:
                case MAG245R:
                case MAG275R:
                case MAG273R2:
                case MAG2732:
                case MAG274QRF:
                case MAG274R2:
                case MAG2742:
                case MAG274QRX:
                    ReaderText.setText(getResources().getString(R.string.antiblue));
                    DesignerText.setText(getResources().getString(R.string.office));
                    CinemaText.setText(getResources().getString(R.string.movie));
                    break;
                case MAG274QRF_QD:
                case MPG321QRF:
                case MPG321UR:
                case MPG321URXBOX:
                    // Below PremiumColor_56 these models use the older layout and get the renamed
                    // texts. At or above it, the texts are left as the layout has them.
                    if (Integer.parseInt(Message.UARTVersion) < Message.UartVersion.PremiumColor_56.getmValue()) {
                        ReaderText.setText(getResources().getString(R.string.antiblue));
                        DesignerText.setText(getResources().getString(R.string.office));
                        CinemaText.setText(getResources().getString(R.string.movie));
                    }
                    break;
                // These models write no names at all, so the texts stay as the layout has them.
                case MPG273CQRX_QD:
                case MPG273CQR_QD:
                case MAG321QR_QD:
                case MEG342C_QD_OLED:
                case MAG325CQRF_QD:
                case MAG275CQRF_QD:
                    break;
                default:
                    ReaderText.setText(getResources().getString(R.string.reader));
                    DesignerText.setText(getResources().getString(R.string.designer));
                    CinemaText.setText(getResources().getString(R.string.cinema));
                    break;
            }

            //General
            ProfileRbtnList = Arrays.asList
                    (
                            FPSRbtn,
                            RacingRbtn,
                            RTSRbtn,
                            RPGRbtn,
                            ReaderRbtn,
                            DesignerRbtn,
                            CinemaRbtn,
                            HDRBtn,
                            Profile1Rbtn,
                            Profile2Rbtn,
                            Profile3Rbtn,
                            Profile4Rbtn,
                            Profile5Rbtn,
                            ECORbtn,
                            AdobeRGBRbtn,
                            DisplayP3Rbtn,
                            Calibration1Rbtn,
                            Calibration2Rbtn,
                            Calibration3Rbtn,
                            PremiumColorBtn
                    );
            // This list and ProfileRbtnList above are rebuilt only after every rebinding switch,
            // so they hold the views bound for the current model. Building them earlier would
            // capture the default-layout views. Entries can be null for controls a model's branch
            // never binds, such as the Calibration buttons outside the premium-colour branches.
            // Arrays.asList keeps those nulls and returns a fixed-size list.
            CustomProfileRbtnList = Arrays.asList
                    (
                            Profile1Rbtn,
                            Profile2Rbtn,
                            Profile3Rbtn,
                            Profile4Rbtn,
                            Profile5Rbtn
                    );
            // Position i in CustomProfileRbtnList, ProfileIconList and ProfileTextList always
            // refers to the same slot, Profile(i+1). The three lists must keep the same order.
            ProfileIconList = Arrays.asList
                    (
                            Profile1Icon,
                            Profile2Icon,
                            Profile3Icon,
                            Profile4Icon,
                            Profile5Icon
                    );
            ProfileTextList = Arrays.asList
                    (
                            Profile1Text,
                            Profile2Text,
                            Profile3Text,
                            Profile4Text,
                            Profile5Text
                    );
            // These calls run after the lists are rebuilt and before the two flags below are
            // restored. They therefore see the views for this model while the refresh still counts
            // as in progress.
            ChangeUIStatus(Message.UIStatus.ChangeBySync);
            UpdateUI_Tab();
            ClearUIStatus();
            UpdateProfileRbtn();
            UpdateCustomProfileStatus();
            // These two restores run only when every step above has succeeded. Keep them after all
            // other work so that nothing above runs while the screen already counts as idle.
            iRemoteMonitor = this;
            ProfileStatus = ProfileConvert.UpdateProfileStatus.NotUpdate;
            UpdateMonitorNumbers();
        } catch (Exception e) {
            // Every exception ends up here. Controls written before the failing step keep their
            // new values, and the rest keep what the previous refresh set. The flags set at the
            // top are not restored on this path.
            Log.e("UpdateStatus Error", e.getMessage());
        }
    }

    //Refresh all controls from the current profile after the remote device changed
    private void UpdateUI_RemoteChangeDevice()
    {
        // The monitor reference stays null until every control has been rewritten, and is set back
        // to this only on the last steps. An exception part way through leaves it null and
        // ProfileStatus at OnUpdating.
        iRemoteMonitor = null;  //Remove Listener
        Log.e("UpdateStatus","Update");
        ProfileStatus = ProfileConvert.UpdateProfileStatus.OnUpdating;

        //Brightness
        Log.e("RemoteChangeDevice","Brightness");
        BaseCommand Brightness = profileConvert.GetProfileCMD(Message.CommandType.Brightness);
        // SeekBar.setProgress reports through onProgressChanged. Detaching first keeps a value
        // read from the device from being handled as a fresh change. The same pattern guards each
        // seekbar, switch and radio button below.
        BrightnessSeekbar.setOnSeekBarChangeListener(null); //Remove Listener for Update UI
        BrightnessSeekbar.setProgress(Brightness.GetCmdValue());
        BrightnessSeekbar.setEnabled(Brightness.GetEnabled());
        BrightnessSeekbar.setOnSeekBarChangeListener(BrightnessSeekBarValueChange); ////Add Listener for Update UI
        // setThumb runs after the listener is back because it does not report a progress change.
        // The thumb is redrawn from both the value and the enabled flag.
        BrightnessSeekbar.setThumb(getThumb(Brightness.GetCmdValue(),Brightness.GetEnabled()));

        //Contrast
        Log.e("RemoteChangeDevice","Contrast");
        BaseCommand Contrast = profileConvert.GetProfileCMD(Message.CommandType.Contrast);
        ContrastSeekbar.setOnSeekBarChangeListener(null);  //Remove Listener for Update UI
        ContrastSeekbar.setProgress(Contrast.GetCmdValue());
        ContrastSeekbar.setEnabled(Contrast.GetEnabled());
        ContrastSeekbar.setOnSeekBarChangeListener(ContrastSeekBarValueChange);  //Add Listener for Update UI
        ContrastSeekbar.setThumb(getThumb(Contrast.GetCmdValue(),Contrast.GetEnabled()));

        //Sharpness
        Log.e("RemoteChangeDevice","Sharpness");
        BaseCommand Sharpness = profileConvert.GetProfileCMD(Message.CommandType.Sharpness);
        SharpnessSeekbar.setOnSeekBarChangeListener(null); //Remove Listener for Update UI
        SharpnessSeekbar.setProgress(Sharpness.GetCmdValue());
        SharpnessSeekbar.setEnabled(Sharpness.GetEnabled());
        SharpnessSeekbar.setOnSeekBarChangeListener(SharpnessSeekBarValueChange); //Add Listener for Update UI
        SharpnessSeekbar.setThumb(getThumb(Sharpness.GetCmdValue(),Sharpness.GetEnabled()));
        // ModelName must be a decimal ordinal of MonitorModel. Non-numeric text throws
        // NumberFormatException, and a number outside the enum throws
        // ArrayIndexOutOfBoundsException. Reordering the enum constants changes which model each
        // number selects. The same lookup repeats in every model switch below.
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
        {
            // These models refresh the Night Vision spinner and all others refresh the Black Tuner
            // seekbar. A refresh never touches both, so the unused control keeps whatever state it
            // had.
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
            case MAG271R:
            case MAG271V:
            case MAG321CURV:
            case MAG322CQRV:
                Log.e("RemoteChangeDevice","NightVision");
                BaseCommand NightVision = profileConvert.GetProfileCMD(Message.CommandType.Nightvision);
                // The index is stored before setSelection, because a Spinner reports its selection
                // later rather than during the call. The device value is used directly as the
                // adapter position, so it must be below the adapter's item count.
                NightVisionIndex = NightVision.GetCmdValue();
                NightVisionSpinner.setSelection(NightVision.GetCmdValue());
                NightVisionSpinner.setEnabled(NightVision.GetEnabled());
                break;
            default:
                Log.e("RemoteChangeDevice","BlackTuner");
                //BlackTuner
                BaseCommand BlackTuner = profileConvert.GetProfileCMD(Message.CommandType.BlackEqualizer);
                BlackTunerSeekbar.setOnSeekBarChangeListener(null); //Remove Listener for Update UI
                BlackTunerSeekbar.setProgress(BlackTuner.GetCmdValue());
                BlackTunerSeekbar.setEnabled(BlackTuner.GetEnabled());
                BlackTunerSeekbar.setOnSeekBarChangeListener(BlackEqualizerSeekBarValueChange); //Add Listener for Update UI
                BlackTunerSeekbar.setThumb(getThumb(BlackTuner.GetCmdValue(),BlackTuner.GetEnabled()));
                break;
        }

        //DCR
        Log.e("RemoteChangeDevice","HDCR");
        BaseCommand DCR = profileConvert.GetProfileCMD(Message.CommandType.HDCR);
        DCRSwitch.setOnCheckedChangeListener(null); //Remove Listener for Update UI
        // Any nonzero value counts as on. For example, 0 clears the switch, and 1 or 2 both check
        // it.
        DCRSwitch.setChecked(DCR.GetCmdValue()==0?false:true);
        DCRSwitch.setEnabled(DCR.GetEnabled());
        DCRSwitch.setOnCheckedChangeListener(SwitcherValueChange); //Add Listener for Update UI

        //Adaptive-Sync Anti-Motion Blur
        Log.e("RemoteChangeDevice","AntiMotionBlur");
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
        {
            // On this model neither the Adaptive-Sync button nor the Anti-Motion Blur switch is
            // refreshed, and both keep their previous state.
            case MAG321CURV:
                break;
            default:
                //Adaptive-Sync
                BaseCommand AdaptiveSync = profileConvert.GetProfileCMD(Message.CommandType.AdaptiveSync);
                // Only the enabled state is synced for the Adaptive-Sync button. No on/off value
                // is read here.
                FreeSyncBtn.setEnabled(AdaptiveSync.GetEnabled());

                //Anti-Motion Blur
                BaseCommand AntiMotionBlur = profileConvert.GetProfileCMD(Message.CommandType.ImageAntiBlur);
                AntiMotionBlurSwitch.setOnCheckedChangeListener(null); //Remove Listener for Update UI
                AntiMotionBlurSwitch.setChecked(AntiMotionBlur.GetCmdValue()==0?false:true);
                AntiMotionBlurSwitch.setEnabled(AntiMotionBlur.GetEnabled());
                AntiMotionBlurSwitch.setOnCheckedChangeListener(SwitcherValueChange); //Add Listener for Update UI
                break;
        }



        //RefreshRate
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
        {
            // The field is rebound to a different layout view for this model, so later uses of
            // RefreshRateSwitch act on RefreshRateSwitch1. The switch is driven by the FPSCounter
            // command despite its name.
            case MEG342C_QD_OLED:
                RefreshRateSwitch = (Switch)findViewById(R.id.RefreshRateSwitch1);
                break;
            default:
                RefreshRateSwitch = (Switch)findViewById(R.id.RefreshRateSwitch);
                break;
        }
        BaseCommand RefreshRate = profileConvert.GetProfileCMD(Message.CommandType.FPSCounter);
        RefreshRateSwitch.setOnCheckedChangeListener(null); //Remove Listener for Update UI
        RefreshRateSwitch.setChecked(RefreshRate.GetCmdValue()==0?false:true);
        RefreshRateSwitch.setEnabled(RefreshRate.GetEnabled());
        RefreshRateSwitch.setOnCheckedChangeListener(SwitcherValueChange); //Add Listener for Update UI

        //EyeSaver
        Log.e("RemoteChangeDevice","EyeSaver");
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
        {
            // As with the refresh-rate switch, this model rebinds EyeSaverSwitch to the low-light
            // blue view. The EyeCare value then goes to that view.
            case MEG342C_QD_OLED:
                EyeSaverSwitch = (Switch)findViewById(R.id.LowlightBlueSwitch);
                break;
            default:
                EyeSaverSwitch = (Switch)findViewById(R.id.EyeSaverSwitch);
                break;
        }
        BaseCommand EyeSaver = profileConvert.GetProfileCMD(Message.CommandType.EyeCare);
        EyeSaverSwitch.setOnCheckedChangeListener(null); //Remove Listener for Update UI
        EyeSaverSwitch.setChecked(EyeSaver.GetCmdValue()==0?false:true);
        EyeSaverSwitch.setEnabled(EyeSaver.GetEnabled());
        EyeSaverSwitch.setOnCheckedChangeListener(SwitcherValueChange); //Add Listener for Update UI

        //ResponseTime
        Log.e("RemoteChangeDevice","ResponseTime");
        BaseCommand ResponseTime = profileConvert.GetProfileCMD(Message.CommandType.ResponseTime);
        ResponseTimeIndex = ResponseTime.GetCmdValue();
        ResponseTimeSpinner.setSelection(ResponseTime.GetCmdValue());
        ResponseTimeSpinner.setEnabled(ResponseTime.GetEnabled());

        //ImageEnhancement
        Log.e("RemoteChangeDevice","ImageEnhancement");
        BaseCommand ImageEnhancement = profileConvert.GetProfileCMD(Message.CommandType.ContrastEnhance);
        ImageEnhancementIndex = ImageEnhancement.GetCmdValue();
        ImageEnhancementSpinner.setSelection(ImageEnhancement.GetCmdValue());
        ImageEnhancementSpinner.setEnabled(ImageEnhancement.GetEnabled());

        //ColorTemperature
        Log.e("RemoteChangeDevice","ColorTemperature");
        BaseCommand ColorTemperature = profileConvert.GetProfileCMD(Message.CommandType.ColorTemperautre);
        ColorTemperatureIndex = ColorTemperature.GetCmdValue();
        ColorTemperatureSpinner.setSelection(ColorTemperature.GetCmdValue());
        ColorTemperatureSpinner.setEnabled(ColorTemperature.GetEnabled());

        //AlarmClock
        Log.e("RemoteChangeDevice","AlarmClock");
        BaseCommand AlarmClock = profileConvert.GetProfileCMD(Message.CommandType.GameTimer);
        AlarmClockIndex = AlarmClock.GetCmdValue();
        AlarmClockSpinner.setSelection(AlarmClock.GetCmdValue());
        AlarmClockSpinner.setEnabled(AlarmClock.GetEnabled());

        //ScreenSize
        Log.e("RemoteChangeDevice","ScreenSize");
        BaseCommand ScreenSize = profileConvert.GetProfileCMD(Message.CommandType.ScreenSize);
        // The adapter is attached and refreshed before setSelection. The stored screen-size value
        // must then be a valid position in the list for the current model.
        UpdateUI_Model();
        ScreenSizeSpinner.setAdapter(ScreenSizeAdapter);
        ScreenSizeAdapter.notifyDataSetChanged();
        ScreenSizeIndex = ScreenSize.GetCmdValue();
        // The five- and four-item lists show device value 5 on row 3, and the five-item list
        // shows 3 on row 4, as in UpdateUIStatus.
        if (ScreenSizeIndex == 5 && ScreenSizeAdapter.getCount() >= 4) ScreenSizeIndex = 3;
        else if (ScreenSizeIndex == 3 && ScreenSizeAdapter.getCount() == 5) ScreenSizeIndex = 4;
        ScreenSizeSpinner.setSelection(ScreenSizeIndex);
        ScreenSizeSpinner.setEnabled(ScreenSize.GetEnabled());

        //CrossHair
        SARbtn0.setOnCheckedChangeListener(null);
        SARbtn1.setOnCheckedChangeListener(null);
        SARbtn2.setOnCheckedChangeListener(null);
        SARbtn3.setOnCheckedChangeListener(null);
        SARbtn4.setOnCheckedChangeListener(null);
        SARbtn5.setOnCheckedChangeListener(null);
        SARbtn6.setOnCheckedChangeListener(null);
        SARbtn7.setOnCheckedChangeListener(null);
        SARbtn8.setOnCheckedChangeListener(null);
        SARbtn9.setOnCheckedChangeListener(null);
        SARbtn10.setOnCheckedChangeListener(null);
        SARbtn11.setOnCheckedChangeListener(null);
        SARbtn12.setOnCheckedChangeListener(null);

        // Each tag is the crosshair value, as a string, for that button. Tags are assigned before
        // the checked state is restored from the device value.
        SARbtn0.setTag("0");
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]) {
            // On this model the order is shifted. SARbtn6 carries 11, SARbtn7 to SARbtn11 carry 6
            // to 10, and SARbtn12 keeps 12. For example, device value 11 belongs to the sixth
            // button, not the eleventh.
            case AG321CR:
                SARbtn1.setTag("1");
                SARbtn2.setTag("2");
                SARbtn3.setTag("3");
                SARbtn4.setTag("4");
                SARbtn5.setTag("5");
                SARbtn6.setTag("11");
                SARbtn7.setTag("6");
                SARbtn8.setTag("7");
                SARbtn9.setTag("8");
                SARbtn10.setTag("9");
                SARbtn11.setTag("10");
                SARbtn12.setTag("12");
                break;
            default:
                SARbtn1.setTag("1");
                SARbtn2.setTag("2");
                SARbtn3.setTag("3");
                SARbtn4.setTag("4");
                SARbtn5.setTag("5");
                SARbtn6.setTag("6");
                SARbtn7.setTag("7");
                SARbtn8.setTag("8");
                SARbtn9.setTag("9");
                SARbtn10.setTag("10");
                SARbtn11.setTag("11");
                SARbtn12.setTag("12");
                break;
        }

        //Crosshair
        BaseCommand CrossHair = profileConvert.GetProfileCMD(Message.CommandType.Crosshair);
        SetSARadioBtnStatus(CrossHair.GetCmdValue());
        SARbtn0.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn1.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn2.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn3.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn4.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn5.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn6.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn7.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn8.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn9.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn10.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn11.setOnCheckedChangeListener(ScreenAssistanceChange);
        SARbtn12.setOnCheckedChangeListener(ScreenAssistanceChange);

        // Only the button images change per model here; the tags set above are untouched. In the
        // default branch the first twelve crosshair icons map to their buttons one to one.
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)])
        {
            case AG321CR:
            case AG321CQR:
            case MAG245R2:
            case MAG275R2:
            case MAG245R:
            case MAG275R:
                SARbtn1.setBackground(this.getDrawable(R.drawable.sa1_v2_rbtn));
                SARbtn2.setBackground(this.getDrawable(R.drawable.sa2_v2_rbtn));
                SARbtn3.setBackground(this.getDrawable(R.drawable.sa3_v2_rbtn));
                SARbtn4.setBackground(this.getDrawable(R.drawable.sa4_v2_rbtn));
                SARbtn5.setBackground(this.getDrawable(R.drawable.sa5_v2_rbtn));
                SARbtn6.setBackground(this.getDrawable(R.drawable.sa6_v2_rbtn));
                SARbtn7.setBackground(this.getDrawable(R.drawable.sa7_v2_rbtn));
                SARbtn8.setBackground(this.getDrawable(R.drawable.sa8_v2_rbtn));
                SARbtn9.setBackground(this.getDrawable(R.drawable.sa9_v2_rbtn));
                SARbtn10.setBackground(this.getDrawable(R.drawable.sa10_v2_rbtn));
                SARbtn11.setBackground(this.getDrawable(R.drawable.sa11_v2_rbtn));
                SARbtn12.setBackground(this.getDrawable(R.drawable.sa12_v2_rbtn));
                break;
            case MPG343CQR:
            case PAG304CR2:
                // These models use the v2 icons with two pairs swapped. SARbtn5 and SARbtn6 show
                // icons 6 and 5, and SARbtn11 and SARbtn12 show icons 12 and 11. Their tags stay
                // in plain order.
                SARbtn1.setBackground(this.getDrawable(R.drawable.sa1_v2_rbtn));
                SARbtn2.setBackground(this.getDrawable(R.drawable.sa2_v2_rbtn));
                SARbtn3.setBackground(this.getDrawable(R.drawable.sa3_v2_rbtn));
                SARbtn4.setBackground(this.getDrawable(R.drawable.sa4_v2_rbtn));
                SARbtn5.setBackground(this.getDrawable(R.drawable.sa6_v2_rbtn));
                SARbtn6.setBackground(this.getDrawable(R.drawable.sa5_v2_rbtn));
                SARbtn7.setBackground(this.getDrawable(R.drawable.sa7_v2_rbtn));
                SARbtn8.setBackground(this.getDrawable(R.drawable.sa8_v2_rbtn));
                SARbtn9.setBackground(this.getDrawable(R.drawable.sa9_v2_rbtn));
                SARbtn10.setBackground(this.getDrawable(R.drawable.sa10_v2_rbtn));
                SARbtn11.setBackground(this.getDrawable(R.drawable.sa12_v2_rbtn));
                SARbtn12.setBackground(this.getDrawable(R.drawable.sa11_v2_rbtn));
                break;
            case MAG274QRF:
            case MAG274QRF_QD:
                // For these two models the icon set depends on the app version. MAG274V48 gets the
                // swapped v2 set, like the MPG343CQR branch, and any other version gets the plain
                // set.
                switch (Message.CurAppVersion) {
                    case MAG274V48:
                        SARbtn1.setBackground(this.getDrawable(R.drawable.sa1_v2_rbtn));
                        SARbtn2.setBackground(this.getDrawable(R.drawable.sa2_v2_rbtn));
                        SARbtn3.setBackground(this.getDrawable(R.drawable.sa3_v2_rbtn));
                        SARbtn4.setBackground(this.getDrawable(R.drawable.sa4_v2_rbtn));
                        SARbtn5.setBackground(this.getDrawable(R.drawable.sa6_v2_rbtn));
                        SARbtn6.setBackground(this.getDrawable(R.drawable.sa5_v2_rbtn));
                        SARbtn7.setBackground(this.getDrawable(R.drawable.sa7_v2_rbtn));
                        SARbtn8.setBackground(this.getDrawable(R.drawable.sa8_v2_rbtn));
                        SARbtn9.setBackground(this.getDrawable(R.drawable.sa9_v2_rbtn));
                        SARbtn10.setBackground(this.getDrawable(R.drawable.sa10_v2_rbtn));
                        SARbtn11.setBackground(this.getDrawable(R.drawable.sa12_v2_rbtn));
                        SARbtn12.setBackground(this.getDrawable(R.drawable.sa11_v2_rbtn));
                        break;
                    default:
                        SARbtn1.setBackground(this.getDrawable(R.drawable.sa1_rbtn));
                        SARbtn2.setBackground(this.getDrawable(R.drawable.sa2_rbtn));
                        SARbtn3.setBackground(this.getDrawable(R.drawable.sa3_rbtn));
                        SARbtn4.setBackground(this.getDrawable(R.drawable.sa4_rbtn));
                        SARbtn5.setBackground(this.getDrawable(R.drawable.sa5_rbtn));
                        SARbtn6.setBackground(this.getDrawable(R.drawable.sa6_rbtn));
                        SARbtn7.setBackground(this.getDrawable(R.drawable.sa7_rbtn));
                        SARbtn8.setBackground(this.getDrawable(R.drawable.sa8_rbtn));
                        SARbtn9.setBackground(this.getDrawable(R.drawable.sa9_rbtn));
                        SARbtn10.setBackground(this.getDrawable(R.drawable.sa10_rbtn));
                        SARbtn11.setBackground(this.getDrawable(R.drawable.sa11_rbtn));
                        SARbtn12.setBackground(this.getDrawable(R.drawable.sa12_rbtn));
                        break;
                }
                break;
            default:
                SARbtn1.setBackground(this.getDrawable(R.drawable.sa1_rbtn));
                SARbtn2.setBackground(this.getDrawable(R.drawable.sa2_rbtn));
                SARbtn3.setBackground(this.getDrawable(R.drawable.sa3_rbtn));
                SARbtn4.setBackground(this.getDrawable(R.drawable.sa4_rbtn));
                SARbtn5.setBackground(this.getDrawable(R.drawable.sa5_rbtn));
                SARbtn6.setBackground(this.getDrawable(R.drawable.sa6_rbtn));
                SARbtn7.setBackground(this.getDrawable(R.drawable.sa7_rbtn));
                SARbtn8.setBackground(this.getDrawable(R.drawable.sa8_rbtn));
                SARbtn9.setBackground(this.getDrawable(R.drawable.sa9_rbtn));
                SARbtn10.setBackground(this.getDrawable(R.drawable.sa10_rbtn));
                SARbtn11.setBackground(this.getDrawable(R.drawable.sa11_rbtn));
                SARbtn12.setBackground(this.getDrawable(R.drawable.sa12_rbtn));
                break;
        }

        //UIStatus
        ChangeUIStatus(Message.UIStatus.ChangeBySync);
        ClearUIStatus();

        //Profile
        UpdateProfileRbtn();

        //Custom profiles
        UpdateCustomProfileStatus();

        // Listener and status are restored only after every control holds the device values.
        // UpdateMonitorNumbers therefore runs in the normal, non-updating state.
        iRemoteMonitor = this; //ReAdd Listener
        ProfileStatus = ProfileConvert.UpdateProfileStatus.NotUpdate;
        UpdateMonitorNumbers();
        Log.e("RemoteChangeDevice","Done");
    }

    // Shows the PIP/PBP, audio source and app bar controls and picks the screen size list for the connected model
    private void UpdateUI_Model(){
        // Read once before the switch. Several branches read the same command again before using
        // it; the others use this value.
        BaseCommand PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
        // ModelName is parsed as an int and used as a position in MonitorModel.values(), so
        // reordering or inserting enum constants changes which model a number maps to. A
        // non-numeric name throws NumberFormatException. A number outside the enum's size throws
        // ArrayIndexOutOfBoundsException.
        switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)]){
            case MPG27CQ:
            case MPG27CQ2:
                PBPX4Panel.setVisibility(View.GONE);
                PIPPBPPanel.setVisibility(View.VISIBLE);

                // Detach the shared listener before setting the checked state from the profile.
                // Otherwise PIPPBPCheckChange would react to a change the user did not make.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(null);
                PIPRbtn.setOnCheckedChangeListener(null);
                PBPRbtn.setOnCheckedChangeListener(null);

                // Remember the value read from the monitor so later handling can compare against
                // it.
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());

                // Reattach only after SetPIPPBPRbtnStatus, so later taps reach the handler again.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);

                //Screen Size
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.ScreenSizeList, R.layout.spinneritem);
                // Whether the radio buttons can be used comes from the profile command's enabled
                // flag, not from the model.
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());

                AudioSourcePanel.setVisibility(View.VISIBLE);
                // These branches only hide the LED button. AppBarLEDBackBtn and AppBarRestoreBtn
                // keep whatever visibility they had before.
                AppBarLEDBtn.setVisibility(View.GONE);


                break;

            case MPG27C:
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);
                // This model gets the aspect ratio list instead of a screen size list, and no
                // PIP/PBP controls.
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);
                AudioSourcePanel.setVisibility(View.VISIBLE);
                AppBarLEDBtn.setVisibility(View.GONE);
                break;

            case MAG271R:
            case MAG241CR:
            case MAG271CR:
                AudioSourcePanel.setVisibility(View.GONE);
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);

                // In RemoteMonitor mode the LED and restore buttons show and the back button
                // hides. In RemoteMysticLight mode only the back button shows. Any other remote
                // type leaves all three as they were.
                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case MAG271V:
            case MAG241C:
            case MAG271C:
                AudioSourcePanel.setVisibility(View.GONE);
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AspectRatioList, R.layout.spinneritem);
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);
                AppBarLEDBtn.setVisibility(View.GONE);
                break;

            case MAG274QRX:
                AudioSourcePanel.setVisibility(View.GONE);
                // UARTVersion is parsed as an int each time, and a non-numeric value throws.
                // Firmware at or above the threshold gets the five-item list; anything lower falls
                // back to the MAG322CQRV list.
                if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue()) {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FiveItemScreenList_MAG274QRX, R.layout.spinneritem);
                }
                else {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);
                }

                // When the profile's HDR command value is 1 the whole PIP/PBP panel is hidden; any
                // other value shows it. The radio buttons below are still set either way.
                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);


                // Reads the PIP/PBP command again, then sets the radio state without detaching
                // PIPPBPCheckChange.
                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());

                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case MAG272:
            case MAG272C:
            case MAG272QP:
            case MAG322C:
            case MAG273:
            case MAG272CQP:
            case MAG324CP:
            case MAG2732:
            case MAG274:
            case MAG322CQP:
            case MAG2742:
            case MAG274CP:
                AudioSourcePanel.setVisibility(View.GONE);
                // This model group uses the three-item list with no PIP/PBP, audio source or LED
                // controls.
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);
                AppBarLEDBtn.setVisibility(View.GONE);
                break;

            case MAG322CQRV:
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);

                // Unlike the HDR-dependent models, this model always shows the PIP/PBP panel.
                PBPX4Panel.setVisibility(View.GONE);
                PIPPBPPanel.setVisibility(View.VISIBLE);

                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());

                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());

                // Listeners are attached here without being detached first.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);

                AudioSourcePanel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case MAG281URF:
            case MAG273CQR:
                AudioSourcePanel.setVisibility(View.GONE);

                // Same HDR rule as above: a value of 1 hides the PIP/PBP panel.
                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);


                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);
                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case PAG304CR2:
            case AG321CQR:
            case MPG343CQR:
            case MPG341QR:
                AudioSourcePanel.setVisibility(View.GONE);

                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);

                // These models share the MPG341CQR screen list but hide the x2/x3/x4 panel.
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);
                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case MPG341CQR:
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                // The PBP x2/x3/x4 choices only show for modes beyond PIP
                if(PIPPBPCmd.GetCmdValue() > 1)
                    PBPX4Panel.setVisibility(View.VISIBLE);
                else
                    PBPX4Panel.setVisibility(View.GONE);

                // The main PIP/PBP panel always shows for this model, whatever the x2/x3/x4 panel
                // does.
                PIPPBPPanel.setVisibility(View.VISIBLE);

                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                // The x2/x3/x4 buttons follow the same enabled flag as the basic PIP/PBP buttons.
                PBPX2Rbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPX3Rbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPX4Rbtn.setEnabled(PIPPBPCmd.GetEnabled());

                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                // Only this model also sets the x2/x3/x4 buttons from the same command value.
                SetPIPPBPX4RbtnStatus(PIPPBPCmd.GetCmdValue());

                // Only the three basic buttons get PIPPBPCheckChange here; the x2/x3/x4 buttons
                // are not attached in this method.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);

                AudioSourcePanel.setVisibility(View.VISIBLE);
                // LED button hidden as for MPG27CQ, while the audio source panel stays visible.
                AppBarLEDBtn.setVisibility(View.GONE);
                break;

            case MPG273CQR_QD:
            case MAG274QRF:
            case MAG274QRF_QD:
            case MAG245R2:
            case MAG272R:
            case MAG272CR:
            case MAG272QR:
            case MAG272CQR:
            case MAG272CRX:
            case MAG273R:
            case MAG274R:
            case MAG273R2:
            case MAG274R2:
            case MAG275R2:
            case MAG245R:
            case MAG275R:
            case MAG251RX:
            case MAG321QR:
            case MPG323CQR:
            case MPG273CQR:
            case MAG281URV:
            case MAG271VCR:
            case MAG240CR:
            case MAG270CR:
            case AG321CR:
            case MAG322CR:
            case MAG322CQR:
                AudioSourcePanel.setVisibility(View.GONE);
                // This large group has no PIP/PBP or audio source controls, only the three-item
                // list and the app bar rule.
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;
            case MAG401QR:
                AudioSourcePanel.setVisibility(View.GONE);
                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);

                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);
                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;
            case MEG342C_QD_OLED:
                // The only HDR-dependent model here that also shows the audio source panel.
                AudioSourcePanel.setVisibility(View.VISIBLE);
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);

                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);


                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;

            case MAG321QR_QD:
            case MAG275CQRF_QD:
            case MAG325CQRF_QD:
                AudioSourcePanel.setVisibility(View.GONE);
                // Firmware at or above this threshold gets the four-item list; lower versions keep
                // the three-item list.
                if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FourItemScreenList_MAG321QR_QD, R.layout.spinneritem);
                }
                else {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoThreeItemScreenList, R.layout.spinneritem);
                }
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;
            case MPG321QRF:
            case MPG321UR:
            case MPG321URXBOX:
            case MPG273CQRX_QD:
                AudioSourcePanel.setVisibility(View.GONE);
                if(profileConvert.GetProfileCMD(Message.CommandType.HDR).GetCmdValue() == 1)
                    PIPPBPPanel.setVisibility(View.GONE);
                else
                    PIPPBPPanel.setVisibility(View.VISIBLE);

                // Same lists as MAG274QRX, from the PremiumColor_NewScreenSizeItem_66 threshold that
                // UpdateUI and the screen-size remap use for these models.
                if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.PremiumColor_NewScreenSizeItem_66.getmValue()) {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.FiveItemScreenList_MAG274QRX, R.layout.spinneritem);
                }
                else {
                    ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MAG322CQRVScreenList, R.layout.spinneritem);
                }
                PIPPBPCmd = profileConvert.GetProfileCMD(Message.CommandType.PIPPBPOff);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;
            case MAG301CR:
            case MAG301RF:
            case MAG301CR3:
                AudioSourcePanel.setVisibility(View.GONE);
                // These models use the four-item list.
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.AutoFourItemScreenList, R.layout.spinneritem);
                PIPPBPPanel.setVisibility(View.GONE);
                PBPX4Panel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }
                break;
            case MAG321CURV:
            case MAG271CQR:
            case MAG321CQR:
                PBPX4Panel.setVisibility(View.GONE);
                PIPPBPPanel.setVisibility(View.VISIBLE);

                // Same detach, set and reattach order as the MPG27CQ branch, so setting the state
                // does not fire the handler.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(null);
                PIPRbtn.setOnCheckedChangeListener(null);
                PBPRbtn.setOnCheckedChangeListener(null);

                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());

                PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);

                //Screen Size
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.ScreenSizeList, R.layout.spinneritem);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());

                AudioSourcePanel.setVisibility(View.GONE);

                if(CurRemoteType == Message.RemoteType.RemoteMonitor){
                    AppBarLEDBtn.setVisibility(View.VISIBLE);
                    AppBarLEDBackBtn.setVisibility(View.GONE);
                    AppBarRestoreBtn.setVisibility(View.VISIBLE);
                }
                else if(CurRemoteType == Message.RemoteType.RemoteMysticLight){
                    AppBarLEDBtn.setVisibility(View.GONE);
                    AppBarLEDBackBtn.setVisibility(View.VISIBLE);
                    AppBarRestoreBtn.setVisibility(View.GONE);
                }

                break;
            case MPG341CQRV:
                PBPX4Panel.setVisibility(View.GONE);
                PIPPBPPanel.setVisibility(View.VISIBLE);

                // Same detach, set and reattach order as above.
                PIPPBPOFFRbtn.setOnCheckedChangeListener(null);
                PIPRbtn.setOnCheckedChangeListener(null);
                PBPRbtn.setOnCheckedChangeListener(null);

                PIPPBPOFFIndex = PIPPBPCmd.GetCmdValue();
                SetPIPPBPRbtnStatus(PIPPBPCmd.GetCmdValue());

                PIPPBPOFFRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PIPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);
                PBPRbtn.setOnCheckedChangeListener(PIPPBPCheckChange);

                //Screen Size
                ScreenSizeAdapter = ArrayAdapter.createFromResource(this, R.array.MPG341CQRScreenList, R.layout.spinneritem);
                PIPPBPOFFRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PIPRbtn.setEnabled(PIPPBPCmd.GetEnabled());
                PBPRbtn.setEnabled(PIPPBPCmd.GetEnabled());

                // Audio source shows and the LED button hides, as for MPG341CQR.
                AudioSourcePanel.setVisibility(View.VISIBLE);
                AppBarLEDBtn.setVisibility(View.GONE);

                break;
            default:
                // Unknown models change no views and leave ScreenSizeAdapter unchanged.
                break;
        }

        // Runs for every model after the switch. It only sets the LED button's enabled state,
        // never its visibility.
        BaseCommand MonitorCompletedCMD = profileConvert.GetProfileCMD(Message.CommandType.MonitorFuncCompleted);
        // A profile without this command leaves the LED button enabled.
        if(MonitorCompletedCMD!=null) {
            // Value 0 enables the LED button; any other value disables it.
            if (MonitorCompletedCMD.GetCmdValue() == 0) {
                AppBarLEDBtn.setEnabled(true);
            } else {
                AppBarLEDBtn.setEnabled(false);
            }
        }
        else {
            AppBarLEDBtn.setEnabled(true);
        }
    }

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
                // The UI event carries the stored CurConnectType, so "@FF" keeps the previous type.
                SendEventToUIThread(msg_id,Message.CurConnectType.ordinal());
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

/***********************************************Layout Event and button********************************************************************/
    /** Touch image of RPG profile to change Profile  **/
    public void RPGOnClick(View view) {
        // Tapping the profile that is already current sends nothing and keeps the buttons enabled.
        if(ProfileIndex == Message.MonitorMode.RPG.getmValue())
            return;
        // The field order is app version, UART version, device name, pin code, connect type,
        // command type and value. Every message in this class uses that order.
        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                    Message.CommandType.CurMode.getValue(),
                                                    String.valueOf(Message.MonitorMode.RPG.getmValue()));
        // The button position and ProfileIndex are set before sending, so a second tap on RPG
        // returns early even before the server answers.
        SetProfileRBtnStatus(3);//change profile radio button checked status
        DisableForProfileSending();
        SendMessageToServer(sendMessage_Click);
    }
    /** Touch image of Designer profile to change Profile  **/
    public void DesignerOnClick(View view) {
        if(ProfileIndex == Message.MonitorMode.Designer.getmValue())
            return;
        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                    Message.CommandType.CurMode.getValue(),
                                                    String.valueOf(Message.MonitorMode.Designer.getmValue()));
        // Designer sits at position 5 in ProfileRbtnList, after Reader at 4.
        SetProfileRBtnStatus(5);//change profile radio button checked status
        DisableForProfileSending();
        SendMessageToServer(sendMessage_Click);
    }
    /** Touch image of cinema profile to change Profile  **/
    public void CinemaOnClick(View view) {
        if(ProfileIndex == Message.MonitorMode.Cinema.getmValue())
            return;
        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                    Message.CommandType.CurMode.getValue(),
                                                    String.valueOf(Message.MonitorMode.Cinema.getmValue()));
        // Cinema sits at position 6, after Designer.
        SetProfileRBtnStatus(6);//change profile radio button checked status
        DisableForProfileSending();
        SendMessageToServer(sendMessage_Click);
    }
    /** Touch image of reader profile to change Profile  **/
    public void ReaderOnClick(View view) {
        if(ProfileIndex == Message.MonitorMode.Reader.getmValue())
            return;
        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                    Message.CommandType.CurMode.getValue(),
                                                    String.valueOf(Message.MonitorMode.Reader.getmValue()));
        // Reader sits at position 4, before Designer.
        SetProfileRBtnStatus(4);//change profile radio button checked status
        DisableForProfileSending();
        SendMessageToServer(sendMessage_Click);
    }

    /** All of button control to change Profile  **/
    public void ProfileOnClick(View view) {
        String sendMessage_Click ="";
        // Several button ids lead to the same profile, one id for each layout that shows it. A new
        // button must join the group of its mode so that the early return and the radio position
        // stay consistent.
        switch(view.getId()){
            case R.id.Profile1Btn:
            case R.id.Profile1Btn1:
            case R.id.Profile1Btn2:
            case R.id.Profile1Btn3:
            case R.id.Profile1Btn4:
            case R.id.Profile1Btn5:
            case R.id.Profile1Btn6:
            case R.id.Profile1Btn7:
                if(ProfileIndex == Message.MonitorMode.Profile1.getmValue())
                    return;
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                        Message.UARTVersion.toString()
                                                        ,(Build.DEVICE)
                                                        ,Message.PinCode,
                                                        Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                        Message.CommandType.CurMode.getValue(),
                                                        String.valueOf(Message.MonitorMode.Profile1.getmValue()));
                // Profile1 to Profile5 use positions 8 to 12, in the same order as the switch in
                // SetProfileRBtnStatus.
                SetProfileRBtnStatus(8);
                break;
            case R.id.Profile2Btn:
            case R.id.Profile2Btn1:
            case R.id.Profile2Btn2:
            case R.id.Profile2Btn3:
            case R.id.Profile2Btn4:
            case R.id.Profile2Btn5:
                if(ProfileIndex == Message.MonitorMode.Profile2.getmValue())
                    return;
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                        Message.UARTVersion.toString()
                                                        ,(Build.DEVICE)
                                                        ,Message.PinCode,
                                                        Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                        Message.CommandType.CurMode.getValue(),
                                                        String.valueOf(Message.MonitorMode.Profile2.getmValue()));
                SetProfileRBtnStatus(9);
                break;
            case R.id.Profile3Btn:
            case R.id.Profile3Btn1:
            case R.id.Profile3Btn2:
            case R.id.Profile3Btn3:
                if(ProfileIndex == Message.MonitorMode.Profile3.getmValue())
                    return;
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                        Message.UARTVersion.toString()
                                                        ,(Build.DEVICE)
                                                        ,Message.PinCode,
                                                        Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                        Message.CommandType.CurMode.getValue(),
                                                        String.valueOf(Message.MonitorMode.Profile3.getmValue()));
                SetProfileRBtnStatus(10);
                break;
            case R.id.Profile4Btn:
            case R.id.Profile4Btn1:
            case R.id.Profile4Btn2:
            case R.id.Profile4Btn3:
                if(ProfileIndex == Message.MonitorMode.Profile4.getmValue())
                    return;
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                        Message.UARTVersion.toString()
                                                        ,(Build.DEVICE)
                                                        ,Message.PinCode,
                                                        Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                        Message.CommandType.CurMode.getValue(),
                                                        String.valueOf(Message.MonitorMode.Profile4.getmValue()));
                SetProfileRBtnStatus(11);
                break;
            case R.id.Profile5Btn:
            case R.id.Profile5Btn1:
            case R.id.Profile5Btn2:
            case R.id.Profile5Btn3:
                if(ProfileIndex == Message.MonitorMode.Profile5.getmValue())
                    return;
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                        Message.UARTVersion.toString()
                                                        ,(Build.DEVICE)
                                                        ,Message.PinCode,
                                                        Message.ConnectType.ClientSendCheckCommand.getValue(),
                                                        Message.CommandType.CurMode.getValue(),
                                                        String.valueOf(Message.MonitorMode.Profile5.getmValue()));
                SetProfileRBtnStatus(12);
                break;
        }
        // Buttons are disabled before the message is sent, so no second profile request can be
        // started in the meantime.
        DisableForProfileSending();
        SendMessageToServer(sendMessage_Click);
    }

    /** Input source button event  **/
    public void InputSourceBtn(View view) {
        String sendMessage_Click = "";
        switch(view.getId()){
            // The value sent is the source's position: HDMI1 0, HDMI2 1, DP 2, Type-C 3.
            case R.id.HDMI1Btn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.InputSource.getValue(),
                                                     String.valueOf(0));
                break;
            case R.id.HDMI2Btn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.InputSource.getValue(),
                                                     String.valueOf(1));
                break;
            case R.id.DPBtn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.InputSource.getValue(),
                                                     String.valueOf(2));
                break;
            case R.id.TypeCBtn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.InputSource.getValue(),
                                                     String.valueOf(3));
                break;
        }

        SendMessageToServer(sendMessage_Click);
    }
    /** Audio Source button event  **/
    public void AudioSourceBtn(View view) {
        String sendMessage_Click = "";
        switch(view.getId()){
            // The value sent is 0 for analog and 1 for digital.
            case R.id.AnalogBtn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.AudioSelect.getValue(),
                                                     String.valueOf(0));
                break;
            case R.id.DigitalBtn:
                sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                     Message.UARTVersion.toString()
                                                     ,(Build.DEVICE)
                                                     ,Message.PinCode,
                                                     Message.ConnectType.ClientRemote.getValue(),
                                                     Message.CommandType.AudioSelect.getValue(),
                                                     String.valueOf(1));
                break;
        }

        SendMessageToServer(sendMessage_Click);
    }

    @Override
    /** Send the selected value of a function to the server **/
    public void OnSelected(Message.ConnectType connectType, Message.CommandType commandType, int value) {
        Log.e("OnSelected","");
        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    connectType.getValue(),
                                                    commandType.getValue(),
                                                    String.valueOf(value));
        // Only check commands disable the buttons. Remote and status commands go out without
        // locking the UI.
        if(connectType==Message.ConnectType.ClientSendCheckCommand) {
            DisableButtonForChecking();
        }
        SendMessageToServer(sendMessage_Click);
    }

    /** Draw seekbar thumb  **/
    public Drawable getThumb(int value,boolean IsEnable)
    {
        ((TextView) thumbView.findViewById(R.id.brightnessSliderText)).setText(""+value);
        // measure(0, 0) passes UNSPECIFIED for both sides, so the thumb sizes itself to its text.
        // layout() must run before draw(), otherwise the view draws with no size. A zero measured
        // width or height makes Bitmap.createBitmap throw IllegalArgumentException.
        thumbView.measure(0, 0);
        // A new bitmap is built on every call because the text, and so the width, changes with
        // value.
        Bitmap bitmap = Bitmap.createBitmap(thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        thumbView.layout(0, 0, thumbView.getMeasuredWidth(), thumbView.getMeasuredHeight());
        thumbView.draw(canvas);
        Drawable d=new BitmapDrawable(getResources(),bitmap);
        // 76 of 255 is about 30 % opacity, which marks the slider as disabled.
        if(!IsEnable)
            d.setAlpha(76);
        return d;
    }
    //SA button event
    public void SABtnOnClick(View view) {
        // target stays 0 when no button is checked, or when the checked button's tag is not an
        // integer.
        int target = 0;
        for(RadioButton item:SARbtnList){
            if(!item.isChecked())
                continue;
            try{
                target = Integer.valueOf(item.getTag().toString());
            }
            catch (Exception e)
            {

            }
            // The loop stops at the first checked button, even if its tag failed to parse.
            break;
        }

        String sendMessage_Click = setFormatText(Message.CurAppVersion.getmValue(),
                                                    Message.UARTVersion.toString()
                                                    ,(Build.DEVICE)
                                                    ,Message.PinCode,
                                                    Message.ConnectType.ClientAskStatus.getValue(),
                                                    Message.CommandType.Crosshair.getValue(),
                                                    String.valueOf(target));
        SendMessageToServer(sendMessage_Click);
        // The dialog is shown before its window is styled and filled. The transparent background
        // and the layout are applied again on each show.
        SADialog.show();
        SADialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        SADialog.getWindow().setContentView(SAPopupLayout);
        try {
            // Buttons wait for an answer only when the app version is at least CrosshairAckStatus.
            // With older versions the crosshair request is sent without locking.
            if(Message.CurAppVersion.getmValue()>=Message.AppVersion.CrosshairAckStatus.getmValue())
                DisableButtonForChecking();
        }
        catch (Exception e)
        {

        }
    }
    //SA pop up cancel button event
    public void SAPopupCancelOnClick(View view) {

        // Only the popup is closed. The crosshair request already sent is not withdrawn.
        SADialog.dismiss();
    }

    /** Assign profile to radio button list **/
    private void SetProfileRBtnStatus(int index) {
        // Null entries are skipped while clearing, but the button at index must exist.
        for (RadioButton item : ProfileRbtnList) {
            if (item != null)
                item.setChecked(false);
        }
        // index is a position in ProfileRbtnList, not a MonitorMode value, and must lie within the
        // list. Positions 0 to 19 each set ProfileIndex through the switch below. Any other
        // position checks a button but leaves ProfileIndex unchanged.
        ProfileRbtnList.get(index).setChecked(true);
        // ProfileIndex keeps the mode value, so the click handlers can compare it directly with
        // MonitorMode.getmValue() and skip a repeated request.
        switch(index)
        {
            case 0:
                ProfileIndex = Message.MonitorMode.FPS.getmValue();
                break;
            case 1:
                ProfileIndex = Message.MonitorMode.Racing.getmValue();
                break;
            case 2:
                ProfileIndex = Message.MonitorMode.RTS.getmValue();
                break;
            case 3:
                ProfileIndex = Message.MonitorMode.RPG.getmValue();
                break;
            case 4:
                ProfileIndex = Message.MonitorMode.Reader.getmValue();
                break;
            case 5:
                ProfileIndex = Message.MonitorMode.Designer.getmValue();
                break;
            case 6:
                ProfileIndex = Message.MonitorMode.Cinema.getmValue();
                break;
            case 7:
                ProfileIndex = Message.MonitorMode.HDR.getmValue();
                break;
            case 8:
                ProfileIndex = Message.MonitorMode.Profile1.getmValue();
                break;
            case 9:
                ProfileIndex = Message.MonitorMode.Profile2.getmValue();
                break;
            case 10:
                ProfileIndex = Message.MonitorMode.Profile3.getmValue();
                break;
            case 11:
                ProfileIndex = Message.MonitorMode.Profile4.getmValue();
                break;
            case 12:
                ProfileIndex = Message.MonitorMode.Profile5.getmValue();
                break;
            case 13:
                ProfileIndex = Message.MonitorMode.ECO.getmValue();
                break;
            case 14:
                ProfileIndex = Message.MonitorMode.AdobeRGB.getmValue();
                break;
            case 15:
                ProfileIndex = Message.MonitorMode.DisplayP3.getmValue();
                break;
            case 16:
                ProfileIndex = Message.MonitorMode.Calibration1.getmValue();
                break;
            case 17:
                ProfileIndex = Message.MonitorMode.Calibration2.getmValue();
                break;
            case 18:
                ProfileIndex = Message.MonitorMode.Calibration3.getmValue();
                break;
            case 19:
                ProfileIndex = Message.MonitorMode.PremiumColor.getmValue();
                break;
        }
    }
    /** Assign LED setting to radio button list **/
    private void SetLEDRBtnStatus(int index) {
        for (RadioButton item : LEDRbtnList) {
            item.setChecked(false);
        }
        // index must be a valid position. Unlike the profile list, items here are not checked for
        // null.
        LEDRbtnList.get(index).setChecked(true);
    }
    /** Assign SA setting to radio button list **/
    private void SetSARadioBtnStatus(int index) {
        Log.e("SA",String.valueOf(index));
        for (RadioButton item : SARbtnList) {
            item.setChecked(false);
        }
        // Tags are read as integers and compared with index, so the match is on the tag value, not
        // on the list position. If no tag matches, every button stays unchecked. The first tag
        // that cannot be parsed checks the first button and ends the search.
        for (RadioButton item : SARbtnList) {
            try{
                if(Integer.valueOf(item.getTag().toString())==index)
                {
                    item.setChecked(true);
                    break;
                }
            }
            catch (Exception e)
            {
                SARbtnList.get(0).setChecked(true);
                break;
            }
        }
    }
    /** Assign PBPorPIP setting to radio button list **/
    private void SetPIPPBPRbtnStatus(int index) {
        try{
            // Any value above 2 selects the third button, e.g. 5 becomes 2. A negative value makes
            // get() throw after all buttons were cleared, and the catch leaves none checked.
            if(index>2)
                index = 2;
            for (RadioButton item : PIPPBPRbtnList) {
                item.setChecked(false);
            }
            PIPPBPRbtnList.get(index).setChecked(true);
        }
        catch (Exception e)
        {

        }
    }
    /** Assign PBPx4 setting to radio button list **/
    private void SetPIPPBPX4RbtnStatus(int index) {
        try{
            // Values start at 2 for this list: 2 selects position 0 and 3 selects position 1. A
            // value below 2 gives a negative position. get() then throws after the list was
            // cleared, so no button is checked.
            index=index-2;
            for (RadioButton item : PIPPBPX4RbtnList) {
                item.setChecked(false);
            }
            PIPPBPX4RbtnList.get(index).setChecked(true);
        }
        catch (Exception e)
        {

        }
    }
    /** Event of disconnect button to pup up a dialog  **/
    public void disconnectOnclick(View view) {
        // The dialog must be created before this click. Its window is styled and filled after
        // every show.
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(popuplayout);
    }
    /** Set profile radio buttons from the current mode of the profile object **/
    private void UpdateProfileRbtn() {
        // This requires profileConvert to already hold a CurMode command. The radio buttons then
        // follow the mode that profileConvert reports, not the last one the user clicked.
        Message.MonitorMode monitorMode = Message.ConvertMonitorMode(profileConvert.GetProfileCMD(Message.CommandType.CurMode).GetCmdValue());
        SetModeRadioButton(monitorMode);
    }
    /** Set profile object to radio button list **/
    private void SetModeRadioButton(Message.MonitorMode monitorMode) {
        // These positions must match the switch in SetProfileRBtnStatus. Reader is 4, Designer 5
        // and Cinema 6, which is not the order of the cases here. A null monitorMode throws
        // NullPointerException. A mode without a case leaves the buttons as they were.
        switch (monitorMode) {
            case FPS:
                SetProfileRBtnStatus(0);
                break;
            case Racing:
                SetProfileRBtnStatus(1);
                break;
            case RTS:
                SetProfileRBtnStatus(2);
                break;
            case RPG:
                SetProfileRBtnStatus(3);
                break;
            case Reader:
                SetProfileRBtnStatus(4);
                break;
            case Cinema:
                SetProfileRBtnStatus(6);
                break;
            case Designer:
                SetProfileRBtnStatus(5);
                break;
            case HDR:
                SetProfileRBtnStatus(7);
                break;
            case Profile1:
                SetProfileRBtnStatus(8);
                break;
            case Profile2:
                SetProfileRBtnStatus(9);
                break;
            case Profile3:
                SetProfileRBtnStatus(10);
                break;
            case Profile4:
                SetProfileRBtnStatus(11);
                break;
            case Profile5:
                SetProfileRBtnStatus(12);
                break;
            case ECO:
                SetProfileRBtnStatus(13);
                break;
            case AdobeRGB:
                SetProfileRBtnStatus(14);
                break;
            case DisplayP3:
                SetProfileRBtnStatus(15);
                break;
            case Calibration1:
                SetProfileRBtnStatus(16);
                break;
            case Calibration2:
                SetProfileRBtnStatus(17);
                break;
            case Calibration3:
                SetProfileRBtnStatus(18);
                break;
            case PremiumColor:
                SetProfileRBtnStatus(19);
                break;
        }
    }

    /**
     * currentUIStatus records who caused the current change. It is only set here, and it is reset
     * by ClearUIStatus.
     */
    private void ChangeUIStatus(Message.UIStatus uiStatus)
    {
        currentUIStatus = uiStatus;
    }
    private void ClearUIStatus()
    {
        currentUIStatus = Message.UIStatus.ChangeByUser;
    }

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
        String message = setFormatText(Message.CurAppVersion.getmValue(), Message.UARTVersion.toString(), android.os.Build.DEVICE, Message.PinCode, Message.ConnectType.ClientLEDModeChange.getValue(), Message.RGBLEDType.MSI_Marquee.getValue(), String.valueOf(0));
        //Send Message
        SendMessageToServer(message);
        //Set this Button's Selected Background Color and Disable/Enable LED Mode's button
        SetLEDRBtnStatus(Message.RGBLEDType.MSI_Marquee.getValue());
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
