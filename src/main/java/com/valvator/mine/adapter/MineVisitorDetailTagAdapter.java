package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MineVisitorProductData;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Product tags on a visitor's detail page (what the visitor looked at, what the shop sells). A tag
 * whose isHighlight is "1" is drawn selected.
 */
public class MineVisitorDetailTagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MineVisitorProductData> mDataList = new ArrayList<>();

    public MineVisitorDetailTagAdapter(Context context) {
        mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.mine_miaoshop_sections_item, null);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        MineVisitorProductData data = mDataList.get(position);
        tv_name.setText(TextUtils.isEmpty(data.getProductName()) ? data.getProductname() : data.getProductName());
        if ("1".equals(data.isHighlight())) {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.mine_bg_flow_selected));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.common_select_text_color));
        } else {
            tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.mine_bg_flow_unselect));
            tv_name.setTextColor(Color.parseColor("#555555"));
        }
        return convertView;
    }

    public void onlyAddAll(List<MineVisitorProductData> list) {
        if (list != null && list.size() > 0) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
