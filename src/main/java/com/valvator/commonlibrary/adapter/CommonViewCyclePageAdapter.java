/*
 * Pages through a fixed list of views without end. It reports a near-unbounded page count and maps
 * each page position onto the list with modulo. Each view is also its own page key, so
 * instantiateItem returns the view and isViewFromObject compares by identity.
 */
package com.valvator.commonlibrary.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CommonViewCyclePageAdapter extends PagerAdapter {

    private List<View> mListViews;

    public CommonViewCyclePageAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    /**
     * With two or more views the pager sees Integer.MAX_VALUE pages; with 3 views, for example,
     * position 7 shows view 7 % 3 = 1. One view or none gives a plain count and no wrapping.
     */
    public int getCount() {
        if (mListViews.size() > 1)
            return Integer.MAX_VALUE;
        else
            return mListViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        try {
            // Uses the same modulo mapping as instantiateItem, so the view removed is the one that
            // was added for this position.
            container.removeView(mListViews.get(position % mListViews.size()));
        } catch (Exception ex) {
            Log.e(getClass().getName(), ex.getMessage());
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        try {
            View view = mListViews.get(position % mListViews.size());
            // Detaching first is needed because a view can have only one parent, and the same view
            // serves many positions.
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view, 0);
            return view;
        } catch (Exception ex) {
            // Any exception is logged and null becomes the page key.
            Log.e(getClass().getName(), ex.getMessage());
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
