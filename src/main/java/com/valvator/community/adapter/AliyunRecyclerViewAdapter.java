/*
 * Binds a feed of short-video posts to RecyclerView rows. Each row shows a cover frame, the
 * author, follow and like state, counters, an optional product panel and a caption, and each
 * button opens a dialog or activity, starts a chat or call, or sends a network request.
 * onBindViewHolder reads one CommunityDynamicItemData and paints the row, and it also changes that
 * item by normalising missing status strings. addLike and addAttation post to the server and write
 * the results back into the item, and setReshAttion copies a follow state to every item by the
 * same user. The show and videoStyle fields are set from outside and are read both at bind time
 * and later inside click handlers, so changing them also changes rows that are already bound.
 */
package com.valvator.community.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLongVideoActivity;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.SendChatMessageBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonRoundImageView;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityJoinTopicActivity;
import com.valvator.community.activity.CommunityLiveCommentActivity;
import com.valvator.community.dialog.CommunityVideoHintReadMoreDialog;
import com.valvator.community.dialog.CommunityVideoShareDialog;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.view.image.ImageLoaderImpl;
import com.valvator.community.view.image.ImageLoaderOptions;
import com.valvator.community.view.image.ImageLoaderRequestListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {
    /**
     * Backing list for every position. clearBData and setData replace the object, while the other
     * mutators change it in place. getDataList hands out this same object.
     */
    private List<CommunityDynamicItemData> list;
    /**
     * Several click handlers cast this to Activity, for finish() and for the call builder. Those
     * paths therefore need an Activity context.
     */
    private Context context;
    /**
     * Optional listener set through setItemBtnClick. Every use checks it for null first.
     */
    private OnItemBtnClick mItemBtnClick;
    /**
     * Set through setCommentShow. The topic click, the comment click (which passes its negation)
     * and the read-more dialog all read it when they run, not when the row is bound.
     */
    private boolean show = false;
    /**
     * Time of the last double tap, in epoch milliseconds. A single tap confirmed within 1000 ms of
     * that time is not forwarded to the listener.
     */
    private long lostTime = 0;
    /**
     * Screen size captured once at construction. loadPicture uses it to compare the frame's aspect
     * ratio with the screen's. It stays 0 by 0 when the two-argument constructor gets a null
     * context.
     */
    private Point mScreenPoint = new Point();//屏幕尺寸;
    /**
     * Page style, with values 0 to 3 read in this class. 3 hides meTextView and always lets the
     * topic open. 2 finishes the activity from the avatar and from the product panel. 1 finishes
     * from the product panel only. 0 opens the topic only while show is false.
     */
    private int videoStyle = 0;

    /**
     * Reads display metrics directly, so context must not be null here. The adapter starts with an
     * empty list.
     */
    public AliyunRecyclerViewAdapter(Context context) {
        list = new ArrayList<>();
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
    }

    /**
     * Copies the given elements into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter. A null list gives an empty adapter.
     */
    public AliyunRecyclerViewAdapter(Context context, List<CommunityDynamicItemData> list) {
        this.list = new ArrayList<>();
        this.context = context;
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            mScreenPoint.x = dm.widthPixels;
            mScreenPoint.y = dm.heightPixels;
        }
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_little_video_item, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Paints one row from list[position] and installs fresh listeners on every view. The listeners
     * capture communityDynamic and myHolder, so each one acts on the item that was bound when it
     * was created. Some normalisation writes go back into the item: an empty attention status
     * becomes "1", and a like status other than "1" becomes "0".
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myHolder, int position) {
        final CommunityDynamicItemData communityDynamic = list.get(position);
        final String firstFrameUrl = communityDynamic.getFirstFrameUrl();
        // The cover is loaded only when the context is an Activity that is still alive. For any
        // other context the cover is left untouched.
        if (context != null) {
            if (context instanceof Activity) {
                final Activity activity = (Activity) context;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    // On API 17+ the load is skipped when the activity is finishing or
                    // destroyed. Below 17 it is skipped when finishing.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        loadPicture(myHolder, firstFrameUrl, myHolder.getCoverView());
                    }
                } else {
                    if (!activity.isFinishing()) {
                        loadPicture(myHolder, firstFrameUrl, myHolder.getCoverView());
                    }
                }
            }
        }
        // The avatar URL always gets an image-processing query suffix appended before it is
        // loaded.
        ImageUtil.intoImageView(context, communityDynamic.getAvatar() + "?x-oss-process=style/360-360c", myHolder.circleImageView);
        // Writing "1" into the item keeps the equals call below from seeing null or empty, and
        // makes "not followed" the default for the rest of the item's life.
        if (TextUtils.isEmpty(communityDynamic.getAttentionStatus())) {
            communityDynamic.setAttentionStatus("1");
        }
        // "0" is the value addAttation stores after a successful follow. INVISIBLE, rather than
        // GONE, keeps the follow button's space in the layout.
        if (communityDynamic.getAttentionStatus().equals("0")) {
            myHolder.guanImageView.setVisibility(View.INVISIBLE);
            if (videoStyle == 3) {
                myHolder.meTextView.setVisibility(View.GONE);
            } else {
                myHolder.meTextView.setVisibility(View.VISIBLE);
            }
            myHolder.distanceTextView.setVisibility(View.GONE);
        } else {
            myHolder.guanImageView.setVisibility(View.VISIBLE);
            myHolder.guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
            myHolder.meTextView.setVisibility(View.GONE);
            // A distance string equal to the literal "null" is treated as missing, just like an
            // empty one.
            if (!TextUtils.isEmpty(communityDynamic.getDistance()) && !communityDynamic.getDistance().equals("null")) {
                myHolder.distanceTextView.setText("距您 " + communityDynamic.getDistance());
                myHolder.distanceTextView.setVisibility(View.VISIBLE);
            } else {
                myHolder.distanceTextView.setVisibility(View.GONE);
            }
        }

        // Any status other than "1", including empty or "-1", is stored back as "0". A rebind
        // during a double-tap like request therefore clears the "-1" marker.
        if (!TextUtils.isEmpty(communityDynamic.getLikeStatus()) && communityDynamic.getLikeStatus().equals("1")) {
            myHolder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
        } else {
            communityDynamic.setLikeStatus("0");
            myHolder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_dianzan));
        }
        final String type = communityDynamic.getType();
        // Only types "1" and "2" show the button that opens the long-video activity.
        if ((!TextUtils.isEmpty(type) && type.equals("1")) || (!TextUtils.isEmpty(type) && type.equals("2"))) {
            myHolder.videoTextView.setVisibility(View.VISIBLE);
        } else {
            myHolder.videoTextView.setVisibility(View.GONE);
        }
        int zanNum = 0;
        // An empty count means 0. A non-empty value must parse as an int because nothing here
        // catches NumberFormatException. A count of 0 or less shows the text placeholder instead
        // of a number.
        if (!TextUtils.isEmpty(communityDynamic.getLikeNum())) {
            zanNum = Integer.parseInt(communityDynamic.getLikeNum());
        }
        if (zanNum > 0) {
            myHolder.zanTextView.setText("" + communityDynamic.getLikeNum());
        } else {
            myHolder.zanTextView.setText("点赞");
        }
        int pinNum = 0;
        // The comment count also treats the literal string "null" as empty before parsing.
        if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum()) && !communityDynamic.getEvaluateNum().equals("null")) {
            pinNum = Integer.parseInt(communityDynamic.getEvaluateNum());
        }
        if (pinNum > 0) {
            myHolder.pinTextView.setText("" + communityDynamic.getEvaluateNum());
        } else {
            myHolder.pinTextView.setText("评论");
        }

        int userProId = 0;
        // A positive product id turns on the product panel below. An empty id counts as 0 and
        // hides the panel.
        if (!TextUtils.isEmpty(communityDynamic.getUserProductId())) {
            userProId = Integer.parseInt(communityDynamic.getUserProductId());
        }
        // The autoId stored here is what addLike later compares to decide whether this holder
        // still shows the item it was called for.
        myHolder.playVideoId = communityDynamic.getAutoId();
        myHolder.userProductID = userProId;
        if (userProId > 0) {
            //设置供应信息
            ImageUtil.intoImageView(context, communityDynamic.getProductPicture(), myHolder.gongImageView);
            myHolder.proNameTextView.setText(communityDynamic.getProductName());

            String proPrice = communityDynamic.getProductPrice();
            // Empty, "0" and "0.00" all mean no price. Price and unit are hidden and a fixed text
            // is shown instead. With price "12.5" and an empty unit name, the row shows "12.5" and
            // "/株".
            if (TextUtils.isEmpty(proPrice) || proPrice.equals("0") || proPrice.equals("0.00")) {
                myHolder.qianTextView.setVisibility(View.GONE);
                myHolder.dianTextView.setText("电议");
                myHolder.danTextView.setVisibility(View.GONE);
            } else {
                myHolder.qianTextView.setVisibility(View.VISIBLE);
                myHolder.dianTextView.setText(communityDynamic.getProductPrice());
                myHolder.danTextView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(communityDynamic.getUnitName())) {
                    myHolder.danTextView.setText("/株");
                } else {
                    myHolder.danTextView.setText("/" + communityDynamic.getUnitName());
                }
                myHolder.dianTextView.setVisibility(View.VISIBLE);
            }

            int liuNum = 0;
            // An empty browse count becomes "0" and the row is hidden. A count that fails to parse
            // is caught and also hides the row.
            String liuNumStr = communityDynamic.getProductBrowseNum();
            if (TextUtils.isEmpty(liuNumStr)) {
                liuNumStr = "0";
            }
            try {
                liuNum = Integer.parseInt(liuNumStr);
                if (liuNum > 0) {
                    // Counts above 9999 are capped in the text. For example 12000 shows as
                    // "9999+人查看" and 350 shows as "350人查看".
                    if (liuNum > 9999) {
                        myHolder.liuTextView.setText("9999+人查看");
                    } else {
                        myHolder.liuTextView.setText(liuNum + "人查看");
                    }
                    myHolder.liuTextView.setVisibility(View.VISIBLE);
                } else {
                    myHolder.liuTextView.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                myHolder.liuTextView.setVisibility(View.GONE);
            }
            myHolder.infoRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            myHolder.infoRelativeLayout.setVisibility(View.GONE);
        }
        //是否显示担保信息
        if (!TextUtils.isEmpty(communityDynamic.getIsLine()) && communityDynamic.getIsLine().equals("1")) {
            myHolder.companyTextView.setText("已担保");
            myHolder.companyTextView.setVisibility(View.VISIBLE);
        } else {
            myHolder.companyTextView.setVisibility(View.GONE);
        }

        myHolder.nameTextView.setText(communityDynamic.getRealName());
        MmtUtil.showHeadImage(context, myHolder.headTypeImageView, communityDynamic.getVip(), communityDynamic.getVipLv(), communityDynamic.getIsTrump());

        // The title is wrapped in # marks with a trailing space, for example "spring" becomes
        // "#spring# ". No title leaves the topic text empty.
        String topicTxt = "";
        if (!TextUtils.isEmpty(communityDynamic.getTitle())) {
            topicTxt = "#" + communityDynamic.getTitle() + "# ";
        }
        myHolder.topicTextView.setText(topicTxt);
        myHolder.topicTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style 3 always opens the topic page. Other styles open it only for style 0 while
                // show is false, so styles 1 and 2 never open it.
                if (videoStyle == 3) {
                    CommunityJoinTopicActivity.Companion.show(context, communityDynamic.getCommunityTypeId());
                } else {
                    if (!show && videoStyle == 0) {
                        CommunityJoinTopicActivity.Companion.show(context, communityDynamic.getCommunityTypeId());
                    }
                }
            }
        });
        String infoContent = "";
        // Line breaks are stripped so the caption is measured and shown as continuous text. Empty
        // content skips the layout listener and leaves the caption blank.
        if (!TextUtils.isEmpty(communityDynamic.getContent())) {
            infoContent = communityDynamic.getContent().replaceAll("\n", "");
            // The line count is only known after layout, so the truncation decision is deferred to
            // the next global layout pass.
            myHolder.infoTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener unregisters itself first, so it runs once for each bind that
                    // added it. Without this it would fire again after its own setText.
                    myHolder.infoTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    String infoSpannContent = communityDynamic.getContent().replaceAll("\n", "");
                    // Both conditions must hold. A 50-character caption wrapping to three lines
                    // becomes its first 30 characters, "…" and " 展开 ". A 35-character caption on
                    // three lines is left whole.
                    if (myHolder.infoTextView.getLineCount() > 2 && infoSpannContent.length() > 40) {
                        infoSpannContent = infoSpannContent.substring(0, 30) + "…" + " 展开 ";
                    }
                    SpannableString spannableString = new SpannableString(infoSpannContent);
                    if (infoSpannContent.contains(" 展开 ")) {
                        // The marker is quoted so its characters are matched literally. find()
                        // locates the first occurrence, which is the appended marker unless the
                        // 30-character prefix already contains it.
                        Pattern p = Pattern.compile(Pattern.quote(" 展开 "));
                        Matcher matcher = p.matcher(infoSpannContent);
                        if (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // Only the appended marker is clickable. It opens the read-more dialog
                            // for this item.
                            ClickableSpan clickableSpan3 = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // For style 3 this clears the adapter-wide show field before
                                    // the dialog reads it, so later topic and comment clicks on
                                    // every row see false.
                                    if (videoStyle == 3) {
                                        show = false;
                                    }
                                    CommunityVideoHintReadMoreDialog dialog = new CommunityVideoHintReadMoreDialog(context, communityDynamic, show,
                                            new CommunityVideoHintReadMoreDialog.OnClickItemListener() {
                                                @Override
                                                public void onAttention(boolean isAttion) {
                                                    // The dialog reports the new follow state. true
                                                    // repaints this row as followed and stores "0",
                                                    // false repaints it as not followed and stores "1".
                                                    // Either way setReshAttion spreads the value to
                                                    // every item by the same user.
                                                    if (isAttion) {
                                                        myHolder.guanImageView.setVisibility(View.INVISIBLE);
                                                        myHolder.meTextView.setVisibility(videoStyle == 3 ? View.GONE : View.VISIBLE);
                                                        myHolder.distanceTextView.setVisibility(View.GONE);
                                                        communityDynamic.setAttentionStatus("0");
                                                        setReshAttion(communityDynamic.getUserId(), "0");
                                                    } else {
                                                        myHolder.guanImageView.setVisibility(View.VISIBLE);
                                                        myHolder.guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
                                                        myHolder.meTextView.setVisibility(View.GONE);
                                                        if (!TextUtils.isEmpty(communityDynamic.getDistance()) && !communityDynamic.getDistance().equals("null")) {
                                                            myHolder.distanceTextView.setText("距您 " + communityDynamic.getDistance());
                                                            myHolder.distanceTextView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            myHolder.distanceTextView.setVisibility(View.GONE);
                                                        }
                                                        communityDynamic.setAttentionStatus("1");
                                                        setReshAttion(communityDynamic.getUserId(), "1");
                                                    }
                                                }
                                            });
                                    dialog.show();
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Paints the marker in a fixed blue without underline, instead
                                    // of the default link style.
                                    ds.setColor(Color.parseColor("#5686FF"));
                                    ds.setUnderlineText(false);
                                }
                            };
                            spannableString.setSpan(clickableSpan3, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // A ClickableSpan receives taps only when the TextView uses
                    // LinkMovementMethod.
                    myHolder.infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    myHolder.infoTextView.setText(spannableString);
                }
            });
        }
        // Setting the flattened text here triggers the layout that the listener above waits for.
        myHolder.infoTextView.setText(infoContent);

        if (TextUtils.isEmpty(communityDynamic.getAddressDetails())) {
            myHolder.addressTextView.setVisibility(View.GONE);
        } else {
            myHolder.addressTextView.setText(communityDynamic.getAddressDetails());
            myHolder.addressTextView.setVisibility(View.VISIBLE);
        }

        myHolder.circleImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Styles 0 and 3 open the author's page by user id. Style 2 closes the current
                // activity instead. Style 1 does nothing.
                if (videoStyle == 0 || videoStyle == 3) {
                    if (communityDynamic != null) {
                        ARouterUtil.showMineMiaoShopActivity(communityDynamic.getUserId());
                    }
                } else {
                    if (videoStyle == 2) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        // Each tap calls addLike, which toggles the like in whichever direction the stored status
        // points.
        myHolder.zanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点赞按钮
                addLike(myHolder, communityDynamic);
            }
        });

        // Only follows. addAttation has no unfollow path.
        myHolder.guanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关注按钮
                addAttation(myHolder, communityDynamic);
            }
        });

        myHolder.fenImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {//分享按钮
                // The share dialog gets the current videoStyle. Its save callback shows the row's
                // loading overlay before handing that overlay and its text view to the listener.
                final CommunityVideoShareDialog shareDialog = new CommunityVideoShareDialog(context, communityDynamic, videoStyle);
                shareDialog.setOnDialogClickListener(new CommunityVideoShareDialog.OnDialogClickListener() {
                    @Override
                    public void onSave(CommunityDynamicItemData dynamicItemData) {
                        if (mItemBtnClick != null) {
                            myHolder.loadRealativeLayout.setVisibility(View.VISIBLE);
                            mItemBtnClick.onDownloadClick(dynamicItemData, myHolder.loadRealativeLayout, myHolder.loadTextView);
                        }
                    }

                    @Override
                    public void onRemove(CommunityDynamicItemData dynamicItemData) {
                        // The dialog is dismissed before the listener's remove callback runs.
                        shareDialog.dismiss();
                        if (mItemBtnClick != null) {
                            mItemBtnClick.onRmove();
                        }
                    }
                });
                shareDialog.show();
            }
        });

        myHolder.pinImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {//评论按钮
                if (MmtUtil.isLogin(context)) {
                    // The comment page gets the inverse of show.
                    boolean isShow = !show;
                    CommunityLiveCommentActivity.show(context, communityDynamic, isShow);
                }
            }
        });

        myHolder.yuyinLinearLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {//语音聊天
                // The button is disabled while the request is prepared, and every return path
                // below enables it again, including the early failures.
                myHolder.yuyinLinearLayout.setEnabled(false);
                if (MmtUtil.isLogin(context)) {
                    // An empty user id or "0" means the author cannot be chatted with, so the chat
                    // is not started.
                    if (TextUtils.isEmpty(communityDynamic.getUserId()) || communityDynamic.getUserId().equals("0")) {
                        MessageUtil.showToast("该用户没有开通聊天功能");
                        myHolder.yuyinLinearLayout.setEnabled(true);
                        return;
                    }
                    try {
                        String userId = PreferencesManager.getInstance().getUserId();
                        // The local user id comes from preferences. Any exception from here on is
                        // caught below, and the button is still re-enabled.
                        if (!userId.equals(communityDynamic.getUserId())) {
                            if (!MmtUtil.isBindPhone()) {
                                MmtUtil.toBindPhone(context);
                                myHolder.yuyinLinearLayout.setEnabled(true);
                                return;
                            }
                            // The "unkonw" value from SystemUtil is the no-network case, so the
                            // chat is not opened offline.
                            if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                myHolder.yuyinLinearLayout.setEnabled(true);
                                return;
                            }
                            // Builds a community-type message from the post's title, first frame
                            // and autoId. The message is serialised to JSON and sent with
                            // conversation type "8".
                            SendChatMessageBean bean = new SendChatMessageBean();
                            String title = communityDynamic.getTitle();
                            if (TextUtils.isEmpty(title)) {
                                title = "";
                            }
                            bean.setParams(title);
                            String firstFram = communityDynamic.getFirstFrame();
                            if (TextUtils.isEmpty(firstFram)) {
                                firstFram = "";
                            }
                            bean.setPicture(firstFram);
                            bean.setUserProductId(communityDynamic.getAutoId());
                            bean.setMessageType("" + Constants.messageTypeCommunity);
                            String content = GsonUtil.toJSON(bean);
                            TIMUtil.toChat(communityDynamic.getUserId(), "8", content);
                        } else {
                            MessageUtil.showToast("您不能选择和自己聊天");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Also reached after a successful chat launch or a self-chat toast, so the button
                // never stays disabled.
                myHolder.yuyinLinearLayout.setEnabled(true);
            }
        });

        myHolder.chatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same eligibility test as the voice button, but here it runs before the login
                // check.
                if (TextUtils.isEmpty(communityDynamic.getUserId()) || communityDynamic.getUserId().equals("0")) {
                    MessageUtil.showToast("该用户没有开通聊天功能");
                    myHolder.chatTextView.setEnabled(true);
                    return;
                }
                try {
                    // A logged-out user returns early without a toast from this code.
                    if (MmtUtil.isLogin(context)) {
                        String userId = PreferencesManager.getInstance().getUserId();
                        if (!userId.equals(communityDynamic.getUserId())) {
                            if (!MmtUtil.isBindPhone()) {
                                MmtUtil.toBindPhone(context);
                                myHolder.chatTextView.setEnabled(true);
                                return;
                            }
                            if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                myHolder.chatTextView.setEnabled(true);
                                return;
                            }
                            // Builds a supply-type message from the product fields. Empty strings
                            // replace missing values, and the unit defaults to "株". It is sent
                            // with conversation type "1".
                            SendChatMessageBean bean = new SendChatMessageBean();
                            String productName = communityDynamic.getProductName();
                            if (TextUtils.isEmpty(productName)) {
                                productName = "";
                            }
                            bean.setProductName(productName);
                            String picture = communityDynamic.getFirstFrame();
                            if (TextUtils.isEmpty(picture)) {
                                picture = "";
                            }
                            bean.setPicture(picture);
                            bean.setPrefix("");
                            String params = communityDynamic.getProductParams();
                            if (TextUtils.isEmpty(params)) {
                                params = "";
                            }
                            bean.setParams(params);
                            bean.setBusinessId(communityDynamic.getUserProductId());
                            bean.setMessageType("" + Constants.messageTypeSupply);
                            String price = communityDynamic.getProductPrice();
                            if (TextUtils.isEmpty(price)) {
                                price = "";
                            }
                            bean.setPrice(price);
                            bean.setType("1");
                            String unit = communityDynamic.getUnitName();
                            if (TextUtils.isEmpty(unit)) {
                                unit = "株";
                            }
                            bean.setUnitName(unit);
                            String content = GsonUtil.toJSON(bean);
                            TIMUtil.toChat(communityDynamic.getUserId(), "1", content);
                        } else {
                            MessageUtil.showToast("您不能选择和自己聊天");
                        }
                    } else {
                        myHolder.chatTextView.setEnabled(true);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myHolder.chatTextView.setEnabled(true);
            }
        });

        myHolder.infoRelativeLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {//供应信息
                // Style 1 finishes the activity list and the current activity. The other styles
                // open the supply detail page by product id and log an analytics event with the
                // user and product ids, and style 2 then also closes the current activity.
                if (videoStyle == 1) {
                    ContextUtils.getAppContext().finishActivityList();
                    ((Activity) context).finish();
                } else {
                    ARouterUtil.showTradingSupplyActivity(communityDynamic.getUserProductId());
                    Map<String, Object> umParams = new HashMap<>();
                    umParams.put("userId", PreferencesManager.getInstance().getUserId());
                    umParams.put("id", communityDynamic.getUserProductId());
                    //友盟统计
                    MobclickAgent.onEventObject(context, "shortVideo_supplyProductClick", umParams);
                    if (videoStyle == 2) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        // A new detector is built on every bind. It drives single taps, double-tap likes and the
        // heart animation for this row's background.
        final GestureDetector gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap is confirmed only after the double-tap timeout. It is
                        // forwarded only when no double tap happened in the last second: a double
                        // tap at t=5000 suppresses a single tap at t=5600 but not one at t=6200.
                        if (System.currentTimeMillis() - lostTime > 1000) {
                            if (mItemBtnClick != null) {
                                mItemBtnClick.onStart();
                            }
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        //判断为双击，具体操作
                        if (communityDynamic.getLikeStatus().equals("0") && MmtUtil.isLogin(context)) {
                            // "-1" marks a request in flight, so further double taps skip the
                            // request until it finishes. addLike treats "-1" as not liked and
                            // likes, and its failure paths put "0" back.
                            communityDynamic.setLikeStatus("-1");
                            addLike(myHolder, communityDynamic);
                        }
                        lostTime = System.currentTimeMillis();
                        int x = (int) e.getX();
                        int y = (int) e.getY();
                        // A 50 dp square whose top-left corner sits at the touch point within the
                        // background layout.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(context, 50), CommonUtil.dpTopx(context, 50));
                        layoutParams.topMargin = y;
                        layoutParams.leftMargin = x;
                        setLikeImageView(myHolder, layoutParams);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }
                });

        myHolder.bgRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch listener returns the detector's result, so taps on the background are
                // consumed here.
                return gestureDetector.onTouchEvent(event);
            }
        });

        myHolder.videoTextView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no long-video id, the URL is passed instead of the id.
                if (TextUtils.isEmpty(communityDynamic.getLongVideoId())) {
                    CommonLongVideoActivity.show(context, communityDynamic.getLongVideoUrl(), communityDynamic.getRealName());
                } else {
                    CommonLongVideoActivity.show(context, communityDynamic.getLongVideoId(), communityDynamic.getRealName());
                }
            }
        });

        myHolder.dianhuaImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {//电话按钮
                if (MmtUtil.isLogin(context)) {
                    // Login is required. The call builder gets the Activity, the button view, the
                    // author's user id and fixed page-type and reason labels.
                    new CallPhoneConfig.Builder().setActivity((Activity) context).setView(myHolder.dianhuaImageView).setAnswerUserId(communityDynamic.getUserId()).setPageType("短视频").setReason("短视频").setType(0).build().callPhone();
                }
            }
        });
    }

    /**
     * Sends one like toggle for the item and applies the server's success to the item and, where
     * it still matches, to the row. Logged-out users and a null item return without a request. The
     * like button stays disabled until a callback runs.
     */
    private void addLike(final MyViewHolder myHolder, final CommunityDynamicItemData dynamicItemData) {
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        if (dynamicItemData == null) {
            return;
        }
        myHolder.zanImageView.setEnabled(false);
        Map<String, Object> parameter = new HashMap<>();
        // The request is keyed by the post's community type id and its autoId.
        parameter.put("communityTypeId", dynamicItemData.getCommunityTypeId());
        parameter.put("communityDynamicId", dynamicItemData.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityLike, parameter, new ResultBack() {
            @Override
            public void onFailure(Exception error) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                // Only the double-tap marker is rolled back. A "1" or "0" status is left as it was
                // because no local change was made before the request.
                if ("-1".equals(dynamicItemData.getLikeStatus())) {
                    dynamicItemData.setLikeStatus("0");
                }
                myHolder.zanImageView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                if ("-1".equals(dynamicItemData.getLikeStatus())) {
                    dynamicItemData.setLikeStatus("0");
                }
                myHolder.zanImageView.setEnabled(true);
            }

            @Override
            public void onResponse(String errorCode, String data) {
                // The like count is re-read from the item at response time, so counts changed by
                // other requests in the meantime are included.
                int likeCount = 0;
                if (!TextUtils.isEmpty(dynamicItemData.getLikeNum())) {
                    likeCount = Integer.parseInt(dynamicItemData.getLikeNum());
                }
                // The toggle follows the current status. "1" unlikes, and any other value,
                // including "0" and "-1", likes. The count is parsed from the stored string, and a
                // non-empty value must be numeric. The row is written only while it still shows
                // this video.
                boolean bound = TextUtils.equals(myHolder.playVideoId, dynamicItemData.getAutoId());
                if (dynamicItemData.getLikeStatus().equals("1")) {
                    dynamicItemData.setLikeStatus("0");
                    MessageUtil.showToast("取消赞成功");
                    if (bound) {
                        myHolder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_dianzan));
                    }
                    if (likeCount <= 0) {
                        if (bound) {
                            myHolder.zanTextView.setText("点赞");
                        }
                        dynamicItemData.setLikeNum("0");
                    } else {
                        likeCount = likeCount - 1;
                        dynamicItemData.setLikeNum("" + likeCount);
                        if (bound) {
                            myHolder.zanTextView.setText("" + likeCount);
                        }
                    }
                } else {
                    if (bound) {
                        myHolder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
                    }
                    MessageUtil.showToast("点赞成功");
                    dynamicItemData.setLikeStatus("1");
                    if (likeCount < 0) {
                        if (bound) {
                            myHolder.zanTextView.setText("1");
                        }
                        dynamicItemData.setLikeNum("1");
                    } else {
                        likeCount = likeCount + 1;
                        dynamicItemData.setLikeNum("" + likeCount);
                        if (bound) {
                            myHolder.zanTextView.setText("" + likeCount);
                        }
                    }
                }
                // The button is re-enabled even when the holder now shows another item, because
                // the holder's button is what addLike disabled.
                myHolder.zanImageView.setEnabled(true);
            }
        });
    }


    /**
     * Follows the item's author. Logged-out users, a null item and the user's own posts return
     * early. Success hides the follow button with an animation, stores "0" on every item by this
     * author and posts a refresh event.
     */
    private void addAttation(final MyViewHolder myHolder, final CommunityDynamicItemData dynamicItemData) {
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        if (dynamicItemData == null) {
            return;
        }
        String userId = PreferencesManager.getInstance().getUserId();
        // The local user id from preferences must not be null, because equals is called on it.
        if (userId.equals(dynamicItemData.getUserId())) {
            MessageUtil.showToast("您不能关注自己");
            return;
        }
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("followUserId", dynamicItemData.getUserId());
        // Disabled only after the checks pass, so the early returns never leave the button
        // disabled.
        myHolder.guanImageView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.followUser, parameter, new ResultBack() {
            @Override
            public void onFailure(Exception error) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                myHolder.guanImageView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                myHolder.guanImageView.setEnabled(true);
            }

            @Override
            public void onResponse(String errorCode, String data) {
                MessageUtil.showToast("关注成功");
                // The followed look is set at once. The animation then plays on the already
                // invisible button, and its end handler keeps it invisible and clears it.
                myHolder.meTextView.setVisibility(videoStyle == 3 ? View.GONE : View.VISIBLE);
                myHolder.distanceTextView.setVisibility(View.GONE);
                myHolder.guanImageView.setVisibility(View.INVISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(context, R.anim.community_rotate_follow_image);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        myHolder.guanImageView.setVisibility(View.INVISIBLE);
                        myHolder.guanImageView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                myHolder.guanImageView.startAnimation(animation);
                dynamicItemData.setAttentionStatus("0");
                myHolder.guanImageView.setEnabled(true);
                // Other screens that listen on the default EventBus for RUSH_COMMUNITY_ATTENTION
                // are told that a follow changed.
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                // Propagates the follow to every item by the same author, including items not yet
                // bound.
                setReshAttion(dynamicItemData.getUserId(), "0");
            }
        });
    }

    /**
     * Sets isAttention on every item whose user id equals userId, which must not be null. It does
     * not notify the adapter, so rows already on screen change only on rebind or through
     * MyViewHolder.reshAttentionView.
     */
    public void setReshAttion(String userId, String isAttention) {
        List<CommunityDynamicItemData> mList = getDataList();
        if (mList != null) {
            for (int x = 0; x < mList.size(); x++) {
                CommunityDynamicItemData dynamicItemData = mList.get(x);
                if (userId.equals(dynamicItemData.getUserId())) {
                    dynamicItemData.setAttentionStatus(isAttention);
                    // Writes the same object back at the same index, so the list's contents do not
                    // change beyond the status set above.
                    setRefreshAttentionData(dynamicItemData, x);
                }
            }
        }
    }

    public void setItemBtnClick(OnItemBtnClick btnClick) {
        this.mItemBtnClick = btnClick;
    }

    @Override
    public int getItemCount() {
        // list can become null through setData(null). The count then reads 0 instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own type. RecyclerView
        // then reuses a pooled holder only for a position with the same number.
        return position;
    }

    /**
     * 是否显示评论列表,true显示
     */
    public void setCommentShow(boolean show) {
        // Does not rebind. The new value takes effect in click handlers the next time they run.
        this.show = show;
    }

    /**
     * Inner, not static, so holder methods read the adapter's context, videoStyle and show
     * directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both values are set on every bind. playVideoId holds the bound item's autoId, and
         * addLike compares it to decide whether to repaint this row.
         */
        public int userProductID = 0;
        public String playVideoId = "";
        public boolean showSupply = true;

        public CommonCircleImageView circleImageView;
        public ImageView guanImageView;
        public TextView meTextView;
        public TextView distanceTextView;

        public ImageView zanImageView;
        public ImageView pinImageView;
        public ImageView fenImageView;
        public TextView zanTextView;
        public TextView pinTextView;

        public TextView nameTextView;
        public ImageView headTypeImageView;

        public ImageView dianhuaImageView;
        public TextView companyTextView;

        public TextView videoTextView, liuTextView, infoTextView, addressTextView;
        public TextView qianTextView;

        public ImageView voiceImageView;
        public TextView loadTextView;
        public TextView yuyinTextView;

        private RelativeLayout bgRelativeLayout, loadRealativeLayout, timeRelativeLayout;

        private LinearLayout infoLinearLayout;
        private ImageView mPlayIconImageView;//play按钮
        private ImageView thumb;//显示视频第一帧
        private ViewGroup mRootView;//封面尺寸计算所用的容器

        private RelativeLayout infoRelativeLayout;
        public CommonRoundImageView gongImageView;
        public TextView proNameTextView, dianTextView, danTextView;

        public ImageView yuyinImageView;
        private LinearLayout yuyinLinearLayout;

        private RelativeLayout liveRealativeLayout;

        public TextView topicTextView, chatTextView;

        /**
         * Looks up every child of the row layout once. The fields are then reused for each bind of
         * this holder.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            bgRelativeLayout = itemView.findViewById(R.id.rl_video_bg);
            thumb = itemView.findViewById(R.id.img_thumb);
            mRootView = itemView.findViewById(R.id.root_view);
            circleImageView = itemView.findViewById(R.id.my_headImgView);
            guanImageView = itemView.findViewById(R.id.iv_guanzhu);
            meTextView = itemView.findViewById(R.id.tv_me_attention);
            distanceTextView = itemView.findViewById(R.id.tv_distance);

            zanImageView = itemView.findViewById(R.id.iv_dianzan);
            pinImageView = itemView.findViewById(R.id.iv_pinlun);
            fenImageView = itemView.findViewById(R.id.iv_fenxian);
            zanTextView = itemView.findViewById(R.id.tv_dianzan);
            pinTextView = itemView.findViewById(R.id.tv_pinlun);

            nameTextView = itemView.findViewById(R.id.tv_name);
            headTypeImageView = itemView.findViewById(R.id.iv_headtype);

            dianhuaImageView = itemView.findViewById(R.id.iv_dianhua);
            companyTextView = itemView.findViewById(R.id.tv_company);

            videoTextView = itemView.findViewById(R.id.tv_video);
            liuTextView = itemView.findViewById(R.id.tv_liulan);
            infoTextView = itemView.findViewById(R.id.tv_info);
            addressTextView = itemView.findViewById(R.id.tv_address);
            qianTextView = itemView.findViewById(R.id.tv_pro_qian);

            voiceImageView = itemView.findViewById(R.id.iv_voice);
            loadTextView = itemView.findViewById(R.id.tv_load);
            yuyinTextView = itemView.findViewById(R.id.tv_time);
            loadRealativeLayout = itemView.findViewById(R.id.rl_load);

            mPlayIconImageView = itemView.findViewById(R.id.iv_play_icon);
            infoLinearLayout = itemView.findViewById(R.id.ll_video_info);
            infoRelativeLayout = itemView.findViewById(R.id.rl_info);
            gongImageView = itemView.findViewById(R.id.iv_gong);
            proNameTextView = itemView.findViewById(R.id.tv_pro_name);
            dianTextView = itemView.findViewById(R.id.tv_pro_dian);
            danTextView = itemView.findViewById(R.id.tv_pro_dan);

            yuyinImageView = itemView.findViewById(R.id.iv_yuyin);
            yuyinLinearLayout = itemView.findViewById(R.id.ll_yuyin);

            liveRealativeLayout = itemView.findViewById(R.id.rl_live_info);
            timeRelativeLayout = itemView.findViewById(R.id.rl_time);
            topicTextView = itemView.findViewById(R.id.tv_topic);
            chatTextView = itemView.findViewById(R.id.tv_chat);
        }

        /**
         * The ImageView that loadPicture fills with the first frame.
         */
        public ImageView getCoverView() {
            return thumb;
        }

        /**
         * The container whose measured height loadPicture uses for frames taller than the screen's
         * aspect.
         */
        public ViewGroup getContainerView() {
            return mRootView;
        }

        public ImageView getPlayIcon() {
            return mPlayIconImageView;
        }

        public int getUserProductID() {
            return userProductID;
        }

        public LinearLayout getInfoView() {
            return infoLinearLayout;
        }

        public RelativeLayout getBgRelativeView() {
            return bgRelativeLayout;
        }

        public String getPlayVideoId() {
            return playVideoId;
        }

        /**
         * Returns the adapter-wide show flag, not a per-row value.
         */
        public boolean getShow() {
            return show;
        }

        /**
         * Repaints only the follow area from the item's stored status, using the same rules as
         * onBindViewHolder. It lets callers update a visible row after setReshAttion without a
         * full rebind.
         */
        public void reshAttentionView(CommunityDynamicItemData dynamicItemData) {
            if (dynamicItemData.getAttentionStatus().equals("0")) {
                guanImageView.setVisibility(View.INVISIBLE);
                if (videoStyle == 3) {
                    meTextView.setVisibility(View.GONE);
                } else {
                    meTextView.setVisibility(View.VISIBLE);
                }
                distanceTextView.setVisibility(View.GONE);
            } else {
                guanImageView.setVisibility(View.VISIBLE);
                guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
                meTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dynamicItemData.getDistance()) && !dynamicItemData.getDistance().equals("null")) {
                    distanceTextView.setText("距您 " + dynamicItemData.getDistance());
                    distanceTextView.setVisibility(View.VISIBLE);
                } else {
                    distanceTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 点赞
     *
     * @param holder
     * @param layoutParams
     */
    private void setLikeImageView(final MyViewHolder holder, RelativeLayout.LayoutParams layoutParams) {
        // Adds a new heart ImageView to the row's background for each double tap and animates it
        // in place.
        final ImageView likeImageView = new ImageView(context);
        likeImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
        holder.bgRelativeLayout.addView(likeImageView, layoutParams);

        Random random = new Random();
        int n = random.nextInt(10);
        // n is 0 to 9, so the tilt is one of -25, -20 … 20 degrees in steps of 5. For example n=3
        // gives -10.
        final int num = n * 5 - 25;

        AnimationSet animationSet = new AnimationSet(true);
        // Equal start and end angles give a fixed tilt for the whole run, not a spin.
        RotateAnimation rotateAnimation = new RotateAnimation(num * 1.0f, num * 1.0f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);
        // Grows the heart to 2.5 times its size. The start offset holds this back by 1000 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setStartOffset(1000);
        scaleAnimation.setFillAfter(true);
        // Fades from opaque to transparent, also with a 1000 ms start offset. fillAfter keeps it
        // transparent once it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setStartOffset(1000);
        alphaAnimation.setFillAfter(true);

        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // AnimationSet(true) makes the three children share the set's interpolator, and the set
        // itself is given 2000 ms.
        animationSet.setDuration(2000);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                likeImageView.clearAnimation();
                likeImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        likeImageView.startAnimation(animationSet);
    }

    /**
     * Keeps the same list object and replaces its contents, so a list obtained earlier from
     * getDataList shows the new data. The argument must not be null.
     */
    public void refreshData(List<CommunityDynamicItemData> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Swaps in a fresh list object. A list obtained earlier from getDataList no longer tracks the
     * adapter after this.
     */
    public void clearBData(List<CommunityDynamicItemData> list) {
        this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Prepends the items, so existing positions shift down by list.size(). A full-set notify
     * redraws everything.
     */
    public void addUpLoadData(List<CommunityDynamicItemData> list) {
        this.list.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Replaces one element if the index is below the size, without notifying. A negative index
     * falls into the catch and is only printed.
     */
    public void setRefreshAttentionData(CommunityDynamicItemData dynamicItemData, int position) {
        try {
            if (position < list.size()) {
                list.set(position, dynamicItemData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addMoreData(List<CommunityDynamicItemData> list) {
        this.list.addAll(list);
        // The insert range starts at the old size. For example, 10 existing items plus 5 new ones
        // notify positions 10 to 14.
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    /**
     * Returns the backing list itself, not a copy. Changes made through it bypass notification.
     */
    public List<CommunityDynamicItemData> getDataList() {
        return list;
    }

    /**
     * Adopts the caller's list as backing storage without copying or notifying. The caller must
     * trigger a refresh.
     */
    public void setData(List<CommunityDynamicItemData> list) {
        this.list = list;
    }

    /**
     * pos must be a valid index, otherwise List.remove throws. The whole list is redrawn
     * afterwards.
     */
    public void removeData(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Callbacks the row hands to its host. onStart fires on a confirmed single tap, onRmove fires
     * from the share dialog's remove action, and onDownloadClick fires from its save action.
     */
    public static interface OnItemBtnClick {
        void onStart();

        void setVolume(float volume);

        void onRmove();

        void onDownloadClick(CommunityDynamicItemData dynamicItemData, RelativeLayout relativeLayout, TextView loadTextView);
    }

    /**
     * Registers an already written video file with the system media store and reports the result
     * in a toast. The name is appended to a fixed cache folder, so "a.mp4" resolves to
     * ".../cache/a.mp4".
     */
    private void saveVideo(String name) {
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AlivcQuVideo/cache/";
        // From API 30 the folder lives under the app's external Movies directory instead of the
        // shared external storage root.
        if (Build.VERSION.SDK_INT >= 30) {
            savePath = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/AlivcQuVideo/cache/";
        }
        File file = new File(savePath + name);
        // A missing file only shows the failure toast and leaves the media store untouched.
        if (file.exists()) {
            // 将视频插入到系统媒体库
            ContentResolver localContentResolver = context.getContentResolver();
            Long localLong = Long.valueOf(System.currentTimeMillis());
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("title", file.getName());
            localContentValues.put("_display_name", file.getName());
            localContentValues.put("mime_type", "video/mp4");
            localContentValues.put("datetaken", localLong);
            localContentValues.put("date_modified", localLong);
            localContentValues.put("date_added", localLong);
            localContentValues.put("_data", file.getAbsolutePath());
            localContentValues.put("_size", Long.valueOf(file.length()));
            // All three date columns get the same epoch-millisecond value, and the MIME type is
            // fixed to video/mp4 whatever the file holds.
            Uri uri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
            // The scan broadcast targets the new content URI so that gallery apps pick up the
            // entry.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            MessageUtil.showToast("保存成功");
        } else {
            MessageUtil.showToast("保存失败");
        }
    }

    /**
     * 设置视频页面样式
     *
     * @param videoStyle
     */
    public void setVideoStyle(int videoStyle) {
        // Read when rows bind and whenever their click handlers run, so a change affects rows that
        // are already visible.
        this.videoStyle = videoStyle;
    }


    /**
     * Loads the first frame into iv with the image loader, then resizes iv to fit the frame's
     * aspect ratio. A null URL leaves the view as it was.
     */
    private void loadPicture(final AliyunRecyclerViewAdapter.MyViewHolder holder, final String url, final ImageView iv) {
        if (url == null) {
            return;
        }
        ImageLoaderImpl imageLoader = new ImageLoaderImpl();
        // Loaded as a Bitmap so its width and height can be read. A black placeholder shows until
        // it arrives, and a 0.1-size thumbnail is requested first.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .asBitmap()
                .placeholder(android.R.color.black)
                .thumbnail(0.1f)
                .build();
        imageLoader.loadImage(context, url, options)
                .listener(new ImageLoaderRequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(String url, boolean isImmediate) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, boolean isImmediate) {
                        // 判断横竖屏显示
                        if (((float) resource.getWidth()) / mScreenPoint.x < ((float) resource.getHeight()) / mScreenPoint.y) {
                            // The frame is relatively taller than the screen, so it fills the
                            // container's height and the width follows. A 1080×2400 frame on a
                            // 1080×2340 screen gives 1.0 < 1.026. In a 2200 px high container it
                            // becomes 990 px wide.
                            float height = holder.getContainerView().getHeight();
                            float width = height * resource.getWidth() / resource.getHeight();
                            ViewGroup.LayoutParams params = iv.getLayoutParams();
                            params.width = (int) width;
                            params.height = (int) height;
                            iv.setLayoutParams(params);
                        } else {
                            // Otherwise the frame fills the screen width and the height follows. A
                            // 720×1280 frame on a 1080×2340 screen becomes 1080 by 1920 px.
                            float width = mScreenPoint.x;
                            ViewGroup.LayoutParams params = iv.getLayoutParams();
                            params.height = (int) (resource.getHeight() * width / resource.getWidth());
                            params.width = (int) width;
                            iv.setLayoutParams(params);
                        }
                        // Returning false lets the loader continue and draw the bitmap into iv
                        // itself.
                        return false;
                    }
                })
                .into(iv);
    }
}
