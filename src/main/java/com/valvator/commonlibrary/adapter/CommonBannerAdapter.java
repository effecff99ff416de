/*
 * A banner pager adapter for BannerData: each page inflates the common_banner_item layout and
 * loads the item's advPic URL into pageImage through the base class's image helper.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.view.View;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.BannerData;

/**
 * Description 普通的轮播图的PageAdapter
 */
@Deprecated
public class CommonBannerAdapter extends CommonBannerBaseAdapter<BannerData> {

    public CommonBannerAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_banner_item;
    }

    @Override
    protected void convert(View itemView, BannerData t) {
        setImage(R.id.pageImage, t.getAdvPic());
    }
}
