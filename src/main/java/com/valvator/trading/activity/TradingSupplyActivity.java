/*
 * Shows one supply listing, identified by the buyProductId extra, and handles what the viewer can
 * do with it: call, chat, buy, book a viewing, collect, share and report. onCreate builds the
 * views and the more-menu, then starts the detail and seller-video requests. A successful detail
 * response fills info and starts several follow-up requests: the IP city lookup, then car types,
 * then freight estimates; shop and product recommendations; and the report count. The report count
 * result posts message 1 to MyHandler so that dealResponse lays out the page. Click handlers read
 * the shared fields info, supplyUserId, userId and status, and most return early while info is
 * still null.
 */
package com.valvator.trading.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.utils.RouterPath;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonReportActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.RecommendProductData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.data.SupplyVideoData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AnimationUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InputPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.hi.library.executor.HiExecutor;
import com.valvator.publish.model.CarTypeData;
import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingSupplyRecShopAdapter;
import com.valvator.trading.adapter.TradingSupplyRecommendAdapter;
import com.valvator.trading.databinding.TradingActivitySupplyBinding;
import com.valvator.trading.dialog.TraddingSupplyWelcomeDialog;
import com.valvator.trading.fragment.TradingImgFragment;
import com.valvator.trading.fragment.TradingVideoFragment;
import com.valvator.trading.fragment.TradingVrFragment;
import com.valvator.trading.model.ShopProductRecBean;
import com.valvator.trading.view.TradingSupplyDeliveryFeesScrollTextView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path lets other modules open this page through ARouter. It carries the listing id
 * under the same "buyProductId" key that initData reads.
 */
@Route(path = RouterPath.TRADING_ACTIVITY_SUPPLY)
public class TradingSupplyActivity extends BaseActivity {

    /**
     * Data-binding object for trading_activity_supply, set first in onCreate. Every later method
     * reaches its views through it, so nothing that touches views may run before setContentView.
     */
    private TradingActivitySupplyBinding binding;
    /**
     * Spinner shown in initView and dismissed by each getinfo callback and by onDestroy. It is not
     * shown again when the empty view retries getinfo.
     */
    private CommonWaitingDialog mWaitingDialog;
    /**
     * Parsed detail response. It is null until getinfo succeeds, and a later parse that yields
     * null replaces it with null again. Most click handlers return early while it is null.
     * dealResponse, getReportNum and the freight methods assume it is set, so they only run from
     * the success path of getinfo.
     */
    private SupplyData info;
    /**
     * The more-menu shared by ivMore and ivTopMore. It is built once in initPopupWindow, which
     * onCreate calls before addListeners.
     */
    private PopupWindow popupWindow;
    /**
     * Created on the first initMyPageAdapter call. Any later call only notifies the existing
     * adapter.
     */
    private CommonViewPagerAdapter pageAdapter;

    /**
     * Screen size in pixels, used as the drag bounds for the floating video in rlVideo's touch
     * listener.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Raw screen coordinates of the previous touch event. Each ACTION_MOVE offsets the floating
     * video by the difference, then stores the new coordinates here.
     */
    private int lastMoveX, lastMoveY;
    /**
     * lwidth and lheight are the fixed 87 by 154 dp size given to the floating video's layout
     * params on every move. swidth is the screen width used to size the detail strip images and
     * the mjh banner.
     */
    private int lwidth, lheight, swidth;
    /**
     * Coordinates of ACTION_DOWN. ACTION_UP compares against them to tell a tap with no movement
     * from a drag.
     */
    private int startDownX, startDownY;
    /**
     * 75 dp in pixels. Scroll targets and tab thresholds subtract it so that a section title lands
     * just below the fixed header bar instead of under it.
     */
    private int headerHight;
    /**
     * Rows for the parameter grid. Each row is a map with the two keys that the SimpleAdapter in
     * dealResponse binds to R.id.text and R.id.text1.
     */
    private List<Map<String, Object>> dataList1;
    private SimpleAdapter detailAdapter;
    /**
     * Copied from info in dealResponse and passed to the report page. They stay empty if the
     * report menu is used before the page is laid out.
     */
    private String nickNames = "";
    private String productName = "";
    /**
     * buyProductId comes from the intent. userProductId and supplyUserId are filled only in
     * dealResponse, so until then they are "", and comparisons with userId treat the viewer as
     * someone other than the seller. status holds the value getshouc sends next: "2" while the
     * listing is not collected and "0" while it is collected.
     */
    private String buyProductId = "", userProductId = "", supplyUserId = "", userId, status = "2";

    /**
     * Main-thread handler built in initData. getReportNum posts message 1 to it, and onDestroy
     * clears it.
     */
    private Handler mHandler;
    private TradingSupplyRecommendAdapter recommendAdapter;

    /**
     * Kept in a field so the anonymous layout listener can remove itself by reference on its first
     * call.
     */
    private ViewTreeObserver.OnGlobalLayoutListener danviewTree;

    /**
     * Content view of the more-menu. initPopupWindowView must inflate it before initPopupWindow
     * hands it to the PopupWindow.
     */
    private View mPopupWindowView;
    private LinearLayout llShare;
    /**
     * Raw response of the report-count request. It keeps "0", or its last value, when that request
     * fails. dealResponse parses it as an int to decide whether the first-use guide anchors on the
     * blue mark.
     */
    private String reportNum = "0";

    /**
     * Comma-split shooting addresses and times. Index i belongs to entry i of the server's media
     * list, not to the pager order built in dealResponse.
     */
    private String[] addresssplit, shootingsplit;
    /**
     * Cursor into carTypeDataList for freight estimates. getDeliveryFeesSecondData and the
     * scroller's completion listener each advance it one car type at a time.
     */
    private int currentDeliveryIndex = 0; // 物流费的当前索引
    private String deliveryFees = ""; // 物流费
    /**
     * Filled by getCarTypeData and never cleared, so it only grows while the page is open.
     */
    private List<CarTypeData> carTypeDataList = new ArrayList<>(); // 车辆类型
    /**
     * startCity is set in getinfo from the listing's area. endCity is set in getAddressWithIP from
     * the viewer's IP city. Both are normalised by MmtUtil.getCarTypeAddress, and getCarTypeData
     * needs both non-empty.
     */
    private String startCity = "", endCity = ""; // 起始城市、目的城市
    /**
     * Display lines for the freight scroller. getDeliveryFeesSecondData collects up to two lines
     * here before scrolling starts. Later lines go straight to the scroller through addList.
     */
    private List<String> monyList = new ArrayList<>(); // 物流费
    /**
     * Number of successful estimates collected before scrolling. It stops the initial fetch chain
     * at two.
     */
    private int obtainedFeesCount = 0; // 物流费的获取数量
    /**
     * Pager list ordered as VR (type 2), explanation video (3), short videos (1), then images (0).
     * The type tabs and onPageSelected index into it with pager positions. It is null until
     * dealResponse finds media.
     */
    private List<MapPicMoveData> imageBeanList;//全部文件类型集合(图片，小视频，VR，实景视频)
    /**
     * True while the last shop recommendation is fully visible. A drag that starts in that state
     * opens the seller's shop.
     */
    private boolean isAtEnd = false;

    /**
     * Starts this page directly, putting the id under the same "buyProductId" key that initData
     * reads.
     */
    public static void show(Context context, String buyProductId) {
        Bundle bundle = new Bundle();
        bundle.putString("buyProductId", buyProductId);
        MmtUtil.startActivity(context, TradingSupplyActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_supply);
        // Keeps the screen on while the page is open. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initData must run first because initView reads mScreenWidth and getinfo posts
        // buyProductId, both of which it sets.
        initData();
        initView();
        // The popup must exist before addListeners wires ivMore and ivTopMore, whose handlers use
        // popupWindow directly.
        initPopupWindow();
        getinfo();
        getSupplyVideo();
        addListeners();
        // Records the visit in a comma-joined preference string. The id is appended on every visit
        // without a duplicate check, so a stored "5" becomes "5,12" and then "5,12,12". An empty
        // or "0" id is not recorded.
        if (!TextUtils.isEmpty(buyProductId) && !buyProductId.equals("0")) {
            String readSupplyIdList = PreferencesManager.getInstance().getReadSupplyIdList();
            readSupplyIdList = readSupplyIdList + "," + buyProductId;
            PreferencesManager.getInstance().setReadSupplyIdList(readSupplyIdList);
        }
    }

    private void initData() {
        ContextUtils.getAppContext().setSupplySound(false);
        headerHight = CommonUtil.dpTopx(this, 75);
        buyProductId = getIntent().getStringExtra("buyProductId");
        // Read again in onResume, so a login done on another page reaches the self-checks in the
        // click handlers.
        userId = PreferencesManager.getInstance().getUserId();
        MobclickAgent.onEventObject(this, "supply_details", null);
        mScreenWidth = SystemUtil.getScreenWidth(this);
        mScreenHeight = SystemUtil.getScreenHeight(this);
        lwidth = CommonUtil.dpTopx(this, 87);
        lheight = CommonUtil.dpTopx(this, 154);
        swidth = SystemUtil.getScreenWidth(this);
        // Created here on the main thread, so messages it handles, and with them dealResponse,
        // always run on the main thread.
        mHandler = new MyHandler(this);
    }

    private void initView() {
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        // Applies only when the status bar is taller than 18 dp. The title bar is then pushed down
        // by the bar's height, and the header gets the same top padding, so neither sits under the
        // status bar.
        if (statusBarHeight > CommonUtil.dpTopx(this,18)){
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
            rl.setMargins(0, statusBarHeight, 0, 0);
            binding.rlTitle.setLayoutParams(rl);
            binding.headerParent.setPadding(CommonUtil.dpTopx(this,20),statusBarHeight, CommonUtil.dpTopx(this,20),CommonUtil.dpTopx(this,10));
        }
        // Shown before any request starts. getinfo's callbacks dismiss it.
        mWaitingDialog = new CommonWaitingDialog(this);
        mWaitingDialog.show();
        binding.rlMore.setFocusable(true);
        binding.rlMore.setFocusableInTouchMode(true);
        binding.rlMore.requestFocus();

        // Keeps the video banner at a 327:130 width-to-height ratio of the width left after 48 dp
        // of margins. Multiplying before dividing keeps integer precision. At 1080 px wide and
        // density 3: (1080 − 144) × 130 / 327 = 372 px.
        int jybHeight = (mScreenWidth - CommonUtil.dpTopx(this, 48)) * 130 / 327;
        RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, jybHeight);
        llp.topMargin = CommonUtil.dpTopx(this, 43);
        llp.rightMargin = CommonUtil.dpTopx(this, 15);
        llp.leftMargin = CommonUtil.dpTopx(this, 15);
        llp.bottomMargin = CommonUtil.dpTopx(this, 15);
        binding.llVideo.setLayoutParams(llp);

