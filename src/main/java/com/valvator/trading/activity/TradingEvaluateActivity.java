/*
 * Collects a star rating and a text note and posts them as an evaluation. The launch value
 * `userType` chooses the source of the header: "3" and "4" load a user profile from the
 * communicate-details endpoint, and any other value loads an order detail, which fills the user
 * and product-price line. `commitEvaluate` builds the request parameters per `userType` and posts
 * them to the comment endpoint. On success it sets RESULT_OK, posts three refresh events on
 * EventBus and finishes. The screen can be opened through its router path or through `show` with
 * request code 2417.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.OrderDetailData;
import com.valvator.commonlibrary.data.OrderInfoData;
import com.valvator.commonlibrary.data.UserInfoData;
import com.valvator.commonlibrary.data.UserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonStarView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityEvaluateBinding;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价页面
 */
@Route(path = RouterPath.TRADING_ACTIVITY_EVALUATE)
public class TradingEvaluateActivity extends BaseActivity {
    private TradingActivityEvaluateBinding binding;
    /**
     * A null or empty value is replaced with "1" in `initView`, so the later `equals` calls on it
     * do not meet null.
     */
    private String userType;
    private String autoId;
    private OrderInfoData orderInfoData;
    private UserProductsData userProductsData;
    private OrderDetailData orderDetailData;
    private UserInfoData userInfo;
    /**
     * Sent as "evaluateBranch". It starts at 5, so submitting without tapping a star sends 5.
     */
    private int currentStarNum = 5;
    /**
     * Read from the "answerUserId" extra, which `show` never puts, so it is null when the screen
     * is opened through `show`.
     */
    private String answerUserId;

