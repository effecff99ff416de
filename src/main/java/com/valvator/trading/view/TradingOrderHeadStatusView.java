/*
 * Builds a horizontal strip from a list of items. The constructor stores the list, then inflates a
 * layout, then wires that layout's RecyclerView to a TradingOrderHorizontalProAdapter in a
 * horizontal LinearLayoutManager, and finally adds the layout full-width to itself. The adapter is
 * handed the screen width divided by the item count.
 */
package com.valvator.trading.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.trading.R;
import com.valvator.trading.adapter.TradingOrderHorizontalProAdapter;
import com.valvator.trading.model.ItemBean;

import java.util.List;

public class TradingOrderHeadStatusView  extends LinearLayout {
    private Context                       context;
    private RecyclerView                  recyclerView;
    private TradingOrderHorizontalProAdapter adapter;
    private List<ItemBean>                datas;


    public TradingOrderHeadStatusView(Context context,  List<ItemBean> datas) {
        super(context);
        this.context=context;
        this.datas=datas;
        // Inflated with no parent, so the XML root's layout params are dropped; the params built
        // below give it match-parent width and wrap-content height instead.
        View  view = LayoutInflater.from(context).inflate(R.layout.trading_order_head_status_item,null);
        // initView reads datas, so the field must be assigned first and the list must not be null.
        initView(view);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view,layoutParams);

    }

    private void initView(View view) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();

        recyclerView=view.findViewById(R.id.recyclerView);
        // Starts at 1 so an empty list cannot divide by zero: with 4 items on a 1080-pixel screen
        // the adapter gets 270, and with none it gets the full 1080.
        int size=1;
        if(datas.size()!=0){
            size= datas.size();
        }
        adapter =new TradingOrderHorizontalProAdapter(context,datas,recyclerView, screenWidth/size);
        LinearLayoutManager manager =new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

}
