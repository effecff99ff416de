/*
 * Feeds a list view with CYongData history entries and hands the tapped entry to a caller-supplied
 * callback. Each row shows the entry's scientific name, or its product name when the scientific
 * name is empty.
 */
package com.valvator.publish.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishBuyAiHistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PublishBuyAIHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<CYongData> list = new ArrayList<>();
    public interface OnTagClick{
        void onClick(CYongData data);
    }
    /**
     * Receives the tapped entry; when it is null, taps do nothing.
     */
    private OnTagClick onTagClick;

    public PublishBuyAIHistoryAdapter(Context context,List<CYongData> list,OnTagClick onTagClick) {
        this.context = context;
        this.list = list;
        this.onTagClick = onTagClick;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        PublishBuyAiHistoryItemBinding binding;
        // Rows are inflated once, and their binding is kept in the view tag for reuse by later
        // calls.
        if(convertView==null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_buy_ai_history_item,parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            view = convertView;
            binding = (PublishBuyAiHistoryItemBinding)view.getTag();
        }
        final CYongData data = list.get(position);
        // Both branches set the text, so a recycled row never keeps the previous entry's name.
        if(!TextUtils.isEmpty(data.getScientificName())){
            binding.tvText.setText(data.getScientificName());
        }else{
            binding.tvText.setText(data.getPrdName());
        }
        // The listener is replaced on every call so that it holds this position's entry, not the
        // one a reused view showed earlier.
        binding.tvText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onTagClick != null) {
                    onTagClick.onClick(data);
                }
            }
        });
        return view;
    }
}
