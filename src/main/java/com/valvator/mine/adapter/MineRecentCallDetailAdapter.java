/*
 * Shows a call history in a BaseAdapter, one row per THXQListData with the time, a call-direction
 * icon and label, and the source page. getView reuses convertView by keeping each row's data
 * binding in the view's tag.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.THXQListData;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineRecentCallDetailItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineRecentCallDetailAdapter extends BaseAdapter {
    private List<THXQListData> infogy = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list by reference rather than copying it, so it must not be null, because
     * getCount calls size() on it.
     */
    public MineRecentCallDetailAdapter(Context context, List<THXQListData> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        return infogy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only swaps the reference; it does not call notifyDataSetChanged itself.
     */
    public void setList(List<THXQListData> list) {
        this.infogy = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        THXQListData data = infogy.get(position);
        MineRecentCallDetailItemBinding binding = null;
        View view = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_recent_call_detail_item, parent, false);
            view = binding.getRoot();
            // Storing the binding as the tag lets the else branch recover it from a recycled
            // convertView without inflating again.
            view.setTag(binding);
        } else {
            binding = (MineRecentCallDetailItemBinding) convertView.getTag();
            view = convertView;
        }

        // A null entry leaves a recycled row showing whatever it displayed before.
        if (data != null) {
            binding.tvTime.setText(data.getCreateTime());
            // "1" selects the outgoing icon and label; any other value shows the incoming ones.
            if (data.getIsCall().equals("1")) {
                binding.ivPng.setImageResource(R.mipmap.icon_zjthp);
                binding.tvCallType.setText("打电话");
            } else {
                binding.ivPng.setImageResource(R.mipmap.icon_zjth_join);
                binding.tvCallType.setText("接电话");
            }
            binding.tvSource.setText(data.getPageType());
        }
        return view;
    }
}
