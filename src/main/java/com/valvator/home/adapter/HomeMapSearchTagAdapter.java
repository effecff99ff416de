/*
 * Feeds MapHotSearchData entries to an AdapterView through BaseAdapter and shows each one as a
 * tappable tag with its scientific name. The constructor copies the given list into its own final
 * list, so later changes to the caller's list are not seen. Each tap goes through
 * OnMultiClickListener to the OnTagClick callback, which receives the tapped entry.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MapHotSearchData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMapSearchTagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<MapHotSearchData> mDataList = new ArrayList<>();
    private OnTagClick onTagClick;

    public HomeMapSearchTagAdapter(Context context, List<MapHotSearchData> list, OnTagClick onTagCli) {
        mContext = context;
        mDataList.addAll(list);
        this.onTagClick = onTagCli;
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
        // Every call inflates a new row with no parent, so each tag gets fresh views and a fresh
        // listener.
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.home_map_sections_item, null);
        TextView textView = rowView.findViewById(R.id.tv_name);
        textView.setText(mDataList.get(position).getScientificName());
        textView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // With a null callback a tap does nothing; position indexes the copied list.
                if (onTagClick != null)
                    onTagClick.onClick(mDataList.get(position));
            }
        });
        return rowView;
    }

    public interface OnTagClick {
        void onClick(MapHotSearchData hint);
    }
}
