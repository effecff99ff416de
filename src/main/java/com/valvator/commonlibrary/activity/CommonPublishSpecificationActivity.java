/*
 * Lets a user fill in a server-defined list of specification parameters and returns them to the
 * calling screen as an activity result. onCreate reads the intent extras. If a saved SpeciData was
 * passed in, it rebuilds the form from it in edit mode; otherwise it fetches the parameter list
 * from the server. dynamicCreateView turns each item into an input view stored in viewMap under
 * the item's list index. On commit, onCommitData walks the same list in the same order, reads each
 * view back by that index, validates it and writes the values into the items. Sellers with a core
 * range parameter first go through the server duplicate check in releaseAuth, and goToResult packs
 * the result and finishes.
 */
package com.valvator.commonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.databinding.CommonActivitySpecificationSelectionBinding;
import com.valvator.commonlibrary.dialog.CommonRuleRepeatDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buyers (isBuy) also get a two-box price range ("心理价格") that is validated and returned as
 * "min,max".
 */
public class CommonPublishSpecificationActivity extends BaseActivity {

    /**
     * Maps each SpeciItemData's index in speciData.getData() to the view built for it;
     * onCommitData looks views up by the same index, so both loops must skip and stop on the same
     * items.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    private boolean isEditParams = false;//判断是否是修改
    private boolean isShowReset = false;//判断重置按钮是否显示
    /**
     * Cleared after the first range or fixed-value input is focused, so only that one input opens
     * the keyboard; radio and spinner items never consume it.
     */
    private boolean isFirstFlag = true;//判断是否第一次进入页面
    private String categoryId;
    private String productId;
    private String productName;
    private SpeciData speciData;
    /**
     * Rebuilt on every commit and sent as the "baen" extra only when titleName is "规格".
     */
    private ArrayList<Params> paramsArrayList = new ArrayList<>();//规格筛选返回最终值
    /**
     * Rebuilt on every commit with the same item objects held by speciData, in list order; sent as
     * "baen" for every other title.
     */
    private List<SpeciItemData> dataBeanList = new ArrayList<>();
    /**
     * Larger end of the "高度" range from the last commit that read it; a field, so it is not reset
     * between commit attempts and is only compared when a "分枝点" item follows.
     */
    private double maxheight;
    private String titleName;
    private String guige;
    private String taegetType;
    private String status;
    private boolean isBuy = false;//是否是买家版
    /**
     * Arrives as the "heartPriceNumber" extra in the "min,max" form that onCommitData produces, or
     * as a single value.
     */
    private String heartPrice;//心理价格
    private String unit;

    private CommonActivitySpecificationSelectionBinding binding;

