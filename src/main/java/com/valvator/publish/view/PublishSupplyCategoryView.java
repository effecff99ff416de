/*
 * Shows a title and a row of scrollable category buttons, one for each StandardProductData entry.
 * setArrayTitles picks between a compact 35dp layout for a single entry and a wrap-content layout
 * with rebuilt buttons for all other counts. Tapping a button selects only that button, reports
 * its entry and scrolls the row toward it.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.StandardProductData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.publish.R;

import java.util.ArrayList;
import java.util.List;

public class PublishSupplyCategoryView extends LinearLayout {

    private TextView titleLabel;
    private HorizontalScrollView scrollView;
    private LinearLayout llTitle;
    private LinearLayout llCate;

    private Context context;
    private OnButtonClickListener listener;

    /**
     * Needs both this view and the scroll view to already have layout params, because their
     * heights are set directly. With exactly one entry no buttons are built, and the scroll row is
     * hidden and given zero height. Any other count, empty included, rebuilds the buttons.
     */
    public void setArrayTitles(List<StandardProductData> arrayTitles) {
        this.arrayTitles = arrayTitles;

        if (arrayTitles.size() == 1) {
            titleLabel.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            scrollView.getLayoutParams().height = 0;
            this.getLayoutParams().height = CommonUtil.dpTopx(context, 35);
        } else {
            titleLabel.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            scrollView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            this.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
            reloadBtnsTitles();
        }
    }


    /**
     * Kept in the same order as btnArray; the index of a button in btnArray finds its entry here.
     */
    private List<StandardProductData> arrayTitles;
    private List<TextView> btnArray;


    private void init() {
        this.setBackgroundColor(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(R.layout.publish_supply_category_view, this, true);
        titleLabel = findViewById(R.id.title_label);
        scrollView = findViewById(R.id.scroll_view);
        llTitle = findViewById(R.id.ll_title);
        llCate = findViewById(R.id.ll_cate);

        btnArray = new ArrayList<>();
        arrayTitles = new ArrayList<>();
    }

    /**
     * Each entry gets a 30dp-tall button with 13dp top and bottom margins, a 10dp right margin and
     * 12dp side padding. Buttons are added to llTitle and btnArray in list order.
     */
    private void reloadBtnsTitles() {
        llTitle.removeAllViews();
        btnArray.clear();

        int padding = CommonUtil.dpTopx(context, 12);
        int space13 = CommonUtil.dpTopx(context, 13);
        int space10 = CommonUtil.dpTopx(context, 10);
        int btnHeight = CommonUtil.dpTopx(context, 30);

        for (StandardProductData standardProduct : arrayTitles) {

            TextView textView = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, btnHeight);
            params.setMargins(0, space13, space10, space13);
            textView.setLayoutParams(params);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setGravity(Gravity.CENTER);
            textView.setText(standardProduct.getPrdName());
            textView.setTextColor(Color.parseColor("#2DC83F"));
            textView.setBackgroundResource(R.drawable.publish_supply_category_view_btn);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickAllBtns((TextView) view);
                }
            });

            llTitle.addView(textView);
            btnArray.add(textView);
        }
    }

    /**
     * Clears the selected state on every button before marking the tapped one, so only one is ever
     * selected.
     */
    private void onClickAllBtns(TextView sender) {
        for (TextView item : btnArray) {
            item.setSelected(false);
        }
        sender.setSelected(true);

        if (listener != null) {
            listener.onButtonClick(arrayTitles.get(btnArray.indexOf(sender)));
        }

        // Scroll so the tapped button is centred, clamped to the end of the row
        int dlt = (sender.getLeft() + sender.getWidth() / 2) - getWidth() / 2;
        if (dlt > 0) {
            if (dlt >= llTitle.getChildAt(llTitle.getChildCount() - 1).getRight() - getWidth()) {
                dlt = llTitle.getChildAt(llTitle.getChildCount() - 1).getRight() - getWidth();
            }
        } else {
            dlt = 0;
        }
        scrollView.scrollTo(dlt, 0);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both shorter constructors chain to the three-argument one, which sets context before init.
     * This ordering matters because reloadBtnsTitles reads the field.
     */
    public PublishSupplyCategoryView(Context context) {
        this(context, null);
    }

    public PublishSupplyCategoryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishSupplyCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public interface OnButtonClickListener {
        void onButtonClick(StandardProductData standardProduct);
    }
}
