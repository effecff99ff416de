/*
 * Fills a grid of classification items, each showing its product name or, when that is empty, its
 * scientific name, and turns a tap on an item into the result of the hosting Activity. The adapter
 * holds a list and a status. getView binds one item and attaches a click listener that builds an
 * Intent, sets it as RESULT_OK on the context, and finishes it. With status 4 the Intent carries
 * only a display name. Any other status carries product id, unit, category id and a
 * fallback-chained category name, and logs a selection event to the analytics service.
 */
package com.valvator.publish.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishGvClassifyItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishSupplyClassifyInitAdapter extends BaseAdapter {

    private List<CYongData> list = new ArrayList<>();
    private android.content.Context context;
    /**
     * Picks the click behaviour. The two-argument constructor leaves it 0, so only the
     * three-argument form given 4 yields the name-only result.
     */
    private int status;

    public PublishSupplyClassifyInitAdapter(final android.content.Context context, final List<CYongData> list) {
        this.context = context;
        this.list = list;

    }

    public PublishSupplyClassifyInitAdapter(final android.content.Context context, final List<CYongData> list, int status) {
        this.context = context;
        this.list = list;
        this.status = status;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(final int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(final int which) {
        return which;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        PublishGvClassifyItemBinding binding;
        // A freshly inflated row stores its binding as the root's tag, so a reused convertView
        // recovers the binding without inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.publish_gv_classify_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PublishGvClassifyItemBinding) convertView.getTag();
        }
        final CYongData cYongData = list.get(position);
        // 优先显示产品名，没有时显示学名
        if(!TextUtils.isEmpty(cYongData.getProductName())){
            binding.tvText.setText(cYongData.getProductName());
        }else{
            binding.tvText.setText(cYongData.getScientificName()  );
        }

        // The handler reads the cYongData captured for this position, and each rebind sets a new
        // listener, so a reused view always acts on its current item.
        binding.tvText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent();
                if (status == 4) {
                    if (!TextUtils.isEmpty(cYongData.getProductName())) {
                        intent.putExtra("productName", cYongData.getProductName());
                    } else {
                        intent.putExtra("productName", cYongData.getScientificName());
                    }
                } else {
                    intent.putExtra("taegetType", "1");
                    intent.putExtra("productId", cYongData.getProductId());
                    intent.putExtra("unitName", cYongData.getUnitName());
                    intent.putExtra("categoryId", cYongData.getCategoryId());
                    // The category name falls back in order: prdName, then categoryName, then
                    // scientificName. For example, an empty prdName and an empty categoryName send
                    // the scientific name.
                    String name = cYongData.getPrdName();
                    if (TextUtils.isEmpty(name)) {
                        name = cYongData.getCategoryName();
                    }
                    intent.putExtra("categoryname", TextUtils.isEmpty(name) ? cYongData.getScientificName() : name);
                    // The analytics parameters record a pick from the list, not a search, so
                    // paramsSearch stays empty and paramsSelect holds the scientific name.
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", "选择");
                    params.put("paramsSearch", "");
                    params.put("paramsSelect", cYongData.getScientificName());
                    MobclickAgent.onEventObject(context, "publish_supply_select_variety", params);
                }
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });
        return convertView;
    }
}
