/*
 * Feeds a list view with ParamsData search results, colouring the first match of the search term
 * green in each row's product name, or in its category name when the product name is empty. A tap
 * is routed by the status given at construction. Status 1 opens PublishSupplyActivity, 4 returns
 * only a product name, and 3 and every other status return the pick as an OK result. The result
 * paths cast the context to Activity and finish it. sStatus is set only by setList and chooses
 * between the row's own product name and the typed term, so setList must run before taps with
 * status 1, 3 or other.
 */
package com.valvator.publish.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.valvator.publish.activity.PublishSupplyActivity;
import com.valvator.publish.databinding.PublishGvClassifyItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishClassifySearchAdapter extends BaseAdapter {

    private Context context;
    private List<ParamsData> list = new ArrayList<>();
    /**
     * Search term used for highlighting and, when sStatus is not "1", also sent as the chosen
     * product name.
     */
    private String name;
    private int status;
    private String sStatus;//0搜索，1选中变种

    public PublishClassifySearchAdapter(Context context,List<ParamsData> list,String name,int status) {
        this.context = context;
        this.list = list;
        this.name = name;
        this.status = status;
    }

    public void setList(List<ParamsData> list, String categoryName,String status) {
        // A null list keeps the current rows, while the term and sStatus still change.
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
        final PublishGvClassifyItemBinding binding;
        if(convertView==null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_gv_classify_item,parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        }else{
            view = convertView;
            binding = (PublishGvClassifyItemBinding)view.getTag();
        }
        // Reapplied on every bind, so each row, new or reused, gets vertical centring and the left
        // padding derived from 25dp.
        binding.tvText.setGravity(Gravity.CENTER_VERTICAL);
        binding.tvText.setPadding(CommonUtil.dpTopx(context,25),0,0,0);
        final ParamsData data = list.get(position);
        String productname = data.getProductname();
        if(TextUtils.isEmpty(productname)){
            productname = data.getCategoryName();
        }
        // For "white pine" and the term "pine", start is 6 and end is 10; with no match or an
        // empty term, the plain text is shown.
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

        // Reset on each bind so the handler holds this row's data; name and sStatus are read at
        // tap time, so a later setList changes what a tap sends.
        binding.tvText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With sStatus "1", show receives a blank first argument and the row's own product
                // name; otherwise it receives "0" and the typed term. The supply event logs the
                // term and the name that was sent.
                if(status == 1){//发布
                    Map<String, Object> map = new HashMap<String, Object>();
                    //参数类型
                    map.put("type", "搜索");
                    //参数搜索栏搜索词
                    map.put("paramsSearch",name);

                    if(sStatus.equals("1")){
                        PublishSupplyActivity.show(context,"",data.getProductId(),data.getPrdName(),data.getUnitName(),data.getCategoryId());
                        //参数选择的品名
                        map.put("paramsSelect",data.getPrdName());
                    }else{
                        PublishSupplyActivity.show(context,"0",data.getProductId(),name,data.getUnitName(),data.getCategoryId());
                        //参数选择的品名
                        map.put("paramsSelect",name);

                    }
                    MobclickAgent.onEventObject(context, "publish_supply_select_variety", map);
                }else if(status==3){
                    // For status 3, taegetType is empty for a chosen variety and "0" for the typed
                    // term. categoryname falls back from the product name to the category name
                    // when the product name is empty.
                    Intent intent = new Intent();
                    if(sStatus.equals("1")){
                        intent.putExtra("taegetType","");
                        intent.putExtra("productId",data.getProductId());
                        intent.putExtra("productname",data.getPrdName());
                        intent.putExtra("unitName",data.getUnitName());
                        intent.putExtra("categoryId",data.getCategoryId());

                        String prdName = data.getPrdName();
                        intent.putExtra("categoryname",TextUtils.isEmpty(prdName)?data.getCategoryName():prdName);
                    }else{
                        intent.putExtra("taegetType","0");
                        intent.putExtra("productId",data.getProductId());
                        intent.putExtra("productname", name);
                        intent.putExtra("unitName",data.getUnitName());
                        intent.putExtra("categoryId",data.getCategoryId());

                        String prdName = data.getPrdName();
                        intent.putExtra("categoryname",TextUtils.isEmpty(prdName)?data.getCategoryName():prdName);
                    }
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity)context).finish();
                }else if(status == 4){
                    // Status 4 returns only productName, with the same product-name-then-category
                    // fallback, and logs no event.
                    Intent intent = new Intent();
                    String prdName = data.getPrdName();
                    intent.putExtra("productName",TextUtils.isEmpty(prdName)?data.getCategoryName():prdName);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity)context).finish();
                }else{
                    // The remaining statuses mirror the grid-pick result: taegetType "1" with the
                    // row's product name, or "0" with the typed term, plus isCheckFail false. The
                    // purchase event is then logged before the screen closes.
                    Map<String, Object> map = new HashMap<String, Object>();
                    //参数类型
                    map.put("type", "搜索");
                    //参数搜索栏搜索词
                    map.put("paramsSearch",name);
                    Intent intent = new Intent();
                    if(sStatus.equals("1")){
                        intent.putExtra("productId",data.getProductId());
                        intent.putExtra("categoryId",data.getCategoryId());
                        intent.putExtra("unitName",data.getUnitName());
                        intent.putExtra("taegetType","1");//1是选中的变种
                        intent.putExtra("productname",data.getPrdName());
                        intent.putExtra("isCheckFail",false);

                        //参数选择的品名
                        map.put("paramsSelect",data.getPrdName());
                    }else{
                        intent.putExtra("productId",data.getProductId());
                        intent.putExtra("categoryId",data.getCategoryId());
                        intent.putExtra("unitName",data.getUnitName());
                        intent.putExtra("taegetType","0");
                        intent.putExtra("productname", name);
                        intent.putExtra("isCheckFail",false);

                        //参数选择的品名
                        map.put("paramsSelect",name);

                    }
                    MobclickAgent.onEventObject(context, "publish_purchase_select_variety", map);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity)context).finish();
                }
            }
        });
        return view;
    }

}
