/*
 * Shows ProductCategoryData items as tag labels, styled by each item's selected flag, with an icon
 * shown only when getPvip() is "1". onlyAddAll swaps in a whole new list and redraws. A tap on a
 * label passes that row's item to the listener set through setOnReleaseClickItemListener, if one
 * is set.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineSupplyReleaseTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    /**
     * The adapter owns this list. onlyAddAll copies entries into it rather than keeping the
     * caller's list.
     */
    private final List<ProductCategoryData> mDataList = new ArrayList<>();
    /**
     * Null until set, and label taps do nothing while it is null.
     */
    private OnSupplyReleaseTagClickListener onReleaseClickItem;

    public MineSupplyReleaseTagAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Even positions give true and odd ones false, e.g. 0 and 2 give true and 3 gives false. The
     * item data is not read.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        if (position % 2 == 0)
            return true;
        else return false;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row is inflated anew on each call with no parent and convertView is ignored, so
        // every bound row gets fresh views and a fresh click listener.
        convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.mine_release_sections_item, null);
        TextView tvSelect = convertView.findViewById(R.id.tv_select);
        ImageView ivPvip = convertView.findViewById(R.id.iv_te1);
        tvSelect.setText(mDataList.get(position).getProductName());
        // Selected items get the select background and highlight text color, others the unselect
        // background and black text.
        if (mDataList.get(position).isSelected()) {
            tvSelect.setBackground(mContext.getResources().getDrawable(R.drawable.mine_release_head_item_select_bg));
            tvSelect.setTextColor(Color.parseColor("#45bf23"));
        } else {
            tvSelect.setBackground(mContext.getResources().getDrawable(R.drawable.mine_release_head_item_unselect_bg));
            tvSelect.setTextColor(Color.parseColor("#000000"));
        }

        // A null or empty pvip hides the icon, and so does any value other than "1".
        if (!TextUtils.isEmpty(mDataList.get(position).getPvip())) {
            if (mDataList.get(position).getPvip().equals("1")) {
                ivPvip.setVisibility(View.VISIBLE);
            } else {
                ivPvip.setVisibility(View.GONE);
            }
        } else {
            ivPvip.setVisibility(View.GONE);
        }

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time, so the tap reads whatever item sits at that
                // index when the tap happens.
                if (onReleaseClickItem != null)
                    onReleaseClickItem.onClickItem(mDataList.get(position));
            }
        });
        return convertView;
    }

    /**
     * A null or empty list is ignored: the old data stays and no redraw happens, so this cannot
     * empty the adapter.
     */
    public void onlyAddAll(List<ProductCategoryData> list) {
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置回调
     */
    public void setOnReleaseClickItemListener(OnSupplyReleaseTagClickListener onReleaseClickItem) {
        this.onReleaseClickItem = onReleaseClickItem;
    }

}
