/*
 * Starts a phone call to another user from shop, supply, buy, visitor or recent-contact screens,
 * once the server has checked the caller and returned the callee's number. A Builder gathers the
 * screen context once, and callPhone picks a path by type. Each path first posts to the shared
 * phoneCount endpoint to check the caller, and on success posts to a per-path endpoint that
 * returns the callee's phone info. Server status codes in error bodies lead to toasts, hint
 * dialogs or screens for real-name, points, phone binding or publishing. A usable number goes to
 * MakingCalls, which opens the dialer or a number-protection dialog whose choice is reported back
 * through confirmPhone.
 */
package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonNumberProtectDialog;
import com.valvator.commonlibrary.dialog.CommonPhoneTongDialog;
import com.valvator.commonlibrary.dialog.CommonRealNameDialog;
import com.valvator.commonlibrary.dialog.CommonTipPopDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.RealNameBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打电话工具类
 */
public class CallPhoneConfig {
  /**
   * These are the values stored in type and read by callPhone. SHOP is the default both here and
   * in the Builder, and any value outside 0 to 4 ends up on the supply path.
   */
  public static final int SHOP = 0;   //商铺
  public static final int SUPPLY = 1; //供应
  public static final int BUY = 2;    //求购
  public static final int VISTOR = 3; //访客
  public static final int RECENT = 4; //最近联系人

  /**
   * A source-only marker placed on the Builder's setType parameter. It declares no members, so by
   * itself it does not limit which ints can be passed.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Target({ElementType.PARAMETER, ElementType.FIELD,
      ElementType.METHOD})
  public @interface Model {

  }

  /**
   * This is the context for every dialog and for starting the dialer. MakingCalls does nothing
   * when it is null or finishing, but the other paths pass it on as it is.
   */
  private Activity activity;
  /**
   * An optional trigger view. Each path that opens a waiting dialog disables this view first, and
   * the lookup callbacks enable it again. Every use is null-checked, so it can be left unset.
   */
  private View view;
  /**
   * The user being called. It is compared with the stored own user id to refuse self-calls, and it
   * is sent in every request except the one in goToSupply.
   */
  private String answerUserId = "";
  /**
   * A screen tag sent with the shop, supply/buy and visitor number lookups and with confirmPhone,
   * and passed to MmtUtil.setUmAgent. The phoneCount checks use fixed tags instead. The 1420
   * branches call equals on it.
   */
  private String pageType = "";
  /**
   * Sent with the shop, supply/buy and visitor number lookups and with confirmPhone.
   */
  private String reason = "";
  /**
   * Sent as productId in the supply/buy lookup and in confirmPhone, and handed to the protection
   * dialog and toReleseAuth. The shop and visitor lookups send 0 instead.
   */
  private String productID = "";
  /**
   * Added to the shop and visitor lookups only when it is non-empty. With the default "" the key
   * is left out of the request.
   */
  private String autoId = "";
  /**
   * Chooses the path in callPhone. Inside the supply/buy path it also chooses the endpoint, the
   * phoneCount tag and which BUY-only error codes apply.
   */
  private int type = SHOP;
  /**
   * Read only when the buy lookup answers 2550 and the user confirms the quote dialog. It is null
   * unless set.
   */
  private Bundle bundle;

  /**
   * Copies each Builder field once, so setter calls made on the Builder afterwards do not change
   * an instance that has already been built.
   */
  protected CallPhoneConfig(Builder builder) {
    this.activity = builder.activity;
    this.view = builder.view;
    this.answerUserId = builder.answerUserId;
    this.pageType = builder.pageType;
    this.reason = builder.reason;
    this.productID = builder.productID;
    this.autoId = builder.autoId;
    this.type = builder.type;
    this.bundle = builder.bundle;
  }

  /**
   * goToSupply reads the activity through this getter, and it returns the same field the other
   * paths use directly.
   */
  public Activity getActivity() {
    return activity;
  }

  public View getView() {
    return view;
  }

  public String getAnswerUserId() {
    return answerUserId;
  }

  public String getPageType() {
    return pageType;
  }

  public String getReason() {
    return reason;
  }

  public String getProductID() {
    return productID;
  }

  public String getAutoId() {
    return autoId;
  }

  public int getType() {
    return type;
  }

