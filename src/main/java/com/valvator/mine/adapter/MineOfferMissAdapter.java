/*
 * Shows expired quotes in a list adapter, with the same binding reuse through the view tag as the
 * finished-quote list. Names, specification, nickname and amount are shown as stored, with no
 * decryption, and a tap on a row opens the purchase order screen or the buy screen depending on
 * isOrder.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineOfferMissItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 失效
 */
public class MineOfferMissAdapter extends BaseAdapter {

    /**
     * The constructor and setList keep the caller's list itself rather than a copy, so changes the
     * caller makes later show up on the next refresh.
     */
    private List<OfferItemData> infobuy = new ArrayList<>();
    private Context context;

    public MineOfferMissAdapter(Context context, List<OfferItemData> infobuy) {
        this.context = context;
        if (infobuy != null) {
            this.infobuy = infobuy;
        }
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public void setList(List<OfferItemData> infobuy) {
        if (infobuy != null) {
            this.infobuy = infobuy;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infobuy.size();
    }

    @Override
    public OfferItemData getItem(int position) {
        return infobuy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineOfferMissItemBinding mBinding = null;
        // A new view stores its binding in its tag, and a recycled view reads it back.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_offer_miss_item, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (MineOfferMissItemBinding) convertView.getTag();
        }
        final OfferItemData item = infobuy.get(position);
        mBinding.tvName.setText(item.getProductNames());
        mBinding.tvParams.setText("采购规格：" + item.getParameter());
        mBinding.tvUsername.setText(item.getNickNames());
        // An empty num, like "0", is shown as 若干.
        if (TextUtils.isEmpty(item.getNum()) || item.getNum().equals("0")) {
            mBinding.tvNum.setText("若干");
        } else {
            mBinding.tvNum.setText(item.getNum() + item.getUnitName());
        }
        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // isOrder "3" opens the order screen with buyId, area and product name; an empty
                // value or "0" opens the buy screen with buyProductId and autoId.
                String isOrder = item.getIsOrder();
                int finalOrder = 0;
                if (!TextUtils.isEmpty(isOrder)) {
                    finalOrder = Integer.parseInt(isOrder);
                }
                if (finalOrder > 0) { // >0 表示已下单
                    ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(), item.getFullAreaName(), item.getProductNames());
                } else {
                    ARouterUtil.showTradingBuyActivity(item.getBuyProductId(), item.getAutoId());
                }
            }
        });

        return convertView;
    }

}
