/*
 * Shows a map of nearby users. It takes one device location, centres the map there, adds an
 * own-location marker, and posts the position and search keyword to a paged endpoint. The first
 * page is drawn both as avatar markers and as a list in a pull-up sheet. Control flows from
 * getLocation to getInitUser to bindData to SetUserHeadData, which builds each marker on a pool
 * thread and adds it on the UI thread. Several fields are shared across callbacks: mmtUserList and
 * userIDList (users already on the map), mTeams (the list rows), pageIndex and markerRound. A
 * search result or picked location clears the map and reloads page one. A pan of 10 km or more
 * adds markers through getNearUser, and load-more appends list pages through getMoreUser.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.FindSeedingData;
import com.valvator.commonlibrary.data.MiaoShopSupplyData;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.data.ViewUserProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonScrollLayout;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeMapFindUserAdapter;
import com.valvator.home.databinding.HomeActivityMapFindBinding;
import com.valvator.home.view.HomeMapUserDetailView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description:附近的人
 */
@Route(path = "/Home/HomeMapFindActivity")
public class HomeMapFindActivity extends BaseActivity {
    /**
     * Shown before the first location arrives; getLocation's early exits and each getInitUser
     * callback dismiss it.
     */
    private CommonWaitingDialog mWaitingDialog;
    private HomeActivityMapFindBinding binding;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient; //定位类
    /**
     * Centre used by getInitUser and getMoreUser, set from a location result or from a location
     * picked on screen 1002. While it is null, both methods return without a request.
     */
    private LatLng mCureentPosition;
    private String mLocationAddress;
    /**
     * Reassigned by initView and again by initMapUser. Each listener removes itself through this
     * field, so the field must hold the listener that is registered at that moment.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Last parsed response; each of the three user queries overwrites it.
     */
    private FindSeedingData result;
    /**
     * Users whose markers belong to the current map. getInitUser clears it and refills it from
     * page one; getNearUser grows it with users not seen before.
     */
    private List<MmtUserData> mmtUserList = new ArrayList<>();
    private HomeMapFindUserAdapter useAdapter;
    private RefreshLayout refreshLayout;
    /**
     * Page number for list load-more. It is reset to 1 on every reload, raised before getMoreUser,
     * and lowered again when that request fails.
     */
    private int pageIndex = 1;
    /**
     * User ids that already have a marker. getNearUser skips any id found here, so a user appears
     * once per map load even when pans overlap.
     */
    private List<String> userIDList = new ArrayList<>();
    private Marker lastMarker; //上次点击的标记
    /**
     * Sent as "search" in every user query; it is empty until the search screen returns a keyword.
     */
    private String searchName = ""; //搜索关键字
    /**
     * Rows shown by useAdapter. Page one replaces it and load-more appends to it, while
     * getNearUser never touches it, so the list only covers mCureentPosition.
     */
    private List<MmtUserData> mTeams = new ArrayList<>();
    /**
     * Anchor for the 10 km pan check. It stays null until the first location arrives, so panning
     * before that loads nothing.
     */
    private LatLng startPosition;
    private List<NavigationOptionData> navigationOptionList = new ArrayList<>();
    /**
     * Ten worker threads build marker bitmaps, since some avatars are read with a blocking stream.
     */
    private ExecutorService service = Executors.newFixedThreadPool(10);
    // Raised by each mBaiduMap.clear(), so a marker built for users from before a clear is dropped.
    private int markerRound;
    /**
     * Set when the user leaves for system location settings from showDialog; onResume then
     * restarts location if no position was found yet.
     */
    private boolean toOpen = false;

