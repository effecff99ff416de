/*
 * Lists finished quotes in a list adapter, binding each row to a data-binding layout that is kept
 * in the row view's tag for reuse. When a buy secret is stored in preferences, the product name,
 * specification and company or nickname are run through AesUtil.decrypt with it; without one they
 * are shown as stored. A long press on the info area asks for confirmation, posts a cancel request
 * and, on success, drops the item from the adapter's own list. The contact button fetches quote
 * details and opens a chat with the buyer, and a tap on the row opens either the purchase order
 * screen or the buy screen, chosen by isOrder.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.OfferData;
import com.valvator.commonlibrary.data.OfferItemData;
import com.valvator.commonlibrary.data.QuotesInfoData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineBuyOfferCompleteItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价已完结
 */
public class MineOfferCompleteAdapter extends BaseAdapter {

    /**
     * Rows are held in the adapter's own list: the constructor and setData copy into it, so the
     * caller's list is never shared, and the delete callback removes rows from this copy only.
     */
    private List<OfferItemData> infobuy = new ArrayList<>();
    private Context context;

    public MineOfferCompleteAdapter(Context context, List<OfferItemData> infobuy) {
        this.context = context;
        if (infobuy != null) {
            this.infobuy.addAll(infobuy);
        }
    }

    /**
     * A null list is ignored and the current rows stay; any non-null list, even an empty one,
     * replaces all rows and refreshes the view.
     */
    public void setData(List<OfferItemData> infobuy) {
        if (infobuy != null) {
            this.infobuy.clear();
            this.infobuy.addAll(infobuy);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return infobuy.size();
    }

    @Override
    public OfferItemData getItem(int position) {
        return infobuy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineBuyOfferCompleteItemBinding mBinding = null;
        // A new view stores its binding in its tag, and a recycled view reads it back, so each row
        // inflates only once.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_buy_offer_complete_item, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (MineBuyOfferCompleteItemBinding) convertView.getTag();
        }
        final OfferItemData item = infobuy.get(position);
        // The secret is read on each bind; when it is null or empty, every field is treated as
        // plain text.
        String buySecret = PreferencesManager.getInstance().getBuySecret();

        String productName = TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret);
        mBinding.tvTou.setText(productName);

        // tvRight is hidden on every row in this list.
        mBinding.tvRight.setVisibility(View.GONE);
        String amount = item.getNum();
        // A null or empty num becomes "0" and shows 若干; "5" with unit name "株" shows "5株".
        if (TextUtils.isEmpty(amount)) {
            amount = "0";
        }
        if (amount.equals("0")) {
            mBinding.tvCaigouSize.setText("若干");
        } else {
            mBinding.tvCaigouSize.setText(amount + item.getUnitName());
        }
        if (TextUtils.isEmpty(item.getDestAreaName())) {
            mBinding.tvCaigouAdress.setVisibility(View.GONE);
        } else {
            mBinding.tvCaigouAdress.setText("用苗地：" + item.getDestAreaName());
            mBinding.tvCaigouAdress.setVisibility(View.VISIBLE);
        }

        String params = item.getParams();
        // Commas become two spaces, so "a,b" shows "a  b". When decryption returns empty text,
        // params keeps the stored value, which is shown without the comma replacement.
        if (!TextUtils.isEmpty(params)) {
            if (TextUtils.isEmpty(buySecret)) {
                params = item.getParams().replaceAll(",", "  ");
            } else {
                String decrypted = AesUtil.decrypt(params, buySecret);
                if (!TextUtils.isEmpty(decrypted)) {
                    params = decrypted.replaceAll(",", "  ");
                }
            }
        }
        mBinding.tvSpecification.setText(params);

