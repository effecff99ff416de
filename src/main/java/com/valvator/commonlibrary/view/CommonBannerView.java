package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Pager the banner adapters (CommonBannerBaseAdapter) page their images in. */
public class CommonBannerView extends ViewPager {
    public CommonBannerView(Context context) {
        super(context);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
