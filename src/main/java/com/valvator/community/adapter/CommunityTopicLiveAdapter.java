/*
 * Fills a data-bound RecyclerView grid with topic posts, each cell half of the screen width less
 * 30 dp wide and four thirds as tall. Each cell shows a cover picture, the content, the author's
 * avatar and name, and the browse count. The items are set only at construction, since no method
 * here replaces or adds to the list.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityTopicLiveItemBinding;
import com.valvator.community.model.CommunityDynamicItemData;

import java.util.ArrayList;
import java.util.List;

public class CommunityTopicLiveAdapter extends RecyclerView.Adapter<CommunityTopicLiveAdapter.TopicViewHolder> {

    private Context context;
    private List<CommunityDynamicItemData> itemDatas =new ArrayList<>();
    private RelativeLayout.LayoutParams lp;

    public CommunityTopicLiveAdapter(Context mContext, List<CommunityDynamicItemData> dataList){
        // A non-null list is kept as the same object, not copied, so the caller's changes show
        // once the RecyclerView is notified; a null list leaves the empty default.
        if (dataList!=null)
        this.itemDatas=dataList;
        this.context=mContext;

        int width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 30)) / 2;
        // e.g. a width of 495 px gives 495 * 4 / 3 = 660 px after integer division.
        int itemHeight = width * 4 / 3;
        lp=new RelativeLayout.LayoutParams(width,itemHeight);
    }
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommunityTopicLiveItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.community_topic_live_item,parent,false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // The single params object is set on both the video image and the background, so the two
        // are always the same size.
        holder.binding.ivVideo.setLayoutParams(lp);
        holder.binding.ivLivebg.setLayoutParams(lp);

        final CommunityDynamicItemData dynamicItemData = itemDatas.get(position);
        String productPicture=dynamicItemData.getProductPicture();
        // The cover is the first picture of the first media entry when one exists, otherwise the
        // product picture.
        String pic = (dynamicItemData.getMapPicMove() != null && dynamicItemData.getMapPicMove().size() > 0) ? FileUtil.getPicStrSingle(((MapPicMoveData) dynamicItemData.getMapPicMove().get(0)).getFiles()): productPicture;
        ImageUtil.intoImageView(context,pic,holder.binding.ivVideo);
        holder.binding.tvInfo.setText(dynamicItemData.getContent());
        ImageUtil.intoImageView(context,dynamicItemData.getAvatar(),holder.binding.ivHead);
        holder.binding.tvName.setText(dynamicItemData.getRealName());
        holder.binding.tvNum.setText(dynamicItemData.getBrowseNum());
        holder.binding.rlLive.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
            }
        });
        // Pushes the bound values into the views at once, so the cell shows its own data before it
        // is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder{

        CommunityTopicLiveItemBinding binding;

        public TopicViewHolder(CommunityTopicLiveItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

}
