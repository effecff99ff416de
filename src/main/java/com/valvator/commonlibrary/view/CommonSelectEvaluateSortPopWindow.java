/*
 * Shows a popup with two sort options, each a row with a label and a check icon; the row at the
 * given index is marked at construction and again by setInitValue. Both marking paths first call
 * initView to reset every row and then style the chosen one, so at most one icon is visible.
 * Tapping a row marks it, reports its index (0 or 1) through OnCheckChangeListener and dismisses.
 * Tapping vwMa only dismisses.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

public class CommonSelectEvaluateSortPopWindow extends PopupWindow {
    private Context context;
    private View view;
    private RelativeLayout rlComprehensive,rlIntegrity;
    private TextView tvComprehensive,tvIntegrity;
    private ImageView ivComprehensive,ivIntegrity;
    private OnCheckChangeListener mOnCheckChangeListener;
    private View vwMa;

    /**
     * comprehensive and integrity are the label texts for the two rows; an index other than 0 or 1
     * leaves neither row marked.
     */
    public CommonSelectEvaluateSortPopWindow(Context context, String comprehensive, String integrity, int index, OnCheckChangeListener onCheckChangeListener) {
        super(context);
        this.context = context;
        view = View.inflate(context, R.layout.common_pop_evaluate_sort, null);
        rlComprehensive = view.findViewById(R.id.rl_comprehensive);
        rlIntegrity = view.findViewById(R.id.rl_integrity);
        tvComprehensive = view.findViewById(R.id.tv_comprehensive);
        tvIntegrity = view.findViewById(R.id.tv_integrity);
        ivComprehensive = view.findViewById(R.id.iv_comprehensive);
        ivIntegrity = view.findViewById(R.id.iv_integrity);
        vwMa = view.findViewById(R.id.vw_ma);

        tvComprehensive.setText(comprehensive);
        tvIntegrity.setText(integrity);

        this.mOnCheckChangeListener = onCheckChangeListener;

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());

        // The reset runs before the switch so only the requested row ends up marked.
        initView();
        switch (index){
            case 0:
                tvComprehensive.setTextColor(Color.parseColor("#333333"));
                ivComprehensive.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvIntegrity.setTextColor(Color.parseColor("#333333"));
                ivIntegrity.setVisibility(View.VISIBLE);
                break;
        }

        rlComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                tvComprehensive.setTextColor(Color.parseColor("#333333"));
                ivComprehensive.setVisibility(View.VISIBLE);
                // The listener is told the new index before dismiss, so it can act while the popup
                // is still showing.
                if(mOnCheckChangeListener!=null){
                    mOnCheckChangeListener.onSelect(0);
                }
                dismiss();
            }
        });

        rlIntegrity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                tvIntegrity.setTextColor(Color.parseColor("#333333"));
                ivIntegrity.setVisibility(View.VISIBLE);
                if(mOnCheckChangeListener!=null){
                    mOnCheckChangeListener.onSelect(1);
                }
                dismiss();
            }
        });

        vwMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Returns both rows to the unmarked look: label colour set and check icons hidden.
     */
    private void initView(){
        tvComprehensive.setTextColor(Color.parseColor("#333333"));
        tvIntegrity.setTextColor(Color.parseColor("#333333"));
        ivComprehensive.setVisibility(View.GONE);
        ivIntegrity.setVisibility(View.GONE);
    }

    /**
     * Re-syncs the mark with a selection the caller holds, without rebuilding the popup; it does
     * not notify the listener.
     */
    public void setInitValue(int index){
        initView();
        switch (index){
            case 0:
                tvComprehensive.setTextColor(Color.parseColor("#333333"));
                ivComprehensive.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvIntegrity.setTextColor(Color.parseColor("#333333"));
                ivIntegrity.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Receives 0 for the first row and 1 for the second.
     */
    public interface OnCheckChangeListener {
        void onSelect(int index);
    }
}
