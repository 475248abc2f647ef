/*
 * Checks the single-colour picker on its own: moving its seek bar paints all four preview views
 * with the same colour, and clicking the last child of the seek bar's parent layout, used as the
 * back control, finishes the activity.
 */
package com.example.msiacb3.remotegamingosd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSelecterSingleActivityTest {

    @Test
    public void theSliderRecoloursItsFourPreviewsAndBackCloses() {
        ColorSelecterSingleActivity a = Robolectric.buildActivity(ColorSelecterSingleActivity.class).setup().get();
        SeekBar bar = a.findViewById(R.id.singleseekBar);
        bar.setProgress(40); // x = 40 of the 120-pixel hue slider: pure green
        for (int id : new int[] {R.id.singleImage1, R.id.singleImage2, R.id.singleImage3, R.id.singleImage4})
            assertEquals(0xFF00FF00, ((ColorDrawable) a.findViewById(id).getBackground()).getColor());

        ViewGroup page = (ViewGroup) bar.getParent();
        // The back control is found by position, so this relies on it being the last child of the
        // layout that holds the seek bar.
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertTrue(a.isFinishing());
    }
}
