/*
 * Lists a fixed number of rows labelled 等级1 up to 等级N, where N is the size given to the
 * constructor. Tapping a row's label logs the click and passes that row's 1-based level to the
 * HiddenLevelListener. Rows hold no data of their own: getItem returns only the position.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonHiddenLevelItemBinding;
import com.valvator.commonlibrary.model.HiddenLevelListener;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonHiddenLevelAdapter extends BaseAdapter {

    private Context context;
    private HiddenLevelListener hiddenLevelListener;
    private int size = 0;

    public CommonHiddenLevelAdapter(Context context, HiddenLevelListener hiddenLevelListener, int size) {
        this.context = context;
        this.hiddenLevelListener = hiddenLevelListener;
        this.size = size;
    }

    @Override
    public int getCount() {
        // The row count is fixed when the adapter is built and cannot change later.
        return size;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final CommonHiddenLevelItemBinding binding;
        // The binding is stored in the row's tag, so a recycled row reuses it instead of inflating
        // the layout again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.common_hidden_level_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (CommonHiddenLevelItemBinding) convertView.getTag();
        }

        // Levels are 1-based: position 0 shows 等级1.
        String str = "等级" + (position + 1);
        binding.tvName.setText(str);

        // The click listener is set again on every bind, so a recycled row reports its current
        // position and not the one it was first built for.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context,binding.tvName,"诚信等级弹窗");
                // With no listener, the tap is still logged but no level is reported.
                if (hiddenLevelListener != null) {
                    hiddenLevelListener.getLevel(position + 1);
                }
            }
        });
        return convertView;
    }
}
