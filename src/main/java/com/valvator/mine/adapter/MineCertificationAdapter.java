/*
 * Turns a list of MineCertificationBean entries into rows whose icon shows whether each
 * certification succeeded, and whose tap sends the user on by the entry's title and auth status.
 * getView inflates or reuses a row and binds a click listener for that position's bean. It then
 * loads the verified or the unverified image URL. The listener matches the title against fixed
 * strings, then the status ("0" not certified, "1" under review, "2" succeeded, per the code's own
 * comment) to pick a screen, dialog, web page or toast. The guarantee entry's status "3" dialog
 * leads to cancelRefundGuarantee, which posts a cancel request and, on success, finishes the
 * hosting activity.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineCompanyAuditActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineQualificationIntroduceActivity;
import com.valvator.mine.activity.MineQualificationResultActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.model.MineCertificationBean;
import com.valvator.mine.model.MineCertificationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the caller's list by reference and a Context that the click paths use to start screens,
 * dialogs and toasts.
 */
public class MineCertificationAdapter extends BaseAdapter {

    /**
     * The constructor always replaces this empty list with the caller's list, so passing null
     * would make getCount throw.
     */
    private List<MineCertificationBean> list=new ArrayList<>();
    private Context context;
    public  MineCertificationAdapter(Context context,List<MineCertificationBean> list){
        this.list=list;
        this.context=context;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list contents change.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the tag, so only a new row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_certification_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Final so the anonymous listener can read it; each bind installs a new listener, so a
        // recycled row never acts on the bean it showed before.
        final MineCertificationBean bean=list.get(position);
        // The views are found again on every bind because the ViewHolder constructor ignores its
        // view argument.
        holder.img=convertView.findViewById(R.id.iv_renzheng);
        holder.linearLayout= convertView.findViewById(R.id.ll_renzheng);
        holder.linearLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Map<String, Object> mapType=new HashMap<>();
                mapType.put("userId", PreferencesManager.getInstance().getUserId());
                // Titles are compared with equals, so the title must be non-null. Only the first
                // matching branch runs, and a title that matches none does nothing on tap.
                if (bean.getTitle().equals("担保认证")){
                    mapType.put("name","担保认证");
                    // Status "2" opens the shared success screen with the guarantee type key.
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineCertificationSuccessActivity.show(context, MineCertificationType.DANGBAO.key);
                    }else if ((!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("0"))||TextUtils.isEmpty(bean.getAuthStatus())){
                        MineAssureCertificationActivity.show(context);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("3")){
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
                    Map<String, Object> typeMap=new HashMap<>();
                    typeMap.put("type", "我的认证信息");
                    // The analytics event is sent on every tap of the guarantee entry, whatever
                    // the status.
                    MobclickAgent.onEventObject(context, "guarantee_certification", typeMap);
                }else if (bean.getTitle().equals("企业认证")){
                    mapType.put("name","企业认证");
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineCertificationSuccessActivity.show(context,MineCertificationType.QIYE.key);
                    }else if ((!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("0"))||TextUtils.isEmpty(bean.getAuthStatus())){
                        // The browse record is added before the phone-binding check, so it is
                        // recorded even when the user is only sent to bind a phone.
                        MmtUtil.addBrowseRecord("企业认证");
                        if (!MmtUtil.isBindPhone()){
                            MmtUtil.toBindPhone(context);
                        }
                        else{
                            MineCompanyIntroduceActivity.show(context);
                        }
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        // Status "1" opens the company audit screen. Any status other than empty,
                        // "0", "1" or "2" does nothing.
                        MineCompanyAuditActivity.Companion.show(context);
                    }
                }else if (bean.getTitle().equals("看货保障认证")){
                    mapType.put("name","看货保障认证");
                    // An empty or any unmatched status falls through to the final else and opens
                    // the same web page as "0". Statuses "1" and "2" share the success screen, and
                    // its boolean is true only for "1".
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&& bean.getAuthStatus().equals("0")) {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "认证信息");
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key, false);
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key, true);
                    }else
                        CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "认证信息");
                }else if (bean.getTitle().equals("协会认证")){
                    mapType.put("name","协会认证");
                    // Empty or "0" opens the application, as does any status other than "1" or
                    // "2". Status "1" passes 0 to the result screen, and "2" passes 1.
                    if ((!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("0"))||TextUtils.isEmpty(bean.getAuthStatus())){
                        MineAssociationApplyActivity.Companion.show(context, null);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("1")){
                        MineAssociationCerSuccessActivity.Companion.show(context, 0);
                    }else if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineAssociationCerSuccessActivity.Companion.show(context, 1);
                    }else{
                        MineAssociationApplyActivity.Companion.show(context, null);
                    }
                }else if (bean.getTitle().equals("资质认证")) {

                    mapType.put("name", "资质认证");
                    if ((!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("0")) || TextUtils.isEmpty(bean.getAuthStatus())) {
                        // Qualification needs a successful company certification: the user's
                        // verifyCorp must equal "2", so the user data and that field must be
                        // non-null. Otherwise a dialog offers to start company certification,
                        // going through the phone-binding check first.
                        if (MmtUtil.getUserData().getVerifyCorp().equals("2")) {
                            MineQualificationIntroduceActivity.Companion.show(context);
                        } else {


                            CommonMessageHintDialog commonMessageHintDialog
                                    = new CommonMessageHintDialog(context, new CommonMessageHintDialog.OnItemListener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onComfit() {
                                    if (!MmtUtil.isBindPhone()) {
                                        MmtUtil.toBindPhone(context);
                                    } else {
                                        MineCompanyIntroduceActivity.show(context);
                                    }

                                }
                            });
                            commonMessageHintDialog.setMessage("温馨提示", "资质认证需要先进行企业认证。", "取消", "去认证");
                            commonMessageHintDialog.show();


                        }
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("1")) {
                        // Status values "1" and "2" are passed on as 1 and 2 to the same result
                        // screen.
                        MineQualificationResultActivity.Companion.show(context, 1);
                    } else if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineQualificationResultActivity.Companion.show(context, 2);
                    }
                }else if (bean.getTitle().equals("交易认证")){
                    // Only status "2" shows the success screen. Every other status, empty
                    // included, opens the wallet web page.
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineCertificationSuccessActivity.show(context, MineCertificationType.JYRZ.key,false);
                    }else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.WXWALLET, "认证信息");
                    }
                }else if (bean.getTitle().equals("实名认证")){
                    mapType.put("name","实名认证");
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineCertificationSuccessActivity.show(context, MineCertificationType.SHIMING.key);
                    }else if ((!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("0"))||TextUtils.isEmpty(bean.getAuthStatus())){
                        // As with company certification, the browse record is written before the
                        // phone-binding check.
                        MmtUtil.addBrowseRecord("实名认证");
                        if (!MmtUtil.isBindPhone()){
                            MmtUtil.toBindPhone(context);
                        } else {
                            MineRelnameIdCardCertificationActivity.show(context);
                            // This analytics event fires only when the ID card screen actually
                            // opens, not when the user is redirected to bind a phone.
                            MmtUtil.setUmAgent(context, "realName_authing", "认证信息");
                        }

                    }else if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("1")){
                        // Under review, so nothing opens and only a toast appears.
                        MessageUtil.showToast("实名认证正在审核中，请耐心等待");
                    }
                } else if (bean.getTitle().equals("服务站认证")) {

                    mapType.put("name", "服务站认证");

                    // Any status but "2" leads to the phone-binding check and then the routed
                    // service-station screen.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        MineCertificationSuccessActivity.show(context, MineCertificationType.FUWUZHAN.key);
                    } else {
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                        } else {
                            ARouterUtil.showHomeServiceStationActivity();
                        }
                    }

                }else if (bean.getTitle().equals("交易认证")){
                    if (!TextUtils.isEmpty(bean.getAuthStatus())&&bean.getAuthStatus().equals("2")){
                        MineCertificationSuccessActivity.show(context, MineCertificationType.JYRZ.key,false);
                    }else {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.WXWALLET, "认证信息");
                    }
                }else if (bean.getTitle().equals("实地认证")) {
                    // Only status "2" shows the success screen. Every other status opens the fixed
                    // web page for this certification.
                    if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {
                        //0：未认证 1:审核中 2:认证成功
                        MineCertificationSuccessActivity.show(context, MineCertificationType.SDRZ.key, false);
                    } else {
                        CommonLinkDetailActivity.show(context, "https://app.example/nurserystock/app/added-service/index.html#/sdrz", "认证信息");
                    }

                }
            }
        });
        // Example: status "1" is not "2", so the unverified URL is loaded. An empty or null status
        // takes the same else path.
        if (!TextUtils.isEmpty(bean.getAuthStatus()) && bean.getAuthStatus().equals("2")) {//0：未认证 1:审核中 2:认证成功
            ImageUtil.intoImageView(context, bean.getVerifyUrl(), holder.img);
        }else{
            ImageUtil.intoImageView(context, bean.getUnVerifyUrl(), holder.img);
        }
        return convertView;
    }
    /**
     * Only carries the two views. Its fields are assigned in getView on each bind, not in the
     * constructor.
     */
    static class ViewHolder{
        ImageView img;
        LinearLayout linearLayout;
        ViewHolder(View view){}
    }
    /**
     * Sends confirmRefund as the "type" parameter of an async POST. The only caller passes 0.
     */
    private void cancelRefundGuarantee(int confirmRefund) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", confirmRefund);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelRefundGuarantee, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure shows a fixed timeout message, while a server error code
                // shows the server's own message.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                // On success the context is cast to Activity and finished, so the adapter must be
                // built with an Activity context or this cast throws.
                MessageUtil.showToast("取消退还成功");
                ((Activity) context).finish();
            }
        });
    }
}
