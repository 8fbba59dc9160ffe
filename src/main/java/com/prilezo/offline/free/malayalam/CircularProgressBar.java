/*
 * A plain View whose only constructor is the one layout inflation uses.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
