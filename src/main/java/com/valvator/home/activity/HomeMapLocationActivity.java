/*
 * Lets the user pick a place on a map and returns it to the caller as a JSON chat location
 * message. onCreate reads a mode from the intent. Mode 0 goes through a permission check before
 * starting the location client; any other mode starts the client directly. The first position fix
 * stops the client, places a marker and starts a reverse geocode whose nearby POIs fill the
 * selectable list, with row 0 preselected as currentPoiInfo. Typing in the search box requests
 * suggestions, and their city drives a city POI search into the search list. Picking a search
 * result puts it at the top of the nearby list and geocodes again.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSelectLocationAdapter;
import com.valvator.home.adapter.HomeSelectSearchLocationAdapter;
import com.valvator.home.databinding.HomeActivityMapLocationBinding;

import java.util.ArrayList;

/**
 * Registered under this route path, so the router can open it as well as show().
 */
@Route(path = "/Home/HomeMapLocationActivity")
public class HomeMapLocationActivity extends BaseActivity {

    /**
     * Assigned only in initLocation, so in mode 0 it stays null until the permission flow reaches
     * initLocation; onResume and onDestroy check it for null.
     */
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    private SuggestionSearch mSuggestionSearch;
    private PoiSearch mPoiSearch;
    /**
     * Rebuilt from the same resource on every toOnerlay call.
     */
    private BitmapDescriptor mIconMarker;
    private HomeActivityMapLocationBinding binding;
    /**
     * Nearby-POI adapter. bindRealData creates it on the first geocode, and choosing a search
     * result replaces it.
     */
    private HomeSelectLocationAdapter adapter;
    /**
     * Built once in addListeners over poiInfoSouArrayList, so that list must stay the same
     * instance and only be changed in place.
     */
    private HomeSelectSearchLocationAdapter souAdapter;

    /**
     * Each city search requests this page with pageSize results; nothing here changes either
     * value.
     */
    private int pageIndex = 0;
    private int pageSize = 60;
    /**
     * 0 means send the current location and check permission first. Only 1 relabels the send
     * button, but every non-zero value skips the permission check and gets the settings dialog
     * when a fix fails.
     */
    private int type = 0;
    /**
     * City used for suggestion requests until the first fix replaces it with location.getCity();
     * if that is empty, no further suggestion requests are sent.
     */
    private String currentCity = "长沙";
    /**
     * Set when the user is sent to the system location settings; onResume consumes it to restart
     * the client once.
     */
    private boolean toOpen = false;
    /**
     * Point sent to reverse geocoding. toSearch also requires it, so search shows nothing until a
     * fix or a picked result has set it.
     */
    private LatLng currentLatLng;
    /**
     * The place sendBackData returns: the first nearby POI after each geocode, or the row the user
     * tapped.
     */
    private PoiInfo currentPoiInfo;
    /**
     * Search result picked by the user. It is held until the next geocode reply so bindRealData
     * can put it at row 0, and is then cleared.
     */
    private PoiInfo currentSelectSouPoiInfo;
    /**
     * Shared by every getGeoCoder call; only reverse results are used, and forward geocode results
     * are ignored.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Null or failed results are passed on as well; binData filters them only while a
            // picked search result is pending.
            binData(result);
        }
    };

    /**
     * Starts this screen for a result in the given mode; the caller gets the JSON in the
     * "sendMessage" extra under requestCode.
     */
    public static void show(Context context, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MmtUtil.startActivity(context, HomeMapLocationActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_map_location);
        SDKInitializer.initialize(this);
        // Both search objects live for the whole screen and are destroyed in onDestroy.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mPoiSearch = PoiSearch.newInstance();
        // Must run before the branch below, because type is only read from the intent here.
        initData();
        if (type == 0){//发送位置
            checkLocationPermissions();
        }else{//修改位置
            initLocation();
        }
        // initView assigns mBaiduMap, which toOnerlay, getLocation and onDestroy use.
        initView();
        addListeners();
    }

    private void initData() {
        type = getIntent().getIntExtra("type", 0);
    }

