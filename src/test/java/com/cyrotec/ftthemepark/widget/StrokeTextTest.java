/*
 * Renders StrokeText off screen under Robolectric. The view is built from an attribute set that
 * carries only its text, measured, laid out at its measured size and drawn onto a 100 by 100 ARGB
 * bitmap before its current text colour is read.
 */
package com.cyrotec.ftthemepark.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeTextTest {

    /** A layout that gives the outlined text no colours still draws the text, in opaque white. */
    @Test
    public void textWithoutColoursIsDrawnOpaque() {
        StrokeText text = new StrokeText(Robolectric.setupActivity(Activity.class),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "乐园").build());
        // Both specs are UNSPECIFIED, so the view picks its own size from the two-character text,
        // and layout then applies that size.
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        text.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(Color.WHITE, text.getCurrentTextColor());
    }
}
