/*
 * Shows a promotion purchase screen for one product. On creation it reads the product id, renewal
 * flag and type from the intent, then posts them to the server. The parsed response fills the
 * product card, a single-select grid of price options and a list of extra discount rows. The price
 * option currently picked, held in currentSelectPriceData, is what the pay button turns into an
 * order request. A successful order response opens the payment screen. The page reloads on later
 * resumes, on a new product id, on the refresh event and on the empty view's retry tap.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MoreListData;
import com.valvator.commonlibrary.data.PriceListData;
import com.valvator.commonlibrary.data.SelectHotPromotionData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineHotPromotionPriceAdapter;
import com.valvator.mine.databinding.MineActivitySupplyHotPromotionBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only type 10 changes titles, page name and order business type; every other type value takes the
 * default branch.
 */
public class MineSupplyHotPromotionActivity extends BaseActivity {


    private MineActivitySupplyHotPromotionBinding binding;
    /**
     * Chooses between the renewal panel and the change-product panel, and gates display of the
     * remaining time.
     */
    private boolean isRenewals = false;
    private String userProductId;
    /**
     * Last parsed response; setMoreData reads its notice text and discount note.
     */
    private SelectHotPromotionData result;
    private List<PriceListData> priceList;
    private List<MoreListData> moreList;
    private MineHotPromotionPriceAdapter adapter;
    /**
     * Stays null until a response with at least one price option arrives; the pay button does
     * nothing while it is null.
     */
    private PriceListData currentSelectPriceData;
    private SuppProductsData userProducts;
    /**
     * Lets the first onResume skip reloading, since onCreate already calls getInfo.
     */
    private boolean isCreate = true;
    private int type = 0;
    /**
     * Set in initView, then sent with the order request and passed to the discount link screen.
     */
    private String payBeforePageName;

    /**
     * @param userProductId 商品id
     * @param isRenewals    是否为续费
     */
    public static void show(Context activity, String userProductId, boolean isRenewals) {
        // No type extra is put here, so initData reads type 0.
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        bundle.putBoolean("isRenewals", isRenewals);
        MmtUtil.startActivity(activity, MineSupplyHotPromotionActivity.class, bundle);
    }

    /**
     * @param userProductId 商品id
     * @param type          10为置顶推广，0为热门推广
     */
    public static void show(Context activity, String userProductId, int type) {
        // No isRenewals extra is put here, so initData reads false and the change-product panel is
        // shown.
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        bundle.putInt("type", type);
        MmtUtil.startActivity(activity, MineSupplyHotPromotionActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_supply_hot_promotion);
        // Must run before initView, which reads type and isRenewals to pick titles and panels.
        initData();
        initView();
        addListeners();
        ContextUtils.getAppContext().addActivity(this);
        // First load; the isCreate flag keeps the following onResume from loading again.
        getInfo();
    }

