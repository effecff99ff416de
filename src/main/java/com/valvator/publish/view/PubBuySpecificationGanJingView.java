/*
 * Builds a form row that pairs a typed number with a value picked from a list. The row inflates
 * its layout and attaches a watcher that keeps the number within format and size limits.
 * setTextViewValue then fills the label and options and creates the picker dialog that a tap on
 * the value opens. The host must be an Activity, because the dialog and keyboard calls cast the
 * context to one. Results are read back through getleftValue and getResultValue.
 */
package com.valvator.publish.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.dialog.CommonSpecificationDialogFragment;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.publish.R;

import java.util.ArrayList;
import java.util.Arrays;

//需求购买发布页面中,配置带单位信息
public class PubBuySpecificationGanJingView extends LinearLayout {
    private TextView tv_1, tv_2, tv_left_unit, tv_value2;
    private EditText et_value_1;
    private Context mContext;
    private CommonSpecificationDialogFragment dialogFragment;
    /**
     * Options shown by the picker, rebuilt from the comma-separated string on each
     * setTextViewValue call.
     */
    private ArrayList<String> itemData = new ArrayList<>();
    private boolean isRequired = true;

    public PubBuySpecificationGanJingView(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.publish_buy_specificaiton_ganjing_view, this);
        initView(view);
    }

    /**
     * Shows "*" for a required row and two spaces otherwise; the flag is only stored and is not
     * read elsewhere in this class.
     */
    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
        if (isRequired){
            tv_2.setText("*");
        }else{
            tv_2.setText("  ");
        }
    }

    private void initView(View view) {
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_left_unit = view.findViewById(R.id.tv_left_unit);
        tv_value2 = view.findViewById(R.id.tv_value2);
        et_value_1 = view.findViewById(R.id.ed_value_1);

        et_value_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including the ones dealPrice makes itself through
                // setText, so a corrected value is checked again.
                dealPrice(et_value_1, editable);
            }
        });
    }

    /**
     * Trims invalid input one step at a time, and each setText re-enters this method. Any
     * exception, such as parseDouble failing on non-numeric text, is only printed and leaves the
     * text as typed.
     */
    private void dealPrice(EditText editPrice, Editable editable) {
        try {
            String temp = editable.toString();
            if (TextUtils.isEmpty(temp)) {
                return;
            }
            // 金额的输入,小数点为第一位的处理
            if (temp.startsWith(".")) {
                // Any text starting with a point becomes "0." with the cursor after it, so ".5"
                // turns into "0.".
                temp = "0.";
                editPrice.setText("0.");
                editPrice.setSelection(2);
            } else if (temp.length() > 0) {
                // 只能两位小数
                if (!MmtUtil.isOnlyPointNumber(temp)) {
                    MessageUtil.showToast("最多输入两位小数");
                    // When the format check fails, only the last typed character is dropped.
                    temp = temp.substring(0, temp.length() - 1);
                    editPrice.setText(temp);
                    editPrice.setSelection(temp.length());
                }
                // 几个0开头的删除0
                if (temp.length() == 2 && temp.startsWith("0") && !temp.endsWith(".")) {
                    temp = temp.substring(1, temp.length());
                    editPrice.setText(temp);
                    editPrice.setSelection(temp.length());
                }
            }
            // Only values above 10000000 are cut: typing "100000000" drops the last digit, leaving
            // "10000000", which equals the limit and is accepted.
            if (Double.parseDouble(temp) > 10000000) {
                MessageUtil.showToast("输入已达上限");
                temp = temp.substring(0, temp.length() - 1);
                editPrice.setText(temp);
                editPrice.setSelection(temp.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextViewValue(String str1, String str2, String str3, String str4) {  //默认值
        tv_1.setText(str1); //textview的标签
        tv_value2.setText(str2); // 默认要显示的内容
        // An empty str3 still gives one empty option, so get(0) below has an element.
        String[] arry = str3.split("\\,");
        itemData.clear();
        itemData.addAll(Arrays.asList(arry));
        // Only the row with label 杆径 starts by showing str4, or the first option when str4 is
        // empty; other rows keep str2.
        if (str1.equals("杆径")) {
            if (!TextUtils.isEmpty(str4)) {
                tv_value2.setText(str4);
                tv_value2.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_value2.setText(itemData.get(0));
                tv_value2.setTextColor(Color.parseColor("#333333"));
            }
        }

        // A new dialog is made on each call, so the click listener and dialogShow always use the
        // latest options.
        dialogFragment = new CommonSpecificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", itemData);   //data的内容是数组
        dialogFragment.setArguments(bundle);
        dialogFragment.setOndismissListener(new CommonSpecificationDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(String str) {
                // An empty or null pick leaves the current value unchanged.
                if (str == null || str.equals("")) return;
                tv_value2.setText(str);
                tv_value2.setTextColor(Color.parseColor("#333333"));
            }
        });

        tv_value2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded stops a second tap from showing the dialog again while it is already
                // attached.
                if (!dialogFragment.isAdded())
                    dialogFragment.show(((Activity) mContext).getFragmentManager(), "");
                CommonUtil.hideSoftKeyBoard((Activity) mContext);
            }
        });
    }


    public void setTextViewVisibility(int visiblity) {
        tv_2.setVisibility(visiblity);
    }

    public String getResultValue() {
        // Any value still containing the prompt text 请选择 counts as no selection and yields an
        // empty string.
        if (tv_value2.getText().toString().trim().contains("请选择")) {
            return "";
        }
        return tv_value2.getText().toString().trim();
    }

    public String getleftValue() {
        return et_value_1.getText().toString().trim();
    }

    /**
     * Despite its name, this sets the unit label beside the input, not the input's hint.
     */
    public void setEditTextHint(String str) {
        tv_left_unit.setText(str);
    }

    public void dialogShow() {
        // Does nothing until setTextViewValue has created the dialog.
        if (dialogFragment == null) {
            return;
        }
        if (!dialogFragment.isAdded())
            dialogFragment.show(((Activity) mContext).getFragmentManager(), "");
    }

    public EditText getLeftEdit() {
        return et_value_1;
    }

    public void setEditTextValue(String value) {
        et_value_1.setText(value);
        et_value_1.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
    }
}
