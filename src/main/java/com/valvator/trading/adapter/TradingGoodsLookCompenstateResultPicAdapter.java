/*
 * Shows compensation-result pictures in a RecyclerView as square cells sized so that four fit
 * across the screen. The cell size is computed once in the constructor, and the same LayoutParams
 * object is applied to every bound image. Tapping an image opens CommonVideoAndImgActivity with
 * the whole list and the tapped index.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.trading.R;

import java.util.ArrayList;

/**
 *  查看赔偿结果图片列表
 */
public class TradingGoodsLookCompenstateResultPicAdapter extends RecyclerView.Adapter<TradingGoodsLookCompenstateResultPicAdapter.MyViewHolder>{

    private Context context;
    private ArrayList<MapPicMoveData> mapPicMoveList = new ArrayList<>();
    /**
     * One shared instance, set on every holder's image view in onBindViewHolder.
     */
    private LinearLayout.LayoutParams params;

    public TradingGoodsLookCompenstateResultPicAdapter(Context context, ArrayList<MapPicMoveData> picMoveList) {
        this.context = context;
        this.mapPicMoveList = picMoveList;

        // Screen width minus dpTopx(context, 50), split in four with integer division. For
        // example, a 1080-pixel screen where dpTopx returns 150 gives (1080 - 150) / 4 = 232
        // pixels per side.
        int picWidth = (SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context,50))/4;
        params = new LinearLayout.LayoutParams(picWidth, picWidth);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.trading_goods_look_compenstate_img_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,final int position) {

        // Applied on every bind, so recycled holders also get the square size.
        holder.picImageView.setLayoutParams(params);
        ImageUtil.intoImageView(context, mapPicMoveList.get(position).getFiles(), holder.picImageView);
        holder.picImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the bind-time index captured by the final parameter, and the viewer
                // receives the same list instance this adapter displays.
                CommonVideoAndImgActivity.show(context, mapPicMoveList, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapPicMoveList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView picImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            picImageView = itemView.findViewById(R.id.iv_pic);
        }
    }

}
