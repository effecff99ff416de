package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Frame the task center lays its mystery-box entry in. */
public class CommonChatRecallView extends FrameLayout {
    public CommonChatRecallView(Context context) {
        super(context);
    }

    public CommonChatRecallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
