/*
 * Lays out a grid of square upload cells for UploadImgBean items, followed by one extra "add" cell
 * whenever the item count differs from png. Each item cell shows its thumbnail, a video badge for
 * file type 1 and overlays for its upload status. When isRank is set, the first cell also gets a
 * marker. Retry taps and taps on the add cell go back to the host through OnPublishPicListener.
 * Tapping a thumbnail opens CommonVideoAndImgActivity over all items. Cell size and padding come
 * from width and divide, which are applied when each holder is created.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonUploadProgressItemBinding;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonUploadProgressAdapter extends RecyclerView.Adapter<CommonUploadProgressAdapter.MyViewHolder> {

    private OnPublishPicListener onPublishPicListener;
    /**
     * Cell cap: once the list holds exactly this many items, the trailing add cell is dropped.
     */
    private int png = 9;
    private List<UploadImgBean> mData = new ArrayList<>();
    private Context mContext;
    private int requstCode = 907;
    private boolean isRank = false;
    /**
     * Padding in pixels applied to all four sides of each cell.
     */
    private int divide;

    /**
     * Used as both the width and the height of each cell, in pixels.
     */
    private int width;

    public CommonUploadProgressAdapter(Context mContext, List<UploadImgBean> mdata, int requstCode, int png, int divide, int width, boolean isRank) {
        this.mContext = mContext;
        this.mData = mdata;
        this.requstCode = requstCode;
        this.png = png;
        this.divide = divide;
        this.width = width;
        this.isRank = isRank;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonUploadProgressItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.common_upload_progress_item, parent, false);
        // Each cell is a width-by-width square with divide as inner padding, e.g. width 240 and
        // divide 8 leave a 224-pixel area for content.
        RelativeLayout.LayoutParams layoutParams0 = new RelativeLayout.LayoutParams(this.width, this.width);
        mBinding.rlItem.setLayoutParams(layoutParams0);
        mBinding.rlItem.setPadding(divide, divide, divide, divide);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Positions below the list size are item cells; the position equal to mData.size() is the
        // add cell.
        if (position < mData.size()) {
            final UploadImgBean uploadImgBean = mData.get(position);
            String imgPath = mData.get(position).getShowPath();
            if (!TextUtils.isEmpty(imgPath) && imgPath.contains("http")) {
                ImageUtil.intoImageView(mContext, mData.get(position).getShowPath(), holder.binding.ivGridaImage);
            } else {
                Uri url = Uri.parse("file://" + imgPath);
                ImageUtil.intoImageView(mContext, url, R.mipmap.glide_default_img, holder.binding.ivGridaImage);
            }
            // Statuses 0 and 1 look the same: both hide progress and retry, and only the video
            // badge depends on the file type.
            if (uploadImgBean.getUploadStatus() == 0) {
                if (uploadImgBean.getFileType() == 1) {
                    holder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.llVideo.setVisibility(View.GONE);
                }
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.llAgain.setVisibility(View.GONE);
            } else if (uploadImgBean.getUploadStatus() == 1) {
                if (uploadImgBean.getFileType() == 1) {
                    holder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.llVideo.setVisibility(View.GONE);
                }
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.llAgain.setVisibility(View.GONE);
            } else if (uploadImgBean.getUploadStatus() == 2) {
                holder.binding.llVideo.setVisibility(uploadImgBean.getFileType() == 1 ? View.VISIBLE : View.GONE);
                holder.binding.llAgain.setVisibility(View.VISIBLE);
                holder.binding.llAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.upload(uploadImgBean);
                        }
                    }
                });
                holder.binding.llPb.setVisibility(View.GONE);
            } else if (uploadImgBean.getUploadStatus() == 3) {
                // llVideo is hidden here whatever the file type, so no recycled visibility
                // remains.
                holder.binding.llVideo.setVisibility(View.GONE);
                holder.binding.llPb.setVisibility(View.VISIBLE);
                holder.binding.llAgain.setVisibility(View.GONE);
                holder.binding.llPb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            holder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<MapPicMoveData> mapPicMoveDataArrayList = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setType(mData.get(i).getFileType());
                        // An item with a non-empty vid is passed to the viewer by its video id;
                        // the others are passed by local path.
                        if (!TextUtils.isEmpty(mData.get(i).getVid())) {
                            mapPicMoveData.setVoideId(mData.get(i).getVid());
                        } else {
                            // 去掉路径后面的 OSS 图片样式参数
                            mapPicMoveData.setFiles(mData.get(i).getLocalPath().replace("?x-oss-process=style/psy", ""));
                        }
                        mapPicMoveDataArrayList.add(mapPicMoveData);
                    }
                    CommonVideoAndImgActivity.showSelect(mContext, mapPicMoveDataArrayList, position, true, requstCode);
                }
            });

            // The else branch matters because holders are recycled: a holder that once showed
            // position 0 must lose its marker when it is rebound elsewhere.
            if (position == 0 && isRank) {
                holder.binding.ivFirst.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivFirst.setVisibility(View.GONE);
            }
        } else {
            // Only the position equal to mData.size() reaches this branch, since getItemCount adds
            // at most one cell past the list.
            if (position == mData.size()) {
                // The add cell resets every overlay and the first-item marker, so a recycled item
                // holder does not carry its old state.
                ImageUtil.intoImageView(mContext, R.mipmap.icon_tjtp, holder.binding.ivGridaImage);
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.llAgain.setVisibility(View.GONE);
                holder.binding.llVideo.setVisibility(View.GONE);
                holder.binding.ivFirst.setVisibility(View.GONE);
                // On the add cell the thumbnail tap asks the host for new files instead of opening
                // the viewer; rebinding the holder as an item cell replaces this listener.
                holder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.uploadImg();
                        }
                    }
                });
                if (position == png) {
                    holder.binding.ivGridaImage.setVisibility(View.GONE);
                }
            }
        }
    }

    public void update(List<UploadImgBean> mdata) {
        this.mData = mdata;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With png 9, for example, 4 items give 5 cells with the add cell last, 9 items give
        // exactly 9 cells with no add cell, and 10 items give 11.
        if (mData.size() == png) {
            return png;
        } else {
            return mData.size() + 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        CommonUploadProgressItemBinding binding;

        public MyViewHolder(CommonUploadProgressItemBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * Shows tvImgSelect while the holder is selected; onItemClear hides it again.
         */
        @Override
        public void onItemSelected() {
            binding.tvImgSelect.setVisibility(View.VISIBLE);
        }

        @Override
        public void onItemClear() {
            binding.tvImgSelect.setVisibility(View.GONE);
        }
    }

    public void setOnPublishPicListener(OnPublishPicListener onPublishPicListener) {
        this.onPublishPicListener = onPublishPicListener;
    }

    public interface OnPublishPicListener {
        void uploadImg();

        void upload(UploadImgBean uploadImgBean);
    }

    /**
     * Lets the code that drives holder selection toggle the highlight without knowing the adapter
     * type.
     */
    public interface ItemTouchHelperViewHolder {
        void onItemSelected();

        void onItemClear();
    }
}