        String companyName = item.getCompanyName();
        // The company name is used first; when it is empty the nickname is used instead, and when
        // both are empty the text is cleared.
        if (TextUtils.isEmpty(companyName)) {
            String nickNames = item.getNickNames();
            if (!TextUtils.isEmpty(nickNames)) {
                companyName = TextUtils.isEmpty(buySecret) ? nickNames : AesUtil.decrypt(nickNames, buySecret);
                mBinding.tvCompany.setText(companyName);
            } else {
                mBinding.tvCompany.setText("");
            }
        } else {
            companyName = TextUtils.isEmpty(buySecret) ? companyName : AesUtil.decrypt(companyName, buySecret);
            mBinding.tvCompany.setText(companyName);
        }
        String isTrump = item.getIsTrump();
        // isTrump "1" shows the king icon and hides ivZuan; any other value leaves ivZuan to
        // MmtUtil.showHeadImage, which receives the vip flag and level.
        if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
            mBinding.ivKing.setVisibility(View.VISIBLE);
            mBinding.ivZuan.setVisibility(View.GONE);
        } else {
            mBinding.ivKing.setVisibility(View.GONE);
			MmtUtil.showHeadImage(context, mBinding.ivZuan, item.getVip(), item.getVipLv());
        }
        String verifyCorp = item.getVerifyCorp();
        if (!TextUtils.isEmpty(verifyCorp) && verifyCorp.equals("2")) { // 企业认证
            mBinding.ivQi.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivQi.setVisibility(View.GONE);
        }
        // With priceMode "单价", price "12" and unit "株", the text is "单价：¥" plus formatNoDot(12.0)
        // plus "元/株".
        if (!TextUtils.isEmpty(item.getPrice())) {
            mBinding.tvPriceStyle.setText(item.getPriceMode()
                    + "：¥" + DecimalUtil.formatNoDot(Double.parseDouble(item.getPrice()))
                    + "元/" + item.getUnitName());
        } else {
            mBinding.tvPriceStyle.setText("");
        }
        // createTime must match "yyyy-MM-dd HH:mm:ss". Any failure, including null, is swallowed
        // and tvTime1 is cleared.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            mBinding.tvTime1.setText(TimeUtil.getSupplyTimeFormatText(format.parse(item.getCreateTime())));
        } catch (Exception e) {
            mBinding.tvTime1.setText("");
        }

        // Listeners are set again on every bind, so a recycled view always acts on the item for
        // its current position.
        mBinding.rlInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setTitles("提示");
                dialog.setMessages("确定删除此报价");
                dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        Map<String, Object> params = new HashMap<>();
                        // The row's autoId is sent as quoteId to the cancel endpoint.
                        params.put("quoteId", item.getAutoId());
                        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelQuotation, params, new ResultBack() {
                            @Override
                            public void onFailure(Exception e) {
                                MessageUtil.showToast("响应连接超时，请稍后再试");
                            }

                            @Override
                            public void onErrorMessage(String errorCode, String message) {
                                MessageUtil.showToast(message);
                            }

                            @Override
                            public void onResponse(String json, String msg) {
                                MessageUtil.showToast("删除报价成功");
                                // The item is removed by object rather than by the bind-time
                                // position, because the list may change before the response
                                // arrives.
                                infobuy.remove(item);
                                notifyDataSetChanged();
                            }
                        });

                    }

                    @Override
                    public void doCancel() {
                    }
                });
                dialog.show();
                // Returns false, so the long click is not reported as consumed.
                return false;
            }
        });

        mBinding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the buy product id and the quote's autoId on to getOfferData.
                getOfferData(item.getBuyProductId(), item.getAutoId());
            }
        });


        convertView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String isOrder = item.getIsOrder();
                // An empty isOrder counts as 0; a non-empty value is parsed as an int.
                int finalOrder = 0;
                if (!TextUtils.isEmpty(isOrder)) {
                    finalOrder = Integer.parseInt(isOrder);
                }
                if (finalOrder > 0) { // >0 表示已下单
                    // The product name is decrypted the same way as the row title before it is
                    // passed to the order screen.
                    ARouterUtil.showTradingPurchaseOrderActivity(item.getBuyId(), item.getFullAreaName(),
                            TextUtils.isEmpty(buySecret) ? item.getProductNames() : AesUtil.decrypt(item.getProductNames(), buySecret));
                } else {
                    ARouterUtil.showTradingBuyActivity(item.getBuyProductId(), item.getAutoId());
                }
            }
        });

        return convertView;
    }

    /**
     * Posts buyProductId and quotesId to the quote details endpoint. Failures and error messages
     * give no feedback; a non-empty response is parsed into OfferData and used to open a chat with
     * the buyer.
     */
    private void getOfferData(String buyId, String quoteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyProductId", buyId);
        params.put("quotesId", quoteId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.quotesDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String message) {

            }

            @Override
            public void onResponse(String json, String msg) {

                if (!TextUtils.isEmpty(json)) {
                    OfferData data = GsonUtil.parseObject(json, OfferData.class);
                    QuotesInfoData quotesInfoData = data.getQuotesInfo();
                    // The chat message is built from the buy id, the buy's product name, the quote
                    // id, and the quote's num, unit, area and price.
                    String showMessage = TIMUtil.getBuyOffer(buyId, data.getBuyInfo().getProductNames(),
                            quotesInfoData.getNum(), quotesInfoData.getUnitName(), quoteId, quotesInfoData.getFullAreaName(), quotesInfoData.getPrice());

                    // Opens a chat with the buyer's user id, passing "7" as the message type
                    // argument.
                    TIMUtil.toChat(data.getBuyInfo().getUserId(), "7", showMessage);
                }
            }
        });
    }
}
