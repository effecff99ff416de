/*
 * Shows the details of a compensation application for one order and lets the user cancel a pending
 * application or apply again after a rejection. onCreate reads the order id from the launch
 * intent, builds the header and click handlers, then posts the order id to the details endpoint. A
 * parsed response goes to initViews, which stores the status string and fills in the reason,
 * explanation, amount, status hint, action button and image grid. The status field is shared
 * between initViews and the action button's handler, so the button does nothing until a response
 * has set it. cancel() posts the cancellation and closes the screen on success.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CompensationDetailDtata;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingGoodsLookCompenstateResultPicAdapter;
import com.valvator.trading.databinding.TradingActivityGoodsLookCompensateResultBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申请赔付详情
 */
public class TradingGoodsLookCompenstateResultActivity extends BaseActivity {

    private TradingActivityGoodsLookCompensateResultBinding binding;
    private String orderId;

    /**
     * Holds the last parsed details response; it stays null until getData succeeds, and initViews
     * reads it only after that check.
     */
    private CompensationDetailDtata compensationDetailDtata;
    /**
     * Status string from the server: "0" pending assessment, "1" approved, "2" rejected, "3"
     * cancelled. It stays null until initViews runs, and cancel() sets it to "3" locally.
     */
    private String status;

    /**
     * Starts this screen with the order id under the "orderId" key, which initData reads back.
     */
    public static void show(Context context,String orderId){
        Bundle bundle=new Bundle();
        bundle.putString("orderId",orderId);

        MmtUtil.startActivity(context,TradingGoodsLookCompenstateResultActivity.class,bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before addListeners attaches the header to llTop. initData must
        // run before getData because the request sends orderId.
        binding= DataBindingUtil.setContentView(this,R.layout.trading_activity_goods_look_compensate_result);

        initData();

        addListeners();

        getData();
    }


    private void initData(){
        Intent intent=getIntent();

        orderId=intent.getStringExtra("orderId");
    }

    private void addListeners() {
        CommonTopHeadView head=new CommonTopHeadView(this);
        head.setTitle("申请赔付详情");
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

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The constant-first equals calls stay false while status is still null, so taps
                // before the details load do nothing.
                if("0".equals(status)){//待评估
                    //取消申请赔付
                    CommonHintDialog dialog = new CommonHintDialog(TradingGoodsLookCompenstateResultActivity.this);
                    dialog.setTitles("提示");
                    dialog.setConfirmButtonText("是");
                    dialog.setCacelButtonText("否");
                    dialog.setMessages("确认取消申请赔付?");
                    dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            // The network call happens only after the user confirms; choosing "否"
                            // just closes the dialog.
                            cancel();
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    dialog.show();
                }else if("2".equals(status)){//审核不通过
                    //重新申请
                    TradingGoodsLookCompensateActivity.show(TradingGoodsLookCompenstateResultActivity.this,orderId);
                }else if("3".equals(status)){//已取消

                }

            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getData(){
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);

        // Posts orderId to the details endpoint. A failure or a server error message only shows a
        // toast and leaves the screen unfilled.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.compensationDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                // If parsing returns null, initViews is skipped and the views keep their layout
                // defaults.
                compensationDetailDtata=GsonUtil.parseObject(response,CompensationDetailDtata.class);
                if(compensationDetailDtata!=null){
                    initViews();
                }
            }
        });
    }


    private void initViews(){
        status=compensationDetailDtata.getStatus();
        binding.tvYuan.setText(compensationDetailDtata.getCompensationReason());
        binding.tvExplain.setText(compensationDetailDtata.getCompensationOtherReason());
        // The amount string is parsed as a double, wrapped in a BigDecimal and rounded half-up to
        // two places. The result is turned back into a double, so trailing zeros are dropped:
        // "12.5" becomes 12.50 and is shown as "12.5".
        BigDecimal money=new BigDecimal(Double.parseDouble(compensationDetailDtata.getCompensationMoney()));
        double val=money.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.tvPayNum.setText(val+"");

        // Each status sets its own hint colour and text. The action button becomes "取消申请" for 0
        // and "重新申请" for 2, and is hidden for 1 and 3. Any other value leaves the hint and button
        // as laid out.
        if(status.equals("0")){
            binding.tvPayHint.setTextColor(getResources().getColor(R.color.common_lookorg_color));
            binding.tvPayHint.setText("等待平台评估中，请保持24小时通讯畅通");
            binding.tvCancel.setBackgroundColor(getResources().getColor(R.color.common_lookpalevioletred_color));
            binding.tvCancel.setTextColor(getResources().getColor(R.color.common_white_color));
            binding.tvCancel.setText("取消申请");
        }else if(status.equals("1")){
            binding.tvPayHint.setTextColor(getResources().getColor(R.color.common_light_green_color));
            binding.tvPayHint.setText("您的申请赔付成功，赔付金额将在48小时内打入您的账户");
            binding.tvCancel.setVisibility(View.GONE);
        }else if(status.equals("2")){
            binding.tvPayHint.setTextColor(getResources().getColor(R.color.common_lookpalevioletred_color));
            binding.tvPayHint.setText("您的申请赔付被拒绝，原因是赔付条件不足");
            binding.tvCancel.setText("重新申请");
        }else if(status.equals("3")){
            binding.tvPayHint.setTextColor(getResources().getColor(R.color.common_lookorg_color));
            binding.tvPayHint.setText("您取消了赔付");
            binding.tvCancel.setVisibility(View.GONE);
        }


        // The image list is a comma-separated string of file names. When it is null or empty, the
        // grid is hidden.
        String imgList=compensationDetailDtata.getImgList();
        if(TextUtils.isEmpty(imgList)){
            binding.rvPicgroup.setVisibility(View.GONE);
        }else{
            binding.rvPicgroup.setVisibility(View.VISIBLE);

            String[] mapNames=imgList.split(",");
            // Four columns, filled vertically.
            final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL);
            binding.rvPicgroup.setLayoutManager(staggeredGridLayoutManager);
            binding.rvPicgroup.setItemAnimator(new DefaultItemAnimator());

            ArrayList<MapPicMoveData> mapDeps=new ArrayList<>();
            String prefix=compensationDetailDtata.getPrefix();
            // Each name gets the response's prefix put in front of it. For example, "a.jpg,b.jpg"
            // with prefix P yields items "Pa.jpg" and "Pb.jpg", both marked as type 0.
            for(int i=0;i<mapNames.length;i++){
                MapPicMoveData picMoveData=new MapPicMoveData();
                picMoveData.setFiles(prefix+mapNames[i]);
                picMoveData.setType(0);//图片

                mapDeps.add(picMoveData);
            }

            TradingGoodsLookCompenstateResultPicAdapter headAdapter = new TradingGoodsLookCompenstateResultPicAdapter(this, mapDeps);
            binding.rvPicgroup.setAdapter(headAdapter);
        }
    }

    private void cancel(){
        // Disabling the button blocks repeat cancellations while the request is in flight. Every
        // callback path turns it back on.
        binding.tvCancel.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelApplication, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvCancel.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.tvCancel.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("取消申请成功");

                // Status and hint are updated to the cancelled state before finish() closes the
                // screen.
                status="3";
                binding.tvPayHint.setTextColor(getResources().getColor(R.color.common_lookorg_color));
                binding.tvPayHint.setText("您取消了赔付");
                binding.tvCancel.setEnabled(true);
                finish();
            }
        });
    }
}
