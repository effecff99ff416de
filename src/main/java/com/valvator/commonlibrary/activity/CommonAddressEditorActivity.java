/*
 * Adds a delivery address when type is 0 and edits or deletes an existing one otherwise. show()
 * packs the type and an optional AddressData into the launch Bundle; onCreate reads them, builds
 * the header, fills the form and then wires listeners. On save, verifyAddress copies the form into
 * fields and checks them, then the add or edit call posts a JSON object under "mmtUserAddress".
 * Province, city and district come from the fields that initView fills from the given address or
 * that splitZone fills when the user picks a region. Any successful add, edit or delete shows a
 * toast and finishes the screen.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.data.AppctrlAreaData;
import com.valvator.commonlibrary.databinding.CommonActivityAddressEditorBinding;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.OkHttpManagerTemp;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DictUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 收货地址新增/编辑
 */
public class CommonAddressEditorActivity extends BaseActivity {
    private CommonActivityAddressEditorBinding binding;
    private AddressData addressData;

    /**
     * Any value other than 0 is treated as edit mode, both for the header and for the save action.
     */
    private int type;//0 新增  1 修改
    private CommonCitySelectPopWindow cityListViewPopWindow;
    /**
     * Region parts sent to the server; filled from the given address in initView and replaced by
     * splitZone each time a region is picked.
     */
    private String provinceStr, cityStr, countryTown;
    /**
     * Snapshot of the form text written by verifyAddress and read by the add and update calls, so
     * validation has to run first.
     */
    private String name, mobile, zone, addressDetail;
    private CommonTopHeadView topHeadView;

    /**
     * When addressData is null nothing is put in the Bundle, so initData reads null and the form
     * starts empty.
     */
    public static void show(Context context, int type,
                            AddressData addressData) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (addressData != null) {
            bundle.putParcelable("addressData", addressData);
        }
        MmtUtil.startActivity(context, CommonAddressEditorActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CommonActivityAddressEditorBinding) DataBindingUtil.setContentView(this, R.layout.common_activity_address_editor);

