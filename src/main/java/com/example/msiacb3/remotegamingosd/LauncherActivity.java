/*
 * Splash screen that fades out its background and then closes itself, or closes at once when
 * tapped.
 */
package com.example.msiacb3.remotegamingosd;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class LauncherActivity extends AppCompatActivity {
    private Animation alphaAnimation;
    private RelativeLayout introlaunchBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        introlaunchBg = (RelativeLayout)findViewById(R.id.introBg);

        //載入動畫設定淡出
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_animation);
        // setFillAfter keeps the faded end state on screen until finish takes effect, and the 3000
        // ms start offset holds the full image for three seconds before fading begins.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setStartOffset(3000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing at animation end makes the total display time 3000 ms plus the
                // animation's own duration.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //執行淡出動畫
        introlaunchBg.startAnimation(alphaAnimation);

    }

    /**
     * A tap closes the splash early without waiting for the animation to run.
     */
    public void launcherOnClick(View v){
        finish();
    }
}
