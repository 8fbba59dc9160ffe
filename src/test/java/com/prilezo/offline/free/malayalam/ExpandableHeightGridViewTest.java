/*
 * Measures ExpandableHeightGridView twice with the same 47 equal cells in six columns and a height
 * limit of 100 px, once expanded and once not. This shows that expansion makes the grid report the
 * full height of its rows instead of the height it is given.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExpandableHeightGridViewTest {

    private int measure(boolean expanded) {
        ExpandableHeightGridView grid = new ExpandableHeightGridView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        grid.setLayoutParams(new ViewGroup.LayoutParams(600, 100));
        grid.setNumColumns(6);
        // The resource id 0 is never inflated because getView is overridden. Each cell is a 48 px
        // TextView, and 47 cells in 6 columns fill 7 full rows (42 cells) plus a row of 5, so 8
        // rows.
        grid.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0, Collections.nCopies(47, "")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(parent.getContext());
                cell.setHeight(48);
                return cell;
            }
        });
        grid.setExpanded(expanded);
        // Width is exactly 600 and height is AT_MOST 100. The unexpanded grid stays at 100, while
        // the expanded one reports more than the limit allows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        return grid.getMeasuredHeight();
    }

    @Test
    public void expandedMeasuresAllRowsAndOtherwiseKeepsTheGivenHeight() {
        // 8 rows × 48 px = 384.
        assertEquals(8 * 48, measure(true));
        assertEquals(100, measure(false));
    }
}
