/*
 * Drives the six-bar colour screen under Robolectric: open starts it with a comma-separated Color
 * extra, colour reads back a bar's background, and slider predicts the colour a progress value
 * should give by sampling the slider bitmap. The first test checks that the bars start with the
 * extra's colours and that the seek bar recolours the chosen radio's bar, or all six while the all
 * box is set, with the choice going back to radio 1 when the box is cleared. The second test
 * checks that an empty extra raises a toast.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ColorSelecterActivityTest {
    /**
     * Bar ids in display order; colour(bar) indexes this with bar - 1, so bars are numbered 1 to
     * 6.
     */
    private static final int[] BARS = {R.id.colorbarImage1, R.id.colorbarImage2, R.id.colorbarImage3,
            R.id.colorbarImage4, R.id.colorbarImage5, R.id.colorbarImage6};
    /**
     * Replaced by each open call.
     */
    private ColorSelecterActivity a;

    private void open(String colours) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ColorSelecterActivity.class).putExtra("Color", colours);
        // setup takes the activity through create, start and resume, so the bars already hold the
        // extra's colours when the test reads them.
        a = Robolectric.buildActivity(ColorSelecterActivity.class, i).setup().get();
    }

    private int colour(int bar) {
        // Expects a ColorDrawable background; any other drawable throws ClassCastException.
        return ((ColorDrawable) a.findViewById(BARS[bar - 1]).getBackground()).getColor();
    }

    /** The screen steps width / 100 = 1 pixel of the 120 px slider per unit of progress. */
    private int slider(int progress) {
        // The OR forces full alpha, so a translucent bitmap pixel still compares equal to the
        // bar's opaque colour; progress 40 samples pixel x = 40, y = 4.
        return BitmapFactory.decodeResource(a.getResources(), R.mipmap.slider).getPixel(progress, 4) | 0xFF000000;
    }

    @Test
    public void barsShowTheExtraAndTheSliderRecoloursTheChosenBarOrAll() {
        open("#FF0000,#00FF00,#0000FF,#FFFF00,#00FFFF,#FF00FF");
        int[] given = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF};
        for (int b = 1; b <= 6; b++) assertEquals(given[b - 1], colour(b));
        SeekBar s = a.findViewById(R.id.seekBar);
        // No radio has been touched yet, so radio 1 is the chosen one and bar 1 takes slider(40).
        s.setProgress(40);
        assertEquals(slider(40), colour(1));
        a.findViewById(R.id.radiobtn4).performClick();
        // The radios form one group, so choosing radio 4 clears radio 1.
        assertFalse(((RadioButton) a.findViewById(R.id.radiobtn1)).isChecked());
        s.setProgress(70);
        assertEquals(slider(70), colour(4));
        // Earlier recolours persist: bar 1 keeps its colour from progress 40, and bar 2, never
        // chosen, keeps its extra colour.
        assertEquals(slider(40), colour(1));
        assertEquals(given[1], colour(2));
        a.findViewById(R.id.colorbarAllBtn).performClick();
        s.setProgress(90);
        for (int b = 1; b <= 6; b++) assertEquals(slider(90), colour(b));
        // Clearing the all box moves the choice back to radio 1; bar 4 keeps the colour the all
        // move gave it.
        a.findViewById(R.id.colorbarAllBtn).performClick();
        assertTrue(((RadioButton) a.findViewById(R.id.radiobtn1)).isChecked());
        s.setProgress(10);
        assertEquals(slider(10), colour(1));
        assertEquals(slider(90), colour(4));
    }

    @Test
    public void anEmptyExtraShowsItsMessage() {
        // Toasts are recorded per run, so resetting first means the assertion can only see one
        // raised by this open.
        ShadowToast.reset();
        open("");
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
