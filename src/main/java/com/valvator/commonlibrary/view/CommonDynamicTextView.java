package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.R;

/**
 * Price range input with a left and a right field. It reports to the listener only whether at
 * least one field has text. Subclasses may inflate their own layout holding the same ids.
 */
public class CommonDynamicTextView extends LinearLayout {
    private TextView tv_1,tv_2,tv_left_unit,tv_right_unit;
    private LinearLayout ll_value_1,ll_value_2;
    private EditText et_value_1,et_value_2;
    private Context mContext;
    private boolean isoneFous=false;
    private boolean istwoFous=false;
    private boolean isAuto=true;

    public CommonDynamicTextView(Context context) {
        this(context, R.layout.common_dynamic_text_view);
    }

    protected CommonDynamicTextView(Context context, int layoutRes) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View mView = inflater.inflate(layoutRes, this);
        initView(mView);
    }
    public void setAuto(boolean auto) {
        isAuto = auto;
    }
    public void setRequired(boolean required) {
        isRequired = required;
        if (isRequired){
            tv_2.setText("*");
        }else {
            tv_2.setText("  ");
        }
    }

    private boolean isRequired =true;
    private void initView(View mView) {
        tv_1 = mView.findViewById(R.id.tv_1);
        tv_2 = mView.findViewById(R.id.tv_2);
        tv_left_unit = mView.findViewById(R.id.tv_left_unit);
        tv_right_unit = mView.findViewById(R.id.tv_right_unit);
        et_value_1 = mView.findViewById(R.id.ed_value_1);
        et_value_2 = mView.findViewById(R.id.ed_value_2);
        ll_value_1 = mView.findViewById(R.id.ll_value_1);
        ll_value_2 = mView.findViewById(R.id.ll_value_2);
        et_value_1.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // While auto is on, the left text is shown as the right field's hint. An empty
                 // right field then reads as "same as left", which matches how getResultValue and
                 // getCheckRightValue fall back to the left value.
                 if(isAuto)et_value_2.setHint(et_value_1.getText().toString().trim());
             }

             @Override
             public void afterTextChanged(Editable s) {
                 dealPrice(et_value_1,s);

                 boolean newLeftHasValue = !TextUtils.isEmpty(s.toString().trim());

                 // The listener fires only when this field flips between empty and non-empty, not
                 // on every keystroke.
                 if (leftHasValue!=newLeftHasValue){
                     leftHasValue = newLeftHasValue;
                     notifyValueChanged();
                 }
             }
         });
        et_value_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                dealPrice(et_value_2,s);

                boolean newRightHasValue = !TextUtils.isEmpty(s.toString().trim());

                if (rightHasValue!=newRightHasValue){
                    rightHasValue = newRightHasValue;
                    notifyValueChanged();
                }
            }
        });
        et_value_1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tv_left_unit.setTextColor(mContext.getResources().getColor(R.color.common_red_color));
                    tv_right_unit.setTextColor(mContext.getResources().getColor(R.color.common_red_color));
                    // The two focus flags keep both unit labels red while either field has focus.
                    // The labels return to the default colour only when neither has focus.
                    isoneFous=true;
                }else {
                    isoneFous=false;
                    if(!istwoFous){
                        tv_left_unit.setTextColor(mContext.getResources().getColor(R.color.common_default_bt_tx_color));
                        tv_right_unit.setTextColor(mContext.getResources().getColor(R.color.common_default_bt_tx_color));
                    }

                }


            }
        });

        et_value_2.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    tv_left_unit.setTextColor(mContext.getResources().getColor(R.color.common_red_color));
                    tv_right_unit.setTextColor(mContext.getResources().getColor(R.color.common_red_color));
                    et_value_2.setTextColor(Color.parseColor("#333333"));
                    istwoFous=true;
                }else {
                    istwoFous=false;
                    if(!isoneFous){
                        tv_left_unit.setTextColor(mContext.getResources().getColor(R.color.common_default_bt_tx_color));
                        tv_right_unit.setTextColor(mContext.getResources().getColor(R.color.common_default_bt_tx_color));
                    }
                }


            }
        });
    }
    /**
     * Normalizes a typed price. Each setText here re-enters the field's watcher, so dealPrice runs
     * again on the corrected text.
     */
    private void dealPrice(EditText et, Editable s) {
        try {
            String tempPrice = s.toString();
            if (TextUtils.isEmpty(tempPrice)) {
                return;
            }
            // Any text starting with "." is replaced whole by "0." with the cursor after it, e.g.
            // ".5" becomes "0.".
            if (tempPrice.startsWith(".")) {
                tempPrice = "0.";
                et.setText("0.");
                et.setSelection(2);
            } else if (tempPrice.length() > 0) {
                if (!MmtUtil.isOnlyPointNumber(tempPrice)) {
                    MessageUtil.showToast("最多输入两位小数");
                    // A rejected entry loses only its last character, which assumes the bad
                    // character was just typed at the end.
                    tempPrice = tempPrice.substring(0, tempPrice.length() - 1);
                    et.setText(tempPrice);
                    et.setSelection(tempPrice.length());
                }

                // Drops a leading zero from two-character entries other than "0.", e.g. "05"
                // becomes "5".
                if (tempPrice.length() == 2 && tempPrice.startsWith("0") && !tempPrice.endsWith(".")) {
                    tempPrice = tempPrice.substring(1, tempPrice.length());
                    et.setText(tempPrice);
                    et.setSelection(tempPrice.length());
                }
            }
            // Text that Double.parseDouble rejects throws here. It is caught below and only
            // logged, so the text stays as typed.
            double value = Double.parseDouble(tempPrice);
            // Values above 10,000,000 lose their last character, e.g. "100000001" becomes
            // "10000000".
            if (value > 10000000) {
                MessageUtil.showToast("输入已达上限");
                tempPrice = tempPrice.substring(0, tempPrice.length() - 1);
                et.setText(tempPrice);
                et.setSelection(tempPrice.length());
            }
            if (et==et_value_1 && TextUtils.isEmpty(et_value_2.getText().toString().trim()) && isAuto){
                et_value_2.setHint(et_value_1.getText().toString().trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached emptiness of each field. The watchers compare against these so the listener only
     * hears about changes.
     */
    private boolean leftHasValue = false;
    private boolean rightHasValue = false;

    private void notifyValueChanged() {
        if (valueChangeListener!=null){
            valueChangeListener.onValueChanged(leftHasValue || rightHasValue);
        }
    }


    private OnValueChangeListener valueChangeListener;
    /**
     * A newly set listener is told the current state at once, computed from the trimmed field
     * texts.
     */
    public void setOnValueChangeListener(OnValueChangeListener listener){
        this.valueChangeListener = listener;
        if (valueChangeListener!=null){
            valueChangeListener.onValueChanged(!TextUtils.isEmpty(et_value_1.getText().toString().trim())|| !TextUtils.isEmpty(et_value_2.getText().toString().trim()));
        }
    }

    /**
     * setText already fires the watchers, which may notify. The flags are then recomputed from the
     * raw arguments without trimming, and the listener is notified again unconditionally.
     */
    public void setEditTextValue(String leftValue,String rightValue){
        et_value_1.setText(leftValue);
        et_value_2.setText(rightValue);
        et_value_1.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
        et_value_2.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
        leftHasValue = !TextUtils.isEmpty(leftValue);
        rightHasValue = !TextUtils.isEmpty(rightValue);
        notifyValueChanged();
    }

    /**
     * Writes only the two unit labels. The EditText hints are not touched.
     */
    public void setEditTextHintValue(String leftValue,String rightValue){
        tv_left_unit.setText(leftValue);
        tv_right_unit.setText(rightValue);
    }

    public void setTextViewValue(String tv1){
        tv_1.setText(tv1);
    }

    public void setTextViewVisibility(int visibility){
        tv_2.setVisibility(visibility);
    }

    /**
     * Returns "left-right", using left for an empty right, e.g. "100","" gives "100-100" and
     * "100","200" gives "100-200". Both fields empty gives "-".
     */
    public String getResultValue(){
        String tempLeft = et_value_1.getText().toString().trim();
        String tempRight = et_value_2.getText().toString().trim();
        return tempLeft+"-"+(TextUtils.isEmpty(tempRight) ? tempLeft : tempRight);
    }

    /**
     * Returns -1 for an empty field. Text that is not a number throws NumberFormatException.
     */
    public double getCheckleftValue(){
        String tempLeft = et_value_1.getText().toString().trim();
        return !TextUtils.isEmpty(tempLeft) ? Double.parseDouble(tempLeft) : -1;
    }
    public String getleftValue(){
        return et_value_1.getText().toString().trim();
    }
    public String getRightValue(){
        return et_value_2.getText().toString().trim();
    }

    /**
     * Falls back to the left value when the right field is empty. Returns -1 only when both are
     * empty.
     */
    public double getCheckRightValue(){
        String tempRight = et_value_2.getText().toString().trim();
        double value = -1;
        if (TextUtils.isEmpty(tempRight)){
            String tempLeft = et_value_1.getText().toString().trim();
            value = !TextUtils.isEmpty(tempLeft) ? Double.parseDouble(tempLeft) : -1;
        }else {
            value = Double.parseDouble(tempRight);
        }
        return value;
    }

    public void setEditTextHint(String hint){
        tv_left_unit.setText(hint);
        tv_right_unit.setText(hint);
    }

    public EditText getLeftEdit(){
        return et_value_1;
    }

    public interface OnValueChangeListener{
        void onValueChanged(boolean hasValue);
    }
}
