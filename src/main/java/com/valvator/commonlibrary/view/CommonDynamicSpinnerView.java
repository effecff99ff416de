/*
 * Shows a title and a tappable value field that opens a picker and writes the picked text back in
 * a dark color. Each setTextViewValue overload that takes options splits the comma-separated list,
 * builds a CommonSpecificationDialogFragment from it and installs the click handler. A title of
 * 诚信等级 opens CommonChooseIntegrityLevelDialog instead. getResultValue reads the field back and
 * treats text containing 请选择 as no choice. The context must be an Activity, because the click
 * handlers and dialogShow cast it to reach the fragment manager and to hide the keyboard.
 */
package com.valvator.commonlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.dialog.CommonChooseIntegrityLevelDialog;
import com.valvator.commonlibrary.dialog.CommonSpecificationDialogFragment;
import com.valvator.commonlibrary.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CommonDynamicSpinnerView extends LinearLayout {

    private TextView tv_1, tv_2, tv_value;
    /**
     * Replaced by each options overload of setTextViewValue and null until one has run, which
     * dialogShow checks.
     */
    private CommonSpecificationDialogFragment dialogFragment;
    private ArrayList<String> itemData = new ArrayList<String>();
    private Context mContext;

    public CommonDynamicSpinnerView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.common_dynamic_spinner_view, this);

        init(view);
    }

    private void init(View view) {
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_value = view.findViewById(R.id.tv_value2);
    }

    /**
     * 设置下拉框相关属性
     *
     * @param title     标题
     * @param text  文案
     * @param itemText   itemText
     *                   某某某,某某某,某某某,某某某
     */
    public void setTextViewValue(String title, String text, String itemText) {

        tv_1.setText(title);
        tv_value.setText(text);
        // Splitting on commas means "a,b,c" gives three options, while an empty itemText gives one
        // empty option.
        String[] arr = itemText.split("\\,");
        itemData.clear();
        itemData.addAll(Arrays.asList(arr));
        dialogFragment = new CommonSpecificationDialogFragment();
        Bundle bundle = new Bundle();
        // The options reach the fragment under the key data.
        bundle.putStringArrayList("data", itemData);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOndismissListener(new CommonSpecificationDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(String value) {
                // A null or empty result leaves the current text and color as they are.
                if (value!=null&&(!value.equals(""))) {
                    tv_value.setText(value);
                    tv_value.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        tv_value.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // In this overload the integrity dialog is created on every tap and is not seeded
                // with the current value.
                if (title.equals("诚信等级")) {
                    CommonChooseIntegrityLevelDialog chooseIntegrityLevel = new CommonChooseIntegrityLevelDialog(mContext);
                    chooseIntegrityLevel.setOnClickListener(new CommonChooseIntegrityLevelDialog.ClickListenerInterface() {
                        @Override
                        public void select(String value) {
                            tv_value.setText(value);
                            tv_value.setTextColor(Color.parseColor("#333333"));
                        }
                    });
                    chooseIntegrityLevel.show();
                } else {
                    // The isAdded check keeps the same fragment instance from being shown again
                    // while it is already added.
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(((Activity) mContext).getFragmentManager(), "");
                    }
                }
                // The soft keyboard is hidden after either picker is opened.
                CommonUtil.hideSoftKeyBoard((Activity) mContext);
            }
        });
    }

    /**
     * 设置下拉框相关属性
     *
     * @param title        标题
     * @param text         展示
     * @param itemText     itemText
     *                     某某某,某某某,某某某,某某某
     * @param defaultValue 带有默认值的项使用，如杆径
     */
    public void setTextViewValue(String title, String text, String itemText, String defaultValue) {

        tv_1.setText(title);
        tv_value.setText(text);
        String[] arr = itemText.split("\\,");
        itemData.clear();
        itemData.addAll(Arrays.asList(arr));
        // Only titles containing 杆径 get a prefilled value: defaultValue if it is non-empty,
        // otherwise the first option, so "10,12" with no default shows 10.
        if (title.contains("杆径")) {
            if (!TextUtils.isEmpty(defaultValue)) {
                tv_value.setText(defaultValue);
                tv_value.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_value.setText(itemData.get(0));
                tv_value.setTextColor(Color.parseColor("#333333"));
            }

        }
        dialogFragment = new CommonSpecificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", itemData);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOndismissListener(new CommonSpecificationDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(String value) {
                if (value!=null&&(!value.equals(""))) {
                    tv_value.setText(value);
                    tv_value.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        tv_value.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (title.equals("诚信等级")) {
                    CommonChooseIntegrityLevelDialog chooseIntegrityLevel = new CommonChooseIntegrityLevelDialog(mContext);
                    // Seeds the dialog with the field's current text, or with a level-0 default
                    // string when the field is empty.
                    String textValue=tv_value.getText().toString().trim();
                    if (TextUtils.isEmpty(textValue)){
                        chooseIntegrityLevel.setData("诚信等级≥ 0 级");
                    }else {
                        chooseIntegrityLevel.setData(textValue);
                    }

                    chooseIntegrityLevel.setOnClickListener(new CommonChooseIntegrityLevelDialog.ClickListenerInterface() {
                        @Override
                        public void select(String value) {
                            tv_value.setText(value);
                            tv_value.setTextColor(Color.parseColor("#333333"));
                        }
                    });
                    chooseIntegrityLevel.show();
                } else {
                    if (!dialogFragment.isAdded()) {
                        dialogFragment.show(((Activity) mContext).getFragmentManager(), "");
                    }
                }
                CommonUtil.hideSoftKeyBoard((Activity) mContext);
            }
        });
    }

    /**
     * 设置text2的显示隐藏
     *
     * @param visibility
     */
    public void setTextViewVisibility(int visibility) {
        tv_2.setVisibility(visibility);
    }

    /**
     * Any text containing the 请选择 placeholder counts as unset and gives an empty string; otherwise
     * returns the trimmed field text.
     */
    public String getResultValue() {
        if (tv_value.getText().toString().trim().contains("请选择")) {
            return "";
        } else {
            return tv_value.getText().toString().trim();
        }
    }

    /**
     * Restores a saved value and ignores empty or placeholder values so the current text stays; it
     * uses common_text_color rather than the #333333 the pickers set.
     */
    public void setTextViewValue(String value) {
        if (!TextUtils.isEmpty(value) && !value.contains("请选择")) {
            tv_value.setText(value);
            tv_value.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
        }
    }

    /**
     * Opens the option fragment from code; does nothing before an options overload has built it,
     * or while it is already added.
     */
    public void dialogShow(){
        if (dialogFragment==null){
            return;
        }
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(((Activity) mContext).getFragmentManager(), "");
        }
    }
}
