package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** Label row that wraps its children onto as many lines as they need. */
public class WaterfallFLowLayout extends CommonFlowTagLayout {
    public WaterfallFLowLayout(Context context) {
        super(context);
    }

    public WaterfallFLowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
