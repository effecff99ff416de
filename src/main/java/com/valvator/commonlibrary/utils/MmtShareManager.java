/*
 * Sends share content to WeChat through one IWXAPI owned by a lazily created singleton, and copies
 * share links to the clipboard. The public dialog methods show a share dialog whose buttons either
 * ask the server first (userShareInfo or getShareInfo) and turn the parsed reply into a webpage,
 * mini-program or image message, or copy a link. Messages that need a downloaded thumbnail are
 * built on HiExecutor, while image and shop mini-program shares run on the calling thread with a
 * bitmap already in hand. Every sendReq is followed by dealShareBack, and share events are logged
 * to MobclickAgent as a from/to map. showShareRemindDialog shows a reminder at most once per
 * calendar day.
 */
package com.valvator.commonlibrary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.AppAppletData;
import com.valvator.commonlibrary.data.FXData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ShareInfoData;
import com.valvator.commonlibrary.data.SharePictureShopData;
import com.valvator.commonlibrary.data.SharePopData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.dialog.CommonShareDialog;
import com.valvator.commonlibrary.dialog.CommonSharePictureDialog;
import com.valvator.commonlibrary.dialog.CommonShareRemindDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.view.CommonShareCircleImageView;
import com.valvator.hi.library.executor.HiExecutor;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every share path goes through the single wxApi created in the private constructor, so callers
 * reach this class only through getInstance.
 */
public class MmtShareManager {

    /**
     * Built from the application context rather than an Activity, so it can outlive any screen
     * that started a share.
     */
    private IWXAPI wxApi;
    private CommonShareCircleImageView circleImageView;
    private static MmtShareManager mInstance;

    /**
     * Double-checked locking: the null test outside the lock skips synchronization once the
     * instance exists, and the inner test stops two racing threads from both constructing it.
     */
    public static MmtShareManager getInstance() {
        if (mInstance == null) {
            synchronized (MmtShareManager.class) {
                if (mInstance == null) {
                    mInstance = new MmtShareManager();
                }
            }
        }
        return mInstance;
    }

    private MmtShareManager() {
        // The third argument is the SDK's checkSignature flag, here false.
        wxApi = WXAPIFactory.createWXAPI(ContextUtils.getAppContext(), Constants.WEIXIN_KEY, false);
        // Registration with the same key must happen before any sendReq; it runs once because the
        // constructor runs once.
        wxApi.registerApp(Constants.WEIXIN_KEY);
    }

    //businessId为共享的信息id
    public void showShareDialog(final Context context, final String businessId, final int dataType,
                                boolean showDelete, final String from) {
        // Returns without showing anything when the user is not logged in.
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        final CommonShareDialog dialog = new CommonShareDialog(context);
        // showDelete only toggles the dialog's right button; it does not change which share
        // actions are offered.
        if (showDelete) {
            dialog.setRightButtonVisibie(View.VISIBLE);
        } else {
            dialog.setRightButtonVisibie(View.GONE);
        }
        // Button-to-code mapping for selectShareInfo: shareFriend passes 1 (timeline), shareGood
        // passes 0 (chat session), shareLink passes 2 (copy link).
        dialog.setOnClickListener(new CommonShareDialog.ClickListenerInterface() {
            @Override
            public void shareFriend() {
                selectShareInfo(context, businessId, dataType, 1, from);
            }

            @Override
            public void shareGood() {
                selectShareInfo(context, businessId, dataType, 0, from);
            }

            @Override
            public void shareLink() {
                selectShareInfo(context, businessId, dataType, 2, from);
            }
        });
        dialog.show();
    }