    private void initView() {
        int statusBar = CommonUtil.getStatusBarHeight(this);
        // The top card is pushed down only when the status bar is taller than 26dp; it then gets a
        // top margin of the full status bar height in pixels.
        if (statusBar > CommonUtil.dpTopx(this, 26.0f)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cvTop.getLayoutParams();
            params.topMargin = statusBar;
            binding.cvTop.setLayoutParams(params);
        }
        if (type == 1) {
            binding.tvSend.setText("确认");
        }
        //获取地图控制器
        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setTrafficEnabled(true);
        mBaiduMap.setIndoorEnable(true);
        mBaiduMap.setMyLocationEnabled(true);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom is set once here; later moves use newLatLng, which recenters without changing it.
        builder.zoom(17.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        binding.tvSth.setText("审图号：" + mBaiduMap.getMapApprovalNumber());
    }

    private void initLocation() {
        //定位服务的客户端
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setIgnoreKillProcess(false);
        // 打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 每1000毫秒定位一次
        option.setScanSpan(1000);
        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Address data is requested, but getLocation reads only the city from it.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);
        // Each call builds a new client and listener and replaces mLocationClient; the dialog
        // retry and the permission result can both lead here.
        MyLocationListener myListener = new MyLocationListener();
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        // Fixes go to MyLocationListener. getLocation stops the client on the first non-null fix,
        // so the 1000 ms interval only matters until that arrives.
        mLocationClient.start();
    }

