/*
 * A full-screen dialog that builds a shareable store card for the user id held in
 * PreferencesManager, then lets the user share a snapshot of part of that card. onCreate starts
 * three asynchronous POST requests: store details, the store's first product page, and share info.
 * Each response fills its own part of the binding, and the shared SharePictureShopData gathers
 * store and product data for sharing. The responses can arrive in any order, so the product
 * callback fills header fields only if store details have already arrived. Each share button works
 * only after the share-info response has set shareInfoData; it renders a layout to a Bitmap and
 * passes it to MmtShareManager.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MiaoShopSupplyData;
import com.valvator.commonlibrary.data.ShareInfoData;
import com.valvator.commonlibrary.data.SharePictureShopData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.databinding.CommonDialogShareRemindBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every load result lands in the fields below; nothing is reloaded after onCreate, so the card
 * shows whatever the three responses delivered.
 */
public class CommonShareRemindDialog extends BaseDialog {
    /**
     * Read once in onCreate and sent with all three requests; getData also compares it against the
     * returned store's user id.
     */
    private String userId;
    /**
     * Inflated in onCreate; every callback writes into it, so no request may start before it is
     * set.
     */
    private CommonDialogShareRemindBinding binding;

    /**
     * Null until the store-details response arrives; getSupplyData checks for null because its
     * response may come first.
     */
    private UserStoreData miaoDianData;
    /**
     * Created before the requests start so both getData and getSupplyData can write their parts
     * into it without a null check.
     */
    private SharePictureShopData sharePictureShopData;

    /**
     * Set only by a successful share-info response; the share buttons refuse to share while it is
     * null.
     */
    private ShareInfoData shareInfoData;

