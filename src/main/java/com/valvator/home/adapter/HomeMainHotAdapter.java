/*
 * RecyclerView adapter that binds HomeViewProductsData items to data-bound product cards. Each
 * card shows a cover image, a video badge, a name, a price and a unit. The cover comes from the
 * media list: the item's prefix plus the chosen file name plus a fixed style query. A price of
 * zero, or one that cannot be parsed, shows 电议 and hides the unit. Tapping a card opens the
 * trading supply page for that item's user product id.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.HomeViewProductsData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeHotProductItemBinding;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeMainHotAdapter extends RecyclerView.Adapter<HomeMainHotAdapter.HotTypeViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor's list when it is non-null; otherwise this empty list makes
     * getItemCount return 0.
     */
    private List<HomeViewProductsData> itemDatas = new ArrayList<>();

    public HomeMainHotAdapter(Context context, List<HomeViewProductsData> itemDatas) {
        if (itemDatas != null) {
            this.itemDatas = itemDatas;
        }
        this.context = context;
    }

    @Override
    public HotTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeHotProductItemBinding homeProductItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.home_hot_product_item, parent, false);
        return new HotTypeViewHolder(homeProductItemBinding);
    }

    @Override
    public void onBindViewHolder(HotTypeViewHolder holder, int position) {


        // Both branches are set because holders are recycled. Only position 0 shows leftView, and
        // a reused holder would otherwise keep its old visibility.
        if (position == 0) {
            holder.binding.leftView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.leftView.setVisibility(View.GONE);
        }
        HomeViewProductsData itemData = itemDatas.get(position);
        List<MapPicMoveData> mapPicMoveList =itemData.getMapPicMove();
        // getMapPicMove is assumed non-null; an empty list hides the video badge and clears the
        // picture.
        if (mapPicMoveList.size() > 0) {
            // When getMapTypeBean returns null, the badge and image are left as the previous bind
            // set them.
            MapPicMoveData mapPicMoves =MmtUtil.getMapTypeBean(mapPicMoveList);
            if(mapPicMoves !=null){
                if(MmtUtil.isVideo(mapPicMoveList)){
                    holder.binding.tvVideo.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.tvVideo.setVisibility(View.GONE);
                }
                String picFiles;
                // Type 1 files go through FileUtil.getPicStrNoSuffix before the prefix is added,
                // while other types use files as-is. With prefix P and file F, the result is P,
                // then F, then the style query.
                if(mapPicMoves.getType() == 1){
                    picFiles=itemData.getPrefix()+ FileUtil.getPicStrNoSuffix(mapPicMoves.getFiles())+"?x-oss-process=style/360-360c";
                }else {
                    picFiles=itemData.getPrefix()+ mapPicMoves.getFiles()+"?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context,picFiles,holder.binding.ivImg);
            }
        } else {
            //首页没视频
            holder.binding.tvVideo.setVisibility(View.GONE);
            holder.binding.ivImg.setImageDrawable(null);
        }
        //产品名称
        holder.binding.tvProductname.setText(itemData.getProductName());
        String buyPrice = itemData.getPrice();
        try {
            // A null or non-numeric price throws here and falls into the catch. For example,
            // "0.00" parses to 0 and shows 电议, while "12.5" is formatted by formatTowDot and the
            // unit reads 元/ plus the unit name.
            Double mDouble = Double.valueOf(Double.parseDouble(buyPrice));
            if (mDouble == 0) {
                holder.binding.tvPrice.setText("电议");
                holder.binding.tvUnit.setVisibility(View.GONE);
            } else {
                //单价
                String productPrice = DecimalUtil.formatTowDot(itemData.getPrice());
                holder.binding.tvPrice.setText(productPrice);
                //单位
                holder.binding.tvUnit.setText("元/"+itemData.getUnitName());
                holder.binding.tvUnit.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            holder.binding.tvPrice.setText("电议");
            holder.binding.tvUnit.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so it captures this position's itemData.
        holder.binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(itemData.getUserProductId());
            }
        });
        // Applies pending binding changes now rather than on the next frame, so a recycled card
        // never shows the old item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach views directly.
     */
    class HotTypeViewHolder extends RecyclerView.ViewHolder {
        HomeHotProductItemBinding binding;

        public HotTypeViewHolder(HomeHotProductItemBinding homeProductItemBinding) {
            super(homeProductItemBinding.getRoot());
            this.binding = homeProductItemBinding;
        }
    }

}
