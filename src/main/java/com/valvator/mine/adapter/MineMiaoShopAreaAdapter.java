/*
 * Shows a grid of square thumbnails for a list of media entries. Each side is a third of the
 * screen width less 40dp. getView reuses rows through a holder kept in the view tag and loads an
 * image URL from each entry. It shows a video overlay for entries of type 1 and, on tap, opens a
 * viewer on the whole list at the tapped index. The list given to the constructor is kept as the
 * same object, so the row count follows it.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;

import java.util.ArrayList;

public class MineMiaoShopAreaAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list is only a default; the constructor replaces it with the caller's list.
     */
    private ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
    private int mScreenWidth;

    public MineMiaoShopAreaAdapter(Context context, ArrayList<MapPicMoveData> files) {
        this.context = context;
        mapPicMoveDatas = files;
        Point point = SystemUtil.getWindowPoint(context);
        // Example: a 1080px-wide window with 40dp equal to 120px at density 3 gives (1080 - 120) /
        // 3 = 320px per side.
        mScreenWidth = (point.x - CommonUtil.dpTopx(context, 40)) / 3;
    }

    @Override
    public int getCount() {
        return mapPicMoveDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry; callers read entries from the list they
        // passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_gv_yang_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder's fields are looked up again on every bind, because the holder constructor
        // assigns nothing.
        holder.iv_yangs = convertView.findViewById(R.id.iv_yangs);
        holder.ll_video = convertView.findViewById(R.id.ll_video);

        holder.iv_yangs.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth);
        holder.iv_yangs.setLayoutParams(layoutParams);

        // When the files string contains '#', the part after the first '#' is loaded; for example
        // "a#b" loads "b".
        if (mapPicMoveDatas.get(position).getFiles().contains("#")) {
            String[] splitUrl = mapPicMoveDatas.get(position).getFiles().split("#");
            ImageUtil.intoImageView(context, splitUrl[1], holder.iv_yangs);
        } else {
            ImageUtil.intoImageView(context, mapPicMoveDatas.get(position).getFiles(), holder.iv_yangs);
        }

        // Only type 1 sets the overlay visible and squares it to the cell size. The cast expects
        // the overlay's parent to be a RelativeLayout.
        if (mapPicMoveDatas.get(position).getType() == 1) {
            holder.ll_video.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) holder.ll_video.getLayoutParams();
            ll.width = mScreenWidth;
            ll.height = mScreenWidth;
            holder.ll_video.setLayoutParams(ll);
        }

        // A new listener is set on each bind and captures this row's position, so a recycled view
        // opens the index it now shows.
        holder.iv_yangs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CommonVideoAndImgActivity.showNoDownload(context, mapPicMoveDatas, position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_yangs;
        LinearLayout ll_video;

        ViewHolder(View view) {
        }
    }

}
