/*
 * Lets the user fill in a product's specification parameters on a form built at runtime, then
 * returns the chosen values to the calling screen. The parameter list comes either from
 * serializable data passed in at launch, which opens the form in edit mode without a network call,
 * or from a POST to the product-params endpoint. bindData hands the core and secondary lists to
 * dynamicCreateView, which creates one input view per entry according to its show type and records
 * it in a map keyed by list position. onCommitData later walks the same lists by the same
 * positions, reads each view back, validates ranges, writes the values into the entries, builds a
 * readable summary string and finishes with RESULT_OK. Reset and the empty-view retry both run the
 * fetch again from fresh state.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.CorebizProductParamsData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.databinding.CommonActivitySpecificationSelectionBinding;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonDynamicRadioView;
import com.valvator.commonlibrary.view.CommonDynamicSpinnerView;
import com.valvator.commonlibrary.view.CommonDynamicTextView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSpecificationTextView;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonBuyHallSpecificationActivity extends BaseActivity {

    /**
     * Data-binding object for the layout set in onCreate; every container and button used below
     * (llCore, llMore, llThree, rlMore, rlShou, ellNoData, llBtn) is reached through it.
     */
    private CommonActivitySpecificationSelectionBinding binding;
    /**
     * Holds the parameter lists this screen edits. It comes from the "data" extra when one was
     * passed, or starts as an empty object; onCommitData stores the submitted lists back into it
     * and returns it as "saveData".
     */
    private CorebizProductParamsData paramsData;
    private String productId;
    /**
     * Sent as "targetType" in the fetch request; initData turns a missing or empty extra into "0"
     * so the request never carries null or "".
     */
    private String targetType = "0";
    /**
     * Read from the "titleName" extra and defaulted to "" so the equals("规格") checks in
     * dynamicCreateView and onCommitData can call equals on it without a null check.
     */
    private String titleName;
    /**
     * True until the first numeric input (show types 0, 1 or 2) is built; that one field gets
     * focus and the keyboard, and the flag then drops to false so later fields do not take focus.
     * Reset sets it back to true.
     */
    private boolean isFirstFlag = true;
    /**
     * True when the screen opened with non-empty core params; dynamicCreateView then fills each
     * new view from the entry's stored value and valueMax. Reset clears it so the fetched form
     * starts empty.
     */
    private boolean isEditParams = false;

    private List<SpeciItemData> coreParams;
    private List<SpeciItemData> secondaryParams;
    /**
     * Input views keyed by their position in coreParams. onCommitData looks views up with the same
     * index, so position i in the list must match key i here. Reloading overwrites the same keys;
     * a stale key beyond the new list size is never read because the loops stop at the list size.
     */
    private Map<Integer, View> coreViewMap = new HashMap<>();
    /**
     * Same as coreViewMap but for secondaryParams. Radio views placed in llThree are still stored
     * here, so commit reads them like any other secondary entry.
     */
    private Map<Integer, View> secondaryViewMap = new HashMap<>();

    /**
     * Builds the launch bundle. The "data" extra is added only when data is non-null, and its
     * absence leaves paramsData null in initData, which makes onCreate fetch from the server. The
     * int code is passed to MmtUtil.startActivity together with the bundle.
     */
    public static void show(Context from, String productId, String targetType, CorebizProductParamsData data, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("targetType", targetType);
        if (data != null) {
            bundle.putSerializable("data", data);
        }
        MmtUtil.startActivity(from, CommonBuyHallSpecificationActivity.class, bundle, code);
    }

    /**
     * initData must run before the edit-mode check because it is what fills paramsData from the
     * intent. Edit mode is chosen only when the passed data has at least one core param. In that
     * case llThree is cleared and the data is bound directly. Otherwise a new empty object is
     * created and the form is fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_specification_selection);
        initData();
        initView();
        addListeners();
        if (paramsData != null && paramsData.getCoreParams() != null && paramsData.getCoreParams().size() != 0) {
            isEditParams = true;
            binding.llThree.removeAllViews();
            bindData(paramsData);
        } else {
            paramsData = new CorebizProductParamsData();
            getInitData();
        }

    }

    /**
     * Copies launch extras into fields. The "data" key is checked on the extras bundle first, so
     * paramsData stays null, and onCreate fetches, when the caller supplied no data.
     */
    private void initData() {
        productId = getIntent().getStringExtra("productId");
        titleName = getIntent().getStringExtra("titleName");
        targetType = getIntent().getStringExtra("targetType");

        if (TextUtils.isEmpty(targetType)) {
            targetType = "0";
        }
        if (titleName == null) {
            titleName = "";
        }
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("data")) {
                paramsData = (CorebizProductParamsData) getIntent().getSerializableExtra("data");
            }
        }
    }

    /**
     * Adds the header at index 0 of llTop so it sits above anything the layout already puts there;
     * back() closes the screen without setting a result.
     */
    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("选择规格");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
            }

            @Override
            public void share() {
            }
        });
        binding.llTop.addView(headView,0);
    }

    /**
     * Wires the expand/collapse pair, commit, reset, retry and keyboard tracking. rlMore and
     * rlShou swap visibility, so exactly one of them is visible while llMore is toggled. bindData
     * relies on rlShou's visibility to tell whether the secondary section is currently expanded.
     */
    private void addListeners() {
        binding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMore.setVisibility(View.VISIBLE);
                binding.rlMore.setVisibility(View.GONE);
                binding.rlShou.setVisibility(View.VISIBLE);
            }
        });
        binding.rlShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llMore.setVisibility(View.GONE);
                binding.rlMore.setVisibility(View.VISIBLE);
                binding.rlShou.setVisibility(View.GONE);
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitData();
            }
            });
        // Reset throws away the current entries and edit mode and fetches again. getInitData's
        // success path clears the containers before rebuilding, so the old views do not stay on
        // screen.
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paramsData = new CorebizProductParamsData();
                isEditParams = false;
                isFirstFlag = true;
                getInitData();
            }
        });
        // Retry from the empty or error view repeats the same request with the current productId
        // and targetType.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getInitData();
            }
        });
        //获取键盘的监听
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // The commit/reset bar is hidden while the soft keyboard is up and shown again when it
            // closes.
            @Override
            public void keyBoardShow(int height) {
                binding.llBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts productId, targetType and a fixed type of 1 to SuffixUtil.productParams. A transport
     * failure shows the error tips view over svInfo; a server error message or an unparseable body
     * shows the no-data view. In the null-body case rlMore is also hidden, so no expand button
     * appears without data.
     */
    private void getInitData() {
        //初始化数据
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("targetType", targetType);
        params.put("type", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.productParams, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.svInfo);
            }

            @Override
            public void onErrorMessage(String errorCode, String msg) {
                MessageUtil.showToast(msg);
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svInfo);
            }

            @Override
            public void onResponse(String res, String sysTime) {
                CorebizProductParamsData data = GsonUtil.parseObject(res, CorebizProductParamsData.class);
                if(data == null) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.svInfo);
                    binding.rlMore.setVisibility(View.GONE);
                } else {
                    // All three containers are emptied before binding so that a retry or reset
                    // does not append a second copy of the form.
                    binding.llCore.removeAllViews();
                    binding.llMore.removeAllViews();
                    binding.llThree.removeAllViews();
                    bindData(data);
                }
            }
        });
    }

    /**
     * Core views are built first, then secondary ones. When the secondary list is null or empty
     * the expand button is hidden and the method returns early. Otherwise rlMore is shown only if
     * rlShou is not showing, which keeps an already expanded section in its expanded state.
     */
    private void bindData(CorebizProductParamsData data) {
        binding.ellNoData.setVisibility(View.GONE);
        coreParams = data.getCoreParams();
        secondaryParams = data.getSecondaryParams();
        if (coreParams != null) {
            dynamicCreateView(coreParams, true);
        }
        if (secondaryParams == null || secondaryParams.size() == 0) {
            binding.rlMore.setVisibility(View.GONE);
            return;
        } else if(!binding.rlShou.isShown()) {
            binding.rlMore.setVisibility(View.VISIBLE);
        }
        if (secondaryParams != null) {
            dynamicCreateView(secondaryParams, false);
        }
    }

    /**
     * flag selects the target: true places views in llCore and coreViewMap, false places them in
     * llMore (or llThree) and secondaryViewMap. Show types 0 and 2 become a two-field range input,
     * 1 a single-number input, 7 and 8 a radio/checkbox group, and 9 a spinner. Any other show
     * type gets no view and no map entry. onCommitData then sends those entries to its default
     * branch and never reads a view for them.
     */
    private void dynamicCreateView(List<SpeciItemData> list, boolean flag) {
        for (int i = 0; i < list.size(); i++) {
            SpeciItemData itemData = list.get(i);
            switch (itemData.getShowType()) {
                case 0:
                case 2:
                    //双数字入参框
                    CommonDynamicTextView dynamicTextView = new CommonDynamicTextView(this);
                    // With titleName "规格" an entry whose name is "" is labelled "杆径". onCommitData
                    // uses the same substitution for its summary string and titles.
                    if (titleName.equals("规格")) {
                        if (!itemData.getParamsName().equals("")) {
                            dynamicTextView.setTextViewValue(itemData.getParamsName());
                        } else {
                            dynamicTextView.setTextViewValue("杆径");
                        }
                    } else {
                        dynamicTextView.setTextViewValue(itemData.getParamsName());
                    }
                    dynamicTextView.setTextViewVisibility(View.GONE);

                    if (isFirstFlag) {
                        showInput(dynamicTextView.getLeftEdit());
                        isFirstFlag = false;
                    }

                    // The "价格范围" entry gets fixed placeholders and setAuto(false); every other
                    // range entry uses its unit as the hint. onCommitData also treats this name
                    // specially by skipping the zero check for it in the core list.
                    if (itemData.getParamsName().equals("价格范围")) {
                        dynamicTextView.setAuto(false);
                        dynamicTextView.setEditTextHintValue("最低价", "最高价");
                    } else {
                        dynamicTextView.setEditTextHint(itemData.getParamsUnit());
                    }
                    if (flag) {
                        binding.llCore.addView(dynamicTextView);
                        coreViewMap.put(i, dynamicTextView);
                    } else {
                        binding.llMore.addView(dynamicTextView);
                        secondaryViewMap.put(i, dynamicTextView);
                    }
                    // In edit mode the range is restored from the entry's value and valueMax,
                    // which onCommitData wrote as the two halves of the "a-b" result.
                    if (isEditParams) {
                        dynamicTextView.setEditTextValue(itemData.getValue(), itemData.getValueMax());
                    }
                    break;
                case 1:
                    //单数字入参
                    CommonSpecificationTextView textView = new CommonSpecificationTextView(this);
                    textView.setTextViewValue(itemData.getParamsName());
                    textView.setTextViewVisibility(View.GONE);
                    if (isFirstFlag) {
                        showInput(textView.getLeftEdit());
                        isFirstFlag = false;
                    }
                    if (flag) {
                        binding.llCore.addView(textView);
                        coreViewMap.put(i, textView);
                    } else {
                        binding.llMore.addView(textView);
                        secondaryViewMap.put(i, textView);
                    }
                    if (isEditParams) {
                        textView.setEditTextValue(itemData.getValue(), itemData.getValueMax());
                    }
                    break;
                case 8:
                case 7:
                    //单选或多选
                    CommonDynamicRadioView radioView = new CommonDynamicRadioView(this);
                    radioView.setTextViewValue(itemData.getParamsName());
                    radioView.setTextViewVisibility(View.GONE);
                    // The third argument to setChooseItemData is false when titleName is "规格" and
                    // true otherwise. Show type 7 then sets single choice and 8 multiple choice.
                    if (titleName.equals("规格")) {
                        radioView.setChooseItemData(itemData.getDefaultValue(), itemData.getOptionList(), false);
                    } else {
                        radioView.setChooseItemData(itemData.getDefaultValue(), itemData.getOptionList(), true);
                    }
                    if (itemData.getShowType() == 7) {
                        //单选
                        radioView.setChooseType(true);
                    } else if (itemData.getShowType() == 8) {
                        //多选
                        radioView.setChooseType(false);
                    }
                    if (flag) {
                        binding.llCore.addView(radioView);
                        coreViewMap.put(i, radioView);
                    } else {
                        // A secondary radio group named "报价方式" goes into llThree and makes that
                        // container visible, outside the collapsible llMore. It is still keyed in
                        // secondaryViewMap so commit reads it by position.
                        if (!TextUtils.isEmpty(itemData.getParamsName()) && itemData.getParamsName().equals("报价方式")) {
                            binding.llThree.addView(radioView);
                            binding.llThree.setVisibility(View.VISIBLE);
                        } else {
                            binding.llMore.addView(radioView);
                        }
                        secondaryViewMap.put(i, radioView);
                    }
                    // The restore call is told whether the group is single choice (type 7),
                    // matching the flag used when reading it back on commit.
                    if (isEditParams) {
                        radioView.setCheckBoxCheck(itemData.getValue(), itemData.getShowType() == 7);
                    }
                    break;
                case 9:
                    //下拉框
                    CommonDynamicSpinnerView spinnerView = new CommonDynamicSpinnerView(this);
                    // The default spinner prompt is "请选择" followed by the parameter name. The
                    // entry's default value is passed only when paramsType is 1 or the name is
                    // "杆径".
                    String spinnerDefaultName = "请选择" + itemData.getParamsName();
                    if (itemData.getParamsType() == 1) {
                        spinnerView.setTextViewValue(itemData.getParamsName(), spinnerDefaultName, itemData.getOptionList(), itemData.getDefaultValue());
                    } else {
                        if (itemData.getParamsName().equals("杆径")) {
                            spinnerView.setTextViewValue(itemData.getParamsName(), spinnerDefaultName,itemData.getOptionList(),itemData.getDefaultValue());
                        } else {
                            spinnerView.setTextViewValue(itemData.getParamsName(), spinnerDefaultName, itemData.getOptionList());
                        }
                    }
                    spinnerView.setTextViewVisibility(View.GONE);
                    if (flag) {
                        binding.llCore.addView(spinnerView);
                        coreViewMap.put(i, spinnerView);
                    } else {
                        binding.llMore.addView(spinnerView);
                        secondaryViewMap.put(i, spinnerView);
                    }
                    if (isEditParams) {
                        spinnerView.setTextViewValue(itemData.getValue());
                    }
                    break;
            }

        }
    }

    /**
     * Validates and collects the form in two passes, core and then secondary, each indexed in step
     * with its view map. Any failed check shows a toast and returns before setResult, so the
     * screen stays open. Entries already visited keep the values written into them.
     * resultFlagBack, getSetSpecificationId and flagDoubleFirst are shared by both passes, so a
     * height recorded in the core pass still limits a branch point in the secondary pass.
     */
    private void onCommitData() {
        List<SpeciItemData> selectcoreParams = new ArrayList<>();
        List<SpeciItemData> selectsecondaryParams = new ArrayList<>();
        String getSetSpecificationId = "";
        String resultFlagBack = "";
        double flagDoubleFirst = 0;
        if (coreParams != null && coreParams.size() > 0) {
            for (int i = 0; i < coreParams.size(); i++) {
                SpeciItemData itemData = coreParams.get(i);
                View view = coreViewMap.get(i);
                // A Params object acts as the keep marker for this entry: branches that set it to
                // null (unknown show type, or the "杆径" spinner under "规格") leave the entry out of
                // the summary string, though the entry is still added to the returned list.
                Params params = new Params();
                params.setParamsId("" + itemData.getParamsId());
                if (itemData != null) {
                    switch (itemData.getShowType()) {
                        case 1:
                            // A single-number result of exactly "0" is rejected. Any other string,
                            // including "", is accepted as it is.
                            resultFlagBack = ((CommonSpecificationTextView) view).getResultValue();
                            if(resultFlagBack.equals("0")) {
                                MessageUtil.showToast("参数不能为0");
                                return;
                            }
                            params.setValue(resultFlagBack);
                            itemData.setValue(resultFlagBack);
                            break;
                        case 0:
                        case 2:
                            double flagDouble = ((CommonDynamicTextView) view).getCheckleftValue();
                            double flagDoubleTwo = ((CommonDynamicTextView) view).getCheckRightValue();
                            // For "价格范围" a half-filled range is rejected, and the minimum may not
                            // exceed the maximum. Zero is not checked here, so only this core
                            // entry may hold 0 on either side.
                            if (itemData.getParamsName().equals("价格范围")) {
                                String flagString1 = ((CommonDynamicTextView) view).getleftValue();
                                String flagString2 = ((CommonDynamicTextView) view).getRightValue();
                                if (TextUtils.isEmpty(flagString1) && !TextUtils.isEmpty(flagString2)) {
                                    MessageUtil.showToast("请输入最低价");
                                    return;
                                } else if (TextUtils.isEmpty(flagString2) && !TextUtils.isEmpty(flagString1)) {
                                    MessageUtil.showToast("请输入最高价");
                                    return;
                                }
                                if (flagDouble > flagDoubleTwo) {
                                    MessageUtil.showToast("价格范围最低价不能大于最高价");
                                    return;
                                }
                            } else {
                                // Every other range, including one named "", rejects 0 on either
                                // side and a start above the end. An empty name shows "杆径不能为0",
                                // consistent with the label given in dynamicCreateView.
                                if (flagDouble == 0 || flagDoubleTwo == 0) {
                                    String flagName = itemData.getParamsName();
                                    if (TextUtils.isEmpty(flagName)) {
                                        MessageUtil.showToast((itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName()) + "不能为0");
                                    } else {
                                        MessageUtil.showToast(flagName + "不能为0");
                                    }
                                    return;
                                } else if(flagDouble > flagDoubleTwo) {
                                    MessageUtil.showToast("范围开始值不能大于结束值");
                                    return;
                                }
                            }
                            // For "高度" a left value of exactly -1 bypasses the minimum of 1;
                            // anything else below 1 is rejected. The larger of the two sides is
                            // then kept in flagDoubleFirst for the later "分枝点" check.
                            if (itemData.getParamsName().equals("高度")) {
                                if (flagDouble == -1) {

                                } else if (flagDouble < 1) {
                                    MessageUtil.showToast("高度不能小于1厘米");
                                    return;
                                }
                                if (flagDouble >= flagDoubleTwo) {
                                    flagDoubleFirst = flagDouble;
                                } else {
                                    flagDoubleFirst = flagDoubleTwo;
                                }
                            }
                            // For "分枝点" flagDouble becomes the larger side and must not exceed the
                            // recorded height. Example: height 100-200 stores 200, so a branch
                            // point of 50-250 is rejected. The check applies only when "高度" was
                            // processed earlier; if it comes later, flagDoubleFirst is still 0 and
                            // the limit is skipped.
                            if (itemData.getParamsName().equals("分枝点")) {
                                if (flagDouble >= flagDoubleTwo) {
                                } else {
                                    flagDouble = flagDoubleTwo;
                                }
                                if (flagDoubleFirst > 0) {
                                    if (flagDouble > flagDoubleFirst) {
                                        MessageUtil.showToast("分枝点范围不能大于高度范围");
                                        return;
                                    }
                                }

                            }
                            resultFlagBack = ((CommonDynamicTextView) view).getResultValue();

                            // The range result is split on "-": "10-20" gives value "10" and
                            // valueMax "20". A result with fewer than two parts, such as "-"
                            // (which gives an empty array) or "10-" (trailing empty part dropped),
                            // stores "" in both.
                            String[] getSetting = resultFlagBack.split("\\-");
                            params.setValue(getSetting.length > 1 ? getSetting[0] : "");
                            params.setValueMax(getSetting.length > 1 ? getSetting[1] : "");

                            itemData.setValue(getSetting.length > 1 ? getSetting[0] : "");
                            itemData.setValueMax(getSetting.length > 1 ? getSetting[1] : "");
                            break;
                        case 7:
                        case 8:
                            // The boolean passed tells the view whether to read a single choice
                            // (type 7) or multiple choices (type 8). valueMax is cleared because
                            // choices have no upper bound.
                            resultFlagBack = ((CommonDynamicRadioView) view).getResultValue(itemData.getShowType() == 7 ? true : false);
                            params.setValue(resultFlagBack);
                            params.setValueMax("");

                            itemData.setValue(resultFlagBack);
                            itemData.setValueMax("");
                            break;
                        case 9:
                            resultFlagBack = ((CommonDynamicSpinnerView) view).getResultValue();
                            // Under "规格" the "杆径" spinner value is still written into the entry
                            // but params is nulled, so it never appears in the summary string.
                            if (titleName.equals("规格") && itemData.getParamsName().equals("杆径")) {
                                params = null;
                            } else {
                                params.setValue(resultFlagBack);
                                params.setValueMax("");
                            }

                            itemData.setValue(resultFlagBack);
                            itemData.setValueMax("");
                            break;
                        default:
                            params = null;
                            break;
                    }

                    // An entry with an empty name is labelled "杆径". Results of "-" or "" are never
                    // added.
                    if (getSetSpecificationId != null && !getSetSpecificationId.equals("")) {
                        // Entries are appended as "name:result". Only the first appended entry has
                        // no ", " prefix; for example height then branch point gives "高度:100-200,
                        // 分枝点:50-80". A result of "-" or "", or a null params, is skipped.
                        if (!resultFlagBack.equals("-") && !resultFlagBack.equals("") && params != null) {
                            if (itemData.getParamsName().equals("")) {
                                getSetSpecificationId = getSetSpecificationId + ", " + "杆径" + ":" + resultFlagBack;
                            } else {
                                getSetSpecificationId = getSetSpecificationId + ", " + itemData.getParamsName() + ":" + resultFlagBack;
                            }

                        }

                    } else {
                        if (!resultFlagBack.equals("-") && !resultFlagBack.equals("") && params != null) {
                            getSetSpecificationId = getSetSpecificationId + (itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName()) + ":" + resultFlagBack;
                        }
                    }
                    // title gets the same "" to "杆径" substitution as the summary string. The entry
                    // is added even when it was left out of the summary.
                    itemData.setTitle(itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName());
                    selectcoreParams.add(itemData);
                }

            }
        }
        // Repeats the core pass for secondary entries. The only difference is that "价格范围" gets no
        // special case here: a secondary entry with that name goes through the zero and
        // start-above-end checks like any other range.
        if (secondaryParams != null && secondaryParams.size() > 0) {

            for (int i = 0; i < secondaryParams.size(); i++) {
                SpeciItemData itemData = secondaryParams.get(i);
                View view = secondaryViewMap.get(i);
                Params params = new Params();
                params.setParamsId("" + itemData.getParamsId());
                if (itemData != null) {
                    switch (itemData.getShowType()) {
                        case 1:
                            resultFlagBack = ((CommonSpecificationTextView) view).getResultValue();
                            if(resultFlagBack.equals("0")) {
                                MessageUtil.showToast("参数不能为0");
                                return;
                            }
                            params.setValue(resultFlagBack);
                            itemData.setValue(resultFlagBack);
                            break;
                        case 0:
                        case 2:
                            double flagDouble = ((CommonDynamicTextView) view).getCheckleftValue();
                            double flagDoubleTwo = ((CommonDynamicTextView) view).getCheckRightValue();

                            // Either side equal to 0, or a start above the end, stops the commit
                            // with a toast naming the entry ("杆径" when the name is "").
                            if (flagDouble == 0 || flagDoubleTwo == 0) {
                                String flagName = itemData.getParamsName();
                                if (TextUtils.isEmpty(flagName)) {
                                    MessageUtil.showToast((itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName()) + "不能为0");
                                } else {
                                    MessageUtil.showToast(flagName + "不能为0");
                                }
                                return;
                            } else if(flagDouble > flagDoubleTwo) {
                                MessageUtil.showToast("范围开始值不能大于结束值");
                                return;
                            }
                            // Height and branch-point handling matches the core pass and shares
                            // flagDoubleFirst with it, so a core height still limits a secondary
                            // "分枝点".
                            if (itemData.getParamsName().equals("高度")) {
                                if (flagDouble == -1) {

                                } else if (flagDouble < 1) {
                                    MessageUtil.showToast("高度不能小于1厘米");
                                    return;
                                }
                                if (flagDouble >= flagDoubleTwo) {
                                    flagDoubleFirst = flagDouble;
                                } else {
                                    flagDoubleFirst = flagDoubleTwo;
                                }
                            }
                            if (itemData.getParamsName().equals("分枝点")) {
                                if (flagDouble >= flagDoubleTwo) {
                                } else {
                                    flagDouble = flagDoubleTwo;
                                }
                                if (flagDoubleFirst > 0) {
                                    if (flagDouble > flagDoubleFirst) {
                                        MessageUtil.showToast("分枝点范围不能大于高度范围");
                                        return;
                                    }
                                }

                            }
                            resultFlagBack = ((CommonDynamicTextView) view).getResultValue();
                            // Same "a-b" split as in the core pass; a result with fewer than two
                            // parts stores "" in both value and valueMax.
                            String[] getSetting = resultFlagBack.split("\\-");
                            params.setValue(getSetting.length > 1 ? getSetting[0] : "");
                            params.setValueMax(getSetting.length > 1 ? getSetting[1] : "");

                            itemData.setValue(getSetting.length > 1 ? getSetting[0] : "");
                            itemData.setValueMax(getSetting.length > 1 ? getSetting[1] : "");
                            break;
                        case 7:
                        case 8:
                            resultFlagBack = ((CommonDynamicRadioView) view).getResultValue(itemData.getShowType() == 7 ? true : false);
                            params.setValue(resultFlagBack);
                            params.setValueMax("");

                            itemData.setValue(resultFlagBack);
                            itemData.setValueMax("");
                            break;
                        case 9:
                            resultFlagBack = ((CommonDynamicSpinnerView) view).getResultValue();
                            // As in the core pass, the "杆径" spinner under "规格" is stored in the
                            // entry but left out of the summary.
                            if (titleName.equals("规格") && itemData.getParamsName().equals("杆径")) {
                                params = null;
                            } else {
                                params.setValue(resultFlagBack);
                                params.setValueMax("");
                            }

                            itemData.setValue(resultFlagBack);
                            itemData.setValueMax("");
                            break;
                        default:
                            params = null;
                            break;
                    }

                    // The summary keeps growing from whatever the core pass built, so the first
                    // secondary entry gets a ", " prefix when any core entry was already appended.
                    if (getSetSpecificationId != null && !getSetSpecificationId.equals("")) {
                        if (!resultFlagBack.equals("-") && !resultFlagBack.equals("") && params != null) {
                            if (itemData.getParamsName().equals("")) {
                                getSetSpecificationId = getSetSpecificationId + ", " + "杆径" + ":" + resultFlagBack;
                            } else {
                                getSetSpecificationId = getSetSpecificationId + ", " + itemData.getParamsName() + ":" + resultFlagBack;
                            }

                        }

                    } else {
                        if (!resultFlagBack.equals("-") && !resultFlagBack.equals("") && params != null) {
                            getSetSpecificationId = getSetSpecificationId + (itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName()) + ":" + resultFlagBack;
                        }
                    }
                    itemData.setTitle(itemData.getParamsName().equals("") ? "杆径" : itemData.getParamsName());
                    selectsecondaryParams.add(itemData);
                }
            }
        }
        // The returned list is core entries followed by secondary ones, in list order. It is
        // serialised to JSON under "baen", with the summary under "getbaen" and the productId
        // alongside.
        List<SpeciItemData> getFate = new ArrayList<>();
        getFate.addAll(selectcoreParams);
        getFate.addAll(selectsecondaryParams);
        Intent intent = new Intent();

        intent.putExtra("baen", GsonUtil.toJSON(getFate));
        // paramsData takes the same entry objects, now holding the submitted values, and goes back
        // as "saveData". Passing it to show() later reopens the form in edit mode with those
        // values restored.
        paramsData.setCoreParams(selectcoreParams);
        paramsData.setSecondaryParams(selectsecondaryParams);
        intent.putExtra("getbaen", getSetSpecificationId);
        intent.putExtra("productId", productId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("saveData", paramsData);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Focus is requested before the keyboard is shown so the keyboard opens on this field.
     */
    public void showInput(final EditText editText) {
        editText.requestFocus();
        CommonUtil.showInput(this, editText);
    }


    /**
     * Per-entry holder with id, value, valueMax and title. onCommitData fills one for each entry,
     * and whether it is null decides if the entry enters the summary string.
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
     * The soft keyboard is hidden whenever the screen pauses, including when finish() closes it
     * after commit or back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonUtil.hideSoftKeyBoard(this);
    }
}
