/*
 * Lets the user pick a place on a map and save it as the business address. The screen starts from
 * a passed "longitude,latitude" pair or from one device location fix. It then reverse-geocodes
 * that point through one shared GeoCoder, and the first nearby place becomes currentPoiInfo, which
 * the save button posts to the server and returns to the caller as a JSON location message. Typing
 * in the search panel asks for suggestions in currentCity, and the suggested city drives a city
 * POI search. Picking a hit moves the map and puts that hit ahead of the geocoded places.
 * currentLatLng must be set before every reverse lookup.
 */
package com.valvator.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSelectSearchLocationAdapter;
import com.valvator.home.databinding.HomeActivityMapShopFindBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reachable by this router path as well as through show; the caller reads the "sendMessage" extra
 * from a RESULT_OK result.
 */
@Route(path = "/Home/HomeShopMapLocationActivity")
public class HomeShopMapLocationActivity extends BaseActivity {
    private HomeActivityMapShopFindBinding binding;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private BitmapDescriptor mIconMarker;
    private PoiSearch mPoiSearch;
    private GeoCoder mGeoCoder;
private SuggestionSearch mSuggestionSearch;
    /**
     * Never changed in this class, so every city search asks for page 0, holding up to pageSize
     * (60) results.
     */
    private int pageIndex = 0;
    private int pageSize = 60;
    /**
     * Fallback city for suggestion and POI searches. Each location fix replaces it with the fix's
     * city, which may leave it empty; typing then sends no suggestion request.
     */
    private String currentCity = "长沙";

    /**
     * The place that save sends. Only bindRealData sets it, to the first entry of
     * poiInfoArrayList, so it stays null until a reverse lookup returns at least one place.
     */
    private PoiInfo currentPoiInfo;
    /**
     * Point for the next reverse lookup. It is set from the passed coordinates, a location fix, a
     * picked search hit or the map centre after each pan or zoom ends; toSearch also needs it
     * non-null.
     */
    private LatLng currentLatLng;
    private boolean toOpen = false;
    /**
     * Created in addListeners over poiInfoSouArrayList.
     */
    private HomeSelectSearchLocationAdapter souAdapter;

    /**
     * Starts the screen for a result only when checkPermissions returns true for fine location,
     * passing the prompt text. businessLngAndLat is "longitude,latitude" text, or empty to locate
     * the device instead.
     */
    public static void show(Context context, String businessLngAndLat, int requestCode) {
        if (CommonCheckPermissionActivity.checkPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new String[]{
                "定位"}, "定位权限申请说明\n为了方便您使用该功能获取自己的定位，需要获取定位权限")) {
            Bundle bundle = new Bundle();
            bundle.putString("businessLngAndLat", businessLngAndLat);
            MmtUtil.startActivity(context, HomeShopMapLocationActivity.class, bundle, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_map_shop_find);
        PreferencesManager.getInstance().setPermissionLocationShop(1);
        // initView must run first because it creates mBaiduMap, mLocationClient and the search
        // objects that the listeners added next call.
        initView();
        addListeners();
    }


