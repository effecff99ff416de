/*
 * Renders one supply listing as a card. initData fills the name, price, region, up to three media
 * thumbnails and five badge icons from a SuppProductsData, and makes the phone text place a call.
 * The constructor inflates the layout, and initView caches every child view once. Because of that,
 * initData can run again on the same instance to rebind the card, and each call replaces the phone
 * listener with one bound to the new data. The context given to the constructor must be an
 * Activity, because the call builder casts it.
 */
package com.valvator.commonlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonSupplyHotFirstItemView extends LinearLayout {
    /**
     * Used for image loading and, inside the phone listener, cast to Activity for the call
     * builder.
     */
    private Context context;
    private RelativeLayout proRelativeLayout;
    private TextView nameTextView,phoneTextView,addressTextView,priceTextView,videoTextView;
    private ImageView fen1ImageView,fen2ImageView,fen3ImageView;
    private ImageView yuan1ImageView,yuan2ImageView,yuan3ImageView;
    private ImageView shiImageView,baoImageView,qiImageView,fuImageView,huoImageView;

    public CommonSupplyHotFirstItemView(Context context) {
        super(context);
        this.context=context;
        // Inflated with a null root, so the layout's root layout_* attributes are not applied; the
        // result is then added as this LinearLayout's only child.
        View view= LayoutInflater.from(context).inflate(R.layout.common_supply_hot_first_item,null);
        initView(view);
        this.addView(view);
    }

    /**
     * Must run before initData, which writes into every field assigned here without null checks.
     */
    private void initView(View view) {
        proRelativeLayout=view.findViewById(R.id.rl_pro);
        nameTextView=view.findViewById(R.id.tv_name);
        priceTextView=view.findViewById(R.id.tv_price);
        phoneTextView=view.findViewById(R.id.tv_phone);
        addressTextView=view.findViewById(R.id.tv_address);
        fen3ImageView=view.findViewById(R.id.iv_fen3);
        fen2ImageView=view.findViewById(R.id.iv_fen2);
        fen1ImageView=view.findViewById(R.id.iv_fen1);
        yuan3ImageView=view.findViewById(R.id.iv_yuan3);
        yuan2ImageView=view.findViewById(R.id.iv_yuan2);
        yuan1ImageView=view.findViewById(R.id.iv_yuan1);
        videoTextView=view.findViewById(R.id.tv_video);
        shiImageView=view.findViewById(R.id.iv_shi);
        baoImageView=view.findViewById(R.id.iv_bao);
        qiImageView=view.findViewById(R.id.iv_qi);
        fuImageView=view.findViewById(R.id.iv_fu);
        huoImageView=view.findViewById(R.id.iv_huo);
    }

    /**
     * data and data.getPrice() must be non-null; the price string is compared with equals and may
     * be parsed as a double.
     */
    public void initData(final SuppProductsData data) {
        String unitStr = data.getUnit();
        // A null unit would otherwise be concatenated as the text "null"; empty or null becomes
        // "", so the name shows the product name alone.
        unitStr = TextUtils.isEmpty(unitStr)?"":unitStr;
        unitStr += data.getProductName();
        nameTextView.setText(unitStr);
        // Only these three exact strings count as zero and show the fixed label; "0.000" falls
        // through to parsing and is formatted like any other number.
        if(data.getPrice().equals("0.00")||data.getPrice().equals("0.0")||data.getPrice().equals("0")){
            priceTextView.setText("电议");
        }else{
            // Example: price "15.5" with unit name U is shown as formatTowDot(15.5) followed by
            // "元/U"; a non-numeric price throws NumberFormatException here.
            priceTextView.setText(DecimalUtil.formatTowDot(Double.parseDouble(data.getPrice()))+"元/"+data.getUnitName());
        }
        addressTextView.setText(data.getFullAreaName());
        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        // A null media list is treated as empty, which leaves both lists empty and hides every
        // slot below.
        int size = mapPicMove == null ? 0 : mapPicMove.size();
        List<MapPicMoveData> imageList = new ArrayList<>();
        List<MapPicMoveData> videoList = new ArrayList<>();
        if(mapPicMove!=null&&size>0){
            for(int j = 0;j<size;j++){
                MapPicMoveData mapPicMoveData = mapPicMove.get(j);
                // Type 1 goes to the video list, and every other type is treated as an image, in
                // the original order.
                if(mapPicMoveData.getType()==1){//视频
                    videoList.add(mapPicMoveData);
                }else{//图片
                    imageList.add(mapPicMoveData);
                }
            }
        }
        // Slots: fen3 takes the first image, fen2 the second, and fen1 the first video or else the
        // third image. The image slots check the image count, so a slot with no image of its own is
        // hidden.
        if(imageList.size()>0){
            if (imageList.size()>0){
                MapPicMoveData m = imageList.get(0);
                if (m!=null){
                    yuan3ImageView.setVisibility(View.VISIBLE);
                    // Each thumbnail URL is the data prefix, the file name and a fixed
                    // image-processing style query, loaded asynchronously by ImageUtil.
                    String url = data.getPrefix() + m.getFiles()+ "?x-oss-process=style/360-360c";
                    ImageUtil.intoImageView(context,url,fen3ImageView);
                }
            }
        }else{
            yuan3ImageView.setVisibility(View.GONE);
        }
        if(imageList.size()>1){
            if (imageList.size()>1){
                MapPicMoveData m= imageList.get(1);
                if (m!=null) {
                    yuan2ImageView.setVisibility(View.VISIBLE);
                    String url = data.getPrefix() + m.getFiles() + "?x-oss-process=style/360-360c";
                    ImageUtil.intoImageView(context, url, fen2ImageView);
                }
            }
        }else{
            yuan2ImageView.setVisibility(View.GONE);
        }
        if(videoList.size()>0){
            MapPicMoveData m= videoList.get(0);
            if (m!=null) {
                // A video takes the third slot: its image overlay is hidden and the video label is
                // shown instead.
                yuan1ImageView.setVisibility(View.GONE);
                videoTextView.setVisibility(View.VISIBLE);
                // The video's file name goes through FileUtil.getPicStrNoSuffix before the prefix
                // and style query are added, and the result is loaded as the slot's image.
                String url = data.getPrefix() + FileUtil.getPicStrNoSuffix(m.getFiles()) +"?x-oss-process=style/360-360c";
                ImageUtil.intoImageView(context, url, fen1ImageView);
            }
        }else{
            // With no videos, size equals the image count, so size>2 means a third image exists;
            // with 0 to 2 items and no video, both the overlay and the video label are hidden.
            if(size>2){
                if (imageList.size()>2) {
                    MapPicMoveData m = imageList.get(2);
                    if (m!=null) {
                        yuan1ImageView.setVisibility(View.VISIBLE);
                        videoTextView.setVisibility(View.GONE);
                        String url = data.getPrefix() + m.getFiles() + "?x-oss-process=style/360-360c";
                        ImageUtil.intoImageView(context, url, fen1ImageView);
                    }
                }
            }else{
                yuan1ImageView.setVisibility(View.GONE);
                videoTextView.setVisibility(View.GONE);
            }
        }
        // Each badge is shown only when its flag equals one exact code: real name "2", isLine "1",
        // verifyCorp "2", service certificate "1", see-goods "1"; null, empty or any other value
        // hides it.
        if(!TextUtils.isEmpty(data.getIsRealName())){
            if(data.getIsRealName().equals("2")){//已实名
                shiImageView.setVisibility(View.VISIBLE);
            }else{
                shiImageView.setVisibility(View.GONE);
            }
        }else{
            shiImageView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getIsLine())){
            if(data.getIsLine().equals("1")){
                baoImageView.setVisibility(View.VISIBLE);
            }else{
                baoImageView.setVisibility(View.GONE);
            }
        }else{
            baoImageView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getVerifyCorp())){
            if(data.getVerifyCorp().equals("2")){
                qiImageView.setVisibility(View.VISIBLE);
            }else{
                qiImageView.setVisibility(View.GONE);
            }
        }else{
            qiImageView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getServiceCertificat())){
            if(data.getServiceCertificat().equals("1")){
                fuImageView.setVisibility(View.VISIBLE);
            }else{
                fuImageView.setVisibility(View.GONE);
            }
        }else{
            fuImageView.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getIsSeeGoods())){
            if(data.getIsSeeGoods().equals("1")){
                huoImageView.setVisibility(View.VISIBLE);
            }else{
                huoImageView.setVisibility(View.GONE);
            }
        }else{
            huoImageView.setVisibility(View.GONE);
        }
        // The anonymous listener captures this call's data, so rebinding the card replaces it and
        // later taps use the new user and product ids.
        phoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason sent with the call is the displayed name text (unit plus product
                // name); the page type label and type 1 are fixed for this card.
                new CallPhoneConfig.Builder()
                        .setActivity((Activity)context)
                        .setView(phoneTextView)
                        .setAnswerUserId(data.getUserId())
                        .setPageType("官方置顶")
                        .setReason(nameTextView.getText().toString())
                        .setType(1)
                        .setProductID(data.getUserProductId())
                        .build().callPhone();
            }
        });

    }
}
