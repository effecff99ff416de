package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List inside a CommonScrollLayout: it registers itself as the panel's scrolling content, so a
 * downward drag with the list at its top moves the panel.
 */
public class CommonContentRecyclerView extends RecyclerView {
    public CommonContentRecyclerView(Context context) {
        super(context);
    }

    public CommonContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof CommonScrollLayout) {
                ((CommonScrollLayout) p).setAssociatedScrollView(this);
                break;
            }
        }
    }
}
