/*
 * BaseAdapter for the home page's category tiles. Each HomeColumnData supplies a name and a
 * picture for a data-bound tile, and rows are reused through a binding stored in the view tag. A
 * tap opens the supply hall with argument "0" when the column type is "10", and the supply
 * classification page for that column otherwise. After navigating, the tap logs an analytics event
 * with the user's id when the column name matches one of the listed names.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.HomeColumnData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.home.R;
import com.valvator.home.activity.HomeSupplyClassifyActivity;
import com.valvator.home.activity.HomeSupplyHallActivity;
import com.valvator.home.databinding.HomeMainHeadProductItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页品种的平铺类目
 */
@Deprecated
public class HomeMainProductAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list, which must be non-null because getCount reads its size.
     */
    private List<HomeColumnData> homeColumnBeans = new ArrayList<>();
    private Context context;

    public HomeMainProductAdapter(Context context, List<HomeColumnData> homeColumnBeans) {
        this.context = context;
        this.homeColumnBeans = homeColumnBeans;
    }

    @Override
    public int getCount() {
        return homeColumnBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return homeColumnBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeMainHeadProductItemBinding homeMainHeadItemBinding;
        // The first use inflates the tile and stores its binding in the tag; later calls reuse a
        // recycled view and fetch the binding back from the tag.
        if (view == null) {
            homeMainHeadItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.home_main_head_product_item, viewGroup, false);
            view = homeMainHeadItemBinding.getRoot();
            view.setTag(homeMainHeadItemBinding);
        } else {
            homeMainHeadItemBinding = (HomeMainHeadProductItemBinding) view.getTag();
        }
        // Final so the click listener captures this row's data. The listener is set again on every
        // call because the view may have been recycled from another row.
        final HomeColumnData homeColumnBean = homeColumnBeans.get(i);
        homeMainHeadItemBinding.setName(homeColumnBean.getColumnName());
        ImageUtil.intoImageView(context, homeColumnBean.getPicture(), homeMainHeadItemBinding.ivImg);
        homeMainHeadItemBinding.llClassification.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The column type must be non-null here; only the exact string "10" goes to the
                // supply hall.
                if (homeColumnBean.getColumnType().equals("10")) {
                    HomeSupplyHallActivity.show(context,"0");

                } else {
                    //点击跳转到供应分类
                    HomeSupplyClassifyActivity.show(context, homeColumnBean);

                }

                // Analytics runs after navigation, and tiles with an empty name log nothing.
                String columnName = homeColumnBean.getColumnName();
                if (!TextUtils.isEmpty(columnName)) {
                    Map<String, Object> map1 = new HashMap<>();
                    // Every event carries the stored user id.
                    map1.put("userId", PreferencesManager.getInstance().getUserId());
                    // Names must match exactly, and any name not listed sends no event; for
                    // example, 果树 logs SupplyCategory_fruiter.
                    if (columnName.equals("工程小苗")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_EngineeringSeedlings",map1);
                    }else if (columnName.equals("容器苗")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_ContainerSeedling",map1);
                    } else if (columnName.equals("造型树")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_espalier",map1);
                    } else if (columnName.equals("水生植物")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_waterPlant",map1);
                    } else if (columnName.equals("果树")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_fruiter",map1);
                    } else if (columnName.equals("资材")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_materials",map1);
                    } else if (columnName.equals("草坪草种")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_grass",map1);
                    } else if (columnName.equals("地被花草")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_flower",map1);
                    } else if (columnName.equals("绿植")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_Plants",map1);
                    }else if (columnName.equals("更多")) {
                        MobclickAgent.onEventObject(context,"SupplyCategory_more",map1);
                    }
                }
            }
        });
        return view;
    }
}
