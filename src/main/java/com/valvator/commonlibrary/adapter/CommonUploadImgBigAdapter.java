/*
 * Binds UploadImgBean items into upload tiles plus a trailing add tile. Unlike the association
 * adapter, it has no fixed tile sizing, no first-item marker and no preview on tap. Each media
 * tile's overlays follow the bean's upload status: the failed state offers a retry that passes the
 * bean to OnPublishPicListener.upload, and the add tile calls uploadImg. getItemCount leaves out
 * the add tile once png items are held. The list given to the constructor or to update is held by
 * reference, and update redraws every row.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonPublishUploadprogressItemBinding;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.util.ArrayList;

/**图片上传适配器
 */
public class CommonUploadImgBigAdapter extends RecyclerView.Adapter<CommonUploadImgBigAdapter.MyViewHolder> {
    private Context context;
    /**
     * Item limit that decides whether the add tile is counted.
     */
    private int png = 9;
    private ArrayList<UploadImgBean> mData = new ArrayList<>();
    private int tempPng = 9;
    private int requstCode = 907;
    /**
     * Stays null until setOnPublishPicListener is called; clicks check for null and are otherwise
     * ignored.
     */
    private OnPublishPicListener onPublishPicListener;

    public CommonUploadImgBigAdapter(Context context, ArrayList<UploadImgBean> mainData, int requstCode, int pngCount) {
        this.context = context;
        // The caller's list is kept rather than copied, so changes to it show after a notify call.
        this.mData = mainData;
        this.requstCode = requstCode;
        this.png = pngCount;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CommonPublishUploadprogressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.common_publish_uploadprogress_item, viewGroup,
                false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        if (position < mData.size()) {
            UploadImgBean bean = mData.get(position);
            String path = mData.get(position).getShowPath();
            // Clears any tap handler a recycled add tile left behind, so tapping a media tile in
            // this adapter does nothing.
            myViewHolder.binding.ivGridaImage.setOnClickListener(null);
            if (!TextUtils.isEmpty(path) && path.contains("http")) {
                ImageUtil.intoImageView(context, mData.get(position).getShowPath(), myViewHolder.binding.ivGridaImage);
            } else {
                Uri imgUrl = Uri.parse("file://" + path);
                ImageUtil.intoImageView(context, imgUrl, R.mipmap.glide_default_img, myViewHolder.binding.ivGridaImage);
            }
            // Status 0 (not uploaded) and 1 (uploaded) show only the video badge for file type 1.
            // Status 2 (failed) adds the retry overlay, and status 3 (uploading) shows the
            // progress overlay without the badge.
            if (bean.getUploadStatus() == 0) {
                //未上传
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }
                myViewHolder.binding.llPb.setVisibility(View.GONE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
            } else if (bean.getUploadStatus() == 1) {
                //上传成功
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }
                myViewHolder.binding.llPb.setVisibility(View.GONE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
            } else if (bean.getUploadStatus() == 2) {
                //上传失败
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }
                myViewHolder.binding.llAgain.setVisibility(View.VISIBLE);
                // The bean is passed back unchanged; the listener decides how to restart the
                // upload and must refresh the list to change the overlays.
                myViewHolder.binding.llAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.upload(bean);
                        }
                    }
                });
                myViewHolder.binding.llPb.setVisibility(View.GONE);
            } else if (bean.getUploadStatus() == 3) {
                //上传中
                myViewHolder.binding.llVideo.setVisibility(View.GONE);
                myViewHolder.binding.llPb.setVisibility(View.VISIBLE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
                // An empty handler makes the progress overlay clickable, so taps during an upload
                // are swallowed.
                myViewHolder.binding.llPb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        } else if (position == mData.size()) {
            // Each overlay is hidden explicitly because the holder may have been used for a media
            // tile before.
            ImageUtil.intoImageView(context, R.mipmap.icon_tjtp, myViewHolder.binding.ivGridaImage);
            myViewHolder.binding.llPb.setVisibility(View.GONE);
            myViewHolder.binding.llAgain.setVisibility(View.GONE);
            myViewHolder.binding.llVideo.setVisibility(View.GONE);
            //点击图片
            myViewHolder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPublishPicListener != null) {
                        onPublishPicListener.uploadImg();
                    }
                }
            });
            if (position == png) {
                myViewHolder.binding.ivGridaImage.setVisibility(View.GONE);
            }
        }
    }

    public void update(ArrayList<UploadImgBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With png 9, three items give 4 rows and nine items give 9 rows, with no add tile.
        if (mData.size() == png) {
            return png;
        }
        return mData.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        CommonPublishUploadprogressItemBinding binding;

        public MyViewHolder(@NonNull CommonPublishUploadprogressItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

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

    /**
     * uploadImg is fired by the add tile, and upload by the retry overlay of a failed item.
     */
    public interface OnPublishPicListener {
        void uploadImg();

        void upload(UploadImgBean bean);
    }

    public interface ItemTouchHelperViewHolder {

        void onItemSelected();

        void onItemClear();
    }
}
