/*
 * Shows topic posts as image tiles in a RecyclerView built on CommonHeadRecyclerAdapter, each tile
 * a third of the screen wide with a fixed 125:166 width-to-height ratio. onBind picks the tile's
 * picture and loads it; a tap opens CommunityTopicLiveListActivity with the whole data list, the
 * tapped position, and the sort type and page index last passed to setData.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityTopicLiveListActivity;
import com.valvator.community.databinding.CommunityJionTopicItemViewBinding;
import com.valvator.community.model.CommunityDynamicItemData;

import java.util.List;

public class CommunityJoinTopicAdapter extends CommonHeadRecyclerAdapter<CommunityDynamicItemData> {

    private Context context;

    private int width;

    private int height;

    private int sortType;
    private int pageIndex;

    public CommunityJoinTopicAdapter(Context context) {
        this.context = context;
        // Example: on a 1080-pixel-wide screen width is 360 and height is 360 * 166 / 125 = 59760
        // / 125 = 478 after integer division.
        width = SystemUtil.getScreenWidth(context) / 3;  //125 166
        height = width * 166 / 125;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        CommunityJionTopicItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.community_jion_topic_item_view, parent, false);
        // Every tile gets the same size computed in the constructor, applied once when the holder
        // is created rather than on each bind.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        binding.rlImg.setLayoutParams(params);
        return new MyHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int realPosition, CommunityDynamicItemData data) {
        // The first entry of getMapPicMove, when there is one, replaces productPicture; otherwise
        // productPicture is used as is, even when null.
        String pic = data.getProductPicture();
        if (data.getMapPicMove() != null && data.getMapPicMove().size() > 0) {
            pic = FileUtil.getPicStrSingle(data.getMapPicMove().get(0).getFiles());
        }
        ImageUtil.intoImageView(context, pic, ((MyHolder) holder).binding.ivImg);
        ((MyHolder) holder).binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // getData is read at tap time, so the activity receives the list as it stands
                // then, with realPosition as the index into it.
                List<CommunityDynamicItemData> data = getData();
                CommunityTopicLiveListActivity.show(context, data, realPosition,sortType, pageIndex);
            }
        });
        ((MyHolder) holder).binding.executePendingBindings();
    }

    /**
     * Until this is called both values stay 0, and that is what a tapped tile passes to the
     * activity.
     */
    public void setData(int sortType, int pageIndex) {
        this.sortType = sortType;
        this.pageIndex = pageIndex;
    }

    class MyHolder extends Holder {
        CommunityJionTopicItemViewBinding binding;

        public MyHolder(CommunityJionTopicItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
