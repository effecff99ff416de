/*
 * Makes a ListView measure itself at the full height of all its rows, so it can sit inside a
 * ScrollView without scrolling on its own.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 不滚动的ListView,ScrollView嵌套用
 */
public class CommonListViewForScrollView extends ListView {
    public CommonListViewForScrollView(Context context) {
        super(context);
    }

    public CommonListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容测量
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // MeasureSpec keeps the size in its low 30 bits, so the largest int shifted right by 2
        // fits there. AT_MOST with this bound lets ListView take the summed height of every row.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