    private void addListeners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBackData();
            }
        });
        binding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed field text, so whitespace-only input counts as empty and
                // clears the search list.
                String dealContent = binding.edText.getText().toString().trim();
                if (TextUtils.isEmpty(dealContent)) {
                    poiInfoSouArrayList.clear();
                    if (souAdapter != null) {
                        souAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The suggestion reply goes to Sulistener, which passes the suggested city to
                    // toSearch for the POI search.
                    mSuggestionSearch.setOnGetSuggestionResultListener(Sulistener);
                    // When currentCity is empty, for example after a fix that had no city, typing
                    // sends nothing.
                    if (!TextUtils.isEmpty(currentCity) && !TextUtils.isEmpty(dealContent)) {
                        mSuggestionSearch
                                .requestSuggestion((new SuggestionSearchOption()).city(currentCity)
                                        .keyword(dealContent));
                    }
                }
            }
        });
        binding.cvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the top card switches to search mode and opens the keyboard on the input
                // field.
                binding.llSousuoIng.setVisibility(View.VISIBLE);
                binding.rlShousou.setVisibility(View.GONE);
                binding.edText.requestFocus();
                CommonUtil.showInput(HomeMapLocationActivity.this, binding.edText);
            }
        });

        binding.tvSouCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llSousuoIng.setVisibility(View.GONE);
                binding.rlShousou.setVisibility(View.VISIBLE);
                // Clearing the text fires afterTextChanged, which empties the search list.
                binding.edText.setText("");
                CommonUtil.hideSoftKeyBoard(HomeMapLocationActivity.this);
            }
        });

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Acts only when the tapped row is checked after the tap, so the checked row and
                // currentPoiInfo stay in step.
                SparseBooleanArray array = binding.listview.getCheckedItemPositions();
                if (array.get(position)) {
                    currentPoiInfo = (PoiInfo) parent.getItemAtPosition(position);
                    binding.tvAddress.setText(currentPoiInfo.getName());
                    toOnerlay(currentPoiInfo.location);
                }
            }
        });

        // Later search replies change poiInfoSouArrayList in place and notify this adapter.
        souAdapter = new HomeSelectSearchLocationAdapter(this, poiInfoSouArrayList);
        souAdapter.setOnSelectSearchListener(new HomeSelectSearchLocationAdapter.OnSelectSearchListener() {
            @Override
            public void onSelect(PoiInfo data) {
                binding.rlShousou.setVisibility(View.VISIBLE);
                binding.llSousuoIng.setVisibility(View.GONE);
                CommonUtil.hideSoftKeyBoard(HomeMapLocationActivity.this);
                if (souAdapter != null) {
                    souAdapter.notifyDataSetChanged();
                }
                // The nearby list is emptied and given a new adapter, so old rows vanish while the
                // geocode for the picked point is in flight.
                poiInfoArrayList.clear();//选择一个后就清空
                adapter = new HomeSelectLocationAdapter(HomeMapLocationActivity.this, poiInfoArrayList);
                binding.listview.setAdapter(adapter);
                currentSelectSouPoiInfo = data;
                // A null pick still leaves search mode with an empty nearby list.
                if (currentSelectSouPoiInfo == null) {
                    return;
                }
                binding.tvAddress.setText(currentSelectSouPoiInfo.getName());
                currentLatLng = currentSelectSouPoiInfo.getLocation();
                toOnerlay(currentLatLng);
                // The reply goes through binData into bindRealData, which places
                // currentSelectSouPoiInfo at row 0.
                getGeoCoder();
            }
        });
        binding.lvSous.setAdapter(souAdapter);
    }

    //地图控件跟随页面生命周期
    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // toOpen is set only by doConfirm in showDialog, so ordinary resumes do not restart
        // location.
        if (toOpen) {
            // Only the return from location settings starts the client again.
            toOpen = false;
            if (mLocationClient != null) {
                mLocationClient.start();
            }
        }
    }

    //地图控件跟随页面生命周期
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        // The two searches always exist here; mGeoCoder exists only once getGeoCoder has run.
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        // 不使用定位图层时关闭图层定位
        mBaiduMap.setMyLocationEnabled(false);
        // The map view is destroyed last, after its location layer is turned off.
        binding.mapView.onDestroy();
    }

    /**
     * Needs a selected POI, otherwise it shows a toast and stays open. Name, address and
     * coordinates go into the bean, with coordinates turned into strings by concatenation
     * (latitude 28.2 becomes "28.2"). The JSON is returned with RESULT_OK.
     */
    private void sendBackData() {
        if (currentPoiInfo == null) {
            MessageUtil.showToast("请选择要发送的位置");
            return;
        }
        SendChatMessageBean messageBean = new SendChatMessageBean();
        messageBean.setAddress(currentPoiInfo.getName());
        messageBean.setDetailAddress(currentPoiInfo.getAddress());
        messageBean.setLatitude("" + currentPoiInfo.getLocation().latitude);
        messageBean.setLongitude("" + currentPoiInfo.getLocation().longitude);
        messageBean.setMessageType(Constants.messageTypeLocation + "");
        String sendMessage = GsonUtil.toJSON(messageBean);
        Intent data = new Intent();
        data.putExtra("sendMessage", sendMessage);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * searchKey is the city from the suggestion, falling back to currentCity when it is empty. The
     * keyword is read again from the field, so the search uses the current text rather than the
     * text that started the suggestion.
     */
    private void toSearch(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = currentCity;
        }
        String keyWord = binding.edText.getText().toString().trim();
        // The listener is set before the early return, so a later search always reports to
        // poiListener.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // Without a map point or keyword, the list is emptied and hidden; the adapter is not
        // notified here.
        if (currentLatLng == null || TextUtils.isEmpty(keyWord)) {
            poiInfoSouArrayList.clear();
            binding.lvSous.setVisibility(View.INVISIBLE);
            return;
        }
        binding.lvSous.setVisibility(View.VISIBLE);
        PoiCitySearchOption option = new PoiCitySearchOption().city(searchKey)
                .keyword(keyWord).pageNum(pageIndex).pageCapacity(pageSize);
        mPoiSearch.searchInCity(option);
    }

    private ArrayList<PoiInfo> poiInfoArrayList = new ArrayList<>();
    private ArrayList<PoiInfo> poiInfoSouArrayList = new ArrayList<>();
    /**
     * Uses the only suggestion when there is one, otherwise the second; with three suggestions,
     * index 1's city becomes the search city. A suggestion with no city ends the chain.
     */
    OnGetSuggestionResultListener Sulistener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            if (res == null || res.getAllSuggestions() == null || res.getAllSuggestions().isEmpty()) {
                return;
            }
            SuggestionResult.SuggestionInfo bean = null;
            if (res.getAllSuggestions().size() == 1) {
                bean = res.getAllSuggestions().get(0);
            } else {
                bean = res.getAllSuggestions().get(1);
            }
            if (bean == null) {
                return;
            }
            String cityName = bean.getCity();
            if (TextUtils.isEmpty(cityName)) {
                return;
            }
            toSearch(cityName);
        }
    };

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Each reply first empties the list, so results replace rather than add to the
            // previous ones.
            poiInfoSouArrayList.clear();
            souAdapter.notifyDataSetChanged();
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // On success all map overlays are cleared, which also removes the current marker.
                mBaiduMap.clear();
                bindSouData(poiResult);
            }
            // For an ambiguous keyword, the toast lists every suggested city followed by a comma,
            // between a fixed prefix and suffix.
            if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                souAdapter.notifyDataSetChanged();
                String strInfo = "在";
                for (CityInfo cityInfo : poiResult.getSuggestCityList()) {
                    strInfo += cityInfo.city;
                    strInfo += ",";
                }
                strInfo += "找到结果";
                MessageUtil.showToast(strInfo);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            // Detail replies only show a toast: a not-found message on error, otherwise name and
            // address.
            if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
                MessageUtil.showToast("抱歉，未找到结果");
            } else {
                MessageUtil.showToast(poiDetailResult.getName() + ": " + poiDetailResult.getAddress());
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            if (poiDetailSearchResult.error != SearchResult.ERRORNO.NO_ERROR) {
                MessageUtil.showToast("抱歉，未找到结果");
            } else {
                // Only the first entry of the detail list is shown.
                MessageUtil.showToast(poiDetailSearchResult.getPoiDetailInfoList().get(0).getName()
                        + ": " + poiDetailSearchResult.getPoiDetailInfoList().get(0).getAddress());
            }
        }

        // Indoor results are ignored.
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    /**
     * 显示自己的位置
     */
    private void addMyselfOverlay(LatLng desLatLng) {
        // currentLatLng must be set before getGeoCoder, which reads it when building the request.
        toOnerlay(desLatLng);
        currentLatLng = desLatLng;
        getGeoCoder();

    }

    private void toOnerlay(LatLng desLatLng) {
        // All overlays are cleared first, so at most one marker is on the map at a time.
        mBaiduMap.clear();
        MapStatusUpdate msu = MapStatusUpdateFactory
                .newLatLng(desLatLng);
        mBaiduMap.setMapStatus(msu);
        mIconMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding);
        //定义Maker坐标点
        OverlayOptions option = new MarkerOptions()
                .position(desLatLng).icon(mIconMarker).draggable(false)
                .visible(true).flat(true).animateType(MarkerOptions.MarkerAnimateType.grow);
        //在图上来添加Marker，并显示
        Marker marker = (Marker) (mBaiduMap.addOverlay(option));
        Bundle bundle = new Bundle();
        bundle.putSerializable("mapInfo", null);
        marker.setExtraInfo(bundle);
    }

    private GeoCoder mGeoCoder;

    private void getGeoCoder() {
        // All calls share one GeoCoder; the reply arrives through listener and ends in
        // binData.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        GeoCoder mSearch = mGeoCoder;
        mSearch.setOnGetGeoCodeResultListener(listener);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // Uses currentLatLng as it is at call time; both callers set it just before.
        reverseGeoCodeOption.location(currentLatLng);
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    private void binData(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Null or failed replies are checked only while a picked search result is pending;
        // otherwise the result goes straight to its POI list.
        if (currentSelectSouPoiInfo != null) {//手动搜索的数据
            if (reverseGeoCodeResult == null
                    || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
        }
        ArrayList<PoiInfo> list = (ArrayList<PoiInfo>) reverseGeoCodeResult.getPoiList();
        bindRealData(list);
    }

    private void bindRealData(ArrayList<PoiInfo> list) {
        // A null or empty list changes nothing, so any pending pick and the previous selection
        // both stay.
        if (null != list && 0 != list.size()) {
            // With a pending pick, that pick becomes row 0 ahead of the nearby POIs; for example,
            // one pick plus 10 nearby gives 11 rows. Otherwise the nearby POIs replace the list.
            if (currentSelectSouPoiInfo != null) {
                poiInfoArrayList.add(currentSelectSouPoiInfo);
                currentSelectSouPoiInfo = null;
                poiInfoArrayList.addAll(list);
            } else {
                poiInfoArrayList.clear();
                poiInfoArrayList.addAll(list);
            }
            currentPoiInfo = poiInfoArrayList.get(0);
            // The first geocode creates and attaches the adapter. Later ones, including those
            // after a search pick (which made a new adapter), only recheck row 0 and notify.
            if (adapter == null) {
                adapter = new HomeSelectLocationAdapter(this, poiInfoArrayList);
                binding.listview.setAdapter(adapter);
                binding.listview.setItemChecked(0, true);
            } else {
                binding.listview.setItemChecked(0, true);
                adapter.notifyDataSetChanged();
            }
            binding.tvAddress.setText(currentPoiInfo.getName());
        }
    }


    private void bindSouData(PoiResult poiResult) {
        if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        ArrayList<PoiInfo> list = (ArrayList<PoiInfo>) poiResult.getAllPoi();
        // Appends every POI on the returned page; the list was emptied in poiListener just before.
        poiInfoSouArrayList.addAll(list);
        String keyword = binding.edText.getText().toString();
        // The untrimmed field text is passed to the adapter as the search keyword.
        souAdapter.setDealContent(keyword);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In search mode, Back leaves search mode instead of closing, and the key is consumed.
            if (binding.llSousuoIng.getVisibility() == View.VISIBLE) {
                binding.rlShousou.setVisibility(View.VISIBLE);
                binding.llSousuoIng.setVisibility(View.GONE);
                CommonUtil.hideSoftKeyBoard(this);
                // Clearing the text also empties the search list through the text watcher.
                binding.edText.setText("");
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 实现定位回调监听
     */
    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            // Every fix, including null, is forwarded to getLocation.
            getLocation(location);
        }
    }

    private void getLocation(BDLocation location) {
        // A null fix is ignored and the client keeps running.
        if (location == null) {
            return;
        }
        //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
        currentCity = location.getCity();
        // 关闭定位SDK
        if (mLocationClient != null) {
            mLocationClient.stop();
        }

        // 设置定位数据
        MyLocationData data = new MyLocationData.Builder()
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // Location data is set on the map even for a failed fix.
        mBaiduMap.setMyLocationData(data);
        // A coordinate equal to Double.MIN_VALUE is treated as no position, which opens the
        // failure dialog instead of placing a marker.
        if (location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
            showDialog();
        } else {
            LatLng desLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            addMyselfOverlay(desLatLng);
        }
    }

    private void showDialog() {
        // Skipped while finishing, since the dialog would need a live window.
        if (isFinishing()) {
            return;
        }
        // In mode 0 a retry dialog re-runs the permission check, which ends in initLocation;
        // cancelling closes the screen.
        if (type == 0) {//发送位置
            CommonContactLimitDialog dialog = new CommonContactLimitDialog(this);
            dialog.setTitle("定位失败");
            dialog.setContent("定位遇到了点问题，您可以尝试重新定位货稍后再试");
            dialog.setCancel("稍后再试");
            dialog.setConfirm("重新定位");
            dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onCommit() {
                    checkLocationPermissions();
                }
            });
            dialog.show();
        } else {
            CommonHintDialog dialog = new CommonHintDialog(this);
            dialog.setTitles("权限不足");
            dialog.setMessages("开启位置服务,获取精确定位");
            dialog.setConfirmButtonText("去开启");
            dialog.setCacelButtonText("取消");
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    // toOpen makes the next onResume restart the stopped client after the user
                    // returns from settings.
                    toOpen = true;
                }

                @Override
                public void doCancel() {
                    finish();
                }
            });
            // Not cancelable, so the user must open settings or close the screen.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 权限判断，之后是否要进行定位
     */
    private void checkLocationPermissions() {
        // Without fine-location permission, a stored flag of 0 shows an explanation before the
        // system request, and any other value shows a dialog that leads to app settings.
        if (!CommonCheckPermissionActivity.checkPermission(HomeMapLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            int mPermissionLocation = PreferencesManager.getInstance().getPermissionLocation();
            CommonContactLimitDialog dialog = new CommonContactLimitDialog(HomeMapLocationActivity.this);
            if (mPermissionLocation == 0) {
                dialog.setTitle("苗木通需要申请位置权限");
                dialog.setContent("为了能够发送当前位置，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        // Declining is stored as 1, so later checks show the settings dialog;
                        // location is still started, relying on whatever the client can get
                        // without permission.
                        PreferencesManager.getInstance().setPermissionLocation(1);
                        initLocation();
                    }

                    @Override
                    public void onCommit() {
                        CommonCheckPermissionActivity.requestPermissions(HomeMapLocationActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_LOCATION_CODE);
                    }
                });
            } else {
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了苗木通使用位置权限，要继续使用请前往手机设置允许苗木通使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        PreferencesManager.getInstance().setPermissionLocation(1);//设为已拒绝
                        initLocation();
                    }

                    @Override
                    public void onCommit() {
                        //引导用户到设置中去进行设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                });
            }
            dialog.show();
        } else {
            // With permission already granted, location starts at once.
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 有权限
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else if (requestCode == Constants.PERMISSION_LOCATION_CODE) {
            //拒绝权限，存储一下状态
            PreferencesManager.getInstance().setPermissionLocation(1);
        }
    }
}
