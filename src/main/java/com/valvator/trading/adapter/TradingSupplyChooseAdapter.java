/*
 * Shows ProductsData supply entries as list rows bound through TradingSupplyChooseItemBinding,
 * each row with a thumbnail, video badge, clearing badge, name, price or "电议", params and refresh
 * time. The constructor keeps the caller's list itself, so whatever that list holds is what the
 * adapter shows.
 */
package com.valvator.trading.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingSupplyChooseItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TradingSupplyChooseAdapter extends BaseAdapter {
    private Context context;
    private List<ProductsData> mTeams = new ArrayList<>();

    public TradingSupplyChooseAdapter(Context context, List<ProductsData> mList) {
        // A null list leaves the empty ArrayList in place, so getCount returns 0.
        if (mList != null) this.mTeams = mList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mTeams.size();
    }

    @Override
    public Object getItem(int position) {
        return mTeams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductsData data = mTeams.get(position);
        TradingSupplyChooseItemBinding binding;
        View view;
        // The binding is stored as the row's tag, so recycled rows reuse it without inflating
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trading_supply_choose_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (TradingSupplyChooseItemBinding) view.getTag();
        }

        List<MapPicMoveData> mapData = data.getMapPicMove();
        // The video badge and the image are reset before binding, because a recycled row may still
        // show the previous product's media.
        binding.tvVideo.setVisibility(View.GONE);
        ImageUtil.clearView(context, binding.ivImg);
        // Requires getMapPicMove to be non-null; an empty list leaves the image cleared.
        if (mapData.size() > 0) {
            MapPicMoveData mapBean = MmtUtil.getMapTypeBean(mapData);
            if (mapBean != null) {
                if (MmtUtil.isVideo(mapData)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                // Type 1 files are passed through FileUtil.getPicStrNoSuffix. URLs without "http"
                // get data.getPrefix() in front, and every result gets the style suffix; e.g. type
                // 2, url "a/b.jpg" becomes prefix + "a/b.jpg" + suffix.
                String url = mapBean.getFiles();
                String img = mapBean.getType() == 1 
                    ? (url.contains("http") 
                        ? FileUtil.getPicStrNoSuffix(url) + "?x-oss-process=style/360-360c" 
                        : data.getPrefix() + FileUtil.getPicStrNoSuffix(url) + "?x-oss-process=style/360-360c") 
                    : (url.contains("http") 
                        ? url + "?x-oss-process=style/360-360c" 
                        : data.getPrefix() + url + "?x-oss-process=style/360-360c");
                ImageUtil.intoImageView(context, img, binding.ivImg);
            }
        }

        // Only an isClearing value of exactly "1" shows the clearing badge.
        if (!TextUtils.isEmpty(data.getIsClearing()) && data.getIsClearing().equals("1")) {
            binding.tvClearing.setVisibility(View.VISIBLE);
        } else {
            binding.tvClearing.setVisibility(View.GONE);
        }
        String proName = data.getProductName();
        // Falls back to the scientific name when the product name is empty.
        if (TextUtils.isEmpty(proName)) {
            proName = data.getScientificName();
        }
        binding.tvName.setText(proName);
        // An empty price or the strings "0.00", "0.0" or "0" show "电议"; otherwise the row shows
        // price + "元/" + unit, e.g. "12元/株" when the unit is "株".
        if (TextUtils.isEmpty(data.getPrice()) || data.getPrice().equals("0.00") || data.getPrice().equals("0.0") || data.getPrice().equals("0")) {
            binding.tvPrice.setText("电议");
        } else {
            binding.tvPrice.setText(data.getPrice() + "元/" + data.getUnitName());
        }
        binding.tvHint.setText(data.getParams());
        // The raw refresh time is formatted by TimeUtil.getSupplyRefreshTime.
        binding.tvTime.setText(TimeUtil.getSupplyRefreshTime(data.getRefreshTime()));
        return view;
    }

}
