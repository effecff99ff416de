/*
 * Shows the screen that follows a successful publish and offers to share the published item. It
 * reads an id and a type from the launching extras and starts two asynchronous requests: one for
 * the item's details and one for the user's share info. Their responses fill a share card with a
 * name, a product, a price, the first picture and a share picture. Both share buttons render that
 * card to a bitmap and pass it, with both responses, to the share manager, so sharing works only
 * after both requests have succeeded. The publish button branches on the type, and a promo banner
 * appears only while a stored preference flag equals "1".
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ShareInfoData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonSupplyImageView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivitySuccessfulBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path lets the router open this screen by path, as well as through show.
 */
@Route(path = "/Publish/PublishSuccessfulActivity")
public class PublishSuccessfulActivity extends BaseActivity {

    private PublishActivitySuccessfulBinding binding;
    /**
     * Published item's id, sent as buyId to the detail request and as businessId to the share-info
     * request.
     */
    private String id;
    /**
     * Selects the publish-button branch (1, 2 or 3); 0 is what a missing extra yields and is
     * handled as a bad parameter.
     */
    private int type = 1;
    private boolean buyPublishStatus;
    /**
     * Stays null until the share-info response arrives; both share buttons check it before
     * sharing.
     */
    private ShareInfoData shareInfoData;
    /**
     * Stays null until the detail response arrives; it is also required before sharing.
     */
    private SupplyData supplyData;

