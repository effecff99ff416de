/*
 * Shows one purchase request: it loads the request with getInfo, fills the page, and then loads
 * the owner's other open requests and the supplyable categories. Each action first posts the
 * request and owner ids to SuffixUtil.getUserId in getUserIdData. The id the server returns is
 * handed to callPhone, relativeSupply, goToChat or goToQuote, which run their checks and open the
 * next screen. The loaded BuyXQData in info is shared by every handler. Until a load succeeds info
 * is null, and most handlers return early. When PreferencesManager holds a buy secret, names
 * stored in masked form are AES-decrypted with it before they are shown or passed on. The page
 * reloads itself when an EventBus refresh event arrives or when request 1001 returns RESULT_OK.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonReportActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.ByData;
import com.valvator.commonlibrary.data.HomeBuyData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MmtUserBuyQuotesData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.dialog.CommonBuyHotHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityBuyDetailBinding;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 类说明：求购详情
 */

@Route(path = RouterPath.TRADING_ACTIVITY_BUY)
public class TradingBuyActivity extends BaseActivity {

    /**
     * Data-binding for trading_activity_buy_detail; set once in onCreate and used by every view
     * access in this class.
     */
    private TradingActivityBuyDetailBinding binding;

    /**
     * Id of the purchase request on this page, read from the "buyProductId" extra; sent as buyId
     * to the detail call and used to mark the current request in the owner's list.
     */
    private String buyProductId;
    /**
     * Read from an "autoId" extra that show() never sets, so it is present only when a caller adds
     * it; when non-empty, getInfo also sends it as quoteId.
     */
    private String autoId;                                                  // 报价id
    /**
     * Height in pixels of each thumbnail row, worked out once in initData so four thumbnails fit
     * side by side.
     */
    private int picH;
    /**
     * Owner avatar, copied from info after a load and put into every bundle built for quoting,
     * calling or the relative-supply screen.
     */
    private String avatar11 = "";
    /**
     * Owner user id from info; used in bundles, in the call config as the answering user and in
     * the self-report check.
     */
    private String owenUserId = "";
    private String nickNames = "";
    private String productNames = "";
    /**
     * Area text sent as "address" to the privacy-auth call; stays "全国" until a load replaces it
     * with the server value, minus any "全部".
     */
    private String addesMananage = "全国";
    /**
     * Last parsed detail; null before the first successful load, which is why most click handlers
     * return early on null.
     */
    private BuyXQData info;
    private String creditsGuarantee;
    //私密相关
    private String privacyType;                                              //私密级别
    /**
     * Created anew on each getBuyPrivacyAuth call and dismissed in every callback of that request.
     */
    private CommonWaitingDialog mWaitingDialog;                              //进度条

    private View mPopupWindowView;
    /**
     * Overflow menu under ivMore; built and measured in initPopupWindow so its width is known
     * before the first click.
     */
    private PopupWindow menuPopupWindow;

    /**
     * Up to five open requests by the same owner, with the current one moved to the front; filled
     * by getBuyingData.
     */
    private List<HomeBuyData> buyingList = new ArrayList<>();

    /**
     * Horizontal scroll offset from the previous move event; the scroll listener compares against
     * it to tell a further push to the right from a still finger.
     */
    private int lastScrollX = 0;

    /**
     * Opens this page for one request. Only "buyProductId" is put in the bundle, so autoId stays
     * null for pages opened this way.
     */
    public static void show(Context context, String buyProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", buyProductId);
        MmtUtil.startActivity(context, TradingBuyActivity.class, bundle);
    }

