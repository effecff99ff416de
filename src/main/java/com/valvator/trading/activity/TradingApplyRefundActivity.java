/*
 * Collects a refund request for one order and posts it to the refund endpoint. show puts the order
 * id, resundShow, the order amount and againRefund into the launch bundle. onCreate builds the
 * title bar, then initView reads those extras and wires the image picker, the reason grid and the
 * amount watcher. The commit button runs toCommit, which checks amount and reason and then either
 * shows an uploading notice or calls toCommitRel. toCommitRel joins the uploaded image paths and
 * posts the form; on success it sends two refresh events and finishes. A tap on the grid updates
 * both the adapter's highlighted cell and refundReason.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityApplyRefundBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款
 */
public class TradingApplyRefundActivity extends BaseActivity  {
    private TradingActivityApplyRefundBinding binding;

    //添加凭证
    private CommonUploadImageVideoView uploadImgView;
    //最多可选择9张图片
    private int png = 9;
    //已经选择的图片地址
    private ArrayList<String> imgList = new ArrayList<>();
    private ArrayList<String> upImgList = new ArrayList<>();
    private ArrayList<String> commitList = new ArrayList<>();
    private GridViewAdapter gridViewAdapter;
    private String picture = "";
    /**
     * Starts as the first entry of getListData, which matches the adapter's selectorPosition
     * default of 0, so the highlighted cell and the submitted reason agree before any tap.
     */
    private String refundReason = "没有到货";
    private String autoId;//订单的autoId
    //部分退款标志
    private String resundShow;
    private String originalAmount;//原订单金额
    private String againRefund;//再次申请退款
    private List<String> mListData = new ArrayList<>();

    /**
     * initView reads these extras back under the same four keys; any of them may be null, and only
     * an empty autoId makes the screen show a toast and call finish.
     */
    public static void show(Context context, String autoId, String resundShow,String originalAmount,String againRefund) {
        Bundle bundle = new Bundle();
        bundle.putString("autoId", autoId);
        bundle.putString("resundShow", resundShow);
        bundle.putString("originalAmount", originalAmount);
        bundle.putString("againRefund", againRefund);
        MmtUtil.startActivity(context, TradingApplyRefundActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitle and initView, since both add views to containers
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_apply_refund);
        initTitle();
        initView();
        initData();

    }

