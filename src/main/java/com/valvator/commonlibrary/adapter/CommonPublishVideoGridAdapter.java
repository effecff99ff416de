/*
 * Shows local media files as a grid of Glide-loaded thumbnails, each with a selection mask and
 * check icon, and keeps a list of selected items matched by file path. Tapping the check area
 * first confirms the file still exists. It then either hands the tap straight to the listener
 * (after setVoidSelect) or toggles selection within the maxSelect and maxSize limits and notifies
 * the listener. Taps on the thumbnail or mask open a preview unless that pass-through mode is on.
 * The selection list may be the caller's own list object, so toggles made here change the caller's
 * list too.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.io.File;
import java.util.ArrayList;

public class CommonPublishVideoGridAdapter extends RecyclerView.Adapter<CommonPublishVideoGridAdapter.MyViewHolder> {
    /**
     * Rows shown by the grid, filled by copying elements, so later changes to the caller's list
     * have no effect until updateAdapter is called.
     */
    private ArrayList<Media> imageMedias = new ArrayList<>();
    /**
     * Selected items, compared only by path; a non-null list passed in replaces this one by
     * reference.
     */
    private ArrayList<Media> selectMedias = new ArrayList<>();
    private int maxSelect;
    private long maxSize;
    private Context context;
    private int startCount;
    /**
     * When true, every tap on the check area, mask or thumbnail goes straight to the listener,
     * with no toggling and no preview.
     */
    private boolean select = false;

    /**
     * 点击条目时直接回调监听器，不再切换选中状态
     */
    public void setVoidSelect() {
        // One-way switch: nothing in this class sets it back to false.
        select = true;
    }

    /**
     * Cell side is the screen width split into GridSpanCount4 columns, minus that same count in
     * pixels; with a 1080 px screen and a count of 4: 1080 / 4 - 4 = 266.
     */
    int getItemWidth() {
        return SystemUtil.getScreenWidth(context) / Constants.GridSpanCount4 - Constants.GridSpanCount4;
    }

    /**
     * @param medias         自定义实体类
     * @param context        上下文
     * @param selectMedias   选中文件
     * @param maxSelect      最大选中数量
     * @param maxSize        最大文件大小
     */
    public CommonPublishVideoGridAdapter(ArrayList<Media> medias, Context context, ArrayList<Media> selectMedias,
                                         int maxSelect, long maxSize, int startCount) {
        // A null argument keeps the empty list from the field initialiser, so later size checks
        // and lookups never see null.
        if (selectMedias != null) {
            this.selectMedias = selectMedias;
        }
        this.maxSelect = maxSelect;
        this.maxSize = maxSize;
        this.context = context;
        this.startCount = startCount;
        // medias must be non-null, since addAll throws NullPointerException on null.
        imageMedias.addAll(medias);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_media_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Media media = imageMedias.get(position);
        Uri uri = Uri.fromFile(new File(media.path));
        Glide.with(context)
                .load(uri)
                .into(holder.media_image);
        // Type-3 items show the size label, formatted by FileUtil.
        if (media.mediaType == 3) {
            holder.video_info.setVisibility(View.VISIBLE);
            holder.textView_size.setText(FileUtil.getSizeByUnit(media.size));
        } else {
            holder.video_info.setVisibility(View.INVISIBLE);
        }
        // Mask and icon are reset on every bind because holders are recycled; the state comes from
        // a path lookup.
        int index = isSelect(media);
        holder.mask_view.setVisibility(index >= 0 ? View.VISIBLE : View.INVISIBLE);
        holder.check_image.setImageDrawable(ContextCompat.getDrawable(context, index >= 0 ? R.mipmap.icon_shoot_btn_selected : R.mipmap.icon_shoot_btn_unselected));
        // Type-3 items hide the whole check area, not just the icon.
        if (media.mediaType == 3) {
            holder.check_image.setVisibility(View.INVISIBLE);
            holder.checkLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.check_image.setVisibility(View.VISIBLE);
            holder.checkLayout.setVisibility(View.VISIBLE);
        }
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 是否存在
                File file = new File(media.path);
                boolean existsFile = false;
                // exists() can throw a SecurityException; that is caught and treated as a missing
                // file.
                try {
                    existsFile = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!existsFile) {
                    MessageUtil.showToast("该视频已不存在，请选择其它视频");
                    return;
                }
                if (select) {
                    mOnItemClickListener.onItemClick(v, media, selectMedias);
                } else {
                    int index = isSelect(media);
                    // The limit only blocks new picks (index < 0). With maxSelect 3 and 3 chosen,
                    // tapping a chosen item still removes it, while tapping an unchosen one shows
                    // the limit toast.
                    if (selectMedias.size() >= maxSelect && index < 0) {
                        MessageUtil.showToast("已达到选择数量上限");
                    } else if (media.size > maxSize) {
                        MessageUtil.showToastLong("请压缩和剪切后上传，文件最大只支持" + FileUtil.fileSize(maxSize));
                    } else {
                        // The views are flipped from the old index before setSelectMedias runs,
                        // instead of rebinding the row; the listener then gets the updated list.
                        holder.mask_view.setVisibility(index >= 0 ? View.INVISIBLE : View.VISIBLE);
                        holder.check_image.setImageDrawable(ContextCompat.getDrawable(context, index >= 0 ? R.mipmap.icon_shoot_btn_unselected : R.mipmap.icon_shoot_btn_selected));
                        setSelectMedias(media);
                        mOnItemClickListener.onItemClick(v, media, selectMedias);
                    }
                }
            }
        });
        // The mask and the thumbnail behave the same: they forward the tap in pass-through mode,
        // and otherwise preview items that are not type 3.
        holder.mask_view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (select) {
                    mOnItemClickListener.onItemClick(v, media, selectMedias);
                } else {
                    if (media.mediaType != 3) {
                        previewImage(media);
                    }
                }
            }
        });
        holder.media_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (select) {
                    mOnItemClickListener.onItemClick(v, media, selectMedias);
                } else {
                    if (media.mediaType != 3) {
                        previewImage(media);
                    }
                }
            }
        });
    }

    /**
     * Builds a one-entry list for CommonVideoAndImgActivity, mapping type 1 to preview type 0 and
     * type 3 to 1; other types open nothing. Exceptions are swallowed, so a failed launch leaves
     * the grid as it was.
     */
    private void previewImage(Media media) {
        try {
            ArrayList<MapPicMoveData> list = new ArrayList<>();
            MapPicMoveData mapPicMoveData = new MapPicMoveData();
            mapPicMoveData.setFiles(media.path);
            if (media.mediaType == 1) {
                mapPicMoveData.setType(0);
                list.add(mapPicMoveData);
                CommonVideoAndImgActivity.show(context, list, true);
            } else if (media.mediaType == 3) {
                mapPicMoveData.setType(1);
                list.add(mapPicMoveData);
                CommonVideoAndImgActivity.show(context, list, true);
            }
        } catch (Exception err) {
        }
    }

    /**
     * Returns the first index whose path matches, or 0 when none does, so 0 can mean either the
     * first row or no match.
     */
    private int getImagePosition(Media media) {
        int currentPosition = 0;
        for (int i = 0; i < imageMedias.size(); i++) {
            if (media.path.equals(imageMedias.get(i).path)) {
                currentPosition = i;
                break;
            }
        }
        return currentPosition;
    }


    @Override
    public int getItemCount() {
        return imageMedias.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {// 图片
        public ImageView media_image;
        public View mask_view;
        public ImageView check_image;
        public LinearLayout checkLayout;
        public RelativeLayout video_info;
        public TextView textView_size;

        public MyViewHolder(View view) {
            super(view);
            media_image = view.findViewById(R.id.media_image);
            check_image = view.findViewById(R.id.check_image);
            checkLayout = view.findViewById(R.id.check_layout);
            mask_view = view.findViewById(R.id.mask_view);
            video_info = view.findViewById(R.id.video_info);
            textView_size = view.findViewById(R.id.textView_size);
            // Each cell fills its column's width and takes its height from getItemWidth, which
            // reads the adapter's context.
            itemView.setLayoutParams(new AbsListView.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, getItemWidth()));
        }
    }


    /**
     * Toggles by path: it adds the item when absent, or removes the stored entry with the same
     * path, which may be a different object.
     */
    public void setSelectMedias(Media media) {
        int index = isSelect(media);
        if (index == -1) {
            selectMedias.add(media);
        } else {
            selectMedias.remove(index);
        }
    }

    // 位置
    public int isSelect(Media media) {
        int index = -1;
        if (selectMedias.size() <= 0) {
            return index;
        }
        for (int i = 0; i < selectMedias.size(); i++) {
            if (selectMedias.get(i).path.equals(media.path)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * Receives the live selection list, not a copy.
         */
        void onItemClick(View view, Media media, ArrayList<Media> selectMedias);

        void onSelectVideo(View view, Media media);
    }

    /**
     * Swaps in the given selection list (null is ignored) and rebinds every row so masks and icons
     * match it.
     */
    public void updateSelectAdapter(ArrayList<Media> selectMedia) {
        if (selectMedia != null) {
            this.selectMedias = selectMedia;
        }
        notifyDataSetChanged();
    }


    /**
     * Replaces all rows; a null argument is ignored and nothing is refreshed.
     */
    public void updateAdapter(ArrayList<Media> medias) {
        if (medias != null) {
            this.imageMedias.clear();
            this.imageMedias.addAll(medias);
            notifyDataSetChanged();
        }
    }

    /**
     * The click paths call this without a null check, so it must be set before any tap that
     * reaches the listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the live list, so callers see and can change the adapter's selection.
     */
    public ArrayList<Media> getSelectMedias() {
        return selectMedias;
    }


}
