/*
 * Drives a remote LED bar from the phone: the user picks a lighting mode, switches the bar on or
 * off, or drags a colour slider, and each choice becomes a newline-separated text command queued
 * for a writer thread that sends it through the shared TCP client. Replies come in through the
 * client's report callback, are split into eleven fields kept in the Server* fields, and are
 * forwarded through ReceiveHandle to the UI thread, which reacts by command number. Two background
 * probes watch the link: a startup handshake that closes the screen when unanswered, and a
 * per-action check that closes it when no setting acknowledgement arrives. Shared state lives both
 * here and in static fields of Message, such as LEDbarEnable, CurrentLEDMode and
 * currentWorkingStatus.
 */
package com.example.msiacb3.remotegamingosd;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LEDRemoteActivity extends AppCompatActivity
{
    // placeholder for fields the server or client leaves unset
    private static final String COMMAND_NULL = "@FF";

    private Toolbar toolbar;

    /**
     * The four mode choices. SwitchLEDMode keeps one of them checked, and they stay disabled while
     * an acknowledgement from the server is awaited.
     */
    private RadioButton staticrbtn,audiorbtn,breathingrbtn,gradientrbtn;

    /**
     * popuplayout becomes the content of the exit dialog and connectlayout the content of
     * connetDialog. Both are inflated with a null parent so they can be set as a dialog window's
     * content later.
     */
    private RelativeLayout popuplayout,connectlayout;

    /**
     * dialog asks the user to confirm leaving and opens on Back, on the close menu item and
     * through CONNECTMESSAGE. connetDialog shows the connection status and cannot be dismissed by
     * touching outside it.
     */
    private Dialog dialog,connetDialog;

    // seek bar
    private  SeekBar colorPicker;
    /**
     * The four images preview the chosen colour. waitRepeatPanel is shown by SetButtonDisable and
     * hidden by SetButtonEnable, but only while the bar is enabled.
     */
    private ImageView colorImage1,colorImage2,colorImage3,colorImage4,waitRepeatPanel;
    /**
     * Last colour shown in the preview, always opaque because setAllBarColor rebuilds it with
     * Color.rgb. SendColorData turns it into a hex string.
     */
    private int color1;

    // for debug
    private TextView errorText;

    private Thread TCPSendMessageThread;
    /**
     * Keeps the writer loop running. It is cleared in StopTCPSendMessageThread, and
     * CheckServerRespone reads it so that no CONNECTLOST is raised after the screen is gone.
     */
    private boolean isRunning = true;
    /**
     * Assigned on the background thread started in onCreate. It stays null until that thread runs,
     * which is why onDestroy and the close timers test it.
     */
    private TCPClient client;

    // autoSetEvent
    private AutoResetEvent autoResetEvent = new AutoResetEvent(false);

    /**
     * Bitmap of the slider's colour gradient. SetBarColor samples one pixel from its middle row to
     * turn the slider position into a colour.
     */
    private Bitmap colorPickerGraph;

    //receive server message
    private int ServerCommand;
    /**
     * Each of these fields holds the last value the server sent for it. A reply field equal to
     * COMMAND_NULL leaves the previous value in place.
     */
    private String ServerID;
    private String ServerLEDType;
    private boolean ServerLEDEnable;
    private String ServerPinCode;
    private String ServerCheckPaired;
    private String ServerColorSetting;
    private String ServerLEDMode;
    /**
     * Starts true. When it is false and a Color mode choice made with the static button is
     * acknowledged, the handler opens the colour slider screen.
     */
    private boolean LEDStaticEnable = true;
    private String ServerAddress;

    /**
     * Slider position. It is restored into the SeekBar by setSeekBarIndex, overwritten by replies,
     * and refreshed from the SeekBar by SendColorData before sending.
     */
    private int ServerLEDBarIndex = 0;
    private boolean ServerSelectAll = false;

    /**
     * Title and text views inside connectlayout. ShowDialog sets both, and the SERVERNOTRESPONED
     * case changes only the text.
     */
    private TextView connectTitle,connectcontentView;
    /**
     * Set to true on the UI thread by the handshake acknowledgement. The startup probe thread
     * reads it to stop early and to decide whether to report no response.
     */
    private Boolean checkConnected = false;

    private boolean isStartup = false;

    /**
     * checkAlive is set by ServerLEDSettingACKCommand. checkRound numbers each CheckServerRespone
     * call, so a probe thread whose round is outdated stops quietly.
     */
    private boolean checkAlive = false;
    private int checkRound = 0;

    /**
     * Builds both dialogs, binds the main views, then starts the connection on a background thread
     * while the connecting dialog is shown. The handshake reply or the no-response path decides
     * what happens next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledremote);

        // Restores the saved mode first, so CurrentLEDMode is valid before the switch listener or
        // the handshake uses it.
        Message.LoadLEDMode(LEDRemoteActivity.this);

        colorPickerGraph = BitmapFactory.decodeResource(getResources(),R.drawable.slider);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        popuplayout = (RelativeLayout) layoutInflater.inflate(R.layout.activity_popup,null);

        dialog = new AlertDialog.Builder(this).create();
        TextView title = (TextView) popuplayout.findViewById(R.id.popupTitle);
        TextView contentView = (TextView) popuplayout.findViewById(R.id.contentView);
        errorText = (TextView) findViewById(R.id.debugTextView);
        title.setText(getResources().getString(R.string.PopMsgWarningTitle));
        contentView.setText(getResources().getString(R.string.PopMsgWarningText));

        Button noBtn = (Button) popuplayout.findViewById(R.id.popupNoBtn);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button yesBtn = (Button) popuplayout.findViewById(R.id.popupYesBtn);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status goes back to OnStartUp before finishing, in the same way as when the
                // server disables the remote.
                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                // FINISHACTIVITYMESSAGE (513) is the result code on every exit from this screen:
                // this button, network loss, the disable-remote reply, no response, and lost
                // connection.
                LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
                LEDRemoteActivity.this.finish();
                dialog.dismiss();
            }
        });

        // pop window for pincode
        connectlayout = (RelativeLayout) layoutInflater.inflate(R.layout.pincodepopup,null);
        connectTitle = (TextView) connectlayout.findViewById(R.id.popupTitle);
        connectcontentView = (TextView) connectlayout.findViewById(R.id.contentView);

        connetDialog = new AlertDialog.Builder(this).create();
        connetDialog.setCanceledOnTouchOutside(false);
        connetDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the connecting dialog is routed through the handler, which opens the
                // exit confirmation. Returning false leaves the key to the dialog's own handling
                // as well.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SendEventToUIThread(CONNECTMESSAGE);
                }
                return false;
            }
        });
        // end pincode popup

        try
        {
            // UpdateUI must run first, because it binds the radio buttons that UpdateUI_Btn then
            // enables or dims.
            UpdateUI();
            UpdateUI_Btn(Message.LEDbarEnable);

            // Runs off the UI thread so that getting the client and sending the probes with their
            // sleeps do not block the screen.
            new Thread(new Runnable() {
                @Override
                public void run()
                {
                    client = TCPClient.GetInstance();
                    // The report callback is registered before the writer starts, so replies to
                    // the first probe reach analysisReceiveMessage.
                    client.SetReport(iTCPClient);
                    TCPSendMessageThreadStart();

                    // Sends command 16 up to five times, 500 ms apart (about 2.5 s). It stops
                    // early once a ServerCheckConnectedACKCommand reply sets checkConnected on the
                    // UI thread.
                    for (int i = 0;i < 5 && !checkConnected; i++)
                    {
                        try
                        {
                            // The probe carries only the command and the device name; every other
                            // field is COMMAND_NULL.
                            String str = setFormatText(Message.ClientCheckContentedCommand,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
                            SendMessageToServer(str);
                            Thread.sleep(500);
                        }
                        catch (Exception e)
                        {
                        }
                    }

                    // SERVERNOTRESPONED: the no-response text is shown and the
                    // screen closes 3 s later.
                    if(!checkConnected)
                        SendEventToUIThread(SERVERNOTRESPONED);
                }
            }).start();

            // Shown while the handshake runs. A worker thread dismisses it 2 s after the
            // acknowledgement.
            ShowDialog(getResources().getString(R.string.PopMsgTitle),getResources().getString(R.string.PopMsgSwitchPageText));
        }
        catch (Exception e)
        {
            Toast.makeText(this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The texts are set before show(). The content view is replaced after show(), once the
     * dialog's window exists, so the custom layout takes the place of the alert's own content.
     */
    private void ShowDialog(String connectTitleStr,String connectcontentViewStr)
    {
        connectTitle.setText(connectTitleStr);
        connectcontentView.setText(connectcontentViewStr);
        connetDialog.show();
        connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        connetDialog.getWindow().setContentView(connectlayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ledremote,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.closeBtn)
        {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing while the bar is disabled. Otherwise it marks the app as selecting a mode, so
     * the acknowledgement may open the colour screen. It then sends LED_REMOTE with the Color
     * type, and SwitchLEDMode sends LED_SETTINGSINGLE for Color as a second command.
     */
    public void staticBtnOnClick(View v)
    {
        try
        {
            if(Message.LEDbarEnable)
            {
                Message.currentWorkingStatus = Message.AppWorkingType.OnModeSelecting;
                String str = setFormatText(Message.LED_REMOTE,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL,String.valueOf(Message.LEDCmdType.Color.getValue()),COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
                SendMessageToServer(str);
                SwitchLEDMode(Message.LEDMode.Color, false);

                // Input is locked until ServerLEDSettingACKCommand arrives, or until
                // CheckServerRespone gives up and closes the screen.
                SetButtonDisable();

                CheckServerRespone();
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Unlike the static button, this does not change currentWorkingStatus, so its acknowledgement
     * only unlocks the buttons. The same holds for the breathing and gradient handlers.
     */
    public void audioBtnOnClick(View v)
    {
        try
        {
            if(Message.LEDbarEnable)
            {
                SwitchLEDMode(Message.LEDMode.Audio,false);

                SetButtonDisable();

                CheckServerRespone();
            }
        }
        catch (Exception e)
        {

        }
    }

    public void breathingBtnOnClick(View v)
    {
        try
        {
            if(Message.LEDbarEnable)
            {
                SwitchLEDMode(Message.LEDMode.Breath,false);

                SetButtonDisable();

                CheckServerRespone();
            }
        }
        catch (Exception e)
        {

        }
    }

    public void gradientOnClick(View v)
    {
        try
        {
            if(Message.LEDbarEnable)
            {
                SwitchLEDMode(Message.LEDMode.GradientColor,false);

                SetButtonDisable();

                CheckServerRespone();
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Checks the matching radio button and builds the command for the mode. IsFullSetting matters
     * only for Color: true sends LED_REMOTE and false sends LED_SETTINGSINGLE. For example, Audio
     * with LEDbarEnable false checks the audio button but sends LEDBarTurnOff and leaves
     * CurrentLEDMode unchanged.
     */
    public void SwitchLEDMode(Message.LEDMode type,boolean IsFullSetting)
    {
        try {
            String str = "";
            switch (type) {
                case Color:
                    staticrbtn.setChecked(true);
                    if (IsFullSetting)
                        str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.Color.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                    else
                        str = setFormatText(Message.LED_SETTINGSINGLE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.Color.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    gradientrbtn.setChecked(false);
                    break;

                case GradientColor:
                    gradientrbtn.setChecked(true);
                    str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.GradientColor.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    break;

                case Audio:
                    audiorbtn.setChecked(true);
                    str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.Audio.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    gradientrbtn.setChecked(false);
                    break;

                case Breath:
                    breathingrbtn.setChecked(true);
                    str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.Breath.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    gradientrbtn.setChecked(false);
                    break;
            }

            // A disabled bar overrides any mode command with the turn-off command.
            if (!Message.LEDbarEnable)
                str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
            SendMessageToServer(str);

            // The mode is stored and saved only while the bar is on, so the saved mode is the last
            // one chosen with the bar enabled.
            if (Message.LEDbarEnable) {
                Message.CurrentLEDMode = type;
                Message.SaveLEDMode(this);
            }
        }
        catch (Exception e)
        {
            Toast.makeText(this,"Switch: " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    private void TCPSendMessageThreadStart()
    {
        // Sleeps on autoResetEvent until SendMessageToServer signals it, then drains the whole
        // queue. Texts added before a single wake-up are all sent, in order.
        TCPSendMessageThread = new Thread(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    while (isRunning)
                    {
                        autoResetEvent.waitOne();
                        while (!TCPSendText.isEmpty())
                            client.Write(TCPSendText.poll().getBytes());
                    }
                }
                catch (Exception e)
                {
                }
            }
        });
        TCPSendMessageThread.start();
    }

    /**
     * Clears the loop flag and then interrupts the thread. The flag is only checked after a
     * wake-up, so a thread blocked in waitOne would not see it on its own.
     */
    private void StopTCPSendMessageThread()
    {
        try
        {
            isRunning = false;
            if(TCPSendMessageThread.isAlive())
            {
                TCPSendMessageThread.interrupt();
                TCPSendMessageThread = null;
            }
        }
        catch (Exception e)
        {
            errorText.setText("Thread: " + e.getMessage());
        }
    }

    /**
     * Queue shared with the writer thread, which writes the texts in the order they were sent.
     */
    private ConcurrentLinkedQueue<String> TCPSendText = new ConcurrentLinkedQueue<>();

    /**
     * While the client reports no connection, the text is dropped rather than kept for later.
     */
    private void SendMessageToServer(String str)
    {
        if(client.GetTCPConnectedStatus())
        {
            TCPSendText.add(str);
            autoResetEvent.set();
        }
    }

    /**
     * Resets checkConnected and probes up to five times, waiting 500 ms before each send and
     * stopping once acknowledged. It reports nothing when all five go unanswered.
     */
    private void CheckConnectAlive()
    {
        checkConnected = false;

        new Thread(new Runnable() {
            @Override
            public void run()
            {
                for (int i = 0;i < 5; i++)
                {
                    try
                    {
                        Thread.sleep(500);

                        if(checkConnected)
                            break;

                        String str = setFormatText(Message.ClientCheckContentedCommand,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
                        SendMessageToServer(str);
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        }).start();
    }

    /**
     * Example of the round check: a click at 0 s takes round 1, and a second click at 2 s takes
     * round 2. The first thread wakes at 3 s, sees that round no longer matches checkRound, stops
     * sending and raises nothing. Resetting checkAlive here keeps an earlier acknowledgement from
     * counting.
     */
    private void CheckServerRespone()
    {
        checkAlive = false;
        final int round = ++checkRound;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Up to three command-7 probes, 3 s apart, so the server has about 9 s to answer
                // with ServerLEDSettingACKCommand. That answer sets checkAlive and calls
                // SetButtonEnable.
                for (int i = 0;i < 3 && !checkAlive && round == checkRound;i++)
                {
                    try
                    {
                        String str = setFormatText(Message.ClientCheckAliveCommand,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
                        SendMessageToServer(str);

                        Thread.sleep(3000);
                    }
                    catch (Exception e)
                    {
                    }
                }

                // CONNECTLOST: the no-response dialog is shown and the screen closes
                // after 3 s. Not after the screen has closed.
                if(!checkAlive && isRunning && round == checkRound)
                {
                    SendEventToUIThread(CONNECTLOST);
                }
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event)
    {
        // Back is consumed by returning true, so the activity is not finished until the user
        // confirms in the dialog.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
            return true;
        }

        return super.onKeyDown(keyCode,event);
    }

    /**
     * Enables the four mode buttons at full opacity, or disables them and dims them to 0.3.
     */
    private void UpdateUI_Btn(boolean isEnable)
    {
        staticrbtn.setEnabled(isEnable);
        audiorbtn.setEnabled(isEnable);
        breathingrbtn.setEnabled(isEnable);
        gradientrbtn.setEnabled(isEnable);

        if (isEnable) {
            staticrbtn.setAlpha(1f);
            audiorbtn.setAlpha(1f);
            breathingrbtn.setAlpha(1f);
            gradientrbtn.setAlpha(1f);
        } else {
            staticrbtn.setAlpha(0.3f);
            audiorbtn.setAlpha(0.3f);
            breathingrbtn.setAlpha(0.3f);
            gradientrbtn.setAlpha(0.3f);
        }
    }

    /**
     * Locks the mode buttons and the on/off switch while waiting. Only the switch is dimmed here;
     * the radio buttons keep their current alpha.
     */
    private void SetButtonDisable()
    {
        waitRepeatPanel.setVisibility(View.VISIBLE);
        staticrbtn.setEnabled(false);
        audiorbtn.setEnabled(false);
        breathingrbtn.setEnabled(false);
        gradientrbtn.setEnabled(false);
        LEDSwitchBtn.setEnabled(false);
        LEDSwitchBtn.setAlpha(0.3f);
    }

    /**
     * With the bar off, the mode buttons stay disabled and the wait panel stays visible after the
     * acknowledgement; only the switch comes back.
     */
    private void SetButtonEnable()
    {
        if(Message.LEDbarEnable)
        {
            waitRepeatPanel.setVisibility(View.INVISIBLE);
            staticrbtn.setEnabled(true);
            audiorbtn.setEnabled(true);
            breathingrbtn.setEnabled(true);
            gradientrbtn.setEnabled(true);
        }
        LEDSwitchBtn.setEnabled(true);
        LEDSwitchBtn.setAlpha(1f);
    }

    /**
     * Requests the server's colour setting with LED_SETTINGSINGLE and the Color type, and marks
     * isStartup.
     */
    private void GetCurrentColor()
    {
        isStartup = true;
        // get color setting
        String str = setFormatText(Message.LED_SETTINGSINGLE,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL, String.valueOf(Message.LEDCmdType.Color.getValue()),COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
        SendMessageToServer(str);
    }

    private ToggleButton LEDSwitchBtn;

    /**
     * Binds the main layout's views and listeners. colorbarSingleBackOnClick runs it again after
     * setContentView, so the fields point at the newly inflated views.
     */
    private void UpdateUI()
    {
        // Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // radio btn
        staticrbtn = (RadioButton) findViewById(R.id.staticBtn);
        audiorbtn = (RadioButton) findViewById(R.id.audioBtn);
        breathingrbtn = (RadioButton) findViewById(R.id.breathingBtn);
        gradientrbtn = (RadioButton) findViewById(R.id.gradientBtn);

        waitRepeatPanel = (ImageView) findViewById(R.id.waitAckPanel);

        LEDSwitchBtn = (ToggleButton) findViewById(R.id.ledEnaableBtn);
        LEDSwitchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String str;

                    // Turning the bar on resends the command for the current mode, through
                    // ConvertType. Turning it off sends LEDBarTurnOff. Either way, input is locked
                    // and CheckServerRespone waits for the acknowledgement.
                    if (LEDSwitchBtn.isChecked()) {
                        Message.LEDbarEnable = true;

                        Message.LEDCmdType type = Message.ConvertType(Message.CurrentLEDMode);
                        str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(type.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);

                        UpdateUI_Btn(true);
                        SetButtonDisable();
                    } else {
                        Message.LEDbarEnable = false;

                        str = setFormatText(Message.LED_REMOTE, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);

                        UpdateUI_Btn(false);
                        SetButtonDisable();
                    }

                    SendMessageToServer(str);

                    CheckServerRespone();
                } catch (Exception ex) {

                }
            }
        });
        // setChecked does not fire the click listener, so this only reflects the state and sends
        // nothing.
        LEDSwitchBtn.setChecked(Message.LEDbarEnable);
        // Static is checked as a starting point. After the handshake, SwitchLEDMode checks the
        // mode the server reports.
        staticrbtn.setChecked(true);
    }

    /**
     * Must run after setContentView switches to the single-colour layout, because it binds views
     * from that layout. An unset or unparsable ServerColorSetting makes Color.parseColor throw
     * before the listener is attached.
     */
    private void UpdateColorBar()
    {
        colorPicker = (SeekBar) findViewById(R.id.singleseekBar);
        colorImage1 = (ImageView) findViewById(R.id.singleImage1);
        colorImage2 = (ImageView) findViewById(R.id.singleImage2);
        colorImage3 = (ImageView) findViewById(R.id.singleImage3);
        colorImage4 = (ImageView) findViewById(R.id.singleImage4);

        setAllBarColor(Color.parseColor(ServerColorSetting));
        setSeekBarIndex(Color.parseColor(ServerColorSetting));

        try
        {
            colorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    // The preview follows the slider live, but a colour is sent only when the user
                    // lets go of it.
                    SetBarColor(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {}

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {
                    try
                    {
                        SendColorData();
                    }
                    catch (Exception e)
                    {}
                }
            });
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Treats the progress as a percentage of the gradient width. For a 400-pixel-wide bitmap,
     * index 25 gives x = 400 / 100 * 25 = 100, and index 100 gives 400, which is clamped to 399.
     * The pixel is read at half the bitmap's height.
     */
    private void SetBarColor(int index)
    {
        try
        {
            double tmpX = (double)colorPickerGraph.getWidth() / 100.0 * index;

            if (tmpX < 0)
                tmpX = 0;
            else if (tmpX >= colorPickerGraph.getWidth())
                tmpX = colorPickerGraph.getWidth() - 1;

            setAllBarColor(colorPickerGraph.getPixel((int)tmpX, colorPickerGraph.getHeight() / 2));
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }

    /**
     * The position comes from ServerLEDBarIndex, the last index received or sent, not from the
     * colour argument.
     */
    private void setSeekBarIndex(int color)
    {
        colorPicker.setProgress(ServerLEDBarIndex);
    }

    /**
     * Color.rgb sets the alpha to 255, so a sampled pixel 0x80FF0000 is shown and stored as
     * 0xFFFF0000.
     */
    private void setAllBarColor(int color)
    {
        colorImage1.setBackgroundColor(Color.rgb(Color.red(color),Color.green(color),Color.blue(color)));
        colorImage2.setBackgroundColor(Color.rgb(Color.red(color),Color.green(color),Color.blue(color)));
        colorImage3.setBackgroundColor(Color.rgb(Color.red(color),Color.green(color),Color.blue(color)));
        colorImage4.setBackgroundColor(Color.rgb(Color.red(color),Color.green(color),Color.blue(color)));

        color1 = Color.rgb(Color.red(color),Color.green(color),Color.blue(color));
    }

    /**
     * The mask drops the alpha before formatting, so 0xFF00FF80 becomes "#00FF80". setFormatText
     * places values by position, so the Color type, the hex colour and the slider index travel in
     * the slots named PinCode, CheckPaired and ColorSetting.
     */
    private void SendColorData()
    {
        ServerLEDBarIndex = colorPicker.getProgress();

        String tmpColorStr1 = String.format("#%06X", (0xFFFFFF & color1));

        String str = setFormatText(Message.ClientLEDSettingSingleCommand,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL, String.valueOf(Message.LEDCmdType.Color.getValue()),tmpColorStr1,String.valueOf(ServerLEDBarIndex),COMMAND_NULL);

        SendMessageToServer(str);
    }

    /**
     * Decodes the bytes as UTF-8 and splits on newlines. It needs at least eleven lines: with
     * fewer, the index access throws, errorText shows the message and no event is sent.
     */
    private void analysisReceiveMessage(byte[] message, int length)
    {
        try
        {
            String[] arrStrings = new String(message,0,length,"UTF-8").split("\n");

            int arrLength = arrStrings.length;
            for (int i = 0;i <= arrLength;i++)
            {
                arrStrings[0].equals(COMMAND_NULL);
            }

            // When the command field is COMMAND_NULL, ServerCommand keeps its old value, so the
            // event is dispatched under the previous command number.
            if(!arrStrings[0].equals(COMMAND_NULL))
                ServerCommand = Integer.parseInt(arrStrings[0]);
            if(!arrStrings[1].equals(COMMAND_NULL))
                ServerID = arrStrings[1];
            if(!arrStrings[2].equals(COMMAND_NULL))
                ServerLEDType = arrStrings[2];
            if(!arrStrings[3].equals(COMMAND_NULL))
                ServerLEDEnable = Boolean.valueOf(arrStrings[3]);
            if(!arrStrings[4].equals(COMMAND_NULL))
                ServerPinCode = arrStrings[4];
            if(!arrStrings[5].equals(COMMAND_NULL))
                ServerCheckPaired = arrStrings[5];
            if(!arrStrings[6].equals(COMMAND_NULL))
                ServerColorSetting = arrStrings[6];
            if(!arrStrings[7].equals(COMMAND_NULL))
                ServerLEDMode = arrStrings[7];
            if(!arrStrings[8].equals(COMMAND_NULL))
                ServerSelectAll = Boolean.valueOf(arrStrings[8]);
            if(!arrStrings[9].equals(COMMAND_NULL))
                ServerLEDBarIndex = Integer.valueOf(arrStrings[9]);
            if(!arrStrings[10].equals(COMMAND_NULL))
                LEDStaticEnable = Boolean.valueOf(arrStrings[10]);

            // The event is forwarded even when only some fields changed; the handler decides by
            // msg.arg1 alone.
            SendEventToUIThread(TCPRECEIVEMESSAGE);
        }
        catch (Exception e)
        {
            errorText.setText(e.getMessage());
        }
    }

    /**
     * Stops the writer before closing the client. The check covers the case where the background
     * thread has not yet assigned the client.
     */
    @Override
    public void onDestroy()
    {
        if(client != null)
        {
            StopTCPSendMessageThread();
            client.close();
        }

        super.onDestroy();
    }

    private String setFormatText(int Command,String ID,String LEDType,String LEDEnable,String PinCode,String CheckPaired,String ColorSetting,String LEDMode)
    {
        return Command + "\n" +
                ID + "\n" +
                LEDType + "\n" +
                LEDEnable + "\n" +
                PinCode + "\n" +
                CheckPaired + "\n" +
                ColorSetting + "\n" +
                LEDMode + "\n" +
                COMMAND_NULL + "\n";
    }

    /**
     * Tells the server that static colour editing has closed, then restores the main layout and
     * binds it again. currentWorkingStatus is left as it was.
     */
    public void colorbarSingleBackOnClick(View v)
    {
            String str = setFormatText(Message.ClientStaticCloseCommand,android.os.Build.DEVICE,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL,COMMAND_NULL);
            SendMessageToServer(str);

            setContentView(R.layout.activity_ledremote);
            UpdateUI();
    }

    /**
     * Can be called from any thread. arg1 captures ServerCommand at the moment of sending, so the
     * handler acts on that value even if a later reply changes the field.
     */
    private void SendEventToUIThread(int command)
    {
        android.os.Message msg = new android.os.Message();
        msg.what = command;
        msg.arg1 = ServerCommand;
        ReceiveHandle.sendMessage(msg);
    }

    /**
     * ReportDataReceived parses the reply and hands the result on through SendEventToUIThread.
     * ReportNetworkLost leaves immediately with FINISHACTIVITYMESSAGE and shows no dialog.
     */
    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {
        @Override
        public void ReportDataReceived(byte[] receivedBytes, int length)
        {
            try
            {
                analysisReceiveMessage(receivedBytes,length);
            }
            catch (Exception e)
            {
            }
        }

        @Override
        public void ReportNetworkLost()
        {
            LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
            LEDRemoteActivity.this.finish();
        }
    };

    /**
     * These are local handler message kinds carried in msg.what. The server's own command number
     * travels separately in msg.arg1.
     */
    protected static final int TCPRECEIVEMESSAGE = 258;
    protected static final int CONNECTMESSAGE = 260;
    protected static final int SERVERNOTRESPONED = 261;
    protected static final int CONNECTLOST = 262;

    /**
     * Created during construction on the UI thread, so every message it receives is handled there.
     * That is why the background probes and the network callback reach the views only through it.
     */
    private Handler ReceiveHandle = new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            switch (msg.what)
            {
                case TCPRECEIVEMESSAGE:
                    try
                    {
                        switch (msg.arg1)
                        {
                            // Setting checkConnected ends the startup probe loop. The server's
                            // mode is adopted, and the full setting for it is sent back.
                            case Message.ServerCheckConnectedACKCommand:
                                checkConnected = true;

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try
                                        {
                                            Thread.sleep(2000);
                                            connetDialog.dismiss();
                                        }
                                        catch (Exception e)
                                        { }
                                    }
                                }).start();

                                Message.SyncLEDMode(ServerLEDMode);
                                SwitchLEDMode(Message.CurrentLEDMode, true);
                                break;

                            case Message.ServerLEDSettingACKCommand:
                                checkAlive = true;

                                SetButtonEnable();

                                // During startup the acknowledgement only unlocks the buttons.
                                if (Message.currentWorkingStatus == Message.AppWorkingType.OnStartUp)
                                    break;

                                if (Message.currentWorkingStatus == Message.AppWorkingType.OnModeSelecting) {
                                    // The colour screen opens only for Color chosen during mode
                                    // selection while LEDStaticEnable is false. Moving to
                                    // OnStaticSetting keeps later acknowledgements from opening it
                                    // again.
                                    if (Message.CurrentLEDMode == Message.LEDMode.Color && !LEDStaticEnable) {
                                        setContentView(R.layout.activity_color_selecter_single);
                                        UpdateColorBar();

                                        String str = setFormatText(Message.ClientStaticOpenCommand, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                                        SendMessageToServer(str);
                                        Message.currentWorkingStatus = Message.AppWorkingType.OnStaticSetting;
                                    }
                                }
                                break;

                            case Message.ServerDisableRemoteCommand:
                                // The server disables the remote: the status goes back to
                                // OnStartUp and the screen leaves with 513.
                                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                                LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
                                LEDRemoteActivity.this.finish();
                                break;

                            case Message.LED_ALIVE:
                                // The server's alive probe is answered with command 40, all other
                                // fields "@FF".
                                String str = setFormatText(Message.LED_ALIVE_CHECKED, android.os.Build.DEVICE, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL, COMMAND_NULL);
                                SendMessageToServer(str);
                                break;
                        }
                    }
                    catch (Exception e)
                    {
                        Toast.makeText(LEDRemoteActivity.this, "error" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;

                case CONNECTMESSAGE:
                    // Reached from Back on the connecting dialog; it opens the exit confirmation.
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setContentView(popuplayout);
                    break;

                case SERVERNOTRESPONED:
                    // Only the text changes, because the connecting dialog opened in onCreate is
                    // still showing. The client is closed before the screen finishes.
                    connectcontentView.setText(getResources().getString(R.string.PopMsgTextNotRespone));

                    new Thread(new Runnable() {
                        @Override
                        public void run()
                        {
                            try {
                                Thread.sleep(3000);

                                if (client != null)
                                    client.close();

                                LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
                                LEDRemoteActivity.this.finish();
                            } catch (Exception e) {
                            }
                        }
                    }).start();

                    break;
                case CONNECTLOST:
                    // The connecting dialog may already have been dismissed, so ShowDialog sets
                    // both texts and shows it again before the 3 s close.
                    ShowDialog(getResources().getString(R.string.PopMsgTitle), getResources().getString(R.string.PopMsgTextNotRespone));

                    new Thread(new Runnable() {
                        @Override
                        public void run()
                        {
                            try {
                                Thread.sleep(3000);

                                if (client != null)
                                    client.close();

                                LEDRemoteActivity.this.setResult(Message.FINISHACTIVITYMESSAGE);
                                LEDRemoteActivity.this.finish();
                            } catch (Exception e) {
                            }
                        }
                    }).start();
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
