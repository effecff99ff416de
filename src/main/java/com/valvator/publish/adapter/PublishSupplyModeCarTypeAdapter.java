/*
 * Backs a set of vehicle-type chips, where each tap toggles that type's selected flag on the
 * CarTypeData itself. Selected types are shown with a highlighted background, accent text colour
 * and a visible select icon. onlyAddAll loads the data and changeState flips one item. Both call
 * notifyDataSetChanged, so getView redraws purely from the flags.
 */
package com.valvator.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.publish.R;
import com.valvator.publish.model.CarTypeData;

import java.util.ArrayList;
import java.util.List;

public class PublishSupplyModeCarTypeAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private Context mContext;
    private List<CarTypeData> mDataList;
    private int selectorPosition = -1;

    public PublishSupplyModeCarTypeAdapter(Context context) {
        mContext = context;
        this.mDataList = new ArrayList<>();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.publish_supply_mode_car_type_item, null);
        }
        // Views are looked up on every call. Both branches set background, text colour and icon
        // visibility, so a reused view keeps no state from its previous item.
        final TextView textView = convertView.findViewById(R.id.tv_name);
        final ImageView selectIcon = convertView.findViewById(R.id.iv_select);
        CarTypeData carTypeData = mDataList.get(position);
        textView.setText(carTypeData.getName());
        if (carTypeData.isSelected()) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.publish_mode_car_type_flow_selected));
            textView.setTextColor(Color.parseColor("#ED5418"));
            selectIcon.setVisibility(View.VISIBLE);
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.publish_mode_car_type_flow_unselect));
            textView.setTextColor(Color.parseColor("#333333"));
            selectIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isSelectedPosition(final int position) {
        // Reports every even position (0, 2, 4…) as initially selected, whatever the data's own
        // selected flags say.
        if (position % 2 == 0) {
            return true;
        }
        return false;
    }

    public void onlyAddAll(List<CarTypeData> dataList) {
        // A null or empty list is ignored and the current items stay. Otherwise the adapter's own
        // list is cleared and refilled with the given elements.
        if (dataList != null && dataList.size() > 0) {
            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public void changeState(int position) {
        // Out-of-range positions are ignored. A valid tap inverts the flag, so tapping the same
        // item twice restores its first state.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        CarTypeData carTypeData = mDataList.get(position);
        carTypeData.setSelected(!carTypeData.isSelected());
        notifyDataSetChanged();
    }
}
