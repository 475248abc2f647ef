/*
 * Drives a remote screen that picks LED effects and per-slot colors for a PC, exchanging
 * newline-separated text frames over a shared TCPClient. onCreate builds the dialogs and mode
 * buttons, then a background thread registers iTCPClient, starts the sender thread and sends
 * connect checks until the PC acknowledges; outgoing frames from any thread go through
 * SendMessageToServer into a queue that one sender thread drains. Incoming frames are parsed by
 * analysisReceiveMessage into the Server* fields and forwarded with their command to
 * ReceiveHandle, which runs on the main thread and acknowledges pings, re-enables buttons, opens
 * the color page or closes the screen. Each mode or switch action disables the controls and starts
 * CheckServerRespone, whose probes end when a settings acknowledgement arrives or report a lost
 * link. The color page keeps six slot colors in step across the slot views, the color fields and
 * Message.ColorBarList, and samples the slider bitmap for new colors.
 */
package com.example.msiacb3.remotegamingosd;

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
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.Helper.AutoResetEvent;
import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Activity for the LED remote screen. Its fields are touched from the main thread, the connect
 * thread, probe threads and the sender thread. This class reads and writes the shared Message
 * fields LEDbarEnable, CurrentLEDMode, currentWorkingStatus and ColorBarList, which are not local
 * to this screen.
 */
public class MCULEDRemoteActivity extends AppCompatActivity {

    //region 宣告

    //region TCP跟執行緒相關

    private TCPClient client;

    //待送出的訊息
    private final ConcurrentLinkedQueue<String> TCPSendText = new ConcurrentLinkedQueue<>();

    /**
     * Loop condition for the sender thread, cleared only in StopTCPSendMessageThread.
     * CheckServerRespone also reads it, so a probe that runs out after the screen has stopped does
     * not report a lost link.
     */
    private boolean isRunning = true;

    /**
     * Wake-up signal between SendMessageToServer, which sets it after each enqueue, and the sender
     * thread, which waits on it before draining TCPSendText.
     */
    private AutoResetEvent autoResetEvent=new AutoResetEvent(false);

    /**
     * Sender thread created by TCPSendMessageThreadStart; StopTCPSendMessageThread interrupts it
     * and drops the reference.
     */
    private Thread TCPSendMessageThread;

    /**
     * Each of these codes is matched as msg.what in ReceiveHandle, so the values must stay
     * distinct from each other.
     */
    protected static final int TCPRECEIVEMESSAGE = 0x0102;//TCP Data receving update UI event code = 0x0102

    protected static final int STATICMESSAGE = 0x0103; //STATICCOLOR = 0x0103

    /**
     * Posted from the connect popup's key listener when Back is pressed; ReceiveHandle answers by
     * showing the return-home prompt.
     */
    protected static final int CONNECTMESSAGE = 0x0104; //顯示回首頁視窗 = 0x0104

    /**
     * Posted by the connect thread after five unanswered checks; ReceiveHandle then shows the
     * no-response text and closes the screen 3 seconds later.
     */
    protected static final int SERVERNOTRESPONED = 0x0105; //TCP Connection Error = 0x0105

    /**
     * Posted by a CheckServerRespone thread whose probes all went unanswered; handled like
     * SERVERNOTRESPONED, but through ShowDialog so that the dismissed connect popup appears again.
     */
    protected static final int CONNECTLOST = 0x0106; //TCP Connection break = 0x0106
    //endregion

    //region 傳送字串組

    //狀態
    private int ServerCommand;//電腦端傳來的指令
    private String ServerID;//電腦端的ID
    private String ServerLEDType;//電腦端的LED型式
    private boolean ServerLEDEnable;//電腦端LED是否能被接受
    private String ServerPinCode;//電腦端提供的PINCODE
    private String ServerCheckPaired;//確認有無配對
    /**
     * Comma-separated colors, at least six, each in a form Color.parseColor accepts, because
     * UpdateColorBar splits it into slots 1 to 6. A frame must have set it before the color page
     * opens.
     */
    private String ServerColorSetting;//顏色區間
    /**
     * Raw mode text handed to Message.SyncLEDMode when the connect acknowledgement arrives.
     */
    private String ServerLEDMode;//目前LED狀態
    /**
     * Sets the select-all checkbox and the matching slot look when the color page opens.
     */
    private boolean ServerSelectAll = false;//是否全部選取
    /**
     * Slider position shared with the PC: received values of 0 are stored as 1, and SendColorData
     * overwrites it with the local progress before each color frame.
     */
    private int ServerLEDBarIndex = 0;//目前顏色Bar選到的數值
    /**
     * Read on the settings acknowledgement: the color page opens only while this is false, the
     * mode is Color and the app is in OnModeSelecting.
     */
    private boolean LEDStaticEnable = true;//是否能啟用靜態顏色功能
    /**
     * Slot number as text, "1" to "6", copied into selectedBtn when the page opens or select-all
     * is cleared; any other text marks no slot.
     */
    private String ServerSelectNum;//所選取的顏色區間

    //endregion

    //region button相關宣告

    //燈效模式選取RadioButton
    private RadioButton staticrbtn;

    /**
     * The eight mode buttons act as one radio group by hand: SwitchLEDMode checks one and clears
     * the seven others, and UpdateUI_Btn, SetButtonDisable and SetButtonEnable switch them
     * together.
     */
    private RadioButton audiorbtn;

    private RadioButton breathingrbtn;

    private RadioButton lightingrbtn;

    private RadioButton meteorrbtn;

    private RadioButton marqueerbtn;

    private RadioButton randomrbtn;

    private RadioButton rainbowrbtn;

    /**
     * Shown while a command waits for its acknowledgement; SetButtonDisable shows it and
     * SetButtonEnable hides it, the latter only while the LED bar is on.
     */
    private ImageView waitRepeatPanel;

    //燈效開關鈕
    private ToggleButton LEDSwitchBtn;



    //endregion

    //region popupWidnow相關宣告
    private Dialog dialog;//回首頁的的popupWidnow

    /**
     * Return-home prompt layout, inflated once in onCreate and set as the content of dialog each
     * time that dialog is shown.
     */
    private RelativeLayout popuplayout;//popuplayout

    /**
     * Popup for connecting and lost-link messages; it cannot be closed by touching outside, and
     * ShowDialog and the SERVERNOTRESPONED case change its text.
     */
    private Dialog connetDialog;//連接和錯誤用的的popupWidnow

    private RelativeLayout connectlayout;//popuplayout

    /**
     * Looked up once in onCreate from the main layout; used to show parse errors and thread-stop
     * errors.
     */
    private TextView errorText;

    private TextView connectTitle;//popupWidnow標題

    private TextView connectcontentView;//popupWidnow內容
    //endregion

    //region 顏色管理相關宣告

    private Bitmap colorPickerGraph;

    /**
     * When checked, the slider colors every slot at once; its state also goes out with each color
     * frame as "true" or "false".
     */
    private CheckBox selectAllBtn;

    /**
     * Each slot n from 1 to 6 has a selection mark colorSelectedN, a normal frame rbtnNNor, a
     * pressed image rbtnNPress, the radio button radioBtnN and the preview colorImageN. The
     * selected slot shows its mark and hides its normal frame.
     */
    private ImageView colorSelected1;

    private ImageView rbtn1Press;

    private ImageView rbtn1Nor;

    /**
     * Each radio's background is set with setBackgroundColor, so it is a ColorDrawable holding the
     * slot's color. The slot click handlers read that color back to place the slider; this holds
     * for slots 2 to 6 as well.
     */
    private RadioButton radioBtn1;

    private ImageView colorImage1;

    private ImageView colorSelected2;

    private ImageView rbtn2Press;

    private ImageView rbtn2Nor;

    private RadioButton radioBtn2;

    private ImageView colorImage2;

    private ImageView colorSelected3;

    private ImageView rbtn3Press;

    private ImageView rbtn3Nor;

    private RadioButton radioBtn3;

