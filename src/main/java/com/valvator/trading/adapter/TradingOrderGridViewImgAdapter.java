/*
 * Fills a grid view with order images from MapPicMoveData, loading each item's files string into
 * the cell image. Tapping a cell opens CommonVideoAndImgActivity with the full list and the tapped
 * index.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;

import java.util.ArrayList;

/**
 * 订单列表图片、视频
 */
public class TradingOrderGridViewImgAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();

    public TradingOrderGridViewImgAdapter(Context context, ArrayList<MapPicMoveData> mapPicMoveData) {
        this.context = context;
        this.mapPicMoveDatas = mapPicMoveData;
    }

    @Override
    public int getCount() {
        return mapPicMoveDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the MapPicMoveData; callers that need the data must
        // index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the item layout's root are not
            // resolved against a parent; the grid supplies its own layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.trading_order_gv_yangs_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The holder's constructor stores nothing, so the image view is looked up here on every
        // call, for fresh and reused cells alike.
        holder.iv_yangs = convertView.findViewById(R.id.iv_yangs);
        ImageUtil.intoImageView(context, mapPicMoveDatas.get(position).getFiles(), holder.iv_yangs);

        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                CommonVideoAndImgActivity.show(context, mapPicMoveDatas, position);
            }
        });
        return convertView;
    }

    static class ViewHolder {

        ViewHolder(View view) {
        }

        ImageView  iv_yangs;
    }
}
