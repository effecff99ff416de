/*
 * Binds UploadImgBean items into upload tiles plus a trailing add tile, with an optional ranked
 * mode set by isRank. In ranked mode, tiles are 80 dp square, the first tile gets a marker, an
 * optional cover and score, and a tap on it starts a product selection screen for logged-in users;
 * uploaded tiles also get a delete button. Other media-tile taps open CommonVideoAndImgActivity
 * with every item, and the add tile and retry call OnPublishPicListener. The product fields are
 * set through setters before binding, and only setFirstScore redraws by itself.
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
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonPublishUploadprogressItemBinding;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

import java.util.ArrayList;

/**图片上传适配器
 */
public class CommonUploadImgVideoAdapter extends RecyclerView.Adapter<CommonUploadImgVideoAdapter.MyViewHolder> {
    private Context context;
    /**
     * Item limit: once mData.size() equals it, getItemCount drops the add tile.
     */
    private int png = 9;
    private ArrayList<UploadImgBean> mData = new ArrayList<>();
    /**
     * Turns on ranked mode: fixed tile size, first-tile marker, cover, score and delete button,
     * and the product screen when the first tile is tapped.
     */
    private boolean isRank = false;
    private int tempPng = 9;
    private int requstCode = 907;
    private OnPublishPicListener onPublishPicListener;
    /**
     * Drawable shown on the add tile; it can be replaced with setAddImg.
     */
    private int addImg=R.mipmap.icon_tjtp;
    /**
     * "0" or empty means no product; any other value makes the first-tile tap pass addFlag "1".
     */
    private String productId="0";
    /**
     * Cover drawn over the first tile in ranked mode when not empty.
     */
    private String firstPicture="";
    private String userProductId="0";
    private String productName="";
    /**
     * Text for the first tile's score label in ranked mode; empty hides the label.
     */
    private String firstScore="";

