/*
 * Lists Cate2Data entries by product name and shades the selected entry light grey, leaving the
 * others white.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.Cate2Data;

import java.util.ArrayList;
import java.util.List;

public class CommonCateTwoAdater extends BaseAdapter {
    /**
     * Replaced by reference in the constructor and in setList, so the adapter reads the caller's
     * list directly.
     */
    private List<Cate2Data> datas = new ArrayList<>();
    private Context context;

    public CommonCateTwoAdater(Context context, List<Cate2Data> list) {
        this.context = context;
        this.datas = list;
    }

    /**
     * The list is swapped without notifyDataSetChanged, so callers must refresh the view
     * themselves.
     */
    public void setList(List<Cate2Data> list) {
        datas = list;
    }

    ;

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the Cate2Data; callers needing the data must
        // index their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means layout params from the item's root are not
            // applied.
            v = LayoutInflater.from(context).inflate(R.layout.common_category_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        Cate2Data data = datas.get(position);

        // The holder's constructor fills nothing, so both views are looked up on every bind
        // instead of once per row.
        holder.name = v.findViewById(R.id.tv_name);
        holder.rl_name = v.findViewById(R.id.rl_name);
        holder.name.setText(data.getProductname());

        // The selection flag lives on the data item, so callers change it and then refresh to move
        // the highlight.
        if (data.isSelect()) {
            holder.rl_name.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            holder.rl_name.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        return v;
    }

    static class ViewHolder {
        TextView name;
        LinearLayout rl_name;

        ViewHolder(View view) {}
    }

}
