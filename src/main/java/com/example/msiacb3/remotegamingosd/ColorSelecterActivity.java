/*
 * Screen for picking the colors of six light bars from a slider that samples a color-strip image.
 * All six colors live as "#RRGGBB" strings in the shared map Message.ColorBarList, keyed "1" to
 * "6". onCreate seeds that map from the launching intent and paints the swatches and radio buttons
 * with updateUI. Each slider move samples one pixel of the strip and writes it to the selected
 * bar, or to every bar while the sync checkbox is ticked. A TCP report callback can overwrite the
 * map from a server reply, and a Handler exists so that updateUI can be run on the UI thread from
 * other threads.
 */
package com.example.msiacb3.remotegamingosd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

public class ColorSelecterActivity extends AppCompatActivity {

    /**
     * Value of Message.what that makes ReceiveHandle call updateUI (0x0101 is 257).
     */
    protected static final int UIUPDATE = 0x0101 ;
    /**
     * Map key of the bar that setOneBarColor edits; it must be one of "1" to "6", because any
     * other value matches no case there and the slider then changes nothing.
     */
    private String selectedBtn;     //目前選取燈條的編號

    private Bitmap colorPickerGraph;       //拾色器彩圖
    private SeekBar colorPicker;          //拾色器

    //color-bar顯示與選取區域
    private ImageView colorImage1,colorImage2,colorImage3,colorImage4,colorImage5,colorImage6;
    //顯示目前的燈條顏色
    private RadioButton radioBtn1,radioBtn2,radioBtn3,radioBtn4,radioBtn5,radioBtn6;
    //控制同步顯示燈條的checkbox元件
    private CheckBox selectAllBtn;

    private TCPClient client;            //要連接的TCPClient類別
    private String ServerAddress;       //欲聯機的電腦位址