    private void initTitle() {
        CommonTopHeadView topHeadViews = new CommonTopHeadView(this);
        topHeadViews.setTitle("申请退款");
        topHeadViews.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {
            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
            }
        });
        // Index 0 places the header before any child the layout already put in llInfo.
        binding.llInfo.addView(topHeadViews, 0);
    }

    private void initView() {
        // finish only schedules the close, so initView keeps running after the empty-id toast and
        // still reads the other extras.
        autoId = getIntent().getStringExtra("autoId");
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }
        resundShow = getIntent().getStringExtra("resundShow");
        originalAmount = getIntent().getStringExtra("originalAmount");
        againRefund = getIntent().getStringExtra("againRefund");

        binding.edMoney.setHint("上限"+originalAmount+"元");
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        uploadImgView = new CommonUploadImageVideoView(this,"添加图片（最多9张）");
        uploadImgView.setStatus("26");
        binding.llSelectpic.addView(uploadImgView);
        binding.llSelectpic.setLayoutParams(viewParams);
        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toCommit();
            }
        });

        // The tapped cell becomes the highlighted one and its text becomes refundReason, which
        // toCommitRel sends unchanged.
        binding.gvReson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridViewAdapter.changeState(position);
                refundReason = (String) gridViewAdapter.getItem(position);
            }
        });

        // Created after the item listener is attached; the listener reads gridViewAdapter only on
        // a tap, by which time it has been set.
        gridViewAdapter = new GridViewAdapter(this, getListData());
        binding.gvReson.setAdapter(gridViewAdapter);
        imgList = new ArrayList<>();
        // afterTextChanged also fires for the setText calls made inside parseMoneyInput, so that
        // method runs again on each of its own corrections.
        binding.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                parseMoneyInput(s);
            }
        });
    }

    /**
     * 解析输入金额
     *
     * @param s
     */
    private void parseMoneyInput(Editable s) {
        // Each correction calls setText, which re-enters this method through the watcher with the
        // corrected text; the chain stops once the text passes every check or becomes empty.
        try {
            String allText = s.toString();
            if (TextUtils.isEmpty(allText)) {
                return;
            }
            // The whole text, including anything typed after the dot, is replaced by "0.", and the
            // cursor goes to index 2, the end of that text.
            if (allText.startsWith(".")) {
                allText = "0.";
                binding.edMoney.setText(allText);
                binding.edMoney.setSelection(2);
            } else {
                // When MmtUtil.isOnlyPointNumber rejects the text, only the last character is
                // removed; for example a rejected "12.345" becomes "12.34", and the re-entered
                // call checks it again.
                if (allText.length() > 0 && !MmtUtil.isOnlyPointNumber(allText)) {
                    MessageUtil.showToast("最多输入两位小数");
                    allText = allText.substring(0, allText.length() - 1);
                    binding.edMoney.setText(allText);
                    binding.edMoney.setSelection(allText.length());
                }
            }
            //金额不能大于10000000
            if (Double.parseDouble(allText) > 10000000) {
                MessageUtil.showToast("输入已达上限");
                allText = allText.substring(0, allText.length() - 1);
                binding.edMoney.setText(allText);
                binding.edMoney.setSelection(allText.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initData() {
        mListData = getListData();
    }

    /**
     * 退款申请提交
     */
    private void toCommit() {
        // Checks run in order and the first failure shows a toast and returns: empty amount,
        // unparseable amount, amount not above 0, amount above originalAmount, then empty reason.
        String money = binding.edMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            MessageUtil.showToast("请输入退款金额");
            return;
        }
        try {
            Double money_d = Double.parseDouble(money);
            // The range checks run only when originalAmount is present and not the text "null";
            // for example with originalAmount "50", "60" is refused, "0" is refused and "50"
            // passes. Without it, any parseable amount is accepted.
            if(!TextUtils.isEmpty(originalAmount)&&!originalAmount.equals("null")){
                Double comparePrice = Double.parseDouble(originalAmount);
                if(money_d<=0){
                    MessageUtil.showToast("金额必须大于0");
                    return;
                }
                if(money_d>comparePrice){
                    MessageUtil.showToast("退款金额不能大于订单总额");
                    return;
                }
            }

        } catch (Exception e) {
            MessageUtil.showToast("您输入的金额格式不正确");
            return;
        }

        if (TextUtils.isEmpty(refundReason)) {
            MessageUtil.showToast("请选择退款原因");
            return;
        }
        // Any image with upload status 3 stops submission behind a notice; otherwise the form is
        // sent right away.
        boolean haveUploading = isHaveUploading();
        if (haveUploading) {
            confirmDialogUploading();
        } else {
            toCommitRel();
        }
    }

    /**
     * 提交动作
     */
    private void toCommitRel() {
        // Only images with upload status 1 are included, joined by getPicture.
        picture = getPicture();
        Map<String, Object> params = new HashMap<>();
        params.put("pictures", picture);
        params.put("resundShow", resundShow);//部分退款标志
        params.put("orderId", autoId);
        // The field's raw text is sent, not the parsed Double, so "12." goes out exactly as typed.
        params.put("refundPrice", binding.edMoney.getText().toString());
        params.put("refundReason", refundReason);
        params.put("note", binding.edOther.getText().toString());
        // refundState 5 is added for any non-empty againRefund, whatever its text; when the extra
        // is absent the key is left out.
        if(!TextUtils.isEmpty(againRefund)){
            params.put("refundState",5);//再次申请退款，需传
        }

        // The button stays disabled while the request is in flight, so a second tap cannot post
        // again; each callback enables it again.
        binding.btnCommit.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.refundOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.btnCommit.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.btnCommit.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String message) {
                // Both events go out on the default EventBus so subscribers for order detail and
                // order list can reload, and RESULT_OK is set before the activity list is finished
                // and this screen closes.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.BUY_ORDER_RUSH));//订单详情刷新
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_BUY_ORDERLIST));//订单列表刷新
                setResult(RESULT_OK);
                ContextUtils.getAppContext().finishActivityList();
                binding.btnCommit.setEnabled(true);
                finish();
            }
        });
    }

    /**
     * 图片上传中提示
     */
    private void confirmDialogUploading() {
        // The dialog only informs: its left button is hidden and both callbacks are empty, so the
        // user must tap commit again after uploads end.
        CommonHintDialog commonHintDialog = new CommonHintDialog(this);
        commonHintDialog.setTitles("提示");
        commonHintDialog.setMessages("图片正在上传,请等待上传完再提交");
        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
            }

            @Override
            public void doCancel() {
            }
        });
        commonHintDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to the upload view, which holds the selected images; uploadImgView is
        // created in initView, and the null check skips forwarding when it does not exist yet.
        if (uploadImgView != null) {
            uploadImgView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取图片（选中的图片）
     */
    private String getPicture() {
        // Builds a comma-separated list of range paths for status-1 images in list order; for
        // example two such images with paths a and b give "a,b", and none gives the empty string.
        String pic = "";
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                //找确认选中了的图片
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (pic.equals("")) {
                        pic = uploadImgBean.getRangePath();
                    } else {
                        pic = pic + "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }
        return pic;
    }

    //　判断是否有在上传的图片
    private boolean isHaveUploading() {
        // Scans every item instead of stopping at the first status-3 image; either way, one such
        // image makes the result true.
        boolean haveUploading = false;
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            if (uploadImgBean.getUploadStatus() == 3) {
                haveUploading = true;
            }
        }
        return haveUploading;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //选择的凭证-保存的地址
        picture = "";
        //选择的凭证-选中的图片
        imgList.clear();
        //选择的凭证-选中的图片-要上传的图片
        upImgList.clear();
    }

    /**
     * 数据源
     */
    private List<String> getListData() {
        // Returns a new list on each call, so the adapter and mListData hold separate copies, and
        // list order fixes each reason's grid position.
        List<String> list = new ArrayList<>();
        list.add("没有到货");
        list.add("不想要货了");
        list.add("货款有问题");
        list.add("协商后退款");
        list.add("其他原因");
        return list;
    }



    /**
     * A single-choice grid of reason labels: selectorPosition, 0 by default, is the highlighted
     * cell, and changeState moves it.
     */
    class GridViewAdapter extends BaseAdapter {
        private List<String> mList;
        private Context mContext;

        public GridViewAdapter(Context context, List<String> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            // A null list reports zero items, so the grid asks for no cells.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList != null ? mList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return mList != null ? position : 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on each call, so the colors set below depend only on the
            // current selectorPosition.
            View inflate = View.inflate(TradingApplyRefundActivity.this, R.layout.trading_item_refund_reason, null);
            TextView textView = inflate.findViewById(R.id.text1);
            textView.setText(mList.get(position));
            // Only the cell at selectorPosition gets white text on the selected background; every
            // other cell gets dark text on the normal background.
            if (selectorPosition == position) {
                textView.setTextColor(Color.parseColor("#ffffffff"));
                textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.trading_refund_tgfu_bg));
            } else {
                textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.trading_shape_help_category_tv_bg));
                textView.setTextColor(Color.parseColor("#333333"));
            }
            return inflate;
        }

        private int selectorPosition;

        /**
         * notifyDataSetChanged makes the grid call getView again for visible cells, which repaints
         * both the old and the new selection.
         */
        public void changeState(int pos) {
            selectorPosition = pos;
            notifyDataSetChanged();
        }

    }
}
