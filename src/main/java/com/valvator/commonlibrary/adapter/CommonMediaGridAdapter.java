/*
 * Shows local media files as a grid of cells with Glide thumbnails and lets the user pick some of
 * them. Selection is a list of Media matched by path: isSelect gives an item's index in that list
 * or -1, and setSelectMedias toggles an item by adding it or removing it at that index. A tap on a
 * cell's check area checks that the file exists, applies the chat and count rules, updates the
 * cell in place, and reports the new selection through the listener set with
 * setOnItemClickListener. A tap on the image opens a one-item preview, and updateAdapter and
 * updateSelectAdapter replace the items or the selection and redraw everything.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonMediaGridAdapter extends RecyclerView.Adapter<CommonMediaGridAdapter.MyViewHolder> {
    /**
     * Items in display order, filled by copying the caller's list, so later changes to that list
     * are not seen here.
     */
    private List<Media> medias = new ArrayList<>();
    /**
     * When a non-null list is passed in, that same list object is kept, so additions and removals
     * here also show in the caller's list.
     */
    private List<Media> selectMedias = new ArrayList<>();
    /**
     * When false, the check area is hidden on video cells, so videos cannot be picked through it.
     */
    private boolean isMultitude = true;
    /**
     * When true, a video cannot be added once anything else is already selected.
     */
    private boolean isChat = false;
    private boolean isSupply = false;
    private int width = 480;
    private int MAX_DURATION = 30 * 1000;
    private int startCount;

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
    }

    public void setIsSupply(boolean isSupply) {
        this.isSupply = isSupply;
    }

    /**
     * Cell height in pixels: a third of the screen width minus 3, so a 1080 px screen gives 360 -
     * 3 = 357.
     */
    private int getItemWidth() {
        return SystemUtil.getScreenWidth(context) / 3 - 3;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout checkLayout;
        public ImageView media_image;
        public ImageView check_image;
        public View mask_view;
        public RelativeLayout video_info;
        public TextView textView_size;
        public LinearLayout ll_pb;
        public TextView tv_progress;

        public MyViewHolder(View view) {
            super(view);
            checkLayout = view.findViewById(R.id.check_layout);
            media_image = view.findViewById(R.id.media_image);
            check_image = view.findViewById(R.id.check_image);
            mask_view = view.findViewById(R.id.mask_view);
            video_info = view.findViewById(R.id.video_info);
            textView_size = view.findViewById(R.id.textView_size);
            ll_pb = view.findViewById(R.id.ll_pb);
            tv_progress = view.findViewById(R.id.tv_progress);
            // The height is fixed once for each new holder, and the width fills whatever space the
            // layout manager gives the cell.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemWidth());
            itemView.setLayoutParams(params);
        }

    }

    /**
     * 最大可选数
     */
    private int maxSelect;

    /**
     * 文件最大可选大小
     */
    private long maxSize;

    /**
     * 上下文
     */
    private Context context;

    /**
     * datas must be non-null, because addAll on null throws.
     */
    public CommonMediaGridAdapter(Context context, List<Media> datas, List<Media> selectDatas, int maxSelect, long maxSize, boolean isMultitude, int startCount) {
        // 初始化已选择数据
        if (selectDatas != null) {
            selectMedias = selectDatas;
        }
        this.maxSelect = maxSelect;
        this.maxSize = maxSize;
        // 初始化数据
        medias.addAll(datas);
        this.context = context;
        this.isMultitude = isMultitude;
        this.startCount = startCount;
        width = SystemUtil.getScreenWidth(context) / 3 - 3;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_media_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Holders are recycled, so every view state set below must be set again for each item.
        final Media media = medias.get(position);
        // 缺省图片
        Uri uri = Uri.fromFile(new File(media.path));
        Glide.with(context).load(uri)
                .placeholder(R.mipmap.icon_picker_default_image)
                .error(R.mipmap.icon_picker_default_image)
                .into(holder.media_image);

        // mediaType 3 is handled as video throughout this adapter; such cells show the duration
        // overlay.
        if (media.mediaType == 3) {
            holder.video_info.setVisibility(View.VISIBLE);
            holder.textView_size.setText(TimeUtil.getVideoTime(media.duration));
        } else {
            holder.video_info.setVisibility(View.INVISIBLE);
        }
        // 判断图片是否被选择互斥显示
        boolean isShow = isSelect(media) >= 0;
        holder.mask_view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        holder.check_image.setImageDrawable(isShow ? ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_selected) : ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected));

        // Only in single-select mode are the check views shown or hidden; in multi-select mode
        // their visibility is not touched here.
        if (!isMultitude) {
            if (media.mediaType == 3) {
                holder.check_image.setVisibility(View.INVISIBLE);
                holder.checkLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.check_image.setVisibility(View.VISIBLE);
                holder.checkLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The existence check comes first, so a deleted file only shows a toast and leaves
                // the selection unchanged.
                File file = new File(media.path);
                boolean isExists = false;
                try {
                    isExists = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isExists) {
                    MessageUtil.showToast("该图片或视频已不存在，请选择其它图片或视频");
                    return;
                }
                int isSelectPosition = isSelect(media);

                // In chat mode only adding is blocked; a selected video can still be removed,
                // because its position is 0 or more.
                if (isChat && isSelectPosition < 0 && selectMedias.size() > 0) {
                    if (media.mediaType == 3) {
                        MessageUtil.showToast("选择照片时不能选择视频");
                        return;
                    }
                }

                // The limit applies only to adding. With maxSelect 9 and 9 items selected, a tap
                // on a selected item still removes it, and a tap on a new item only shows the
                // toast.
                if (selectMedias.size() >= maxSelect && isSelectPosition < 0) {
                    MessageUtil.showToast("已达到选择数量上限");
                } else {
                    // The cell is set back to the unselected look directly instead of being
                    // rebound, and then the item is removed from the list.
                    if (isSelectPosition >= 0) {
                        holder.mask_view.setVisibility(View.INVISIBLE);
                        holder.check_image.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected));
                        setSelectMedias(media);
                        mOnItemClickListener.onItemClick(v, media, selectMedias);
                    } else {
                        // isSelectPosition is negative here, so toggleSelectUI shows the mask and
                        // the selected icon.
                        toggleSelectUI(holder, media, isSelectPosition);
                        setSelectMedias(media);
                        // A newly selected video goes to onVideoSelected instead of onItemClick,
                        // and it is already in selectMedias when that call is made.
                        if (media.mediaType == 3 && mOnItemClickListener != null) {
                            mOnItemClickListener.onVideoSelected(media);
                        } else {
                            mOnItemClickListener.onItemClick(v, media, selectMedias);
                        }
                    }
                }
            }
        });

        // A tap on the image previews the item and leaves the selection unchanged.
        holder.media_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage(media);
            }
        });
    }

    /**
     * 根据选中位置切换选中样式
     *
     * @param holder
     * @param media
     * @param isSelectPosition 选中位置，未选中为负数
     */
    private void toggleSelectUI(MyViewHolder holder, Media media, int isSelectPosition) {
        // The look is the opposite of the current state: 0 or more means selected, so the cell
        // turns unselected, and a negative value turns it selected.
        holder.mask_view.setVisibility(isSelectPosition >= 0 ? View.INVISIBLE : View.VISIBLE);
        holder.check_image.setImageDrawable(isSelectPosition >= 0 ? ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected) : ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_selected));

    }

    /**
     * Wraps the item in a one-item list: type 0 for mediaType 1 and type 1 for mediaType 3. Any
     * other type opens nothing, and exceptions are swallowed.
     */
    private void previewImage(Media media) {
        try {
            ArrayList<MapPicMoveData> datas = new ArrayList<>();
            MapPicMoveData data = new MapPicMoveData();
            data.setFiles(media.path);
            if (media.mediaType == 1) {
                data.setType(0);
                datas.add(data);
                CommonVideoAndImgActivity.show(context, datas, true);
            } else if (media.mediaType == 3) {
                data.setType(1);
                datas.add(data);
                CommonVideoAndImgActivity.show(context, datas, true);
            }

        } catch (Exception e) {

        }
    }

    /**
     * 切换选中状态
     *
     * @param media 数据源
     */
    public void setSelectMedias(Media media) {
        // The second isSelect call returns the same index, because nothing changes the list in
        // between; remove is given an int, so it removes by position, not by object.
        if (isSelect(media) == -1) {
            selectMedias.add(media);
        } else {
            selectMedias.remove(isSelect(media));
        }

    }

    /**
     * Unlike isSelect, contains and remove go through Media.equals, not the path comparison, and a
     * match redraws the whole grid.
     */
    public void removeSelectedMedia(Media media) {
        if (selectMedias.contains(media)) {
            selectMedias.remove(media);
            notifyDataSetChanged();
        }

    }

    /**
     * 判断是否选中，返回选中位置，未选中返回-1
     *
     * @param media 数据源
     */
    public int isSelect(Media media) {
        // Linear scan that returns the first index whose path equals media.path; it calls equals
        // on the stored item's path, so that path must be non-null.
        int index = -1;
        if (selectMedias.size() <= 0) {
            return -1;
        } else {
            for (int i = 0; i < selectMedias.size(); i++) {
                if (selectMedias.get(i).path.equals(media.path)) {
                    index = i;
                    return index;
                }
            }
        }
        return index;
    }


    @Override
    public int getItemCount() {
        return medias.size();
    }

    /**
     * 刷新多选
     *
     * @param selectDatas 选中的数据源
     */
    public void updateSelectAdapter(ArrayList<Media> selectDatas) {
        // A null argument keeps the current list but still redraws.
        if (selectDatas != null) {
            this.selectMedias = selectDatas;
        }
        notifyDataSetChanged();
    }


    /**
     * A null argument is ignored with no redraw; otherwise the contents are copied into the
     * existing list.
     */
    public void updateAdapter(ArrayList<Media> datas) {
        if (datas != null) {
            medias.clear();
            medias.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the live list itself, so changes made by the caller change the adapter's selection.
     */
    public List<Media> getSelectMedias() {
        return selectMedias;
    }

    /**
     * onItemClick receives the live selection list after the toggle; onVideoSelected receives the
     * video just added.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Media data, List<Media> checkedMedias);

        void onVideoSelected(Media media);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

}
