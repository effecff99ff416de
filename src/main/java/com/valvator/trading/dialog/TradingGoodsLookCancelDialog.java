package com.valvator.trading.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.valvator.trading.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reason dialog for three flows chosen by the "orderType" argument: "0" cancel, "1" refuse, "2" no
 * trade. Arguments must hold "orderId" and "orderType". Any other type shows an empty list, and
 * confirm does nothing.
 */
public class TradingGoodsLookCancelDialog extends DialogFragment implements View.OnClickListener {


    private TextView sureTextView;
    private TextView cancelTextView;
    private ListView listview;
    private String orderId;
    private EditText edNote;
    private TextView hintTextView;
    private String orderType;//取消类型

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使Dailog背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps don't close it; only the two buttons do.
        getDialog().setCanceledOnTouchOutside(false);
        // 加载布局
        View view = inflater.inflate(R.layout.trading_dialog_goods_look_cancal, null);
        hintTextView = view.findViewById(R.id.tv_hint);

        sureTextView = view.findViewById(R.id.tv_sure);
        cancelTextView = view.findViewById(R.id.tv_cancel);
        sureTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        listview = view.findViewById(R.id.listview);
        Bundle arguments = getArguments();
        orderId = arguments.getString("orderId");
        orderType = arguments.getString("orderType");
        // getData() also sets the hint text, so it must run after hintTextView is found.
        mlistData = getData();
        listview.setAdapter(new CustomAdapter());

        edNote = view.findViewById(R.id.ed_note);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Rebuilds the list and picks by position. This matches the adapter because
                // getData() always returns the same order for one type.
                currentReson = getData().get(i);
            }
        });


        edNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String text = editable.toString();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // Notes longer than 200 characters trigger a toast and are cut back.
                    if (text.length() > 200) {
                        MessageUtil.showToast("输入已达上限");
                        String s1 = text.substring(0, 199);
                        edNote.setText(s1);
                        edNote.setSelection(s1.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        return view;
    }


    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is 85% of the screen, e.g. 1080 px gives 918 px; height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private String currentReson;

    private class CustomAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return mlistData.size();
        }

        @Override
        public String getItem(int position) {
            return mlistData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mlistData.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.trading_lv_single_choice_item, parent, false);
            }

            TextView textView = convertView.findViewById(R.id.tv_single_choice);
            textView.setText(getItem(position));

            return convertView;
        }
    }


    private ArrayList<String> mlistData = new ArrayList<>();


    private ArrayList<String> getData() {

        ArrayList<String> arrayList = new ArrayList<>();

        if (orderType.equals("0")) {
            hintTextView.setText("为什么取消");
            arrayList.add("点错了/不想看货了");
            arrayList.add("临时有事/下次再约");
            arrayList.add("不知道怎么看货");
            arrayList.add("看货预约提交有无");
            arrayList.add("其他");

        } else if (orderType.equals("1")) {
            hintTextView.setText("拒绝原因");
            arrayList.add("货品无法满足需求");
            arrayList.add("当天没有时间");
            arrayList.add("预约填写有误");
            arrayList.add("其他");

        } else if (orderType.equals("2")) {
            hintTextView.setText("不交易原因");
            arrayList.add("货品实物不符合约定");
            arrayList.add("双方协商后选择不交易");
            arrayList.add("不想要了");
            arrayList.add("其他");
        }

        return arrayList;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons log a click under the same label before acting.
        if (id == R.id.tv_sure) {
            MmtConfigure.onAppClick(getActivity(),sureTextView,"取消看货选择原因弹窗");
            if (orderType.equals("0")) {
                cancelOrder();
            } else if (orderType.equals("1")) {
                noAgreeLook();

            } else if (orderType.equals("2")) {
                cancelTransaction();
            }
        } else if (id == R.id.tv_cancel) {
            MmtConfigure.onAppClick(getActivity(),cancelTextView,"取消看货选择原因弹窗");
            dismiss();
        }
    }


    //取消订单
    private void cancelOrder() {
        // A reason is required and the note is optional. A note is appended after a comma, e.g.
        // "其他" with note "x" sends "其他,x".
        if (TextUtils.isEmpty(currentReson)) {
            MessageUtil.showToast("请选择取消原因");
            return;
        }
        String note = edNote.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("purchaserCancelReason", TextUtils.isEmpty(note) ? currentReson : currentReson + "," + note);


        // Disabled while the request runs so it can't be sent twice; every callback enables it
        // again.
        sureTextView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelReservation, params, new ResultBack() {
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
                // The response body itself is shown as the toast text.
                MessageUtil.showToast(response);
                sureTextView.setEnabled(true);
                dismiss();
                // The listener runs only on success, after the dialog is dismissed.
                if (listener != null) {
                    listener.cancel();
                }
            }
        });


    }


    /**
     * Called after any of the three requests succeeds.
     */
    public interface OnCancelOrderListener {
        void cancel();
    }

    private OnCancelOrderListener listener;

    public void setListener(OnCancelOrderListener listener) {
        this.listener = listener;
    }


    private void noAgreeLook() {
        if (TextUtils.isEmpty(currentReson)) {
            MessageUtil.showToast("请选择取消原因");
            return;
        }
        String note = edNote.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Refusal goes to the consent endpoint with status "1" and the reason in
        // producerCancelReason.
        params.put("status", "1");
        params.put("producerCancelReason", TextUtils.isEmpty(note) ? currentReson : currentReson + "," + note);

        sureTextView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.consentSeeGoods, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                sureTextView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                sureTextView.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {


                MessageUtil.showToast("拒绝成功");
                sureTextView.setEnabled(true);
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }


    //取消交易
    private void cancelTransaction() {
        if (TextUtils.isEmpty(currentReson)) {
            MessageUtil.showToast("请选择取消原因");
            return;
        }
        String note = edNote.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Uses the same reason field as cancelOrder but a different endpoint.
        params.put("purchaserCancelReason", TextUtils.isEmpty(note) ? currentReson : currentReson + "," + note);


        sureTextView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelTransaction, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                sureTextView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                sureTextView.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("取消交易成功");
                dismiss();
                sureTextView.setEnabled(true);
                if (listener != null){
                    listener.cancel();
                }
            }
        });

    }


}
