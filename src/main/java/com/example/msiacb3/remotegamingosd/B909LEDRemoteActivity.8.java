package com.example.msiacb3.remotegamingosd;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.BaseCommand;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;

/**
 * Remote screen for a connected monitor. This part fits the PIP/PBP, audio source, screen size and
 * app bar controls to the model and current profile.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {

    //Profile Convert
    private ProfileConvert  profileConvert;
    /**
     * Starts as RemoteMonitor. The app bar branches below only handle this value and
     * RemoteMysticLight.
     */
    private Message.RemoteType CurRemoteType = Message.RemoteType.RemoteMonitor;
    /**
     * Holds the PIP/PBP command value last read from the profile. It stays -1 until UpdateUI_Model
     * runs for a model that reads it.
     */
    private int PIPPBPOFFIndex = -1;

    //PIP/PBP
    private RadioButton PIPPBPOFFRbtn;
    private RadioButton PIPRbtn;
    private RadioButton PBPRbtn;
    private RadioButton PBPX2Rbtn;
    private RadioButton PBPX3Rbtn;
    private RadioButton PBPX4Rbtn;
    private RelativeLayout PIPPBPPanel;
    private RelativeLayout PBPX4Panel;
    private RelativeLayout AudioSourcePanel;

    //***********AppBar*****************
    private  Button AppBarLEDBtn;
    private  Button AppBarLEDBackBtn;
    private Button AppBarRestoreBtn;
    //***********End AppBar*****************


    //Screen
    private ArrayAdapter<CharSequence> ScreenSizeAdapter = null;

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

                // Same UART threshold and lists as MAG274QRX.
                if(Integer.parseInt(Message.UARTVersion) >= Message.UartVersion.ECOMonitorMode_NewScreenSizeItem_61.getmValue()) {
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

}
