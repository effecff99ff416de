/*
 * Shows a filter panel where the user fills in a product's specification parameters, picks items
 * in the bq, gx and distance grids and types a minimum and maximum price. The panel reports every
 * choice through the ChooseSpecification callback. setData fills the three grid adapters, then
 * either rebuilds the parameter rows from saved CorebizProductParamsData or fetches them with
 * getInitData. bindData and dynamicCreateView turn each SpeciItemData into a row widget chosen by
 * its show type and store that widget in coreViewMap or secondaryViewMap under its list index.
 * onCommitData later walks the same lists by index, reads each widget back, validates it, writes
 * the values into the items and builds a readable summary. A soft-keyboard listener keeps the
 * distance grid in step with the typed price bounds.
 */
package com.valvator.commonlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonChooseDistanceAdapter;
import com.valvator.commonlibrary.adapter.CommonChooseSpegyAdapter;
import com.valvator.commonlibrary.data.ChooseSpegvData;
import com.valvator.commonlibrary.data.CorebizProductParamsData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.databinding.CommonChooseSpecificationViewBinding;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be built with an Activity context, because addListeners, the touch handler and onCommitData
 * all cast the context to Activity.
 */
public class CommonChooseSpecificationView extends RelativeLayout {
    private Context context;
    private CommonChooseSpecificationViewBinding binding;
    private ChooseSpecification chooseSpecification;
    private String titleName = "";
    /**
     * True until the first text-input row is built. That row gets focus and the soft keyboard.
     * Reset sets it back to true so the rebuilt panel focuses its first field again.
     */
    private boolean isFirstFlag = true;
    /**
     * Set when setData receives saved core parameters. While it is true, every row that is built
     * is prefilled with the item's stored value and valueMax. Reset clears it so that fetched rows
     * start empty.
     */
    private boolean isEditParams = false;
    private CorebizProductParamsData paramsData;
    /**
     * Holds the row widget for each coreParams index. dynamicCreateView fills it and onCommitData
     * reads it back with the same index. A later put with the same index replaces the old entry,
     * so the map follows a reload.
     */
    private Map<Integer, View> coreViewMap = new HashMap<Integer, View>();
    /**
     * Same index-to-widget mapping as coreViewMap, but for secondaryParams rows that are placed in
     * llMore.
     */
    private Map<Integer, View> secondaryViewMap = new HashMap<Integer, View>();
    private List<SpeciItemData> coreParams;
    private List<SpeciItemData> secondaryParams;
    private CommonChooseSpegyAdapter bqAdapter;
    private CommonChooseSpegyAdapter gxAdapter;
    private CommonChooseDistanceAdapter distanceAdapter;
    /**
     * Written only by the soft-keyboard listener. Read by the scroll touch handler and by onPause.
     */
    private boolean isKeyShow = false;//软键盘是否显示
    private String productId;

    /**
     * Inflates the layout and wires the listeners at once, so the binding exists before setData is
     * called.
     */
    public CommonChooseSpecificationView(Context context) {
        super(context);
        this.context = context;
        onCreateView();
    }

