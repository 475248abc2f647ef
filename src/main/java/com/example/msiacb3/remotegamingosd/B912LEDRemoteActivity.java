/*
 * Remote-controls an LED bar over a TCP link. The screen offers fifteen lighting-mode buttons on
 * three tab pages and an on/off toggle. For static color mode, a seven-zone color editor replaces
 * the main layout. Outgoing commands are nine newline-separated fields built by setFormatText,
 * queued by SendMessageToServer and written by one background sender thread woken through
 * autoResetEvent. Replies arrive through the TCPClient callback, are parsed by
 * analysisReceiveMessage into the Server* fields, and are handed to ReceiveHandle on the main
 * thread, which dispatches on the reply's command number. Each mode change locks the controls and
 * starts a numbered keep-alive probe; the server's setting acknowledgement unlocks them, and a
 * probe left unanswered closes the activity, while mode, bar state, working status and zone colors
 * are kept in static fields of Message.
 */
package com.example.msiacb3.remotegamingosd;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

public class B912LEDRemoteActivity extends AppCompatActivity {

    /**
     * The three tab pages; onTabSelected shows one and hides the other two, keyed on tab position
     * 0, 1 or anything else.
     */
    private RelativeLayout dynamicLayout;
    private RelativeLayout audioLayout;
    private RelativeLayout userdefineLayout;
    private RelativeLayout popuplayout;
    /**
     * Slider gradient bitmap decoded once in onCreate; SetBarColor and setSeekBarIndex both sample
     * its middle row at a position proportional to seek-bar progress, so the two act as inverses
     * of each other.
     */
    private Bitmap colorPickerGraph;
    private TabLayout tabLayout;
    /**
     * On/off toggle for the bar; its click handler flips Message.LEDbarEnable and sends either the
     * current mode or the turn-off command.
     */
    private ToggleButton LEDSwitchBtn;

    /**
     * Overlay shown by SetButtonDisable while a command awaits the server's setting
     * acknowledgement, and hidden again by SetButtonEnable when the bar is on.
     */
    private ImageView waitRepeatPanel;

    /**
     * Debug text view from the main layout; exception messages from parsing and from stopping the
     * sender thread are written here.
     */
    private TextView errorText;

    private TextView connectTitle;
    private TextView connectcontentView;
    /**
     * dialog is the exit-confirmation popup built on popuplayout; connetDialog is the status popup
     * built on connectlayout, shown while connecting and reused by ShowDialog for later notices.
     */
    private Dialog dialog;
    private Dialog connetDialog;
    private RelativeLayout connectlayout;

    /**
     * Shared TCP connection obtained from TCPClient.GetInstance on the startup thread; it stays
     * null until that thread runs, which is why onDestroy and the close paths check it before use.
     */
    private TCPClient client;
    /**
     * Loop flag of the sender thread; CheckServerRespone also reads it, so no CONNECTLOST is
     * posted once StopTCPSendMessageThread has cleared it.
     */
    private boolean isRunning = true;
    /**
     * Wake-up signal between SendMessageToServer, which sets it after queuing, and the sender
     * thread, which waits on it before draining the queue.
     */
    private AutoResetEvent autoResetEvent = new AutoResetEvent(false);
    /**
     * Taken from reply field 10; when false, a setting acknowledgement during static-color
     * selection opens the color editor, when true only a notice dialog is shown.
     */
    private boolean LEDStaticEnable = true;


    /**
     * Set by the connect acknowledgement in ReceiveHandle; the startup thread reads it between
     * attempts to stop resending the connect check.
     */
    private Boolean checkConnected = false;
    /**
     * checkAlive is set by the setting acknowledgement and ends the current keep-alive probe;
     * checkRound numbers the probes so that only the latest one may report a lost connection.
     */
    private boolean checkAlive = false;
    private int checkRound = 0;
    private String ServerAddress;
    /**
     * Command number of the latest reply; SendEventToUIThread copies it into arg1 of every event,
     * and ReceiveHandle dispatches TCPRECEIVEMESSAGE on it.
     */
    private int ServerCommand;
    private String ServerID;
    private String ServerLEDType;
    private boolean ServerLEDEnable;
    private String ServerPinCode;
    private String ServerCheckPaired;
    /**
     * Comma-separated zone colors from reply field 6, split into Message.ColorBarList by
     * UpdateColorBar, which needs at least seven entries.
     */
    private String ServerColorSetting;
    private String ServerLEDMode;
    private boolean ServerSelectAll = false;
    /**
     * Zone key of the selected color button from reply field 11, copied into selectedBtn when the
     * editor opens without select-all.
     */
    private String ServerSelectNum;
    /**
     * Seek-bar position from reply field 9, where a received 0 is stored as 1, and after a drag
     * the local progress saved by SendColorData.
     */
    private int ServerLEDBarIndex = 0;

    /**
     * Single writer thread started by TCPSendMessageThreadStart; TCPSendText is its work queue, a
     * concurrent queue so the UI thread and the probe threads can add to it while the writer
     * polls.
     */
    private Thread TCPSendMessageThread;
    private final ConcurrentLinkedQueue<String> TCPSendText = new ConcurrentLinkedQueue<>();

    /**
     * Callbacks registered on the TCP client: received bytes go to analysisReceiveMessage with any
     * exception dropped, and a lost network ends the activity with FINISHACTIVITYMESSAGE as its
     * result.
     */
    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {
        @Override
        public void ReportDataReceived(byte[] buffer, int numberOfBytes) {
            try {
                // The callback hands over the receive buffer and a byte count; only the first
                // numberOfBytes bytes are decoded.
                analysisReceiveMessage(buffer, numberOfBytes);
            }
            catch (Exception ex) {

            }
        }

        @Override
        public void ReportNetworkLost() {
            // Same result code as the exit popup's Yes, so the caller sees a dropped network and a
            // user exit the same way.
            setResult(Message.FINISHACTIVITYMESSAGE);
            finish();
        }
    };

    /* TCP */
    protected static final int TCPRECEIVEMESSAGE = 0x102;
    /**
     * Event IDs for android.os.Message.what, posted through SendEventToUIThread and matched in
     * ReceiveHandle's outer switch.
     */
    protected static final int STATICMESSAGE = 0x103;
    /**
     * Posted when Back is pressed on the connecting dialog; the handler answers with the
     * exit-confirmation popup.
     */
    protected static final int CONNECTMESSAGE = 0x104;
    /**
     * Posted by the startup thread when five connect checks got no acknowledgement; the handler
     * changes the dialog text and finishes the activity three seconds later.
     */
    protected static final int SERVERNOTRESPONED = 0x105;
    /**
     * Posted by a keep-alive probe that got no acknowledgement; handled like SERVERNOTRESPONED but
     * the notice goes through ShowDialog.
     */
    protected static final int CONNECTLOST = 0x106;

    /**
     * Builds both dialogs and the main screen, then probes the server from a background thread
     * while the connecting dialog is shown. UpdateUI must bind the mode buttons before
     * UpdateUI_Btn touches them, and the probe thread must register callbacks before it sends.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b912_ledremote);
        // Loads the persisted LED mode state into Message before any view reads it; SwitchLEDMode
        // writes it back with SaveLEDMode.
        Message.LoadLEDMode(this);

        // Decoded once; its width drives the progress-to-pixel mapping in SetBarColor and
        // setSeekBarIndex.
        colorPickerGraph = BitmapFactory.decodeResource(getResources(), R.drawable.slider);

        LayoutInflater inflater = LayoutInflater.from(this);
        TextView contentView;
        TextView title;

        /* 設定Popup介面 */
        popuplayout = (RelativeLayout) inflater.inflate(R.layout.activity_popup, null);
        // Created empty: the popup layout and transparent background are applied to its window
        // after each show() in onOptionsItemSelected, onKeyDown and the CONNECTMESSAGE branch.
        dialog = new AlertDialog.Builder(this).create();
        title = (TextView) popuplayout.findViewById(R.id.popupTitle);
        contentView = (TextView) popuplayout.findViewById(R.id.contentView);

        errorText = (TextView) findViewById(R.id.debugTextView);