    /**
     * One submitted parameter: value and valueMax hold the two ends of a range (valueMax is empty
     * for single values), and title falls back to "杆径" when the item has no name.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView branches on the extras (speciData,
        // isBuy, unit); addListeners comes last because it attaches to views that initView
        // configures.
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_specification_selection);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        //判断是展开还是收起
        isShowReset = getIntent().getBooleanExtra("isShowReset", false);
        guige = getIntent().getStringExtra("guige");
        taegetType = getIntent().getStringExtra("taegetType");
        productId = getIntent().getStringExtra("productId");
        categoryId = getIntent().getStringExtra("categoryId");
        productName = getIntent().getStringExtra("productName");
        titleName = getIntent().getStringExtra("titleName");
        status = getIntent().getStringExtra("status");
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        heartPrice = getIntent().getStringExtra("heartPriceNumber");
        unit = getIntent().getStringExtra("unit");
        // When present, the page opens in edit mode and restores each item's stored value and
        // valueMax instead of fetching from the server.
        speciData = (SpeciData) getIntent().getSerializableExtra("saveData");
    }

    private void initView() {
        if (!TextUtils.isEmpty(unit)) {
            // For example, unit "kg" shows "元/kg" beside the price boxes; with no unit the
            // layout's own text stays.
            binding.tvUnit1.setText("元/" + unit);
        }
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("选择规格");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llTop.addView(topHeadView);

        // The reset button stays hidden; isShowReset only changes label visibility and
        // required-field checks.
        binding.tvReset.setVisibility(View.GONE);

        // Edit mode builds the form synchronously from the passed data; otherwise the form appears
        // only when the network response in getInitData arrives.
        if (speciData != null) {
            isEditParams = true;
            dynamicCreateView(speciData);
        } else {
            getInitData();
        }

        if (isBuy) {
            //采购方才显示
            binding.llThree.setVisibility(View.VISIBLE);
            binding.llXinli.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(heartPrice)) {
                // "50,80" gives two parts for min and max. A trailing comma is dropped by split,
                // so "50," gives one part; ",80" gives an empty min and "80" as max.
                String[] strings = heartPrice.split(",");
                if (strings.length == 1) {
                    if (!TextUtils.isEmpty(strings[0])) {
                        // A stored "0" is shown as an empty box rather than a zero price.
                        if (strings[0].equals("0")) {
                            binding.edValue12.setText("");
                        } else {
                            binding.edValue12.setText(strings[0]);
                        }
                    } else {
                        binding.edValue12.setText(strings[0]);
                    }
                } else if (strings.length == 2) {
                    if (!TextUtils.isEmpty(strings[0])) {
                        if (strings[0].equals("0")) {
                            binding.edValue12.setText("");
                        } else {
                            binding.edValue12.setText(strings[0]);
                        }
                    } else {
                        binding.edValue12.setText(strings[0]);
                    }

                    if (!TextUtils.isEmpty(strings[1])) {
                        if (strings[1].equals("0")) {
                            binding.edValue13.setText("");
                        } else {
                            binding.edValue13.setText(strings[1]);
                        }
                    } else {
                        binding.edValue13.setText(strings[1]);
                    }
                }
            }
            // The prefilled text above is set before the watchers are attached, so restoring a
            // saved price does not run dealPrice or copy min into max.
            binding.edValue12.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.edValue12.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit of the min box also overwrites the max box (see dealPrice); edits
                    // to the max box do not flow back.
                    dealPrice(binding.edValue12, s);
                }
            });
            binding.edValue13.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    dealPrice(binding.edValue13, s);
                }
            });
        } else {
            binding.llXinli.setVisibility(View.GONE);
        }

        // The page starts with the optional section expanded. In edit mode this runs after
        // dynamicCreateView and so hides rlMore again; in fetch mode the later response sets
        // rlMore visible.
        binding.llMore.setVisibility(View.VISIBLE);
        binding.rlMore.setVisibility(View.GONE);
        binding.rlShou.setVisibility(View.VISIBLE);
    }

    private void addListeners() {
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // The empty view is shown only by showLoadError, so tapping it simply repeats the
                // same request.
                getInitData();
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // onCommitData returns early on every validation failure after showing a
                    // toast, leaving the user on the page to correct the input.
                    onCommitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rlMore expands the optional llMore section and swaps itself for rlShou; rlShou
                // below does the reverse.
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

        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom button bar is hidden while the soft keyboard is up and shown again
                // when it closes.
                binding.llBtn.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.llBtn.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Runs from afterTextChanged, so every setText here fires the watcher again with the corrected
     * text; each correction must produce text that passes these checks, or the input would keep
     * trimming.
     */
    private void dealPrice(EditText editText, Editable s) {
        try {
            String numberStr = s.toString();
            // Clearing the box is allowed and leaves the max box untouched.
            if (TextUtils.isEmpty(numberStr)) {
                return;
            }
            // A leading dot becomes "0." with the cursor after it, e.g. typing "." yields "0.".
            if (numberStr.startsWith(".")) {
                editText.setText("0.");
                numberStr = "0.";
                editText.setSelection(2);
            } else if (numberStr.length() > 0 && !MmtUtil.isOnlyPointNumber(numberStr)) {
                //如果输入的不是数字或小数点; 亦或小数点超过两位
                MessageUtil.showToast("最多输入两位小数");
                // Drops only the last typed character, e.g. "12.345" becomes "12.34" when
                // MmtUtil.isOnlyPointNumber rejects the text.
                numberStr = numberStr.substring(0, numberStr.length() - 1);
                editText.setText(numberStr);
                editText.setSelection(numberStr.length());
            }
            // Text that still fails to parse throws and is swallowed by the catch below, leaving
            // the box as it is.
            double priceDouble = Double.parseDouble(numberStr);
            // Upper bound is 10,000,000: typing "10000001" trims it to "1000000", while exactly
            // 10000000 passes here and is rejected only on commit.
            if (priceDouble > 10000000) {
                MessageUtil.showToast("输入已达上限");
                numberStr = numberStr.substring(0, numberStr.length() - 1);
                editText.setText(numberStr);
                editText.setSelection(numberStr.length());
            }
            // Mirrors the min box into the max box, so a single typed price becomes a range of min
            // to min unless the user edits the max box afterwards.
            if (editText == binding.edValue12) {
                binding.edValue13.setText(binding.edValue12.getText().toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取规格，因为不能直接获取到列表，用接口解析
     */
    private void getInitData() {
        Map<String, Object> params = new HashMap<>();
        // Without a real product (empty or "0" id), the category's parameter list is requested
        // with taegetType "0"; otherwise the product's own list is requested with the passed
        // taegetType.
        if (TextUtils.isEmpty(productId) || productId.equals("0")) {
            params.put("creaId", categoryId);
            params.put("taegetType", "0");
        } else {
            params.put("creaId", productId);
            params.put("taegetType", taegetType);
        }
        params.put("ownerId", guige);
        // A missing status is sent as "0".
        params.put("status", status != null ? status : "0");
        // On failure or error a toast and the empty view are shown in place of the form; its
        // "tap to reload" line retries the fetch.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                showLoadError("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                showLoadError(errorMsg);
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    // The response body is a bare JSON array; wrapping it as {"data": [...]} lets
                    // Gson map it onto SpeciData's data list.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("data", new JSONArray(response));
                    speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
                    // Hides the empty view and shows the scroll view before the views are added.
                    binding.ellNoData.doTipsHide(binding.svInfo);
                    dynamicCreateView(speciData);
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError("参数出现异常，请重新进入选择");
                }
            }
        });
    }