    private void onCreateView() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated layout becomes a child of this
        // RelativeLayout. The returned binding gives typed access to its views.
        binding = DataBindingUtil.inflate(mInflater, R.layout.common_choose_specification_view, this, true);
        addListeners();
    }

    /**
     * Entry point after construction. The reset and commit buttons both use the three adapters, so
     * this must run before either button is tapped. Prices are written only when non-empty, so
     * blank arguments leave the fields as they are.
     */
    public void setData(String productId, CorebizProductParamsData paramsData, List<ChooseSpegvData> bqList, List<ChooseSpegvData> gxList,
                        List<ChooseSpegvData> distanceList, String minPrice, String maxPrice) {
        this.productId = productId;

        this.paramsData = paramsData;
        if (!TextUtils.isEmpty(minPrice)) binding.etMin.setText(minPrice);
        if (!TextUtils.isEmpty(maxPrice)) binding.etMax.setText(maxPrice);
        bqAdapter = new CommonChooseSpegyAdapter(context, bqList, true);
        binding.gvBq.setAdapter(bqAdapter);
        gxAdapter = new CommonChooseSpegyAdapter(context, gxList, false);
        binding.gvGx.setAdapter(gxAdapter);
        distanceAdapter = new CommonChooseDistanceAdapter(context, distanceList);
        binding.gvDistance.setAdapter(distanceAdapter);
        // A selected item at position 0, 1 or 2 sets the upper bound to 100, 300 or 500 and clears
        // the lower bound. Deselecting any item only clears the upper bound. Selecting an item at
        // position 3 or later changes neither field.
        distanceAdapter.setOnItemClickListener(new CommonChooseDistanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, ChooseSpegvData data) {
                if (data.getSelect() == 1) {
                    if (pos == 0) {
                        binding.etMin.setText("");
                        binding.etMax.setText("100");
                    } else if (pos == 1) {
                        binding.etMin.setText("");
                        binding.etMax.setText("300");
                    } else if (pos == 2) {
                        binding.etMin.setText("");
                        binding.etMax.setText("500");
                    }
                } else {
                    binding.etMax.setText("");
                }
            }
        });
        // Saved data with at least one core parameter is shown as-is in edit mode. Otherwise a
        // fresh CorebizProductParamsData is kept so onCommitData has an object to fill, and the
        // rows come from the server.
        if (paramsData != null && paramsData.getCoreParams() != null && paramsData.getCoreParams().size() != 0) {
            isEditParams = true;
            bindData(paramsData);
        } else {
            this.paramsData = new CorebizProductParamsData();
            getInitData();
        }
    }

    private void addListeners() {
        // rlMore expands the secondary section and rlShou collapses it. Each button hides itself
        // and shows the other, and llLabel follows the expanded state.
        binding.rlMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                binding.llMore.setVisibility(VISIBLE);
                binding.rlMore.setVisibility(GONE);
                binding.llLabel.setVisibility(View.VISIBLE);
                binding.rlShou.setVisibility(VISIBLE);
            }
        });
        binding.rlShou.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                binding.llMore.setVisibility(GONE);
                binding.rlMore.setVisibility(VISIBLE);
                binding.rlShou.setVisibility(GONE);
                binding.llLabel.setVisibility(View.GONE);
            }
        });
        binding.tvCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitData();
            }
        });
        // Discards edits: drops the saved params, turns off prefill, re-enables first-field focus,
        // refetches the rows and clears the grids and prices. The old rows stay on screen until
        // getInitData's response removes them.
        binding.tvReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                paramsData = new CorebizProductParamsData();
                isEditParams = false;
                isFirstFlag = true;
                getInitData();
                bqAdapter.refreshData();
                gxAdapter.refreshData();
                distanceAdapter.refreshData();
                binding.etMax.setText("");
                binding.etMin.setText("");
            }
        });
        // Tapping the empty or error tip retries the fetch.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInitData();
            }
        });
        CommonSoftKeyBoardListener.setListener((Activity) context, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.llBtn.setVisibility(GONE);
                isKeyShow = true;
            }

            // When the keyboard closes, the distance item that matches the typed prices is worked
            // out again. All items are cleared and both bounds are parsed, with 0 for blank or bad
            // text. Reversed bounds are swapped, in the fields as well, and a missing max takes
            // the min. The max then decides the item. For example, min 400 and max 200 become 200
            // and 400, so item 2 (300 to 500) is selected. Min 150 with an empty max gives a max
            // of 150, which selects item 1.
            @Override
            public void keyBoardHide(int height) {
                binding.llBtn.setVisibility(VISIBLE);
                isKeyShow = false;
                String endPrice = binding.etMax.getText().toString();
                String startPrice = binding.etMin.getText().toString();
                List<ChooseSpegvData> list = distanceAdapter.getList();
                for (ChooseSpegvData data : list) {
                    data.setSelect(0);
                }
                int minPrice = safeParseInt(startPrice), maxPrice = safeParseInt(endPrice);
                // Both bounds empty or not positive: every item stays cleared.
                if (minPrice <= 0 && maxPrice <= 0) {
                    distanceAdapter.notifyDataSetChanged();
                    return;
                } else if (minPrice > maxPrice && maxPrice > 0) {
                    binding.etMax.setText(startPrice);
                    binding.etMin.setText(endPrice);
                    int tmp = maxPrice;
                    maxPrice = minPrice;
                    minPrice = tmp;
                }
                if (maxPrice <= 0) {
                    maxPrice = minPrice;
                }
                // Needs at least three distance items. A max above 500 selects none of them.
                if (maxPrice > 0 && maxPrice <= 100) {
                    list.get(0).setSelect(1);
                } else if (maxPrice > 100 && maxPrice <= 300) {
                    list.get(1).setSelect(1);
                } else if (maxPrice > 300 && maxPrice <= 500) {
                    list.get(2).setSelect(1);
                }
                distanceAdapter.notifyDataSetChanged();
            }
        });
        // On each touch-down over the scroll view, the keyboard is hidden if it is open. Returning
        // false lets the scroll view still handle the gesture.
        binding.svInfo.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isKeyShow) {
                        KeyBoardUtil.hideSoftInputFromWindow((Activity) context);
                    }

                }
                return false;
            }
        });
    }

    /**
     * Returns 0 for null, empty or non-integer text such as "12.5" or "abc", so the caller treats
     * unparsable input like an unset bound.
     */
    private int safeParseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Posts productId with type 0 to SuffixUtil.productParams. A failure shows the error tip over
     * svInfo. A server error shows its message plus the no-data tip. A null parse result also
     * shows the no-data tip and keeps the old rows. Any other response replaces every row.
     */
    private void getInitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        map.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.productParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.svInfo);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svInfo);
            }

            @Override
            public void onResponse(String response, String msg) {
                CorebizProductParamsData data = GsonUtil.parseObject(response, CorebizProductParamsData.class);
                if (data == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svInfo);
                } else {
                    // Both containers are emptied before rebinding, so a retry or reset does not
                    // stack duplicate rows.
                    binding.llCore.removeAllViews();
                    binding.llMore.removeAllViews();
                    bindData(data);
                }
            }
        });
    }

    /**
     * Hides the empty tip and builds rows for the core list and, when it is non-empty, for the
     * secondary list. coreParams and secondaryParams are replaced here, and onCommitData iterates
     * these same fields. They must therefore match the widgets stored in the maps.
     */
    private void bindData(CorebizProductParamsData paramsData) {
        binding.ellNoData.setVisibility(GONE);
        coreParams = paramsData.getCoreParams();
        secondaryParams = paramsData.getSecondaryParams();
        if (coreParams != null) {
            dynamicCreateView(coreParams, true);
        }
        if (secondaryParams != null && secondaryParams.size() != 0) {
            // New secondary rows start collapsed. The expand button is shown unless the collapse
            // button is currently on screen.
            binding.llMore.setVisibility(GONE);
            if (!binding.rlShou.isShown()) binding.rlMore.setVisibility(VISIBLE);
            dynamicCreateView(secondaryParams, false);
        }
    }

    /**
     * 动态创建View
     *
     * @param isCore 是否核心参数
     */
    private void dynamicCreateView(List<SpeciItemData> list, boolean isCore) {
        // Each item becomes one row chosen by its show type: 0 and 2 give a range text view, 1 a
        // single-value spec view, 7 and 8 a choice view, and 9 a spinner. Any other type is
        // skipped and gets no map entry.
        for (int i = 0; i < list.size(); i++) {
            SpeciItemData data = list.get(i);
            switch (data.getShowType()) {
                case 0:
                case 2:
                    CommonDynamicTextView dynamicTextView = new CommonDynamicTextView(context);
                    // Under the "规格" title, an empty parameter name is displayed as "杆径".
                    if (titleName.equals("规格")) {
                        String title = data.getParamsName().equals("") ? "杆径" : data.getParamsName();
                        dynamicTextView.setTextViewValue(title);
                    } else {
                        dynamicTextView.setTextViewValue(data.getParamsName());
                    }
                    dynamicTextView.setTextViewVisibility(GONE);
                    // Only the first text row built since the flag was set gets focus and the
                    // keyboard. Show types 0, 1 and 2 all compete for it.
                    if (isFirstFlag) {
                        showInput(dynamicTextView.getLeftEdit());
                        isFirstFlag = false;
                    }
                    // The "价格范围" row turns auto off and gets fixed minimum and maximum hints.
                    // Other rows use their unit as the hint.
                    if (data.getParamsName().equals("价格范围")) {
                        dynamicTextView.setAuto(false);
                        dynamicTextView.setEditTextHintValue("最低价", "最高价");
                    } else {
                        dynamicTextView.setEditTextHint(data.getParamsUnit());
                    }
                    if (isCore) {
                        binding.llCore.addView(dynamicTextView);
                        coreViewMap.put(i, dynamicTextView);
                    } else {
                        binding.llMore.addView(dynamicTextView);
                        secondaryViewMap.put(i, dynamicTextView);
                    }
                    // In edit mode the row shows the saved lower and upper values.
                    if (isEditParams) {
                        dynamicTextView.setEditTextValue(data.getValue(), data.getValueMax());
                    }
                    break;
                case 1:
                    CommonSpecificationTextView spTextView = new CommonSpecificationTextView(context);
                    spTextView.setTextViewValue(data.getParamsName());
                    spTextView.setTextViewVisibility(GONE);
                    if (isFirstFlag) {
                        showInput(spTextView.getLeftEdit());
                        isFirstFlag = false;
                    }
                    if (isCore) {
                        binding.llCore.addView(spTextView);
                        coreViewMap.put(i, spTextView);
                    } else {
                        binding.llMore.addView(spTextView);
                        secondaryViewMap.put(i, spTextView);
                    }
                    if (isEditParams) {
                        spTextView.setEditTextValue(data.getValue(), data.getValueMax());
                    }
                    break;
                case 7:
                case 8:
                    CommonDynamicRadioView brandView = new CommonDynamicRadioView(context);
                    brandView.setTextViewValue(data.getParamsName());
                    brandView.setTextViewVisibility(GONE);
                    // The third argument is false under the "规格" title and true otherwise.
                    if (titleName.equals("规格")) {
                        brandView.setChooseItemData(data.getDefaultValue(), data.getOptionList(), false);
                    } else {
                        brandView.setChooseItemData(data.getDefaultValue(), data.getOptionList(), true);
                    }
                    // Show type 7 passes true to setChooseType. It also passes true as the comma
                    // flag when prefilling here and when reading in onCommitData. Type 8 passes
                    // false in all three places.
                    if (data.getShowType() == 7) {
                        brandView.setChooseType(true);
                    } else if (data.getShowType() == 8) {
                        brandView.setChooseType(false);
                    }
                    if (isCore) {
                        binding.llCore.addView(brandView);
                        coreViewMap.put(i, brandView);
                    } else {
                        binding.llMore.addView(brandView);
                        secondaryViewMap.put(i, brandView);
                    }
                    if (isEditParams) {
                        boolean comma = data.getShowType() == 7 ? true : false;
                        brandView.setCheckBoxCheck(data.getValue(), comma);
                    }
                    break;
                case 9:
                    CommonDynamicSpinnerView spinnerView = new CommonDynamicSpinnerView(context);
                    String title = "请选择" + data.getParamsName();
                    // The default value goes to the spinner only when paramsType is 1 or the name
                    // contains "杆径". Other spinners start without one.
                    if (data.getParamsType() == 1) {
                        spinnerView.setTextViewValue(data.getParamsName(), title, data.getOptionList(), data.getDefaultValue());
                    } else if (data.getParamsName().contains("杆径")) {
                        spinnerView.setTextViewValue(data.getParamsName(), title, data.getOptionList(), data.getDefaultValue());
                    } else {
                        spinnerView.setTextViewValue(data.getParamsName(), title, data.getOptionList());
                    }
                    spinnerView.setTextViewVisibility(GONE);
                    if (isCore) {
                        binding.llCore.addView(spinnerView);
                        coreViewMap.put(i, spinnerView);
                    } else {
                        binding.llMore.addView(spinnerView);
                        secondaryViewMap.put(i, spinnerView);
                    }
                    // In edit mode the saved value is then applied over any default.
                    if (isEditParams) {
                        spinnerView.setTextViewValue(data.getValue());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Validates every row, copies its value into the matching SpeciItemData and builds resultData
     * as "name:value" pairs joined by ", ". A failed check shows a toast and returns before the
     * callback, and items already processed keep their new values. The shared max holds the larger
     * end of the last height row, so a later "分枝点" row can be checked against it.
     */
    private void onCommitData() {
        // Closes the keyboard before the field values are read.
        KeyBoardUtil.hideSoftInputFromWindow((Activity) context);
        List<SpeciItemData> listA = new ArrayList<SpeciItemData>();
        List<SpeciItemData> listB = new ArrayList<SpeciItemData>();
        String value = "", resultData = "";
        double max = 0.0;
        // Index i ties each item to the widget that dynamicCreateView stored under the same index.
        if (coreParams != null && coreParams.size() > 0) {
            for (int i = 0; i < coreParams.size(); i++) {
                SpeciItemData supplierItemData = coreParams.get(i);
                View view = coreViewMap.get(i);
                Params params = new Params();
                params.setParamsId(supplierItemData.getParamsId() + "");
                if (supplierItemData != null) {
                    switch (supplierItemData.getShowType()) {
                        case 0:
                        case 2:
                            CommonDynamicTextView dynamicText = (CommonDynamicTextView) view;
                            double startValue = dynamicText.getCheckleftValue();
                            double endValue = dynamicText.getCheckRightValue();
                            // For "价格范围", both prices must be given or both left blank, and the
                            // minimum may not exceed the maximum. The zero check below is skipped
                            // for this row.
                            if (supplierItemData.getParamsName().equals("价格范围")) {
                                String price1 = dynamicText.getleftValue();
                                String price2 = dynamicText.getRightValue();
                                if (TextUtils.isEmpty(price1) && !TextUtils.isEmpty(price2)) {
                                    MessageUtil.showToast("请输入最低价");
                                    return;
                                }
                                if (TextUtils.isEmpty(price2) && !TextUtils.isEmpty(price1)) {
                                    MessageUtil.showToast("请输入最高价");
                                    return;
                                }
                                if (startValue > endValue) {
                                    MessageUtil.showToast("价格范围最低价不能大于最高价");
                                    return;
                                }
                            } else if (startValue == 0 || endValue == 0) {
                                String title = supplierItemData.getParamsName();
                                if (TextUtils.isEmpty(title)) {
                                    title = supplierItemData.getParamsName().equals("") ? "杆径" : supplierItemData.getParamsName();
                                    MessageUtil.showToast(title + "不能为0");
                                } else {
                                    MessageUtil.showToast(title + "不能为0");
                                }
                                return;
                            } else if (startValue > endValue) {
                                MessageUtil.showToast("范围开始值不能大于结束值");
                                return;
                            }
                            // A height start of -1, or of at least 1, passes and stores the larger
                            // end in max. For example, 50 to 120 sets max to 120. Any other start,
                            // such as 0.5, is rejected.
                            if (supplierItemData.getParamsName().equals("高度")) {
                                if (startValue == -1|| startValue >= 1) {
                                    max = startValue >= endValue ? startValue : endValue;
                                } else {
                                    MessageUtil.showToast("高度不能小于1厘米");
                                    return;
                                }
                            }
                            // The branch point is checked only if an earlier height row set max
                            // above 0. For example, height 50 to 120 with a branch point of 30 to
                            // 150 fails, because 150 is greater than 120.
                            if (supplierItemData.getParamsName().equals("分枝点")) {
                                double fenzhi = startValue >= endValue ? startValue : endValue;
                                if (max > 0 && fenzhi > max) {
                                    MessageUtil.showToast("分枝点范围不能大于高度范围");
                                    return;
                                }
                            }
                            // The result is split on '-'. With at least two parts, the first
                            // becomes the min and the second the max. Otherwise both stay empty,
                            // so "15" gives an empty min and max.
                            value = dynamicText.getResultValue();
                            String[] values = value.split("\\-");
                            params.setValue(values.length > 1 ? values[0] : "");
                            params.setValueMax(values.length > 1 ? values[1] : "");
                            supplierItemData.setValue(values.length > 1 ? values[0] : "");
                            supplierItemData.setValueMax(values.length > 1 ? values[1] : "");
                            break;
                        case 1:
                            CommonSpecificationTextView dynamicTextView = (CommonSpecificationTextView) view;
                            value = dynamicTextView.getResultValue();
                            // A single-value row that reads exactly "0" is rejected.
                            if (value.equals("0")) {
                                MessageUtil.showToast("参数不能为0");
                                return;
                            }
                            params.setValue(value);
                            supplierItemData.setValue(value);
                            break;
                        case 7:
                        case 8:
                            CommonDynamicRadioView brandView = (CommonDynamicRadioView) view;
                            value = brandView.getResultValue(supplierItemData.getShowType() == 7 ? true : false);
                            params.setValue(value);
                            params.setValueMax("");
                            supplierItemData.setValue(value);
                            supplierItemData.setValueMax("");
                            break;
                        case 9://下拉选择
                            CommonDynamicSpinnerView spinnerView = (CommonDynamicSpinnerView) view;
                            value = spinnerView.getResultValue();
                            // Under the "规格" title, the "杆径" spinner sets params to null. This
                            // leaves it out of the summary, but its item still receives the value.
                            if (titleName.equals("规格") && supplierItemData.getParamsName().equals("杆径")) {
                                params = null;
                            } else {
                                params.setValue(value);
                                params.setValueMax("");
                            }
                            supplierItemData.setValue(value);
                            supplierItemData.setValueMax("");
                            break;
                        default:
                            params = null;
                            break;
                    }
                    // The first pair added has no leading separator, and later ones start with ",
                    // ". Values that are empty or just "-" are not added, and neither are items
                    // whose params is null. An empty name appears as "杆径".
                    if (resultData != null && resultData.equals("")) {
                        if (!value.equals("-") && !value.equals("")) {
                            if (params != null) {
                                String title = supplierItemData.getParamsName().equals("") ? "杆径" : supplierItemData.getParamsName();
                                resultData += title + ":" + value;
                            }
                        }
                    } else {
                        if (!value.equals("-") && !value.equals("")) {
                            if (params != null) {
                                if (supplierItemData.getParamsName().equals("")) {
                                    resultData += ", 杆径:" + value;
                                } else {
                                    resultData += ", " + supplierItemData.getParamsName() + ":" + value;
                                }
                            }
                        }
                    }
                    // Every processed item gets a title, with "杆径" for an empty name, and joins
                    // listA in input order.
                    supplierItemData.setTitle(supplierItemData.getParamsName().equals("") ? "杆径" : supplierItemData.getParamsName());
                    listA.add(supplierItemData);
                }
            }
        }
        // Secondary rows repeat the core checks except the price-range rules. A max set by a core
        // height row still applies here.
        if (secondaryParams != null && secondaryParams.size() > 0) {
            for (int i = 0; i < secondaryParams.size(); i++) {
                SpeciItemData secondaryItemData = secondaryParams.get(i);
                View view = secondaryViewMap.get(i);
                Params params = new Params();
                params.setParamsId(secondaryItemData.getParamsId() + "");
                if (secondaryItemData != null) {
                    switch (secondaryItemData.getShowType()) {
                        case 0:
                        case 2:
                            CommonDynamicTextView dynamicText = (CommonDynamicTextView) view;
                            double startValue = dynamicText.getCheckleftValue();
                            double endValue = dynamicText.getCheckRightValue();
                            // Unlike the core loop, no name is exempt from the zero check here.
                            if (startValue == 0 || endValue == 0) {
                                String title = secondaryItemData.getParamsName();
                                if (TextUtils.isEmpty(title)) {
                                    title = secondaryItemData.getParamsName().equals("") ? "杆径" : secondaryItemData.getParamsName();
                                    MessageUtil.showToast(title + "不能为0");
                                } else {
                                    MessageUtil.showToast(title + "不能为0");
                                }
                                return;
                            } else if (startValue > endValue) {
                                MessageUtil.showToast("范围开始值不能大于结束值");
                                return;
                            }
                            if (secondaryItemData.getParamsName().equals("高度")) {
                                if (startValue ==-1|| startValue >= 1) {
                                    max = startValue >= endValue ? startValue : endValue;
                                } else {
                                    MessageUtil.showToast("高度不能小于1厘米");
                                    return;
                                }
                            }
                            if (secondaryItemData.getParamsName().equals("分枝点")) {
                                double fenzhi = startValue >= endValue ? startValue : endValue;
                                if (max > 0 && fenzhi > max) {
                                    MessageUtil.showToast("分枝点范围不能大于高度范围");
                                    return;
                                }
                            }

                            value = dynamicText.getResultValue();
                            String[] values = value.split("\\-");
                            params.setValue(values.length > 1 ? values[0] : "");
                            params.setValueMax(values.length > 1 ? values[1] : "");
                            secondaryItemData.setValue(values.length > 1 ? values[0] : "");
                            secondaryItemData.setValueMax(values.length > 1 ? values[1] : "");
                            break;
                        case 1:
                            CommonSpecificationTextView dynamicTextView = (CommonSpecificationTextView) view;
                            value = dynamicTextView.getResultValue();
                            if (value.equals("0")) {
                                MessageUtil.showToast("参数不能为0");
                                return;
                            }
                            params.setValue(value);
                            secondaryItemData.setValue(value);
                            break;
                        case 7:
                        case 8:
                            CommonDynamicRadioView brandView = (CommonDynamicRadioView) view;
                            value = brandView.getResultValue(secondaryItemData.getShowType() == 7 ? true : false);
                            params.setValue(value);
                            params.setValueMax("");
                            secondaryItemData.setValue(value);
                            secondaryItemData.setValueMax("");
                            break;
                        case 9://下拉选择
                            CommonDynamicSpinnerView spinnerView = (CommonDynamicSpinnerView) view;
                            value = spinnerView.getResultValue();
                            if (titleName.equals("规格") && secondaryItemData.getParamsName().equals("杆径")) {
                                params = null;
                            } else {
                                params.setValue(value);
                                params.setValueMax("");
                            }
                            secondaryItemData.setValue(value);
                            secondaryItemData.setValueMax("");
                            break;
                        default:
                            params = null;
                            break;
                    }
                    // Continues the same summary string, so a secondary pair gets a leading ", "
                    // whenever the core rows already added text.
                    if (resultData != null && resultData.equals("")) {
                        if (!value.equals("-") && !value.equals("")) {
                            if (params != null) {
                                String title = secondaryItemData.getParamsName().equals("") ? "杆径" : secondaryItemData.getParamsName();
                                resultData += title + ":" + value;
                            }
                        }
                    } else {
                        if (!value.equals("-") && !value.equals("")) {
                            if (params != null) {
                                if (secondaryItemData.getParamsName().equals("")) {
                                    resultData += ", 杆径:" + value;
                                } else {
                                    resultData += ", " + secondaryItemData.getParamsName() + ":" + value;
                                }
                            }
                        }
                    }
                    secondaryItemData.setTitle(secondaryItemData.getParamsName().equals("") ? "杆径" : secondaryItemData.getParamsName());
                    listB.add(secondaryItemData);
                }
            }
        }
        // Core items come before secondary items in the JSON list. paramsData is updated as well,
        // so passing it back to setData later opens the panel in edit mode.
        List<SpeciItemData> list = new ArrayList<SpeciItemData>();
        list.addAll(listA);
        list.addAll(listB);
        paramsData.setCoreParams(listA);
        paramsData.setSecondaryParams(listB);
        // Nothing is reported when no listener is set. The current grid lists and the text of both
        // price fields are passed as they are.
        if (chooseSpecification != null)
            chooseSpecification.choose(GsonUtil.toJSON(list), resultData, productId, this.paramsData, bqAdapter.getList(), gxAdapter.getList(), distanceAdapter.getList(), binding.etMin.getText().toString(), binding.etMax.getText().toString());
    }

    /**
     * Holds one parameter's id, value, upper value and title during a commit. A null instance
     * marks an item that is left out of resultData.
     */
    class Params {
        private String paramsId;
        private String value;
        private String valueMax;
        private String title;

        public String getParamsId() {
            return paramsId;
        }

        public void setParamsId(String paramsId) {
            this.paramsId = paramsId;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueMax() {
            return valueMax;
        }

        public void setValueMax(String valueMax) {
            this.valueMax = valueMax;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 弹出输入法
     */
    public void showInput(EditText editText) {
        // Requests focus first so the input method attaches to this field.
        editText.requestFocus();
        CommonUtil.showInput(context, editText);
    }

    public void onPause() {
        // Hides the keyboard only when the listener last saw it open.
        if (isKeyShow) {
            CommonUtil.hideSoftKeyBoard(context);
        }
    }

    /**
     * Keeps a single listener. A new call replaces the old one, and null turns reporting off.
     */
    public void setChooseSpecificationListeners(ChooseSpecification chooseSpecification) {
        this.chooseSpecification = chooseSpecification;
    }

    public boolean isKeyShow() {
        return isKeyShow;
    }

    /**
     * Receives the combined item list as JSON, the summary text, the product id, the updated
     * params object, the bq, gx and distance lists, and the min and max price text.
     */
    public interface ChooseSpecification {
        void choose(String result, String resultData, String productId, CorebizProductParamsData paramsData, List<ChooseSpegvData> bqList, List<ChooseSpegvData> gxList, List<ChooseSpegvData> distanceList, String minPrice, String maxPrice);
    }

}
