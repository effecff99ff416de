/*
 * Shows video posts two to a row, taking both from one flat list: row n shows items 2n and 2n+1.
 * For each post it loads the first picture of its first media entry and scales the bitmap down to
 * fit a cell whose size is fixed in the constructor. It puts the title between '#' marks in front
 * of the text and opens the post's page on a tap. setData replaces the whole list and redraws.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityMyVideoAdapter extends BaseAdapter {

    private Context context;
    private List<CommunityDynamicData> videoDataList = new ArrayList<>();

    private int mViewHeight;
    private int mViewWidth;

    public CommunityMyVideoAdapter(Context mContext,List<CommunityDynamicData> list){

        this.context=mContext;
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show only after setData; a null list leaves it empty.
        if (list!=null)
        videoDataList.addAll(list);

        // The cell is 240 dp tall and half of the screen width less 30 dp wide, e.g. a 1080 px
        // screen where 30 dp is 90 px gives (1080 - 90) / 2 = 495 px.
        mViewHeight = CommonUtil.dpTopx(context, 240);// 图片容器高度
        mViewWidth = (SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 30)) / 2;
    }

    @Override
    public int getCount() {
        // Rows are half the item count rounded up: 5 items give 5 / 2 = 2 plus 1 for the odd one,
        // so 3 rows; 0 items give 0 rows.
        int size = videoDataList.size();
        int i = size / 2;
        if (size % 2 > 0) {    // 奇数
            return i + 1;
        } else {    // 偶数
            return i;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View videoView= LayoutInflater.from(context).inflate(R.layout.community_my_video_item,null);
        ViewHolder holder=new ViewHolder(videoView);

        // The left cell always has an item, because rounding the row count up keeps 2n below the
        // size for every row n.
        final CommunityDynamicData communityDynamicData = videoDataList.get(position * 2);
        List<MapPicMoveData> mapPicMoveDataList = communityDynamicData.getMapPicMove();
        // With no media entry no image is requested, and the cell keeps what the inflated layout
        // shows.
        if (mapPicMoveDataList != null && mapPicMoveDataList.size() > 0) {
            String image_url = FileUtil.getNoPicStrSingle(mapPicMoveDataList.get(0).getFiles());
            setImgUrl(image_url, holder.iv_siv_img);
        }

        // getContent must not return null, since trim is called on it; title 'A' and content ' b '
        // give '#A#b'.
        String contentStr = communityDynamicData.getContent().trim();
        String titleStr = communityDynamicData.getTitle();

        if (!TextUtils.isEmpty(titleStr)) {
            contentStr = "#" + titleStr + "#" + contentStr;
        }

        holder.tv_video.setText(contentStr);//设置内容显示

        holder.iv_siv_img.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showCommunityVideoShopActivity(communityDynamicData.getUserId(),communityDynamicData.getCommunityDynamicId());
            }
        });
        int index = position * 2 + 1;
        // On the last row of an odd-sized list the right cell is made INVISIBLE rather than GONE,
        // so it still takes its space and the left cell keeps its half width.
        if (index >= videoDataList.size()) {
            holder.rl_video2.setVisibility(View.INVISIBLE);
        } else {    // 有第二条数据
            holder.rl_video2.setVisibility(View.VISIBLE);

            final CommunityDynamicData communityDynamicData1 = videoDataList.get(index);
            List<MapPicMoveData> mapPicMoveDataList1 = communityDynamicData1.getMapPicMove();
            if (mapPicMoveDataList1 != null && mapPicMoveDataList1.size() > 0) {
                String image_url = FileUtil.getNoPicStrSingle(mapPicMoveDataList1.get(0).getFiles());
                setImgUrl(image_url, holder.iv_siv_img1);
            }

            String contentStr1 = communityDynamicData1.getContent().trim();
            String titleStr1 = communityDynamicData1.getTitle();

            if (!TextUtils.isEmpty(titleStr1)) {
                contentStr1 = "#" + titleStr1 + "#" + contentStr1;
            }
            holder.tv_video1.setText(contentStr1);

            holder.iv_siv_img1.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouterUtil.showCommunityVideoShopActivity(communityDynamicData1.getUserId(),communityDynamicData1.getCommunityDynamicId());
                }
            });
        }


        return videoView;
    }


    /**
     * Loads the picture as a bitmap and shrinks it, keeping its aspect ratio, against the cell
     * size; a null bitmap leaves the view as it was.
     */
    private void setImgUrl(String img_url, ImageView imageView) {
        ImageUtil.intoImageViewBitmapListener(context, img_url, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bit) {
                if (bit != null) {
                    int picW = bit.getWidth();// 实际图片宽高
                    int picH = bit.getHeight();

                    float scale = 1;    // 缩放倍数

                    // A picture that already fits keeps scale 1, so pictures are never enlarged.
                    if (picW <= mViewWidth && picH <= mViewHeight) { // 宽高都小于容器的宽高
                        ;
                    } else {
                        float lw = picW / (float) mViewWidth;
                        float lh = picH / (float) mViewHeight;

                        // When both sides overflow, the smaller ratio wins: a 990 x 960 picture in
                        // a 495 x 240 cell gives lw 2 and lh 4, so scale is 1/2 and the result is
                        // 495 x 480, the width fitting and the height still larger than the cell.
                        if (lw > 1 && lh > 1) {
                            scale = lw > lh ? 1 / lh : 1 / lw;
                        } else if (lw >= 1) {    // 宽大于容器的宽，-- 高小于容器高
                            scale = 1 / lw;
                        } else {    // 宽小于容器宽，-- 高大于容器的高
                            scale = 1 / lh;
                        }
                    }

                    // A scaled copy is made only when the scale differs from 1, and the true
                    // filter flag smooths the shrunk bitmap.
                    if (scale != 1) {
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale); //长和宽放大缩小的比例
                        Bitmap resizeBitmap = Bitmap.createBitmap(bit, 0, 0, picW, picH, matrix, true);

                        imageView.setImageBitmap(resizeBitmap);
                    } else {
                        imageView.setImageBitmap(bit);
                    }
                }
            }
        });
    }


    public void setData(List<CommunityDynamicData> list){
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (list!=null){
            videoDataList.clear();
            videoDataList.addAll(list);
            notifyDataSetChanged();
        }

    }

    static class ViewHolder {

        RelativeLayout rl_video1;
        ImageView iv_siv_img;
        TextView tv_video;

        RelativeLayout rl_video2;
        ImageView iv_siv_img1;
        TextView tv_video1;

        ViewHolder(View view) {
            rl_video1 = view.findViewById(R.id.rl_video1);
            iv_siv_img = view.findViewById(R.id.iv_siv_img);
            tv_video = view.findViewById(R.id.tv_video);

            rl_video2 = view.findViewById(R.id.rl_video2);
            iv_siv_img1 = view.findViewById(R.id.iv_siv_img1);
            tv_video1 = view.findViewById(R.id.tv_video1);
        }
    }
}
