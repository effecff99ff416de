/*
 * Edits the trading-mode settings of a supply listing and returns them to the caller as an
 * activity result. The incoming listing data and selected car types are read from the intent,
 * given defaults, and shown. Two asynchronous requests follow: one for the car types offered in
 * the listing's city, merged with the passed-in selection, and one for whether a minimum batch is
 * required. Toggles and option buttons change the shared listing object directly. Three checkboxes
 * act as one exclusive group for the common vehicle standard. The confirm button checks the
 * inputs, then sends back the listing and the selected car-type list.
 */
package com.valvator.publish.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivitySupplyTradingModelBinding;
import com.valvator.publish.model.CarTypeData;
import com.valvator.publish.view.PublishSupplyModeCarInputView;
import com.valvator.publish.view.PublishSupplyModeCarTypeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishSupplyTradingModelActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private PublishActivitySupplyTradingModelBinding binding;
    /**
     * Listing being edited; every toggle writes into this object, and the confirm button returns
     * it. Its online-order field holds "0" for off, or "1" or "2" for the two order modes.
     */
    private SupplyUserProductsData supplyTradingModelData;
    /**
     * Car types the user has selected. The same list instance is handed to the car input view and
     * changed in place by the car type view's callback.
     */
    private List<CarTypeData> mSelectedItems;
    private String address;
    /**
     * Last chosen non-off order mode, so that turning online orders back on restores it instead of
     * always falling back to "1".
     */
    private String receiveOrder = "1";
    /**
     * The three vehicle-standard checkboxes in order cb1, cb2, cb3, with tags 1, 2 and 3 set in
     * initView.
     */
    private ArrayList<CheckBox> checkBoxList = new ArrayList<>();
    private PublishSupplyModeCarInputView carInputView;
    /**
     * Set from the server response. It stays 0 until that response arrives, so a confirm before
     * then does not require a start batch.
     */
    private int isRequireStartBatch = 0;

    /**
     * Packs the listing, the selected car types and the city into extras named "data",
     * "carTypeList" and "address"; flag is passed through unchanged. The list must be serializable
     * at runtime for the cast to work.
     */
    public static void show(Context context, SupplyUserProductsData supplyUserProductsData, List<CarTypeData> carTypeDataList, String address, int flag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("carTypeList", (Serializable) carTypeDataList);
        bundle.putSerializable("data", supplyUserProductsData);
        bundle.putString("address", address);
        MmtUtil.startActivity(context, PublishSupplyTradingModelActivity.class, bundle, flag);
    }

    /**
     * Runs the setup steps in this order: initData must come first because every later step reads
     * the listing and the selection. getCarTypeData only issues a request, so its result is
     * handled after the views and checkboxes exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_supply_trading_model);
        initData();
        getCarTypeData();
        initView();
        addListeners();
        getPubInfo();
    }

    /**
     * Fills in defaults so that later code can call equals on the online-order and see-goods
     * fields without null checks. A missing intent payload becomes an empty listing.
     */
    private void initData() {
        supplyTradingModelData = (SupplyUserProductsData) getIntent().getSerializableExtra("data");
        if (supplyTradingModelData == null) {
            supplyTradingModelData = new SupplyUserProductsData();
        }

        // A missing mode becomes mode "1". A mode of "0" (off) leaves receiveOrder at its default
        // "1", so turning orders back on selects mode "1".
        if (TextUtils.isEmpty(supplyTradingModelData.getIsOnlineReceiveOrder())) {
            receiveOrder = "1";
            supplyTradingModelData.setIsOnlineReceiveOrder("1");
        } else if (!supplyTradingModelData.getIsOnlineReceiveOrder().equals("0")) {
            receiveOrder = supplyTradingModelData.getIsOnlineReceiveOrder();
        }

        //是否显示看货
        if (TextUtils.isEmpty(supplyTradingModelData.getIsSeeGoods())) {
            // The see-goods default follows the user's own account flag: any non-empty value other
            // than "0" becomes "1", otherwise "0".
            String isSeeGoods = MmtUtil.getUserData().getIsSeeGoods();
            if (!TextUtils.isEmpty(isSeeGoods) && !isSeeGoods.equals("0")) {
                supplyTradingModelData.setIsSeeGoods("1");
            } else {
                supplyTradingModelData.setIsSeeGoods("0");
            }
        }
        mSelectedItems = (List<CarTypeData>) getIntent().getSerializableExtra("carTypeList");

        if (mSelectedItems == null) {
            mSelectedItems = new ArrayList<>();
        }

        // The unit name defaults before the loop below, so each passed-in car type carries a
        // non-empty unit.
        if (TextUtils.isEmpty(supplyTradingModelData.getUnitName())) {
            supplyTradingModelData.setUnitName("株");
        }

        // Each passed-in item takes the current unit name, with the default unit applied above.
        for (CarTypeData carTypeData : mSelectedItems) {
            carTypeData.setUnitName(supplyTradingModelData.getUnitName());
        }

        address = getIntent().getStringExtra("address");

        // A null or empty city becomes "", so the car-type request always sends a non-null city
        // value.
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_supply_head_color);
        commonTopHeadView.setTitle("交易模式");
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        binding.llTop.addView(commonTopHeadView);
        // The unit label shows the listing's unit followed by a suffix, so it relies on the
        // default set in initData.
        binding.tvUnit.setText(supplyTradingModelData.getUnitName() + "起");

        // Mode "0" hides the mode choices and shows the no-mode hint; "1" and "2" show the choices
        // and highlight the matching button. A value other than these three leaves the layout's
        // defaults in place.
        if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("0")) {
            binding.vwMode.setVisibility(View.VISIBLE);
            binding.ivModelOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
            binding.tvNomodeHint.setVisibility(View.VISIBLE);
            binding.llCenter.setVisibility(View.GONE);

        } else if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("1")) {
            binding.vwMode.setVisibility(View.GONE);
            binding.ivModelOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
            binding.tvNomodeHint.setVisibility(View.GONE);
            binding.llCenter.setVisibility(View.VISIBLE);
            binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
            binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
            binding.tvModelHint.setText("下单时，需您确认买家才可付款");
        } else if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("2")) {
            binding.vwMode.setVisibility(View.GONE);
            binding.ivModelOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
            binding.tvNomodeHint.setVisibility(View.GONE);
            binding.llCenter.setVisibility(View.VISIBLE);
            binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
            binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
            binding.tvModelHint.setText("下单时，无需您确认买家即可付款");
        }

        // A start batch of "0" means none was set, so the field stays empty. Longer values are cut
        // to 6 characters to match the input limit; for example "1234567" is shown as "123456".
        String startBatch = supplyTradingModelData.getStartBatch();
        if (!TextUtils.isEmpty(startBatch) && !startBatch.equals("0")) {

            if (startBatch.length() > 6) {
                binding.etNum.setText(startBatch.substring(0, 6));
            } else {
                binding.etNum.setText(startBatch);
            }
        }

        if (supplyTradingModelData.getIsSeeGoods().equals("0")) {
            binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
        } else if (supplyTradingModelData.getIsSeeGoods().equals("1")) {
            binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
        }

        // The listeners are attached before the list is filled. Nothing is checked at this point,
        // so onCheckedChanged does not run yet.
        binding.cb1.setOnCheckedChangeListener(this);
        binding.cb2.setOnCheckedChangeListener(this);
        binding.cb3.setOnCheckedChangeListener(this);

        binding.cb1.setTag(1);
        binding.cb2.setTag(2);
        binding.cb3.setTag(3);

        checkBoxList.add(binding.cb1);
        checkBoxList.add(binding.cb2);
        checkBoxList.add(binding.cb3);
    }

    /**
     * Asks the server whether a minimum start batch is required and shows the matching hint.
     * optInt returns 0 for a missing key, which hides the hint and makes the batch optional on
     * confirm.
     */
    private void getPubInfo() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.pubInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("");

            }

            @Override
            public void onErrorMessage(String returnCode, String errorMessage) {
                MessageUtil.showToast("");
            }

            @Override
            public void onResponse(String data, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    isRequireStartBatch = jsonObject.optInt("isRequireStartBatch");
                    if (isRequireStartBatch > 0) {
                        binding.tvQiHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvQiHint.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Keeps the three checkboxes exclusive and updates their styling. Checking one box unchecks
     * the others, and each box that really changes state calls back into this method. Afterwards
     * exactly one of iv1..iv3 is shown for the checked box, or none if nothing is checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox checkBox = (CheckBox) buttonView;
        if (isChecked) {
            checkBox.setTextColor(Color.parseColor("#E15620"));
            checkBox.setBackground(getResources().getDrawable(R.drawable.publish_mode_car_type_flow_selected));
        } else {
            checkBox.setBackground(getResources().getDrawable(R.drawable.publish_mode_car_type_flow_unselect));
            checkBox.setTextColor(getResources().getColor(com.valvator.commonlibrary.R.color.common_dialog_message_color));
        }

        if (checkBoxList != null) {
            //取消其他选中的checkbox
            if (isChecked) {
                for (CheckBox cb : checkBoxList) {
                    // Tags are compared by reference. They are Integer values 1 to 3, which the
                    // Integer cache boxes to shared instances.
                    if (cb.getTag() != checkBox.getTag()) {
                        cb.setChecked(false);
                    }
                }
            }
        }

        //获取当前选中的checkbox
        CheckBox selectedCheckBox = getSelectedCheckBox();

        if (selectedCheckBox != null) {
            // Tag values 1, 2 and 3 map to iv1, iv2 and iv3. Any other tag would fall into the
            // last branch.
            int tagValue = (int) selectedCheckBox.getTag();

            // 根据选中的checkbox的tag执行不同的操作
            if (tagValue == 1) {
                binding.iv1.setVisibility(View.VISIBLE);
                binding.iv2.setVisibility(View.GONE);
                binding.iv3.setVisibility(View.GONE);
            } else if (tagValue == 2) {
                binding.iv1.setVisibility(View.GONE);
                binding.iv2.setVisibility(View.VISIBLE);
                binding.iv3.setVisibility(View.GONE);
            } else {
                binding.iv1.setVisibility(View.GONE);
                binding.iv2.setVisibility(View.GONE);
                binding.iv3.setVisibility(View.VISIBLE);
            }
        } else {
            binding.iv1.setVisibility(View.GONE);
            binding.iv2.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first checked box in list order, or null. Because of the exclusive handling
     * above, at most one box is normally checked.
     */
    private CheckBox getSelectedCheckBox() {
        if (checkBoxList != null) {
            for (CheckBox checkBox : checkBoxList) {
                if (checkBox.isChecked()) {
                    return checkBox;
                }
            }
        }
        return null;
    }

    /**
     * Checks the box whose label equals carTypeName and unchecks all others. A name that matches
     * no label leaves every box unchecked. Each change goes through onCheckedChanged, which keeps
     * the indicator images in step.
     */
    public void setCheckBoxCheck(String carTypeName, boolean check) {
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).getText().toString().equals(carTypeName)) {
                checkBoxList.get(i).setChecked(true);
            } else {
                checkBoxList.get(i).setChecked(false);
            }
        }

    }

    /**
     * Loads the car types for the city and merges in the passed-in selection. It then builds the
     * selection input view and the car type picker view, or hides both areas when the server
     * returns no types. A malformed response is only logged, which leaves both areas unbuilt.
     */
    private void getCarTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("city", address);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loadCarInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String returnCode, String errorMessage) {

            }

            @Override
            public void onResponse(String data, String message) {
                try {
                    List<CarTypeData> carTypeDataList = new ArrayList<>();

                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String jsonObject = jsonArray.optString(i);
                        CarTypeData carTypeData = GsonUtil.parseObject(jsonObject, CarTypeData.class);

                        // A server item whose name matches a passed-in item is marked selected and
                        // takes over that item's count and vehicle standard. For each passed-in
                        // item, the common-car area is shown and the checkbox matching its
                        // standard is checked. With several items, the last item's standard wins.
                        if (mSelectedItems != null) {
                            for (CarTypeData ct : mSelectedItems) {
                                if (ct.getName().equals(carTypeData.getName())) {
                                    carTypeData.setSelected(true);
                                    carTypeData.setNum(ct.getNum());
                                    carTypeData.setVehicleStdArr(ct.getVehicleStdArr());
                                    carTypeData.setUnitName(supplyTradingModelData.getUnitName());
                                }
                                binding.llNormalCar.setVisibility(View.VISIBLE);
                                setCheckBoxCheck(ct.getVehicleStdArr(), true);
                            }
                        }

                        carTypeDataList.add(carTypeData);
                    }

                    // The input view receives mSelectedItems itself, not a copy made here. The
                    // picker's callback changes that list and then asks the input view to refresh.
                    if (carTypeDataList.size() > 0) {
                        binding.llCarInput.setVisibility(View.VISIBLE);
                        carInputView = new PublishSupplyModeCarInputView(PublishSupplyTradingModelActivity.this, mSelectedItems);
                        binding.llCarInput.addView(carInputView);

                        binding.rlCarType.setVisibility(View.VISIBLE);
                        PublishSupplyModeCarTypeView publishSupplyModeCarTypeView = new PublishSupplyModeCarTypeView(PublishSupplyTradingModelActivity.this, carTypeDataList);
                        binding.rlCarType.addView(publishSupplyModeCarTypeView);
                        publishSupplyModeCarTypeView.setOnItemListeners(new PublishSupplyModeCarTypeView.OnItemListeners() {
                            @Override
                            public void onTag(CarTypeData carType) {
                                // A newly selected type starts with an empty count, so confirm
                                // rejects it until a count is filled in. Deselecting removes every
                                // entry with the same name from the selection.
                                if (carType.isSelected()) {
                                    carType.setNum("");
                                    carType.setUnitName(supplyTradingModelData.getUnitName());
                                    mSelectedItems.add(carType);
                                } else {// 移除取消选中的车型
                                    for (int i = 0; i < mSelectedItems.size(); i++) {
                                        if (mSelectedItems.get(i).getName().equals(carType.getName())) {
                                            mSelectedItems.remove(i);
                                        }
                                    }
                                }
                                carInputView.setSelectDataList(mSelectedItems);
                                // The common vehicle checkboxes are visible only while at least
                                // one car type is selected.
                                if (mSelectedItems.size() > 0) {
                                    binding.llNormalCar.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llNormalCar.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {
                        binding.llCarInput.setVisibility(View.GONE);
                        binding.rlCarType.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wires the toggles, mode buttons, start-batch input and confirm button. Each one changes
     * supplyTradingModelData in place.
     */
    private void addListeners() {
        binding.ivModelOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning online orders on restores receiveOrder, the last chosen mode, and
                // highlights its button. Turning them off stores "0" but keeps receiveOrder, so
                // the previous mode returns on the next toggle.
                if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("0")) {
                    supplyTradingModelData.setIsOnlineReceiveOrder(receiveOrder);
                    binding.ivModelOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                    binding.tvNomodeHint.setVisibility(View.GONE);
                    binding.vwMode.setVisibility(View.GONE);
                    binding.llCenter.setVisibility(View.VISIBLE);

                    if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("1")) {
                        binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
                        binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
                        binding.tvModelHint.setText("下单时，需您确认买家才可付款");
                    } else if (supplyTradingModelData.getIsOnlineReceiveOrder().equals("2")) {
                        binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
                        binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
                        binding.tvModelHint.setText("下单时，无需您确认买家即可付款");
                    }
                } else {
                    supplyTradingModelData.setIsOnlineReceiveOrder("0");

                    binding.vwMode.setVisibility(View.VISIBLE);
                    binding.ivModelOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                    binding.tvNomodeHint.setVisibility(View.VISIBLE);
                    binding.llCenter.setVisibility(View.GONE);

                }
            }
        });

        // Choosing a mode updates both the remembered mode and the listing, so both stay the same
        // while orders are on.
        binding.tvModelSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveOrder = "1";
                supplyTradingModelData.setIsOnlineReceiveOrder("1");
                binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
                binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
                binding.tvModelHint.setText("下单时，需您确认买家才可付款");
            }
        });

        binding.tvModelSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveOrder = "2";
                supplyTradingModelData.setIsOnlineReceiveOrder("2");
                binding.tvModelSelect1.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_unselect_bg));
                binding.tvModelSelect2.setBackground(getResources().getDrawable(R.drawable.publish_supply_model_select_bg));
                binding.tvModelHint.setText("下单时，无需您确认买家即可付款");
            }
        });

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Limits the start batch to 1 to 999999 with no leading zero. A leading "0" clears the
            // field. A value of 1000000 or more is cut to its first 6 digits, for example
            // "1000000" becomes "100000". That setText runs this method again, which then passes.
            // Text that cannot be parsed as a long, such as a pasted overlong number, clears the
            // field.
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (TextUtils.isEmpty(input)) {
                    return;
                }

                if (input.startsWith("0")) {
                    binding.etNum.setText("");
                    MessageUtil.showToast("数量不能为0");
                    return;
                }

                try {
                    Long num = Long.parseLong(input);
                    if (num > 1000000 || num == 1000000) {
                        MessageUtil.showToast("输入已达上限");
                        String temp = input.substring(0, 6);
                        binding.etNum.setText(temp);
                        binding.etNum.setSelection(temp.length());
                    }
                } catch (NumberFormatException e) {
                    binding.etNum.setText("");
                    e.printStackTrace();
                }
            }
        });

        binding.ivStyleOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning see-goods on is allowed only when the user's account flag is set.
                // Otherwise a dialog offers to open the activation page, and the listing stays at
                // "0". Turning it off needs no check.
                if (supplyTradingModelData.getIsSeeGoods().equals("0")) {
                    String isSeeGoods1 = MmtUtil.getUserData().getIsSeeGoods();
                    if (!TextUtils.isEmpty(isSeeGoods1) && !isSeeGoods1.equals("0")) {
                        supplyTradingModelData.setIsSeeGoods("1");
                        binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                    } else {
                        CommonHintDialog dialog = new CommonHintDialog(PublishSupplyTradingModelActivity.this);
                        dialog.setTitles("提示");
                        dialog.setConfirmButtonText("立刻开通");
                        dialog.setCacelButtonText("暂不开通");
                        dialog.setMessages("您还未开通看货保障");
                        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                CommonLinkDetailActivity.show(PublishSupplyTradingModelActivity.this, InterfaceUrl.KTKH, "交易模式");
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        dialog.show();
                    }
                } else {
                    supplyTradingModelData.setIsSeeGoods("0");
                    binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                }
            }
        });

        // Checks the inputs and returns the result, stopping at the first failing check with a
        // toast. With orders off the start batch becomes "0". With orders on it takes the field
        // text, which may be empty unless the server requires a batch.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(supplyTradingModelData.getIsOnlineReceiveOrder()) || supplyTradingModelData.getIsOnlineReceiveOrder().equals("0")) {
                    supplyTradingModelData.setStartBatch("0");
                } else {
                    String num = binding.etNum.getText().toString();

                    if (isRequireStartBatch > 0) {
                        if (TextUtils.isEmpty(num)) {
                            MessageUtil.showToast("最低起批量不能为空");
                            return;
                        }
                    }

                    supplyTradingModelData.setStartBatch(num);
                }

                // Each selected car type needs a count that is neither empty nor "0", and a common
                // vehicle checkbox must be checked. That box's label is written into every
                // selected type. An empty selection skips all of these checks.
                for (int i = 0; i < mSelectedItems.size(); i++) {
                    CarTypeData carType = mSelectedItems.get(i);
                    if (TextUtils.isEmpty(carType.getNum())) {
                        MessageUtil.showToast("请输入选择车型的可装数量");
                        return;
                    }

                    if (carType.getNum().equals("0")) {
                        MessageUtil.showToast("可装数量不能为0");
                        return;
                    }

                    CheckBox selectedCheckBox = getSelectedCheckBox();
                    if (selectedCheckBox == null) {
                        MessageUtil.showToast("请选择常用车型");
                        return;
                    }


                    if (selectedCheckBox != null) {
                        carType.setVehicleStdArr(selectedCheckBox.getText().toString());
                    }
                }


                // The result uses the key "carTypeDataList", not the "carTypeList" key that show
                // uses for input, so callers must read that name.
                Intent intent = new Intent();
                intent.putExtra("data", supplyTradingModelData);
                intent.putExtra("carTypeDataList", (Serializable) mSelectedItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Hides the soft keyboard whenever the screen pauses, including when confirm or back finishes
     * it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        CommonUtil.hideSoftKeyBoard(this);
    }
}
