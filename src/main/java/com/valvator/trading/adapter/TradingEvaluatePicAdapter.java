/*
 * Backs the picture grid inside each evaluation row: every string in the list is one image source
 * handed to ImageUtil for the cell at that index. Cells are inflated through data binding once and
 * then reused from their view tag.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingEvaluatePicItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片列表
 */
public class TradingEvaluatePicAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Overwritten by the constructor with the caller's list reference, so the count and the items
     * follow that list.
     */
    private List<String> mDataList = new ArrayList<>();

    public TradingEvaluatePicAdapter(Context context, List<String> list) {
        mContext =  context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        TradingEvaluatePicItemBinding binding;
        // Reuse path: the tag holds the binding that was stored when the cell was first inflated.
        if (v == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.trading_evaluate_pic_item, viewGroup, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (TradingEvaluatePicItemBinding) v.getTag();
        }
        String teamsData = mDataList.get(i);
        // The string is passed unchanged, so an empty entry still produces a cell and goes to
        // ImageUtil as it is.
        ImageUtil.intoImageView(mContext, teamsData, binding.ivPic);

        v.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        return v;
    }

}
