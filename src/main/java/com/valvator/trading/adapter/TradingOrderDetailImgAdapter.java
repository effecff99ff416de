/*
 * Binds order pictures and videos from MapPicMoveData into RecyclerView cells. Each item's files
 * string is reduced to one address by MmtUtil.extractLatestHttpUrlWithRegex, and that address is
 * loaded into the cell image. Items of type 1 first pass through FileUtil.getPicStr and have the
 * rl_video overlay shown. Tapping an image opens CommonVideoAndImgActivity on the full list at
 * that index, with OnMultiClickListener handling the click.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;

import java.util.ArrayList;

/**
 * 订单列表图片、视频
 */
public class TradingOrderDetailImgAdapter extends RecyclerView.Adapter<TradingOrderDetailImgAdapter.ViewHolder>{

    private Context context;
    private ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();

    public TradingOrderDetailImgAdapter(Context context, ArrayList<MapPicMoveData> mapPicMoveData) {
        this.context = context;
        this.mapPicMoveDatas = mapPicMoveData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.trading_order_gv_yangs_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return  holder;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, final int position) {
        String files = "";
        // Both branches set the rl_video visibility explicitly, so a recycled holder never keeps
        // the overlay state of the item it showed before.
        if (mapPicMoveDatas.get(position).getType() == 1){
            // Type 1 files are converted by FileUtil.getPicStr before the address is extracted;
            // every other type goes straight to the extractor.
            files = FileUtil.getPicStr(mapPicMoveDatas.get(position).getFiles());
            String file = MmtUtil.extractLatestHttpUrlWithRegex(files);
            holder.rl_video.setVisibility(View.VISIBLE);
            ImageUtil.intoImageView(context, file, holder.iv_yangs);
        }else {
            files = mapPicMoveDatas.get(position).getFiles();
            String file = MmtUtil.extractLatestHttpUrlWithRegex(files);
            holder.rl_video.setVisibility(View.GONE);
            ImageUtil.intoImageView(context, file, holder.iv_yangs);
        }

        holder.iv_yangs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Passes the whole list rather than only the tapped item, with the bind-time
                // position as the starting index.
                CommonVideoAndImgActivity.show(context, mapPicMoveDatas, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapPicMoveDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView  iv_yangs;
        RelativeLayout rl_video;

        ViewHolder(View view) {
            super(view);
            iv_yangs = view.findViewById(R.id.iv_yangs);
            rl_video = view.findViewById(R.id.rl_video);
        }
    }
}
