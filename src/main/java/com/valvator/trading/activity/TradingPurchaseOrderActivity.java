/*
 * Shows one purchase order: a header describing the buyer, and a paged list of the order's items
 * fetched with a POST to the purchaseVariety endpoint. show() puts buyId, fullAreaName and
 * productNames into the launch extras. onCreate reads them and requests page 1. Pull-to-refresh
 * resets to page 1, and load-more asks for the next page. Each successful page is appended to
 * infogy, the one list the adapter displays. The first non-empty page also fills the header and
 * sets owenUserId, isGuoqi and buyProductId, which the chat and call buttons read when tapped.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CaigouDanData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonMemberGradeView;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingPurchaseOrderAdapter;
import com.valvator.trading.databinding.TradingActivityPurchaseOrderBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this route path so it can also be opened through the router, not only through
 * show().
 */
@Route(path = RouterPath.TRADING_ACTIVITY_PURCHASEORDER)
public class TradingPurchaseOrderActivity extends BaseActivity {

    private TradingActivityPurchaseOrderBinding binding;
    /**
     * Created lazily on the first non-empty page, so it stays null while no items have arrived.
     */
    private TradingPurchaseOrderAdapter mAdapter;
    /**
     * buyId comes from the launch extras; isGuoqi and buyProductId come from the first item of the
     * first non-empty page. They stay null until that page arrives.
     */
    private String buyId;
    private String isGuoqi;
    private String productNames;
    private String buyProductId;
    private String avatar11 = "";
    /**
     * Seller's user id, filled from the first item. It starts as "", which makes the chat button
     * show a toast instead of opening a conversation.
     */
    private String owenUserId = "";
    private String nickNames = "";
    /**
     * One-based page number sent with every request. It is moved back by one when a load-more
     * request fails, so the same page is asked for again.
     */
    private int pageIndex = 1;
    private RefreshLayout refreshLayout;
    /**
     * Accumulates every page loaded since the last refresh. The adapter is always handed this
     * list.
     */
    private List<CaigouDanData> infogy = new ArrayList<>();
    /**
     * Guards the header fill so it runs once, on the first non-empty page. Because a
     * pull-to-refresh never resets it, refreshing does not rewrite the header.
     */
    private boolean isFirst = true;
    private String fullAreaName = "";

    /**
     * Bundles the three values under the keys that initData reads back, so both sides must keep
     * the same key strings.
     */
    public static void show(Context mContext, String buyId, String fullAreaName, String productNames) {
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        bundle.putString("fullAreaName", fullAreaName);
        bundle.putString("productNames", productNames);
        MmtUtil.startActivity(mContext, TradingPurchaseOrderActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_purchase_order);
        // The order matters. Extras must be read before the request uses buyId, and initView must
        // set refreshLayout before addListeners attaches to it.
        initData();
        initView();
        addListeners();
        getCaiGouDanInfo();
    }

    private void initData() {
        buyId = getIntent().getStringExtra("buyId");
        fullAreaName = getIntent().getStringExtra("fullAreaName");
        productNames = getIntent().getStringExtra("productNames");
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = binding.refreshLayout;
        // A cache colour hint of zero and no divider make the list draw without a tinted scroll
        // cache or separator lines.
        binding.lvInfo.setCacheColorHint(0);
        binding.lvInfo.setDivider(null);
    }

