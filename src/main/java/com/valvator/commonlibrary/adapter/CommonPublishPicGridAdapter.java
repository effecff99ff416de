/*
 * Shows local media as a grid for picking pictures to publish, with Glide thumbnails and selection
 * kept as a list of Media matched by path. Video cells show the file size and always hide their
 * check area. A tap on the image or on the check area toggles selection, subject to a count limit
 * and a byte-size limit, and reports the live selection to the listener. A tap on the mask, which
 * is visible only on selected cells, opens a preview for non-video items. The owner can replace
 * the items or the selection, and each replacement redraws the grid.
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
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.io.File;
import java.util.ArrayList;

public class CommonPublishPicGridAdapter extends RecyclerView.Adapter<CommonPublishPicGridAdapter.MyViewHolder> {
    /**
     * Copied from the constructor argument, so changes to the caller's list are not seen here.
     */
    private ArrayList<Media> imageMedias = new ArrayList<>();
    /**
     * A non-null list passed in is kept by reference and so is shared with the caller.
     */
    private ArrayList<Media> selectMedias = new ArrayList<>();


    /**
     * Cell height: the screen width divided by Constants.GridSpanCount4, minus that same constant.
     */
    private int getItemWidth() {
        return SystemUtil.getScreenWidth(context) / Constants.GridSpanCount4 - Constants.GridSpanCount4;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout checkLayout;
        public ImageView media_image;
        public ImageView check_image;
        public View mask_view;
        public RelativeLayout video_info;
        public TextView textView_size;

        public MyViewHolder(View view) {
            super(view);
            checkLayout = view.findViewById(R.id.check_layout);
            media_image = view.findViewById(R.id.media_image);
            check_image = view.findViewById(R.id.check_image);
            mask_view = view.findViewById(R.id.mask_view);
            video_info = view.findViewById(R.id.video_info);
            textView_size = view.findViewById(R.id.textView_size);
            // The height is fixed for each new holder, and the width fills the space the layout
            // manager gives the cell.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemWidth());
            itemView.setLayoutParams(params);
        }

    }

    //最大可选数
    private int maxSelect;

    //上下文
    private Context context;

    //文件最大可选大小  单位B
    private long maxSize;

    /**
     * The argument order differs from CommonMediaGridAdapter, with the item list first; datas must
     * be non-null for addAll.
     */
    public CommonPublishPicGridAdapter(ArrayList<Media> datas, Context context, ArrayList<Media> selectDatas, int maxSelect, long maxSize) {
        //初始化已选择数据
        if (selectDatas != null) {
            selectMedias = selectDatas;
        }
        this.maxSelect = maxSelect;
        this.maxSize = maxSize;
        this.context = context;
        //初始化数据
        imageMedias.addAll(datas);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_media_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Media media = imageMedias.get(position);
        //缺省图片
        Uri uri = Uri.fromFile(new File(media.path));
        Glide.with(context).load(uri)
                .placeholder(R.mipmap.icon_picker_default_image)
                .error(R.mipmap.icon_picker_default_image)
                .into(holder.media_image);

        // Video cells show the file size through FileUtil.getSizeByUnit, not a duration.
        if (media.mediaType == 3) {
            holder.video_info.setVisibility(View.VISIBLE);
            holder.textView_size.setText(FileUtil.getSizeByUnit(media.size));
        } else {
            holder.video_info.setVisibility(View.INVISIBLE);
        }
        //判断图片是否被选择互斥显示
        boolean isShow = isSelect(media) >= 0;
        holder.mask_view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        holder.check_image.setImageDrawable(isShow ? ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_selected) : ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected));

        // The check area is hidden for every video here, whatever the mode, so videos can only be
        // toggled through the image tap.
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
                // A missing file only shows a toast; this existence check runs only on the
                // check-area path.
                File file = new File(media.path);
                boolean isExists = false;
                try {
                    isExists = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isExists) {
                    MessageUtil.showToast("该图片已不存在，请选择其它图片");
                    return;
                }
                int isSelectPosition = isSelect(media);
                // The limit blocks only adding: a selected item can always be removed, even when
                // the list is at maxSelect.
                if (selectMedias.size() >= maxSelect && isSelectPosition < 0) {
                    MessageUtil.showToast("");
                    MessageUtil.showToast("已达到选择数量上限");
                } else {
                    // maxSize is in bytes. A file larger than that cannot be toggled at all, so an
                    // oversized item cannot be removed this way either; a file exactly at the
                    // limit is accepted.
                    if (media.size > maxSize) {
                        MessageUtil.showToastLong("请压缩和剪切后上传，文件最大只支持" + FileUtil.fileSize(maxSize));
                    } else {
                        // The cell is set to the opposite look before the list is toggled, because
                        // the toggle changes what isSelect returns.
                        holder.mask_view.setVisibility(isSelectPosition >= 0 ? View.INVISIBLE : View.VISIBLE);
                        holder.check_image.setImageDrawable(isSelectPosition >= 0 ? ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected) : ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_selected));
                        setSelectMedias(media);
                        mOnItemClickListener.onItemClick(v, media, selectMedias);
                    }
                }
            }
        });

        // The mask is visible only while an item is selected, so this preview applies to selected
        // non-video items.
        holder.mask_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media.mediaType != 3) {
                    previewImage(media);
                }
            }
        });


        // Same limit and size rules as the check area, but with no existence check, and videos are
        // included because their hidden check area leaves this as their only toggle.
        holder.media_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int isSelectPosition = isSelect(media);
                if (selectMedias.size() >= maxSelect && isSelectPosition < 0) {
                    MessageUtil.showToast("已达到选择数量上限");
                } else {
                    if (media.size > maxSize) {
                        MessageUtil.showToastLong("请压缩和剪切后上传，文件最大只支持" + FileUtil.fileSize(maxSize));
                    } else {
                        holder.mask_view.setVisibility(isSelectPosition >= 0 ? View.INVISIBLE : View.VISIBLE);
                        holder.check_image.setImageDrawable(isSelectPosition >= 0 ? ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_unselected) : ContextCompat.getDrawable(context, R.mipmap.icon_shoot_btn_selected));
                        setSelectMedias(media);
                        mOnItemClickListener.onItemClick(v, media, selectMedias);
                    }
                }
            }
        });
    }

    /**
     * Builds a one-item preview list: type 0 for mediaType 1 and type 1 for mediaType 3. Other
     * types open nothing, and any exception is swallowed.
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
     * Returns the first index whose path matches; a path that is not found also returns 0, the
     * same as the first item.
     */
    private int getImagePosition(Media data) {
        for (int i = 0; i < imageMedias.size(); i++) {
            if (data.path.equals(imageMedias.get(i).path)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 切换选中状态
     *
     * @param media 数据源
     */
    public void setSelectMedias(Media media) {
        // isSelect is called twice with no change in between, so both calls give the same index;
        // remove is given an int, so it removes by position.
        if (isSelect(media) == -1) {
            selectMedias.add(media);
        } else {
            selectMedias.remove(isSelect(media));
        }

    }

    /**
     * 判断是否选中，返回选中位置，未选中返回-1
     *
     * @param media 数据源
     */
    public int isSelect(Media media) {
        // Linear scan by path string that returns the first match or -1; stored items need a
        // non-null path, because equals is called on it.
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

    /**
     * 刷新
     *
     * @param selectDatas 选中的数据源
     */
    public void updateSelectAdapter(ArrayList<Media> selectDatas) {
        // A null argument keeps the current selection but still redraws.
        if (selectDatas != null) {
            selectMedias = selectDatas;
        }
        notifyDataSetChanged();
    }


    /**
     * A null argument is ignored without a redraw; otherwise the contents are copied in place.
     */
    public void updateAdapter(ArrayList<Media> datas) {
        if (datas != null) {
            imageMedias.clear();
            imageMedias.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the live list, which the adapter keeps changing on later taps.
     */
    public ArrayList<Media> getSelectMedias() {
        return selectMedias;
    }

    @Override
    public int getItemCount() {
        return imageMedias.size();
    }

    public interface OnRecyclerViewItemClickListener {
        /**
         * checkedMedias is the adapter's own live selection list, given after the toggle.
         */
        void onItemClick(View view, Media media, ArrayList<Media> checkedMedias);

        void onSelectVideo(View view, Media media);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

}
