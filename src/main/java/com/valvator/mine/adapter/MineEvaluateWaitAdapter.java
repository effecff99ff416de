/*
 * Lists evaluations the user still has to give, one RecyclerView row per EvaluteOrderInfoData,
 * with the item's userType string ("1" to "4") choosing both the row text and where a tap leads.
 * Types "1" and "2" are order evaluations and open the trading order screen directly. Types "3"
 * and "4" are chat and phone evaluations: a tap first posts a request for the counterpart's info
 * in getUserInfo, and only its asynchronous response decides whether an evaluation screen opens.
 * The list passed to the constructor is kept by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.ChatInfoData;
import com.valvator.commonlibrary.data.ChatUserInfoData;
import com.valvator.commonlibrary.data.EvaluteOrderInfoData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineEvaluateWaitItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineEvaluateWaitAdapter extends RecyclerView.Adapter<MineEvaluateWaitAdapter.MarketTypeViewHolder> {
    /**
     * Starts as an empty list and is replaced by the caller's list only when that list is
     * non-null, so a null list yields zero rows instead of a crash in getItemCount.
     */
    private List<EvaluteOrderInfoData> mTeams = new ArrayList<>();
    private Context context;
    /**
     * When true, a tap on the row body only shows a toast and opens nothing; the evaluate button
     * does not check this flag.
     */
    private boolean isReceive = false;

    public MineEvaluateWaitAdapter(Context context, List<EvaluteOrderInfoData> list) {
        if (list != null) mTeams = list;
        this.context = context;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only to resolve the layout params.
        MineEvaluateWaitItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_evaluate_wait_item, parent, false);
        return new MineEvaluateWaitAdapter.MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MineEvaluateWaitAdapter.MarketTypeViewHolder holder, int position) {
        final EvaluteOrderInfoData item = mTeams.get(position);
        // userType is read once and captured as final for both click listeners; it is dereferenced
        // with equals directly, so every item needs a non-null type.
        final String userType = item.getUserType();
        if (userType.equals("1")) {
            holder.binding.tvEvaluateType.setText("求购订单评价");
        } else if (userType.equals("2")) {
            holder.binding.tvEvaluateType.setText("供应订单评价");
        } else if (userType.equals("3")) {
            holder.binding.tvEvaluateType.setText("聊一聊评价");
        } else if (userType.equals("4")) {
            holder.binding.tvEvaluateType.setText("电话评价");
        } else {
            // Unknown types clear the label so a recycled row does not keep a previous item's type
            // text.
            holder.binding.tvEvaluateType.setText("");
        }
        // Communication rows describe the exchange with the counterpart, masking an empty name as
        // "***"; for example type "4" with name "Wang" gives "与Wang进行的电话沟通".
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
            // Order rows show the product name followed by four spaces, then either a fixed
            // placeholder when the seller price is 0 or the formatted price with its unit; for
            // example product "Rose" at price 0 yields "Rose    电议".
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
        // Types "3" and "4" go through the server check in getUserInfo; any other non-empty type
        // is parsed with Integer.parseInt, so a non-numeric type would throw NumberFormatException
        // here.
        holder.binding.tvEvaluateBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!TextUtils.isEmpty(userType)) {
                    if (userType.equals("3") || userType.equals("4")) {
                        getUserInfo(item, userType);
                    } else {
                        ARouterUtil.showTradingOrderInfoActivity(Integer.parseInt(userType), item.getOrderId());
                    }
                }
            }
        });
        holder.binding.llItem.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checked before routing, so while the flag is set no type of row can be opened
                // from the row body.
                if(isReceive) {
                    MessageUtil.showToast("出于隐私保护，沟通类评价不可查看");
                    return;
                }

                if (!TextUtils.isEmpty(userType)) {
                    if (userType.equals("3") || userType.equals("4")) {
                        getUserInfo(item, userType);
                    } else {
                        ARouterUtil.showTradingOrderInfoActivity(Integer.parseInt(userType), item.getOrderId());
                    }
                }
            }
        });
        // Applies pending binding changes immediately, so the row is measured with the new content
        // rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Posts the counterpart's release user id under the key "advreseUserId" and branches on the
     * parsed ChatInfoData: an isEva greater than 0 means the counterpart was already evaluated, so
     * only a toast appears. Otherwise type "3" opens the chat evaluation with the release user id
     * and type "4" opens the trading evaluation with the item's autoId. A null parse result or
     * null user ends silently, and a non-numeric isEva throws from Integer.parseInt.
     */
    private void getUserInfo(EvaluteOrderInfoData item, String userType) {
        Map<String, Object> object = new HashMap<>();
        object.put("advreseUserId", item.getReleaseUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userBothInfo, object, new ResultBack() {
            @Override
            public void onResponse(String data, String fleg) {
                ChatInfoData chatInfoData = GsonUtil.parseObject(data, ChatInfoData.class);
                if (chatInfoData != null) {
                    ChatUserInfoData userInfo = chatInfoData.getUser();
                    if (userInfo != null) {
                        if (Integer.parseInt(userInfo.getIsEva()) > 0) {
                            MessageUtil.showToast("您本周已评价过对方");
                            //评价过对方
                        } else {
                            if (userType.equals("3")) {
                                //聊一聊
                                ARouterUtil.showChatEvaluateActivity(item.getReleaseUserId());
                            } else if (userType.equals("4")) {
                                //电话
                                ARouterUtil.showTradingEvaluateActivity(userType, item.getAutoId());
                            }
                        }
                    }
                }
            }

            // Network failures and server error messages are ignored here, so such a tap gives the
            // user no feedback.
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String msg, String code) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mTeams.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row views without lookups.
     */
    class MarketTypeViewHolder extends RecyclerView.ViewHolder {
        MineEvaluateWaitItemBinding binding;

        public MarketTypeViewHolder(MineEvaluateWaitItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
