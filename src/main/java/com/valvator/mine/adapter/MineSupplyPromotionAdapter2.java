/*
 * Backs a ListView-style list of HotProductsData rows, inflating mine_supply_promotion_item once
 * per recycled view and finding its binding again through the view tag. Each row shows name,
 * price, parameters, remaining time, a badge and one cover image picked from the media list. The
 * promotion button opens MineSupplyHotPromotionActivity with the product id and true, and a row
 * tap opens the trading-supply detail. setList copies new rows into the list held from the
 * constructor without notifying the view.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.HotProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineSupplyHotPromotionActivity;
import com.valvator.mine.databinding.MineSupplyPromotionItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSupplyPromotionAdapter2 extends BaseAdapter {

    private Context context;

    /**
     * Field initializers run before the constructor body, so the ArrayList created on the field is
     * always replaced by the caller's list.
     */
    public MineSupplyPromotionAdapter2(Context context, List<HotProductsData> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    private List<HotProductsData> infogy = new ArrayList<HotProductsData>();

    /**
     * The caller's list is emptied and refilled in place. Passing the adapter's own list leaves it
     * empty, because clear runs before addAll. The caller must notify afterwards.
     */
    public void setList(List<HotProductsData> infoList) {
        infogy.clear();
        infogy.addAll(infoList);
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        return infogy.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MineSupplyPromotionItemBinding binding;
        // A new binding is inflated only when there is no view to recycle. Otherwise the binding
        // stored in the tag is reused.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_supply_promotion_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MineSupplyPromotionItemBinding) view.getTag();
        }
        final HotProductsData hotProductsData = (HotProductsData) getItem(position);
        binding.tvName.setText(hotProductsData.getScientificName());

        // The three exact zero strings show "电议". Any other price is joined with "元/" and the unit
        // name as is, with no default unit.
        if (hotProductsData.getPrice().equals("0.00") || hotProductsData.getPrice().equals("0.0") || hotProductsData.getPrice().equals("0")) {
            binding.tvPrice.setText("电议");
        } else {
            binding.tvPrice.setText(hotProductsData.getPrice() + "元/" + hotProductsData.getUnitName());
        }
        // The separate unit view is always hidden, since the price text already carries the unit.
        binding.tvUnit.setVisibility(View.GONE);

        binding.tvParams.setText(hotProductsData.getParams());
        binding.tvTime.setText(hotProductsData.getRemainingTime());

        if (TextUtils.isEmpty(hotProductsData.getIsOGImg()) || hotProductsData.getIsOGImg().equals("0")) {
            binding.ivOgSupply.setVisibility(View.GONE);
        } else {
            binding.ivOgSupply.setVisibility(View.VISIBLE);
        }
        List<MapPicMoveData> mapPicMove = hotProductsData.getMapPicMove();
        // The video tag and the image are reset before loading, so a recycled view does not keep
        // the previous row's media.
        binding.tvVideo.setVisibility(View.GONE);
        binding.ivImg.setImageDrawable(null);
        if (mapPicMove.size() > 0) {
            MapPicMoveData mapBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapBean != null) {
                if (MmtUtil.isVideo(mapPicMove))
                    binding.tvVideo.setVisibility(View.VISIBLE);
                else binding.tvVideo.setVisibility(View.GONE);
                String path;
                // Here the prefix is always prepended, with no "http" check. Type 1 strips the
                // file suffix and other types keep the raw file name, with the style query
                // appended in both cases.
                if (mapBean.getType() == 1) {
                    path = hotProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapBean.getFiles()) + "?x-oss-process=style/360-360c";
                } else {
                    path = hotProductsData.getPrefix() + mapBean.getFiles() + "?x-oss-process=style/360-360c";
                }

                ImageUtil.intoImageView(context, path, binding.ivImg);
            }
        }
        // Both listeners are set again on every getView, so a recycled view always acts on the row
        // currently shown.
        binding.tvPromotion.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineSupplyHotPromotionActivity.show(context, hotProductsData.getUserProductId(), true);
            }
        });
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(hotProductsData.getUserProductId());
            }
        });
        return view;
    }
}
