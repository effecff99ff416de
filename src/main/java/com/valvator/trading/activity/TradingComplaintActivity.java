/*
 * Appeal form that collects a typed reason and uploaded images, then posts them to the appealOrder
 * endpoint. show opens the page only for users whose real-name flag is "2" and passes five launch
 * strings; onCreate reads them, builds the header and the image-upload view, then wires the submit
 * button and a keyboard listener. toReport checks the typed reason, blocks while any image is
 * still uploading, and sends the comma-joined paths of finished uploads. The submit button stays
 * disabled while the request runs and is re-enabled in every callback.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.UploadImgBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonUploadImageVideoView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityComplaintBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我要申诉
 */
public class TradingComplaintActivity extends BaseActivity {
    private TradingActivityComplaintBinding binding;

    // 启动参数
    private String autoId;
    /**
     * productId, reason and orderId are sent under the same names and byReportId is sent as
     * "byUpholdingId"; autoId is only checked for emptiness in initView.
     */
    private String productId;
    private String byReportId;
    private String reason;
    private String orderId;


    // 照片放的布局
    private CommonUploadImageVideoView uploadImgView;
    /**
     * Overwritten with getPicture's comma-joined paths on each submit.
     */
    private String picture = "";

    /**
     * The flag must equal "2"; a null, empty or other value shows a toast and opens nothing.
     */
    public static void show(Context context, String autoId, String productId, String byReportId, String reason, String orderId) {
        String isRealName = MmtUtil.getUserData().getIsRealName();
        if (!TextUtils.isEmpty(isRealName) && isRealName.equals("2")) {
            Bundle bundle = new Bundle();
            bundle.putString("autoId", autoId);
            bundle.putString("productId", productId);
            bundle.putString("byReportId", byReportId);
            bundle.putString("reason", reason);
            bundle.putString("orderId", orderId);
            MmtUtil.startActivity(context, TradingComplaintActivity.class, bundle);
        } else {
            MessageUtil.showToast("您还未实名，无法进行举报，请先完成实名认证");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trading_activity_complaint);

        // initData must run before initView, because initView closes the page when autoId is
        // empty.
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        autoId = getIntent().getStringExtra("autoId");
        productId = getIntent().getStringExtra("productId");
        byReportId = getIntent().getStringExtra("byReportId");
        reason = getIntent().getStringExtra("reason");
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我要申诉");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });

        binding.llInfo.addView(topHeadView, 0);

        // finish() does not return, so the rest of initView still runs before the activity closes.
        if (TextUtils.isEmpty(autoId)) {
            MessageUtil.showToast("获取数据失败");
            finish();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        uploadImgView = new CommonUploadImageVideoView(this, "上传证明实力的图片（最多9张）如：获奖证书，资质证明等");
        uploadImgView.setStatus("27");
        binding.llSelectpic.addView(uploadImgView);
        // The image container takes the full width and wraps its height.
        binding.llSelectpic.setLayoutParams(layoutParams);
    }


    private void addListeners() {
        binding.btnReport.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toReport();
            }
        });
        // 监听键盘事件
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The submit button hides while the soft keyboard is open and returns when it
                // closes.
                binding.btnReport.setVisibility(android.view.View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.btnReport.setVisibility(android.view.View.VISIBLE);
            }
        });

    }

    /**
     * Checks run in order: an empty reason returns first, then a pending upload returns with a
     * hint dialog; only then is the request sent.
     */
    private void toReport() {
        String behavior = binding.etReson.getText().toString();
        if (TextUtils.isEmpty(behavior)) {
            MessageUtil.showToast("请填写申诉原因");
            return;
        }

        if (isHaveUploading()) {
            confirmDialogUploading();
            return;
        }
        // Disabling the button prevents duplicate appeals while the request is pending; each of
        // the three callbacks enables it again.
        binding.btnReport.setEnabled(false);

        picture = getPicture();
        Map<String, Object> params = new HashMap<>();
        params.put("byUpholdingId", byReportId);
        params.put("productId", productId);
        // reason is the launch value and behavior is the text the user typed.
        params.put("reason", reason);
        params.put("picture", picture);
        params.put("behavior", behavior);
        params.put("orderId", orderId);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.appealOrder, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.btnReport.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                binding.btnReport.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String emptyMsg) {
                MessageUtil.showToast("申诉成功");
                binding.btnReport.setEnabled(true);
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to the upload view; the null check covers results that arrive
        // before initView has created it.
        if (null != uploadImgView) {
            uploadImgView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Joins rangePath of items with status 1 using commas and skips all others; for example,
     * statuses 1, 2, 1 with paths a, b, c give "a,c", and an empty list gives "".
     */
    private String getPicture() {
        String pic = "";
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        if (uploadImgBeanArrayList.size() > 0) {
            for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
                UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
                // 状态 1：上传成功
                if (uploadImgBean.getUploadStatus() == 1) {
                    if (pic.equals("")) {
                        pic = uploadImgBean.getRangePath();
                    } else {
                        pic += "," + uploadImgBean.getRangePath();
                    }
                }
            }
        }
        return pic;
    }

    /**
     * Returns true at the first item with status 3, the uploading status.
     */
    private boolean isHaveUploading() {
        ArrayList<UploadImgBean> uploadImgBeanArrayList = uploadImgView.getUploadImgBeanArrayList();
        for (int i = 0; i < uploadImgBeanArrayList.size(); i++) {
            UploadImgBean uploadImgBean = uploadImgBeanArrayList.get(i);
            // 状态 3：正在上传
            if (uploadImgBean.getUploadStatus() == 3) {
                return true;
            }
        }
        return false;
    }

    private void confirmDialogUploading() {
        CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("提示");
        dialog.setMessages("图片正在上传,请等待上传完再确认申诉");
        // Only one button remains and both callbacks are empty, so the dialog only informs the
        // user, who can submit again after the uploads finish.
        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doConfirm() {

            }
        });
        dialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the page loses focus.
        CommonUtil.hideSoftKeyBoard(this);
    }
}
