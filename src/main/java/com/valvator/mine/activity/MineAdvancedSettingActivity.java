/*
 * Edits the phone privacy setting of one purchase request. `initData` reads `buyId`, `privacyType`
 * and `type` from the intent and snapshots the starting values. Two icons act as an exclusive
 * choice stored in `privacyType`: 0 means neither is on, 1 means `ivBuyPhoneOff` is on, and 2
 * means `ivAllPhoneOff` is on. Only users whose `getIsTrump()` equals "1" can toggle them; other
 * users get a `CommonTrumpCardDialog`. Submit posts the current values to `buyPrivacy`, and on
 * success a `RUSH_ADVANCED` event announces the new value before the screen closes.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonTrumpCardDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityAdvancedSettingBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineAdvancedSettingActivity extends BaseActivity {
    private MineActivityAdvancedSettingBinding binding;
    private String buyId;
    private int privacyType = 0;
    /**
     * `type` is only read from the intent and sent back; nothing in this class changes it.
     */
    private int type;

    /**
     * Starting values, compared on a successful submit to decide whether to show the "设置成功" toast.
     */
    private int lastPrivacyType;
    private int lastType;

    public static void show(Context context, String buyId,int privacyType,int type) {
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        bundle.putInt("privacyType", privacyType);
        bundle.putInt("type", type);
        MmtUtil.startActivity(context, MineAdvancedSettingActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_advanced_setting);
        initData();
        initView();
        addListeners();
    }

    private void initData(){
        buyId =  getIntent().getStringExtra("buyId");
        privacyType = getIntent().getIntExtra("privacyType",0);
        type = getIntent().getIntExtra("type",0);
        lastPrivacyType = privacyType;
        lastType = type;
        // `finish()` does not end `onCreate`, so `initView` and `addListeners` still run when
        // `buyId` is empty.
        if(TextUtils.isEmpty(buyId)){
            finish();
        }
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(MineAdvancedSettingActivity.this);
        commonTopHeadView.setTitle("高级设置");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llInfo.addView(commonTopHeadView, 0);
        // Any value other than 1 or 2 leaves both icons as the layout defines them.
        if(privacyType == 1){
            binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
            binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
        }else  if(privacyType == 2){
            binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
            binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
        }
    }

    private void addListeners() {
        binding.tvSumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyPrivacy();
            }
        });
        binding.ivBuyPhoneOff.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The first icon moves between 1 and 0. From state 2 a tap goes to 1 and switches
                // the second icon to the `icon_buy_guanbi` image. For users without the flag, a
                // dialog opens with index 0 and `privacyType` is left unchanged.
                if(MmtUtil.getUserData().getIsTrump().equals("1")){
                    if(privacyType == 1){
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 0;
                    }else{
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 1;
                    }
                }else{
                    CommonTrumpCardDialog dialog = new CommonTrumpCardDialog(MineAdvancedSettingActivity.this,"我的求购-高级设置",0);
                    dialog.show();
                }

            }
        });

        // Mirrors the first icon with value 2 and dialog index 1. From state 1 a tap goes to 2.
        binding.ivAllPhoneOff.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if(MmtUtil.getUserData().getIsTrump().equals("1")){
                    if(privacyType == 2){
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        privacyType = 0;
                    }else{
                        binding.ivBuyPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                        binding.ivAllPhoneOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                        privacyType = 2;
                    }
                }else{
                    CommonTrumpCardDialog dialog = new CommonTrumpCardDialog(MineAdvancedSettingActivity.this,"我的求购-高级设置",1);
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the current selection even when it matches the starting values. Failures and server
     * errors only toast and keep the screen open, so the user can submit again.
     */
    private void buyPrivacy(){
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("buyProductId", buyId);
        paraMap.put("privacyType", privacyType);
        paraMap.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyPrivacy, paraMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                    MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_ADVANCED);
                baseEvent.setBusinessId(buyId);
                // The event carries `buyId` and the privacy value as a decimal string in the
                // `openid` field, for example "2".
                baseEvent.setOpenid(privacyType+"");
                EventBus.getDefault().post(baseEvent);
                // The toast appears only when a value changed, but the screen closes after any
                // successful response.
                if(lastPrivacyType != privacyType || lastType != type){
                    MessageUtil.showToast("设置成功");
                }
                finish();
            }

        });
    }
}
