/*
 * Shows a full-screen dialog for editing one product's price. It pre-fills the current price,
 * limits what can be typed, and posts the new price to the server. initView reads productData to
 * fill the name, unit and price. addListener wires cancel, a text watcher that rewrites bad input,
 * and submit, which calls alterPrice. On a successful response, the entered price goes to the
 * registered ClickListenerInterface before the dialog closes.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.databinding.CommonDialogChangePriceBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 作用:修改价格弹窗
 */
public class CommonChangePriceDialog extends BaseDialog {
    private CommonDialogChangePriceBinding binding;
    private ProductsData productData;
    /**
     * Optional. If none is set, a successful save only shows a toast and dismisses.
     */
    private ClickListenerInterface clickListenerInterface;

    public CommonChangePriceDialog(Context context) {
        super(context);
    }

    public CommonChangePriceDialog(Context context, ProductsData productData) {
        super(context);
        this.productData = productData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_change_price, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        layoutParam.width = screenPoint.x;
        layoutParam.height = screenPoint.y;
        window.setAttributes(layoutParam);
        window.setWindowAnimations(R.style.common_anim_style);

        initView();
        addListener();
    }

    private void initView() {
        // Falls back to the scientific name when the product name is empty.
        String productName = productData.getProductName();
        if (TextUtils.isEmpty(productName)) {
            productName = productData.getScientificName();
        }
        binding.tvProductName.setText(productName);
        // With no unit name, the unit shows as yuan per plant ("元/株"). Otherwise it shows "元/"
        // plus the unit.
        if (TextUtils.isEmpty(productData.getUnitName())) {
            binding.tvUnit.setText("元/株");
        } else {
            binding.tvUnit.setText("元/" + productData.getUnitName());
        }
        // The field is pre-filled only for a positive price, so a zero price leaves the input
        // empty.
        if (Float.parseFloat(productData.getPrice()) > 0) {
            binding.etPrice.setText(productData.getPrice());
        }
    }

    /**
     * 修改价格
     */
    private void alterPrice() {
        Map<String, Object> params = new HashMap<>();
        params.put("userProductId", productData.getUserProductId());
        // Sends the raw text of the input, as already limited by the watcher, not a parsed number.
        params.put("price", binding.etPrice.getText().toString());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.alterPrice, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("");
            }

            @Override
            public void onErrorMessage(String str, String message) {
                MessageUtil.showToast(message);
            }

            // The listener gets the same text that was sent. The dialog closes only on success, so
            // after an error message the user can retry.
            @Override
            public void onResponse(String data, String str) {
                MessageUtil.showToast("修改成功");
                if (clickListenerInterface != null) {
                    clickListenerInterface.confirmChangePrice(binding.etPrice.getText().toString());
                }
                dismiss();
            }
        });
    }

    private void addListener() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etPrice.getText().toString())) {
                    MessageUtil.showToast("请输入要修改的价格");
                }
            }
        });
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Calling setText here re-enters this watcher with the new text. Each rewrite below
            // gives text that passes these checks on the next round.
            @Override  //输入框只能输入两位小数
            public void afterTextChanged(Editable s) {
                try {
                    String str = s.toString();
                    if (TextUtils.isEmpty(str)) {
                        return;
                    }
                    // A leading dot becomes "0." with the cursor placed after it at index 2.
                    if (str.startsWith(".")) {
                        str = "0.";
                        binding.etPrice.setText("0.");
                        binding.etPrice.setSelection(2);
                    } else if (str.length() > 0) {
                        // When MmtUtil.isOnlyPointNumber rejects the text, the last typed
                        // character is removed and the cursor moves to the end.
                        if (!MmtUtil.isOnlyPointNumber(str)) {
                            MessageUtil.showToast("最多输入两位小数");
                            str = str.substring(0, str.length() - 1);
                            binding.etPrice.setText(str);
                            binding.etPrice.setSelection(str.length());
                        }
                        // Removes a leading zero from a two-character value that is not "0."; for
                        // example, "05" becomes "5".
                        if (str.length() == 2 && str.startsWith("0") && !str.endsWith(".")) {  //0开头，不允许输入第二个不是小数点的数
                            str = str.substring(1, str.length());
                            binding.etPrice.setText(str);
                            binding.etPrice.setSelection(str.length());
                        }
                    }
                    // Caps the value at 10000000. For example, typing "100000000" drops the last
                    // digit and gives "10000000".
                    double num = Double.parseDouble(str);
                    if (num > 10000000) {
                        MessageUtil.showToast("输入已达上限");
                        str = str.substring(0, str.length() - 1);
                        binding.etPrice.setText(str);
                        binding.etPrice.setSelection(str.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This submit handler sends the current text through alterPrice.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterPrice();
            }
        });
    }

    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Called only after the server accepts the change, with the price text that was submitted.
     */
    public interface ClickListenerInterface {
        void confirmChangePrice(String price);
    }
}
