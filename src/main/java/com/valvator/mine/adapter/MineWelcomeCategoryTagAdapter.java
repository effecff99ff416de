package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.ProvinceCategoryData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mine.R;
import com.valvator.mine.model.OnWelcomeCategoryListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tags of the first-run category screen. Tapping a tag flips its selected flag (any
 * number may be selected) and tells the listener, which reads mDataList to see what is chosen.
 */
public class MineWelcomeCategoryTagAdapter extends BaseAdapter {
    private final Context mContext;
    private final OnWelcomeCategoryListeners listener;
    public final List<ProvinceCategoryData> mDataList = new ArrayList<>();

    public MineWelcomeCategoryTagAdapter(Context context, OnWelcomeCategoryListeners listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public void addData(List<ProvinceCategoryData> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The tag layout takes over the root's click listener, so the tap is caught on the text.
        LinearLayout root = new LinearLayout(mContext);
        int padding = CommonUtil.dpTopx(mContext, 5f);
        root.setPadding(padding, padding, padding, padding);
        final TextView tvTag = new TextView(mContext);
        tvTag.setGravity(Gravity.CENTER);
        tvTag.setPadding(padding * 3, padding, padding * 3, padding);
        root.addView(tvTag);
        final ProvinceCategoryData data = mDataList.get(position);
        tvTag.setText(data.getProductname());
        showSelected(tvTag, data.isSelected());
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                data.setSelected(!data.isSelected());
                showSelected(tvTag, data.isSelected());
                if (listener != null) {
                    listener.onPosition();
                }
            }
        });
        return root;
    }

    private void showSelected(TextView tvTag, boolean selected) {
        if (selected) {
            tvTag.setBackgroundResource(R.drawable.mine_release_head_item_select_bg);
            tvTag.setTextColor(Color.parseColor("#45bf23"));
        } else {
            tvTag.setBackgroundResource(R.drawable.mine_release_head_item_unselect_bg);
            tvTag.setTextColor(Color.parseColor("#000000"));
        }
    }
}
