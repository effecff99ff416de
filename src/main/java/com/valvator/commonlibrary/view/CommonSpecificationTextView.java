/*
 * Compound form row that inflates a layout into this LinearLayout, showing a label (tv_1), a
 * second text view whose visibility callers can toggle, and an editable value field. A TextWatcher
 * attached in initView rewrites the field as the user types: it drops the leading zero from
 * two-character input, cuts input longer than 50 characters, and strips commas while the label
 * reads "品牌". Callers fill the label and value through the setters and read back the trimmed value
 * with getResultValue.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.utils.MessageUtil;

public class CommonSpecificationTextView extends LinearLayout {
    private Context mContext;
    private TextView tv_1;
    private TextView tv_2;
    private EditText et_value_1;

    public CommonSpecificationTextView(Context context) {
        super(context);
        mContext = context;
        // Inflating with this as the root attaches the layout's children to this LinearLayout,
        // which is why initView can look them up by id.
        View inflate = LayoutInflater.from(context).inflate(R.layout.common_specification_text_view, this);
        initView(inflate);
    }

    private void initView(View inflate) {
        tv_1 = inflate.findViewById(R.id.tv_1);
        tv_2 = inflate.findViewById(R.id.tv_2);
        et_value_1 = inflate.findViewById(R.id.ed_value_1);

        et_value_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each setText below fires afterTextChanged again on the rewritten text. The
                // rewritten text no longer meets the condition that changed it, so the re-entry
                // ends after one extra pass.
                try {
                    String inputText = et_value_1.getText().toString();
                    if (TextUtils.isEmpty(inputText)){
                        return;
                    }
                    // Two characters only: "05" becomes "5" and "00" becomes "0", while "0." is
                    // kept so a decimal can be typed.
                    if (inputText.length() == 2 && inputText.startsWith("0") && !inputText.endsWith(".")) {
                        inputText = inputText.substring(1, inputText.length());
                        et_value_1.setText(inputText);
                        // setText moves the cursor, so it is put back at the end after every
                        // rewrite.
                        et_value_1.setSelection(inputText.length());
                    }
                    // Example: 51 characters keep the first 50. The return skips the comma step in
                    // this pass, but the re-entry from setText runs it on the cut text.
                    if (inputText.length() > 50) {
                        MessageUtil.showToast("输入已达上限");
                        inputText = inputText.substring(0, 50);
                        et_value_1.setText(inputText);
                        et_value_1.setSelection(inputText.length());
                        return;
                    }
                    // Commas are removed only when the label text is exactly "品牌": "a,b" becomes
                    // "ab".
                    if (tv_1.getText().toString().equals("品牌") && inputText.contains(",")) {
                        inputText = inputText.replaceAll(",", "");
                        et_value_1.setText(inputText);
                        et_value_1.setSelection(inputText.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * setText here also fires the watcher, so values set in code go through the same rewriting.
     * The text colour is reset to common_text_color.
     */
    public void setEditTextValue(String left, String right) {

        et_value_1.setText(left);
        et_value_1.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
    }

    public void setTextViewValue(String left) {

        tv_1.setText(left);
    }


    public void setTextViewVisibility(int visibility) {
        tv_2.setVisibility(visibility);
    }

    /**
     * Leading and trailing spaces are dropped; an empty field yields an empty string.
     */
    public String getResultValue() {
        return et_value_1.getText().toString().trim();
    }

    /**
     * Returns the field itself, so callers can add their own listeners next to the one added in
     * initView.
     */
    public EditText getLeftEdit() {
        return et_value_1;
    }

}
