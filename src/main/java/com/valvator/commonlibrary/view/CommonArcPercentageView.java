package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** Score ring (common_ArcPercentageView attributes): CommonCircularProgressView's arc. */
public class CommonArcPercentageView extends CommonCircularProgressView {
    public CommonArcPercentageView(Context context) {
        super(context);
    }

    public CommonArcPercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
