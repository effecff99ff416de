/*
 * Shows hot-search tags as text views, one per MapHotSearchData entry and each labelled with its
 * scientific name. A tap hands that entry to the OnTagClick given at construction, unless that
 * listener is null.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MapHotSearchData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.community.R;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchTagAdapter<T> extends BaseAdapter{

    private final List<MapHotSearchData> mDataList = new ArrayList<>();
    private final Context mContext;
    private OnTagClick onTagClick;

    public CommunitySearchTagAdapter(Context mContext, List<MapHotSearchData> dataList, OnTagClick onTagClick) {
        this.mContext = mContext;
        // The entries are copied into the adapter's own final list, so later changes to the
        // caller's list do not change the tags; a null list throws here.
        this.mDataList.addAll(dataList);
        this.onTagClick = onTagClick;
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
        View sections = LayoutInflater.from(mContext).inflate(R.layout.community_sections_item, null);
        TextView tv_name=sections.findViewById(R.id.tv_name);
        tv_name.setText(mDataList.get(position).getScientificName());
        tv_name.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onTagClick != null) {
                    // The entry is looked up at tap time using the position captured when this
                    // view was built.
                    onTagClick.onClick(mDataList.get(position));
                }
            }
        });
        return sections;
    }

    public interface OnTagClick {
        void onClick(MapHotSearchData value);
    }
}
