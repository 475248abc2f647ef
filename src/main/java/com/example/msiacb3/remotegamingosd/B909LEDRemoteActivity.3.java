package com.example.msiacb3.remotegamingosd;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;

/**
 * Monitor remote screen for one model family. Seekbar and switch changes are formatted with
 * setFormatText and sent directly through SendMessageToServer. Spinner and PIP/PBP changes go
 * through iRemoteMonitor.OnSelected instead, so they are dropped while iRemoteMonitor is null.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {
    private IRemoteMonitor iRemoteMonitor;
    /**
     * Each index holds a spinner position that the next matching selection should ignore. -1
     * matches no position, because AdapterView positions are never negative, so at -1 every
     * selection is sent.
     */
    private int ImageEnhancementIndex=-1,ResponseTimeIndex=-1,ColorTemperatureIndex=-1,AlarmClockIndex=-1,NightVisionIndex=-1;
    /**
     * Same one-shot role for the PIP/PBP radio group. It is compared against the 0–4 value built
     * in PIPPBPCheckChange.
     */
    private int PIPPBPOFFIndex=-1;
    private RadioButton PIPRbtn, PBPRbtn,PBPX2Rbtn,PBPX3Rbtn,PBPX4Rbtn;
    private RelativeLayout PBPX4Panel;
    private SeekBar BlackTunerSeekbar, SharpnessSeekbar;
    private Switch AntiMotionBlurSwitch, DCRSwitch, EyeSaverSwitch, RefreshRateSwitch;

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

        // Keeps the last reported value so that the release handler sends one command per drag
        // rather than one per step. onProgressChanged also runs for programmatic setProgress
        // calls, so this tracks those too. A release with no change since creation sends 0.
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
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(progress));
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
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(progress));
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
                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(progress));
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

                String SendMessage=setFormatText(Message.CurAppVersion.getmValue(),Message.UARTVersion.toString(), Build.DEVICE,Message.PinCode,connectType.getValue(),cmd.getValue(),String.valueOf(progress));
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




}