        initData();
        initView();
        addListeners();
    }

    private void initData() {
        // A missing extra falls back to 0, so the screen opens in add mode.
        type = getIntent().getIntExtra("type", 0);
        addressData = getIntent().getParcelableExtra("addressData");
    }

    private void initView() {
        topHeadView = new CommonTopHeadView(this);
        // Only edit mode gets the right-hand delete button, whose call() callback opens the delete
        // dialog.
        if (type == 0) {
            topHeadView.setTitle("添加新地址");
        } else {
            topHeadView.setTitle("编辑地址");
            topHeadView.setRight("删除");
        }
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {
                showDeleteDialog();
            }
        });
        binding.llInfo.addView(topHeadView, 0);

        // With a given address, the three region parts are joined with no separator for display,
        // e.g. parts "A", "B", "C" show as "ABC".
        if (addressData != null) {
            provinceStr = addressData.getProvinceName();
            cityStr = addressData.getCityName();
            countryTown = addressData.getCountryTownName();

            binding.etAddressName.setText(addressData.getReceiveName());
            binding.etAddressMobile.setText(addressData.getMobile());
            binding.tvAddressZoneTxt.setText(provinceStr + cityStr + countryTown);
            binding.etAddressDetail.setText(addressData.getDetailAddress());

        }
    }

    private void addListeners() {
        binding.tvAddressZoneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityPopWindow();
            }
        });
        binding.btnAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches validate before sending, since the send methods read the fields
                // that verifyAddress fills.
                if (type == 0) {
                    if (verifyAddress()) {
                        addAddressAction();
                    }
                } else {
                    if (verifyAddress()) {
                        updateAddressAction();
                    }
                }

            }
        });
        // The save button is hidden while the soft keyboard is up and shown again when it closes.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                binding.btnAddressSave.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {

                binding.btnAddressSave.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Reads the four inputs into fields, then checks them in order: name, mobile present, mobile
     * format via CommonUtil.verifyMobile, zone, detail. The first failure shows its toast and
     * returns false. Only the zone display text is checked, not the separate province, city and
     * district fields.
     */
    private boolean verifyAddress() {
        name = binding.etAddressName.getText().toString();
        mobile = binding.etAddressMobile.getText().toString();
        zone = binding.tvAddressZoneTxt.getText().toString();
        addressDetail = binding.etAddressDetail.getText().toString();

        if (TextUtils.isEmpty(name)) {
            MessageUtil.showToast("请填写联系人");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            MessageUtil.showToast("请填写手机号");
            return false;
        }
        if (!CommonUtil.verifyMobile(mobile)) {
            MessageUtil.showToast("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(zone)) {
            MessageUtil.showToast("请填写所在地区");
            return false;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            MessageUtil.showToast("请填写详细地址");
            return false;
        }

        return true;
    }

    /**
     * A JSONException while building the body is only printed, and the request is still sent with
     * whatever was put.
     */
    private void addAddressAction() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("receiveName", name);
            jsonObject.put("provinceName", provinceStr);
            jsonObject.put("cityName", cityStr);
            jsonObject.put("countryTownName", countryTown);
            jsonObject.put("detailAddress", addressDetail);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> parems = new HashMap<>();
        parems.put("mmtUserAddress", jsonObject);

        // The save button stays disabled while the request is in flight so repeated taps can't
        // send duplicates; every callback turns it back on.
        binding.btnAddressSave.setEnabled(false);
        OkHttpManagerTemp.getInstance().postAsyn(SuffixUtil.addressadd, parems, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String flag) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast("添加地址成功");
                finish();
            }
        });

    }

    /**
     * Same body as the add request plus autoID from the address being edited, so edit mode relies
     * on addressData being present.
     */
    private void updateAddressAction() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("receiveName", name);
            jsonObject.put("provinceName", provinceStr);
            jsonObject.put("cityName", cityStr);
            jsonObject.put("countryTownName", countryTown);
            jsonObject.put("detailAddress", addressDetail);
            jsonObject.put("mobile", mobile);
            jsonObject.put("autoID", addressData.getAutoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> parems = new HashMap<>();
        parems.put("mmtUserAddress", jsonObject);

        binding.btnAddressSave.setEnabled(false);
        OkHttpManagerTemp.getInstance().postAsyn(SuffixUtil.addressedit, parems, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String flag) {
                binding.btnAddressSave.setEnabled(true);
                MessageUtil.showToast("修改地址成功");
                finish();
            }
        });

    }


    /**
     * Splits a picked "province-city-district" text at its first "-" and then at the next one.
     * "A-B-C" gives province A, city B, district C; "A-B-C-D" leaves "C-D" as the district. A
     * plain "A" gives province A with city and district empty. An empty or null text sets only
     * countryTown and leaves the other two fields unchanged.
     */
    private void splitZone(String text) {
        countryTown = text;
        // 将 "省-市-区" 拆分为省、市、区
        if (!TextUtils.isEmpty(countryTown)) {
            if (countryTown.contains("-")) {
                provinceStr = countryTown.substring(0, countryTown.indexOf("-"));
                // Only the leading provinceStr + "-" is dropped.
                countryTown = countryTown.substring(countryTown.indexOf("-") + 1);
                // Two-part text "A-B" lands in the branches below: if B is not a city of A but A
                // is a city of itself, B is kept as the district under city A; otherwise B becomes
                // the city with an empty district, and "A-" gives an empty city.
                if (countryTown.contains("-")) {
                    cityStr = countryTown.substring(0, countryTown.indexOf("-"));
                    countryTown = countryTown.substring(countryTown.indexOf("-") + 1);
                } else if (!isCityOf(provinceStr, countryTown) && isCityOf(provinceStr, provinceStr)) {
                    // The picker leaves out a city named as its province, as a municipality's is,
                    // so "P-D" keeps P as the city and D as the district.
                    cityStr = provinceStr;
                } else {
                    if (TextUtils.isEmpty(countryTown)) {
                        cityStr = "";
                    } else {
                        cityStr = countryTown;
                    }
                    countryTown = "";
                }
            } else {
                provinceStr = countryTown;
                cityStr = "";
                countryTown = "";
            }
        }
    }

    /** True when the region list the picker shows has a city named name in province. */
    private boolean isCityOf(String province, String name) {
        for (AppctrlAreaData item : DictUtil.getProvinceData()) {
            if (province.equals(item.getAreaName()) && item.getCityList() != null) {
                for (AppctrlAreaData city : item.getCityList()) {
                    if (name.equals(city.getAreaName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each call builds a new popup seeded with the current zone text and anchors it below the
     * header.
     */
    private void showCityPopWindow() {
        // Each open builds a new popup seeded with the current zone text. All three callbacks
        // split the chosen text at "-" into province, city and district.
        cityListViewPopWindow = new CommonCitySelectPopWindow(getApplication(), new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String text) {
                binding.tvAddressZoneTxt.setText(text);
                splitZone(text);
            }

            @Override
            public void setCityText(String text) {
                binding.tvAddressZoneTxt.setText(text);
                splitZone(text);
            }

            @Override
            public void setDistrictText(String text) {
                binding.tvAddressZoneTxt.setText(text);
                splitZone(text);
            }
        }, binding.tvAddressZoneTxt.getText().toString(), true);
        cityListViewPopWindow.showAsDropDown(topHeadView);
        cityListViewPopWindow.setOutsideTouchable(true);
        // Both this call and the dismiss handler pass 1.0, so the window alpha is left fully
        // opaque.
        setPopWindowbackgroundAlpha(1.0f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1.0f);
            }
        });
    }

    //此方法用于设置窗口透明度
    private void setPopWindowbackgroundAlpha(float bgAlpha) {
        // Writes the alpha into the window attributes, reapplies them and adds FLAG_DIM_BEHIND on
        // every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 删除提示框
     */
    private void showDeleteDialog() {
        // On confirm, posts the address id through OkHttpManager to the delete endpoint; cancel
        // does nothing. The dialog is reached only from the edit-mode header button, where
        // addressData is expected to be set.
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("确定删除此地址");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Map<String, Object> parems = new HashMap<>();
                parems.put("id", addressData.getAutoId());
                OkHttpManager.getInstance().postAsyn(SuffixUtil.addressdel, parems, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String errorCode, String errorMessage) {
                        MessageUtil.showToast(errorMessage);
                    }

                    @Override
                    public void onResponse(String response, String flag) {
                        MessageUtil.showToast("删除地址成功");
                        finish();

                    }

                });
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard whenever the screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
