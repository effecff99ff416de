/*
 * Hosts a two-page supply hall: a ViewPager holds a supply fragment (page 0) and a seller fragment
 * (page 1), and each page has a tab header. onCreate builds the views, wires the listeners,
 * creates both fragments and then fetches the hmc list, so the fragments already exist when the
 * filter chips are built. Picking a chip sends that hmc name to both fragments. A search result
 * from HomeSearchActivity goes back through onActivityResult into cateId, which is sent only to
 * the page that selectIndex marks as current. Clearing the search sends an empty cateId to both
 * pages.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonSupplyHallAdapter;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.ChooseSpegvData;
import com.valvator.commonlibrary.data.CommonDynamicItemData;
import com.valvator.commonlibrary.data.CorebizProductParamsData;
import com.valvator.commonlibrary.data.MainProductData;
import com.valvator.commonlibrary.data.SuppData;
import com.valvator.commonlibrary.dialog.CommonPublishSelectDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonChooseSpecificationView;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonSelectRankPopWindow;
import com.valvator.commonlibrary.view.CommonSupplyMianAreaView;
import com.valvator.home.Model.HomeHmcPicModel;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeActivityCloudSupplyHallBinding;
import com.valvator.home.fragment.HomeCloudSellerFragment;
import com.valvator.home.fragment.HomeCloudSupplyFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, and also started directly through show().
 */
@Route(path = "/Home/HomeCloudSupplyHallActivity")
public class HomeCloudSupplyHallActivity extends BaseActivity {
    private HomeActivityCloudSupplyHallBinding binding;
    /**
     * Request code for the search screen that rlSousuo opens; onActivityResult only acts on this
     * code.
     */
    private int REQUEST_CODE_1 = 3841;
    private int REQUEST_CODE_2 = 3842;
    private CommonWaitingDialog waitingDialog;
    private MainProductData mainProductData;
    private PopupWindow menuPopupWindow;
    private int pageIndex = 1;
    private CommonChooseSpecificationView commonChooseSpecificationView;
    private CommonCitySelectPopWindow cityListViewPopWindow;
    private List<Fragment> list;
    private List<CommonDynamicItemData> dynamicList;

    private CommonSupplyMianAreaView supplyMianAreaView;
    private String city = "";//选中的城市
    private String produceId = "0";//本次定制的苗木名称id ,默认为0
    private String cateId = "";//本次定制的苗木名称 分类ID
    private String params = "";
    private String selectId = "";
    private CorebizProductParamsData lastSpeciBean;
    private SuppData info;
    private String status = "0";
    private String recommendResponse;
    private String topicIds;
    private String marketParams = "";
    private boolean hallClose = false;
    private boolean isVoice;
    private boolean istoLoa = false;
    private List<ChooseSpegvData> labelList = new ArrayList<>();
    private List<ChooseSpegvData> gxList = new ArrayList<>();
    private List<ChooseSpegvData> distanceList = new ArrayList<>();
    private int videoSize = 0;
    private int requestSize = 0;
    private boolean isHas = false;
    private int inSize;
    private boolean isCategoryHidden = false;
    private int isNearBy;
    private int isNew;
    private String disMin = "";
    private String disMax = "";
    private int productSort;
    private List<HomeHmcPicModel> hmcList = new ArrayList<>();

    /**
     * Index into hmcList of the chosen chip, or -1 before any chip is tapped; the ivPic click
     * handler checks it against the list bounds first.
     */
    private int selectedHmcPosition = -1;
    private int isHmcSupply;
    /**
     * Current page, 0 for supply and 1 for seller; the ViewPager callback and both tab clicks set
     * it, and onActivityResult reads it to pick which fragment gets the search.
     */
    private int selectIndex = 0;
    private int LastItem;
    /**
     * Created once in initViewPager and kept so chip taps, tab clicks and search results can call
     * straight into each page.
     */
    private HomeCloudSellerFragment sellerFragment;
    private HomeCloudSupplyFragment supplyFragment;
    private CommonSupplyHallAdapter hallAdapter;
    private CommonSelectRankPopWindow selectRankPopWindow;
    private LocationClient mLocationClient;
    private String btype;
    private View mPopupWindowView;
    private CommonPublishSelectDialog dialogType;

    /**
     * Starts this screen with a "status" extra of "0" in the bundle handed to
     * MmtUtil.startActivity.
     */
    public static void show(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        MmtUtil.startActivity(context, HomeCloudSupplyHallActivity.class, bundle);
    }

