package com.valvator.publish.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a fixed left gap to every item except the one at adapter position 0, so the space appears
 * only between items and never before the first one.
 */
public class PublishSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public PublishSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int pos = parent.getChildPosition(view);
        if (pos != 0)
            outRect.left = space;
    }
}
