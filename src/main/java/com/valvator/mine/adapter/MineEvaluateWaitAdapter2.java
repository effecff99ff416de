/*
 * Shows evaluation rows in one of two modes, fixed at construction by the complete flag: pending
 * rows offer an evaluate button, while completed rows hide it and show the star score, note and
 * divider instead. Each item's userType ("1" to "4") picks two labels, the content text and which
 * id is passed on navigation, with chat and phone types using autoId and order types using
 * orderId. Unlike the first adapter, taps navigate straight to the screens without a prior server
 * request. setReceive can switch on a mode in which a tap on the row body only shows a privacy
 * toast.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.EvaluteOrderInfoData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonStarShowView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineEvaluateWaitItem2Binding;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluateWaitAdapter2 extends RecyclerView.Adapter<MineEvaluateWaitAdapter2.MarketTypeViewHolder> {
    private List<EvaluteOrderInfoData> mTeams = new ArrayList<>();
    private Context context;
    /**
     * Set only through the constructor, so one adapter instance renders either all pending or all
     * completed rows.
     */
    private boolean complete = false;
    private boolean isReceive = false;

    public MineEvaluateWaitAdapter2(Context context, List<EvaluteOrderInfoData> list, boolean complete) {
        if (list != null) mTeams = list;
        this.context = context;
        this.complete = complete;
    }

    /**
     * No notify call is needed, because the row listener reads the field at click time and the
     * flag changes no displayed content.
     */
    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineEvaluateWaitItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_evaluate_wait_item2, parent, false);
        return new MineEvaluateWaitAdapter2.MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MineEvaluateWaitAdapter2.MarketTypeViewHolder holder, int position) {
        final EvaluteOrderInfoData item = mTeams.get(position);
        final String userType = item.getUserType();
        // Each type sets a name label and a category label; types "1" and "2" share the order
        // category and "3" and "4" share the communication category.
        if (userType.equals("1")) {
            holder.binding.tvEvaluateTypeName.setText("求购订单");
            holder.binding.tvEvaluateType.setText("订单评价");
        } else if (userType.equals("2")) {
            holder.binding.tvEvaluateTypeName.setText("供应订单");
            holder.binding.tvEvaluateType.setText("订单评价");
        } else if (userType.equals("3")) {
            holder.binding.tvEvaluateTypeName.setText("聊一聊沟通");
            holder.binding.tvEvaluateType.setText("沟通评价");
        } else if (userType.equals("4")) {
            holder.binding.tvEvaluateTypeName.setText("电话沟通");
            holder.binding.tvEvaluateType.setText("沟通评价");
        }
        // Same content rules as the pending-only adapter: a masked counterpart name for
        // communication types, and product name plus price or placeholder for order types.
        if (userType.equals("3") || userType.equals("4")) {
            String name = "";
            if (!TextUtils.isEmpty(item.getReleaseUserName())) {
                name = item.getReleaseUserName();
            } else {
                name = "***";
            }
            String type = "";
            if (userType.equals("4")) {
                type = "电话";
            } else {
                type = "聊一聊";
            }
            holder.binding.tvEvaluateContent.setText("与" + name + "进行的" + type + "沟通");
        } else {
            String content = "";
            if (!TextUtils.isEmpty(item.getProductName())) {
                content += item.getProductName() + "    ";
            }
            if (item.getSellerUpdatePrice() == 0 && item.getSellerUpdatePrice() == 0 && item.getSellerUpdatePrice() == 0) {
                content += "电议";
            } else {
                content += DecimalUtil.formatTowDot(item.getSellerUpdatePrice()) + "元/" + item.getUnitname();
            }
            holder.binding.tvEvaluateContent.setText(content);
        }
        holder.binding.tvEvaluateTime.setText(item.getEvaluateTime());
        // Completed rows build a fresh star view on every bind; clearing the container first keeps
        // recycled rows from stacking several star views.
        if (complete) {
            holder.binding.tvEvaluateBtn.setVisibility(View.GONE);
            holder.binding.llStarshowview.setVisibility(View.VISIBLE);
            holder.binding.vwLine.setVisibility(View.VISIBLE);
            holder.binding.tvEvaluateInfo.setVisibility(View.VISIBLE);
            holder.binding.tvEvaluateInfo.setText(item.getNote());
            CommonStarShowView starShowView = new CommonStarShowView(context);
            String evaluateBranch = item.getEvaluateBranch();
            // An empty score or the literal text "null" becomes 0 stars; for example "4" shows
            // four stars, while any other non-numeric value throws from Integer.parseInt.
            if (TextUtils.isEmpty(evaluateBranch) || evaluateBranch.equals("null"))
                evaluateBranch = "0";
            starShowView.setShowNum(Integer.parseInt(evaluateBranch));
            starShowView.setWithHeght(38, 38);
            holder.binding.llStarshowview.removeAllViews();
            holder.binding.llStarshowview.addView(starShowView);
        }
        // Communication types identify the evaluation by autoId and order types by orderId, both
        // passed to the same trading evaluation screen.
        holder.binding.tvEvaluateBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (userType.equals("3") || userType.equals("4")) {
                    ARouterUtil.showTradingEvaluateActivity(userType, item.getAutoId());
                } else {
                    ARouterUtil.showTradingEvaluateActivity(userType, item.getOrderId());
                }
            }
        });
        holder.binding.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Order of checks matters: the receive toast wins over everything, then completed
                // rows ignore taps, and only pending rows navigate.
                if(isReceive) {
                    MessageUtil.showToast("出于隐私保护，沟通类评价不可查看");
                    return;
                }

                if (complete) return;
                if (!TextUtils.isEmpty(userType)) {
                    if (userType.equals("3") || userType.equals("4")) {
                        //聊天和语音
                        ARouterUtil.showTradingEvaluateActivity(userType, item.getAutoId());
                    } else {
                        //求购和供应的订单
                        ARouterUtil.showTradingOrderInfoActivity(Integer.parseInt(userType), item.getOrderId());
                    }
                }
            }
        });
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        MineEvaluateWaitItem2Binding binding;

        public MarketTypeViewHolder(MineEvaluateWaitItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
