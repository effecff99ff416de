/*
 * Shows a popup with three ranking options, each a row with a label and a check icon; the chosen
 * row gets a green label and a visible icon, and the others are black with the icon hidden. The
 * constructor and setInitValue mark a row by index after initView resets all three, so at most one
 * is marked. Tapping the first two rows marks the row, reports 0 or 1 through
 * OnCheckChangeListener and dismisses. Tapping the third row marks it and reports 2. Tapping vwMa
 * only dismisses.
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

public class CommonSelectRankPopWindow extends PopupWindow {
    private Context context;
    private View view;
    private RelativeLayout rlComprehensive,rlIntegrity,rlDistance;
    private TextView tvComprehensive,tvIntegrity,tvDistance;
    private ImageView ivComprehensive,ivIntegrity,ivDistance;
    private OnCheckChangeListener mOnCheckChangeListener;
    private View vwMa;

    /**
     * index picks the row marked on open: 0, 1 or 2; any other value leaves all three unmarked.
     */
    public CommonSelectRankPopWindow(Context context, int index, OnCheckChangeListener onCheckChangeListener) {
        super(context);
        this.context = context;
        view = View.inflate(context, R.layout.common_pop_select_rank, null);
        rlComprehensive = view.findViewById(R.id.rl_comprehensive);
        rlIntegrity = view.findViewById(R.id.rl_integrity);
        rlDistance = view.findViewById(R.id.rl_distance);
        tvComprehensive = view.findViewById(R.id.tv_comprehensive);
        tvIntegrity = view.findViewById(R.id.tv_integrity);
        tvDistance = view.findViewById(R.id.tv_distance);
        ivComprehensive = view.findViewById(R.id.iv_comprehensive);
        ivIntegrity = view.findViewById(R.id.iv_integrity);
        ivDistance = view.findViewById(R.id.iv_distance);
        vwMa = view.findViewById(R.id.vw_ma);

        this.mOnCheckChangeListener = onCheckChangeListener;

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());

        // Clears every row before the switch marks the one requested.
        initView();
        switch (index){
            case 0:
                tvComprehensive.setTextColor(Color.parseColor("#43B851"));
                ivComprehensive.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvIntegrity.setTextColor(Color.parseColor("#43B851"));
                ivIntegrity.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDistance.setTextColor(Color.parseColor("#43B851"));
                ivDistance.setVisibility(View.VISIBLE);
                break;
        }
        rlComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                tvComprehensive.setTextColor(Color.parseColor("#43B851"));
                ivComprehensive.setVisibility(View.VISIBLE);
                // The listener may be null, in which case the tap only changes the look and closes
                // the popup.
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
                tvIntegrity.setTextColor(Color.parseColor("#43B851"));
                ivIntegrity.setVisibility(View.VISIBLE);
                if(mOnCheckChangeListener!=null){
                    mOnCheckChangeListener.onSelect(1);
                }
                dismiss();
            }
        });

        // Marks the third row and reports index 2 through the same listener.
        rlDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initView();
                tvDistance.setTextColor(Color.parseColor("#43B851"));
                ivDistance.setVisibility(View.VISIBLE);
                if(mOnCheckChangeListener!=null){
                    mOnCheckChangeListener.onSelect(2);
                }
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
     * Unmarked look for all three rows: black labels and hidden check icons.
     */
    private void initView(){
        tvComprehensive.setTextColor(Color.parseColor("#000000"));
        tvIntegrity.setTextColor(Color.parseColor("#000000"));
        tvDistance.setTextColor(Color.parseColor("#000000"));
        ivComprehensive.setVisibility(View.GONE);
        ivIntegrity.setVisibility(View.GONE);
        ivDistance.setVisibility(View.GONE);
    }

    /**
     * Re-syncs the mark with a selection the caller holds, without firing the listener;
     * out-of-range values clear every mark.
     */
    public void setInitValue(int index){
        initView();
        switch (index){
            case 0:
                tvComprehensive.setTextColor(Color.parseColor("#43B851"));
                ivComprehensive.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvIntegrity.setTextColor(Color.parseColor("#43B851"));
                ivIntegrity.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDistance.setTextColor(Color.parseColor("#43B851"));
                ivDistance.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Receives 0, 1 or 2, matching the row order used by the constructor's index and by
     * setInitValue.
     */
    public interface OnCheckChangeListener {
        void onSelect(int index);
    }
}
