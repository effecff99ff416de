/*
 * A grid spacing decoration that adds space to the left and bottom of each item, except that items
 * in the first column get no left offset.
 */
package com.valvator.commonlibrary.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommonSpacingDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;

    public CommonSpacingDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        // The column is found as layout position modulo span count. With a span of 3, positions 0,
        // 3 and 6 get a left offset of 0 while keeping the bottom space.
        if (parent.getChildLayoutPosition(view) % spanCount == 0){
            outRect.left = 0;
        }
    }
}
