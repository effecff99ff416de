/*
 * Binds product records to rows showing a thumbnail, name, price with unit, view count, a
 * recommend badge and a video marker. Tapping a row's info area opens that product's supply
 * screen. Rows are recycled through a holder stored in the view tag, and each toggled widget gets
 * its visibility set on every bind, so a recycled row carries no earlier state. A thumbnail URL
 * gets the record's prefix unless it already contains "http", and then a fixed style query.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineMiaoShopSupplyAdapter extends BaseAdapter {

    private Context context;
    private List<ViewUserProductsData> products = new ArrayList<>();

    public MineMiaoShopSupplyAdapter(Context context, List<ViewUserProductsData> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_miaoshop_supply_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // The lookups repeat on every bind, because the holder constructor assigns nothing.
        holder.ll_info = convertView.findViewById(R.id.ll_info);
        holder.siv_img = convertView.findViewById(R.id.iv_siv_img);
        holder.tv_name = convertView.findViewById(R.id.tv_name);
        holder.tv_price = convertView.findViewById(R.id.tv_price);
        holder.iv_tuijian = convertView.findViewById(R.id.iv_tuijian);
        holder.tv_display = convertView.findViewById(R.id.tv_display);
        holder.tv_unit = convertView.findViewById(R.id.tv_unit);
        holder.tv_video = convertView.findViewById(R.id.tv_video);

        // The badge shows only when the status is "1"; any other value hides it.
        if (products.get(position).getRecommendStatus().equals("1")) {
            holder.iv_tuijian.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tuijian.setVisibility(View.GONE);
        }

        // The view count is hidden when it is empty or "0". Otherwise the count is shown followed
        // by a fixed suffix; for example, "12" shows 12 with that suffix.
        if (TextUtils.isEmpty(products.get(position).getExamine()) || products.get(position).getExamine().equals("0")) {
            holder.tv_display.setVisibility(View.GONE);
        } else {
            holder.tv_display.setVisibility(View.VISIBLE);
            holder.tv_display.setText(products.get(position).getExamine() + "人查看");
        }

        // The picture field is comma-separated and only its first entry is used. For example,
        // prefix "p/" and picture "a.jpg,b.jpg" give "p/a.jpg" plus the style query.
        String[] split = products.get(position).getPicture().split("\\,");
        String img = (split[0].contains("http") ? "" : products.get(position).getPrefix()) + split[0] + "?x-oss-process=style/360-360c";
        ImageUtil.intoImageView(context, img, holder.siv_img);
        List<MapPicMoveData> mapPicMoveLists = products.get(position).getMapPicMove();
        // Reset before the media check so that a row with no media shows no marker.
        holder.tv_video.setVisibility(View.GONE);
        // When media exist, the first entry's image replaces the picture thumbnail loaded above.
        // The marker depends on MmtUtil.isVideo over the whole list. A first entry of type 1 has
        // its file name passed through FileUtil.getPicStrNoSuffix.
        if (mapPicMoveLists.size() > 0) {
            MapPicMoveData info;
            info = mapPicMoveLists.get(0);
            if (info != null) {
                boolean isType = MmtUtil.isVideo(mapPicMoveLists);
                if (isType) {
                    holder.tv_video.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_video.setVisibility(View.GONE);
                }
                String newimg;
                if (info.getType() == 1) {
                    newimg = (info.getFiles().contains("http") ? "" : products.get(position).getPrefix()) + FileUtil.getPicStrNoSuffix(info.getFiles()) + "?x-oss-process=style/360-360c";
                } else {
                    newimg = (info.getFiles().contains("http") ? "" : products.get(position).getPrefix()) + info.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context, newimg, holder.siv_img);
            }

        }
        holder.tv_name.setText(products.get(position).getProductName());

        // An empty price, or zero written as "0.00", "0.0" or "0", shows the fixed placeholder
        // text and hides the unit. Any other text, such as "0.000", goes on to parsing.
        if (TextUtils.isEmpty(products.get(position).getPrice()) || products.get(position).getPrice().equals("0.00")
                || products.get(position).getPrice().equals("0.0") || products.get(position).getPrice().equals("0")) {
            holder.tv_price.setText("电议");
            holder.tv_unit.setVisibility(View.GONE);
        } else {
            // A price that fails to parse falls back to the same placeholder. Otherwise it is
            // formatted by DecimalUtil.formatTowDot, and the unit label is a fixed prefix followed
            // by the unit name.
            try {
                String price = DecimalUtil.formatTowDot(Double.parseDouble(products.get(position).getPrice()));
                holder.tv_price.setText(price);
                holder.tv_unit.setText("元/" + products.get(position).getUnitName());
                holder.tv_unit.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                holder.tv_price.setText("电议");
                holder.tv_unit.setVisibility(View.GONE);
            }

        }


        // Only the info area is clickable. The captured position picks the product id when the tap
        // happens.
        holder.ll_info.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(products.get(position).getUserProductId());
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView iv_tuijian;
        LinearLayout ll_info;
        ImageView siv_img;
        TextView tv_display;
        TextView tv_name;
        TextView tv_price;
        TextView tv_unit;
        TextView tv_video;

        ViewHolder(View view) {
        }
    }
}
