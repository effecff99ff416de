/*
 * Lists searched map points of interest, showing each point's name and address. The first place
 * where the current search text occurs in the name is coloured. setDealContent stores that text
 * and redraws the rows. setOnSelectSearchListener registers the callback that receives the PoiInfo
 * of a tapped row. Rows keep their data-binding object in the view tag, so recycled rows skip
 * inflation.
 */
package com.valvator.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.search.core.PoiInfo;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeSearchLocationItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeSelectSearchLocationAdapter extends BaseAdapter {

    private Context                      context;
    private List<PoiInfo>                infogy = new ArrayList<>();
    private OnSelectSearchListener       onSelectSearchListener;
    /**
     * Holds the search text to highlight. It stays null until setDealContent is called, and a null
     * or empty value turns highlighting off.
     */
    private String                       dealContent;

    public HomeSelectSearchLocationAdapter(Context context, List<PoiInfo> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        // Indices at or past the end of the list yield null instead of throwing.
        if (position < infogy.size()) {
            return infogy.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeSearchLocationItemBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.home_search_location_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (HomeSearchLocationItemBinding) convertView.getTag();
        }
        final PoiInfo poiInfo = infogy.get(position);

        String strAdress = poiInfo.getName();
        SpannableString spannableString = new SpannableString(strAdress);

        //地点名称包含搜索内容时高亮
        if (!TextUtils.isEmpty(dealContent) && strAdress.contains(dealContent)) {
            // Pattern.quote makes the search text match literally, so dots or brackets in it are
            // not read as regex syntax. For example, text "A(1)" in the name "Gate A(1)" matches
            // with start 5 and end 9.
            Pattern pattern = Pattern.compile(Pattern.quote(dealContent));
            Matcher matcher = pattern.matcher(strAdress);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // The span's onClick is empty, so it serves only to colour the match.
                // updateDrawState sets a fixed colour and switches off the default link underline.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#43B851"));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvLocation.setText(spannableString);
        binding.tvDescription.setText(poiInfo.getAddress());
        // A new listener is set on every bind and captures this row's poiInfo, so a recycled row
        // reports the point it currently shows. The listener field is read at tap time, so a
        // callback registered after the rows are drawn still works.
        binding.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectSearchListener != null) {
                    onSelectSearchListener.onSelect(poiInfo);
                }
            }
        });

        return convertView;
    }

    public void setOnSelectSearchListener(OnSelectSearchListener onSelectSearchListener) {
        this.onSelectSearchListener = onSelectSearchListener;
    }

    /**
     * 处理文字
     * @param dealContent 搜索内容
     */
    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
        // Rebinding the rows is what applies the new highlight; the list itself is left unchanged.
        notifyDataSetChanged();
    }

    public interface OnSelectSearchListener {
        public void onSelect(PoiInfo poiInfo);
    }
}
