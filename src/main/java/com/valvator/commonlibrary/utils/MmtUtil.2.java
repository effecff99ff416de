package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.VipPrivilegeData;
import com.valvator.commonlibrary.dialog.CommonNumberProtectDialog;
import com.valvator.commonlibrary.dialog.CommonPublishSupplyUpperDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.LoginOutEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.mmtconfigure.bean.LoginUserInfo;
import com.valvator.mmtconfigure.db.GreenDaoFactory;
import com.umeng.analytics.MobclickAgent;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 自定义公用
 *
 **/
public class MmtUtil {




    /**
     * 获取地图数据的第一张地图图片，没有数据时返回 null
     */
    public static MapPicMoveData getMapTypeBean(List<MapPicMoveData> gpsList) {
        MapPicMoveData mapPicMoveData;
        // Returns the first element only, and null when the list is null or empty.
        if (gpsList != null && gpsList.size() >= 1) {
            mapPicMoveData = gpsList.get(0);
        } else {
            return null;
        }
        return mapPicMoveData;
    }


    /**
     * 判断资源中是否有视频
     * type  1 视频
     */
    public static boolean isVideo(List<MapPicMoveData> mapList) {
        int type;
        // True when any element has type 1, and false for a null or empty list. Elements must be
        // non-null.
        if (mapList != null && mapList.size() >= 1) {
            for (int i = 0; i < mapList.size(); i++) {
                MapPicMoveData mapPicMoveData = mapList.get(i);
                type = mapPicMoveData.getType();
                if (type == 1) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 显示头像头饰
     *
     * @param context
     * @param is_king
     * @param year
     * @param member_level 1 黄金 2 钻石 3荣耀
     */
    public static void showHeadImage(Context context, View iv_head_img, String member_level, String year, String is_king) {
        if (context == null) {
            return;
        }
        // When there is no membership level, is_king "1" is the only case that shows the view,
        // using icon_king_logo. Anything else hides it. Once a level is set, is_king is not
        // consulted again.
        if (TextUtils.isEmpty(member_level) || member_level.equals("0") || member_level.equals("null")) {
            if (!TextUtils.isEmpty(is_king) && is_king.equals("1")) {
                iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.icon_king_logo));
                iv_head_img.setVisibility(View.VISIBLE);
            } else {
                iv_head_img.setVisibility(View.GONE);
            }
            return;
        }
        // member_level must be numeric text once past the guard above. Levels other than 1, 2 or 3
        // match no branch below, so the view is left visible with whatever background it already
        // had.
        int memberLevel = Integer.parseInt(member_level);
        iv_head_img.setVisibility(View.VISIBLE);
        int manYears = 1;
        // An empty year, "null", "0" or any text containing a space falls back to 1. Any other
        // value must parse as an int.
        if (!TextUtils.isEmpty(year) && !year.equals("null") && !year.equals("0") && !year.contains(" ")) {
            manYears = Integer.parseInt(year);
        }

        // Years 1 to 9 each pick their own frame, and any other value picks the max frame. For
        // example, year "12" or "-3" selects img_gold_max when memberLevel is 1, and year "0" is
        // treated as 1 and selects img_gold_year1.
        switch (manYears) {
            case 1:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year1));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year1));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year1));

                }
                break;
            case 2:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year2));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year2));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year2));

                }
                break;
            case 3:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year3));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year3));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year3));

                }
                break;
            case 4:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year4));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year4));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year4));

                }
                break;
            case 5:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year5));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year5));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year5));

                }
                break;
            case 6:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year6));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year6));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year6));

                }
                break;
            case 7:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year7));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year7));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year7));

                }
                break;
            case 8:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year8));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year8));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year8));

                }
                break;
            case 9:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year9));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year9));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year9));

                }
                break;
            default:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_max));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_max));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_max));

                }
                break;

        }


    }

    /**
     * 显示头像头饰
     *
     * @param context
     * @param iv_head_img
     * @param member_level 1 黄金 2 钻石 3荣耀
     * @param year
     */
    public static void showHeadImage(Context context, View iv_head_img, String member_level, String year) {
        if (context == null) {
            return;
        }

        // Unlike the overload with is_king, a missing level always hides the view.
        if (TextUtils.isEmpty(member_level) || member_level.equals("0") || member_level.equals("null")) {
            iv_head_img.setVisibility(View.GONE);
            return;
        }
        int memberLevel = Integer.parseInt(member_level);
        iv_head_img.setVisibility(View.VISIBLE);
        int manYears = 1;
        // This uses the same year fallback as the other overload: empty, "null", "0" or text
        // containing a space all become year 1.
        if (TextUtils.isEmpty(year) || year.equals("null") || year.equals("0") || year.contains(" ")) {
            manYears = 1;
        } else {
            manYears = Integer.parseInt(year);
        }


        switch (manYears) {
            case 1:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year1));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year1));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year1));

                }
                break;
            case 2:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year2));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year2));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year2));

                }
                break;
            case 3:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year3));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year3));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year3));

                }
                break;
            case 4:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year4));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year4));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year4));

                }
                break;
            case 5:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year5));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year5));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year5));

                }
                break;
            case 6:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year6));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year6));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year6));

                }
                break;
            case 7:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year7));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year7));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year7));

                }
                break;
            case 8:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year8));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year8));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year8));

                }
                break;
            case 9:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_year9));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_year9));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_year9));

                }
                break;
            default:
                if (memberLevel == 1) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_gold_max));
                } else if (memberLevel == 2) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_diamond_max));
                } else if (memberLevel == 3) {
                    iv_head_img.setBackground(context.getResources().getDrawable(R.mipmap.img_glory_max));

                }
                break;

        }
    }


    /**
     * 跳转拨号界面
     *
     * @param phoneNum
     */
    public static void MakingCalls(Activity cxt, String phoneNum) {
        // Nothing is launched from a null activity or one that is already finishing.
        if (cxt == null || cxt.isFinishing())
            return;
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        cxt.startActivity(intent);
    }

    /**
     * 跳转拨号界面
     *
     * @param phoneNum
     */
    public static void MakingCalls(Activity cxt, String phoneNum, boolean isPhone) {
        if (cxt == null || cxt.isFinishing())
            return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        cxt.startActivity(intent);

    }

    /**
     * 开启号码保护时弹出号码保护对话框，否则跳转拨号界面
     *
     * @param cxt
     * @param phoneData
     * @param productId
     */
    public static void MakingCalls(Activity cxt, PhoneInfoData phoneData, int productId, String upPagename) {

        if (cxt == null || cxt.isFinishing())
            return;
        // phoneData must not be null. An empty isSecureCall or "0" dials directly, and any other
        // value shows the number-protection dialog, which is not given the phone number.
        String isSecureCall = phoneData.getIsSecureCall();
        if (TextUtils.isEmpty(isSecureCall) || isSecureCall.equals("0")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneData.getPhoneNum()));
            cxt.startActivity(intent);
        } else {
            CommonNumberProtectDialog numberProtectDialog = new CommonNumberProtectDialog(cxt, productId, upPagename,"");
            numberProtectDialog.show();

        }

    }

    /**
     * 开启号码保护时弹出号码保护对话框，否则跳转拨号界面
     *
     * @param cxt
     * @param phoneData
     * @param productId id
     * @param upPagename
     * @param cityId 城市id
     * @param cityName 城市名称
     */
    public static void MakingCalls(Activity cxt, PhoneInfoData phoneData, int productId, String upPagename,String cityId,String cityName) {

        if (cxt == null || cxt.isFinishing())
            return;
        String isSecureCall = phoneData.getIsSecureCall();
        if (TextUtils.isEmpty(isSecureCall) || isSecureCall.equals("0")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneData.getPhoneNum()));
            cxt.startActivity(intent);
        } else {
            // This overload passes cityId and cityName as the dialog's last two arguments, where
            // the shorter overload passes upPagename and "".
            CommonNumberProtectDialog numberProtectDialog = new CommonNumberProtectDialog(cxt, productId, cityId,cityName);
            numberProtectDialog.show();

        }

    }


    /**
     * 退出登录
     */
    public static void loginOut() {
        // The stored user is read and copied into the local database before clearUserData runs
        // further down. Moving that clear earlier would leave nothing to save.
        String localUserInfo = PreferencesManager.getInstance().getUserData();
        UserData localUserData = GsonUtil.parseObject(localUserInfo, UserData.class);
        if (localUserData != null) {
            LoginUserInfo loginUser = new LoginUserInfo();
            loginUser.setUserId(localUserData.getUserId());
            loginUser.setAvatar(localUserData.getAvatar());
            // An empty phone is saved as "" rather than null.
            if (TextUtils.isEmpty(localUserData.getPhone())) {
                loginUser.setPhone("");
            } else {
                loginUser.setPhone(localUserData.getPhone());
            }
            // The name falls back from realName to nickName to truthName. For example, realName ""
            // and nickName "Li" stores "Li", and when both are empty truthName is stored as it is,
            // even if empty.
            if (TextUtils.isEmpty(localUserData.getRealName())) {
                if (TextUtils.isEmpty(localUserData.getNickName())) {
                    loginUser.setRealName(localUserData.getTruthName());
                } else {
                    loginUser.setRealName(localUserData.getNickName());
                }
            } else {
                loginUser.setRealName(localUserData.getRealName());
            }
            loginUser.setToken(localUserData.getToken());

            loginUser.setRandomKey(localUserData.getRandomKey());
            GreenDaoFactory.getInstance().insertUserData(loginUser);
        }
        // The server logout is asynchronous and every callback is empty, so the local sign-out
        // below runs regardless of the server's result and may finish before the request does.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loginOut, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        //登出腾讯im
        TIMUtil.LogoutTIM();
        //解除推送别名
        PushServiceFactory.getCloudPushService().removeAlias(null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // User data is cleared before the events are posted, so subscribers handling LoginOutEvent
        // or LOGINOUT_SUCCESS already see the signed-out state.
        PreferencesManager.getInstance().clearUserData();
        EventBus.getDefault().post(new LoginOutEvent());
        //友盟账号登出
        MobclickAgent.onProfileSignOff();
        // Two events go out: a LoginOutEvent and a BaseEvent typed LOGINOUT_SUCCESS. Subscribers
        // may listen for either one.
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.LOGINOUT_SUCCESS);
        EventBus.getDefault().post(baseEvent);

    }


    /**
     * 注销账号
     */
    public static void cancelAccount() {
        String localUserInfo = PreferencesManager.getInstance().getUserData();
        UserData localUserData = GsonUtil.parseObject(localUserInfo, UserData.class);
        // Account cancellation deletes the saved user row instead of saving it. The steps after
        // that match loginOut, including the request to SuffixUtil.loginOut.
        if (localUserData != null) {//从数据库删除该用户
            GreenDaoFactory.getInstance().deleteUserItem(localUserData.getUserId());
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.loginOut, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        //登出腾讯im
        TIMUtil.LogoutTIM();
        //解除推送别名
        PushServiceFactory.getCloudPushService().removeAlias(null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        PreferencesManager.getInstance().clearUserData();
        EventBus.getDefault().post(new LoginOutEvent());
        //友盟账号登出
        MobclickAgent.onProfileSignOff();
        BaseEvent baseEvent = new BaseEvent();
        baseEvent.setEventType(BaseEvent.Type.LOGINOUT_SUCCESS);
        EventBus.getDefault().post(baseEvent);

    }

    /**
     * 判断是否绑定手机号，未绑定时跳转绑定
     */
    public static boolean isBindPhone(Context context) {

        // A phone counts as bound exactly when the stored value is non-empty. When it is empty,
        // the user is prompted and the binding flow is started.
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        if (TextUtils.isEmpty(banPhone)){
            toBindPhone(context);
            return false;
        }
        return  true;


    }
    /**
     * 判断是否绑定手机号
     */
    public static boolean isBindPhone() {

        // Same check as above, but without prompting or starting the binding flow.
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        if (TextUtils.isEmpty(banPhone)){

            return false;
        }
        return  true;


    }


    /**
     * 跳转绑定手机号
     * @param context
     */
    public static void toBindPhone(Context context){
        // The toast is shown before the binding request starts.
        MessageUtil.showToast("您未绑定手机号");
        LoginBindPhoneUtil.getInstance().requestBind(context);
    }

    /**
     * 判断发布状态vip  是否绑定手机号等
     *
     * @return 是否可以进行发布
     */
    public static boolean toJudgePublish(Context context,boolean is_supply, String upPageName) {
        // Starts as an empty UserData so that fields can be read when preferences hold no user
        // JSON.
        UserData userData = new UserData();
        String beanClass = PreferencesManager.getInstance().getUserData();
        if (!TextUtils.isEmpty(beanClass)) {
            userData = GsonUtil.parseObject(beanClass, UserData.class);
        }
        String banPhone = PreferencesManager.getInstance().getBanPhone();
        // Checks run in a fixed order: phone binding first, then membership, then the publish
        // limits. Members with vip "1", "2" or "3", or with isSupplyPlus "1", skip the limits.
        if (TextUtils.isEmpty(banPhone)) {
            toBindPhone(context);
            return false;
        } else if (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3") || userData.getIsSupplyPlus().equals("1")) {
            //会员不受发布上限限制
        } else {
            // Supply and buy posts have separate limit flags, and "1" means the limit is reached.
            // A user who is not real-name verified is sent to verification first. A verified user
            // gets the supply-limit prompt or the open-member dialog instead.
            if (is_supply) {
                if (userData.getSupplyToplimit().equals("1")) {
                    if (userData.getIsRealName().equals("0")) {
                        toRealNameAuth(context, upPageName);
                        // Records that the real-name prompt was shown, using the fixed label
                        // "实名弹窗".
                        addBrowseRecord("实名弹窗");
                        return false;
                    } else {

                        publishSupplyLimit(context);
                        return false;
                    }
                }
            } else {
                if (userData.getBuyToplimit().equals("1")) {
                    if (userData.getIsRealName().equals("0")) {
                        toRealNameAuth(context, upPageName);
                        addBrowseRecord("实名弹窗");
                        return false;
                    } else {
                        toTopOpenMemberDialog(context, upPageName);
                        return false;
                    }
                }
            }
        }
        // True for members, and for non-members whose relevant limit flag is not "1".
        return true;
    }




    /**
     * 发布供应达上限时获取会员权益并弹出提示
     */
    public static void publishSupplyLimit(Context context) {
        //获取会员权益信息
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizVipPrivilege, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows a timeout message whatever the exception was.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // Server-side errors show the server's own message.
                MessageUtil.showToast(msg);

            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty or unparseable privilege response falls back to a plain limit toast,
                // and no dialog is shown.
                if (TextUtils.isEmpty(response)) {
                    MessageUtil.showToast("发布供应达上限");
                } else {
                    VipPrivilegeData vipPrivilege = GsonUtil.parseObject(response, VipPrivilegeData.class);
                    if (vipPrivilege == null) {
                        MessageUtil.showToast("发布供应达上限");
                    } else {
                        UserData userData = MmtUtil.getUserData();
                        int vip = 0;
                        // vip stays 0 when the stored value is not numeric, for example "" or
                        // "null".
                        try {
                            vip = Integer.parseInt(userData.getVip());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        CommonPublishSupplyUpperDialog publishSupplyUpperDialog = new CommonPublishSupplyUpperDialog(context, vipPrivilege, vip);
                        publishSupplyUpperDialog.show();
                    }

                }
            }
        });
    }

}
