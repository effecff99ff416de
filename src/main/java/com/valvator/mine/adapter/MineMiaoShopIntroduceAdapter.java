/*
 * Wraps one store record as a single-row list. Each getView builds a fresh introduce view and
 * fills it with the record and the self-view flag, without reusing convertView.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.mine.view.MineMiaoShopIntroduceView;

public class MineMiaoShopIntroduceAdapter extends BaseAdapter {

    private Context context;
    private UserStoreData data;
    private boolean isMySelf;

    public MineMiaoShopIntroduceAdapter(Context context, UserStoreData data, boolean isMySelf) {
        this.context = context;
        this.data = data;
        this.isMySelf = isMySelf;
    }

    @Override
    public int getCount() {
        // The count is fixed at one row whatever the record holds.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Every position returns the same record.
        return data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineMiaoShopIntroduceView mineMiaoShopIntroduceView = new MineMiaoShopIntroduceView(context);
        mineMiaoShopIntroduceView.setData(data, isMySelf);
        return mineMiaoShopIntroduceView;
    }
}
