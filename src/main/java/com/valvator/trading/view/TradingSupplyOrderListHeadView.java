/*
 * Header bar with a back button and two tabs, supply and buy, that switch selection. On creation
 * it inflates the layout through data binding and may pad the top by an amount derived from the
 * status bar height. It then wires the three clicks to a TopHeadViewListeners callback. The
 * isSupply field holds the selected tab. Clicks restyle the tabs and notify only when the
 * selection changes.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingSupplyOrderListHeadViewBinding;

public class TradingSupplyOrderListHeadView extends RelativeLayout {
    private TradingSupplyOrderListHeadViewBinding binding;
    private Context context;
    private TopHeadViewListeners topHeadViewListeners;

    /**
     * This is an overload by parameter type, not View's own setter. A View.OnClickListener passed
     * here goes to the framework method instead. Each callback checks for null, so it can be set
     * later or not at all.
     */
    public void setOnClickListener(TopHeadViewListeners topHeadViewListeners) {
        this.topHeadViewListeners = topHeadViewListeners;

    }

    /**
     * Supply is selected at start; the layout is expected to show that tab styled as selected.
     */
    private Boolean isSupply=true;





    public TradingSupplyOrderListHeadView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public TradingSupplyOrderListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.trading_supply_order_list_head_view, this, true);
        //设置状态栏高度
        int height= CommonUtil.getStatusBarHeight(context)-CommonUtil.dpTopx(context,10);
        if(height>CommonUtil.dpTopx(context,30)) {
            binding.rlHead.setPadding(0, height, 0, 0);
        }
        binding.ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(topHeadViewListeners!=null){
                    topHeadViewListeners.back();
                }
            }
        });
        binding.tvSupply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when switching tabs, so tapping the tab already selected neither
                // restyles nor calls supply() again.
                if(!isSupply){
                    isSupply=true;
                    binding.tvSupply.setBackground(getResources().getDrawable(R.drawable.trading_supply_order_list_head_view_select));
                    binding.tvBuy.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    binding.tvSupply.setTextColor(Color.parseColor("#000000"));
                    binding.tvBuy.setTextColor(Color.parseColor("#666666"));
                    if(topHeadViewListeners!=null){
                        topHeadViewListeners.supply();
                    }
                }

            }
        });
        binding.tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the supply tab: only a switch away from supply restyles both tabs and
                // calls buy().
                if(isSupply){
                    isSupply=false;
                    binding.tvBuy.setBackground(getResources().getDrawable(R.drawable.trading_supply_order_list_head_view_select));
                    binding.tvSupply.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    binding.tvBuy.setTextColor(Color.parseColor("#000000"));
                    binding.tvSupply.setTextColor(Color.parseColor("#666666"));
                    if(topHeadViewListeners!=null){
                        topHeadViewListeners.buy();
                    }
                }
            }
        });
    }

    /**
     * All three callbacks run on the click that triggers them; supply() and buy() fire only after
     * the tab styles have been updated.
     */
    public interface  TopHeadViewListeners{
        void back();
        void supply();
        void buy();
    }
}
