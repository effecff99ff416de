/*
 * Draws a horizontal step-progress bar in a RecyclerView, where each ItemBean is one step with a
 * title, a center dot and left and right connector halves. Every item gets the fixed width passed
 * in, so the row scrolls once the steps outgrow the screen. A step is drawn as reached when its
 * statu is 1. Reaching a step also fills the connector that leads into it, which for the previous
 * row is reached through the RecyclerView given to the constructor. isIndicate swaps the dot for a
 * third image.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;
import com.valvator.trading.model.ItemBean;

import java.util.List;

/**
 *
 * 可横向滚动的进度条列表
 */
public class TradingOrderHorizontalProAdapter extends RecyclerView.Adapter<TradingOrderHorizontalProAdapter.MyViewHolder> {
    private List<ItemBean> lists;
    private Context mContext;
    private int statusWidth;
    /**
     * Used only to reach the previous step's attached row when the step being bound is reached.
     */
    private RecyclerView recyclerView;

    public TradingOrderHorizontalProAdapter(Context context, List<ItemBean> lists, RecyclerView recyclerView, int width){
        this.lists=lists;
        this.mContext=context;
        this.recyclerView = recyclerView;
        this.statusWidth = width;
    }



    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.trading_order_progress_item, parent, false);
        // Overrides whatever width the layout declares, giving every step statusWidth pixels.
        view.getLayoutParams().width = statusWidth;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvStatus.setText(lists.get(position).getTitle());
        // A recycled holder may have drawn a reached step, so each bind starts from the unreached
        // look. The right half is the connector to the next step, filled when that step is reached.
        holder.ivCenterPoint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_status_unsure));
        holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_hint_text_color));
        holder.viewLeftHalf.setBackgroundColor(mContext.getResources().getColor(R.color.common_main_line_color));
        // Example with statu values 1, 1, 0: step 0's right half is filled because step 1 is
        // reached, while step 1's right half stays line-coloured because step 2 is not.
        holder.viewRightHalf.setBackgroundColor(mContext.getResources().getColor(position + 1 < lists.size()
                && lists.get(position + 1).getStatu() == 1 ? R.color.common_select_text_color : R.color.common_main_line_color));
        // The first step is always drawn as reached, whatever its statu, and has no left
        // connector. A one-item list also takes this branch, so its right half stays visible but
        // line-coloured, because there is no next step.
        if (position == 0){  //第一个item
            holder.viewLeftHalf.setVisibility(View.INVISIBLE);
            holder.viewRightHalf.setVisibility(View.VISIBLE);
            holder.ivCenterPoint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_status_hadsure));
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
            
        }else if (position == lists.size()-1){  //最后一个item
            holder.viewLeftHalf.setVisibility(View.VISIBLE);
            holder.viewRightHalf.setVisibility(View.INVISIBLE);
            if (lists.get(position).getStatu() == 1){
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_text_color));
                holder.ivCenterPoint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_status_hadsure));

                holder.viewLeftHalf.setBackgroundColor(mContext.getResources().getColor(R.color.common_select_text_color));
                // getChildAt counts attached children, so this finds the previous step only while
                // the child index matches the adapter position.
                View childAt = recyclerView.getChildAt(position - 1);    //获取position-1位置的view
                View viewById = childAt.findViewById(R.id.view_right_half);
                viewById.setBackgroundColor(mContext.getResources().getColor(R.color.common_select_text_color));//设置view背景色
            }

        }else {
            holder.viewLeftHalf.setVisibility(View.VISIBLE);
            holder.viewRightHalf.setVisibility(View.VISIBLE);
            if (lists.get(position).getStatu() == 1){
                holder.ivCenterPoint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_status_hadsure));
                holder.viewLeftHalf.setBackgroundColor(mContext.getResources().getColor(R.color.common_select_text_color));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.common_text_color));

                // Tests the list element rather than the child view before the previous row's
                // right connector is recoloured.
                if (lists.get(position-1) != null){
                    View childAt = recyclerView.getChildAt(position - 1);    //获取position-1位置的view
                    View viewById = childAt.findViewById(R.id.view_right_half);
                    viewById.setBackgroundColor(mContext.getResources().getColor(R.color.common_select_text_color));//设置view背景色
                }
            }
            
        }

        // Checked after all the branches, so the indicate image replaces both the reached dot and
        // the unreached dot.
        if (lists.get(position).isIndicate()){
            holder.ivCenterPoint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_status_hadsure_this));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tvStatus;
        private View viewLeftHalf;
        private View viewRightHalf;
        private ImageView ivCenterPoint;
        private ImageView ivStatusImg;
        public MyViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tv_status);
            viewLeftHalf = itemView.findViewById(R.id.view_left_half);
            viewRightHalf = itemView.findViewById(R.id.view_right_half);
            ivCenterPoint = itemView.findViewById(R.id.iv_center_point);
            ivStatusImg = itemView.findViewById(R.id.iv_status_img);

        }
    }



}