    private void initView() {
        mBaiduMap = binding.mapView.getMap();


        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // 开启交通图
        mBaiduMap.setTrafficEnabled(true);
        // 开启室内图
        mBaiduMap.setIndoorEnable(true);

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // 对地图状态进行操作
        MapStatus.Builder builder = new MapStatus.Builder();
        // 放大缩小16～17合适
        builder.zoom(17.0f);
        // 修改地图状态
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        try {
            mLocationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        LocationClientOption options = new LocationClientOption();

        options.setIgnoreKillProcess(false);
        // 打开gps
        options.setOpenGps(true);
        // Fixes come in bd09ll, the latitude/longitude system the map uses for LatLng, so
        // getLocation passes them on unconverted.
        options.setCoorType("bd09ll");
        // Asks for a fix every 1000 ms, but getLocation stops the client after the first non-null
        // result, so each start yields one used fix.
        options.setScanSpan(1000);
        options.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 需要地址信息
        options.setIsNeedAddress(true);
        options.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(options);
        // 注册定位监听
        MyLocationListener myBdLocationListener = new MyLocationListener();
        // Fixes arrive in MyLocationListener, which hands them to getLocation.
        mLocationClient.registerLocationListener(myBdLocationListener);

        String businessLngAndLat = getIntent().getStringExtra("businessLngAndLat");
        mSuggestionSearch=SuggestionSearch.newInstance();
        mPoiSearch = PoiSearch.newInstance();
        // With no saved coordinates the device is located; otherwise the saved point is shown and
        // geocoded without starting the client.
        if (TextUtils.isEmpty(businessLngAndLat)) {
            mLocationClient.start();
        } else {
            // 格式为 "经度,纬度"
            String[] s = businessLngAndLat.split(",");
            // LatLng takes latitude first, so the parts are swapped: "112.9,28.2" gives latitude
            // 28.2 and longitude 112.9. Text without a comma ends in an exception at s[1], and
            // non-numeric parts end in an exception in parseDouble.
            LatLng latLng = new LatLng(Double.parseDouble(s[1]), Double.parseDouble(s[0]));
            addMyselfOverlay(latLng);
        }
        String desc="";
        // Shows the approval number the map returns, after its label.
        desc="审图号:"+mBaiduMap.getMapApprovalNumber();
        binding.tvSth.setText(desc);


    }

    private void addListeners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Saving needs currentPoiInfo, so it only goes through after a reverse lookup has returned
        // places.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                String trim = binding.edText.getText().toString().trim();
                // Clearing the box empties the hit list at once and sends no request. tvSouCancel
                // and the back key rely on this when they reset the text.
                if (TextUtils.isEmpty(trim)){
                    poiInfoSouArrayList.clear();
                    if (souAdapter!=null)souAdapter.notifyDataSetChanged();
                    return;
                }
                // The listener is set again on each change. The suggestion reply goes to
                // Sulistener, which starts the POI search, so one keystroke leads to two requests.
                mSuggestionSearch.setOnGetSuggestionResultListener(Sulistener);
                if ((!TextUtils.isEmpty(currentCity)) && (!TextUtils.isEmpty(trim))) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(currentCity).keyword(trim));
                }
            }
        });
        // Opens the search panel in place of the header and raises the keyboard on the query box.
        binding.cvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSousuoIng.setVisibility(View.VISIBLE);
                binding.rlShousou.setVisibility(View.GONE);
                binding.edText.requestFocus();

                CommonUtil.showInput(HomeShopMapLocationActivity.this,binding.edText);
            }
        });
        binding.tvSouCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSousuoIng.setVisibility(View.GONE);
                binding.rlShousou.setVisibility(View.VISIBLE);
                // Clearing the text fires afterTextChanged, which empties the hit list.
                binding.edText.setText("");
                CommonUtil.hideSoftKeyBoard(HomeShopMapLocationActivity.this);
            }
        });


        // Bound to poiInfoSouArrayList itself, so that list is only changed in place with clear
        // and addAll and never replaced; otherwise the adapter would show a stale list.
        souAdapter = new HomeSelectSearchLocationAdapter(this,poiInfoSouArrayList);
        souAdapter.setOnSelectSearchListener(new HomeSelectSearchLocationAdapter.OnSelectSearchListener() {
            @Override
            public void onSelect(PoiInfo info) {
                binding.rlShousou.setVisibility(View.VISIBLE);
                binding.llSousuoIng.setVisibility(View.GONE);
                CommonUtil.hideSoftKeyBoard(HomeShopMapLocationActivity.this);
                if (souAdapter!=null)souAdapter.notifyDataSetChanged();
                // Emptied so bindRealData can put the picked hit first and add the geocoded places
                // after it.
                poiInfoArrayList.clear();
                // Kept until a reverse lookup returns places. binData skips failed replies while
                // it is set, so the pick is not lost.
                currentSelectSouPoiInfo=info;

                if (currentSelectSouPoiInfo==null){
                    return;
                }
                binding.tvAddress.setText(currentSelectSouPoiInfo.getName());
                // The map and the next lookup both use the hit's own coordinates.
                currentLatLng = currentSelectSouPoiInfo.getLocation();
                toOnerlay(currentLatLng);
                getGeoCoder();



            }
        });
        binding.lvSous.setAdapter(souAdapter);
        // Clears overlays and starts the client again; getLocation stops it after the first fix,
        // then recentres on that point and geocodes it.
        binding.ivTomylocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBaiduMap.clear();
                mLocationClient.start();
            }
        });
        // Opens CommonLinkDetailActivity with the InterfaceUrl.DTBZ address and the page title.
        binding.tvMap.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonLinkDetailActivity.show(HomeShopMapLocationActivity.this, InterfaceUrl.DTBZ,"苗店地图标注");

            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            /**
             * 地图状态发生变化
             *
             * @param mapStatus 地图的状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus 地图的状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each pan or zoom end makes the new centre the lookup point, so the shown address
                // follows the map centre and currentPoiInfo is replaced when places come back.
                LatLng target = mapStatus.target;
                currentLatLng = target;
                getGeoCoder();
            }

            @Override
            public void onMapStatusChangeStart(MapStatus arg0) {

            }

            // 手势操作地图，设置地图状态等操作导致地图状态开始改变。
            @Override
            public void onMapStatusChangeStart(MapStatus arg0, int arg1) {


            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Set once the user opens location settings, so coming back asks for a new fix. It is
        // reset here, so only that return starts the client again.
        if (toOpen){
            toOpen = false;
            mLocationClient.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Stops locating and releases the searches and the map view along with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
        binding.mapView.onDestroy();
        // A lookup still on its way is dropped with the screen.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
    }
    /**
     * Posts the chosen place as the business address, then returns it to the caller as a location
     * chat message.
     */
    private void sendBackData() {
        if (currentPoiInfo == null) {
            MessageUtil.showToast("请选择要发送的位置");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Falls back to the title shown in tvAddress when the place has no address text.
        if (!TextUtils.isEmpty(currentPoiInfo.getAddress())) {
            params.put("businessAddress", currentPoiInfo.getAddress());
        } else {
            params.put("businessAddress", binding.tvAddress.getText().toString());
        }
        // Same "longitude,latitude" order that initView parses (for example 112.9,28.2), so a
        // saved value can be passed back to show.
        params.put("businessLngAndLat", currentPoiInfo.getLocation().longitude + "," + currentPoiInfo.getLocation().latitude);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateBusinessAddress, params, new ResultBack() {
            @Override
            public void onResponse(String result, String msg) {
                // Only a successful response closes the screen. onErrorMessage and onFailure are
                // empty, so on error the screen stays open and shows nothing here.
                MessageUtil.showToast("保存定位成功！");
                SendChatMessageBean sendChatMessageBean = new SendChatMessageBean();
                sendChatMessageBean.setAddress(currentPoiInfo.getName());
                sendChatMessageBean.setDetailAddress(currentPoiInfo.getAddress());
                sendChatMessageBean.setLatitude(currentPoiInfo.getLocation().latitude + "");
                sendChatMessageBean.setLongitude(currentPoiInfo.getLocation().longitude + "");
                // The message type is the location constant as text, and the whole bean goes to
                // the caller as JSON under "sendMessage".
                sendChatMessageBean.setMessageType(Constants.messageTypeLocation + "");
                String sendMessage = GsonUtil.toJSON(sendChatMessageBean);
                Intent intent = new Intent();
                intent.putExtra("sendMessage", sendMessage);
                setResult(RESULT_OK, intent);
                finish();

            }

            @Override
            public void onErrorMessage(String result, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Runs a city POI search for the query box text. It uses the suggestion's city, or currentCity
     * when that is empty, and results come back in poiListener.
     */
    private void toSearch(String currentCity) {
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = this.currentCity;
        }
        String trim = binding.edText.getText().toString().trim();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        // Needs currentLatLng although the search option does not use it, so before any point is
        // known typing shows no hits.
        if (currentLatLng != null && !TextUtils.isEmpty(trim)) {


            binding.lvSous.setVisibility(View.VISIBLE);
            PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption().city(currentCity).keyword(trim).pageNum(pageIndex).pageCapacity(pageSize);
            mPoiSearch.searchInCity(poiCitySearchOption);


        } else {

            // Empties the hits without notifying the adapter and hides the list instead.
            poiInfoSouArrayList.clear();
            binding.lvSous.setVisibility(View.INVISIBLE);

        }
    }


    /**
     * 将地图移动到指定位置并反查该位置的地址
     */
    private void addMyselfOverlay(LatLng locationLatLng) {
        toOnerlay(locationLatLng);
        currentLatLng = locationLatLng;
        getGeoCoder();
    }

    /**
     * Removes overlays and recentres without changing the zoom. It does not set currentLatLng, so
     * callers set that before getGeoCoder.
     */
    private void toOnerlay(LatLng locationLatLng) {

        mBaiduMap.clear();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(locationLatLng);
        mBaiduMap.setMapStatus(mapStatusUpdate);

    }


    /**
     * Only reverse results are used; forward geocode replies are checked and then ignored.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            if (geoCodeResult != null) {
                if (geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                } else {
                }
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            binData(result);
        }
    };
    /**
     * Picks one suggestion and searches in its city: the first when there is exactly one,
     * otherwise the second, so three suggestions use the one at index 1. A missing or empty list,
     * or a suggestion without a city, starts no search.
     */
    OnGetSuggestionResultListener Sulistener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            if ((suggestionResult == null) || (suggestionResult.getAllSuggestions() == null)
                    || suggestionResult.getAllSuggestions().isEmpty()) {
                return;
            }
            SuggestionResult.SuggestionInfo suggestionInfo = null;
            if (suggestionResult.getAllSuggestions().size() == 1) {
                suggestionInfo = suggestionResult.getAllSuggestions().get(0);
            } else {
                suggestionInfo = suggestionResult.getAllSuggestions().get(1);
            }
            if (suggestionInfo != null) {
                String city = suggestionInfo.getCity();
                /**
                 * 用联想结果所在的城市进行检索
                 */
                if (!TextUtils.isEmpty(city)) {
                    toSearch(city);
                }
            }
        }
    };

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // Cleared on every result, including errors. The adapter is refreshed so the list
            // shows empty until new results are bound.
            poiInfoSouArrayList.clear();
            souAdapter.notifyDataSetChanged();
            // On success the map overlays are removed and the hits are added to the list just
            // emptied.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {

                mBaiduMap.clear();

                bindSouData(result);

            }
            // For an ambiguous keyword the suggested cities are joined, each followed by a comma,
            // so cities A and B give "在A,B,找到结果".
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                souAdapter.notifyDataSetChanged();
                StringBuffer strInfo = new StringBuffer();
                strInfo.append("在");
                for (CityInfo cityInfo : result.getSuggestCityList()) {
                    strInfo.append(cityInfo.city);
                    strInfo.append(",");
                }
                strInfo.append("找到结果");
                MessageUtil.showToast(strInfo.toString());
            }
        }

        // Detail replies only show a toast with the name and address, or a not-found message on
        // error.
        public void onGetPoiDetailResult(PoiDetailResult result) {
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                MessageUtil.showToast("抱歉，未找到结果");
            } else {
                MessageUtil.showToast(result.getName() + ": " + result.getAddress());
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            if (poiDetailSearchResult.error != SearchResult.ERRORNO.NO_ERROR) {
                MessageUtil.showToast("抱歉，未找到结果");
            } else {
                // The newer callback shows the first entry of the detail list.
                MessageUtil.showToast(poiDetailSearchResult.getPoiDetailInfoList()
                        .get(0).getName() + ": "
                        + poiDetailSearchResult.getPoiDetailInfoList().get(0)
                        .getAddress());
            }
        }


        public void onGetPoiIndoorResult(PoiIndoorResult result) {
        }


    };


    /**
     * Looks up the place at currentLatLng, so that field must be set before the call. The screen
     * keeps one GeoCoder, whose answers come later, and releases it at onDestroy.
     */
    private void getGeoCoder() {
        // Created once and reused; the listener is attached only at creation.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
            // 设置地理编码查询监听者,对结果处理
            mGeoCoder.setOnGetGeoCodeResultListener(listener);
        }

        // 设置反地理编码位置坐标

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(currentLatLng);

        // The answer arrives later in listener.onGetReverseGeoCodeResult. A pan that ends before
        // it arrives starts another lookup, and each reply is bound as it comes.
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);
    }


    private void binData(ReverseGeoCodeResult result) {
        if (currentSelectSouPoiInfo!=null&&(result==null||result.error != SearchResult.ERRORNO.NO_ERROR)){
            return;
        }
        // The reply's nearby place list for the looked-up point goes to bindRealData.
        bindRealData((ArrayList<PoiInfo>) result.getPoiList());
    }

    /**
     * Places for the current point; the entry at index 0 becomes currentPoiInfo.
     */
    private ArrayList<PoiInfo> poiInfoArrayList = new ArrayList<>();
    /**
     * Search hits shown by souAdapter.
     */
    private ArrayList<PoiInfo> poiInfoSouArrayList = new ArrayList<>();
    /**
     * A picked hit waiting for the next reverse lookup that returns places; null otherwise.
     */
    private PoiInfo currentSelectSouPoiInfo;

    private void bindRealData(ArrayList<PoiInfo> poiInfoArrayList) {
        // An empty reply changes nothing, so currentPoiInfo and the shown address keep their last
        // values.
        if (poiInfoArrayList == null || poiInfoArrayList.size() == 0) {
            return;
        }
        // A pending pick goes first and is then cleared: pick P plus places [A, B] gives [P, A,
        // B], and P becomes the place to save.
        if (currentSelectSouPoiInfo!=null){
            this.poiInfoArrayList.add(currentSelectSouPoiInfo);
            currentSelectSouPoiInfo=null;
            this.poiInfoArrayList.addAll(poiInfoArrayList);
        }else{
            // Without a pick, the reply's list object itself becomes the field.
            this.poiInfoArrayList =poiInfoArrayList;
        }


        currentPoiInfo = this.poiInfoArrayList.get(0);
        binding.tvAddress.setText(currentPoiInfo.getName());
        binding.tvCurrentLocation.setText(currentPoiInfo.getAddress());

        binding.tvCurrentLocation.setVisibility(View.VISIBLE);


    }

    private void bindSouData(PoiResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        // Appends to the list that poiListener just emptied and hands the query text to the
        // adapter.
        poiInfoSouArrayList.addAll((ArrayList<PoiInfo>) result.getAllPoi());
        souAdapter.setDealContent(binding.edText.getText().toString());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { //按下
            // Back first closes an open search panel and clears the query; only a second press
            // leaves the screen.
            if (binding.llSousuoIng.getVisibility() == View.VISIBLE) {
                binding.rlShousou.setVisibility(View.VISIBLE);
                binding.llSousuoIng.setVisibility(View.GONE);
                CommonUtil.hideSoftKeyBoard(this);
                binding.edText.setText("");
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    private class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            getLocation(location);
        }
    }

    private void getLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // currentCity follows the fix and may become empty, which then blocks suggestion requests.
        this.currentCity = location.getCity();
        mLocationClient.stop();
        // 设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // The location marker is set before the failure check, so it is updated even for a failed
        // fix.
        mBaiduMap.setMyLocationData(locData);
        // 定位失败时坐标为 Double.MIN_VALUE
        if (location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
            // A failed fix asks the user to turn on the location service instead of moving the
            // map.
            showDialog();
            return;
        }


        // Latitude comes first, as LatLng expects.
        LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
        addMyselfOverlay(cenpt);

    }


    private void showDialog() {
        // No dialog is shown once the screen is closing.
        if (isFinishing()) {
            return;
        }
        final CommonHintDialog commonSwitchDialog = new CommonHintDialog(this);
        commonSwitchDialog.setTitles("权限不足");
        commonSwitchDialog.setMessages("开启位置服务,获取精确定位");
        commonSwitchDialog.setConfirmButtonText("去开启");
        commonSwitchDialog.setCacelButtonText("取消");
        // Confirm opens the system location settings and sets toOpen so onResume locates again;
        // cancel closes the whole screen.
        commonSwitchDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(i);
                toOpen=true;

            }

            @Override
            public void doCancel() {
                finish();
            }
        });
        // Not cancelable, so the choice goes through the two buttons above.
        commonSwitchDialog.setCancelable(false);
        commonSwitchDialog.show();
    }

}
