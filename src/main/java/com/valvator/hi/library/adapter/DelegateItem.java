/*
 * Base for one row kind in HiAdapter. A subclass decides which items it claims, creates the row
 * view and fills it. On bind, the adapter calls prepareInitDataView, which runs convertToView and
 * then an optional listener for extra per-row setup.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DelegateItem<T> {

    private HiAdapter<?> mAdapter;

    private Context mContext;

    public DelegateItem(Context context) {
        mContext = context;
    }

    public abstract View createItemView(ViewGroup parent);

    public abstract boolean isForViewType(Object item, int position);

    private ItemViewInitListener<T> viewInitListener;

    /**
     * The listener runs after convertToView, so it sees the row already filled by the subclass.
     */
    public void prepareInitDataView(T item, final MViewHolder holder, int position) {
        convertToView(item, holder, position);
        if (viewInitListener != null) {
            viewInitListener.initViewItem(holder.itemView, item, position);
        }
    }

    public abstract void convertToView(T item, MViewHolder holder, int position);

    public View inflateView(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(layoutId, parent, false);
    }

    /**
     * Grid span for this row; the adapter treats 0 or less as the whole row and uses any positive
     * value as the span count.
     */
    public int column() {
        return 0; //占满父控件
    }

    public HiAdapter<?> getAdapter() {
        return mAdapter;
    }

    public Context getContext() {
        return mContext;
    }

    public void setAdapter(HiAdapter<?> adapter) {
        mAdapter = adapter;
    }

    public void setViewInitListener(ItemViewInitListener viewInitListener) {
        this.viewInitListener = viewInitListener;
    }

    public interface ItemViewInitListener<T> {
        void initViewItem(View itemView, T data, int position);
    }
}
