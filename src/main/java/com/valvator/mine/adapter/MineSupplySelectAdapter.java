/*
 * Binds a caller-supplied list of ProductsData to selectable supply rows, keeping each row's data
 * binding in the view tag so recycled rows skip inflation. Each row shows a check icon from the
 * item's select type, a name, a price or the 电议 label, parameters with a trailing comma removed, a
 * formatted refresh time, and a thumbnail chosen by MmtUtil with a video label. The adapter holds
 * the caller's list itself, so changes the caller makes appear after notifyDataSetChanged.
 */
package com.valvator.mine.adapter;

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
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineSupplySelectItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSupplySelectAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the initial empty list is never
     * used for data.
     */
    private List<ProductsData> infogy = new ArrayList<ProductsData>();

    public MineSupplySelectAdapter(Context context, List<ProductsData> infogy) {
        super();
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        return infogy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineSupplySelectItemBinding binding;
        View view;
        final ProductsData pd = (ProductsData) getItem(position);
        // New rows store their binding as the view tag and recycled rows read it back, so any
        // convertView passed in must have been created by this branch.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_supply_select_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (MineSupplySelectItemBinding) view.getTag();
        }

        // Select type "1" shows the unselected icon and any other non-empty value shows the
        // selected one. An empty value sets no icon, so a recycled row keeps its earlier one.
        if (!TextUtils.isEmpty(pd.getSelectTypeItem())) {
            if (pd.getSelectTypeItem().equals("1")) {
                binding.ivCheck.setImageResource(R.mipmap.img_unselect);
            } else {
                binding.ivCheck.setImageResource(R.mipmap.img_selected);
            }
        }

        if (TextUtils.isEmpty(pd.getProductName())) {
            binding.tvProname.setText(pd.getScientificName());
        } else {
            binding.tvProname.setText(pd.getProductName());
        }

        // "0.00", "0.0" and "0" all count as no price and show 电议 with the unit hidden. Any other
        // string, such as "0.000", is shown as a number with the unit name. getPrice must not
        // return null.
        if (!pd.getPrice().equals("0.00") && !pd.getPrice().equals("0.0") && !pd.getPrice().equals("0")) {
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.tvPrice.setText(String.valueOf(pd.getPrice()));
            binding.tvUnit.setText("元/" + pd.getUnitName());
        } else {
            binding.tvPrice.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        }

        // 去掉列表参数后边的逗号
        String upData = pd.getParams();
        // Only one trailing ASCII or full-width comma is removed, e.g. "a,b," becomes "a,b". A
        // lone "," stays because the length must exceed 1.
        if (!TextUtils.isEmpty(upData) && upData.length() > 1 && (upData.endsWith(",") || upData.endsWith("，")))
            upData = upData.substring(0, upData.length() - 1);

        binding.tvParam.setText(upData);
        binding.tvTime.setText(TimeUtil.getSupplyRefreshTime(pd.getRefreshTime()));
        List<MapPicMoveData> mapPicMoveList = pd.getMapPicMove();
        // getMapPicMove must not return null. With an empty list, or when no entry is chosen, the
        // image is cleared and the video label hidden.
        binding.tvVideo.setVisibility(View.GONE);
        binding.ivImg.setImageDrawable(null);
        if (mapPicMoveList.size() > 0) {
            MapPicMoveData map = MmtUtil.getMapTypeBean(mapPicMoveList);
            if (map != null) {
                if (MmtUtil.isVideo(mapPicMoveList)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }

                String url = "";
                // For type 1 the file name goes through FileUtil.getPicStrNoSuffix before the
                // prefix and the style query are joined. Other types use the file name as is.
                if (map.getType() == 1) {
                    url = pd.getPrefix() + FileUtil.getPicStrNoSuffix(map.getFiles()) + "?x-oss-process=style/360-360c";
                } else {
                    url = pd.getPrefix() + map.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context, url, binding.ivImg);
            }
        }
        return view;
    }

}