    private void addListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the accumulated items before asking for page 1, so the response replaces
                // the list rather than adding to it.
                infogy.clear();
                pageIndex = 1;
                getCaiGouDanInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request. On failure, the callback undoes this when the
                // layout is still in its loading state.
                pageIndex++;
                getCaiGouDanInfo();
            }
        });
        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An owner id of "0" or "" means no owner is available yet, so a toast is
                    // shown and login is not checked.
                    if (owenUserId.equals("0") || owenUserId.equals("")) {

                        MessageUtil.showToast("该用户没有开通此功能");
                        return;
                    }
                    // The local id is read before the login check. If the user is not logged in,
                    // isLogin returns false and nothing else runs.
                    String userId = PreferencesManager.getInstance().getUserId();
                    if (!MmtUtil.isLogin(TradingPurchaseOrderActivity.this)) {
                        return;
                    }
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(TradingPurchaseOrderActivity.this);
                        return;
                    }
                    // Opens a conversation only with someone other than the current user. Tapping
                    // on your own order shows a toast instead.
                    if (!userId.equals(owenUserId)) {
                        ARouterUtil.showChatConversationActivity(owenUserId, null, null);
                    } else {
                        MessageUtil.showToast("不能和自己聊天");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An expired order, flagged "1", blocks calling before the login check. A null
                    // or empty flag lets the call go ahead.
                    if (!TextUtils.isEmpty(isGuoqi)) {
                        if (isGuoqi.equals("1")) {
                            MessageUtil.showToast("采购单已过期");
                            return;
                        }
                    }
                    if (!MmtUtil.isLogin(TradingPurchaseOrderActivity.this)) {
                        return;
                    }

                    // As with chat, the user cannot call themselves. The call is tagged with type
                    // 2 and the buyProductId taken from the first item.
                    if (!owenUserId.equals(PreferencesManager.getInstance().getUserId())) {
                        if (TextUtils.isEmpty(productNames)) {
                            productNames = "";
                        }
                        new CallPhoneConfig.Builder()
                                .setActivity(TradingPurchaseOrderActivity.this)
                                .setView(binding.ivCall)
                                .setAnswerUserId(owenUserId)
                                .setPageType("采购单详情")
                                .setReason("采购单详情")
                                .setType(2)
                                .setProductID(buyProductId)
                                .build().callPhone();
                    } else {
                        MessageUtil.showToast("不能给自己打电话");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Retrying from the empty or error view re-requests the current pageIndex without clearing
        // infogy.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getCaiGouDanInfo();
            }
        });
    }

    /**
     * Sends buyId, pageIndex and fullAreaName, and handles the three callback outcomes. Every
     * outcome ends the refresh or load-more indicator, so the layout never stays spinning.
     */
    private void getCaiGouDanInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("buyId", buyId);
        map.put("pageIndex", pageIndex);
        map.put("fullAreaName", fullAreaName);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.purchaseVariety, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Shows the error tip over the refresh layout for any failed page, including a
                // failed load-more.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Rolls back the increment done in onLoadMore. For example, if page 2 fails,
                    // pageIndex returns to 1, and the next load-more asks for page 2 again.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                // Handles a server-reported error exactly like a transport failure: the same tip,
                // indicator handling and page rollback.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String arr, String errorMsg) {
                try {
                    CaigouDanData caigouDanData = null;
                    List<CaigouDanData> arrayBean = new ArrayList<>();
                    // The body is expected to be a JSON array of item objects. Each one is
                    // converted to CaigouDanData through Gson before anything is shown.
                    JSONArray array = new JSONArray(arr);
                    for (int i = 0, length = array.length(); i < length; i++) {
                        JSONObject obj = array.getJSONObject(i);
                        caigouDanData = GsonUtil.parseObject(obj.toString(), CaigouDanData.class);
                        arrayBean.add(caigouDanData);
                    }
                    // Only a successful first page hides the error tip and clears infogy. A
                    // refresh has already cleared it, so this also covers a retry from the tip
                    // view.
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                    }
                    if (pageIndex == 1) {
                        infogy.clear();
                    }
                    // The header is filled from element 0 only. An empty page leaves it untouched
                    // and isFirst still true, so a later non-empty page can fill it.
                    if (isFirst && arrayBean.size() > 0) {
                        String privacyType = arrayBean.get(0).getPrivacyType();
                        if (TextUtils.isEmpty(privacyType)) {
                            // A missing privacy type counts as "0", which shows the chat and call
                            // buttons. Any other value hides both.
                            privacyType = "0";
                        }
                        if (privacyType.equals("0")) {
                            binding.ivChat.setVisibility(View.VISIBLE);
                            binding.ivCall.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivChat.setVisibility(View.GONE);
                            binding.ivCall.setVisibility(View.GONE);
                        }
                        // These two values are kept for the call button: the expiry flag blocks
                        // calls, and the product id is passed to the call request.
                        isGuoqi = arrayBean.get(0).getIsGuoqi();
                        buyProductId = arrayBean.get(0).getBuyProductId();
                        if (!TextUtils.isEmpty(isGuoqi)) {
                            if (isGuoqi.equals("1")) {
                                binding.ivTimeOver.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivTimeOver.setVisibility(View.GONE);
                            }
                        } else {
                            binding.ivTimeOver.setVisibility(View.GONE);
                        }
                        binding.tvBuyNum.setText("共" + arrayBean.get(0).getProductNum() + "条采购");
                        // When a buy secret is stored, the nickname arrives encrypted and is
                        // AES-decrypted with it for both name views. Without a secret, the raw
                        // value is shown.
                        String buySecret = PreferencesManager.getInstance().getBuySecret();
                        if (!TextUtils.isEmpty(buySecret)) {
                            String nickNameStr = arrayBean.get(0).getNickNames();
                            binding.tvNickNames.setText(AesUtil.decrypt(nickNameStr, buySecret));
                            binding.tvName.setText(AesUtil.decrypt(nickNameStr, buySecret));
                            nickNames = AesUtil.decrypt(nickNameStr, buySecret);
                        } else {
                            binding.tvNickNames.setText(arrayBean.get(0).getNickNames());
                            binding.tvName.setText(arrayBean.get(0).getNickNames());
                            nickNames = arrayBean.get(0).getNickNames();
                        }
                        // Setting the owner id here enables the chat button, and it is also passed
                        // to the adapter created later in this same callback.
                        owenUserId = arrayBean.get(0).getUserId();
                        avatar11 = arrayBean.get(0).getAvatar();
                        ImageUtil.intoImageView(TradingPurchaseOrderActivity.this, arrayBean.get(0).getAvatar(), binding.ivAvatar);
                        String isTrump = arrayBean.get(0).getIsTrump();
                        // The crown icon shows only for "1". Null, empty or any other value hides
                        // it.
                        if (!TextUtils.isEmpty(isTrump))
                            if (isTrump.equals("1")) {
                                binding.ivKing.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivKing.setVisibility(View.GONE);
                            }
                        else
                            binding.ivKing.setVisibility(View.GONE);

                        String vipLevel = arrayBean.get(0).getVip();
                        String jlVip = arrayBean.get(0).getVipLv();
                        MmtUtil.showHeadImage(TradingPurchaseOrderActivity.this, binding.ivVipLevel, vipLevel, jlVip);
                        // A new grade view is built on each header fill. Removing the old children
                        // first keeps a single badge row in the container.
                        CommonMemberGradeView commonMemberGradeView = new CommonMemberGradeView(TradingPurchaseOrderActivity.this);
                        commonMemberGradeView.setCheng(arrayBean.get(0).getGrade());
                        commonMemberGradeView.setCommon(String.valueOf(arrayBean.get(0).getIsLine()),
                                String.valueOf(arrayBean.get(0).getIsRealName()), String.valueOf(arrayBean.get(0).getVerifyCorp()));
                        commonMemberGradeView.setServiceCertificat(arrayBean.get(0).getServiceCertificat());
                        binding.llMemberGrade.removeAllViews();
                        binding.llMemberGrade.addView(commonMemberGradeView);
                        binding.tvAddress.setText(arrayBean.get(0).getFullAreaName());
                        try {
                            binding.tvTime.setText(arrayBean.get(0).getInvalidDate() + "  截止");
                        } catch (Exception e) {

                        }
                        binding.tvCarLimit.setText(arrayBean.get(0).getVehicleModelsLimit());
                        binding.tvCarTime.setText(arrayBean.get(0).getApproachTime());
                        binding.tvRequire.setText(arrayBean.get(0).getQuoteReq());
                        String invoicerq = arrayBean.get(0).getInvoicerq();
                        // The invoice and payment rows are hidden when their text is empty, so
                        // they take no space.
                        if (TextUtils.isEmpty(invoicerq)) {
                            binding.llInvoice.setVisibility(View.GONE);
                        } else {
                            binding.tvInvoice.setText(invoicerq);
                            binding.llInvoice.setVisibility(View.VISIBLE);
                        }
                        String payWay = arrayBean.get(0).getPayWay();
                        if (TextUtils.isEmpty(payWay)) {
                            binding.llPayment.setVisibility(View.GONE);
                        } else {
                            binding.tvPayment.setText(payWay);
                            binding.llPayment.setVisibility(View.VISIBLE);
                        }
                        binding.tvNote.setText(arrayBean.get(0).getNote());
                        // Set last, so an exception earlier in this block would leave the header
                        // eligible to be filled again.
                        isFirst = false;
                    }
                    // An empty page adds nothing; an existing adapter is given the current infogy
                    // list. The header is filled only once a non-empty page arrives.
                    if (arrayBean.size() > 0) {
                        infogy.addAll(arrayBean);
                        if (mAdapter == null) {
                            // Built only once, on the first non-empty page. That page has already
                            // run the header block, so owenUserId is set by then. The next line
                            // then points the adapter at the accumulated list.
                            mAdapter = new TradingPurchaseOrderAdapter(TradingPurchaseOrderActivity.this, arrayBean, owenUserId);
                            binding.lvInfo.setAdapter(mAdapter);
                        }
                        mAdapter.setAdapterData(infogy);
                    } else if (mAdapter != null) {
                        mAdapter.setAdapterData(infogy);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // These steps sit outside the try, so the indicators still finish when the body
                // fails to parse as JSON.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // Unlike the failure paths, a successful load-more keeps the incremented
                // pageIndex, even when the page came back empty.
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

}
