/*
 * Shows the screen that follows a published buy request: a two-column grid headed by a summary of
 * the request, a share QR code, and a pull-up sheet for inviting sellers to quote. onCreate reads
 * the intent, builds the views, and then starts four independent HTTP requests whose responses may
 * arrive in any order. The shared field buyInfo is filled by whichever details request returns
 * first, and later loads are skipped once it is set. Tapping the send button gathers the selected
 * sellers into userList and sends each of them a custom IM message followed by a text message.
 * Each finished text message removes its seller from userList, and the screen closes once the list
 * is empty.
 */
package com.valvator.publish.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.BuyRecommendData;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.RecommendProductData;
import com.valvator.commonlibrary.data.ShareInfoData;
import com.valvator.commonlibrary.dialog.CommonPublishShareDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.QRCodeUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonScrollLayout;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishBuyRecommendAdapter;
import com.valvator.publish.adapter.PublishBuySupplyRecyclerAdapter;
import com.valvator.publish.databinding.PublishActivityBuySuccessfulBinding;
import com.valvator.publish.view.PublishBuySuccessfulHeadView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class PublishBuySuccessfulActivity extends BaseActivity {

    /**
     * Inflated in onCreate before any other step, because every view access below goes through it.
     */
    private PublishActivityBuySuccessfulBinding binding;

    /**
     * Buy request id from the intent, sent as userProductId, buyId or businessId in the requests
     * below.
     */
    private String id;

    /**
     * Stays null until a buyInfoDetails response parses; getBuyInfo returns early once it is set,
     * and getChatInfo fetches it again while it is null.
     */
    private BuyXQData buyInfo;

    /**
     * Shown while messages are sent; the failure paths dismiss it, and so does onDestroy once the
     * activity closes after a send.
     */
    private CommonWaitingDialog commonWaitingDialog;

    /**
     * Header item of the supply grid; it receives buyInfo and triggers the invite sheet through
     * onFast.
     */
    private PublishBuySuccessfulHeadView headView;

    private PublishBuySupplyRecyclerAdapter supplyAdapter;
    private PublishBuyRecommendAdapter recommendAdapter;

    /**
     * Invitation candidates; once it is non-empty, getInfo returns at once, so the list loads only
     * once.
     */
    private List<BuyRecommendData> relist = new ArrayList<>();

    /**
     * Kept in a field so the listener can remove itself after the first layout pass.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    //是否是邀请报价界面
    private boolean invitationQuote = false;

    //是否是关闭整个activity
    private boolean isClearActivity = false;

    private StaggeredGridLayoutManager layoutManager;

    /**
     * Puts the id and the flag under the keys that initData reads back.
     */
    public static void show(Context context, String id, boolean invitationQuote) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("invitationQuote", invitationQuote);
        MmtUtil.startActivity(context, PublishBuySuccessfulActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_buy_successful);

        // initData has to run before initView, because the head view is built from id and
        // invitationQuote.
        initData();
        initView();
        // These requests are all asynchronous and do not depend on each other; getBuyInfo is
        // called again by onFast and relies on its own null guard.
        getUserInfo();
        getRecommended();
        getBuyInfo();
        getUserShareInfo();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        invitationQuote = getIntent().getBooleanExtra("invitationQuote", false);
        isClearActivity = getIntent().getBooleanExtra("isClearActivity", false);
    }

    private void initView() {
        commonWaitingDialog = new CommonWaitingDialog(this);
        // Title reads "Published successfully"; its call() callback opens the share dialog.
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("发布成功");
        commonTopHeadView.setRightImageShow(R.mipmap.icon_buy_share);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                CommonPublishShareDialog commonPublishShareDialog = new CommonPublishShareDialog(PublishBuySuccessfulActivity.this);
                // The share dialog's right button is hidden, so only the friend and goods share
                // actions are offered.
                commonPublishShareDialog.setRightButtonVisible(View.GONE);
                commonPublishShareDialog.setOnClickListener(new CommonPublishShareDialog.ClickListenerInterface() {
                    @Override
                    public void shareFriend() {
                        //分享图片
                        MmtShareManager.getInstance().shareBuyPicture(getBitmap(binding.llSharePic));
                    }

                    @Override
                    public void shareGood() {
                        MmtShareManager.getInstance().selectShareInfo(PublishBuySuccessfulActivity.this, id, 1, 0, "求购发成功");
                    }

                    @Override
                    public void shareLink() {

                    }
                });
                commonPublishShareDialog.show();
            }
        });
        binding.llTop.addView(commonTopHeadView, 0);

        // Built with the intent values, so this call depends on initData having run.
        headView = new PublishBuySuccessfulHeadView(this, id, invitationQuote);
        headView.setOnBuyFastListener(new PublishBuySuccessfulHeadView.OnBuyFastListener() {
            @Override
            public void onFast() {
                // Both loaders return early when their data is already present, so later taps only
                // show and reopen the sheet.
                getInfo();
                getBuyInfo();

                binding.scrollDownLayout.setVisibility(View.VISIBLE);
                binding.rlGoBuy.setVisibility(View.VISIBLE);
                binding.scrollDownLayout.setToOpen();
            }
        });


        // Two vertical columns; GAP_HANDLING_NONE keeps items from being moved between columns to
        // fill gaps.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binding.rvInfo.setLayoutManager(layoutManager);
        binding.rvInfo.setItemAnimator(new DefaultItemAnimator());
        // The cast holds because DefaultItemAnimator is a SimpleItemAnimator; disabling change
        // animations stops updated items from cross-fading.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rvInfo.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        supplyAdapter = new PublishBuySupplyRecyclerAdapter(this);
        binding.rvInfo.setAdapter(supplyAdapter);

        // The header is set now, and the recommended products are appended after it when
        // getRecommended responds.
        supplyAdapter.setHeaderView(headView);

        // Sizes the sheet from the root's real height, which is only known after layout, and then
        // removes itself so later layouts do not reset the sheet.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int broadcastViewHigh = binding.rlRoot.getHeight();


                //移除布局监听
                binding.rlRoot.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);


                // The maximum offset is two thirds of the screen height with integer division; a
                // 1920 px screen gives (1920*2)/3 = 1280 px.
                binding.scrollDownLayout.setHeight(broadcastViewHigh);

                //设置菜单最大高度（屏幕高度2/3）
                binding.scrollDownLayout.setMaxOffset((SystemUtil.getScreenHeight(PublishBuySuccessfulActivity.this) * 2) / 3);
                //设置菜单消失所剩余高度
                binding.scrollDownLayout.setExitOffset(CommonUtil.dpTopx(PublishBuySuccessfulActivity.this, 0));
                //设置菜单最小高度
                binding.scrollDownLayout.setMinOffset(CommonUtil.dpTopx(PublishBuySuccessfulActivity.this, 76));
                //设置让滑动条滑动最上面
                binding.scrollDownLayout.setToOpen();

            }
        };

        // Exiting is allowed; when a scroll ends in EXIT, mOnScrollChangedListener hides the sheet
        // and the go-buy bar.
        binding.scrollDownLayout.setIsSupportExit(true);
        binding.scrollDownLayout.setAllowHorizontalScroll(true);//close后是否允许水平滚动

        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        binding.scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);

        // Hides the same two views as an EXIT scroll, so both ways of closing leave the same
        // state.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlGoBuy.setVisibility(View.GONE);
                binding.scrollDownLayout.setVisibility(View.GONE);
            }
        });


        // This local LinearLayoutManager is separate from the field, which stays the grid's
        // manager; this one lays out the vertical list of invitation candidates.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        recommendAdapter = new PublishBuyRecommendAdapter(this);
        binding.recyclerView.setAdapter(recommendAdapter);

        // Returning true consumes every touch that reaches rlList itself, so the touch does not
        // pass through to views behind it.
        binding.rlList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // An empty listener still makes rlGoBuy clickable, so taps on the bar are consumed there.
        binding.rlGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once to block repeat taps; only the paths that stop before sending
                // turn it back on, while a completed send closes the screen.
                binding.tvGoBuy.setEnabled(false);
                userList.clear();
                List<BuyRecommendData> alldata = recommendAdapter.getAlldata();
                for (int i = 0; i < alldata.size(); i++) {
                    // Only items whose select value is "1" count; with the values "1", "0" and
                    // null, only the first user is added.
                    if (!TextUtils.isEmpty(alldata.get(i).getSelect()) && "1".equals(alldata.get(i).getSelect())) {
                        userList.add(alldata.get(i).getUserId());
                    }
                }
                // With no seller selected, the button comes back and a toast asks the user to pick
                // whom to invite.
                if (userList.size() > 0) {
                    getChatInfo();
                } else {
                    binding.tvGoBuy.setEnabled(true);
                    MessageUtil.showToast("请选择邀请对象");
                }
            }
        });
    }

    /**
     * Ids of the sellers still waiting for their text message; tvGoBuy fills it and sendBuyText
     * drains it. As a field initializer it runs at construction, before onCreate, so its place in
     * the class does not matter.
     */
    private List<String> userList = new ArrayList<>();

    /**
     * Only onScrollFinished acts; the other callbacks are left empty.
     */
    private CommonScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new CommonScrollLayout.OnScrollChangedListener() {
        @Override
        public void onChildScroll(int top) {
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {
        }

        @Override
        public void onScrollFinished(CommonScrollLayout.Status currentStatus) {
            if (currentStatus.equals(CommonScrollLayout.Status.EXIT)) {
                binding.rlGoBuy.setVisibility(View.GONE);
                binding.scrollDownLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollProgressOffset(float currentProgress) {

        }
    };

    /**
     * Stores the raw profile response in preferences; errors and failures are ignored.
     */
    private void getUserInfo() {
        Map<String, Object> map = null;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, map, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                PreferencesManager.getInstance().setUserData(result);
            }

            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 产品推荐
     */
    private void getRecommended() {
        // The buy id is sent as userProductId.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", id);
        map.put("type", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recommendProduct, map, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                // Each array element is turned back into a string and parsed with Gson; a
                // JSONException clears the whole list, so a partly parsed result is never shown.
                // For example, "[{...},{...}]" adds two items after the header.
                List<RecommendProductData> list = new ArrayList<>();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            RecommendProductData data = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), RecommendProductData.class);
                            list.add(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        list.clear();
                    }
                }
                // No recommendation, or none that could be read, shows one placeholder row.
                if (list.isEmpty()) {
                    list.add(new RecommendProductData());
                }
                // Appended after the header item that initView set.
                supplyAdapter.addDatas(list);
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Loads the sellers who can be invited to quote.
     */
    private void getInfo() {
        if (relist.size() > 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("buyId", id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.invitationQuote, map, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                // Only non-null parsed items are kept, and the adapter is only fed when the array
                // has elements; an empty array leaves relist empty, so the next onFast asks again.
                relist.clear();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                BuyRecommendData data = GsonUtil.parseObject(jsonArray.optJSONObject(i).toString(), BuyRecommendData.class);
                                if (data != null) {
                                    relist.add(data);
                                }
                            }
                            recommendAdapter.addData(relist);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception e) {
                // The toast says the response timed out and asks the user to try again later.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * 发送消息
     */
    private void getChatInfo() {
        // With no connection, the send stops before the dialog opens and the button is enabled
        // again.
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            MessageUtil.showToast("当前网络未连接,请检查网络连接");
            binding.tvGoBuy.setEnabled(true);
            return;
        }
        // A user without a bound phone is sent to the binding flow, and nothing is sent.
        if (!MmtUtil.isBindPhone()) {
            MmtUtil.toBindPhone(PublishBuySuccessfulActivity.this);
            binding.tvGoBuy.setEnabled(true);
            return;
        }
        // On success the dialog is never dismissed here; the activity finishes after the last send
        // and onDestroy closes it.
        commonWaitingDialog.setMessage("发送消息中…");
        commonWaitingDialog.show();
        //buyInfo为null时重新获取求购信息再发送信息
        if (buyInfo == null) {
            Map<String, Object> map = new HashMap<>();
            map.put("buyId", id);
            OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, map, new ResultBack() {
                @Override
                public void onResponse(String result, String msg) {
                    // The fresh details also refresh the head view before the messages are built.
                    buyInfo = GsonUtil.parseObject(result, BuyXQData.class);
                    headView.setBuyInfo(buyInfo);
                    // If parsing yields null, nothing is sent, and the dialog and button are
                    // reset.
                    if (buyInfo != null) {
                        // buyProduct becomes the custom message payload, and buyName becomes the
                        // text that follows it.
                        String buyProduct = TIMUtil.getBuyProduct(buyInfo);
                        String buySecret = PreferencesManager.getInstance().getBuySecret();
                        String buyName = "老板，我正在采购" + (TextUtils.isEmpty(buySecret) ? buyInfo.getProductNames() : AesUtil.decrypt(buyInfo.getProductNames(), buySecret)) + "，你这现在是什么价格？";
                        // Sends to all selected users start together; each one finishes on its own
                        // in sendBuyText.
                        for (int i = 0; i < userList.size(); i++) {
                            sendBuyInfo(userList.get(i), buyProduct, buyName);
                        }
                    } else {
                        binding.tvGoBuy.setEnabled(true);
                        commonWaitingDialog.dismiss();
                    }
                }

                @Override
                public void onErrorMessage(String response, String msg) {
                    MessageUtil.showToast(msg);
                    binding.tvGoBuy.setEnabled(true);
                    commonWaitingDialog.dismiss();
                }

                @Override
                public void onFailure(Exception e) {
                    MessageUtil.showToast("响应连接超时，请稍后再试");
                    binding.tvGoBuy.setEnabled(true);
                    commonWaitingDialog.dismiss();
                }
            });
        } else {
            // Same message building as the fetch path, using the buyInfo already loaded.
            String buyProduct = TIMUtil.getBuyProduct(buyInfo);
            String buySecret = PreferencesManager.getInstance().getBuySecret();
            String buyName = "老板，我正在采购" + (TextUtils.isEmpty(buySecret) ? buyInfo.getProductNames() : AesUtil.decrypt(buyInfo.getProductNames(), buySecret)) + "，你这现在是什么价格？";
            for (int i = 0; i < userList.size(); i++) {
                sendBuyInfo(userList.get(i), buyProduct, buyName);
            }
        }
    }


    /**
     * Loads the request details once and fills the head view and the sheet's title, product,
     * quantity and address; errors are ignored.
     */
    private void getBuyInfo() {
        if (buyInfo != null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("buyId", id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoDetails, map, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                buyInfo = GsonUtil.parseObject(result, BuyXQData.class);
                if (buyInfo != null) {
                    headView.setBuyInfo(buyInfo);
                    String buySecret = PreferencesManager.getInstance().getBuySecret();
                    // The scientific name follows the same decryption rule as the product names;
                    // the title reads "They all sell X, quick price ask".
                    String yaoName = TextUtils.isEmpty(buySecret) ? buyInfo.getScientificName() : AesUtil.decrypt(buyInfo.getScientificName(), buySecret);
                    binding.tvYaoTitle.setText("他们都在卖" + yaoName + "，快捷问价");

                    String buyName = TextUtils.isEmpty(buySecret) ? buyInfo.getProductNames() : AesUtil.decrypt(buyInfo.getProductNames(), buySecret);
                    binding.tvTitle.setText(buyName);
                    // A quantity of "0" is shown as an unspecified amount; otherwise the number
                    // and unit are joined, for example "50" and "kg" give "50kg".
                    if ("0".equals(buyInfo.getNum())) {
                        binding.tvUnit.setText("若干");
                    } else {
                        binding.tvUnit.setText(buyInfo.getNum() + buyInfo.getUnitName());
                    }
                    binding.tvAddress.setText("收货地址：" + buyInfo.getFullAreaName());
                }
            }

            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * 获取分享二维码
     */
    private void getUserShareInfo() {
        // Fetches the share link for this buy request and shows it as a QR code.
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", id);
        map.put("shareType", 1);
        map.put("dataType", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, map, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                final ShareInfoData data = GsonUtil.parseObject(result, ShareInfoData.class);
                // The code is drawn only when a share URL exists: an 800 by 800 black-on-white
                // code with the share logo bitmap passed in.
                if (data != null && !TextUtils.isEmpty(data.getShareUrl())) {
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share_qrcode);
                    binding.ivImg.setImageBitmap(QRCodeUtil.createQRCodeBitmap(data.getShareUrl(), 800, 800, "UTF-8",
                            "H", "1", Color.BLACK, Color.WHITE,
                            logo, 0.2F));
                }
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
        });
    }

    /**
     * The receiver is the user id, with a null group id, so each message goes to one person. A
     * custom message with buyProduct's bytes in the platform default charset is sent first, and
     * the text is sent whether that message succeeds or fails.
     */
    private void sendBuyInfo(final String userId, final String buyProduct, final String buyName) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(buyProduct.getBytes());
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                sendBuyText(userId, buyName);
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                sendBuyText(userId, buyName);
            }
        });
    }

    /**
     * 发送text消息
     */
    private void sendBuyText(final String userId, final String buyName) {
        // Success and error are handled the same way, so one failed seller cannot keep the screen
        // open. With three sellers, the third callback to finish, in any order, empties userList,
        // posts TO_HOME_LYL on EventBus and finishes the activity.
        V2TIMMessage v2TIMTextMessage = V2TIMManager.getMessageManager().createTextMessage(buyName);
        V2TIMManager.getMessageManager().sendMessage(v2TIMTextMessage, userId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int code, String desc) {
                userList.remove(userId);
                if (userList.size() == 0) {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                    EventBus.getDefault().post(baseEvent);
                    finish();
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                userList.remove(userId);
                if (userList.size() == 0) {
                    BaseEvent baseEvent = new BaseEvent();
                    baseEvent.setEventType(BaseEvent.Type.TO_HOME_LYL);
                    EventBus.getDefault().post(baseEvent);
                    finish();
                }
            }
        });
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its full content size, so content taller than
     * the screen is captured whole and not clipped to the parent.
     */
    private Bitmap getBitmap(View view) {
        //打开图像缓存
        view.setDrawingCacheEnabled(true);
        //必须调用measure和layout方法才能成功保存可视组件的截图
        // 测量View大小
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 发送位置和尺寸到View及其所有的子View
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getDrawingCache();
    }

    /**
     * Closes the waiting dialog if it is still showing when the activity is destroyed, such as
     * after the final send, so the dialog is not left attached to a destroyed activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commonWaitingDialog.isShowing()) {
            commonWaitingDialog.dismiss();
        }
    }
}
