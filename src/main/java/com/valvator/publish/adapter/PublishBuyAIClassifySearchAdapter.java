/*
 * Feeds a list view with ParamsData search rows and hands each tapped row to a caller-supplied
 * callback. getView shows the row's product name, or its category name when the product name is
 * empty, and colours the first match of the current search term green. setList swaps in new rows
 * and a new search term, then asks the list to redraw. The highlighted term therefore always comes
 * from the constructor or from the latest setList call.
 */
package com.valvator.publish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishGvClassifyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PublishBuyAIClassifySearchAdapter extends BaseAdapter {

    private Context context;
    private List<ParamsData> list = new ArrayList<>();
    /**
     * Search term highlighted in each row; a null or empty term turns highlighting off.
     */
    private String name;
    private int status;
    public interface OnTagClick{
        void onClick(ParamsData data);
    }
    /**
     * Receives the tapped row; when it is null, taps do nothing.
     */
    private OnTagClick onTagClick;
    private String sStatus;//0搜索，1选中变种

    public PublishBuyAIClassifySearchAdapter(Context context,List<ParamsData> list,String name,int status,OnTagClick onTagClick) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.status = status;
        this.onTagClick = onTagClick;
    }

    public void setList(List<ParamsData> list, String categoryName, String status) {
        // A null list keeps the current rows, while the search term and status are still replaced.
        if(list!=null){
            this.list = list;
        }
        this.name = categoryName;
        this.sStatus = status;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        PublishGvClassifyItemBinding binding;
        // A recycled row already carries its binding in the view tag, so inflation happens only
        // for new rows.
        if(convertView==null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_gv_classify_item,parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            view = convertView;
            binding = (PublishGvClassifyItemBinding)view.getTag();
        }
        binding.tvText.setGravity(Gravity.CENTER_VERTICAL);
        binding.tvText.setPadding(CommonUtil.dpTopx(context,25),0,0,0);
        final ParamsData data = list.get(position);
        String productname = data.getProductname();
        if(TextUtils.isEmpty(productname)){
            productname = data.getCategoryName();
        }
        // Only the first occurrence is coloured: for "red maple" and the term "maple", indexOf
        // gives 4, so the span covers 4 to 9.
        if(!TextUtils.isEmpty(name) && productname.contains(name)){
            int start = productname.indexOf(name);
            int end = start + name.length();
            SpannableStringBuilder style = new SpannableStringBuilder(productname);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#45bf23")), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.tvText.setText(style);
        }else{
            binding.tvText.setText(productname);
        }

        // A new listener is set on every bind, so a recycled row reports the item now shown at
        // this position, not the one it held before.
        binding.tvText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onTagClick != null) {
                    onTagClick.onClick(data);
                }
            }
        });
        return view;
    }

}
