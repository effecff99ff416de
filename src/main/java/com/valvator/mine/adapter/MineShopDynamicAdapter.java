/*
 * Lays out a shop's community posts two to a ListView row. getCount halves the list, rounding up,
 * and getView maps row n to items 2n and 2n+1, filling a left cell and, when that item exists, a
 * right cell. Each cell shows the image of the post's first media entry and its text with an
 * optional #title# prefix, and a tap opens the post through ARouterUtil. setImgUrl shrinks the
 * loaded bitmap to fit the cell bounds set in the constructor. setData replaces the whole list.
 */
package com.valvator.mine.adapter;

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
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineShopDynamicAdapter extends BaseAdapter {
    /**
     * Adapter-owned copy, filled by the constructor and by setData; both ignore a null list.
     */
    private List<CommunityDynamicData> dynamics = new ArrayList<>();
    private Context context;
    private int mViewHeight;
    private int mViewWidth;

    public MineShopDynamicAdapter(Context context, List<CommunityDynamicData> dynamics) {
        this.context = context;
        if(dynamics!=null) {
            this.dynamics.addAll(dynamics);
        }
        // Sets the cell bounds used for image scaling: a fixed 240 dp tall, and half the screen
        // width less 30 dp wide. For example, (1080 - 90) / 2 = 495 px when 30 dp is 90 px.
        mViewHeight = CommonUtil.dpTopx(context, 240);
        mViewWidth = (SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context, 30)) / 2;
    }

    @Override
    public int getCount() {
        // Rounds up: 5 posts give 5 / 2 = 2 plus 1 for the remainder, so 3 rows, and 0 posts give
        // 0 rows.
        int count = dynamics.size() / 2;
        if (dynamics.size() % 2 > 0){
            count +=1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; row data is reached only through the index math in
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view and holder are built on every call and convertView is not read, so each row
        // starts from the layout's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_shop_dynamic_item, null);
        ViewHolder viewHolder = new ViewHolder(view);

        // Row n starts at item 2n, so row 2 shows items 4 and 5.
        int po = position * 2;
        CommunityDynamicData data = dynamics.get(po);
        List<MapPicMoveData> mapPicMoves = data.getMapPicMove();
        if (mapPicMoves != null && mapPicMoves.size() > 0) {
            // Only the first MapPicMoveData entry is used; with no entries, the image view keeps
            // its layout default.
            String url = FileUtil.getNoPicStrSingle(mapPicMoves.get(0).getFiles());
            setImgUrl(url, viewHolder.iv_siv_img);
        }

        String content = data.getContent().trim();  // 内容
        String title = data.getTitle();   // 标题
        if (!TextUtils.isEmpty(title)) {
            // Content is trimmed before the prefix is added, so title "a" and content " b " become
            // "#a#b".
            content = "#" + title + "#" + content;
        }
        viewHolder.tv_video.setText(content);

        viewHolder.iv_siv_img.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener captures this cell's data object, so a tap opens the post that was
                // bound here.
                ARouterUtil.showCommunityVideoShopActivity(data.getUserId(), data.getCommunityDynamicId());
            }
        });

        po = po + 1;
        // When the count is odd, the last row has no partner; INVISIBLE hides the right cell but
        // keeps its space in the layout.
        if (po >= dynamics.size()) {
            viewHolder.rl_video2.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.rl_video2.setVisibility(View.VISIBLE);
            CommunityDynamicData data1 = dynamics.get(po);
            List<MapPicMoveData> mapPicMoves1 = data1.getMapPicMove();
            if (mapPicMoves1 != null && mapPicMoves1.size() > 0) {
                String url = FileUtil.getNoPicStrSingle(mapPicMoves1.get(0).getFiles());
                setImgUrl(url, viewHolder.iv_siv_img1);
            }

            String content1 = data1.getContent().trim();  // 内容
            String title1 = data1.getTitle();   // 标题
            if (!TextUtils.isEmpty(title1)) {
                content1 = "#" + title1 + "#" + content1;
            }
            viewHolder.tv_video1.setText(content1);

            viewHolder.iv_siv_img1.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouterUtil.showCommunityVideoShopActivity(data1.getUserId(), data1.getCommunityDynamicId());
                }
            });
        }
        return view;
    }

    private void setImgUrl(String url, ImageView imageView) {
        // The loaded bitmap arrives through onComplete; a null bitmap leaves the image view
        // untouched.
        ImageUtil.intoImageViewBitmapListener(context, url, new ImageUtil.LoadImgBitmapListener() {
            @Override
            public void onComplete(Bitmap bitmap) {
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    float scale = 1.0f;
                    // Scaling applies only when a side exceeds the cell. When both sides do, the
                    // smaller ratio is inverted, so one side fits exactly and the other still
                    // overflows: 1485x1080 in a 495x720 cell gives wScale 3.0 and hScale 1.5, so
                    // scale = 1 / 1.5 ≈ 0.667 and the result is 990x720.
                    if (width > mViewWidth || height > mViewHeight) {
                        float wScale = width * 1.0f / mViewWidth;
                        float hScale = height * 1.0f / mViewHeight;

                        if (wScale > 1.0f && hScale > 1.0f) {
                            if (wScale > hScale) {
                                hScale = 1.0f / hScale;
                                scale = hScale;
                            } else {
                                wScale = 1.0f / wScale;
                                scale = wScale;
                            }
                        } else if (wScale > 1.0f) {
                            wScale = 1.0f / wScale;
                            scale = wScale;
                        } else {
                            hScale = 1.0f / hScale;
                            scale = hScale;
                        }
                    }
                    if (scale == 1.0f) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);
                        // createBitmap with filtering on makes a scaled copy; the source bitmap is
                        // left as it was loaded.
                        Bitmap mBm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        imageView.setImageBitmap(mBm);
                    }
                }
            }
        });
    }

    /**
     * A null list is ignored; otherwise the contents are replaced and the rows are rebuilt.
     */
    public void setData(List<CommunityDynamicData> dynamics) {
        if (null != dynamics) {
            this.dynamics.clear();
            this.dynamics.addAll(dynamics);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the two cells of one row: the left one (rl_video1, iv_siv_img, tv_video) and the right
     * one, which getView may hide.
     */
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
