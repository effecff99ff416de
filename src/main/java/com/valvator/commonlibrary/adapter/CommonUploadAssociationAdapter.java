/*
 * Shows a grid of upload tiles, one per UploadImgBean, followed by an add tile while fewer than
 * png items are held. The constructor fixes a square tile size from the screen width. For each
 * position, onBindViewHolder builds either a media tile whose overlays follow the bean's upload
 * status, or the add tile. Taps go outward: the add tile and the retry overlay call
 * OnPublishPicListener, and a media tile opens CommonVideoAndImgActivity with every item and the
 * tapped index. The caller's list is held by reference, so a notify call or update is needed after
 * it changes.
 */
package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonUploadAssociationItemBinding;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;

import java.util.ArrayList;

public class CommonUploadAssociationAdapter extends RecyclerView.Adapter<CommonUploadAssociationAdapter.MyViewHolder> {
    private Context context;
    /**
     * Item limit: once mData holds this many, getItemCount leaves out the add tile.
     */
    private int png = 9;
    private ArrayList<UploadImgBean> mData = new ArrayList<>();
    /**
     * When true, the first tile shows the ivFirst marker.
     */
    private boolean isRank = false;
    private int tempPng = 9;
    /**
     * Forwarded to CommonVideoAndImgActivity.showSelect when a media tile is tapped.
     */
    private int requstCode = 907;
    /**
     * Null until setOnPublishPicListener is called; every tap path checks for null, so taps before
     * then do nothing.
     */
    private OnPublishPicListener onPublishPicListener;
    /**
     * Side length in pixels of every square tile, computed once in the constructor.
     */
    private int  width;

    public CommonUploadAssociationAdapter(Context context, ArrayList<UploadImgBean> mainData, boolean isRank, int requstCode, int pngCount) {
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so the caller's edits appear after a
        // notify call.
        this.mData = mainData;
        this.isRank = isRank;
        this.requstCode = requstCode;
        this.png = pngCount;
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Three tiles share the screen width minus an 80-dp margin. If dpTopx returns 240 on a
        // 1080-px screen, width is (1080 - 240) / 3 = 280 px, and the integer division drops any
        // remainder.
        width  = (screenWidth-CommonUtil.dpTopx(context,80))/3;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CommonUploadAssociationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.common_upload_association_item, viewGroup,
                false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        // Set on every bind so recycled holders always take the same square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,width);
        myViewHolder.binding.llInfo.setLayoutParams(layoutParams);

        if (position < mData.size()) {
            UploadImgBean bean = mData.get(position);
            String path = mData.get(position).getShowPath();
            if (!TextUtils.isEmpty(path) && path.contains("http")) {
                ImageUtil.intoImageView(context, mData.get(position).getShowPath(), myViewHolder.binding.ivGridaImage);
            } else {
                Uri imgUrl = Uri.parse("file://" + path);
                ImageUtil.intoImageView(context, imgUrl, R.mipmap.glide_default_img, myViewHolder.binding.ivGridaImage);
            }
            // Statuses 0 and 1 show the same overlays, only a video badge for file type 1. Status
            // 2 adds the retry overlay, and status 3 shows the progress overlay and hides the
            // badge.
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
                // Retry hands the bean back to the listener; the adapter does not change the
                // bean's status itself.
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
                // The empty listener makes the progress overlay clickable, so taps on an uploading
                // tile are absorbed and do nothing.
                myViewHolder.binding.llPb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            myViewHolder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview list holds all items, not only the tapped one, and position
                    // tells the viewer where to start. It uses getLocalPath, whereas the thumbnail
                    // above uses getShowPath.
                    ArrayList<MapPicMoveData> moveLists = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setType(mData.get(i).getFileType());
                        mapPicMoveData.setFiles(mData.get(i).getLocalPath());
                        moveLists.add(mapPicMoveData);
                    }
                    CommonVideoAndImgActivity.showSelect(context, moveLists, position, true, requstCode);
                }
            });

            if (position == 0 && isRank) {
                myViewHolder.binding.ivFirst.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.ivFirst.setVisibility(View.GONE);
            }

        } else if (position == mData.size()) {
            ImageUtil.intoImageView(context, R.mipmap.icon_assition_apply_add, myViewHolder.binding.ivGridaImage);
            myViewHolder.binding.llPb.setVisibility(View.GONE);
            myViewHolder.binding.llAgain.setVisibility(View.GONE);
            myViewHolder.binding.llVideo.setVisibility(View.GONE);
            myViewHolder.binding.ivFirst.setVisibility(View.GONE);
            //点击图片
            myViewHolder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPublishPicListener != null) {
                        onPublishPicListener.uploadImg();
                    }
                }
            });

            if(position==png){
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
        // With png 9, four items give 5 positions (four tiles plus the add tile), and nine items
        // give 9 positions with no add tile.
        if (mData.size() == png) {
            return png;
        }
        return mData.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        CommonUploadAssociationItemBinding binding;

        public MyViewHolder(@NonNull CommonUploadAssociationItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }

        /**
         * Shows the selection marker. Nothing in this adapter calls onItemSelected or onItemClear;
         * they exist for whatever code marks a held row.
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

    /**
     * Callbacks for tapping the add tile (uploadImg) and for retrying a failed item (upload).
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
