/*
 * ViewPager that pages vertically by swapping the x and y coordinates of touch events before the
 * horizontal pager logic sees them. Each event is flipped, passed to the superclass, then flipped
 * back so children and later handlers get the original coordinates. Scroll queries are swapped
 * too: vertical capability reports what the pager can do horizontally.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(@NonNull Context context) {
        super(context);

    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // The superclass's horizontal paging ability answers vertical queries, so parents see this
        // view as vertically scrollable.
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reports no horizontal scrolling so a horizontal parent can take sideways swipes.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(flipXY(ev));
        flipXY(ev); // return touch coordinates to original reference frame for any child views
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(flipXY(ev));
        flipXY(ev); // return touch coordinates to original reference frame for any child views
        return handled;
    }

    /**
     * Mutates the event in place and scales each axis to the other's size, so a second call
     * restores it: in a 1000×2000 view, (250, 1500) becomes (750, 500) and then (250, 1500) again.
     */
    private MotionEvent flipXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }
}
