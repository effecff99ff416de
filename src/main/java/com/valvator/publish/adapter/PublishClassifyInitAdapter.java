/*
 * Feeds a grid of CYongData varieties, each showing its scientific name, and turns a tap into a
 * choice whose effect depends on the status given at construction. With status 1, a tap opens
 * PublishSupplyActivity for the variety. With any other status, it returns the variety to the
 * calling screen as an OK result and finishes the host Activity. Both paths log a Umeng selection
 * event holding the chosen name and an empty search term.
 */
package com.valvator.publish.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.publish.R;
import com.valvator.publish.activity.PublishSupplyActivity;
import com.valvator.publish.databinding.PublishGvClassifyItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishClassifyInitAdapter extends BaseAdapter {

    private Context context;
    private List<CYongData> list = new ArrayList<>();
    /**
     * A value of 1 selects the supply-publishing path in the click handler; every other value
     * takes the result-returning path.
     */
    private int status;

    public PublishClassifyInitAdapter(Context context,List<CYongData> list, int status) {
        this.context = context;
        this.list = list;
        this.status = status;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PublishGvClassifyItemBinding binding;
        // A view is inflated only when no recycled view is offered; its binding travels in the
        // view tag.
        if(convertView==null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_gv_classify_item,parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            view = convertView;
            binding = (PublishGvClassifyItemBinding)view.getTag();
        }
        final CYongData data = list.get(position);
        binding.tvText.setText(data.getScientificName());
        binding.tvText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // This branch opens the publish screen and logs the supply event, but leaves the
                // current screen open.
                if(status ==1){//发布
                    PublishSupplyActivity.show(context,"1",data.getProductId(),data.getScientificName(),data.getUnitName(),data.getCategoryId());

                    // The search term is logged as empty in both branches, since a tap here picks
                    // from the grid rather than from search results.
                    Map<String, Object> map = new HashMap<String, Object>();
                    //参数类型
                    map.put("type", "选择");
                    //参数搜索栏搜索词
                    map.put("paramsSearch","");
                    //参数选择的品名
                    map.put("paramsSelect",data.getScientificName());
                    MobclickAgent.onEventObject(context, "publish_supply_select_variety", map);

                }else{
                    // The result carries the product id, category id, unit, taegetType "1", the
                    // scientific name as productname, and isCheckFail false; the caller reads
                    // these from the returned intent.
                    Intent intent = new Intent();
                    intent.putExtra("productId",data.getProductId());
                    intent.putExtra("categoryId",data.getCategoryId());
                    intent.putExtra("unitName",data.getUnitName());
                    intent.putExtra("taegetType","1");//1是选中的变种
                    intent.putExtra("productname",data.getScientificName());
                    intent.putExtra("isCheckFail",false);

                    Map<String, Object> map = new HashMap<String, Object>();
                    //参数类型
                    map.put("type", "选择");
                    //参数搜索栏搜索词
                    map.put("paramsSearch","");
                    //参数选择的品名
                    map.put("paramsSelect",data.getScientificName());
                    // The context must be an Activity on this path, because after the purchase
                    // event is logged it is cast to set the OK result and to finish.
                    MobclickAgent.onEventObject(context, "publish_purchase_select_variety", map);

                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity)context).finish();
                }
            }
        });
        return view;
    }
}
