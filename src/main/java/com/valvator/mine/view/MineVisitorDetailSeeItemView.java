/*
 * Shows one visit in a visitor timeline: the visit time and a "browsed" title built from the given
 * record. Connecting lines above and below the entry can be hidden at the ends of the list.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MineVisitorRespDTOData;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineVisitorDetailSeeItemViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MineVisitorDetailSeeItemView extends LinearLayout {
    private MineVisitorDetailSeeItemViewBinding binding;
    private Context mContext;
    private MineVisitorRespDTOData dtoData;
    public MineVisitorDetailSeeItemView(Context context,MineVisitorRespDTOData dtoData) {
        super(context);
        this.mContext = context;
        this.dtoData = dtoData;
        initView();
    }

    private void initView(){
        binding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.mine_visitor_detail_see_item_view, this, true);
        // The record is read in the constructor, so it must not be null. A time that fails to
        // parse with the pattern below is only logged, leaving the layout's own text in tvTime.
        if(!TextUtils.isEmpty(dtoData.getVisitorTime())){
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String formatTime = TimeUtil.getLYChatTimeFormatText(format.parse(dtoData.getVisitorTime()));
                binding.tvTime.setText(formatTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            binding.tvTime.setText("");
        }

        if(!TextUtils.isEmpty(dtoData.getProductName())){
            binding.tvTitle.setText("浏览了 "+dtoData.getProductName());
        }else{
            binding.tvTitle.setText("浏览了 ");
        }
    }

    /**
     * Type 1 hides the top line and type 2 the bottom one; other values change nothing. Each call
     * only hides a line, so a sole item needs both setType(1) and setType(2).
     */
    public void setType(int type){
        if(type == 1){//第一条时隐藏上部分竖线
            binding.tvTopLine.setVisibility(GONE);
        }else if(type == 2){//最后一条时，隐藏下部分竖线
            binding.tvLine.setVisibility(GONE);
        }

    }
}
