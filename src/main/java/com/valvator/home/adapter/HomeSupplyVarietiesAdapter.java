/*
 * Binds supply product cards in a RecyclerView. Each card is half of the screen width after a 40
 * dp margin is taken off, and has a square image area. Binding picks a cover from the product's
 * media list through MmtUtil, builds its URL, and shows a play icon for video. It then sets the
 * badges, the spec line, and the price or a fixed no-price text. It also sets the view count and a
 * tap that opens the trading page by user product id. The constructor keeps the caller's list
 * reference, or an empty list when given null.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SuppProductsData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeSupplyVarietiesItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeSupplyVarietiesAdapter extends RecyclerView.Adapter<HomeSupplyVarietiesAdapter.MyViewHolder> {

    private Context                         context;
    private List<SuppProductsData> mTeams = new ArrayList<>();
    /**
     * Card width in pixels, computed once in the constructor, so later screen-size changes are not
     * picked up. For example, a 1080 px screen where dpTopx(context,40) returns 120 gives (1080 -
     * 120) / 2 = 480.
     */
    private int                             width;

    public HomeSupplyVarietiesAdapter(Context context, List<SuppProductsData> mTeams) {
        if (mTeams != null) {
            this.mTeams = mTeams;
        }
        this.context = context;
        width =(SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context,40)) / 2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSupplyVarietiesItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from
            (parent.getContext()), R.layout.home_supply_varieties_item, parent, false);
        // Each card is set to the fixed width, and its height wraps its content.
        LinearLayout.LayoutParams mItemParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.rlItem.setLayoutParams(mItemParams);

        // The top area's height equals the card width, and its width matches the card, so the
        // image region is square.
        RelativeLayout.LayoutParams mTopParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width);
        binding.rlTop.setLayoutParams(mTopParams);

        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SuppProductsData info = mTeams.get(position);

        List<MapPicMoveData> mapPicMove = info.getMapPicMove();
        // getMapPicMove() must be non-null. An empty list hides the play icon and clears the image.
        if (mapPicMove.size() > 0) {
            // MmtUtil picks the entry to show, and the video check runs on the whole list. A null
            // pick falls through to the same cleared state as an empty list.
            MapPicMoveData mapPicMoveBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapPicMoveBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    holder.binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivPlay.setVisibility(View.GONE);
                }
                String currentsImgUrl = "";
                // Type 1 entries go through getPicStrNoSuffix, while other types use files as they
                // are. In both cases a value without "http" is treated as relative: the product
                // prefix is put before it and a fixed style query after it. For example, prefix
                // "P/" and files "a.jpg" become "P/a.jpg" followed by that query.
                if (mapPicMoveBean.getType() == 1) {
                    currentsImgUrl = FileUtil.getPicStrNoSuffix(mapPicMoveBean.getFiles());
                    if (! currentsImgUrl.contains("http")) {
                        currentsImgUrl = info.getPrefix() + currentsImgUrl +
                            "?x-oss-process=style/360-360c";
                    }
                } else {
                    currentsImgUrl = mapPicMoveBean.getFiles();
                    if (! currentsImgUrl.contains("http")) {
                        currentsImgUrl = info.getPrefix() + currentsImgUrl + "?x-oss-process=style/360-360c";
                    }
                }
                ImageUtil.intoImageView(context, currentsImgUrl, holder.binding.csImg);
            } else {
                // Clearing the image and hiding the icon matter because holders are recycled.
                // Without this, a previous product's picture or play icon would stay on the card.
                holder.binding.ivPlay.setVisibility(View.GONE);
                holder.binding.csImg.setImageDrawable(null);
            }
        } else {
            holder.binding.ivPlay.setVisibility(View.GONE);
            holder.binding.csImg.setImageDrawable(null);
        }

        // An empty value or "0" hides this marker; any other value shows it. The recommend marker
        // below uses the same rule.
        if (TextUtils.isEmpty(info.getIsOGImg()) || info.getIsOGImg().equals("0")) {
            holder.binding.ivOriginal.setVisibility(View.GONE);
        } else {
            holder.binding.ivOriginal.setVisibility(View.VISIBLE);
        }
        String isRecommend = info.getRecommendStatus();
        if (TextUtils.isEmpty(isRecommend) || isRecommend.equals("0")) {
            holder.binding.ivTui.setVisibility(View.GONE);
        } else {
            holder.binding.ivTui.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTitle.setText(info.getProductTitle());
        if (TextUtils.isEmpty(info.getParams())) {
            // INVISIBLE keeps the spec line's space, so the card layout does not shift when specs
            // are missing.
            holder.binding.tvSpecification.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvSpecification.setText(info.getParams());
            holder.binding.tvSpecification.setVisibility(View.VISIBLE);
        }
        // An empty price, or exactly "0", "0.0" or "0.00", counts as no price: the currency and
        // unit views are hidden and fixed text is shown. Any other string must parse as a double,
        // or Double.parseDouble throws NumberFormatException. A value like "0.000" is not in the
        // list, so it takes the priced branch.
        if (TextUtils.isEmpty(info.getPrice()) || info.getPrice().equals("0.00") || info.getPrice().equals("0") || info.getPrice().equals("0.0")) {
            holder.binding.tvMoney.setVisibility(View.GONE);
            holder.binding.tvPrice.setText("电议");
            holder.binding.tvUnit.setVisibility(View.GONE);


        } else {
            holder.binding.tvMoney.setVisibility(View.VISIBLE);
            holder.binding.tvUnit.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setText(DecimalUtil.formatNoDot(Double.parseDouble(info.getPrice())));
            // The unit name is shown after a slash, next to the formatted price.
            holder.binding.tvUnit.setText("/" + info.getUnitName());


        }

        String examine = info.getExamine();
        // An empty count or "0" hides the label. Otherwise the raw string is shown with a fixed
        // suffix.
        if (TextUtils.isEmpty(examine) || examine.equals("0")) {
            holder.binding.tvSee.setVisibility(View.GONE);
        } else {
            holder.binding.tvSee.setText(examine + "人查看");
            holder.binding.tvSee.setVisibility(View.VISIBLE);
        }


        holder.binding.rlItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tap does nothing when the user product id is null.
                if (info.getUserProductId() != null) {
                    ARouterUtil.showTradingSupplyActivity(info.getUserProductId());
                }
            }
        });
        // executePendingBindings applies the binding changes right away, so the row is complete
        // before the RecyclerView measures and draws it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Holds the generated binding, so onBindViewHolder can reach the card's views without lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        HomeSupplyVarietiesItemBinding binding;

        public MyViewHolder(HomeSupplyVarietiesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
