/*
 * Builds a form row with a label, a required marker and a value text that opens a picker when
 * tapped. The three- and four-argument setTextViewValue overloads split a comma-separated item
 * string, build a new list dialog fragment from it, and wire the click handler. That handler opens
 * an integrity-level dialog for the integrity label and the list fragment for any other label.
 * Both pickers write the chosen text back into tv_value in dark grey. getResultValue treats any
 * value that still contains the placeholder literal as empty. The context is cast to Activity for
 * the fragment manager and keyboard hiding, so it must be an Activity.
 */
package com.valvator.publish.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.dialog.CommonChooseIntegrityLevelDialog;
import com.valvator.commonlibrary.dialog.CommonSpecificationDialogFragment;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.publish.R;

import java.util.ArrayList;
import java.util.Arrays;

public class PublishBuySpinnerView extends LinearLayout {

    private Context mContext;

    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_value;

    /**
     * Replaced on each call to a multi-argument setTextViewValue; stays null until one of them
     * runs.
     */
    private CommonSpecificationDialogFragment dialogFragment;

    /**
     * Handed to the dialog fragment through its arguments bundle under the key "data".
     */
    private ArrayList<String> itemData = new ArrayList<>();

    private boolean isRequired = true;      //是否必填，默认是必填的

    public PublishBuySpinnerView(Context context){
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.publish_buy_spinner_view, this);
        init(view);
    }

    private void init(View view) {
        tv_1 = view.findViewById(com.valvator.commonlibrary.R.id.tv_1);
        tv_2 = view.findViewById(com.valvator.commonlibrary.R.id.tv_2);
        tv_value = view.findViewById(com.valvator.commonlibrary.R.id.tv_value2);
    }

    public void setRequired(boolean required){
        isRequired = required;
        if(isRequired){
            tv_2.setText("*");
        }else{
            tv_2.setText("  ");
        }
    }

    public void setTextViewValue(final String labelValue,String value,String item){
        tv_1.setText(labelValue);
        tv_value.setText(value);
        String[] items = item.split("\\,");
        itemData.clear();
        itemData.addAll(Arrays.asList(items));
        // A fresh fragment and listener are built on every call, so the click handler and
        // dialogShow use the list from the latest call.
        dialogFragment = new CommonSpecificationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", itemData);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOndismissListener(new CommonSpecificationDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss(String str) {  //选择字符串
                // A null or empty result leaves the current value and its colour as they are.
                if(str != null && !str.equals("")){
                    tv_value.setText(str);
                    tv_value.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        tv_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //设定标签值
                if (labelValue.equals("诚信等级")) {
                    // Integrity label: this overload opens the level dialog without seeding it
                    // from the current value.
                    CommonChooseIntegrityLevelDialog dialog = new CommonChooseIntegrityLevelDialog(mContext);
                    dialog.setOnClickListener(new CommonChooseIntegrityLevelDialog.ClickListenerInterface() {
                        @Override
                        public void select(String level) {
                            tv_value.setText(level);
                            tv_value.setTextColor(Color.parseColor("#333333"));
                        }
                    });
                    dialog.show();
                }else{
                    // Skips showing when this fragment is already added, so repeated taps do not
                    // add it twice.
                    if(!dialogFragment.isAdded()){
                        dialogFragment.show(((Activity)mContext).getFragmentManager(), "");
                    }
                }
                //隐藏键盘
                CommonUtil.hideSoftKeyBoard(((Activity)mContext));
            }
        });

    }

    public void setTextViewValue(final String labelValue,String value,String item,String selectValue){
        tv_1.setText(labelValue);
        tv_value.setText(value);
        String[] items = item.split("\\,");
        itemData.clear();
        itemData.addAll(Arrays.asList(items));
        // For this label a value is preselected: selectValue if it is non-empty, otherwise the
        // first item. split always returns at least one element, so get(0) exists even for an
        // empty item string.
        if (labelValue.equals("杆径")) {
            if(!TextUtils.isEmpty(selectValue)){
                tv_value.setText(selectValue);
                tv_value.setTextColor(Color.parseColor("#333333"));
            }else {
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
            public void onDismiss(String str) {  //选择字符串
                if(str != null && !str.equals("")){
                    tv_value.setText(str);
                    tv_value.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
        tv_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //设定标签值
                if (labelValue.equals("诚信等级")) {
                    CommonChooseIntegrityLevelDialog dialog = new CommonChooseIntegrityLevelDialog(mContext);
                    // Seeds the level dialog with the current value, or a default level text when
                    // the value is empty.
                    String levelValue = tv_value.getText().toString().trim();
                    dialog.setData(TextUtils.isEmpty(levelValue) ? "诚信等级≥ 0 级" : levelValue);
                    dialog.setOnClickListener(new CommonChooseIntegrityLevelDialog.ClickListenerInterface() {
                        @Override
                        public void select(String level) {
                            tv_value.setText(level);
                            tv_value.setTextColor(Color.parseColor("#333333"));
                        }
                    });
                    dialog.show();
                }else{
                    if(!dialogFragment.isAdded()){
                        dialogFragment.show(((Activity)mContext).getFragmentManager(), "");
                    }
                }
                //隐藏键盘
                CommonUtil.hideSoftKeyBoard(((Activity)mContext));
            }
        });

    }

    public void setTextViewVisibility(int visibility){
        tv_2.setVisibility(visibility);
    }

    public String getResultValue(){
        // A value still holding the placeholder counts as unselected and yields "".
        if(tv_value.getText().toString().trim().contains("请选择")){
            return "";
        }else{
            return tv_value.getText().toString().trim();
        }
    }

    public void setTextViewValue(String text){
        // Ignores empty text and placeholder text, so the placeholder keeps its styling; any other
        // value is shown in the normal text colour.
        if(!TextUtils.isEmpty(text) && !text.contains("请选择")){
            tv_value.setText(text);
            tv_value.setTextColor(mContext.getResources().getColor(com.valvator.commonlibrary.R.color.common_text_color));
        }
    }

    public void dialogShow(){
        // Does nothing before a multi-argument setTextViewValue has created the fragment.
        if(dialogFragment==null) return;
        if(!dialogFragment.isAdded()){
            dialogFragment.show(((Activity)mContext).getFragmentManager(), "");
        }
    }
}