    /**
     * The fragments must exist before getHmcList's callback builds chips that call into them, so
     * initViewPager runs before the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_cloud_supply_hall);
        initView();
        addListeners();
        initViewPager();
        getHmcList();
    }

    private void initView() {
        // Header height is the status bar height minus 5dp, and it is applied only when that is
        // more than 25dp. At density 3 with a 96px bar, 96-15=81 > 75, so vwHead becomes 81px;
        // with a 72px bar, 57 is not more than 75, so the layout height stays.
        int heights = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5.0f);
        if (heights > CommonUtil.dpTopx(this, 25.0f)) {
            ViewGroup.LayoutParams layoutParams = binding.vwHead.getLayoutParams();
            layoutParams.height = heights;
            binding.vwHead.setLayoutParams(layoutParams);
        }
        waitingDialog = new CommonWaitingDialog(this);
        binding.ivLine2.setVisibility(View.GONE);
    }

    /**
     * Posts with no parameters, reads the body as a JSON array, and appends each object Gson can
     * parse to hmcList. Error and failure callbacks do nothing, so the filter row simply stays as
     * laid out.
     */
    private void getHmcList() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.hmcList, null, new ResultBack() {
            @Override
            public void onResponse(String json, String code) {
                // An empty body skips parsing, and a malformed array is only logged. Items added
                // before the exception stay in hmcList, but the view rebuild is never posted.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONArray array = new JSONArray(json);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.optJSONObject(i);
                            HomeHmcPicModel model = GsonUtil.parseObject(obj.toString(), HomeHmcPicModel.class);
                            if (model != null) {
                                hmcList.add(model);
                            }
                        }
                        // The chip views are built on the UI thread through runOnUiThread, after
                        // the whole array has been read.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateHmcFilterView();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Returns at once when the list is empty, so the layout's own llFilter content and ivPic state
     * are left untouched.
     */
    private void updateHmcFilterView() {
        if (hmcList == null || hmcList.isEmpty()) {
            return;
        }
        // Clears llFilter before adding one chip per hmcList entry, so a rebuild replaces the
        // chips instead of adding more.
        binding.llFilter.removeAllViews();
        // The picture stays hidden until a chip is tapped and its image is loaded.
        binding.ivPic.setVisibility(View.GONE);
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no chip is selected (position -1), tapping the picture does nothing;
                // otherwise it opens the selected entry's autoId in CommonLinkDetailActivity.
                if (selectedHmcPosition >= 0 && selectedHmcPosition < hmcList.size()) {
                    String autoId = hmcList.get(selectedHmcPosition).getAutoId();
                    String url = "http://app.example/nurserystock/app/cloud-flower/index.html?autoId=" + autoId;
                    CommonLinkDetailActivity.show(HomeCloudSupplyHallActivity.this, url);
                }
            }
        });
        List<TextView> textViews = new ArrayList<>();
        int orange = Color.parseColor("#F65D00");
        int gray = Color.parseColor("#333333");
        // Each chip gets 14sp gray text, the label background and 8dp/5dp padding. The first chip
        // has a 10dp left margin and the others 7dp, so the row starts further in than the gaps
        // between chips.
        for (int i = 0; i < hmcList.size(); i++) {
            HomeHmcPicModel hmcModel = hmcList.get(i);
            TextView tv = new TextView(this);
            tv.setText(hmcModel.getHmcName());
            // Copied into a final local so each click listener keeps its own index rather than the
            // loop variable.
            final int position = i;
            tv.setTextSize(14);
            tv.setTextColor(gray);
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.home_bg_supply_hall_label));
            tv.setPadding(dpToPx(8), dpToPx(5), dpToPx(8), dpToPx(5));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = dpToPx(7);
            } else {
                params.leftMargin = dpToPx(10);
            }
            tv.setLayoutParams(params);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // textViews holds every chip built in this pass. Turning them all gray and
                    // then the tapped one orange leaves exactly one highlighted chip.
                    for (TextView t : textViews) {
                        t.setTextColor(gray);
                    }
                    tv.setTextColor(orange);
                    selectedHmcPosition = position;
                    binding.ivPic.setVisibility(View.VISIBLE);
                    ImageUtil.intoImageView(HomeCloudSupplyHallActivity.this, hmcList.get(position).getHmcPic(), binding.ivPic);
                    // Both pages receive the hmc name whichever tab is showing, unlike a search
                    // result, which goes only to the current page.
                    if (supplyFragment != null) {
                        supplyFragment.setHmcName(hmcList.get(position).getHmcName());
                    }
                    if (sellerFragment != null) {
                        sellerFragment.setHmcName(hmcList.get(position).getHmcName());
                    }
                }
            });
            textViews.add(tv);
            binding.llFilter.addView(tv);
        }
    }

    /**
     * Scales dp by display density and truncates. At density 2.75, 8dp gives 22.0, which becomes
     * 22px, and 7dp gives 19.25, which becomes 19px.
     */
    private int dpToPx(int input) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (input * scale);
    }

    /**
     * The adapter list order fixes the page indices: supply is 0 and seller is 1, matching llTab1
     * and llTab2 and the selectIndex checks.
     */
    private void initViewPager() {
        list = new ArrayList<>();
        supplyFragment = new HomeCloudSupplyFragment();
        list.add(supplyFragment);
        sellerFragment = new HomeCloudSellerFragment();
        list.add(sellerFragment);
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Swiping changes the page without a tab click, so this callback repeats the tab styling
        // and keeps selectIndex in step.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                selectIndex = i;
                if (i == 0) {
                    binding.viewPager.setCurrentItem(0);
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.ivLine2.setVisibility(View.GONE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                } else {
                    binding.viewPager.setCurrentItem(1);
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                    binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Wires the search-clear row, the search opener, back, the footprint button and both tabs.
     */
    private void addListeners() {
        //搜索
        binding.llSearchValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvSearch.setText("");
                binding.llSearchValue.setVisibility(View.GONE);
                binding.llSearchBg.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("搜索供应");
                // Resets the paging, product, category, city, sort and voice state to the same
                // defaults the fields start with. That puts the screen back to its unfiltered
                // state before the fragments are told.
                pageIndex = 1;
                produceId = "0";
                cateId = "";
                selectId = "";
                params = "";
                lastSpeciBean = null;
                city = "";
                productSort = 0;
                isVoice = false;
                binding.llAlias.setVisibility(View.GONE);

                // cateId was just cleared, so both fragments receive an empty string and
                // drop their name filter.
                if (sellerFragment != null) {
                    sellerFragment.setSearchText(cateId);
                }
                if (supplyFragment != null) {
                    supplyFragment.setCateId(cateId);
                }
            }
        });
        //搜索条件
        binding.rlSousuo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sends the trimmed current search text and status to HomeSearchActivity under
                // REQUEST_CODE_1, and onActivityResult handles the answer.
                String search = binding.tvSearch.getText().toString().trim();
                HomeSearchActivity.show(HomeCloudSupplyHallActivity.this, "supply_list", status, search, 0, REQUEST_CODE_1);
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the footprint screen only when MmtUtil.isLogin returns true.
                if (MmtUtil.isLogin(HomeCloudSupplyHallActivity.this)) {
                    ARouterUtil.showHomeFootPrintActivity();
                }
            }
        });
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectIndex = 0;
                binding.viewPager.setCurrentItem(0);
                binding.ivLine1.setVisibility(View.VISIBLE);
                binding.ivLine2.setVisibility(View.GONE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

                if (supplyFragment != null) {
                    // An empty cateId is not sent on tab change, so switching tabs never clears a
                    // page's filter. Only the search-clear row sends the empty value.
                    if (!TextUtils.isEmpty(cateId)) {
                        supplyFragment.setCateId(cateId);
                    }
                }
            }
        });
        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectIndex = 1;
                binding.viewPager.setCurrentItem(1);
                binding.ivLine1.setVisibility(View.GONE);
                binding.ivLine2.setVisibility(View.VISIBLE);
                binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
                binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
                if (sellerFragment != null) {
                    // Same rule as the first tab: the seller page gets the current search text
                    // only when one is set.
                    if (!TextUtils.isEmpty(cateId)) {
                        sellerFragment.setSearchText(cateId);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search screen started from rlSousuo returns here with productId, categoryId and
        // productname extras. Other request codes and a null intent leave the current search
        // unchanged.
        if (requestCode == REQUEST_CODE_1) {
            // A non-empty productId other than "0" is used as produceId. Otherwise the categoryId
            // extra is used. For productId "0" and categoryId "12", produceId becomes "12"; if
            // both extras are missing, it becomes null and is then set to "0" below.
            if (data != null) {
                String productId = data.getStringExtra("productId");
                String categoryID = data.getStringExtra("categoryId");
                if (productId != null && !productId.equals("") && !productId.equals("0")) {
                    produceId = productId;
                } else {
                    produceId = categoryID;
                }
                // cateId holds the product name, not an ID, and that name is both shown in
                // tvSearch and sent to the fragment.
                cateId = data.getStringExtra("productname");
                binding.tvSearch.setText(data.getStringExtra("productname"));
                // Hides the plain title and shows the search-value row, which is the reverse of
                // what the search-clear click does.
                binding.tvTitle.setVisibility(View.GONE);
                binding.llSearchValue.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(produceId)) {
                    produceId = "0";
                }
                // Only the current page is filtered. The other page picks up cateId when its tab
                // is clicked, and only if it is non-empty.
                if (selectIndex == 1) {
                    if (sellerFragment != null) {
                        sellerFragment.setSearchText(cateId);
                    }
                } else {
                    if (supplyFragment != null) {
                        supplyFragment.setCateId(cateId);
                    }
                }
            }
        }
    }
}
