package com.example.msiacb3.remotegamingosd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen that sets all four color bars to one color picked from the slider image; the chosen color
 * is kept as "#RRGGBB" text under keys "1" to "4".
 */
public class ColorSelecterSingleActivity extends AppCompatActivity {

    private SeekBar colorPicker;
    private Bitmap colorPickerGraph;
    private ImageView colorImage1;
    private ImageView colorImage2;
    private ImageView colorImage3;
    private ImageView colorImage4;
    /**
     * Keys "1" to "4" each hold a six-digit "#RRGGBB" string, and every write puts the same color
     * under all four.
     */
    private Map<String, String> ColorBarList = new HashMap<>(); //紀錄選中的顏色
    private String ServerAddress;
    private TCPClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_selecter_single);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        colorPickerGraph = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.slider);//讀取slider圖案

        //取得元件實體
        colorPicker = (SeekBar)findViewById(R.id.singleseekBar);
        colorImage1 = (ImageView)findViewById(R.id.singleImage1);
        colorImage2 = (ImageView)findViewById(R.id.singleImage2);
        colorImage3 = (ImageView)findViewById(R.id.singleImage3);
        colorImage4 = (ImageView)findViewById(R.id.singleImage4);

        //TCP連線
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The client is assigned on a background thread, so the client field can still be
                // null just after onCreate returns.
                client = TCPClient.GetInstance();
                // Registers this screen's callback, so a lost connection closes the screen.
                client.SetReport(iTCPClient);
            }
        });
        thread.start();

        //預選顏色和指令類型
        String initConnectType = android.os.Build.DEVICE;
        Message.LEDCmdType.Color.getValue();
        //預選slider起點的顏色
        int InitSliderColor = colorPickerGraph.getPixel(colorPickerGraph.getWidth() / 100,
                colorPickerGraph.getHeight() / 2);
        // The start color is sampled at the first slider step (x = width / 100) on the middle row;
        // a 500-pixel-wide image gives x = 5.
        int InitSliderColorRed = Color.red(InitSliderColor);
        int InitSliderColorGreen = Color.green(InitSliderColor);
        int InitSliderColorBlue = Color.blue(InitSliderColor);
        // Same "#%06X" form as setAllBarColor, so the map holds one format whether or not the
        // slider was touched.
        String SelectColor = String.format("#%06X", 0xFFFFFF & Color.rgb(
                InitSliderColorRed, InitSliderColorGreen, InitSliderColorBlue));

        //預設4個色條都為同一顏色
        ColorBarList.put("1", SelectColor);
        ColorBarList.put("2", SelectColor);
        ColorBarList.put("3", SelectColor);
        ColorBarList.put("4", SelectColor);

        //Slider
        colorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SetBarColor(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    //設定色條
    private void SetBarColor(int value){
        // Progress maps to x = progress * (width / 100); a width of 250 gives a step of 2, so
        // progress 50 reads x = 100. X must stay below the width or getPixel throws, and an image
        // under 100 pixels wide gives a step of 0, so every progress reads x = 0.
        int StepSize= colorPickerGraph.getWidth() / 100; //取出slider的顏色
        int X = value * StepSize;
        int Y = colorPickerGraph.getHeight() / 2;
        int colorTemp = colorPickerGraph.getPixel(X, Y);
        int SelectColorRed = Color.red(colorTemp);
        int SelectColorGreen = Color.green(colorTemp);
        int SelectColorBlue = Color.blue(colorTemp);
        // Rebuilding from red, green and blue forces alpha to 255, so a transparent slider pixel
        // still paints an opaque bar.
        int SelectColor = Color.rgb(SelectColorRed, SelectColorGreen, SelectColorBlue);
        //4個色條都設定同一個顏色
        setAllBarColor(SelectColor);
    }

    //設定4個色條為同一color
    private void setAllBarColor(int color){
        //變更色條顏色
        colorImage1.setBackgroundColor(color);
        colorImage2.setBackgroundColor(color);
        colorImage3.setBackgroundColor(color);
        colorImage4.setBackgroundColor(color);
        //儲存選中顏色
        color &= 0xFFFFFF;
        // The mask above drops alpha so exactly six hex digits remain: 0xFF12AB34 becomes
        // "#12AB34".
        String  SelectColor = String.format("#%06X", color);
        //指令數值更新
        if (ColorBarList.containsKey("1"))
            ColorBarList.remove("1");
        ColorBarList.put("1", SelectColor);

        if (ColorBarList.containsKey("2"))
            ColorBarList.remove("2");
        ColorBarList.put("2", SelectColor);

        if (ColorBarList.containsKey("3"))
            ColorBarList.remove("3");
        ColorBarList.put("3", SelectColor);

        if (ColorBarList.containsKey("4"))
            ColorBarList.remove("4");
        ColorBarList.put("4", SelectColor);
    }

    public void colorbarSingleBackOnClick(View v) {
        finish();
    }

    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {
        @Override
        public void ReportDataReceived(byte[] data, int length) { //接收資料回報
        }

        @Override
        public void ReportNetworkLost() { //斷線回報
            // Losing the connection closes this screen.
            finish();
        }
    };
}
