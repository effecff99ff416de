/*
 * Lets an implementer accept a Listener that receives a view with its new and old sizes.
 */
package com.valvator.commonlibrary.model;

import android.view.View;

/**
 * 描述:尺寸监听
 */

public interface SizeChangedNotifier {
    void setOnSizeChangedListener(Listener listener);

    public interface Listener{
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);

    }
}
