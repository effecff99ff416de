/*
 * Lists the user's coupons and, when a usable one is tapped, hands its id and amount back to the
 * calling activity as an OK result and finishes that activity. getView inflates a new row for
 * every position without recycling and labels each button from the coupon's use status. setList
 * swaps in a whole new list and redraws every row.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.mine.R;

import java.util.ArrayList;
import java.util.List;

public class MineCouponsAdapter extends BaseAdapter {

    private Activity activity;
    private List<CouponListData> coupons = new ArrayList<>();

    public MineCouponsAdapter(Activity activity, List<CouponListData> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    /**
     * Keeps the given list itself, not a copy, and then asks the list view to rebind every row
     * from it.
     */
    public void setList(List<CouponListData> list) {
        this.coupons = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.mine_coupons_item_view, null);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_yong = view.findViewById(R.id.tv_yong);

        final CouponListData info = coupons.get(position);
        tv_name.setText(info.getCouponName());
        tv_money.setText(info.getCouponfee());
        tv_time.setText("过期时间：" + info.getInvalidtime());

        // Only a use status of exactly "0" counts as usable; an empty, null or any other status
        // shows the expired label.
        if (!TextUtils.isEmpty(info.getUsestatus()) && info.getUsestatus().equals("0")) {
            tv_yong.setText("立即\n使用");
        } else {
            tv_yong.setText("已经\n过期");
        }

        tv_yong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same status test is repeated at tap time, so expired rows ignore taps. The
                // result carries the keys autoid and couponfee, which the activity that started
                // this screen reads back.
                if (!TextUtils.isEmpty(info.getUsestatus()) && info.getUsestatus().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("autoid", info.getAutoid());
                    intent.putExtra("couponfee", info.getCouponfee());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });

        return view;
    }
}
