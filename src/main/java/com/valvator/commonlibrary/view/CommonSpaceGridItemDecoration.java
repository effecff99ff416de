/*
 * An item decoration that gives every RecyclerView item the same space on all four sides.
 * Neighbouring items end up separated by twice the value, and the list edges by once.
 */
package com.valvator.commonlibrary.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonSpaceGridItemDecoration extends RecyclerView.ItemDecoration {

    // 设置条目内容之间的间距
    private int space;

    public CommonSpaceGridItemDecoration(int space) {
        this.space = space;

    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The super call clears outRect, and all four sides are then overwritten with the same
        // value.
        super.getItemOffsets(outRect, view, parent, state);
        // 上下左右设置间距
        outRect.left = space;
        outRect.top = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
