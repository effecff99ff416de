/*
 * Shows a grid of certification badges and, on click, opens the screen that matches each badge's
 * title and status string. onCreate sizes each cell as a square. onBind picks the verified or
 * unverified image and attaches a click listener that branches first on the title, then on the
 * status. Clicks do nothing unless the adapter was built with isMySelf true. In the guarantee
 * branch with status "3", a dialog can call cancelRefundGuarantee, which posts to the server and
 * on success finishes the host screen.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineCompanyAuditActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineQualificationResultActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.databinding.MineMiaoShopVerifyItemBinding;
import com.valvator.mine.model.MineCertificationBean;
import com.valvator.mine.model.MineCertificationType;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds MineCertificationBean rows through the CommonHeadRecyclerAdapter hooks onCreate and
 * onBind, which replace the usual RecyclerView create and bind methods.
 */
public class MineMiaoShopVerifyAdapter extends CommonHeadRecyclerAdapter<MineCertificationBean> {

    /**
     * Used to size cells, load images, start screens and show dialogs. The refund-cancel success
     * path casts it to Activity, so it must be an Activity there.
     */
    private Context context;
    private boolean isMySelf;//是否查看自己的认证信息

    /**
     * isMySelf is fixed for the adapter's lifetime. Pass false to show badges read-only.
     */
    public MineMiaoShopVerifyAdapter(Context context,boolean isMySelf) {
        this.context = context;
        this.isMySelf=isMySelf;
    }

