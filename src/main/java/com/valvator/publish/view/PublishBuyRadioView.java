/*
 * Builds a form row from an inflated layout with a label, a required marker and three checkboxes
 * that act as a single-choice or multi-choice group. setChooseItemData splits a comma-separated
 * string and writes the parts onto the boxes in list order. onCheckedChanged recolours each box as
 * it toggles and, after setChooseType(true), unchecks the other boxes so one stays checked.
 * getResultValue reads back either one checked text or a slash-joined three-slot string.
 * setTextViewValue can take cb_2 out of the list, so it has to run before setChooseItemData for
 * item texts to land on the right boxes.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.publish.R;

import java.util.ArrayList;
import java.util.Arrays;

public class PublishBuyRadioView extends LinearLayout implements CompoundButton.OnCheckedChangeListener{

    private Context mContext;

    private LinearLayout linear_layout;
    private TextView tv_1;
    private TextView tv_2;
    private CheckBox cb_1;
    private CheckBox cb_2;
    private CheckBox cb_3;

    /**
     * Holds the parts from the last setChooseItemData call; cleared there before each refill, and
     * only its size is read back.
     */
    private ArrayList<String> itemData = new ArrayList<>();

    /**
     * Read only by onCheckedChanged; getResultValue and setCheckBoxCheck take their own mode flag
     * instead of this field.
     */
    private boolean isRadioBtn = false;   //默认为多选

    /**
     * List order decides which item text goes to which box. cb_2 may be removed, and then every
     * loop here skips it.
     */
    private ArrayList<CheckBox> checkBoxList = new ArrayList<>();    //保存checkobox

    /**
     * Only changes the marker text; setChooseItemData decides on hiding by its own parameter, not
     * this field.
     */
    private boolean isRequired = true;  //是否必填，默认是必填的

    public PublishBuyRadioView(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.publish_buy_radio_view, this);
        initView(view);
    }

    //设置是否必填
    public void setRequired(boolean required){
        isRequired = required;
        if(isRequired){
            tv_2.setText("*");
        }else{
            tv_2.setText("  ");
        }
    }

    private void initView(View view) {
        linear_layout = view.findViewById(R.id.my_linear_layout);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        cb_1 = view.findViewById(R.id.cb_1);
        cb_2 = view.findViewById(R.id.cb_2);
        cb_3 = view.findViewById(R.id.cb_3);
        cb_1.setOnCheckedChangeListener(this);
        cb_2.setOnCheckedChangeListener(this);
        cb_3.setOnCheckedChangeListener(this);
        // Distinct tags let onCheckedChanged tell the box just checked apart from the others.
        cb_1.setTag(1);
        cb_2.setTag(2);
        cb_3.setTag(3);
        checkBoxList.add(cb_1);
        checkBoxList.add(cb_2);
        checkBoxList.add(cb_3);
    }

    public void setTextViewValue(String text){
        tv_1.setText(text);
        // For these two labels cb_2 leaves the list, so item index 1 goes to cb_3. The else branch
        // only makes it visible again and does not put it back in the list.
        if (text.equals("报价方式") || text.equals("价格形式")) {
            checkBoxList.remove(cb_2);
            cb_2.setVisibility(GONE);
        } else {
            cb_2.setVisibility(VISIBLE);
        }
    }

    public void setTextViewVisibility(int visibility){
        tv_2.setVisibility(visibility);
    }

    public void setChooseItemData(String labelValue,String item, boolean isRequired){
        String[] items = item.split("\\,");
        String[] mLabels = labelValue.split("\\/");
        itemData.clear();
        itemData.addAll(Arrays.asList(items));
        // Texts are assigned by index with newlines stripped; for example "A,B\n,C" gives A, B and
        // C on the first three listed boxes.
        for (int i = 0; i < itemData.size(); i++) {
            if(checkBoxList != null && checkBoxList.size()>0 && checkBoxList.get(i)!=null){
                checkBoxList.get(i).setText(items[i].replaceAll("\n", ""));
            }
        }
        //兼容  “必须填的问题”
        if (isRequired) {  //如果这行需要必填
            //选项为空的不显示
            for(int i = 0;i< checkBoxList.size();i++){
                // Runs only when the isRequired argument is true: boxes whose text trims to empty
                // are hidden.
                if(checkBoxList.get(i)!=null){
                    if(checkBoxList.get(i).getText().toString().trim() == null || checkBoxList.get(i).getText().toString().trim().equals("")){
                        checkBoxList.get(i).setVisibility(GONE);
                    }
                }
            }
            // When the label contains this literal, the price and address options start out
            // checked.
            if(tv_1.getText().toString().contains("报价必填")){
                for (int i = 0; i < checkBoxList.size(); i++) {
                    if (checkBoxList.get(i).getText().toString().contains("必填价格")||checkBoxList.get(i).getText().toString().contains("必填地址")) {
                        checkBoxList.get(i).setChecked(true);
                    }
                }
            }
        }
    }

    public void setChooseType(boolean isRadioBtn){
        this.isRadioBtn = isRadioBtn;
    }

    public String getResultValue(boolean isRadioBtn){
        // Single-choice mode returns the trimmed text of the first checked box in list order, or
        // "" if none is checked.
        if(isRadioBtn){
            for(CheckBox checkBox : checkBoxList){
                if(checkBox.isChecked()){
                    return ""+checkBox.getText().toString().trim();
                }
            }
            return "";
        }else{
            // Multi-choice mode keeps one slot per fixed option text. Any box whose text matches
            // none of them is ignored.
            String mPriceIsnecessary = "";
            String mAddressIsnecessary = "";
            String mPhotoblenecessary = "";
            for (CheckBox checkBox : checkBoxList) {
                if (checkBox.getText().toString().trim().equals("必填价格")) {
                    if (checkBox.isChecked() == true) {
                        mPriceIsnecessary = "必填价格";
                    } else {
                        mPriceIsnecessary = "";
                    }
                } else if (checkBox.getText().toString().trim().equals("必填地址")) {
                    if (checkBox.isChecked() == true) {
                        mAddressIsnecessary = "必填地址";
                    } else {
                        mAddressIsnecessary = "";
                    }
                } else if (checkBox.getText().toString().trim().equals("必填图片")) {
                    if (checkBox.isChecked() == true) {
                        mPhotoblenecessary = "必填图片";
                    } else {
                        mPhotoblenecessary = "";
                    }
                }

            }
            // Slots are always joined as price/address/photo; for example, price and photo checked
            // gives "必填价格//必填图片", and nothing checked gives "//".
            return  String.format("%s%s%s%s%s",mPriceIsnecessary,
                    new String("/"),mAddressIsnecessary, new String("/"),mPhotoblenecessary);
        }
    }

    /**
     * In radio mode, boxes whose text equals type exactly are checked and all others unchecked.
     * Each change fires onCheckedChanged, which recolours the box.
     */
    public void setCheckBoxCheck(String type, boolean isRadioButton){
        for(int i=0; i<checkBoxList.size(); i++){
            if(isRadioButton){
                if(checkBoxList.get(i).getText().toString().equals(type)){
                    checkBoxList.get(i).setChecked(true);
                }else{
                    checkBoxList.get(i).setChecked(false);
                }
            }else{
                try {
                    String checktype = checkBoxList.get(i).getText().toString();
                    // In multi mode only the photo option is changed, checked when type contains
                    // its text. An empty type leaves every box as it is, and exceptions are
                    // swallowed.
                    if (!TextUtils.isEmpty(type) && checktype.equals("必填图片")) {
                        if (type.contains("必填图片")) {
                            checkBoxList.get(i).setChecked(true);
                        } else {
                            checkBoxList.get(i).setChecked(false);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //checkbox 更换颜色
        CheckBox checkBox = (CheckBox) buttonView;
        // White text for a checked box, the common default colour for an unchecked one.
        if (isChecked) {
            checkBox.setTextColor(Color.WHITE);
        } else {
            checkBox.setTextColor(getResources().getColor(com.valvator.commonlibrary.R.color.common_default_text_color));
        }

        // Unchecking the others calls this listener again with isChecked false, which only
        // recolours, so the calls do not loop.
        if(isRadioBtn){        //单选
            if(checkBoxList != null && isChecked){
                for(CheckBox checkBox1 : checkBoxList ){
                    if( checkBox1.getTag() != checkBox.getTag()){
                        checkBox1.setChecked(false);
                    }
                }
            }
        }

    }
}
