/*
 * Shows a popup layout in a window without a title bar.
 */
package com.example.msiacb3.remotegamingosd;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class PopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隱藏Title Bar
        setContentView(R.layout.activity_popup);
    }
}