        title.setText(getResources().getString(R.string.PopMsgWarningTitle));
        contentView.setText(getResources().getString(R.string.PopMsgWarningText));
        Button Button_NO = (Button) popuplayout.findViewById(R.id.popupNoBtn);
        // No closes only the popup and leaves the connection and sender thread running.
        Button_NO.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        Button Button_Yes = (Button) popuplayout.findViewById(R.id.popupYesBtn);
        // Yes resets the shared working status to OnStartUp, reports FINISHACTIVITYMESSAGE to the
        // caller and finishes; onDestroy then stops the sender thread and closes the client.
        Button_Yes.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                setResult(Message.FINISHACTIVITYMESSAGE);
                finish();
                dialog.dismiss();
            }
        });
        // Status popup layout; its title and text start as the switch-page message and are later
        // replaced by the SERVERNOTRESPONED branch or by ShowDialog.
        connectlayout = (RelativeLayout) inflater.inflate(R.layout.pincodepopup, null);
        connectTitle = (TextView) connectlayout.findViewById(R.id.popupTitle);
        connectcontentView = (TextView) connectlayout.findViewById(R.id.contentView);
        connectTitle.setText(getResources().getString(R.string.PopMsgTitle));
        connectcontentView.setText(getResources().getString(R.string.PopMsgSwitchPageText));
        connetDialog = new AlertDialog.Builder(this).create();
        // Touching outside must not close the connecting dialog; only the static-color notice
        // after a setting acknowledgement allows it for a while.
        connetDialog.setCanceledOnTouchOutside(false);
        connetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the connecting dialog asks to leave the whole screen by posting
                // CONNECTMESSAGE; returning false still lets the dialog handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SendEventToUIThread(CONNECTMESSAGE);
                }
                return false;
            }
        });
        connetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            // After any cancel, touch-outside cancelling is switched off again so the next reuse
            // of connetDialog starts locked.
            @Override
            public void onCancel(DialogInterface dialog) {
                connetDialog.setCanceledOnTouchOutside(false);
            }
        });

        /* 以下程式均是繪製畫面 */
        UpdateUI();
        // Must follow UpdateUI, which looks up the fifteen radio buttons this call enables or
        // dims; mode buttons start greyed when the saved bar state is off.
        UpdateUI_Btn(Message.LEDbarEnable);
        /* 以上程式均是繪製畫面 */

        new Thread(new Runnable() {

            @Override
            public void run() {

                // Runs off the UI thread: gets the client, registers the callbacks and starts the
                // sender thread before the first connect check is queued, so a writer is already
                // waiting for it.
                client = TCPClient.GetInstance();
                client.SetReport(iTCPClient);
                TCPSendMessageThreadStart();
                // Up to five connect checks, 500 ms apart, about 2.5 s in all; the loop breaks as
                // soon as ReceiveHandle has set checkConnected, and a failing attempt just moves
                // on to the next.
                for (int i = 0; i < 5; i++) {
                    try {

                        if (!checkConnected) {
                            // Connect check: command number, device name and seven "@FF" fields,
                            // the placeholder this protocol uses for a field with no value.
                            String message = setFormatText(Message.ClientCheckContentedCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF");
                            SendMessageToServer(message);
                            // The pause follows each send, giving the acknowledgement time to
                            // arrive before the next check is decided.
                            Thread.sleep(500);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
                // No acknowledgement after the fifth try: the UI thread is told the server did not
                // respond, which leads to closing the activity.
                if (!checkConnected) {
                    SendEventToUIThread(SERVERNOTRESPONED);
                }
            }
        }).start();

        /* 顯示等待發送 */
        connetDialog.show();
        // Shown right after the probe thread starts; background and layout are applied after
        // show(), as for the exit popup.
        connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        connetDialog.getWindow().setContentView(connectlayout);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ledremote, menu);
        return true;
    }

    /**
     * The toolbar close item opens the same exit confirmation as Back; the event still goes on to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.closeBtn) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reuses the status popup for a later notice by swapping its title and text, then shows it
     * with the same window setup as in onCreate.
     */
    @SuppressLint("SetTextI18n")
    private void ShowDialog(String title, String content) {

        connectTitle.setText(title);
        connectcontentView.setText(content);

        connetDialog.show();
        connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        connetDialog.getWindow().setContentView(connectlayout);
    }

    /**
     * Marks the radio button for mode, builds the matching LED command and queues it, then
     * persists the mode while the bar is on. For each mode the chosen button is checked and the
     * fourteen others unchecked; UserDefine unchecks all fifteen. status matters only for Color:
     * true, used from the connect acknowledgement, sends LED_REMOTE, and false, used by clicks,
     * sends LED_SETTING. Exceptions are dropped, so a failure before the send leaves buttons
     * changed and nothing queued.
     */
    public void SwitchLEDMode(Message.LEDMode mode, boolean status) {

        try {
            String ConcertCommand = "";
            switch (mode) {
                case Color:
                    staticrbtn.setChecked(true);
                    // Color with status true re-applies the mode through LED_REMOTE like every
                    // other mode, as done when the connection is first acknowledged.
                    if (status) {
                        ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF","@FF");
                    } else {
                        // Color chosen by the user goes out as LED_SETTING; b912staticBtn_onClick
                        // has already queued an LED_REMOTE Color command just before this one.
                        ConcertCommand = setFormatText(Message.LED_SETTING,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF","@FF");
                    }
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case RGB_Marquee:
                    marqueerbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_Marquee.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case Breath:
                    breathingrbtn.setChecked(true);
                    // Example of the non-Color cases: with Breath and the bar on, the queued text
                    // is LED_REMOTE, the device name, "@FF", "@FF", Breath's command value, then
                    // four "@FF", each followed by a newline.
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Breath.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case Random:
                    randomrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Random.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case Rainbow:
                    rainbowrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Rainbow.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case RGB_Meteor_shower:
                    meteorrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_Meteor_shower.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case RGB_light:
                    lightingrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_light.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case Flashing:
                    flashingrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Flashing.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case DoubleFlashing:
                    dflashingrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.DoubleFlashing.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case AudioPop:
                    poprbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.AudioPop.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case AudioRap:
                    raprbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.AudioRap.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case AudioJazz:
                    jazzrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.AudioJazz.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case AudioPlay:
                    playrbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.AudioPlay.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case AudioMovie:
                    movierbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.AudioMovie.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;
                case WaterDrop:
                    waterdroprbtn.setChecked(true);
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.WaterDrop.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    break;
                // UserDefine has no radio button of its own here; all fifteen are unchecked and
                // the user-define tab stands for this mode.
                case UserDefine:
                    ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.UserDefine.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    flashingrbtn.setChecked(false);
                    dflashingrbtn.setChecked(false);
                    poprbtn.setChecked(false);
                    raprbtn.setChecked(false);
                    jazzrbtn.setChecked(false);
                    playrbtn.setChecked(false);
                    movierbtn.setChecked(false);
                    waterdroprbtn.setChecked(false);
                    break;

            }
            // With the bar off, whatever mode was chosen is replaced by the turn-off command, so
            // the bar stays dark while the radio selection still moves.
            if (!Message.LEDbarEnable) {
                ConcertCommand = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), "@FF", "@FF", "@FF","@FF");
            }
            // Queued for the sender thread; the reply is awaited by the CheckServerRespone call
            // each caller makes next, except the connect-acknowledgement path, which starts no
            // probe.
            SendMessageToServer(ConcertCommand);
            /* 告訴Server等等要做的動作 */

            if (Message.LEDbarEnable) {
                // Only a mode applied while the bar is on is remembered, so turning the bar back
                // on with the toggle restores the last real mode from Message.CurrentLEDMode.
                Message.CurrentLEDMode = mode;
                Message.SaveLEDMode(this);
            }
        } catch (Exception errormsg) {

        }
    }

    /**
     * Starts a keep-alive probe for the command just sent: up to three alive checks 3 s apart,
     * ending early when the setting acknowledgement sets checkAlive. Each call takes a new round
     * number, and an older probe that sees a different checkRound stops sending and never reports.
     * Example: clicking twice makes rounds 1 and 2; only round 2 can post CONNECTLOST, about 9 s
     * after it starts, if no acknowledgement arrives and the activity is still running.
     */
    private void CheckServerRespone() {
        // Cleared so the new probe waits for an acknowledgement that arrives after this point.
        checkAlive = false;
        // Captured as final for the thread; compared against the live checkRound before each send
        // and again before reporting.
        final int round = ++checkRound;
        new Thread(new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < 3; i++) {
                    try {

                        if (!checkAlive && round == checkRound) {
                            // Alive check in the same nine-field form as the connect check; only
                            // the command number differs.
                            String message = setFormatText(Message.ClientCheckAliveCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF"); //Check server line normal
                            SendMessageToServer(message);
                            // Sleeps after each send, so the last check also gets a full three
                            // seconds before the verdict.
                            Thread.sleep(3000);
                        } else {
                            break;
                        }

                    } catch (Exception netw) {
                    }
                }
                // Reports only if still unacknowledged, the sender has not been stopped, and no
                // newer probe has started.
                if (!checkAlive && isRunning && round == checkRound) {
                    SendEventToUIThread(CONNECTLOST);
                }
            }
        }).start();
    }

    /**
     * Starts the single writer: it waits on autoResetEvent, then writes every queued text as bytes
     * of the platform default charset until the queue is empty. Draining in a loop matters because
     * several SendMessageToServer calls can set the event before the writer wakes. Any exception,
     * including a failed write or an interrupt, ends the loop and the thread for good, since the
     * try encloses the whole while.
     */
    private void TCPSendMessageThreadStart() {

        TCPSendMessageThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    while (isRunning) {
                        // Blocks here until SendMessageToServer signals that new text was queued.
                        autoResetEvent.waitOne();
                        while (!TCPSendText.isEmpty()) client.Write(TCPSendText.poll().getBytes());

                    }
                } catch (Exception netw) {

                }
            }
        });
        TCPSendMessageThread.start();
    }

    /**
     * Callable from any thread: queues the text, then sets the event so the writer wakes and finds
     * it. Inside this method the parameter name Message hides the imported Message class.
     */
    private void SendMessageToServer(String Message) {
        TCPSendText.add(Message);
        autoResetEvent.set();
    }

    /**
     * Clears isRunning so the writer's loop ends, and interrupts the thread if it is still alive;
     * the field is nulled only in that case.
     */
    private void StopTCPSendMessageThread() {
        try {
            isRunning = false;
            if (TCPSendMessageThread.isAlive()) {
                TCPSendMessageThread.interrupt();
                TCPSendMessageThread = null;
            }
        } catch (Exception netw) {
            // Shown on the debug view rather than thrown, so onDestroy still goes on to close the
            // client.
            errorText.setText("Thread: " + netw.getMessage());
        }
    }

    /**
     * Back on the main screen does not leave directly; it opens the exit confirmation and consumes
     * the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Enables or disables all fifteen mode buttons and sets their alpha to 1.0 or 0.3 to match;
     * used at startup and by the toggle.
     */
    private void UpdateUI_Btn(boolean switchEnable) {

        staticrbtn.setEnabled(switchEnable);
        breathingrbtn.setEnabled(switchEnable);
        lightingrbtn.setEnabled(switchEnable);
        meteorrbtn.setEnabled(switchEnable);
        marqueerbtn.setEnabled(switchEnable);
        randomrbtn.setEnabled(switchEnable);
        rainbowrbtn.setEnabled(switchEnable);
        flashingrbtn.setEnabled(switchEnable);
        dflashingrbtn.setEnabled(switchEnable);
        poprbtn.setEnabled(switchEnable);
        raprbtn.setEnabled(switchEnable);
        jazzrbtn.setEnabled(switchEnable);
        playrbtn.setEnabled(switchEnable);
        movierbtn.setEnabled(switchEnable);
        waterdroprbtn.setEnabled(switchEnable);

        if (switchEnable) {
            staticrbtn.setAlpha(1.0f);
            breathingrbtn.setAlpha(1.0f);
            lightingrbtn.setAlpha(1.0f);
            meteorrbtn.setAlpha(1.0f);
            marqueerbtn.setAlpha(1.0f);
            randomrbtn.setAlpha(1.0f);
            rainbowrbtn.setAlpha(1.0f);
            flashingrbtn.setAlpha(1.0f);
            dflashingrbtn.setAlpha(1.0f);
            poprbtn.setAlpha(1.0f);
            raprbtn.setAlpha(1.0f);
            jazzrbtn.setAlpha(1.0f);
            playrbtn.setAlpha(1.0f);
            movierbtn.setAlpha(1.0f);
            waterdroprbtn.setAlpha(1.0f);
        } else {
            staticrbtn.setAlpha(0.3f);
            breathingrbtn.setAlpha(0.3f);
            lightingrbtn.setAlpha(0.3f);
            meteorrbtn.setAlpha(0.3f);
            marqueerbtn.setAlpha(0.3f);
            randomrbtn.setAlpha(0.3f);
            rainbowrbtn.setAlpha(0.3f);
            flashingrbtn.setAlpha(0.3f);
            dflashingrbtn.setAlpha(0.3f);
            poprbtn.setAlpha(0.3f);
            raprbtn.setAlpha(0.3f);
            jazzrbtn.setAlpha(0.3f);
            playrbtn.setAlpha(0.3f);
            movierbtn.setAlpha(0.3f);
            waterdroprbtn.setAlpha(0.3f);
        }
    }

    /**
     * Hands an event to ReceiveHandle from any thread. The fully qualified android.os.Message
     * avoids the imported Message class; arg1 carries the command of the last parsed reply, which
     * the TCPRECEIVEMESSAGE branch dispatches on.
     */
    private void SendEventToUIThread(int eventID) {
        android.os.Message msg = new android.os.Message();
        msg.what = eventID;
        msg.arg1 = ServerCommand;
        ReceiveHandle.sendMessage(msg);
    }

    /**
     * Binds the main layout's views and listeners. It runs at startup and again after the color
     * editor's back button restores the main layout, because setContentView replaces every view
     * and the earlier references no longer point at the shown screen.
     */
    private void UpdateUI() {
        // Looked up again on each call for the same reason: a new setContentView creates new page
        // views.
        audioLayout = (RelativeLayout) findViewById(R.id.audioPage);
        dynamicLayout = (RelativeLayout) findViewById(R.id.dynamicPage);
        userdefineLayout = (RelativeLayout) findViewById(R.id.userdefinePage);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        staticrbtn = (RadioButton) this.findViewById(R.id.b912staticBtn);
        breathingrbtn = (RadioButton) this.findViewById(R.id.b912breathingBtn);
        lightingrbtn = (RadioButton) this.findViewById(R.id.b912lightingBtn);
        meteorrbtn = (RadioButton) this.findViewById(R.id.b912meteorBtn);
        marqueerbtn = (RadioButton) this.findViewById(R.id.b912marqueeBtn);
        randomrbtn = (RadioButton) this.findViewById(R.id.b912randomBtn);
        rainbowrbtn = (RadioButton) this.findViewById(R.id.b912rainbowBtn);
        flashingrbtn = (RadioButton) this.findViewById(R.id.b912flashingBtn);
        dflashingrbtn = (RadioButton) this.findViewById(R.id.b912dflashingBtn);
        poprbtn = (RadioButton) this.findViewById(R.id.b912popBtn);
        raprbtn = (RadioButton) this.findViewById(R.id.b912rapBtn);
        jazzrbtn = (RadioButton) this.findViewById(R.id.b912jazzBtn);
        playrbtn = (RadioButton) this.findViewById(R.id.b912playBtn);
        movierbtn = (RadioButton) this.findViewById(R.id.b912movieBtn);
        waterdroprbtn = (RadioButton) this.findViewById(R.id.b912waterdropBtn);
        waitRepeatPanel = (ImageView) this.findViewById(R.id.waitAckPanel);

        LEDSwitchBtn = (ToggleButton) findViewById(R.id.b912enableBtn);
        // The toggle updates the shared bar flag first, then builds the command from it: turning
        // on resends the stored current mode converted to its command type, turning off sends
        // LEDBarTurnOff.
        LEDSwitchBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String message = "";
                try {
                    if (LEDSwitchBtn.isChecked()) {
                        Message.LEDbarEnable = true;
                        Message.LEDCmdType type = Message.ConvertType(Message.CurrentLEDMode);
                        message = setFormatText(Message.LED_REMOTE, Build.DEVICE, "@FF", "@FF", String.valueOf(type.getValue()), "@FF", "@FF", "@FF","@FF");
                        // Buttons are enabled and at once locked again by SetButtonDisable until
                        // the server acknowledges; the alpha stays as UpdateUI_Btn set it.
                        UpdateUI_Btn(true);
                        SetButtonDisable();
                    } else {
                        Message.LEDbarEnable = false;
                        message = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), "@FF", "@FF", "@FF","@FF");
                        UpdateUI_Btn(false);
                        SetButtonDisable();
                    }
                } catch (Exception errormsg) {
                }

                // Sent and probed outside the try, so the keep-alive probe starts even if building
                // the command failed.
                SendMessageToServer(message);
                CheckServerRespone();
            }
        });
        // setChecked does not fire the OnClickListener, so restoring the toggle from
        // Message.LEDbarEnable sends nothing.
        LEDSwitchBtn.setChecked(Message.LEDbarEnable);

        tabLayout = (TabLayout) findViewById(R.id.b912tab);
        // Tab position 0 shows the dynamic page, 1 the audio page, any other the user-define page;
        // only the last also changes the LED mode.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    audioLayout.setVisibility(View.GONE);
                    userdefineLayout.setVisibility(View.GONE);
                    dynamicLayout.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 1) {
                    audioLayout.setVisibility(View.VISIBLE);
                    userdefineLayout.setVisibility(View.GONE);
                    dynamicLayout.setVisibility(View.GONE);
                } else {
                    userdefineLayout.setVisibility(View.VISIBLE);
                    audioLayout.setVisibility(View.GONE);
                    dynamicLayout.setVisibility(View.GONE);
                    try {
                        // Switching to user-define mode happens only when the controls are
                        // unlocked and the bar is on; SetButtonDisable then records Disable, so
                        // selecting the tab again while waiting sends nothing.
                        if (Message.currentButtonStatus == Message.ButtonStatus.Enable && Message.LEDbarEnable) {
                            SwitchLEDMode(Message.LEDMode.UserDefine, false);
                            SetButtonDisable();
                            CheckServerRespone();
                        }
                    } catch (Exception netw) {

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Default check before the server replies; SwitchLEDMode from the connect acknowledgement
        // moves it to the real mode.
        staticrbtn.setChecked(true);
    }

    /**
     * Selects the tab that holds Message.CurrentLEDMode: the ten effect modes on tab 0, the five
     * audio modes on tab 1, UserDefine on tab 2. Selecting tab 2 runs onTabSelected, which itself
     * sends the UserDefine mode when the controls are unlocked and the bar is on.
     */
    private void UpdateUI_Tab() {

        switch (Message.CurrentLEDMode) {
            case Color:
            case RGB_Marquee:
            case Breath:
            case Random:
            case Rainbow:
            case RGB_Meteor_shower:
            case RGB_light:
            case Flashing:
            case DoubleFlashing:
            case WaterDrop:
                tabLayout.getTabAt(0).select();
                break;
            case AudioPop:
            case AudioRap:
            case AudioJazz:
            case AudioPlay:
            case AudioMovie:
                tabLayout.getTabAt(1).select();
                break;
            case UserDefine:
                tabLayout.getTabAt(2).select();
                break;
        }
    }

    /**
     * Binds the color editor's views after setContentView has switched to its layout, wires the
     * select-all box and the seek bar, then loads the seven zone colors from the server's color
     * string into Message.ColorBarList and paints them through updateColorBarStatus. Seek-bar
     * moves recolor on screen at each step; the colors go to the server only when a drag ends.
     */
    private void UpdateColorBar() {
        colorPicker = (SeekBar) findViewById(R.id.b912seekBar);
        colorImage1 = (ImageView) findViewById(R.id.b912colorbarImage1);
        colorImage2 = (ImageView) findViewById(R.id.b912colorbarImage2);
        colorImage3 = (ImageView) findViewById(R.id.b912colorbarImage3);
        colorImage4 = (ImageView) findViewById(R.id.b912colorbarImage4);
        colorImage5 = (ImageView) findViewById(R.id.b912colorbarImage5);
        colorImage6 = (ImageView) findViewById(R.id.b912colorbarImage6);
        colorImage7 = (ImageView) findViewById(R.id.b912colorbarImage7);
        colorImage8 = (ImageView) findViewById(R.id.b912colorbarImage8);
        colorImage9 = (ImageView) findViewById(R.id.b912colorbarImage9);
        colorImage10 = (ImageView) findViewById(R.id.b912colorbarImage10);
        colorImage11 = (ImageView) findViewById(R.id.b912colorbarImage11);
        colorImage12 = (ImageView) findViewById(R.id.b912colorbarImage12);
        colorImage13 = (ImageView) findViewById(R.id.b912colorbarImage13);
        colorImage14 = (ImageView) findViewById(R.id.b912colorbarImage14);
        colorImage15 = (ImageView) findViewById(R.id.b912colorbarImage15);
        colorImage16 = (ImageView) findViewById(R.id.b912colorbarImage16);
        colorImage17 = (ImageView) findViewById(R.id.b912colorbarImage17);
        colorImage18 = (ImageView) findViewById(R.id.b912colorbarImage18);
        colorImage19 = (ImageView) findViewById(R.id.b912colorbarImage19);

        rbtn1Press = (ImageView) findViewById(R.id.b912radiobtn1press);
        rbtn2Press = (ImageView) findViewById(R.id.b912radiobtn2press);
        rbtn3Press = (ImageView) findViewById(R.id.b912radiobtn3press);
        rbtn4Press = (ImageView) findViewById(R.id.b912radiobtn4press);
        rbtn5Press = (ImageView) findViewById(R.id.b912radiobtn5press);
        rbtn6Press = (ImageView) findViewById(R.id.b912radiobtn6press);
        rbtn7Press = (ImageView) findViewById(R.id.b912radiobtn7press);

        colorSelected1 = (ImageView) findViewById(R.id.b912radiobtn1selected);
        colorSelected2 = (ImageView) findViewById(R.id.b912radiobtn2selected);
        colorSelected3 = (ImageView) findViewById(R.id.b912radiobtn3selected);
        colorSelected4 = (ImageView) findViewById(R.id.b912radiobtn4selected);
        colorSelected5 = (ImageView) findViewById(R.id.b912radiobtn5selected);
        colorSelected6 = (ImageView) findViewById(R.id.b912radiobtn6selected);
        colorSelected7 = (ImageView) findViewById(R.id.b912radiobtn7selected);

        rbtn1Nor = (ImageView) findViewById(R.id.b912radiobtn1normal);
        rbtn2Nor = (ImageView) findViewById(R.id.b912radiobtn2normal);
        rbtn3Nor = (ImageView) findViewById(R.id.b912radiobtn3normal);
        rbtn4Nor = (ImageView) findViewById(R.id.b912radiobtn4normal);
        rbtn5Nor = (ImageView) findViewById(R.id.b912radiobtn5normal);
        rbtn6Nor = (ImageView) findViewById(R.id.b912radiobtn6normal);
        rbtn7Nor = (ImageView) findViewById(R.id.b912radiobtn7normal);

        radioBtn1 = (RadioButton) findViewById(R.id.b912radiobtn1);
        radioBtn2 = (RadioButton) findViewById(R.id.b912radiobtn2);
        radioBtn3 = (RadioButton) findViewById(R.id.b912radiobtn3);
        radioBtn4 = (RadioButton) findViewById(R.id.b912radiobtn4);
        radioBtn5 = (RadioButton) findViewById(R.id.b912radiobtn5);
        radioBtn6 = (RadioButton) findViewById(R.id.b912radiobtn6);
        radioBtn7 = (RadioButton) findViewById(R.id.b912radiobtn7);
        selectAllBtn = (CheckBox) findViewById(R.id.b912colorbarAllBtn);

        try
        {
            // Checking select-all locks and dims all seven zone buttons, hides every selected
            // marker and returns the seek bar to the server position; the next drag then paints
            // every zone.
            selectAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(selectAllBtn.isChecked())
                    {
                        radioBtn1.setChecked(false);
                        radioBtn1.setAlpha(0.3f);
                        radioBtn1.setEnabled(false);
                        radioBtn2.setChecked(false);
                        radioBtn2.setAlpha(0.3f);
                        radioBtn2.setEnabled(false);
                        radioBtn3.setChecked(false);
                        radioBtn3.setAlpha(0.3f);
                        radioBtn3.setEnabled(false);
                        radioBtn4.setChecked(false);
                        radioBtn4.setAlpha(0.3f);
                        radioBtn4.setEnabled(false);
                        radioBtn5.setChecked(false);
                        radioBtn5.setAlpha(0.3f);
                        radioBtn5.setEnabled(false);
                        radioBtn6.setChecked(false);
                        radioBtn6.setAlpha(0.3f);
                        radioBtn6.setEnabled(false);
                        radioBtn7.setChecked(false);
                        radioBtn7.setAlpha(0.3f);
                        radioBtn7.setEnabled(false);
                        rbtn1Nor.setVisibility(View.VISIBLE);
                        rbtn2Nor.setVisibility(View.VISIBLE);
                        rbtn3Nor.setVisibility(View.VISIBLE);
                        rbtn4Nor.setVisibility(View.VISIBLE);
                        rbtn5Nor.setVisibility(View.VISIBLE);
                        rbtn6Nor.setVisibility(View.VISIBLE);
                        rbtn7Nor.setVisibility(View.VISIBLE);

                        colorSelected1.setVisibility(View.GONE);
                        colorSelected2.setVisibility(View.GONE);
                        colorSelected3.setVisibility(View.GONE);
                        colorSelected4.setVisibility(View.GONE);
                        colorSelected5.setVisibility(View.GONE);
                        colorSelected6.setVisibility(View.GONE);
                        colorSelected7.setVisibility(View.GONE);

                        colorPicker.setProgress(ServerLEDBarIndex);
                    }
                    else if(!selectAllBtn.isChecked())
                    {
                        // Unchecking unlocks the zone buttons and re-marks the zone named by the
                        // server's last selection, replacing any zone picked on the phone before.
                        radioBtn1.setChecked(false);
                        radioBtn1.setAlpha(1.0f);
                        radioBtn1.setEnabled(true);
                        radioBtn2.setChecked(false);
                        radioBtn2.setAlpha(1.0f);
                        radioBtn2.setEnabled(true);
                        radioBtn3.setChecked(false);
                        radioBtn3.setAlpha(1.0f);
                        radioBtn3.setEnabled(true);
                        radioBtn4.setChecked(false);
                        radioBtn4.setAlpha(1.0f);
                        radioBtn4.setEnabled(true);
                        radioBtn5.setChecked(false);
                        radioBtn5.setAlpha(1.0f);
                        radioBtn5.setEnabled(true);
                        radioBtn6.setChecked(false);
                        radioBtn6.setAlpha(1.0f);
                        radioBtn6.setEnabled(true);
                        radioBtn7.setChecked(false);
                        radioBtn7.setAlpha(1.0f);
                        radioBtn7.setEnabled(true);

                        rbtn1Nor.setVisibility(View.VISIBLE);
                        rbtn2Nor.setVisibility(View.VISIBLE);
                        rbtn3Nor.setVisibility(View.VISIBLE);
                        rbtn4Nor.setVisibility(View.VISIBLE);
                        rbtn5Nor.setVisibility(View.VISIBLE);
                        rbtn6Nor.setVisibility(View.VISIBLE);
                        rbtn7Nor.setVisibility(View.VISIBLE);

                        colorSelected1.setVisibility(View.GONE);
                        colorSelected2.setVisibility(View.GONE);
                        colorSelected3.setVisibility(View.GONE);
                        colorSelected4.setVisibility(View.GONE);
                        colorSelected5.setVisibility(View.GONE);
                        colorSelected6.setVisibility(View.GONE);
                        colorSelected7.setVisibility(View.GONE);
                        selectedBtn = ServerSelectNum;
                        Update_ColorBtn(selectedBtn);
                    }
                }
            });
            // onProgressChanged fires for user drags and for setProgress calls alike, and
            // SetBarColor ignores fromUser, so restoring a position also repaints zones.
            colorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    SetBarColor(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar arg0) {
                    // Sending only when the drag stops gives one setting command per drag instead
                    // of one per step.
                    try
                    {
                        SendColorData();
                    }
                    catch (Exception netw)
                    {

                    }
                }
            });
        }
        catch (Exception ex)
        {

        }

        // Keys "1" to "7" of ColorBarList take entries 0 to 6 of the server string; String.split
        // drops a trailing empty entry, so a string ending in a comma, as SendColorData builds,
        // still yields seven. Fewer than seven entries or a null string throws here, outside the
        // try; the exception reaches ReceiveHandle's catch, which then skips the static-open
        // message.
        String[] ColorSet_text = ServerColorSetting.split(",");
        // Remove before put leaves each key holding just the new value; the same pattern is used
        // wherever ColorBarList is written.
        if(Message.ColorBarList.containsKey("1"))
        {
            Message.ColorBarList.remove("1");
        }
        Message.ColorBarList.put("1",ColorSet_text[0]);
        if(Message.ColorBarList.containsKey("2"))
        {
            Message.ColorBarList.remove("2");
        }
        Message.ColorBarList.put("2",ColorSet_text[1]);
        if(Message.ColorBarList.containsKey("3"))
        {
            Message.ColorBarList.remove("3");
        }
        Message.ColorBarList.put("3",ColorSet_text[2]);
        if(Message.ColorBarList.containsKey("4"))
        {
            Message.ColorBarList.remove("4");
        }
        Message.ColorBarList.put("4",ColorSet_text[3]);
        if(Message.ColorBarList.containsKey("5"))
        {
            Message.ColorBarList.remove("5");
        }
        Message.ColorBarList.put("5",ColorSet_text[4]);
        if(Message.ColorBarList.containsKey("6"))
        {
            Message.ColorBarList.remove("6");
        }
        Message.ColorBarList.put("6",ColorSet_text[5]);
        if(Message.ColorBarList.containsKey("7"))
        {
            Message.ColorBarList.remove("7");
        }
        Message.ColorBarList.put("7",ColorSet_text[6]);
        updateColorBarStatus();
    }

    /**
     * Saves the seek-bar position, then sends one setting command carrying all seven zone colors
     * in key order 1 to 7 as "#RRGGBB," entries with alpha masked off; for example color1 =
     * 0xFFFF8000 gives "#FF8000,". The colors go in the sixth field, the progress in the seventh,
     * the select-all flag as "true" or "false" in the eighth and the selected zone key in the
     * ninth.
     */
    private void SendColorData() {
        ServerLEDBarIndex = colorPicker.getProgress();
        String colorparameter = String.format("#%06X", (0xFFFFFF & color1));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color2));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color3));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color4));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color5));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color6));
        colorparameter += ",";
        colorparameter += String.format("#%06X", (0xFFFFFF & color7));
        colorparameter += ",";

        String colorMessage = setFormatText(Message.ClientLEDSettingCommand, Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), colorparameter, String.valueOf(ServerLEDBarIndex), String.valueOf(selectAllBtn.isChecked()), selectedBtn);
        SendMessageToServer(colorMessage);
    }

    /**
     * Paints the editor from ColorBarList and restores the selection state sent by the server.
     * Keys map to widgets in reverse: "6" colors strip 1 and radioBtn1, "5" strips 2–5 and
     * radioBtn2, "4" strips 6–9 and radioBtn3, "3" strips 10–13 and radioBtn4, "2" strips 14–15
     * and radioBtn5, "1" strips 16–18 and radioBtn6, and "7" strip 19 and radioBtn7.
     * Color.parseColor throws on a value that is not a color string.
     */
    private void updateColorBarStatus()
    {
        colorImage1.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("6")));
        radioBtn1.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("6")));
        colorImage2.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        colorImage3.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        colorImage4.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        colorImage5.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        radioBtn2.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        colorImage6.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        colorImage7.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        colorImage8.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        colorImage9.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        radioBtn3.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        colorImage10.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        colorImage11.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        colorImage12.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        colorImage13.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        radioBtn4.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        colorImage14.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("2")));
        colorImage15.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("2")));
        radioBtn5.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("2")));
        colorImage16.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        colorImage17.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        colorImage18.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        radioBtn6.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        colorImage19.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("7")));
        radioBtn7.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("7")));
        // Cached ints read by SendColorData; kept in key order, so color1 belongs to radioBtn6's
        // zone.
        color1 = Color.parseColor(Message.ColorBarList.get("1"));
        color2 = Color.parseColor(Message.ColorBarList.get("2"));
        color3 = Color.parseColor(Message.ColorBarList.get("3"));
        color4 = Color.parseColor(Message.ColorBarList.get("4"));
        color5 = Color.parseColor(Message.ColorBarList.get("5"));
        color6 = Color.parseColor(Message.ColorBarList.get("6"));
        color7 = Color.parseColor(Message.ColorBarList.get("7"));

        rbtn1Nor.setVisibility(View.GONE);
        // setChecked here does not run the select-all click listener; the branches below repeat
        // its lock or restore steps themselves.
        selectAllBtn.setChecked(ServerSelectAll);

        // Same lock-down as checking the box by hand, driven by the server's select-all flag.
        if(ServerSelectAll)
        {
            radioBtn1.setChecked(false);
            radioBtn1.setAlpha(0.3f);
            radioBtn1.setEnabled(false);
            radioBtn2.setChecked(false);
            radioBtn2.setAlpha(0.3f);
            radioBtn2.setEnabled(false);
            radioBtn3.setChecked(false);
            radioBtn3.setAlpha(0.3f);
            radioBtn3.setEnabled(false);
            radioBtn4.setChecked(false);
            radioBtn4.setAlpha(0.3f);
            radioBtn4.setEnabled(false);
            radioBtn5.setChecked(false);
            radioBtn5.setAlpha(0.3f);
            radioBtn5.setEnabled(false);
            radioBtn6.setChecked(false);
            radioBtn6.setAlpha(0.3f);
            radioBtn6.setEnabled(false);
            radioBtn7.setChecked(false);
            radioBtn7.setAlpha(0.3f);
            radioBtn7.setEnabled(false);
            rbtn1Nor.setVisibility(View.VISIBLE);
            rbtn2Nor.setVisibility(View.VISIBLE);
            rbtn3Nor.setVisibility(View.VISIBLE);
            rbtn4Nor.setVisibility(View.VISIBLE);
            rbtn5Nor.setVisibility(View.VISIBLE);
            rbtn6Nor.setVisibility(View.VISIBLE);
            rbtn7Nor.setVisibility(View.VISIBLE);
            colorSelected1.setVisibility(View.GONE);
            colorSelected2.setVisibility(View.GONE);
            colorSelected3.setVisibility(View.GONE);
            colorSelected4.setVisibility(View.GONE);
            colorSelected5.setVisibility(View.GONE);
            colorSelected6.setVisibility(View.GONE);
            colorSelected7.setVisibility(View.GONE);
            // Restoring the progress fires onProgressChanged; with select-all on, that repaints
            // every zone in the color at that position and rewrites all seven ColorBarList
            // entries.
            colorPicker.setProgress(ServerLEDBarIndex);
        }
        else {
            // The server's selected zone is restored and marked; selectedBtn follows
            // ServerSelectNum.
            rbtn1Nor.setVisibility(View.VISIBLE);
            rbtn2Nor.setVisibility(View.VISIBLE);
            rbtn3Nor.setVisibility(View.VISIBLE);
            rbtn4Nor.setVisibility(View.VISIBLE);
            rbtn5Nor.setVisibility(View.VISIBLE);
            rbtn6Nor.setVisibility(View.VISIBLE);
            rbtn7Nor.setVisibility(View.VISIBLE);
            colorSelected1.setVisibility(View.GONE);
            colorSelected2.setVisibility(View.GONE);
            colorSelected3.setVisibility(View.GONE);
            colorSelected4.setVisibility(View.GONE);
            colorSelected5.setVisibility(View.GONE);
            colorSelected6.setVisibility(View.GONE);
            colorSelected7.setVisibility(View.GONE);
            selectedBtn = ServerSelectNum;
            Update_ColorBtn(selectedBtn);
            // Without select-all, the same progress call repaints only the zone named by
            // selectedBtn, using the color at the server position.
            colorPicker.setProgress(ServerLEDBarIndex);
        }
    }

    /**
     * Moves the seek bar to the position whose gradient color equals the background of the zone
     * button for selectnum, using the same reversed key-to-button mapping as updateColorBarStatus;
     * a background that is not a plain ColorDrawable leaves the bar where it is.
     */
    private void UpdateProgressIndex(String selectnum)
    {
        switch (selectnum)
        {
            case "1":
                // Key "1" reads radioBtn6, following the reversed mapping.
                Drawable drawable = radioBtn6.getBackground();
                if (drawable instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "2":
                Drawable drawable1 = radioBtn5.getBackground();
                if (drawable1 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable1;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "3":
                Drawable drawable2 = radioBtn4.getBackground();
                if (drawable2 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable2;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "4":
                Drawable drawable3 = radioBtn3.getBackground();
                if (drawable3 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable3;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "5":
                Drawable drawable4 = radioBtn2.getBackground();
                if (drawable4 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable4;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "6":
                Drawable drawable5 = radioBtn1.getBackground();
                if (drawable5 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable5;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
            case "7":
                Drawable drawable6 = radioBtn7.getBackground();
                if (drawable6 instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable6;
                    int colorDrawableColor = colorDrawable.getColor();
                    setSeekBarIndex(colorDrawableColor);
                }
                break;
        }
    }

    /**
     * Marks the zone button for a key as selected by hiding its normal marker, showing its
     * selected marker and checking it. Keys "1" to "6" map to radioBtn6 down to radioBtn1 and "7"
     * to radioBtn7; an unknown key changes nothing, and a null key throws because a switch on a
     * String dereferences it.
     */
    private void Update_ColorBtn(String selectnum)
    {
        switch (selectnum)
        {
            case "1":
                rbtn6Nor.setVisibility(View.GONE);
                colorSelected6.setVisibility(View.VISIBLE);
                radioBtn6.setChecked(true);
                break;
            case "2":
                rbtn5Nor.setVisibility(View.GONE);
                colorSelected5.setVisibility(View.VISIBLE);
                radioBtn5.setChecked(true);
                break;
            case "3":
                rbtn4Nor.setVisibility(View.GONE);
                colorSelected4.setVisibility(View.VISIBLE);
                radioBtn4.setChecked(true);
                break;
            case "4":
                rbtn3Nor.setVisibility(View.GONE);
                colorSelected3.setVisibility(View.VISIBLE);
                radioBtn3.setChecked(true);
                break;
            case "5":
                rbtn2Nor.setVisibility(View.GONE);
                colorSelected2.setVisibility(View.VISIBLE);
                radioBtn2.setChecked(true);
                break;
            case "6":
                rbtn1Nor.setVisibility(View.GONE);
                colorSelected1.setVisibility(View.VISIBLE);
                radioBtn1.setChecked(true);
                break;
            case "7":
                rbtn7Nor.setVisibility(View.GONE);
                colorSelected7.setVisibility(View.VISIBLE);
                radioBtn7.setChecked(true);
                break;
        }
    }

    /**
     * Turns a seek-bar progress into a color by reading the gradient bitmap at the same percentage
     * of its width on the middle row. Example: a 500-pixel-wide bitmap at progress 37 gives x =
     * 185.0, and progress 100 gives 500, clamped to 499. The pixel is rebuilt with Color.rgb,
     * which forces alpha to 255, then applied to every zone under select-all or only to the
     * selected zone.
     */
    private void SetBarColor(int ColorIndex) {
        int color;
        try {
            // Treats progress as a percentage 0 to 100; larger values are caught by the clamp
            // below.
            double i = colorPickerGraph.getWidth() / 100.0 * ColorIndex;//计算当前百分比占比
            if (i < 0)
                i = 0;//为所选占比超出最小则默认为第一个颜色
            else if (i >= colorPickerGraph.getWidth())
                i = colorPickerGraph.getWidth() - 1;//为所选占比超出最大则默认为最后一个颜色

            // Only x depends on progress; the row is fixed at half the bitmap height.
            int pix = colorPickerGraph.getPixel((int) (i), colorPickerGraph.getHeight() / 2);
            int redValue = Color.red(pix);
            int blueValue = Color.blue(pix);
            int greenValue = Color.green(pix);
            color = Color.rgb(redValue, greenValue, blueValue);
            if(selectAllBtn.isChecked())
            {
                setAllBarColor(color);
            }
            else
            {
                setOneBarColor(color);
            }
        } catch (Exception e) {
            // A failure, for example switching on a null selectedBtn, stops painting and is
            // otherwise ignored.
            String error = e.getMessage();
        }
    }

    /**
     * Paints all nineteen strips and seven zone buttons in one color and stores its "#RRGGBB" form
     * under every key, so the next SendColorData sends seven identical entries.
     */
    private void setAllBarColor(int color)
    {
        colorImage1.setBackgroundColor(color);
        radioBtn1.setBackgroundColor(color);
        colorImage2.setBackgroundColor(color);
        colorImage3.setBackgroundColor(color);
        colorImage4.setBackgroundColor(color);
        colorImage5.setBackgroundColor(color);
        radioBtn2.setBackgroundColor(color);
        colorImage6.setBackgroundColor(color);
        colorImage7.setBackgroundColor(color);
        colorImage8.setBackgroundColor(color);
        colorImage9.setBackgroundColor(color);
        radioBtn3.setBackgroundColor(color);
        colorImage10.setBackgroundColor(color);
        colorImage11.setBackgroundColor(color);
        colorImage12.setBackgroundColor(color);
        colorImage13.setBackgroundColor(color);
        radioBtn4.setBackgroundColor(color);
        colorImage14.setBackgroundColor(color);
        colorImage15.setBackgroundColor(color);
        radioBtn5.setBackgroundColor(color);
        colorImage16.setBackgroundColor(color);
        colorImage17.setBackgroundColor(color);
        colorImage18.setBackgroundColor(color);
        radioBtn6.setBackgroundColor(color);
        colorImage19.setBackgroundColor(color);
        radioBtn7.setBackgroundColor(color);
        // Alpha is masked off to give the six-digit form that SendColorData and
        // updateColorBarStatus also use.
        String colorselect = String.format("#%06X", (0xFFFFFF & color));

        if (Message.ColorBarList.containsKey("1")) {
            Message.ColorBarList.remove("1");
        }
        Message.ColorBarList.put("1", colorselect);
        if (Message.ColorBarList.containsKey("2")) {
            Message.ColorBarList.remove("2");
        }
        Message.ColorBarList.put("2", colorselect);

        if (Message.ColorBarList.containsKey("3")) {
            Message.ColorBarList.remove("3");
        }
        Message.ColorBarList.put("3", colorselect);

        if (Message.ColorBarList.containsKey("4")) {
            Message.ColorBarList.remove("4");
        }
        Message.ColorBarList.put("4", colorselect);

        if (Message.ColorBarList.containsKey("5")) {
            Message.ColorBarList.remove("5");
        }
        Message.ColorBarList.put("5", colorselect);

        if (Message.ColorBarList.containsKey("6")) {
            Message.ColorBarList.remove("6");
        }
        Message.ColorBarList.put("6", colorselect);

        if (Message.ColorBarList.containsKey("7")) {
            Message.ColorBarList.remove("7");
        }
        Message.ColorBarList.put("7", colorselect);

        // Re-parsed from the stored hex strings, giving opaque ints equal to color, since
        // Color.rgb already set alpha to 255.
        color1 = Color.parseColor(Message.ColorBarList.get("1"));
        color2 = Color.parseColor(Message.ColorBarList.get("2"));
        color3 = Color.parseColor(Message.ColorBarList.get("3"));
        color4 = Color.parseColor(Message.ColorBarList.get("4"));
        color5 = Color.parseColor(Message.ColorBarList.get("5"));
        color6 = Color.parseColor(Message.ColorBarList.get("6"));
        color7 = Color.parseColor(Message.ColorBarList.get("7"));
    }

    /**
     * Recolors only the strips and button of the zone named by selectedBtn and updates that key in
     * ColorBarList and its cached int; with the default "7" that is strip 19 and radioBtn7.
     */
    private void setOneBarColor(int color)
    {
        switch (selectedBtn)
        {
            case "1":
                colorImage16.setBackgroundColor(color);
                colorImage17.setBackgroundColor(color);
                colorImage18.setBackgroundColor(color);
                radioBtn6.setBackgroundColor(color);
                String colorselect = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("1")) {
                    Message.ColorBarList.remove("1");
                }
                Message.ColorBarList.put("1", colorselect);
                color1 = color;
                break;
            case "2":
                colorImage14.setBackgroundColor(color);
                colorImage15.setBackgroundColor(color);
                radioBtn5.setBackgroundColor(color);
                String colorselect1 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("2")) {
                    Message.ColorBarList.remove("2");
                }
                Message.ColorBarList.put("2", colorselect1);
                color2 = color;
                break;
            case "3":
                colorImage10.setBackgroundColor(color);
                colorImage11.setBackgroundColor(color);
                colorImage12.setBackgroundColor(color);
                colorImage13.setBackgroundColor(color);
                radioBtn4.setBackgroundColor(color);
                String colorselect2 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("3")) {
                    Message.ColorBarList.remove("3");
                }
                Message.ColorBarList.put("3", colorselect2);
                color3 = color;
                break;
            case "4":
                colorImage6.setBackgroundColor(color);
                colorImage7.setBackgroundColor(color);
                colorImage8.setBackgroundColor(color);
                colorImage9.setBackgroundColor(color);
                radioBtn3.setBackgroundColor(color);
                String colorselect3 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("4")) {
                    Message.ColorBarList.remove("4");
                }
                Message.ColorBarList.put("4", colorselect3);
                color4 = color;
                break;
            case "5":
                colorImage2.setBackgroundColor(color);
                colorImage3.setBackgroundColor(color);
                colorImage4.setBackgroundColor(color);
                colorImage5.setBackgroundColor(color);
                radioBtn2.setBackgroundColor(color);
                String colorselect4 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("5")) {
                    Message.ColorBarList.remove("5");
                }
                Message.ColorBarList.put("5", colorselect4);
                color5 = color;
                break;
            case "6":
                colorImage1.setBackgroundColor(color);
                radioBtn1.setBackgroundColor(color);
                String colorselect5 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("6")) {
                    Message.ColorBarList.remove("6");
                }
                Message.ColorBarList.put("6", colorselect5);
                color6 = color;
                break;
            case "7":
                colorImage19.setBackgroundColor(color);
                radioBtn7.setBackgroundColor(color);
                String colorselect6 = String.format("#%06X", (0xFFFFFF & color));
                if (Message.ColorBarList.containsKey("7")) {
                    Message.ColorBarList.remove("7");
                }
                Message.ColorBarList.put("7", colorselect6);
                color7 = color;
                break;
        }
    }

    /**
     * Inverse of SetBarColor: scans progress 0 to 99, samples the gradient exactly as SetBarColor
     * does and moves the seek bar to the first position whose opaque RGB equals barcolor. If no
     * position matches, for example a color this gradient never yields or one with alpha below
     * 255, the bar stays put; progress 100 is never tried.
     */
    private void setSeekBarIndex(int barcolor)
    {
        for(int index=0;index<100;index++)
        {
            try
            {
                double i = colorPickerGraph.getWidth() / 100.0 * index;//计算当前百分比占比
                if (i < 0)
                    i = 0;//为所选占比超出最小则默认为第一个颜色
                else if (i >= colorPickerGraph.getWidth())
                    i = colorPickerGraph.getWidth() - 1;//为所选占比超出最大则默认为最后一个颜色

                int pix = colorPickerGraph.getPixel((int) (i), colorPickerGraph.getHeight() / 2);
                int redValue = Color.red(pix);
                int blueValue = Color.blue(pix);
                int greenValue = Color.green(pix);
                // Color.rgb sets alpha to 255, matching how SetBarColor built the painted color.
                int color = Color.rgb(redValue, greenValue, blueValue);
                if(color == barcolor)
                {
                    // setProgress also fires onProgressChanged, which repaints the selected zone
                    // with the sampled color, the same color it already had.
                    colorPicker.setProgress(index);
                    break;
                }
            }
            catch (Exception netw)
            {
                netw.getMessage();
            }
        }
    }

    /**
     * Moves the seek bar to the position last received from the server or last sent by
     * SendColorData.
     */
    private void SyncSeekBarIndex()
    {
        colorPicker.setProgress(ServerLEDBarIndex);
    }

    /**
     * Main-thread dispatcher for every event from the network and worker threads. The no-argument
     * Handler binds to the looper of the thread constructing the activity, the main thread, so its
     * branches may touch views. TCPRECEIVEMESSAGE branches on the reply's command number in arg1;
     * the other IDs drive the not-responding, connection-lost and exit paths.
     */
    @SuppressLint("HandlerLeak") private final Handler ReceiveHandle = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case TCPRECEIVEMESSAGE:
                    try {

                        switch (msg.arg1) {
                            // Connect acknowledgement: ends the startup retries, dismisses the
                            // connecting dialog after a two-second pause, adopts the server's
                            // mode, selects its tab and re-applies it with status true.
                            case Message.ServerCheckConnectedACKCommand: //Check paired
                                checkConnected = true;
                                /*暫停兩秒讓使用者明白已成功連接*/
                                Thread sleepThread = new Thread(new Runnable() {

                                    @Override
                                    public void run() {
                                        try {
                                            // The pause runs on its own thread so the handler
                                            // returns at once.
                                            Thread.sleep(2000);
                                            connetDialog.dismiss();
                                        } catch (Exception netw) {

                                        }
                                    }
                                });
                                sleepThread.start();

                                // The server's mode string goes to Message first; UpdateUI_Tab and
                                // SwitchLEDMode then read Message.CurrentLEDMode.
                                Message.SyncLEDMode(ServerLEDMode);
                                UpdateUI_Tab();

                                SwitchLEDMode(Message.CurrentLEDMode, true);


                                break;
                            // Setting acknowledgement: stops the keep-alive probe and unlocks the
                            // controls. Only while the user is picking static color mode does it
                            // go further: with LEDStaticEnable false the screen switches to the
                            // color editor, the server is told it opened, and the status moves to
                            // OnStaticSetting so later acknowledgements do not reopen it; with it
                            // true a dismissible notice is shown.
                            case Message.ServerLEDSettingACKCommand: //Check server line
                                checkAlive = true;
                                SetButtonEnable();
                                if (Message.currentWorkingStatus != Message.AppWorkingType.OnStartUp) {
                                    if (Message.currentWorkingStatus == Message.AppWorkingType.OnModeSelecting && Message.CurrentLEDMode == Message.LEDMode.Color) {
                                        if (!LEDStaticEnable) {
                                            // The editor layout replaces the whole screen;
                                            // UpdateColorBar must come after it because it looks
                                            // up the editor's views.
                                            setContentView(R.layout.activity_color_selecter_b912);
                                            UpdateColorBar();
                                            String callbackMessage = setFormatText(Message.ClientStaticOpenCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF"); //Call back method
                                            SendMessageToServer(callbackMessage);
                                            Message.currentWorkingStatus = Message.AppWorkingType.OnStaticSetting;
                                        } else {
                                            // Lets the notice be dismissed by a touch outside; the
                                            // cancel listener from onCreate locks it again
                                            // afterwards.
                                            connetDialog.setCanceledOnTouchOutside(true);
                                            ShowDialog(getResources().getString(R.string.PopMsgTitle), getResources().getString(R.string.ServerSettingStaticText));
                                        }
                                    }
                                }
                                break;
                            // Server-side disable: the same exit as the popup's Yes, without
                            // asking.
                            case Message.ServerDisableRemoteCommand:
                                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                                break;
                            // Server liveness query answered at once with LED_ALIVE_CHECKED; it
                            // does not touch checkAlive.
                            case Message.LED_ALIVE:
                                String message = setFormatText(Message.LED_ALIVE_CHECKED, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF");
                                SendMessageToServer(message);
                                break;
                        }
                    } catch (Exception netw) {

                    }
                    break;
                // The connecting dialog is already open, so only its text changes; a helper thread
                // waits three seconds, closes the client and finishes with FINISHACTIVITYMESSAGE.
                case SERVERNOTRESPONED:
                    connectcontentView.setText(getResources().getString(R.string.PopMsgTextNotRespone));

                    Thread NotRespened = new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                Thread.sleep(3000);
                                if (client != null) {
                                    client.close();
                                }
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                            } catch (Exception netw) {

                            }
                        }
                    });
                    NotRespened.start();

                    break;
                // Connection lost after a command: the notice goes through ShowDialog because the
                // connecting dialog may be closed by now, and the same three-second close and
                // finish follows.
                case CONNECTLOST:
                    ShowDialog(getResources().getString(R.string.PopMsgTitle), getResources().getString(R.string.PopMsgTextNotRespone));
                    Thread CONNECTNETWLOST = new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                Thread.sleep(3000);
                                if (client != null) {
                                    client.close();
                                }
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                            } catch (Exception netw) {

                            }
                        }
                    });
                    CONNECTNETWLOST.start();
                    break;
                // Back pressed on the connecting dialog: the exit confirmation appears on top of
                // it.
                case CONNECTMESSAGE:
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setContentView(popuplayout);
                    break;
            }
            // The base handleMessage does nothing, so this call only completes the override.
            super.handleMessage(msg);
        }
    };

    private void analysisReceiveMessage(byte[] buffer, int length) {
        try {

            String[] readbuffer;
            String text;
            text = new String(buffer, 0, length, "UTF-8");
            // A trailing newline adds no empty element, since split drops trailing empty strings.
            readbuffer = text.split("\n");
            if (!readbuffer[0].equals("@FF")) {
                // Field 0, the command number, becomes arg1 of the event; if it is "@FF" the
                // previous command is dispatched again.
                ServerCommand = Integer.parseInt(readbuffer[0]);
            }
            if (!readbuffer[1].equals("@FF")) {
                ServerID = readbuffer[1];
            }
            //並非空補
            if (!readbuffer[2].equals("@FF")) {
                ServerLEDType = readbuffer[2];
            }
            if (!readbuffer[3].equals("@FF")) {
                // Boolean.valueOf gives true only for "true" in any letter case; anything else
                // reads as false.
                ServerLEDEnable = Boolean.valueOf(readbuffer[3]);
            }
            if (!readbuffer[4].equals("@FF")) {
                ServerPinCode = readbuffer[4];
            }
            //並非空補
            if (!readbuffer[5].equals("@FF")) {
                ServerCheckPaired = readbuffer[5];
            }
            //並非空補
            if (!readbuffer[6].equals("@FF")) {
                ServerColorSetting = readbuffer[6];
            }
            //並非空補
            if (!readbuffer[7].equals("@FF")) {
                ServerLEDMode = readbuffer[7];
            }
            //並非空補
            if (!readbuffer[8].equals("@FF")) {
                ServerSelectAll = Boolean.valueOf(readbuffer[8]);
            }
            if (!readbuffer[9].equals("@FF")) {
                // Example: "0" is stored as 1 and "45" as 45.
                ServerLEDBarIndex = Integer.valueOf(readbuffer[9]);
                if (ServerLEDBarIndex == 0) {
                    ServerLEDBarIndex = 1;
                }
            }
            if (!readbuffer[10].equals("@FF")) {
                LEDStaticEnable = Boolean.valueOf(readbuffer[10]);
            }
            if (!readbuffer[11].equals("@FF")) {
                ServerSelectNum = readbuffer[11];
            }
            // Posted only after all twelve fields were read.
            SendEventToUIThread(TCPRECEIVEMESSAGE);
        } catch (Exception netw) {
            errorText.setText(netw.getMessage());
        }
    }

    /**
     * Joins the command number and eight text fields with a newline after each, the nine-line form
     * every outgoing message uses; for example a command 7 from device "dev" starts "7\ndev\n" and
     * ends with "\n". Positions matter, not the parameter names: SendColorData puts the color list
     * in status and the progress in LEDColor.
     */
    private String setFormatText(int command, String clientname, String setID, String setType, String LEDCommand, String status, String LEDColor, String selectAll, String selectindex) {

        String writeText = command + "\n" + clientname + "\n" + setID + "\n" + setType + "\n" + LEDCommand + "\n" + status + "\n" + LEDColor + "\n" + selectAll + "\n" + selectindex + "\n";
        return writeText;
    }

    /**
     * Stops the writer and closes the shared client only if the startup thread has already
     * obtained it; otherwise nothing is torn down here.
     */
    @Override
    public void onDestroy() {

        if (client != null) {
            StopTCPSendMessageThread();
            client.close();
        }
        super.onDestroy();
    }

    /* Physical Component */
    private RadioButton staticrbtn;
    /**
     * The fifteen mode buttons are bound by UpdateUI and rebound after the editor closes; each
     * maps to one Message.LEDMode in SwitchLEDMode.
     */
    private RadioButton breathingrbtn;
    private RadioButton lightingrbtn;
    private RadioButton meteorrbtn;
    private RadioButton marqueerbtn;
    private RadioButton randomrbtn;
    private RadioButton rainbowrbtn;
    private RadioButton flashingrbtn;
    private RadioButton dflashingrbtn;
    private RadioButton poprbtn;
    private RadioButton raprbtn;
    private RadioButton jazzrbtn;
    private RadioButton playrbtn;
    private RadioButton movierbtn;
    private RadioButton waterdroprbtn;

    /* Event */
    public void b912staticBtn_onClick(View view) {
        // Static color works in two steps: the status OnModeSelecting lets the coming setting
        // acknowledgement open the color editor, and two commands are queued, an LED_REMOTE Color
        // here and an LED_SETTING Color from SwitchLEDMode. Nothing happens while the bar is off.
        try {
            if (Message.LEDbarEnable) {
                Message.currentWorkingStatus = Message.AppWorkingType.OnModeSelecting;
                String message = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF","@FF");
                SendMessageToServer(message);
                SwitchLEDMode(Message.LEDMode.Color, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }

    }

    public void b912RandomBtnOnClick(View view) {
        // Pattern of the mode buttons below: act only with the bar on, switch mode, lock the
        // controls until the setting acknowledgement, and start a keep-alive probe; exceptions are
        // dropped.
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Random, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }
    }

    public void b912BreathingBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Breath, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }
    }

    public void b912MeteorBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_Meteor_shower, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }
    }

    public void b912RainbowBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Rainbow, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }
    }

    public void b912MarqueeBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_Marquee, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        } catch (Exception netw) {

        }
    }

    public void b912LightingBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_light, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912FlashingBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Flashing, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912DFlashingBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.DoubleFlashing, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912PopOnClick(View view) {
        // The audio modes Pop, Rap, Jazz, Play and Movie follow the same pattern; UpdateUI_Tab
        // places them on tab 1.
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.AudioPop, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912RapBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.AudioRap, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912JazzBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.AudioJazz, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912PlayBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.AudioPlay, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912MovieBtnOnClick(View view) {
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.AudioMovie, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912UserDefineBtnOnClick(View view)
    {
        // Unlike the tab path in onTabSelected, this checks only the bar flag, not
        // Message.currentButtonStatus.
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.UserDefine, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    public void b912WaterDropBtnOnClick(View view)
    {
        // WaterDrop sits on tab 0 with the other effect modes in UpdateUI_Tab.
        try {
            if (Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.WaterDrop, false);
                SetButtonDisable();
                CheckServerRespone();
            }
        }
        catch (Exception netw)
        {

        }
    }

    /**
     * Locks the screen while a command awaits acknowledgement: records Disable in
     * Message.currentButtonStatus, shows the wait panel and disables the fifteen mode buttons and
     * the toggle; only the toggle is dimmed, and the mode buttons keep their alpha.
     */
    private void SetButtonDisable()
    {
        Message.currentButtonStatus = Message.ButtonStatus.Disable;
        waitRepeatPanel.setVisibility(View.VISIBLE);
        staticrbtn.setEnabled(false);
        breathingrbtn.setEnabled(false);
        lightingrbtn.setEnabled(false);
        meteorrbtn.setEnabled(false);
        marqueerbtn.setEnabled(false);
        randomrbtn.setEnabled(false);
        rainbowrbtn.setEnabled(false);
        flashingrbtn.setEnabled(false);
        dflashingrbtn.setEnabled(false);
        poprbtn.setEnabled(false);
        raprbtn.setEnabled(false);
        jazzrbtn.setEnabled(false);
        playrbtn.setEnabled(false);
        movierbtn.setEnabled(false);
        waterdroprbtn.setEnabled(false);
        LEDSwitchBtn.setEnabled(false);
        LEDSwitchBtn.setAlpha(0.3f);
    }

    /**
     * Undoes SetButtonDisable after a setting acknowledgement. The toggle is re-enabled and
     * brightened in every case, but the mode buttons and the hidden wait panel are restored only
     * when the bar is on; with the bar off the mode buttons stay disabled and the panel keeps its
     * state.
     */
    private void SetButtonEnable()
    {
        Message.currentButtonStatus = Message.ButtonStatus.Enable;
        if(Message.LEDbarEnable)
        {
            waitRepeatPanel.setVisibility(View.INVISIBLE);
            staticrbtn.setEnabled(true);
            breathingrbtn.setEnabled(true);
            lightingrbtn.setEnabled(true);
            meteorrbtn.setEnabled(true);
            marqueerbtn.setEnabled(true);
            randomrbtn.setEnabled(true);
            rainbowrbtn.setEnabled(true);
            flashingrbtn.setEnabled(true);
            dflashingrbtn.setEnabled(true);
            poprbtn.setEnabled(true);
            raprbtn.setEnabled(true);
            jazzrbtn.setEnabled(true);
            playrbtn.setEnabled(true);
            movierbtn.setEnabled(true);
            waterdroprbtn.setEnabled(true);
        }
        LEDSwitchBtn.setEnabled(true);
        LEDSwitchBtn.setAlpha(1.0f);
    }

    /**
     * Select-all box of the color editor; its checked state decides in SetBarColor whether a drag
     * paints every zone or one, and it is sent as the eighth field of the color command.
     */
    private CheckBox selectAllBtn;

    //Color ---------------------------
    private int color1, color2, color3, color4, color5, color6, color7;
    /**
     * Key of the zone a drag paints, "1" to "7"; starts at "7", which is radioBtn7, and is
     * overwritten by the server selection or by the tag of a clicked zone button.
     */
    private String selectedBtn = "7";
    /**
     * Nineteen color strips; updateColorBarStatus groups them into seven zones of 1, 4, 4, 4, 2, 3
     * and 1 strips.
     */
    private ImageView colorImage1;
    private ImageView colorImage2;
    private ImageView colorImage3;
    private ImageView colorImage4;
    private ImageView colorImage5;
    private ImageView colorImage6;
    private ImageView colorImage7;
    private ImageView colorImage8;
    private ImageView colorImage9;
    private ImageView colorImage10;
    private ImageView colorImage11;
    private ImageView colorImage12;
    private ImageView colorImage13;
    private ImageView colorImage14;
    private ImageView colorImage15;
    private ImageView colorImage16;
    private ImageView colorImage17;
    private ImageView colorImage18;
    private ImageView colorImage19;

    /**
     * Color slider; its progress is read as a percentage of the gradient width.
     */
    private SeekBar colorPicker;

    private ImageView rbtn1Press;
    private ImageView rbtn2Press;
    private ImageView rbtn3Press;
    private ImageView rbtn4Press;
    private ImageView rbtn5Press;
    private ImageView rbtn6Press;
    private ImageView rbtn7Press;

    /**
     * Normal-state markers, one per zone button; each select handler shows them for every zone
     * except the selected one.
     */
    private ImageView rbtn1Nor;
    private ImageView rbtn2Nor;
    private ImageView rbtn3Nor;
    private ImageView rbtn4Nor;
    private ImageView rbtn5Nor;
    private ImageView rbtn6Nor;
    private ImageView rbtn7Nor;

    /**
     * Selected-state markers, one per zone button; the visible one marks the selected zone.
     */
    private ImageView colorSelected1;
    private ImageView colorSelected2;
    private ImageView colorSelected3;
    private ImageView colorSelected4;
    private ImageView colorSelected5;
    private ImageView colorSelected6;
    private ImageView colorSelected7;

    /**
     * Zone buttons 1 to 7 in screen order; their keys run the other way, as laid out in
     * updateColorBarStatus.
     */
    private RadioButton radioBtn1;
    private RadioButton radioBtn2;
    private RadioButton radioBtn3;
    private RadioButton radioBtn4;
    private RadioButton radioBtn5;
    private RadioButton radioBtn6;
    private RadioButton radioBtn7;

    /**
     * Handles a click on zone button 7: takes the zone key from the clicked view's tag, moves the
     * slider to the zone's current color and shows only this button as selected. For
     * setOneBarColor to paint the zone marked here, the tag must carry the reversed key, "7" for
     * radioBtn7 and for example "1" for radioBtn6.
     */
    public void b912ColorSelectrbtn7(View view) {
        try {
            selectedBtn = view.getTag().toString();

            // The slider moves before the markers change; its setProgress repaints the zone named
            // by the new selectedBtn with the color it already has.
            Drawable drawable = radioBtn7.getBackground();
            if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                int colorDrawableColor = colorDrawable.getColor();
                setSeekBarIndex(colorDrawableColor);
            }
            rbtn1Nor.setVisibility(View.VISIBLE);
            rbtn2Nor.setVisibility(View.VISIBLE);
            rbtn3Nor.setVisibility(View.VISIBLE);
            rbtn4Nor.setVisibility(View.VISIBLE);
            rbtn5Nor.setVisibility(View.VISIBLE);
            rbtn6Nor.setVisibility(View.VISIBLE);
            rbtn7Nor.setVisibility(View.GONE);

            colorSelected1.setVisibility(View.GONE);
            colorSelected2.setVisibility(View.GONE);
            colorSelected3.setVisibility(View.GONE);
            colorSelected4.setVisibility(View.GONE);
            colorSelected5.setVisibility(View.GONE);
            colorSelected6.setVisibility(View.GONE);
            colorSelected7.setVisibility(View.VISIBLE);

            radioBtn1.setChecked(false);
            radioBtn2.setChecked(false);
            radioBtn3.setChecked(false);
            radioBtn4.setChecked(false);
            radioBtn5.setChecked(false);
            radioBtn6.setChecked(false);
            radioBtn7.setChecked(true);

        } catch (Exception exception) {
            String msg = exception.getMessage();
        }
    }

    /**
     * Same steps for zone button 6, which updateColorBarStatus colors from key "1".
     */
    public void b912ColorSelectrbtn6(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn6.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.GONE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.VISIBLE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(true);
        radioBtn7.setChecked(false);
    }

    /**
     * Same steps for zone button 5, colored from key "2".
     */
    public void b912ColorSelectrbtn5(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn5.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.GONE);
        rbtn6Nor.setVisibility(View.VISIBLE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.VISIBLE);
        colorSelected6.setVisibility(View.GONE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(true);
        radioBtn6.setChecked(false);
        radioBtn7.setChecked(false);
    }

    /**
     * Same steps for zone button 4, colored from key "3".
     */
    public void b912ColorSelectrbtn4(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn4.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.GONE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.VISIBLE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(true);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);
        radioBtn7.setChecked(false);
    }

    /**
     * Same steps for zone button 3, colored from key "4".
     */
    public void b912ColorSelectrbtn3(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn3.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.GONE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.VISIBLE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(true);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);
        radioBtn7.setChecked(false);

    }

    /**
     * Same steps for zone button 2, colored from key "5".
     */
    public void b912ColorSelectrbtn2(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn2.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.GONE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.VISIBLE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(true);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);
        radioBtn7.setChecked(false);
    }

    /**
     * Same steps for zone button 1, colored from key "6".
     */
    public void b912ColorSelectrbtn1(View view) {
        selectedBtn = view.getTag().toString();

        Drawable drawable = radioBtn1.getBackground();
        if (drawable instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) drawable;
            int colorDrawableColor = colorDrawable.getColor();
            setSeekBarIndex(colorDrawableColor);
        }
        rbtn1Nor.setVisibility(View.GONE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);
        rbtn7Nor.setVisibility(View.VISIBLE);

        colorSelected1.setVisibility(View.VISIBLE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
        colorSelected7.setVisibility(View.GONE);

        radioBtn1.setChecked(true);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);
        radioBtn7.setChecked(false);
    }

    /**
     * Leaves the color editor: tells the server the static screen closed, restores the main layout
     * and rebinds its views through UpdateUI. The working status stays OnStaticSetting, so later
     * setting acknowledgements do not reopen the editor until a static click sets OnModeSelecting
     * again.
     */
    public void b912ColorSelecterBackbtn(View view) {
        String message = setFormatText(Message.ClientStaticCloseCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF");
        SendMessageToServer(message);
        setContentView(R.layout.activity_b912_ledremote);
        UpdateUI();

    }

}
