/*
 * Renders one goods-viewing appointment in a list and sends taps to the matching detail screen.
 * setData copies a MyLookItemData and an int type into fields. It then fills the data-bound layout
 * with the counterparty name, badges, first media thumbnail, quantity, viewing time, address,
 * distance and status text. The click listener, registered at construction, reads those same
 * fields later. Both constructors inflate the layout before attaching the listener, because the
 * listener is set on a view of the binding. Taps before any non-null setData call do nothing.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.activity.TradingBuyGoodsLookInfoActivity;
import com.valvator.trading.activity.TradingGoodsLookCompleteActivity;
import com.valvator.trading.activity.TradingSupplyGoodsLookInfoActivity;
import com.valvator.trading.databinding.TradingGoodsLookItemBinding;

import java.util.List;

public class TradingGoodsLookItemView extends RelativeLayout {
    /**
     * Created by initViews; every later method reaches the layout's widgets through it.
     */
    private TradingGoodsLookItemBinding binding;
    private Context context;
    /**
     * Item from the last non-null setData call; it stays null until then, which the click handler
     * checks before doing anything.
     */
    private MyLookItemData myLookItemData;
    /**
     * Chosen by the caller in setData. 0 labels the name as buyer and opens the supply info screen
     * on tap; any other value labels it as seller and picks the complete or buy screen by status.
     * Defaults to 0.
     */
    private int type;

    public TradingGoodsLookItemView(Context context){
        // Passing null attributes lets instances built in code take the same inflate-then-listen
        // path as XML ones.
        super(context,null);
        this.context = context;
        initViews();
        addlisteners();
    }

    public TradingGoodsLookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        addlisteners();
    }

    /**
     * 初始化视图
     */
    private void initViews(){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.trading_goods_look_item,this,true);
    }

    /**
     * 添加点击事件监听器
     */
    private void addlisteners(){
        binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (myLookItemData==null)
                return;
                // Status is re-read from the stored item on every tap; a non-numeric status makes
                // Integer.parseInt throw NumberFormatException.
                int staus = Integer.parseInt(myLookItemData.getStatus());
                if (type == 0){
                    TradingSupplyGoodsLookInfoActivity.show(context,myLookItemData.getOrderId());
                }else{
                    // Only status 3 reaches the complete screen; every other status opens the buy
                    // info screen. Example: type 1 with status "3" opens
                    // TradingGoodsLookCompleteActivity, and type 1 with status "2" opens
                    // TradingBuyGoodsLookInfoActivity.
                    if (staus==3){
                        TradingGoodsLookCompleteActivity.show(context,myLookItemData.getOrderId());
                    }else {
                        TradingBuyGoodsLookInfoActivity.show(context,myLookItemData.getOrderId());
                    }

                }
            }
        });
    }

    /**
     * 设置数据
     * @param myLookItemData
     */
    public void setData(MyLookItemData myLookItemData,int type){
        // A null item is ignored, leaving the previous item, type and displayed content in place.
        if(myLookItemData==null){
            return;
        }
        this.myLookItemData = myLookItemData;
        this.type = type;
        if (type ==0){
            binding.tvUserName.setText("买家:"+this.myLookItemData.getBuyerName());
        }else {
            binding.tvUserName.setText("卖家:"+this.myLookItemData.getRealName());
        }
        String  vip = this.myLookItemData.getVip();
        MmtUtil.showHeadImage(getContext(),binding.ivZuan,vip, myLookItemData.getVipLv());

        String isRealName =this.myLookItemData.getIsRealName();

        // equals is called on the getter results, so these flags must be non-null. Each badge is
        // set to either VISIBLE or GONE, so a reused view never keeps a previous item's badge.
        if (this.myLookItemData.getIsLine().equals("1")) {//保
            binding.ivBao.setVisibility(VISIBLE);
        }else {
            binding.ivBao.setVisibility(GONE);
        }

        // Corporate flag "2" wins: ivQi shows and ivShi is hidden even when isRealName is also
        // "2". ivShi appears only when the corporate flag is not "2" and isRealName is "2".
        if(this.myLookItemData.getVerifyCorp().equals("2")){ //是否认证企业
            binding.ivQi.setVisibility(VISIBLE);
            binding.ivShi.setVisibility(GONE);
        }else{
            binding.ivQi.setVisibility(GONE);
            if (isRealName.equals("2")) {
                binding.ivShi.setVisibility(VISIBLE);
            }else {
                binding.ivShi.setVisibility(GONE);
            }
        }

        if (this.myLookItemData.getServiceCertificat().equals("1")) {
            binding.ivFu.setVisibility(VISIBLE);
        }else {
            binding.ivFu.setVisibility(GONE);
        }

        List<MapPicMoveData> mapPicMove = this.myLookItemData.getMapPicMove();
        // With an empty media list, or when MmtUtil.getMapTypeBean returns null, the photo and
        // video marker keep whatever they showed before.
        if (mapPicMove.size()>0){
            MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapPicMoveData!=null){
                if(MmtUtil.isVideo(mapPicMove)){
                    binding.tvVideo.setVisibility(VISIBLE);
                }else {
                    binding.tvVideo.setVisibility(GONE);
                }
                String path;
                // Type 1 entries go through FileUtil.getPicStrNoSuffix, while others use the file
                // string as stored. The URL is prefix + file + the x-oss-process style query, so
                // prefix "P/" with file "a.jpg" of another type gives
                // "P/a.jpg?x-oss-process=style/360-360c".
                if (mapPicMoveData.getType()==1) {
                    path = this.myLookItemData.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/360-360c";
                }else{
                    path = this.myLookItemData.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context, path,binding.ivGoodsPhoto);
            }
        }
        binding.tvGoodsName.setText(this.myLookItemData.getProductName());
        // Quantity and unit are joined with no space, so 5 and "kg" show as "5kg".
        binding.tvGoodsNum.setText(this.myLookItemData.getBuyNum()+this.myLookItemData.getUnitName());
        String time = this.myLookItemData.getAppointmentSeeGoodsTime();
        // Only the exact suffix " 00:00:00", leading space included, is removed, so a date-only
        // value shows without a midnight clock; any other time of day stays in full.
        time = time.replace(" 00:00:00","");
        binding.tvLookTime.setText("看货时间："+time);
        binding.tvGoodsAddress.setText(this.myLookItemData.getStartAddress());
        // Distance is shown with the unit "公里" (kilometres) appended.
        binding.tvGoodsDistance.setText(this.myLookItemData.getDistance()+"公里");

        // Status is mapped to a label and colour. 1 is created, awaiting seller confirmation; 2 is
        // booked, awaiting viewing; 3 is viewed, awaiting trade; these three are orange. 4 is
        // viewed, in green. 5 (no trade), 6 (viewer cancelled), 7 (seller refused) and 8 (closed)
        // are red. Any other number leaves the text and colour unchanged.
        int status = Integer.parseInt(this.myLookItemData.getStatus());
        switch (status){
            case 1:
                binding.tvGoodsInfo.setText("已创建,卖家确认中");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_dark_orange_color));
                break;
            case 2:
                binding.tvGoodsInfo.setText("预约成功,等待看货");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_dark_orange_color));
                break;
            case 3:
                binding.tvGoodsInfo.setText("看货完成,等待交易");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_dark_orange_color));
                break;
            case 4:
                binding.tvGoodsInfo.setText("看货完成");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_lawn_green_color));
                break;
            case 5:
                binding.tvGoodsInfo.setText("看货完成,不交易");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_red_color));
                break;
            case 6:
                binding.tvGoodsInfo.setText("看货人取消订单");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_red_color));
                break;
            case 7:
                binding.tvGoodsInfo.setText("卖家拒绝订单");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_red_color));
                break;
            case 8:
                binding.tvGoodsInfo.setText("订单已关闭");
                binding.tvGoodsInfo.setTextColor(context.getResources().getColor(R.color.common_red_color));
                break;

        }
    }
}
