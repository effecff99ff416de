package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** Card with 8dp rounded corners (the map's user detail card). */
public class CommonRadiusCardView extends CardView {
    public CommonRadiusCardView(Context context) {
        this(context, null);
    }

    public CommonRadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(8 * getResources().getDisplayMetrics().density);
    }
}
