/*
 * Binds RecommendProductData items into two-column product cards for a recycler list built on
 * CommonHeadRecyclerAdapter, which calls onCreate and onBind. The constructor derives one card
 * width from the screen width, and onBind applies that width to the card and to a square image
 * area. onBind then fills in the cover image, badges, a title with an optional hot icon, the
 * location, the price and the recommended tag. It also makes a tap open the supply detail screen
 * by user product id. MyHolder carries the item binding from onCreate to onBind.
 */
package com.valvator.publish.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.RecommendProductData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishBuySupplyItemBinding;

import java.util.List;

public class PublishBuySupplyRecyclerAdapter extends CommonHeadRecyclerAdapter<RecommendProductData> {

    private Context context;
    /**
     * Card width in pixels, shared by every card and also used as the side of the square image
     * area.
     */
    private int width;

    public PublishBuySupplyRecyclerAdapter(Context context) {
        this.context = context;
        // Subtracts the pixels returned for 40dp and halves the rest: if dpTopx gives 120 on a
        // 1080px-wide screen, width is (1080 - 120) / 2 = 480.
        int sW = CommonUtil.dpTopx(context,40);
        width = (SystemUtil.getScreenWidth(context)-sW)/2;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        PublishBuySupplyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.publish_buy_supply_item,parent,false);
        return new MyHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final RecommendProductData data) {
        // When the data holds a single item, the card at position 0 is made invisible rather than
        // gone, so it still takes its space, and none of its other fields are bound.
        if(position==0 && getDataSize()==1){
            MyHolder mHolder = (MyHolder)holder;
            mHolder.binding.rlItem.setVisibility(View.INVISIBLE);
            mHolder.binding.executePendingBindings();
            return;
        }
        ((MyHolder)holder).binding.rlItem.setVisibility(View.VISIBLE);
        // Even positions show only the left spacer view, and odd positions show only the right
        // one.
        if(position%2==0){
            ((MyHolder)holder).binding.vwLeft.setVisibility(View.VISIBLE);
            ((MyHolder)holder).binding.vwRight.setVisibility(View.GONE);
        }else{
            ((MyHolder)holder).binding.vwLeft.setVisibility(View.GONE);
            ((MyHolder)holder).binding.vwRight.setVisibility(View.VISIBLE);
        }
        // Fresh layout params on each bind give every card the computed width and give its top
        // area a size of width by width pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((MyHolder)holder).binding.rlItem.setLayoutParams(params);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        ((MyHolder)holder).binding.rlTop.setLayoutParams(topParams);
        List<MapPicMoveData> infoList = data.getMapPicMove();
        // With no media, or when getMapTypeBean gives nothing, the image and play icon are
        // cleared.
        ((MyHolder)holder).binding.ivPlay.setVisibility(View.GONE);
        ((MyHolder)holder).binding.csImg.setImageDrawable(null);
        // getMapTypeBean picks the media entry to show; the play icon appears only when isVideo
        // reports the list as video.
        if(infoList.size()>0){
            MapPicMoveData mapData = MmtUtil.getMapTypeBean(infoList);
            if(mapData!=null){
                if(MmtUtil.isVideo(infoList)){
                    ((MyHolder)holder).binding.ivPlay.setVisibility(View.VISIBLE);
                }else{
                    ((MyHolder)holder).binding.ivPlay.setVisibility(View.GONE);
                }
                String url = "";
                // Type 1 files pass through getPicStrNoSuffix first, and other types use the file
                // string as it is. A path without "http" gets the item prefix in front and an OSS
                // image style parameter appended; a string containing "http" is loaded unchanged.
                if (mapData.getType() == 1) {
                    // OSS分割图片
                    url = FileUtil.getPicStrNoSuffix(mapData.getFiles());
                    if (!url.contains("http"))
                        url = data.getPrefix() + url + "?x-oss-process=style/360-360c";
                } else {
                    // OSS分割图片
                    url = mapData.getFiles();
                    if (!url.contains("http"))
                        url = data.getPrefix() + url + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context,url,((MyHolder)holder).binding.csImg);
            }
        }

        // A non-empty video id shows the live-shoot badge and takes precedence over the
        // original-image flag. That flag shows its badge only when it is non-empty and not "0";
        // otherwise both badges are hidden.
        if(!TextUtils.isEmpty(data.getVideoId())){
            ((MyHolder)holder).binding.ivOriginal.setVisibility(View.GONE);
            ((MyHolder)holder).binding.ivLiveShoot.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(data.getIsOGImg()) && !data.getIsOGImg().equals("0")){
            ((MyHolder)holder).binding.ivOriginal.setVisibility(View.VISIBLE);
            ((MyHolder)holder).binding.ivLiveShoot.setVisibility(View.GONE);
        }else{
            ((MyHolder)holder).binding.ivOriginal.setVisibility(View.GONE);
            ((MyHolder)holder).binding.ivLiveShoot.setVisibility(View.GONE);
        }

        String isHot = data.getIsHot();
        // A null or empty hot flag counts as "0", so only other values add the hot icon to the
        // title.
        if(TextUtils.isEmpty(isHot))isHot = "0";
        if(isHot.equals("0")){
            ((MyHolder)holder).binding.tvTitle.setText(data.getProductName());
        }else{
            // The two leading spaces make room for the icon. The ImageSpan covers only the first
            // character.
            SpannableString spanString = new SpannableString("  "+data.getProductName());//开头空格用于放置图标
            ImageSpan span = new ImageSpan(context, R.mipmap.icon_supply_remen, ImageSpan.ALIGN_CENTER);//需要处理的图片
            spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((MyHolder)holder).binding.tvTitle.setText(spanString);
        }

        ((MyHolder)holder).binding.tvAddress.setText(data.getFullAreaName());
        String price = data.getPrice();
        // A zero price, or any parse failure including a null or non-numeric price, shows the 电议
        // label with empty currency and unit. Otherwise the card shows ¥, the text from
        // DecimalUtil.formatTowDot, and "/" plus the unit name.
        try{
            double pr = Double.parseDouble(price);
            if(pr == 0){
                ((MyHolder)holder).binding.tvMoney.setText("");
                ((MyHolder)holder).binding.tvPrice.setText("电议");
                ((MyHolder)holder).binding.tvUnit.setText("");
            }else{
                ((MyHolder)holder).binding.tvMoney.setText("¥");
                ((MyHolder)holder).binding.tvPrice.setText(DecimalUtil.formatTowDot(pr));
                ((MyHolder)holder).binding.tvUnit.setText("/"+data.getUnitName());
            }
        }catch (Exception e){
            ((MyHolder)holder).binding.tvMoney.setText("");
            ((MyHolder)holder).binding.tvPrice.setText("电议");
            ((MyHolder)holder).binding.tvUnit.setText("");
            e.printStackTrace();
        }
        ((MyHolder)holder).binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(data.getUserProductId());
            }
        });
        // Only a recommend status of exactly "1" shows the recommended tag.
        if(data.getRecommendStatus().equals("1")){
            ((MyHolder)holder).binding.tvRecommended.setVisibility(View.VISIBLE);
        }else{
            ((MyHolder)holder).binding.tvRecommended.setVisibility(View.GONE);
        }
        ((MyHolder)holder).binding.executePendingBindings();
    }

    /**
     * Subclass of the base adapter's inner Holder that keeps the item binding, so onBind can cast
     * the holder back and reach every view through it.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<RecommendProductData>.Holder{
        PublishBuySupplyItemBinding binding;
        public MyHolder(PublishBuySupplyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