    /**
     * Holds the data-binding object so onBind can reach ivImg and llGoods without looking up
     * views.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<MineCertificationBean>.Holder {

        MineMiaoShopVerifyItemBinding binding;

        public MyHolder(MineMiaoShopVerifyItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        MineMiaoShopVerifyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mine_miao_shop_verify_item, parent, false);

        // Available width is the screen width less 30dp, presumably the outer padding. Four cells
        // share it.
        int width = SystemUtil.getScreenWidth(context) - CommonUtil.dpTopx(context, 30.0F);
        ViewGroup.LayoutParams layoutParams1 = binding.llGoods.getLayoutParams();
        // Width and height get the same value, so each cell is square. For example, with a 1080px
        // screen and 30dp equal to 90px, each cell is (1080 - 90) / 4 = 247px after integer
        // division.
        layoutParams1.width = layoutParams1.height = width / 4;
        binding.llGoods.setLayoutParams(layoutParams1);
        return new MyHolder(binding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, MineCertificationBean bean) {
        // Only status "2" gets the verified image. Empty, null and every other status fall back to
        // the unverified image.
        if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
            ImageUtil.intoImageView(context, bean.getVerifyUrl(), ((MyHolder) holder).binding.ivImg);
        } else {
            ImageUtil.intoImageView(context, bean.getUnVerifyUrl(), ((MyHolder) holder).binding.ivImg);
        }

        ((MyHolder) holder).binding.llGoods.setOnClickListener(new OnMultiClickListener() {
            // OnMultiClickListener is the click callback used here. Each bind replaces the
            // listener, so a recycled view always acts on the current bean.
            @Override
            public void onMultiClick(View v) {

                // When viewing someone else's certifications, the badge ignores clicks.
                if(!isMySelf){
                    return;
                }

                // Titles are matched as exact strings. A title that matches no branch does
                // nothing, and so does a status a branch does not list.
                if (bean.getTitle().equals("担保认证")) {//担保
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.DANGBAO.key);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) {
                        MineAssureCertificationActivity.show(context);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("3")) {
                        // Status "3" shows a hint whose cancel button runs
                        // cancelRefundGuarantee(0). The confirm button only closes the dialog.
                        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                        commonHintDialog.setTitles("提示");
                        commonHintDialog.setMessages("您的担保金退还申请正在审核中");
                        commonHintDialog.setCacelButtonText("取消退回");
                        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

                            @Override
                            public void doConfirm() {

                            }

                            @Override
                            public void doCancel() {
                                cancelRefundGuarantee(0);
                            }
                        });
                        commonHintDialog.show();
                    }
                    // This analytics event fires for every click on the guarantee badge, whatever
                    // the status. Other badges send no event here.
                    Map<String, Object> maps2 = new HashMap<>();
                    maps2.put("type", "我的认证信息");
                    MobclickAgent.onEventObject(context, "guarantee_certification", maps2);
                } else if (bean.getTitle().equals("企业认证")) {//企业认证
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.QIYE.key);
                    } else if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        // The browse record is added before the phone check, so it is logged even
                        // when the user is sent to bind a phone.
                        MmtUtil.addBrowseRecord("企业认证");
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                        } else {
                            MineCompanyIntroduceActivity.show(context);
                        }
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        MineCompanyAuditActivity.Companion.show(context);
                    }
                } else if (bean.getTitle().equals("看货保障认证")) {//看货保障认证
                    // Statuses "0" or empty open a web page. Statuses "1" and "2" both open the
                    // success screen, with the flag true for "1" and false for "2".
                    if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "认证信息");
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key,false);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key,true);
                    }
                } else if (bean.getTitle().equals("协会认证")) {//协会认证
                    // Statuses "0" or empty open the apply screen with no argument. Statuses "1"
                    // and "2" open the result screen with 0 and 1.
                    if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        MineAssociationApplyActivity.Companion.show(context,null);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        MineAssociationCerSuccessActivity.Companion.show(context,0);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineAssociationCerSuccessActivity.Companion.show(context,1);
                    }
                } else if (bean.getTitle().equals("资质认证")) {//资质认证
                    if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        // Qualification depends on the stored user's company status. Only "2" goes
                        // straight to the company screen, and anything else shows a prompt first.
                        if (MmtUtil.getUserData().getVerifyCorp().equals("2")) {
                            MineCompanyIntroduceActivity.show(context);
                        } else {
                            // On the confirm button, the phone-binding check still runs before the
                            // company screen opens. Cancel only closes the prompt.
                            CommonMessageHintDialog commonMessageHintDialog = new CommonMessageHintDialog(context, new CommonMessageHintDialog.OnItemListener() {
                                @Override
                                public void onComfit() {
                                    if (!MmtUtil.isBindPhone()) {
                                        MmtUtil.toBindPhone(context);
                                    } else {
                                        MineCompanyIntroduceActivity.show(context);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // The arguments are title, message, cancel text and confirm text, in
                            // that order.
                            commonMessageHintDialog.setMessage("温馨提示", "资质认证需要先进行企业认证。", "取消", "去认证");
                            commonMessageHintDialog.show();
                        }
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        // Statuses "1" and "2" are passed through as the ints 1 and 2 to the
                        // result screen.
                        MineQualificationResultActivity.Companion.show(context,1);
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineQualificationResultActivity.Companion.show(context,2);
                    }
                } else if (bean.getTitle().equals("交易认证")) {//交易认证
                    // Any status other than "2", including empty, opens the wallet web page.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.JYRZ.key,false);
                    } else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.WXWALLET, "认证信息");
                    }
                } else if (bean.getTitle().equals("实名认证")) {//实名认证
                    // For real-name certification, "2" shows the success screen. "0" or empty
                    // starts the ID-card flow after the phone check, and "1" only shows a toast.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.SHIMING.key);
                    } else if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        MmtUtil.addBrowseRecord("实名认证");
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                        } else {
                            MineRelnameIdCardCertificationActivity.show(context);
                            // The analytics call runs only after the ID-card screen is started,
                            // not when the user is sent to bind a phone.
                            MmtUtil.setUmAgent(context, "realName_authing", "认证信息");
                        }
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        MessageUtil.showToast("实名认证正在审核中，请耐心等待");
                    }
                } else if (bean.getTitle().equals("服务站认证")) {//服务站认证
                    // Any status other than "2" leads to the service station page, after the
                    // phone-binding check.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.FUWUZHAN.key);
                    } else {
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                        } else {
                            ARouterUtil.showHomeServiceStationActivity();
                        }
                    }
                } else if (bean.getTitle().equals("交易认证")) {//交易认证
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.JYRZ.key,false);
                    } else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.WXWALLET, "认证信息");
                    }
                }else if (bean.getTitle().equals("实地认证")) {//实地认证
                    // Statuses other than "2" open a fixed web address rather than one taken from
                    // InterfaceUrl.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.SDRZ.key,false);
                    } else {
                        CommonLinkDetailActivity.show(context, "https://app.nursery.example/nurserystock/app/added-service/index.html#/sdrz", "认证信息");
                    }
                }


            }
        });
    }

    /**
     * type is sent as the only request parameter, and the one caller passes 0. The call is
     * asynchronous, so the dialog has already closed when a result comes back.
     */
    private void cancelRefundGuarantee(int type) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelRefundGuarantee, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Network failures of any kind show the same timeout toast.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // Server-side errors show the server's message as given.
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String result, String message) {
                // On success, the host Activity is closed, so the certification list is left
                // rather than refreshed in place.
                MessageUtil.showToast("取消退还成功");
                ((Activity)context).finish();
            }
        });
    }


}
