/*
 * Compound view that inflates its layout into itself and turns taps on three sections into calls
 * on one OnItemClickListeners. The owner pushes the current text of each section back in through
 * the three setters. Taps made before a listener is set are dropped, and the setters rely on
 * binding, which only initView creates.
 */
package com.valvator.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.home.R;
import com.valvator.home.databinding.HomeSupplyTopChooseViewBinding;

public class HomeSupplyTopChooseView extends LinearLayout {

    private Context context;
    private OnItemClickListeners onItemClickListeners;
    private HomeSupplyTopChooseViewBinding binding;

    public HomeSupplyTopChooseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeSupplyTopChooseView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The last argument attaches the inflated layout as children of this LinearLayout, so no
        // separate addView is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_supply_top_choose_view, this, true);

        binding.llDiqu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after construction still receives
                // clicks, and a null listener makes the tap a no-op.
                if(onItemClickListeners!=null){
                    onItemClickListeners.onAddress();
                }
            }
        });

        binding.llPinlei.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListeners!=null){
                    onItemClickListeners.onCategory();
                }
            }
        });

        binding.llShuax.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListeners!=null){
                    onItemClickListeners.onChoose();
                }
            }
        });


    }

    public void setAddressValue(String addressValue){
        binding.tvDiqu.setText(addressValue);
    }

    public void setCategoryValue(String category){
        binding.tvPinlei.setText(category);
    }

    public void setChooseValue(String chooseValue){
        binding.tvShaixuan.setText(chooseValue);
    }

    /**
     * Replaces any earlier listener, and passing null stops forwarding for all three sections.
     */
    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners){
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * One callback per tappable section, matched to llDiqu, llPinlei and llShuax in that order.
     */
    public interface OnItemClickListeners{
        void onAddress();
        void onCategory();
        void onChoose();
    }
}
