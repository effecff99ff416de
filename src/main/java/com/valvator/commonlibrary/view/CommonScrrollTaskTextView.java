package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** The one-line scrolling notice (task hints) of CommonScrollHomeZhishuTextView, under the name
 * the task-center and home layouts use. */
public class CommonScrrollTaskTextView extends CommonScrollHomeZhishuTextView {
    public CommonScrrollTaskTextView(Context context) {
        super(context);
    }

    public CommonScrrollTaskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
