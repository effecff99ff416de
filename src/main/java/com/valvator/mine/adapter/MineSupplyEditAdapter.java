/*
 * List adapter over a product list that binds one data-bound row per product. The only thing each
 * row sets from its product is a tap that opens that product by its user product id. Screen height
 * and a 200dp height are stored at construction, and a two-method listener interface is kept for a
 * caller to register.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineSupplyEditItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSupplyEditAdapter extends BaseAdapter {
    private List<ProductsData> infogy = new ArrayList<>();
    private Context context;
    private int state=0;
    private boolean isSearch=false;
    private int height;
    private int cheight;
    /**
     * Takes the caller's list as its backing list, so later changes to it show after the adapter
     * is redrawn.
     */
    public MineSupplyEditAdapter(Context context,List<ProductsData> infogy) {
        this.context=context;
        this.infogy=infogy;
        this.height=SystemUtil.getScreenHeight(context);
        // Stores 200dp converted to pixels next to the full screen height in pixels.
        this.cheight= CommonUtil.dpTopx(context,200);
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for positions past the end of the list.
        if(position<infogy.size()){
            return infogy.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MineSupplyEditItemBinding mineSupplyEditItemBinding = null;
        if (convertView == null) {
            // Inflates against the parent without attaching it, so the row keeps the layout
            // parameters of its parent ListView.
            mineSupplyEditItemBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_supply_edit_item,parent,false);
            convertView = mineSupplyEditItemBinding.getRoot();
            // The binding is kept as the view's tag so recycled rows reuse it without inflating
            // again.
            convertView.setTag(mineSupplyEditItemBinding);
        } else {
            mineSupplyEditItemBinding = (MineSupplyEditItemBinding) convertView.getTag();
        }
        // Positions at or past the list size hide the info block rather than reading the list.
        if(position<infogy.size()) {
            mineSupplyEditItemBinding.llInfo.setVisibility(View.VISIBLE);
            final ProductsData productsData = infogy.get(position);
            // Sets the listener again on every bind so a recycled row opens its current product.
            convertView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouterUtil.showTradingSupplyActivity(productsData.getUserProductId());
                }
            });
        }else{
            mineSupplyEditItemBinding.llInfo.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Callback with two refresh methods; a caller registers it through setOnSelectListener, and
     * only the stored reference is kept here.
     */
    public interface OnSelectListener{
        //刷新
        public void resh();
        public void  reshData();
    }
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
