package com.valvator.commonlibrary.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.valvator.commonlibrary.utils.ImageUtil;

/** One page of the qualification picture viewer: the picture at url, fitted to the page. */
public class CommonQuaPictureView extends AppCompatImageView {
    public CommonQuaPictureView(Context context, String url) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        ImageUtil.intoImageView(context, url, this);
    }
}
