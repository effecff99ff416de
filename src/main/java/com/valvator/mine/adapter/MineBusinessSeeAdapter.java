/*
 * RecyclerView adapter for opportunity entries. Each row shows a user's avatar, name, badges,
 * product, area and first requirement, with actions to chat, phone, or list further requirements.
 * Before acting, every row, chat, phone or requirement tap reports a click to MmtConfigure with
 * the product name, the bound position as text, and the uuid. Chat goes through send, which checks
 * isInsight and then either opens MineBusinessSeeDialog or continues into comfirm. Phone goes
 * through call, and extra requirements go through getMoreParams. Each request shows a
 * CommonWaitingDialog that its handled outcomes dismiss, and comfirm takes over the dialog that
 * send opened.
 */
package com.valvator.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.InsightOpportunityData;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.data.SeeMoreParams;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineBusinessSeeItemBinding;
import com.valvator.mine.dialog.MineBusinessSeeDialog;
import com.valvator.mine.dialog.MineBusinessSeeMoreDialog;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineBusinessSeeAdapter extends RecyclerView.Adapter<MineBusinessSeeAdapter.MyViewHolder> {
    /**
     * Holds the caller's list by reference; setData swaps the reference instead of copying.
     */
    private List<InsightOpportunityData> mData = new ArrayList<>();
    private Context context;
    /**
     * Optional. When it is null, row taps are still reported to MmtConfigure but lead nowhere
     * else.
     */
    private OnItemClickListeners onItemClickListeners;

    public MineBusinessSeeAdapter(Context context, List<InsightOpportunityData> mData) {
        this.context = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MineBusinessSeeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_business_see_item, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InsightOpportunityData insightChanceData = mData.get(position);
        ImageUtil.intoImageView(context, insightChanceData.getAvatar(), holder.binding.civHead);
        holder.binding.tvName.setText(insightChanceData.getRealName());

        // ivKing shows only when isTrump is exactly "1"; null, empty or any other value hides it.
        String isTrump = insightChanceData.getIsTrump();
        if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
            holder.binding.ivKing.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivKing.setVisibility(View.GONE);
        }

        // A null or empty isLine counts as "0". Only "1" shows ivBao, and every branch sets
        // visibility so a recycled holder never keeps an old state.
        String isLine = insightChanceData.getIsLine();
        if (TextUtils.isEmpty(isLine)) {
            isLine = "0";
        }
        if (isLine.equals("1")) {
            holder.binding.ivBao.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivBao.setVisibility(View.GONE);
        }

        // verifyCorp defaults to "0", and only "2" shows ivQi, so for example "1" hides it.
        String verifyCorp = insightChanceData.getVerifyCorp();
        if (TextUtils.isEmpty(verifyCorp)) {
            verifyCorp = "0";
        }
        if (verifyCorp.equals("2")) {
            holder.binding.ivQi.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivQi.setVisibility(View.GONE);
        }

        holder.binding.tvNeed.setText(insightChanceData.getProductName());
        holder.binding.tvAddress.setText(insightChanceData.getFullAreaName());
        // Only the default requirement is shown in the row; the rest are fetched on demand by
        // getMoreParams.
        holder.binding.tvNeedInfo.setText("需求1：" + insightChanceData.getDefaultParams());

        // Empty becomes "1", and an unparsable value leaves intent at 1. tvMore therefore shows
        // only when the value parses above 1: "3" shows it, while "1" and "abc" hide it.
        String paramsNum = insightChanceData.getParamsNum();
        if (TextUtils.isEmpty(paramsNum)) {
            paramsNum = "1";
        }

        int intent = 1;
        try {
            intent = Integer.parseInt(paramsNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (intent > 1) {
            holder.binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvMore.setVisibility(View.GONE);
        }

        // These listeners capture this bind's item and position, replacing the ones from the
        // holder's previous item.
        holder.binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmtConfigure.onAppClick(holder.binding.rlInfo, insightChanceData.getProductName(), position + "", insightChanceData.getUuid());
                if (onItemClickListeners != null) {
                    onItemClickListeners.onItem(insightChanceData);
                }
            }
        });

        holder.binding.llLyl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(holder.binding.llLyl, insightChanceData.getProductName(), position + "", insightChanceData.getUuid());
                // Type 0 selects the chat path in send and comfirm.
                send(insightChanceData, 0);
            }
        });

        holder.binding.llPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(holder.binding.llPhone, insightChanceData.getProductName(), position + "", insightChanceData.getUuid());
                call(insightChanceData);
            }
        });

        // Parses paramsNum again at click time and makes the request only when it is above 1. A
        // single requirement makes the tap do nothing beyond the click report.
        holder.binding.llNeedInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(holder.binding.llNeedInfo, insightChanceData.getProductName(), position + "", insightChanceData.getUuid());
                String paramsNum = insightChanceData.getParamsNum();
                if (TextUtils.isEmpty(paramsNum)) {
                    paramsNum = "1";
                }

                int intent = 1;
                try {
                    intent = Integer.parseInt(paramsNum);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (intent > 1) {
                    getMoreParams(insightChanceData.getUserId(), insightChanceData.getProductId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MineBusinessSeeItemBinding binding;

        public MyViewHolder(@NonNull MineBusinessSeeItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Rebinds every row against the new list; the list passed in is used directly.
     */
    public void setData(List<InsightOpportunityData> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public interface OnItemClickListeners {
        void onItem(InsightOpportunityData insightChanceData);
    }

    public void setOnItemClickListeners(OnItemClickListeners onItemClickListeners) {
        this.onItemClickListeners = onItemClickListeners;
    }

    /**
     * Fetches the contact phone for the entry's user and hands it to MmtUtil.MakingCalls. The
     * context must be an Activity because of the cast there.
     */
    private void call(InsightOpportunityData insightOpportunityData) {
        Map<String, Object> map = new HashMap<>();
        map.put("answerUserId", insightOpportunityData.getUserId());
        CommonWaitingDialog dialog = new CommonWaitingDialog(context);
        dialog.setMessage("获取数据中…");
        dialog.show();
        OkHttpManager.getInstance().postAsyn(SuffixUtil.insightContactPhone, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onErrorMessage(String statusCode, String message) {
                dialog.dismiss();
                // Error status 1011 opens the InterfaceUrl.SHANGJITONG link page instead of
                // showing the server message.
                int status = GsonUtil.getStatus(statusCode);
                if (status == 1011) {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.SHANGJITONG);
                } else {
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onResponse(String status, String data) {
                dialog.dismiss();
                // The phone info is parsed from the first callback argument, status, not from
                // data. A missing object, an empty number, or the literal text "null" all lead to
                // the not-bound toast.
                PhoneInfoData phoneInfoData = GsonUtil.parseObject(status, PhoneInfoData.class);
                if (phoneInfoData == null || TextUtils.isEmpty(phoneInfoData.getPhoneNum()) || phoneInfoData.getPhoneNum().equals("null")) {
                    MessageUtil.showToast("对方暂未绑定手机号码");
                } else {
                    MmtUtil.MakingCalls((Activity) context, phoneInfoData, 0, insightOpportunityData.getUserId());
                }
            }
        });
    }

    /**
     * Asks the isInsight endpoint about this user and product, then lets the response's status
     * field choose the next step.
     */
    private void send(InsightOpportunityData insightOpportunityData, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("contactUserId", insightOpportunityData.getUserId());
        map.put("productId", insightOpportunityData.getProductId());
        // type is passed unchanged to MineBusinessSeeDialog and comfirm; within this adapter send
        // is only called with 0.
        map.put("type", type);
        CommonWaitingDialog dialog = new CommonWaitingDialog(context);
        dialog.setMessage("获取数据中…");
        dialog.show();
        OkHttpManager.getInstance().postAsyn(SuffixUtil.isInsight, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onErrorMessage(String statusCode, String message) {
                MessageUtil.showToast(message);
                dialog.dismiss();
            }

            @Override
            public void onResponse(String status, String data) {
                // An empty body or invalid JSON just closes the waiting dialog, with no message
                // shown.
                if (!TextUtils.isEmpty(status)) {
                    try {
                        JSONObject object = new JSONObject(status);
                        String insightStatus = object.optString("status");
                        if (TextUtils.isEmpty(insightStatus)) {
                            insightStatus = "0";
                        }
                        // A status of "0", or a missing one, closes the waiting dialog and opens
                        // MineBusinessSeeDialog with the same ids and type. Any other value skips
                        // that dialog and calls comfirm directly, with the waiting dialog still
                        // showing.
                        if (insightStatus.equals("0")) {
                            dialog.dismiss();
                            new MineBusinessSeeDialog(context, insightOpportunityData.getUserId(), insightOpportunityData.getProductId(), type).show();
                        } else {
                            comfirm(insightOpportunityData, type, dialog);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the contact request for this user and product, then acts on type. For type 0 it opens
     * the chat conversation with the user. For any other type it dials the number given as the
     * response body, and does nothing if that body is empty.
     */
    private void comfirm(InsightOpportunityData insightOpportunityData, int type, CommonWaitingDialog dialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("contactUserId", insightOpportunityData.getUserId());
        map.put("productId", insightOpportunityData.getProductId());
        map.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.insightContact, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onErrorMessage(String statusCode, String message) {
                MessageUtil.showToast(message);
                dialog.dismiss();
            }

            @Override
            public void onResponse(String status, String data) {
                dialog.dismiss();
                if (type == 0) {
                    ARouterUtil.showChatConversationActivity(insightOpportunityData.getUserId(), "18", null);
                } else if (!TextUtils.isEmpty(status)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to start the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + status));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Fetches every requirement for the user and product. MineBusinessSeeMoreDialog opens only
     * when more than one entry comes back; zero or one entries show nothing.
     */
    private void getMoreParams(String userId, String productId) {
        CommonWaitingDialog dialog = new CommonWaitingDialog(context);
        dialog.setMessage("获取数据中…");
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("releaseUserId", userId);
        map.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.moreParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                dialog.dismiss();
            }

            @Override
            public void onErrorMessage(String statusCode, String message) {
                MessageUtil.showToast(message);
                dialog.dismiss();
            }

            @Override
            public void onResponse(String status, String data) {
                dialog.dismiss();
                List<SeeMoreParams> paramsList = new ArrayList<>();
                if (!TextUtils.isEmpty(status)) {
                    try {
                        // Each element carries params as a JSON array inside a string. It is
                        // parsed and put back as a real array before Gson maps the object to
                        // SeeMoreParams. For example, {"address":"A","params":"[...]"} becomes
                        // {"address":"A","params":[...]}, and an empty params string leaves the
                        // field out.
                        JSONArray messageArray = new JSONArray(status);
                        if (messageArray != null && messageArray.length() > 0) {
                            for (int i = 0, size = messageArray.length(); i < size; i++) {
                                JSONObject jsonObject = messageArray.optJSONObject(i);
                                String address = jsonObject.optString("address");
                                String params = jsonObject.optString("params");

                                JSONObject object = new JSONObject();
                                object.put("address", address);
                                if (!TextUtils.isEmpty(params)) {
                                    JSONArray paramArray = new JSONArray(params);
                                    object.put("params", paramArray);
                                }

                                SeeMoreParams seeMoreParams = GsonUtil.parseObject(object.toString(), SeeMoreParams.class);
                                paramsList.add(seeMoreParams);
                            }
                        }

                        if (paramsList.size() > 1) {
                            new MineBusinessSeeMoreDialog(context, paramsList).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
