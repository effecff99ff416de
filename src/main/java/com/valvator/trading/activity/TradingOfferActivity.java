/*
 * Shows the details of one quote made against a buy request. The two ids come from the launch
 * bundle and are posted to the quotesDetails endpoint. The parsed OfferData fills the page. The
 * response handler stores supplyData first, then bindBuyInfoData stores buyXQData, then
 * bindOfferInfoData stores quotesInfoData. The report, avatar, supply, chat, phone and order click
 * handlers read these fields and do nothing while the fields they need are still null, so those
 * actions only work after a response has been bound. The empty view's retry runs the same request
 * again.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonReportActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.BuyXQData1;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.OfferData;
import com.valvator.commonlibrary.data.ProductInfoData;
import com.valvator.commonlibrary.data.QuotesInfoData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityOfferBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the screen with ARouter under RouterPath.TRADING_ACTIVITY_OFFER; show() is a second
 * way in that uses the same extras.
 */
@Route(path = RouterPath.TRADING_ACTIVITY_OFFER)
public class TradingOfferActivity extends BaseActivity {

    /**
     * Query string appended to the supply product's card image URL in bindOfferInfoData.
     */
    private static final String OSS_THUMB_SUFFIX = "?x-oss-process=style/360-360c";
    /**
     * Query string appended to each quote picture URL and each video cover URL in the picture row.
     */
    private static final String THUMB_SUFFIX = "?x-oss-process=style/92z";

    /**
     * Set in onCreate before any other method runs; every view access goes through it.
     */
    private TradingActivityOfferBinding binding;
    /**
     * Pixel height given to the quote picture row, worked out once in initData.
     */
    private int picH;

    /**
     * Read from the launch extras; sent in the request and passed on to chat and to the order
     * page.
     */
    private String buyProductId;
    /**
     * Read from the launch extras; sent in the request and used as the reported item and the chat
     * quote id.
     */
    private String quotesId;
    /**
     * Replaced only when a response carries productInfo, so a response without it keeps the
     * earlier value.
     */
    private ProductInfoData supplyData;
    /**
     * Replaced by every parsed response, even with null, so a response without buyInfo turns chat
     * and phone off again.
     */
    private BuyXQData1 buyXQData;
    /**
     * Replaced by every parsed response; null means the report, chat, phone and order actions
     * return early.
     */
    private QuotesInfoData quotesInfoData;

    /**
     * The bundle keys must match the ones initData reads back.
     */
    public static void show(Context context, String buyProductId, String quotesId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", buyProductId);
        bundle.putString("quotesId", quotesId);
        MmtUtil.startActivity(context, TradingOfferActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so BaseActivity is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding; the steps after it touch binding, so this
        // must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_offer);
        // Must run before getInfo, because the request is built from the two ids read here.
        initData();
        initView();
        addListeners();
        // Runs last, so the listeners already exist when the async response fills the fields they
        // read.
        getInfo();
    }

    private void initData() {
        // Null if the screen was started without extras; the nulls are then put into the request
        // map as they are.
        buyProductId = getIntent().getStringExtra("buyProductId");
        quotesId = getIntent().getStringExtra("quotesId");
        // Four cells per row: screen width minus the margins dpTopx returns for 64, divided by 4
        // with integer division. For example, width 1080 and margins 192 give (1080-192)/4 = 222.
        picH = (SystemUtil.getScreenWidth(this) - CommonUtil.dpTopx(this, 16 * 4)) / 4;
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("报价详情");

        // Two leading spaces: the image span below covers index 0 only, so the icon replaces the
        // first space and the second one separates it from the text.
        SpannableString spannableString = new SpannableString("  举报");
        ImageSpan imageSpan = new ImageSpan(this, com.valvator.commonlibrary.R.mipmap.btn_jubao, ImageSpan.ALIGN_CENTER);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        topHeadView.setIconAndRightText(spannableString);

        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        // Header callbacks: back closes the screen, share does nothing, and call opens the report
        // page.
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {//举报
                // Reporting needs the quoting user's id, so it is skipped until a response is
                // bound or when that id is empty.
                if (quotesInfoData == null || TextUtils.isEmpty(quotesInfoData.getUserId())) {
                    return;
                }
                // Reports the quote by quotesId with the quoter's nick names and user id, an empty
                // string argument and type "2".
                CommonReportActivity.show(TradingOfferActivity.this, quotesId, quotesInfoData.getNickNames(), "", quotesInfoData.getUserId(), "2");
            }
        });