    private void showLoadError(String msg) {
        MessageUtil.showToast(msg);
        // Swaps the form area svInfo for the error empty view, whose tap listener in addListeners
        // retries the fetch.
        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.svInfo);
    }

    //动态生成视图
    private void dynamicCreateView(SpeciData speciData) {
        // Views are only appended, never removed, so calling this twice on the same binding would
        // show every item twice.
        if (speciData.getData() != null) {
            for (int i = 0; i < speciData.getData().size(); i++) {
                SpeciItemData mData = speciData.getData().get(i);
                // The first item whose id is "300", "301" or "302" ends the loop, so it and every
                // later item get no view; onCommitData stops at the same point.
                if (mData.getParamsId().equals("300") || mData.getParamsId().equals("301") || mData.getParamsId().equals("302")) {
                    break;
                }
                // Show types other than 0, 1, 2, 7, 8 and 9 get no view and no viewMap entry;
                // onCommitData sends no Params for them.
                switch (mData.getShowType()) {
                    case 0://范围带单位  不可修改
                    case 2://范围不带单位  不可修改
                    {
                        CommonDynamicTextView edt = new CommonDynamicTextView(this);
                        // Under the title "规格" the range's own label is hidden; an empty name
                        // still gets "杆径" as its label value. Other titles show the label only for
                        // paramsType 1 items with a name when not in reset mode.
                        if (titleName.equals("规格")) {
                            if (!mData.getParamsName().equals("")) {
                                edt.setTextViewValue(mData.getParamsName());
                            } else {
                                edt.setTextViewValue("杆径");
                            }
                            edt.setTextViewVisibility(View.GONE);
                        } else {
                            edt.setTextViewValue(mData.getParamsName());
                            if (!isShowReset) {
                                if (TextUtils.isEmpty(mData.getParamsName()))
                                    edt.setTextViewVisibility(View.GONE);
                                else if (mData.getParamsType() == 1)
                                    edt.setTextViewVisibility(View.VISIBLE);
                                else
                                    edt.setTextViewVisibility(View.GONE);
                            } else
                                edt.setTextViewVisibility(View.GONE);
                        }
                        // Focuses the first range input and opens the keyboard, so the user can
                        // start typing straight away.
                        if (isFirstFlag) {
                            showInput(edt.getLeftEdit());
                            isFirstFlag = false;
                        }
                        // The unit doubles as the input hint.
                        edt.setEditTextHint(mData.getParamsUnit());
                        // paramsType above 2 marks optional items that go into the collapsible
                        // llMore section; 0 to 2 go into the always-visible llCore.
                        if (mData.getParamsType() > 2) {
                            binding.llMore.addView(edt);
                        } else {
                            binding.llCore.addView(edt);
                        }
                        // Keyed by list index, not paramsId, so the cast in onCommitData relies on
                        // the item at this index keeping the same show type.
                        viewMap.put(i, edt);
                        // In edit mode the saved range is restored, e.g. value "3" and valueMax
                        // "4".
                        if (isEditParams) {
                            edt.setEditTextValue(mData.getValue(), mData.getValueMax());
                        }
                    }
                    break;
                    case 1://固定值带单位可修改
                    {
                        CommonSpecificationTextView edt = new CommonSpecificationTextView(this);
                        edt.setTextViewValue(mData.getParamsName());
                        if (!isShowReset) {
                            if (mData.getParamsType() == 1)
                                edt.setTextViewVisibility(View.VISIBLE);
                            else
                                edt.setTextViewVisibility(View.GONE);
                        } else
                            edt.setTextViewVisibility(View.GONE);
                        if (isFirstFlag) {
                            showInput(edt.getLeftEdit());
                            isFirstFlag = false;
                        }
                        if (mData.getParamsType() > 2) {
                            binding.llMore.addView(edt);
                        } else {
                            binding.llCore.addView(edt);
                        }
                        viewMap.put(i, edt);
                        if (isEditParams) {
                            edt.setEditTextValue(mData.getValue(), mData.getValueMax());
                        }
                    }
                    break;
                    case 7://多选--单选--不可修改
                    case 8: {
                        CommonDynamicRadioView radioChoose = new CommonDynamicRadioView(this);
                        radioChoose.setTextViewValue(mData.getParamsName());
                        if (titleName.equals("规格")) {
                            radioChoose.setTextViewVisibility(View.GONE);
                            radioChoose.setChooseItemData(mData.getDefaultValue(), mData.getOptionList(), false);
                        } else {
                            if (!isShowReset) {
                                if (mData.getParamsType() == 1)
                                    radioChoose.setTextViewVisibility(View.VISIBLE);
                                else
                                    radioChoose.setTextViewVisibility(View.GONE);
                            } else
                                radioChoose.setTextViewVisibility(View.GONE);
                            radioChoose.setChooseItemData(mData.getDefaultValue(), mData.getOptionList(), true);
                        }
                        // Type 7 and type 8 share this view; setChooseType(true) marks the
                        // multi-choice variant, and the same flag is passed when restoring and
                        // reading the value.
                        if (mData.getShowType() == 7) {
                            radioChoose.setChooseType(true);
                        } else if (mData.getShowType() == 8) {
                            radioChoose.setChooseType(false);
                        }
                        if (mData.getParamsType() > 2) {
                            // Optional radio items named "报价必填" or "报价方式" go into llThree, which
                            // is made visible even for sellers.
                            if (!TextUtils.isEmpty(mData.getParamsName()) && (mData.getParamsName().equals("报价必填") || mData.getParamsName().equals("报价方式"))) {
                                binding.llThree.addView(radioChoose);
                                if (!binding.llThree.isShown()) {
                                    binding.llThree.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.llMore.addView(radioChoose);
                            }
                        } else {
                            binding.llCore.addView(radioChoose);
                        }
                        viewMap.put(i, radioChoose);
                        if (isEditParams) {
                            radioChoose.setCheckBoxCheck(mData.getValue(), mData.getShowType() == 7);
                        }
                    }
                    break;
                    case 9: {//下拉框带标题可修改
                        CommonDynamicSpinnerView spinnerView = new CommonDynamicSpinnerView(this);
                        String hintStr = "请选择" + mData.getParamsName();
                        // The default option is preselected for required items and for "杆径"; other
                        // optional spinners start unselected.
                        if (mData.getParamsType() == 1) {
                            spinnerView.setTextViewValue(mData.getParamsName(), hintStr, mData.getOptionList(), mData.getDefaultValue());
                        } else {
                            if (mData.getParamsName().equals("杆径"))
                                spinnerView.setTextViewValue(mData.getParamsName(), hintStr, mData.getOptionList(), mData.getDefaultValue());
                            else
                                spinnerView.setTextViewValue(mData.getParamsName(), hintStr, mData.getOptionList());
                        }
                        if (titleName.equals("规格")) {
                            spinnerView.setTextViewVisibility(View.GONE);
                        } else {
                            if (!isShowReset) {
                                if (mData.getParamsType() == 1)
                                    spinnerView.setTextViewVisibility(View.VISIBLE);
                                else
                                    spinnerView.setTextViewVisibility(View.GONE);
                            } else
                                spinnerView.setTextViewVisibility(View.GONE);
                        }
                        // Under "规格" the "杆径" spinner is hidden entirely; onCommitData likewise
                        // leaves it out of paramsArrayList.
                        if (titleName.equals("规格")) {
                            if (mData.getParamsName().equals("杆径")) {
                                //ITEM隐掉
                                spinnerView.setVisibility(View.GONE);
                            }
                        }
                        if (mData.getParamsType() > 2) {
                            binding.llMore.addView(spinnerView);
                        } else {
                            binding.llCore.addView(spinnerView);
                        }
                        viewMap.put(i, spinnerView);
                        if (isEditParams) {
                            spinnerView.setTextViewValue(mData.getValue());
                        }
                    }
                    break;
                }
            }
            // Reveals the expand control once items were built; a null data list leaves the page
            // without any inputs.
            binding.rlMore.setVisibility(View.VISIBLE);
        }
    }

    //选择规格完成后跳转编辑起始页
    private void onCommitData() throws JSONException {
        //与后台对接
        dataBeanList.clear();
        // Both lists are cleared so that a commit after a failed validation does not carry entries
        // from the earlier attempt.
        paramsArrayList.clear();
        // Reached when commit is tapped before the fetch returned or after it failed; the page
        // closes without a result.
        if (speciData == null || speciData.getData() == null) {
            MessageUtil.showToast("参数出现异常，请重新进入选择");
            finish();
            return;
        }
        String coreParamsMinValue = "";//数据库起始值
        String paramsId = ""; //参数id

        String paramsSummary = "";//参数汇总（列表）
        String result = "";
        String coreParamsName = "";//核心参数名
        boolean isCenter = false; //判断杆径跨度是否大于1  大于1就需要弹框提示
        loop:
        for (int i = 0; i < speciData.getData().size(); i++) {
            SpeciItemData mData = speciData.getData().get(i);
            // Stops at the same sentinel ids as dynamicCreateView, so every index reached here has
            // a view in viewMap.
            if (mData.getParamsId().equals("300") || mData.getParamsId().equals("301") || mData.getParamsId().equals("302")) {
                break loop;
            }
            View view = viewMap.get(i);
            Params params = new Params();
            params.setParamsId("" + mData.getParamsId());
            if (mData != null) {
                switch (mData.getShowType()) {
                    case 1: {//固定值带单位可修改
                        // A single value of exactly "0" is rejected; an empty value is accepted.
                        result = ((CommonSpecificationTextView) view).getResultValue();
                        //判断单值是否为0
                        if (result.equals("0")) {
                            MessageUtil.showToast("参数不能为0");
                            return;
                        }
                        params.setValue(result);
                        mData.setValue(result);
                        //把这次跳转时的值保存
                    }
                    break;
                    case 0://范围带单位  不可修改
                    case 2: {//范围不带单位  不可修改

                        CommonDynamicTextView dynamicTextView = ((CommonDynamicTextView) view);
                        //判断范围值不能都为0
                        double MinValue = dynamicTextView.getCheckleftValue();
                        double MaxValue = dynamicTextView.getCheckRightValue();
                        // A filled end value with an empty start value is rejected; the message
                        // names the item, or "杆径" if it has no name.
                        if (TextUtils.isEmpty(dynamicTextView.getleftValue()) && !TextUtils.isEmpty(dynamicTextView.getRightValue())) {
                            MessageUtil.showToast((!TextUtils.isEmpty(mData.getParamsName()) ? mData.getParamsName() : "杆径")
                                    + "起始范围不能为空");
                            return;
                        }
                        // Either end reading 0 rejects the range; an empty name falls back to "杆径"
                        // in the message.
                        if (MinValue == 0 || MaxValue == 0) {
                            String paramsName = mData.getParamsName();
                            if (TextUtils.isEmpty(paramsName)) {
                                paramsName = mData.getParamsName().equals("") ? "杆径" : mData.getParamsName();
                                MessageUtil.showToast(paramsName + "不能为0");
                            } else {
                                MessageUtil.showToast(paramsName + "不能为0");
                            }
                            return;
                        }
                        // Start above end is rejected, e.g. 5 to 3.
                        if (MinValue > MaxValue) {
                            MessageUtil.showToast("范围开始值不能大于结束值");
                            return;
                        } else {
                            if (mData.getParamsName().equals("高度")) {//高度最大值记录
                                // A start of -1 skips the minimum-height check; any other start
                                // below 1 is rejected.
                                if (MinValue != -1) {

                                    if (MinValue < 1) {
                                        MessageUtil.showToast("高度不能小于1厘米");
                                        return;
                                    }
                                }
                                // Records the larger end for the later "分枝点" comparison, e.g. 100
                                // to 200 stores 200.
                                if (MinValue >= MaxValue) {
                                    maxheight = MinValue;
                                } else {
                                    maxheight = MaxValue;
                                }
                            }
                            if (mData.getParamsName().equals("杆径")
                                    || mData.getParamsName().equals("")) {
                                // A trunk range wider than 1 (e.g. 3 to 5) only sets isCenter,
                                // which later shows a confirm dialog for sellers instead of
                                // blocking.
                                if (MaxValue - MinValue > 1) {
                                    isCenter = true;
                                }
                            }

                        }
                        // The branch-point range may not reach above the recorded height, e.g.
                        // height 100 to 200 and branch point 50 to 250 is rejected; with no height
                        // recorded (maxheight 0) the check is skipped.
                        if (mData.getParamsName().equals("分枝点")) {//记录分枝点的范围最大值与 高度的范围比较
                            double max = MinValue >= MaxValue ? MinValue : MaxValue;
                            if (maxheight > 0) {
                                if (max > maxheight) {
                                    MessageUtil.showToast("分枝点范围不能大于高度范围");
                                    return;
                                }
                            }
                        }
                        result = dynamicTextView.getResultValue();
                        // Required range items are checked only outside "规格"; in reset mode they
                        // are not required and their label is hidden instead.
                        if (!titleName.equals("规格") && mData.getParamsType() == 1) {
                            if (!isShowReset) {
                                if (result == null || result.equals("") || result.equals("-")) {
                                    showInput(dynamicTextView.getLeftEdit());
                                    if (mData.getParamsName().equals(""))
                                        MessageUtil.showToast("您未选择杆径");
                                    else
                                        MessageUtil.showToast("您未选择" + mData.getParamsName());
                                    return;
                                } else {
                                    if (mData.getParamsName().equals("")) {

                                        // Only the unnamed trunk range has the 150 upper bound,
                                        // e.g. 140 to 160 is rejected.
                                        if (MinValue > 150 || MaxValue > 150) {
                                            MessageUtil.showToast("杆径不能超过150厘米");
                                            return;
                                        }
                                    }
                                }
                            } else {
                                dynamicTextView.setTextViewVisibility(View.GONE);
                            }

                        }
                        // "10-20" stores value "10" and valueMax "20". A result that does not
                        // split into at least two parts, such as "-" or "15", stores empty strings
                        // for both.
                        String[] resultArr = result.split("\\-");
                        params.setValue(resultArr.length > 1 ? resultArr[0] : "");
                        params.setValueMax(resultArr.length > 1 ? resultArr[1] : "");
                        mData.setValue(resultArr.length > 1 ? resultArr[0] : "");
                        mData.setValueMax(resultArr.length > 1 ? resultArr[1] : "");
                    }
                    break;
                    case 7://多选
                    case 8: {//单选
                        // The flag tells the view to read multiple selections for type 7 and a
                        // single one for type 8.
                        result = ((CommonDynamicRadioView) view).getResultValue(mData.getShowType() == 7);
                        if (!titleName.equals("规格") && mData.getParamsType() == 1) {
                            if (result == null || result.equals("")) {
                                // A required choice named "形态" may be left empty; every other
                                // required choice must be set outside "规格".
                                if (!mData.getParamsName().equals("形态")) {
                                    MessageUtil.showToast("您未选择" + mData.getParamsName());
                                    return;
                                }
                            }
                        }
                        params.setValue(result);
                        params.setValueMax("");
                        mData.setValue(result);
                        mData.setValueMax("");
                    }
                    break;
                    case 9: {//下拉框带标题可修改
                        result = ((CommonDynamicSpinnerView) view).getResultValue();
                        // Opens the picker as well as showing the toast, so the user lands
                        // directly on the missing choice.
                        if (!titleName.equals("规格") && mData.getParamsType() == 1 && !isShowReset) {
                            if (result == null || result.equals("")) {
                                ((CommonDynamicSpinnerView) view).dialogShow();
                                MessageUtil.showToast("您未选择" + mData.getParamsName());
                                return;
                            }
                        }
                        // The hidden "杆径" spinner under "规格" adds no Params, but its value is
                        // still written to the item and it stays in dataBeanList.
                        if (titleName.equals("规格") && mData.getParamsName().equals("杆径")) {
                            params = null;
                        } else {
                            params.setValue(result);
                            params.setValueMax("");
                        }
                        mData.setValue(result);
                        mData.setValueMax("");
                    }
                    break;
                    // Unknown show types send no Params; result still holds the previous item's
                    // value here, but the summary below skips entries with null params.
                    default:
                        params = null;
                        break;

                }
                // A required item flagged isRangeParams "1" becomes the core parameter sent to the
                // duplicate check, e.g. value "3" and unit "cm" give "3cm". If several match, the
                // last one wins.
                if (!TextUtils.isEmpty(mData.getIsRangeParams()) && mData.getIsRangeParams().equals("1")
                        && mData.getParamsType() == 1) {
                    coreParamsMinValue = "" + mData.getValue() + mData.getParamsUnit();
                    coreParamsName = mData.getParamsName().equals("") ? "杆径" : mData.getParamsName();
                    if (!TextUtils.isEmpty(mData.getParamsId())) {
                        paramsId = mData.getParamsId();
                    }
                }

                // Builds a text such as "杆径:3-4, 高度:100-200", skipping empty results, "-" and
                // entries without Params.
                if (TextUtils.isEmpty(paramsSummary)) {
                    if (!result.equals("-") && !result.equals("") && params != null) {
                        paramsSummary += (mData.getParamsName().equals("") ? "杆径" : mData.getParamsName()) + ":" + result;
                    }
                } else {
                    if (!result.equals("-") && !result.equals("") && params != null) {
                        if (mData.getParamsName().equals(""))
                            paramsSummary += ", " + "杆径" + ":" + result;
                        else
                            paramsSummary += ", " + mData.getParamsName() + ":" + result;
                    }
                }
                if (params != null) {
                    params.setTitle(mData.getParamsName().equals("") ? "杆径" : mData.getParamsName());
                    paramsArrayList.add(params);
                }
                // Items are changed in place, so speciData itself now holds the entered values
                // even when only paramsArrayList is returned.
                mData.setTitle(mData.getParamsName().equals("") ? "杆径" : mData.getParamsName());
                dataBeanList.add(mData);
            }
        }

        // Copies into final locals so the dialog callbacks below can capture them.
        final String coreParamsName1 = coreParamsName;
        final String coreParamsMinValue1 = coreParamsMinValue;
        final String paramsId1 = paramsId;
        final String paramsSummary1 = paramsSummary;
        // Only sellers with a core value go through the server duplicate check; buyers, and
        // sellers without a core item, go to the price check and return directly.
        if (!isBuy && !TextUtils.isEmpty(coreParamsMinValue)) {
            //卖家版提交。采购方有自己的逻辑
            if (isCenter) {
                //弹框提示-杆径跨度-------------------------------------------
                new CommonRuleRepeatDialog(this, "采购方更喜欢选择杆径跨度≤1的供应进行沟通", new CommonRuleRepeatDialog.OnClickItemListener() {
                    // Confirming goes on with the duplicate check; cancelling does nothing and
                    // keeps the user on the page.
                    @Override
                    public void onComfit() {
                        releaseAuth(coreParamsName1, coreParamsMinValue1, paramsId1, paramsSummary1);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            } else
                releaseAuth(coreParamsName, coreParamsMinValue, paramsId, paramsSummary);
        } else {
            // The price is validated and sent only when both boxes are filled; if either is empty,
            // no price is returned and the submit is not blocked.
            String heartPriceNumber = "";
            if (binding.edValue12.getText().toString().trim().equals("")) {
            } else {
                if (binding.edValue13.getText().toString().trim().equals("")) {
                } else {
                    //采购方独有的心理价，订单用
                    String strArr = binding.edValue12.getText().toString();
                    String strArr2 = binding.edValue13.getText().toString();
                    try {
                        double numberMin = Double.parseDouble(strArr);
                        // Each end must stay below 10,000,000 and above 0, e.g. "0" or "10000000"
                        // is rejected.
                        if (numberMin > 10000000 || numberMin == 10000000) {
                            MessageUtil.showToast("价格不能超过七位数");
                            return;
                        }
                        double numberMax = Double.parseDouble(strArr2);
                        if (numberMin <= 0 || numberMax <= 0) {
                            MessageUtil.showToast("价格不能为0");
                            return;
                        }
                        if (numberMax > 10000000 || numberMax == 10000000) {
                            MessageUtil.showToast("价格不能超过七位数");
                            return;
                        }
                        // A max below the min, such as 80 then 50, is rejected.
                        if (numberMax < numberMin) {
                            MessageUtil.showToast("请输入正确的价格区间");
                            return;
                        }
                        // Stored as "min,max", the same form initView splits when the page is
                        // reopened.
                        heartPriceNumber = binding.edValue12.getText().toString() + "," + binding.edValue13.getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MessageUtil.showToast("价格输入不正确");
                        return;
                    }
                }
            }
            final String heartPrice1 = heartPriceNumber;
            // Reaching here with !isBuy means a seller without a core value, who still gets the
            // span warning when isCenter is set.
            if (!isBuy && isCenter) {
                //弹框提示-杆径跨度-------------------------------------------
                new CommonRuleRepeatDialog(this, "采购方更喜欢选择杆径跨度≤1的供应进行沟通", new CommonRuleRepeatDialog.OnClickItemListener() {
                    @Override
                    public void onComfit() {
                        goToResult(heartPrice1, paramsSummary1);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            } else
                goToResult(heartPriceNumber, paramsSummary);
        }

    }

    /**
     * Builds the result intent from the lists filled by the last successful onCommitData and ends
     * the page.
     */
    private void goToResult(final String heartPriceNumber, String paramsSummary) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(heartPriceNumber))
            intent.putExtra("heartPriceNumber", heartPriceNumber);
        // Under "规格" only the compact Params list is returned; otherwise the full item list is
        // returned.
        if (titleName.equals("规格"))
            intent.putExtra("baen", GsonUtil.toJSON(paramsArrayList));
        else {
            intent.putExtra("baen", GsonUtil.toJSON(dataBeanList));
            // Narrows speciData to the items before the first sentinel id, so those later items
            // are not carried in "saveData".
            speciData.setData(dataBeanList);
        }
        intent.putExtra("getbaen", paramsSummary);
        intent.putExtra("taegetType", taegetType);
        intent.putExtra("productId", productId);
        intent.putExtra("productName", productName);//产品名称
        Bundle bundle = new Bundle();
        // Sent as the "saveData" extra that initData reads, so a caller that passes it back
        // reopens this page in edit mode with the entered values.
        bundle.putSerializable("saveData", speciData);
        intent.putExtras(bundle);
        // A result is set only here; leaving through the back button or the early finish in
        // onCommitData sets none.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * edit 输入框传入
     * 显示输入法
     */
    public void showInput(final EditText edit) {
        // Focus is requested first, so CommonUtil.showInput opens the keyboard for this field.
        edit.requestFocus();
        CommonUtil.showInput(this, edit);
    }

    /**
     * 供应方提交判断是否重复方法
     *
     * @param coreParamsName--名称
     * @param coreParamsMinValue--值
     */
    private void releaseAuth(final String coreParamsName, final String coreParamsMinValue,
                             final String paramsId, final String paramsSummary) {
        // Asks the server whether this product already has a supply with the same core parameter
        // value.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("coreParamsMinValue", coreParamsMinValue);
        params.put("paramsId", paramsId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizSupplyEqually, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                MessageUtil.showToast(errorMsg);
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty response counts as "no duplicate" and submits straight away.
                if (TextUtils.isEmpty(response))
                    goToResult(null, paramsSummary);
                else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing "isExistence" key reads as "false", so only an explicit "true"
                        // shows the repeat dialog.
                        String repeatBoolean = jsonObject.optString("isExistence", "false");
                        if (!TextUtils.isEmpty(repeatBoolean)) {
                            if (repeatBoolean.equals("true")) {
                                //去弹框
                                String tipMsg = "您已发布过" + coreParamsName + coreParamsMinValue + productName + "，发布新规格更利于曝光";
                                // Confirming submits anyway; cancelling keeps the user on the page
                                // to change the parameters.
                                new CommonRuleRepeatDialog(CommonPublishSpecificationActivity.this, tipMsg, new CommonRuleRepeatDialog.OnClickItemListener() {
                                    @Override
                                    public void onComfit() {
                                        goToResult(null, paramsSummary);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                            } else {
                                //直接提交
                                goToResult(null, paramsSummary);
                            }
                        } else
                            goToResult(null, paramsSummary);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A response that is not a JSON object does not block submitting; only
                        // network failures and server error messages above leave the user on the
                        // page.
                        goToResult(null, paramsSummary);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the page leaves the foreground, including after
        // finish.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