    public CommonShareRemindDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then set as the whole dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_share_remind, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The stored context is cast to Activity here, so this dialog must be built with an
        // Activity context.
        Point screenWidthHeight = CommonUtil.getScreenWidthHeight((Activity) context);
        // Window width and height are set to the screen size, so the dialog covers the full
        // screen.
        lp.width = screenWidthHeight.x; // 宽度
        lp.height = screenWidthHeight.y; // 高度
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);

        // Must be read before the requests below, since each one puts userId in its parameters.
        userId = PreferencesManager.getInstance().getUserId();

        // Must exist before getData and getSupplyData run, because their callbacks call setters on
        // it.
        sharePictureShopData = new SharePictureShopData();

        // The three calls only queue requests and return at once; their callbacks run later in no
        // fixed order.
        getData();
        getSupplyData();
        getUserShareInfo(0);

        // The click is reported to MmtConfigure before the dialog closes.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivClose,"分享赚积分弹窗");
                dismiss();
            }
        });
        // This button snapshots llSharePic and shares with type 1; the other button snapshots
        // llShopHead with type 0.
        binding.ivSharePengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivSharePengyou,"分享赚积分弹窗");
                // Nothing happens unless MmtUtil.isLogin returns true for this context.
                if (MmtUtil.isLogin(context)) {
                    // shareInfoData stays null if the share-info request failed or has not
                    // returned yet; the user then gets a toast and the dialog stays open.
                    if (shareInfoData != null && sharePictureShopData != null) {
                        // The bitmap is captured at click time, so it shows whichever images the
                        // callbacks have loaded by then.
                        MmtShareManager.getInstance().shareShopPicture(shareInfoData, getBitmap(binding.llSharePic), 1, sharePictureShopData);
                        CommonShareRemindDialog.this.dismiss();
                    } else {
                        MessageUtil.showToast("分享信息获取失败");
                    }
                }
            }
        });
        binding.ivShareHaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(context, binding.ivShareHaoyou,"分享赚积分弹窗");
                if (MmtUtil.isLogin(context)) {
                    if (shareInfoData != null && sharePictureShopData != null) {
                        MmtShareManager.getInstance().shareShopPicture(shareInfoData, getBitmap(binding.llShopHead), 0, sharePictureShopData);
                        CommonShareRemindDialog.this.dismiss();
                    } else {
                        MessageUtil.showToast("分享信息获取失败");
                    }
                }
            }
        });
    }

    /**
     * With no stored user id, no request is sent and the store section keeps its layout defaults.
     */
    private void getData() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("targetUserId", userId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.storeDetails, paramsMap, new ResultBack() {
            // Failures and error messages are ignored, so the store section keeps its layout
            // defaults.
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String result, String msg) {
                // The parsed object is kept in the field and also attached to
                // sharePictureShopData, so a later share includes it.
                miaoDianData = GsonUtil.parseObject(result, UserStoreData.class);
                sharePictureShopData.setUserStoreData(miaoDianData);
                // The avatar fills both head views; if it is empty, both keep their layout images.
                if (!TextUtils.isEmpty(miaoDianData.getAvatar())) {
                    ImageUtil.intoImageView(context, miaoDianData.getAvatar(), R.mipmap.icon_moren_user, binding.ivUserHead);
                    ImageUtil.intoImageView(context, miaoDianData.getAvatar(), R.mipmap.icon_moren_user, binding.ivUser);
                }
                String nickName = miaoDianData.getRealName();

                binding.tvShopNameUser.setText(nickName);

                // Follow buttons change only when the returned store's user id equals the stored
                // id. An empty isFollow is written back as "0", which shows tvAttention.
                if (userId.equals(miaoDianData.getUserId())) {
                    binding.tvAttention.setVisibility(View.GONE);
                    String isAttention = miaoDianData.getIsFollow();
                    if (TextUtils.isEmpty(isAttention)) {
                        isAttention = "0";
                        miaoDianData.setIsFollow("0");
                    }
                    if ("1".equals(isAttention)) {
                        binding.tvAttention.setVisibility(View.GONE);
                        binding.tvUnattention.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvAttention.setVisibility(View.VISIBLE);
                        binding.tvUnattention.setVisibility(View.GONE);
                    }
                }

                // The verified name shows only when truthName is non-empty, is not the literal
                // text "null", and isRealName is "2". In every other case tvNoName shows instead.
                if (TextUtils.isEmpty(miaoDianData.getTruthName()) || miaoDianData.getTruthName().equals("null")) {
                    binding.tvNickName.setVisibility(View.GONE);
                    binding.tvNoName.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(miaoDianData.getIsRealName()) && miaoDianData.getIsRealName().equals("2")) {
                        binding.tvNickName.setText(miaoDianData.getTruthName());
                        binding.tvNickName.setVisibility(View.VISIBLE);
                        binding.tvNoName.setVisibility(View.GONE);
                    } else {
                        binding.tvNickName.setVisibility(View.GONE);
                        binding.tvNoName.setVisibility(View.VISIBLE);
                    }
                }
                // The company works the same way: it needs a non-empty name other than "null" and
                // verifyCorp "2".
                if (TextUtils.isEmpty(miaoDianData.getCompanyName()) || miaoDianData.getCompanyName().equals("null")) {
                    binding.tvCompany.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(miaoDianData.getVerifyCorp()) && miaoDianData.getVerifyCorp().equals("2")) {
                        binding.tvCompany.setText(miaoDianData.getCompanyName());
                        binding.tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCompany.setVisibility(View.GONE);
                    }
                }

                // vip picks one badge. "2" shows llDiamond, "1" shows llGold, "3" shows the glory
                // views, and any other value hides all of them. The year text uses vipLv: for
                // example vipLv "3" gives "3年", and an empty vipLv gives "1年".
                String vip = miaoDianData.getVip();
                if (!TextUtils.isEmpty(vip) && vip.equals("2")) {
                    if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                        binding.tvDiamondYear.setText("1年");
                    } else {
                        binding.tvDiamondYear.setText(miaoDianData.getVipLv() + "年");
                    }
                    binding.llDiamond.setVisibility(View.VISIBLE);
                    binding.llGold.setVisibility(View.GONE);
                    binding.tvGlory.setVisibility(View.GONE);
                    binding.ivGloryHead.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(vip) && vip.equals("1")) {
                    if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                        binding.tvGoldYear.setText("1年");
                    } else {
                        binding.tvGoldYear.setText(miaoDianData.getVipLv() + "年");
                    }
                    binding.llDiamond.setVisibility(View.GONE);
                    binding.llGold.setVisibility(View.VISIBLE);
                    binding.tvGlory.setVisibility(View.GONE);
                    binding.ivGloryHead.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(vip) && vip.equals("3")) {
                    // For "3", the name turns red and a 113dp-high full-width background image is
                    // added as the first child of llUserInfo.
                    binding.tvShopNameUser.setTextColor(Color.parseColor("#B01901"));
                    int size10 = CommonUtil.dpTopx(context, 10);
                    CommonRoundedImageView glory = new CommonRoundedImageView(context, size10, size10, 0, 0);
                    glory.setScaleType(ImageView.ScaleType.FIT_XY);
                    glory.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpTopx(context, 113)));
                    glory.setImageResource(R.mipmap.icon_shop_glory_bg);
                    binding.llUserInfo.addView(glory, 0);
                    if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                        binding.tvGlory.setText("荣耀1年");
                    } else {
                        binding.tvGlory.setText("荣耀" + miaoDianData.getVipLv() + "年");
                    }
                    binding.llDiamond.setVisibility(View.GONE);
                    binding.llGold.setVisibility(View.GONE);
                    binding.tvGlory.setVisibility(View.VISIBLE);
                    binding.ivGloryHead.setVisibility(View.VISIBLE);
                } else {
                    binding.llDiamond.setVisibility(View.GONE);
                    binding.llGold.setVisibility(View.GONE);
                    binding.tvGlory.setVisibility(View.GONE);
                    binding.ivGloryHead.setVisibility(View.GONE);
                }

                String isTrump = miaoDianData.getIsTrump();
                if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
                    binding.tvTrump.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTrump.setVisibility(View.GONE);
                }

                // An empty grade becomes "0". Values above 16 use llIntegrity1 with a full label,
                // so "20" gives "诚信20级". Values 16 or below show only the number in llIntegrity,
                // so "5" gives "5".
                String integrity = miaoDianData.getGrade();
                if (TextUtils.isEmpty(integrity)) {
                    integrity = "0";
                }
                if (Integer.parseInt(integrity) > 16) {
                    binding.llIntegrity1.setVisibility(View.VISIBLE);
                    binding.llIntegrity.setVisibility(View.GONE);
                    binding.tvIntegrity1.setText("诚信" + integrity + "级");
                } else {
                    binding.tvIntegrity.setText(integrity);
                    binding.llIntegrity.setVisibility(View.VISIBLE);
                    binding.llIntegrity1.setVisibility(View.GONE);
                }

                // Each badge below is shown only when its flag equals the given value and hidden
                // otherwise, including when the flag is empty.
                String isOnline = miaoDianData.getIsLine();
                if (!TextUtils.isEmpty(isOnline) && isOnline.equals("1")) {
                    binding.tvOnline.setVisibility(View.VISIBLE);
                } else {
                    binding.tvOnline.setVisibility(View.GONE);
                }

                String isSecurity = miaoDianData.getIsSeeGoods();
                if (!TextUtils.isEmpty(isSecurity) && isSecurity.equals("1")) {
                    binding.tvSecurity.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSecurity.setVisibility(View.GONE);
                }

                String isService = miaoDianData.getServiceVerify();
                if (!TextUtils.isEmpty(isService) && isService.equals("1")) {
                    binding.tvService.setVisibility(View.VISIBLE);
                } else {
                    binding.tvService.setVisibility(View.GONE);
                }
                String isMiaov = miaoDianData.getIsOnTheSpot();
                miaoDianData.getLabel();
                if (!TextUtils.isEmpty(isMiaov) && isMiaov.equals("1")) {
                    binding.tvMiaov.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMiaov.setVisibility(View.GONE);
                }

                // tvXieyi shows only when isSociety is "2". A non-empty societyPost is appended
                // after " - ".
                String isAgreement = miaoDianData.getIsSociety();
                if (!TextUtils.isEmpty(isAgreement) && isAgreement.equals("2")) {
                    String agreement = miaoDianData.getIsSociety();
                    if (!TextUtils.isEmpty(miaoDianData.getSocietyPost())) {
                        agreement = agreement + " - " + miaoDianData.getSocietyPost();
                    }
                    binding.tvXieyi.setText(agreement);
                    binding.tvXieyi.setVisibility(View.VISIBLE);
                } else {
                    binding.tvXieyi.setVisibility(View.GONE);
                }

                String isPicker = miaoDianData.getIsGatherer();
                // tvCaiji accepts two values, "2" or "3".
                if (!TextUtils.isEmpty(isPicker) && (isPicker.equals("2") || isPicker.equals("3"))) {
                    binding.tvCaiji.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCaiji.setVisibility(View.GONE);
                }

                // An empty or unparseable count leaves visitorD at 0, so the raw string is shown
                // unchanged.
                String visitor = miaoDianData.getAccessCount();
                double visitorD = 0;
                if (!TextUtils.isEmpty(visitor)) {
                    try {
                        visitorD = Double.parseDouble(visitor);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // From 10000 up, the count is shown in 万 units. For example, 25000 passes 2.5 to
                // DecimalUtil.formatNoWot, and "万" is appended.
                if (visitorD >= 10000) {
                    binding.tvVisitor.setText(DecimalUtil.formatNoWot(visitorD / 10000) + "万");
                } else {
                    binding.tvVisitor.setText(miaoDianData.getAccessCount());
                }
                binding.tvBean.setText(miaoDianData.getFansCount());
                binding.tvCommunication.setText(miaoDianData.getContactCount());
                // An empty day count is shown as "1天".
                String manage = miaoDianData.getDay();
                if (TextUtils.isEmpty(manage)) {
                    manage = "1";
                }
                binding.tvManage.setText(manage + "天");
            }

            @Override
            public void onErrorMessage(String code, String message) {

            }
        });
    }

    /**
     * Asks for page 1, with 20 items, an empty productName and type 0. Unlike getData, it sends
     * the request even when userId is empty.
     */
    private void getSupplyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUserId", userId);
        map.put("productName", "");
        map.put("pageIndex", 1);
        map.put("pageSize", 20);
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String result, String msg) {
                MiaoShopSupplyData data = GsonUtil.parseObject(result, MiaoShopSupplyData.class);
                // A null product list leaves the product slots, the header and
                // sharePictureShopData's product list unchanged.
                List<ViewUserProductsData> viewUserProductsDataList = data.getViewUserProducts();
                if (viewUserProductsDataList != null) {
                    // The whole list goes to the share data, but only the first four items are
                    // drawn. For example, two products fill slots 1 and 2 and leave slots 3 and 4
                    // as laid out.
                    sharePictureShopData.setViewUserProducts(viewUserProductsDataList);
                    int size = viewUserProductsDataList.size();
                    if (size > 0) {
                        ViewUserProductsData viewUserProductsData = viewUserProductsDataList.get(0);
                        setShopData(binding.cvImg1, binding.tvTitle1, viewUserProductsData);
                    }
                    if (size > 1) {
                        ViewUserProductsData viewUserProductsData = viewUserProductsDataList.get(1);
                        setShopData(binding.cvImg2, binding.tvTitle2, viewUserProductsData);
                    }
                    if (size > 2) {
                        ViewUserProductsData viewUserProductsData = viewUserProductsDataList.get(2);
                        setShopData(binding.cvImg3, binding.tvTitle3, viewUserProductsData);
                    }
                    if (size > 3) {
                        ViewUserProductsData viewUserProductsData = viewUserProductsDataList.get(3);
                        setShopData(binding.cvImg4, binding.tvTitle4, viewUserProductsData);
                    }

                    // These header fields are read from miaoDianData, which is filled by the
                    // store-details response, and are skipped while it has not arrived.
                    if (miaoDianData != null) {
                        MmtUtil.showHeadImage(context, binding.ivVip, miaoDianData.getVip(), miaoDianData.getVipLv());
                        binding.tvName.setText(miaoDianData.getRealName());
                        if (TextUtils.isEmpty(miaoDianData.getAddress())) {
                            binding.tvAddress.setText("无地址信息");
                        } else {
                            binding.tvAddress.setText(miaoDianData.getAddress());
                        }

                        // An empty main product hides tvProduct. Otherwise only its text is set,
                        // and its visibility is left as the layout has it.
                        if (TextUtils.isEmpty(miaoDianData.getMainProduct())) {
                            binding.tvProduct.setVisibility(View.GONE);
                        } else {
                            binding.tvProduct.setText("主营：" + miaoDianData.getMainProduct());
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String message) {

            }
        });
    }

    /**
     * Loads the first media entry of one product into imageView and sets the product title.
     */
    private void setShopData(ImageView imageView, TextView textView, ViewUserProductsData data) {
        List<MapPicMoveData> mapPicMoveDataList = data.getMapPicMove();
        // mapPicMove must not be null. An empty list skips the image, and the slot keeps its
        // layout picture.
        if (mapPicMoveDataList.size() > 0) {
            MapPicMoveData mapPicMoveData = mapPicMoveDataList.get(0);
            String img;
            // Entries of type 1 pass their file name through FileUtil.getPicStrNoSuffix first.
            // Both forms are joined to the product prefix and given the same image-processing
            // query.
            if (mapPicMoveData.getType() == 1) {
                img = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/360-360c";
            } else {
                img = data.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/360-360c";
            }
            if (!img.isEmpty()) {
                ImageUtil.intoImageViewBitmapListener(context, img, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // A null bitmap leaves the slot's current image in place.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }
        String productName = data.getProductName();
        // The title is filled in, but the view is then hidden, so the text is set without being
        // shown.
        textView.setText(productName);
        textView.setVisibility(View.GONE);
    }

    /**
     * onCreate calls this with type 0. The request also sends dataType 6 and the user id as
     * businessId.
     */
    private void getUserShareInfo(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", userId);
        map.put("shareType", type);
        map.put("dataType", 6);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Unlike the other two requests, failures here are shown to the user, because the
                // share buttons depend on this response.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String msg) {
                // Once set, this enables both share buttons, even if the picture below has not
                // loaded yet.
                shareInfoData = GsonUtil.parseObject(result, ShareInfoData.class);
                // The share picture goes into ivImg when its URL is non-empty and the bitmap
                // loads.
                if (!TextUtils.isEmpty(shareInfoData.getPicUrl())) {
                    ImageUtil.intoImageViewBitmapListener(context, shareInfoData.getPicUrl(), new ImageUtil.LoadImgBitmapListener() {
                        @Override
                        public void onComplete(Bitmap bitmap) {
                            if (bitmap != null) {
                                binding.ivImg.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Renders view to a Bitmap through the drawing cache, which must be enabled first. Measuring
     * with UNSPECIFIED specs lets the view take its full wanted size rather than the parent's
     * bounds. The layout call then places it at (0, 0) with that size, so the cache covers the
     * whole view.
     */
    private Bitmap getBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view.getDrawingCache();
    }
}
