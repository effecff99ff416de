/*
 * Defines a general-purpose event object: a Type tag from the nested enum plus a set of optional
 * payload fields, each read and written through plain getters and setters with no checks. A sender
 * builds it with the Type constructor, or with the empty constructor followed by setEventType,
 * then fills only the fields that tag needs. A receiver switches on eventType and reads those
 * fields. Fields that are never set keep their defaults: addressId is "", flag and mainRed are
 * false, the ints are 0, and every other reference is null.
 */
package com.valvator.commonlibrary.event;

import android.graphics.Bitmap;

import com.valvator.commonlibrary.data.CommunityDynamicData;

/**
 * One class covers every event kind, so most fields are unused for any given tag, and a receiver
 * must know which fields its tag fills.
 */
public class BaseEvent {
    /**
     * A receiver chooses its case from these constants. Several constants share the same Chinese
     * note but are still distinct values, so receivers compare the constant itself, never the
     * note.
     */
    public enum Type {
        LOGIN_SUCCESS,//登陆成功
        LOGINOUT_SUCCESS,//注销成功
        GOTO_HOME,//到home
        GOTO_COMMUNITY,//到社区
        DOWNLOAD_IMEGA_FINISH,//下载完成
        DELIVERY_MESSAGE,//社区编辑到首页
        ORDERPAY_SUCCESS,//wx支付成功
        ORDERPAY_TRANSFER_SUCCESS,//wx支付成功
        ORDERPAY_SUCCESS_ERROR,
        BUY_ORDER_RUSH,//采购刷新订单列表
        ORDER_ADDRESS,//采购和订单地址
        VERSION_UPDATE,//版本更新
        VERSION_UPDATE_RESULT,//版本更新失败
        RUSH_ORDERLIST,//刷新订单item状态
        RUSH_EVALUATELIST,//刷新提交评论后的item状态
        AUTH_FINISH,//刷新扣款状态
        RUSH_BUY_ORDERLIST,//刷新购买的我
        RUSH_SUPLLY_ORDERLIST,//刷新供应的我
        RUSH_MYFRAGMENT,//刷新我
        APP_FRESHING,//换开关 刷新
        COMMUNITY_NEWMESSAGE,//社区模块新消息
        RUSH_MIAOSHOP,//秒杀刷新当前tab
        RUSH_COMMUNITYLIST,//刷新社区列表
        DELETE_RUSH_COMMUNITYLIST,//刷新社区列表
        RUSH_COMMUNITYLIST_POSITION,//刷新社区列表某一个
        ATTATIN_RUSH_COMMUNITYLIST,//刷新关注社区列表
        RUSH_ATTATION_COMMUNITYLIST,//刷新社区关注
        RUSH_ATTATION_BTN,//刷新关注按钮状态
        RUSH_GOOD_BTN,//刷新点赞按钮状态
        RUSH_COMMUNITY_DYNAMIC_MESSAGE_NUM,//更新消息数量
        RUSH_USERINFO,//刷新用户信息
        RUSH_LOGIN_TIM,//刷新tim
        RUSH_POINTS,//积分
        RUSH_POINTS_MAKEPOINTS,//赚取积分（刷新防止首页隐形）
        RUSH_POINTS_DETAILS,//积分明细
        RUSH_CHAT_REMARK,//修改名片昵称
        RUSH_COLLECT_LIST,//收藏列表刷新
        RUSH_NEAR_CALLPHONE_LIST,//近期通话列表刷新
        RUSH_SUPPLY_PUBLISHING,//供应发布一
        RUSH_SUPPLY_PUBLISHINGUPDATA,//供应发布二
        RUSH_SUPPLY_PUBLISHOUT,//上下架
        RUSH_SUPPLY_PUBLISHUPDATA,//供应编辑结果
        RUSH_SUPPLY_PROMOTION,//供应推广
        RUSH_HOTSUPPLY_LIST,//热门经销
        RUSH_HOME_HOTPRODUCT,//首页顶部今日热门
        RUSH_SUPPLY_DELETEOUT,//商品delete
        RUSH_INTEGRITY,//通知刷新完善商品信息状态
        RUSH_COMMUNITY_RED,//社区红点
        RUSH_COMMUNITY_MAIN_RED,//社区一级红点
        RUSH_COMPANY,//跳转到公司
        RUSH_HOT_SUPPLY,//当前商品热供
        TIM_OFFLINE,//掉线消息
        RUSH_CONMUNICATION_HEAD,//交流列表顶部刷新
        LOGIN_FINISH,//登陆界面完成
        RUSH_APPUPDATE,//强制更新
        RUSH_INTERACTION,//社区红点-刷新互动
        RUSH_CALL_HAS_RED,//呼叫消息
        RUSH_CHAT_LIST,//聊天页面列表刷新
        NO_Ba,//取消手机号绑定
        RUSH_SIGNED,//实名认证成功
        TO_HOME_LYL,//选中轮盘游到首页
        DOUBLE_CLICK_TITLE_TO_UNREAD,//双击title到未读
        TO_HOME_MY,//去看盘
        RUSH_RED,//红点出来没有
        RUSH_MINE_BUY,//不为空
        RUSH_IDENTITY,//刷新身份
        RUSH_ADVANCED,//刷新高级
        PASE_VIDEO,//停止视频播放
        RESUME_VIDEO,//开始视频播放
        PALY_VIDEO,//开始视频播放
        RESUME_VIP_DATA,
        REFRESH_SUPPLY_TIME,//刷新第一张图的过期时间
        GOTO_COMMUNITY_ATTENTION,//去头条关注tab
        GOTO_COMMUNITY_HEADLINE,//去头头条
        RUSH_CHAT_CONVERSATION,//刷新会话列表
        RUSH_COMMUNITY_ATTENTION,//头条刷新，用于刷新谁可访问
        OPEN_COMMUNITY_ATTENTION,//头刷新,用于刷新关注
        COLSE_COMMUNITY_ATTENTION,//刷新相关头条数量
        COLSE_LAST_CHAT,//剔除最后一项
        DElETE_CHAT_CONVERSATION,//删除某一个会话
        FIRST_PICTURE,//供应上架声明过期切换第一套图
        BIND_WECHAT_BANK,//绑定银行卡微信
        REFRESH_BUY_DETAIL,//刷新采购详情
        UNBIND_BANK,//解绑银行卡
    }

