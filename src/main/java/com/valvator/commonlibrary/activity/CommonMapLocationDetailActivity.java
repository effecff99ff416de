/*
 * Shows a location from a chat message on a Baidu map, with a marker, its address and the map's
 * approval number, and offers navigation through installed map apps. show() passes the
 * SendChatMessageBean as a serializable extra, and onCreate runs initData, initView and
 * addListeners in that order. initData finishes the screen when the bean is missing, and initView
 * then stops right after adding the header. The navigation button copies the latitude and
 * longitude that initView parsed into the data it hands to the map-selection dialog. The map
 * view's lifecycle calls are forwarded from the activity's own.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.databinding.CommonActivityMapLocationDetailBinding;
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 地图页面
 */
public class CommonMapLocationDetailActivity extends BaseActivity implements BaiduMap.OnMarkerClickListener {

    private CommonActivityMapLocationDetailBinding binding;
    private BaiduMap mBaiduMap;
    private SendChatMessageBean sendChatMessageBean;//发送的地图对象
    /**
     * Parsed from the bean's strings in initView. It stays 0 when initView returns early.
     */
    private double mLongtitued;
    private double mLatitude;
    /**
     * Replaced on every navigation tap with the list MmtUtil returns at that moment.
     */
    private List<NavigationOptionData> navigationOptionList = new ArrayList<>();//可用的导航对象集合

    /**
     * 跳转该页面的静态方法
     *
     * @param mContext
     * @param sendChatMessageBean
     */
    public static void show(Context mContext, SendChatMessageBean sendChatMessageBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendChatMessageBean", sendChatMessageBean);
        MmtUtil.startActivity(mContext, CommonMapLocationDetailActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_map_location_detail);

        initData();
        initView();
        addListeners();
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        // The key must match the one used in show().
        sendChatMessageBean = (SendChatMessageBean) getIntent().getSerializableExtra("sendChatMessageBean");
        if (sendChatMessageBean == null) {
            MessageUtil.showToast("位置信息错误");
            // finish() does not stop onCreate, so initView and addListeners still run; initView
            // checks the bean again.
            finish();
        }
    }

    /**
     * 初始化布局
     */
    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("位置信息");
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

            }
        });
        // Index 0 puts the header ahead of the other children of llInfo.
        binding.llInfo.addView(commonTopHeadView, 0);

        // The header is added before this check, so its back button works even when there is no
        // location.
        if (sendChatMessageBean == null) {
            return;
        }
        binding.tvLocation.setText(sendChatMessageBean.getAddress());
        mBaiduMap = binding.bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置是普通模式
        //开启交通图
        mBaiduMap.setTrafficEnabled(true);
        //开启室内图
        mBaiduMap.setIndoorEnable(true);
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.zoom(16.0f);//设置缩放大小
        // The zoom is set first, and a separate update below then centers the map on the point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        // Double.parseDouble throws on null or non-numeric text, so the bean must carry numeric
        // latitude and longitude strings.
        mLatitude = Double.parseDouble(sendChatMessageBean.getLatitude()); //获取纬度信息
        mLongtitued = Double.parseDouble(sendChatMessageBean.getLongitude());//获取经度信息
        LatLng latLng = new LatLng(mLatitude, mLongtitued);//创建经纬度对象
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);//把经纬度作为参数创建地图更新对象
        mBaiduMap.setMapStatus(mapStatusUpdate);//将地图的状态信息更新到最新状态
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location);//准备图片资源
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmap);//向地图中添加你的位置信息
        mBaiduMap.addOverlay(markerOptions);
        binding.tvSth.setText("审图号:" + mBaiduMap.getMapApprovalNumber());
    }

    /**
     * 添加所有的监听器
     */
    private void addListeners() {
        //开始导航
        binding.ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is fetched again on each tap. When it is empty, the tap only shows a
                // toast and no dialog opens.
                navigationOptionList = MmtUtil.getNavigationList();
                if (navigationOptionList.size() == 0) {
                    MessageUtil.showToast("您没有安装任何导航软件,不能开启导航");
                    return;
                }
                // Only the coordinates go to the dialog; the address is not passed.
                MmtUserData data = new MmtUserData();
                data.setLatitude(mLatitude);
                data.setLongitude(mLongtitued);
                CommonSelectMapDialog dialog = new CommonSelectMapDialog(CommonMapLocationDetailActivity.this);
                dialog.setData(navigationOptionList, data);
                dialog.show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy calls forwarded to it.
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bmapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns true for every marker click, consuming it without any other action.
        return true;
    }
}
