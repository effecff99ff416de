/*
 * Shows a three-column province, city and district picker in a popup, fills it from DictUtil's
 * area data, and reports the pick as hyphen-joined text through OnCheckChangeListener. Tapping a
 * province loads its cities into the middle column, and tapping a city loads its districts.
 * Tapping a district checks the chain, reports the text and dismisses the window. Three header
 * labels let the user stop early with the fixed 全国 text, the province alone, or the province with
 * its city. The columns' rows live in provincelist, citylist and countylist, and the position and
 * item fields hold the current pick so the next tap can uncheck it.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonCityPopWindowAdapter2;
import com.valvator.commonlibrary.data.AreaListData;
import com.valvator.commonlibrary.model.CityItemEntity;
import com.valvator.commonlibrary.utils.DictUtil;
import com.valvator.commonlibrary.utils.MessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择弹框
 */
@Deprecated
public class CommonCitySelectPopWindow2 extends PopupWindow {

    private Context context;
    private View view;
    private TextView tv_shen;
    private TextView tv_shi;
    private TextView tv_qu;

    /**
     * Holds the three ListViews. It is built once in init, before either setup method runs,
     * because both of them attach adapters and listeners through it.
     */
    private ViewHolder viewHolder;

    private CommonCityPopWindowAdapter2 provinceAdapter;
    private CommonCityPopWindowAdapter2 cityAdapter;
    private CommonCityPopWindowAdapter2 countyAdapter;

    /**
     * Row indexes of the current picks, where -1 means none. A list tap reads the old index to
     * uncheck that row before it checks the new one.
     */
    private int provincePosition = -1;
    private int cityPosition = -1;
    private int countryPosition = -1;

    /**
     * The current picks. The header taps and the district tap read cityName from these to build
     * the reported text.
     */
    private CityItemEntity provinceItem;
    private CityItemEntity cityItem;
    private CityItemEntity countryItem;

    /**
     * Receives the result. The header click handlers call it without a null check, so it must be
     * non-null if the labels stay clickable.
     */
    private OnCheckChangeListener mOnCheckChangeListener;

    /**
     * When true, the three header labels are relabelled and made unclickable at the end of setup.
     */
    private boolean isNoAllow = false;
    /**
     * Read only in init, where it picks initProvinceDefault over initProvince.
     */
    private boolean isHaveDefault = false;
    /**
     * Read by initProvinceDefault, which matches them by exact name against the area data.
     */
    private String defaultProvince, defaultCity, defaultCountry;

    /**
     * Row data for the three columns. The adapters are constructed with these lists, and addCity
     * and addCountry append to them before notifying the adapters.
     */
    private ArrayList<CityItemEntity> provincelist = new ArrayList<>();
    private ArrayList<CityItemEntity> citylist = new ArrayList<>();
    private ArrayList<CityItemEntity> countylist = new ArrayList<>();

    /**
     * Header labels keep their layout text and stay tappable.
     */
    public CommonCitySelectPopWindow2(Context context, OnCheckChangeListener onCheckChangeListener) {
        super(context);
        init(context, onCheckChangeListener);
    }

    /**
     * isNoAllow is assigned before init because the setup it runs reads the flag at its end.
     */
    public CommonCitySelectPopWindow2(Context context, OnCheckChangeListener onCheckChangeListener, boolean isNoAllow) {
        super(context);
        this.isNoAllow = isNoAllow;
        init(context, onCheckChangeListener);
    }

    /**
     * isNoAllow is assigned before init for the same reason as in the two-argument form.
     */
    public CommonCitySelectPopWindow2(Context context, OnCheckChangeListener onCheckChangeListener, boolean isNoAllow, String defaultProvince, String defaultCity, String defaultCountry) {
        super(context);

        this.isNoAllow = isNoAllow;
        init(context, onCheckChangeListener);
    }

    private void init(Context context, OnCheckChangeListener onCheckChangeListener) {
        // The layout must be inflated first: ViewHolder and both setup methods look up their child
        // views in it.
        view = View.inflate(context, R.layout.common_pop_city_select, null);
        this.context = context;
        this.mOnCheckChangeListener = onCheckChangeListener;

        viewHolder = new ViewHolder(view);

        // Both branches fill the columns and install every click handler, so one of them must run
        // before the window is shown.
        if (isHaveDefault) {
            initProvinceDefault(context);
        } else {
            initProvince(context);
        }

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        setFocusable(true);
        setTouchable(true);
        // With focus and outside touches enabled, a tap outside the content dismisses the window.
        // PopupWindow handles that through its background drawable, which is why a transparent one
        // is set below.
        setOutsideTouchable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
    }

