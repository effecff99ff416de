package com.valvator.trading.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.trading.view.TradingGoodsLookItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the viewing-appointment lists (type 0 the supplier's, 1 the buyer's). Each row is a
 * TradingGoodsLookItemView, which opens the matching detail screen when tapped. The adapter keeps
 * the caller's list, so the caller updates it in place and calls notifyDataSetChanged.
 */
public class TradingGoodsLookAdapter extends BaseAdapter {
    private Context context;
    private List<MyLookItemData> list = new ArrayList<>();
    private int type;

    public TradingGoodsLookAdapter(Context context, List<MyLookItemData> list, int type) {
        this.context = context;
        if (list != null) {
            this.list = list;
        }
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MyLookItemData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TradingGoodsLookItemView itemView;
        if (convertView instanceof TradingGoodsLookItemView) {
            itemView = (TradingGoodsLookItemView) convertView;
        } else {
            itemView = new TradingGoodsLookItemView(context);
        }
        itemView.setData(list.get(position), type);
        return itemView;
    }
}
