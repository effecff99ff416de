/*
 * Holds a list of tags drawn as toggleable chips, where only the row at selectorPosition can
 * appear selected. changeState records the tapped position, flips that tag's flag and asks for a
 * redraw. getView then clears the flag of every other row it draws. The number of rows is whatever
 * setCount last stored, separate from the list size, so the caller keeps the two in step.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.mine.R;
import com.valvator.mine.model.MineTagBean;

import java.util.ArrayList;
import java.util.List;

public class MineMiaoShopTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<MineTagBean> mDataList;
    /**
     * When true, changeState does not turn a selected tag off. getView sets it back to false when
     * it draws the last list row.
     */
    public boolean isMoreClick;
    private int count = 0;
    /**
     * -1 means no row is chosen yet, so every row draws unselected and has its flag cleared.
     */
    private int selectorPosition = -1;
    /**
     * The last position that changeState turned on; it stays -1 until then and is not reset when
     * that tag is turned off.
     */
    private int selectColorPossition = -1;

    public MineMiaoShopTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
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
        // A fresh view is inflated on every call and convertView is ignored, so no recycled state
        // carries over.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.mine_miaoshop_sections_item, null);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        LinearLayout ll_layout = convertView.findViewById(R.id.ll_layout);
        tv_name.setText(mDataList.get(position).getName());

        // The row at selectorPosition is drawn from its selected flag, which changeState toggles.
        // Every other row is cleared.
        if (selectorPosition == position) {
            if (mDataList.get(position).isSelected()) {
                tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.mine_bg_flow_selected));
                tv_name.setTextColor(mContext.getResources().getColor(R.color.common_select_text_color));
            } else {
                tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.mine_bg_flow_unselect));
                tv_name.setTextColor(Color.parseColor("#555555"));
            }
        } else {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.mine_bg_flow_unselect));
            tv_name.setTextColor(Color.parseColor("#555555"));
            // Clearing the flag here means a tag selected earlier is turned off once another
            // position is chosen and this row is redrawn.
            mDataList.get(position).setSelected(false);
        }
        // This only runs if the count set through setCount reaches the last list index.
        if (position == mDataList.size() - 1) {
            isMoreClick = false;
        }


        return convertView;
    }

    /**
     * A null or empty list changes nothing and triggers no redraw; the count from setCount is
     * never updated here.
     */
    public void onlyAddAll(List<MineTagBean> list) {
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared first, so a null or empty argument leaves the adapter empty. onlyAddAll
     * then skips notifyDataSetChanged, so no redraw follows.
     */
    public void clearAndAddAll(List<MineTagBean> list) {
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * Even positions report true and odd ones false, regardless of the stored flags; for example,
     * 0 and 2 give true and 1 gives false.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        boolean isSelect = false;
        if (position % 2 == 0) {
            isSelect = true;
        } else {
            isSelect = false;
        }
        return isSelect;
    }

    /**
     * Stores the position, toggles that row once and redraws. A selected row turns off unless
     * isMoreClick is set, and an unselected one turns on and is recorded in selectColorPossition.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        // An out-of-range position still replaces selectorPosition and redraws, so no row matches
        // it and every row draws unselected.
        if (pos >= 0 && pos < mDataList.size()) {
            MineTagBean bean = mDataList.get(pos);
            if (!bean.isSelected()) {
                selectColorPossition = pos;
                bean.setSelected(true);
            } else if (!isMoreClick) {
                bean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Returns -1 until some tag has been turned on through changeState.
     */
    public int getSelectColorPossition() {
        return selectColorPossition;
    }
}