    /**
     * Builds the province column from DictUtil.getProvinceDatas, attaches the three adapters, and
     * installs the header and list tap handlers. setDefault runs it again to rebuild the picker.
     */
    private void initProvince(Context context) {
        LinearLayout ll_quanbu = view.findViewById(R.id.ll_quanbu);
        tv_shen = view.findViewById(R.id.tv_shen);
        tv_shi = view.findViewById(R.id.tv_shi);
        tv_qu = view.findViewById(R.id.tv_qu);

        // The city and district adapters are created before the early return, so they exist even
        // when there is no province data.
        cityAdapter = new CommonCityPopWindowAdapter2(context, citylist);

        countyAdapter = new CommonCityPopWindowAdapter2(context, countylist);
        List<AreaListData> provinceDatas = DictUtil.getProvinceDatas();


        // On null or empty data it returns before any adapter is attached or listener set, so the
        // columns stay blank and the headers do nothing.
        if (provinceDatas == null || provinceDatas.size() == 0) {
            return;
        }

        for (int i = 0; i < provinceDatas.size(); i++) {
            String provinceTextString = provinceDatas.get(i).getAreaName();
            // The 全国 entry is left out of the column because the first header label reports that
            // text directly.
            if (provinceTextString.equals("全国"))
                continue;
            CityItemEntity cityItemEntity = new CityItemEntity(provinceTextString.trim());
            cityItemEntity.setAreaListData(provinceDatas.get(i));
            provincelist.add(cityItemEntity);
        }
        provinceAdapter = new CommonCityPopWindowAdapter2(context, provincelist);
        viewHolder.lvProvince.setAdapter(provinceAdapter);
        viewHolder.lvCity.setAdapter(cityAdapter);
        viewHolder.lvDistrict.setAdapter(countyAdapter);

        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        countyAdapter.notifyDataSetChanged();

        // The first header dismisses the window and always reports the fixed 全国 text, whatever is
        // picked.
        tv_shen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                mOnCheckChangeListener.setProvinceText("全国");

            }
        });

        // The second header reports the picked province's name through setCityText. Without a
        // province it shows a toast and keeps the window open.
        tv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (provinceItem == null) {
                    MessageUtil.showToast("您未选择省份");
                    return;
                }
                dismiss();
                mOnCheckChangeListener.setCityText(provinceItem.cityName);

            }
        });

        // The third header reports "province-city" and drops the city part when its name equals
        // the province's. For example, A省 with B市 gives "A省-B市", while 北京市 with 北京市 gives "北京市".
        tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (provinceItem == null) {
                    MessageUtil.showToast("您未选择省份");
                    return;
                }
                if (cityItem == null) {
                    MessageUtil.showToast("您未选择市区");
                    return;
                }
                dismiss();
                String provinceString = provinceItem.cityName;
                String districtString = provinceString;
                if (!provinceItem.cityName.equals(cityItem.cityName)) {
                    districtString += "-" + cityItem.cityName;
                }

                mOnCheckChangeListener.setDistrictText(districtString);
            }
        });

        viewHolder.lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mOnCheckChangeListener != null) {

                }

                // The row recorded at the old index is unchecked before the new one is checked, so
                // only one province shows as chosen.
                if (provincePosition != -1) {
                    provinceItem = (CityItemEntity) parent.getItemAtPosition(provincePosition);
                    provinceItem.isChoose = false;
                }

                // The old city pick is dropped, and both lower columns are emptied before addCity
                // appends the new province's cities.
                cityItem = null;
                cityAdapter.clearList();
                countyAdapter.clearList();

                provincePosition = position;
                provinceItem = (CityItemEntity) parent.getItemAtPosition(position);
                provinceItem.isChoose = true;

                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                countyAdapter.notifyDataSetChanged();

                // cityPosition is -1 when addCity runs, and no data index equals -1, so no city
                // starts checked.
                cityPosition = -1;

                addCity(cityPosition, provinceItem.getAreaListData());
            }
        });
        viewHolder.lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mOnCheckChangeListener != null) {

                }

                // This unchecks the previous city row. The district column is then emptied so that
                // addCountry fills it with this city's districts only.
                if (cityPosition != -1) {
                    cityItem = (CityItemEntity) parent.getItemAtPosition(cityPosition);
                    cityItem.isChoose = false;
                }

                countyAdapter.clearList();


                cityPosition = position;
                cityItem = (CityItemEntity) parent.getItemAtPosition(position);
                cityItem.isChoose = true;

                cityAdapter.notifyDataSetChanged();

                // Resetting countryPosition before addCountry means no district row starts
                // checked, because addCountry compares each index with this field.
                countryPosition = -1;

                addCountry(provincePosition, cityPosition, cityItem.getAreaListData());
            }
        });

        viewHolder.lvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnCheckChangeListener != null) {

                }

                if (countryPosition != -1) {
                    countryItem = (CityItemEntity) parent.getItemAtPosition(countryPosition);
                    countryItem.isChoose = false;
                }

                countryPosition = position;
                countryItem = (CityItemEntity) parent.getItemAtPosition(position);
                countryItem.isChoose = true;

                countyAdapter.notifyDataSetChanged();

                // The checks run in province, city, district order, and each failure shows a toast
                // and leaves the window open.
                if (mOnCheckChangeListener != null) {

                    if (provinceItem == null) {
                        MessageUtil.showToast("您未选择省份");
                        return;
                    }
                    if (cityItem == null) {
                        MessageUtil.showToast("您未选择城市");
                        return;
                    }
                    if (countryItem == null) {
                        MessageUtil.showToast("您未选择城区");
                        return;
                    }

                    String districtString = countryItem.cityName;
                    if (mOnCheckChangeListener != null) {
                        // A district name containing 不限 yields only "province[-city]". Any other
                        // name yields the full "province[-city]-district", for example "A省-B市-C区".
                        if (!districtString.contains("不限")) {

                            districtString = provinceItem.cityName;
                            if (!provinceItem.cityName.equals(cityItem.cityName)) {
                                districtString += "-" + cityItem.cityName;
                            }
                            mOnCheckChangeListener.setDistrictText(districtString + "-" + countryItem.cityName);
                        } else {
                            districtString = provinceItem.cityName;
                            if (!provinceItem.cityName.equals(cityItem.cityName)) {
                                districtString += "-" + cityItem.cityName;
                            }

                            mOnCheckChangeListener.setDistrictText(districtString);
                        }
                    }
                    // After the text is reported, the window closes, the province row is unchecked
                    // and the lower columns are emptied, so a reopened picker shows only
                    // provinces.
                    dismiss();

                    provinceItem.isChoose = false;
                    cityAdapter.clearList();
                    countyAdapter.clearList();
                }
                countyAdapter.notifyDataSetChanged();
            }
        });


        // This block must follow the setOnClickListener calls. setOnClickListener makes a view
        // clickable again, so earlier setClickable(false) calls would be undone.
        if (isNoAllow) {
            tv_shen.setClickable(false);
            tv_shen.setText("省");
            tv_shi.setClickable(false);
            tv_shi.setText("市");
            tv_qu.setClickable(false);
            tv_qu.setText("区");
        }

    }


    /**
     * Alternative setup that tries to pre-select the default province and city by exact name, then
     * builds the province column and installs the same tap handlers as initProvince. Header
     * handlers behave the same, while the list handlers use their own unchecking loops.
     */
    private void initProvinceDefault(Context context) {
        LinearLayout ll_quanbu = view.findViewById(R.id.ll_quanbu);
        tv_shen = view.findViewById(R.id.tv_shen);
        tv_shi = view.findViewById(R.id.tv_shi);
        tv_qu = view.findViewById(R.id.tv_qu);
        provinceAdapter = new CommonCityPopWindowAdapter2(context, provincelist);
        cityAdapter = new CommonCityPopWindowAdapter2(context, citylist);
        countyAdapter = new CommonCityPopWindowAdapter2(context, countylist);

        boolean isFindProvince = false;
        boolean isFindCity = false;
        boolean isFindCountry = false;


        List<AreaListData> provinceDatas = DictUtil.getProvinceDatas();
        String provinceId = "-1";
        String cityId = "-1";
        String countryId = "-1";
        // This search runs over the raw data, 全国 included, so provincePosition holds the index
        // into provinceDatas rather than the row index in the column.
        if (!TextUtils.isEmpty(defaultProvince)) {
            for (int i = 0; i < provinceDatas.size(); i++) {
                if (provinceDatas.get(i).getAreaName().equals(defaultProvince)) {
                    provinceId = provinceDatas.get(i).getAreaId();
                    provincePosition = i;
                    isFindProvince = true;
                    break;
                }
            }
        }

        //比较情况
        if (isFindProvince && !TextUtils.isEmpty(defaultCity)) {
            // A city is searched only after its province was found, using that province's area id
            // to fetch the candidates.
            List<AreaListData> cityDatas = DictUtil.getCityDatas(provinceId);
            for (int i = 0; i < cityDatas.size(); i++) {
                if (cityDatas.get(i).getAreaName().equals(defaultCity)) {
                    cityId = cityDatas.get(i).getAreaId();
                    cityPosition = i;
                    isFindCity = true;
                    break;
                }
            }
        }

        if (isFindCity && !TextUtils.isEmpty(defaultCity)) {
            List<AreaListData> cityDatas = DictUtil.getCityDatas(provinceId);
            for (int i = 0; i < cityDatas.size(); i++) {
                if (cityDatas.get(i).getAreaName().equals(defaultCity)) {
                    countryId = cityDatas.get(i).getAreaId();
                    countryPosition = i;
                    isFindCountry = true;
                    provinceItem = provinceAdapter.getList().get(i);
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(defaultProvince)) {
            for (int i = 0; i < provinceDatas.size(); i++) {
                if (provinceDatas.get(i).getAreaName().equals(defaultProvince)) {
                    provinceId = provinceDatas.get(i).getAreaId();
                    cityItem = cityAdapter.getList().get(i);
                    addCity(cityPosition, provinceDatas.get(i));
                    isFindProvince = true;
                    break;
                }
            }
        }

        viewHolder.lvProvince.setSelection(provincePosition);

        if (isFindProvince && !TextUtils.isEmpty(defaultCity)) {

            List<AreaListData> cityDatas = DictUtil.getCityDatas(provinceId);
            for (int i = 0; i < cityDatas.size(); i++) {
                if (cityDatas.get(i).getAreaName().equals(defaultCity)) {
                    countryId = cityDatas.get(i).getAreaId();
                    addCountry(Integer.parseInt(provinceId), Integer.parseInt(countryId), cityDatas.get(i));
                    break;
                }
            }
        }
        viewHolder.lvCity.setSelection(cityPosition);
        viewHolder.lvDistrict.setSelection(countryPosition);

        // Rows are built only when data exists, which leaves the province column empty on null or
        // empty data.
        if (provinceDatas == null || provinceDatas.size() == 0) {
            return;
        }

        for (int i = 0; i < provinceDatas.size(); i++) {
            String provinceTextString = provinceDatas.get(i).getAreaName();
            if (provinceTextString.equals("全国"))
                continue;
            CityItemEntity cityItemEntity = new CityItemEntity(provinceTextString.trim());
            cityItemEntity.setAreaListData(provinceDatas.get(i));

            // i indexes provinceDatas exactly as the search loop did, so this checks the default
            // province's row even though 全国 is skipped from the list.
            if (i == provincePosition) {
                cityItemEntity.isChoose = true;
            }
            provincelist.add(cityItemEntity);
        }
        // The adapter is recreated over the same provincelist, now filled, and then attached
        // together with the two lower adapters.
        provinceAdapter = new CommonCityPopWindowAdapter2(context, provincelist);
        viewHolder.lvProvince.setAdapter(provinceAdapter);
        viewHolder.lvCity.setAdapter(cityAdapter);
        viewHolder.lvDistrict.setAdapter(countyAdapter);

        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        countyAdapter.notifyDataSetChanged();

        tv_shen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                mOnCheckChangeListener.setProvinceText("全国");

            }
        });

        tv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (provinceItem == null) {
                    MessageUtil.showToast("您未选择省份");
                    return;
                }
                dismiss();
                mOnCheckChangeListener.setCityText(provinceItem.cityName);

            }
        });

        tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (provinceItem == null) {
                    MessageUtil.showToast("您未选择省份");
                    return;
                }
                if (cityItem == null) {
                    MessageUtil.showToast("您未选择市区");
                    return;
                }
                dismiss();
                String provinceString = provinceItem.cityName;
                String districtString = provinceString;
                if (!provinceItem.cityName.equals(cityItem.cityName)) {
                    districtString += "-" + cityItem.cityName;
                }

                mOnCheckChangeListener.setDistrictText(districtString);
            }
        });

        viewHolder.lvProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mOnCheckChangeListener != null) {

                }

                // The loop does not use i, so it reduces to one assignment on the previously
                // chosen row: true when that same row is tapped again, false otherwise. The tapped
                // row is checked below either way.
                if (provincePosition != -1) {

                    ArrayList<CityItemEntity> list = provinceAdapter.getList();
                    provinceItem = (CityItemEntity) parent.getItemAtPosition(provincePosition);
                    for (int i = 0; i < list.size(); i++) {
                        if (provincePosition == position) {
                            provinceItem.isChoose = true;
                        } else {
                            provinceItem.isChoose = false;
                        }
                    }
                }

                // As in initProvince, the old city pick is dropped, and both lower columns are
                // emptied before new cities are appended.
                cityItem = null;
                cityAdapter.clearList();
                countyAdapter.clearList();

                provincePosition = position;
                provinceItem = (CityItemEntity) parent.getItemAtPosition(position);
                provinceItem.isChoose = true;
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                countyAdapter.notifyDataSetChanged();

                cityPosition = -1;

                addCity(provincePosition, provinceItem.getAreaListData());
            }
        });
        viewHolder.lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mOnCheckChangeListener != null) {

                }

                // The same single-assignment pattern applies as in the province handler: the
                // previous city row stays checked only when it is tapped again.
                if (cityPosition != -1) {
                    ArrayList<CityItemEntity> list = cityAdapter.getList();
                    cityItem = (CityItemEntity) parent.getItemAtPosition(cityPosition);
                    for (int i = 0; i < list.size(); i++) {
                        if (cityPosition == position) {
                            cityItem.isChoose = true;
                        } else {
                            cityItem.isChoose = false;
                        }
                    }
                }


                countyAdapter.clearList();

                cityPosition = position;
                cityItem = (CityItemEntity) parent.getItemAtPosition(position);
                cityItem.isChoose = true;
                cityAdapter.notifyDataSetChanged();

                countryPosition = -1;

                addCountry(provincePosition, cityPosition, cityItem.getAreaListData());
            }
        });

        viewHolder.lvDistrict.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnCheckChangeListener != null) {

                }

                // Whatever the loop leaves, the row at the old index is then fetched and unchecked
                // before the tapped row is checked.
                if (countryPosition != -1) {
                    ArrayList<CityItemEntity> list = countyAdapter.getList();
                    for (int i = 0; i < list.size(); i++) {
                        if (countryPosition == position) {
                            countryItem.isChoose = true;
                        } else {
                            countryItem.isChoose = false;
                        }
                    }
                    countryItem = (CityItemEntity) parent.getItemAtPosition(countryPosition);
                    countryItem.isChoose = false;

                }

                countryPosition = position;
                countryItem = (CityItemEntity) parent.getItemAtPosition(position);
                countryItem.isChoose = true;
                countyAdapter.notifyDataSetChanged();

                if (mOnCheckChangeListener != null) {

                    if (provinceItem == null) {
                        MessageUtil.showToast("您未选择省份");
                        return;
                    }
                    if (cityItem == null) {
                        MessageUtil.showToast("您未选择城市");
                        return;
                    }
                    if (countryItem == null) {
                        MessageUtil.showToast("您未选择城区");
                        return;
                    }

                    // Builds the result text exactly as the initProvince district handler does: 不限
                    // drops the district part, and an equal province and city name drops the city
                    // part.
                    String districtString = countryItem.cityName;
                    if (mOnCheckChangeListener != null) {
                        if (!districtString.contains("不限")) {

                            districtString = provinceItem.cityName;
                            if (!provinceItem.cityName.equals(cityItem.cityName)) {
                                districtString += "-" + cityItem.cityName;
                            }
                            mOnCheckChangeListener.setDistrictText(districtString + "-" + countryItem.cityName);
                        } else {
                            districtString = provinceItem.cityName;
                            if (!provinceItem.cityName.equals(cityItem.cityName)) {
                                districtString += "-" + cityItem.cityName;
                            }

                            mOnCheckChangeListener.setDistrictText(districtString);
                        }
                    }
                    dismiss();

                    provinceItem.isChoose = false;
                    cityAdapter.clearList();
                    countyAdapter.clearList();
                }
                countyAdapter.notifyDataSetChanged();
            }
        });


        // As in initProvince, this must come after the listeners are set, or setOnClickListener
        // would make the labels clickable again.
        if (isNoAllow) {
            tv_shen.setClickable(false);
            tv_shen.setText("省");
            tv_shi.setClickable(false);
            tv_shi.setText("市");
            tv_qu.setClickable(false);
            tv_qu.setText("区");
        }

    }


    /**
     * Fetches the child areas of the given province, skips entries named 全部, and appends the rest
     * to citylist without clearing it. Callers empty the column first.
     */
    private void addCity(int position, AreaListData areaListData_) {
        List<AreaListData> cityDatas = DictUtil.getCityDatas(areaListData_.getAreaId());
        for (int i = 0; i < cityDatas.size(); i++) {
            String provinceTextString = cityDatas.get(i).getAreaName();
            if (provinceTextString.equals("全部"))
                continue;
            CityItemEntity cityItemEntity = new CityItemEntity(provinceTextString.trim());
            cityItemEntity.setAreaListData(cityDatas.get(i));
            // position is compared with the index in the fetched data, counted before 全部 entries
            // are skipped, so a skipped entry shifts the row that gets checked.
            if (i == position) {
                cityItemEntity.isChoose = true;
            } else {
                cityItemEntity.isChoose = false;
            }
            citylist.add(cityItemEntity);
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the child areas of the given city and appends to countylist those whose area code
     * contains the city's code, without clearing the list.
     */
    private void addCountry(int provincePosition, int cityPosition, AreaListData areaListData) {
        List<AreaListData> cityDatas = DictUtil.getCityDatas(areaListData.getAreaId());
        for (int j = 0; j < cityDatas.size(); j++) {
            String provinceTextString = cityDatas.get(j).getAreaName();
            // The match is a substring test. A parent code of "12" keeps a child coded "1203" and
            // drops one coded "3402".
            boolean flag = cityDatas.get(j).getAreaCode().contains(areaListData.getAreaCode());
            if (flag) {
                CityItemEntity cityItemEntity = new CityItemEntity(provinceTextString.trim());
                cityItemEntity.setAreaListData(cityDatas.get(j));
                // The check uses the countryPosition field, compared with the data index j; the
                // district tap handlers set that field to -1 before calling this method.
                if (j == countryPosition) {
                    cityItemEntity.isChoose = true;
                } else {
                    cityItemEntity.isChoose = false;
                }
                countylist.add(cityItemEntity);
            }
        }
        countyAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the three picks and provincelist, then reruns initProvince. The clear is needed
     * because initProvince appends to provincelist, so skipping it would duplicate every province.
     */
    public void setDefault(Context context) {

        provinceItem = null;
        cityItem = null;
        countryItem = null;
        provincelist.clear();
        initProvince(context);

    }

    /**
     * Re-selects province, city and district from earlier reported text such as "A省-B市-C区". Empty
     * or null text returns without touching the columns.
     */
    public void setInitView(String districtText) {
        if (TextUtils.isEmpty(districtText)) {
            return;
        }

        // The lower columns and their positions are reset first because the addCity and addCountry
        // overloads below only append and only set positions on a match.
        cityAdapter.clearList();
        countyAdapter.clearList();
        cityPosition = -1;
        countryPosition = -1;

        ArrayList<CityItemEntity> list = provinceAdapter.getList();
        // A province matches when its name is a substring of
        // districtText. Every match calls addCity, so cities of each matching province are
        // appended.
        for (int i = 0; i < list.size(); i++) {
            CityItemEntity entity = list.get(i);
            String cityName = entity.getCityName();
            boolean isSame = districtText.contains(cityName);
            if (isSame) {
                // Each match overwrites provincePosition and provinceItem, so the last matching
                // province becomes the pick. No row is unchecked here, so earlier matches and any
                // earlier tap stay checked.
                provincePosition = i;

                provinceItem = entity;
                provinceItem.isChoose = true;
                provinceAdapter.notifyDataSetChanged();
                viewHolder.lvProvince.setSelection(i);

                addCity(districtText, provinceItem.getAreaListData());
            }
        }
    }

    /**
     * Loads the given province's cities and checks each one whose name appears in districtText,
     * loading its districts as well.
     */
    private void addCity(String districtText, AreaListData areaListData_) {
        List<AreaListData> cityDatas = DictUtil.getCityDatas(areaListData_.getAreaId());
        for (int i = 0; i < cityDatas.size(); i++) {
            String provinceTextString = cityDatas.get(i).getAreaName();

            // Matching is by substring, so "A省-B市-C区" matches the city "B市". cityPosition is the
            // index the entry takes in citylist, and the last matching index wins.
            boolean equals = districtText.contains(provinceTextString);

            if (equals) {
                // This is set before the 全部 check, so a matched 全部 entry leaves cityPosition at
                // the index the next kept city will take.
                cityPosition = citylist.size();
            }
            if (provinceTextString.equals("全部"))
                continue;
            CityItemEntity cityItemEntity = new CityItemEntity(provinceTextString.trim());
            cityItemEntity.setAreaListData(cityDatas.get(i));
            // Counties are loaded for the city matched at this index.
            if (equals) {
                // Each matching city replaces cityItem and appends its own districts, so with
                // several matches the district column holds districts from all of them.
                cityItem = cityItemEntity;
                cityItem.isChoose = true;
                addCountry(districtText, cityItemEntity.getAreaListData());
            }
            citylist.add(cityItemEntity);
        }
        cityAdapter.notifyDataSetChanged();
        // Scrolls the city column to the last matched list index.
        viewHolder.lvCity.setSelection(cityPosition);
    }

    /**
     * Loads the given city's districts, filtered by area code as in the other addCountry, and
     * checks those whose names appear in districtText.
     */
    private void addCountry(String districtText, AreaListData cityItemEntity) {
        List<AreaListData> cityDatas = DictUtil.getCityDatas(cityItemEntity.getAreaId());
        for (int j = 0; j < cityDatas.size(); j++) {
            String provinceTextString = cityDatas.get(j).getAreaName();

            // Substring match against the full text. countryPosition is the index the kept
            // entry takes in countylist, after the area-code filter drops entries.
            boolean equals = districtText.contains(provinceTextString);

            // Only children whose area code contains the city's code are kept, so a parent "12"
            // keeps "1203". The index test for countryPosition applies to kept entries only.
            boolean flag = cityDatas.get(j).getAreaCode().contains(cityItemEntity.getAreaCode());
            if (flag) {
                CityItemEntity citem = new CityItemEntity(provinceTextString.trim());
                citem.setAreaListData(cityDatas.get(j));
                if (equals) {
                    countryPosition = countylist.size();
                    citem.isChoose = true;
                    countryItem = citem;
                }
                countylist.add(citem);
            }
        }
        countyAdapter.notifyDataSetChanged();
        // Scrolls the district column to the last matched list index.
        viewHolder.lvDistrict.setSelection(countryPosition);
    }

    /**
     * Binds the three column ListViews of the inflated layout by id.
     */
    static class ViewHolder {
        ListView lvProvince;
        ListView lvCity;
        ListView lvDistrict;

        ViewHolder(View view) {
            lvProvince = view.findViewById(R.id.lv_province);
            lvCity = view.findViewById(R.id.lv_city);
            lvDistrict = view.findViewById(R.id.lv_district);
        }
    }

    /**
     * 地址选择结果的监听器
     */
    public interface OnCheckChangeListener {
        /**
         * Called by the first header with the fixed text 全国.
         */
        void setProvinceText(String text);      //点击全国

        /**
         * Receives only the picked province's name, sent by the second header.
         */
        void setCityText(String ctiy);          //点击XX省

        /**
         * Receives "province", "province-city" or "province-city-district" joined with hyphens.
         * The city part is left out when it equals the province name.
         */
        void setDistrictText(String distract);   //点击XX市
    }


}