    private ImageView colorImage3;

    private ImageView colorSelected4;

    private ImageView rbtn4Press;

    private ImageView rbtn4Nor;

    private RadioButton radioBtn4;

    private ImageView colorImage4;

    private ImageView colorSelected5;

    private ImageView rbtn5Press;

    private ImageView rbtn5Nor;

    private RadioButton radioBtn5;

    private ImageView colorImage5;

    private ImageView colorSelected6;

    private ImageView rbtn6Press;

    private ImageView rbtn6Nor;

    private RadioButton radioBtn6;

    private ImageView colorImage6;

    /**
     * Slider over the bitmap in colorPickerGraph; the sampling code treats its progress as running
     * from 0 to 100.
     */
    private SeekBar colorPicker;

    /**
     * Slot edited by the slider when select-all is off, as text "1" to "6" matching the radio
     * tags. It starts at "6" until a click or ServerSelectNum replaces it.
     */
    private String selectedBtn = "6";

    /**
     * color1 to color6 hold the slot colors as ARGB ints for SendColorData. updateColorBarStatus
     * and setAllBarColor set them from Message.ColorBarList, and setOneBarColor sets one of them
     * directly.
     */
    private int color1;

    private int color2;

    private int color3;

    private int color4;

    private int color5;

    private int color6;
    //endregion

    //region 共用
    private boolean checkAlive = false;//確認繼器有沒有連接的flag
    /**
     * Raised by each CheckServerRespone call; the value marks the latest probe, and a probe thread
     * compares it with the round it captured at start.
     */
    private int checkRound = 0;

    /**
     * Set by the connect acknowledgement on the main thread and read by the connect loop in
     * onCreate, which stops sending checks once it is true.
     */
    private Boolean checkConnected = false;//確認連接狀態

