package com.example.msiacb3.remotegamingosd;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.BaseCommand;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;

/**
 * Activity holding one control per monitor setting. It registers itself as the IRemoteMonitor at
 * the end of each full refresh.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {

    //Component
    private RadioButton SARbtn0,SARbtn1,SARbtn2,SARbtn3,SARbtn4,SARbtn5,SARbtn6,SARbtn7,SARbtn8,SARbtn9,SARbtn10,SARbtn11,SARbtn12;
    private SeekBar BrightnessSeekbar, ContrastSeekbar, SharpnessSeekbar,BlackTunerSeekbar;
    private Switch DCRSwitch,AntiMotionBlurSwitch,RefreshRateSwitch,EyeSaverSwitch;
    private Spinner ResponseTimeSpinner,ImageEnhancementSpinner,ColorTemperatureSpinner,AlarmClockSpinner,ScreenSizeSpinner,NightVisionSpinner;
    private Button FreeSyncBtn;

    //UIStatus
    private ProfileConvert profileConvert;
    private IRemoteMonitor iRemoteMonitor;
    /**
     * Set to OnUpdating for the whole of UpdateUI_RemoteChangeDevice and to NotUpdate once it
     * ends, so other code can tell a sync-driven refresh from user input.
     */
    private ProfileConvert.UpdateProfileStatus ProfileStatus = ProfileConvert.UpdateProfileStatus.None;
    /**
     * The index fields start at -1, which is never a valid spinner position. Each holds the raw
     * device value once a refresh has stored it.
     */
    private int ScreenSizeIndex = -1;
    private int ImageEnhancementIndex = -1;
    private int ResponseTimeIndex = -1;
    private int ColorTemperatureIndex = -1;
    private int AlarmClockIndex = -1;
    private int NightVisionIndex = -1;
    /**
     * Starts null. It must be non-null by the time the screen-size step runs, or
     * notifyDataSetChanged throws.
     */
    private ArrayAdapter<CharSequence> ScreenSizeAdapter = null;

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
        ScreenSizeSpinner.setSelection(ScreenSize.GetCmdValue());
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
}
