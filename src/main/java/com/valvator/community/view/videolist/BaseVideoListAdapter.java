package com.valvator.community.view.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.community.model.CommunityDynamicItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the paged short-video list. It owns the item list; AlivcVideoListView reads it
 * through getDataList and finds the playing item's views through BaseHolder.
 */
public abstract class BaseVideoListAdapter<VH extends BaseVideoListAdapter.BaseHolder, T extends IVideoSourceModel> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> list;

    public BaseVideoListAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    public BaseVideoListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = new ArrayList<>();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The cover shows until the player renders the first frame.
        holder.getCoverView().setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<T> getDataList() {
        return list;
    }

    /**
     * Replaces the contents in place. The items are copied first, since callers may pass the
     * adapter's own list.
     */
    public void refreshData(List<T> data) {
        List<T> copy = new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    public void addMoreData(List<T> data) {
        list.addAll(data);
        notifyItemRangeInserted(list.size() - data.size(), data.size());
    }

    /**
     * Swaps in a new list holding the given items (callers pass a window of the current list).
     */
    public void clearBData(List<T> data) {
        list = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the top, ahead of existing items.
     */
    public void addUpLoadData(List<T> data) {
        list.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * Writes the item back at the same index; an index at or past the end is ignored.
     */
    public void setRefreshAttentionData(T item, int position) {
        if (position >= 0 && position < list.size()) {
            list.set(position, item);
        }
    }

    /**
     * The views of one item that the list view drives while playing.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
        }

        public abstract ImageView getCoverView();

        public abstract ViewGroup getContainerView();

        public abstract ImageView getPlayIcon();

        public abstract int getUserProductID();

        public abstract LinearLayout getInfoView();

        public abstract RelativeLayout getBgRelativeView();

        public abstract String getPlayVideoId();

        public abstract boolean getShow();

        public abstract void reshAttentionView(CommunityDynamicItemData itemData);
    }
}
