/*
 * Fills a grid of search suggestions from a list of ParamsData. Each cell shows the item's product
 * name, or its category name when the product name is empty. The first occurrence of the search
 * term in that text is drawn in a fixed colour. The list and the term are both fixed at
 * construction. The list is kept as the caller's own reference, so later changes to it show only
 * after the adapter is notified.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchSousAdapter extends BaseAdapter {

    private Context context;
    private List<ParamsData> paramsList = new ArrayList<>();
    private String name;

    public HomeSearchSousAdapter(Context context, List<ParamsData> paramsList, String name) {
        this.context = context;
        this.paramsList = paramsList;
        this.name = name;
    }

    @Override
    public int getCount() {
        return paramsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the ParamsData, so callers receive an Integer equal
        // to position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_gv_search_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder's text view is looked up again on every bind, so fresh and recycled cells
        // both end up pointing at this row's text view.
        viewHolder.textView = convertView.findViewById(R.id.tv_text);

        String productName = paramsList.get(position).getProductname();
        if (TextUtils.isEmpty(productName)) {
            productName = paramsList.get(position).getCategoryName();
        }

        // name must be non-null here. Only the first match is coloured. For example, text "Ball
        // valve" with name "valve" gives index 5 and end 10, which colours characters 5 to 9. An
        // empty name matches at index 0 with a zero-length span, so nothing visibly changes.
        if (productName.contains(name)) {
            int index = productName.indexOf(name);
            int name_size = index + name.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(productName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#45bf23"));
            spannableStringBuilder.setSpan(colorSpan, index, name_size,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.textView.setText(spannableStringBuilder);
        } else {
            viewHolder.textView.setText(productName);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {

        }
    }
}