    //endregion
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mculedremote);
        Message.LoadLEDMode(MCULEDRemoteActivity.this); //初始化顯示目前的模式狀態

        //色彩調色盤
        colorPickerGraph = BitmapFactory.decodeResource(getResources(), R.drawable.slider);

        //region Dialig相關
        //回住頁彈跳視窗
        LayoutInflater inflater = LayoutInflater.from(this);
        // The inflated layouts are kept in fields because each time a dialog is shown its window
        // content is replaced with them.
        popuplayout = (RelativeLayout)inflater.inflate(R.layout.activity_popup, null);
        dialog = new AlertDialog.Builder(MCULEDRemoteActivity.this).create();
        TextView tv = (TextView)popuplayout.findViewById(R.id.popupTitle);
        TextView tv1 = (TextView)popuplayout.findViewById(R.id.contentView);

        errorText = (TextView)this.findViewById(R.id.debugTextView);

        tv.setText(getResources().getString(R.string.PopMsgWarningTitle));
        tv1.setText(getResources().getString(R.string.PopMsgWarningText));
        //button 按否關閉
        Button noBtn = (Button) popuplayout.findViewById(R.id.popupNoBtn);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//關閉彈跳視窗
            }
        });
        //button 按下回首頁
        Button yesBtn = (Button) popuplayout.findViewById(R.id.popupYesBtn);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before closing, the shared status goes back to OnStartUp and
                // Message.FINISHACTIVITYMESSAGE becomes the result code. dismiss still runs after
                // finish because finish only schedules the activity's end.
                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                setResult(Message.FINISHACTIVITYMESSAGE);
                finish();
                dialog.dismiss();//關閉彈跳視窗
            }
        });

        //連線彈跳視窗
        connectlayout = (RelativeLayout)inflater.inflate(R.layout.pincodepopup, null);
        connectTitle =  (TextView) connectlayout.findViewById(R.id.popupTitle);
        connectcontentView = (TextView) connectlayout.findViewById(R.id.contentView);
        connectTitle.setText(getResources().getString(R.string.PopMsgTitle));
        connectcontentView.setText(getResources().getString(R.string.PopMsgSwitchPageText));
        connetDialog = new AlertDialog.Builder(MCULEDRemoteActivity.this).create();
        // The popup then closes only through code or its key handling below, never through an
        // outside touch.
        connetDialog.setCanceledOnTouchOutside(false);
        connetDialog.setOnKeyListener(new DialogInterface.OnKeyListener(){
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The listener sees both the press and the release of Back, so CONNECTMESSAGE can
                // be posted for each. Returning false leaves the key to the dialog's default
                // handling.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    SendEventToUIThread(CONNECTMESSAGE);//呼叫執行緒
                }
                return false;
            }
        });
        //endregion

        //更新UI元件
        UpdateUI(); //加入元件事件
        // Mode buttons are enabled or greyed from the stored LED switch state before any reply
        // from the PC arrives.
        UpdateUI_Btn(Message.LEDbarEnable);//設定燈效按鈕是否可用

        //建立監聽(背景工作內容)
        new Thread(new Runnable() {
            @Override
            public void run() {
                //與伺服器建立連接
                client = TCPClient.GetInstance();
                // The report callback is registered before the sender thread starts and before the
                // first check is sent, so replies to those checks reach iTCPClient.
                client.SetReport(iTCPClient);
                TCPSendMessageThreadStart();

                //開始建立連線
                for(int i=0;i<5 && !checkConnected;i++){
                    try {
                        // Only the command and device fields carry data; the other seven fields
                        // are the "@FF" filler.
                        String tempSend = setFormatText(Message.ClientCheckContentedCommand,Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF","@FF");
                        SendMessageToServer(tempSend);
                        // The sleep also runs after the fifth check, which gives its reply time to
                        // arrive before checkConnected is read below.
                        Thread.sleep(500);
                    } catch (Exception e) {
                        //delaytime失敗
                    }
                }
                //Check連線狀態
                if(!checkConnected){
                    //通知UI執行緒連線失敗
                    SendEventToUIThread(SERVERNOTRESPONED);
                }

            }
        }).start();
        //開啟檢查連線彈跳視窗
        connetDialog.show();
        // show() must come before these two calls: the transparent background and connectlayout
        // replace what the AlertDialog puts into its window when it is shown.
        connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        connetDialog.getWindow().setContentView(connectlayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ledremote, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        // hand of Return button whether press
        if (id == R.id.closeBtn) {
            // Same prompt as the Back key; its buttons decide whether the screen closes.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static mode sends two frames: an LED_REMOTE Color frame here, then an LED_SETTING Color
     * frame from SwitchLEDMode. The OnModeSelecting status set here is what lets the next settings
     * acknowledgement open the color page.
     */
    public void mcuStaticBtnOnClick(View view){
        try {
            // Mode clicks do nothing while the LED bar is switched off.
            if(Message.LEDbarEnable){
                //顏色選擇器
                Message.currentWorkingStatus = Message.AppWorkingType.OnModeSelecting;
                //通知PC端執行模式
                String tempsendStatic = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                SendMessageToServer(tempsendStatic);
                // Passing false selects the LED_SETTING form of the Color frame in SwitchLEDMode.
                SwitchLEDMode(Message.LEDMode.Color,false);//切換燈效顯示

                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    /**
     * The remaining mode handlers share one pattern: SwitchLEDMode sends and saves the mode,
     * SetButtonDisable blocks further input, and CheckServerRespone waits for the acknowledgement
     * that re-enables the buttons.
     */
    public void mcuAudioBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable){
                SwitchLEDMode(Message.LEDMode.Audio,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    public void mcuBreathingBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable){
                SwitchLEDMode(Message.LEDMode.Breath,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }


    public void mcuLightingBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_light,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    public void mcuMeteorBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_Meteor_shower,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    public void mcuMarqueeBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.RGB_Marquee,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    public void mcuRandomBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Random,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    public void mcuRainbowBtnOnClick(View view){
        try {
            if(Message.LEDbarEnable) {
                SwitchLEDMode(Message.LEDMode.Rainbow,false);//切換燈效顯示
                SetButtonDisable();//禁用
                CheckServerRespone();//確認空閒狀態
            }
        }
        catch (Exception ex){
        }
    }

    /**
     * Reuses the connect popup with a new title and text; connectlayout is set again after show(),
     * as in onCreate.
     */
    private void ShowDialog(String tempTitle,String tempMessage ){
        //連線彈跳視窗
        connectTitle.setText(tempTitle);
        connectcontentView.setText(tempMessage);
        connetDialog.show();
        connetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        connetDialog.getWindow().setContentView(connectlayout);
    }

    //切換選定的燈效
    public void SwitchLEDMode(Message.LEDMode tempMode,boolean tempLEDbarEnable){
        // Checks the chosen mode button, clears the other seven, then builds an LED_REMOTE frame
        // with the mode's LEDCmdType value, sends it and saves the mode. Color differs:
        // tempLEDbarEnable true, as on the connect acknowledgement path, sends LED_REMOTE, while
        // false, as on the button path, sends LED_SETTING.
        try{
            String temp = "";
            switch (tempMode){
                case Color://顏色定色模式

                    staticrbtn.setChecked(true);
                    if(tempLEDbarEnable){
                        temp = setFormatText(Message.LED_REMOTE, Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                    }else{
                        temp = setFormatText(Message.LED_SETTING, Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                    }

                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case RGB_Marquee://跑馬燈模式
                    marqueerbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_Marquee.getValue()), "@FF", "@FF", "@FF" ,"@FF");

                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case Audio://聲音模式
                    audiorbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Audio.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                    staticrbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case Breath://呼吸模式
                    breathingrbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Breath.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case RGB_Meteor_shower://流星模式
                    meteorrbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_Meteor_shower.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    lightingrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case RGB_light://燈光模式
                    lightingrbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.RGB_light.getValue()), "@FF", "@FF", "@FF","@FF");
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;

                case Rainbow://彩虹流動模式
                    rainbowrbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Rainbow.getValue()), "@FF", "@FF", "@FF","@FF");
                    lightingrbtn.setChecked(false);
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    randomrbtn.setChecked(false);
                    break;

                case Random:
                    randomrbtn.setChecked(true);
                    temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Random.getValue()), "@FF", "@FF", "@FF","@FF");
                    lightingrbtn.setChecked(false);
                    staticrbtn.setChecked(false);
                    audiorbtn.setChecked(false);
                    breathingrbtn.setChecked(false);
                    meteorrbtn.setChecked(false);
                    marqueerbtn.setChecked(false);
                    rainbowrbtn.setChecked(false);
                    break;
            }

            // With the LED bar off, the mode frame is replaced by LEDBarTurnOff: the buttons still
            // show the mode but the PC is told to turn the bar off. This matters on the connect
            // path, which calls here even while the bar is off.
            if(!Message.LEDbarEnable){
                temp = setFormatText(Message.LED_REMOTE,Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), "@FF", "@FF", "@FF","@FF");
            }
            //通知PC端執行模式
            SendMessageToServer(temp);

            // The mode is stored in Message and persisted only while the bar is on, so a mode
            // shown with the bar off is not saved.
            if(Message.LEDbarEnable){
                Message.CurrentLEDMode = tempMode;
                //儲存狀態
                Message.SaveLEDMode(MCULEDRemoteActivity.this);
            }
        }catch (Exception ex){
        }
    }

    //region RadioButton action method
    //region 燈帶模式控制
    public void radiobtn1OnClick(View view){
        // The clicked view's tag becomes the slot number, so each radio's tag must be one of "1"
        // to "6" for setOneBarColor to paint that slot.
        selectedBtn = view.getTag().toString();
        // Moving the slider to the slot's color fires the slider listener, which calls SetBarColor
        // and can repaint this slot with the sampled pixel; a color with no match puts the slider
        // at 100.
        Drawable cc = radioBtn1.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        // The three groups below make up the selected look: normal frame hidden, radio checked,
        // and the mark shown only for slot 1. radiobtn2OnClick to radiobtn6OnClick repeat this for
        // their own slot.
        rbtn1Nor.setVisibility(View.GONE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);

        radioBtn1.setChecked(true);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);

        colorSelected1.setVisibility(View.VISIBLE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);

    }
    public void radiobtn2OnClick(View view){
        selectedBtn = view.getTag().toString();
        Drawable cc = radioBtn2.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.GONE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(true);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.VISIBLE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
    }
    public void radiobtn3OnClick(View view){
        selectedBtn = view.getTag().toString();
        Drawable cc = radioBtn3.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.GONE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(true);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.VISIBLE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
    }
    public void radiobtn4OnClick(View view){
        selectedBtn = view.getTag().toString();
        Drawable cc = radioBtn4.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.GONE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.VISIBLE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(true);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(false);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.VISIBLE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.GONE);
    }
    public void radiobtn5OnClick(View view){
        selectedBtn = view.getTag().toString();
        Drawable cc = radioBtn5.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.GONE);
        rbtn6Nor.setVisibility(View.VISIBLE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(true);
        radioBtn6.setChecked(false);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.VISIBLE);
        colorSelected6.setVisibility(View.GONE);
    }

    public void radiobtn6OnClick(View view){
        selectedBtn = view.getTag().toString();
        Drawable cc = radioBtn6.getBackground();
        //取得背景顏色(mapping seekbar index)
        if(cc instanceof ColorDrawable){
            setSeekBarIndex(((ColorDrawable) cc).getColor());
        }
        rbtn1Nor.setVisibility(View.VISIBLE);
        rbtn2Nor.setVisibility(View.VISIBLE);
        rbtn3Nor.setVisibility(View.VISIBLE);
        rbtn4Nor.setVisibility(View.VISIBLE);
        rbtn5Nor.setVisibility(View.VISIBLE);
        rbtn6Nor.setVisibility(View.GONE);

        radioBtn1.setChecked(false);
        radioBtn2.setChecked(false);
        radioBtn3.setChecked(false);
        radioBtn4.setChecked(false);
        radioBtn5.setChecked(false);
        radioBtn6.setChecked(true);

        colorSelected1.setVisibility(View.GONE);
        colorSelected2.setVisibility(View.GONE);
        colorSelected3.setVisibility(View.GONE);
        colorSelected4.setVisibility(View.GONE);
        colorSelected5.setVisibility(View.GONE);
        colorSelected6.setVisibility(View.VISIBLE);
    }
    //endregion

    //刷色時返回Btn
    public void colorbarBackOnClick(View view){
        // Tells the PC the color page is closing, then restores the main layout and rebinds its
        // buttons and switch. The color-page fields keep pointing at the old views until
        // UpdateColorBar runs again.
        String tempBack = setFormatText(Message.ClientStaticCloseCommand,Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF","@FF");
        SendMessageToServer(tempBack);
        setContentView(R.layout.activity_mculedremote);
        UpdateUI();
    }
    //endregion

    //region 和繼電器連線建立相關
    private void UpdateUI(){
        //region Toolbar
        //toolbar 相關配置
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Called after each layout change, because setContentView replaces every view and the
        // fields below must point at the new ones.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //endregion
        //加入元件事件和初始值(LED燈帶模式選取)
        staticrbtn = (RadioButton)this.findViewById(R.id.mcustatucBtn);
        audiorbtn = (RadioButton)this.findViewById(R.id.mcuaudioBtn);
        breathingrbtn = (RadioButton)this.findViewById(R.id.mcubreathingBtn);
        lightingrbtn = (RadioButton)this.findViewById(R.id.mculightingBtn);
        meteorrbtn = (RadioButton)this.findViewById(R.id.mcumeteorBtn);
        marqueerbtn = (RadioButton)this.findViewById(R.id.mcumarqueeBtn);
        randomrbtn = (RadioButton)this.findViewById(R.id.mcurandomBtn);
        rainbowrbtn = (RadioButton)this.findViewById(R.id.mcurainbowBtn);
        waitRepeatPanel =  (ImageView)this.findViewById(R.id.waitAckPanel);
        //燈號開關
        LEDSwitchBtn = (ToggleButton)this.findViewById(R.id.mcuEnaableBtn);
        //button 事件
        LEDSwitchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp="";
                try{
                    // The toggle's new checked state decides the command. On resumes the stored
                    // mode by converting CurrentLEDMode to its command type; off sends
                    // LEDBarTurnOff. The buttons are disabled either way until the
                    // acknowledgement.
                    if (LEDSwitchBtn.isChecked()) {
                        //開啟燈號燈號
                        Message.LEDbarEnable = true;
                        //確認目前應用狀態
                        Message.LEDCmdType nowLEDMode = Message.ConvertType(Message.CurrentLEDMode);
                        temp = setFormatText(Message.LED_REMOTE, Build.DEVICE, "@FF", "@FF", String.valueOf(nowLEDMode.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                        UpdateUI_Btn(true);
                        SetButtonDisable();//禁用
                    } else {
                        //關閉燈號燈號
                        Message.LEDbarEnable = false;
                        temp = setFormatText(Message.LED_REMOTE, Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.LEDBarTurnOff.getValue()), "@FF", "@FF", "@FF" ,"@FF");
                        UpdateUI_Btn(false);
                        SetButtonDisable();//禁用
                    }
                }catch (Exception ex){
                }
                // Sending and probing sit outside the try, so they run after either branch.
                SendMessageToServer(temp);
                CheckServerRespone();//確認空閒狀態
            }
        });
        // Restores the toggle from the shared flag after each layout change.
        LEDSwitchBtn.setChecked(Message.LEDbarEnable);

        //預設選取靜態模式
        staticrbtn.setChecked(true);
    }

    /**
     * Binds the color-page views, wires select-all and the slider, then copies ServerColorSetting
     * into the six Message.ColorBarList slots and paints them. It runs right after
     * setContentView(activity_color_selecter), so the lookups find that layout's views.
     */
    private void UpdateColorBar(){
        //region 色彩調色盤控制設定
        colorPicker = (SeekBar)this.findViewById(R.id.seekBar);
        colorImage1 = (ImageView)this.findViewById(R.id.colorbarImage1);
        colorImage2 = (ImageView)this.findViewById(R.id.colorbarImage2);
        colorImage3 = (ImageView)this.findViewById(R.id.colorbarImage3);
        colorImage4 = (ImageView)this.findViewById(R.id.colorbarImage4);
        colorImage5 = (ImageView)this.findViewById(R.id.colorbarImage5);
        colorImage6 = (ImageView)this.findViewById(R.id.colorbarImage6);
        colorSelected1 = (ImageView)this.findViewById(R.id.radiobtn1Selected);
        colorSelected2 = (ImageView)this.findViewById(R.id.radiobtn2Selected);
        colorSelected3 = (ImageView)this.findViewById(R.id.radiobtn3Selected);
        colorSelected4 = (ImageView)this.findViewById(R.id.radiobtn4Selected);
        colorSelected5 = (ImageView)this.findViewById(R.id.radiobtn5Selected);
        colorSelected6 = (ImageView)this.findViewById(R.id.radiobtn6Selected);
        rbtn1Press = (ImageView)this.findViewById(R.id.radiobtn1press);
        rbtn2Press = (ImageView)this.findViewById(R.id.radiobtn2press);
        rbtn3Press = (ImageView)this.findViewById(R.id.radiobtn3press);
        rbtn4Press = (ImageView)this.findViewById(R.id.radiobtn4press);
        rbtn5Press = (ImageView)this.findViewById(R.id.radiobtn5press);
        rbtn6Press = (ImageView)this.findViewById(R.id.radiobtn6press);
        rbtn1Nor = (ImageView)this.findViewById(R.id.radiobtn1normal);
        rbtn2Nor = (ImageView)this.findViewById(R.id.radiobtn2normal);
        rbtn3Nor = (ImageView)this.findViewById(R.id.radiobtn3normal);
        rbtn4Nor = (ImageView)this.findViewById(R.id.radiobtn4normal);
        rbtn5Nor = (ImageView)this.findViewById(R.id.radiobtn5normal);
        rbtn6Nor = (ImageView)this.findViewById(R.id.radiobtn6normal);
        radioBtn1 = (RadioButton)this.findViewById(R.id.radiobtn1);
        radioBtn2 = (RadioButton)this.findViewById(R.id.radiobtn2);
        radioBtn3 = (RadioButton)this.findViewById(R.id.radiobtn3);
        radioBtn4 = (RadioButton)this.findViewById(R.id.radiobtn4);
        radioBtn5 = (RadioButton)this.findViewById(R.id.radiobtn5);
        radioBtn6 = (RadioButton)this.findViewById(R.id.radiobtn6);
        selectAllBtn = (CheckBox)this.findViewById(R.id.colorbarAllBtn);
        try{
            //顏色全選按鈕
            selectAllBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Checked: all six radios are cleared, faded to 0.3 and disabled, and every
                    // slot shows its normal frame and no mark, because the slider now paints all
                    // slots.
                    if(selectAllBtn.isChecked()) {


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

                        rbtn1Nor.setVisibility(View.VISIBLE);
                        rbtn2Nor.setVisibility(View.VISIBLE);
                        rbtn3Nor.setVisibility(View.VISIBLE);
                        rbtn4Nor.setVisibility(View.VISIBLE);
                        rbtn5Nor.setVisibility(View.VISIBLE);
                        rbtn6Nor.setVisibility(View.VISIBLE);

                        colorSelected1.setVisibility(View.GONE);
                        colorSelected2.setVisibility(View.GONE);
                        colorSelected3.setVisibility(View.GONE);
                        colorSelected4.setVisibility(View.GONE);
                        colorSelected5.setVisibility(View.GONE);
                        colorSelected6.setVisibility(View.GONE);
                        //調整Bar的顯示
                        colorPicker.setProgress(ServerLEDBarIndex);

                    }else if (!selectAllBtn.isChecked()) {

                        // Unchecked: the radios come back at full alpha and enabled, and the
                        // selected slot is taken from ServerSelectNum, the last slot the PC
                        // reported, not the slot last clicked here.
                        radioBtn1.setChecked(false);
                        radioBtn1.setAlpha(1f);
                        radioBtn1.setEnabled(true);
                        radioBtn2.setChecked(false);
                        radioBtn2.setAlpha(1f);
                        radioBtn2.setEnabled(true);
                        radioBtn3.setChecked(false);
                        radioBtn3.setAlpha(1f);
                        radioBtn3.setEnabled(true);
                        radioBtn4.setChecked(false);
                        radioBtn4.setAlpha(1f);
                        radioBtn4.setEnabled(true);
                        radioBtn5.setChecked(false);
                        radioBtn5.setAlpha(1f);
                        radioBtn5.setEnabled(true);
                        radioBtn6.setChecked(false);
                        radioBtn6.setAlpha(1f);
                        radioBtn6.setEnabled(true);
                        //取消選取狀態
                        rbtn1Nor.setVisibility(View.VISIBLE);
                        rbtn2Nor.setVisibility(View.VISIBLE);
                        rbtn3Nor.setVisibility(View.VISIBLE);
                        rbtn4Nor.setVisibility(View.VISIBLE);
                        rbtn5Nor.setVisibility(View.VISIBLE);
                        rbtn6Nor.setVisibility(View.VISIBLE);
                        selectedBtn = ServerSelectNum;
                        //更新所選取區間(for all)
                        Update_ColorBtn(selectedBtn);
                        //調整Bar的顯示
                        colorPicker.setProgress(ServerLEDBarIndex);
                    }
                }
            });
            //調色盤事件
            colorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Runs for user drags and also for progress set from code when the value
                    // changes, such as in setSeekBarIndex or the select-all handler, so those
                    // calls also recolor the slots.
                    SetBarColor(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The frame goes out only when the finger lifts, so one drag sends one color
                    // frame rather than one per step.
                    try{
                        //送出執行狀態
                        SendColorData();
                    }catch (Exception ex){
                    }
                }
            });
        }catch (Exception ex){
        }
        //初始化色彩調色盤
        String[] colortemps = ServerColorSetting.split(",");
        //region 更新這次的紀錄
        if (Message.ColorBarList.containsKey("1"))
            Message.ColorBarList.remove("1");
        // Slots 1 to 6 take entries 0 to 5 of the split; fewer than six entries throws out of
        // bounds here. With the "#RRGGBB," list that SendColorData builds, the trailing comma
        // leaves no empty entry, because split drops trailing empty strings.
        Message.ColorBarList.put("1", colortemps[0]);

        if (Message.ColorBarList.containsKey("2"))
            Message.ColorBarList.remove("2");
        Message.ColorBarList.put("2", colortemps[1]);

        if (Message.ColorBarList.containsKey("3"))
            Message.ColorBarList.remove("3");
        Message.ColorBarList.put("3", colortemps[2]);

        if (Message.ColorBarList.containsKey("4"))
            Message.ColorBarList.remove("4");
        Message.ColorBarList.put("4", colortemps[3]);

        if (Message.ColorBarList.containsKey("5"))
            Message.ColorBarList.remove("5");
        Message.ColorBarList.put("5", colortemps[4]);

        if (Message.ColorBarList.containsKey("6"))
            Message.ColorBarList.remove("6");
        Message.ColorBarList.put("6", colortemps[5]);
        //endregion
        //更新顯示顏色
        updateColorBarStatus();
        //endregion
    }
    //調色盤傳出目前的燈帶狀態
    private void SendColorData(){
        // The slider position is also stored as ServerLEDBarIndex, so later select-all toggles
        // restore this position.
        ServerLEDBarIndex = colorPicker.getProgress();
        //region 紀錄目前所選顏色
        String Color1,Color2,Color3,Color4,Color5,Color6;
        // Masking with 0xFFFFFF drops the alpha and %06X pads to six upper-case hex digits; for
        // example 0xFF12AB34 gives "#12AB34" and 0xFF0000FF gives "#0000FF".
        Color1 = String.format("#%06X", (0xFFFFFF & color1));
        Color2 = String.format("#%06X", (0xFFFFFF & color2));
        Color3 = String.format("#%06X", (0xFFFFFF & color3));
        Color4 = String.format("#%06X", (0xFFFFFF & color4));
        Color5 = String.format("#%06X", (0xFFFFFF & color5));
        Color6 = String.format("#%06X", (0xFFFFFF & color6));
        // Six entries, each followed by a comma, for example
        // "#FF0000,#FF0000,#00FF00,#00FF00,#0000FF,#0000FF,"; this text fills the ColorSetting
        // field of the frame.
        String colorData = Color1 + "," + Color2 + "," + Color3 + "," + Color4 + "," + Color5 + "," + Color6 + ",";
        // Field order follows setFormatText: command, device, two "@FF" fillers, the Color command
        // value, the color list, the slider position, the select-all flag as "true" or "false",
        // and the slot number.
        String temp = setFormatText(Message.ClientLEDSettingCommand, Build.DEVICE, "@FF", "@FF", String.valueOf(Message.LEDCmdType.Color.getValue()), colorData, String.valueOf(ServerLEDBarIndex),String.valueOf(selectAllBtn.isChecked()),selectedBtn);
        SendMessageToServer(temp);
        //endregion
    }
    //更新調色盤的顏色顯示
    private void updateColorBarStatus() {
        // Each slot's preview strip and radio background get the same parsed color; parseColor
        // throws on text it cannot read, which ends the method at that slot.
        colorImage1.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        radioBtn1.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        colorImage2.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("2")));
        radioBtn2.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("2")));
        colorImage3.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        radioBtn3.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("3")));
        colorImage4.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        radioBtn4.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("4")));
        colorImage5.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        radioBtn5.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("5")));
        colorImage6.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("6")));
        radioBtn6.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("6")));
        // The ints are parsed from the same list entries, so SendColorData sends exactly the
        // colors that are displayed.
        color1 = Color.parseColor(Message.ColorBarList.get("1"));
        color2 = Color.parseColor(Message.ColorBarList.get("2"));
        color3 = Color.parseColor(Message.ColorBarList.get("3"));
        color4 = Color.parseColor(Message.ColorBarList.get("4"));
        color5 = Color.parseColor(Message.ColorBarList.get("5"));
        color6 = Color.parseColor(Message.ColorBarList.get("6"));
        //更新顏色狀態
        rbtn1Nor.setVisibility(View.GONE);
        // setChecked does not fire the checkbox's click listener, so the branches below repeat
        // what that listener does.
        selectAllBtn.setChecked(ServerSelectAll);

        // Select-all from the PC: same faded, disabled look as the checkbox handler, with the
        // slider placed at ServerLEDBarIndex.
        if(ServerSelectAll){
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

            rbtn1Nor.setVisibility(View.VISIBLE);
            rbtn2Nor.setVisibility(View.VISIBLE);
            rbtn3Nor.setVisibility(View.VISIBLE);
            rbtn4Nor.setVisibility(View.VISIBLE);
            rbtn5Nor.setVisibility(View.VISIBLE);
            rbtn6Nor.setVisibility(View.VISIBLE);

            colorSelected1.setVisibility(View.GONE);
            colorSelected2.setVisibility(View.GONE);
            colorSelected3.setVisibility(View.GONE);
            colorSelected4.setVisibility(View.GONE);
            colorSelected5.setVisibility(View.GONE);
            colorSelected6.setVisibility(View.GONE);
            //調整Bar的顯示
            colorPicker.setProgress(ServerLEDBarIndex);
        }
        else{
            //所選取的位置
            rbtn1Nor.setVisibility(View.VISIBLE);
            rbtn2Nor.setVisibility(View.VISIBLE);
            rbtn3Nor.setVisibility(View.VISIBLE);
            rbtn4Nor.setVisibility(View.VISIBLE);
            rbtn5Nor.setVisibility(View.VISIBLE);
            rbtn6Nor.setVisibility(View.VISIBLE);
            // Update_ColorBtn changes only the chosen slot, which is why every normal frame is
            // made visible just above.
            selectedBtn = ServerSelectNum;
            Update_ColorBtn(selectedBtn);
            //調整Bar的顯示
            colorPicker.setProgress(ServerLEDBarIndex);
        }
    }
    //更新所要選取的Button
    private void Update_ColorBtn(String selectNum){
        // Marks one slot as selected by hiding its normal frame, showing its mark and checking its
        // radio. Other slots are not cleared, so callers reset them first; text other than "1" to
        // "6" marks nothing, and a null selectNum throws in the switch.
        String tempNum = selectNum;
        switch (tempNum){
            case "1":
                //顯示選取狀態
                rbtn1Nor.setVisibility(View.GONE);
                colorSelected1.setVisibility(View.VISIBLE);
                radioBtn1.setChecked(true);
                break;
            case "2":
                //顯示選取狀態
                rbtn2Nor.setVisibility(View.GONE);
                colorSelected2.setVisibility(View.VISIBLE);
                radioBtn2.setChecked(true);
                break;
            case "3":
                //顯示選取狀態
                rbtn3Nor.setVisibility(View.GONE);
                colorSelected3.setVisibility(View.VISIBLE);
                radioBtn3.setChecked(true);
                break;
            case "4":
                //顯示選取狀態
                rbtn4Nor.setVisibility(View.GONE);
                colorSelected4.setVisibility(View.VISIBLE);
                radioBtn4.setChecked(true);
                break;
            case "5":
                //顯示選取狀態
                rbtn5Nor.setVisibility(View.GONE);
                colorSelected5.setVisibility(View.VISIBLE);
                radioBtn5.setChecked(true);
                break;
            case "6":
                //顯示選取狀態
                rbtn6Nor.setVisibility(View.GONE);
                colorSelected6.setVisibility(View.VISIBLE);
                radioBtn6.setChecked(true);
                break;
        }
    }
    //更新邊帶的顏色(單一或全部)
    private void SetBarColor(int nowValue){
        // Maps the progress to a column of colorPickerGraph, reads the pixel in its middle row,
        // and paints either every slot or only selectedBtn.
        try{
            //region 顏色調整
            int progess = nowValue;
            // position = width / 100 × progress, then clamped into 0 to width − 1. For a
            // 500-pixel-wide bitmap, progress 37 gives 185, and progress 100 gives 500, which is
            // clamped to 499.
            double position = (((double)colorPickerGraph.getWidth() / 100) * progess);

            if(position < 0)
                position = 0;
            else if(position >= colorPickerGraph.getWidth())
                position = colorPickerGraph.getWidth()-1;
            //endregion

            //region 取得調色盤顏色
            int pixel = colorPickerGraph.getPixel((int)position,colorPickerGraph.getHeight()/2);
            // Rebuilding the color from red, green and blue with Color.rgb makes it fully opaque,
            // whatever alpha the bitmap pixel had.
            int redValue = Color.red(pixel);
            int blueValue = Color.blue(pixel);
            int greenValue = Color.green(pixel);
            //endregion

            if(selectAllBtn.isChecked()) setAllBarColor(Color.rgb(redValue,greenValue,blueValue));
            else setOneBarColor(Color.rgb(redValue,greenValue,blueValue));

        }catch (Exception ex){
            // The message is read and discarded, so a failed sample leaves the slots unchanged.
            String temp = ex.getMessage();
        }
    }
    //設置全部燈帶的顏色
    private void setAllBarColor(int tempColor){
        //region 更新顏色顯示
        colorImage1.setBackgroundColor(tempColor);
        radioBtn1.setBackgroundColor(tempColor);
        colorImage2.setBackgroundColor(tempColor);
        radioBtn2.setBackgroundColor(tempColor);
        colorImage3.setBackgroundColor(tempColor);
        radioBtn3.setBackgroundColor(tempColor);
        colorImage4.setBackgroundColor(tempColor);
        radioBtn4.setBackgroundColor(tempColor);
        colorImage5.setBackgroundColor(tempColor);
        radioBtn5.setBackgroundColor(tempColor);
        colorImage6.setBackgroundColor(tempColor);
        radioBtn6.setBackgroundColor(tempColor);

        // One hex string goes to all six ColorBarList keys, and color1 to color6 are parsed back
        // from it, so all six ints carry full opacity.
        String colorHex = String.format("#%06X", (0xFFFFFF & tempColor));

        //region 更新這次的紀錄
        if (Message.ColorBarList.containsKey("1"))
            Message.ColorBarList.remove("1");
        Message.ColorBarList.put("1", colorHex);

        if (Message.ColorBarList.containsKey("2"))
            Message.ColorBarList.remove("2");
        Message.ColorBarList.put("2", colorHex);

        if (Message.ColorBarList.containsKey("3"))
            Message.ColorBarList.remove("3");
        Message.ColorBarList.put("3", colorHex);

        if (Message.ColorBarList.containsKey("4"))
            Message.ColorBarList.remove("4");
        Message.ColorBarList.put("4", colorHex);

        if (Message.ColorBarList.containsKey("5"))
            Message.ColorBarList.remove("5");
        Message.ColorBarList.put("5", colorHex);

        if (Message.ColorBarList.containsKey("6"))
            Message.ColorBarList.remove("6");
        Message.ColorBarList.put("6", colorHex);
        color1 = Color.parseColor(Message.ColorBarList.get("1"));
        color2 = Color.parseColor(Message.ColorBarList.get("2"));
        color3 = Color.parseColor(Message.ColorBarList.get("3"));
        color4 = Color.parseColor(Message.ColorBarList.get("4"));
        color5 = Color.parseColor(Message.ColorBarList.get("5"));
        color6 = Color.parseColor(Message.ColorBarList.get("6"));
        //endregion
        //endregion

    }
    //設置單個燈帶顏色
    private void setOneBarColor(int tempColor){
        //region 更新對應按鈕顏色顯示
        switch (selectedBtn){
            // Only the slot named by selectedBtn changes: its int keeps tempColor as passed, while
            // the list stores the masked hex. A selectedBtn outside "1" to "6" changes nothing.
            case "1":
                colorImage1.setBackgroundColor(tempColor);
                radioBtn1.setBackgroundColor(tempColor);
                String colorHex = String.format("#%06X", (0xFFFFFF & tempColor));
                //更新局部變數
                if (Message.ColorBarList.containsKey("1"))
                    Message.ColorBarList.remove("1");
                Message.ColorBarList.put("1", colorHex);
                color1 = tempColor;
                break;
            case "2":
                colorImage2.setBackgroundColor(tempColor);
                radioBtn2.setBackgroundColor(tempColor);
                String colorHex2 = String.format("#%06X", (0xFFFFFF & tempColor));
                //更新局部變數
                if (Message.ColorBarList.containsKey("2"))
                    Message.ColorBarList.remove("2");
                Message.ColorBarList.put("2", colorHex2);
                color2 = tempColor;
                break;
            case "3":
                colorImage3.setBackgroundColor(tempColor);
                radioBtn3.setBackgroundColor(tempColor);
                String colorHex3 = String.format("#%06X", (0xFFFFFF & tempColor));
                if (Message.ColorBarList.containsKey("3"))
                    Message.ColorBarList.remove("3");
                Message.ColorBarList.put("3", colorHex3);
                color3 = tempColor;
                break;
            case "4":
                colorImage4.setBackgroundColor(tempColor);
                radioBtn4.setBackgroundColor(tempColor);
                String colorHex4 = String.format("#%06X", (0xFFFFFF & tempColor));
                if (Message.ColorBarList.containsKey("4"))
                    Message.ColorBarList.remove("4");
                Message.ColorBarList.put("4", colorHex4);
                color4 = tempColor;
                break;
            case "5":
                colorImage5.setBackgroundColor(tempColor);
                radioBtn5.setBackgroundColor(tempColor);
                String colorHex5 = String.format("#%06X", (0xFFFFFF & tempColor));
                if (Message.ColorBarList.containsKey("5"))
                    Message.ColorBarList.remove("5");
                Message.ColorBarList.put("5", colorHex5);
                color5 = tempColor;
                break;
            case "6":
                colorImage6.setBackgroundColor(tempColor);
                radioBtn6.setBackgroundColor(tempColor);
                String colorHex6 = String.format("#%06X", (0xFFFFFF & tempColor));
                if (Message.ColorBarList.containsKey("6"))
                    Message.ColorBarList.remove("6");
                Message.ColorBarList.put("6", colorHex6);
                color6 = tempColor;
                break;
        }
        //endregion
    }

    /**
     * Enables or disables all eight mode buttons together and sets their alpha to 1 or 0.30 to
     * match; the LED switch itself is left as it is.
     */
    private void UpdateUI_Btn(boolean tempStatus){
        staticrbtn.setEnabled(tempStatus);
        audiorbtn.setEnabled(tempStatus);
        breathingrbtn.setEnabled(tempStatus);
        lightingrbtn.setEnabled(tempStatus);
        meteorrbtn.setEnabled(tempStatus);
        marqueerbtn.setEnabled(tempStatus);
        randomrbtn.setEnabled(tempStatus);
        rainbowrbtn.setEnabled(tempStatus);

        if(tempStatus){
            //可操作
            staticrbtn.setAlpha(1f);
            audiorbtn.setAlpha(1f);
            breathingrbtn.setAlpha(1f);
            lightingrbtn.setAlpha(1f);
            meteorrbtn.setAlpha(1f);
            marqueerbtn.setAlpha(1f);
            randomrbtn.setAlpha(1f);
            rainbowrbtn.setAlpha(1f);
        }
        else{
            //反灰
            staticrbtn.setAlpha(0.30f);
            audiorbtn.setAlpha(0.30f);
            breathingrbtn.setAlpha(0.30f);
            lightingrbtn.setAlpha(0.30f);
            meteorrbtn.setAlpha(0.30f);
            marqueerbtn.setAlpha(0.30f);
            randomrbtn.setAlpha(0.30f);
            rainbowrbtn.setAlpha(0.30f);
        }
    }
    //設置SeekBar到對應顏色的位置
    private void setSeekBarIndex(int tempColor){
        // Looks for the slider position whose sampled color equals tempColor, scanning progress 0
        // to 99 with SetBarColor's mapping. The first match wins, so a color found at several
        // positions lands on the lowest one.
        int indexFound = 0;//是否有找到

        for(int i=0;i<100;i++){
            try{
                    //region 顏色調整
                    int progess = i;
                    // Same mapping as SetBarColor; for example, width 500 and i 20 give column
                    // 100.
                    double position = (((double)colorPickerGraph.getWidth() / 100) * progess);

                    if(position < 0)
                        position = 0;
                    else if(position >= colorPickerGraph.getWidth())
                        position = colorPickerGraph.getWidth()-1;
                    //endregion

                    //region 取得調色盤顏色
                    int pixel = colorPickerGraph.getPixel((int)position,colorPickerGraph.getHeight()/2);
                    int redValue = Color.red(pixel);
                    int blueValue = Color.blue(pixel);
                    int greenValue = Color.green(pixel);
                    int rgbValue = Color.rgb(redValue,greenValue,blueValue);
                    //endregion

                    if(rgbValue == tempColor){//顏色配對成功
                        indexFound = 1;
                        colorPicker.setProgress(i);
                        indexFound = 1;
                        break;
                    }
            }
            catch (Exception ex){
                String temp = ex.getMessage();
            }
        }

        if(indexFound == 0){//找不到相同色彩就移到最後
            // With no match the slider goes to 100, the right end, which SetBarColor's clamp maps
            // to the bitmap's last column.
            colorPicker.setProgress(100);
        }
    }
    private void SyncSeekBarIndex(){
        colorPicker.setProgress(ServerLEDBarIndex);
    }
    //停用所有button
    private void SetButtonDisable(){

        // Shows the wait panel and blocks every mode button and the LED switch; the switch is
        // faded here, while the mode buttons keep their alpha.
        waitRepeatPanel.setVisibility(View.VISIBLE);
        staticrbtn.setEnabled(false);
        audiorbtn.setEnabled(false);
        breathingrbtn.setEnabled(false);
        lightingrbtn.setEnabled(false);
        meteorrbtn.setEnabled(false);
        marqueerbtn.setEnabled(false);
        randomrbtn.setEnabled(false);
        rainbowrbtn.setEnabled(false);
        LEDSwitchBtn.setEnabled(false);
        LEDSwitchBtn.setAlpha(0.30f);
    }
    //回復所有button
    private void SetButtonEnable(){

        // Mode buttons and the wait panel are restored only while the LED bar is on; with the bar
        // off they stay disabled, the panel stays visible, and only the switch comes back.
        if(Message.LEDbarEnable){
            waitRepeatPanel.setVisibility(View.INVISIBLE);
            staticrbtn.setEnabled(true);
            audiorbtn.setEnabled(true);
            breathingrbtn.setEnabled(true);
            lightingrbtn.setEnabled(true);
            meteorrbtn.setEnabled(true);
            marqueerbtn.setEnabled(true);
            randomrbtn.setEnabled(true);
            rainbowrbtn.setEnabled(true);
        }

        LEDSwitchBtn.setEnabled(true);
        LEDSwitchBtn.setAlpha(1f);
    }

    //確認有沒有和PC連接
    private void CheckServerRespone(){
        // Each call starts its own probe thread, and all of them share checkAlive. After this
        // reset, only a command 25 arriving later ends the probing. An older thread stops once a
        // newer one has started.
        checkAlive = false;
        // The reset and the increment happen on the caller's thread before the probe thread
        // starts, so that thread begins with its own round as current.
        final int round = ++checkRound;
        //啟動確認連線執行緒
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With no reply, probes go out at about 0, 3 and 6 seconds, and the lost-link
                // check runs after the third sleep, roughly 9 seconds after the call.
                for(int i=0;i<3 && !checkAlive && round == checkRound;i++){
                    try {
                        //確認連線狀態
                        String tempCheckStatus = setFormatText(Message.ClientCheckAliveCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF", "@FF");
                        SendMessageToServer(tempCheckStatus);
                        // A failed sleep is ignored, so the next probe can go out without the full
                        // wait.
                        Thread.sleep(3000);
                    } catch (Exception e) {
                        //delaytime失敗
                    }
                }
                //Check連線狀態 (not after the screen has closed)
                if(!checkAlive && isRunning && round == checkRound){
                    //通知UI執行緒連線中斷
                    SendEventToUIThread(CONNECTLOST);
                }
            }
        }).start();
    }
    //endregion

    //region TCP連線接收資料處理

    private TCPClient.ITCPClientReport iTCPClient  = new TCPClient.ITCPClientReport() {
        // Callbacks registered with TCPClient in onCreate: each received buffer is parsed, and a
        // lost network closes the screen with the same result code as the other exits.
        @Override
        public void ReportDataReceived(byte[] msg, int length) {
            try {
                //解析收到的訊息
                analysisReceiveMessage(msg, length);
            }
            catch (Exception ex){
            }
        }

        @Override
        public void ReportNetworkLost() {
            setResult(Message.FINISHACTIVITYMESSAGE);
            finish();
        }
    };

    //解析收到的資料
    private void analysisReceiveMessage(byte[] msg, int length){
        // Decodes length bytes as UTF-8 and splits them on newlines into at least twelve fields in
        // a fixed order. Each field equal to "@FF" keeps the stored value, so a frame only needs
        // to carry the fields it changes.
        try{
            //region 解析資料
            //解析TCP data
            String receiveMsg = new String(msg,0,length,"UTF-8");
            // A frame with fewer than twelve lines throws out of bounds part way through: fields
            // already parsed keep their new values, no event is posted, and the catch writes the
            // message to errorText.
            String[] receiveArray = receiveMsg.split("\n");
            //指令
            if(!receiveArray[0].equals("@FF")){
                // A non-numeric command throws NumberFormatException into the same catch before
                // any other field is read.
                ServerCommand = Integer.parseInt(receiveArray[0]);
            }
            //ID
            if(!receiveArray[1].equals("@FF")){
                ServerID = receiveArray[1];
            }
            //LED型式
            if(!receiveArray[2].equals("@FF")){
                ServerLEDType= receiveArray[2];
            }
            //顯示LED是否正常
            if(!receiveArray[3].equals("@FF")){
                // Boolean.valueOf gives true only for "true", ignoring case; any other text stores
                // false.
                ServerLEDEnable = (Boolean.valueOf(receiveArray[3]));
            }
            //PinCode
            if(!receiveArray[4].equals("@FF")){
                ServerPinCode= receiveArray[4];
            }
            //是否配對
            if(!receiveArray[5].equals("@FF")){
                ServerCheckPaired= receiveArray[5];
            }
            //色彩資訊
            if(!receiveArray[6].equals("@FF")){
                ServerColorSetting= receiveArray[6];
            }
            //LED模式
            if(!receiveArray[7].equals("@FF")){
                ServerLEDMode= receiveArray[7];
            }
            //select All
            if(!receiveArray[8].equals("@FF")){
                ServerSelectAll= (Boolean.valueOf(receiveArray[8]));
            }
            //SeekBar Index
            if(!receiveArray[9].equals("@FF")){
                // Values are stored as sent except 0, which becomes 1; for example "0" stores 1
                // and "42" stores 42.
                ServerLEDBarIndex = Integer.valueOf(receiveArray[9]);
                if(ServerLEDBarIndex ==0)
                    ServerLEDBarIndex = 1;
            }
            //LED stitic enable
            if(!receiveArray[10].equals("@FF")){
                LEDStaticEnable= (Boolean.valueOf(receiveArray[10]));
            }
            //Select Region
            if(!receiveArray[11].equals("@FF")){
                ServerSelectNum= receiveArray[11];
            }

            //通知UI執行緒資料已經接收，通知執行緒更新連接狀況
            SendEventToUIThread(TCPRECEIVEMESSAGE);
            //endregion
        }catch(Exception ex){
            errorText.setText(ex.getMessage());
        }
    }

    //更新UI的接收訊息
    private Handler ReceiveHandle = new Handler(){
        // Created when the activity object is built on the main thread, so handleMessage runs
        // there and may touch views; background threads reach the UI only through
        // SendEventToUIThread.
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what){
                //region TCPRECEIVEMESSAGE
                case TCPRECEIVEMESSAGE:
                    try
                    {
                        // arg1 is ServerCommand as parsed from this frame. A frame whose command
                        // field is "@FF" is handled as the previous command again.
                        switch (msg.arg1){
                            // The PC's ping is answered right away with LED_ALIVE_CHECKED and
                            // changes nothing else.
                            case Message.LED_ALIVE://回應PC端
                                String replyTemp = setFormatText(Message.LED_ALIVE_CHECKED, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF","@FF");
                                SendMessageToServer(replyTemp);
                                break;
                            case Message.ServerLEDSettingACKCommand://空閒狀態
                                // Ends the probe loop of CheckServerRespone, and the buttons are
                                // unblocked below.
                                checkAlive = true;
                                //恢復按鈕
                                SetButtonEnable();
                                //更新UI上數值
                                if(Message.currentWorkingStatus == Message.AppWorkingType.OnModeSelecting
                                        && Message.CurrentLEDMode == Message.LEDMode.Color
                                        && !LEDStaticEnable){
                                    //進入色彩選取模式
                                    setContentView(R.layout.activity_color_selecter);
                                    // Entering the color page needs all three conditions:
                                    // OnModeSelecting, set by mcuStaticBtnOnClick; the Color mode;
                                    // and LEDStaticEnable false from the PC. Moving to
                                    // OnStaticSetting afterwards keeps later acknowledgements from
                                    // reopening the page while that status stays.
                                    UpdateColorBar();//更新色彩Bar相關內容
                                    //發送資料
                                    String colorTemp = setFormatText(Message.ClientStaticOpenCommand, Build.DEVICE, "@FF", "@FF", "@FF", "@FF", "@FF", "@FF","@FF");
                                    SendMessageToServer(colorTemp);
                                    //更新狀態
                                    Message.currentWorkingStatus = Message.AppWorkingType.OnStaticSetting;
                                }
                                break;

                            //連接確認
                            case Message.ServerCheckConnectedACKCommand:
                                // Stops the connect loop in onCreate. A helper thread closes the
                                // popup after 2 seconds, while the mode is synced from
                                // ServerLEDMode and shown and sent right away.
                                checkConnected = true;
                                //連接後2秒關閉
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(2000);
                                            connetDialog.dismiss();
                                        } catch (Exception e) {
                                            //delaytime失敗
                                        }
                                    }
                                }).start();
                                //同步目前燈效模式
                                Message.SyncLEDMode(ServerLEDMode);
                                //顯示燈效組態
                                SwitchLEDMode(Message.CurrentLEDMode,true);
                                break;

                            case Message.ServerDisableRemoteCommand:
                                // The PC turned remote control off: the status returns to
                                // OnStartUp and the screen closes, just as with the Yes button of
                                // the prompt.
                                Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                                break;
                        }
                    }catch (Exception ex){
                        Toast.makeText(MCULEDRemoteActivity.this, "error" + ex.getMessage(),Toast.LENGTH_LONG).show();
                    }
                    break;
                //endregion
                //region 燈效設定
                case STATICMESSAGE:
                    break;
                //endregion

                //region 顯示回首頁視窗
                case CONNECTMESSAGE:
                    // Answers Back on the connect popup with the return-home prompt.
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setContentView(popuplayout);
                    break;
                //endregion

                //region 連線UI更新
                case SERVERNOTRESPONED:
                    //連線彈跳視窗
                    connectcontentView.setText(getResources().getString(R.string.PopMsgTextNotRespone));
                    //3秒後關閉
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // After 3 seconds this helper thread closes the client and
                                // finishes the screen; an interrupt during the sleep skips both.
                                Thread.sleep(3000);
                                //關閉連線
                                if(client!=null)
                                    client.close();

                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                            } catch (Exception e) {
                                //delaytime失敗
                            }
                        }
                    }).start();
                    break;
                case CONNECTLOST:
                    // Unlike SERVERNOTRESPONED, this shows the popup again through ShowDialog,
                    // since the popup was dismissed after connecting.
                    ShowDialog(getResources().getString(R.string.PopMsgTitle),getResources().getString(R.string.PopMsgTextNotRespone));
                    //3秒後關閉
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                //關閉連線
                                if(client!=null)
                                    client.close();
                                setResult(Message.FINISHACTIVITYMESSAGE);
                                finish();
                            } catch (Exception e) {
                                //delaytime失敗
                            }
                        }
                    }).start();
                    break;
                //endregion
            }
            super.handleMessage(msg);
        }
    };

    //endregion

    //事件通知UI執行緒
    private void SendEventToUIThread(int messageIndex){
        android.os.Message tempMessage = new android.os.Message();
        tempMessage.what = messageIndex;
        // The command goes with the event, so a later frame parsed before this one is handled
        // does not take its place.
        tempMessage.arg1 = ServerCommand;
        // sendMessage queues the event for the main thread, so it is handled after this call
        // returns and in the order events were posted.
        ReceiveHandle.sendMessage(tempMessage);
    }

    //region 傳送Server相關
    private void TCPSendMessageThreadStart(){
        // Single consumer of TCPSendText: after each wake-up it writes every queued message in
        // order, as bytes in the platform's default charset, then waits again. Any exception from
        // waiting or writing leaves the try and ends the thread.
        TCPSendMessageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isRunning){
                        autoResetEvent.waitOne();
                        while (!TCPSendText.isEmpty()) client.Write(TCPSendText.poll().getBytes());
                    }
                } catch (Exception e) {
                }
            }
        });
        TCPSendMessageThread.start();
    }
    //送出訊息
    private void SendMessageToServer(String msg){
        // TCPSendText is a queue: the sender thread writes every message queued before it wakes.
        TCPSendText.add(msg);
        // Signalling after the add means the sender finds the message when it wakes.
        autoResetEvent.set();
    }
    //停止監聽
    private void StopTCPSendMessageThread(){
        try {
            // The flag is cleared first so the loop condition fails once the sender stops waiting;
            // the interrupt goes to a sender that may be parked in waitOne.
            isRunning = false;
            if(TCPSendMessageThread.isAlive()) {
                TCPSendMessageThread.interrupt();
                TCPSendMessageThread = null;
            }
        }catch (Exception ex){
            errorText.setText("Thread: " + ex.getMessage());
        }
    }
    //endregion

    //離開頁面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back shows the return-home prompt and is consumed, so the screen waits for the answer.
            dialog.show();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setContentView(popuplayout);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //將變數依據序列化規則整理
    private String setFormatText(int Orders,String ID,String state,String ledtype,String ledEnable,String check,String ColorSetting,String NowMode,String SeekBar){
        // Nine fields, each followed by "\n", so a frame has nine lines; for example,
        // setFormatText(7, "dev", "@FF", …) begins "7\ndev\n@FF\n". Received frames are split the
        // same way but carry twelve fields.
        return Orders+"\n"+ID+"\n"+state+"\n"+ledtype+"\n"+ledEnable+"\n"+check+"\n"+ColorSetting+"\n"+NowMode+"\n"+SeekBar+"\n";
    }

    @Override
    public void onDestroy() {
        // Cleanup runs only if the connect thread has already fetched the client; the sender is
        // stopped before the connection is closed.
        if(client!=null){
            StopTCPSendMessageThread();
            client.close();
        }
        super.onDestroy();
    }
}
