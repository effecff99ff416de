/*
 * Shows system notice messages in a list and sends each tap to a destination chosen by the
 * message's numeric push type. getView fills a recycled row through a ViewHolder, hiding the
 * picture, title and content views when their value is empty. It also attaches a click listener
 * that passes the row's MsgCenterData to switchActivity. switchActivity marks the message through
 * MmtUtil, then parses the push type and, per case, opens a page through ARouterUtil or ARouter,
 * opens a link page, posts an EventBus event, or shows a toast, many of these only for a logged-in
 * user. An exception thrown after the mark is caught and printed, so nothing after the failing
 * call runs.
 */
package com.valvator.chat.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.activity.CommonPlantIdentifyActivity;
import com.valvator.chat.R;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonDeleteActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonUploadBigFileActivity;
import com.valvator.commonlibrary.activity.CommonUserFeedBackActivity;
import com.valvator.commonlibrary.data.MsgCenterData;
import com.valvator.commonlibrary.data.ReadingData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CheckCameraAudioPermission;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List adapter whose rows all share one layout; it keeps no selection or filter state, so a row's
 * content comes only from the MsgCenterData at its position.
 */
public class ChatSystemInformAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load images, run the login checks that take a context, and open link
     * pages. Cases 38, 43, 47 and 48 also cast it to Activity to finish the screen, so those cases
     * expect an Activity here.
     */
    private Context mContext;
    /**
     * The constructor always replaces this empty list with its argument. The caller's list is kept
     * by reference, not copied, so the caller's changes appear the next time the list asks for the
     * count or a row.
     */
    private List<MsgCenterData> mDataList = new ArrayList<>();

    public ChatSystemInformAdapter(Context context, List<MsgCenterData> list) {
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        // The row count is the list size; an empty list shows no rows.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id shifts when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Read before the recycle check and declared final so the click listener below can capture
        // it.
        final MsgCenterData dataBean = (MsgCenterData) getItem(position);

        // Only a fresh row is inflated and has its views looked up. A recycled row reuses the
        // holder kept in its tag, which avoids repeated findViewById calls while scrolling.
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root is not attached to the list here.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chat_system_notice_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_img = convertView.findViewById(R.id.iv_img);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_content = convertView.findViewById(R.id.tv_content);
            viewHolder.tv_time = convertView.findViewById(R.id.tv_time);

            // Storing the holder as the tag is what lets the else branch recover it with a cast.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String img = dataBean.getPicture();
        // Both branches set visibility because a recycled row may still carry the previous
        // message's state. An empty or null picture hides the image view rather than leaving an
        // old image showing.
        if (TextUtils.isEmpty(img)) {
            viewHolder.iv_img.setVisibility(View.GONE);
        } else {
            // The image is handed to ImageUtil with the picture string, then the view is shown.
            ImageUtil.intoImageView(mContext, img, viewHolder.iv_img);
            viewHolder.iv_img.setVisibility(View.VISIBLE);
        }

        // The push message fills the title and the push content fills the body. The same push
        // message is also passed to the delete screen in case 15 and searched for a refusal in
        // case 39.
        String title = dataBean.getPushMsg();
        String content = dataBean.getPushContent();
        //标题
        if (TextUtils.isEmpty(title)) {
            viewHolder.tv_title.setVisibility(View.GONE);
        } else {
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setText(title);
        }
        //内容
        if (TextUtils.isEmpty(content)) {
            viewHolder.tv_content.setVisibility(View.GONE);
        } else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.tv_content.setText(content);
        }

        // The create time is shown as supplied, with no formatting, and is set on every bind so
        // recycled rows never keep an old time.
        viewHolder.tv_time.setText(dataBean.getCreateTime());

        // A new listener is set on every bind so it captures this position's dataBean. Without it,
        // a recycled row would still open the message it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchActivity(dataBean);
            }
        });
        return convertView;
    }

    /**
     * Holds the four row views, found once per inflated row and then reused through the row's tag.
     */
    class ViewHolder {

        ImageView iv_img;
        TextView tv_title;
        TextView tv_content;
        TextView tv_time;
    }

    /**
     * 根据类型跳转
     */
    private void switchActivity(MsgCenterData msgData) {
        // Runs on every tap, before the push type is parsed, with the business id given twice and
        // the fixed argument 3. The message is marked even when the type has no case or parsing
        // fails. This call sits outside the try, so its exceptions are not caught below.
        MmtUtil.setMessageHavaRed(msgData.getBusinessId(), msgData.getBusinessId(), "3");
        try {
            // The push type arrives as a string, and a null or non-numeric value makes parseInt
            // throw into the catch below. Types with no case, such as 17 to 24, 55 or 81 to 84,
            // fall out of the switch with only the mark above applied.
            switch (Integer.parseInt(msgData.getPushType())) {
                case 0://跳转我的报盘详情页面
                    ARouterUtil.showMineOfferReceiveActivity(msgData.getBusinessId());
                    break;
                case 1://供应大厅详情页面
                    ARouterUtil.showTradingBuyActivity(msgData.getBusinessId());
                    break;
                case 2://实名认证：已认证跳转认证成功页面，未认证跳转实名认证页面
                    // The real-name state comes from the cached user data, not from the message.
                    // An empty value defaults to 0, so only the exact value 2 opens the success
                    // page; 0, 1 or anything else opens the verification page.
                    String realNameAuth = MmtUtil.getUserData().getIsRealName();
                    if (TextUtils.isEmpty(realNameAuth)) {
                        realNameAuth = "0";
                    }

                    //判断实名认证状态
                    if (realNameAuth.equals("2")) {
                        ARouterUtil.showRelnameCertificationSuccessActivity();
                        // Each branch also calls setUmAgent with a key naming its outcome and the
                        // same notice label.
                        MmtUtil.setUmAgent(mContext, "realName_authenticated", "系统通知");
                    } else { //未认证
                        ARouterUtil.showRelnameCertificationActivity();
                        MmtUtil.setUmAgent(mContext, "realName_authing", "系统通知");
                    }
                    break;
                case 3://认证企业 审核中提示：请耐心等待审核 审核通过跳转认证成功页面
                    // An empty company state defaults to 0. Then 0 opens company certification, 1
                    // shows a please-wait toast, 2 opens the success page, and any other value
                    // does nothing.
                    String enterpriseAuth = MmtUtil.getUserData().getVerifyCorp();
                    if (TextUtils.isEmpty(enterpriseAuth)) {
                        enterpriseAuth = "0";
                    }
                    if (enterpriseAuth.equals("0")) {
                        ARouterUtil.showCompanyCertificationActivity();
                    } else if (enterpriseAuth.equals("1")) {
                        MessageUtil.showToast("请耐心等待审核");
                    } else if (enterpriseAuth.equals("2")) {
                        ARouterUtil.showCompanyCertificationSuccessActivity();
                    }
                    break;
                case 4://求购大厅详情页面
                    // This case is gated by isBindPhone instead of a login check. Returning here
                    // ends the tap the same way break does, since nothing follows the switch.
                    if (!MmtUtil.isBindPhone(mContext)) {
                        return;
                    }
                    ARouterUtil.showTradingSupplyActivity(msgData.getBusinessId());
                    break;
                case 5://聊天页面
                    // The business id is the conversation target, so an empty id opens nothing.
                    if (!TextUtils.isEmpty(msgData.getBusinessId())) {
                        ARouterUtil.showChatConversationActivity(msgData.getBusinessId(), null, null);
                    }
                    break;
                case 6://跳转认证会员和进入会员页面
                    // Only the exact identity state 1 opens the success page; any other value
                    // opens the service rule page in the link view.
                    if (msgData.getIdentState().equals("1")) {
                        ARouterUtil.showServiceCertificationSuccessActivity();
                    } else {
                        CommonLinkDetailActivity.show(mContext, InterfaceUrl.SERVICE_RULE_HTML, "消息中心-进入会员页面");
                    }
                    break;
                case 7://客户信息页面
                    // A push merchant of 2 marks a seller-side customer and opens order info in
                    // mode 2; any other value uses mode 1. Case 8 repeats this logic unchanged.
                    if (msgData.getPushMerchant().equals("2")) {//2-卖方客户(供应)
                        ARouterUtil.showTradingOrderInfoActivity(2, msgData.getBusinessId());
                    } else {
                        ARouterUtil.showTradingOrderInfoActivity(1, msgData.getBusinessId());
                    }
                    break;
                case 8://采购单详情页面
                    if (msgData.getPushMerchant().equals("2")) { //2-卖方客户(供应)
                        ARouterUtil.showTradingOrderInfoActivity(2, msgData.getBusinessId());
                    } else {
                        ARouterUtil.showTradingOrderInfoActivity(1, msgData.getBusinessId());
                    }
                    break;
                case 9://订单信息页面
                    // Opens the same page as case 1, keyed by the business id.
                    ARouterUtil.showTradingBuyActivity(msgData.getBusinessId());
                    break;
                case 10://跳转活动链接
                    if (!TextUtils.isEmpty(msgData.getPushPath())) {
                        // Two in-app paths are matched by substring and opened natively, and any
                        // other non-empty path opens in the generic link view. An empty path does
                        // nothing.
                        if (msgData.getPushPath().contains("service-station/index.html#/index")) {
                            ARouterUtil.showHomeServiceStationActivity();
                        } else if (msgData.getPushPath().contains("service-station/index.html#/introduce")) {
                            ARouterUtil.showHomeServiceIntroduceActivity();
                        } else {
                            CommonLinkDetailActivity.show(mContext, msgData.getPushPath(), "消息中心");
                        }
                    }
                    break;
                case 11://跳转交互管理列表(触发方：苗犇犇)
                    // Cases 11 and 13 both open the interaction list and post a community
                    // new-message event. Case 12 only posts the event.
                    ARouterUtil.showChatInteractionMessageActivity();

                    BaseEvent event11 = new BaseEvent();
                    event11.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                    EventBus.getDefault().post(event11);
                    break;
                case 12://专区-苗犇犇消息(区域龙头)(触发方：苗犇犇)
                    BaseEvent event12 = new BaseEvent();
                    event12.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                    EventBus.getDefault().post(event12);
                    break;
                case 13://通过或者不通过专区推送，进同一个页面(通过不通过)(触发方：苗犇犇)
                    ARouterUtil.showChatInteractionMessageActivity();

                    BaseEvent event13 = new BaseEvent();
                    event13.setEventType(BaseEvent.Type.COMMUNITY_NEWMESSAGE);
                    EventBus.getDefault().post(event13);
                    break;
                case 14://豆币变动提醒
                    // Opens the points page with argument 2; case 40 opens the same page with 0.
                    ARouterUtil.showMinePointActivity(2);
                    break;
                case 15://永久删除账号
                    //跳转注销页面
                    CommonDeleteActivity.show(mContext, msgData.getPushMsg());
                    break;
                case 16://提现申请
                    // From here most cases are gated by isLogin(). Cases 36 and 37 use the
                    // overload that takes the context instead.
                    if (!MmtUtil.isLogin()) {
                        return;
                    }
                    ARouterUtil.showMineWalletActivity();
                    break;
                //苗犇犇推送
                case 25://苗犇犇供应大厅
                    // The supply hall is opened in three forms: "0" here, "0" with 1 in case 78,
                    // and 1 alone in case 80.
                    ARouterUtil.showHomeSupplyHallActivity("0");
                    break;
                case 26://供应详情
                    ARouterUtil.showTradingSupplyActivity(msgData.getBusinessId());
                    break;
                case 27://采购大厅
                    if (!MmtUtil.isLogin()) {
                        return;
                    }
                    // Opens the buy hall with three empty string arguments.
                    ARouterUtil.showHomeBuyHallActivity("", "", "");
                    break;
                case 28://报盘管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBusinessOfferActivity();
                    }
                    break;
                case 29://供应管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineSupplyActivity();
                    }
                    break;
                case 30://采购管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBuyActivity();
                    }
                    break;
                case 31://已验收供应商品
                    if (MmtUtil.isLogin()) {
                        // Passes a newly built, empty ReadingData as the argument.
                        ARouterUtil.showTradingSupplyGoodsLookActivity(new ReadingData());
                    }
                    break;
                case 32://供应单列表
                    if (MmtUtil.isLogin()) {
                        // Opens the supply order list with arguments 2 and -1.
                        ARouterUtil.showTradingSupplyOrderListActivity(2, -1);
                    }
                    break;
                //苗管加新增推送
                case 33://评价管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineEvaluateInitiativeActivity();
                    }
                    break;
                case 34://我的足迹
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeFootPrintActivity();
                    }
                    break;
                case 35://我的云店
                    // Opens the shop page for the business id, with no login gate.
                    ARouterUtil.showMineMiaoShopActivity(msgData.getBusinessId());
                    break;
                case 36://意见反馈
                    if (MmtUtil.isLogin(mContext)) {
                        CommonUserFeedBackActivity.show(mContext);
                    }
                    break;
                case 37://找苗详情
                    if (MmtUtil.isLogin(mContext)) {
                        ARouterUtil.showEditRequestBuyActivity(msgData.getBusinessId());
                    }
                    break;
                case 38://跳转发现
                    // Cases 38, 43, 47 and 48 post a navigation event and then finish the hosting
                    // screen. The post comes before finish, and the cast requires mContext to be
                    // an Activity.
                    BaseEvent event38 = new BaseEvent();
                    event38.setEventType(BaseEvent.Type.GOTO_COMMUNITY);
                    EventBus.getDefault().post(event38);
                    ((Activity) mContext).finish();
                    break;
                case 39://跳转美商联申请
                    // A refusal is detected by the push message containing the text for not
                    // passed, and the push content is then handed to the apply page. Otherwise
                    // identity state 0 opens apply with null, 1 opens success mode 0, 2 opens
                    // success mode 1, and any other state does nothing.
                    if (msgData.getPushMsg().contains("未通过")) {//审核拒绝时
                        ARouterUtil.showMineAssociationApplyActivity(msgData.getPushContent());
                    } else {
                        if (msgData.getIdentState().equals("0")) {//未申请时
                            ARouterUtil.showMineAssociationApplyActivity(null);
                        } else if (msgData.getIdentState().equals("1")) {//审核通过
                            ARouterUtil.showMineAssociationCerSuccessActivity(0);
                        } else if (msgData.getIdentState().equals("2")) {//正常
                            ARouterUtil.showMineAssociationCerSuccessActivity(1);
                        }
                    }
                    break;
                case 40://积分
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePointActivity(0);
                    }
                    break;
                case 41://认证
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineCertificationActivity();
                    }
                    break;
                case 42://问苗招标
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatBookActivty(0);
                    }
                    break;
                case 43://明星好店
                    BaseEvent eventStore = new BaseEvent();
                    eventStore.setEventType(BaseEvent.Type.TO_HOME_LYL);
                    EventBus.getDefault().post(eventStore);
                    ((Activity) mContext).finish();
                    break;
                case 44://交易管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatInteractionMessageActivity();
                    }
                    break;
                case 45://特权
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePrivilegeActivity();
                    }
                    break;
                case 46://乐活一方
                    // Opens the same service station page that case 10 opens for its matching
                    // path.
                    ARouterUtil.showHomeServiceStationActivity();
                    break;
                case 47://美丽苗木
                    BaseEvent event71 = new BaseEvent();
                    event71.setEventType(BaseEvent.Type.GOTO_COMMUNITY_ATTENTION);
                    EventBus.getDefault().post(event71);
                    ((Activity) mContext).finish();
                    break;
                case 48://消息通知
                    BaseEvent eventMessage = new BaseEvent();
                    eventMessage.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                    EventBus.getDefault().post(eventMessage);
                    ((Activity) mContext).finish();
                    break;
                case 49://商情
                    if (MmtUtil.isLogin()) {
                        // Each level of the nested check falls back to getBusinessSee. Only a
                        // logged-in user whose vip is 1, 2 or 3 reaches the page directly; for
                        // example, a vip of 4, an empty vip or null user data all take the
                        // fallback.
                        UserData userData = MmtUtil.getUserData();
                        if (userData != null) {
                            if (!TextUtils.isEmpty(userData.getVip())) {
                                if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3")) {
                                    ARouterUtil.showMineBusinessSeeActivity();
                                } else {
                                    MmtUtil.getBusinessSee();
                                }
                            } else {
                                MmtUtil.getBusinessSee();
                            }
                        } else {
                            MmtUtil.getBusinessSee();
                        }
                    }
                    break;
                case 50://云店员工
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBusinessStaffActivity();
                    }
                    break;
                case 51://图文发布
                    // The upload screen's show is called through its Companion object, with no
                    // login gate.
                    CommonUploadBigFileActivity.Companion.show(mContext);
                    break;
                case 52://赚豆赚米模块新增
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineTaskCenterActivity();
                    }
                    break;
                case 53:
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMinePeoplePromoteActivity();
                    }
                    break;
                case 54://资讯列表
                    BaseEvent eventMessage54 = new BaseEvent();
                    eventMessage54.setEventType(BaseEvent.Type.GOTO_COMMUNITY_HEADLINE);
                    EventBus.getDefault().post(eventMessage54);

                    // Posts the same headline event as case 48, then calls setRed with the
                    // business id instead of finishing the screen.
                    MmtUtil.setRed(mContext, msgData.getBusinessId());
                    break;
                case 56://专属资质
                    // Reads the cached user data. Empty, 0, or any value other than 1 and 2 opens
                    // the introduction page; 1 opens result mode 1 and 2 opens result mode 2.
                    UserData userData = MmtUtil.getUserData();
                    if (TextUtils.isEmpty(userData.getIsQualifications()) || userData.getIsQualifications().equals("0")) {//未申请状态
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else if (userData.getIsQualifications().equals("1")) {//审核中状态
                        ARouterUtil.showMineQualificationResultActivity(1);
                    } else if (userData.getIsQualifications().equals("2")) {//审核通过状态
                        ARouterUtil.showMineQualificationResultActivity(2);
                    } else {//审核不通过状态
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    }
                    break;

                case 57://供应采购者的购买订单
                    // Opens the purchase order for the business id, with two empty string
                    // arguments.
                    ARouterUtil.showTradingPurchaseOrderActivity(msgData.getBusinessId(), "", "");
                    break;
                case 58://返回首页
                    // Posts the go-home event, then calls backHome on the application context
                    // object.
                    BaseEvent event66 = new BaseEvent();
                    event66.setEventType(BaseEvent.Type.GOTO_HOME);
                    EventBus.getDefault().post(event66);
                    ContextUtils.getAppContext().backHome();
                    break;
                case 59://拍照识花
                    // Checks both camera and record-audio permissions against the current activity
                    // rather than mContext. Only when both are granted does the identify screen
                    // open; otherwise checkPermissions is called with the camera-audio request
                    // code.
                    if ((CommonCheckPermissionActivity.checkPermission(ContextUtils.getAppContext().getCurrentActivity(),
                            Manifest.permission.CAMERA)) && (CommonCheckPermissionActivity.checkPermission(
                            ContextUtils.getAppContext().getCurrentActivity(),
                            Manifest.permission.RECORD_AUDIO))) {
                        CommonPlantIdentifyActivity.show(ContextUtils.getAppContext().getCurrentActivity());
                    } else {
                        MmtUtil.checkPermissions(ContextUtils.getAppContext().getCurrentActivity(), Constants.PERMISSION_CAMERA_Audio_CODE);
                    }
                    break;
                case 60://找苗
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeMapFindActivity();
                    }
                    break;
                case 61://城市行情
                    ARouterUtil.showCommunityInformationActivity();
                    break;
                case 62://广播
                    if (MmtUtil.isLogin()) {
                        // Opens a fixed market page in the link view with two labels.
                        CommonLinkDetailActivity.showPage(ContextUtils.getAppContext().getCurrentActivity(), "https://wechat.nursery.example/share/html/market.html", "通知", "行情");
                    }
                    break;
                case 63://免费采购
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showPublishClassifySelectActivity(1);
                    }
                    break;
                case 64://免费供应
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showPublishClassifySelectActivity(2);
                    }
                    break;
                case 65://快速发布
                    if (MmtUtil.isLogin()) {
                        String[] camera_audio = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                        String[] camera_audio_item = new String[]{"相机", "录音"};
                        // From API 23, where these permissions are granted at run time, both are
                        // checked with mContext, and checkPermissions requests them if either is
                        // missing. Below 23 the CheckCameraAudioPermission helpers decide, and
                        // nothing is requested when either check fails.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if ((CommonCheckPermissionActivity.checkPermission(mContext, camera_audio[0])) && (CommonCheckPermissionActivity.checkPermission(
                                    mContext, camera_audio[1]))) {
                                // Navigates by route path string through ARouter directly instead
                                // of an ARouterUtil helper.
                                ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                            } else {
                                MmtUtil.checkPermissions(mContext, Constants.PERMISSION_CAMERA_Audio_CODE);
                            }
                        } else {
                            if (CheckCameraAudioPermission.isHasCameraPermission() && CheckCameraAudioPermission.isHasAudioPermission(
                                    ContextUtils.getAppContext().getCurrentActivity())) {
                                ARouter.getInstance().build("/Publish/PublishCameraActivity").navigation();
                            }
                        }
                    }
                    break;
                case 66://消息中心
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatMessageCenterActivity();
                    }
                    break;
                case 67://红娘
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showChatCallActivty();
                    }
                    break;
                case 68://云店编辑
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineMiaoShopEditorActivity();
                    }
                    break;
                case 69://诚信档案
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineIntegrityActivity();
                    }
                    break;
                case 70://乐活一方 推送专用
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showHomeServiceIntroduceActivity();
                    }
                    break;
                case 71://会员
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineAssureCertificationActivity();
                    }
                    break;
                case 72://开通开户
                    if (MmtUtil.isLogin()) {
                        // Opens the page at InterfaceUrl.KTKH from the current activity.
                        CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), InterfaceUrl.KTKH, "消息中心");
                    }
                    break;
                case 73://银行卡
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineBankCardActivity();
                    }
                    break;
                case 74://商家管理
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineShopManagementActivity();
                    }
                    break;
                case 75://商家学院
                    // Opens a fixed school page in the link view, with no login gate.
                    CommonLinkDetailActivity.show(ContextUtils.getAppContext().getCurrentActivity(), "http://app.nursery.example/nurserystock/app/video/index.html#/business-school", "消息中心");
                    break;
                case 76://设置
                    ARouterUtil.showMineSettingActivity();
                    break;
                case 77://访客记录
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineVisitorRecordActivity();
                    }
                    break;
                case 78://非生活苗木供应大厅
                    ARouterUtil.showHomeSupplyHallActivity("0", 1);
                    break;
                case 79://我的收藏
                    if (MmtUtil.isLogin()) {
                        ARouterUtil.showMineCollectActivity();
                    }
                    break;
                case 80://供应大厅
                    ARouterUtil.showHomeSupplyHallActivity(1);
                    break;
                case 85:
                    //跳转苗犇犇 实名
                    ARouterUtil.showMinePhoneRealNameIdCardActivity();
                    break;
                case 86:
                    //跳转苗犇犇 商铺
                    ARouterUtil.showHomeHmcSupplyHallActivity();
                    break;
            }
        } catch (Exception e) {
            // Exceptions from parsing or from any case are printed and dropped. The message stays
            // marked, and steps already run in the failing case are not undone.
            e.printStackTrace();
        }
    }
}