    /**
     * Order matters: initData fills buyProductId before getInfo uses it, and initView builds the
     * popup that the ivMore listener dereferences.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TradingBuyActivity.this, R.layout.trading_activity_buy_detail);
        initData();
        initView();
        addListeners();
        // Starts the detail load; page content stays hidden behind ellNoData until the response
        // arrives.
        getInfo();
        // Records an analytics event for each opening of the detail page.
        MobclickAgent.onEventObject(this, "Purchasing_details", null);
    }

    /**
     * Reads the launch extras and works out the thumbnail size.
     */
    private void initData() {
        buyProductId = getIntent().getStringExtra("buyProductId");
        autoId = getIntent().getStringExtra("autoId");                              // 报价id
        // Screen width minus 64 dp of margins, split into four. For a 1080 px screen at density 3:
        // (1080 - 192) / 4 = 222 px per thumbnail.
        picH = (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 48 + 16)) / 4;
    }

    private void initView() {
        // Subscribes to the event bus so onMessageEvent can trigger reloads; onDestroy undoes it.
        EventBus.getDefault().register(this);

        //状态栏底部Y
        int statusBarHeight = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5);
        //标题栏底部Y
        if (statusBarHeight > CommonUtil.dpTopx(this, 25)) {
            // Pushes the title bar below the status bar only when the status bar, less 5 dp, is
            // taller than 25 dp. At density 3, a 96 px bar gives 81 px > 75 px, so the top margin
            // becomes 81 px; a 90 px bar gives exactly 75 px and leaves the layout unchanged.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            binding.rlTitle.setLayoutParams(layoutParams);
        }

        initPopupWindow();
    }

    /**
     * Wires the page's click handlers. The actions that reach the owner (quote, chat, call,
     * relative supply) share one path: local checks, then the async owner-id lookup in
     * getUserIdData.
     */
    private void addListeners(){

        //返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try{
                    // Sharing needs a logged-in user and a loaded request, in that order. The
                    // share dialog receives the whole info object.
                    if(!MmtUtil.isLogin(TradingBuyActivity.this)){
                        return;
                    }
                    if(info == null){
                        return;
                    }

                    MmtShareManager.getInstance().showSharePictureDialog(TradingBuyActivity.this,buyProductId,1,"",info);
                } catch(Exception e){
                    // Any exception in the handler falls back to the login check.
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
            }
        });

        // Quote button: needs a loaded request and a login, and is refused with a toast for an
        // expired one. The checks that need the owner id run later in goToQuote.
        binding.tvQuoteSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(info == null){
                        return;
                    }
                    if(!MmtUtil.isLogin(TradingBuyActivity.this)){
                        return;
                    }

                    //查看求购是否过期
                    if(info.getIsGuoqi().equals("1")){
                        MessageUtil.showToast("求购已过期");
                        return;
                    }

                    // The async lookup returns the owner id, which is compared with the current
                    // user before the quote screen opens.
                    getUserIdData(Constants.BuyUserIdType.Buy_Quote);

                } catch(Exception e){
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
            }
        });

        //聊一聊
        binding.llLyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat row is disabled while the checks run. goToChat re-enables it on most of
                // its early returns.
                binding.llLyl.setEnabled(false);
                try{
                    if(info == null){
                        return;
                    }

                    //查看求购是否过期
                    if(info.getIsGuoqi().equals("1")){
                        MessageUtil.showToast("求购已过期");
                        return;
                    }

                    // No login check here; goToChat does it after the owner id comes back.
                    getUserIdData(Constants.BuyUserIdType.Buy_Chat);

                } catch(Exception e){
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
                binding.llLyl.setEnabled(true);
            }
        });

        // Phone row: same checks as the quote button, and callPhone runs once the owner id is
        // known.
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(info == null){
                        return;
                    }
                    if(!MmtUtil.isLogin(TradingBuyActivity.this)){
                        return;
                    }

                    //查看求购是否过期
                    if(info.getIsGuoqi().equals("1")){
                        MessageUtil.showToast("求购已过期");
                        return;
                    }

                    getUserIdData(Constants.BuyUserIdType.Buy_Call);
                } catch(Exception e){
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
            }
        });

        // Toggles the overflow menu so a second tap closes it.
        binding.ivMore.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(!menuPopupWindow.isShowing()){
                    // Offsets the popup left by the width difference so its right edge lines up
                    // with ivMore. With ivMore 120 px wide and the popup measured at 360 px, x =
                    // -240.
                    int x = binding.ivMore.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth();
                    PopupWindowCompat.showAsDropDown(menuPopupWindow, binding.ivMore, x, 0, Gravity.START);
                } else {
                    menuPopupWindow.dismiss();
                }
            }
        });

        //重刷
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            // The retry tip in the empty or error view runs the full detail load again.
            @Override
            public void OnClick() {
                getInfo();
            }
        });

        // Relative-supply row: closes the soft keyboard when getkeyShow() reports it open, refuses
        // expired requests, then looks up the owner id for relativeSupply.
        binding.llRelativeSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getkeyShow()) {
                    CommonUtil.hideSoftKeyBoard(TradingBuyActivity.this);
                }
                if(info.getIsGuoqi().equals("1")){
                    MessageUtil.showToast("求购已过期");
                    return;
                }
                getUserIdData(Constants.BuyUserIdType.Buy_RelativeSupply);
            }
        });

        // Opens the list of this owner's requests; the owner nickname is decrypted first when a
        // buy secret is stored.
        binding.tvBuying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String buySecret = PreferencesManager.getInstance().getBuySecret();
                TradingBuyCollectActivity.show(TradingBuyActivity.this,info.getUserId(),TextUtils.isEmpty(buySecret) ? info.getNickNames():AesUtil.decrypt(info.getNickNames(),buySecret));
            }
        });

        //点击举报 举报界面
        binding.tvXujia.setOnClickListener(new OnMultiClickListener() {
            // Report link. It requires a login and a loaded request and blocks reporting one's own
            // request. It passes "0" as the last argument, just as the menu report item does.
            @Override
            public void onMultiClick(View v) {
                try{
                    if(!MmtUtil.isLogin(TradingBuyActivity.this)){
                        return;
                    }

                    if(info == null){
                        return;
                    }

                    //不能举报自己
                    if(!TextUtils.isEmpty(owenUserId) && owenUserId.equals(PreferencesManager.getInstance().getUserId())){
                        MessageUtil.showToast("不能自己举报自己");
                        return;
                    }
                    CommonReportActivity.show(TradingBuyActivity.this, info.getBuyProductId(), nickNames, productNames, owenUserId, "0");

                } catch(Exception e){
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
            }
        });

    }

    // 供求相关
    private void relativeSupply(String userId) {
        // userId is the owner id from the getUserIdData lookup; users cannot supply their own
        // request.
        if (userId.equals(PreferencesManager.getInstance().getUserId())) {
            MessageUtil.showToast("不能给自己报价");
            return;
        }
        //报价
        String quotePrice = binding.etQutoesPrice.getText().toString().trim();

        // Same bundle keys as goToQuote and callPhone, with "price" left empty and the typed quote
        // price passed along. The product id is passed separately so the next screen can relate
        // supplies to it.
        Bundle bundle = new Bundle();
        bundle.putString("buyProductID", buyProductId);
        bundle.putString("owenUserId", owenUserId);
        bundle.putString("nickNames", nickNames);
        bundle.putString("productNames", productNames);
        bundle.putString("avatar", avatar11);
        bundle.putString("userID", owenUserId);
        bundle.putString("creditsGuarantee", creditsGuarantee);
        bundle.putString("price", "");
        bundle.putString("fullAreaName", binding.tvFullAreaName.getText().toString());
        bundle.putString("quotesPrice", quotePrice);
        TradingSupplyRelevanceActivity.show(this,bundle,info.getProductId());

    }

    //私信
    private void goToChat(String userId) {

        // The lookup returns "0" when the owner has not enabled chat and "" when there is nothing
        // to use; in both cases the row is re-enabled and nothing opens.
        if (userId.equals("0")) {
            MessageUtil.showToast("该用户没有开通此功能");
            binding.llLyl.setEnabled(true);
            return;
        }
        if (userId.equals("")) {
            binding.llLyl.setEnabled(true);
            return;
        }
        // Read before the login check; it is only compared with the owner id further down.
        String currentUserId = PreferencesManager.getInstance().getUserId();                              //获取用户ID
        //先判断是否登陆
        if (!MmtUtil.isLogin(this)) {                                      //未登陆
            binding.llLyl.setEnabled(true);
            return;
        }

        //手机号码绑定
        if (!MmtUtil.isBindPhone()) {                                 //未绑定手机号
            // Chat requires a bound phone number; the bind flow is started instead.
            MmtUtil.toBindPhone(this);
            binding.llLyl.setEnabled(true);
            return;
        }

        //判断是否有网络连接
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {                            //当前没有网络连接
            // "unkonw" is compared as written; it is the value this check uses for no connection.
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            binding.llLyl.setEnabled(true);
            return;
        }

        //自己不能和自己聊，接口返回的用户id和当前登陆的用户id判断
        if (currentUserId.equals(userId)) {
            MessageUtil.showToast("不能和自己聊天");
            return;
        }

        //查看求购是否过期，状态查看
        if (TextUtils.isEmpty(privacyType)) {
            // privacyType is only set when the loaded request is not expired, so an empty value is
            // reported as expired.
            binding.llLyl.setEnabled(true);
            MessageUtil.showToast("求购已过期");
            return;
        }

        //判断是否报价
        if (!info.getIsQuotes().equals("1")) {
            // A user who has not quoted on this request can chat only as a VIP. Empty, "0" and
            // "null" all count as non-VIP. For example, with isQuotes "0" and vip "0" the user is
            // told to quote first.
            String userVip = MmtUtil.getUserData().getVip();
            if (TextUtils.isEmpty(userVip) || userVip.equals("0") || userVip.equals("null")) {
                binding.llLyl.setEnabled(true);
                MessageUtil.showToast("请先报价");
                return;
            }
        }
        // Open requests ("0") go straight to chat. Any other privacy level first asks the server
        // for access through getBuyPrivacyAuth, which opens the chat on success.
        if (privacyType.equals("0")) {
            //开放
            TIMUtil.toChat(userId, "2", TIMUtil.getBuyProduct(info));
        } else {
            getBuyPrivacyAuth(userId);
        }
    }

    //报价
    private void goToQuote(String userId) {
        //不能给自己报价
        if (userId.equals(PreferencesManager.getInstance().getUserId())) {
            // userId is the owner id returned by getUserIdData.
            MessageUtil.showToast("不能给自己报价");
            return;
        }

        // 状态为1或0时视为审核中
        if(!TextUtils.isEmpty(info.getStatus())){
            // A request whose status is "0" or "1" is treated as under review and cannot be
            // quoted.
            if(info.getStatus().equals("1") || info.getStatus().equals("0")){
                MessageUtil.showToast("求购正在审核中");
                return;
            }
        }


        //查看求购是否过期
        if(info.getIsGuoqi().equals("1")){
            // Expiry is checked again because info may have been reloaded while the owner-id
            // lookup was in flight.
            MessageUtil.showToast("求购已过期");
            return;
        }

        //总报价次数限制
        String total = info.getTotal();
        // A missing quote count is read as zero so the parse below does not fail on empty text.
        if(TextUtils.isEmpty(total)){
            total = "0";
        }
        // Once the request has as many quotes as the stored limit, only VIP users may add one. For
        // example, with limit 10 and total "10", a non-VIP user gets the hint dialog.
        if(Integer.parseInt(total) >= PreferencesManager.getInstance().getBuyQuotesLimit()){
            String isvip = MmtUtil.getUserData().getVip();
            if(TextUtils.isEmpty(isvip)){
                isvip = "0";
            }
            if(isvip.equals("0")){
                CommonBuyHotHintDialog hintDialog = new CommonBuyHotHintDialog(TradingBuyActivity.this);
                hintDialog.show();
                return;
            }
        }

        // The typed price is required for a quote but optional in relativeSupply and callPhone.
        String quotePrice = binding.etQutoesPrice.getText().toString().trim();
        if (TextUtils.isEmpty(quotePrice)) {
            MessageUtil.showToast("请输入报价金额");
            return;
        }

        // Keys shared with relativeSupply and callPhone; "userID" and "owenUserId" both carry the
        // owner id.
        Bundle bundle = new Bundle();
        bundle.putString("buyProductID", buyProductId);
        bundle.putString("owenUserId", owenUserId);
        bundle.putString("nickNames", nickNames);
        bundle.putString("productNames", productNames);
        bundle.putString("avatar", avatar11);
        bundle.putString("userID", owenUserId);
        bundle.putString("creditsGuarantee", creditsGuarantee);
        bundle.putString("price", "");
        bundle.putString("fullAreaName", binding.tvFullAreaName.getText().toString());
        bundle.putString("quotesPrice", quotePrice);

        //聊天预览需要
        bundle.putString("buyAddress", info.getFullAreaName());
        // These extra keys carry request details that the chat preview after quoting needs.
        bundle.putString("num", info.getNum());
        bundle.putString("unitName", info.getUnitName());
        bundle.putString("remark", info.getNote());
        bundle.putString("params", info.getParameter());
        // Hands the bundle to the release-auth flow, labelled with this page's name and the
        // request id.
        MmtUtil.toReleseAuth(this, bundle, "求购详情", buyProductId);

        // Analytics event recording a quote started from the purchase detail page.
        Map<String, Object> params5 = new HashMap<>();
        params5.put("type","求购详情");
        MobclickAgent.onEventObject(this, "quote_price", params5);

    }

    /**
     * Asks the server for the owner's user id for this request, then sends the response text, used
     * as the id, to the handler chosen by type. Server errors and failures call nothing, so the
     * click has no further effect.
     */
    private void getUserIdData(Constants.BuyUserIdType type) {
        /**获取用户ID*/
        Map<String, Object> params = new HashMap<>();
        // Both ids come from info, so callers must make sure a request has been loaded.
        params.put("buyProductId", info.getBuyProductId());
        params.put("userId", info.getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getUserId, params, new ResultBack() {
            @Override
            public void onResponse(@NonNull String result, @NonNull String method) {
                // The returned text is passed through unparsed; each handler compares it with the
                // current user id.
                if (type == Constants.BuyUserIdType.Buy_Call) {
                    callPhone(result);
                } else if (type == Constants.BuyUserIdType.Buy_RelativeSupply) {
                    relativeSupply(result);
                } else if (type == Constants.BuyUserIdType.Buy_Chat) {
                    goToChat(result);
                } else if (type == Constants.BuyUserIdType.Buy_Quote) {
                    goToQuote(result);
                }
            }

            @Override
            public void onErrorMessage(@NonNull String code, @NonNull String msg) {


            }

            @Override
            public void onFailure(@NonNull Exception e) {


            }

        });
    }


    //打电话
    private void callPhone(String userId) {
        // No calling one's own request.
        if (userId.equals(PreferencesManager.getInstance().getUserId())) {
            MessageUtil.showToast("不能给自己打电话");
            return;
        }

        //判断是否报价
        if (!info.getIsQuotes().equals("1")) {
            // Same quote-or-VIP rule as goToChat: non-VIP users must quote first.
            String userVip = MmtUtil.getUserData().getVip();
            if (TextUtils.isEmpty(userVip) || userVip.equals("0") || userVip.equals("null")) {
                MessageUtil.showToast("请先报价");
                return;
            }
        }


        // Same keys as goToQuote, including whatever price is in the field, even if empty. The
        // bundle travels with the call config.
        Bundle bundle = new Bundle();
        bundle.putString("buyProductID", buyProductId);
        bundle.putString("owenUserId", owenUserId);
        bundle.putString("nickNames", nickNames);
        bundle.putString("productNames", productNames);
        bundle.putString("avatar", avatar11);
        bundle.putString("userID", owenUserId);
        bundle.putString("creditsGuarantee", creditsGuarantee);
        bundle.putString("price", "");
        bundle.putString("fullAreaName", binding.tvFullAreaName.getText().toString());
        bundle.putString("quotesPrice", binding.etQutoesPrice.getText().toString().trim());

        //脱敏求购信息
        String buySecret = PreferencesManager.getInstance().getBuySecret();

        // The reason reads "求购" followed by the product name, decrypted when a buy secret is
        // stored. Type 2 and the page label go with the request id and the owner as the answering
        // user.
        CallPhoneConfig config = new CallPhoneConfig.Builder()
                .setActivity(this)
                .setView(binding.llPhone)
                .setAnswerUserId(owenUserId)
                .setPageType("求购详情")
                .setReason("求购" + (TextUtils.isEmpty(buySecret) ? info.getProductNames() : AesUtil.decrypt(info.getProductNames(), buySecret)))
                .setType(2)
                .setProductID(buyProductId)
                .setBundle(bundle)
                .build();
        config.callPhone();
    }

    //请求数据
    private void getInfo() {
        // Loads the request by id and binds every part of the page. It runs at start, on retry, on
        // the refresh event and after result 1001.
        Map<String, Object> params = new HashMap<>();
        params.put("buyId", buyProductId);
        // The quote id is sent only when present.
        if (!TextUtils.isEmpty(autoId)) {                                  // 报价id
            params.put("quoteId", autoId);
        }

        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, params, new ResultBack() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Network failure shows the error view; the boolean passed here is true, while the
                // other error paths pass false.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.svInfo);
            }

            @Override
            public void onErrorMessage(@NonNull String code, @NonNull String msg) {
                // Server-side errors show the error view and the server message as a toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false,binding.svInfo);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(@NonNull String result, @NonNull String method) {

                // Everything below runs inside one try, so a throw from a missing field or bad
                // number switches the page to the error view.
                try {
                    //脱敏求购信息
                    String buySecret = PreferencesManager.getInstance().getBuySecret();
                    // info is replaced before anything else, so click handlers see the new request
                    // even if binding fails later.
                    info = GsonUtil.parseObject(result, BuyXQData.class);
                    if (info != null) {
                        // The verification tag depends on exact text: "已核实-急" shows the urgent tag
                        // and "已核实" the plain one. Any other or empty value hides both.
                        String aiNote = info.getAiNote();
                        if(TextUtils.isEmpty(aiNote)){
                            binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                            binding.llBuyVerifyTag.setVisibility(View.GONE);
                        }else {
                            if("已核实-急".equals(aiNote)){
                                binding.llBuyVerifyUrgentTag.setVisibility(View.VISIBLE);
                                binding.llBuyVerifyTag.setVisibility(View.GONE);
                            }else if("已核实".equals(aiNote)){
                                binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                                binding.llBuyVerifyTag.setVisibility(View.VISIBLE);
                            }else {
                                binding.llBuyVerifyUrgentTag.setVisibility(View.GONE);
                                binding.llBuyVerifyTag.setVisibility(View.GONE);
                            }
                        }

                        // Content is revealed as soon as parsing succeeds, before the rest of the
                        // binding.
                        binding.ellNoData.doTipsHide(binding.svInfo);
                        binding.ellNoData.setVisibility(View.GONE);

                        /**获取采购中数据*/
                        getBuyingData();

                        if(info.getIsQuotes().equals("1")){
                            binding.tvTitle.setText("已报价求购详情");
                        } else {
                            binding.tvTitle.setText("求购详情");
                        }

                        // Product id "0" marks a custom request, and the relative-supply entry is
                        // always shown. Otherwise it appears only if getCategoryData finds the
                        // product in the current user's categories.
                        if(info.getProductId().equals("0")){
                            /**自定义跳转到我要货源*/
                            binding.llRelativeSupply.setVisibility(View.VISIBLE);
                        }else {
                            /**查询可供应品种*/
                            getCategoryData();
                        }
                        // For verifyCorp "2" the company name is shown instead of the nickname,
                        // falling back to the nickname when it is empty. Either is decrypted when
                        // a buy secret is stored.
                        if (!TextUtils.isEmpty(info.getVerifyCorp()) && info.getVerifyCorp().equals("2")) {
                            String companyName = info.getCompanyName();
                            if (!TextUtils.isEmpty(companyName)) {
                                if (!TextUtils.isEmpty(buySecret)) {
                                    binding.tvNickNames.setText(AesUtil.decrypt(companyName, buySecret));
                                } else {
                                    binding.tvNickNames.setText(companyName);
                                }
                            } else {
                                //展示的昵称
                                String nickName = info.getNickNames();
                                if (!TextUtils.isEmpty(nickName)) {
                                    if (!TextUtils.isEmpty(buySecret)) {
                                        binding.tvNickNames.setText(AesUtil.decrypt(nickName, buySecret));
                                    } else {
                                        binding.tvNickNames.setText(nickName);
                                    }
                                }
                            }
                        } else {
                            //展示的昵称
                            String nickName = info.getNickNames();
                            if (!TextUtils.isEmpty(nickName)) {
                                if (!TextUtils.isEmpty(buySecret)) {
                                    binding.tvNickNames.setText(AesUtil.decrypt(nickName, buySecret));
                                } else {
                                    binding.tvNickNames.setText(nickName);
                                }
                            }
                        }

                        //获取脱敏后的求购昵称和商品名称
                        if (!TextUtils.isEmpty(buySecret)) {
                            // These decrypted names are kept in fields for bundles and reports,
                            // apart from the text views.
                            productNames = AesUtil.decrypt(info.getProductNames(), buySecret);
                            nickNames = AesUtil.decrypt(info.getNickNames(), buySecret);
                        } else {
                            productNames = info.getProductNames();
                            nickNames = info.getNickNames();                                    //供求发布者昵称
                        }

                        // Expired requests get the time-over mark and the grey quote background.
                        // privacyType is left unchanged in that case, which goToChat reads as
                        // expired.
                        if (!TextUtils.isEmpty(info.getIsGuoqi()) && info.getIsGuoqi().equals("1")) {
                            binding.ivTimeOver.setVisibility(View.VISIBLE);
                            binding.tvQuoteSubmit.setBackground(getResources().getDrawable(R.drawable.trading_buy_time_over_bg));
                        } else {
                            // An empty privacy type is treated as open ("0"), which hides the
                            // privacy icon.
                            privacyType = info.getPrivacyType();                                 //私密
                            if(TextUtils.isEmpty(privacyType)){privacyType = "0";}
                            if(privacyType.equals("0")){
                                binding.ivPrivacyType.setVisibility(View.GONE);
                            } else {
                                binding.ivPrivacyType.setVisibility(View.VISIBLE);
                            }
                            binding.ivTimeOver.setVisibility(View.GONE);
                            binding.tvQuoteSubmit.setBackground(getResources().getDrawable(R.drawable.trading_buy_shape_corner));
                        }

                        // Status "0" or "1" (under review) greys the quote button and hides the
                        // time-over mark. This overrides the expiry branch above.
                        if (!TextUtils.isEmpty(info.getStatus()) && (info.getStatus().equals("1") || info.getStatus().equals("0"))) {
                            binding.ivTimeOver.setVisibility(View.GONE);
                            binding.tvQuoteSubmit.setBackground(getResources().getDrawable(R.drawable.trading_buy_time_over_bg));
                        }

                        binding.tvUserAddress.setText(info.getFullAreaName());
                        // Distance is hidden for the user's own request and when the server
                        // reports "0"; otherwise it shows as " - N公里".
                        if(info.getUserId().equals(PreferencesManager.getInstance().getUserId()) || info.getDistance().equals("0")){
                            binding.tvDistance.setVisibility(View.GONE);
                        } else {
                            binding.tvDistance.setText(" - "+ info.getDistance() + "公里");
                            binding.tvDistance.setVisibility(View.VISIBLE);
                        }

                        binding.tvMiningsum.setText(info.getMiningsum() + "单");

                        String answerstar = info.getAnserStar();
                        if (TextUtils.isEmpty(answerstar)) {
                            answerstar = "0";
                        }
                        // Missing ratings count as 0. A value that is not a number throws here and
                        // lands in the catch.
                        int anser = Integer.parseInt(answerstar);
                        // The cases fall through, so a rating of N lights stars N down to 1. For
                        // example, 3 lights stars 3, 2 and 1. Values above 5 or below 0 light
                        // none.
                        switch (anser) {
                            case 5:
                                binding.ivXing5.setImageDrawable(getResources().getDrawable(R.mipmap.img_star_select));
                            case 4:
                                binding.ivXing4.setImageDrawable(getResources().getDrawable(R.mipmap.img_star_select));
                            case 3:
                                binding.ivXing3.setImageDrawable(getResources().getDrawable(R.mipmap.img_star_select));
                            case 2:
                                binding.ivXing2.setImageDrawable(getResources().getDrawable(R.mipmap.img_star_select));
                            case 1:
                                binding.ivXing1.setImageDrawable(getResources().getDrawable(R.mipmap.img_star_select));
                            case 0:

                                break;
                        }

                        if (!TextUtils.isEmpty(buySecret)) {
                            binding.tvBuyName.setText(AesUtil.decrypt(info.getProductNames(), buySecret));
                        } else {
                            binding.tvBuyName.setText(info.getProductNames());
                        }

                        // Quantity "0" is shown as "若干" and the unit view is left untouched; any
                        // other value is shown with its unit.
                        if (info.getNum().equals("0")) {
                            binding.tvNum.setText("若干");
                        } else {
                            binding.tvNum.setText(info.getNum());
                            binding.tvNumUnit.setText(info.getUnitName());
                        }

                        if (!TextUtils.isEmpty(info.getUnitName())) {
                            binding.tvQuoteUnit.setText("元/" + info.getUnitName());
                        }

                        MmtUtil.showHeadImage(TradingBuyActivity.this, binding.ivVipLevel, info.getVip(), info.getVipLv(), info.getIsTrump());

                        //旗商图标
                        String verifyCorp = info.getVerifyCorp();
                        if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) {
                            binding.ivQi.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivQi.setVisibility(View.GONE);
                        }

                        //显示规格  名称
                        String scientificName = info.getScientificName();
                        // When a scientific name exists it is prepended as "名称:X；", so it becomes
                        // the first row of the spec grid.
                        String parameter = info.getParameter();
                        if (!TextUtils.isEmpty(buySecret)) {
                            if (!TextUtils.isEmpty(scientificName)) {
                                parameter = "名称:" + AesUtil.decrypt(scientificName, buySecret) + "；" + parameter;
                            }
                        } else {                                                        //未开启脱敏
                            if (!TextUtils.isEmpty(scientificName)) {
                                parameter = "名称:" + scientificName + "；" + parameter;
                            }
                        }
                        // The spec section is hidden only when both the parameter text and the
                        // scientific name are empty.
                        if (TextUtils.isEmpty(parameter)) {
                            binding.viewGuige.setVisibility(View.GONE);
                            binding.tvGuigeTitle.setVisibility(View.GONE);
                            binding.gvParameter.setVisibility(View.GONE);
                        } else {
                            binding.viewGuige.setVisibility(View.VISIBLE);
                            binding.tvGuigeTitle.setVisibility(View.VISIBLE);

                            String inputname = info.getInputName();
                            if (!TextUtils.isEmpty(inputname)) {
                                binding.tvInputnameTitle.setVisibility(View.VISIBLE);
                                binding.viewInputname.setVisibility(View.VISIBLE);
                                binding.tvInputname.setText(inputname);
                                binding.tvInputname.setVisibility(View.VISIBLE);
                            }

                            // Newlines become "；" so both work as row separators. Each row is
                            // split on the ASCII colon only, and a row without one is dropped. For
                            // example, "名称:A；规格:10" yields two rows, text "名称"/hint "A" and text
                            // "规格"/hint "10". Only the first two parts are kept, so anything after
                            // a second colon is not shown.
                            parameter = parameter.replaceAll("\\n", "；");
                            String[] spe = parameter.split("；");
                            List<Map<String, String>> specification = new ArrayList<>();
                            for (int i = 0; i < spe.length; i++) {
                                String[] sp = (spe[i]).split("\\:");                        // ：
                                if (sp != null && sp.length >= 2) {
                                    Map<String, String> param = new HashMap<>();
                                    param.put("text", sp[0]);
                                    param.put("hint", sp[1]);
                                    specification.add(param);
                                }
                            }
                            String[] fromMap = new String[]{"text", "hint"};
                            int[] forView = new int[]{R.id.text, R.id.hint};
                            SimpleAdapter adapter1 = new SimpleAdapter(TradingBuyActivity.this, specification, R.layout.trading_buy_specification_item, fromMap, forView);
                            binding.gvParameter.setAdapter(adapter1);
                            binding.gvParameter.setVisibility(View.VISIBLE);
                        }


                        // An empty area becomes "全国". Otherwise the field keeps the value minus
                        // "全部" for the privacy-auth call, while the view shows the server text
                        // unchanged.
                        if (info.getAddesMananage().equals("")) {
                            addesMananage = "全国";
                            binding.tvAddesMananage.setText("全国");
                        } else {
                            addesMananage = info.getAddesMananage();
                            if(addesMananage.contains("全部")){
                                addesMananage = addesMananage.replace("全部","");
                            }
                            binding.tvAddesMananage.setText(info.getAddesMananage());
                        }
                        binding.tvFullAreaName.setText(info.getFullAreaName());

                        // Reformats the expiry date from yyyy-MM-dd to the yyyy年MM月dd日 form; a
                        // value that does not parse leaves the view as it was.
                        if (!TextUtils.isEmpty(info.getInvalidDate())) {
                            //时间转换 赋值给textview
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");                 //格式转换
                            try {
                                Date parse = sdf.parse(info.getInvalidDate());
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                                String date = sdf1.format(parse);
                                binding.tvInvalidate.setText(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (TextUtils.isEmpty(info.getNote())) {
                            binding.tvNoteTitle.setVisibility(View.GONE);
                            binding.tvNote.setVisibility(View.GONE);
                            binding.vwNote.setVisibility(View.GONE);
                        } else {
                            binding.tvNote.setText(info.getNote());
                            binding.tvNoteTitle.setVisibility(View.VISIBLE);
                            binding.tvNote.setVisibility(View.VISIBLE);
                            binding.vwNote.setVisibility(View.VISIBLE);
                        }
                        // Owner details are copied into fields here so the bundles built by quote,
                        // call and supply actions carry them.
                        creditsGuarantee = info.getCreditsGuarantee();
                        owenUserId = info.getUserId();
                        avatar11 = info.getAvatar();

                        //显示求购模板数据
                        if (!TextUtils.isEmpty(info.getPicture())) {
                            // Template pictures are comma-separated. Each entry goes through
                            // extractActualImageUrl, both for the thumbnail and for the viewer
                            // list built next.
                            String[] sp = (info.getPicture()).split("\\,");
                            final List<String> pictureth = new ArrayList<>();
                            for (int i = 0; i < sp.length; i++) {
                                pictureth.add(sp[i]);
                            }
                            // 处理数据
                            final ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
                            // The viewer list holds every picture, even past the four thumbnails,
                            // so tapping a thumbnail opens the full set at that index.
                            for (int i = 0; i < sp.length; i++) {
                                MapPicMoveData picMoveData = new MapPicMoveData();
                                String extractedUrl = extractActualImageUrl(sp[i]);
                                picMoveData.setFiles(extractedUrl);
                                picMoveData.setType(0);
                                mapPicMoveDatas.add(picMoveData);
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.llTupian.getLayoutParams();
                            layoutParams.height = picH;
                            binding.llTupian.setLayoutParams(layoutParams);
                            int picLth = pictureth.size();
                            // At most four thumbnails are shown; the switch cases fall through
                            // from the count down to 1, filling slots 4 to 1.
                            if (picLth > 4) {
                                picLth = 4;
                            }

                            switch (picLth) {
                                case 4:
                                    String extractedUrl = extractActualImageUrl(pictureth.get(3));
                                    //4的时候要判断>4，多出来的加...
                                    ImageUtil.intoImageView(TradingBuyActivity.this, extractedUrl, binding.ivImg4);
                                    // With more than four pictures, the fourth slot gets an
                                    // overlay with the remainder: seven pictures show "+3".
                                    if (pictureth.size() > 4) {
                                        binding.tvMorePic.setText("+" + (pictureth.size() - 4));
                                        binding.tvMorePic.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvMorePic.setVisibility(View.GONE);
                                    }
                                    binding.rlImg4.setVisibility(View.VISIBLE);
                                    binding.rlImg4.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 3);
                                        }
                                    });
                                case 3:
                                    String extractedUrl1 = extractActualImageUrl(pictureth.get(2));
                                    ImageUtil.intoImageView(TradingBuyActivity.this, extractedUrl1, binding.ivImg3);
                                    if (pictureth.size() > 4) {
                                        binding.tvMorePic.setText("+" + (pictureth.size() - 4));
                                        binding.tvMorePic.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvMorePic.setVisibility(View.GONE);
                                    }

                                    binding.ivImg3.setVisibility(View.VISIBLE);
                                    binding.ivImg3.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 2);
                                        }
                                    });
                                case 2:
                                    String extractedUrl2 = extractActualImageUrl(pictureth.get(1));
                                    ImageUtil.intoImageView(TradingBuyActivity.this, extractedUrl2, binding.ivImg2);
                                    binding.ivImg2.setVisibility(View.VISIBLE);
                                    binding.ivImg2.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 1);
                                        }
                                    });
                                case 1:
                                    String extractedUrl3 = extractActualImageUrl(pictureth.get(0));
                                    ImageUtil.intoImageView(TradingBuyActivity.this, extractedUrl3, binding.ivImg1);
                                    binding.ivImg1.setVisibility(View.VISIBLE);
                                    binding.ivImg1.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 0);
                                        }
                                    });
                                case 0:
                                    break;
                            }
                            binding.llTemplate.setVisibility(View.VISIBLE);
                        } else {
                            binding.llTemplate.setVisibility(View.GONE);
                        }

                        ImageUtil.intoImageView(TradingBuyActivity.this, info.getAvatar(), binding.ivAvatar);
                    } else {
                        // A null parse result counts as no data rather than an error.
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.svInfo);
                        return;
                    }

                    // Only the first quote in the list is shown, by offerInfo.
                    if (info.getMmtUserBuyQuotes() != null) {
                        offerInfo(info.getMmtUserBuyQuotes());
                    }

                    //采购中
                    if (info.getReleaseBuyCount() > 1) {
                        // The open-requests strip is shown only when the owner has more than one
                        // open request; with one or none the recent-buy layout is shown.
                        binding.tvBuying.setVisibility(View.VISIBLE);
                        binding.tvBuying.setText("采购中：" + info.getReleaseBuyCount() + "单");
                        binding.hsScroll.setVisibility(View.VISIBLE);
                        binding.llRecentBuy.setVisibility(View.GONE);
                    } else {
                        binding.tvBuying.setVisibility(View.GONE);
                        binding.hsScroll.setVisibility(View.GONE);
                        binding.llRecentBuy.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while binding switches to the error view; fields set before
                    // the throw keep their new values.
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.svInfo);
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 从组合 URL 中提取第二个 http 或 https 协议头开始的真实图片地址
     *
     * @param combinedUrl 组合后的 URL
     * @return 真实的图片地址；未找到第二个协议头时返回原 URL，参数为空时返回空字符串
     */
    public static String extractActualImageUrl(String combinedUrl) {
        if (combinedUrl == null || combinedUrl.isEmpty()) {
            return "";
        }

        // 查找第二个协议头的位置
        int secondProtocolIndex = findSecondProtocolIndex(combinedUrl);
        if (secondProtocolIndex == -1) {
            // 未找到第二个协议头，返回原 URL
            return combinedUrl;
        }

        // 从第二个协议头到 URL 末尾的部分即为真实地址
        return combinedUrl.substring(secondProtocolIndex);
    }

    private static int findSecondProtocolIndex(String url) {
        // 分别查找第一个 http:// 和 https:// 的位置
        int firstHttpIndex = url.indexOf("http://");
        // The two markers cannot start at the same index, since they differ in their fifth
        // character, so min picks a single marker.
        int firstHttpsIndex = url.indexOf("https://");

        // 确定第一个协议头的位置
        int firstProtocolIndex = -1;
        if (firstHttpIndex != -1 && firstHttpsIndex != -1) {
            // 两者都存在时，取更靠前的那个
            firstProtocolIndex = Math.min(firstHttpIndex, firstHttpsIndex);
        } else if (firstHttpIndex != -1) {
            // 仅存在 http://
            firstProtocolIndex = firstHttpIndex;
        } else if (firstHttpsIndex != -1) {
            // 仅存在 https://
            firstProtocolIndex = firstHttpsIndex;
        } else {
            // 未找到任何协议头，直接返回 -1
            return -1;
        }

        // 从第一个协议头的位置 +7（http://）或 +8（https://）开始查找第二个协议头
        int searchStart = firstProtocolIndex + (firstProtocolIndex == firstHttpIndex ? 7 : 8);

        // 查找第二个 http:// 和 https:// 的位置
        int secondHttpIndex = url.indexOf("http://", searchStart);
        // Of the two later matches, the earlier one wins; -1 stays when neither appears.
        int secondHttpsIndex = url.indexOf("https://", searchStart);

        // 确定第二个协议头的位置
        int secondIndex = -1;
        if (secondHttpIndex != -1 && secondHttpsIndex != -1) {
            secondIndex = Math.min(secondHttpIndex, secondHttpsIndex);
        } else if (secondHttpIndex != -1) {
            secondIndex = secondHttpIndex;
        } else if (secondHttpsIndex != -1) {
            secondIndex = secondHttpsIndex;
        }

        return secondIndex;
    }

    /**
     * Loads the current user's product categories and shows the relative-supply entry when any of
     * them has this request's product id. Errors and failures leave the entry hidden.
     */
    private void getCategoryData() {
        /** 获取可供应品种数据 */
        Map<String, Object> params = new HashMap<>();
        // The categories are those of the logged-in user, not of the request owner.
        params.put("shopUserId", PreferencesManager.getInstance().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductCategory, params, new ResultBack() {
            @Override
            public void onResponse(@NonNull String result, @NonNull String method) {
                try {
                    // The response must be a JSON array; a parse error is only logged.
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        ProductCategoryData categoryData = GsonUtil.parseObject(array.optJSONObject(i).toString(), ProductCategoryData.class);
                        String productId = categoryData.getProductId();
                        if(info.getProductId().equals(productId)){
                            binding.llRelativeSupply.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(@NonNull String code, @NonNull String msg) {
            }

            @Override
            public void onFailure(@NonNull Exception e) {

            }

        });
    }

    /**
     * Loads the owner's open requests (page 1, status 1), keeps up to five with the current
     * request first, and fills the five product rows. It also adds a scroll gesture that opens the
     * full list.
     */
    private void getBuyingData() {
        /**采购中*/
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", 1);
        params.put("status", 1);
        // info must already be set; getInfo calls this only after parsing succeeds.
        params.put("userId", info.getUserId());                         //查询用户的求购
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupply, params, new ResultBack() {
            @Override
            public void onResponse(@NonNull String result, @NonNull String method) {
                // A null parse result or a null list throws here; the callback has no catch.
                ByData byData = GsonUtil.parseObject(result, ByData.class);
                buyingList = byData.getUserBuyInfos();
                // Cuts the list to the first five. For example, eight requests become indexes 0 to
                // 4.
                buyingList = buyingList.subList(0, Math.min(byData.getUserBuyInfos().size(), 5));                        //默认显示5个求购

                //查找并移动目标对象到第一个
                int targetIndex = -1;
                // The current request is searched only among those five. If it was sixth or later,
                // the order stays as returned.
                for (int i = 0; i < buyingList.size(); i++) {
                    if (buyingList.get(i).getBuyProductId().equals(buyProductId)) {
                        targetIndex = i;
                        break;
                    }
                }
                // The current request moves to the front so the first row always describes this
                // page when it is present.
                if (targetIndex != -1) {                                                        //找到了目标对象，把它移到第一个
                    HomeBuyData targetObject = buyingList.remove(targetIndex);
                    buyingList.add(0, targetObject);
                }

                // Product names in the rows are decrypted with this secret when it is non-empty.
                String buySecret = PreferencesManager.getInstance().getBuySecret();

                if(buyingList.size() >= 1){
                    binding.llProduct1.setVisibility(View.VISIBLE);
                    HomeBuyData bean = buyingList.get(0);
                    if (!TextUtils.isEmpty(buySecret)) {
                        binding.tvProduct1.setText(AesUtil.decrypt(bean.getProductNames(), buySecret));
                    } else {
                        binding.tvProduct1.setText(bean.getProductNames());
                    }

                    // The first row gets its deadline, grey text and a link only when it is a
                    // different request. When it is the current page the row stays without a date
                    // or click.
                    if(!bean.getBuyProductId().equals(buyProductId)){
                        binding.tvDate1.setText("截止：" + bean.getInvalidDate());
                        binding.tvDate1.setTextColor(Color.parseColor("#999999"));
                        binding.llProduct1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TradingBuyActivity.show(TradingBuyActivity.this, bean.getBuyProductId());
                            }
                        });
                    }

                }
                // Rows 2 to 5 always show the deadline and open that request in a new page.
                if(buyingList.size() >= 2) {
                    binding.llProduct2.setVisibility(View.VISIBLE);
                    HomeBuyData bean = buyingList.get(1);
                    if (!TextUtils.isEmpty(buySecret)) {
                        binding.tvProduct2.setText(AesUtil.decrypt(bean.getProductNames(), buySecret));
                    } else {
                        binding.tvProduct2.setText(bean.getProductNames());
                    }
                    binding.tvDate2.setText("截止：" + bean.getInvalidDate());
                    binding.llProduct2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TradingBuyActivity.show(TradingBuyActivity.this, bean.getBuyProductId());
                        }
                    });
                }
                if(buyingList.size() >= 3){
                    binding.llProduct3.setVisibility(View.VISIBLE);
                    HomeBuyData bean = buyingList.get(2);
                    if (!TextUtils.isEmpty(buySecret)) {
                        binding.tvProduct3.setText(AesUtil.decrypt(bean.getProductNames(), buySecret));
                    } else {
                        binding.tvProduct3.setText(bean.getProductNames());
                    }
                    binding.tvDate3.setText("截止：" + bean.getInvalidDate());
                    binding.llProduct3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TradingBuyActivity.show(TradingBuyActivity.this, bean.getBuyProductId());
                        }
                    });
                }
                if(buyingList.size() >= 4){
                    binding.llProduct4.setVisibility(View.VISIBLE);
                    HomeBuyData bean = buyingList.get(3);
                    if (!TextUtils.isEmpty(buySecret)) {
                        binding.tvProduct4.setText(AesUtil.decrypt(bean.getProductNames(), buySecret));
                    } else {
                        binding.tvProduct4.setText(bean.getProductNames());
                    }
                    binding.tvDate4.setText("截止：" + bean.getInvalidDate());
                    binding.llProduct4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TradingBuyActivity.show(TradingBuyActivity.this, bean.getBuyProductId());
                        }
                    });
                }
                if(buyingList.size() >= 5){
                    binding.llProduct5.setVisibility(View.VISIBLE);
                    HomeBuyData bean = buyingList.get(4);
                    if (!TextUtils.isEmpty(buySecret)) {
                        binding.tvProduct5.setText(AesUtil.decrypt(bean.getProductNames(), buySecret));
                    } else {
                        binding.tvProduct5.setText(bean.getProductNames());
                    }
                    binding.tvDate5.setText("截止：" + bean.getInvalidDate());
                    binding.llProduct5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TradingBuyActivity.show(TradingBuyActivity.this, bean.getBuyProductId());
                        }
                    });
                }

                //滑动到最右侧继续滑动时打开全部采购
                binding.hsScroll.setOnTouchListener((v, event) -> {
                    // Opens the owner's full request list when a drag moves further right while
                    // already at the right end. For example, with content 900 px inside a 600 px
                    // view, the end is 300. A move from 280 to 300 triggers it.
                    if(event.getAction() == MotionEvent.ACTION_MOVE){
                        int currentScrollX = binding.hsScroll.getScrollX();
                        // Maximum horizontal scroll: child width minus the visible width.
                        int scrollWidth = binding.hsScroll.getChildAt(0).getWidth() - binding.hsScroll.getWidth();
                        if (currentScrollX >= scrollWidth && currentScrollX > lastScrollX) {
                            TradingBuyCollectActivity.show(TradingBuyActivity.this,info.getUserId(),TextUtils.isEmpty(buySecret) ? info.getNickNames():AesUtil.decrypt(info.getNickNames(),buySecret));
                        }
                        lastScrollX = currentScrollX;
                    }
                    // Returning false lets the HorizontalScrollView still handle the touch and
                    // scroll normally.
                    return false;
                });

            }

            @Override
            public void onErrorMessage(@NonNull String code, @NonNull String msg) {
            }

            @Override
            public void onFailure(@NonNull Exception e) {

            }
        });
    }


    /**
     * Fills the quote block from the first quote only. A null or empty list hides both the quote
     * block and its media row.
     */
    private void offerInfo(List<MmtUserBuyQuotesData> quotesList) {
        if (quotesList != null && quotesList.size() > 0) {
            final MmtUserBuyQuotesData offer = quotesList.get(0);
            binding.llOffer.setVisibility(View.VISIBLE);
            // isRelation empty or "0" means the quote has no linked supply, so the supply card is
            // hidden.
            String userproductid = offer.getIsRelation();
            if (TextUtils.isEmpty(userproductid) || userproductid.equals("0")) {
                binding.rlSupply.setVisibility(View.GONE);
            }else {
                binding.rlSupply.setVisibility(View.VISIBLE);
                //供应品种图片  格式：0#url
                String picurl = offer.getPicture();
                // Picture text looks like "0#url" and may hold several comma-separated entries.
                // Only the first entry is used, and its text up to and including '#' is removed.
                // For example, "0#a.jpg,0#b.jpg" gives "a.jpg".
                if (!TextUtils.isEmpty(offer.getPicture())) {
                    if (offer.getPicture().contains(",")) {
                        picurl = offer.getPicture().substring(0, offer.getPicture().indexOf(","));
                        if (picurl.contains("#")) {
                            picurl = picurl.substring(picurl.indexOf("#") + 1, picurl.length());
                        }
                    } else if (offer.getPicture().contains("#")) {
                        // A single entry without a comma is trimmed the same way.
                        picurl = offer.getPicture().substring(offer.getPicture().indexOf("#") + 1, offer.getPicture().length());
                    }
                }
                // Values that already contain "http" load as they are; others are appended to
                // BUY_OFFER_SUPPLY.
                if (!TextUtils.isEmpty(picurl) && picurl.contains("http")) {
                    ImageUtil.intoImageView(TradingBuyActivity.this, picurl, binding.ivSupply);
                } else if (!TextUtils.isEmpty(picurl)) {
                    ImageUtil.intoImageView(TradingBuyActivity.this, InterfaceUrl.BUY_OFFER_SUPPLY + picurl, binding.ivSupply);
                }
                binding.tvSupplyName.setText(offer.getProductName());                       //供应品种名称
                String status = offer.getStatus();                                                           //供应品种状态
                // A missing status is treated as "1"; only status "1" makes the card open the
                // supply page. "2" and "3" only change the label.
                if (TextUtils.isEmpty(status)) {
                    status = "1";
                }
                if (status.equals("1")) {                       //1销售中，2已下架，3已删除
                    binding.tvSales.setText("销售中");
                    //点击供应品种item，跳转到对应的供应详情
                    binding.rlSupply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TradingSupplyActivity.show(TradingBuyActivity.this,offer.getUserProductId());
                        }
                    });
                } else if (status.equals("2")) {
                    binding.tvSales.setText("已下架");
                } else if (status.equals("3")) {
                    binding.tvSales.setText("已删除");
                }
            }

            //报价方式
            String priceMode = offer.getPriceMode();
            // A missing price mode is shown as "上车价".
            if (TextUtils.isEmpty(priceMode)) {
                priceMode = "上车价";
            }
            binding.tvOfferType.setText(priceMode);

            //报价单位
            String unit = info.getUnitName();

            //报价单价
            String offerPrice = offer.getPrice();
            // An empty price, or "0", "0.0" or "0.00", is shown as "电议" with the unit hidden.
            // Other zero spellings such as "0.000" are shown as numbers.
            if (TextUtils.isEmpty(offerPrice) || offerPrice.equals("0") || offerPrice.equals("0.0") || offerPrice.equals("0.00")) {
                binding.tvOfferDan.setVisibility(View.GONE);
                binding.tvOfferPrice.setText("电议");
                binding.tvUnit.setVisibility(View.GONE);
            } else {
                binding.tvOfferDan.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                binding.tvOfferPrice.setText(offerPrice);
                binding.tvUnit.setText("/" + unit);
            }

            binding.tvBuyOfferAddress.setText(offer.getFullAreaName());

            String buyOfferNote = offer.getNote();
            if (TextUtils.isEmpty(buyOfferNote)) {
                binding.vwBuyOffer.setVisibility(View.GONE);
                binding.tvBuyOfferTitle.setVisibility(View.GONE);
                binding.tvBuyOfferNote.setVisibility(View.GONE);
            } else {
                binding.tvBuyOfferNote.setText(buyOfferNote);
                binding.vwBuyOffer.setVisibility(View.VISIBLE);
                binding.tvBuyOfferTitle.setVisibility(View.VISIBLE);
                binding.tvBuyOfferNote.setVisibility(View.VISIBLE);
            }

            binding.tvBuyOfferTime.setText(offer.getCreateTime());

            // The guarantee badge shows only for the exact value "1"; a null value throws inside
            // getInfo's try.
            if (offer.getCreditsGuarantee().equals("1")) {
                binding.tvBuyOffer.setVisibility(View.VISIBLE);
            } else {
                binding.tvBuyOffer.setVisibility(View.GONE);
            }

            //图片和视频
            String videoIdPicture = offer.getVideoIdPicture();
            // The literal text "null" is treated like an empty field, and the media row is hidden.
            if (TextUtils.isEmpty(videoIdPicture) || videoIdPicture.equals("null")) {
                binding.rlOfferpic.setVisibility(View.GONE);
            } else {
                binding.rlOfferpic.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)binding.llOfferpic.getLayoutParams();
                layoutParams.height = picH;
                binding.llOfferpic.setLayoutParams(layoutParams);
                binding.llOfferpic.setVisibility(View.VISIBLE);

                // The prefix is put before relative media paths; values that contain "http" use
                // the URL extracted from them instead.
                final String prefix = offer.getPrefix();

                // Entries are comma-separated. Those with '#' are videos and the rest are
                // pictures. Only entries 0 to 3 fill the four slots, but every entry is added to
                // the viewer list.
                String[] pic = (videoIdPicture).split("\\,");
                final List<String> pictureth = new ArrayList<>();
                for (int i = 0; i < pic.length; i++) {
                    pictureth.add(pic[i]);
                }
                // 处理数据
                final ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
                for (int i = 0; i < pictureth.size(); i++) {
                    String url;
                    MapPicMoveData picMoveData = new MapPicMoveData();
                    if (pictureth.get(i).contains("#")) {                                                   //视频
                        String[] picUrl = pictureth.get(i).split("#");
                        // A video entry is rebuilt as its first part, then '#', then the prefix
                        // and its second part; the viewer gets the whole string and FileUtil
                        // derives the cover picture from it.
                        url = picUrl[0] + "#" + prefix + picUrl[1];

                        String videoPic = FileUtil.getPicStrSingle(url);

                        //判断是否已经有图片开头
                        if (videoPic.contains("http")) {
                            videoPic = MmtUtil.extractLatestHttpUrlWithRegex(videoPic);
                        }

                        //只取4张赋值
                        if (i == 0) {
                            // Video slots show the cover and the play icon; tapping opens the
                            // viewer at the slot's index.
                            ImageUtil.intoImageView(TradingBuyActivity.this, videoPic, binding.ivPic1);
                            binding.rlPic1.setVisibility(View.VISIBLE);
                            binding.ivVideo1.setVisibility(View.VISIBLE);
                            binding.rlPic1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 0);
                                }
                            });
                        } else if (i == 1) {
                            ImageUtil.intoImageView(TradingBuyActivity.this, videoPic, binding.ivPic2);
                            binding.rlPic2.setVisibility(View.VISIBLE);
                            binding.ivVideo2.setVisibility(View.VISIBLE);
                            binding.rlPic2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 1);
                                }
                            });
                        } else if (i == 2) {
                            ImageUtil.intoImageView(TradingBuyActivity.this, videoPic, binding.ivPic3);
                            binding.rlPic3.setVisibility(View.VISIBLE);
                            binding.ivVideo3.setVisibility(View.VISIBLE);
                            binding.rlPic3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 2);
                                }
                            });
                        } else if (i == 3) {
                            ImageUtil.intoImageView(TradingBuyActivity.this, videoPic, binding.ivPic4);
                            binding.rlPic4.setVisibility(View.VISIBLE);
                            binding.ivVideo4.setVisibility(View.VISIBLE);
                            binding.rlPic4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 3);
                                }
                            });
                        }
                        // Type 1 marks a video for the viewer and type 0 a picture.
                        picMoveData.setType(1);
                        picMoveData.setFiles(url);
                    } else {                                                                                              //图片
                        // Picture slots hide the play icon, because an earlier load may have shown
                        // it.
                        if (i == 0) {
                            String picUrl = prefix + pictureth.get(i);
                            if (pictureth.get(i).contains("http")) {
                                picUrl = MmtUtil.extractLatestHttpUrlWithRegex(pictureth.get(i));
                            }

                            //只取4张赋值
                            ImageUtil.intoImageView(TradingBuyActivity.this, picUrl, binding.ivPic1);
                            binding.rlPic1.setVisibility(View.VISIBLE);
                            binding.ivVideo1.setVisibility(View.GONE);
                            binding.rlPic1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 0);
                                }
                            });
                        } else if (i == 1) {
                            String picUrl = prefix + pictureth.get(i);
                            if (pictureth.get(i).contains("http")) {
                                picUrl = MmtUtil.extractLatestHttpUrlWithRegex(pictureth.get(i));
                            }

                            ImageUtil.intoImageView(TradingBuyActivity.this, picUrl, binding.ivPic2);
                            binding.rlPic2.setVisibility(View.VISIBLE);
                            binding.ivVideo2.setVisibility(View.GONE);
                            binding.rlPic2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 1);
                                }
                            });
                        } else if (i == 2) {
                            String picUrl = prefix + pictureth.get(i);
                            if (pictureth.get(i).contains("http")) {
                                picUrl = MmtUtil.extractLatestHttpUrlWithRegex(pictureth.get(i));
                            }

                            ImageUtil.intoImageView(TradingBuyActivity.this, picUrl, binding.ivPic3);
                            binding.rlPic3.setVisibility(View.VISIBLE);
                            binding.ivVideo3.setVisibility(View.GONE);
                            binding.rlPic3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 2);
                                }
                            });
                        } else if (i == 3) {
                            String picUrl = prefix + pictureth.get(i);
                            if (pictureth.get(i).contains("http")) {
                                picUrl = MmtUtil.extractLatestHttpUrlWithRegex(pictureth.get(i));
                            }

                            ImageUtil.intoImageView(TradingBuyActivity.this, picUrl, binding.ivPic4);
                            binding.rlPic4.setVisibility(View.VISIBLE);
                            binding.ivVideo4.setVisibility(View.GONE);
                            binding.rlPic4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommonVideoAndImgActivity.show(TradingBuyActivity.this, mapPicMoveDatas, 3);
                                }
                            });
                        }
                        picMoveData.setType(0);
                        // The viewer URL is worked out again for every picture, including those
                        // past the fourth.
                        String picUrl = prefix + pictureth.get(i);
                        if (pictureth.get(i).contains("http")) {
                            picUrl = MmtUtil.extractLatestHttpUrlWithRegex(pictureth.get(i));
                        }
                        picMoveData.setFiles(picUrl);
                    }

                    mapPicMoveDatas.add(picMoveData);
                }

                // With more than four items, the fourth slot shows "+N" (six items give "+2"), and
                // its play icon is hidden so the count is not covered.
                if (pictureth.size() > 4) {
                    binding.tvPic.setText("+" + (pictureth.size() - 4));
                    binding.tvPic.setVisibility(View.VISIBLE);
                    binding.ivVideo4.setVisibility(View.GONE);
                } else {
                    binding.tvPic.setVisibility(View.GONE);
                }
            }

        } else {
            binding.rlOfferpic.setVisibility(View.GONE);
            binding.llOffer.setVisibility(View.GONE);
        }
    }

    //获取隐私采购的授权
    private void getBuyPrivacyAuth(final String userId) {

        // Sends the privacy level and the stored area; chat opens only when the server accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("privacyType", privacyType);
        params.put("address", addesMananage);


        // The waiting dialog covers the page while the request runs and is dismissed in every
        // callback.
        mWaitingDialog = new CommonWaitingDialog(this);
        mWaitingDialog.setMessage("获取数据中…");
        mWaitingDialog.show();

        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyPrivacyAuth, params, new ResultBack() {
            @Override
            public void onFailure(@NonNull Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                mWaitingDialog.dismiss();
            }

            @Override
            public void onErrorMessage(@NonNull String code, @NonNull String msg) {
                MessageUtil.showToast(msg);
                mWaitingDialog.dismiss();
            }

            @Override
            public void onResponse(@NonNull String result, @NonNull String method) {
                // On success, chat opens with the same arguments as the open-request path in
                // goToChat.
                mWaitingDialog.dismiss();
                TIMUtil.toChat(userId, "2", TIMUtil.getBuyProduct(info));
            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK reloads the detail; other results are passed on to
        // the superclass only.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getInfo();
        }
    }

    /**
     * Builds the overflow popup and measures it once so ivMore's click handler can read its
     * measured width.
     */
    private void initPopupWindow() {
        //加载popupWindow布局
        initPopupWindowView();
        //创建popupWindow
        menuPopupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取view的child information
        View contentView = menuPopupWindow.getContentView();
        // Both sizes are WRAP_CONTENT, so the content is measured without limits; this is what
        // makes getMeasuredWidth valid before the popup is shown.
        contentView.measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()),
                makeDropDownMeasureSpec(menuPopupWindow.getHeight()));

        //设置外部是否可点击，自定义ui
        menuPopupWindow.setFocusable(true);
        // Focusable plus outside-touchable with a background drawable lets a tap outside or the
        // back key dismiss the popup.
        menuPopupWindow.setOutsideTouchable(true);
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Applies the settings above to the popup.
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Inflates the menu layout and hides the home entry and its divider, leaving the buy-hall,
     * history and report entries.
     */
    private void initPopupWindowView() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.trading_popupwindow_supply_menu, null);
        mPopupWindowView.findViewById(R.id.tv_backhome).setVisibility(View.GONE);          //首页
        mPopupWindowView.findViewById(R.id.vw_backhome).setVisibility(View.GONE);          //首页模块
        mPopupWindowView.findViewById(R.id.tv_buylist).setOnClickListener(new View.OnClickListener() {              //求购大厅
            @Override
            public void onClick(View v) {
                // This entry uses the argument-free login check, unlike the others, which pass
                // this activity.
                if (!MmtUtil.isLogin())
                    return;
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                menuPopupWindow.dismiss();
                // The buy-hall and history entries both close this page after navigating away.
                finish();
            }
        });
        mPopupWindowView.findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {            //我的足迹
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(TradingBuyActivity.this))
                    return;
                ARouterUtil.showHomeFootPrintActivity();
                menuPopupWindow.dismiss();
                finish();
            }
        });
        mPopupWindowView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {             //举报
            @Override
            public void onClick(View v) {
                try {
                    if (!MmtUtil.isLogin(TradingBuyActivity.this)) {
                        return;
                    }

                    if (info == null) {
                        return;
                    }

                    //不能举报自己
                    if (!TextUtils.isEmpty(owenUserId) && owenUserId.equals(PreferencesManager.getInstance().getUserId())) {
                        MessageUtil.showToast("不能自己举报自己");
                        return;
                    }
                    // Same checks and arguments as the tvXujia report link in addListeners.
                    CommonReportActivity.show(TradingBuyActivity.this, info.getBuyProductId(), nickNames, productNames, owenUserId, "0");

                } catch (Exception e) {
                    MmtUtil.isLogin(TradingBuyActivity.this);
                }
            }
        });
    }

    /**
     * Turns a popup size into a measure spec: WRAP_CONTENT gives UNSPECIFIED mode so the content
     * takes its natural size, and any other value is taken as an EXACTLY size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        // getSize keeps only the size bits, so for WRAP_CONTENT the size part is ignored under
        // UNSPECIFIED mode.
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * The back key is consumed and closes the page via toBack; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭当前界面
     */
    private void toBack() {
        finish();
    }


    /**
     * Runs on the main thread, since it changes views. Only REFRESH_BUY_DETAIL reloads the page;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent msgEvent) {
        if (msgEvent.getEventType() == BaseEvent.Type.REFRESH_BUY_DETAIL) {
            getInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
