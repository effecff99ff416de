/*
 * Shows the user's points history, one row per DetData with its reason, time and signed value.
 * getView reuses rows through a ViewHolder kept in the view tag and colors each value by its first
 * character, so gains and deductions look different.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.DetData;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineDetailPointAdapter extends BaseAdapter {

    private List<DetData> points = new ArrayList<>();
    private Context context;

    public MineDetailPointAdapter(Context context, List<DetData> points) {
        this.context = context;
        this.points = points;
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object getItem(int position) {
        return points.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_detail_point_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The views are looked up again on every bind because the ViewHolder constructor stores
        // nothing.
        viewHolder.tv_meiri = convertView.findViewById(R.id.tv_meiri);
        viewHolder.tv_jifen = convertView.findViewById(R.id.tv_jifen);
        viewHolder.tv_qiandao = convertView.findViewById(R.id.tv_qiandao);

        viewHolder.tv_meiri.setText(points.get(position).getReason());
        viewHolder.tv_qiandao.setText(points.get(position).getCreditTime());

        // The value must hold at least one character, since its first character picks the color.
        // Only a leading "+" gets the select color, so "+10" and "-10" differ, and an unsigned
        // "10" gets the same color as "-10".
        String value = points.get(position).getValue();
        String string = value.substring(0, 1);
        if (string.equals("+")) {
            int select = context.getResources().getColor(R.color.common_select_text_color);
            viewHolder.tv_jifen.setTextColor(select);
        } else {
            int select = context.getResources().getColor(R.color.common_default_bt_tx_color);
            viewHolder.tv_jifen.setTextColor(select);
        }
        viewHolder.tv_jifen.setText(points.get(position).getValue());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_meiri;
        TextView tv_jifen;
        TextView tv_qiandao;

        ViewHolder(View view) {

        }
    }
}
