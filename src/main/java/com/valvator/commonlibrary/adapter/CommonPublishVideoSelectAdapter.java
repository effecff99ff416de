/*
 * Shows local video thumbnails with a duration label in cells sized to a third of the screen
 * width. Tapping a thumbnail checks that the file still exists and then reports the media to an
 * optional listener. The rows are copied once in the constructor, and no method changes them
 * afterwards.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;

public class CommonPublishVideoSelectAdapter extends RecyclerView.Adapter<CommonPublishVideoSelectAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<Media> medias = new ArrayList<>();
    private int itemWidth;

    /**
     * @param context        上下文
     * @param videoMedias         自定义实体类
     */
    public CommonPublishVideoSelectAdapter(Context context,  ArrayList<Media> videoMedias) {
        this.context = context;
        // Computed once from the screen width: 1080 / 3 - 10 = 350 px. It is not updated if the
        // width changes later.
        this.itemWidth = SystemUtil.getScreenWidth(context) /3 - 10;
        // A null list leaves the adapter empty rather than failing.
        if (videoMedias != null) {
            medias.addAll(videoMedias);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_publish_video_select_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Media media = medias.get(position);
        Uri uri = Uri.fromFile(new File(media.path));
        Glide.with(context)
                .load(uri)
                .into(holder.ivImage);
        // The duration is formatted by TimeUtil from media.duration.
        holder.tvTime.setText(TimeUtil.getVideoTime(media.duration));
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 是否存在
                File file = new File(media.path);
                boolean existsFile = false;
                // Any exception from exists() counts as a missing file, which gets a toast and no
                // callback.
                try {
                    existsFile = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!existsFile) {
                    MessageUtil.showToast("该视频已不存在，请选择其它视频");
                    return;
                }
                // The listener is optional here: taps without one only run the existence check.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(media);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return medias.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {// 图片
        public ImageView ivImage;
        public TextView tvTime;

        public MyViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.iv_image);
            tvTime = view.findViewById(R.id.tv_time);
            // The row height comes from itemWidth, which the inner holder class reads from the
            // adapter.
            itemView.setLayoutParams(new AbsListView.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, itemWidth));
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(Media media);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
