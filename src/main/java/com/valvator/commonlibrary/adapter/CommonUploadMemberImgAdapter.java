/*
 * Shows a RecyclerView list of UploadImgBean items, each as a thumbnail whose overlays follow the
 * item's upload status. Retry and delete taps go back to the host through OnPublishPicListener.
 * The host owns the list, passes it to the constructor or to update, and must register a listener
 * with setOnPublishPicListener before those taps do anything. Tapping a thumbnail opens
 * CommonVideoAndImgActivity over every item in the list, starts at the tapped one and passes
 * requstCode through.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonUploadMemberImgItemViewBinding;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.utils.ImageUtil;

import java.util.ArrayList;

public class CommonUploadMemberImgAdapter extends RecyclerView.Adapter<CommonUploadMemberImgAdapter.MyViewHolder> {

    private OnPublishPicListener onPublishPicListener;
    private int png = 5;
    private ArrayList<UploadImgBean> mData = new ArrayList<>();
    private Context context;
    /**
     * Passed unchanged to CommonVideoAndImgActivity.showSelect when a thumbnail is tapped; the
     * constructor always overwrites the 907 default.
     */
    private int requstCode = 907;

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * after the next notify call.
     */
    public CommonUploadMemberImgAdapter(Context mContext, ArrayList<UploadImgBean> mdata, int requstCode, int png) {
        this.context = mContext;
        this.mData = mdata;
        this.requstCode = requstCode;
        this.png = png;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonUploadMemberImgItemViewBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.common_upload_member_img_item_view, parent, false);
        return new MyViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // getItemCount returns mData.size(), so every bound position passes this check.
        if (position < mData.size()) {
            final UploadImgBean uploadImgBean = mData.get(position);
            String imgPath = mData.get(position).getShowPath();
            if (!TextUtils.isEmpty(imgPath) && imgPath.contains("http")) {
                ImageUtil.intoImageView(context, mData.get(position).getShowPath(), holder.binding.ivPhoto);
            } else {
                Uri url = Uri.parse("file://" + imgPath);
                ImageUtil.intoImageView(context, url, R.mipmap.glide_default_img, holder.binding.ivPhoto);
            }
            // Statuses 0 to 3 each set all three overlays: 0 hides them all, 1 shows only delete,
            // 2 only retry and 3 only the progress bar. Any other value leaves a recycled holder's
            // overlays as they were.
            if (uploadImgBean.getUploadStatus() == 0) {
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.llAgain.setVisibility(View.GONE);
                holder.binding.rlDelete.setVisibility(View.GONE);
            } else if (uploadImgBean.getUploadStatus() == 1) {
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.llAgain.setVisibility(View.GONE);
                holder.binding.rlDelete.setVisibility(View.VISIBLE);
            } else if (uploadImgBean.getUploadStatus() == 2) {
                holder.binding.llAgain.setVisibility(View.VISIBLE);
                // The retry tap hands back the bean captured at bind time, so the host knows which
                // item's upload to start again.
                holder.binding.llAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.upload(uploadImgBean);
                        }
                    }
                });
                holder.binding.llPb.setVisibility(View.GONE);
                holder.binding.rlDelete.setVisibility(View.GONE);
            } else if (uploadImgBean.getUploadStatus() == 3) {
                holder.binding.llPb.setVisibility(View.VISIBLE);
                holder.binding.llAgain.setVisibility(View.GONE);
                holder.binding.rlDelete.setVisibility(View.GONE);
                holder.binding.llPb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            // The viewer list is built at tap time from the whole current list, not just this
            // item, and uses each item's local path rather than the display path used for the
            // thumbnail.
            holder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<MapPicMoveData> mapPicMoveDataArrayList = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setType(mData.get(i).getFileType());
                        mapPicMoveData.setFiles(mData.get(i).getLocalPath());
                        mapPicMoveDataArrayList.add(mapPicMoveData);
                    }
                    CommonVideoAndImgActivity.showSelect(context, mapPicMoveDataArrayList, position, true, requstCode);
                }
            });
            // Sends the position captured when this holder was last bound, not one looked up at
            // tap time.
            holder.binding.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPublishPicListener != null) {
                        onPublishPicListener.delete(position);
                    }
                }
            });

        }
    }

    /**
     * Swaps in the new list reference and redraws every row, because no per-item change is
     * reported.
     */
    public void update(ArrayList<UploadImgBean> mdata) {
        this.mData = mdata;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CommonUploadMemberImgItemViewBinding binding;

        public MyViewHolder(CommonUploadMemberImgItemViewBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }


    }

    public void setOnPublishPicListener(OnPublishPicListener onPublishPicListener) {
        this.onPublishPicListener = onPublishPicListener;
    }

    /**
     * Callbacks the host implements; this adapter invokes only delete and upload.
     */
    public interface OnPublishPicListener {
        void uploadImg();

        void delete(int index);

        void upload(UploadImgBean uploadImgBean);
    }
}
