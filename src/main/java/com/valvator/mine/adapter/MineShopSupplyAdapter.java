package com.valvator.mine.adapter;

import android.content.Context;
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
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter whose rows each hold two products, so row positions and list indices differ by a
 * factor of two.
 */
public class MineShopSupplyAdapter extends BaseAdapter {
    /**
     * Backing list, replaced by the constructor argument; getView reads it directly, so changes to
     * this list show up once the adapter is redrawn.
     */
    private List<ViewUserProductsData> userProducts = new ArrayList<>();
    private Context context;
    /**
     * Side length in pixels of each square tile, shared by both columns.
     */
    private int width;

    public MineShopSupplyAdapter(Context context, List<ViewUserProductsData> userProducts) {
        this.context = context;
        this.userProducts = userProducts;
        // Screen width minus 30dp, split in two; for example a 1080px screen with 30dp worth 90px
        // gives (1080-90)/2 = 495px per tile.
        this.width=(SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context,30))/2;
    }

    @Override
    public int getCount() {
        // Rounds up so an odd last product still gets a row: 5 products give 5/2+1 = 3 rows, 4
        // products give 2, and an empty list gives 0.
        int size = userProducts.size();
        int i = size % 2;
        if(i>0){
            return size/2+1;
        }else{
            return size/2;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null because a row stands for two products, so callers cannot fetch product data
        // through this method.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is only a tag; its view fields are looked up again below on every call,
        // whether the row view is new or recycled.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_shop_supply_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Left tile views are looked up here on each bind.
        viewHolder.rl_item1=convertView.findViewById(R.id.rl_item1);
        viewHolder.ll_info=convertView.findViewById(R.id.ll_info);
        viewHolder.siv_img=convertView.findViewById(R.id.iv_siv_img);
        viewHolder.tv_name=convertView.findViewById(R.id.tv_name);
        viewHolder.tv_price=convertView.findViewById(R.id.tv_price);
        viewHolder.iv_tuijian=convertView.findViewById(R.id.iv_tuijian);
        viewHolder.tv_display=convertView.findViewById(R.id.tv_display);
        viewHolder.tv_unit=convertView.findViewById(R.id.tv_unit);
        viewHolder.tv_video=convertView.findViewById(R.id.tv_video);
        viewHolder.tv_clearing1=convertView.findViewById(R.id.tv_clearing1);
        // Forces the tile to a width-by-width square; recycled rows get the same size again.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        viewHolder.rl_item1.setLayoutParams(params);
        // Left tile index is position*2: row 2 shows item 4. This slot always exists because
        // getCount only counts rows that have a left item.
        final ViewUserProductsData userProductsData = userProducts.get(position*2);
        // The clearing badge shows only when the flag is exactly "1"; empty or any other value
        // hides it.
        if(!TextUtils.isEmpty(userProductsData.getIsClearing())&&userProductsData.getIsClearing().equals("1")){
            viewHolder.tv_clearing1.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_clearing1.setVisibility(View.GONE);
        }
        if(userProductsData.getRecommendStatus().equals("1")){
            viewHolder.iv_tuijian.setVisibility(View.VISIBLE);
        }else{
            viewHolder.iv_tuijian.setVisibility(View.GONE);
        }
        // The viewer count is hidden when it is empty or "0"; otherwise a value such as "12" shows
        // as "12人查看".
        if(TextUtils.isEmpty(userProductsData.getExamine())||userProductsData.getExamine().equals("0")){
            viewHolder.tv_display.setVisibility(View.GONE);
        }else{
            viewHolder.tv_display.setText(userProductsData.getExamine()+"人查看");
            viewHolder.tv_display.setVisibility(View.VISIBLE);
        }
        // Only the first comma-separated picture is used. The prefix is prepended unless the
        // entry contains "http", as in the right tile.
        String[] images=userProductsData.getPicture().split("\\,");
        String u=(images[0].contains("http")?"":userProductsData.getPrefix())+images[0]+"?x-oss-process=style/360-360c";
        // Loads the picture URL first; the media block below can load a second URL into the same
        // view, replacing it.
        ImageUtil.intoImageView(context,u,viewHolder.siv_img);
        List<MapPicMoveData> mapPicMove = userProductsData.getMapPicMove();
        // Hides the video badge before checking, so a recycled row does not keep the badge from an
        // earlier product.
        viewHolder.tv_video.setVisibility(View.GONE);
        if(mapPicMove.size()>0) {
            MapPicMoveData mapPicMoveData=mapPicMove.get(0);
            if(mapPicMoveData!=null) {
                if(MmtUtil.isVideo(mapPicMove)){
                    viewHolder.tv_video.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tv_video.setVisibility(View.GONE);
                }
                // For type 1 media, the file string is passed through FileUtil.getPicStrNoSuffix
                // before the size style is appended; other types use the file string as is.
                if (mapPicMoveData.getType() == 1) {
                    if (mapPicMoveData.getFiles().contains("http")){
                        String url= FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles())+"?x-oss-process=style/360-360c";
                        ImageUtil.intoImageView(context,url,viewHolder.siv_img);
                    }else {
                        String url= userProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles())+"?x-oss-process=style/360-360c";
                        ImageUtil.intoImageView(context,url,viewHolder.siv_img);
                    }
                } else {
                    if (mapPicMoveData.getFiles().contains("http")) {
                        String url= mapPicMoveData.getFiles()+"?x-oss-process=style/360-360c";
                        ImageUtil.intoImageView(context,url,viewHolder.siv_img);
                    }else {
                        String url= userProductsData.getPrefix() + mapPicMoveData.getFiles()+"?x-oss-process=style/360-360c";
                        ImageUtil.intoImageView(context,url,viewHolder.siv_img);
                    }
                }
            }
        }
        viewHolder.tv_name.setText(userProductsData.getProductName());
        String price=userProductsData.getPrice();
        // An empty price becomes "0", which falls into the non-positive branch and shows "电议" with
        // no unit.
        if(TextUtils.isEmpty(price)){
           price="0";
        }
        try {
            double s=Double.parseDouble(price);
            // Only a parsed value above zero shows a number and a unit; zero, negatives and text
            // that fails to parse all show "电议" and hide the unit.
            if(s>0){
                String num= DecimalUtil.formatNoDot(s);
                viewHolder.tv_price.setText(num);
                if(TextUtils.isEmpty(userProductsData.getUnitName())){
                    // Falls back to the per-plant unit when the product has no unit name.
                    viewHolder.tv_unit.setText("元/株");
                }else {
                    viewHolder.tv_unit.setText("元/" + userProductsData.getUnitName());
                }
                viewHolder.tv_unit.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_price.setText("电议");
                viewHolder.tv_unit.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            viewHolder.tv_price.setText("电议");
            viewHolder.tv_unit.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so a recycled row opens the product it now
        // shows.
        viewHolder.ll_info.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(userProductsData.getUserProductId());
            }
        });

        // -------------------第二个图片----------------
        viewHolder.rl_item2=convertView.findViewById(R.id.rl_item2);
        // Right tile views are looked up here, mirroring the left tile.
        viewHolder.ll_info1=convertView.findViewById(R.id.ll_info1);
        viewHolder.siv_img1=convertView.findViewById(R.id.iv_siv_img1);
        viewHolder.tv_name1=convertView.findViewById(R.id.tv_name1);
        viewHolder.tv_price1=convertView.findViewById(R.id.tv_price1);
        viewHolder.iv_tuijian1=convertView.findViewById(R.id.iv_tuijian1);
        viewHolder.tv_display1=convertView.findViewById(R.id.tv_display1);
        viewHolder.tv_unit1=convertView.findViewById(R.id.tv_unit1);
        viewHolder.tv_video1=convertView.findViewById(R.id.tv_video1);
        viewHolder.tv_clearing2=convertView.findViewById(R.id.tv_clearing2);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(width, width);
        viewHolder.rl_item2.setLayoutParams(params1);
        // Right tile index; with 5 products, row 2 gives i1 = 5, which is past the end, so that
        // tile is hidden.
        int i1 = position * 2 + 1;
        if(i1>=userProducts.size()){
            // INVISIBLE keeps the empty tile's space so the left tile keeps its width. Only the
            // info block is hidden, and its old listener and text stay on the recycled views.
            viewHolder.ll_info1.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.ll_info1.setVisibility(View.VISIBLE);
            final ViewUserProductsData userProductsData1 = userProducts.get(i1);
            if(userProductsData1.getRecommendStatus().equals("1")){
                viewHolder.iv_tuijian1.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iv_tuijian1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(userProductsData1.getIsClearing())&&userProductsData1.getIsClearing().equals("1")){
                viewHolder.tv_clearing2.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_clearing2.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(userProductsData1.getExamine())||userProductsData1.getExamine().equals("0")){
                viewHolder.tv_display1.setVisibility(View.GONE);
            }else{
                viewHolder.tv_display1.setText(userProductsData1.getExamine()+"人查看");
                viewHolder.tv_display1.setVisibility(View.VISIBLE);
            }
            // Picture choice matches the left tile: the first comma-separated entry, with the
            // prefix added unless it contains "http".
            String[] images1=userProductsData1.getPicture().split("\\,");
            String u1;
            if(images1[0].contains("http")){
                u1=images1[0]+"?x-oss-process=style/360-360c";
            }else {
                u1 = userProductsData1.getPrefix() + images1[0]+"?x-oss-process=style/360-360c";
            }

            ImageUtil.intoImageView(context,u1,viewHolder.siv_img1);
            List<MapPicMoveData> mapPicMove1 = userProductsData1.getMapPicMove();
            viewHolder.tv_video1.setVisibility(View.GONE);
            if(mapPicMove1.size()>0) {
                MapPicMoveData mapPicMoveData=mapPicMove1.get(0);
                if(mapPicMoveData!=null) {
                    if(MmtUtil.isVideo(mapPicMove1)){
                        viewHolder.tv_video1.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.tv_video1.setVisibility(View.GONE);
                    }
                    if (mapPicMoveData.getType() == 1) {
                        if (mapPicMoveData.getFiles().contains("http")){
                            String url= FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles())+"?x-oss-process=style/360-360c";
                            ImageUtil.intoImageView(context,url,viewHolder.siv_img1);
                        }else {
                            String url= userProductsData1.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles())+"?x-oss-process=style/360-360c";
                            ImageUtil.intoImageView(context,url,viewHolder.siv_img1);
                        }
                    } else {
                        if (mapPicMoveData.getFiles().contains("http")) {
                            String url= mapPicMoveData.getFiles()+"?x-oss-process=style/360-360c";
                            ImageUtil.intoImageView(context,url,viewHolder.siv_img1);
                        }else {
                            String url= userProductsData1.getPrefix() + mapPicMoveData.getFiles()+"?x-oss-process=style/360-360c";
                            ImageUtil.intoImageView(context,url,viewHolder.siv_img1);
                        }
                    }
                }
            }
            viewHolder.tv_name1.setText(userProductsData1.getProductName());
            String price1=userProductsData1.getPrice();
            if(TextUtils.isEmpty(price1)){
                price1="0";
            }
            try {
                double s=Double.parseDouble(price1);
                if(s>0){
                    String num=DecimalUtil.formatNoDot(s);
                    viewHolder.tv_price1.setText(num);
                    if(TextUtils.isEmpty(userProductsData1.getUnitName())){
                        viewHolder.tv_unit1.setText("元/株");
                    }else {
                        viewHolder.tv_unit1.setText("元/" + userProductsData1.getUnitName());
                    }
                    viewHolder.tv_unit1.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tv_price1.setText("电议");
                    viewHolder.tv_unit1.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewHolder.tv_price1.setText("电议");
                viewHolder.tv_unit1.setVisibility(View.GONE);
            }
            viewHolder.ll_info1.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouterUtil.showTradingSupplyActivity(userProductsData1.getUserProductId());
                }
            });
        }

        return convertView;
    }
    /**
     * Plain field holder; the constructor ignores its view argument, and getView fills every
     * field.
     */
    static class ViewHolder {
        RelativeLayout rl_item1,rl_item2;
        LinearLayout ll_info,ll_info1;
        ImageView siv_img,iv_tuijian,siv_img1,iv_tuijian1;
        TextView tv_name,tv_price,tv_display,tv_unit,
                tv_display1,tv_price1,tv_name1,tv_unit1,tv_video,tv_video1,tv_clearing1,tv_clearing2;

        ViewHolder(View view) {}
    }
    public static String removeFirstHttpPrefix(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        List<Integer> indices = new ArrayList<>();
        int httpIndex = input.indexOf("http://");

        while (httpIndex != -1) {
            indices.add(httpIndex);
            httpIndex = input.indexOf("http://", httpIndex + 7); // 继续查找下一个 "http://" 的位置
        }

        if (indices.size() >= 2) {
            // 如果找到多个 "http://"，则返回从第二个 "http://" 开始的字符串
            return input.substring(indices.get(1));
        } else {
            // 如果只找到一个 "http://" 或没有找到，则返回原字符串
            return input;
        }
    }
}
