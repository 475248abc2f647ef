package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import androidx.appcompat.app.AppCompatActivity;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.DCStatusConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.LEDConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;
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
            setResult(513);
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

}
