/*
 * Shows a grid of menu categories. Each cell has a name and an image loaded through ImageUtil from
 * the item's picture field. Tapping a cell passes its HallMenuData to the listener set by
 * setGrideViewClickListener, if one is set. That field is read at tap time, so the listener can be
 * attached after the grid is shown. Cells are reused through a holder stored in the view tag.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvator.commonlibrary.data.HallMenuData;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeSupplyGvClassifyAdapter extends BaseAdapter {

    private Context             context;
    private List<HallMenuData> hallmenuBeans = new ArrayList<>();
    private OnClickListener     onClickListener;

    public HomeSupplyGvClassifyAdapter(Context context, List<HallMenuData> hallmenuBeans) {
        this.context = context;
        this.hallmenuBeans = hallmenuBeans;
    }

    @Override
    public int getCount() {
        return hallmenuBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return hallmenuBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating without a parent drops the layout_ attributes on the item's root element,
            // so the grid assigns its own cell layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_supply_gv_classify_item
                , null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both holder fields are looked up again on every bind, because the holder constructor
        // leaves them unset.
        viewHolder.iv_img = convertView.findViewById(R.id.iv_img);
        viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
        final HallMenuData hallmenuBean = hallmenuBeans.get(position);
        viewHolder.tv_name.setText(hallmenuBean.getProductName());
        ImageUtil.intoImageView(context, hallmenuBean.getPicture(), viewHolder.iv_img);

        // A new listener per bind captures this position's item, so a recycled cell reports the
        // category it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(hallmenuBean);
                }
            }
        });
        return convertView;
    }

    /**
     * Implemented by the screen that hosts the grid to react to a tapped category.
     */
    public static interface OnClickListener {
        public void onClick(HallMenuData hallmenuBean);
    }

    public void setGrideViewClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class ViewHolder {
        ImageView iv_img;
        TextView  tv_name;

        ViewHolder(View view) {

        }
    }
}