    public void setAddImg(int addImg){
        // Takes effect on the next bind; this setter does not redraw.
        this.addImg=addImg;
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public void setFirstPicture(String firstPicture) {
        this.firstPicture = firstPicture;
    }

    public void setFirstScore(String firstScore) {
        this.firstScore = firstScore;
        // Unlike the other setters, this one redraws all rows so the new score shows at once.
        notifyDataSetChanged();
    }

    public CommonUploadImgVideoAdapter(Context context, ArrayList<UploadImgBean> mainData, boolean isRank, int requstCode,int pngCount) {
        this.context = context;
        // The caller's list is kept by reference, so the caller's later changes show after a
        // notify call.
        this.mData = mainData;
        this.isRank = isRank;
        this.requstCode = requstCode;
        this.png=pngCount;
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

        if (isRank) {
            // Only ranked mode forces the 80-dp square; otherwise the item layout's own size is
            // used.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtil.dpTopx(context,80),CommonUtil.dpTopx(context,80));
            myViewHolder.binding.llPicItem.setLayoutParams(layoutParams);
        }
        if (position < mData.size()) {
            UploadImgBean bean = mData.get(position);
            String path = mData.get(position).getShowPath();
            // The cover shows only on the first tile in ranked mode and is hidden on every other
            // bind, so a recycled holder does not carry it over.
            if (isRank && position == 0 && !TextUtils.isEmpty(firstPicture)) {
                myViewHolder.binding.ivShoutuCover.setVisibility(View.VISIBLE);
                ImageUtil.intoImageView(context, firstPicture, myViewHolder.binding.ivShoutuCover);
            } else {
                myViewHolder.binding.ivShoutuCover.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(path) && path.contains("http")) {
                ImageUtil.intoImageView(context, mData.get(position).getShowPath(), myViewHolder.binding.ivGridaImage);
            } else {
                Uri imgUrl = Uri.parse("file://" + path);
                ImageUtil.intoImageView(context, imgUrl, R.mipmap.glide_default_img, myViewHolder.binding.ivGridaImage);
            }
            // The delete button is hidden in every status except 1 (uploaded), where it appears
            // only in ranked mode.
            if (bean.getUploadStatus() == 0) {
                //未上传
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }
                myViewHolder.binding.llPb.setVisibility(View.GONE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
                myViewHolder.binding.ivClose.setVisibility(View.GONE);

            } else if (bean.getUploadStatus() == 1) {
                //上传成功
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }

                myViewHolder.binding.llPb.setVisibility(View.GONE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
                if (isRank) {
                    myViewHolder.binding.ivClose.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.ivClose.setVisibility(View.GONE);
                }
                // The listener receives the position from bind time, not the bean; the caller
                // removes the item and refreshes.
                myViewHolder.binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.delete(position);
                        }
                    }
                });
            } else if (bean.getUploadStatus() == 2) {
                //上传失败
                myViewHolder.binding.llVideo.setVisibility(bean.getFileType() == 1 ? View.VISIBLE : View.GONE);
                myViewHolder.binding.llAgain.setVisibility(View.VISIBLE);
                myViewHolder.binding.llAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onPublishPicListener != null) {
                            onPublishPicListener.upload(bean);
                        }
                    }
                });
                myViewHolder.binding.llPb.setVisibility(View.GONE);
                myViewHolder.binding.ivClose.setVisibility(View.GONE);
            } else if (bean.getUploadStatus() == 3) {
                //上传中
                if (bean.getFileType() == 1) {
                    myViewHolder.binding.llVideo.setVisibility(View.VISIBLE);
                }else{
                    myViewHolder.binding.llVideo.setVisibility(View.GONE);
                }
                myViewHolder.binding.llPb.setVisibility(View.VISIBLE);
                myViewHolder.binding.llAgain.setVisibility(View.GONE);
                myViewHolder.binding.ivClose.setVisibility(View.GONE);
                // An empty handler makes the progress overlay clickable, so taps on it during
                // upload do nothing.
                myViewHolder.binding.llPb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            myViewHolder.binding.ivGridaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In ranked mode, the first tile opens the product screen instead of the
                    // preview, and only when MmtUtil.isLogin() is true; otherwise the tap is
                    // ignored.
                    if (position == 0 && isRank) {
                        if (MmtUtil.isLogin()) {
                            String addFlag = "0";
                            // productId "125" gives addFlag "1"; "0" or an empty string leaves
                            // "0".
                            if(!productId.equals("0") && !TextUtils.isEmpty(productId)){
                                addFlag = "1";
                            }
                            // Passes the bean's current path along with the product name and user
                            // product id set earlier.
                            CommonLinkDetailActivity.showSelectShouTu(context, bean.getCurrentPath(), productName, userProductId, addFlag,"选择相册");
                        }
                    } else {
                        // The preview list covers all items so the viewer can page through them
                        // from the tapped position.
                        ArrayList<MapPicMoveData> moveLists = new ArrayList<>();
                        for (int i = 0; i < mData.size(); i++) {
                            MapPicMoveData mapPicMoveData = new MapPicMoveData();
                            mapPicMoveData.setType(mData.get(i).getFileType());
                            mapPicMoveData.setFiles(mData.get(i).getLocalPath());
                            // A video id is attached only for videos that have one; images and
                            // videos without one carry just the type and local path.
                            if (mData.get(i).getFileType() == 1 && !TextUtils.isEmpty(mData.get(i).getVid())) {
                                mapPicMoveData.setVoideId(mData.get(i).getVid());
                            }
                            moveLists.add(mapPicMoveData);
                        }
                        CommonVideoAndImgActivity.showSelect(context, moveLists, position, true, requstCode);
                    }
                }
            });

            // The score label shows only beside the first-tile marker in ranked mode and only when
            // firstScore is not empty.
            if (position == 0 && isRank) {
                myViewHolder.binding.ivFirst.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(firstScore)){
                    myViewHolder.binding.tvFirstScore.setVisibility(View.VISIBLE);
                    myViewHolder.binding.tvFirstScore.setText(firstScore);
                }else{
                    myViewHolder.binding.tvFirstScore.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.binding.ivFirst.setVisibility(View.GONE);
                myViewHolder.binding.tvFirstScore.setVisibility(View.GONE);
            }

        } else if (position == mData.size()) {
            // The add tile hides every overlay, the marker, the score and the cover, since the
            // holder may be reused from a media tile.
            ImageUtil.intoImageView(context, addImg, myViewHolder.binding.ivGridaImage);
            myViewHolder.binding.llPb.setVisibility(View.GONE);
            myViewHolder.binding.llAgain.setVisibility(View.GONE);
            myViewHolder.binding.llVideo.setVisibility(View.GONE);
            myViewHolder.binding.ivFirst.setVisibility(View.GONE);
            myViewHolder.binding.ivClose.setVisibility(View.GONE);
            myViewHolder.binding.tvFirstScore.setVisibility(View.GONE);
            myViewHolder.binding.ivShoutuCover.setVisibility(View.GONE);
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
        // With png 9, five items give 6 rows; nine items give 9 rows and no add tile.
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
            // Selection marker for a held row; this adapter never calls onItemSelected or
            // onItemClear itself.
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
     * Besides add and retry, this listener receives delete with the tapped position from the
     * ranked-mode close button.
     */
    public interface OnPublishPicListener {
        void uploadImg();

        void delete(int position);

        void upload(UploadImgBean bean);
    }

    public interface ItemTouchHelperViewHolder {

        void onItemSelected();

        void onItemClear();
    }
}
