/*
 * Binds a list of buy-request records to list rows and wires each row's buttons to screens,
 * confirmation dialogs and server calls. getView splits every record on its isOrder value: a value
 * above zero is an order-type record, and anything else is a product record. Each type fills the
 * name, count, variety and address fields in its own way, and the record's status and total then
 * drive the quote-count area. The state string given to the constructor selects the button labels
 * and the action behind each button. Delete, end and restart requests report back through toasts
 * and the optional OnRefreshListener, and a successful delete also edits the shared list and
 * redraws.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.data.BuyInfoData;
import com.valvator.commonlibrary.data.PrivacyData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAdvancedSettingActivity;
import com.valvator.mine.activity.MineOfferReceiveActivity;
import com.valvator.mine.activity.MinePrivacyResultActivity;
import com.valvator.mine.activity.MinePrivacySettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的求购(进行中)adapter
 */

public class MineBuyOngoAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, build dialogs, start activities and convert dp to pixels.
     */
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter and the caller share
     * one list object. A successful delete removes a record from it, and the caller sees that
     * change.
     */
    private List<BuyInfoData> infogy = new ArrayList<>();
    /**
     * Every handler compares this with "0" or "1" through state.equals, so it must not be null.
     * "1" gives restart, complete and delete actions. Any other value hides delete and labels the
     * check button as advanced settings.
     */
    private String state;
    /**
     * Optional. When null, the end and restart calls only show toasts, and delete still updates
     * the list and redraws.
     */
    private OnRefreshListener listener;

    public MineBuyOngoAdapter(Context context, List<BuyInfoData> infogy, String state) {
        this.context = context;
        // This runs on the fresh empty list, before the caller's list replaces it, so the caller's
        // data is not cleared.
        this.infogy.clear();
        this.infogy = infogy;
        this.state = state;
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
        // The id is the position, not a record key, so the ids of later rows shift after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent ignores the root's layout_* attributes. The margin code
            // below casts ll_bottom's params to LinearLayout.LayoutParams, so ll_bottom's parent
            // in this layout must be a LinearLayout.
            view = LayoutInflater.from(context).inflate(R.layout.mine_buy_ongo_item, null);
            // The ViewHolder constructor does nothing with the view, so each field is looked up
            // here, once per inflated row.
            holder = new ViewHolder(view);
            holder.tv_baojiawu = view.findViewById(R.id.tv_baojiawu);
            holder.tv_baojiao = view.findViewById(R.id.tv_baojiao);
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_num = view.findViewById(R.id.tv_num);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_over = view.findViewById(R.id.tv_over);
            holder.tv_delete = view.findViewById(R.id.tv_delete);
            holder.tv_check = view.findViewById(R.id.tv_check);
            holder.tv_caigoudan = view.findViewById(R.id.tv_caigoudan);
            holder.tv_buy_style = view.findViewById(R.id.tv_buy_style);
            holder.tv_varieties = view.findViewById(R.id.tv_varieties);
            holder.tv_address = view.findViewById(R.id.tv_address);
            holder.tv_red = view.findViewById(R.id.tv_red);
            holder.rl_quotes = view.findViewById(R.id.rl_quotes);
            holder.tv_company = view.findViewById(R.id.tv_company);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.rl_baojia = view.findViewById(R.id.rl_baojia);
            holder.ll_bottom = view.findViewById(R.id.ll_bottom);
            // Recycled rows come back through the tag. This is why every branch below sets each
            // view it touches, because values from an earlier record would otherwise stay on
            // screen.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // This record is captured final for the click handlers below. Calls to
        // infogy.get(position) inside the handlers look up the list again at click time.
        final BuyInfoData info = infogy.get(position);
        // The secret is read on every bind. When it is empty, names are shown exactly as stored.
        // Otherwise they go through AesUtil.decrypt.
        String buySecret = PreferencesManager.getInstance().getBuySecret();

        String order = info.getIsOrder();
        // An empty or missing isOrder counts as "0". For example, "2" takes the order branch,
        // while "" or "0" takes the product branch. A non-numeric value makes parseInt throw. The
        // same defaulting is repeated in each handler below.
        if (TextUtils.isEmpty(order)) {
            order = "0";
        }
        if (Integer.parseInt(order) > 0) { //求购单
            holder.tv_name.setText(TextUtils.isEmpty(buySecret) ? info.getBuyName() : AesUtil.decrypt(info.getBuyName(), buySecret));
            //隐藏苗木的买家资格描述 求购单对应的是交易求购单描述
            String buyerPromises = info.getBuyerPromises();
            // A missing buyerPromises value falls into the last branch. That branch hides the
            // style label and shows the order badge.
            if (TextUtils.isEmpty(buyerPromises)) {
                buyerPromises = "0";
            }
            if (buyerPromises.equals("1")) {//线上选标
                // Each branch sets both the badge and the style label, because the row may be
                // reused from a record that showed the other one.
                holder.tv_caigoudan.setVisibility(View.GONE);
                holder.tv_buy_style.setText("在线选标");
                holder.tv_buy_style.setVisibility(View.VISIBLE);
            } else if (buyerPromises.equals("2")) {//线上&交易
                holder.tv_caigoudan.setVisibility(View.GONE);
                holder.tv_buy_style.setText("选标&交易");
                holder.tv_buy_style.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buy_style.setVisibility(View.GONE);
                holder.tv_caigoudan.setVisibility(View.VISIBLE);
            }
            //品种
            if (!TextUtils.isEmpty(info.getProductNum())) {
                // The unit character is appended only when it is absent. For example, "3" becomes
                // "3种", and "3种" is left unchanged.
                if (info.getProductNum().contains("种")){
                    holder.tv_num.setText(info.getProductNum());
                }else {
                    holder.tv_num.setText(info.getProductNum() + "种");
                }
                holder.tv_num.setVisibility(View.VISIBLE);
            } else {
                holder.tv_num.setVisibility(View.GONE);
            }
            // An empty product name, or any name when no secret is stored, is shown as is. Any
            // other value is passed to decrypt with the stored secret.
            String varieties = TextUtils.isEmpty(info.getProductName()) || TextUtils.isEmpty(buySecret) ? info.getProductName() : AesUtil.decrypt(info.getProductName(), buySecret);
            holder.tv_varieties.setText("求购品种：" + varieties);
            //用苗地
            if (!TextUtils.isEmpty(info.getAddress())) {
                holder.tv_address.setText("用苗地：" + info.getAddress());
                holder.tv_address.setVisibility(View.VISIBLE);
            } else {
                holder.tv_address.setVisibility(View.GONE);
            }
        } else {
            // Product records use the scientific name as the title. It is decrypted under the same
            // empty-secret rule as the order branch.
            holder.tv_name.setText(TextUtils.isEmpty(buySecret) ? infogy.get(position).getScientificName() : AesUtil.decrypt(infogy.get(position).getScientificName(), buySecret));
            holder.tv_caigoudan.setVisibility(View.GONE);
            holder.tv_buy_style.setVisibility(View.GONE);
            //数量
            try {
                // Zero, negative and unparsable counts all show the vague-quantity text. For
                // example, "0", "-1", "abc" or null all give "若干", while "20" with unit "株" gives
                // "20株".
                int num = Integer.parseInt(infogy.get(position).getNum());
                if (num <= 0) {
                    holder.tv_num.setText("若干");
                } else {
                    holder.tv_num.setText(num + info.getUnit());
                }
            } catch (Exception e) {
                holder.tv_num.setText("若干");
            }
            // Product records always show the count, unlike order records, which hide it when
            // productNum is empty.
            holder.tv_num.setVisibility(View.VISIBLE);
            //规格
            String parameter = info.getParameter();
            if (!TextUtils.isEmpty(parameter)) {
                // Commas are widened to two spaces, so "a,b" becomes "a  b". An empty or null
                // parameter is passed to setText unchanged.
                parameter = info.getParameter().replaceAll(",", "  ");
            }
            holder.tv_varieties.setText(parameter);
            //用苗地
            if (!TextUtils.isEmpty(info.getAddress())) {
                holder.tv_address.setText("用苗地：" + info.getAddress());
                holder.tv_address.setVisibility(View.VISIBLE);
            } else {
                holder.tv_address.setVisibility(View.GONE);
            }
        }


        //有效时间/报价截止日期
        holder.tv_time.setText("报价截止日期：" + infogy.get(position).getInvalidDate());
        // Like isOrder, an empty or missing total counts as "0". Otherwise it must be a plain
        // decimal integer string, or parseInt throws and the row cannot be drawn.
        String totalText = infogy.get(position).getTotal();
        final int total = Integer.parseInt(TextUtils.isEmpty(totalText) ? "0" : totalText);

        final int finalTotal = total;
        // getStatus must not be null here, because equals is called on it. Status "0" or "1" shows
        // the under-review text, and "6" shows the rejected text. Every other status, including
        // "2" and "5", shows the quote count by the same rules.
        if (info.getStatus().equals("1") || info.getStatus().equals("0")) {
            holder.tv_baojiawu.setVisibility(View.VISIBLE);
            holder.tv_baojiao.setVisibility(View.GONE);
            holder.tv_red.setVisibility(View.GONE);
            holder.tv_baojiawu.setText("审核中");
        } else if (info.getStatus().equals("5") || info.getStatus().equals("2")) {
            // With total 0 the row shows the no-quote text. With total 3 it shows "3条报价".
            if (total == 0) {
                holder.tv_baojiawu.setVisibility(View.VISIBLE);
                holder.tv_baojiao.setVisibility(View.GONE);
                holder.tv_baojiawu.setText("暂无报价");
                holder.tv_red.setVisibility(View.GONE);
            } else {
                holder.tv_baojiao.setVisibility(View.VISIBLE);
                holder.tv_baojiawu.setVisibility(View.GONE);
                holder.tv_baojiao.setText(total + "条报价");
                String newBuyQuotesl = info.getNewBuyQuotesl();
                // The red marker shows only when newBuyQuotesl is non-empty and not "0".
                if (TextUtils.isEmpty(newBuyQuotesl) || newBuyQuotesl.equals("0")) {
                    holder.tv_red.setVisibility(View.GONE);
                } else {
                    holder.tv_red.setVisibility(View.VISIBLE);
                }
            }
        } else if (info.getStatus().equals("6")) {
            holder.tv_baojiawu.setVisibility(View.VISIBLE);
            holder.tv_baojiao.setVisibility(View.GONE);
            holder.tv_red.setVisibility(View.GONE);
            holder.tv_baojiawu.setText("审核不通过");
        } else {
            if (total == 0) {
                holder.tv_baojiawu.setVisibility(View.VISIBLE);
                holder.tv_baojiao.setVisibility(View.GONE);
                holder.tv_baojiawu.setText("暂无报价");
                holder.tv_red.setVisibility(View.GONE);
            } else {
                holder.tv_baojiao.setVisibility(View.VISIBLE);
                holder.tv_baojiawu.setVisibility(View.GONE);
                holder.tv_baojiao.setText(total + "条报价");
                String newBuyQuotesl = info.getNewBuyQuotesl();
                if (TextUtils.isEmpty(newBuyQuotesl) || newBuyQuotesl.equals("0")) {
                    holder.tv_red.setVisibility(View.GONE);
                } else {
                    holder.tv_red.setVisibility(View.VISIBLE);
                }
            }
        }

        //有求购报价内容
        if (!TextUtils.isEmpty(info.getLastQuoteInfo()) && !TextUtils.isEmpty(info.getRealName())) {
            holder.rl_quotes.setVisibility(View.VISIBLE);
            holder.tv_company.setText(info.getRealName());
            String unit = info.getUnit();
            // With no unit, "株" is used. For example, lastQuoteInfo "12.5" with an empty unit
            // gives "12.5元/株", and "元/株" is the suffix passed to dealText along with an orange
            // colour and the value 12.
            if (TextUtils.isEmpty(unit)){
                unit = "株";
            }
            String content = info.getLastQuoteInfo() + "元/" + unit;
            SpannableString spannableString = RichTextUtil.dealText(content, "元/" + unit, Color.parseColor("#F65D00"), 12);
            holder.tv_price.setText(spannableString);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.ll_bottom.getLayoutParams();
            // When the quote block is shown, the bottom bar is pulled up by a -5dp top margin;
            // otherwise it gets 10dp. Both branches set the margin because rows are recycled.
            linearParams.topMargin = CommonUtil.dpTopx(context, -5);
            holder.ll_bottom.setLayoutParams(linearParams);
        } else {
            holder.rl_quotes.setVisibility(View.GONE);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.ll_bottom.getLayoutParams();
            linearParams.topMargin = CommonUtil.dpTopx(context, 10);
            holder.ll_bottom.setLayoutParams(linearParams);
        }

        //查看报价
        holder.tv_baojiawu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String order = info.getIsOrder();
                if (TextUtils.isEmpty(order)) {
                    order = "0";
                }
                if (Integer.parseInt(order) > 0) { //求购单
                    // Order records always open the purchase-order screen with the buyId and area
                    // name, whatever the status or state.
                    ARouterUtil.showTradingPurchaseOrderActivity(infogy.get(position).getBuyId(),infogy.get(position).getFullAreaName(),"");
                } else {
                    // A rejected record ("6") in state "1" goes to the edit flow instead of the
                    // quote list.
                    if (info.getStatus().equals("6") && state.equals("1")) {
                        //审核不通过，跳去编辑页修改
                        toUpdate(info);
                        MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布！");
                    } else {
                        if (state.equals("0")) { //正在求购
                            // Only the in-memory record changes, with no redraw here, so the red
                            // marker stays until the row is bound again.
                            info.setNewBuyQuotesl("");
                        }
                        onClickEvent(info);
                        MineOfferReceiveActivity.show(context, info.getBuyProductId(), finalTotal);
                    }
                }
            }
        });
        holder.tv_baojiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String order = info.getIsOrder();
                if (TextUtils.isEmpty(order)) {
                    order = "0";
                }
                if (Integer.parseInt(order) > 0) { //求购单
                    ARouterUtil.showTradingPurchaseOrderActivity(infogy.get(position).getBuyId(),infogy.get(position).getFullAreaName(),"");
                } else {
                    // For product records, a zero total makes this button do nothing. The no-quote
                    // button above still opens the quote screen at zero.
                    if (finalTotal == 0) return;

                    if (info.getStatus().equals("6") && state.equals("1")) {
                        //审核不通过，跳去编辑页修改
                        toUpdate(info);
                        MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布！");
                    } else {
                        if (state.equals("0")) { //正在求购
                            info.setNewBuyQuotesl("");
                        }
                        onClickEvent(info);
                        MineOfferReceiveActivity.show(context, info.getBuyProductId(), finalTotal);
                    }
                }
            }
        });

        //0正在求购
        if (state.equals("1")) {
            holder.tv_over.setText("重启报价");
            holder.tv_check.setText("完善求购");
            holder.tv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.tv_check.setText("高级设置");
            holder.tv_delete.setVisibility(View.GONE);
        }
        holder.tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside state "1", this opens advanced settings with the privacy type as an int
                // (empty counts as 0). It passes a flag of 1 for order records and 0 for product
                // records.
                if (!state.equals("1")) {
                    String type = info.getPrivacyType();
                    if (TextUtils.isEmpty(type)) {
                        type = "0";
                    }
                    // The privacy type must be a decimal integer, or parseInt throws.
                    int status = Integer.parseInt(type);
                    String order = info.getIsOrder();
                    if (TextUtils.isEmpty(order)) {
                        order = "0";
                    }
                    if (Integer.parseInt(order) > 0) { //求购单
                        MineAdvancedSettingActivity.show(context, info.getBuyProductId(), status, 1);
                    } else {
                        MineAdvancedSettingActivity.show(context, info.getBuyProductId(), status, 0);
                    }
                } else {
                    if (state.equals("0")) {
                        String order = info.getIsOrder();
                        if (TextUtils.isEmpty(order)) {
                            order = "0";
                        }
                        if (Integer.parseInt(order) > 0) {
                            ARouterUtil.showTradingPurchaseOrderActivity(infogy.get(position).getBuyId(),infogy.get(position).getFullAreaName(),"");
                        } else {
                            ARouterUtil.showTradingBuyActivity(infogy.get(position).getBuyProductId());
                        }
                    } else {
                        // In state "1", this ends in the edit flow.
                        toUpdate(info);
                    }
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //正在求购界面 不删除
                if (state.equals("0")) {
                    onClickEvent(info);
                    String order = info.getIsOrder();
                    if (TextUtils.isEmpty(order)) {
                        order = "0";
                    }
                    if (Integer.parseInt(order) > 0) {
                        ARouterUtil.showTradingPurchaseOrderActivity(infogy.get(position).getBuyId(),infogy.get(position).getFullAreaName(),"");
                    }else {
                        MineOfferReceiveActivity.show(context, info.getBuyProductId(), finalTotal);
                    }
                    return;
                } else {
                    // Nothing is sent until the user confirms in the dialog, and cancel does
                    // nothing.
                    CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                    commonHintDialog.setTitles("提示");
                    commonHintDialog.setMessages("确认删除该求购？");
                    commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            //删除操作
                            // The list can change while the dialog is open, so the item
                            // captured at bind time is deleted, not the one now at its position.
                            deleteBuy(info);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    commonHintDialog.show();
                }
            }
        });
        holder.tv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rejected record in state "1" is sent to editing instead of asking to restart.
                if (info.getStatus().equals("6") && state.equals("1")) {
                    //审核不通过，跳去编辑页修改
                    toUpdate(info);
                    MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布！");
                } else {
                    //结束报价
                    CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                    commonHintDialog.setTitles("提示");
                    // State "0" asks to end quoting and calls overBuy on confirm. Any other state
                    // asks to restart and calls restartBuy.
                    if (state.equals("0")) {
                        commonHintDialog.setMessages("确认结束该求购的报价？");
                    } else {
                        commonHintDialog.setMessages("确认重启该求购的报价？");
                    }
                    commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            if (state.equals("0")) {
                                // As for delete and restart, the item captured at bind time.
                                overBuy(info.getBuyProductId());
                            } else {
                                //重启报价
                                restartBuy(info);
                            }
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    commonHintDialog.show();
                }

            }
        });
        // A row tap skips the status and total checks. Order records open the purchase-order
        // screen, and product records always open the quote list, even when the total is zero.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String order = info.getIsOrder();
                if (TextUtils.isEmpty(order)) {
                    order = "0";
                }
                if (Integer.parseInt(order) > 0) { //求购单
                    ARouterUtil.showTradingPurchaseOrderActivity(infogy.get(position).getBuyId(),infogy.get(position).getFullAreaName(),"");
                } else {
                    MineOfferReceiveActivity.show(context, info.getBuyProductId(), finalTotal);
                }
            }
        });

        return view;
    }

    //前往修改求购
    private void toUpdate(BuyInfoData info) {
        //去修改求购信息
        if (!MmtUtil.isBindPhone()) {
            // Without a bound phone, the user is sent to binding and nothing else happens, so
            // neither the edit screen nor the toasts below appear.
            MmtUtil.toBindPhone(context);
            return;
        }
        if (info.getStatus().equals("6")) {
            MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布！");
        }
        String order = info.getIsOrder();
        if (TextUtils.isEmpty(order)) {
            order = "0";
        }
        // Order records cannot be edited here. The user gets a toast to edit on a computer
        // instead.
        if (Integer.parseInt(order) > 0) {
            MessageUtil.showToast("请在电脑端进行修改");
        } else {
            ARouterUtil.showEditRequestBuyActivity(info.getBuyProductId());
        }
    }


    /**
     * Fields are filled by getView right after construction, not by the constructor.
     */
    static class ViewHolder {
        TextView tv_baojiawu, tv_baojiao, tv_time, tv_num, tv_name, tv_over, tv_delete, tv_check, tv_caigoudan, tv_buy_style, tv_varieties, tv_address, tv_red, tv_company, tv_price;
        LinearLayout ll_bottom;
        RelativeLayout rl_quotes, rl_baojia;

        ViewHolder(View view) {
        }
    }

    private void onClickEvent(BuyInfoData info) {
    }


    /**
     * Sends the record's buyId to the removal endpoint. Failures and server errors only show a
     * toast and leave the list as it is.
     */
    private void deleteBuy(final BuyInfoData buyInfoData) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("buyId", buyInfoData.getBuyId());

        OkHttpManager.getInstance().postAsyn(SuffixUtil.removeBuyInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String url, String data) {
                MessageUtil.showToast(data);
            }

            @Override
            public void onResponse(String url, String data) {
                MessageUtil.showToast("删除成功");
                // Removes the first list element equal to the captured record, which can be at a
                // different position by now. The list is updated before the listener is told and
                // before the redraw, so getCount is already smaller when the listener runs.
                infogy.remove(buyInfoData);
                if (listener != null) {
                    listener.remove();
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends type "0" with the product id to the same endpoint that restartBuy uses with type "1".
     */
    private void overBuy(String buyProductId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("buyProductId", buyProductId);
        params.put("type", "0");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateOffer, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String data) {
                // The status is read from the raw JSON. Codes 400, 1508 and 1510 map to fixed
                // toasts, and any other code shows the server's data text.
                int status = GsonUtil.getStatus(json);
                if (status == 400) {
                    MessageUtil.showToast("参数列表错误");
                } else if (status == 1508) {
                    MessageUtil.showToast("该求购未通过系统审核，请修改后重新发布");
                } else if (status == 1510) {
                    MessageUtil.showToast("结束报价失败");
                } else {
                    MessageUtil.showToast(data);
                }
            }

            @Override
            public void onResponse(String url, String data) {
                MessageUtil.showToast("结束报价成功");
                // Nothing in the list changes locally, so the row is updated only if the listener
                // reloads the data.
                if (listener != null) {
                    listener.refresh();
                }

            }
        });
    }

    //重启报价
    private void restartBuy(final BuyInfoData info) {
        // Type "1" sends a restart request for the captured record's product id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("buyProductId", info.getBuyProductId());
        params.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.updateOffer, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String data) {
                // Same code handling as overBuy, except that 1509 is the failure code here. A 1508
                // reply also runs toUpdate, which may lead to phone binding or the edit screen.
                int status = GsonUtil.getStatus(json);
                if (status == 400) {
                    MessageUtil.showToast("参数列表错误");
                } else if (status == 1508) {
                    MessageUtil.showToast("该求购为审核不通过求购，请修改后重新发布");
                    //跳转到编辑页面
                    toUpdate(info);
                } else if (status == 1509) {
                    MessageUtil.showToast("重启报价失败");
                } else {
                    MessageUtil.showToast(data);
                }
            }

            @Override
            public void onResponse(String url, String data) {
                MessageUtil.showToast("重启报价成功");
                // As with ending, only the listener can bring the list up to date.
                if (listener != null) {
                    listener.refresh();
                }
            }
        });


    }

    /**
     * The callbacks read this field when a response arrives, so a listener set after a request
     * starts still receives its result.
     */
    public void setListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * refresh follows a successful end or restart. remove follows a successful delete, after the
     * record is gone from the shared list and before notifyDataSetChanged.
     */
    public interface OnRefreshListener {
        void refresh();

        void remove();
    }

    /**
     * Posts the product id under the key "buyId" and parses the reply into PrivacyData.
     */
    private void getBuyPrivacy(final BuyInfoData info) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyId", info.getBuyProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getBuyPrivacy, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String url, String data) {
                MessageUtil.showToast(data);
            }

            @Override
            public void onResponse(String json, String data) {

                // If parsing yields null, nothing opens and no toast is shown.
                PrivacyData privacyData = GsonUtil.parseObject(json, PrivacyData.class);
                if (privacyData != null) {
                    String status = privacyData.getStatus();
                    // An empty status or "1" opens the privacy setting screen for the product. Any
                    // other status opens the result screen with the parsed data.
                    if (TextUtils.isEmpty(status) || status.equals("1")) {
                        //未设置
                        MinePrivacySettingActivity.show(context, info.getBuyProductId());
                    } else {
                        //已设置
                        MinePrivacyResultActivity.show(context, privacyData);
                    }
                }
            }
        });
    }
}
