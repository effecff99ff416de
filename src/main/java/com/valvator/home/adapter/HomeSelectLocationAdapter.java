/*
 * Binds a list of map points of interest to rows that show each point's name and its address. Each
 * row's data-binding object is stored in the view's tag, so a recycled row reuses it without
 * inflating again. The list is the caller's own reference, so changes to it appear only after the
 * caller notifies the adapter.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.search.core.PoiInfo;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeSelectLocationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectLocationAdapter extends BaseAdapter {

    private Context         context;
    private List<PoiInfo> poiInfos = new ArrayList<>();

    public HomeSelectLocationAdapter(Context context, List<PoiInfo> poiInfos) {
        this.context = context;
        this.poiInfos = poiInfos;
    }

    @Override
    public int getCount() {
        return poiInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return poiInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeSelectLocationItemBinding binding = null;
        if (convertView == null) {
            // Passing the parent with attachToParent false lets the row take layout params from
            // the list. Adding the row to the list is left to the list view itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.home_select_location_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (HomeSelectLocationItemBinding) convertView.getTag();
        }
        final PoiInfo poiInfo = poiInfos.get(position);
        binding.tvLocation.setText(poiInfo.getName());
        binding.tvDescription.setText(poiInfo.getAddress());

        return convertView;
    }
}
