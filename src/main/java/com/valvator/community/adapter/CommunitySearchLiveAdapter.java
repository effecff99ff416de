/*
 * Fills a data-bound RecyclerView grid with search-result posts, giving every cell one size
 * computed in the constructor. Each cell shows a cover picture, the text '#title# ' followed by
 * the content, and the author's avatar, name and a badge from MmtUtil. A tap opens
 * CommunitySearchVideoActivity with the current search text, the whole result list and the tapped
 * position. Callers change the items through clearList and addList and set the text through
 * setSearch; none of these notify the RecyclerView.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunitySearchVideoActivity;
import com.valvator.community.databinding.CommunitySearchLiveItemBinding;
import com.valvator.community.model.CommunityDynamicItemData;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchLiveAdapter extends RecyclerView.Adapter<CommunitySearchLiveAdapter.TopicViewHolder> {

    private Context context;
    private List<CommunityDynamicItemData> itemDatas =new ArrayList<>();
    private RelativeLayout.LayoutParams lp;
    private String search;
    public CommunitySearchLiveAdapter(Context mContext){
        this.context=mContext;

        // Two cells share the screen width less 4 dp and the height follows the 286 by 187
        // proportion, e.g. 1000 px left over gives width 500 and height 500 * 286 / 187 = 764
        // after integer division.
        int width = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 4)) / 2;
        int itemHeight = width * 286 / 187;
        int margin = CommonUtil.dpTopx(context, 1);
        lp=new RelativeLayout.LayoutParams(width,itemHeight);
        // A 1 dp margin goes on every side, and this single params object is set on each cell as
        // it is bound.
        lp.setMargins(margin,margin,margin,margin);
    }
    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommunitySearchLiveItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.community_search_live_item,parent,false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {
        holder.binding.rlLive.setLayoutParams(lp);

        final CommunityDynamicItemData dynamicItemData = itemDatas.get(position);
        String productPicture=dynamicItemData.getProductPicture();
        // The cover is the first picture of the first media entry when one exists, otherwise the
        // product picture.
        String pic = (dynamicItemData.getMapPicMove() != null && dynamicItemData.getMapPicMove().size() > 0) ? FileUtil.getPicStrSingle(((MapPicMoveData) dynamicItemData.getMapPicMove().get(0)).getFiles()): productPicture;
        ImageUtil.intoImageView(context,pic,holder.binding.ivLivebg);

        String title;
        // An empty title gives no prefix and empty content leaves only the prefix, so a post with
        // neither shows empty text.
        if (!TextUtils.isEmpty(dynamicItemData.getTitle())){
            title= "#"+dynamicItemData.getTitle()+"# ";
        }else{
            title="";
        }
        String content;
        if (!TextUtils.isEmpty(dynamicItemData.getContent())){
            content=title+dynamicItemData.getContent();
        }else{
            content=title;
        }
        holder.binding.tvInfo.setText(content);
        ImageUtil.intoImageView(context,dynamicItemData.getAvatar(),holder.binding.ivHead);
        holder.binding.tvName.setText(dynamicItemData.getRealName());
        MmtUtil.showHeadImage(context,holder.binding.ivStyle,dynamicItemData.getVip(),dynamicItemData.getVipLv());
        holder.binding.rlLive.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The cast holds because itemDatas is created as an ArrayList and is never
                // reassigned; position is the one captured when the cell was bound.
                CommunitySearchVideoActivity.show(context,search, (ArrayList<CommunityDynamicItemData>) itemDatas,position);
            }
        });
        // Pushes the bound values into the views at once instead of on the next frame, so the cell
        // shows its own data when it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder{
        CommunitySearchLiveItemBinding binding;
        public TopicViewHolder(CommunitySearchLiveItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * Only appends; the caller must notify the RecyclerView afterwards, and a null list throws in
     * addAll.
     */
    public void  addList(List<CommunityDynamicItemData> list){
        itemDatas.addAll(list);
    }

    public void clearList(){
        itemDatas.clear();;
    }
    public void setSearch(String str){
        this.search=str;
    }
}
