/*
 * Feeds a list view of evaluation rows, each bound from a TradingEvaluateBean: avatar, name, time,
 * star value, purchase quantity, note and a nested picture grid. Rows are inflated once through
 * data binding and then reused from the view tag. For each row, the comma-separated image string
 * is split into a list, and a new TradingEvaluatePicAdapter shows that list inside the row's grid.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingEvaluateListItemBinding;
import com.valvator.trading.model.TradingEvaluateBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 评价列表
 */
public class TradingEvaluateListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TradingEvaluateBean> mDataList = new ArrayList<>();
    /**
     * Replaced on every getView call, so it holds the picture adapter of whichever row was bound
     * last; each row's grid keeps its own adapter instance.
     */
    private TradingEvaluatePicAdapter adapter;

    public TradingEvaluateListAdapter(Context context, List<TradingEvaluateBean> list) {
        mContext =  context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        TradingEvaluateListItemBinding binding;
        // A recycled row carries the binding stored in its tag below, so inflation and view lookup
        // happen only the first time a row is created.
        if (v == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.trading_evaluate_list_item, viewGroup, false);
            v = binding.getRoot();
            v.setTag(binding);
        } else {
            binding = (TradingEvaluateListItemBinding) v.getTag();
        }
        TradingEvaluateBean teamsData = mDataList.get(i);
        ImageUtil.intoImageView(mContext, teamsData.getAvatar(), binding.ivAvatar);
        binding.tvName.setText(teamsData.getUserName());
        binding.tvEvaluateTime.setText(teamsData.getEvaluateTime());
        // The branch value must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; for example, "4" passes 4 to the star view.
        binding.startView.setCurrentChoose(Integer.parseInt(teamsData.getEvaluateBranch()));
        binding.tvBuyNum.setText("购买数量："+teamsData.getBuyCount());
        binding.tvEvaluateInfo.setText(teamsData.getNote());

        // Example: "a.jpg,b.jpg" gives two grid cells. An empty string splits into one empty
        // entry, which is why the grid is hidden below when the string is empty.
        String[] split = teamsData.getImgList().split(",");
        List<String> stringList = Arrays.asList(split);
        adapter = new TradingEvaluatePicAdapter(mContext, stringList);
        binding.gvPic.setAdapter(adapter);
        binding.gvPic.setVisibility(TextUtils.isEmpty(teamsData.getImgList()) ? View.GONE : View.VISIBLE);

        v.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

            }
        });
        return v;
    }

}
