/*
 * Shows a three-column province/city/district picker in a popup and reports the chosen place
 * through OnCheckChangeListener. Construction inflates the layout, then takes the province list
 * from DictUtil. When that list is null or empty, it requests the list from the server, stores the
 * raw reply and reads it again. Once provinces exist, initProvinceView binds one adapter per
 * column, preselects items whose names occur in defaultAddress, wires the clicks and scrolls to
 * the selection. Tapping a province fills the city column. Tapping a city fills the district
 * column, or finishes at once when the city has no children. Tapping a district finishes. Each
 * finish builds a hyphen-joined address and dismisses.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonCityPopWindowAdapter;
import com.valvator.commonlibrary.data.AppctrlAreaData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.DictUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址弹窗
 */
public class CommonCitySelectPopWindow extends PopupWindow {

    private Context context;
    /**
     * Holds the three list views and three label views found in the inflated layout; every later
     * view access goes through it.
     */
    private ViewHolder viewHolder;

    private OnCheckChangeListener mOnCheckChangeListener;

    private CommonCityPopWindowAdapter provinceAdapter, cityAdapter, countyAdapter;

    /**
     * The selected item per column and its index in that column's list, with -1 meaning no
     * selection; clearPreviousSelection acts only when the index is not -1 and the item is
     * non-null.
     */
    private AppctrlAreaData provinceItem, cityItem, countryItem;
    private int provincePosition = -1, cityPosition = -1, countryPosition = -1;

    private boolean isNoAllow = false;// 为true时省、市标签不可点击

    /**
     * Only the province label handler reads this; when false, tapping that label reports 全国
     * without dismissing, while the city and district labels dismiss regardless.
     */
    private boolean auto = true;
    private String defaultAddress;// 默认地址，之前选择过的
    private boolean isFromBuy;//从求购进来

    /**
     * Backing lists of the three adapters; city and district entries are appended to them, and
     * setupAdapters builds the adapters over these same list objects.
     */
    private List<AppctrlAreaData> provincelist = new ArrayList<>();
    private List<AppctrlAreaData> citylist = new ArrayList<>();
    private List<AppctrlAreaData> countylist = new ArrayList<>();

    /**
     * 构造函数
     *
     * @param context
     * @param onCheckChangeListener
     * @param defaultAddress        默认值
     */
    public CommonCitySelectPopWindow(Context context, OnCheckChangeListener onCheckChangeListener, String defaultAddress) {
        super(context);
        init(context, onCheckChangeListener, defaultAddress);
    }

    /**
     * 构造函数
     *
     * @param context
     * @param onCheckChangeListener
     * @param defaultAddress        默认值
     * @param isNoAllow             为true时省、市标签不可点击
     */
    public CommonCitySelectPopWindow(Context context, OnCheckChangeListener onCheckChangeListener, String defaultAddress, boolean isNoAllow) {
        super(context);
        this.isNoAllow = isNoAllow;
        init(context, onCheckChangeListener, defaultAddress);
    }

    /**
     * Differs from the four-argument constructor above only by argument order: a boolean before
     * the address sets isFromBuy, which switches both the cached province source and the server
     * URL to the purchase variants, while a boolean after it sets isNoAllow.
     */
    public CommonCitySelectPopWindow(Context context, OnCheckChangeListener onCheckChangeListener, boolean isFromBuy, String defaultAddress) {
        super(context);
        this.isFromBuy = isFromBuy;
        init(context, onCheckChangeListener, defaultAddress);
    }

    private void init(Context context, OnCheckChangeListener onCheckChangeListener, String defaultAddress) {
        this.context = context;
        this.mOnCheckChangeListener = onCheckChangeListener;
        this.defaultAddress = defaultAddress;

        // The ViewHolder must exist before loadData, because initProvinceView can run
        // synchronously from loadData and reads the list and label views.
        View view = View.inflate(context, R.layout.common_pop_city_select, null);
        viewHolder = new ViewHolder(view);
        setContentView(view);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background is set so that outside touches can dismiss the popup on older
        // platform versions, where a window without a background ignores setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable());

        loadData();
    }

