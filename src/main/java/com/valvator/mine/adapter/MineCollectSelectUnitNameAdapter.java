package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.mine.R;

import java.util.List;

/**
 * Unit names (株, 棵, 斤 …) in the data-collection report's unit dialog; changeState marks the
 * chosen row.
 */
public class MineCollectSelectUnitNameAdapter extends BaseAdapter {

    private final Context context;
    private final List<SelectUnitNameData> list;
    private int selectPosition = -1;

    public MineCollectSelectUnitNameAdapter(Context context, List<SelectUnitNameData> list) {
        this.context = context;
        this.list = list;
    }

    public void changeState(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_cjxt_select_unit_item, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        tvName.setText(list.get(position).getName());
        boolean selected = position == selectPosition;
        tvName.setTextColor(Color.parseColor(selected ? "#43B851" : "#333333"));
        ivSelect.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
