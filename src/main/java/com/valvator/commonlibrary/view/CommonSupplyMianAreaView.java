/*
 * Shows a product's main production areas and their prices in two grids, plus an optional note and
 * a divider line, and reports taps through CheckClickListener. initData builds a fresh adapter for
 * each non-empty list. It also re-applies a selection that the previous adapters recorded in
 * priceOnclickItem or proAreaOnclickItem, then resets that index to -1. Price taps need a
 * logged-in user. For non-VIP users, a price text containing the locked pattern first goes through
 * a network request (lookPrice2) before it is selected. The "examine price" text runs lookPrice,
 * which changes its label once and later forwards taps to the listener. setDefault empties the
 * same list objects the adapters hold.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MainProductData;
import com.valvator.commonlibrary.data.MainProductionAreaData;
import com.valvator.commonlibrary.data.MainProductionPriceData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *供应主产区View
 */
public class CommonSupplyMianAreaView extends LinearLayout {
    private Context context;
    private CommonGridView gridview,gridviewPrice;
    private TextView tvHint,tvExamineprice;
    private View lineView;
    private List<MainProductionAreaData> mainProductionArea = new ArrayList<>();
    private List<MainProductionPriceData> mainProductionPrice = new ArrayList<>();
    private CheckClickListener checkClickListener;
    private MainProAreaAdapter mainProAreaAdapter;
    private MainProProAdapter mainProProAdapter;
    /**
     * Selection carried across initData calls: -1 means none; a click stores a position, and the
     * next initData applies it to the new adapter and then resets it to -1.
     */
    public int priceOnclickItem= -1;
    public int proAreaOnclickItem = -1;

    /**
     * Filled from the current user in initData and defaulted to "0" when empty; if no user data
     * exists, the previous values stay.
     */
    private String vip = "0";
    private String isTrump = "0";
    public CommonSupplyMianAreaView(Context context) {
        super(context);
        this.context=context;
        // Inflated with this view as root, so the layout's children are attached directly to this
        // LinearLayout.
        View view= LayoutInflater.from(context).inflate(R.layout.common_supply_main_area_view,this);
        initView(view);
    }

    private void initView(View view) {
        tvHint=view.findViewById(R.id.tv_hint);
        gridview=view.findViewById(R.id.gridview);
        gridviewPrice=view.findViewById(R.id.gridview_price);
        tvExamineprice=view.findViewById(R.id.tv_examineprice);
        lineView=view.findViewById(R.id.view_line);
    }

    /**
     * 初始化主产区
     */

