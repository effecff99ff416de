/*
 * Shows a full-screen membership dialog whose title, hint, image and three tier prices all come
 * from the caller. From the title, onCreate derives upName, the source label passed to the apply
 * pages. Each pay row checks the shared agree flag itself before calling getOrder, so an unticked
 * box leaves the dialog open. getOrder posts an order request and, on a parsed response, opens
 * either the plain pay screen or the coupon picker.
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
import com.valvator.commonlibrary.databinding.CommonDialogMerchantsFindBinding;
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
 * 开会员弹窗，标题、提示、图片和价格由调用方传入
 */
public class CommonMerchantsFindDialog extends BaseDialog {

    /**
     * Used for the Activity cast, resource lookups and starting activities, including from the
     * asynchronous request callback.
     */
    private Context context;
    private CommonDialogMerchantsFindBinding binding;
    private String title;
    private String hint;
    /**
     * A drawable resource id; values of zero or below keep the layout's own image.
     */
    private int drawableId;
    private String goldPrice;
    private String diamondPrice;
    private String gloryPrice;
    /**
     * Defaults to the empty string, so when the caller's title is empty the apply pages receive ""
     * as their source label.
     */
    private String upName = "";
    /**
     * Starts ticked; only the ivAgree listener changes it and the three pay listeners read it.
     */
    private boolean agree = true;


    /**
     * Any string argument may be null or empty; onCreate then skips that view and keeps the
     * layout's default.
     */
    public CommonMerchantsFindDialog(Context context, String title, String hint, int drawableId, String goldPrice, String diamondPrice, String gloryPrice) {
        super(context);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.drawableId = drawableId;
        this.goldPrice = goldPrice;
        this.diamondPrice = diamondPrice;
        this.gloryPrice = gloryPrice;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_merchants_find, null, false);
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast requires an Activity context; any other Context throws ClassCastException.
        Point outSize = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = (int) (outSize.x); // 宽度
        lp.height = (int) (outSize.y); // 高度
        // The full-screen size applies only after the params are written back here.
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            // Four known titles map to fixed source labels, and any other title is used as its own
            // label; example: "开会员报价无限制" gives "普通用户单日报价达10条上限".
            if (title.equals("开会员置顶报价信息"))
                upName = "报价页面点击置顶报价";
            else if (title.equals("开会员报价无限制"))
                upName = "普通用户单日报价达10条上限";
            else if (title.equals("开会员获取正在上货客商"))
                upName = "正在上货弹窗";
            else if (title.equals("开会员了解更多生意数据"))
                upName = "生意参谋";
            else
                upName = title;
        }

        if (!TextUtils.isEmpty(hint))
            binding.tvMessage.setText(hint);

        // Valid resource ids are positive, so this check filters out the default 0.
        if (drawableId > 0)
            binding.ivImg.setImageDrawable(context.getResources().getDrawable(drawableId));

        // Example: goldPrice "398" shows as "¥398年"; null and "" both leave the text unchanged.
        if (!TextUtils.isEmpty(goldPrice))
            binding.tvGoldMoney.setText("¥" + goldPrice + "年");
        if (!TextUtils.isEmpty(diamondPrice))
            binding.tvDiamondMoney.setText("¥" + diamondPrice + "年");
        if (!TextUtils.isEmpty(gloryPrice))
            binding.tvGloryMoney.setText("¥" + gloryPrice + "年");


        // The empty listener consumes taps on rlInfo so they do nothing rather than reaching a
        // view that dismisses.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With a null title, string concatenation builds the label "null弹窗".
                MmtConfigure.onAppClick(context, binding.ivClose, title + "弹窗");
                dismiss();
            }
        });


        // Tapping llInfo reports the click and dismisses without any request.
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
                // Returning before dismiss keeps the dialog open, so the user can tick the box and
                // tap again; the click is still reported first.
                if (!agree) {
                    MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
                    return;
                }
                // "13" is the code sent for the gold row; "14" and "37" below go with the diamond
                // and glory rows.
                getOrder("13");
                dismiss();
            }
        });


        //申请金奖会员
        binding.rlOpenGold.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenGold, title + "弹窗");
                // Apply rows pass upName, not title, as the source label.
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, upName);
                dismiss();
            }
        });


        //支付钻石会员
        binding.rlPayDiamond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlPayDiamond, title + "弹窗");
                if (!agree) {
                    MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
                    return;
                }
                getOrder("14");
                dismiss();
            }
        });


        //申请钻石会员
        binding.rlOpenDiamond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenDiamond, title + "弹窗");
                CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, upName);
                dismiss();
            }
        });


        //支付荣耀会员
        binding.rlPayGlory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlPayGlory, title + "弹窗");
                if (!agree) {
                    MessageUtil.showToast("请阅读并同意《苗木通会员服务协议》");
                    return;
                }
                getOrder("37");
                dismiss();
            }
        });


        //申请荣耀会员
        binding.rlOpenGlory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlOpenGlory, title + "弹窗");
                // The glory page URL is written inline, while the other two tiers read theirs from
                // InterfaceUrl.
                CommonLinkDetailActivity.show(context, "http://app.nursery.example/nurserystock/app/honour-vip/index.html#/index", upName);
                dismiss();
            }
        });


        //协议
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips agree and swaps the icon: the unselect image for false, the grey
                // select image for true.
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
                // Opens the agreement page only; ticking still requires the icon.
                CommonLinkDetailActivity.show(context, "https://app.nursery.example/nurserystock/html/vipService.html", "支付弹窗");
            }
        });
    }


    //拉起支付弹窗
    private void getOrder(String businessType) {
        // Holds no agreement check itself, so every caller must test agree first, as the pay
        // listeners do.
        Map<String, Object> map = new HashMap<>();
        map.put("businessType", businessType);
        map.put("type", 0);
        // Sends the raw caller title, not upName, so a null title posts a null value.
        map.put("payBeforePageName", title);
        // The call returns immediately; the response or error arrives later through this
        // ResultBack, possibly after the dialog is dismissed.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.randomOrderNumber, map, new ResultBack() {
            @Override
            public void onErrorMessage(String url, String error) {
                MessageUtil.showToast(error);
            }

            @Override
            public void onResponse(String result, String msg) {
                // A null parse result falls back to showing the server's message.
                DingDData dingDData = GsonUtil.parseObject(result, DingDData.class);
                if (dingDData != null) {
                    List<CouponListData> couponListData = dingDData.getCouponList();
                    // A null or empty coupon list opens the plain pay screen, and otherwise the
                    // coupon picker opens; both get the unparsed JSON string.
                    if (couponListData == null || couponListData.size() == 0) {//无优惠券
                        CommonOrderPayActivity.showNoCheck(context, businessType, result, title);
                    } else {
                        ARouterUtil.showMineCouponPay(businessType, result);
                    }
                } else {
                    MessageUtil.showToast(msg);
                }
            }

            // Network failures raise a toast, as onErrorMessage does.
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("网络异常，请稍后重试");
            }
        });
    }

}
