/*
 * Binds finished order evaluations into a RecyclerView through data-bound item layouts.
 * onBindViewHolder reads one EvaluteOrderInfoData per row and fills in the seller name, a
 * read-only star count, the note and the time. It also sets a label and a content line chosen by
 * userType. The isReceive flag, set through setReceive, only changes what a row tap does: when
 * true the tap shows a privacy toast, and when false it does nothing.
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
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineEvaluateCompleteItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluateCompleteAdapter extends RecyclerView.Adapter<MineEvaluateCompleteAdapter.MarketTypeViewHolder> {

    private Context context;
    /**
     * If the constructor is given null, this stays an empty list, so getItemCount returns 0
     * instead of failing; a non-null list is kept by reference.
     */
    private List<EvaluteOrderInfoData> mTeams = new ArrayList<>();
    private boolean isReceive = false;

    public MineEvaluateCompleteAdapter(Context context, List<EvaluteOrderInfoData> list) {
        if (list != null) {
            mTeams = list;
        }
        this.context = context;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false gives the row layout params from the
        // RecyclerView but leaves attaching the row to it.
        MineEvaluateCompleteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_evaluate_complete_item, parent, false);
        MarketTypeViewHolder holder = new MarketTypeViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(MarketTypeViewHolder holder, int position) {
        EvaluteOrderInfoData data = mTeams.get(position);
        // Both branches set visibility so a recycled row that hid the name does not stay hidden
        // for a row that has one.
        if (TextUtils.isEmpty(data.getReleaseUserName())) {
            holder.binding.tvName.setVisibility(View.GONE);
        } else {
            holder.binding.tvName.setText(data.getReleaseUserName());
            holder.binding.tvName.setVisibility(View.VISIBLE);
        }
        String evaluateBranch = data.getEvaluateBranch();
        // A missing score or the literal text "null" counts as 0 stars; any other value must be a
        // whole number, or parseInt throws.
        if(TextUtils.isEmpty(evaluateBranch)  || evaluateBranch.equals("null")){
            evaluateBranch = "0";
        }
        holder.binding.startView.setCurrentChoose(Integer.parseInt(evaluateBranch));
        // The stars are display-only in this list.
        holder.binding.startView.setOnClickAble(false);
        // userType must be non-null. Only "1" to "4" set the label; any other value clears it.
        String type = data.getUserType();
        if(type.equals("1")){
            holder.binding.tvEvaluateType.setText("求购订单评价");
        }else if(type.equals("2")){
            holder.binding.tvEvaluateType.setText("供应订单评价");
        }else if(type.equals("3")){
            holder.binding.tvEvaluateType.setText("聊一聊评价");
        }else if(type.equals("4")){
            holder.binding.tvEvaluateType.setText("电话评价");
        }else{
            holder.binding.tvEvaluateType.setText("");
        }
        // Types 3 and 4 describe the contact itself, naming the seller (or *** when the name is
        // empty) and the channel. All other types show the product and price.
        if(type.equals("3")  || type.equals("4")){
            String sellerName = "***";
            if(!TextUtils.isEmpty(data.getReleaseUserName())){
                sellerName = data.getReleaseUserName();
            }
            String contact = "聊一聊";
            if(type.equals("4")){
                contact = "电话";
            }
            holder.binding.tvEvaluateContent.setText("与"+sellerName+"进行的"+contact+"沟通");
        }else{
            String content = "";
            if(!TextUtils.isEmpty(data.getProductName())){
                // When a product name is present, four spaces follow it to separate it from the
                // price text.
                content = data.getProductName()+"    ";
            }
            // A price of 0 shows 电议 in place of a price.
            if(data.getSellerUpdatePrice() == 0 || data.getSellerUpdatePrice() == 0 || data.getSellerUpdatePrice() == 0){
                content = content + "电议";
            }else{
                // Nonzero prices go through DecimalUtil.formatTowDot and are joined with 元/ and
                // the unit name; an empty unit falls back to 株.
                String unitName = data.getUnitname();
                if(TextUtils.isEmpty(unitName)){
                    unitName = "株";
                }
                String price = DecimalUtil.formatTowDot(data.getSellerUpdatePrice())+"元/"+unitName;
                content = content+price;
            }
            holder.binding.tvEvaluateContent.setText(content);
        }
        // Note visibility is set in both cases for the same recycling reason as the name.
        if (TextUtils.isEmpty(data.getNote())) {
            holder.binding.tvEvaluateInfo.setVisibility(View.GONE);
        } else {
            holder.binding.tvEvaluateInfo.setText(data.getNote());
            holder.binding.tvEvaluateInfo.setVisibility(View.VISIBLE);
        }
        holder.binding.tvEvaluateTime.setText(data.getEvaluateTime());

        // isReceive is read when the tap happens, so calling setReceive later also changes taps on
        // rows that are already bound.
        holder.binding.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(isReceive){
                    MessageUtil.showToast("出于隐私保护，不可查看");
                }
            }
        });
        // Applies pending binding changes immediately, so the row shows its new values before it
        // is laid out rather than a frame later.
        holder.binding.executePendingBindings();
    }

    /**
     * 设置是否接收的订单评价详情
     */
    public void setReceive(boolean receive) {
        // No notifyDataSetChanged is needed, because only the click handler reads this flag, and
        // it reads it at tap time.
        isReceive = receive;
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the views through generated fields
     * instead of findViewById.
     */
    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        MineEvaluateCompleteItemBinding binding;

        public MarketTypeViewHolder(MineEvaluateCompleteItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
