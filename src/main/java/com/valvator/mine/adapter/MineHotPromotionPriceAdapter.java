/*
 * Backs a list or grid of promotion price options with a BaseAdapter that reuses row views by
 * keeping each row's binding in the view's tag. Each row shows selected or unselected artwork from
 * the item's isSelected flag, a struck-through original price next to the user's price, an
 * optional recommendation badge, the duration, and saving and discount texts that are hidden when
 * empty. The list is held by reference, so changes to selection state are shown only after the
 * caller asks the adapter to redraw.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.PriceListData;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineHotPromotionPriceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineHotPromotionPriceAdapter extends BaseAdapter {
    private List<PriceListData> hotPromotionBeans = new ArrayList<>();
    private Context context;

    public MineHotPromotionPriceAdapter(Context context, List<PriceListData> hotPromotionBeans) {
        this.context = context;
        // The caller's list is stored as is, with no null check, so a null list would fail on the
        // first getCount.
        this.hotPromotionBeans = hotPromotionBeans;
    }

    @Override
    public int getCount() {
        return hotPromotionBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return hotPromotionBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MineHotPromotionPriceItemBinding binding;
        // A new row inflates its binding and stores it as the tag; a recycled row gets the same
        // binding back from the tag, which keeps the cast below valid.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_hot_promotion_price_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MineHotPromotionPriceItemBinding) view.getTag();
        }
        PriceListData bean = hotPromotionBeans.get(i);
        // Both branches set a background, so a recycled row never keeps another option's selection
        // artwork.
        if (bean.isSelected()) {
            binding.ivSelectbg.setBackgroundResource(R.mipmap.icon_promotion_seltct);
        } else {
            binding.ivSelectbg.setBackgroundResource(R.mipmap.icon_promotion_unseltct);
        }
        binding.tvOriginalPrice.setText(bean.getOriginalPrice());
        binding.tvPrice.setText(bean.getUserPrice());
        // Strike-through is added to the paint's existing flags.
        binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // isRecommend is dereferenced directly, so it must be non-null; only "1" shows the badge.
        if (bean.getIsRecommend().equals("1")) {
            binding.ivRecommended.setVisibility(View.VISIBLE);
        } else {
            binding.ivRecommended.setVisibility(View.GONE);
        }
        binding.tvDate.setText(bean.getDuration());
        String userSavePrice = bean.getUserSavePrice();
        // An empty saving text hides its whole container rather than showing a blank value.
        if (TextUtils.isEmpty(userSavePrice)) {
            binding.llSheng.setVisibility(View.GONE);
        } else {
            binding.tvSheng.setText(userSavePrice);
            binding.llSheng.setVisibility(View.VISIBLE);
        }
        //userDiscount
        String userDiscount = bean.getUserDiscount();
        // The discount label follows the same rule: hidden when empty, otherwise shown with the
        // text.
        if (TextUtils.isEmpty(userDiscount)) {
            binding.tvDiscounts.setVisibility(View.GONE);
        } else {
            binding.tvDiscounts.setText(userDiscount);
            binding.tvDiscounts.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
