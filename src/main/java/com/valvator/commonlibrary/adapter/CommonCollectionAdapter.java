package com.valvator.commonlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

import java.util.List;
import java.util.Map;

/**
 * SimpleAdapter that highlights every row whose "text1" value equals selectedText: white text on
 * the selected background. Other rows get #333333 on the normal background.
 */
public class CommonCollectionAdapter extends SimpleAdapter {

    private String selectedText = "";
    private Context context;

    /**
     * Constructor
     *
     * @param context  The context where the View associated with this SimpleAdapter is running
     * @param data     A List of Maps. Each Map contains the data for each row. Should include all
     *                 the entries specified in "from"
     * @param resource Resource identifier of a view layout that defines the views for this list
     *                 item. The layout file should include at least those named views defined in "to"
     * @param from     A list of column names that will be added to the Map associated with each
     *                 item.
     * @param to       The views that should display column in the "from" parameter. These should all
     *                 be TextViews. The first N views in this list are given the values of the first N columns
     */
    public CommonCollectionAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // SimpleAdapter binds the from/to columns first. The background and colour set afterwards
        // therefore override that binding.
        View findAllGoodsView = super.getView(position, convertView, parent);
        TextView titleTextView = findAllGoodsView.findViewById(R.id.tv_item);

        // Each row map must hold a non-null String under "text1", since equals is called on it
        // directly.
        Map<String, String> data = (Map<String, String>)getItem(position);
        String text = data.get("text1");
        if (text.equals(selectedText)) {
            titleTextView.setBackground(context.getResources().getDrawable(R.drawable.common_collection_pop_item_select_bg));
            titleTextView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            titleTextView.setBackground(context.getResources().getDrawable(R.drawable.common_collection_pop_item_bg));
            titleTextView.setTextColor(Color.parseColor("#333333"));
        }
        return findAllGoodsView;
    }

    /**
     * Changes the highlight and redraws the list immediately. Rows sharing the same text all
     * highlight.
     */
    public void setSelectedText(String text) {
        selectedText = text;
        notifyDataSetChanged();
    }
}
