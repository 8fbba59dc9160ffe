/*
 * Checks through Robolectric's shadow that Typeface.SERIF describes the family Lato-Regular.ttf;
 * the test does no set-up, so the application's own start-up must make the swap.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceUtilTest {

    @Test
    public void theApplicationSwapsTheSerifTypefaceForTheAssetFont() {
        assertEquals("Lato-Regular.ttf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }
}
