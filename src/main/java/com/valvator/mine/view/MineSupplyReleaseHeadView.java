/*
 * Shows the supply list's filter tags in a flow layout with a collapse/expand toggle, plus a
 * total-count label. setData(list) shows either the first three tags or all of them, depending on
 * isPack, and wires the more and pack buttons to swap the adapter between those two sets.
 * setTotalData only ever hides the filter area, so a later setData(list) call can show it again.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplyReleaseTagAdapter;
import com.valvator.mine.databinding.MineSupplyReleaseHeadItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的供应，筛选标签View
 */
public class MineSupplyReleaseHeadView extends RelativeLayout {
    private Context context;
    private MineSupplyReleaseHeadItemBinding binding;
    private MineSupplyReleaseTagAdapter adapter;
    private List<ProductCategoryData> dataList = new ArrayList<>();


    public MineSupplyReleaseHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineSupplyReleaseHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout attached to this view, so the binding's views become its children; the
     * adapter is created once and reused, with each setData call replacing its items.
     */
    private void initView(){
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE), R.layout.mine_supply_release_head_item,this,true);
        binding.flowLayout.setTagCheckedMode(1);
        adapter = new MineSupplyReleaseTagAdapter(context);
        binding.flowLayout.setAdapter(adapter);
    }

    public void setOnSupplyReleaseTagClickListener(OnSupplyReleaseTagClickListener listener){
        if(adapter!=null){
            adapter.setOnReleaseClickItemListener(listener);
        }
    }
    private boolean isPack = false;//是否是展开状态

    public void setData(List<ProductCategoryData> list) {
        // Lists of fewer than three items hide the whole filter area. With exactly three, the more
        // button is hidden and the collapsed view already shows every tag; with five collapsed,
        // three tags and the more button show, and tapping more shows all five.
        if(list!=null && list.size()>2){
            this.dataList = list;
            binding.flowLayout.setVisibility(VISIBLE);
            if(dataList.size()>3){//数据大于3条，才显示更多
                if(!isPack){
                    binding.tvMore.setVisibility(VISIBLE);
                }
            }else{
                binding.tvMore.setVisibility(GONE);
            }
            // These listeners are set again on each call and read the dataList field when clicked,
            // so they act on the newest list.
            binding.tvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvMore.setVisibility(GONE);
                    binding.llPack.setVisibility(VISIBLE);
                    adapter.onlyAddAll(dataList);
                    isPack = true;
                }
            });
            binding.llPack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.llPack.setVisibility(GONE);
                    binding.tvMore.setVisibility(VISIBLE);
                    adapter.onlyAddAll(dataList.subList(0,3));
                    isPack = false;
                }
            });
            if(isPack){
                adapter.onlyAddAll(dataList);
                binding.llPack.setVisibility(VISIBLE);
            }else {
                adapter.onlyAddAll(dataList.subList(0,3));
                binding.llPack.setVisibility(GONE);
            }
        }else{
            binding.flowLayout.setVisibility(GONE);
            binding.tvMore.setVisibility(GONE);
            binding.llPack.setVisibility(GONE);
        }

    }

    /**
     * The count text changes only for a positive number; zero or a negative number leaves the
     * previous text.
     */
    public void setData(int num){
        if(num > 0){
            binding.tvNum.setText("共" + num + "条供应");
        }
    }

    public void setTotalData(int totalData){
        if(totalData <= 5){//数据不超过5条时隐藏筛选区域
            binding.flowLayout.setVisibility(View.GONE);
            binding.tvMore.setVisibility(View.GONE);
            binding.llPack.setVisibility(View.GONE);
        }
    }
}