    /**
     * Starts this screen through MmtUtil with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, HomeMapFindActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map SDK is initialized and set to BD09LL before the layout holding the map view is
        // inflated. BD09LL matches the "bd09ll" type asked of the location client, so location
        // results and markers share one coordinate system.
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_map_find);
        initView();
        addListeners();
    }

    private void initView() {

        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        // Only when the status bar is taller than 37dp are the top card and the map close button
        // pushed down by its height; otherwise the layout margins stay.
        if (statusBarHeight > CommonUtil.dpTopx(this, 37)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.cvTop.getLayoutParams();
            lp.topMargin = statusBarHeight;
            binding.cvTop.setLayoutParams(lp);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivMapClose.getLayoutParams();
            params.topMargin = statusBarHeight;
            binding.ivMapClose.setLayoutParams(params);
        }
        mWaitingDialog = new CommonWaitingDialog(this);
        // The sheet needs the root height, which is known only after layout. The listener
        // unregisters itself first, so this body runs once. For example, on a 2000 px screen the
        // sheet can open to 1000 px, exits at 112dp and stops at 76dp when closed.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int height = binding.rlRoot.getHeight();
                binding.rlRoot.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                binding.scrollDownLayout.setHeight(height);
                binding.scrollDownLayout.setMaxOffset(SystemUtil.getScreenHeight(HomeMapFindActivity.this) / 2);
                binding.scrollDownLayout.setExitOffset(CommonUtil.dpTopx(HomeMapFindActivity.this, 112));
                binding.scrollDownLayout.setMinOffset(CommonUtil.dpTopx(HomeMapFindActivity.this, 76));
                binding.scrollDownLayout.setToOpen();
            }
        };
        // Allowing exit lets the sheet reach the EXIT state handled in initLocationSearch.
        binding.scrollDownLayout.setIsSupportExit(true);
        binding.scrollDownLayout.setAllowHorizontalScroll(true);
        binding.scrollDownLayout.setVisibility(View.VISIBLE);
        binding.rlRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // The locate and search button group starts half a screen above the bottom, which matches
        // the sheet's opened height set on first layout.
        RelativeLayout.LayoutParams vlp = (RelativeLayout.LayoutParams) binding.llLoSe.getLayoutParams();
        vlp.bottomMargin = SystemUtil.getScreenHeight(this) / 2;
        binding.llLoSe.setVisibility(View.VISIBLE);
        binding.scrollDownLayout.setOnScrollChangedListener(mOnScrollChangedListener);

        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);// 开启交通图
        mBaiduMap.setIndoorEnable(true);// 室内图
        mBaiduMap.setMyLocationEnabled(true);
        // 地图放大的级别
        MapStatus.Builder builder = new MapStatus.Builder();
        // Initial zoom only; later moves re-centre the map without changing it.
        int zoomLevel = 15;
        builder.zoom(zoomLevel);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // If construction throws, the trace is printed and mLocationClient stays null.
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocationClientOption mOption = new LocationClientOption();
        mOption.setIgnoreKillProcess(false);
        mOption.setOpenGps(true); // 打开gps
        mOption.setCoorType("bd09ll"); // 设置坐标类型
        // A 1000 ms span asks for repeated results, but getLocation stops the client after the
        // first one, so each start yields one position.
        mOption.setScanSpan(1000);
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mOption.setIsNeedAddress(true);// 是否需要地址信息
        //设置是否需要地址描述
        mOption.setIsNeedLocationDescribe(true);
        // A client the SDK refused to make (e.g. before privacy consent) stays null: no fix comes.
        if (mLocationClient != null) {
            mLocationClient.setLocOption(mOption);
            //注册监听函数
            MyLocationListener myBdLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myBdLocationListener);
            mLocationClient.start();
        }

        // The dialog is up before the location client answers; no timeout dismisses it.
        mWaitingDialog.setMessage("获取数据中...");
        mWaitingDialog.show();

        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Recycling children on detach hands row views back to the pool when the list is detached.
        manager.setRecycleChildrenOnDetach(true);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter keeps the mTeams reference, so the list changes by editing mTeams in place
        // and calling notifyDataSetChanged, never by replacing the list.
        useAdapter = new HomeMapFindUserAdapter(this, mTeams);
        binding.recyclerView.setAdapter(useAdapter);


        // Puts the map approval number, read from the map, after the label.
        String sth = "审图号:" + mBaiduMap.getMapApprovalNumber();
        binding.tvSth.setText(sth);


    }

    /**
     * Only the settle callback is used: once the sheet stops, initLocationSearch rearranges the
     * controls for its final state.
     */
    private CommonScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new CommonScrollLayout.OnScrollChangedListener() {

        @Override
        public void onChildScroll(int top) {

        }

        @Override
        public void onScrollFinished(final CommonScrollLayout.Status currentStatus) {
            initLocationSearch(currentStatus);
        }

        @Override
        public void onScrollProgressChanged(float currentProgress) {

        }

        @Override
        public void onScrollProgressOffset(float currentOffset) {

        }
    };

