/*
 * Shows a title row with three check boxes, sets their labels, visibility and checked state from
 * strings, and reads the result back as strings. checkBoxList holds the boxes in display order,
 * and every setter and getter walks it. Removing a box from it, as setTextViewValue does for two
 * titles, shifts which value each later call maps to which box. onCheckedChanged recolors boxes
 * and, in single-choice mode, unchecks the others. Call setTextViewValue before setChooseItemData
 * so that the removal is in place when labels are assigned.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CommonDynamicRadioView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the values split by the last setChooseItemData call.
     */
    private ArrayList<String> itemData = new ArrayList<String>();
    private LinearLayout linear_layout;
    private TextView tv_1, tv_2;
    private CheckBox cb_1,cb_2,cb_3;
    private boolean isRadioBtn = false;//true为单选，false为多选
    private Context mContext;
    /**
     * Boxes that take part in labeling and results; it starts with all three in display order.
     */
    private ArrayList<CheckBox> checkBoxList = new ArrayList<CheckBox>();

    public CommonDynamicRadioView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.common_dynamic_radio_view, this);

        initView(view);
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

        // Each box gets its own tag so onCheckedChanged can tell the clicked box apart from the
        // others.
        cb_1.setTag(1);
        cb_2.setTag(2);
        cb_3.setTag(3);

        checkBoxList.add(cb_1);
        checkBoxList.add(cb_2);
        checkBoxList.add(cb_3);
    }

    /**
     * 设置第一个TextView的值
     *
     * @param str
     */
    public void setTextViewValue(String str) {
        tv_1.setText(str);
        // For these two titles cb_2 leaves checkBoxList, so it is never labeled, checked or read
        // again; the else branch shows it but does not add it back.
        if (str.equals("报价方式")||str.equals("价格形式")){
            checkBoxList.remove(cb_2);
            cb_2.setVisibility(GONE);
        }else {
            cb_2.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置第二个TextView的显示或隐藏
     *
     * @param visibility
     */
    public void setTextViewVisibility(int visibility) {
        tv_2.setVisibility(visibility);
    }

    /**
     * 设置CheckBox的值
     *
     * @param text
     * @param needExtraRequestTag  是否带有必填标签
     */
    public void setChooseItemData(String text,String values, boolean needExtraRequestTag) {
        // Values are comma-separated and assigned by list position: with cb_2 removed, "A,B"
        // labels cb_1 with A and cb_3 with B. Newlines inside a value are stripped from the label.
        String[] arr = values.split("\\,");
        text.split("\\/");

        itemData.clear();
        itemData.addAll(Arrays.asList(arr));
        for (int i = 0; i < itemData.size(); i++) {
            if (checkBoxList != null && checkBoxList.size() > 0&&checkBoxList.get(i)!=null) {
                    checkBoxList.get(i).setText(arr[i].replaceAll("\n",""));
            }

        }
        // In this mode, any box left without a label is hidden, so giving fewer values than boxes
        // hides the extra boxes.
        if (needExtraRequestTag){
            for (int i = 0; i <checkBoxList.size() ; i++) {
                if (checkBoxList.get(i)!=null){
                    if (checkBoxList.get(i).getText().toString().trim()==null||checkBoxList.get(i).getText().toString().trim().equals("")){
                        checkBoxList.get(i).setVisibility(GONE);
                    }
                }
            }
            // When the title contains 报价必填, the boxes labeled 必填价格 or 必填地址 start out checked.
            if (tv_1.getText().toString().contains("报价必填")){
                for (int i = 0; i < checkBoxList.size() ; i++) {
                    if (checkBoxList.get(i).getText().toString().contains("必填价格")||checkBoxList.get(i).getText().toString().contains("必填地址")){
                        checkBoxList.get(i).setChecked(true);
                    }
                }
            }
        }

    }

    /**
     * @param isRadioBtn 是否设置为单选
     */
    public void setChooseType(boolean isRadioBtn) {
        this.isRadioBtn = isRadioBtn;
    }

    /**
     * With isPrice, returns the trimmed label of the first checked box in list order, or an empty
     * string if none is checked. Otherwise returns the three tag labels joined by slashes, each
     * empty unless its box is checked. For example, price and image checked gives "必填价格//必填图片".
     */
    public String getResultValue(boolean isPrice) {
        if (isPrice) {
            for (CheckBox checkBox : checkBoxList) {
                    if (checkBox.isChecked()) {
                        return "" + checkBox.getText().toString().trim();
                    }
            }
        } else {
            String priceTag = "";
            String areaTag = "";
            String imgTag ="";
            for (CheckBox checkBox : checkBoxList) {
                if (checkBox.getText().toString().trim().equals("必填价格")) {
                    priceTag = checkBox.isChecked() ? "必填价格" : "";
                } else if (checkBox.getText().toString().trim().equals("必填地址")) {
                    areaTag = checkBox.isChecked() ? "必填地址" : "";
                }else if (checkBox.getText().toString().trim().equals("必填图片")) {
                    imgTag = checkBox.isChecked() ? "必填图片" : "";
                }
            }
            return priceTag + new String("/") + areaTag+ new String("/") + imgTag;
        }
        return "";
    }

    /**
     * With isPrice, checks exactly the boxes whose label equals value and unchecks the rest.
     * Otherwise, only the 必填图片 box is touched, and only for a non-empty value: it is checked if
     * value contains that label. The other boxes keep their state.
     */
    public void setCheckBoxCheck(String value, boolean isPrice) {
        for (int i=0; i< checkBoxList.size(); i++) {
            if (isPrice) {
                if (checkBoxList.get(i).getText().toString().equals(value)) {
                    checkBoxList.get(i).setChecked(true);
                } else {
                    checkBoxList.get(i).setChecked(false);
                }
            }else {
                try {
                    String text=checkBoxList.get(i).getText().toString();;
                    if (TextUtils.isEmpty(value)==false&&text.equals("必填图片")){
                        if (value.contains("必填图片")){
                            checkBoxList.get(i).setChecked(true);
                        } else {
                            checkBoxList.get(i).setChecked(false);
                        }

                    }
                }catch (Exception e){

                }

            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked boxes get white text and unchecked ones the default text color.
        if (isChecked) {
            ((CheckBox) buttonView).setTextColor(Color.WHITE);
        }else {
            ((CheckBox) buttonView).setTextColor(getResources().getColor(R.color.common_default_text_color));
        }
        // In single-choice mode, checking one box unchecks all others; each uncheck re-enters this
        // method with isChecked false and only recolors, so it does not loop.
        if (isRadioBtn&&checkBoxList!=null) {
            if (isChecked) {
                for (CheckBox checkBox : checkBoxList) {
                    // Tags are compared by reference; autoboxing the small ints 1 to 3 yields
                    // cached Integer instances, so equal tags are the same object.
                    if (checkBox.getTag() != ((CheckBox) buttonView).getTag()) {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
    }
}