    public void initData(MainProductData data){
        UserData userData = MmtUtil.getUserData();
        if (userData!=null){
            vip = userData.getVip();
            if (TextUtils.isEmpty(vip)){
                vip = "0";
            }
            isTrump = userData.getIsTrump();
            if(TextUtils.isEmpty(isTrump)){
                isTrump = "0";
            }
        }
        // True when there is no note; the note text is shown only when non-empty.
        boolean hintTag = TextUtils.isEmpty(data.getNoteName());
        boolean areaTag = false;
        boolean priceTag = false;
        if(hintTag){
            tvHint.setVisibility(GONE);
        }else{
            tvHint.setText(data.getNoteName());
            tvHint.setVisibility(VISIBLE);
        }
        // The fields now point to the data's own list objects, and each adapter is built over the
        // same reference, so later changes to these lists show up in the grids.
        this.mainProductionArea=data.getMainProductionArea();
        this.mainProductionPrice=data.getMainProductionPrice();
        if(mainProductionArea!=null&&mainProductionArea.size()!=0) {
            gridview.setVisibility(VISIBLE);
            areaTag = true;
            mainProAreaAdapter = new MainProAreaAdapter(context, mainProductionArea);
            // Restores the area tapped before the rebind, so the highlight survives a refresh of
            // the data.
            if (proAreaOnclickItem>=0){
                mainProAreaAdapter.setOnClickItem(proAreaOnclickItem);
                proAreaOnclickItem = -1;
            }
            gridview.setAdapter(mainProAreaAdapter);
        }else{
            gridview.setVisibility(GONE);
        }
        if(mainProductionPrice!=null&&mainProductionPrice.size()!=0){
            gridviewPrice.setVisibility(VISIBLE);
            priceTag = true;
            mainProProAdapter=new MainProProAdapter(context,mainProductionPrice);
            if (priceOnclickItem>=0){
                // A restored price selection also switches the adapter into display mode, as a tap
                // would.
                mainProProAdapter.setDisply(true);
                mainProProAdapter.setOnClickItem(priceOnclickItem);
                priceOnclickItem = -1;
            }
            gridviewPrice.setAdapter(mainProProAdapter);
            tvExamineprice.setVisibility(VISIBLE);
            tvExamineprice.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The button only acts for a logged-in user; the login check is done by
                    // MmtUtil.isLogin.
                    if(MmtUtil.isLogin(context)){
                        lookPrice();
                    }
                }
            });
        }else{
            tvExamineprice.setVisibility(GONE);
            gridviewPrice.setVisibility(GONE);
        }
        // The divider is shown when any of the three parts (note, area grid, price grid) is
        // visible, and hidden only when all are absent.
        if(!hintTag||areaTag||priceTag){
            lineView.setVisibility(VISIBLE);
        }else{
            lineView.setVisibility(GONE);
        }
    }
    /**
     * 主产区适配器
     */
    public class MainProAreaAdapter extends BaseAdapter{
        private Context context;
        private List<MainProductionAreaData> items;
        private int onClickItem = -1;

        public MainProAreaAdapter(Context context,List<MainProductionAreaData> items){
            this.context=context;
            this.items=items;
        }
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        public void setOnClickItem(int position) {
            onClickItem = position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // convertView is ignored, so every call inflates a new row; the selected row gets the
            // selected background and white text, and all others get the default style.
            View itemView= LayoutInflater.from(context).inflate(R.layout.common_main_product_price_item,null);
            TextView tvName=itemView.findViewById(R.id.tv_name);
            MainProductionAreaData item = (MainProductionAreaData) getItem(position);
            tvName.setText(item.getFullAreaName());
            if(position==onClickItem){
                tvName.setBackground(context.getResources().getDrawable(R.drawable.common_product_price_shape_corner_select));
                tvName.setTextColor(context.getResources().getColor(R.color.common_white_color));
            }else{
                tvName.setBackground(context.getResources().getDrawable(R.drawable.common_product_price_shape_corner));
                tvName.setTextColor(context.getResources().getColor(R.color.common_default_text_color));
            }
            tvName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener, taps do nothing: no highlight and no stored selection.
                    if(checkClickListener!=null){
                        // The position is stored in the outer view, so a later initData restores
                        // the highlight; notifyDataSetChanged redraws the rows so only this one
                        // stays highlighted.
                        proAreaOnclickItem = position;
                        setOnClickItem(position);
                        notifyDataSetChanged();
                        checkClickListener.onMainAreaClick(items.get(position));
                    }
                }
            });
            return itemView;
        }
    }

    /**
     * 供应价格适配器
     */
    public class MainProProAdapter extends BaseAdapter{
        private Context context;
        private List<MainProductionPriceData> items;
        private boolean isDisply = false;
        private int onClickItem = -1;

        public MainProProAdapter(Context context,List<MainProductionPriceData> items){
            this.context=context;
            this.items=items;
        }
        public void setDisply(boolean flag){
            isDisply = flag;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        public void setOnClickItem(int position) {
            onClickItem = position;
        }


        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            View itemView= LayoutInflater.from(context).inflate(R.layout.common_main_product_price_item,null);
            final TextView tvName=itemView.findViewById(R.id.tv_name);
            MainProductionPriceData item = (MainProductionPriceData) getItem(position);
            if(position==onClickItem){
                tvName.setBackground(context.getResources().getDrawable(R.drawable.common_product_price_shape_corner_select));
                tvName.setTextColor(context.getResources().getColor(R.color.common_white_color));
            }else{
                tvName.setBackground(context.getResources().getDrawable(R.drawable.common_product_price_shape_corner));
                tvName.setTextColor(context.getResources().getColor(R.color.common_default_text_color));
            }
            if(isDisply){
                tvName.setText(item.getFullAreaName()+":"+ DecimalUtil.formatNoDot(item.getPrice())+"元");
            }else{
                if(item.isClick()){
                    tvName.setText(item.getFullAreaName()+":"+DecimalUtil.formatNoDot(item.getPrice())+"元");
                }else{
                    tvName.setText(item.getFullAreaName()+":"+DecimalUtil.formatNoDot(item.getPrice())+"元");
                }
            }
            tvName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Not logged in: the tap is ignored.
                    if(!MmtUtil.isLogin(context)){
                        return;
                    }
                    MainProductionPriceData mainProductionPriceData = items.get(position);
                    UserData userData = MmtUtil.getUserData();
                    if(userData!=null){
                        // Vip codes "1", "2" and "3" select the price at once; with no user data,
                        // nothing happens.
                        if("1".equals(userData.getVip())||"2".equals(userData.getVip())||"3".equals(userData.getVip())){//已是vip用户
                            // mainProProAdapter is the outer field, the adapter most recently
                            // built by initData, which is the one shown in the grid.
                            mainProProAdapter.setDisply(true);
                            mainProProAdapter.setOnClickItem(position);
                            mainProductionPriceData.setClick(true);
                            priceOnclickItem = position;
                            notifyDataSetChanged();
                            if(checkClickListener!=null){
                                checkClickListener.onMainPriceClick(mainProductionPriceData);
                            }
                        }else{
                            String priceStr = tvName.getText().toString();
                            // Only a row whose text contains the locked pattern goes through the
                            // server in lookPrice2; any other row is selected locally, exactly as
                            // for a vip user.
                            if(priceStr.contains(":****元")){
                                //锁住的价格
                                lookPrice2(mainProductionPriceData,position);
                            }else{
                                mainProProAdapter.setDisply(true);
                                mainProProAdapter.setOnClickItem(position);
                                mainProductionPriceData.setClick(true);
                                priceOnclickItem = position;
                                notifyDataSetChanged();
                                if (checkClickListener!=null){
                                    checkClickListener.onMainPriceClick(mainProductionPriceData);
                                }
                            }
                        }
                    }
                }
            });
            return itemView;
        }
    }
    //查看价格
    private void lookPrice2(final MainProductionPriceData bean, final int position){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mainAreaPrice,null,new ResultBack(){

            @Override
            public void onResponse(String response, String errorMsg) {
                mainProProAdapter.setDisply(true);
                mainProProAdapter.setOnClickItem(position);
                bean.setClick(true);
                priceOnclickItem = position;
                // Called on the outer adapter, since this callback runs outside the adapter class.
                mainProProAdapter.notifyDataSetChanged();
                if(checkClickListener!=null){
                    checkClickListener.onMainPriceClick(bean);
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                if(GsonUtil.getStatus(errorCode)==1521){
                     if(checkClickListener!=null){
                     checkClickListener.onExaminePriceClick();
                     }
                }else{
                    MessageUtil.showToast(errorMsg);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
    //查看行情指数
    private void lookPrice(){
        // mainProProAdapter is non-null here, because the button that calls this is only shown
        // after initData has built the price adapter.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.mainAreaPrice,null,new ResultBack(){
            @Override
            public void onResponse(String response, String errorMsg) {
                // The first successful response switches the label to the fixed text and shows the
                // prices; later responses, once the label already matches, call the no-arg
                // onExaminePriceClick instead.
                if(!tvExamineprice.getText().toString().equals("查看行情指数")){
                    tvExamineprice.setText("查看行情指数");
                    mainProProAdapter.setDisply(true);
                    mainProProAdapter.notifyDataSetChanged();
                }else{
                    if(checkClickListener!=null){
                        checkClickListener.onExaminePriceClick();
                    }
                }
                // In both cases the TextView overload is called after the branch, so the listener
                // can act on the label itself.
                if(checkClickListener!=null){
                    checkClickListener.onExaminePriceClick(tvExamineprice);
                }
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                // Same error handling as lookPrice2: status 1521 goes to the listener, and any
                // other error is shown as a toast.
                if(GsonUtil.getStatus(errorCode)==1521){
                    if(checkClickListener!=null){
                        checkClickListener.onExaminePriceClick();
                    }
                }else{
                    MessageUtil.showToast(errorMsg);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /*
    主产区监听
    */
    public void setRushClickListener(CheckClickListener listener){
        // A later call replaces the listener; with null, area taps and listener callbacks are
        // skipped.
        this.checkClickListener=listener;
    }
    /**
     * 主产区监听接口
     */
    public interface CheckClickListener{
        /*点击主产区*/
        void onMainAreaClick(MainProductionAreaData data);
        /*点击主产区价格*/
        void onMainPriceClick(MainProductionPriceData data);
        /*点击查看行情价格*/
        void onExaminePriceClick();
        void onExaminePriceClick(TextView tvExamineprice);
    }
    /**
     * Clears the lists shared with the adapters, so both grids redraw empty; the lists are the
     * objects passed in through initData, so that data is emptied too. The grids, divider and
     * examine text keep their visibility, and stored selection indices are kept.
     */
    public void setDefault() {
        mainProductionArea.clear();
        mainProductionPrice.clear();
        tvHint.setVisibility(View.GONE);
        if (mainProAreaAdapter != null) {
            mainProAreaAdapter.notifyDataSetChanged();
        }
        if (mainProProAdapter != null) {
            mainProProAdapter.notifyDataSetChanged();
        }
    }
}