    /**
     * Bar 1 is the default selection, matching the radio button that onCreate checks.
     */
    public ColorSelecterActivity(){
        selectedBtn = "1";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_selecter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //產生彩圖區域
        colorPickerGraph = BitmapFactory.decodeResource(this.getResources(),R.mipmap.slider);

        // Every view must be looked up before the try block below, because updateUI and the
        // listeners use these fields at once.
        colorPicker = findViewById(R.id.seekBar);
        colorImage1 = findViewById(R.id.colorbarImage1);
        colorImage2 = findViewById(R.id.colorbarImage2);
        colorImage3 = findViewById(R.id.colorbarImage3);
        colorImage4 = findViewById(R.id.colorbarImage4);
        colorImage5 = findViewById(R.id.colorbarImage5);
        colorImage6 = findViewById(R.id.colorbarImage6);
        radioBtn1 = findViewById(R.id.radiobtn1);
        radioBtn2 = findViewById(R.id.radiobtn2);
        radioBtn3 = findViewById(R.id.radiobtn3);
        radioBtn4 = findViewById(R.id.radiobtn4);
        radioBtn5 = findViewById(R.id.radiobtn5);
        radioBtn6 = findViewById(R.id.radiobtn6);
        selectAllBtn = findViewById(R.id.colorbarAllBtn);

        //取得目前的顏色設定再彩圖上的位置
        int sX = colorPickerGraph.getWidth() / 100;
        int sY = colorPickerGraph.getHeight()/2;
        // The starting sample is taken with the same formula as SetBarColor at progress 1; the
        // result is not applied to any view or map entry.
        int beginColor = colorPickerGraph.getPixel(sX,sY);

        //將顏色改變到color-bar上
        int colorR = Color.red(beginColor);
        int colorG = Color.green(beginColor);
        int colorB = Color.blue(beginColor);

        int rgb = Color.rgb(colorR,colorG,colorB);

        String BarColorList = "";

        //取得color-bar的顏色狀態
        try{
            //取得覆蓋顏色bar的顏色設定
            BarColorList = getIntent().getStringExtra("Color");
            // The extra is one comma-separated string with a color per bar, e.g.
            // "#FF0000,#00FF00,#0000FF,#FFFFFF,#000000,#123456". A missing extra makes split
            // throw, and fewer than six parts throw once the index runs past the end; either error
            // lands in the catch and is shown as a toast.
            String[] list = BarColorList.split(",");

            // Entries are stored in bar order, so a list cut short leaves the earlier bars already
            // updated when the exception jumps out.
            if(Message.ColorBarList.containsKey("1")) Message.ColorBarList.remove("1");
            Message.ColorBarList.put("1",list[0]);

            if(Message.ColorBarList.containsKey("2")) Message.ColorBarList.remove("2");
            Message.ColorBarList.put("2",list[1]);

            if(Message.ColorBarList.containsKey("3")) Message.ColorBarList.remove("3");
            Message.ColorBarList.put("3",list[2]);

            if(Message.ColorBarList.containsKey("4")) Message.ColorBarList.remove("4");
            Message.ColorBarList.put("4",list[3]);

            if(Message.ColorBarList.containsKey("5")) Message.ColorBarList.remove("5");
            Message.ColorBarList.put("5",list[4]);

            if(Message.ColorBarList.containsKey("6")) Message.ColorBarList.remove("6");
            Message.ColorBarList.put("6",list[5]);

            // updateUI passes each entry to Color.parseColor, so a malformed entry also ends up in
            // the toast below instead of crashing the screen.
            updateUI();
        }catch (Exception ex){
            Toast.makeText(this,ex.getMessage(),Toast.LENGTH_LONG).show();
        }

        //選擇按鈕動作
        selectAllBtn.setOnClickListener(new View.OnClickListener() {
            // Ticking the box clears, dims and disables every bar button, so the slider then
            // drives all bars through setAllBarColor. Unticking restores them and forces bar 1
            // back as the selection, so selectedBtn always names a checked button afterwards.
            @Override
            public void onClick(View view) {
                //判斷是否有勾選 checkBox
                if(selectAllBtn.isChecked()){
                    //將全部的燈條按鈕取消選取並停用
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
                }
                else if(!selectAllBtn.isChecked()){
                    //只讓選擇是燈條一個按鈕起作用

                    //恢復選取介面燈條清空
                    radioBtn1.setChecked(true);
                    selectedBtn = "1";
                    radioBtn1.setAlpha(1);
                    radioBtn1.setEnabled(true);
                    radioBtn2.setChecked(false);
                    radioBtn2.setAlpha(1);
                    radioBtn2.setEnabled(true);
                    radioBtn3.setChecked(false);
                    radioBtn3.setAlpha(1);
                    radioBtn3.setEnabled(true);
                    radioBtn4.setChecked(false);
                    radioBtn4.setAlpha(1);
                    radioBtn4.setEnabled(true);
                    radioBtn5.setChecked(false);
                    radioBtn5.setAlpha(1);
                    radioBtn5.setEnabled(true);
                    radioBtn6.setChecked(false);
                    radioBtn6.setAlpha(1);
                    radioBtn6.setEnabled(true);

                }
            }
        });

        //1號燈預設為選取狀態
        radioBtn1.setChecked(true);

        // The listener ignores fromUser, so a programmatic setProgress, such as the one in
        // setSeekBarIndex, also recolors bars and rewrites the map.
        colorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //當seekBar移動.將seekBar的進度設定成color-bar的顏色
                SetBarColor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.memu_color, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is read but never acted on; every selection is passed to the superclass.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    //選取燈條: 版面上radiobtn1~6的onClick, tag為燈條編號
    public void radiobtn1OnClick(View view){
        selectBar(view);
    }
    public void radiobtn2OnClick(View view){
        selectBar(view);
    }
    public void radiobtn3OnClick(View view){
        selectBar(view);
    }
    public void radiobtn4OnClick(View view){
        selectBar(view);
    }
    public void radiobtn5OnClick(View view){
        selectBar(view);
    }
    public void radiobtn6OnClick(View view){
        selectBar(view);
    }

    /**
     * The views' tags must be the strings "1" to "6", because the tag becomes the map key used by
     * setOneBarColor.
     */
    private void selectBar(View view){
        selectedBtn = view.getTag().toString();
        // Exclusivity is enforced by hand: only the clicked view stays checked, and all five other
        // buttons are unchecked.
        for(RadioButton r : new RadioButton[]{radioBtn1,radioBtn2,radioBtn3,radioBtn4,radioBtn5,radioBtn6}){
            r.setChecked(r == view);
        }
    }

    //返回鍵: 關閉此頁
    public void colorbarBackOnClick(View view){
        finish();
    }

    //將拾色器seekBar的顏色設定到color-bar上
    private void SetBarColor(int valueIndex){
        //取得目前的顏色設定再彩圖上的位置
        int sX = (colorPickerGraph.getWidth() / 100) *valueIndex;
        // The x position is (width / 100) * progress with integer division. For a strip 1050 px
        // wide the step is 10, so progress 37 samples x = 370. A strip narrower than 100 px gives
        // a step of 0, and every progress then samples x = 0.
        int sY = colorPickerGraph.getHeight()/2;

        // getPixel needs x below the bitmap width, so progress times the step must stay inside the
        // strip.
        int changedColor = colorPickerGraph.getPixel(sX,sY);

        //將顏色改變到color-bar上
        int colorR = Color.red(changedColor);
        int colorG = Color.green(changedColor);
        int colorB = Color.blue(changedColor);

        // Rebuilding through Color.rgb forces alpha to 0xFF, so every stored color is fully opaque
        // whatever the pixel's alpha was.
        int rgb = Color.rgb(colorR,colorG,colorB);

        //根據按鈕選取狀態
        if(selectAllBtn.isChecked()){
            //改變全部燈條顏色
            setAllBarColor(rgb);
        }
        else{
            //改變單獨燈條顏色
            setOneBarColor(rgb);
        }
    }

    //設定全部燈條選取時的顏色
    private void setAllBarColor(int rgbColor){

        colorImage1.setBackgroundColor(rgbColor);
        radioBtn1.setBackgroundColor(rgbColor);

        colorImage2.setBackgroundColor(rgbColor);
        radioBtn2.setBackgroundColor(rgbColor);

        colorImage3.setBackgroundColor(rgbColor);
        radioBtn3.setBackgroundColor(rgbColor);

        colorImage4.setBackgroundColor(rgbColor);
        radioBtn4.setBackgroundColor(rgbColor);

        colorImage5.setBackgroundColor(rgbColor);
        radioBtn5.setBackgroundColor(rgbColor);

        colorImage6.setBackgroundColor(rgbColor);
        radioBtn6.setBackgroundColor(rgbColor);

        // Masking with 0xFFFFFF drops the alpha byte before formatting. For example, 0xFF12A4C0
        // becomes "#12A4C0", the six-digit form that updateUI can parse back with
        // Color.parseColor.
        String colorString = String.format("#%06X", (0xFFFFFF & rgbColor));

        //將6隻燈條的顏色寫入全域變數內
        if(Message.ColorBarList.containsKey("1")) Message.ColorBarList.remove("1");
        Message.ColorBarList.put("1", colorString);

        if(Message.ColorBarList.containsKey("2")) Message.ColorBarList.remove("2");
        Message.ColorBarList.put("2",colorString);

        if(Message.ColorBarList.containsKey("3")) Message.ColorBarList.remove("3");
        Message.ColorBarList.put("3",colorString);

        if(Message.ColorBarList.containsKey("4")) Message.ColorBarList.remove("4");
        Message.ColorBarList.put("4",colorString);

        if(Message.ColorBarList.containsKey("5")) Message.ColorBarList.remove("5");
        Message.ColorBarList.put("5",colorString);

        if(Message.ColorBarList.containsKey("6")) Message.ColorBarList.remove("6");
        Message.ColorBarList.put("6",colorString);
    }

    //設定單獨燈條選取時的顏色
    private void setOneBarColor(int rgbColor){

        // Only the chosen bar's views and map entry change; the other five keep their colors.
        switch(selectedBtn) {
            case "1":{

                colorImage1.setBackgroundColor(rgbColor);
                radioBtn1.setBackgroundColor(rgbColor);

                String finalColor = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("1")) Message.ColorBarList.remove("1");
                Message.ColorBarList.put("1", finalColor);

                break;
            }
            case "2":{
                colorImage2.setBackgroundColor(rgbColor);
                radioBtn2.setBackgroundColor(rgbColor);

                String finalColor2 = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("2")) Message.ColorBarList.remove("2");
                Message.ColorBarList.put("2", finalColor2);
                break;
            }
            case "3":{
                colorImage3.setBackgroundColor(rgbColor);
                radioBtn3.setBackgroundColor(rgbColor);

                String finalColor3 = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("3")) Message.ColorBarList.remove("3");
                Message.ColorBarList.put("3", finalColor3);
                break;
            }
            case "4":{
                colorImage4.setBackgroundColor(rgbColor);
                radioBtn4.setBackgroundColor(rgbColor);

                String finalColor4 = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("4")) Message.ColorBarList.remove("4");
                Message.ColorBarList.put("4", finalColor4);
                break;
            }
            case "5":{
                colorImage5.setBackgroundColor(rgbColor);
                radioBtn5.setBackgroundColor(rgbColor);

                String finalColor5 = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("5")) Message.ColorBarList.remove("5");
                Message.ColorBarList.put("5", finalColor5);
                break;
            }
            case "6":{
                colorImage6.setBackgroundColor(rgbColor);
                radioBtn6.setBackgroundColor(rgbColor);

                String finalColor6 = String.format("#%06X", (0xFFFFFF & rgbColor));
                //將內容加到全域變數內
                if(Message.ColorBarList.containsKey("6")) Message.ColorBarList.remove("6");
                Message.ColorBarList.put("6", finalColor6);
                break;
            }
        }
    }

    //根據目前的顏色設定seekbar的位置
    private void setSeekBarIndex(int colorRGB){
        // The scan reproduces SetBarColor's sampling for progress 0 to 99 and stops at the first
        // exact RGB match. If no sampled pixel matches, the slider is left where it was.
        for(int f = 0;f<100;f++){
            //取得目前的顏色設定再彩圖上的位置
            int sX = (colorPickerGraph.getWidth() / 100) *f;
            int sY = colorPickerGraph.getHeight()/2;

            int image_pixel_color = colorPickerGraph.getPixel(sX,sY);
            int image_rgb = Color.rgb(Color.red(image_pixel_color),Color.green(image_pixel_color),Color.blue(image_pixel_color));

            // colorRGB must be opaque, as Color.rgb yields, or it can never equal image_rgb.
            if(image_rgb == colorRGB ){
                //設定seekBar的位置
                colorPicker.setProgress(f);
                break;
            }
        }
    }

    //組合燈條顏色設定訊息
    private void SendColorSettingMessage(){
        // The colors are joined one per line with a trailing newline. Their order is whatever the
        // map's keySet returns, not necessarily bar 1 to bar 6.
        String colorList = "";
        for(Object key : Message.ColorBarList.keySet()){
            colorList = colorList + Message.ColorBarList.get(key) + "\n";
        }
        // The device name and the command type value are read, but neither is combined with
        // colorList or returned.
        String deviceName = Build.DEVICE;
        Message.LEDCmdType.Color.getValue();
    }

    //更新6顆按鈕的顯示顏色
    private void updateUI(){
        //更新退圖示的顯示顏色
        colorImage1.setBackgroundColor(Color.parseColor(Message.ColorBarList.get("1")));
        // Each map entry must hold a string that Color.parseColor accepts. A missing key passes
        // null, and both cases throw, which the callers here do not catch except in onCreate.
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
    }

    //將全部燈條的顏色設定為同一預設值
    private void SaveAllColorSetting(){
        String colorString;

        // Formatting the integer 1 gives "#000001", and that same string is written to all six
        // bars.
        colorString = String.format("#%06X", 1);
        //將內容加到全域變數內
        if(Message.ColorBarList.containsKey("1")) Message.ColorBarList.remove("1");
        Message.ColorBarList.put("1", colorString);

        if(Message.ColorBarList.containsKey("2")) Message.ColorBarList.remove("2");
        Message.ColorBarList.put("2",colorString);

        if(Message.ColorBarList.containsKey("3")) Message.ColorBarList.remove("3");
        Message.ColorBarList.put("3",colorString);

        if(Message.ColorBarList.containsKey("4")) Message.ColorBarList.remove("4");
        Message.ColorBarList.put("4",colorString);

        if(Message.ColorBarList.containsKey("5")) Message.ColorBarList.remove("5");
        Message.ColorBarList.put("5",colorString);

        if(Message.ColorBarList.containsKey("6")) Message.ColorBarList.remove("6");
        Message.ColorBarList.put("6",colorString);
    }

    /**
     * Callback for data from the TCP connection; it changes only the shared map, so the swatches
     * show new colors only once updateUI runs.
     */
    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {
        @Override
        public void ReportDataReceived(byte[] bytes, int length) {
            //收到會應的訊息

            try{
                // Only the first length bytes are decoded, so unused space at the end of the buffer
                // is ignored.
                String rc = new String(bytes,0,length,"UTF-8");

                //將分隔份解析後進行一連串處理
                // At most four parts, so fragment[3] keeps every line of the parameter content.
                String[] fragment = rc.split("\n", 4);

                // The first line must be a decimal code. Otherwise parseInt throws, and the empty
                // catch drops the whole message.
                int messageCode = Integer.parseInt(fragment[0]);

                //判斷是否為要求讀取color lits的訊息
                if(messageCode == Message.ServerLEDSettingCommand){
                    //解析順序:
                    //1.訊息ID
                    //2.'\n'後的第一行命令類別
                    //3.'\n'後的第二行解釋此參數是什麼
                    //4.'\n'後的第三行是參數內容
                    // **參數內容發生在會一次接收多筆資料的地方.此處是將每一個燈條的設定用'\n'區隔開來

                    //分解參數內容來變成燈條的顏色設定
                    String[] colorStrings = fragment[3].split("\n");

                    // The parameter block must hold at least six lines, one per bar. The limit of
                    // 4 in the split above keeps them together, e.g.
                    // "code\ntype\ndesc\n#FF0000\n#00FF00..." leaves every color line in
                    // fragment[3].
                    if(Message.ColorBarList.containsKey("1")) Message.ColorBarList.remove("1");
                    Message.ColorBarList.put("1", colorStrings[0]);

                    if(Message.ColorBarList.containsKey("2")) Message.ColorBarList.remove("2");
                    Message.ColorBarList.put("2",colorStrings[1]);

                    if(Message.ColorBarList.containsKey("3")) Message.ColorBarList.remove("3");
                    Message.ColorBarList.put("3",colorStrings[2]);

                    if(Message.ColorBarList.containsKey("4")) Message.ColorBarList.remove("4");
                    Message.ColorBarList.put("4",colorStrings[3]);

                    if(Message.ColorBarList.containsKey("5")) Message.ColorBarList.remove("5");
                    Message.ColorBarList.put("5",colorStrings[4]);

                    if(Message.ColorBarList.containsKey("6")) Message.ColorBarList.remove("6");
                    Message.ColorBarList.put("6",colorStrings[5]);
                }

            }catch (Exception ex){

            }
        }

        // Losing the connection closes this screen.
        @Override
        public void ReportNetworkLost() {
            //網路中斷連線
            finish();
        }
    };

    //設定更新thread更新UI的handler
    private Handler ReceiveHandle = new Handler(){
        // Created with no explicit Looper, the Handler attaches to the thread that builds the
        // activity, the UI thread, so handleMessage may touch views.
        @Override
        public void handleMessage(android.os.Message msg) {
            // Messages with any other what value are ignored apart from the superclass call.
            int what = msg.what;
            //設定更新thread的編號更新UI
            if(what == UIUPDATE){
                updateUI();
            }

            super.handleMessage(msg);
        }
    };

    //發送TCP訊息
    private void TCPSendMessage(final String sendText){

        //產生一個獨立的Thread以發送TCP訊息
        new Thread(new Runnable() {
            // The write runs on a new thread each call, which keeps it off the UI thread. Any
            // failure, including client not having been set, is silently discarded.
            @Override
            public void run() {
                try {
                    client.Write(sendText.getBytes());
                } catch (Exception e) {
                }
            }
        }).start();

    }

    //發送更新UI的事件
    private void SendEventToUIThread(int eventID){
        //準備傳送訊息
        android.os.Message msg = new android.os.Message();
        // Posting through ReceiveHandle is how a background thread gets updateUI to run: pass
        // UIUPDATE as eventID.
        msg.what = eventID;
        //送給UIThread進行UI更新
        ReceiveHandle.sendMessage(msg);
    }

}
