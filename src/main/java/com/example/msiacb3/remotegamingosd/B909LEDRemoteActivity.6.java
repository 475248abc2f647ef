package com.example.msiacb3.remotegamingosd;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.BaseCommand;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;

import java.util.Arrays;
import java.util.List;

/**
 * Activity that mirrors the connected monitor's settings and acts as its own IRemoteMonitor. That
 * reference is handed to iRemoteMonitor only once a refresh has completed.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {
    //Layout
    private Button TypeCBtn, HDMI1Btn, HDMI2Btn, DPBtn, CrosshairBtn, FreeSyncBtn;
    private TextView DesignerText, CinemaText, ReaderText, AntiMotionBlurText, EyeSaverText, HDRText, CrosshairText;
    private ImageView HDRIcon;
    private ImageView Profile1Icon, Profile2Icon, Profile3Icon, Profile4Icon, Profile5Icon;
    private TextView Profile1Text, Profile2Text, Profile3Text, Profile4Text, Profile5Text;
    private RelativeLayout BrightnessPanel, ContrastPanel, ColorPanel, HDCRPanel, ResponseTimePanel, NightVisionPanel, AntiMotionBlurPanel, EyeSaverPanel, EyeCareRefreshRatePanel, SwitchPanel1, switchPanel2, SAPopupLayout;
    private SeekBar BlackTunerSeekbar, BrightnessSeekbar, ContrastSeekbar, SharpnessSeekbar;
    private LinearLayout normalBtnPanel1, normalBtnPanel2, HDRBtnPanel1, HDRBtnPanel2, HDRBtnPanel3;
    private RadioButton Calibration1Rbtn, Calibration2Rbtn, Calibration3Rbtn;
    private LinearLayout ECOPanel1, ECOPanel2, ECOPanel3, DisplayP3Panel, DisplayP3Panel1, DisplayP3Panel2, AdobeRGBPanel, ECOCustomPanel, CalibrationPanel1, CalibrationPanel2;
    private LinearLayout baseGameModePanel1, baseGameModePanel2, premiumColorGameModePanel1, premiumColorGameModePanel2, premiumColorGameModePanel3, premiumColorGameModePanel4, premiumColorGameModePanel5, premiumColorGameModePanel6, premiumColorGameModePanel7;

    private RadioButton FPSRbtn, RacingRbtn, RTSRbtn, RPGRbtn, ReaderRbtn, CinemaRbtn, DesignerRbtn, ECORbtn, HDRBtn, DisplayP3Rbtn, AdobeRGBRbtn;
    private RadioButton Profile1Rbtn, Profile2Rbtn, Profile3Rbtn, Profile4Rbtn, Profile5Rbtn, PremiumColorBtn;
    private RadioButton SARbtn0, SARbtn1, SARbtn2, SARbtn3, SARbtn4, SARbtn5, SARbtn6, SARbtn7, SARbtn8, SARbtn9, SARbtn10, SARbtn11, SARbtn12;
    private Switch EyeSaverSwitch, DCRSwitch, AntiMotionBlurSwitch, RefreshRateSwitch;
    private Spinner ResponseTimeSpinner, ImageEnhancementSpinner, ColorTemperatureSpinner, ScreenSizeSpinner, NightVisionSpinner, AlarmClockSpinner;
    //List
    private List<RadioButton> SARbtnList, ProfileRbtnList, CustomProfileRbtnList;
    private List<ImageView> ProfileIconList;
    private List<TextView> ProfileTextList;

    //Model Object
    private IRemoteMonitor iRemoteMonitor;
    private ProfileConvert profileConvert;

    //Spinner Index
    private int NightVisionIndex = -1;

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

            // Input source buttons; the cases here and below are MonitorModel ordinals
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal()) {
                // values()[n].ordinal() is n itself, so these labels are just the parsed
                // ModelName. They follow the declaration order of MonitorModel. Inserting,
                // removing or reordering a constant shifts what every number in this switch and in
                // the later ordinal switches selects.
                case 11:
                case 14:
                case 34:
                case 50:
                case 58:
                case 60:
                case 17:
                case 18:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 26:
                case 27:
                case 28:
                case 31:
                case 32:
                case 33:
                case 43:
                case 45:
                case 49:
                case 56:
                case 65:
                case 75:
                case 79:
                case 80:
                case 81:
                case 91:
                case 41:
                case 42:
                case 44:
                case 52:
                case 53:
                case 61:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 76:
                case 82:
                case 83:
                case 94:
                case 96:
                case 98:
                case 99:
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
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal())
            {
                case 54:
                case 55:
                case 63:
                case 64:
                case 77:
                case 78:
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
                case 50:
                case 58:
                case 49:
                case 91:
                    // These ordinals use the v2 drawables with sa5/sa6 swapped on SARbtn5/SARbtn6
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
                case 43:
                case 45:
                case 56:
                case 65:
                case 75:
                case 79:
                case 80:
                case 81:
                case 44:
                case 70:
                case 71:
                case 76:
                case 82:
                case 83:
                case 94:
                case 96:
                case 98:
                case 99:
                    // Only SARbtn1 to SARbtn6 get new backgrounds here, sa7 to sa12 with sa11 and
                    // sa12 swapped. SARbtn7 to SARbtn12 keep their old backgrounds, and the next
                    // switch hides them for the same ordinals.
                    SARbtn1.setBackground(getDrawable(R.drawable.sa7_v2_rbtn));
                    SARbtn2.setBackground(getDrawable(R.drawable.sa8_v2_rbtn));
                    SARbtn3.setBackground(getDrawable(R.drawable.sa9_v2_rbtn));
                    SARbtn4.setBackground(getDrawable(R.drawable.sa10_v2_rbtn));
                    SARbtn5.setBackground(getDrawable(R.drawable.sa12_v2_rbtn));
                    SARbtn6.setBackground(getDrawable(R.drawable.sa11_v2_rbtn));
                    break;
                case 52:
                case 53:
                    // For ordinals 52 and 53 the drawables depend on CurAppVersion. MAG274V48
                    // takes the v2 set with the same 5/6 and 11/12 swaps, and every other value
                    // takes the original set.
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
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal())
            {
                case 81:
                case 43:
                case 45:
                case 56:
                case 65:
                case 75:
                case 79:
                case 80:
                case 44:
                case 70:
                case 71:
                case 76:
                case 82:
                case 83:
                case 94:
                case 96:
                case 98:
                case 99:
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

            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal())
            {
                case 50:
                case 58:
                case 68:
                case 69:
                case 77:
                case 78:
                case 43:
                case 45:
                case 56:
                case 75:
                case 79:
                case 49:
                case 91:
                case 62:
                case 63:
                case 64:
                case 66:
                case 72:
                case 82:
                case 94:
                case 98:
                case 99:
                    AntiMotionBlurText.setText("MPRT");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case 65:
                case 80:
                case 44:
                case 70:
                case 71:
                case 76:
                case 83:
                    AntiMotionBlurText.setText("MPRT Sync");
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                // Ordinal 81 changes only the eye-saver text, and ordinal 96 changes neither text,
                // so both keep whatever was last written or what the layout holds.
                case 81:
                    EyeSaverText.setText(getResources().getString(R.string.lowbluelight));
                    break;
                case 96:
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
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal())
            {
                case 81:
                case 43:
                case 45:
                case 56:
                case 65:
                case 75:
                case 79:
                case 80:
                case 44:
                case 70:
                case 71:
                case 76:
                case 82:
                case 83:
                case 94:
                case 96:
                case 98:
                case 99:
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
            switch (Message.MonitorModel.values()[Integer.parseInt(Message.ModelName)].ordinal())
            {
                // These ordinals rename Reader, Designer and Cinema to anti-blue, office and
                // movie. DesignerText must already be bound for the model, because the
                // premium-colour branches above do not rebind it.
                case 50:
                case 54:
                case 55:
                case 58:
                case 43:
                case 45:
                case 49:
                case 56:
                case 65:
                case 75:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                case 91:
                case 62:
                case 63:
                case 64:
                case 66:
                case 72:
                case 52:
                case 68:
                case 69:
                case 76:
                    ReaderText.setText(getResources().getString(R.string.antiblue));
                    DesignerText.setText(getResources().getString(R.string.office));
                    CinemaText.setText(getResources().getString(R.string.movie));
                    break;
                case 53:
                case 70:
                case 71:
                case 83:
                    // Below PremiumColor_56 these models use the older layout and get the renamed
                    // texts. At or above it, the texts are left as the layout has them.
                    if (Integer.parseInt(Message.UARTVersion) < Message.UartVersion.PremiumColor_56.getmValue()) {
                        ReaderText.setText(getResources().getString(R.string.antiblue));
                        DesignerText.setText(getResources().getString(R.string.office));
                        CinemaText.setText(getResources().getString(R.string.movie));
                    }
                    break;
                // These ordinals write no names at all, so the texts stay as the layout has them.
                case 44:
                case 82:
                case 94:
                case 96:
                case 98:
                case 99:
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
}
