/*
 * Shows a product's supply videos as a two-column grid in a RecyclerView. The constructor builds
 * one LayoutParams object that every row reuses. Each bind loads the video's cover picture, a
 * relative creation time and a title-plus-content caption. Tapping the cover opens the community
 * video list for this product at that video's id.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.SupplyVideoData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingSupplyVideoItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 供应信息 详情界面视频
 */
public class TradingSupplyVideoAdapter extends RecyclerView.Adapter<TradingSupplyVideoAdapter.TopicViewHolder> {

    private Context context;

    private List<SupplyVideoData> itemDatas = new ArrayList<>();

    /**
     * Fixed for the adapter's lifetime and sent with every click, so all rows open videos for the
     * same product.
     */
    private String userProductId;

    /**
     * Built once and assigned to every row's rlVideo, so all cells share one size and margin
     * object.
     */
    private RelativeLayout.LayoutParams lp;

    public TradingSupplyVideoAdapter(Context context, List<SupplyVideoData> list, String userProductId) {
        if (list != null) {
            itemDatas = list;
        }
        this.context = context;
        this.userProductId = userProductId;
        int width = SystemUtil.getScreenWidth(context);
        int margin = CommonUtil.dpTopx(context, 40);
        int w = (width - margin) / 2;
        // For example, a 1080 px screen with a 120 px margin gives w = 480 and h = 480 * 210 / 167
        // = 603 after integer division, a fixed portrait ratio.
        int h = w * 210 / 167;
        lp = new RelativeLayout.LayoutParams(w, h);
        int m = CommonUtil.dpTopx(context, 5);
        // Adds 5dp on all four sides around each cell, inside the 40dp total taken off the screen
        // width.
        lp.setMargins(m, m, m, m);
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TradingSupplyVideoItemBinding indexBestLifeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.trading_supply_video_item, parent, false);
        return new TopicViewHolder(indexBestLifeItemBinding);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.binding.rlVideo.setLayoutParams(lp);
        final SupplyVideoData data = itemDatas.get(position);
        ImageUtil.intoImageView(context, data.getVideoIdPicture(), holder.binding.ivVideo);
        // A new formatter is created on each bind. The time is shown only if createTime matches
        // this exact pattern; otherwise the ParseException branch hides the time view.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = simpleDateFormat.parse(data.getCreateTime());
            String timeStr = TimeUtil.getLYChatTimeFormatText(d);
            holder.binding.tvVideoTime.setText(timeStr);
            holder.binding.tvVideoTime.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.tvVideoTime.setVisibility(View.GONE);
        }
        String hintStr = "";
        // Title "A" and content "B" give "#A#B". With both empty, the caption is cleared to an
        // empty string, so a recycled row shows no previous text.
        if (!TextUtils.isEmpty(data.getTitle())) {
            hintStr = "#" + data.getTitle() + "#";
        }
        if (!TextUtils.isEmpty(data.getContent())) {
            hintStr = hintStr + data.getContent();
        }
        holder.binding.tvVideoHint.setText(hintStr);

        // Only the cover image reacts to taps, not the whole row; the captured data is the item
        // bound at this position.
        holder.binding.ivVideo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showCommunityVideoListActivity(userProductId, data.getAutoId());
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        TradingSupplyVideoItemBinding binding;

        public TopicViewHolder(TradingSupplyVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
