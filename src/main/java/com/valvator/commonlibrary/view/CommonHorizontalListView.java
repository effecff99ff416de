package com.valvator.commonlibrary.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views that scrolls sideways (video thumbnails). Rebuilt whenever the
 * adapter's data changes; tells the OnScrollCallBack how far it has scrolled.
 */
public class CommonHorizontalListView extends HorizontalScrollView {

    public interface OnScrollCallBack {
        void onScrollDistance(Long distance, int id);
    }

    private final LinearLayout row;
    private ListAdapter adapter;
    private OnScrollCallBack onScrollCallBack;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public CommonHorizontalListView(Context context) {
        this(context, null);
    }

    public CommonHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScrollCallBack(OnScrollCallBack callBack) {
        onScrollCallBack = callBack;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        fill();
    }

    private void fill() {
        row.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollCallBack != null) onScrollCallBack.onScrollDistance((long) l, getId());
    }
}