    public static void show(Context context, String userType, String autoId) {
        Bundle options = new Bundle();
        options.putString("userType", userType);
        options.putString("autoId", autoId);
        // The caller receives the result under request code 2417.
        MmtUtil.startActivity(context, TradingEvaluateActivity.class, options, 2417);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_evaluate);
        initData();
        // Must run before the `userType` checks below, because it replaces a missing `userType`
        // with "1".
        initView();
        // Chat evaluation loads the profile for `answerUserId` when present, otherwise for
        // `autoId`.
        if (userType.equals("3")) {
            if (TextUtils.isEmpty(answerUserId)) {
                getCommunicateDetails(autoId);
            } else {
                getCommunicateDetails(answerUserId);
            }
        } else if (userType.equals("4")) {
            getCommunicateDetails(autoId);
        } else {
            // Types "1", "2" and any unknown value load the order detail instead.
            getData();
        }
    }

    private void initData() {
        userType = getIntent().getStringExtra("userType");
        autoId = getIntent().getStringExtra("autoId");
        answerUserId = getIntent().getStringExtra("answerUserId");
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_supply_head_color);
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
        binding.llTop.addView(commonTopHeadView, 0);
        // Empty or null falls back to the supplier case: the title becomes "评价" and `userType` is
        // set to "1".
        if (TextUtils.isEmpty(userType)) {
            commonTopHeadView.setTitle("评价");
            userType = "1";
        } else if (userType.equals("1")) { // 评价供应商
            commonTopHeadView.setTitle("评价供应商");
        } else if (userType.equals("2")) { // 评价采购商
            commonTopHeadView.setTitle("评价采购商");
        } else if (userType.equals("3")) { // 沟通评价
            commonTopHeadView.setTitle("沟通评价");
            // For "3" and "4", `tvParams` shows the contact channel instead of the product line
            // that `handData` would write.
            binding.tvParams.setText("通过聊一聊进行评价");
        } else if (userType.equals("4")) { // 沟通评论
            commonTopHeadView.setTitle("沟通评价");
            binding.tvParams.setText("通过电话进行评价");
        }

        // 点击事件
        binding.startView.setmStarItemClickListener(new CommonStarView.OnStarItemClickListener() {
            @Override
            public void onItemClick(View view, int star) {
                // The star view gives a zero-based index. For example, tapping the third star
                // gives 2, so `currentStarNum` is 3 and the label is "3分  一般". Any value above 4
                // gets the "5分" label, but its own number is still stored.
                currentStarNum = star + 1;
                String starStatus;
                if (currentStarNum == 1) {
                    starStatus = "1分  非常差";
                } else if (currentStarNum == 2) {
                    starStatus = "2分  差";
                } else if (currentStarNum == 3) {
                    starStatus = "3分  一般";
                } else if (currentStarNum == 4) {
                    starStatus = "4分  满意";
                } else {
                    starStatus = "5分  非常满意";
                }
                binding.tvStarStatus.setText(starStatus);
            }
        });
        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                commitEvaluate();
            }
        });
        binding.rlUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (userInfo != null) {
                    ARouterUtil.showMineMiaoShopActivity(userInfo.getUserId());
                }
            }
        });
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The submit button is hidden while the soft keyboard is open and shown again when
                // it closes.
                binding.btnCommit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.btnCommit.setVisibility(View.VISIBLE);
            }
        });
        binding.etEvaluateNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentText = binding.etEvaluateNote.getText().toString();
                // Shows the current length against 500; this listener only displays the count and
                // does not cut the text.
                binding.tvNum.setText(currentText.length() + "/500");
            }
        });
    }

    /**
     * 根据用户id请求详情
     */
    private void getCommunicateDetails(String autoId) {
        Map<String, Object> params = new HashMap<>();
        // The method parameter shadows the `autoId` field and is sent as "answerUserId".
        params.put("answerUserId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communicateDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, null);
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, null);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                // The error tips from an earlier failure are hidden before the parse.
                binding.ellNoData.doTipsHide(null);
                // Fills the `userInfo` field, which the `rlUser` click handler needs before it can
                // open the shop page.
                userInfo = GsonUtil.parseObject(data, UserInfoData.class);
                if (userInfo != null) {
                    ImageUtil.intoImageView(TradingEvaluateActivity.this, userInfo.getAvatar(), binding.ivAvatar);
                    binding.tvNickNames.setText(userInfo.getNickName());
                    MmtUtil.showHeadImage(TradingEvaluateActivity.this, binding.ivHeadtype, userInfo.getVip(), userInfo.getVipLv());
                }
            }
        });
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userType", userType);
        // The `autoId` launch value is sent as the order id.
        params.put("orderId", autoId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.orderDetail, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, null);
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, null);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                binding.ellNoData.doTipsHide(null);
                // `handData` needs all three parts, so a detail with any one of them null leaves
                // the header blank.
                orderDetailData = GsonUtil.parseObject(data, OrderDetailData.class);
                if (orderDetailData != null) {
                    orderInfoData = orderDetailData.getOrderInfo();
                    userProductsData = orderDetailData.getUserProducts();
                    userInfo = orderDetailData.getUser();
                    handData();
                }
            }
        });
    }

    private void handData() {
        if (orderInfoData == null || userProductsData == null || userInfo == null) {
            return;
        }
        // 用户信息
        ImageUtil.intoImageView(this, userInfo.getAvatar(), binding.ivAvatar);
        binding.tvNickNames.setText(userInfo.getNickName());
        // 产品
        double sellerUpdatePrice  = orderInfoData.getSellerUpdatePrice();
        // A zero price is shown as "电议" (price by negotiation). Otherwise the line is the product
        // name, the price formatted by `DecimalUtil.formatTowDot`, "元/" and the unit name.
        if(sellerUpdatePrice==0){
            binding.tvParams.setText(userProductsData.getProductName() + "  电议");
        }else {
            binding.tvParams.setText(userProductsData.getProductName() + "  " + DecimalUtil.formatTowDot(sellerUpdatePrice) + "元/" + orderInfoData.getUnitName());
        }
        MmtUtil.showHeadImage(this, binding.ivHeadtype, userInfo.getVip(), userInfo.getVipLv());
    }

    private void commitEvaluate() {
        // The note is sent as typed, even when empty.
        String evaluateStr = binding.etEvaluateNote.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("note", evaluateStr);
        params.put("evaluateBranch", currentStarNum);
        // "3" sends userType 3 and type "2", with either `autoId` as the order id or order id 0
        // plus `answerUserId`. "4" sends userType 3, type "3" and `autoId`. Every other value
        // sends its own `userType`, type "1" and the loaded order's id, and returns silently if
        // the order has not loaded.
        if (userType.equals("3")) {
            params.put("userType", 3);
            params.put("type", "2");
            if (TextUtils.isEmpty(answerUserId)) {
                params.put("orderId", autoId);
            } else {
                params.put("orderId", 0);
                params.put("answerUserId", answerUserId);
            }
        } else if (userType.equals("4")) {
            params.put("userType", 3);
            params.put("type", "3");
            params.put("orderId", autoId);
        } else {
            if (orderInfoData == null) {
                return;
            }
            params.put("userType", userType);
            params.put("type", "1");
            params.put("orderId", orderInfoData.getAutoId() + "");
        }
        // "parent" is always "0" on this screen.
        params.put("parent", "0");
        // The button is disabled for the length of the request so it cannot be submitted twice;
        // each callback enables it again.
        binding.btnCommit.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.commentOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.btnCommit.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                binding.btnCommit.setEnabled(true);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                MessageUtil.showToast("评价成功");
                binding.btnCommit.setEnabled(true);
                // RESULT_OK lets a caller that used request code 2417 react; the three events that
                // follow ask other screens to refresh their order and evaluation lists.
                setResult(RESULT_OK);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_ORDERLIST));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_EVALUATELIST));
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses, so it does not stay open over the
        // next screen.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
