/*
 * Fills a ListView-style list of related products through data binding, caching each row's binding
 * object as the view tag for reuse. For each row it resets the thumbnail, then loads the cover
 * from the product's media list when one exists. It also shows the name (falling back to the
 * scientific name), a price or the 电议 label, parameters and a refresh time.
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
import com.valvator.trading.databinding.TradingSupplyRelevanceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TradingSupplyRelevanceSelectAdapter extends BaseAdapter {

    private Context context;

    /**
     * Set to the caller's list when non-null, so a null argument results in an empty adapter
     * rather than a crash in getCount.
     */
    private List<ProductsData> mTeams = new ArrayList<>();

    public TradingSupplyRelevanceSelectAdapter(Context context, List<ProductsData> list){
        if (list != null) {
            mTeams = list;
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        return mTeams.size();
    }

    @Override
    public Object getItem(int i) {
        return mTeams.get(i);
    }

    @Override
    public long getItemId(int i) {
        return  i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TradingSupplyRelevanceItemBinding mBinding = null;
        ProductsData bean = (ProductsData) mTeams.get(i);
        // A recycled view already holds its binding in the tag, so inflation and tagging happen
        // only for new rows.
        if (view == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trading_supply_relevance_item, viewGroup,
                    false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            mBinding = (TradingSupplyRelevanceItemBinding) view.getTag();
        }
        List<MapPicMoveData> mapPicMove = bean.getMapPicMove();
        // getMapPicMove must not return null. ivImg and tvVideo are reset first, so a recycled
        // row with an empty list, or no cover bean, shows no previous values.
        mBinding.tvVideo.setVisibility(View.GONE);
        mBinding.ivImg.setImageResource(R.mipmap.glide_default_img);
        if (mapPicMove.size() > 0){
            //判断图片中是否存在封面
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null){
                //判断是否存在视频
                if (MmtUtil.isVideo(mapPicMove)) {
                    mBinding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvVideo.setVisibility(View.GONE);
                }
                String picStr;
                // Unlike the recommend adapter, the prefix and style query are always added here,
                // even if the stored path is already a full URL.
                if (mapTypeBean.getType() == 1) {///removeSuffix
                    picStr = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    picStr = bean.getPrefix() + picStr + "?x-oss-process=style/360-360c";
                } else {
                    picStr = bean.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context, picStr, mBinding.ivImg);
            }
        }
        String productName = bean.getProductName();
        // Products with an empty name display their scientific name; if both are empty, the row
        // shows empty text.
        if (TextUtils.isEmpty(productName)){
            productName = bean.getScientificName();
        }
        mBinding.tvName.setText(productName);
        // Zero is detected by exact string match, so "0", "0.0", "0.00" and empty all give 电议,
        // while a form such as "0.000" is shown as a price.
        if (TextUtils.isEmpty(bean.getPrice()) || bean.getPrice().equals("0.00") || bean.getPrice().equals("0.0") || bean.getPrice().equals("0")){
            mBinding.tvPrice.setText("电议");
        } else {
            mBinding.tvPrice.setText(bean.getPrice() + "元/" + bean.getUnitName());
        }
        mBinding.tvHint.setText(bean.getParams());
        // The raw refresh time is passed to TimeUtil unchanged, and that helper decides the
        // displayed format.
        mBinding.tvTime.setText(TimeUtil.getSupplyRefreshTime(bean.getRefreshTime()));
        return view;
    }
}
