/*
 * Lets the user pick a map search term and hands it back to the activity that started this one for
 * a result. onCreate fills the field from the searchName extra, lists saved history as tags,
 * focuses the field, and then fires two asynchronous requests: one for hot-search tags and one for
 * an advertisement carousel with a row of position dots. The search button, a history tag and a
 * hot tag all lead to toBack. toBack hides the keyboard, records the term through
 * PreferencesManager, returns it as the searchName extra with RESULT_OK and finishes. The back
 * arrow finishes without setting a result.
 */
package com.valvator.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter;
import com.valvator.commonlibrary.data.AdvertisementData;
import com.valvator.commonlibrary.data.MapHotSearchData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeMapSearchTagAdapter;
import com.valvator.home.databinding.HomeActivityMapFindSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeMapFindSearchActivity extends BaseActivity {

    private HomeActivityMapFindSearchBinding binding;

    /**
     * The requestCode is passed on so the caller receives the chosen term in its result callback;
     * searchName only prefills the field and may be null or empty.
     */
    public static void show(Context mContext, String searchName, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchName);
        MmtUtil.startActivity(mContext, HomeMapFindSearchActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_map_find_search);
        String searchName = getIntent().getStringExtra("searchName");
        // Null or empty leaves the field blank; otherwise the cursor is moved after the prefilled
        // text so typing continues it.
        if (!TextUtils.isEmpty(searchName)) {
            binding.etAlertDialog.setText(searchName);
            binding.etAlertDialog.setSelection(searchName.length());
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text as it is, even when it is empty.
                toBack(binding.etAlertDialog.getText().toString());
            }
        });

        //搜索历史
        String[] strings = PreferencesManager.getInstance().getSeachList();
        // With no saved history, both the heading and the tag view are hidden rather than shown
        // empty.
        if (strings == null || strings.length == 0) {
            binding.tvRecord.setVisibility(View.GONE);
            binding.ctyRecord.setVisibility(View.GONE);
        } else {
            binding.tvRecord.setVisibility(View.VISIBLE);
            binding.ctyRecord.setVisibility(View.VISIBLE);

            // Each history string is wrapped as a MapHotSearchData so one tag adapter serves both
            // history and hot tags; the string sits in scientificName, which is what a tap sends
            // back.
            List<MapHotSearchData> list = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                MapHotSearchData data = new MapHotSearchData();
                data.setScientificName(strings[i]);
                list.add(data);
            }

            HomeMapSearchTagAdapter recordTagAdapter = new HomeMapSearchTagAdapter<>(HomeMapFindSearchActivity.this, list, new HomeMapSearchTagAdapter.OnTagClick() {
                @Override
                public void onClick(MapHotSearchData data) {
                    // A tapped history tag is returned exactly like a typed term.
                    toBack(data.getScientificName());
                }
            });
            binding.ctyRecord.setAdapter(recordTagAdapter);
            recordTagAdapter.notifyDataSetChanged();
        }

        //输入框获取焦点
        binding.etAlertDialog.requestFocus();
        CommonUtil.showInput(this, binding.etAlertDialog);

        //获取热点搜索
        getMapHotSearch();
        // Both requests run at once, and each callback fills only its own views, so the order in
        // which they arrive does not matter.
        getAdvertisements();
    }

    /**
     * @describe（获取热点搜索）
     */
    private void getMapHotSearch() {
        // Sends no parameters. The response is read as a JSON array whose elements GsonUtil parses
        // one by one. A body that is not an array is caught below and leaves the hot tag view
        // without an adapter, and the empty error and failure callbacks do the same.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mapHotSearch, null, new ResultBack() {
            @Override
            public void onResponse(String response, String errorCode) {
                try {
                    List<MapHotSearchData> mapHotSearchList = new ArrayList<>();
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MapHotSearchData mapHotSearchData = GsonUtil.parseObject(jsonArray.optString(i), MapHotSearchData.class);
                        mapHotSearchList.add(mapHotSearchData);
                    }
                    HomeMapSearchTagAdapter adapter = new HomeMapSearchTagAdapter<>(HomeMapFindSearchActivity.this, mapHotSearchList, new HomeMapSearchTagAdapter.OnTagClick() {
                        @Override
                        public void onClick(MapHotSearchData data) {
                            toBack(data.getScientificName());
                        }
                    });
                    binding.ctyHot.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String msg, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * @describe(广告)
     */
    private void getAdvertisements() {
        Map<String, Object> map = new HashMap<>();
        // type 2 is the only parameter sent; the response is read as a JSON array of ad objects.
        map.put("type", 2);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.advertisements, map, new ResultBack() {
            @Override
            public void onResponse(String response, String errorCode) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // viewList holds the carousel images and viewList2 the matching dots. Both
                    // grow together, so index k of one pairs with index k of the other.
                    List<View> viewList = new ArrayList<>();
                    List<View> viewList2 = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        final AdvertisementData advertData = GsonUtil.parseObject(jsonArray.optString(i), AdvertisementData.class);
                        // A null parse result is skipped and adds neither an image nor a dot,
                        // which keeps the two lists the same length.
                        if (advertData != null) {
                            ImageView imageView = new ImageView(HomeMapFindSearchActivity.this);
                            ImageUtil.intoImageView(HomeMapFindSearchActivity.this, advertData.getAdvPic(), imageView);
                            imageView.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    // When isNeedLogin is "1" and the user is logged out,
                                    // MmtUtil.isLogin asks for login and the tap opens nothing.
                                    if (!TextUtils.isEmpty(advertData.getIsNeedLogin()) && advertData.getIsNeedLogin().equals("1") && !MmtUtil.isLogin(HomeMapFindSearchActivity.this)) {
                                        return;
                                    } else {
                                        String advType = advertData.getAdvType();
                                        // A null or empty advType becomes "0" because a switch on
                                        // a null String throws NullPointerException; "0" then
                                        // falls to the default branch.
                                        if (TextUtils.isEmpty(advType)) {
                                            advType = "0";
                                        }
                                        // Types 1 to 3 open an in-app page for bussinessId and
                                        // type 4 ignores the tap. Any other value, including the
                                        // "0" set above, opens advUrl in CommonLinkDetailActivity.
                                        switch (advType) {
                                            case "1":
                                                //供应
                                                ARouterUtil.showTradingSupplyActivity(advertData.getBussinessId());
                                                break;
                                            case "2":
                                                //求购
                                                ARouterUtil.showTradingBuyActivity(advertData.getBussinessId());
                                                break;
                                            case "3":
                                                //店铺
                                                ARouterUtil.showMineMiaoShopActivity(advertData.getBussinessId());
                                                break;
                                            case "4":
                                                break;
                                            default:
                                                CommonLinkDetailActivity.show(HomeMapFindSearchActivity.this,advertData.getAdvUrl(),"地图找苗搜索页");
                                                break;
                                        }
                                    }
                                }
                            });
                            viewList.add(imageView);

                            //实现圆点视图
                            final View pointView = new View(HomeMapFindSearchActivity.this);
                            // Each dot is 6.5 by 6.5 dp converted with CommonUtil.dpTopx, with a
                            // 12 dp left margin that spaces it from the previous dot.
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(HomeMapFindSearchActivity.this, 6.5f), CommonUtil.dpTopx(HomeMapFindSearchActivity.this, 6.5f));
                            layoutParams.setMargins(CommonUtil.dpTopx(HomeMapFindSearchActivity.this, 12), 0, 0, 0);
                            pointView.setLayoutParams(layoutParams);
                            // The first dot added starts lit, whichever element it came from.
                            if (viewList2.isEmpty()) {
                                pointView.setBackgroundResource(R.drawable.home_point_member_normal);
                            } else {
                                pointView.setBackgroundResource(R.drawable.home_point_member_unnormal);
                            }
                            viewList2.add(pointView);
                            // Dots are appended to llPoint in list order, so their order on screen
                            // matches the order of the carousel images.
                            binding.llPoint.addView(pointView);
                        }
                    }
                    // The adapter is set even when no ad survived parsing, which leaves the
                    // carousel with an empty list.
                    CommonViewCyclePageAdapter viewPageAdapter = new CommonViewCyclePageAdapter(viewList);
                    binding.vpItem.setAdapter(viewPageAdapter);
                    binding.vpItem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // With one dot or none there is nothing to move, and this check also
                            // keeps the modulo below from dividing by zero.
                            if (viewList2.size() <= 1) {
                                return;
                            }
                            // Reduces the pager position to a dot index; with 3 dots, position 7
                            // gives 7 % 3 = 1, which lights the second dot.
                            int a = i % viewList2.size();
                            if (viewList2.size() == 0 || viewList2.get(a) == null) {
                                return;
                            }
                            // Lights the selected dot and dims all the others, so exactly one dot
                            // is lit after each selection.
                            for (int j = 0; j < viewList2.size(); j++) {
                                if (j == a) {
                                    viewList2.get(j).setBackgroundResource(R.drawable.home_point_member_normal);
                                } else {
                                    viewList2.get(j).setBackgroundResource(R.drawable.home_point_member_unnormal);
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorMessage(String msg, String errorCode) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void toBack(String searchName){
        // Hides the keyboard that onCreate opened before the screen closes.
        KeyBoardUtil.hideSoftInputFromWindow(this);

        // Stores the term even when it is empty, as it can be when it comes from the search
        // button; what the history keeps is up to PreferencesManager.
        PreferencesManager.getInstance().setSearchList(searchName);

        Intent intent = new Intent();
        // The caller reads the chosen term from the searchName extra of this returned intent.
        intent.putExtra("searchName", searchName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
