package com.valvator.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.TransactionRecordData;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineTradingRecordDetailActivity;

import java.util.List;

/**
 * Rows of the wallet's transaction records (name, time, amount); a tap opens the record's detail.
 */
public class MineTradingRecordAdapter extends BaseAdapter {

    private final Context context;
    private List<TransactionRecordData> list;

    public MineTradingRecordAdapter(Context context, List<TransactionRecordData> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<TransactionRecordData> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_trading_record_item, parent, false);
        }
        final TransactionRecordData record = list.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvTime = convertView.findViewById(R.id.tv_time);
        TextView tvMoney = convertView.findViewById(R.id.tv_money);
        tvName.setText(record.getGoodsName());
        tvTime.setText(record.getCreateTime());
        tvMoney.setText(DecimalUtil.formatTowDot(record.getMoney()) + "元");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineTradingRecordDetailActivity.show(context, record);
            }
        });
        return convertView;
    }
}
