/*
 * Shows a full-screen dialog offering three membership tiers at a fixed title. Each tier has a pay
 * row that requests an order and an apply row that opens a web page in CommonLinkDetailActivity.
 * The constructor only stores the prices; onCreate inflates the layout, sizes the window and wires
 * every listener, so all view work waits until the dialog is shown. The agree flag is shared by
 * the agreement icon, which flips it, and getOrder, which refuses to post while it is false.
 * getOrder posts asynchronously, and its callback picks the next screen from the coupon list in
 * the response.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.CouponListData;
import com.valvator.commonlibrary.data.DingDData;
import com.valvator.commonlibrary.databinding.CommonDialogMembersSetSupplyBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开会员获取排名优先特权弹窗
 */
public class CommonMembersSetSupplyDialog extends BaseDialog {

    /**
     * Kept for the Activity cast in onCreate, for resource lookups and for starting activities
     * from listeners and the request callback.
     */
    private Context context;
    private CommonDialogMembersSetSupplyBinding binding;
    private String title;
    private String goldPrice;
    private String diamondPrice;
    private String gloryPrice;
    /**
     * Starts true so the agreement box begins ticked; only the ivAgree listener changes it and
     * only getOrder reads it.
     */
    private boolean agree = true;


    /**
     * Prices are display strings only; a null or empty one leaves that tier's text as the layout
     * defines it.
     */
    public CommonMembersSetSupplyDialog(Context context, String goldPrice, String diamondPrice, String gloryPrice) {
        super(context);
        this.context = context;
        this.goldPrice = goldPrice;
        this.diamondPrice = diamondPrice;
        this.gloryPrice = gloryPrice;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_members_set_supply, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast requires the dialog to be built with an Activity context; any other Context
        // throws ClassCastException here.
        Point outSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = (int) (outSize.x); // 宽度
        lp.height = (int) (outSize.y); // 高度
        // The new full-screen size takes effect only once setAttributes writes the params back, so
        // it must follow the two assignments above.
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // title feeds every click label and the payBeforePageName sent with each order, so it is
        // set before any listener can fire.
        title = "开会员获取排名优先特权";
        // Example: goldPrice "398" shows as "¥398年"; TextUtils.isEmpty also treats null as empty,
        // so no "null" text appears.
        if (!TextUtils.isEmpty(goldPrice))
            binding.tvGoldMoney.setText("¥" + goldPrice + "年");
        if (!TextUtils.isEmpty(diamondPrice))
            binding.tvDiamondMoney.setText("¥" + diamondPrice + "年");
        if (!TextUtils.isEmpty(gloryPrice))
            binding.tvGloryMoney.setText("¥" + gloryPrice + "年");


        // The empty listener makes rlInfo clickable and consumes taps on it, so they do not fall
        // through to a view that would dismiss.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, title + "弹窗");
                dismiss();
            }
        });


        // Tapping llInfo reports the click and dismisses, the same as the close icon, with no
        // request made.
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.llInfo, title + "弹窗");
                dismiss();
            }
        });


        //支付金奖会员
        binding.rlPayGold.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlPayGold, title + "弹窗");
                // "13" is the code sent for the gold row; getOrder shows a toast and returns when
                // the box is unticked, but dismiss runs in both cases.
                getOrder("13");
                dismiss();
            }
        });


        //申请金奖会员
        binding.rlOpenGold.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenGold, title + "弹窗");
                // Apply rows open a web page with a fixed source label instead of posting an
                // order.
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "我的供应—开会员获取排名优先特权弹窗");
                dismiss();
            }
        });


        //支付钻石会员
        binding.rlPayDiamond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlPayDiamond, title + "弹窗");
                getOrder("14");
                dismiss();
            }
        });


        //申请钻石会员
        binding.rlOpenDiamond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenDiamond, title + "弹窗");
                CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, "我的供应—开会员获取排名优先特权弹窗");
                dismiss();
            }
        });


        //支付荣耀会员
        binding.rlPayGlory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlPayGlory, title + "弹窗");
                getOrder("37");
                dismiss();
            }
        });


        //申请荣耀会员
        binding.rlOpenGlory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenGlory, title + "弹窗");
                CommonLinkDetailActivity.show(context, "http://app.nursery.example/nurserystock/app/honour-vip/index.html#/index", "我的供应—开会员获取排名优先特权弹窗");
                dismiss();
            }
        });


        //协议
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agree and swaps the icon to match: the unselect image when it
                // becomes false, the grey select image when it becomes true.
                if (agree) {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_login_xieyi_unselect));
                    agree = false;
                } else {
                    binding.ivAgree.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_gray));
                    agree = true;
                }
            }
        });


        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service agreement page only; it leaves agree unchanged.
                CommonLinkDetailActivity.show(context, "https://app.nursery.example/nurserystock/html/vipService.html", "支付弹窗");
            }
        });
    }


    //拉起支付弹窗
    private void getOrder(String businessType) {
        // The agreement check sits here, so all three pay rows share it.
        if (!agree) {
            MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
            return;
        }

        // Request body: the tier code, type 0, and the dialog title as the page the payment
        // started from.
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("type", 0);
        map.put("payBeforePageName", title);
        // postAsyn returns at once and the result arrives through the callbacks, so getOrder
        // itself yields nothing.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onErrorMessage(String url, String error) {
                MessageUtil.showToast(error);
            }

            @Override
            public void onResponse(String result, String msg) {
                // When parsing yields null, the server message is shown instead of opening a
                // payment screen.
                DingDData dingDData = GsonUtil.parseObject(result, DingDData.class);
                if (dingDData != null) {
                    List<CouponListData> couponListData = dingDData.getCouponList();
                    // A null or empty coupon list goes straight to the plain pay screen, and any
                    // coupons route to the coupon picker; both receive the raw JSON string, not
                    // the parsed object.
                    if (couponListData == null || couponListData.size() == 0) {//无优惠券
                        CommonOrderPayActivity.showNoCheck(context, businessType, result, title);
                    } else {
                        ARouterUtil.showMineCouponPay(businessType, result);
                    }
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            // Failures raise a toast, as onErrorMessage does.
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("网络异常，请稍后重试");
            }
        });
    }

}
