/*
 * Adapter for a row of first-level category tags with single selection. Each HotBuyData in hotBuy
 * carries its own selected flag, and getView draws selected and unselected tags with different
 * backgrounds and text colors. Tapping an unselected tag clears every flag, marks that tag and
 * redraws; every tap, on a selected tag or not, is then passed once to the listener. onlyAddAll
 * swaps in a new tag list only when it is non-empty.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.HotBuyData;
import com.valvator.commonlibrary.model.OnBuyClassifyTagClickListener;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应大厅一级分类
 */
public class HomeBuyClassifyTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    /**
     * Optional; while null, taps only change the selection.
     */
    private OnBuyClassifyTagClickListener onReleaseClickItem;
    /**
     * Selection lives on the data objects themselves, so it survives redraws and is visible to any
     * other holder of those objects.
     */
    private List<HotBuyData> hotBuy = new ArrayList<>();

    public HomeBuyClassifyTagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return hotBuy.size();
    }

    @Override
    public Object getItem(int i) {
        return hotBuy.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, so each redraw rebuilds the tag and its click
        // listener.
        view = LayoutInflater.from(mContext).inflate(R.layout.home_sections_item, null);
        TextView scientificName = view.findViewById(R.id.tv_select);
        scientificName.setText(hotBuy.get(position).getScientificName());//芦荟、仙人掌
        if (hotBuy.get(position).isSelected()) {
            scientificName.setBackground(mContext.getResources().getDrawable(R.drawable.home_release_head_item_select_bg));
            scientificName.setTextColor(Color.parseColor("#45bf23"));
        } else {
            scientificName.setBackground(mContext.getResources().getDrawable(R.drawable.home_release_head_item_unselect_bg));
            scientificName.setTextColor(Color.parseColor("#787878"));
        }

        /**
         * 监听事件
         */
        scientificName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tag that is already selected skips the reset and redraw but still
                // fires the callback below.
                if (!hotBuy.get(position).isSelected()) {//当前标签不处于选中状态
                    for (int i = 0; i < hotBuy.size(); i++) {//重置
                        hotBuy.get(i).setSelected(false);
                    }
                    hotBuy.get(position).setSelected(true);//保存点击操作
                    notifyDataSetChanged();//刷新当前适配器
                }
                if (onReleaseClickItem != null) {//回调一次
                    onReleaseClickItem.onClickItem(hotBuy.get(position));
                }
            }
        });
        return view;
    }

    @Override
    public boolean isSelectedPosition(int i) {
        // Answers from index parity alone: 0, 2, 4 return true and 1, 3 return false, whatever the
        // hotBuy flags say.
        return i % 2 == 0;
    }


    /**
     * 添加数据
     *
     * @param dataList
     */
    public void onlyAddAll(List<HotBuyData> dataList) {
        // A null or empty list keeps the current tags instead of clearing them.
        if (dataList != null && dataList.size() > 0) {
            hotBuy.clear();
            hotBuy.addAll(dataList);
            notifyDataSetChanged();
        }
    }



    /*==================初始化监听事件************/
    public void setOnClickClassifyTagItemListener(OnBuyClassifyTagClickListener mOnReleaseClickItem) {
        onReleaseClickItem = mOnReleaseClickItem;
    }

}
