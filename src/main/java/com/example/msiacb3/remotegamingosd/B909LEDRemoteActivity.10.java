package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.example.msiacb3.remotegamingosd.Interface.IRemoteMonitor;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ProfileConvert;
import java.util.Iterator;
import java.util.List;

/**
 * Remote control screen for the monitor. Each button builds one formatted command and sends it to
 * the server, and the radio button lists mirror the state the server reports.
 */
public class B909LEDRemoteActivity extends AppCompatActivity implements IRemoteMonitor {

    /********************** layout *************************/
    private View thumbView;
    private Dialog dialog;                                          //The object of disconnect pop up window dialog
    private RelativeLayout popuplayout;                             //The object of disconnect pop up window view
    private ProfileConvert profileConvert;                          //WOSD profile command processing
    private Dialog SADialog;                                        //The object of SA pop up window dialog
    private RelativeLayout SAPopupLayout;                           //The object of SA pop up window view
    /********************* other *********************/
    private List<RadioButton> ProfileRbtnList;
    /**
     * The LED, SA and PIP/PBP lists are selected by position, except SA, which is matched by each
     * button's integer tag.
     */
    private List<RadioButton> LEDRbtnList;
    private List<RadioButton> SARbtnList;
    /**
     * PIPPBPRbtnList takes values 0 to 2, and PIPPBPX4RbtnList takes values starting at 2.
     */
    private List<RadioButton> PIPPBPRbtnList;
    private List<RadioButton> PIPPBPX4RbtnList;

    /********************* Event ********************/
    //Change UI if function checked status is changed
    private Message.UIStatus currentUIStatus = Message.UIStatus.ChangeByUser;
    //Profile index
    private int ProfileIndex = 0;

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

}