        // Index 0 puts the header above the children llTop already has.
        binding.llTop.addView(topHeadView, 0);
    }

    private void addListeners() {
        // Tapping the avatar opens the quoting user's shop by user id once quote data exists.
        binding.rlOfferAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (quotesInfoData != null) {
                    ARouterUtil.showMineMiaoShopActivity(quotesInfoData.getUserId());
                }
            }
        });
        binding.rlSupplyInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (supplyData != null) {
                    // tvSales is set by bindOfferInfoData, and only status "1" gives 销售中, so only
                    // an on-sale supply opens; otherwise the toast shows the current label.
                    if (binding.tvSales.getText().equals("销售中"))
                        TradingSupplyActivity.show(TradingOfferActivity.this, supplyData.getUserProductId());
                    else
                        MessageUtil.showToast("供应" + binding.tvSales.getText() + "!");
                }
            }
        });
        // Opens a chat about this quote once both the quote and the buy request are loaded.
        binding.llLyl.setOnClickListener(new View.OnClickListener() {//聊一聊
            @Override
            public void onClick(View v) {
                if (quotesInfoData == null || buyXQData == null) {
                    return;
                }
                String myUserId = PreferencesManager.getInstance().getUserId();
                try {
                    // If the current user made this quote, the chat target becomes the buyer;
                    // everyone else chats with the quoter.
                    String otherUserId = quotesInfoData.getUserId();
                    if (!TextUtils.isEmpty(otherUserId) && otherUserId.equals(myUserId)) {
                        otherUserId = buyXQData.getUserId();
                    }
                    // An empty id or "0" is treated as a user who cannot chat.
                    if (TextUtils.isEmpty(otherUserId) || otherUserId.equals("0")) {
                        MessageUtil.showToast("该用户没有开通此功能");
                        return;
                    }

                    // The login and bound-phone checks come after the target is found, so the "no
                    // such function" toast shows even to logged-out users.
                    if (!MmtUtil.isLogin(TradingOfferActivity.this)) return;

                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(TradingOfferActivity.this);
                        return;
                    }
                    // The literal "unkonw" must match what SystemUtil returns for no connection,
                    // spelling included.
                    String currentNetType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
                    if (currentNetType.equals("unkonw")) {
                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                        return;
                    }

                    // Still true after the swap when the buyer and the quoter are the same user,
                    // which gives the "cannot chat with yourself" toast.
                    boolean isMyself = myUserId.equals(otherUserId);
                    if (!isMyself) {
                        // An empty quantity becomes "0" before it goes into the chat message.
                        String num = buyXQData.getNum();
                        if (TextUtils.isEmpty(num)) {
                            num = "0";
                        }
                        // Builds the quote card from the buy request fields and the quote data,
                        // and sends it as message type "7".
                        String buyOffer = TIMUtil.getBuyOffer(buyProductId, buyXQData.getProductNames(), num, buyXQData.getUnitName(), quotesId, quotesInfoData, buyXQData.getFullAreaName());
                        String type = "7";
                        TIMUtil.toChat(otherUserId, type, buyOffer);
                    } else {
                        MessageUtil.showToast("不能和自己聊天");
                    }
                } catch (Exception e) {
                    // Any exception in the block, for example a null myUserId at the equals call
                    // above, ends in a login check and not a crash.
                    MmtUtil.isLogin(TradingOfferActivity.this);
                }
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quotesInfoData == null || buyXQData == null) {
                    return;
                }
                // Same target rule as chat: the quoter calls the buyer, and other users call the
                // quoter.
                String answerUserId = quotesInfoData.getUserId();
                String myUserId = PreferencesManager.getInstance().getUserId();
                if (!TextUtils.isEmpty(answerUserId) && answerUserId.equals(myUserId)) {
                    answerUserId = buyXQData.getUserId();
                }
                try {//打电话
                    if (!MmtUtil.isLogin(TradingOfferActivity.this)) return;

                    // A null answerUserId throws here and is handled by the catch below.
                    boolean isMyself = answerUserId.equals(myUserId);
                    if (!isMyself) {
                        // A buy request with isGuoqi "1" (marked 求购已过期) blocks the call before any
                        // dialing starts.
                        if ("1".equals(buyXQData.getIsGuoqi())) {
                            MessageUtil.showToast("求购已过期");
                            return;
                        }
                        if (TextUtils.isEmpty(quotesInfoData.getPriceMode())) {
                        }

                        // Builds the call: llPhone as the anchor view, this page's label, a reason
                        // made from the product names, and type 0.
                        CallPhoneConfig callPhoneConfig = new CallPhoneConfig.Builder()
                                .setActivity(TradingOfferActivity.this)
                                .setView(binding.llPhone)
                                .setAnswerUserId(answerUserId)
                                .setPageType("报价详情")
                                .setReason("报价" + buyXQData.getProductNames())
                                .setType(0)
                                .build();
                        callPhoneConfig.callPhone();
                    } else {
                        MessageUtil.showToast("不能给自己打电话");
                    }
                } catch (Exception e) {
                    MmtUtil.isLogin(TradingOfferActivity.this);
                }
            }
        });
        binding.tvLiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts an order on this quote once quote data is loaded.
                if (quotesInfoData == null) {
                    return;
                }
                try {
                    // Same rule as chat: an empty or "0" quoter id cannot take orders.
                    if (TextUtils.isEmpty(quotesInfoData.getUserId()) || quotesInfoData.getUserId().equals("0")) {
                        MessageUtil.showToast("该用户未开通此功能");
                        return;
                    }
                    UserData userData = MmtUtil.getUserData();
                    // Any exception here, such as from a null userData, is swallowed by the empty
                    // catch and the tap does nothing.
                    if (quotesInfoData.getUserId().equals(userData.getUserId())) {
                        MessageUtil.showToast("不能给自己下单");
                        return;
                    }
                    // A user with no phone is sent to bind one and is not taken to the order page.
                    if (TextUtils.isEmpty(userData.getPhone())) {
                        MmtUtil.toBindPhone(TradingOfferActivity.this);
                        return;
                    }
                    // Opens the order page with the buy request id, the quote's autoId and the
                    // quoter's user id.
                    ARouterUtil.showTradingGoodsBuyOfferActivity(buyProductId,quotesInfoData.getAutoId() , quotesInfoData.getUserId());
                } catch (Exception e) {

                }
            }
        });
        // The empty or error view's retry sends the request again with the same ids.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
    }

    private void getInfo() {
        // The request body holds just the two ids from the launch extras.
        Map<String, Object> map = new HashMap<>();
        map.put("buyProductId", buyProductId);
        map.put("quotesId", quotesId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotesDetails, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Connection failures show the error view with the flag true and a timeout toast.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.svInfo);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // Errors from the server show the error view with the flag false and the server's
                // message.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.svInfo);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty response changes nothing, so the page stays as it was.
                if (!TextUtils.isEmpty(response)) {
                    OfferData offerData = GsonUtil.parseObject(response, OfferData.class);

                    // supplyData must be set before bindOfferInfoData, which reads it to build the
                    // supply card.
                    if (offerData != null && offerData.getProductInfo() != null) {
                        supplyData = offerData.getProductInfo();
                    }
                    if (offerData != null) {
                        // Buy info is bound first because bindOfferInfoData reads buyXQData for
                        // the price unit.
                        bindBuyInfoData(offerData);
                        bindOfferInfoData(offerData);

                    }
                }
            }
        });
    }

    /**
     * Stores the buy request, switches between the content and the tips view, and shows the
     * expired badge.
     */
    private void bindBuyInfoData(OfferData offerData) {
        try {
            buyXQData = offerData.getBuyInfo();
            if (buyXQData != null) {
                // Hides the tips view and shows svInfo once buy data exists.
                binding.ellNoData.doTipsHide(binding.svInfo);
                binding.ellNoData.setVisibility(View.GONE);

                // Only isGuoqi "1" shows the expired badge; empty or any other value hides it.
                if (!TextUtils.isEmpty(buyXQData.getIsGuoqi())) {
                    boolean guoQi = buyXQData.getIsGuoqi().equals("1");
                    if (guoQi)
                        binding.ivTimeOver.setVisibility(View.VISIBLE);
                    else
                        binding.ivTimeOver.setVisibility(View.GONE);
                } else {
                    binding.ivTimeOver.setVisibility(View.GONE);
                }
            } else {
                // Without buyInfo the no-data tip is shown, but the quote fields are still bound
                // afterwards.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.svInfo);
            }
        } catch (Exception e) {
            // Any exception while binding shows the error tip.
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.svInfo);
            e.printStackTrace();
        }
    }

    /**
     * Fills the quoter header, the price, the note, the supply card and up to four picture or
     * video cells from quotesInfo.
     */
    private void bindOfferInfoData(OfferData offerData) {
        // When quotesInfo is missing, the method returns here and leaves every quote view as it
        // was.
        quotesInfoData = offerData.getQuotesInfo();

        if (quotesInfoData == null) {
            return;
        }

        // creditsGuarantee "1" shows the guarantee row in place of the plain quote title.
        if (!TextUtils.isEmpty(quotesInfoData.getCreditsGuarantee()) && quotesInfoData.getCreditsGuarantee().equals("1")) {
            binding.llGuarantee.setVisibility(View.VISIBLE);
            binding.tvQuoteTitle.setVisibility(View.GONE);
        } else {
            binding.llGuarantee.setVisibility(View.GONE);
            binding.tvQuoteTitle.setVisibility(View.VISIBLE);
        }

        ImageUtil.intoImageView(this, quotesInfoData.getAvatar(), binding.ivOfferAvatar);

        // Falls back to nickNames when nickName is empty.
        String name = quotesInfoData.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = quotesInfoData.getNickNames();
        }
        binding.tvName.setText(name);

        // An empty grade hides the grade badge.
        String ranks = quotesInfoData.getGrade();
        if (TextUtils.isEmpty(ranks)) {
            binding.rlCheng.setVisibility(View.GONE);
        } else {
            binding.rlCheng.setVisibility(View.VISIBLE);
            binding.tvCheng.setText(ranks);
        }
        MmtUtil.showHeadImage(this, binding.ivZuan, quotesInfoData.getVip(), quotesInfoData.getVipLv());

        // Badges: isLine "1" shows ivBao, isSeeGoods "1" shows ivHuo, and verifyCorp "2" shows
        // ivQi; any other value hides each one.
        String isLine = quotesInfoData.getIsLine();
        if (TextUtils.isEmpty(isLine) == false && isLine.equals("1"))
            binding.ivBao.setVisibility(View.VISIBLE);
        else
            binding.ivBao.setVisibility(View.GONE);
        String isSeeGoods = quotesInfoData.getIsSeeGoods();
        if (TextUtils.isEmpty(isSeeGoods) == false && isSeeGoods.equals("1"))
            binding.ivHuo.setVisibility(View.VISIBLE);
        else
            binding.ivHuo.setVisibility(View.GONE);
        String verifyCorp = quotesInfoData.getVerifyCorp();
        if (TextUtils.isEmpty(verifyCorp) == false && verifyCorp.equals("2"))
            binding.ivQi.setVisibility(View.VISIBLE);
        else
            binding.ivQi.setVisibility(View.GONE);

        // An empty price mode shows the default label 上车价.
        String offerStyle = quotesInfoData.getPriceMode();
        if (TextUtils.isEmpty(offerStyle)) {
            offerStyle = "上车价";
        }
        binding.tvOfferStyle.setText(offerStyle);

        // "株" is used only when buyXQData is null; otherwise bUnit is shown even if it is empty.
        String u = "株";
        if (buyXQData != null) {
            u = buyXQData.getbUnit();
        }
        binding.tvOfferPrice.setText(quotesInfoData.getPrice());
        binding.tvOfferUnit.setText("/" + u);

        String address = quotesInfoData.getFullAreaName();
        binding.tvOfferAddress.setText(address);

        // An empty note hides both the note row and the divider above the time.
        String hint = quotesInfoData.getNote();
        if (TextUtils.isEmpty(hint)) {
            binding.llNote.setVisibility(View.GONE);
            binding.vwBuyOfferTime.setVisibility(View.GONE);
        } else {
            binding.tvOfferHint.setText(hint);
            binding.llNote.setVisibility(View.VISIBLE);
            binding.vwBuyOfferTime.setVisibility(View.VISIBLE);
        }

        binding.tvBuyOfferTime.setText(quotesInfoData.getCreateTime());

        // The supply card shows only when productInfo came back; its image is the entry
        // MmtUtil.getMapTypeBean picks from mapPicMove.
        if (supplyData == null) {
            binding.rlSupplyInfo.setVisibility(View.GONE);
        } else {
            List<MapPicMoveData> listPicType = supplyData.getMapPicMove();
            if (listPicType.size() > 0) {
                MapPicMoveData mapPicMoveData = MmtUtil.getMapTypeBean(listPicType);
                if (mapPicMoveData != null) {
                    String url;
                    // Type 1 is a video (see the 0 image, 1 video note below), so the picture part
                    // is taken with getPicStrNoSuffix. If the result has no "http", prefix is put
                    // in front. For example, prefix P and files "a.jpg" give P + "a.jpg" +
                    // OSS_THUMB_SUFFIX.
                    if (mapPicMoveData.getType() == 1) {
                        if (FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()).contains("http")) {
                            url = FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + OSS_THUMB_SUFFIX;
                        } else {
                            url = supplyData.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + OSS_THUMB_SUFFIX;
                        }
                    } else {
                        // Image entries use files as they are, with the same prefix rule.
                        if (mapPicMoveData.getFiles().contains("http")) {
                            url = mapPicMoveData.getFiles() + OSS_THUMB_SUFFIX;
                        } else {
                            url = supplyData.getPrefix() + mapPicMoveData.getFiles() + OSS_THUMB_SUFFIX;
                        }
                    }
                    ImageUtil.intoImageView(this, url, binding.ivImg);
                }
            }
            binding.tvSupplyName.setText(supplyData.getScientificName());
            // An empty status counts as "1"; "1", "2" and "3" map to on sale, removed and deleted,
            // and any other value leaves tvSales unchanged.
            String status = supplyData.getStatus();
            if (TextUtils.isEmpty(status)) {
                status = "1";
            }
            if (status.equals("1")) {
                binding.tvSales.setText("销售中");
            } else if (status.equals("2")) {
                binding.tvSales.setText("已下架");
            } else if (status.equals("3")) {
                binding.tvSales.setText("已删除");
            }
            binding.rlSupplyInfo.setVisibility(View.VISIBLE);
        }

        // A comma-separated list where an entry with "#" holds a video and its cover, and any
        // other entry is an image.
        String picVideo = quotesInfoData.getVideoIdPicture();

        if (TextUtils.isEmpty(picVideo)) {
            binding.rlOfferpic.setVisibility(View.GONE);
        } else {
            // A string of only commas, such as ",", splits to an empty array and takes the else
            // branch that hides the row.
            String[] pics = picVideo.split(",");
            if (pics != null && pics.length > 0) {
                binding.rlOfferpic.setVisibility(View.VISIBLE);
                // The row is set to picH tall so the cells match the width worked out in initData.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llOfferpic.getLayoutParams();
                params.height = picH;
                binding.llOfferpic.setLayoutParams(params);
                binding.llOfferpic.setVisibility(View.VISIBLE);

                String url;
                // Built over every entry, including those past index 3, and shared by all four
                // cell listeners, so the viewer gets the whole list and opens at the tapped index.
                ArrayList<MapPicMoveData> mapPicMoveList = new ArrayList<>();
                for (int i = 0; i < pics.length; i++) {
                    String s = pics[i];
                    if (s.contains("#")) {//视频地址+#+视频第一帧图片地址
                        // The cover URL gets THUMB_SUFFIX, and prefix is added when it has no
                        // "http"; it is stored as video + "#" + cover with type 1.
                        url = FileUtil.getPicStrNoSuffix(s) + THUMB_SUFFIX;
                        if (url.contains("http") == false) {
                            url = quotesInfoData.getPrefix() + url;
                        }
                        String video = FileUtil.getVideoStr(s);
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setFiles(video + "#" + url);
                        mapPicMoveData.setType(1);//0图片，1视频
                        mapPicMoveList.add(mapPicMoveData);
                        // Only indices 0 to 3 get a visible cell; video cells show the play icon.
                        if (i == 0) {
                            ImageUtil.intoImageView(this, url, binding.ivPic1);
                            binding.rlPic1.setVisibility(View.VISIBLE);
                            binding.ivVideo1.setVisibility(View.VISIBLE);
                            binding.rlPic1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 0);
                                }
                            });
                        } else if (i == 1) {
                            ImageUtil.intoImageView(this, url, binding.ivPic2);
                            binding.rlPic2.setVisibility(View.VISIBLE);
                            binding.ivVideo2.setVisibility(View.VISIBLE);
                            binding.rlPic2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 1);
                                }
                            });
                        } else if (i == 2) {
                            ImageUtil.intoImageView(this, url, binding.ivPic3);
                            binding.rlPic3.setVisibility(View.VISIBLE);
                            binding.ivVideo3.setVisibility(View.VISIBLE);
                            binding.rlPic3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 2);
                                }
                            });
                        } else if (i == 3) {
                            ImageUtil.intoImageView(this, url, binding.ivPic4);
                            binding.rlPic4.setVisibility(View.VISIBLE);
                            binding.ivVideo4.setVisibility(View.VISIBLE);
                            binding.rlPic4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 3);
                                }
                            });
                        }
                    } else {
                        // The suffix is added before removeFirstHttpPrefix runs, and prefix is
                        // added only if the result still has no "http".
                        url = s + THUMB_SUFFIX;//图片地址
                        url=removeFirstHttpPrefix(url);
                        if (url.contains("http") == false) {
                            url = quotesInfoData.getPrefix() + url;
                        }
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setFiles(url);
                        mapPicMoveData.setType(0);//0图片，1视频
                        mapPicMoveList.add(mapPicMoveData);

                        // Image cells hide the play icon; otherwise they are set up like the video
                        // cells.
                        if (i == 0) {
                            ImageUtil.intoImageView(this, url, binding.ivPic1);
                            binding.rlPic1.setVisibility(View.VISIBLE);
                            binding.ivVideo1.setVisibility(View.GONE);
                            binding.rlPic1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 0);
                                }
                            });
                        } else if (i == 1) {
                            ImageUtil.intoImageView(this, url, binding.ivPic2);
                            binding.rlPic2.setVisibility(View.VISIBLE);
                            binding.ivVideo2.setVisibility(View.GONE);
                            binding.rlPic2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 1);
                                }
                            });
                        } else if (i == 2) {
                            ImageUtil.intoImageView(this, url, binding.ivPic3);
                            binding.rlPic3.setVisibility(View.VISIBLE);
                            binding.ivVideo3.setVisibility(View.GONE);
                            binding.rlPic3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 2);
                                }
                            });
                        } else if (i == 3) {
                            ImageUtil.intoImageView(this, url, binding.ivPic4);
                            binding.rlPic4.setVisibility(View.VISIBLE);
                            binding.ivVideo4.setVisibility(View.GONE);
                            binding.rlPic4.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CommonVideoAndImgActivity.show(TradingOfferActivity.this, mapPicMoveList, 3);
                                }
                            });
                        }
                    }
                }
                // More than four entries shows a "+N" count on the fourth cell and hides its play
                // icon; for example, 6 entries give "+2".
                if (pics.length > 4) {
                    binding.tvPic.setText("+" + (pics.length - 4));
                    binding.tvPic.setVisibility(View.VISIBLE);
                    binding.ivVideo4.setVisibility(View.GONE);
                } else {
                    binding.tvPic.setVisibility(View.GONE);
                }
            } else {
                binding.rlOfferpic.setVisibility(View.GONE);
            }
        }

    }

    public static String removeFirstHttpPrefix(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        List<Integer> indexList = new ArrayList();
        int fromIndex = 0;

        // 找到所有 "http://" 的起始位置
        while ((fromIndex = input.indexOf("http://", fromIndex)) != -1) {
            indexList.add(fromIndex);
            // Moves past the match found so that the next indexOf does not find the same position
            // again.
            fromIndex += "http://".length(); // 向下移动 fromIndex
        }

        // 如果找到两次或以上，返回第二次出现之后的部分
        if (indexList.size() >= 2) {
            return input.substring(indexList.get(1));
        }

        // 否则返回原字符串
        return input;
    }
}