    //businessId为共享的信息id
    public void showSharePictureDialog(final Context context, String businessId, int dataType, final String from, final Object data) {
        // Returns silently when not logged in, before any request or waiting dialog.
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        // The request always asks for shareType 0, whichever button the user later taps in the
        // picture dialog.
        map.put("shareType", 0);
        map.put("dataType", dataType);

        // The waiting dialog stays up until one of the three callbacks below dismisses it; each
        // path dismisses it first.
        final CommonWaitingDialog commonWaitingDialog = new CommonWaitingDialog(context);
        commonWaitingDialog.show();
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                commonWaitingDialog.dismiss();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                commonWaitingDialog.dismiss();
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String message) {
                commonWaitingDialog.dismiss();
                // The context must be an Activity, since it is cast here; if the Activity is
                // closing, no picture dialog is built.
                if (((Activity)context).isFinishing()) {
                    return;
                }
                final ShareInfoData info = GsonUtil.parseObject(response, ShareInfoData.class);
                if (info != null) {
                    String url = info.getShareUrl();
                    String picUrl = null;
                    // Only dataType 0 or 6 takes the picture from picUrl; any other type passes
                    // the share URL itself to the picture dialog, for example dataType 3 uses
                    // getShareUrl as the picture source.
                    if (dataType == 0 || dataType == 6) {
                        picUrl = info.getPicUrl();
                    } else {
                        picUrl = url;
                    }
                    // An empty picture source ends the flow with no dialog and no toast.
                    if (TextUtils.isEmpty(picUrl)) {
                        return;
                    }
                    new CommonSharePictureDialog(context, dataType, picUrl, data, new CommonSharePictureDialog.OnClickItemListener() {
                        @Override
                        public void shareFriend(Bitmap bitmap) {
                            // shareType 1 maps to the timeline scene inside shareWXImage.
                            shareWXImage(1, bitmap);
                        }

                        @Override
                        public void shareWxGood(Bitmap bitmap) {
                            // data must be a SharePictureShopData here, since shareShopMiniProgram
                            // casts it.
                            shareShopMiniProgram(bitmap, info, data);
                        }

                        @Override
                        public void shareGood() {
                            Map<String, Object> map = new HashMap<>();
                            //如果链接带有小程序id 采用小程序分享
                            if (TextUtils.isEmpty(info.getAppAppletId())) {
                                shareWX(0, info);
                            } else {
                                // With an applet id, dataType 0 casts data to SupplyData and
                                // builds the title from it; other types use the server's title and
                                // description.
                                if (dataType == 0) {
                                    shareSupplyMiniProgram(info, data);
                                } else {
                                    shareApplet(info);
                                }
                            }

                            // The "to" value is always the chat-session label for this button,
                            // whichever of the three senders ran; the event is only logged when
                            // from is non-empty.
                            map.put("to", "微信好友");
                            if (!TextUtils.isEmpty(from)) {
                                map.put("from", from);
                                MobclickAgent.onEventObject(context, "share", map);
                            }
                        }

                        // The save action has no behavior in this manager.
                        @Override
                        public void save() {

                        }
                    }).show();
                }
            }
        });
    }

    /**
     * A null bitmap falls back to the bundled share logo; shareType 0 targets a chat session and
     * every other value targets the timeline.
     */
    private void shareWXImage(int shareType, Bitmap bitmap) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
        }
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        // The 150x150 thumbnail must be made before the source is recycled on the next line; after
        // this call the caller's bitmap is recycled and can no longer be drawn.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        // bmpToByteArray encodes the thumbnail as PNG and recycles it, so thumbBmp is not usable
        // afterward either.
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "img" prefix plus the current time in milliseconds tags this request as an image
        // share.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = wxMediaMessage;
        req.scene = (shareType == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
        dealShareBack();
    }


    /**
     * Unlike the other overloads, this one does no login check and no server call; all share
     * content comes from the arguments.
     */
    public void showShareDialog(Context context, final String title, final String desc, final String link,
                                final String img) {
                final CommonShareDialog dialog = new CommonShareDialog(context);
                dialog.setOnClickListener(new CommonShareDialog.ClickListenerInterface() {
                    @Override
                    public void shareFriend() {
                        toShare(1, title, desc, link, img);
                    }

                    @Override
                    public void shareGood() {
                        toShare(0, title, desc, link, img);
                    }

                    @Override
                    public void shareLink() {
                        // Copies the given link as-is, without any server round trip.
                        toShareLink(context, link);
                    }
                });
                dialog.show();
    }

    /**
     * flag 0 sends to a chat session, any other value to the timeline. Title and description are
     * set on the calling thread; the thumbnail download runs on HiExecutor because
     * HttpURLConnection I/O is not allowed on the Android main thread.
     */
    private void toShare(final int flag, final String title, final String desc, final String link,
                         final String img) {
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = link;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        HiExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(img)) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
                    msg.setThumbImage(bitmap);
                } else {
                    // The thumbnail is capped near 0x8000 bytes (32768); if the download or decode
                    // fails this is null and the message goes out without thumbData.
                    byte[] thumbBuf = getImageFromNetByUrl(img, 0x8000);
                    msg.thumbData = thumbBuf;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.scene = (flag == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                req.message = msg;
                wxApi.sendReq(req);
                dealShareBack();
            }
        }, "分享");
    }


    /**
     * shareType 3 is sent to the server as 1, but the local branches below only match 0 and 1, so
     * 3 ends in the link-copy branch like 2.
     */
    public void selectShareInfo(final Context context, String businessId, int dataType, final int shareType, final String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", businessId);
        if (shareType == 3) {
            map.put("shareType", 1);
        } else {
            map.put("shareType", shareType);
        }
        map.put("dataType", dataType);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String data) {
                // A reply that does not parse into ShareInfoData ends silently, with no share and
                // no toast.
                final ShareInfoData dataBean = GsonUtil.parseObject(response, ShareInfoData.class);
                if (dataBean != null) {

                    Map<String, Object> map = new HashMap<>();

                    // For a chat-session share, a non-empty applet id switches from a webpage
                    // message to a mini-program message.
                    if (shareType == 0) {
                        //如果链接带有小程序id 采用小程序分享
                        if (TextUtils.isEmpty(dataBean.getAppAppletId())) {
                            shareWX(shareType, dataBean);
                        } else {
                            shareApplet(dataBean);
                        }
                        map.put("to", "微信好友");
                    } else if (shareType == 1) {
                        shareWX(shareType, dataBean);
                        map.put("to", "朋友圈");
                    } else {
                        // Every shareType other than 0 or 1 copies the share URL; the event map
                        // then carries no "to" key.
                        toShareLink(context, dataBean.getShareUrl());
                    }
                    // The analytics event is only sent when a source label is given.
                    if (!TextUtils.isEmpty(from)) {
                        map.put("from", from);
                        MobclickAgent.onEventObject(context, "share", map);
                    }
                }
            }
        });
    }

    /**
     * shareFriend 1 sends the bitmap as an image to the timeline; any other value sends a shop
     * mini-program card, which requires shareData to be a SharePictureShopData.
     */
    public void shareShopPicture(ShareInfoData shareInfo, Bitmap bitmap,int shareFriend, Object shareData) {
        if (shareFriend == 1) {
            shareWXImage(shareFriend, bitmap);
        } else {
            shareShopMiniProgram(bitmap, shareInfo, shareData);
        }
    }

    /**
     * shareFriend 1 sends the bitmap to the timeline; otherwise the bitmap is not used and the
     * card is built from shareData, which must be a SupplyData.
     */
    public void shareSupplyPicture(ShareInfoData shareInfo, Bitmap bitmap, int shareFriend, Object shareData) {
        if (shareFriend == 1) {
            shareWXImage(shareFriend, bitmap);
        } else {
            shareSupplyMiniProgram(shareInfo, shareData);
        }
    }

    /**
     * Always posts the image to the timeline, since shareWXImage maps 1 there.
     */
    public void shareBuyPicture(Bitmap bitmap) {
        shareWXImage(1, bitmap);
    }

    /**
     * Each button logs its analytics event right after starting the request, so the event is
     * recorded even if the request later fails.
     */
    public void showShareDialog(final Context context, final String userId, final String shareTitle,
                                boolean showDelete) {
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        final CommonShareDialog dialog = new CommonShareDialog(context);
        if (showDelete) {
            dialog.setRightButtonVisibie(View.VISIBLE);
        } else {
            dialog.setRightButtonVisibie(View.GONE);
        }
        dialog.setOnClickListener(new CommonShareDialog.ClickListenerInterface() {
            @Override
            public void shareFriend() {
                // useApplet is true on every button, so the chat-session button always ends in a
                // mini-program share.
                getShareInfo(context, 1, true, userId, shareTitle, "朋友圈");
                Map<String, Object> map = new HashMap<>();
                map.put("from", shareTitle);
                map.put("to", "朋友圈");
                MobclickAgent.onEventObject(context, "share", map);
            }

            @Override
            public void shareGood() {
                getShareInfo(context, 0, true, userId, shareTitle, "好友");
                Map<String, Object> map = new HashMap<>();
                map.put("from", shareTitle);
                map.put("to", "微信好友");
                MobclickAgent.onEventObject(context, "share", map);
            }

            @Override
            public void shareLink() {
                getShareInfo(context, 2, true, userId, shareTitle, "复制链接");
                Map<String, Object> map = new HashMap<>();
                map.put("from", shareTitle);
                map.put("to", "复制链接");
                MobclickAgent.onEventObject(context, "share", map);
            }
        });
        dialog.show();
    }

    /**
     * @param flag     分享类型  0 微信好友    1 朋友圈    2复制链接
     * @param userId   分享id
     */
    public void getShareInfo(final Context context, final int flag, final boolean useApplet, String userId, String title, String shareDataFrom) {
        // The "shareType" request field carries the text label passed as shareDataFrom, not the
        // numeric flag; flag only picks the local action.
        Map<String, Object> map = new HashMap<>();
        map.put("shareUserId", userId);
        map.put("shareTitle", title);
        map.put("shareType", shareDataFrom);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.getShareInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String data) {
                final FXData dataBean = GsonUtil.parseObject(response, FXData.class);
                if (dataBean != null) {
                    // The reply must contain appApplet; its fields are copied into a ShareInfoData
                    // so the common senders can reuse it.
                    AppAppletData appApplet = dataBean.getAppApplet();
                    ShareInfoData data1 = new ShareInfoData();
                    data1.setAppAppletId(appApplet.getAppAppletId());
                    data1.setAppAppletWebPageUrl(appApplet.getAppAppletWebPageUrl());
                    // The applet page path is stored as the share URL, so both the timeline
                    // webpage share and the link copy use this path.
                    data1.setShareUrl(appApplet.getAppAppletPath());
                    data1.setShareTitle(appApplet.getAppAppletTitle());
                    data1.setShareDesc(appApplet.getAppAppletDesc());
                    data1.setPicUrl(appApplet.getAppAppletThumb());
                    // useApplet only matters for flag 0; false sends a webpage message to the chat
                    // session instead of a mini-program card.
                    if (flag == 0) {
                        if (useApplet) {
                            shareApplet(data1);
                        } else {
                            shareWX(flag, data1);
                        }
                    } else if (flag == 1) {
                        shareWX(flag, data1);
                    } else {
                        toShareLink(context, data1.getShareUrl().toString());
                    }
                }
            }
        });
    }

    /**
     * Mini-program cards always target the chat session; the thumbnail comes from picUrl or the
     * bundled logo, loaded on HiExecutor.
     */
    private void shareApplet(final ShareInfoData dataBean) {
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        //低版本客户端
        if (TextUtils.isEmpty(dataBean.getAppAppletWebPageUrl())) {
            // With no web page URL from the server, a fixed fallback address is used for the SDK's
            // webpage fallback.
            wxMiniProgramObject.webpageUrl = "http://wechat.example";
        } else {
            wxMiniProgramObject.webpageUrl = dataBean.getAppAppletWebPageUrl();
        }
        wxMiniProgramObject.userName = dataBean.getAppAppletId();     // 小程序原始id
        wxMiniProgramObject.path = dataBean.getShareUrl();           //小程序页面路径
        final WXMediaMessage wxMediaMessage = new WXMediaMessage(wxMiniProgramObject);
        wxMediaMessage.title = dataBean.getShareTitle();
        wxMediaMessage.description = dataBean.getShareDesc(); // 小程序消息desc
        HiExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                // An empty picUrl uses the bundled logo; otherwise the downloaded bytes, which may
                // be null, become thumbData.
                if (TextUtils.isEmpty(dataBean.getPicUrl())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
                    wxMediaMessage.setThumbImage(bitmap);
                } else {
                    byte[] picByte = getImageFromNetByUrl(dataBean.getPicUrl(), 0x8000);
                    wxMediaMessage.thumbData = picByte;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = wxMediaMessage;
                wxApi.sendReq(req);
                dealShareBack();
            }
        }, "shareApplet");
    }

    /**
     * data must be a SupplyData; the title is built from it on the calling thread, and the
     * thumbnail comes from its first picture on HiExecutor.
     */
    private void shareSupplyMiniProgram(final ShareInfoData shareInfo, final Object data) {
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        //低版本客户端
        if (TextUtils.isEmpty(shareInfo.getAppAppletWebPageUrl())) {
            wxMiniProgramObject.webpageUrl = "http://wechat.example";
        } else {
            wxMiniProgramObject.webpageUrl = shareInfo.getAppAppletWebPageUrl();
        }
        wxMiniProgramObject.userName = shareInfo.getAppAppletId();     // 小程序原始id
        wxMiniProgramObject.path = shareInfo.getShareUrl();           //小程序页面路径
        final WXMediaMessage wxMediaMessage = new WXMediaMessage(wxMiniProgramObject);
        SupplyData supplyData = (SupplyData) data;
        String price = supplyData.getPrice();
        // Empty or zero prices ("0.00", "0.0", "0") fall back to the negotiable-price text; any
        // other value must parse as a double. If the unit name is empty, the unit text after the
        // slash is the default per-plant one, so price "25" gives the formatted number followed by
        // that text.
        if (!TextUtils.isEmpty(price) && !price.equals("0.00") && !price.equals("0.0") &&
                !price.equals("0")) {
            String div = DecimalUtil.formatNoDot(Double.parseDouble(price));
            if (TextUtils.isEmpty(supplyData.getUnitName())) {
                price = div + "元/株";
            } else {
                price = div + "元/" + supplyData.getUnitName();
            }
        } else {
            price = "电议";
        }
        String productName = supplyData.getProductName();
        String title;
        // With a scientific name the title is unit + scientific name + price label; otherwise
        // product name + price label.
        if (!TextUtils.isEmpty(supplyData.getScientificName())) {
            title = supplyData.getUnit() + supplyData.getScientificName() + " 价格：" + price;
        } else {
            title = productName + " 价格：" + price;
        }
        wxMediaMessage.title = title;
        // Description stays empty; only the title carries the supply details.
        wxMediaMessage.description = "";       // 小程序消息desc
        HiExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                SupplyData supplyData = (SupplyData) data;
                List<MapPicMoveData> mapPicMove = supplyData.getMapPicMove();
                // With no pictures at all, no thumbnail is set and the card is sent without one.
                if (mapPicMove != null && mapPicMove.size() > 0) {
                    MapPicMoveData mapPicMoveData = mapPicMove.get(0);
                    String picUrl;
                    // Type 1 entries are first passed through FileUtil.getPicStrNoSuffix; for both
                    // types a path without "http" gets the supply prefix plus an image-style
                    // query, so "a/b.jpg" becomes prefix + "a/b.jpg?x-oss-process=style/360-360c".
                    if (mapPicMoveData.getType() == 1) {
                        picUrl = FileUtil.getPicStrNoSuffix(mapPicMoveData.getFiles());
                        if (!picUrl.contains("http")) {
                            picUrl = supplyData.getPrefix() + picUrl + "?x-oss-process=style/360-360c";
                        }
                    } else {
                        picUrl = mapPicMoveData.getFiles();
                        if (!picUrl.contains("http")) {
                            picUrl = supplyData.getPrefix() + picUrl + "?x-oss-process=style/360-360c";
                        }
                    }
                    // An empty resolved URL uses the bundled logo; otherwise the download result,
                    // possibly null, is used.
                    if (!TextUtils.isEmpty(picUrl)) {
                        byte[] thumbData = getImageFromNetByUrl(picUrl, 0x8000);
                        wxMediaMessage.thumbData = thumbData;
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
                        wxMediaMessage.setThumbImage(bitmap);
                    }
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.message = wxMediaMessage;
                wxApi.sendReq(req);
                dealShareBack();
            }
        }, "shareApplet");
    }

    /**
     * Runs entirely on the calling thread because the thumbnail bitmap is already supplied; data
     * must be a SharePictureShopData whose store data is non-null.
     */
    private void shareShopMiniProgram(Bitmap bitmap, ShareInfoData shareInfo, Object data) {
        WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
        //低版本客户端
        if (TextUtils.isEmpty(shareInfo.getAppAppletWebPageUrl())) {
            wxMiniProgramObject.webpageUrl = "http://wechat.example";    // 兼容低版本的网页链接
        } else {
            wxMiniProgramObject.webpageUrl = shareInfo.getAppAppletWebPageUrl();    // 兼容低版本的网页链接
        }

        wxMiniProgramObject.userName = shareInfo.getAppAppletId();     // 小程序原始id
        wxMiniProgramObject.path = shareInfo.getShareUrl();           //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(wxMiniProgramObject);
        SharePictureShopData shareData = (SharePictureShopData) data;
        UserStoreData userStoreData = shareData.getUserStoreData();
        // An empty real name gives the generic title; otherwise the name is prefixed to it.
        if (TextUtils.isEmpty(userStoreData.getRealName())) {
            msg.title = "优质商家，快来看看吧";
        } else {
            msg.title = userStoreData.getRealName() + "，优质商家，快来看看吧";
        }
        msg.description = "";       // 小程序消息desc
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
        }
        // 小程序消息thumbData
        msg.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;
        wxApi.sendReq(req);
        dealShareBack();
    }


    /**
     * The quality argument is ignored for lossless PNG. Recycling happens only after compress has
     * written the bytes, so the bitmap may be recycled safely only at that point.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The second scene assignment decides the target: flag 0 is the chat session, any other flag
     * the timeline. The thumbnail is fetched on HiExecutor like the other network-thumbnail
     * senders.
     */
    private void shareWX(final int flag, final ShareInfoData dataBean) {
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = dataBean.getShareUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = dataBean.getShareTitle();
        msg.description = dataBean.getShareDesc();
        HiExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(dataBean.getPicUrl())) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ContextUtils.getAppContext().getResources(), R.mipmap.icon_common_share_logo);
                    msg.setThumbImage(bitmap);
                } else {
                    byte[] thumbBuf = getImageFromNetByUrl(dataBean.getPicUrl(), 0x8000);
                    msg.thumbData = thumbBuf;
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.scene = SendMessageToWX.Req.WXSceneSession;
                req.scene = (flag == 0) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                req.message = msg;
                wxApi.sendReq(req);
                dealShareBack();
            }
        }, "分享到微信");
    }


    /**
     * Copies link under a generic clip label and confirms with a toast; context is only used to
     * look up the clipboard service.
     */
    private void toShareLink(final Context context, final String link) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("label", link));
        MessageUtil.showToast("复制成功");
    }

    /**
     * 根据url，从网上获取图片，并且指定图片大小
     */
    private byte[] getImageFromNetByUrl(String strUrl, int maxLength) {
        // Downloads and decodes an image, scales it to 100 px wide when wider, then lowers JPEG
        // quality until the bytes fit maxLength. Returns null when the URL cannot be read or
        // decoded.
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Only the connect timeout is set, at 5 seconds.
            conn.setConnectTimeout(5 * 1000);
            is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // A body that BitmapFactory cannot decode returns null; the finally block still closes
            // the stream and connection.
            if (bitmap == null) {
                return null;
            }
            // 对资源压缩
            int width = bitmap.getWidth();
            // 压缩倍数
            float sc = 100f / width;
            // sc below 1 means the image is wider than 100 px: a 400x300 image gives sc 0.25 and
            // becomes 100x75; an 80 px wide image gives sc 1.25 and is kept as is.
            if (sc < 1) {
                int height = bitmap.getHeight();
                // 矩阵对象
                Matrix matrix = new Matrix();
                // 调整比例
                matrix.postScale(sc, sc);
                // 创建一个bitmap
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Quality steps 100, 90, ... 20: the loop stops once options reaches 10, so 20 is the
            // lowest quality tried and the result can still exceed maxLength.
            int options = 100;
            // 要控制在maxLength以下
            while (baos.toByteArray().length > maxLength && options != 10) {
                // 重置baos即清空baos
                baos.reset();
                // 这里压缩options%，把压缩后的数据存放到baos中
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // 每次减少10
                options -= 10;
            }
            // The bytes are already in baos, so the bitmap is no longer needed.
            bitmap.recycle();
            byte[] result = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Cleanup runs on every path, including the early null return and the success return.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }


    /**
     * 根据url，从网上获取图片，不指定图片大小
     */
    private byte[] getImageFromNetByUrl(String strUrl) {
        // Returns the raw response bytes with no decoding, scaling or size cap; any exception is
        // printed and gives null.
        try {
            URL url = new URL(strUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5 * 1000);
            InputStream inStream = conn.getInputStream();
            return readInputStream(inStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes it; exceptions
     * propagate to the caller.
     */
    private byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }


    public void showShareRemindDialog(final Activity activity, int status) {
        // The reminder is limited to once per calendar day by comparing today's "yyyy-MM-dd"
        // string with the date saved after the last display.
        Date date = new Date(System.currentTimeMillis()); //获取当前时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");  //实例化一个SimpleDateFormat,并声明返回的日期格式
        final String timeStr = format.format(date);    //调用SimpleDateFormat中的format(),以指定的日期格式返回当前时间
        String shareMiao = PreferencesManager.getInstance().getShareMiao();
        // A match means the reminder was already shown today, so no request is made.
        if (timeStr.equals(shareMiao)) {         //判断是否是今天第一次使用这个方法，
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appctrlSharePop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Failures show the exception's own text rather than the timeout message used
                // elsewhere.
                MessageUtil.showToast(e.toString());
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String data) {
                // The dialog needs a live Activity window; a closing Activity skips it and the
                // date is not saved.
                if (activity.isFinishing()) {
                    return;
                }
                SharePopData dataBean = GsonUtil.parseObject(response, SharePopData.class);
                // The parsed reply and both its isSupply and status fields must be non-null, since
                // equals is called on them.
                String isSupply = dataBean.getIsSupply();
                String s = dataBean.getStatus();
                //弹窗状态  0不显示 1显示
                if (isSupply.equals("1") && s.equals("1")) {
                    CommonShareRemindDialog shareRemindDialog = new CommonShareRemindDialog(activity);
                    shareRemindDialog.show();
                    // The date is saved only after the dialog is shown, so a reply saying not to
                    // show lets a later call the same day ask the server again.
                    PreferencesManager.getInstance().setShareMiao(timeStr);
                }
            }
        });
    }


    /**
     * Notifies the server's share callback endpoint after each sendReq; all three callbacks are
     * empty, so the outcome is ignored and never shown to the user.
     */
    private void dealShareBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("callbackId", "");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shareCallback, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String data) {

            }
        });
    }
}
