/*
 * Fills recommended-shop product cards in a RecyclerView through CommonHeadRecyclerAdapter, whose
 * onCreate and onBind hooks inflate TradingSupplyRecShopItemBinding and fill it from
 * ShopProductRecData. Each card shows an image, price and name, and opens the supply screen for
 * its userProductId when tapped.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingSupplyRecShopItemBinding;
import com.valvator.trading.model.ShopProductRecData;

public class TradingSupplyRecShopAdapter extends CommonHeadRecyclerAdapter<ShopProductRecData> {

    private Context context;

    public TradingSupplyRecShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and without attaching, so RecyclerView adds the view
        // itself.
        TradingSupplyRecShopItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trading_supply_rec_shop_item, parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder mHolder, int position, final ShopProductRecData data) {
        // The image URL is picked out of the imgs string by MmtUtil.extractLatestHttpUrlWithRegex.
        ImageUtil.intoImageView(context, MmtUtil.extractLatestHttpUrlWithRegex(data.getImgs()), ((MyHolder) mHolder).binding.ivGood);
        // An empty price or the strings "0.00", "0.0" or "0" show "电议" without parsing.
        if (TextUtils.isEmpty(data.getPrice()) || data.getPrice().equals("0.00") || data.getPrice().equals("0.0") || data.getPrice().equals("0")) {
            ((MyHolder) mHolder).binding.tvGoodsPrice.setText("电议");
        } else {
            // Any other price is parsed and formatted by DecimalUtil.formatTowDot with a "￥"
            // prefix. Any exception, e.g. from a price of "abc", falls back to "电议".
            try {
                double price = Double.parseDouble(data.getPrice());
                String price2 = DecimalUtil.formatTowDot(price);
                ((MyHolder) mHolder).binding.tvGoodsPrice.setText("￥" + price2);
            } catch (Exception e) {
                ((MyHolder) mHolder).binding.tvGoodsPrice.setText("电议");
            }
        }
        // The name is set when present and cleared otherwise.
        if (!TextUtils.isEmpty(data.getProductName())) {
            ((MyHolder) mHolder).binding.tvGoodsName.setText(data.getProductName());
        } else {
            ((MyHolder) mHolder).binding.tvGoodsName.setText("");
        }
        ((MyHolder) mHolder).binding.llGoods.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the supply screen for the product ID captured from this item's data.
                ARouterUtil.showTradingSupplyActivity(data.getUserProductId());
            }
        });
    }
    /**
     * Keeps the binding so onBind can reach the card's views after casting the base holder.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<ShopProductRecData>.Holder {

        TradingSupplyRecShopItemBinding binding;

        public MyHolder(TradingSupplyRecShopItemBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }
}