        // 设置文本为下划线
        binding.tvJyb.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 设置事件监听
     */
    private void addListeners() {
        // View.setOnScrollChangeListener exists only from API 23. On older devices the header does
        // not fade and the tabs do not follow the scroll, though tapping a tab still scrolls.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.svInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int y, int i2, int i3) {
                    // The header fades in once the page has scrolled 200 px and fades out above
                    // that. Both fades are requested on every scroll event, not only when the
                    // threshold is crossed.
                    if (y >= 200) {
                        AnimationUtil.fadeIn(binding.headerParent);
                    } else {
                        AnimationUtil.fadeOut(binding.headerParent);
                    }

                    // Checks the deepest section first so that the furthest section reached wins.
                    // With a 225 px header and tvSupplyDetail at 1500 px, the detail tab lights
                    // from y = 1275 until y reaches tvComment's top minus 225.
                    if (y >= (binding.tvComment.getTop() - headerHight)) {
                        setIndicates(2);
                    } else if (y >= (binding.tvSupplyDetail.getTop() - headerHight)) {
                        setIndicates(1);
                    } else {
                        setIndicates(0);
                    }
                }
            });
        }

        // Opens the community video list for the listing's videoId. dealResponse shows llShoot
        // only when that id is non-empty.
        binding.llShoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null) {
                    ARouterUtil.showCommunityVideoListActivity(info.getVideoId(), info.getVideoId(), 2);
                }
            }
        });
        // Setting a click listener makes the header clickable, so it consumes taps that land on
        // it.
        binding.headerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ivTransaction1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        binding.ivTransaction.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        // Opens the listing's jyb page from info. Taps are ignored until the detail response has
        // arrived.
        binding.llLan.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (info != null) {
                    CommonLinkDetailActivity.show(TradingSupplyActivity.this, info.getJybUrl(), "供应详情");
                }
            }
        });
        // Opens a fixed guide page. dealResponse shows this view instead of llLan when isLine is
        // "1".
        binding.ivYidanbao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(TradingSupplyActivity.this, "http://app.example/nurserystock/app/guide/index.html", "供应详情");
            }
        });
        // An empty or "0" seller id means the seller has no shop, so a toast replaces the
        // navigation.
        binding.rlUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                    ARouterUtil.showMineMiaoShopActivity(supplyUserId);
                } else {
                    MessageUtil.showToast("该用户暂未开通苗店");
                }
            }
        });
        binding.ivFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // fullScroll(FOCUS_BACKWARD) jumps to the top of the scroll view, where the supply section
        // begins.
        binding.llSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.svInfo.fullScroll(View.FOCUS_BACKWARD);
            }
        });
        // Scrolls to the same offset that the scroll listener uses as the detail threshold, so the
        // detail tab lights on arrival.
        binding.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.svInfo.smoothScrollTo(0, binding.tvSupplyDetail.getTop() - headerHight);
            }
        });
        // Same scroll for the recommendations section. getRecommended hides this tab when there is
        // nothing to recommend.
        binding.llRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.svInfo.smoothScrollTo(0, binding.tvComment.getTop() - headerHight);
            }
        });
        // Toggles the shared menu. offsetX lines up the popup's right edge with the icon's right
        // edge, using the width measured in initPopupWindow. A 96 px icon and a 360 px menu give
        // −264, so the menu opens leftward under the icon.
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!popupWindow.isShowing()) {
                    int offsetX = binding.ivMore.getWidth() - popupWindow.getContentView().getMeasuredWidth();
                    int offsetY = 0;
                    PopupWindowCompat.showAsDropDown(popupWindow, binding.ivMore, offsetX, offsetY, Gravity.START);
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        // Same toggle anchored on the top bar's icon, so the menu works whether or not the header
        // has faded in.
        binding.ivTopMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!popupWindow.isShowing()) {
                    int offsetX = binding.ivTopMore.getWidth() - popupWindow.getContentView().getMeasuredWidth();
                    int offsetY = 0;
                    PopupWindowCompat.showAsDropDown(popupWindow, binding.ivTopMore, offsetX, offsetY, Gravity.START);
                } else {
                    popupWindow.dismiss();
                }
            }
        });
        binding.jiantouImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The "他人的供应" label is passed only when the seller differs from the viewer. supplyUserId
        // is "" until dealResponse runs, so any early tap counts as someone else's supply.
        binding.fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否登录
                if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                    return;
                }
                if (info == null) {
                    return;
                }
                String originalPrice = "";
                if (!supplyUserId.equals(userId)) {
                    originalPrice = "他人的供应";
                }

                MmtShareManager.getInstance().showSharePictureDialog(TradingSupplyActivity.this, buyProductId, 0, originalPrice, info);
            }
        });
        // Viewers cannot collect their own listing; for others, getshouc toggles the state. Any
        // exception in these checks is swallowed, and the tap then does nothing.
        binding.tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                try {
                    if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                        return;
                    }
                    if (!supplyUserId.equals(userId)) {
                        getshouc();
                    } else {
                        MessageUtil.showToast("不能收藏自己的产品");
                    }
                } catch (Exception e) {

                }
            }
        });

        binding.gvTubiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Calling goes through a contacts step first. With both contact permissions granted,
        // writeNumber saves the relay numbers and the call starts at once. Otherwise the
        // explanation dialog appears only while contactLimit is 0. Declining places the call and
        // sets contactLimit to 1. Agreeing requests the permissions with code 111, and
        // onRequestPermissionsResult then places the call. Once contactLimit is non-zero, the call
        // starts without asking.
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                try {
                    if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                        return;
                    }
                    if (!supplyUserId.equals(userId)) {
                        // Defaults to "0" so the call config always receives a product id.
                        String userProductID = "0";
                        if (info != null) {
                            userProductID = info.getUserProductId() + "";
                        }
                        if (TextUtils.isEmpty(userProductID)) {
                            userProductID = "0";
                        }
                        // 请求获取联系人权限
                        if (CommonCheckPermissionActivity.checkPermission(TradingSupplyActivity.this, Manifest.permission.WRITE_CONTACTS)
                                && CommonCheckPermissionActivity.checkPermission(TradingSupplyActivity.this, Manifest.permission.READ_CONTACTS)) {
                            writeNumber();
                            callPhone(userProductID);
                        } else {
                            // contactLimit 0 means the viewer has not yet declined. Once it is set
                            // to 1, later taps skip the dialog and call straight away.
                            if (PreferencesManager.getInstance().getContactLimit() == 0) {
                                CommonContactLimitDialog contactLimitDialog = new CommonContactLimitDialog(TradingSupplyActivity.this);
                                contactLimitDialog.setTitle("苗木通想申请通讯录权限");
                                contactLimitDialog.setContent("为了将苗木通转接电话存到您的手机联系人，以标识苗木通客户来电");
                                contactLimitDialog.setCancel("不允许");
                                contactLimitDialog.setConfirm("同意申请");
                                // An anonymous listener can only capture an effectively final
                                // local, and userProductID is reassigned above, so a final copy is
                                // made.
                                String finalUserProductID = userProductID;
                                contactLimitDialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                                    @Override
                                    public void onCancel() {
                                        callPhone(finalUserProductID);
                                        PreferencesManager.getInstance().setContactLimit(1);
                                    }

                                    @Override
                                    public void onCommit() {
                                        // Request code 111 is matched in
                                        // onRequestPermissionsResult. It writes contacts if both
                                        // permissions are granted and places the call either way.
                                        ActivityCompat.requestPermissions(TradingSupplyActivity.this, new String[]{Manifest.permission.WRITE_CONTACTS,
                                                Manifest.permission.READ_CONTACTS}, 111);
                                    }
                                });
                                contactLimitDialog.show();
                            } else {
                                callPhone(userProductID);
                            }
                        }
                    } else {
                        MessageUtil.showToast("您不能给自己打电话");
                    }
                } catch (Exception e) {

                }
            }
        });

        // Uses the same call configuration as callPhone but skips the contacts step. dealResponse
        // hides this button for vip "3" sellers.
        binding.tvAskPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                try {
                    if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                        return;
                    }
                    if (!supplyUserId.equals(userId)) {
                        String userProductID = "0";
                        if (info != null) {
                            userProductID = info.getUserProductId() + "";
                        }
                        if (TextUtils.isEmpty(userProductID)) {
                            userProductID = "0";
                        }
                        new CallPhoneConfig.Builder()
                                .setActivity(TradingSupplyActivity.this)
                                .setView(binding.tvPhone)
                                .setAnswerUserId(supplyUserId)
                                .setPageType("供应详情")
                                .setReason(binding.tvProductName.getText().toString())
                                .setType(1)
                                .setProductID(userProductID)
                                .build()
                                .callPhone();
                    } else {
                        MessageUtil.showToast("您不能给自己打电话");
                    }
                } catch (Exception e) {

                }
            }
        });

        binding.tvLyl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                // Analytics event with the viewer and listing ids. It is sent before any check, so
                // it counts every tap.
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", PreferencesManager.getInstance().getUserId());
                maps.put("id", buyProductId);
                MobclickAgent.onEventObject(TradingSupplyActivity.this, "goodsDetail_chatClick", maps);
                // The button stays disabled while the checks run, so a second tap cannot start
                // another chat.
                binding.tvLyl.setEnabled(false);
                // Two seller ids are checked: supplyUserId, set by dealResponse, and
                // info.getUserId() from the response. Both must be present and not "0".
                if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                    try {
                        //判断是否登录
                        if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                            binding.tvLyl.setEnabled(true);
                            return;
                        }
                        if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
                            MessageUtil.showToast("该用户未开通此功能");
                            return;
                        }
                        // Chatting with oneself is refused. For other sellers, phone binding and
                        // network are checked, then the chat opens carrying the listing as a card
                        // built from info with flag "1"; tvOpen builds the same card with flag
                        // "0".
                        if (!userId.equals(info.getUserId())) {
                            //判断是否绑定了手机号码
                            if (!MmtUtil.isBindPhone()) {
                                MmtUtil.toBindPhone(TradingSupplyActivity.this);
                                binding.tvLyl.setEnabled(true);
                                return;
                            }
                            // Compares against the string SystemUtil returns for a missing
                            // connection, as the toast states. The chat is not opened offline.
                            if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                binding.tvLyl.setEnabled(true);
                                return;
                            }
                            // 跳转聊天页面
                            TIMUtil.toChat(info.getUserId(), "1", TIMUtil.getSupplyProduct(info, "1"));
                        } else {
                            MessageUtil.showToast("您不能选择和自己聊天");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvLyl.setEnabled(true);
                } else {
                    MessageUtil.showToast("该用户没有开通聊天功能");
                    binding.tvLyl.setEnabled(true);
                }
            }
        });

        // Buying needs a logged-in viewer, a seller with a user id, a seller other than the
        // viewer, and a phone on the viewer's account. A missing phone sends the viewer to bind
        // one first.
        binding.llGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info == null) {
                    return;
                }
                Map<String, Object> maps = new HashMap<>();
                maps.put("userId", PreferencesManager.getInstance().getUserId());
                maps.put("id", buyProductId);
                MobclickAgent.onEventObject(TradingSupplyActivity.this, "goodsDetail_buyClick", maps);
                try {
                    if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(info.getUserId()) && !info.getUserId().equals("0")) {
                        if (!userId.equals(info.getUserId())) {
                            //判断供应实体
                            if (info != null) {

                                // The value read is the viewer's phone number. Empty means the
                                // account has no phone bound.
                                String realName = MmtUtil.getUserData().getPhone();
                                if (TextUtils.isEmpty(realName)) {
                                    MmtUtil.toBindPhone(TradingSupplyActivity.this);
                                } else {
                                    // 跳转购买页面
                                    TradingGoodsBuyActivity.show(TradingSupplyActivity.this, buyProductId, info.getUserId());
                                }
                            }
                        } else {
                            MessageUtil.showToast("不能购买自己的产品");
                        }
                    } else {
                        MessageUtil.showToast("该用户未开通此功能");
                    }
                } catch (Exception e) {

                }
            }
        });
        // Retrying from the empty view repeats the detail request. On success, dealResponse hides
        // the empty view again.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getinfo();
            }
        });

        // The seller-id check is repeated inside toLook, which also handles the login, self, phone
        // and real-name gates.
        binding.ivToLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
                    MessageUtil.showToast("该用户未开通此功能");
                    return;
                }
                toLook();
            }
        });
        // tvBack and tvBackhome belong to the failure layout that dealResponse shows for status
        // "3".
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Finishes, posts GOTO_HOME on the default EventBus for listeners elsewhere, then asks the
        // application to return home.
        binding.tvBackhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // 回首页
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_HOME);
                EventBus.getDefault().post(event);
                ContextUtils.getAppContext().backHome();
            }
        });
        // A configured btnUrl overrides the booking flow: the button opens that page. Otherwise
        // toLook runs.
        binding.llLook.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (info == null) {
                    return;
                }
                if (!TextUtils.isEmpty(info.getBtnUrl())) {
                    CommonLinkDetailActivity.show(TradingSupplyActivity.this, info.getBtnUrl());
                } else {
                    toLook();
                }
            }
        });
        // Lets the floating video be dragged within the screen and opened by a tap. Returning true
        // for every event keeps the MOVE and UP events arriving after DOWN.
        binding.rlVideo.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                switch (action) {
                    // The drag origin and the tap origin both start at the touch-down point.
                    case MotionEvent.ACTION_DOWN:
                        // 获取手指初次接触屏幕时的坐标
                        startDownX = lastMoveX = (int) event.getRawX();
                        startDownY = lastMoveY = (int) event.getRawY();
                        break;
                    // Moves are incremental: each offset is measured from the previous event, not
                    // from the down point, and then applied to the view's current edges.
                    case MotionEvent.ACTION_MOVE:
                        // 获取手指移动后的坐标
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // 获取坐标偏移量
                        int dx = rawX - lastMoveX;
                        int dy = rawY - lastMoveY;
                        // 获取控件原始位置
                        int l = v.getLeft();
                        int r = v.getRight();
                        int t = v.getTop();
                        int b = v.getBottom();
                        // 改变控件显示位置
                        l += dx;
                        r += dx;
                        t += dy;
                        b += dy;

                        // Clamps each edge to the screen while keeping the view's size. Example:
                        // left 100, width 261, screen 1080 and dx = 900 give l = 1000 and r =
                        // 1361. Since r exceeds 1080, r becomes 1080 and l becomes 819.
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > mScreenWidth) {
                            r = mScreenWidth;
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > mScreenHeight) {
                            b = mScreenHeight;
                            t = b - v.getHeight();
                        }
                        // Fresh params with the fixed size and left/top margins replace the old
                        // ones, so the view is positioned by margins at the clamped spot.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(lwidth, lheight);
                        params.setMargins(l, t, 0, 0);
                        binding.rlVideo.setLayoutParams(params);


                        // 记录移动后的位置
                        lastMoveX = rawX;
                        lastMoveY = rawY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Movement of one pixel or more on either axis counts as a drag. Only a
                        // touch that ends exactly at its down point opens the trailer.
                        int differX = Math.abs(((int) event.getRawX()) - startDownX);
                        int differY = Math.abs(((int) event.getRawY()) - startDownY);
                        if (differX != 0 || differY != 0) {

                        } else {
                            // A tap opens info's trailer video in the shop video page with an
                            // empty second argument.
                            ARouterUtil.showMineShopVideoActivity(info.getTrailer(), "");
                        }
                        break;
                }

                // 如果配置的View是button这样的控件，必须返回true
                return true;
            }
        });
        binding.ivVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rlVideo.setVisibility(View.GONE);
            }
        });
        // userProductId is "" until dealResponse runs. getSupplyVideo shows tvGoTotal only when
        // the listing has videos.
        binding.tvGoTotal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                TradingSupplyVideoActivity.show(TradingSupplyActivity.this, userProductId);
            }
        });
        // Each type tab jumps the pager to the first item of its type. Because dealResponse orders
        // imageBeanList by type, the first match is the start of that type's block. If the current
        // page already has the type, nothing moves.
        binding.tvVr.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imageBeanList == null) {
                    return;
                }
                // The pager position indexes imageBeanList directly, since one fragment was built
                // per entry.
                int position = binding.vpLoopAct.getCurrentItem();
                int currentType = imageBeanList.get(position).getType();
                if (currentType == 2) {
                    return;
                }
                for (int i = 0; i < imageBeanList.size(); i++) {
                    int Type = imageBeanList.get(i).getType();
                    if (Type == 2) {
                        binding.vpLoopAct.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        // Jumps to the explanation video (type 3), which dealResponse builds from info's explain
        // video address.
        binding.tvJian.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imageBeanList == null) {
                    return;
                }
                int position = binding.vpLoopAct.getCurrentItem();
                int currentType = imageBeanList.get(position).getType();
                if (currentType == 3) {
                    return;
                }
                for (int i = 0; i < imageBeanList.size(); i++) {
                    int Type = imageBeanList.get(i).getType();
                    if (Type == 3) {
                        binding.vpLoopAct.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        // Jumps to the first short video (type 1).
        binding.tvVideo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imageBeanList == null) {
                    return;
                }
                int position = binding.vpLoopAct.getCurrentItem();
                int currentType = imageBeanList.get(position).getType();
                if (currentType == 1) {
                    return;
                }
                for (int i = 0; i < imageBeanList.size(); i++) {
                    int Type = imageBeanList.get(i).getType();
                    if (Type == 1) {
                        binding.vpLoopAct.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        // Jumps to the first image (type 0), which comes after every video in the list.
        binding.tvImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (imageBeanList == null) {
                    return;
                }
                int position = binding.vpLoopAct.getCurrentItem();
                int currentType = imageBeanList.get(position).getType();
                if (currentType == 0) {
                    return;
                }
                for (int i = 0; i < imageBeanList.size(); i++) {
                    int Type = imageBeanList.get(i).getType();
                    if (Type == 0) {
                        binding.vpLoopAct.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
        // Opens the freight page for this listing, with the id appended as the buyId query value.
        binding.tvDeliveryFees.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String url = "https://app.example/nurserystock/app/deliveryFees/index.html#/fees?buyId=" + buyProductId;
                CommonLinkDetailActivity.show(TradingSupplyActivity.this, url, "供应详情");
            }
        });
        // Sends the quick phrase shown in tvCut as the opening chat message, after the same gates
        // as tvLyl.
        binding.tvOpen.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (info == null) {
                    return;
                }
                binding.tvOpen.setEnabled(false);
                if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                    try {
                        //判断是否登录
                        if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                            binding.tvOpen.setEnabled(true);
                            return;
                        }

                        if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
                            MessageUtil.showToast("该用户未开通此功能");
                            return;
                        }
                        if (!userId.equals(info.getUserId())) {
                            //判断是否绑定了手机号码
                            if (!MmtUtil.isBindPhone()) {
                                MmtUtil.toBindPhone(TradingSupplyActivity.this);
                                binding.tvOpen.setEnabled(true);
                                return;
                            }
                            if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                binding.tvOpen.setEnabled(true);
                                return;
                            }
                            //带快捷语跳转聊天页面
                            String quick = binding.tvCut.getText().toString();
                            // If tvCut is empty, nothing is sent. dealResponse fills tvCut from
                            // the first "@"-separated preference entry or a default phrase.
                            if (!TextUtils.isEmpty(quick)) {
                                ARouterUtil.showChatConversationActivity(info.getUserId(), "10", quick, TIMUtil.getSupplyProduct(info, "0"));
                            }
                        } else {
                            MessageUtil.showToast("您不能选择和自己聊天");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvOpen.setEnabled(true);
                } else {
                    MessageUtil.showToast("该用户没有开通聊天功能");
                    binding.tvOpen.setEnabled(true);
                }
            }
        });

        // Opens the seller's shop filtered by this listing's scientific name.
        binding.tvGoodsTotal.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (info != null) {
                    if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                        ARouterUtil.showMineMiaoShopActivity(supplyUserId, info.getScientificName());
                    } else {
                        MessageUtil.showToast("该用户暂未开通苗店");
                    }
                }
            }
        });

        // Opens the evaluation list by product id. getinfo makes rlEvaluate visible only when the
        // comment count is above zero.
        binding.rlEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TradingEvaluateListActivity.show(TradingSupplyActivity.this, info.getUserProductId());
            }
        });
    }

    /**
     * Shared by the contact paths and the permission result. It asks CallPhoneConfig for a type 1
     * call to the seller from this page, giving the displayed product name as the reason and
     * tvPhone as the anchor view.
     */
    private void callPhone(String userProductID) {
        new CallPhoneConfig
                .Builder()
                .setActivity(this)
                .setView(binding.tvPhone)
                .setAnswerUserId(supplyUserId)
                .setPageType("供应详情")
                .setReason(binding.tvProductName.getText().toString())
                .setType(1)
                .setProductID(userProductID)
                .build()
                .callPhone();
    }

    /**
     * 获取通讯录号码，调用写入接口
     */
    private void writeNumber() {
        // Checks the permissions again because onRequestPermissionsResult also calls this method.
        // The request has no parameters. Its JSON array of name/phoneNumber objects is grouped by
        // name and written to the contacts.
        if (CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.READ_CONTACTS)
                && CommonCheckPermissionActivity.checkPermission(this, Manifest.permission.WRITE_CONTACTS)) {
            OkHttpManager.getInstance().postAsyn(SuffixUtil.writeNumber, null, new ResultBack() {
                @Override
                public void onResponse(final String response, String other) {
                    if (!TextUtils.isEmpty(response)) {
                        // 子线程处理查询与写入联系人
                        HiExecutor.INSTANCE.execute(()->{
                            // Runs on the executor thread, so the parsing and contact writes stay
                            // off the main thread. The trailing string is the task name given to
                            // HiExecutor.
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                int length = jsonArray.length();
                                if (length > 0) {
                                    // Groups numbers under their name.
                                    // [{name:"A",phoneNumber:"1"},{name:"A",phoneNumber:"2"},{name:"B",phoneNumber:""}]
                                    // gives {A:[1,2]}. Entries without a number are dropped. A
                                    // missing name becomes "" through optString, so all unnamed
                                    // numbers share one list.
                                    HashMap<String, List<String>> listHashMap = new HashMap<>();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject item = jsonArray.getJSONObject(i);
                                        String phoneNumber = item.optString("phoneNumber");
                                        if (!TextUtils.isEmpty(phoneNumber)) {
                                            String phoneName = item.optString("name");
                                            if (listHashMap.get(phoneName) == null) {
                                                List<String> phoneList = new ArrayList<>();
                                                phoneList.add(phoneNumber);
                                                listHashMap.put(phoneName, phoneList);
                                            } else {
                                                listHashMap.get(phoneName).add(phoneNumber);
                                            }
                                        }
                                    }
                                    if (listHashMap.size() > 0) {
                                        try {
                                            // 调用写入通讯录方法
                                            InputPhoneUtil.queryAddContacts(TradingSupplyActivity.this, listHashMap);
                                            // Stores 2 only after queryAddContacts returns without
                                            // an exception.
                                            PreferencesManager.getInstance().setMMTPhone(2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        },"ChatBook:处理WriteNumber结果");
                    }
                }

                // Errors and failures are silent. The call does not wait for this request.
                @Override
                public void onErrorMessage(String errorCode, String errorMessage) {

                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }

    //预约看货按钮处理
    private void toLook() {
        // Booking a viewing requires a seller user id, a logged-in viewer, a seller other than the
        // viewer, a bound phone, and a real-name status other than "0". Each failed gate shows its
        // own toast or redirect. The booking page receives all of info.
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
            MessageUtil.showToast("该用户未开通此功能");
            return;
        }
        // 判断是否登录
        if (MmtUtil.isLogin(this)) {
            if (!userId.equals(info.getUserId())) {
                // 获取登录用户的数据
                UserData userData = MmtUtil.getUserData();
                String mobile = userData.getPhone();
                String isRealname = userData.getIsRealName();
                if (TextUtils.isEmpty(mobile)) {
                    MmtUtil.toBindPhone(this);
                } else {
                    // 判断实名认证
                    if (isRealname.equals("0")) {
                        MmtUtil.toRealNameAuth(this, "供应详情-预约看货");
                    } else {// 已实名认证
                        TradingGoodsPreLookActivity.show(this, info);
                    }
                }
            } else {
                MessageUtil.showToast("不能自己预约自己");
            }
        }
    }

    // 获取产品信息
    private void getinfo() {
        // Posts buyId to the detail endpoint. Every outcome dismisses the spinner. An error
        // message or a null parse shows the empty view, while a network failure only dismisses the
        // spinner.
        Map<String, Object> maps = new HashMap<>();
        maps.put("buyId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.proDetails, maps, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.svInfo);
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                // A null parse result replaces any earlier info.
                info = GsonUtil.parseObject(response, SupplyData.class);
                if (info == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.svInfo);
                } else {
                    // startCity is the loading city for getCarTypeData, normalised from the
                    // listing's full area name.
                    startCity = MmtUtil.getCarTypeAddress(info.getFullAreaName());
                    // The count must be an integer string. The evaluation row appears only for a
                    // count above zero.
                    if (!TextUtils.isEmpty(info.getCommentCount())) {
                        if (Integer.parseInt(info.getCommentCount()) > 0) {
                            binding.rlEvaluate.setVisibility(View.VISIBLE);
                            binding.vwTrade.setVisibility(View.VISIBLE);
                            binding.tvEvaluate.setText("评价(" + info.getCommentCount() + ")");
                        }
                    }
                    // Starts the freight chain: IP city, then car types, then estimates.
                    getAddressWithIP(); // 获取物流信息
                    // Shop recommendations are fetched only for vip "1", "2" or "3".
                    if ("1".equals(info.getVip()) || "2".equals(info.getVip()) || "3".equals(info.getVip())) {
                        getShopProductRec(); // 获取商品推荐信息
                    }
                    //设置按钮图片和文字
                    if (!TextUtils.isEmpty(info.getBtnPic())) {
                        ImageUtil.intoImageView(TradingSupplyActivity.this, info.getBtnPic(), binding.ivLook);
                    }
                    if (!TextUtils.isEmpty(info.getBtnName())) {
                        binding.tvLook.setText(info.getBtnName());
                    }

                    // Unless isShowJyb is "1", the jyb link and its suffix are hidden and the
                    // prefix gets a fixed prompt.
                    if (TextUtils.isEmpty(info.getIsShowJyb()) || !info.getIsShowJyb().equals("1")) {
                        binding.tvJyb.setVisibility(View.GONE);
                        binding.tvJybPrefix.setText("请使用在线交易,以保障您的资金安全");
                        binding.tvJybSuffix.setVisibility(View.GONE);
                    }

                    // dealResponse is not called directly here. getReportNum sends the message
                    // through mHandler, which initData built on the main thread, once the report
                    // count request has ended, so the page layout runs on a later turn of the main
                    // loop after this callback has returned. onDestroy can still drop it by
                    // clearing the handler.
                    getReportNum();
                    // Runs alongside getReportNum. Its result does not depend on dealResponse.
                    getRecommended();
                }
                // Dismissed on both the null branch and the success branch.
                if (mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取举报的次数
     */
    private void getReportNum() {
        // Needs info to be set. The key "tartgetUserId" is sent exactly as written here.
        Map<String, Object> maps = new HashMap<>();
        maps.put("tartgetUserId", info.getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.reportNum, maps, new ResultBack() {
            @Override
            public void onResponse(String response, String otherResponse) {
                // Stored raw. dealResponse parses it when the first-use guide is decided.
                reportNum = response;
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(Exception e) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * 设置指示器样式
     * @param position
     */
    private void setIndicates(int position) {
        // Highlights one of the three section tabs with the select colour and its underline icon,
        // and resets the other two. Positions other than 0, 1 and 2 change nothing.
        if (position == 0) {
            binding.tvSupply.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.tvDetail.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.tvRecommended.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.ivSupply.setVisibility(View.VISIBLE);
            binding.ivDetail.setVisibility(View.INVISIBLE);
            binding.ivRecommended.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            binding.tvSupply.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.tvDetail.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.tvRecommended.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.ivSupply.setVisibility(View.INVISIBLE);
            binding.ivDetail.setVisibility(View.VISIBLE);
            binding.ivRecommended.setVisibility(View.INVISIBLE);
        } else if (position == 2) {
            binding.tvSupply.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.tvDetail.setTextColor(getResources().getColor(R.color.common_default_text_color));
            binding.tvRecommended.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.ivSupply.setVisibility(View.INVISIBLE);
            binding.ivDetail.setVisibility(View.INVISIBLE);
            binding.ivRecommended.setVisibility(View.VISIBLE);
        }
    }

    // 获取推荐信息
    private void getRecommended() {
        // The listing id is sent under the key "userProductId".
        Map<String, Object> maps = new HashMap<>();
        maps.put("userProductId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.recommendProduct, maps, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.llRecommended.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.llRecommended.setVisibility(View.GONE);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                // The tab is shown first and hidden again when the list is empty. A body that is
                // not a JSON array leaves it shown.
                binding.llRecommended.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(response)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(response);
                        List<RecommendProductData> recData = new ArrayList<>();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            // Entries are added as parsed, so a null parse result still takes a
                            // slot in the adapter list.
                            RecommendProductData data = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(),
                                    RecommendProductData.class);
                            recData.add(data);
                        }
                        if (length > 0) {
                            recommendAdapter = new TradingSupplyRecommendAdapter(TradingSupplyActivity.this, recData);
                            binding.gvRecommend.setAdapter(recommendAdapter);
                            // tvComment is the section title whose top the scroll listener and the
                            // tab use as the recommendations offset.
                            binding.tvComment.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvComment.setVisibility(View.GONE);
                            binding.llRecommended.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.tvComment.setVisibility(View.GONE);
                    binding.llRecommended.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Lays out the page from info once the report count has arrived. Everything inside the try is
     * grouped so that any exception shows the empty view. The online badge and quick phrase after
     * the try still run.
     */
    private void dealResponse() {
        try {
            // Seed listings show the buy button only when qualifications are "2". Other listings
            // keep the layout's default visibility.
            if (!TextUtils.isEmpty(info.getIsSeed()) && info.getIsSeed().equals("1")) {
                if (!info.getIsQualifications().equals("2")) {
                    binding.llGoumai.setVisibility(View.GONE);
                } else {
                    binding.llGoumai.setVisibility(View.VISIBLE);
                }
            }
            // The shoot entry appears only when the listing has a videoId, which its click handler
            // passes on.
            if (TextUtils.isEmpty(info.getVideoId())) {
                binding.llShoot.setVisibility(View.GONE);
            } else {
                binding.llShoot.setVisibility(View.VISIBLE);
            }
            // An empty or unparsable order price counts as 0, which leaves tvTotalPrice untouched.
            // A value such as "12500" shows "已成交" plus DecimalUtil.formatNoDot's form of it.
            String orderPrice = info.getOrderPrice();
            if (TextUtils.isEmpty(orderPrice)) {
                orderPrice = "0";
            }
            double orderDou = 0.0;
            try {
                orderDou = Double.parseDouble(orderPrice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (orderDou > 0) {
                binding.tvTotalPrice.setText("已成交" + DecimalUtil.formatNoDot(orderDou) + "元");
                binding.tvTotalPrice.setVisibility(View.VISIBLE);
            }
            // A positive mjhSel shows the banner at 121/750 of the screen width: 1080 × 121 / 750
            // = 174 px. Empty, zero, negative or unparsable values hide it.
            int mjhSub = 0;
            String mjhSel = info.getMjhSel();
            if (!TextUtils.isEmpty(mjhSel)) {
                try {
                    mjhSub = Integer.parseInt(mjhSel);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (mjhSub <= 0) {
                binding.ivMjh.setVisibility(View.GONE);
            } else {
                int height = swidth * 121 / 750;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                binding.ivMjh.setLayoutParams(layoutParams);
                binding.ivMjh.setBackgroundResource(R.mipmap.icon_bg_mjh);
                binding.ivMjh.setVisibility(View.VISIBLE);
            }
            // 判断供应的状态，是否被举报或者关闭
            if (info.getStatus().equals("3")) {
                // Status "3" shows the failure layout and returns. Everything below in the try is
                // skipped, including the assignment of supplyUserId.
                binding.ellNoData.setVisibility(View.GONE);
                binding.llFail.setVisibility(View.VISIBLE);
                binding.rlTitle.setVisibility(View.GONE);
                return;
            }
            // isLine "1" shows ivYidanbao; any other value shows llLan. isLine also picks the
            // guide's anchor at the end.
            if (info.getIsLine().equals("1")) {
                binding.ivYidanbao.setVisibility(View.VISIBLE);
                binding.llLan.setVisibility(View.GONE);
            } else {
                binding.llLan.setVisibility(View.VISIBLE);
                binding.ivYidanbao.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(info.getIsSeeGoods()) || info.getIsSeeGoods().equals("0")) {
                binding.rlSeeGood.setVisibility(View.GONE);
            } else {
                binding.rlSeeGood.setVisibility(View.VISIBLE);
            }
            // Both strings hold one comma-separated piece per server media entry. An empty string
            // yields an empty array rather than [""].
            String address = info.getAddressList();// 多个图片对应的多个地点和拍摄时间
            String shooting = info.getShootingTime();
            addresssplit = new String[0];
            if (!TextUtils.isEmpty(address)) {
                addresssplit = address.split(",");
            }
            shootingsplit = new String[0];
            if (!TextUtils.isEmpty(shooting)) {
                shootingsplit = shooting.split(",");
            }
            List<MapPicMoveData> mapPicMove = info.getMapPicMove();
            if (mapPicMove.size() > 0) {
                // This imageBeanList is a local that shadows the field; initMyPageAdapter stores
                // it into the field. videoList collects type 1 entries, and VideoList collects
                // type 0 entries.
                List<MapPicMoveData> imageBeanList = new ArrayList<>();//全部文件类型集合(图片，小视频，VR，实景视频)
                List<MapPicMoveData> videoList = new ArrayList<>();//小视频集合
                List<MapPicMoveData> VideoList = new ArrayList<>();//图片集合
                ArrayList<MapPicMoveData> imageAdrsList = new ArrayList<>();//详情中的图片和视频集合
                // Counts kinds of media, not items. VR, the explanation video, any short videos
                // and any images each add one, so three images plus one video give 2.
                int imageBeanSize = 0;//媒体类型数量
                binding.llPng.removeAllViews();
                // VR is added only when the cover is an http address. Its files value joins the
                // cover and the VR address with "#", or ends in a bare "#" when there is no VR
                // address.
                if (!TextUtils.isEmpty(info.getProductVrCover()) && info.getProductVrCover().contains("http")) {
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    mapPicMoveData.setType(2);
                    String url = info.getProductVrCover() + "#";//封面图
                    if (!TextUtils.isEmpty(info.getProductVr())) {//vr视频
                        url = url + info.getProductVr();
                    }
                    mapPicMoveData.setFiles(url);
                    imageBeanList.add(mapPicMoveData);
                    imageBeanSize = 1;
                    binding.tvVr.setVisibility(View.VISIBLE);
                }
                // The explanation video is also added only when its address contains "http".
                if (!TextUtils.isEmpty(info.getExplainVideo()) && info.getExplainVideo().contains("http")) {//实景视频
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    mapPicMoveData.setType(3);
                    mapPicMoveData.setFiles(info.getExplainVideo());
                    imageBeanList.add(mapPicMoveData);
                    imageBeanSize++;
                    binding.tvJian.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < mapPicMove.size(); i++) {
                    MapPicMoveData mapPicMoveData = mapPicMove.get(i);
                    // Short videos are stored as video URL + "#" + cover URL. The video part uses
                    // getGyvoiPrefix and the cover part uses getPrefix, each joined to the name
                    // FileUtil extracts from the same files value. Types other than 0 and 1 are
                    // ignored here.
                    if (mapPicMoveData.getType() == 1) {
                        MapPicMoveData picMoveData = new MapPicMoveData();
                        picMoveData.setType(mapPicMoveData.getType());
                        String picUrl = info.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles());
                        String videoUrl = info.getGyvoiPrefix() + FileUtil.getVideoStr(mapPicMoveData.getFiles());
                        picMoveData.setFiles(videoUrl + "#" + picUrl);
                        videoList.add(picMoveData);
                        binding.tvVideo.setVisibility(View.VISIBLE);
                    } else if (mapPicMoveData.getType() == 0) {
                        MapPicMoveData picMoveData = new MapPicMoveData();
                        picMoveData.setType(mapPicMoveData.getType());
                        String showUrl = mapPicMoveData.getFiles();
                        // Relative image names get the prefix and the 750-750c style suffix.
                        // Absolute ones are used as they are.
                        if (!showUrl.contains("http")) {
                            showUrl = info.getPrefix() + mapPicMoveData.getFiles() + "?x-oss-process=style/750-750c";
                        }
                        picMoveData.setFiles(showUrl);
                        VideoList.add(picMoveData);
                        binding.tvImg.setVisibility(View.VISIBLE);
                    }
                }
                // The order is fixed whatever the server order: VR, explanation video, short
                // videos, images. The type tabs rely on it to find each block's start.
                imageBeanList.addAll(videoList);
                imageBeanList.addAll(VideoList);
                if (videoList.size() > 0) {
                    imageBeanSize++;
                }
                if (VideoList.size() > 0) {
                    imageBeanSize++;
                }
                // The type bar appears only with two or more kinds. Its highlight is taken from
                // the first entry, so it matches page 0.
                if (imageBeanSize >= 2) {//有两种及以上媒体类型时显示类型切换栏
                    binding.llVr.setVisibility(View.VISIBLE);
                    int firstType = imageBeanList.get(0).getType();
                    if (firstType == 2) {
                        binding.tvVr.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvVr.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (firstType == 3) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvJian.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (firstType == 1) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvVideo.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (firstType == 0) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvImg.setTextColor(Color.parseColor("#ffffff"));
                    }
                } else {
                    binding.llVr.setVisibility(View.GONE);
                }
                // The split arrays are passed along so image fragments can be flagged when they
                // have a time or an address.
                initMyPageAdapter(imageBeanList, addresssplit, shootingsplit);//加载轮播中的多媒体
                // Builds the scrolling detail strip in server order. Index i lines up with the
                // address and time arrays here. imageAdrsList gets one entry per video or image in
                // strip order for the full-screen viewer.
                for (int i = 0; i < mapPicMove.size(); i++) {
                    MapPicMoveData mapPicMoveData = mapPicMove.get(i);
                    final View view = LayoutInflater.from(this).inflate(R.layout.trading_supply_detail_png_item, null);
                    final ImageView imageView = view.findViewById(R.id.iv_item_image);
                    LinearLayout llVideo = view.findViewById(R.id.ll_one_video);
                    TextView tvTimeAddress = view.findViewById(R.id.tv_time_address);
                    String url = "";
                    if (mapPicMoveData.getType() == 1) {
                        // 横向滚动条时的地址
                        if (mapPicMoveData.getFiles().contains("http")) {
                            // Thumbnails use the 92z style. The cover name comes from
                            // FileUtil.getPicStrNoSuffix and is prefixed only when it is not
                            // already absolute.
                            url = FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/92z";
                        } else {
                            url = info.getPrefix() + FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles()) + "?x-oss-process=style/92z";
                        }
                        String videoUrl = FileUtil.getVideoStr(mapPicMoveData.getFiles());
                        // The video prefix is added only for names containing ".mp4". Other values
                        // keep FileUtil.getVideoStr's result unchanged.
                        if (mapPicMoveData.getFiles().contains(".mp4")) {
                            videoUrl = info.getGyvoiPrefix()  + FileUtil.getVideoStr(mapPicMoveData.getFiles());
                        }
                        MapPicMoveData picMoveData = new MapPicMoveData();
                        picMoveData.setFiles(videoUrl + "#" + url);
                        picMoveData.setType(mapPicMoveData.getType());
                        imageAdrsList.add(picMoveData);
                        llVideo.setVisibility(View.VISIBLE);
                    } else if (mapPicMoveData.getType() == 0) {
                        //时间展示地区展示
                        String timeAddress = "";
                        // Time and place are joined with two spaces, and "#" or empty pieces are
                        // skipped. Time "T" with address "A" gives "T  A", and time "#" with
                        // address "A" gives "A". The label is hidden when both are missing.
                        if (shootingsplit.length > i) {
                            String shootingTime = shootingsplit[i];
                            if (!TextUtils.isEmpty(shootingTime) && !shootingTime.equals("#")) {
                                timeAddress = shootingTime + "  ";
                            }
                        }
                        if (addresssplit.length > i) {
                            String addressCity = addresssplit[i];
                            if (!TextUtils.isEmpty(addressCity) && !addressCity.equals("#")) {
                                timeAddress = timeAddress + addressCity;
                            }
                        }
                        if (TextUtils.isEmpty(timeAddress)) {
                            tvTimeAddress.setVisibility(View.GONE);
                        } else {
                            tvTimeAddress.setText(timeAddress);
                            tvTimeAddress.setVisibility(View.VISIBLE);
                        }
                        // 横向滚动条时的地址
                        url = mapPicMoveData.getFiles();
                        if (!url.contains("http")){
                            url = info.getPrefix() + url + "?x-oss-process=style/92z";
                        }
                        MapPicMoveData picMoveData = new MapPicMoveData();
                        picMoveData.setFiles(url);
                        picMoveData.setType(mapPicMoveData.getType());
                        imageAdrsList.add(picMoveData);
                    }
                    // Each strip item is resized to the screen width with the image's aspect
                    // ratio: an 800×600 image on a 1080 px screen gets 1080×810. Only larger
                    // images are rescaled, so a 2000×1500 image becomes a 0.54-scaled 1080×810
                    // copy.
                    ImageUtil.intoImageViewBitmapListener(this, url, new ImageUtil.LoadImgBitmapListener() {
                        @Override
                        public void onComplete(Bitmap resource) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            int widthImg = swidth;
                            int heightImg = widthImg * height / width;
                            // 对获取到的宽高进行赋值
                            LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(widthImg,
                                    heightImg);
                            // Leaves a 5 dp gap below each strip item.
                            parmas.bottomMargin = CommonUtil.dpTopx(TradingSupplyActivity.this, 5);
                            view.setLayoutParams(parmas);
                            float scale = (float) widthImg / width;
                            if (scale < 1) {
                                Matrix matrix = new Matrix();
                                matrix.postScale(scale, scale);
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, true);
                                imageView.setImageBitmap(bitmap);
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    });

                    binding.llPng.addView(view);
                    // The loop index is copied into a final local so the click listener can
                    // capture it. It is the start index into imageAdrsList for the full-screen
                    // viewer.
                    int finalI = i;
                    view.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            if (info == null) {
                                return;
                            }
                            // 多视频类型跳转
                            CommonVideoAndImgActivity.showMC(TradingSupplyActivity.this, imageAdrsList, finalI, info);
                        }
                    });
                }
            } else {
                // 没有媒体文件时隐藏轮播，显示默认图片
                binding.vpLoopAct.setVisibility(View.GONE);
                binding.ivTransaction1.setVisibility(View.VISIBLE);
            }
            // Shows the trimmed evaluation text, or hides its divider, title and body when the
            // text is empty.
            String evaluate = info.getEvaluate();
            if (TextUtils.isEmpty(evaluate)) {
                binding.vwEvaluate.setVisibility(View.GONE);
                binding.tvEvaluateTitle.setVisibility(View.GONE);
                binding.tvSupplyEvaluate.setVisibility(View.GONE);
            } else {
                binding.vwEvaluate.setVisibility(View.VISIBLE);
                binding.tvEvaluateTitle.setVisibility(View.VISIBLE);
                binding.tvSupplyEvaluate.setText(evaluate.trim());
                binding.tvSupplyEvaluate.setVisibility(View.VISIBLE);
            }
            // Reaching this point means the layout succeeded: the failure and empty views are
            // hidden and the title bar is shown.
            binding.llFail.setVisibility(View.GONE);
            binding.rlTitle.setVisibility(View.VISIBLE);
            binding.ellNoData.doTipsHide(binding.svInfo);
            binding.ellNoData.setVisibility(View.GONE);

            // A missing or "null" vip becomes "0". A missing, "null" or "0" vipLv becomes "1", so
            // vip "2" with an empty level shows "钻石1年".
            String vip = info.getVip();
            String viplv = info.getVipLv();
            if (TextUtils.isEmpty(vip) || vip.equals("null")) {
                vip = "0";
            }
            if (TextUtils.isEmpty(viplv) || viplv.equals("null")) {
                viplv = "1";
            }
            if (viplv.equals("0")) {
                viplv = "1";
            }

            // Counts the badges shown. The grade row always adds one, so two or more means at
            // least one other badge is present, which switches to the flow layout. With only the
            // grade, the compact grade-and-days line is used.
            int vipCount = 0;
            if (vip.equals("0")) {
                binding.tvDiamond.setVisibility(View.GONE);
                binding.tvGold.setVisibility(View.GONE);
                binding.tvGlory.setVisibility(View.GONE);
            } else if (vip.equals("1")) {//黄金会员
                vipCount++;
                binding.tvGold.setText("黄金" + viplv + "年");
                binding.tvDiamond.setVisibility(View.GONE);
                binding.tvGold.setVisibility(View.VISIBLE);
                binding.tvGlory.setVisibility(View.GONE);
            } else if (vip.equals("2")) {//钻石会员
                vipCount++;
                binding.tvDiamond.setText("钻石" + viplv + "年");
                binding.tvDiamond.setVisibility(View.VISIBLE);
                binding.tvGold.setVisibility(View.GONE);
                binding.tvGlory.setVisibility(View.GONE);
            } else if (vip.equals("3")) {//荣耀会员
                vipCount++;
                binding.tvGlory.setText("荣耀" + viplv + "年");
                binding.tvDiamond.setVisibility(View.GONE);
                binding.tvGold.setVisibility(View.GONE);
                binding.tvGlory.setVisibility(View.VISIBLE);
                // Glory members also get a 150×53 dp frame, a head icon and red name text.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.ivGlory.getLayoutParams();
                lp.width = CommonUtil.dpTopx(this, 150);
                lp.height = CommonUtil.dpTopx(this, 53);
                binding.ivGlory.setLayoutParams(lp);
                binding.ivGlory.setBackgroundResource(R.mipmap.icon_glory_picry);
                binding.ivGloryHead.setVisibility(View.VISIBLE);
                binding.tvNickNames.setTextColor(Color.parseColor("#B01901"));
                binding.tvNames.setTextColor(Color.parseColor("#B01901"));
            }

            //荣耀会员隐藏询价按钮
            if (vip.equals("3")) {
                // Glory sellers lose the ask-price button, leaving tvPhone as the way to call.
                binding.tvAskPrice.setVisibility(View.GONE);
            } else {
                binding.tvAskPrice.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(info.getIsTrump()) && info.getIsTrump().equals("1")) {
                vipCount++;
                binding.tvTrump.setVisibility(View.VISIBLE);
            } else {
                binding.tvTrump.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getIsSociety()) && info.getIsSociety().equals("2")) {
                vipCount++;
                binding.tvAssociation.setVisibility(View.VISIBLE);
            } else {
                binding.tvAssociation.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getServiceCertificat()) && info.getServiceCertificat().equals("1")) {
                vipCount++;
                binding.tvService.setVisibility(View.VISIBLE);
            } else {
                binding.tvService.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.getIsQualifications()) && info.getIsQualifications().equals("2")) {
                vipCount++;
                binding.tvQua.setVisibility(View.VISIBLE);
            } else {
                binding.tvQua.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(info.getVerifyCorp()) && info.getVerifyCorp().equals("2")) {
                vipCount++;
                binding.tvQiye.setVisibility(View.VISIBLE);
            } else {
                binding.tvQiye.setVisibility(View.GONE);
            }
            // An empty grade, or a grade of 16 or below, shows the numeric badge (empty shows as
            // "0"). Higher grades show "诚信N级". A non-numeric grade throws here and ends in the
            // empty view.
            if (TextUtils.isEmpty(info.getGrade()) || Integer.parseInt(info.getGrade()) <= 16) {//0-16级信用达
                vipCount++;
                if (TextUtils.isEmpty(info.getGrade())) {
                    binding.tvIntegrity.setText("0");
                } else {
                    binding.tvIntegrity.setText(info.getGrade());
                }
                binding.llIntegrity.setVisibility(View.VISIBLE);
                binding.llIntegrity1.setVisibility(View.GONE);
            } else {//17级以上信用达
                vipCount++;
                binding.llIntegrity1.setVisibility(View.VISIBLE);
                binding.llIntegrity.setVisibility(View.GONE);
                binding.tvIntegrity1.setText("诚信" + info.getGrade()+"级");
            }
            // supplyUserId is set only here, after the badges. Handlers that check it before this
            // point see "".
            supplyUserId = info.getUserId();
            if (vipCount >= 2) {
                binding.vwFlowLayout.setVisibility(View.VISIBLE);
                binding.llDay.setVisibility(View.GONE);
            } else {
                binding.vwFlowLayout.setVisibility(View.GONE);
                // The grade-and-days line needs a real seller id.
                if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                    binding.tvGrade.setVisibility(View.VISIBLE);
                    binding.tvDay.setVisibility(View.VISIBLE);
                    binding.tvGrade.setText(" | " + "诚信等级:" + info.getGrade() + "级");
                    binding.tvDay.setText("经营" + info.getDay() + "天");
                    binding.llDay.setVisibility(View.VISIBLE);
                } else {
                    binding.tvGrade.setVisibility(View.GONE);
                    binding.tvDay.setVisibility(View.GONE);
                    binding.llDay.setVisibility(View.GONE);
                }
            }
            // 可拖动的悬浮视频
            if (TextUtils.isEmpty(info.getTrailer())) {
                // Without a trailer the floating video stays hidden. With a trailer but no picture
                // it shows at once. With a picture it shows only after the image has loaded.
                binding.rlVideo.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(info.getTrailerPicture())) {
                    binding.rlVideo.setVisibility(View.VISIBLE);
                } else {
                    ImageUtil.intoImageViewBitmapListener(TradingSupplyActivity.this, info.getTrailerPicture(),
                            new ImageUtil.LoadImgBitmapListener() {
                                @Override
                                public void onComplete(Bitmap resource) {
                                    // Pictures wider than 84 dp are scaled down to that width,
                                    // keeping their aspect ratio. Narrower ones are used as
                                    // loaded.
                                    int widthImg = CommonUtil.dpTopx(TradingSupplyActivity.this, 84);
                                    int widthBitmap = resource.getWidth();
                                    float scale = (float) widthImg / widthBitmap;
                                    if (scale < 1) {
                                        int heightBitmap = resource.getHeight();
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(scale, scale);
                                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, widthBitmap,
                                                heightBitmap, matrix, true);
                                        binding.cvVideo.setImageBitmap(bitmap);
                                    } else {
                                        binding.cvVideo.setImageBitmap(resource);
                                    }
                                    binding.rlVideo.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
            binding.tvProductName.setText(info.getProductName());
            String fullAreaName = info.getFullAreaName();
            String distance;
            // Distance is left out for the viewer's own listing or when it is missing. Area "X"
            // with distance "12" gives "X距离12公里".
            if (info.getUserId().equals(userId) || TextUtils.isEmpty(info.getDistance())) {
                distance = fullAreaName;
            } else {
                distance = fullAreaName + "距离" + info.getDistance() + "公里";
            }
            binding.tvDistance.setText(distance);


            // Empty, "0", "0.0", "0.00" or unparsable prices show "电议". The freight code later
            // compares tvPrice's text with "电议" to choose between an arrival price and a plain
            // freight line.
            if (TextUtils.isEmpty(info.getPrice()) || info.getPrice().equals("0.00") || info.getPrice().equals("0.0") || info.getPrice().equals("0")) {
                binding.tvPrice.setText("电议");
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
            } else {
                try {
                    double money = Double.parseDouble(info.getPrice());
                    // "12.5" appears in DecimalUtil.formatTowDot's two-decimal form, and the unit
                    // line becomes "/" plus the unit name.
                    String price = DecimalUtil.formatTowDot(money);
                    binding.tvPrice.setText(price);
                    binding.tvMoney.setVisibility(View.VISIBLE);
                    binding.tvUnit.setText("/" + info.getUnitName());
                    binding.tvUnit.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    binding.tvPrice.setText("电议");
                    binding.tvMoney.setVisibility(View.GONE);
                    binding.tvUnit.setVisibility(View.GONE);
                }
            }

            // The view count "N人看过" shows only when the value is non-empty and not "0".
            if (!TextUtils.isEmpty(info.getExamine()) && !info.getExamine().equals("0")) {
                binding.tvPhonenum.setText(info.getExamine() + "人看过");
            } else {
                binding.tvPhonenum.setVisibility(View.GONE);
            }
            binding.tvCreateTime.setText(info.getRefreshTime() + "");
            binding.tvUserProductID.setText(info.getUserProductId() + "");
            binding.tvNoteTitle.setText("【联系我时，请说是在苗木通上看到的】");
            if (TextUtils.isEmpty(info.getNote())) {
                binding.tvNote.setVisibility(View.GONE);
            } else {
                binding.tvNote.setText(info.getNote());
                binding.tvNote.setVisibility(View.VISIBLE);
            }
            // A startBatch of "0" or empty leaves tvQipi as laid out. Otherwise it shows the
            // batch, the unit and "起", so "10" and "株" give "10株起".
            String startBatch = info.getStartBatch();
            if (startBatch.equals("0") || TextUtils.isEmpty(startBatch)) {
            } else {
                binding.tvQipi.setVisibility(View.VISIBLE);
                binding.tvQipi.setText(info.getStartBatch() + info.getUnitName() + "起");
            }
            // The price-source tag shows only when priceFrom is "1".
            String priceFrom = info.getPriceFrom();
            if (TextUtils.isEmpty(priceFrom)) {
                binding.tvPriceStyle.setVisibility(View.GONE);
            } else if (priceFrom.equals("1")) {
                binding.tvPriceStyle.setVisibility(View.VISIBLE);
            } else {
                binding.tvPriceStyle.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(info.getUserId()) || info.getUserId().equals("0")) {
                binding.tvCollection.setVisibility(View.GONE);
            }

            // storeStatus "0" means not collected, giving status "2"; "1" means collected, giving
            // status "0". Other values leave status and the button unchanged.
            String isStore = info.getStoreStatus();
            if (isStore.equals("0")) {
                status = "2";
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_supplysc);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCollection.setCompoundDrawables(drawable, null, null, null);
                binding.tvCollection.setTextColor(Color.parseColor("#A0A0A0"));
                binding.tvCollection.setText("收藏");
            } else if (isStore.equals("1")) {
                status = "0";
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_supply_ysc);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCollection.setCompoundDrawables(drawable, null, null, null);
                binding.tvCollection.setTextColor(Color.parseColor("#43B851"));
                binding.tvCollection.setText("已收藏");
            }

            // Copied for getshouc, the video list and the report page.
            userProductId = info.getUserProductId() + "";
            nickNames = info.getNickNames();
            productName = info.getProductName();
            // Names show only for real-name status "2" with a nickname. The company name appears
            // beside it only when verifyCorp is "2" and a company name is present.
            if (!TextUtils.isEmpty(info.getIsRealName()) && info.getIsRealName().equals("2")) {
                if (!TextUtils.isEmpty(info.getNickNames())) {
                    if (TextUtils.isEmpty(info.getVerifyCorp()) || !info.getVerifyCorp().equals("2") || TextUtils.isEmpty(info.getCompanyName())) {
                        binding.tvNickNames.setText(info.getNickNames());
                        binding.vwNickNames.setVisibility(View.GONE);
                        binding.tvNames.setVisibility(View.GONE);
                    } else {
                        binding.tvNickNames.setText(info.getNickNames());
                        binding.vwNickNames.setVisibility(View.VISIBLE);
                        binding.tvNames.setText(info.getCompanyName());
                        binding.tvNames.setVisibility(View.VISIBLE);
                    }
                }
            }
            String params = info.getParams();
            String[] arrar;
            // Params are "name:value" pairs split on ",", or on "、" when there is no comma.
            // "高度:2米,冠幅:1米" gives the rows 高度 2米 and 冠幅 1米 after an optional 名称 row. An entry
            // without a value shows an empty one.
            if (!params.equals("")) {
                List<String> list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();
                arrar = params.split("\\,");
                // "、" is used only when splitting on commas left a single piece, so "高度:2米、冠幅:1米"
                // splits on "、".
                if (arrar.length == 1 && params.contains("、")) {
                    arrar = params.split("\\\u3001");// 分隔符为中文的、符号
                }
                for (int i = 0; i < arrar.length; i++) {
                    // Only the part between the first and second ":" becomes the value, so
                    // "时间:10:30" shows "10". An entry with no ":" shows an empty value.
                    String[] s1 = arrar[i].split("\\:");
                    list.add(s1[0]);
                    list1.add(s1.length > 1 ? s1[1] : "");
                }
                int s = list.size();
                int s1 = list1.size();
                String[] attr = list.toArray(new String[s]);
                String[] value = list1.toArray(new String[s1]);
                // These two strings are map keys only. The SimpleAdapter's from array pairs them
                // with R.id.text and R.id.text1.
                String imgKey = "img";
                String attrKey = "dialog_refresh_app2";
                if (!params.equals("")) {
                    dataList1 = new ArrayList<>();
                    // A non-empty scientific name becomes the first row, labelled "名称".
                    String mName = info.getScientificName();
                    if (!TextUtils.isEmpty(mName)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put(imgKey, "名称");
                        map.put(attrKey, mName);
                        dataList1.add(map);
                    }
                    for (int i = 0; i < attr.length; i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put(imgKey, attr[i]);
                        map.put(attrKey, value[i]);
                        dataList1.add(map);
                    }
                    String[] from = {imgKey, attrKey};
                    int[] to = {R.id.text, R.id.text1};
                    detailAdapter = new SimpleAdapter(this, dataList1, R.layout.trading_supply_detail_item,
                            from, to);
                    binding.gvParameter.setAdapter(detailAdapter);
                }
            }

            // Loads the avatar at the 360-360c style.
            ImageUtil.intoImageView(this, info.getAvatar() + "?x-oss-process=style/360-360c", binding.ivAvatar);

            // 供应实景标
            String shijingBiao = info.getSdrzLabel();
            // Labels are comma-separated. Each non-empty label becomes a 10 dp text with a left
            // icon and 7 dp side margins in llVrBiao. Glory sellers get a 140 dp background when
            // labels exist and 100 dp when they do not.
            if (!TextUtils.isEmpty(shijingBiao)) {
                // 改变VIP背景
                if (vip.equals("3")){ // 荣耀
                    RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) binding.ivVrBg.getLayoutParams();
                    // 对获取到的宽高进行赋值
                    parmas.height = CommonUtil.dpTopx(this,140);
                    binding.ivVrBg.setLayoutParams(parmas);
                    binding.ivVrBg.setBackgroundResource(R.mipmap.icon_glory_supply_bg);
                }
                binding.ivVrBg.setVisibility(View.VISIBLE);
                binding.ivVrJian.setVisibility(View.VISIBLE);
                binding.llVrInfo.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shijingBiao)) {
                    String[] shijingBiaoSplit;
                    if (shijingBiao.contains(",")) {
                        shijingBiaoSplit = shijingBiao.split(",");
                    } else {
                        shijingBiaoSplit = new String[]{shijingBiao};
                    }
                    for (int i = 0; i < shijingBiaoSplit.length; i++) {
                        if (!TextUtils.isEmpty(shijingBiaoSplit[i])) {
                            TextView textView = new TextView(this);
                            // 设置左边图片
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_supply_collect_vr_left);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(drawable,null,null,null);
                            textView.setTextColor(Color.parseColor("#6284BF"));
                            textView.setText(shijingBiaoSplit[i]);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                            textView.setCompoundDrawablePadding(CommonUtil.dpTopx(this,1));
                            LinearLayout.LayoutParams parmas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            parmas.setMargins(CommonUtil.dpTopx(this,7),0, CommonUtil.dpTopx(this,7),0);
                            parmas.gravity = Gravity.CENTER;
                            textView.setLayoutParams(parmas);
                            binding.llVrBiao.addView(textView);
                        }
                    }
                }

            } else {
                if (vip.equals("3")) {
                    RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) binding.ivVrBg.getLayoutParams();
                    // 对获取到的宽高进行赋值
                    parmas.height = CommonUtil.dpTopx(this,100);
                    binding.ivVrBg.setLayoutParams(parmas);
                    binding.ivVrBg.setBackgroundResource(R.mipmap.icon_glory_supply_bg);
                    binding.ivVrBg.setVisibility(View.VISIBLE);
                }
            }


            // 新手引导
            if (info.getIsLine().equals("1") && Integer.parseInt(reportNum) < 3) {// 有蓝标
                // This branch runs with the blue mark and fewer than 3 reports. The guide anchors
                // on ivYidanbao as type 0, and clearing the flag afterwards makes it appear only
                // once.
                if (PreferencesManager.getInstance().getAlreadyHasSupplyLine()) {
                    // Waiting for a global layout pass means the anchor's screen position is final
                    // when addView reads it. The listener removes itself first, so it runs once.
                    danviewTree = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 移除观察者
                            binding.ivYidanbao.getViewTreeObserver().removeOnGlobalLayoutListener
                                    (danviewTree);
                            addView(binding.ivYidanbao, 0);
                            PreferencesManager.getInstance().setAlreadyHasSupplyLine(false);
                        }
                    };
                    binding.ivYidanbao.getViewTreeObserver().addOnGlobalLayoutListener(danviewTree);
                }
            } else {// 无蓝标
                // Taken without the blue mark, or with 3 or more reports. The guide anchors on
                // llLan as type 1 and has its own once-only flag.
                if (PreferencesManager.getInstance().getAlreadyHasSupplyNoLine()) {
                    danviewTree = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 移除观察者
                            binding.llLan.getViewTreeObserver().removeOnGlobalLayoutListener
                                    (danviewTree);
                            addView(binding.llLan, 1);
                            PreferencesManager.getInstance().setAlreadyHasSupplyNoLine(false);
                        }
                    };
                    binding.llLan.getViewTreeObserver().addOnGlobalLayoutListener(danviewTree);
                }
            }
        } catch (Exception e) {
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, false, binding.svInfo);
        }
        //商家在线
        if (!TextUtils.isEmpty(info.getOnline()) && info.getOnline().equals("1")) {
            // The online badge shows for 5 seconds. The Handler is created on the main thread
            // because dealResponse runs there.
            binding.llBusinessOnlineParent.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    // 隐藏商家在线提示
                    binding.llBusinessOnlineParent.setVisibility(View.GONE);
                }
            };
            handler.postDelayed(runnable, 5 * 1000);//5秒后执行
        } else {
            binding.llBusinessOnlineParent.setVisibility(View.GONE);
        }
        // The preference holds "@"-separated phrases, and the first one is used: "老板好@在吗" gives
        // "老板好". An empty first entry gets the default phrase. A value made only of "@" splits to
        // an empty array and leaves tvCut as it was.
        String[] chatQuick = PreferencesManager.getInstance().getChatQuick().split("@");
        if (chatQuick.length > 0) {
            String quick = chatQuick[0];
            if (!TextUtils.isEmpty(quick)) {
                binding.tvCut.setText(quick);
            } else {
                binding.tvCut.setText("老板，上车价多少？");
            }
        }
    }

    /**
     * Places the guide dialog using the anchor's y position on screen. type picks which guide it
     * shows.
     */
    private void addView(View target, int type) {
        int[] location = new int[2]; // [x, y]
        target.getLocationOnScreen(location);
        int downY = location[1];
        new TraddingSupplyWelcomeDialog(this, downY, type).show();
    }

    /**
     * 初始化ViewPager适配器
     *
     * @param allMedia      全部媒体文件类型集合
     * @param addresssplit  各图片的拍摄地址
     * @param shootingsplit 各图片的拍摄时间
     */
    private void initMyPageAdapter(List<MapPicMoveData> allMedia, String[] addresssplit, String[] shootingsplit) {
        // Stores the list that the tabs and the page listener read. The indicator starts at "1 /
        // n".
        this.imageBeanList = allMedia;
        binding.tvIndicator.setText(1 + " / " + imageBeanList.size());
        binding.tvIndicator.setVisibility(View.VISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        int size = imageBeanList.size();
        int imageOrdinal = 0;
        for (int i = 0; i < size; i++) {
            MapPicMoveData data = imageBeanList.get(i);
            Bundle bundle = new Bundle();
            // Each fragment gets its files string under "url" and its pager index under "postion".
            bundle.putString("url", data.getFiles());
            bundle.putInt("postion", i);
            // VR goes to TradingVrFragment, types 3 and 1 go to TradingVideoFragment, and anything
            // else goes to TradingImgFragment. Taps in the video and image fragments open the
            // full-screen viewer at the reported position over imageBeanList.
            if (data.getType() == 2) {//VR全景图
                TradingVrFragment vrFragment = new TradingVrFragment();
                vrFragment.setArguments(bundle);
                fragments.add(vrFragment);
            } else if (data.getType() == 3) {//实景讲解小视频
                TradingVideoFragment videoFragment = new TradingVideoFragment();
                videoFragment.setArguments(bundle);
                videoFragment.setOnItemListener(new TradingVideoFragment.OnItemListener() {
                    @Override
                    public void onItem(int position) {
                        CommonVideoAndImgActivity.showMC(TradingSupplyActivity.this, (ArrayList<MapPicMoveData>) imageBeanList, position, info);
                    }
                });
                fragments.add(videoFragment);
            } else if (data.getType() == 1) {//场景小视频
                TradingVideoFragment videoFragment = new TradingVideoFragment();
                videoFragment.setArguments(bundle);
                videoFragment.setOnItemListener(new TradingVideoFragment.OnItemListener() {
                    @Override
                    public void onItem(int position) {
                        CommonVideoAndImgActivity.showMC(TradingSupplyActivity.this, (ArrayList<MapPicMoveData>) imageBeanList, position, info);
                    }
                });
                fragments.add(videoFragment);
            } else {//图片 (有拍摄时间或地址时为true)
                // An image gets "original" set to true when it has a shooting time or an address
                // at its index in the server list. "#" and empty values count as absent.
                boolean flag = false; //标签值
                // imageOrdinal counts the images already placed. getServerIndex turns it into the
                // entry's position in the server list, which is where the address and time arrays
                // are indexed.
                int serverIndex = getServerIndex(imageOrdinal++);
                if (serverIndex >= 0 && shootingsplit.length > serverIndex) {
                    String time = shootingsplit[serverIndex];
                    if (!TextUtils.isEmpty(time) && !time.equals("#")) {
                        flag = true;
                    }
                }
                if (serverIndex >= 0 && addresssplit.length > serverIndex) {
                    String address = addresssplit[serverIndex];
                    if (!TextUtils.isEmpty(address) && !address.equals("#")) {
                        flag = true;
                    }
                }
                bundle.putBoolean("original", flag);
                TradingImgFragment imgFragment = new TradingImgFragment();
                imgFragment.setArguments(bundle);
                imgFragment.setOnItemListener(new TradingImgFragment.OnItemListener() {
                    @Override
                    public void onItem(int position) {
                        CommonVideoAndImgActivity.showMC(TradingSupplyActivity.this, (ArrayList<MapPicMoveData>) imageBeanList, position, info);
                    }
                });
                fragments.add(imgFragment);
            }
        }
        // Only the first call creates the adapter and the page listener. Later calls just notify
        // the existing adapter.
        if (pageAdapter == null) {
            pageAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments);
            if (binding.vpLoopAct != null) {
                binding.vpLoopAct.setAdapter(pageAdapter);
            }
            ViewPager.OnPageChangeListener listener = getListener();
            binding.vpLoopAct.setOnPageChangeListener(listener);
        } else {
            pageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the server index of the n-th type 0 entry, counting n from 0. Because of &&, the
     * post-decrement runs only for images. With n = 1 and types [0, 1, 0]: j = 0 fails and drops n
     * to 0, j = 1 is skipped, and j = 2 matches, giving 2. Returns −1 when there are fewer images.
     */
    private int getServerIndex(int imageOrdinal) {
        List<MapPicMoveData> mapPicMove = info.getMapPicMove();
        for (int j = 0; j < mapPicMove.size(); j++) {
            if (mapPicMove.get(j).getType() == 0 && imageOrdinal-- == 0) {
                return j;
            }
        }
        return -1;
    }

    /**
     * 获取ViewPager监听事件
     */
    private ViewPager.OnPageChangeListener getListener() {
        // Only onPageSelected does anything: it updates the counter and the type-bar highlight.
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int length = imageBeanList.size();
                // Positions stay below the list size, so this equals position + 1. Page 2 of 5
                // shows "3 / 5".
                int index = position % length + 1;
                binding.tvIndicator.setText(index + " / " + length);
                // isShown is false when llVr or any ancestor is hidden, so the highlight is
                // updated only while the bar is visible.
                if (binding.llVr.isShown()) {
                    int currentType = imageBeanList.get(position).getType();
                    if (currentType == 2) {
                        binding.tvVr.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvVr.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (currentType == 3) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvJian.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (currentType == 1) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvVideo.setTextColor(Color.parseColor("#ffffff"));
                        binding.tvImg.setBackground(null);
                        binding.tvImg.setTextColor(Color.parseColor("#333333"));
                    } else if (currentType == 0) {
                        binding.tvVr.setBackground(null);
                        binding.tvVr.setTextColor(Color.parseColor("#333333"));
                        binding.tvJian.setBackground(null);
                        binding.tvJian.setTextColor(Color.parseColor("#333333"));
                        binding.tvVideo.setBackground(null);
                        binding.tvVideo.setTextColor(Color.parseColor("#333333"));
                        binding.tvImg.setBackgroundResource(R.drawable.trading_bg_apply_item_vr);
                        binding.tvImg.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        return listener;
    }

    /**
     * Sends the current status. On success it shows the server's message, flips status and the
     * button's look, and posts RUSH_COLLECT_LIST so collection lists elsewhere refresh. Errors and
     * failures only show a toast and leave the state unchanged.
     */
    private void getshouc() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userProductId", userProductId);
        maps.put("status", status);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.footInsert, maps, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                MessageUtil.showToast(response);
                // "2" becomes "0" with the collected look; any other value becomes "2" with the
                // uncollected look.
                if (status.equals("2")) {
                    status = "0";
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_supply_ysc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvCollection.setCompoundDrawables(drawable, null, null, null);
                    binding.tvCollection.setTextColor(Color.parseColor("#43B851"));
                    binding.tvCollection.setText("已收藏");
                } else {
                    status = "2";
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_supplysc);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvCollection.setCompoundDrawables(drawable, null, null, null);
                    binding.tvCollection.setTextColor(Color.parseColor("#A0A0A0"));
                    binding.tvCollection.setText("收藏");
                }
                //发个消息更新收藏列表
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_COLLECT_LIST));
            }

        });
    }

    /**
     * 创建更多菜单的弹窗
     */
    private void initPopupWindow() {
        // The view is inflated first because the PopupWindow is built around it.
        initPopupWindowView();
        // 创建弹窗
        popupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // Measuring right after creation fills getMeasuredWidth. The menu toggles use that width
        // to align the popup even before it has ever been shown.
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()), makeDropDownMeasureSpec(popupWindow.getHeight()));
        // Focusable and outside-touchable, so a tap elsewhere or the back key closes the menu.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 重要,当设置背景之后才会自动消失
        Drawable drawable = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 加载弹窗布局并设置菜单点击事件
     */
    private void initPopupWindowView() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.trading_popupwindow_supply_menu, null);
        View viewBackHome = mPopupWindowView.findViewById(R.id.tv_backhome);
        viewBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // 回首页
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.GOTO_HOME);
                EventBus.getDefault().post(event);
                // Navigates to the home route with NEW_TASK and CLEAR_TASK, which clear the back
                // stack, after posting GOTO_HOME.
                ARouter.getInstance().build("/Home/HomeMainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
            }
        });

        View viewBuyList = mPopupWindowView.findViewById(R.id.tv_buylist);
        viewBuyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the isLogin variant that takes no context.
                if (!MmtUtil.isLogin()) {
                    return;
                }
                ARouterUtil.showHomeBuyHallActivity("", "", "");
                popupWindow.dismiss();
                finish();
            }
        });

        // Opens the footprint page after a login check, then closes the menu and this page.
        View viewHistory = mPopupWindowView.findViewById(R.id.tv_history);
        viewHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                    return;
                }
                ARouterUtil.showHomeFootPrintActivity();
                popupWindow.dismiss();
                finish();
            }
        });

        // Refuses self-reports. The report page receives the product id, nickname, product name,
        // seller id and "1".
        View viewReport = mPopupWindowView.findViewById(R.id.tv_report);
        viewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //判断用户是否登录
                    if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                        return;
                    }
                    if (info == null) {
                        return;
                    }
                    //举报不能是自己
                    if (!TextUtils.isEmpty(info.getUserId()) && info.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                        MessageUtil.showToast("自己不能举报自己");
                        return;
                    }
                    CommonReportActivity.show(TradingSupplyActivity.this, userProductId, nickNames, productName, info.getUserId(), "1");
                } catch (Exception e) {

                }
            }
        });
        // The share entry only checks login and closes the menu.
        llShare = mPopupWindowView.findViewById(R.id.ll_share);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MmtUtil.isLogin(TradingSupplyActivity.this)) {
                    return;
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 两个MeasureSpec(测量规范)来度量控件
     *
     * @param measureSpec
     * @return
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        // Turns a popup size into a MeasureSpec. WRAP_CONTENT becomes UNSPECIFIED; any other value
        // becomes EXACTLY at that size, so a 300 px width is measured as exactly 300.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed so a login on another page updates the self-checks.
        userId = PreferencesManager.getInstance().getUserId();
        // Restarts the freight scroller whenever the page returns to the foreground.
        binding.tvDeliveryFeesScroll.startScroll();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog window does not outlive the activity.
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        // 清除handler所有的消息
        mHandler.removeCallbacksAndMessages(null);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stops the scroller started in onResume.
        binding.tvDeliveryFeesScroll.stopScroll();
        super.onDestroy();
    }

    /**
     * Static, holding the activity through a weak reference, so a pending message does not keep it
     * alive. If the activity has been collected, the message does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<TradingSupplyActivity> activityWeakReference;

        public MyHandler(TradingSupplyActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TradingSupplyActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // What 1 is the only message posted, from getReportNum, which getinfo's success path
            // starts. It always means info holds the detail data and the page can be laid out.
            if (msg.what == 1) {
                activity.dealResponse();
            }
        }
    }


    // 获取视频
    private void getSupplyVideo() {
        // Posts the listing id as "userProductId" with from set to 1.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("userProductId", buyProductId);
        maps.put("from", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.supplyVideo, maps, new ResultBack() {
            @Override
            public void onResponse(String response, String otherResponse) {
                if (!TextUtils.isEmpty(response)) {
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = new JSONArray(response);
                        List<SupplyVideoData> videoList = new ArrayList<>();
                        // Entries that parse to null are skipped, so the slots follow the list of
                        // kept entries.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.optJSONObject(i);
                            SupplyVideoData videoData = GsonUtil.parseObject(object.toString(), SupplyVideoData.class);
                            if (videoData != null) {
                                videoList.add(videoData);
                            }
                        }
                        // Creation times must match yyyy-MM-dd HH:mm:ss. An unparsable time hides
                        // that slot's label.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        int size = videoList.size();
                        if (size > 0) {
                            binding.tvGoTotal.setVisibility(View.VISIBLE);
                            // Cases fall through: 3 fills slots 3, 2 and 1, and 2 fills slots 2
                            // and 1. More than 3 videos match no case, which leaves only tvGoTotal
                            // visible.
                            switch (size) {
                                case 3:
                                    binding.rlVideo3.setVisibility(View.VISIBLE);
                                    ImageUtil.intoImageView(TradingSupplyActivity.this, MmtUtil.extractLatestHttpUrlWithRegex(videoList.get(2).getVideoIdPicture()), binding.ivVideo3);
                                    try {
                                        Date date = sdf.parse(videoList.get(2).getCreateTime());
                                        binding.tvVideoTime3.setText(TimeUtil.getLYChatTimeFormatText(date));
                                        binding.tvVideoTime3.setVisibility(View.VISIBLE);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        binding.tvVideoTime3.setVisibility(View.GONE);
                                    }
                                    // Each slot opens the video list at its own video's autoId.
                                    binding.rlVideo3.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            // 跳转视频列表
                                            ARouterUtil.showCommunityVideoListActivity(userProductId, videoList.get(2).getAutoId());
                                        }
                                    });
                                case 2:
                                    binding.rlVideo2.setVisibility(View.VISIBLE);
                                    ImageUtil.intoImageView(TradingSupplyActivity.this, MmtUtil.extractLatestHttpUrlWithRegex(videoList.get(1).getVideoIdPicture()), binding.ivVideo2);
                                    try {
                                        Date date = sdf.parse(videoList.get(1).getCreateTime());
                                        binding.tvVideoTime2.setText(TimeUtil.getLYChatTimeFormatText(date));
                                        binding.tvVideoTime2.setVisibility(View.VISIBLE);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        binding.tvVideoTime2.setVisibility(View.GONE);
                                    }
                                    binding.rlVideo2.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            // 跳转视频列表
                                            ARouterUtil.showCommunityVideoListActivity(userProductId, videoList.get(1).getAutoId());
                                        }
                                    });
                                // Every size from 1 to 3 reaches this case. It also shows the
                                // strip container and is the only case that breaks.
                                case 1:
                                    binding.rlVideo1.setVisibility(View.VISIBLE);
                                    ImageUtil.intoImageView(TradingSupplyActivity.this, MmtUtil.extractLatestHttpUrlWithRegex(videoList.get(0).getVideoIdPicture()), binding.ivVideo1);
                                    try {
                                        Date date = sdf.parse(videoList.get(0).getCreateTime());
                                        binding.tvVideoTime1.setText(TimeUtil.getLYChatTimeFormatText(date));
                                        binding.tvVideoTime1.setVisibility(View.VISIBLE);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        binding.tvVideoTime1.setVisibility(View.GONE);
                                    }
                                    // 供应视频条
                                    binding.rlSupplyVideo.setVisibility(View.VISIBLE);
                                    binding.rlVideo1.setOnClickListener(new OnMultiClickListener() {
                                        @Override
                                        public void onMultiClick(View v) {
                                            // 跳转视频列表
                                            ARouterUtil.showCommunityVideoListActivity(userProductId, videoList.get(0).getAutoId());
                                        }
                                    });
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 获取车辆类型
     */
    private void getCarTypeData() {
        // For the viewer's own listing, or when either city is missing, the freight block is
        // hidden and no request is made.
        if (info.getUserId().equals(userId) || TextUtils.isEmpty(startCity) || TextUtils.isEmpty(endCity)) {
            binding.tvDeliveryFees.setVisibility(View.GONE);
            binding.tvDeliveryFeesScroll.setVisibility(View.GONE);
            binding.ivTruck.setVisibility(View.GONE);
            binding.vwDeliveryFees.setVisibility(View.GONE);
            return;
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("city", startCity);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loadCarInfo, maps, new ResultBack() {
            @Override
            public void onResponse(String response, String otherResponse) {
                try {
                    JSONArray array = new JSONArray(response);
                    // With load quantities, a car type is kept only if its name matches a load
                    // entry's carModel, taking that entry's total and vehicle standard; a type
                    // matching two entries is added twice. Without load quantities every type is
                    // kept.
                    for (int i = 0; i < array.length(); i++) {
                        String str = array.optString(i);
                        CarTypeData carTypeDatum = GsonUtil.parseObject(str, CarTypeData.class);
                        if (info.getLoadQuantityList().size() > 0) {
                            for (int j = 0; j < info.getLoadQuantityList().size(); j++) {
                                LoadQuantity loadQuantity = info.getLoadQuantityList().get(j);
                                if (carTypeDatum.getName().equals(loadQuantity.getCarModel())) {
                                    carTypeDatum.setNum(loadQuantity.getTotalInfo());
                                    carTypeDatum.setVehicleStdArr(loadQuantity.getVehicleStdArr());
                                    carTypeDataList.add(carTypeDatum);
                                }
                            }
                        } else {
                            carTypeDataList.add(carTypeDatum);
                        }
                    }
                    // Starts the initial two-estimate chain only when at least one type was kept.
                    if (carTypeDataList.size() > 0) {
                        getDeliveryFeesSecondData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    /**
     * 获取预计物流费
     */
    private void getDeliveryFeesFirstData() {
        // Called after each scroll pass. It fetches one more estimate and appends its line to the
        // scroller. Once the index passes the end it does nothing, which ends the chain. Failed
        // estimates add nothing.
        if (currentDeliveryIndex < carTypeDataList.size()) { // 确保索引在范围内
            // 当前车辆类型
            CarTypeData carTypeDatum = carTypeDataList.get(currentDeliveryIndex);
            getDeliveryFeesData(carTypeDatum, startCity, endCity, new DeliveryFeesCallback() {
                @Override
                public void onDeliveryFeesObtained(String delivery) {
                    if (!TextUtils.isEmpty(delivery)) {
                        // The response is an integer string. The freight shown is that value
                        // divided by 100 with integer division, so "12345" shows 123元.
                        double dadiv = Double.parseDouble(delivery);
                        int deliveryIntFees = Integer.parseInt(delivery);
                        deliveryIntFees = deliveryIntFees / 100;
                        String deliveryFees = String.valueOf(deliveryIntFees);
                        String text = null;
                        // With load quantities and a numeric price, the line shows an arrival
                        // price per unit: price + (fee / 100) / num. Price 50, fee "60000" and num
                        // "200" give 50 + 600 / 200 = 53, shown with "元/株" when the unit is empty.
                        if (info.getLoadQuantityList().size() > 0 && !binding.tvPrice.getText().equals("电议")) {
                            // 单位为空时默认为株
                            String unit = info.getUnitName();
                            if (TextUtils.isEmpty(unit)) {
                                unit = "株";
                            }
                            String carType = carTypeDatum.getName();
                            String vehicleStdArr = carTypeDatum.getVehicleStdArr();
                            if (!TextUtils.isEmpty(vehicleStdArr)){
                                carType = carType + " | " + vehicleStdArr;
                            }
                            double price = Double.parseDouble(info.getPrice());
                            price = (dadiv / 100) / Integer.parseInt(carTypeDatum.getNum()) + price;
                            String priceValue = String.valueOf(DecimalUtil.formatNoDot(price));
                            text = carType + "  预估到货价 " + priceValue + "元/" + unit;
                        } else {
                            text = String.format("%s%s%s%s", carTypeDatum.getName(), "  预估运费 " , deliveryFees, "元");
                        }
                        binding.tvDeliveryFeesScroll.addList(text);
                    }
                }
            });
        }
    }

    /**
     * 获取预计物流费
     */
    private void getDeliveryFeesSecondData() {
        // Collects up to two estimates, one car type at a time, before the scroller starts.
        if (currentDeliveryIndex < carTypeDataList.size() && obtainedFeesCount < 2) {
            CarTypeData carTypeDatum = carTypeDataList.get(currentDeliveryIndex);
            getDeliveryFeesData(carTypeDatum, startCity, endCity, new DeliveryFeesCallback() {
                @Override
                public void onDeliveryFeesObtained(String delivery) {
                    if (!TextUtils.isEmpty(delivery)) {
                        double dadiv = Double.parseDouble(delivery);
                        int deliveryIntFees = Integer.parseInt(delivery);
                        deliveryIntFees = deliveryIntFees / 100;
                        String deliveryFees = String.valueOf(deliveryIntFees);
                        String text = null;
                        if (info.getLoadQuantityList().size() > 0 && !binding.tvPrice.getText().equals("电议")) {
                            // 单位为空时默认为株
                            String unit = info.getUnitName();
                            if (TextUtils.isEmpty(unit)) {
                                unit = "株";
                            }
                            String carType = carTypeDatum.getName();
                            String vehicleStdArr = carTypeDatum.getVehicleStdArr();
                            if (!TextUtils.isEmpty(vehicleStdArr)){
                                carType = carType + " | " + vehicleStdArr;
                            }
                            double price = Double.parseDouble(info.getPrice());
                            price = (dadiv / 100) / Integer.parseInt(carTypeDatum.getNum()) + price;
                            String priceValue = String.valueOf(DecimalUtil.formatNoDot(price));
                            text = carType + "  预估到货价 " + priceValue + "元/" + unit;
                        } else {
                            text = String.format("%s%s%s%s", carTypeDatum.getName(), "  预估运费 " , deliveryFees, "元");
                        }
                        monyList.add(text);
                        // After the first success, the index moves on and the next type is
                        // fetched. After the second success, the block is shown and scrolling
                        // starts.
                        obtainedFeesCount++;
                        if (obtainedFeesCount < 2) {
                            // 获取到第一个物流费后，继续获取第二个物流费
                            currentDeliveryIndex++;
                            getDeliveryFeesSecondData();
                        } else {
                            // 获取到两个物流费后，开始滚动展示
                            binding.ivTruck.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFeesScroll.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFees.setVisibility(View.VISIBLE);
                            binding.vwDeliveryFees.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFeesScroll.setList(monyList);
                            // startScroll is called only if the scroller is on screen. onResume
                            // starts it otherwise.
                            if (binding.tvDeliveryFeesScroll.isShown()) {
                                binding.tvDeliveryFeesScroll.startScroll();
                            }
                            // Each completed scroll pass advances the index and appends one more
                            // estimate through getDeliveryFeesFirstData.
                            binding.tvDeliveryFeesScroll.setOnTextScrollCompleteListener(new TradingSupplyDeliveryFeesScrollTextView.OnTextScrollCompleteListener() {
                                @Override
                                public void onTextScrollComplete() {
                                    // 滚动完成后获取下一个车型的物流费
                                    currentDeliveryIndex++;
                                    getDeliveryFeesFirstData();
                                }
                            });
                        }
                    } else {
                        // A failed estimate stops the chain. If a line was already collected, the
                        // block is shown with it; with nothing collected, the block stays as it
                        // was.
                        if (monyList.size() > 0){
                            binding.tvDeliveryFees.setVisibility(View.VISIBLE);
                            binding.ivTruck.setVisibility(View.VISIBLE);
                            binding.vwDeliveryFees.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFeesScroll.setVisibility(View.VISIBLE);
                            binding.tvDeliveryFeesScroll.setList(monyList);
                            if (binding.tvDeliveryFeesScroll.isShown()) {
                                binding.tvDeliveryFeesScroll.startScroll();
                            }
                            binding.tvDeliveryFeesScroll.setOnTextScrollCompleteListener(new TradingSupplyDeliveryFeesScrollTextView.OnTextScrollCompleteListener() {
                                @Override
                                public void onTextScrollComplete() {
                                    // 滚动完成后获取下一个车型的物流费
                                    currentDeliveryIndex++;
                                    getDeliveryFeesFirstData();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            // Reached when the types run out before two estimates. The collected lines are shown,
            // and the completion listener's call returns at once because the index is already past
            // the end.
            if (monyList.size() > 0){
                binding.tvDeliveryFees.setVisibility(View.VISIBLE);
                binding.ivTruck.setVisibility(View.VISIBLE);
                binding.vwDeliveryFees.setVisibility(View.VISIBLE);
                binding.tvDeliveryFeesScroll.setVisibility(View.VISIBLE);
                binding.tvDeliveryFeesScroll.setList(monyList);
                if (binding.tvDeliveryFeesScroll.isShown()) {
                    binding.tvDeliveryFeesScroll.startScroll();
                }
                binding.tvDeliveryFeesScroll.setOnTextScrollCompleteListener(new TradingSupplyDeliveryFeesScrollTextView.OnTextScrollCompleteListener() {
                    @Override
                    public void onTextScrollComplete() {
                        getDeliveryFeesFirstData();
                    }
                });
            }
        }
    }


    /**
     * Receives the estimate string, or "" when the request failed or returned an error.
     */
    private interface DeliveryFeesCallback {
        void onDeliveryFeesObtained(String deliveryFees);
    }

    /**
     * Posts the car's orderVehicleId and revision together with both cities.
     */
    private void getDeliveryFeesData(CarTypeData carTypeDatum, String startCity, String endCity, DeliveryFeesCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderVehicleId", carTypeDatum.getOrderVehicleId());
        map.put("startCity", startCity);
        map.put("endCity", endCity);
        map.put("revision", carTypeDatum.getRevision());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.costEstimation, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // 网络请求失败时，回调传入空字符串
                if (callback != null) {
                    callback.onDeliveryFeesObtained("");
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                // 请求返回错误时，回调传入空字符串
                if (callback != null) {
                    callback.onDeliveryFeesObtained("");
                }
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                // 调用回调函数并传递获取到的运输费
                if (callback != null) {
                    callback.onDeliveryFeesObtained(response);
                }
            }
        });
    }

    /**
     * Posts without parameters and reads the city from the "cITY" key. endCity keeps its value
     * when that key is empty. getCarTypeData then hides the block if endCity is still empty.
     */
    private void getAddressWithIP() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.ipInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A failed lookup hides the whole freight block.
                binding.tvDeliveryFeesScroll.setVisibility(View.GONE);
                binding.tvDeliveryFees.setVisibility(View.GONE);
                binding.vwDeliveryFees.setVisibility(View.GONE);
                binding.ivTruck.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.tvDeliveryFeesScroll.setVisibility(View.GONE);
                binding.tvDeliveryFees.setVisibility(View.GONE);
                binding.vwDeliveryFees.setVisibility(View.GONE);
                binding.ivTruck.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String city = jsonObject.optString("cITY");
                    if (!TextUtils.isEmpty(city)) {
                        // 存储当前城市
                        endCity = MmtUtil.getCarTypeAddress(city);
                    }
                    //车辆物流费
                    getCarTypeData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Needs info to be set. getinfo calls it only for vip "1" to "3".
     */
    private void getShopProductRec() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("targetUserId", info.getUserId());
        maps.put("productId", info.getProductId());
        maps.put("userProductId", buyProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.searchUserSupply, maps, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.shopGoodsRec.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.shopGoodsRec.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, String otherResponse) {
                ShopProductRecBean recBean = GsonUtil.parseObject(response, ShopProductRecBean.class);
                if (recBean != null) {
                    // The section appears only with more than 2 items, and its title shows the
                    // server's total.
                    if (recBean.getList().size() > 2) {
                        binding.shopGoodsRec.setVisibility(View.VISIBLE);
                    } else {
                        binding.shopGoodsRec.setVisibility(View.GONE);
                    }
                    // 获取总额
                    if (recBean.getList().size() > 2) {
                        binding.tvGoodsTitle.setText("店铺商品推荐（" + recBean.getTotal() + "）");
                    }
                    // 店铺推荐
                    if (recBean.getList().size() > 2) {
                        binding.tvGoodsTotal.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(TradingSupplyActivity.this, RecyclerView.HORIZONTAL, false);
                        layoutManager.setRecycleChildrenOnDetach(true);
                        binding.rvInfo.setLayoutManager(layoutManager);
                        TradingSupplyRecShopAdapter adapter = new TradingSupplyRecShopAdapter(TradingSupplyActivity.this);
                        binding.rvInfo.setAdapter(adapter);
                        adapter.addDatas(recBean.getList());
                        // Pulling past the end opens the shop. onScrolled records whether the last
                        // item is fully visible, and a new drag that starts in that state
                        // navigates. With 5 items, index 4 being fully visible sets isAtEnd.
                        binding.rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                // 获取最后一个完全可见的 item 位置
                                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                                // 获取 Adapter 的 item 数量
                                int itemCount = adapter.getItemCount();

                                // 检查是否滚动到底部
                                boolean isAtEnd = lastVisibleItemPosition == itemCount - 1;

                                // 在这里处理滚动到底部的逻辑
                                TradingSupplyActivity.this.isAtEnd = isAtEnd;
                            }
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // This isAtEnd is the activity field written by onScrolled, not
                                // the local declared inside onScrolled.
                                if (isAtEnd && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    // 跳转到店铺页面
                                    if (!TextUtils.isEmpty(supplyUserId) && !supplyUserId.equals("0")) {
                                        ARouterUtil.showMineMiaoShopActivity(supplyUserId, info.getScientificName());
                                    } else {
                                        MessageUtil.showToast("该用户暂未开通苗店");
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 111 is the request from the contacts dialog. Both grants trigger writeNumber;
        // otherwise contactLimit becomes 1 so the dialog is not shown again. The call is placed in
        // either case, using the userProductId set by dealResponse.
        if (requestCode == 111) {
            //权限回调后，授权则写入通讯录，最后拨打电话
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                writeNumber();
            } else {
                PreferencesManager.getInstance().setContactLimit(1);
            }
            callPhone(userProductId);
        }
    }
}
