/*
 * Binds recommended products into square grid cells: the constructor computes the cell side once
 * as half the screen width less a 30dp margin, and getView applies it to every row. For each row,
 * getView reuses or inflates the view and sets the hot and live-shoot badges. It then builds a
 * cover URL from the product's media list, fills in name, area and price, and opens the supply
 * detail screen on click. The cover URL is stored in the row's ViewHolder, so a bitmap that
 * arrives after the row has been recycled for another item is ignored.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.RecommendProductData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingSupplyActivity;

import java.util.ArrayList;
import java.util.List;

public class TradingSupplyRecommendAdapter extends BaseAdapter {

    private Context context;

    /**
     * Replaced by the caller's list in the constructor, so the adapter reads the same list object
     * the caller holds and never copies it.
     */
    private List<RecommendProductData> recommendList = new ArrayList<>();

    /**
     * Side length in pixels of each square cell, shared by all rows and also used as the target
     * width when scaling loaded bitmaps.
     */
    private int width;

    public TradingSupplyRecommendAdapter(Context context, List<RecommendProductData> recommendList){
        this.context = context;
        this.recommendList = recommendList;
        int screenWidth = SystemUtil.getScreenWidth(context);
        int margin = CommonUtil.dpTopx(context, 30);
        // For example, if the screen is 1080 px and dpTopx returns 90 for 30dp, width is (1080 -
        // 90) / 2 = 495.
        width = (screenWidth - margin) / 2;
    }

    @Override
    public int getCount() {
        return recommendList.size();
    }

    @Override
    public Object getItem(int i) {
        return recommendList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A recycled view carries its ViewHolder as its tag, so only a null view triggers
        // inflation.
        ViewHolder holder = null;
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.trading_supply_recommend_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        holder.rl_item = view.findViewById(R.id.rl_item);
        holder.siv_img = view.findViewById(R.id.siv_img);
        holder.tv_video = view.findViewById(R.id.tv_video);
        holder.tv_name = view.findViewById(R.id.tv_name);
        holder.tv_diz = view.findViewById(R.id.tv_diz);
        holder.tv_shul = view.findViewById(R.id.tv_shul);
        holder.vw_bg = view.findViewById(R.id.vw_bg);
        holder.tv_hot = view.findViewById(R.id.tv_hot);
        holder.iv_live_shoot = view.findViewById(R.id.iv_live_shoot);
        // Equal width and height make the cell square, whatever size the layout file gives
        // rl_item.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        holder.rl_item.setLayoutParams(params);
        String isHot = recommendList.get(i).getIsHot();
        // A null or empty flag is treated as "0", so only the exact value "1" shows the hot
        // background and label.
        if (TextUtils.isEmpty(isHot)){
            isHot = "0";
        }
        if (isHot.equals("1")){
            holder.vw_bg.setVisibility(View.VISIBLE);
            holder.tv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.vw_bg.setVisibility(View.GONE);
            holder.tv_hot.setVisibility(View.GONE);
        }

        // The live-shoot view is shown whenever the product has a non-empty video id, independent
        // of the media list.
        if(TextUtils.isEmpty(recommendList.get(i).getVideoId())){
            holder.iv_live_shoot.setVisibility(View.GONE);
        } else {
            holder.iv_live_shoot.setVisibility(View.VISIBLE);
        }

        List<MapPicMoveData> mapPicMove = recommendList.get(i).getMapPicMove();
        // getMapPicMove must not return null. With an empty list, or no cover bean, siv_img is
        // reset to the placeholder and tv_video hidden, so a recycled row does not keep its previous image.
        holder.siv_img.setImageResource(R.mipmap.glide_default_img);
        holder.tv_video.setVisibility(View.GONE);
        // Cleared here so that any pending callback from this row's earlier load no longer matches
        // and is discarded.
        holder.picUrl = null;
        if (mapPicMove.size() > 0){
            //判断图片中是否存在封面
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null){
                //判断是否存在视频
                if (MmtUtil.isVideo(mapPicMove)) {
                    holder.tv_video.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_video.setVisibility(View.GONE);
                }
                String picStr;
                // Type 1 files have their suffix removed through FileUtil first. In both branches
                // the product prefix and a fixed style query are added only when the path lacks
                // "http", so full URLs are used unchanged.
                if (mapTypeBean.getType() == 1) {///removeSuffix
                    picStr = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    if (!picStr.contains("http")) {
                        picStr = recommendList.get(i).getPrefix() + picStr + "?x-oss-process=style/360-360c";
                    }
                } else {
                    picStr = mapTypeBean.getFiles();
                    if (!picStr.contains("http")) {
                        picStr = recommendList.get(i).getPrefix() + picStr + "?x-oss-process=style/360-360c";
                    }
                }
                final ViewHolder holder1 = holder;
                final String loadUrl = picStr;
                // Recorded before the load starts, so the check in onComplete compares against the
                // URL this bind requested.
                holder.picUrl = picStr;
                ImageUtil.intoImageViewBitmapListener(context, picStr, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // The row may have been rebound to another product while loading. A
                        // mismatch means the bitmap belongs to an older item and must not
                        // overwrite the current image.
                        if (!loadUrl.equals(holder1.picUrl)) {
                            return;
                        }
                        int width1 = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int scaleWidth = width;
                        // With width 495 and a 990 px bitmap, scale is 0.5 and a half-size copy is
                        // shown. A 400 px bitmap gives 1.2375, so it is shown unscaled and never
                        // enlarged.
                        float scale = (float) scaleWidth / width1;
                        if (scale < 1.0f) {
                            //等比缩放
                            Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            Bitmap logo = Bitmap.createBitmap(bitmap, 0, 0, width1, height, matrix, true);
                            holder1.siv_img.setImageBitmap(logo);
                        } else {
                            holder1.siv_img.setImageBitmap(bitmap);
                        }

                    }
                });
                ImageUtil.intoImageView(context, picStr, holder.siv_img);
            }
        }
        holder.tv_name.setText(recommendList.get(i).getProductName());
        holder.tv_diz.setText(recommendList.get(i).getFullAreaName());
        String price = recommendList.get(i).getPrice();
        // A null or unparsable price throws, and the catch shows the same 电议 text as a zero price.
        // Any other value is formatted by DecimalUtil and followed by "元/" and the unit name.
        try {
            double priceStr = Double.parseDouble(price);
            if (priceStr == 0){
                holder.tv_shul.setText("电议");
            } else {
                holder.tv_shul.setText(DecimalUtil.formatTowDot(priceStr) + "元/" + recommendList.get(i).getUnitName());
            }
        } catch (Exception e){
            holder.tv_shul.setText("电议");
            e.printStackTrace();
        }
        // A new listener is set on every bind, so the captured position i always matches the item
        // currently shown in this row.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingSupplyActivity.show(context, recommendList.get(i).getUserProductId());
            }
        });
        return view;
    }

    /**
     * Caches the row's views plus the cover URL last requested for it. The constructor does
     * nothing, so getView fills the fields itself on each call.
     */
    static class ViewHolder {
        RelativeLayout rl_item;
        ImageView siv_img;
        TextView tv_video;
        TextView tv_name;
        TextView tv_diz;
        TextView tv_shul;
        View vw_bg;
        TextView tv_hot;
        TextView iv_live_shoot;
        String picUrl;

        ViewHolder(View view) {
        }
    }
}