    /**
     * Must run after initView, because it uses mBaiduMap and refreshLayout, which initView
     * assigns.
     */
    private void addListeners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        binding.ivMapClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        binding.ivSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the location picker with request code 1002; the chosen place comes back
                // through onActivityResult.
                HomeMapLocationActivity.show(HomeMapFindActivity.this, 1, 1002);
            }
        });

        binding.ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the search screen with the current keyword under request code 1001.
                HomeMapFindSearchActivity.show(HomeMapFindActivity.this, searchName, 1001);
            }
        });
        binding.tvSearchUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                HomeMapFindSearchActivity.show(HomeMapFindActivity.this, searchName, 1001);
            }
        });
        binding.tvAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                HomeMapLocationActivity.show(HomeMapFindActivity.this, 1, 1002);
            }
        });
        binding.ivSwitch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                HomeMapLocationActivity.show(HomeMapFindActivity.this, 1, 1002);
            }
        });

        binding.ivTomylocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing removes every overlay, own marker included. markerRound is raised so
                // that markers still being built for the old users are dropped. The next location
                // result then redraws the own marker and reloads page one through getLocation.
                mBaiduMap.clear();
                markerRound++;
                pageIndex = 1;
                if (mLocationClient != null) {
                    mLocationClient.start();
                }
            }
        });
        binding.ivTobiaozhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same 1002 request code, so its result goes through the picked-location
                // branch of onActivityResult.
                ARouterUtil.showShopMapLocation(HomeMapFindActivity.this, "", 1002);
            }
        });
        // Returning true consumes touches on the detail panel and the list container, so they do
        // not reach the map below.
        binding.rlBottom.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.rlUserList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The previous marker goes back to the normal 1.2 scale unless the same marker was
                // tapped again.
                if (lastMarker != null && lastMarker != marker) {
                    lastMarker.setScale(1.2f);
                }
                if (marker == null) {
                    return true;
                }
                //获取marker中保存的用户信息
                Bundle bundle = marker.getExtraInfo();
                // Only user markers carry an extra bundle. The own-location marker has none, so
                // tapping it returns early without centring the map.
                if (bundle == null) {
                    return true;
                }
                MmtUserData data = (MmtUserData) bundle.get("mapInfo");
                if (data != null) {
                    // A supply count of exactly "1" fetches products before the panel opens; an
                    // empty or any other value opens the panel without products.
                    String leavel = data.getSupplyNum();
                    if (TextUtils.isEmpty(leavel)) {
                        initMapUser(data, null);
                    } else {
                        if (leavel.equals("1")) {
                            getSupplyData(data);
                        } else {
                            initMapUser(data, null);
                        }
                    }
                    // 放大当前点击的Marker
                    marker.setScale(1.8f);
                    // 将Marker显示到地图最前面
                    marker.setToTop();
                    // Remembered so that the next tap or the panel's close can shrink it back.
                    lastMarker = marker;
                }

                // Centres on the tapped marker even when its bundle held no user.
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(marker.getPosition());
                mBaiduMap.animateMapStatus(update);
                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态变化开始时回调函数
             *
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            /**
             * 地图非正常状态变化开始时回调函数
             *
             * @param mapStatus 地图状态改变开始时的地图状态
             * @param reason
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            /**
             * 地图状态变化中回调函数
             *
             * @param mapStatus 地图状态改变中的地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图状态变化结束时回调函数
             *
             * @param mapStatus 地图状态改变结束时的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // DistanceUtil gives metres. For example, if the anchor is 12,000 m from the new
                // centre, getNearUser runs and the anchor moves to that centre; a further 6,000 m
                // pan from there loads nothing.
                LatLng target = mapStatus.target;
                if (startPosition != null) {
                    //移动超过10公里时加载附近的用户
                    double distance = DistanceUtil.getDistance(startPosition, target);
                    if (distance >= 10000) {
                        getNearUser(target);
                        startPosition = target;
                    }
                }
            }
        });
        // The page is raised before the request; getMoreUser lowers it again if the request fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getMoreUser();
            }
        });

    }

    /**
     * Replaces the bottom panel with one user's detail view and hides the sheet. After the panel's
     * layout, it moves the button group to sit just above the panel. Closing the panel shrinks
     * lastMarker, brings back the sheet and restores the controls for the sheet's status.
     */
    private void initMapUser(MmtUserData data, List<ViewUserProductsData> productsList) {
        binding.rlBottom.removeAllViews();
        HomeMapUserDetailView homeMapUserDetailView = new HomeMapUserDetailView(this, data, productsList, new HomeMapUserDetailView.OnUserClickListener() {
            @Override
            public void close() {
                binding.rlBottom.removeAllViews();
                // Close runs after the tap handler has stored the tapped marker in lastMarker, and
                // returns it to the normal 1.2 scale.
                lastMarker.setScale(1.2f);
                binding.scrollDownLayout.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.GONE);
                initLocationSearch(binding.scrollDownLayout.getCurrentStatus());
            }

        });
        binding.rlBottom.addView(homeMapUserDetailView);
        binding.scrollDownLayout.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        binding.llLoSe.setVisibility(View.VISIBLE);

        // Replaces the shared listener field. The panel's height is known only after layout, and
        // the listener removes itself so the margin is set once per panel.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                //防止多次调用
                binding.llLoSe.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                ViewGroup.LayoutParams lp = binding.llLoSe.getLayoutParams();
                ((RelativeLayout.LayoutParams) lp).bottomMargin = binding.rlBottom.getHeight();
            }
        };
        binding.llLoSe.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }

    /**
     * Sets the control layout for the sheet's settled state. EXIT puts the button group 112dp up
     * with 112dp of list padding. OPENED puts it half a screen up with 58dp of padding. CLOSED
     * hides the group, the label and the top card and shows the map close button. Any other status
     * changes nothing.
     */
    private void initLocationSearch(CommonScrollLayout.Status currentStatus) {
        if (currentStatus.equals(CommonScrollLayout.Status.EXIT)) {
            ViewGroup.LayoutParams lp = binding.llLoSe.getLayoutParams();
            ((RelativeLayout.LayoutParams) lp).bottomMargin = CommonUtil.dpTopx(this, 112);
            binding.llLoSe.setVisibility(View.VISIBLE);
            binding.tvSth.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.GONE);
            binding.cvTop.setVisibility(View.VISIBLE);
            binding.ivMapClose.setVisibility(View.GONE);
            binding.refreshLayout.setPadding(0, CommonUtil.dpTopx(this, 112), 0, 0);
        } else if (currentStatus.equals(CommonScrollLayout.Status.OPENED)) {
            ViewGroup.LayoutParams lp = binding.llLoSe.getLayoutParams();
            ((RelativeLayout.LayoutParams) lp).bottomMargin = SystemUtil.getScreenHeight(this) / 2;
            binding.llLoSe.setVisibility(View.VISIBLE);
            binding.tvSth.setVisibility(View.VISIBLE);
            binding.cvTop.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.GONE);
            binding.ivMapClose.setVisibility(View.GONE);
            binding.refreshLayout.setPadding(0, CommonUtil.dpTopx(this, 58), 0, 0);
        } else if (currentStatus.equals(CommonScrollLayout.Status.CLOSED)) {
            binding.llLoSe.setVisibility(View.GONE);
            binding.tvSth.setVisibility(View.GONE);
            binding.cvTop.setVisibility(View.GONE);
            binding.ivMapClose.setVisibility(View.VISIBLE);
            binding.refreshLayout.setPadding(0, CommonUtil.dpTopx(this, 58), 0, 0);
        }
    }

    /**
     * Passes every delivered location to getLocation on the listener's callback.
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            getLocation(bdLocation);
        }
    }

    private void getLocation(BDLocation bdLocation) {
        // A missing location or map view only dismisses the dialog, and the client keeps running.
        if (bdLocation == null || binding.mapView == null) {
            if (!isFinishing() && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }

            return;
        }
        // Each address part that is empty or the text "null" becomes "", so no "null" text is
        // shown. For example, parts "A", "B", "", "C" show "ABC" and store "A-B-".
        String processName = bdLocation.getAddress().province;
        if (TextUtils.isEmpty(processName) || processName.equals("null")) {
            processName = "";
        }
        String cityName = bdLocation.getAddress().city;
        if (TextUtils.isEmpty(cityName) || cityName.equals("null")) {
            cityName = "";
        }
        String districtName = bdLocation.getAddress().district;
        if (TextUtils.isEmpty(districtName) || districtName.equals("null")) {
            districtName = "";
        }

        String streetName = bdLocation.getAddress().street;
        if (TextUtils.isEmpty(streetName) || streetName.equals("null")) {
            streetName = "";
        }
        mLocationAddress = processName + cityName + districtName + streetName;
        // When every part is empty, the last stored address is shown with its dashes removed.
        // Otherwise province, city and district are stored joined by "-".
        if (TextUtils.isEmpty(mLocationAddress)) {
            mLocationAddress = ContextUtils.getAppContext().getLocalAdress().replaceAll("-", "");
        } else {
            String address = processName + "-" + cityName + "-" + districtName;
            ContextUtils.getAppContext().setLocalAdress(address);
        }
        binding.tvAddress.setText(mLocationAddress);
        //关闭定位
        mLocationClient.stop();
        // Double.MIN_VALUE in either coordinate means no usable position: the dialog closes and
        // the location-settings prompt opens.
        if (bdLocation.getLongitude() == Double.MIN_VALUE || bdLocation.getLatitude() == Double.MIN_VALUE) {
            if (!isFinishing() && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            showDialog();
            return;
        }
        mCureentPosition = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        // The same point becomes both the query centre and the pan anchor.
        startPosition = mCureentPosition;
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mCureentPosition);
        mBaiduMap.setMapStatus(update);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_my_location);
        MarkerOptions option = new MarkerOptions().position(mCureentPosition).icon(bitmap);
        // The own-location marker carries no extra info, which is how the marker listener tells it
        // apart.
        mBaiduMap.addOverlay(option);
        getInitUser();
    }

    /**
     * Loads page one around mCureentPosition. On success bindData replaces the markers and the
     * list; on failure only the dialog and the load-more spinner are closed. Callers that reload
     * clear the map and raise markerRound first.
     */
    private void getInitUser() {
        if (mCureentPosition == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("search", searchName);
        // Coordinates are sent as decimal strings, while the page is sent as an Integer.
        params.put("latitude", "" + mCureentPosition.latitude);
        params.put("longitude", "" + mCureentPosition.longitude);
        params.put("pageIndex", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.mapLookingForSesdings, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }

            }

            @Override
            public void onResponse(String info, String les) {
                // A response arriving after finish is ignored, so views are not touched while the
                // screen closes.
                if (isFinishing()) {
                    return;
                }
                result = GsonUtil.parseObject(info, FindSeedingData.class);
                if (result != null) {
                    // Both are cleared here so that bindData rebuilds the id list from the new
                    // page only.
                    mmtUserList.clear();
                    userIDList.clear();
                    if (result.getMmtUser() != null) {
                        mmtUserList.addAll(result.getMmtUser());
                    }

                    bindData();
                }
                if (!isFinishing() && mWaitingDialog.isShowing()) {
                    mWaitingDialog.dismiss();
                }
            }

        });
    }

    /**
     * Requests the page already raised by the load-more listener and appends its users to mTeams
     * only; no markers are added. For example, if page 2 fails, pageIndex goes back to 1, so the
     * next pull asks for page 2 again.
     */
    private void getMoreUser() {
        if (mCureentPosition == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("search", searchName);
        params.put("latitude", "" + mCureentPosition.latitude);
        params.put("longitude", "" + mCureentPosition.longitude);
        params.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.mapLookingForSesdings, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Undoing the increment keeps the page number in step with what the list actually
                // holds.
                pageIndex--;
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                pageIndex--;
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                useAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String info, String les) {
                if (isFinishing()) {
                    return;
                }
                result = GsonUtil.parseObject(info, FindSeedingData.class);
                if (result != null) {
                    if (result.getMmtUser() != null) {
                        mTeams.addAll(result.getMmtUser());
                    }

                }
                useAdapter.notifyDataSetChanged();
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Queries page one around a panned-to centre and adds markers only for unseen users. The list,
     * pageIndex and the waiting dialog are left alone, and both failure callbacks do nothing.
     */
    private void getNearUser(LatLng target) {
        Map<String, Object> params = new HashMap<>();
        params.put("search", searchName);
        params.put("latitude", "" + target.latitude);
        params.put("longitude", "" + target.longitude);
        params.put("pageIndex", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.mapLookingForSesdings, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
            }

            @Override
            public void onResponse(String info, String les) {
                if (isFinishing()) {
                    return;
                }
                result = GsonUtil.parseObject(info, FindSeedingData.class);
                if (result != null) {
                    List<MmtUserData> array = result.getMmtUser();

                    if (array != null) {
                        int size = array.size();
                        for (int i = 0; i < size; i++) {
                            MmtUserData data = array.get(i);

                            // Marks the id only after queuing its marker, so a repeat in the same
                            // response is also skipped.
                            if (!userIDList.contains(data.getUserId())) {
                                mmtUserList.add(data);
                                SetUserHeadData(data);
                                userIDList.add(data.getUserId());
                            }
                        }
                    }

                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search result: a null or empty keyword becomes "". When a position is known, the map
        // re-centres on it, overlays are cleared, markerRound is raised, the own marker is redrawn
        // and page one reloads; without a position only the keyword is stored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            String sendMessage = data.getStringExtra("searchName");
            if (TextUtils.isEmpty(sendMessage)) {
                searchName = "";
            } else {
                searchName = sendMessage;
            }
            binding.tvSearchUser.setText(searchName);
            if (mCureentPosition != null) {
                pageIndex = 1;
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mCureentPosition);
                mBaiduMap.setMapStatus(update);
                mBaiduMap.clear();
                markerRound++;
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_my_location);
                MarkerOptions option = new MarkerOptions().position(mCureentPosition).icon(bitmap);
                mBaiduMap.addOverlay(option);
                getInitUser();
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // Picked location arrives as JSON under "sendMessage". A non-numeric latitude or
            // longitude makes Double.parseDouble throw NumberFormatException. An empty extra
            // changes nothing.
            String sendMessage = data.getStringExtra("sendMessage");
            if (!TextUtils.isEmpty(sendMessage)) {
                SendChatMessageBean sb = GsonUtil.parseObject(sendMessage, SendChatMessageBean.class);
                // The picked point replaces the query centre, so later getInitUser and getMoreUser
                // calls search around it.
                mCureentPosition = new LatLng(Double.parseDouble(sb.getLatitude()), Double.parseDouble(sb.getLongitude()));
                binding.tvAddress.setText(sb.getAddress());
                pageIndex = 1;
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mCureentPosition);
                mBaiduMap.setMapStatus(update);
                mBaiduMap.clear();
                markerRound++;
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_my_location);
                MarkerOptions option = new MarkerOptions().position(mCureentPosition).icon(bitmap);
                mBaiduMap.addOverlay(option);
                getInitUser();
            }

        }
    }

    /**
     * Draws a freshly loaded page. The sheet opens when there are users and exits when there are
     * none. Each user's id is recorded and its marker queued. The list is then rebuilt from
     * mmtUserList and scrolled to the top, and the controls are rearranged for the sheet's current
     * status.
     */
    private void bindData() {
        binding.rlBottom.removeAllViews();
        binding.scrollDownLayout.setVisibility(View.VISIBLE);
        int size = mmtUserList.size();
        if (size > 0) {
            binding.scrollDownLayout.setToOpen();
        } else {
            binding.scrollDownLayout.setToExit();
        }
        for (int i = 0; i < size; i++) {
            MmtUserData data = mmtUserList.get(i);
            // The id is recorded here so that getNearUser will not add a second marker for this
            // user.
            userIDList.add(data.getUserId());
            SetUserHeadData(data);
        }

        mTeams.clear();
        // Copying into mTeams, rather than sharing the list, keeps getNearUser's later additions
        // to mmtUserList out of the list.
        mTeams.addAll(mmtUserList);
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        useAdapter.notifyDataSetChanged();
        binding.recyclerView.scrollToPosition(0);
        binding.ivSearch.setVisibility(View.GONE);
        initLocationSearch(binding.scrollDownLayout.getCurrentStatus());

    }

    private void SetUserHeadData(final MmtUserData mmtUserData) {

        // Each marker view is built on the ten-thread pool, because gold, diamond and honour
        // avatars are read through a blocking URL stream, and then added to the map on the UI
        // thread. finishActivity ends the pool with shutdownNow, and every task first checks
        // isFinishing.
        final int round = markerRound;
        service.submit(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // An empty vip becomes "0". Values "0" and anything unknown use the plain layout
                // with no avatar loaded. "1" uses the gold layout, and "2" and "3" use the diamond
                // layout, with "3" swapping the ring image.
                String vip = mmtUserData.getVip();
                if (TextUtils.isEmpty(vip)) {
                    vip = "0";
                }
                View view;
                if (vip.equals("0")) { //免费
                    view = LayoutInflater.from(HomeMapFindActivity.this).inflate(R.layout.home_map_find_user_head_item, null);
                } else if (vip.equals("1")) { //黄金
                    view = LayoutInflater.from(HomeMapFindActivity.this).inflate(R.layout.home_map_find_gold_head_item, null);
                    String icon = mmtUserData.getAvatar();
                    CommonCircleImageView imageView = view.findViewById(R.id.iv_head);
                    // Only avatars containing "http" are fetched. A failed stream is printed and
                    // the layout's default image stays.
                    if (!TextUtils.isEmpty(icon) && icon.contains("http")) {
                        try {
                            URL url = new URL(icon);
                            Drawable drawable = Drawable.createFromStream(url.openStream(), "image.png");
                            imageView.setImageDrawable(drawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (vip.equals("2")) { //钻石
                    view = LayoutInflater.from(HomeMapFindActivity.this).inflate(R.layout.home_map_find_diamond_head_item, null);
                    String icon = mmtUserData.getAvatar();
                    CommonCircleImageView imageView = view.findViewById(R.id.iv_head);
                    if (!TextUtils.isEmpty(icon) && icon.contains("http")) {
                        try {
                            URL url = new URL(icon);
                            Drawable drawable = Drawable.createFromStream(url.openStream(), "image.png");
                            imageView.setImageDrawable(drawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (vip.equals("3")) { //荣耀
                    view = LayoutInflater.from(HomeMapFindActivity.this).inflate(R.layout.home_map_find_diamond_head_item, null);
                    String icon = mmtUserData.getAvatar();
                    ImageView zuosi = view.findViewById(R.id.iv_head_bg);
                    zuosi.setBackgroundResource(R.mipmap.icon_map_rongyao);
                    CommonCircleImageView imageView = view.findViewById(R.id.iv_head);
                    if (!TextUtils.isEmpty(icon) && icon.contains("http")) {
                        try {
                            URL url = new URL(icon);
                            Drawable drawable = Drawable.createFromStream(url.openStream(), "image.png");
                            imageView.setImageDrawable(drawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    view = LayoutInflater.from(HomeMapFindActivity.this).inflate(R.layout.home_map_find_user_head_item, null);
                }


                //获取地图上 标记的View,转换成BitmapDescriptor对象
                final BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops markers from an earlier map load. For example, a task starts in
                        // round 3; relocating clears the map and sets round 4; when the task
                        // reaches here, 3 differs from 4 and no marker is added.
                        if (round != markerRound) {
                            return;
                        }
                        LatLng latPostion = new LatLng(mmtUserData.getLatitude(), mmtUserData.getLongitude());
                        MarkerOptions marker = new MarkerOptions().position(latPostion).icon(bitmap).draggable(true).alpha(0.9f).visible(true).animateType(MarkerOptions.MarkerAnimateType.grow);
                        //在地图上添加Marker，并显示
                        Marker m = (Marker) mBaiduMap.addOverlay(marker);
                        // 1.2 is the resting size that the tap handler and the panel close
                        // restore; a tapped marker grows to 1.8.
                        m.setScale(1.2f);
                        Bundle bundle = new Bundle();
                        // Stored under the key "mapInfo", which the marker tap listener reads
                        // back.
                        bundle.putSerializable("mapInfo", mmtUserData);
                        m.setExtraInfo(bundle);
                    }
                });

            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view follows the activity lifecycle for pause, resume and destroy.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // On return from location settings, location restarts only if no position has been set
        // yet.
        if (mCureentPosition == null) {
            if (toOpen) {
                mLocationClient.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    /**
     * Adds an own-location icon at the point with zIndex 20, which puts it above overlays with a
     * lower zIndex. A null point does nothing.
     */
    public void setCenter(LatLng point) {
        if (point == null) {
            return;
        }
        MapStatusUpdateFactory.newLatLng(point);
        //在定位点添加一个标志
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_my_location);
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).zIndex(20);
        mBaiduMap.addOverlay(option);
    }


    /**
     * 权限提示框
     */
    private void showDialog() {
        // No dialog is built once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("权限不足");
        dialog.setMessages("开启位置服务,获取精确定位");
        dialog.setConfirmButtonText("去开启");
        dialog.setCacelButtonText("取消");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(settings);
                // Marks that settings were opened, so onResume knows to start location again.
                toOpen = true;
            }

            @Override
            public void doCancel() {
                finishActivity();
            }
        });
        // The dialog cannot be dismissed by back or an outside tap, so one of its two buttons must
        // be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Requests the first two products of the user's shop, with an empty product name and type 0.
     * Either failure callback still opens the panel, without products.
     */
    private void getSupplyData(final MmtUserData data) {

        Map<String, Object> params = new HashMap<>();
        params.put("shopUserId", data.getUserId());
        params.put("productName", "");
        params.put("pageIndex", 1);
        params.put("pageSize", 2);
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shopCategory, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                initMapUser(data, null);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                initMapUser(data, null);
            }

            @Override
            public void onResponse(String info, String les) {
                // The parsed data opens the panel with the user's product list.
                MiaoShopSupplyData msData = GsonUtil.parseObject(info, MiaoShopSupplyData.class);
                List<ViewUserProductsData> object = msData.getViewUserProducts();
                initMapUser(data, object);
            }
        });
    }

    /**
     * Shared exit path for the close buttons, the settings-dialog cancel and back. shutdownNow
     * interrupts running marker tasks and drops queued ones, and location stops if it was started.
     */
    private void finishActivity() {
        service.shutdownNow();
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Runs the same teardown before the default back handling.
        finishActivity();
        super.onBackPressed();
    }
}
