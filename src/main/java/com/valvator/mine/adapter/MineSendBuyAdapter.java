/*
 * Lists purchase requests in a BaseAdapter, each row showing a name, a parameter, a quantity, a
 * selection mark and an address. Rows reuse convertView through a binding kept in the view's tag.
 * The name is decrypted with a secret from PreferencesManager whenever one is stored.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineSendBuyItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSendBuyAdapter extends BaseAdapter {
    private List<BuyInfoData> infogy = new ArrayList<>();
    private Context context;

    /**
     * Keeps the caller's list by reference, so it must be non-null for getCount and getView to
     * work.
     */
    public MineSendBuyAdapter(Context context, List<BuyInfoData> infogy) {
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
        MineSendBuyItemBinding binding = null;
        View view = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_send_buy_item, parent, false);
            view = binding.getRoot();
            // The tag carries the binding so a recycled row can be refilled without inflating
            // again.
            view.setTag(binding);
        } else {
            binding = (MineSendBuyItemBinding) convertView.getTag();
            view = convertView;
        }

        BuyInfoData data = infogy.get(position);
        // The secret is read on every getView. When it is empty, names are shown as stored;
        // otherwise each one is passed through AesUtil.decrypt with that secret.
        String buySecret = PreferencesManager.getInstance().getBuySecret();
        if (TextUtils.isEmpty(buySecret)) {
            binding.tvProname.setText(data.getScientificName());
        } else {
            binding.tvProname.setText(AesUtil.decrypt(data.getScientificName(), buySecret));
        }
        binding.tvParam.setText(data.getParameter());

        // Any parse failure falls into the catch, including a null or non-numeric count. For
        // example, "12" shows 12 followed directly by the unit name, while "0", "-3" or "abc" all
        // show the placeholder text.
        try {
            int num = Integer.parseInt(data.getNum());
            if (num <= 0) {
                binding.tvPronum.setText("采购数量 : 若干");
            } else {
                binding.tvPronum.setText("采购数量 : " + num + data.getUnitName());
            }
        } catch (Exception e) {
            binding.tvPronum.setText("采购数量 : 若干");
        }

        // "1" shows the unselected icon and any other non-empty value shows the selected one; an
        // empty value leaves whatever icon the reused row already had.
        if (!TextUtils.isEmpty(data.getSelectTypeItem())) {
            if (data.getSelectTypeItem().equals("1")) {
                binding.ivCheck.setImageResource(R.mipmap.img_unselect);
            } else {
                binding.ivCheck.setImageResource(R.mipmap.img_selected);
            }
        }

        // An empty address clears the reused row's text.
        if (!TextUtils.isEmpty(data.getAddress())) {
            binding.tvProaddress.setText("用苗地：" + data.getAddress());
        } else {
            binding.tvProaddress.setText("");
        }
        return view;
    }
}
