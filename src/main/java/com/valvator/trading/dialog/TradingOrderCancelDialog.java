package com.valvator.trading.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.trading.R;
import com.valvator.trading.model.OrderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks why an order is cancelled and sends the cancellation (cancelOrder with state 9). Arguments:
 * "autoId" (the order), "releaseUserId" and "orderType" (the user type as text: "1" buyer, "2"
 * seller), which picks the reasons. The listener runs after the server accepted it.
 */
public class TradingOrderCancelDialog extends DialogFragment implements View.OnClickListener {
    /** Order state the server stores for a cancelled order (deleting one sends 0). */
    public static final int STATE_CANCELLED = 9;

    private TextView sureTextView;
    private EditText edNote;
    private String autoId;
    private String releaseUserId;
    private String currentReason;
    private List<String> reasons;
    private OnCancelOrderListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.trading_dialog_goods_look_cancal, null);
        Bundle arguments = getArguments();
        autoId = arguments.getString("autoId");
        releaseUserId = arguments.getString("releaseUserId");
        reasons = getReasons(arguments.getString("orderType"));

        ((TextView) view.findViewById(R.id.tv_hint)).setText("为什么取消订单");
        sureTextView = view.findViewById(R.id.tv_sure);
        sureTextView.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        edNote = view.findViewById(R.id.ed_note);
        ListView listView = view.findViewById(R.id.listview);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.trading_lv_single_choice_item, R.id.tv_single_choice, reasons));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                currentReason = reasons.get(position);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    static List<String> getReasons(String orderType) {
        List<String> list = new ArrayList<>();
        if (String.valueOf(OrderConstants.ORDER_TYPE_SELLER).equals(orderType)) {
            list.add("货品已售完");
            list.add("价格谈不拢");
            list.add("无法按时发货");
        } else {
            list.add("不想买了");
            list.add("信息填写错误，重新下单");
            list.add("卖家缺货");
            list.add("价格谈不拢");
        }
        list.add("其他");
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            cancelOrder();
        }
    }

    private void cancelOrder() {
        if (TextUtils.isEmpty(currentReason)) {
            MessageUtil.showToast("请选择取消原因");
            return;
        }
        String note = edNote.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", autoId);
        params.put("cancelReason", TextUtils.isEmpty(note) ? currentReason : currentReason + "," + note);
        params.put("state", STATE_CANCELLED);
        params.put("releaseUserId", releaseUserId);
        sureTextView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                sureTextView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                sureTextView.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("订单已取消");
                sureTextView.setEnabled(true);
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    public interface OnCancelOrderListener {
        void cancel();
    }

    public void setListener(OnCancelOrderListener listener) {
        this.listener = listener;
    }
}