    private void initData() {
        isRenewals = getIntent().getBooleanExtra("isRenewals", false);
        userProductId = getIntent().getStringExtra("userProductId");
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        // Type 10 gets its own page name and titles; any other value uses the default texts.
        if (type == 10) {
            payBeforePageName = "选择置顶推广时长页-开会员";
            headView.setTitle("置顶推广");
            binding.tvRecommendedTitle.setText("置顶推广限时购");
        } else {
            payBeforePageName = "选择热门推广时长页-开会员";
            headView.setTitle("热门推广");
            binding.tvRecommendedTitle.setText("热门推广限时购");
        }
        // The right-hand action triggers call(), which dials the official phone number kept in
        // preferences.
        headView.setRight("联系客服");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                String phone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineSupplyHotPromotionActivity.this, phone);
            }
        });
        // Index 0 puts the header above the existing children of llInfo.
        binding.llInfo.addView(headView, 0);
        // Renewal mode hides the change-product entry, so the product cannot be switched here.
        if (isRenewals) {
            binding.llRenewals.setVisibility(View.VISIBLE);
            binding.llChange.setVisibility(View.GONE);
        } else {
            binding.llChange.setVisibility(View.VISIBLE);
            binding.llRenewals.setVisibility(View.GONE);
            binding.llChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //调商品列表
                    MineSupplyHotTopActivity.show(MineSupplyHotPromotionActivity.this, type);
                }
            });
        }
    }

    private void addListeners() {
        // Tapping the error view retries the same request.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInfo();
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until a price option has been selected.
                if (currentSelectPriceData != null) {
                    getData(currentSelectPriceData);
                }
            }
        });
    }

    /**
     * 更改商品回调
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String userProductIdnew = intent.getStringExtra("userProductId");
        // Empty or unchanged ids are ignored, so the same product is not fetched twice.
        if (!TextUtils.isEmpty(userProductIdnew)) {
            if (!userProductIdnew.equals(userProductId)) {
                userProductId = userProductIdnew;
                getInfo();
            }
        }
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        map.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.selectProductBusiness, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On failure the error view is shown over llParent and earlier data is left in
                // place.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.llParent);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.llParent);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                // A null parse result leaves the fields and views from the previous load
                // untouched.
                result = GsonUtil.parseObject(json, SelectHotPromotionData.class);
                if (result != null) {
                    priceList = result.getPriceList();
                    moreList = result.getMoreList();
                    userProducts = result.getUserProducts();
                    bindData();
                }
            }
        });
    }

    private void bindData() {
        // Each call rebuilds one section from the fields onResponse just assigned.
        setProductData();
        setPriceData();
        setMoreData();
    }

    private void setBtnPrice() {
        // For example, a user price of 99 makes the button read "立即支付¥99".
        binding.tvPay.setText("立即支付¥" + currentSelectPriceData.getUserPrice());
    }


    /**
     * 时间
     */
    private void setPriceData() {
        // An empty list skips selection, so the pay button keeps its old text and the previous
        // selection.
        if (priceList.size() > 0) {
            boolean isHave = false;
            // The first item flagged isSelect 1 wins. Items before it are cleared, and items after
            // it keep their flag. For example, isSelect values 0, 1, 0 clear index 0, select index
            // 1, and stop before index 2.
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).getIsSelect() == 1) {
                    priceList.get(i).setSelected(true);
                    currentSelectPriceData = priceList.get(i);
                    isHave = true;
                    break;
                }
                priceList.get(i).setSelected(false);
            }
            // With no server-chosen item, the first option is the default.
            if (!isHave) {
                priceList.get(0).setSelected(true);
                currentSelectPriceData = priceList.get(0);
            }
            setBtnPrice();
        }
        // A new adapter is built on every load and replaces the previous one.
        adapter = new MineHotPromotionPriceAdapter(this, priceList);
        binding.gvProduct.setAdapter(adapter);
        binding.gvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Keeps exactly one option flagged, so the grid shows a single selection.
                for (int i = 0; i < priceList.size(); i++) {
                    if (position == i) {
                        priceList.get(i).setSelected(true);
                    } else {
                        priceList.get(i).setSelected(false);
                    }
                }
                // Reads the tapped item back from the adapter, which was built on the same
                // priceList.
                currentSelectPriceData = (PriceListData) parent.getItemAtPosition(position);
                setBtnPrice();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更多折扣
     */
    private void setMoreData() {
        if (moreList.size() > 0) {
            binding.llMore.setVisibility(View.VISIBLE);
            // Clears rows from an earlier load so that reloading does not stack duplicates.
            binding.llMorediscount.removeAllViews();
            for (int i = 0; i < moreList.size(); i++) {
                MoreListData discountData = moreList.get(i);
                View item = LayoutInflater.from(MineSupplyHotPromotionActivity.this).inflate(R.layout.mine_hot_promotion_discount_item, null);
                TextView tvTopDiscountHint = item.findViewById(R.id.tv_hint);
                // Passes the note, a discount label such as "8折" for a discount of 8, and a
                // highlight color to RichTextUtil.
                tvTopDiscountHint.setText(RichTextUtil.dealText(discountData.getNote(), discountData.getDiscount() + "折", ContextCompat.getColor(this, R.color.common_lookorg_color)));
                // Captured for the click listener below.
                String businessType = discountData.getBusinessType();
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // HJHY is the starting value, so codes outside the branches below also
                        // open it. Codes 14 or 15 switch to ZSHY, and codes 37 to 39 switch to a
                        // fixed page.
                        String url = InterfaceUrl.HJHY;
                        if (businessType.equals("13")) {
                            url = InterfaceUrl.HJHY;
                        } else if (businessType.equals("14") || businessType.equals("15")) {
                            url = InterfaceUrl.ZSHY;
                        }else if (businessType.equals("37")||businessType.equals("38")||businessType.equals("39")){
                            url = "http://app.vendor.example/nurserystock/app/honour-vip/index.html#/index";
                        }
                        // The page name goes along with the link so the target screen knows where
                        // the purchase started.
                        CommonLinkDetailActivity.show(MineSupplyHotPromotionActivity.this, url, payBeforePageName);
                    }
                });
                binding.llMorediscount.addView(item);
            }

        } else {
            binding.llMore.setVisibility(View.GONE);
        }

        // These two texts are set whether or not any discount rows exist.
        binding.tvNotice.setText(result.getKnow());
        binding.tvTophint.setText(result.getDiscountNote());
    }

    /**
     * 商品信息
     */
    private void setProductData() {
        // Without product data, the card keeps whatever it showed before.
        if (userProducts == null) return;
        // A price of exactly "0", "0.0" or "0.00" shows "电议" and hides the unit. Any other price
        // string is shown with "元/" plus the unit name.
        if (!userProducts.getPrice().equals("0") && !userProducts.getPrice().equals("0.0") && !userProducts.getPrice().equals("0.00")) {
            binding.tvPrice.setText(userProducts.getPrice());
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvUnit.setText("元/" + userProducts.getUnitName());
        } else {
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        }
        binding.tvSpecification.setText(userProducts.getParams());
        binding.tvName.setText(userProducts.getProductName());
        String remainingTime = userProducts.getRemainingTime();//剩余时间
        // Remaining time is written only in renewal mode and only when it is non-empty.
        if (isRenewals && !TextUtils.isEmpty(remainingTime)) {
            binding.tvTime.setText(remainingTime);
        }
        //图片&&视频
        List<MapPicMoveData> mapPic = userProducts.getMapPicMove();
        if (mapPic.size() > 0) {
            // MmtUtil picks the entry to display; when it returns null, both the image and the
            // video badge are left unchanged.
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPic);
            if (mapTypeBean != null) {
                // The video badge depends on the whole list, not only on the chosen entry.
                if (MmtUtil.isVideo(mapPic)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                // Entries of type 1 have their file suffix stripped first. Both cases prepend the
                // product's prefix and append an image-processing style query.
                ImageUtil.intoImageView(this,
                        mapTypeBean.getType() == 1 ?
                                userProducts.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c" :
                                userProducts.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c",
                        binding.ivImg
                );
            }
        } else {
            binding.tvVideo.setVisibility(View.GONE);
        }
    }

    private void getData(PriceListData data) {
        String businessTypes;
        // The business type for the order follows the page type: 10 maps to "21" and anything else
        // to "-2".
        if (type == 10) {
            businessTypes = "21";
        } else {
            businessTypes = "-2";
        }
        // The selected option's autoId, as a string, identifies what is being bought.
        final String businessId = data.getAutoId() + "";
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        map.put("businessId", businessId);
        // The request always sends type 0, whatever the page type is.
        map.put("type", 0);
        map.put("businessType", businessTypes);
        if (!TextUtils.isEmpty(payBeforePageName)) {
            map.put("payBeforePageName", payBeforePageName);
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Every failure shows this timeout toast, whatever the actual exception.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                // The parse only checks that the response is usable; the raw json is what the
                // payment screen receives.
                DingDData payData = GsonUtil.parseObject(json, DingDData.class);
                if (payData != null) {
                    MineHotPromotionPayActivity.show(MineSupplyHotPromotionActivity.this, businessTypes, json, userProductId, businessId);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushEvent(BaseEvent event) {
        // Only RUSH_HOT_SUPPLY events trigger a reload; all other event types are ignored.
        if (event.getEventType() == BaseEvent.Type.RUSH_HOT_SUPPLY) {
            getInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, for example returning from the payment screen, reload the data.
        if (isCreate) {
            isCreate = false;
        } else {
            getInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus so it no longer receives refresh events.
        EventBus.getDefault().unregister(this);
    }

}