    /**
     * 加载数据流程
     */
    private void loadData() {
        // Cached data is tried first; the network is used only when the chosen source returns null
        // or an empty list.
        if (isFromBuy) {
            provincelist = DictUtil.getPurchaseProvinceData();
        } else {
            provincelist = DictUtil.getProvinceData();
        }

        if (provincelist == null || provincelist.isEmpty()) {
            fetchDataFromServer();
        } else {
            initProvinceView();
        }
    }

    /**
     * 从服务器获取数据
     */
    private void fetchDataFromServer() {
        String url = isFromBuy ? SuffixUtil.purchaseAddressList : SuffixUtil.appctrlAreaList;

        // Posts with no parameters; a failure or a server error message only shows a toast, so the
        // popup stays open with empty columns.
        OkHttpManager.getInstance().postAsyn(url, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String message) {
                // An empty response is ignored entirely. Nothing is stored and the lists stay empty.
                if (!TextUtils.isEmpty(response)) {
                    if (isFromBuy) {
                        PreferencesManager.getInstance().setPurchaseAreaList(response);
                    } else {
                        PreferencesManager.getInstance().setAreaList(response);
                    }

                    // After the raw response is stored, the list is read through the same DictUtil
                    // call that loadData uses rather than parsed here.
                    provincelist = isFromBuy ? DictUtil.getPurchaseProvinceData() : DictUtil.getProvinceData();
                    initProvinceView();
                }
            }
        });
    }

    /**
     * 初始化省份视图
     */
    private void initProvinceView() {
        // Reached from the cached path, the network reply and setDefault; with no provinces
        // nothing is bound or wired.
        if (provincelist == null || provincelist.isEmpty()) {
            return;
        }

        // Order matters: adapters must exist before setupDefaultSelections notifies them, and the
        // positions it records are what scrollToPositions uses.
        setupAdapters();
        setupDefaultSelections();
        setupClickListeners();
        applyRestrictions();
        scrollToPositions();
    }

    /**
     * 设置适配器
     */
    private void setupAdapters() {
        // Fresh adapters are created on every call; setDefault relies on this by running
        // initProvinceView again.
        provinceAdapter = new CommonCityPopWindowAdapter(context, provincelist);
        cityAdapter = new CommonCityPopWindowAdapter(context, citylist);
        countyAdapter = new CommonCityPopWindowAdapter(context, countylist);

        viewHolder.lvProvince.setAdapter(provinceAdapter);
        viewHolder.lvCity.setAdapter(cityAdapter);
        viewHolder.lvDistrict.setAdapter(countyAdapter);
    }

    /**
     * 设置默认选择
     */
    private void setupDefaultSelections() {
        // With no default address nothing is preselected and the positions keep their current
        // values.
        if (TextUtils.isEmpty(defaultAddress)) {
            return;
        }

        // 查找省份
        setDefaultSelectionsFromAddress();
    }

    /**
     * 从地址字符串设置默认选择
     */
    private void setDefaultSelectionsFromAddress() {
        // 查找匹配的省份
        for (int i = 0; i < provincelist.size(); i++) {
            // Matching is by substring containment: with a default of "P1-C1-D1", the first
            // province in list order whose name occurs in it is chosen. Only that province's
            // cities are then searched, then only that city's districts, stopping at the first
            // match at each level.
            AppctrlAreaData pro = provincelist.get(i);
            if (defaultAddress.contains(pro.getAreaName())) {
                pro.setChoose(true);
                provinceItem = pro;
                provincePosition = i;
                // Unlike addCities, this copies every child of the province, including any named
                // 全部.
                citylist.addAll(pro.getCityList());

                // 查找匹配的城市
                for (int j = 0; j < citylist.size(); j++) {
                    AppctrlAreaData city1 = citylist.get(j);
                    if (defaultAddress.contains(city1.getAreaName())) {
                        city1.setChoose(true);
                        cityItem = city1;
                        cityPosition = j;
                        List<AppctrlAreaData> counties = city1.getCityList();
                        // A city with no districts leaves the district column empty, so the
                        // district loop finds nothing and countryPosition stays -1.
                        if (!counties.isEmpty()) {
                            countylist.addAll(counties);
                        }

                        // 查找匹配的县区
                        for (int k = 0; k < countylist.size(); k++) {
                            AppctrlAreaData county1 = countylist.get(k);
                            if (defaultAddress.contains(county1.getAreaName())) {
                                county1.setChoose(true);
                                countryItem = county1;
                                countryPosition = k;
                                break;
                            }
                        }
                        // The breaks stop at the first match per level, so this pass marks at most
                        // one item per column as chosen.
                        break;
                    }
                }
                break;
            }
        }

        // 刷新适配器
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        countyAdapter.notifyDataSetChanged();
    }

    /**
     * 创建"不限"条目
     */
    private static final String UNLIMITED = "不限";
    /**
     * The 不限 placeholder gets area code "0"; buildSelectedAddress recognises it by its name, not
     * its code, and leaves it out of the address.
     */
    private static final String DEFAULT_CODE = "0";
    private AppctrlAreaData createUnlimitedItem() {
        AppctrlAreaData unlimitedItem = new AppctrlAreaData();
        unlimitedItem.setAreaName(UNLIMITED);
        unlimitedItem.setAreaCode(DEFAULT_CODE);
        return unlimitedItem;
    }

    /**
     * 设置点击监听器
     */
    private void setupClickListeners() {
        // 省份标签点击
        viewHolder.tvShen.setOnClickListener(v -> handleProvinceLabelClick());

        // 城市标签点击
        viewHolder.tvShi.setOnClickListener(v -> handleCityLabelClick());

        // 区县标签点击
        viewHolder.tvQu.setOnClickListener(v -> handleDistrictLabelClick());

        // 省份列表项点击
        viewHolder.lvProvince.setOnItemClickListener((parent, view1, position, id) -> {
            handleProvinceClick(position);
        });

        // 城市列表项点击
        viewHolder.lvCity.setOnItemClickListener((parent, view1, position, id) -> {
            handleCityClick(position);
        });

        // 区县列表项点击
        viewHolder.lvDistrict.setOnItemClickListener((parent, view1, position, id) -> {
            handleDistrictClick(position);
        });
    }

    /**
     * 处理省份标签点击
     */
    private void handleProvinceLabelClick() {
        // Only this label checks auto; after requestAuto(false) the popup stays open and still
        // reports 全国.
        if (auto) {
            dismiss();
        }
        if (mOnCheckChangeListener != null) {
            mOnCheckChangeListener.setProvinceText("全国");
        }
    }

    /**
     * 处理城市标签点击
     */
    private void handleCityLabelClick() {
        // The city label reports the province name alone, so a province must be selected first;
        // otherwise a toast is shown and the popup stays open.
        if (provinceItem == null) {
            MessageUtil.showToast("您未选择省份");
            return;
        }

        dismiss();
        if (mOnCheckChangeListener != null) {
            mOnCheckChangeListener.setCityText(provinceItem.getAreaName());
        }
    }

    /**
     * 处理区县标签点击
     */
    private void handleDistrictLabelClick() {
        if (provinceItem == null) {
            MessageUtil.showToast("您未选择省份");
            return;
        }

        if (cityItem == null) {
            MessageUtil.showToast("您未选择市区");
            return;
        }

        dismiss();
        if (mOnCheckChangeListener != null) {
            String address;
            // A repeated name is reported once: province A with city A gives "A", while province A
            // with city B gives "A-B".
            if (provinceItem.getAreaName().equals(cityItem.getAreaName())) {
                address = provinceItem.getAreaName();
            } else {
                address = provinceItem.getAreaName() + "-" + cityItem.getAreaName();
            }
            mOnCheckChangeListener.setDistrictText(address);
        }
    }

    /**
     * 处理省份点击
     */
    private void handleProvinceClick(int position) {


        // 清除之前选中的省份
        clearPreviousSelection(provincePosition, provinceItem, provinceAdapter);

        // 设置当前选中的省份
        provincePosition = position;
        // The item is read through the ListView at the tapped index, so it is the object shown in
        // that row.
        provinceItem = (AppctrlAreaData) viewHolder.lvProvince.getItemAtPosition(provincePosition);
        provinceItem.setChoose(true);

        // 清空城市和区县数据
        clearPreviousSelection(cityPosition, cityItem, cityAdapter);
        // The old city was unmarked just above before cityItem is nulled; the old district's
        // chosen flag is not touched, but both lower adapters get clearList and their indices are
        // reset before the new province's cities are added.
        cityItem = null;
        cityAdapter.clearList();
        countyAdapter.clearList();
        cityPosition = -1;
        countryPosition = -1;

        // 添加城市列表
        addCities(provinceItem);

        // 刷新所有适配器
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        countyAdapter.notifyDataSetChanged();
    }

    /**
     * 处理城市点击
     */
    private void handleCityClick(int position) {

        // 清除之前选中的城市
        clearPreviousSelection(cityPosition, cityItem, cityAdapter);

        // 设置当前选中的城市
        cityPosition = position;
        // The tapped city replaces the previous one, whose chosen flag was cleared just above; the
        // district adapter is then cleared and its index reset.
        cityItem = (AppctrlAreaData) viewHolder.lvCity.getItemAtPosition(cityPosition);
        cityItem.setChoose(true);

        // 清空区县数据
        countyAdapter.clearList();
        countryPosition = -1;

        // 检查城市是否有子级数据
        List<AppctrlAreaData> counties = cityItem.getCityList();
        // A city with a null or empty child list ends the selection at once with a province-city
        // address and dismisses; only cities with districts fill the third column.
        if (counties == null || counties.isEmpty()) {
            // 没有区县数据，直接完成选择
            completeSelectionWithCityOnly();
        } else {
            // 添加区县列表
            addCounties(cityItem);
            cityAdapter.notifyDataSetChanged();
            countyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理区县点击
     */
    private void handleDistrictClick(int position) {

        // 清除之前选中的县区
        clearPreviousSelection(countryPosition, countryItem, countyAdapter);

        // 设置当前选中的县区
        countryPosition = position;
        countryItem = (AppctrlAreaData) viewHolder.lvDistrict.getItemAtPosition(countryPosition);
        countryItem.setChoose(true);

        // 触发选择完成回调
        if (mOnCheckChangeListener != null) {
            // countryItem was just set, so this fails only when no province or city is selected; a
            // toast is then shown and the method returns without dismissing. With no listener the
            // check is skipped and the popup dismisses.
            if (provinceItem == null || cityItem == null || countryItem == null) {
                MessageUtil.showToast("请完成所有选择");
                return;
            }

            String address = buildSelectedAddress();
            mOnCheckChangeListener.setDistrictText(address);
        }

        countyAdapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * 完成只有城市的选择（没有区县）
     */
    private void completeSelectionWithCityOnly() {
        if (mOnCheckChangeListener != null) {
            if (provinceItem == null || cityItem == null) {
                MessageUtil.showToast("请完成省份和城市选择");
                return;
            }

            String address = buildSelectedAddressWithCityOnly();
            mOnCheckChangeListener.setDistrictText(address);
        }


        // Reached when there is no listener or the null check passed, and in both cases the popup
        // dismisses.
        countyAdapter.clearList();
        countyAdapter.notifyDataSetChanged();
        dismiss();
    }

    /**
     * 清除之前的选择
     */
    private void clearPreviousSelection(int position, AppctrlAreaData item, CommonCityPopWindowAdapter adapter) {
        // Requiring a real index and a non-null item lets callers pass the current fields even
        // before anything was selected.
        if (position != -1 && item != null) {
            item.setChoose(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加城市列表
     */
    private void addCities(AppctrlAreaData province) {
        List<AppctrlAreaData> cities = province.getCityList();
        for (AppctrlAreaData city : cities) {
            // Cities named 全部 are skipped, so a province tap does not offer that entry.
            if (!"全部".equals(city.getAreaName())) {
                citylist.add(city);
            }
        }
    }

    /**
     * 添加区县列表
     */
    private void addCounties(AppctrlAreaData city) {
        // When the city has no children a single 不限 placeholder is added; otherwise all children
        // are appended in order.
        List<AppctrlAreaData> counties = city.getCityList();

        // 如果城市没有子级，添加"不限"条目
        if (counties.isEmpty()) {
            AppctrlAreaData unlimitedItem = createUnlimitedItem();
            countylist.add(unlimitedItem);
        } else {
            countylist.addAll(counties);
        }
    }

    /**
     * 构建选中的地址字符串
     */
    private String buildSelectedAddress() {
        // Joins names with "-": province A, city B and district C give "A-B-C". If the city equals
        // the province the result is "A-C", and a 不限 district is dropped, giving "A-B".
        StringBuilder sb = new StringBuilder();
        sb.append(provinceItem.getAreaName());

        // 避免显示重复的城市名称
        if (!provinceItem.getAreaName().equals(cityItem.getAreaName())) {
            sb.append("-").append(cityItem.getAreaName());
        }

        // 添加区县（如果不是"不限"）
        if (countryItem != null && !UNLIMITED.equals(countryItem.getAreaName())) {
            sb.append("-").append(countryItem.getAreaName());
        }

        return sb.toString();
    }

    /**
     * 构建只有城市的地址字符串
     */
    private String buildSelectedAddressWithCityOnly() {
        StringBuilder sb = new StringBuilder();
        sb.append(provinceItem.getAreaName());

        // 避免显示重复的城市名称
        if (!provinceItem.getAreaName().equals(cityItem.getAreaName())) {
            sb.append("-").append(cityItem.getAreaName());
        }

        return sb.toString();
    }

    /**
     * 应用限制
     */
    private void applyRestrictions() {
        // Makes the province and city labels unclickable and sets plain 省/市/区 texts; the district
        // label keeps its click listener.
        if (isNoAllow) {
            viewHolder.tvShen.setClickable(false);
            viewHolder.tvShen.setText("省");
            viewHolder.tvShi.setClickable(false);
            viewHolder.tvShi.setText("市");
            viewHolder.tvQu.setText("区");
        }
    }

    /**
     * 滚动到选中位置
     */
    private void scrollToPositions() {
        // Index 0 is already at the top and -1 means no selection, so only positive indices
        // scroll.
        if (provincePosition > 0) {
            viewHolder.lvProvince.setSelection(provincePosition);
        }
        if (cityPosition > 0) {
            viewHolder.lvCity.setSelection(cityPosition);
        }
        if (countryPosition > 0) {
            viewHolder.lvDistrict.setSelection(countryPosition);
        }
    }

    /**
     * 设置是否自动关闭
     */
    public void requestAuto(boolean autoDismiss) {
        this.auto = autoDismiss;
    }

    /**
     * 重置为默认值
     */
    public void setDefault() {
        // Only the province's chosen flag is cleared here. initProvinceView then rebuilds the
        // adapters and, when defaultAddress is set, preselects from it again, so the popup returns
        // to its initial selection rather than to an empty one.
        clearPreviousSelection(provincePosition, provinceItem, provinceAdapter);
        provinceItem = null;
        cityItem = null;
        countryItem = null;
        provincePosition = -1;
        cityPosition = -1;
        countryPosition = -1;

        cityAdapter.clearList();
        countyAdapter.clearList();

        initProvinceView();
    }

    /**
     * ViewHolder
     */
    static class ViewHolder {
        ListView lvProvince, lvCity, lvDistrict;
        TextView tvShen, tvShi, tvQu;

        ViewHolder(View view) {
            lvProvince = view.findViewById(R.id.lv_province);
            lvCity = view.findViewById(R.id.lv_city);
            lvDistrict = view.findViewById(R.id.lv_district);
            tvShen = view.findViewById(R.id.tv_shen);
            tvShi = view.findViewById(R.id.tv_shi);
            tvQu = view.findViewById(R.id.tv_qu);
        }
    }

    /**
     * 回调接口
     */
    public interface OnCheckChangeListener {
        /**
         * setProvinceText receives 全国 from the province label and setCityText the province name
         * from the city label. setDistrictText receives the built address from the district label
         * and from a finished selection.
         */
        void setProvinceText(String text);

        void setCityText(String text);

        void setDistrictText(String text);
    }
}
