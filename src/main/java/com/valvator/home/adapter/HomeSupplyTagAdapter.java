/*
 * Shows recommended search tags as labels. Tapping a tag opens the supply hall screen for that
 * product. The tap is then reported to MmtConfigure and to Umeng analytics, along with the user
 * id, the product name and a fixed source label. Data arrive through onlyAddAll, which replaces
 * the list only when the new one is non-empty. isSelectedPosition, from OnInitSelectedPosition,
 * marks positions by parity alone.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.SearchRecommendData;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.home.R;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSupplyTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private Context                        mContext;
    private List<SearchRecommendData> mDataList = new ArrayList<>();

    public HomeSupplyTagAdapter(Context context) {
        this.mContext = context;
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
    public boolean isSelectedPosition(int position) {
        // Even positions (0, 2, 4) return true and odd ones return false, whatever the data holds.
        if (position % 2 == 0) {
            return true;
        }
        return false;
    }

    public void onlyAddAll(List<SearchRecommendData> list) {
        // A null or empty list is ignored, so the current tags stay rather than being cleared. A
        // non-empty list fully replaces them.
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is never reused, so each label
        // gets its own view and listener with no state shared between rows.
        convertView =
            LayoutInflater.from(mContext).inflate(R.layout.home_supply_label_item, null);
        TextView tv_name = convertView.findViewById(R.id.tv_name);

        tv_name.setText(mDataList.get(position).getProductName());
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataList is read by position at tap time. If the list was replaced before the
                // tap, the tag at that index in the new list is used. The empty string and "0" are
                // passed to show as they are.
                HomeSupplyHallActivity.show(mContext,mDataList.get(position).getProductName(), mDataList.get(position).getProductId(),"","0");

                MmtConfigure.onAppClick(tv_name,mDataList.get(position).getProductName());

                // The event carries the user id from PreferencesManager, the tapped product name
                // and a fixed source label. It is sent under the key recommendSearchClick.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", mDataList.get(position).getProductName());
                map.put("from", "首页");
                MobclickAgent.onEventObject(mContext,"recommendSearchClick",map);
            }
        });
        return convertView;
    }
}
