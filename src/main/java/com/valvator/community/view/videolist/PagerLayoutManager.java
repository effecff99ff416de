package com.valvator.community.view.videolist;

import android.content.Context;
import android.view.View;

import com.valvator.community.adapter.AliyunPagerLayoutManager;

/**
 * The paged layout of AlivcVideoListView: AliyunPagerLayoutManager with a listener that is not
 * handed the page's view.
 */
public class PagerLayoutManager extends AliyunPagerLayoutManager {

    public PagerLayoutManager(Context context) {
        super(context);
    }

    public void setOnViewPagerListener(final OnViewPagerListener listener) {
        setOnViewPagerListener(new com.valvator.community.model.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                listener.onInitComplete();
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view, int percent) {
                listener.onPageRelease(isNext, position, percent);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                listener.onPageSelected(position, isBottom);
            }
        });
    }

    public interface OnViewPagerListener {

        void onInitComplete();

        void onPageRelease(boolean isNext, int position, int percent);

        void onPageSelected(int position, boolean isBottom);
    }
}