    /**
     * Packs the three extras under the same keys that initData reads back, so any key changed here
     * must be changed there too.
     */
    public static void show(Context context, String id, int type, boolean buyPublishStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putBoolean("buyPublishStatus", buyPublishStatus);
        MmtUtil.startActivity(context, PublishSuccessfulActivity.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initData, so the request callbacks started there always
        // find the views already inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_successful);
        initData();
        initView();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // A missing extra gives 0, which initView answers with a toast and finish.
        type = getIntent().getIntExtra("type", 0);
        // The detail and share-info requests run concurrently, and their responses may arrive in
        // either order.
        getSupplyDetail();
        // Share type 0 is always sent here, whichever share button is pressed later.
        getUserShareInfo(0);
        buyPublishStatus = getIntent().getBooleanExtra("buyPublishStatus", false);
    }

    private void initView() {
        // The header is built in code and inserted at index 0, so it sits above the layout's own
        // children in llInfo.
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setRight("管理供应");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                ARouterUtil.showMineSupplyActivity();
                finish();
            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(headView, 0);
        if (type == 0) {
            MessageUtil.showToast("参数有误");
            finish();
        }

        // For types other than 1, the stored user data is refreshed; goToPublishBuyOrSupply later
        // reads a flag from that stored data.
        if (type != 1) {
            getUserInfo();
        }
        binding.ivBackground.setBackground(getResources().getDrawable(R.mipmap.img_supply_publish_success));
        binding.tvHint.setText("您的供应信息将在审核通过后\n展示在供应大厅");
        binding.llHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share type 0 here and 1 on the other button is the only difference between the
                // two share handlers.
                int wxShareType = 0;
                if (shareInfoData != null && supplyData != null) {
                    // The card is captured at click time, so it shows whatever the detail and
                    // share-info responses have filled in by then.
                    MmtShareManager.getInstance().shareSupplyPicture(shareInfoData, getBitmap(binding.llShareSupply), wxShareType, supplyData);
                    finish();
                } else {
                    MessageUtil.showToast("分享信息获取失败");
                }
            }
        });
        binding.llPengyou.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                int wxShareType = 1;
                if (shareInfoData != null && supplyData != null) {
                    MmtShareManager.getInstance().shareSupplyPicture(shareInfoData, getBitmap(binding.llShareSupply), wxShareType, supplyData);
                    finish();
                } else {
                    MessageUtil.showToast("分享信息获取失败");
                }
            }
        });
        binding.tvPublish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // For type 1, a user without a bound phone is sent to bind it and the screen stays
                // open; otherwise the branch does nothing and falls through to finish.
                if (type == 1) {
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(PublishSuccessfulActivity.this);
                        return;
                    }
                } else if (type == 2) {
                    // When the publish check fails, the handler returns early and this screen
                    // stays open.
                    if (!MmtUtil.toJudgePublish(PublishSuccessfulActivity.this, false, "发布求购成功")) {
                        return;
                    }
                    // Starts the authorization request for a purchase post; the analytics event
                    // below is logged at once, without waiting for the reply.
                    goToPublishBuyOrSupply(2, "发布求购成功");
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "发布成功继续发布");
                    MobclickAgent.onEventObject(PublishSuccessfulActivity.this, "release_purchase", map);
                } else if (type == 3) {
                    if (!MmtUtil.toJudgePublish(PublishSuccessfulActivity.this, true, "发布供应成功")) {
                        return;
                    }
                    PublishSupplyShortActivity.show(PublishSuccessfulActivity.this);
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "发布成功继续发布");
                    MobclickAgent.onEventObject(PublishSuccessfulActivity.this, "release_supply", map);
                }
                // Reached by every branch that did not return early, so the screen closes even
                // while goToPublishBuyOrSupply's request is still in flight.
                finish();
            }
        });
        // The banner is shown only while the stored flag equals "1".
        if (PreferencesManager.getInstance().getRedpacketSupply().equals("1")) {
            binding.ivRedpacketClose.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Closing hides the banner only on this screen and leaves the stored flag
                    // unchanged.
                    binding.rlRedpacket.setVisibility(View.GONE);
                }
            });
            binding.rlRedpacket.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    CommonLinkDetailActivity.show(PublishSuccessfulActivity.this, "http://app.vendor.example/nurserystock/app/share-2022/index.html#/vouchers", "发布供应成功");
                    // Tapping the banner opens the web page and resets the flag to "0", so the
                    // banner stays hidden on later visits.
                    PreferencesManager.getInstance().setRedpacketSupply("0");
                }
            });
            binding.rlRedpacket.setVisibility(View.VISIBLE);
        } else {
            binding.rlRedpacket.setVisibility(View.GONE);
        }
    }

    /**
     * A type of 1 means supply and any other value means purchase. The type picks the analytics
     * event and the endpoint: 1 uses the V2 auth endpoint. A user who is not logged in gets no
     * request at all.
     */
    private void goToPublishBuyOrSupply(int type, String upPage) {
        if (!MmtUtil.isLogin(this)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", upPage);
        if (type == 1) {
            MobclickAgent.onEventObject(this, "release_supply", map);
        } else {
            MobclickAgent.onEventObject(this, "release_purchase", map);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        String interfaceUrl = SuffixUtil.releaseAuth;
        if (type == 1) {
            interfaceUrl = SuffixUtil.releaseAuthV2;
        }
        OkHttpManager.getInstance().postAsyn(interfaceUrl, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                // The status parsed from the error body selects a follow-up flow; a status not
                // listed here just shows the server's message.
                int status = GsonUtil.getStatus(response);
                if (status == 1426) {
                    MmtUtil.toBindPhone(PublishSuccessfulActivity.this);
                } else if (status == 1436) {
                    MmtUtil.toRealNameAuth(PublishSuccessfulActivity.this, upPage);
                } else if (status == 1530) {
                    // Status 1530 opens the supply limit flow for type 1 and the membership flow
                    // for other types.
                    if (type == 1) {
                        MmtUtil.publishSupplyLimit(PublishSuccessfulActivity.this);
                    } else {
                        MmtUtil.toOpenHuiyuan(PublishSuccessfulActivity.this, upPage);
                    }
                } else if (status == 1531) {
                    // Status 1531 acts only for type 1; for other types it is silently ignored.
                    if (type == 1) {
                        CommonLinkDetailActivity.show(PublishSuccessfulActivity.this, InterfaceUrl.GONGYINGTONG);
                    }
                } else if (status == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (status == 1557) {
                    MmtUtil.publishSupplyLimit(PublishSuccessfulActivity.this);
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // On success, type 1 opens the classify selection for supply and leaves this
                // screen open.
                if (type == 1) {
                    ARouterUtil.showPublishClassifySelectActivity(1);
                    return;
                }
                // An empty success body means no dialog is needed: the screen goes straight to
                // purchase classify selection and closes.
                if (TextUtils.isEmpty(response)) {
                    ARouterUtil.showPublishClassifySelectActivity(2);
                    finish();
                } else {
                    // When the stored user data's flag is "1", the dialog is skipped just as for
                    // an empty body.
                    if (MmtUtil.getUserData().getIsTrump().equals("1")) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                        finish();
                    } else {
                        try {
                            String trade = "", info = "", note = "";
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject object = new JSONObject(response);
                                // The body's "type" is kept as a string and defaults to "1" when
                                // absent, which leads cancel down the classify-selection path.
                                trade = object.optString("type", "1");
                                info = object.optString("info", "");
                                note = object.optString("note", "");
                            }
                            CommonBuyFreeOnlineDialog freeOnlineDialog = new CommonBuyFreeOnlineDialog(PublishSuccessfulActivity.this);
                            if (!TextUtils.isEmpty(info)) {
                                freeOnlineDialog.setHint(info);
                            }
                            if (!TextUtils.isEmpty(note)) {
                                freeOnlineDialog.setNote(note);
                            }
                            // The trade value is copied into a local that is never reassigned, so
                            // the anonymous listener below is allowed to read it.
                            String finalTrade = trade;
                            freeOnlineDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                                @Override
                                public void onComfit() {
                                    MmtUtil.getBuyPayBusiness(PublishSuccessfulActivity.this, 2);
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling with trade "0" calls the pay flow with 1; for any
                                    // other value it opens purchase classify selection and closes
                                    // this screen.
                                    if (finalTrade.equals("0")) {
                                        MmtUtil.getBuyPayBusiness(PublishSuccessfulActivity.this, 1);
                                    } else {
                                        ARouterUtil.showPublishClassifySelectActivity(2);
                                        finish();
                                    }
                                }
                            });
                            freeOnlineDialog.show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    //获取用户信息
    private void getUserInfo() {
        // Sends no parameters. A success stores the raw response as the current user data, and
        // errors and failures are ignored.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {
            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

                PreferencesManager.getInstance().setUserData(response);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * The published item's details fill the share card's picture, name, product name and price.
     */
    private void getSupplyDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("buyId", id);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proDetails, params, new ResultBack() {
            @Override
            public void onErrorMessage(String response, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                supplyData = GsonUtil.parseObject(response, SupplyData.class);
                // The picture is loaded only when the response carries a picture list.
                if (supplyData.getMapPicMove() != null) {
                    CommonSupplyImageView cvImg = binding.cvImg;
                    setData(cvImg);
                }
                // The name falls back from company name to real name to nickname; for example, an
                // empty company name with real name "Li" shows "Li".
                if (supplyData.getCompanyName().isEmpty()) {
                    if (supplyData.getRealName().isEmpty()) {
                        binding.tvName.setText(supplyData.getNickNames());
                    } else {
                        binding.tvName.setText(supplyData.getRealName());
                    }
                } else {
                    binding.tvName.setText(supplyData.getCompanyName());
                }
                binding.tvInfo.setText(supplyData.getProductName());
                String price = supplyData.getPrice();
                // An empty price or the exact strings "0", "0.0" or "0.00" count as a negotiable
                // price: the currency and unit views are hidden and a text label is shown instead.
                // Any other string is parsed as a double, so "12.50" becomes 12.5 before
                // formatting.
                if (price.isEmpty() || price.equals("0.00") || price.equals("0.0") || price.equals("0")) {
                    binding.tvQian.setVisibility(View.GONE);
                    binding.tvUnit.setVisibility(View.GONE);
                    binding.tvPrice.setText("电议");
                } else {
                    binding.tvPrice.setText(DecimalUtil.formatNoDot(Double.parseDouble(price)));
                    String unitText = "";
                    // An empty unit name falls back to a fixed default unit suffix; for example,
                    // unit name "kg" shows "/kg".
                    if (supplyData.getUnitName().isEmpty()) {
                        unitText = "/株";
                    } else {
                        unitText = "/" + supplyData.getUnitName();
                    }
                    binding.tvUnit.setText(unitText);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Loads the URL as a bitmap and sets it only when a bitmap arrives, so a failed load leaves
     * the current image in place.
     */
    private void setQrData(ImageView imageView, String picUrl) {
        ImageUtil.intoImageViewBitmapListener(this, picUrl, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap resource) {
                if (resource != null) {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * Uses only the first picture in the list; an empty list leaves the image untouched.
     */
    private void setData(ImageView imageView) {
        List<MapPicMoveData> result = supplyData.getMapPicMove();
        String urlStr = "";
        if (result.size() > 0) {
            MapPicMoveData mapData = result.get(0);
            // For type 1 the file string goes through getPicStrNoSuffix before the prefix and
            // processing query are added; other types use the file string as is.
            if (mapData.getType() == 1) {
                urlStr = supplyData.getPrefix() + FileUtil.getPicStrNoSuffix(mapData.getFiles()) + "?x-oss-process=style/360-360c";
            } else {
                urlStr = supplyData.getPrefix() + mapData.getFiles() + "?x-oss-process=style/360-360c";
            }
            if (!urlStr.isEmpty()) {
                ImageUtil.intoImageViewBitmapListener(this, urlStr, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap resource) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
            }
        }
    }

    /**
     * The id is sent as businessId with the given share type and a fixed data type of 0. Errors
     * and failures show a toast, and a success keeps the parsed data for the share buttons.
     */
    private void getUserShareInfo(int wxShareType) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", id);
        params.put("shareType", wxShareType);
        params.put("dataType", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                shareInfoData = GsonUtil.parseObject(response, ShareInfoData.class);
                // The share picture is loaded only when the response includes a non-empty picture
                // URL.
                if (!TextUtils.isEmpty(shareInfoData.getPicUrl())) {
                    setQrData(binding.ivImg, shareInfoData.getPicUrl());
                }
            }
        });
    }

    /**
     * Measuring with UNSPECIFIED specs gives the view its natural size even if it has not been
     * laid out on screen. Laying it out at the origin with that size lets the drawing cache render
     * the whole card. The returned bitmap is the view's own cache, and caching stays enabled after
     * the call.
     */
    private Bitmap getBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        //测量视图尺寸
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置布局的尺寸和位置
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        //获得viewBitmap
        return v.getDrawingCache();
    }

}
