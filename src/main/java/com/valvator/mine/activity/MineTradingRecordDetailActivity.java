/*
 * Shows the details of one transaction record passed in the launching intent: order id, goods
 * name, formatted amount with a yuan suffix, payment method and creation time. show starts nothing
 * for a null record, and onCreate reads the record back under the "record" key, closing at once if
 * it is missing.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.TransactionRecordData;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityTradingRecordDetailBinding;

public class MineTradingRecordDetailActivity extends BaseActivity {
    private MineActivityTradingRecordDetailBinding binding;
    private TransactionRecordData record;

    /**
     * 启动本页面
     */
    public static void show(Context context, TransactionRecordData record){
        // A null record means no screen is opened at all.
        if (record == null)
            return;
        Bundle bundle=new Bundle();
        // The key "record" must match the one read by getSerializableExtra in initView.
        bundle.putSerializable("record", record);
        MmtUtil.startActivity(context, MineTradingRecordDetailActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_trading_record_detail);
        initTitle();
        initView();
    }

    /**
     * 初始化title
     */
    private void initTitle(){
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("账单明细");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(topHeadView, 0);
    }

    private void initView(){
        // Runs after initTitle, so a missing record still closes the screen cleanly.
        record = (TransactionRecordData) getIntent().getSerializableExtra("record");
        if (record ==null){
            finish();
        }else {
            binding.tvOrdernum.setText(record.getOrderId());
            binding.tvName.setText(record.getGoodsName());
            // The amount is formatted by DecimalUtil.formatTowDot and the yuan character appended.
            binding.tvAmount.setText(DecimalUtil.formatTowDot(record.getMoney())+ "元");
            // Pay type codes "1" to "5" each get a fixed label; any other code falls through to
            // the text in record.getWay().
            if (record.getPayType().equals("1")){
                binding.tvPayWay.setText("微信支付");
            }else if (record.getPayType().equals("2")){
                binding.tvPayWay.setText("支付宝支付");
            }else if (record.getPayType().equals("3")){
                binding.tvPayWay.setText("Apple Pay");
            }else if (record.getPayType().equals("4")){
                binding.tvPayWay.setText("余额支付");
            }else if (record.getPayType().equals("5")){
                binding.tvPayWay.setText("汇款转账");
            }else {
                binding.tvPayWay.setText(record.getWay());
            }
            binding.tvPayTime.setText(record.getCreateTime());
        }
    }
}