    /**
     * Public and also exposed through getEventType and setEventType. It stays null when the
     * no-argument constructor is used and setEventType is never called.
     */
    public Type eventType;

    /**
     * Starts as "" rather than null, so a receiver can call string methods on it without a null
     * check even when no address was set.
     */
    private String addressId = "";//地址的id

    private String comunityNewNum;

    private CommunityDynamicData communityDynamicData;

    /**
     * A general-purpose boolean whose meaning depends on eventType; it defaults to false.
     */
    private boolean flag = false;

    /**
     * Defaults to 0 when the sender sets nothing, so a receiver cannot tell "set to 0" from "not
     * set".
     */
    private int versionShow;

    private String picUrl;

    private String identState;

    private String userId;

    private String businessId;

    /**
     * An int code whose meaning the receiver decides; it is 0 until setAttationStatus is called.
     */
    private int attationStatus;

    private String  chatRemark;

    private String unionid;//微信id

    /**
     * access_token, refresh_token and openid are plain strings held together with unionid and stay
     * null until set. Nothing here links them or checks them for consistency.
     */
    private String access_token;

    private String refresh_token;

    private String openid;

    private String thirdInfo;

    private String userProductId;

    private boolean mainRed;

    /**
     * A free-form string, separate from the eventType enum. getType returns this string, not the
     * enum, so use getEventType to get the tag.
     */
    private String type;




    public boolean isMainRed() {
        return mainRed;
    }

    public void setMainRed(boolean mainRed) {
        this.mainRed = mainRed;
    }

    public String getChatRemark() {
        return chatRemark;
    }

    public void setChatRemark(String chatRemark) {
        this.chatRemark = chatRemark;
    }

    /**
     * Returns the public dowmloadBitmap field declared further down, which callers can also read
     * or assign directly.
     */
    public Bitmap getDowmloadBitmap() {
        return dowmloadBitmap;
    }

    public void setDowmloadBitmap(Bitmap dowmloadBitmap) {
        this.dowmloadBitmap = dowmloadBitmap;
    }

    public Bitmap dowmloadBitmap;

    /**
     * The usual way to build an event: the tag is fixed at construction and the payload setters
     * are called afterwards.
     */
    public BaseEvent(Type eventType) {
        this.eventType = eventType;
    }

    /**
     * Leaves eventType null until setEventType is called.
     */
    public BaseEvent() {

    }

    public Type getEventType() {
        return eventType;
    }

    public void setEventType(Type eventType) {
        this.eventType = eventType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getComunityNewNum() {
        return comunityNewNum;
    }

    public void setComunityNewNum(String comunityNewNum) {
        this.comunityNewNum = comunityNewNum;
    }

    public CommunityDynamicData getCommunityDynamicData() {
        return communityDynamicData;
    }

    public void setCommunityDynamicData(CommunityDynamicData communityDynamicData) {
        this.communityDynamicData = communityDynamicData;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAttationStatus() {
        return attationStatus;
    }

    public void setAttationStatus(int attationStatus) {
        this.attationStatus = attationStatus;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }


    public String getIdentState() {
        return identState;
    }

    public void setIdentState(String identState) {
        this.identState = identState;
    }

    public String getThirdInfo() {
        return thirdInfo;
    }

    public void setThirdInfo(String thirdInfo) {
        this.thirdInfo = thirdInfo;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getVersionShow() {
        return versionShow;
    }

    public void setVersionShow(int versionShow) {
        this.versionShow = versionShow;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    /**
     * Returns the string field type, not the Type enum; the two are unrelated.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
