package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.CateSelectData;

import java.util.List;

/**
 * First-level category list (left column of the category picker). The selected row is drawn
 * white, the others grey, so it joins the second-level column beside it. The list is kept by
 * reference.
 */
public class CommonCateOneAdapter extends BaseAdapter {
    private final Context context;
    private final List<CateSelectData> datas;

    public CommonCateOneAdapter(Context context, List<CateSelectData> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.common_category_item, parent, false);
        CateSelectData data = datas.get(position);
        TextView name = v.findViewById(R.id.tv_name);
        name.setText(data.getCategoryName());
        name.setTextColor(context.getResources().getColor(data.isSelect()
                ? R.color.common_default_bt_tx_color : R.color.common_text_color));
        v.findViewById(R.id.rl_name).setBackgroundColor(Color.parseColor(data.isSelect() ? "#FFFFFF" : "#F5F5F5"));
        return v;
    }
}
