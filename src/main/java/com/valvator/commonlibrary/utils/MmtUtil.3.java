package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.PayBusinessData;
import com.valvator.commonlibrary.data.PhoneInfoData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.VideoIdData;
import com.valvator.commonlibrary.data.VipPrivilegeData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMessageHintDialog;
import com.valvator.commonlibrary.dialog.CommonPublishBuyPayDialog;
import com.valvator.commonlibrary.dialog.CommonRealNameDialog;
import com.valvator.commonlibrary.dialog.CommonRecommendSupplyUpperDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.PublishSupplyData;
import com.valvator.commonlibrary.model.RealNameBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

public class MmtUtil {

	/**
	 * 发布供应前的权限校验，通过后进入分类选择
	 * @param context
	 */
	public static void releaseAuthV2(Context context) {
		if (!isLogin(context)) {
			return;
		}
		Map map = new HashMap();
		map.put("type", 1);
		OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuthV2, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				int errorCode = GsonUtil.getStatus(respBody);
				// Codes 1530 and 1557 both lead to the same limit handling. Any unlisted code
				// shows the server message.
				if (errorCode == 1426) {//未绑定手机号码
					toBindPhone(context);
				} else if (errorCode == 1436) {//未实名认证
					toRealNameAuth(context, "通讯录");
				} else if (errorCode == 1530) {//供应产品数量已达上限
					publishSupplyLimit(context);
				} else if (errorCode == 1531) {//打开供应通页面
					CommonLinkDetailActivity.show(context, InterfaceUrl.GONGYINGTONG);
				} else if (errorCode == 1439) {//实名认证审核中
					MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
				} else if (errorCode == 1557) {//供应产品数量已达上限
					publishSupplyLimit(context);
				} else {
					MessageUtil.showToast(message);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				// The classify page opens only when the server accepts the check.
				ARouterUtil.showPublishClassifySelectActivity(1);
			}
		});
	}

	/**
	 * 判断推荐特权
	 * @param context
	 */
	public static void supplyPrivilegeLimit(Context context) {
		UserData userData = MmtUtil.getUserData();
		int vipLevel = 0;
		try {
			// A non-numeric or null vip value makes parseInt throw NumberFormatException, so the
			// level stays 0.
			vipLevel = Integer.parseInt(userData.getVip());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// A separate copy is needed because the anonymous callback can only capture an effectively
		// final local.
		int finalVipLevel = vipLevel;
		OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizVipPrivilege, null, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				MessageUtil.showToast(message);
			}

			@Override
			public void onResponse(String respBody, String message) {
				// An empty success body is treated as reaching the recommend limit.
				if (TextUtils.isEmpty(respBody)) {
					MessageUtil.showToast("推荐产品设置已达上限");
				} else {
					VipPrivilegeData privilegeData = GsonUtil.parseObject(respBody, VipPrivilegeData.class);
					if (privilegeData != null) {
						// Members above level 0 go to the recommend service page instead of the
						// upgrade dialog.
						if (finalVipLevel > 0) {
							CommonLinkDetailActivity.show(context, InterfaceUrl.RECOMMENDTONG);
						} else {
							CommonRecommendSupplyUpperDialog dialog = new CommonRecommendSupplyUpperDialog(context, privilegeData, finalVipLevel);
							dialog.show();
						}
					} else {
						MessageUtil.showToast("推荐产品设置已达上限");
					}
				}
			}
		});
	}

	// 提示并跳转到实名认证
	public static void toRealNameAuth(Context mContext, String upPageName) {
		// With no context there is nothing to show the dialog on, so the method returns silently.
		if (mContext == null) {
			return;
		}
		CommonHintDialog dialog = new CommonHintDialog(mContext);
		dialog.setTitles("请进行实名认证");
		dialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
		dialog.setConfirmButtonText("去认证");
		dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
			@Override
			public void doConfirm() {
				MmtUtil.setUmAgent(mContext, "realName_authing", upPageName);
				ARouterUtil.showMineRelnameIntroduceActivity();

			}

			@Override
			public void doCancel() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * 添加浏览记录
	 *
	 * @param page 来源页面
	 */
	public static void addBrowseRecord(String page) {
		Map map = new HashMap();
		map.put("vistorPage", page);
		// The result is ignored on every path, so a failed record insert is silent.
		OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {

			}
		});
	}

	/**
	 * 逗号分割
	 *
	 * @param strArray
	 * @return
	 */
	public static String[] getCommasArray(String strArray) {
		if (TextUtils.isEmpty(strArray)) {
			// Empty or null input returns a one-element array holding "", not an empty array, so
			// callers always get length of at least 1.
			return new String[]{""};
		} else {
			// split drops trailing empty fields: "a,b," gives ["a","b"], while ",a" gives
			// ["","a"].
			String[] array = strArray.split("\\,");
			return array;
		}
	}

	// 是否为最多两位小数的数字
	public static boolean isOnlyPointNumber(String number) {
		// Digits, an optional dot, then up to two digits. "12", "12.5" and "12." match; ".5", "-1"
		// and "1.234" do not. A null argument makes Pattern.matcher throw.
		String regex = "^\\d+\\.?\\d{0,2}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(number);
		boolean result = m.matches();
		return result;
	}

	public static UserData getUserData() {
		// When nothing is stored, a new empty object is returned instead of null.
		UserData baseData = new UserData();
		String json = PreferencesManager.getInstance().getUserData();
		if (!TextUtils.isEmpty(json)) {
			baseData = GsonUtil.parseObject(json, UserData.class);
		}
		return baseData;
	}

	public static void setUserData(UserData baseData) {
		if (baseData == null) {
			return;
		}
		String json = GsonUtil.toJSON(baseData);
		PreferencesManager.getInstance().setUserData(json);
	}

	/**
	 * 获取发布供应草稿数据
	 *
	 * @return
	 */
	public static PublishSupplyData getPublishSupplyData() {
		// Returns a new empty draft when no draft is stored.
		PublishSupplyData data = new PublishSupplyData();
		String publishDataJson = PreferencesManager.getInstance().getPublishSupplyDraftData();
		if (!TextUtils.isEmpty(publishDataJson)) {
			data = GsonUtil.parseObject(publishDataJson, PublishSupplyData.class);
		}
		return data;
	}

	/**
	 * 设置发布草稿数据
	 *
	 * @param data
	 */
	public static void setPublishSupplyData(PublishSupplyData data) {
		if (data == null) {
			return;
		}
		String publishSupplyJson = GsonUtil.toJSON(data);
		PreferencesManager.getInstance().setPublishSupplyDraftData(publishSupplyJson);
	}

	/**
	 * 清空草稿
	 */
	public static void clearPublishSupplyData() {
		// Storing "" makes getPublishSupplyData return a new empty draft, because it skips parsing
		// empty JSON.
		PreferencesManager.getInstance().setPublishSupplyDraftData("");
	}

	/**
	 * 获取视频id数据
	 *
	 * @return
	 */
	public static VideoIdData getVideoIdData() {
		// Returns a new empty object when no ids are stored.
		VideoIdData data = new VideoIdData();
		String videoIdJson = PreferencesManager.getInstance().getVideoIdData();
		if (!TextUtils.isEmpty(videoIdJson)) {
			data = GsonUtil.parseObject(videoIdJson, VideoIdData.class);
		}
		return data;
	}

	/**
	 * 设置视频id数据
	 *
	 * @param data
	 */
	public static void setVideoIdData(VideoIdData data) {
		if (data != null) {
			String videoIdJson = GsonUtil.toJSON(data);
			PreferencesManager.getInstance().setVideoIdData(videoIdJson);
		}
	}

	/**
	 * 添加到已有的视频id数据中
	 *
	 * @param data
	 */
	public static void addVideoIdData(VideoIdData data) {
		if (data != null) {
			VideoIdData sourseData = getVideoIdData();
			List<String> videoIdList = data.getVideoIdList();
			// Appends the new ids after the stored ones without removing duplicates, so the same
			// id can be stored twice.
			sourseData.getVideoIdList().addAll(videoIdList);
			String videoIdJson = GsonUtil.toJSON(sourseData);
			PreferencesManager.getInstance().setVideoIdData(videoIdJson);
		}
	}

	/**
	 * 删除前6条视频id数据
	 */
	public static void clearPartVideoIdData() {
		VideoIdData sourseData = getVideoIdData();
		List<String> videoIdList = sourseData.getVideoIdList();
		VideoIdData data = new VideoIdData();
		// Keeps everything after the first six ids, e.g. 10 stored ids leave ids 6 to 9. A list of
		// six or fewer becomes empty. subList is a view of the loaded list, which is only read
		// while it is serialized below.
		if (videoIdList.size() > 6) {
			data.setVideoIdList(sourseData.getVideoIdList().subList(6, videoIdList.size()));
		} else {
			data.setVideoIdList(new ArrayList<>());
		}
		MmtUtil.setVideoIdData(data);
	}

	/**
	 * 更新阅读状态
	 *
	 * @param businessId 业务id
	 * @param type       业务类型
	 */
	public static void updateReading(Context context, String businessId, String type) {
		Map map = new HashMap();
		map.put("currencyId", businessId);
		map.put("businessType", type);
		map.put("reading", "1");

		// The reading flag is always sent as "1". The result is ignored, so failures are silent.
		OkHttpManager.getInstance().postAsyn(SuffixUtil.updateReading, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {

			}
		});
	}

	/**
	 * @param htmlName      页面名
	 * @param businessType  业务类型
	 * @param goodsName     商品名字
	 * @param businessProce 交互类型
	 */
	public static void historyHtml(String htmlName, String businessType, String goodsName, String businessProce) {
		Map map = new HashMap();
		map.put("businessType", businessType);//业务类型
		map.put("goodsName", goodsName);//商品名字
		map.put("proces", businessProce);//交互类型
		// Wraps the page name in full-width parentheses with an "H5-" prefix, e.g. "detail"
		// becomes "（H5-detail）".
		map.put("vistorPage", "（H5-" + htmlName + "）");//来源页面
		OkHttpManager.getInstance().postAsyn(SuffixUtil.historyInsert, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {

			}

			@Override
			public void onErrorMessage(String respBody, String message) {

			}

			@Override
			public void onResponse(String respBody, String message) {
			}
		});
	}

	/**
	 * 图片路径处理
	 */
	public static String imagePathDeal(String path) {
		// Keeps the last path segment: "a/b/c.jpg" gives "c.jpg". A trailing separator is dropped
		// by split, so "a/b/" gives "b", and "/" gives "".
		String[] split = path.split(File.separator);
		if (split.length > 0) {
			path = split[split.length - 1];
		} else {
			path = "";
		}
		return path;
	}

	/**
	 * 拨打电话
	 *
	 * @param mContext
	 * @param v
	 * @param answerId
	 */
	public static void callPhone(Activity mContext, View v, String answerId,
	                             String pageType, String productName, boolean callBuy, String productID) {
		// Calling yourself is rejected before any dialog or request is created.
		if (PreferencesManager.getInstance().getUserId().equals(answerId)) {
			MessageUtil.showToast("不能和自己打电话");
			return;
		}
		// Disables the trigger view so repeated taps cannot start parallel lookups. Every failure
		// and error path below, and the second request's callbacks, enable it again.
		if (v != null) {
			v.setEnabled(false);
		}
		// The waiting dialog stays up after this request succeeds. It is handed to
		// callSupplyOrBuyPhone, whose callbacks dismiss it, so one dialog spans both requests.
		final CommonWaitingDialog waitingDialog = new CommonWaitingDialog(mContext);
		waitingDialog.setMessage("电话号码获取中");
		waitingDialog.show();
		Map map = new HashMap();
		map.put("answerUserId", answerId);
		// The first request sends a fixed code chosen by callBuy. The second request sends the
		// caller's pageType unchanged, which is matched against "供应详情" on an insufficient points
		// error.
		map.put("pageType", callBuy ? "CALL_BUY_PHONE" : "CALL_SUPPLY_PHONE");
		map.put("type", "1");
		OkHttpManager.getInstance().postAsyn(SuffixUtil.phoneCount, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				MessageUtil.showToast("获取电话号码失败");

				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onErrorMessage(String respbody, String message) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				// The status is turned into a string so it can be compared with the string codes
				// below.
				String status = GsonUtil.getStatus(respbody) + "";
				if (status.equals("5004") || status.equals("5005")) {//当前用户未进行实名认证
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							MmtUtil.setUmAgent(mContext, "realName_authing", pageType);
							ARouterUtil.showMineRelnameIntroduceActivity();
						}

						@Override
						public void onCancel() {
							ARouterUtil.showChatConversationActivity(answerId, null, null);
						}
					});
					dialog.setMessage("温馨提示", message, "在线聊一聊", "去实名认证");
					dialog.show();

				} else if (status.equals("5007")) {//展示服务端返回的实名提示
					RealNameBean bean = GsonUtil.parseObject(GsonUtil.getData(respbody), RealNameBean.class);
					CommonRealNameDialog realNameDialog = new CommonRealNameDialog(mContext);
					realNameDialog.setTipContent(bean.getTipContent());
					realNameDialog.setBtn1(bean.getBtn1());
					realNameDialog.setBtn2(bean.getBtn2());
					realNameDialog.show();

				} else {//服务器异常或者网络异常
					MessageUtil.showToast(message);
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				callSupplyOrBuyPhone(waitingDialog, mContext, v, answerId, pageType, productName, callBuy, productID);
			}
		});
	}

	private static void callSupplyOrBuyPhone(
			CommonWaitingDialog waitingDialog, Activity mContext, View v, String answerId
			, String type, String productName, boolean callBuy, String productID) {
		Map map = new HashMap();
		map.put("answerUserId", answerId);//询问的用户id
		map.put("pageType", type);
		map.put("reason", productName);
		map.put("productId", productID);
		map.put("type", 1);
		final String url = callBuy ? SuffixUtil.getUserBuyPhone : SuffixUtil.getUserSupplyPhone;
		OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				MessageUtil.showToast("响应连接超时，请稍后再试");
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onErrorMessage(String respbody, String message) {
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				int errorCode = GsonUtil.getStatus(respbody);
				if (errorCode == 1420) {//积分不足
					// Only the supply detail page opens the recharge flow. Every other page shows
					// the server message and opens the points page.
					if (type.equals("供应详情")) {
						MessageUtil.showToast("您的积分余额不足，请充值");
						getSupplyPhonePayData(mContext, "供应详情-点击打电话积分余额不足");
					} else {
						MessageUtil.showToast(message);
						ARouterUtil.showMinePointActivity(0);
					}
				} else if (errorCode == 1434) {//对方未绑定手机号码
					MessageUtil.showToast("对方未绑定手机号码");
				} else if (errorCode == 1426) {//未绑定手机号码
					MessageUtil.showToast("请绑定手机号码");
					LoginBindPhoneUtil.getInstance().requestBind(mContext);
				} else if (errorCode == 5004) {//当前用户未进行实名认证
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							//去实名
							MmtUtil.setUmAgent(mContext, "realName_authing", type);
							ARouterUtil.showMineRelnameIntroduceActivity();
						}

						@Override
						public void onCancel() {
						}
					});
					dialog.setMessage("温馨提示", message, "取消", "去实名");
					dialog.show();
				} else if (errorCode == 5005) {//可继续拨打
					// For 5005 the phone data arrives inside the error body's "data" field, and
					// the call is made only after the user confirms. A JSON parse failure is
					// logged and nothing is dialed.
					CommonMessageHintDialog dialog = new CommonMessageHintDialog(mContext, new CommonMessageHintDialog.OnItemListener() {
						@Override
						public void onComfit() {
							try {
								JSONObject jsonObject = new JSONObject(respbody);
								String data = jsonObject.optString("data", "");
								PhoneInfoData phoneInfoData = GsonUtil.parseObject(data, PhoneInfoData.class);
								// The literal text "null" counts as no phone number, the same as
								// an empty value.
								if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
									if (callBuy) {
										// Passes 2 for buy calls and 1 for supply calls.
										MmtUtil.MakingCalls(mContext, phoneInfoData, 2, type, answerId, productID);
									} else {
										MmtUtil.MakingCalls(mContext, phoneInfoData, 1, type, answerId, productID);
									}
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

					dialog.setMessage("温馨提示", message, "取消", "继续拨打");
					dialog.show();
				} else {//其他未知异常
					MessageUtil.showToast(message);
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}

			@Override
			public void onResponse(String respBody, String message) {
				// The waiting dialog is dismissed whether or not a number was found.
				PhoneInfoData phoneInfoData = GsonUtil.parseObject(respBody, PhoneInfoData.class);
				if (waitingDialog != null) {
					waitingDialog.dismiss();
				}
				if (phoneInfoData != null && !TextUtils.isEmpty(phoneInfoData.getPhoneNum()) && !phoneInfoData.getPhoneNum().equals("null")) {
					if (callBuy) {
						MmtUtil.MakingCalls(mContext, phoneInfoData, 2, type, answerId, productID);
					} else {
						MmtUtil.MakingCalls(mContext, phoneInfoData, 1, type, answerId, productID);
					}

				} else {
					MessageUtil.showToast("对方暂未绑定手机号码");
				}
				if (v != null) {
					v.setEnabled(true);
				}
			}
		});
	}


	//	type:1:使用积分商品数据，2：使用Trump商品数据
	public static void getBuyPayBusiness(Context context, int type) {
		OkHttpManager.getInstance().postAsyn(SuffixUtil.payBusiness, null, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String respBody, String message) {
				MessageUtil.showToast(message);
			}

			@Override
			public void onResponse(String respBody, String message) {
				if (!TextUtils.isEmpty(respBody)) {
					PayBusinessData data = GsonUtil.parseObject(respBody, PayBusinessData.class);
					if (data != null) {
						CommonPublishBuyPayDialog dialog = new CommonPublishBuyPayDialog(context);
						// A type other than 1 or 2 still shows the dialog, but without setting any
						// goods data.
						if (type == 1) {
							dialog.setData(data.getIntegralGoodsId(),
									data.getIntegralGoodsName(),
									data.getIntegralPrice());
						} else if (type == 2) {
							dialog.setData(data.getTrumpGoodsId(),
									data.getTrumpGoodsName(),
									data.getTrumpPrice());
						}

						dialog.show();
					}
				}
			}
		});
	}
}