  /**
   * Dispatches on type and returns at once, because every path continues in asynchronous
   * callbacks. The default label sits with BUY and SUPPLY, so an unlisted value such as 7 runs
   * getSupplyOrBuyPhone and, since it is not BUY, is handled as a supply call.
   */
  public void callPhone() {
    switch (type) {
      case SHOP:
        callShopPhone();
        break;
      case BUY:
      case SUPPLY:
      default:
        getSupplyOrBuyPhone();
        break;
      case VISTOR:
        callVistorPhone();
        break;
      case RECENT:
        callRecentContactPhone();
        break;
    }
  }

  /**
   * 获取商铺打电话
   */
  private void callShopPhone() {
    // A call to oneself is refused before any UI change, so the view stays enabled and no request
    // is sent. The stored id is the receiver of equals, so a null answerUserId simply fails the
    // match.
    if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
      MessageUtil.showToast("不能和自己打电话");
      return;
    }
    // Disabled while the two-request chain runs. Whichever callback ends the chain enables it
    // again.
    if (view != null) {
      view.setEnabled(false);
    }
    // Declared final so the callbacks and userShopPhone can reach it. It stays on screen across
    // both requests and is dismissed only in the callback that ends the chain.
    final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(activity);
    waitingDialog.setMessage("电话号码获取中");
    waitingDialog.show();
    // First step: the phoneCount check with the fixed tag CALL_SHOP. Here type is sent as the
    // string "1", while the number lookup sends the integer 1.
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    map.put("pageType", "CALL_SHOP");
    map.put("type", "1");

    OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        // The status is turned into text so it can be compared with string literals; for example,
        // 5004 becomes "5004".
        String code = GsonUtil.getStatus(respbody) + "";
        // 5004 and 5005 share one dialog at this step. Confirm opens the real-name intro page, and
        // cancel opens a chat with the callee instead of calling.
        if (code.equals("5004") || code.equals("5005")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {
                  ARouterUtil.showChatConversationActivity(answerUserId, null, null);
                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "在线聊一聊", "去实名认证");
          messageHintDialog.show();
        } else if (code.equals("5007")) {
          RealNameBean realNameBean = GsonUtil.parseObject(GsonUtil.getData(respbody),
              RealNameBean.class);
          CommonRealNameDialog realNameDialog = new CommonRealNameDialog(activity);
          realNameDialog.setTipContent(realNameBean.getTipContent());
          realNameDialog.setBtn1(realNameBean.getBtn1());
          realNameDialog.setBtn2(realNameBean.getBtn2());
          realNameDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        // The view is enabled again after whichever branch ran, including the plain toast.
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        userShopPhone(waitingDialog);
      }
    });

  }

  /**
   * 商铺 请求电话号码
   */
  private void userShopPhone(final CommonWaitingDialog waitingDialog) {
    // Second step for shops: asks the userShopPhone endpoint for the callee's number, with
    // productId fixed to 0.
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    map.put("pageType", pageType);
    map.put("reason", reason);
    map.put("productId", 0);
    map.put("type", 1);
    if (!TextUtils.isEmpty(autoId)) {
      map.put("autoId", autoId);
    }
    OkHttpManager.getInstance().postAsyn(SuffixUtil.userShopPhone, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        String code = GsonUtil.getStatus(respbody) + "";
        // 1420 shows the server message and opens the points page with 0. 1434 and 1426 show local
        // messages, and 1426 also starts phone binding.
        if (code.equals("1420")) {
          MessageUtil.showToast(resMsg);
          ARouterUtil.showMinePointActivity(0);
        } else if (code.equals("1434")) {//对方未绑定手机号
          MessageUtil.showToast("对方未绑定手机号码");
        } else if (code.equals("1426")) {//请绑定手机号码
          MessageUtil.showToast("请绑定手机号码");
          LoginBindPhoneUtil.getInstance().requestBind(activity);
        } else if (code.equals("5004")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "去实名");
          messageHintDialog.show();
        } else if (code.equals("5005")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  try {
                    PhoneInfoData phoneInfoData = GsonUtil.parseObject(
                        new JSONObject(respbody).optString("data", ""), PhoneInfoData.class);
                    // A number counts only if it is non-empty and not the text "null". For
                    // example, a phoneNum of "null" shows the unbound-number toast instead of
                    // dialling.
                    if (phoneInfoData != null && !TextUtils.isEmpty(
                        phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals(
                        "null")) {
                      MakingCalls(phoneInfoData);
                    } else {
                      MessageUtil.showToast("对方暂未绑定手机号码");
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "继续拨打");
          messageHintDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // The whole success body is parsed as phone info, whereas the 5005 branch reads only its
        // data field. The same non-empty, not "null" rule then chooses between dialling and a
        // toast.
        PhoneInfoData phoneInfoData = GsonUtil.parseObject(respbody, PhoneInfoData.class);
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        if (phoneInfoData != null && !TextUtils.isEmpty(
            phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
          MakingCalls(phoneInfoData);
        } else {
          MessageUtil.showToast("对方暂未绑定手机号码");
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }
    });
  }

  /**
   * 供应或求购打电话
   */
  private void callSupplyOrBuyPhone(final CommonWaitingDialog waitingDialog) {
    // Second step for supply and buy. It sends the same fields as the shop lookup but with the
    // real productID.
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    map.put("pageType", pageType);
    map.put("reason", reason);
    map.put("productId", productID);
    map.put("type", 1);

    String url;
    // Only BUY uses the buy endpoint; SUPPLY and any unlisted type use the supply endpoint.
    if (type == BUY) {
      url = SuffixUtil.getUserBuyPhone;
    } else {
      url = SuffixUtil.getUserSupplyPhone;
    }
    OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("响应连接超时，请稍后再试");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        // The status is compared as an int here, unlike the string comparisons in the first step.
        int code = GsonUtil.getStatus(respbody);
        if (code == 1420) {//积分余额不足
          // On the supply detail screen, a lack of points starts the MmtUtil pay flow with a fixed
          // label. On other screens the server message is shown and the points page opened with 0.
          if (pageType.equals("供应详情")) {
            MessageUtil.showToast("您的积分余额不足，请充值");
            MmtUtil.getSupplyPhonePayData(activity, "供应详情-点击打电话积分余额不足");
          } else {
            MessageUtil.showToast(resMsg);
            ARouterUtil.showMinePointActivity(0);
          }

        } else if (code == 1434) {//对方未绑定手机号
          MessageUtil.showToast("对方未绑定手机号码");
        } else if (code == 1426) {//请绑定手机号码
          MessageUtil.showToast("请绑定手机号码");
          LoginBindPhoneUtil.getInstance().requestBind(activity);
        } else if (code == 5004) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "去实名");
          messageHintDialog.show();
        } else if (code == 5005) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  try {
                    PhoneInfoData phoneInfoData = GsonUtil.parseObject(
                        new JSONObject(respbody).optString("data", ""), PhoneInfoData.class);
                    if (phoneInfoData != null && !TextUtils.isEmpty(
                        phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals(
                        "null")) {
                      MakingCalls(phoneInfoData);
                    } else {
                      MessageUtil.showToast("对方暂未绑定手机号码");
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "继续拨打");
          messageHintDialog.show();
        } else if ((code == 2551 && type == BUY) || (code == 1531 && type == BUY)) {
          CommonLinkDetailActivity.show(activity,
              "https://app.seedling.example/nurserystock/app/added-service/index.html#/phone",
              "求购详情");
        } else if (code == 5001 && type == BUY) {
          CommonPhoneTongDialog phoneTongDialog = new CommonPhoneTongDialog(activity);
          phoneTongDialog.setTitle("采购商需要先了解您的供应，请先发布对应供应");
          phoneTongDialog.setCancel("取消");
          phoneTongDialog.setConfirm("去发布");
          phoneTongDialog.setOnClickListener(new CommonPhoneTongDialog.OnClickListener() {
            @Override
            public void onConfirm() {
              goToSupply();
            }

            @Override
            public void onCancel() {
            }
          });
          phoneTongDialog.show();

        } else if (code == 2550 && type == BUY) {
          CommonPhoneTongDialog phoneTongDialog = new CommonPhoneTongDialog(activity);
          phoneTongDialog.setTitle("今日拨打采购条数已达上限，请先报价！");
          phoneTongDialog.setConfirm("去报价");
          phoneTongDialog.setOnClickListener(new CommonPhoneTongDialog.OnClickListener() {
            @Override
            public void onConfirm() {
              MmtUtil.toReleseAuth(activity,bundle,"求购详情",productID);
            }

            @Override
            public void onCancel() {
            }
          });
          phoneTongDialog.show();

        } else if (code == 1530 && type == BUY) {
          CommonLinkDetailActivity.show(activity, InterfaceUrl.HJHY, "求购详情");

        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // Same success handling as the shop lookup: parse the body, dismiss the dialog, then dial
        // or show a toast.
        PhoneInfoData phoneInfoData = GsonUtil.parseObject(respbody, PhoneInfoData.class);
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        if (phoneInfoData != null && !TextUtils.isEmpty(
            phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
          MakingCalls(phoneInfoData);
        } else {
          MessageUtil.showToast("对方暂未绑定手机号码");
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }
    });

  }

  /**
   * 跳转去发布供应
   */
  private void goToSupply() {
    // Posts to releaseAuthV2 with type 1 to check whether the user may publish a supply. Success
    // opens the publish category picker with 1. No waiting dialog or view is involved, so outcomes
    // are only messages or navigation.
    Map<String, Object> map = new HashMap<>();
    map.put("type", 1);
    OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuthV2, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        MessageUtil.showToast("响应连接超时，请稍后再试");
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        // Each code leads to a different step: 1426 to phone binding, 1436 to real-name with the
        // 打电话 label, 1530 and 1557 to the same publish-limit screen, 1531 to the
        // InterfaceUrl.GONGYINGTONG page, and 1439 to a wait-for-review message.
        int code = GsonUtil.getStatus(respbody);
        if (code == 1426) {
          MmtUtil.toBindPhone(getActivity());
        } else if (code == 1436) {
          MmtUtil.toRealNameAuth(getActivity(), "打电话");
        } else if (code == 1530) {
          MmtUtil.publishSupplyLimit(getActivity());
        } else if (code == 1531) {
          CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.GONGYINGTONG);
        } else if (code == 1439) {
          MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
        } else if (code == 1557) {
          MmtUtil.publishSupplyLimit(getActivity());
        } else {
          MessageUtil.showToast(resMsg);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        ARouterUtil.showPublishClassifySelectActivity(1);
      }
    });
  }

  /**
   * 隐私号或者真实号码方式打电话
   */
  private void MakingCalls(final PhoneInfoData phoneInfoData) {
    // Does nothing when the activity is null or finishing, because both the dialer intent and the
    // dialog need a live activity. By the time this runs, the waiting dialog has already been
    // dismissed.
    if (activity != null && !activity.isFinishing()) {
      String isSecureStatus = phoneInfoData.getIsSecureCall();//为空或0时直接拨打，否则走号码保护
      // An empty value or "0" dials directly. Any other value, for example "1", goes through the
      // number-protection dialog.
      if (TextUtils.isEmpty(isSecureStatus) || isSecureStatus.equals("0")) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneInfoData.getPhoneNum()));
        activity.startActivity(intent);
      } else {
        // The dialog receives type, answerUserId and productID. It reports the phone chosen in it
        // through onPay, and confirmPhone sends that phone on.
        CommonNumberProtectDialog protectDialog = new CommonNumberProtectDialog(activity, type,
            answerUserId, productID);
        protectDialog.setOnPayListeners(new CommonNumberProtectDialog.OnPayListeners() {
          @Override
          public void onPay(String phone) {
            confirmPhone(phone);
          }
        });
        protectDialog.show();
      }

    }
  }

  /**
   * Reports the phone picked in the protection dialog, together with productID, reason,
   * answerUserId and pageType. Success shows nothing here; errors and failures only show a toast.
   */
  private void confirmPhone(String phone) {
    Map<String, Object> map = new HashMap<>();
    map.put("phone", phone);
    map.put("productId", productID);
    map.put("reason", reason);
    map.put("answerUserId", answerUserId);
    map.put("pageType", pageType);
    OkHttpManager.getInstance().postAsyn(SuffixUtil.confirmPhone, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        MessageUtil.showToast("响应连接超时，请稍后再试");
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        MessageUtil.showToast(resMsg);
      }

      @Override
      public void onResponse(String respbody, String resMsg) {

      }
    });
  }

  /**
   * 通过供应或者求购获取电话号码
   */
  private void getSupplyOrBuyPhone() {
    // Same self-call check as the shop path, run before the view or any dialog is touched.
    if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
      MessageUtil.showToast("不能和自己打电话");
      return;
    }
    if (view != null) {
      view.setEnabled(false);
    }
    final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(activity);
    waitingDialog.setMessage("电话号码获取中");
    waitingDialog.show();

    // The phoneCount tag depends on type: CALL_BUY_PHONE for BUY, and CALL_SUPPLY_PHONE for SUPPLY
    // or any other value.
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    if (type == BUY) {
      map.put("pageType", "CALL_BUY_PHONE");
    } else {
      map.put("pageType", "CALL_SUPPLY_PHONE");
    }
    map.put("type", "1");

    OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        String code = GsonUtil.getStatus(respbody) + "";
        // Handled the same way as in the shop first step: a hint dialog with a chat fallback for
        // 5004 and 5005, and a server-filled dialog for 5007.
        if (code.equals("5004") || code.equals("5005")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {
                  ARouterUtil.showChatConversationActivity(answerUserId, null, null);
                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "在线聊一聊", "去实名认证");
          messageHintDialog.show();
        } else if (code.equals("5007")) {
          RealNameBean realNameBean = GsonUtil.parseObject(GsonUtil.getData(respbody),
              RealNameBean.class);
          CommonRealNameDialog realNameDialog = new CommonRealNameDialog(activity);
          realNameDialog.setTipContent(realNameBean.getTipContent());
          realNameDialog.setBtn1(realNameBean.getBtn1());
          realNameDialog.setBtn2(realNameBean.getBtn2());
          realNameDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // Hands the still-open waiting dialog to the supply/buy number request, which dismisses
        // it.
        callSupplyOrBuyPhone(waitingDialog);
      }
    });

  }

  /**
   * 通过最近联系人获取电话号码
   */
  private void callRecentContactPhone() {
    // Same self-call check; nothing is disabled or shown when it matches.
    if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
      MessageUtil.showToast("不能和自己打电话");
      return;
    }
    if (view != null) {
      view.setEnabled(false);
    }
    final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(activity);
    waitingDialog.setMessage("电话号码获取中");
    waitingDialog.show();

    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    // Uses the fixed tag CALL_NEAR_CONCAT_PHONE; the rest matches the shop and supply checks.
    map.put("pageType", "CALL_NEAR_CONCAT_PHONE");
    map.put("type", "1");

    OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        String code = GsonUtil.getStatus(respbody) + "";
        if (code.equals("5004") || code.equals("5005")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {
                  ARouterUtil.showChatConversationActivity(answerUserId, null, null);
                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "在线聊一聊", "去实名认证");
          messageHintDialog.show();
        } else if (code.equals("5007")) {
          RealNameBean realNameBean = GsonUtil.parseObject(GsonUtil.getData(respbody),
              RealNameBean.class);
          CommonRealNameDialog realNameDialog = new CommonRealNameDialog(activity);
          realNameDialog.setTipContent(realNameBean.getTipContent());
          realNameDialog.setBtn1(realNameBean.getBtn1());
          realNameDialog.setBtn2(realNameBean.getBtn2());
          realNameDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // Hands the open waiting dialog to the recent-contact number request.
        useRecentContactPhone(waitingDialog);
      }
    });

  }

  /**
   * 最近联系人打电话
   */
  private void useRecentContactPhone(final CommonWaitingDialog waitingDialog) {
    // The second step for recent contacts sends only answerUserId, without pageType, reason or
    // productId.
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);

    OkHttpManager.getInstance().postAsyn(SuffixUtil.userContactPhone, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("响应连接超时，请稍后再试");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        int code = GsonUtil.getStatus(respbody);
        // Same 1420 handling as supply/buy. It depends on pageType even though pageType is not
        // sent in this request.
        if (code == 1420) {//积分余额不足
          if (pageType.equals("供应详情")) {
            MessageUtil.showToast("您的积分余额不足，请充值");
            MmtUtil.getSupplyPhonePayData(activity, "供应详情-点击打电话积分余额不足");
          } else {
            MessageUtil.showToast(resMsg);
            ARouterUtil.showMinePointActivity(0);
          }

        } else if (code == 1434) {//对方未绑定手机号
          MessageUtil.showToast("对方未绑定手机号码");
        } else if (code == 1426) {//请绑定手机号码
          MessageUtil.showToast("请绑定手机号码");
          LoginBindPhoneUtil.getInstance().requestBind(activity);
        } else if (code == 5004) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "去实名");
          messageHintDialog.show();
        } else if (code == 5005) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  try {
                    PhoneInfoData phoneInfoData = GsonUtil.parseObject(
                        new JSONObject(respbody).optString("data", ""), PhoneInfoData.class);
                    if (phoneInfoData != null && !TextUtils.isEmpty(
                        phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals(
                        "null")) {
                      MakingCalls(phoneInfoData);
                    } else {
                      MessageUtil.showToast("对方暂未绑定手机号码");
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "继续拨打");
          messageHintDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // Same success handling as the other lookups: dismiss, then dial or show the
        // unbound-number toast.
        PhoneInfoData phoneInfoData = GsonUtil.parseObject(respbody, PhoneInfoData.class);
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        if (phoneInfoData != null && !TextUtils.isEmpty(
            phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
          MakingCalls(phoneInfoData);
        } else {
          MessageUtil.showToast("对方暂未绑定手机号码");
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }
    });

  }

  /**
   * 访客 获取电话号码
   */
  private void callVistorPhone() {
    // Self-call check as in the other paths. Here no waiting dialog is opened and the view is not
    // disabled before the check request; userVistorPhone does both.
    if (PreferencesManager.getInstance().getUserId().equals(answerUserId)) {
      MessageUtil.showToast("不能和自己打电话");
      return;
    }
    Map<String, Object> map = new HashMap<>();
    // Uses the fixed tag CALL_VISITOR for the phoneCount check.
    map.put("answerUserId", answerUserId);
    map.put("pageType", "CALL_VISITOR");
    map.put("type", "1");

    OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {

        // Same 5004, 5005 and 5007 handling as the other first steps, but no waiting dialog needs
        // dismissing.
        String code = GsonUtil.getStatus(respbody) + "";
        if (code.equals("5004") || code.equals("5005")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {
                  ARouterUtil.showChatConversationActivity(answerUserId, null, null);
                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "在线聊一聊", "去实名认证");
          messageHintDialog.show();
        } else if (code.equals("5007")) {
          RealNameBean realNameBean = GsonUtil.parseObject(GsonUtil.getData(respbody),
              RealNameBean.class);
          CommonRealNameDialog realNameDialog = new CommonRealNameDialog(activity);
          realNameDialog.setTipContent(realNameBean.getTipContent());
          realNameDialog.setBtn1(realNameBean.getBtn1());
          realNameDialog.setBtn2(realNameBean.getBtn2());
          realNameDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }

      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // A non-empty body is read for isShow and score. If isShow is "1", visitorPop runs with
        // the score; any other or missing value fetches the number at once. An empty body also
        // fetches at once.
        if (!TextUtils.isEmpty(respbody)) {
          try {
            JSONObject jsonObject = new JSONObject(respbody);
            String isShow = jsonObject.optString("isShow");
            String score = jsonObject.optString("score");
            if (TextUtils.isEmpty(isShow) || !isShow.equals("1")) {
              userVistorPhone();
            } else {
              visitorPop(score);
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          userVistorPhone();
        }
      }
    });


  }

  /**
   * 访客 请求电话号码
   */
  private void userVistorPhone() {
    // Second step for visitors, reached from the check or after the cost prompt. It disables the
    // view and opens its own waiting dialog, then posts like the shop lookup, with productId 0 and
    // an optional autoId.
    if (view != null) {
      view.setEnabled(false);
    }
    final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(activity);
    waitingDialog.setMessage("电话号码获取中");
    waitingDialog.show();
    Map<String, Object> map = new HashMap<>();
    map.put("answerUserId", answerUserId);
    map.put("pageType", pageType);
    map.put("reason", reason);
    map.put("productId", 0);
    map.put("type", 1);
    if (!TextUtils.isEmpty(autoId)) {
      map.put("autoId", autoId);
    }
    OkHttpManager.getInstance().postAsyn(SuffixUtil.uservistorPhone, map, new ResultBack() {
      @Override
      public void onFailure(Exception exception) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        MessageUtil.showToast("获取电话号码失败");
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onErrorMessage(String respbody, String resMsg) {
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }
        String code = GsonUtil.getStatus(respbody) + "";
        // Here 1420 asks first, and only 去充值 opens the points page, instead of navigating straight
        // away as the other lookups do.
        if (code.equals("1420")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  ARouterUtil.showMinePointActivity(0);
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "去充值");
          messageHintDialog.show();
        } else if (code.equals("1434")) {//对方未绑定手机号
          MessageUtil.showToast("对方未绑定手机号码");
        } else if (code.equals("1426")) {//请绑定手机号码
          MessageUtil.showToast("请绑定手机号码");
          LoginBindPhoneUtil.getInstance().requestBind(activity);
        } else if (code.equals("5004")) {
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  MmtUtil.setUmAgent(activity, "realName_authing", pageType);
                  ARouterUtil.showMineRelnameIntroduceActivity();
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "去实名");
          messageHintDialog.show();
        } else if (code.equals("5005")) {
          // Same confirm-and-dial handling of the 5005 error body as in the shop lookup.
          CommonMessageHintDialog messageHintDialog = new CommonMessageHintDialog(activity,
              new CommonMessageHintDialog.OnItemListener() {
                @Override
                public void onComfit() {
                  try {
                    PhoneInfoData phoneInfoData = GsonUtil.parseObject(
                        new JSONObject(respbody).optString("data", ""), PhoneInfoData.class);
                    if (phoneInfoData != null && !TextUtils.isEmpty(
                        phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals(
                        "null")) {
                      MakingCalls(phoneInfoData);
                    } else {
                      MessageUtil.showToast("对方暂未绑定手机号码");
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }

                @Override
                public void onCancel() {

                }
              });
          messageHintDialog.setMessage("温馨提示", resMsg, "取消", "继续拨打");
          messageHintDialog.show();
        } else {
          MessageUtil.showToast(resMsg);
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }

      @Override
      public void onResponse(String respbody, String resMsg) {
        // The body is parsed as phone info; the dialog is dismissed, then the number is dialled or
        // a toast is shown.
        PhoneInfoData phoneInfoData = GsonUtil.parseObject(respbody, PhoneInfoData.class);
        if (null != waitingDialog) {
          waitingDialog.dismiss();
        }

        if (phoneInfoData != null && !TextUtils.isEmpty(
            phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
          MakingCalls(phoneInfoData);
        } else {
          MessageUtil.showToast("对方暂未绑定手机号码");
        }
        if (view != null) {
          view.setEnabled(true);
        }
      }
    });
  }

  /**
   * 访客 弹窗提示
   */
  private void visitorPop(String score) {
    // A stored preference decides whether to warn about cost. When getVisitorPop is false, the
    // score is shown (for example, score "10" gives 本次联系将消耗您10积分), and only confirm continues.
    // When it is true, the lookup runs without asking. Nothing here writes that preference.
    if (!PreferencesManager.getInstance().getVisitorPop()) {
      CommonTipPopDialog commonTipPopDialog = new CommonTipPopDialog(activity);
      commonTipPopDialog.setTitle("温馨提示");
      commonTipPopDialog.setContent("本次联系将消耗您" + score + "积分");
      commonTipPopDialog.setConfirm("继续联系");
      commonTipPopDialog.setCancel("放弃联系");
      commonTipPopDialog.setOnClickListener(new CommonTipPopDialog.OnClickListener() {
        @Override
        public void onConfirm() {
          userVistorPhone();
        }

        // Cancel just closes the prompt, and no number request is made.
        @Override
        public void onCancel() {

        }
      });
      commonTipPopDialog.show();
    } else {
      userVistorPhone();
    }
  }

  /**
   * A mutable collector for CallPhoneConfig. Defaults are empty strings, SHOP, and a null
   * activity, view and bundle. Each setter returns this so calls can be chained before build.
   */
  public static class Builder {
    private Activity activity;
    private View view;
    private String answerUserId = "";
    private String pageType = "";
    private String reason = "";
    private String productID = "";
    private String autoId = "";
    private int type = SHOP;
    private Bundle bundle;

    public Builder() {

    }

    public Builder setActivity(Activity activity) {
      this.activity = activity;
      return this;
    }

    public Builder setView(View view) {
      this.view = view;
      return this;
    }

    public Builder setAnswerUserId(String answerUserId) {
      this.answerUserId = answerUserId;
      return this;
    }

    /**
     * null is accepted here, but the 1420 branches call equals on pageType.
     */
    public Builder setPageType(String pageType) {
      this.pageType = pageType;
      return this;
    }

    public Builder setReason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder setProductID(String productID) {
      this.productID = productID;
      return this;
    }

    /**
     * Takes the int constants above. The Model annotation adds no check, so other values reach
     * callPhone's default branch.
     */
    public Builder setType(@CallPhoneConfig.Model int type) {
      this.type = type;
      return this;
    }

    public Builder setAutoId(String autoId) {
      this.autoId = autoId;
      return this;
    }

    public Builder setBundle(Bundle bundle){
      this.bundle = bundle;
      return this;
    }

    /**
     * Each call creates a new instance from the current values, so one Builder can produce several
     * configs.
     */
    public CallPhoneConfig build() {
      return new CallPhoneConfig(this);
    }
  }
}
