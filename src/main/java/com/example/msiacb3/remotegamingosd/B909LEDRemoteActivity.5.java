package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.BaseCommand;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Remote on-screen-display page for one connected monitor. UpdateUI builds the page from the
 * commands held in profileConvert, and the activity registers itself as the IRemoteMonitor.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {
    private LinearLayout AdobeRGBPanel;
    private RadioButton AdobeRGBRbtn;
    private Spinner AlarmClockSpinner;
    private RelativeLayout AntiMotionBlurPanel;
    private Switch AntiMotionBlurSwitch;
    private TextView AntiMotionBlurText;
    private Button AppBarLEDBackBtn;
    private Button AppBarLEDBtn;
    private Button AppBarRestoreBtn;
    private RadioButton AudioRbtn;
    private RelativeLayout AudioSourcePanel;
    private RelativeLayout BlackTunerPanel;
    private SeekBar BlackTunerSeekbar;
    private RadioButton BreathingRbtn;
    private RelativeLayout BrightnessPanel;
    private SeekBar BrightnessSeekbar;
    private RadioButton Calibration1Rbtn;
    private RadioButton Calibration2Rbtn;
    private RadioButton Calibration3Rbtn;
    private LinearLayout CalibrationPanel1;
    private LinearLayout CalibrationPanel2;
    private RadioButton CinemaRbtn;
    private TextView CinemaText;
    private RadioButton CloseRbtn;
    private RelativeLayout ColorPanel;
    private Spinner ColorTemperatureSpinner;
    private RelativeLayout ContrastPanel;
    private SeekBar ContrastSeekbar;
    private Button CrosshairBtn;
    private TextView CrosshairText;
    private TextView CurMonitorIndexText;
    private List<RadioButton> CustomProfileRbtnList;
    private Switch DCRSwitch;
    private Button DPBtn;
    private RadioButton DesignerRbtn;
    private TextView DesignerText;
    private LinearLayout DisplayP3Panel;
    private LinearLayout DisplayP3Panel1;
    private LinearLayout DisplayP3Panel2;
    private RadioButton DisplayP3Rbtn;
    private LinearLayout ECOCustomPanel;
    private LinearLayout ECOPanel1;
    private LinearLayout ECOPanel2;
    private LinearLayout ECOPanel3;
    private RadioButton ECORbtn;
    private RelativeLayout EyeCareRefreshRatePanel;
    private RelativeLayout EyeSaverPanel;
    private Switch EyeSaverSwitch;
    private TextView EyeSaverText;
    private RadioButton FPSRbtn;
    private RadioButton FlashingRbtn;
    private Button FreeSyncBtn;
    private RelativeLayout HDCRPanel;
    private Button HDMI1Btn;
    private Button HDMI2Btn;
    private RadioButton HDRBtn;
    private LinearLayout HDRBtnPanel1;
    private LinearLayout HDRBtnPanel2;
    private LinearLayout HDRBtnPanel3;
    private ImageView HDRIcon;
    private TextView HDRText;
    private Spinner ImageEnhancementSpinner;
    private RelativeLayout LEDChangeDevicePanel;
    private Dialog LEDDeviceDialog;
    private RelativeLayout LEDDeviceLostPanel;
    private RelativeLayout LEDDevicelayout;
    private Button LEDLeftChangeDeviceBtn;
    private Dialog LEDModeDialog;
    private RelativeLayout LEDModelayout;
    private List<RadioButton> LEDRbtnList;
    private Button LEDRightChangeDeviceBtn;
    private Button LeftMonitorBtn;
    private RadioButton LightRbtn;
    private RadioButton MarqueeRbtn;
    private RadioButton MeteorRbtn;
    private RelativeLayout MonitorSelectPanel;
    private ScrollView MysticLightScrollView;
    private RelativeLayout NightVisionPanel;
    private Spinner NightVisionSpinner;
    private RadioButton PBPRbtn;
    private RadioButton PBPX2Rbtn;
    private RadioButton PBPX3Rbtn;
    private RelativeLayout PBPX4Panel;
    private RadioButton PBPX4Rbtn;
    private RadioButton PIPPBPOFFRbtn;
    private RelativeLayout PIPPBPPanel;
    private List<RadioButton> PIPPBPRbtnList;
    private List<RadioButton> PIPPBPX4RbtnList;
    private RadioButton PIPRbtn;
    private TextView PageTitleText;
    private RadioButton PremiumColorBtn;
    private ImageView Profile1Icon;
    private RadioButton Profile1Rbtn;
    private TextView Profile1Text;
    private ImageView Profile2Icon;
    private RadioButton Profile2Rbtn;
    private TextView Profile2Text;
    private ImageView Profile3Icon;
    private RadioButton Profile3Rbtn;
    private TextView Profile3Text;
    private ImageView Profile4Icon;
    private RadioButton Profile4Rbtn;
    private TextView Profile4Text;
    private ImageView Profile5Icon;
    private RadioButton Profile5Rbtn;
    private TextView Profile5Text;
    private List<ImageView> ProfileIconList;
    private RelativeLayout ProfileLayout;
    private List<RadioButton> ProfileRbtnList;
    private ScrollView ProfileScrollView;
    private List<TextView> ProfileTextList;
    private RadioButton RPGRbtn;
    private TextView ReaderText;
    private Button RightMonitorBtn;
    private ProfileConvert profileConvert;
    /**
     * Zero-based index of the controlled monitor; it is shown to the user as index + 1.
     */
    private int CurMonitorIndex = 0;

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
            ContrastSeekbar.setThumb(getThumb(pBase.GetCmdValue(), true));
            ContrastSeekbar.setEnabled(pBase.GetEnabled());

            /////////Sharpness/////////////////////
            pBase = profileConvert.GetProfileCMD(Message.CommandType.Sharpness);
            SharpnessSeekbar = (SeekBar) findViewById(R.id.SharpnessSeekbar);
            SharpnessSeekbar.setProgress(pBase.GetCmdValue());
            SharpnessSeekbar.setOnSeekBarChangeListener(SharpnessSeekBarValueChange);
            SharpnessSeekbar.setThumb(getThumb(pBase.GetCmdValue(), true));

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

            // Models with a Type-C input, grouped by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 50:
                case 58:
                case 14:
                case 34:
                case 60:
                case 11:
                case 80:
                case 65:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 49:
                case 91:
                case 81:
                case 17:
                case 28:
                case 22:
                case 27:
                case 32:
                case 31:
                case 23:
                case 21:
                case 20:
                case 33:
                case 26:
                case 24:
                case 18:
                case 42:
                case 41:
                case 61:
                case 67:
                case 69:
                case 68:
                case 52:
                case 53:
                case 70:
                case 71:
                case 83:
                case 76:
                case 44:
                case 82:
                case 94:
                case 99:
                case 98:
                case 96:
                    // Type-C models give all four input buttons the Type-C width. A single
                    // LayoutParams object is shared by the four buttons, so a later change to it
                    // changes all of them.
                    TypeCBtn.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams LEDbtnParams2 = new LinearLayout.LayoutParams((int) getResources()
                            .getDimension(R.dimen.InputSourceTypeCBtnWidth),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    LEDbtnParams2.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(LEDbtnParams2);
                    HDMI1Btn.setLayoutParams(LEDbtnParams2);
                    HDMI2Btn.setLayoutParams(LEDbtnParams2);
                    DPBtn.setLayoutParams(LEDbtnParams2);
                    break;

                default:
                    // The hidden Type-C button still gets the regular width so the four buttons
                    // stay uniform.
                    TypeCBtn.setVisibility(View.GONE);
                    LinearLayout.LayoutParams LEDbtnParams = new LinearLayout.LayoutParams((int) getResources()
                            .getDimension(R.dimen.InputSourceBtnWidth),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnHeight));
                    LEDbtnParams.setMargins((int) getResources().getDimension(R.dimen.InputSourceBtnMargeLeft),
                            (int) getResources().getDimension(R.dimen.InputSourceBtnMargeTop), 0, 0);
                    TypeCBtn.setLayoutParams(LEDbtnParams);
                    HDMI1Btn.setLayoutParams(LEDbtnParams);
                    HDMI2Btn.setLayoutParams(LEDbtnParams);
                    DPBtn.setLayoutParams(LEDbtnParams);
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
                    BlackTunerSeekbar.setThumb(getThumb(pBase.GetCmdValue(), true));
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

            // Screen assistance icons, grouped by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 54:
                case 55:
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
                case 50:
                case 58:
                case 49:
                case 91:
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
                // order. Buttons 7 to 12 are hidden for the same ordinals further down.
                case 80:
                case 65:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 81:
                case 70:
                case 71:
                case 83:
                case 76:
                case 44:
                case 82:
                case 94:
                case 99:
                case 98:
                case 96:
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

            // Models showing only six screen assistance options, by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 81:
                case 80:
                case 65:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 70:
                case 71:
                case 83:
                case 76:
                case 44:
                case 82:
                case 94:
                case 99:
                case 98:
                case 96:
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
                        // Settings hides the restore button. The other tab branches do not touch
                        // it, so it stays hidden after leaving this tab.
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

            // Anti motion blur and eye saver labels, grouped by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 50:
                case 58:
                case 69:
                case 68:
                case 77:
                case 78:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 49:
                case 91:
                case 66:
                case 72:
                case 62:
                case 63:
                case 64:
                case 82:
                case 94:
                case 99:
                case 98:
                    AntiMotionBlurText.setText("MPRT");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case 80:
                case 65:
                case 70:
                case 71:
                case 83:
                case 76:
                case 44:
                    AntiMotionBlurText.setText("MPRT Sync");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // Ordinal 81 changes only the eye saver label.
                case 81:
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // Ordinal 96 keeps both labels from the layout.
                case 96:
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

            // Screen assistance title, by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 81:
                case 80:
                case 65:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 70:
                case 71:
                case 83:
                case 76:
                case 44:
                case 82:
                case 94:
                case 99:
                case 98:
                case 96:
                    CrosshairBtn.setText("Smart Crosshair");
                    CrosshairText.setText("Smart Crosshair");
                    break;
                default:
                    CrosshairBtn.setText(getResources().getText(R.string.screenassistance));
                    CrosshairText.setText(getResources().getText(R.string.screenassistance));
                    break;
            }

            // Reader, designer and cinema labels, grouped by Message.MonitorModel ordinal
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                case 54:
                case 55:
                case 50:
                case 58:
                case 77:
                case 78:
                case 80:
                case 65:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 49:
                case 91:
                case 81:
                case 66:
                case 72:
                case 62:
                case 63:
                case 64:
                case 69:
                case 68:
                case 52:
                case 76:
                    ReaderText.setText(getResources().getString(R.string.antiblue));
                    DesignerText.setText(getResources().getString(R.string.office));
                    CinemaText.setText(getResources().getString(R.string.movie));
                    break;
                case 53:
                case 70:
                case 71:
                case 83:
                    // For these ordinals the labels change only on firmware older than
                    // PremiumColor_56; newer firmware keeps the layout's labels.
                    if (Integer.parseInt(Message.UARTVersion)<Message.UartVersion.PremiumColor_56.getmValue()) {
                        ReaderText.setText(getResources().getString(R.string.antiblue));
                        DesignerText.setText(getResources().getString(R.string.office));
                        CinemaText.setText(getResources().getString(R.string.movie));
                    }
                    break;
                // These ordinals keep the labels from the layout.
                case 44:
                case 82:
                case 94:
                case 99:
                case 98:
                case 96:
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
}
