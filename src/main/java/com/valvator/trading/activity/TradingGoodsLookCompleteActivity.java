/*
 * Shows the goods tied to a viewing order and lets the buyer either go on to buy or cancel the
 * viewing order. After reading the order id from the intent and wiring the buttons, it posts the
 * id to the viewing-details endpoint. The response is split into the product data and the viewing
 * details, and initView renders the product data. The confirm button needs both parts to have
 * loaded. The screen registers with the default EventBus in onCreate and unregisters in onDestroy;
 * any MyLookItemData event, including the one it posts itself after a cancellation, closes it.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.LookGoodsDetailsData;
import com.valvator.commonlibrary.data.LookSeeGoodsDetailsData;
import com.valvator.commonlibrary.data.LookUserProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyLookItemData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompleteBinding;
import com.valvator.trading.dialog.TradingGoodsLookCancelDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完成看货
 */
public class TradingGoodsLookCompleteActivity extends BaseActivity {
    private TradingActivityGoodsLookCompleteBinding binding;
    private String orderId;

    /**
     * Both fields stay null until the details request succeeds. The confirm handler checks them
     * before use.
     */
    private LookUserProductsData userProducts;
    private LookSeeGoodsDetailsData seeGoodsDetails;

    /**
     * Passes the order id under the "orderId" key, which initData reads.
     */
    public static void show(Context context,String orderId){
        Bundle bundle=new Bundle();

        bundle.putString("orderId",orderId);
        MmtUtil.startActivity(context,TradingGoodsLookCompleteActivity.class,bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.trading_activity_goods_look_complete);

        // Registration is paired with the unregister call in onDestroy, so OnRefresh receives
        // events only while this activity exists.
        EventBus.getDefault().register(this);

        initData();

        addListeners();

        getData();
    }

    private void initData(){
        Intent intent=getIntent();

        orderId=intent.getStringExtra("orderId");
    }



    private void getData(){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.seeGoodsDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("网络异常，请稍后重试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                // The parsed response holds two parts. initView draws only the product part; the
                // viewing part is used later, when the buyer confirms.
                LookGoodsDetailsData goodsDetails=GsonUtil.parseObject(response,LookGoodsDetailsData.class);
                userProducts=goodsDetails.getUserProducts();
                seeGoodsDetails=goodsDetails.getSeeGoodsDetails();

                initView();
            }
        });

    }

    private void initView(){
        if(userProducts!=null){
            binding.tvTop2.setText("卖家:"+userProducts.getRealName());
            List<MapPicMoveData> mapData=userProducts.getMapPicMove();
            // Only one item is chosen from the media list for the thumbnail, by
            // MmtUtil.getMapTypeBean. The video badge is shown or hidden based on MmtUtil.isVideo
            // over the whole list.
            if(mapData.size()>0){
                MapPicMoveData picBean= MmtUtil.getMapTypeBean(mapData);
                if(picBean!=null){
                    if(MmtUtil.isVideo(mapData)){
                        binding.tvVideo.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvVideo.setVisibility(View.GONE);
                    }

                    // For items of type 1, the file name goes through FileUtil.getPicStrNoSuffix
                    // before the prefix is added. Other types use the file name as is. Both add
                    // the same image-style query string.
                    String url=(picBean.getType()==1)?userProducts.getPrefix()+FileUtil.getPicStrNoSuffix(picBean.getFiles())+"?x-oss-process=style/360-360c":userProducts.getPrefix()+picBean.getFiles()+"?x-oss-process=style/360-360c";
                    ImageUtil.intoImageView(this,url,binding.ivGoodsPhoto);
                }
            }

            binding.tvGoodsName.setText(userProducts.getProductName());
            binding.tvGoodsAddress.setText(userProducts.getFullAreaName());
            binding.tvGoodsDistance.setText(userProducts.getDistance()+"公里");
            // The price shows with two decimals and a "元/unit" label only when it parses to a
            // value above zero. An empty string, "0", a negative number or text such as "abc" all
            // show "电议" instead. INVISIBLE hides the unit label but keeps its space.
            if(!TextUtils.isEmpty(userProducts.getPrice())){
                try{
                    double val=Double.parseDouble(userProducts.getPrice());
                    if(val>0){
                        String price= DecimalUtil.formatTowDot(val);
                        binding.tvGoodsPrice.setText(price);
                        binding.tvGoodsUnit.setText("元/"+userProducts.getUnitName());
                    }else{
                        binding.tvGoodsPrice.setText("电议");
                        binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
                    }
                }catch(Exception e){
                    binding.tvGoodsPrice.setText("电议");
                    binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
                }

            }else{
                binding.tvGoodsPrice.setText("电议");
                binding.tvGoodsUnit.setVisibility(View.INVISIBLE);
            }

            // The "N人查看" label is hidden when the examine count is empty or "0".
            if(TextUtils.isEmpty(userProducts.getExamine())||userProducts.getExamine().equals("0")){
                binding.tvGoodsLook.setVisibility(View.GONE);
            }else{
                binding.tvGoodsLook.setText(userProducts.getExamine()+"人查看");
            }

        }
    }

    private void addListeners() {
        CommonTopHeadView head=new CommonTopHeadView(this);
        head.setTitle("完成看货");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });

        binding.llTop.addView(head);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until both parts of the details response have loaded.
                if(userProducts==null||seeGoodsDetails==null){
                    return;
                }
                TradingGoodsBuyActivity.show(TradingGoodsLookCompleteActivity.this,userProducts.getUserProductId(),userProducts.getUserId(),seeGoodsDetails.getId(),orderId,seeGoodsDetails.getBuyNum());
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消看货订单
                TradingGoodsLookCancelDialog dialog=new TradingGoodsLookCancelDialog();
                Bundle bundle=new Bundle();
                bundle.putString("orderId",orderId);
                // The dialog receives the order id and the order type "2" through its arguments.
                bundle.putString("orderType","2");
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(),"");
                dialog.setListener(new TradingGoodsLookCancelDialog.OnCancelOrderListener() {
                    @Override
                    public void cancel() {
                        // After a successful cancellation, an empty MyLookItemData is posted so
                        // other subscribers can react, and then this screen closes.
                        MyLookItemData data=new MyLookItemData();
                        EventBus.getDefault().post(data);

                        finish();
                    }
                });
            }
        });
    }


    /**
     * Runs on the main thread for each posted MyLookItemData, whatever its content, and closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRefresh(MyLookItemData data) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
