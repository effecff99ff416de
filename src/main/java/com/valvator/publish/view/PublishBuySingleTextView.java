/*
 * Builds a form row with a label, a required marker and one EditText whose watcher rewrites input
 * as it is typed. It drops a leading zero, caps the length at 50 characters, and removes commas
 * when the label is the brand label. getResultValue returns the trimmed text.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.publish.R;

/**
 * 自定义组合控件：求购发布单行输入控件
 */

public class PublishBuySingleTextView extends LinearLayout {

    private Context mContext;

    private TextView tv_1;
    private TextView tv_2;
    private EditText et_value_1; //只有一项

    private boolean isRequired = true;  //是否必填，默认是必填的

    public PublishBuySingleTextView(Context context){
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.publish_buy_single_text_view, this);
        initView(view);
    }

    public void setRequired(boolean required){
        isRequired = required;
        if(isRequired){
            tv_2.setText("*");
        }else{
            tv_2.setText("  ");
        }
    }

    private void initView(View view) {
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        et_value_1 = view.findViewById(R.id.ed_value_1);

        et_value_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText inside afterTextChanged runs this watcher again on the new text.
                // The second pass finds nothing to change and stops.
                try {
                    String temp = et_value_1.getText().toString();
                    if (TextUtils.isEmpty(temp)) {
                        return;
                    }
                    // Drops a leading zero from two-character input: "05" becomes "5", while "0."
                    // stays as typed.
                    if (temp.length()==2 && temp.startsWith("0") && !temp.endsWith(".")) {
                        temp = temp.substring(1, temp.length());
                        et_value_1.setText(temp);
                        et_value_1.setSelection(temp.length());
                    }
                    // Cuts the text to its first 50 characters and shows a toast. The comma check
                    // is in an else branch, so over-long text from the brand field has its commas
                    // removed on the re-entry pass that setText triggers.
                    if (temp.length() > 50) {
                        MessageUtil.showToast("输入已达上限");
                        temp = temp.substring(0, 50);
                        et_value_1.setText(temp);
                        et_value_1.setSelection(temp.length());
                    } else if(tv_1.getText().toString().equals("品牌")) {
                        if (temp.contains(",")) {
                            temp = temp.replaceAll(",", "");
                            et_value_1.setText(temp);
                            et_value_1.setSelection(temp.length());
                        }
                    }
                } catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });

    }

    /**
     * Sets the text, which passes through the watcher above, and switches it to the normal text
     * colour.
     */
    public void setEditTextValue(String value,String hint){
        et_value_1.setText(value);
        et_value_1.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
    }

    public void setTextViewValue(String text){
        tv_1.setText(text);
    }

    public void setTextViewVisibility(int visibility){
        tv_2.setVisibility(visibility);
    }

    public String getResultValue(){
        return et_value_1.getText().toString().trim();
    }

    /**
     * Exposes the inner EditText so callers can work on it directly, for example to add their own
     * listeners.
     */
    public EditText getLeftEdit(){
        return this.et_value_1;
    }
}
