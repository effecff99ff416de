/*
 * Binds each short-video item to a full-screen page of a vertical video list. It fills the author,
 * follow, like, comment, product and caption views from a CommunityDynamicItemData, and wires taps
 * to navigation, chat, phone, share and server requests. onBindViewHolder does the per-item setup
 * and delegates likes to addLike and follows to addAttation. Both post asynchronously and, on
 * success, update the model and the holder. setReshAttion spreads a follow change to every loaded
 * item by the same user through the base adapter's setRefreshAttentionData. Two adapter-wide
 * fields, videoStyle and show, decide what several taps do. Host callbacks go through
 * OnItemBtnClick.
 */
package com.valvator.community.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.czt.mp3recorder.MP3Recorder;
import com.valvator.commonlibrary.activity.CommonLongVideoActivity;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.ChatMessageListener;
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
import com.valvator.community.view.videolist.BaseVideoListAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/*
 * @Description 社区短视频列表适配器
 */
public class CommunityLittleVideoListAdapter extends BaseVideoListAdapter<CommunityLittleVideoListAdapter.MyHolder, CommunityDynamicItemData> {

    /**
     * Adapter-wide flag, not per item. It is passed as-is to the read-more dialog and negated to
     * the comment screen, and it is returned by every holder's getShow. A read-more tap while
     * videoStyle is 3 resets it to false for all items.
     */
    private boolean show = false;
    /**
     * Time of the last double tap in milliseconds. onSingleTapConfirmed ignores taps that come
     * within 1000 ms of it, so a burst of taps around a double-tap like does not also trigger
     * onStart.
     */
    private long lostTime = 0;
    /**
     * Display width and height in pixels. Only the one-argument constructor fills it; the list
     * constructor leaves it at 0,0.
     */
    private Point mScreenPoint = new Point();
    /**
     * Host callbacks. The share dialog's save action calls this without a null check, so it must
     * be set before that action is used. The other uses check for null first.
     */
    private OnItemBtnClick mItemBtnClick;
    private long onclickTime = 0;
    private boolean isPass = true;
    /**
     * Replaces the host callback for all items, including holders that are already bound, because
     * the listeners read the field when they fire.
     */
    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        this.mItemBtnClick = itemBtnClick;
    }
    /**
     * Adapter-wide mode read when a listener fires, not when the view is bound. 0 and 3 let the
     * avatar open the author's shop. 2 makes the avatar and product card finish the activity. 1
     * makes the product card close the activity list. 3 also hides the followed label and resets
     * show before the read-more dialog.
     */
    private int videoStyle=0;

    /**
     * Builds the adapter with an initial list and leaves mScreenPoint unset.
     */
    public CommunityLittleVideoListAdapter(Context context, List<CommunityDynamicItemData> list) {
        super(context, list);
    }

    /**
     * Builds the adapter without a list and records the screen size in pixels from the context's
     * display metrics.
     */
    public CommunityLittleVideoListAdapter(Context context) {
        super(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the list attaches the page itself; the parent is
        // still used for layout params.
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_little_video_item, parent, false);
        return new MyHolder(views);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The base adapter binds first, then this method overwrites the item-specific views.
        // Because holders are reused, every visibility below is set in both branches so no state
        // leaks from the previous item.
        super.onBindViewHolder(holder, position);
        CommunityDynamicItemData itemData = list.get(position);

        // Appends an image-processing style query to the avatar URL. This assumes the stored
        // avatar URL has no query string of its own.
        ImageUtil.intoImageView(context, itemData.getAvatar() + "?x-oss-process=style/360-360c", holder.circleImageView);

        // A missing follow status becomes "1" in the model. That shows the follow button and
        // guarantees the equals calls here and in reshAttentionView never see null.
        if (TextUtils.isEmpty(itemData.getAttentionStatus())) {
            itemData.setAttentionStatus("1");
        }
        // "0" is the value addAttation stores after a successful follow. Such items hide the
        // follow button and distance and show the followed label, except in videoStyle 3.
        if (itemData.getAttentionStatus().equals("0")) { //关注状态
            holder.guanImageView.setVisibility(View.INVISIBLE);
            if(videoStyle==3){
                holder.meTextView.setVisibility(View.GONE); 
            }else{
                holder.meTextView.setVisibility(View.VISIBLE);
            }
            holder.distanceTextView.setVisibility(View.GONE);
        } else {
            holder.guanImageView.setVisibility(View.VISIBLE);
            holder.guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
            holder.meTextView.setVisibility(View.GONE);
            // The distance is shown only when it is non-empty and not the literal text "null". For
            // example, "2.3km" becomes "距您 2.3km".
            if (!TextUtils.isEmpty(itemData.getDistance()) && !itemData.getDistance().equals("null")) {
                holder.distanceTextView.setText("距您 " + itemData.getDistance());
                holder.distanceTextView.setVisibility(View.VISIBLE);
            } else {
                holder.distanceTextView.setVisibility(View.GONE);
            }

        }

        // Only "1" counts as liked. Any other value, including null, is rewritten to "0" in the
        // model, which onDoubleTap depends on because it calls equals on the status without a null
        // check.
        if (!TextUtils.isEmpty(itemData.getLikeStatus()) && itemData.getLikeStatus().equals("1")) {
            holder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
        } else {
            itemData.setLikeStatus("0");
            holder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_dianzan));
        }


        String type = itemData.getType();
        // && binds tighter than ||, so this reads as type "1" or type "2". Only those two types
        // show the long-video entry.
        if (!TextUtils.isEmpty(type) && type.equals("1") || !TextUtils.isEmpty(type) && type.equals("2")) {
            holder.videoTextView.setVisibility(View.VISIBLE);
        } else {
            holder.videoTextView.setVisibility(View.GONE);
        }


        // An empty like count counts as zero. A count of 0 or less shows the word label instead of
        // a number, so "0" displays "点赞" and "12" displays "12".
        int likeCount = 0;

        if (!TextUtils.isEmpty(itemData.getLikeNum())) {
            likeCount = Integer.parseInt(itemData.getLikeNum());
        }




        if (likeCount > 0) {
            holder.zanTextView.setText(itemData.getLikeNum() + "");
        } else {
            holder.zanTextView.setText("点赞");
        }
        int pinCount = 0;
        // The comment count also treats the literal text "null" as missing. Zero or less shows the
        // "评论" label.
        if (!TextUtils.isEmpty(itemData.getEvaluateNum()) && !itemData.getEvaluateNum().equals("null")) {
            pinCount = Integer.parseInt(itemData.getEvaluateNum());
        }
        if (pinCount > 0) {
            holder.pinTextView.setText(itemData.getEvaluateNum() + "");
        } else {
            holder.pinTextView.setText("评论");
        }

        // A product id greater than zero means a supply product is attached. It is parsed once
        // here and kept on the holder, so getUserProductID reports it without touching the model.
        int id = 0;
        if (!TextUtils.isEmpty(itemData.getUserProductId())) {
            id = Integer.parseInt(itemData.getUserProductId());
        }
        // The item's autoId is stored on the holder. addLike compares it later to detect that the
        // holder was rebound to another item while a request was pending.
        holder.playVideoId = itemData.getAutoId();
        holder.userProductID = id;
        if (id > 0) {
            // fixUrl may strip a fixed host prefix from the product picture URL before loading it.
            ImageUtil.intoImageView(context, fixUrl(itemData.getProductPicture()), holder.gongImageView);
            holder.proNameTextView.setText(itemData.getProductName());
            String price = itemData.getProductPrice();
            // An empty price, "0" or "0.00" counts as no price. The price view then shows "电议",
            // and the currency mark and unit are hidden. A price such as "12.5" with no unit
            // displays as "12.5" plus "/株".
            if (!TextUtils.isEmpty(price) && !price.equals("0") && !price.equals("0.00")) {
                holder.qianTextView.setVisibility(View.VISIBLE);
                holder.dianTextView.setText(itemData.getProductPrice());
                holder.danTextView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(itemData.getUnitName())) {
                    holder.danTextView.setText("/株");
                } else {
                    holder.danTextView.setText("/" + itemData.getUnitName());
                }
                holder.dianTextView.setVisibility(View.VISIBLE);
            } else {
                holder.qianTextView.setVisibility(View.GONE);
                holder.dianTextView.setText("电议");
                holder.danTextView.setVisibility(View.GONE);
            }


            // The browse count defaults to "0" when empty. For example, 35 shows "35人查看", 12000 is
            // capped to "9999+人查看", and 0 or a non-numeric value hides the view.
            String liulan = itemData.getProductBrowseNum();
            if (TextUtils.isEmpty(liulan)) {
                liulan = "0";
            }
            try {
                int liulanNum = Integer.parseInt(liulan);
                if (liulanNum > 0) {
                    if (liulanNum > 9999) {
                        holder.liuTextView.setText("9999+人查看");
                    } else {
                        holder.liuTextView.setText(liulanNum + "人查看");
                    }
                    holder.liuTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.liuTextView.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.liuTextView.setVisibility(View.GONE);
            }

            // The product card, and the clearing tag inside it, appear only when a product is
            // attached. Otherwise both are hidden in the else branch.
            holder.infoRelativeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.getIsClearing()) && itemData.getIsClearing().equals("1")) {
                holder.clearingTextView.setVisibility(View.VISIBLE);
            } else {
                holder.clearingTextView.setVisibility(View.GONE);
            }
        } else {
            holder.infoRelativeLayout.setVisibility(View.GONE);
            holder.clearingTextView.setVisibility(View.GONE);
        }


        //是否已担保 (IsLine 1是0否)
        if (!TextUtils.isEmpty(itemData.getIsLine()) && itemData.getIsLine().equals("1")) {
            // Only IsLine "1" shows the guarantee tag. Any other value, including null, hides it.
            holder.companyTextView.setText("已担保");
            holder.companyTextView.setVisibility(View.VISIBLE);
        } else {
            holder.companyTextView.setVisibility(View.GONE);
        }
        holder.nameTextView.setText(itemData.getRealName());
        MmtUtil.showHeadImage(context, holder.headTypeImageView, itemData.getVip(), itemData.getVipLv(), itemData.getIsTrump());

        // A non-empty title is wrapped as a topic tag. For example, "春季" becomes "#春季# ". An empty
        // title leaves the topic view blank.
        String title = "";
        if (!TextUtils.isEmpty(itemData.getTitle())) {
            title = "#" + itemData.getTitle() + "# ";
        }
        String info = "";
        holder.topicTextView.setText(title);

        // The caption loses its newlines. The plain text is set first at the end of this block.
        // After the next layout pass the listener measures it and may replace it with a truncated,
        // clickable version. A new listener is added on every bind.
        if (!TextUtils.isEmpty(itemData.getContent())) {
            info = itemData.getContent().replaceAll("\n", "");
            ViewTreeObserver vto = holder.infoTextView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener unregisters itself first, so it runs once per bind.
                    holder.infoTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The text is rebuilt from the model instead of the view, so truncation always
                    // starts from the full content.
                    String content = itemData.getContent().replaceAll("\n", "");
                    // Both conditions must hold. For a 50-character caption that wraps to 3 lines,
                    // the first 30 characters are kept and "… 展开 " is appended, 35 characters in
                    // all. A 38-character caption over 3 lines is left whole.
                    if (holder.infoTextView.getLineCount() > 2 && content.length() > 40) {
                        //超过两行时截断并追加"展开"
                        content = content.substring(0, 30);
                        content = content + "… 展开 ";
                    }
                    SpannableString spannable = new SpannableString(content);
                    //对部分文字做样式
                    String topicPath = "";
                    if (!TextUtils.isEmpty(topicPath)) {
                        Pattern p1 = Pattern.compile(Pattern.quote(topicPath));
                        Matcher matcher1 = p1.matcher(content);
                        if (matcher1.find()) {
                            int start = matcher1.start();
                            int end = matcher1.end();
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    //点击话题
                                    if(videoStyle==3){
                                        CommunityJoinTopicActivity.Companion.show(context,itemData.getCommunityTypeId());
                                    }else{
                                        if(show){

                                        }else{
                                            if(videoStyle==0){
                                                CommunityJoinTopicActivity.Companion.show(context,itemData.getCommunityTypeId());
                                            }
                                        }

                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD)); //加粗
                                    ds.setUnderlineText(false);  //去掉下划线
                                }
                            };
                            //对单独一部分字符串做超链接
                            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    // The expand marker, spaces included, is normally present only after
                    // truncation. A caption that already contains that exact text would also get
                    // the link.
                    if (content.contains(" 展开 ")) {
                        String path = " 展开 ";
                        Pattern p1 = Pattern.compile(Pattern.quote(path));
                        Matcher matcher1 = p1.matcher(content);
                        if (matcher1.find()) {
                            int start = matcher1.start();
                            int end = matcher1.end();
                            // Clicking the expand link opens the read-more dialog instead of
                            // expanding the text in place.
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // In videoStyle 3 this clears the adapter-wide show flag
                                    // before it is handed to the dialog, which affects later
                                    // comment and dialog launches for every item.
                                    if(videoStyle==3){
                                        show = false;
                                    }
                                    // The dialog reports follow changes back. Each branch updates
                                    // this holder's views, stores the new status in the model and
                                    // calls setReshAttion so other loaded items by the same user
                                    // match.
                                    new CommunityVideoHintReadMoreDialog(context, itemData, show, new CommunityVideoHintReadMoreDialog.OnClickItemListener() {
                                        @Override
                                        public void onAttention(boolean isAttention) {
                                            if (isAttention) {
                                                holder.guanImageView.setVisibility(View.INVISIBLE);
                                                holder.meTextView.setVisibility(View.VISIBLE);
                                                holder.distanceTextView.setVisibility(View.GONE);
                                                itemData.setAttentionStatus("0");
                                                setReshAttion(itemData.getUserId(), "0");
                                            } else {
                                                //取消关注
                                                holder.guanImageView.setVisibility(View.VISIBLE);
                                                holder.guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
                                                holder.meTextView.setVisibility(View.GONE);
                                                if (!TextUtils.isEmpty(itemData.getDistance()) && !itemData.getDistance().equals("null")) {
                                                    holder.distanceTextView.setText("距您 " + itemData.getDistance());
                                                    holder.distanceTextView.setVisibility(View.VISIBLE);
                                                } else {
                                                    holder.distanceTextView.setVisibility(View.GONE);
                                                }
                                                itemData.setAttentionStatus("1");
                                                setReshAttion(itemData.getUserId(), "1");
                                            }
                                        }
                                    }).show();
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // The expand link is drawn in a fixed blue with no underline.
                                    ds.setColor(Color.parseColor("#5686FF")); //设置文字颜色
                                    ds.setUnderlineText(false);  //去掉下划线
                                }
                            };
                            spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // ClickableSpan only receives taps when the TextView uses a link movement
                    // method.
                    holder.infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.infoTextView.setText(spannable);
                }

            });
        }

        // This runs before the layout listener fires, so the untruncated one-line text is shown
        // first. It is also what getLineCount measures.
        holder.infoTextView.setText(info);

        //地址
        if (TextUtils.isEmpty(itemData.getAddressDetails())) {
            // The address row is hidden when the address is empty.
            holder.addressTextView.setVisibility(View.GONE);
        } else {
            holder.addressTextView.setText(itemData.getAddressDetails());
            holder.addressTextView.setVisibility(View.VISIBLE);
        }


        //点击头像进入店铺 点击
        holder.circleImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only avatar behaviour for styles 0, 2 and 3 is defined. Style 1 does nothing
                // here.
                if (videoStyle == 0 || videoStyle == 3) {
                    if (itemData != null) {
                        //点击进入他店铺主页
                        ARouterUtil.showMineMiaoShopActivity(itemData.getUserId());
                    }
                } else if (videoStyle == 2) {
                    //短视频结束观看返回会话列表页
                    ((Activity) context).finish();
                }
            }
        });
        //点赞
        holder.zanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button tap toggles the like. Unlike a double tap, it does not set the "-1"
                // pending marker.
                addLike(holder, itemData);
            }
        });

        //关注
        holder.guanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow button only follows; unfollowing happens through the read-more
                // dialog.
                addAttation(holder, itemData);
            }
        });

        //分享
        holder.fenImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The dialog receives videoStyle and reports save and remove back through the
                // listener below.
                CommunityVideoShareDialog dialog = new CommunityVideoShareDialog(context, itemData,videoStyle);
                dialog.setOnDialogClickListener(new CommunityVideoShareDialog.OnDialogClickListener() {
                    @Override
                    public void onSave(CommunityDynamicItemData itemData) {
                        // The loading overlay is made visible before the host starts the download.
                        // The host receives the overlay and its text view so it can drive them.
                        holder.loadRealativeLayout.setVisibility(View.VISIBLE);
                        //保存
                        mItemBtnClick.onDownloadClick(itemData, holder.loadRealativeLayout, holder.loadTextView);
                    }

                    @Override
                    public void onRemove(CommunityDynamicItemData itemData) {
                        if (mItemBtnClick != null) {
                            // Removal is left entirely to the host.
                            mItemBtnClick.onRmove();
                        }
                    }
                });
                dialog.show();
            }
        });

        //评论
        holder.pinImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (MmtUtil.isLogin(context)) {
                    // The comment screen opens only for a logged-in user and receives the negation
                    // of show.
                    CommunityLiveCommentActivity.show(context, itemData, !show);
                }
            }
        });



        //语音
        holder.yuyinLinearLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The row is disabled while the chat checks run so repeated taps are ignored. The
                // unconditional setEnabled(true) at the end restores it on every path, including
                // exceptions.
                holder.yuyinLinearLayout.setEnabled(false);
                if (MmtUtil.isLogin(context)) {
                    // An empty or "0" user id means the author cannot be chatted with.
                    if (TextUtils.isEmpty(itemData.getUserId()) || itemData.getUserId().equals("0")) {
                        MessageUtil.showToast("该用户没有开通聊天功能");
                        holder.yuyinLinearLayout.setEnabled(true);
                    } else {
                        try {
                            // Chatting with oneself is refused. The comparison runs on the stored
                            // user id, so a null stored id ends in the catch below.
                            if (!PreferencesManager.getInstance().getUserId().equals(itemData.getUserId())) {
                                if (MmtUtil.isBindPhone()) {
                                    // "unkonw" is compared exactly as SystemUtil returns it when
                                    // no network is connected.
                                    if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                        holder.yuyinLinearLayout.setEnabled(true);
                                    } else {
                                        //到会话窗口
                                        SendChatMessageBean messageBean = new SendChatMessageBean();
                                        // This builds a community-card message from the title,
                                        // first frame and the item's autoId, serializes it with
                                        // Gson and opens the chat with the author. The bean
                                        // carries no product fields, unlike the consult button
                                        // below.
                                        String param = "";
                                        if (!TextUtils.isEmpty(itemData.getTitle())) {
                                            param = itemData.getTitle();
                                        }
                                        messageBean.setParams(param);
                                        String picture = "";
                                        if (!TextUtils.isEmpty(itemData.getFirstFrame())) {
                                            picture = itemData.getFirstFrame();
                                        }
                                        messageBean.setPicture(picture);
                                        messageBean.setUserProductId(itemData.getAutoId());//动态ID
                                        messageBean.setMessageType(Constants.messageTypeCommunity + "");
                                        String json = GsonUtil.toJSON(messageBean);
                                        TIMUtil.toChat(itemData.getUserId(), "8", json);
                                    }
                                } else {
                                    MmtUtil.toBindPhone(context);
                                    holder.yuyinLinearLayout.setEnabled(true);
                                }
                            } else {
                                MessageUtil.showToast("您不能选择和自己聊天");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // This runs after every branch, so the early setEnabled(true) calls above are
                // redundant but harmless.
                holder.yuyinLinearLayout.setEnabled(true);
            }
        });



        /*点击查看供应产品*/
        holder.infoRelativeLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // In style 1 the product card closes the activity list and this activity instead
                // of opening the product.
                if(videoStyle==1){
                    ContextUtils.getAppContext().finishActivityList();
                    ((Activity) context).finish();
                }else{
                    // This opens the supply page by product id and logs an analytics event with
                    // the current user id and the product id.
                    ARouterUtil.showTradingSupplyActivity(itemData.getUserProductId());
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", PreferencesManager.getInstance().getUserId());
                    map.put("id", itemData.getUserProductId());
                    MobclickAgent.onEventObject(context, "shortVideo_supplyProductClick", map);

                    //短视频结束观看返回会话列表页
                    if (videoStyle == 2) {
                        ((Activity) context).finish();
                    }
                }

            }
        });

        // A new detector is made per bind so its callbacks capture this item and holder.
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is required. The touch listener returns the detector's
                // result, and a false on ACTION_DOWN would stop later events reaching it, so
                // double taps would never be detected.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                //双击点赞
                if (itemData.getLikeStatus().equals("0")) {
                    itemData.setLikeStatus("-1");
                    addLike(holder, itemData);
                }

                // The tap time is recorded and the heart is shown even when no request is sent,
                // for example when the item is already liked.
                lostTime = System.currentTimeMillis();
                int x = (int) e.getX();
                int y = (int) e.getY();
                // A 50dp heart is placed with its top-left corner at the touch point. The
                // coordinates are relative to the background layout, which is both the touched
                // view and the heart's parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(context,50),CommonUtil.dpTopx(context,50));
                layoutParams.topMargin = y;
                layoutParams.leftMargin = x;
                setLikeImageView(holder,layoutParams);
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap 600 ms after a double tap is ignored, while one 1500 ms
                // after calls the host's onStart.
                if (System.currentTimeMillis() - lostTime > 1000) {
                    if (mItemBtnClick != null) {
                        mItemBtnClick.onStart();
                    }
                }
                return true;
            }
        });
        // All touches on the page background go to the shared detector.
        holder.bgRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        holder.videoTextView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The long video opens by id when one exists. Otherwise it falls back to the
                // long-video URL.
                if (TextUtils.isEmpty(itemData.getLongVideoId())) {
                    CommonLongVideoActivity.show(context, itemData.getLongVideoUrl(), itemData.getRealName());
                } else {
                    CommonLongVideoActivity.show(context, itemData.getLongVideoId(), itemData.getRealName());
                }
            }
        });

        //电话咨询
        holder.dianhuaImageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A phone consultation needs a logged-in user. The context must be an Activity
                // because the builder is given a cast of it.
                if(!MmtUtil.isLogin(context)) return;
                new CallPhoneConfig.Builder()
                        .setActivity((Activity) context)
                        .setView(holder.dianhuaImageView)
                        .setAnswerUserId(itemData.getUserId())
                        .setPageType("短视频")
                        .setReason("短视频")
                        .setType(0)
                        .build()
                        .callPhone();
            }
        });

        //图文咨询
        holder.chatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same checks as the voice row, but this builds a supply-product message. The
                // bean gets product name, picture, params, price and the product id as business
                // id, with unit "株" when none is set. Empty values become empty strings.
                if (TextUtils.isEmpty(itemData.getUserId()) || itemData.getUserId().equals("0")) {
                    MessageUtil.showToast("该用户没有开通聊天功能");
                    holder.chatTextView.setEnabled(true);
                } else {
                    try {

                        // When not logged in, only the button state is restored here. Unlike the
                        // voice row, the login check comes after the chat-capability check.
                        if (MmtUtil.isLogin(context)) {
                            if (!PreferencesManager.getInstance().getUserId().equals(itemData.getUserId())) {
                                if (MmtUtil.isBindPhone()) {
                                    if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                        holder.chatTextView.setEnabled(true);
                                    } else {
                                        //到会话窗口
                                        SendChatMessageBean messageBean = new SendChatMessageBean();
                                        String productName = "";
                                        if (!TextUtils.isEmpty(itemData.getProductName())) {
                                            productName = itemData.getProductName();
                                        }
                                        messageBean.setProductName(productName);
                                        String picture = "";
                                        if (!TextUtils.isEmpty(itemData.getFirstFrame())) {
                                            picture = itemData.getFirstFrame();
                                        }
                                        messageBean.setPicture(picture);
                                        messageBean.setPrefix("");
                                        String productParams = "";
                                        if (!TextUtils.isEmpty(itemData.getProductParams())) {
                                            productParams = itemData.getProductParams();
                                        }
                                        messageBean.setParams(productParams);
                                        messageBean.setBusinessId(itemData.getUserProductId());//供应Id
                                        messageBean.setMessageType(Constants.messageTypeSupply + "");
                                        String price = "";
                                        if (!TextUtils.isEmpty(itemData.getProductPrice())) {
                                            price = itemData.getProductPrice();
                                        }
                                        messageBean.setPrice(price);
                                        messageBean.setType("1");
                                        String untiName = "株";
                                        if (!TextUtils.isEmpty(itemData.getUnitName())) {
                                            untiName = itemData.getUnitName();
                                        }
                                        messageBean.setUnitName(untiName);
                                        String json = GsonUtil.toJSON(messageBean);
                                        TIMUtil.toChat(itemData.getUserId(), "8", json);
                                    }
                                } else {
                                    MmtUtil.toBindPhone(context);
                                    holder.chatTextView.setEnabled(true);
                                }
                            } else {
                                MessageUtil.showToast("您不能选择和自己聊天");
                            }
                        } else {
                            holder.chatTextView.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This runs after every branch, as in the voice row.
                holder.chatTextView.setEnabled(true);
            }
        });

    }

    //点赞
    private void addLike(MyHolder holder, CommunityDynamicItemData itemData) {
        // When not logged in, a pending "-1" from a double tap is rolled back to "0" so a later
        // double tap can try again.
        if (!MmtUtil.isLogin(context)) {
            if ("-1".equals(itemData.getLikeStatus())) {
                itemData.setLikeStatus("0");
            }
            return;
        }

        if (itemData == null) {
            return;
        }

        // The like button stays disabled until one of the three callbacks re-enables it, which
        // prevents overlapping requests for this holder.
        holder.zanImageView.setEnabled(false);

        Map<String, Object> params = new HashMap<>();
        // The request carries the item's type id and its autoId. The same call both likes and
        // unlikes, and the client chooses the direction from the current status.
        params.put("communityTypeId", itemData.getCommunityTypeId());
        params.put("communityDynamicId", itemData.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityLike, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // On failure the pending marker is rolled back. A confirmed "1" or "0" is left
                // unchanged.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                if ("-1".equals(itemData.getLikeStatus())) {
                    itemData.setLikeStatus("0");
                }
                holder.zanImageView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                if ("-1".equals(itemData.getLikeStatus())) {
                    itemData.setLikeStatus("0");
                }
                holder.zanImageView.setEnabled(true);
            }

            @Override
            public void onResponse(String code, String response) {
                // The new count is derived from the model, not the view. An empty count counts as
                // 0.
                int like = 0;
                if (!TextUtils.isEmpty(itemData.getLikeNum())) {
                    like = Integer.parseInt(itemData.getLikeNum());
                }
                // Holders are reused. If the holder now shows another item, only the model is
                // updated so the other item's views are not overwritten.
                boolean bound = TextUtils.equals(holder.playVideoId, itemData.getAutoId());
                // Only a confirmed "1" is treated as unlike. For example, "5" becomes "4", and a
                // count of 0 or less is stored as "0" with the word label shown.
                if (itemData.getLikeStatus().equals("1")) {//取消点赞
                    itemData.setLikeStatus("0");
                    MessageUtil.showToast("取消赞成功");
                    if (bound) {
                        holder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_dianzan));
                    }
                    if (like <= 0) {
                        if (bound) {
                            holder.zanTextView.setText("点赞");
                        }
                        itemData.setLikeNum("0");
                    } else {
                        like = like - 1;
                        itemData.setLikeNum(like + "");
                        if (bound) {
                            holder.zanTextView.setText(like + "");
                        }
                    }

                } else {//点赞
                    // Both "0" and the pending "-1" take the like branch. For example, "5" becomes
                    // "6", and a negative stored count is reset to "1".
                    if (bound) {
                        holder.zanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
                    }
                    MessageUtil.showToast("点赞成功");
                    itemData.setLikeStatus("1");
                    if (like < 0) {
                        if (bound) {
                            holder.zanTextView.setText("1");
                        }
                        itemData.setLikeNum("1");
                    } else {
                        like = like + 1;
                        itemData.setLikeNum(like + "");
                        if (bound) {
                            holder.zanTextView.setText(like + "");
                        }
                    }
                }
                // The button is re-enabled whether or not the holder was rebound.
                holder.zanImageView.setEnabled(true);
            }
        });
        return;
    }

    //添加关注
    private void addAttation(MyHolder holder, CommunityDynamicItemData itemData) {
        // A follow needs a logged-in user and a non-null item, and users cannot follow themselves.
        if (!MmtUtil.isLogin(context)) {
            return;
        }
        if (itemData == null) {
            return;
        }
        if (PreferencesManager.getInstance().getUserId().equals(itemData.getUserId())) {
            MessageUtil.showToast("您不能关注自己");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", itemData.getUserId());
        // The follow button is disabled before the request and re-enabled in each callback.
        holder.guanImageView.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.followUser, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                holder.guanImageView.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                holder.guanImageView.setEnabled(true);
            }

            @Override
            public void onResponse(String code, String response) {
                MessageUtil.showToast("关注成功");
                // On success the followed label is shown regardless of videoStyle. Bind and
                // reshAttentionView hide it in style 3.
                holder.meTextView.setVisibility(View.VISIBLE);
                holder.distanceTextView.setVisibility(View.GONE);
                holder.guanImageView.setVisibility(View.INVISIBLE);
                // The rotation is loaded from resources. Its end listener hides and clears the
                // button so it does not stay on the final frame.
                Animation rotation = AnimationUtils.loadAnimation(context, R.anim.community_rotate_follow_image);
                rotation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        holder.guanImageView.setVisibility(View.INVISIBLE);
                        holder.guanImageView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                holder.guanImageView.startAnimation(rotation);
                // The model is updated to followed ("0"), an attention-refresh event is posted on
                // the default EventBus, and all other loaded items by this user are updated.
                itemData.setAttentionStatus("0");
                holder.guanImageView.setEnabled(true);
                //刷新关注人数
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(baseEvent);
                setReshAttion(itemData.getUserId(), "0");
            }
        });
    }

    //刷新列表中同一用户的关注状态
    public void setReshAttion(String userId, String attentionStatus) {
        // This walks the whole data list and updates every item whose user id equals the given id.
        // For example, items 2, 5 and 9 by the same author are all updated and each index is
        // passed to setRefreshAttentionData. userId must not be null because equals is called on
        // it.
        List<CommunityDynamicItemData> data = getDataList();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                CommunityDynamicItemData data2 = data.get(i);
                if (userId.equals(data2.getUserId())) {
                    data2.setAttentionStatus(attentionStatus);
                    setRefreshAttentionData(data2, i);
                }
            }
        }
    }


    /**
     * Countdown for a voice recording. Each tick writes the elapsed time into timeTextView, and
     * when it finishes it sends the recording through sendVoice using the adapter's itemData and
     * yuyinView fields.
     */
    private class RecordCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed seconds are measured against a fixed 61000 ms total, whatever millisInFuture
            // was. 55000 ms left gives 6, shown "0:06", and 49000 ms left gives 12, shown "0:12".
            long time = (61000 - millisUntilFinished) / 1000;
            if (time < 10) {
                timeTextView.setText("0:0" + time);
            } else {
                timeTextView.setText("0:" + time);
            }
        }

        @Override
        public void onFinish() {
            sendVoice(itemData, yuyinView);
        }
    }

    /**
     * State shared by startVoice, sendVoice and the countdown. mRecorder is created by startVoice
     * and set back to null by sendVoice. This itemData field is separate from the per-bind local
     * of the same name.
     */
    private MP3Recorder mRecorder;
    private RecordCountDownTimer timer;
    private CommunityDynamicItemData itemData;
    private RelativeLayout yuyinView;
    private TextView timeTextView;

    /**
     * The heart image is added to the holder's background layout at the given position and played
     * as a 2-second animation set, then hidden when the set ends.
     */
    private void setLikeImageView(MyHolder holder, RelativeLayout.LayoutParams layoutParams) {
        ImageView txtAddOne = new ImageView(context);
        txtAddOne.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_video_undianzan));
        holder.bgRelativeLayout.addView(txtAddOne, layoutParams);

        Random random = new Random();
        // nextInt(10) yields 0 to 9, so the angle is a multiple of 5. For example, 3 gives 15
        // minus 25, which is -10 degrees.
        int degree = (random.nextInt(10) * 5) - 25;
        AnimationSet set = new AnimationSet(true);  //true表示使用一样的插值器

        // 固定在随机角度 (-25..20 度)
        RotateAnimation rotateAnimation = new RotateAnimation(degree * 1.0f, degree * 1.0f
        );
        // 动画时长
        rotateAnimation.setDuration(2000);
        rotateAnimation.setFillAfter(true);

        // The heart grows from 1x to 2.5x on both axes around its top-left corner, starting after
        // a 1000 ms offset.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 2.5f, 1.0f, 2.5f
        );
        // 放大动画
        scaleAnimation.setDuration(1000);
        // 执行 1s 后
        scaleAnimation.setStartOffset(1000);
        scaleAnimation.setFillAfter(true);

        // 消失动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setStartOffset(1000);
        alphaAnimation.setFillAfter(true);

        set.addAnimation(rotateAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        // The set's own duration is 2000 ms. FillAfter on the parts keeps the last frame until the
        // end listener hides the view.
        set.setDuration(2000);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before hiding so the view does not keep drawing its
                // transformed last frame.
                txtAddOne.clearAnimation();
                txtAddOne.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        txtAddOne.startAnimation(set);
    }
    //处理url：包含两个及以上"http"且以图片前缀开头时去掉该前缀
    private static String fixUrl(String url) {
        String http = "http";
        int start_index = 0;
        int count = 0;
        while (true) {
            start_index = url.indexOf(http, start_index);
            if (start_index == -1)
                break;
            count++;
            // Advancing past each match ends the loop and stops one match from being counted
            // twice. "httphttp" counts 2.
            start_index += http.length();
        }
        if (count >= 2) {
            if (url.startsWith("http://imgstest.example/pd/gy/")) {
                url = url.substring("http://imgstest.example/pd/gy/".length());
            }
        }

        return url;
    }

    /**
     * If the named file exists under the external cache folder, this inserts a MediaStore video
     * row with its name, MIME type, timestamps, path and size. It then broadcasts a media-scan
     * intent for the returned Uri and shows a toast. A missing file only shows the failure toast.
     */
    private void saveVideo(String url) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AlivcQuVideo/cache/";
        File file = new File(path + url);
        if (file.exists()) {
            ContentResolver localContentResolver = context.getContentResolver();
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("title", file.getName());
            localContentValues.put("_display_name", file.getName());
            localContentValues.put("mime_type", "video/mp4");
            localContentValues.put("datetaken", valueOf);
            localContentValues.put("date_modified", valueOf);
            localContentValues.put("date_added", valueOf);
            localContentValues.put("_data", file.getAbsolutePath());
            localContentValues.put("_size", Long.valueOf(file.length()));
            Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
            MessageUtil.showToast("保存成功");

        } else {
            MessageUtil.showToast("保存失败");
        }
    }

    /**
     * Starts an MP3 recording. If music is playing, it first requests transient audio focus, and
     * it asks the host to mute the video through setVolume(0).
     */
    private void startVoice() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am.isMusicActive()) {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        if (mItemBtnClick != null) {
            mItemBtnClick.setVolume(0);
        }
        // The seed comes from the current time. Each nextLong call makes a new random file name,
        // so the two branches produce different names.
        Random random = new Random(System.currentTimeMillis());
        File file = new File(Environment.getExternalStorageDirectory(), "voice"  + Math.abs(random.nextLong()) + ".mp3");

        File dir;
        // From API 30 the file moves from the external storage root to the app-specific Music
        // directory, replacing the earlier choice.
        if(Build.VERSION.SDK_INT >= 30){
            //大于等于Android 11，写入应用专属的Music目录
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                    "voice"  + Math.abs(random.nextLong()) + ".mp3");
            file = dir;
        }

        mRecorder = new MP3Recorder(file);
        if (mRecorder != null) {
            try {
                // A failed start is only printed. mRecorder stays set, so sendVoice will still try
                // to stop it.
                mRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops the recording, restores the host volume to 1.0 and hides the given view. It then sends
     * the voice file to the author, and after the voice succeeds it sends a community card for the
     * item. With no recorder it returns right after hiding the view and restoring the volume.
     */
    private void sendVoice(CommunityDynamicItemData itemData, View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (mItemBtnClick != null) {
            mItemBtnClick.setVolume(1.0f);
        }
        if (mRecorder == null) {
            return;
        }
        mRecorder.stop();
        float times = mRecorder.getTimeInterval();
        // A recording whose interval, as reported by the recorder, is under 1 is dropped with a
        // toast and not sent.
        if (times < 1) {
            MessageUtil.showToast("录音过短，请重试");
            mRecorder = null;
            return;
        }
        // The duration is truncated to int for the voice message. Callbacks use the itemData
        // parameter and the path read here, so clearing mRecorder afterwards does not affect them.
        TIMUtil.sendC2CVoiceMessage(itemData.getUserId(), mRecorder.getFilePath(), (int) mRecorder.getTimeInterval(), new ChatMessageListener() {
            @Override
            public void onSendSuccess(V2TIMMessage msg) {
                Handler handler = new Handler();
                // The card is sent only after the voice message succeeds, and then after a further
                // 1000 ms delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The card bean has the same fields as the voice-row chat entry: title,
                        // first frame, autoId and the community message type.
                        SendChatMessageBean messageBean = new SendChatMessageBean();
                        String param = "";
                        if (!TextUtils.isEmpty(itemData.getTitle())) {
                            param = itemData.getTitle();
                        }
                        messageBean.setParams(param);
                        String picture = "";
                        if (!TextUtils.isEmpty(itemData.getFirstFrame())) {
                            picture = itemData.getFirstFrame();
                        }
                        messageBean.setPicture(picture);
                        messageBean.setUserProductId(itemData.getAutoId());//动态ID
                        messageBean.setMessageType(Constants.messageTypeCommunity + "");
                        String json = GsonUtil.toJSON(messageBean);
                        TIMUtil.sendC2CCustomMessage(itemData.getUserId(), json.getBytes(), new ChatMessageListener() {
                            @Override
                            public void onSending(V2TIMMessage message) {

                            }

                            @Override
                            public void onSendSuccess(V2TIMMessage message) {
                                // Only after the card succeeds are a conversation-refresh event
                                // posted and the success toast shown. A failed card is silent.
                                BaseEvent baseEvent = new BaseEvent();
                                baseEvent.setEventType(BaseEvent.Type.RUSH_CHAT_CONVERSATION);
                                EventBus.getDefault().post(baseEvent);
                                MessageUtil.showToast("语音发送成功");
                            }

                            @Override
                            public void onSendingFail(V2TIMMessage message) {

                            }

                            @Override
                            public void onRevokeSuccess(V2TIMMessage message) {

                            }
                        });
                    }
                }, 1000);
            }

            @Override
            public void onSending(V2TIMMessage message) {

            }

            @Override
            public void onSendingFail(V2TIMMessage message) {
                // If the voice message itself fails, the user is told and no card is sent.
                MessageUtil.showToast("语音发送失败，可尝试电话沟通");
            }

            @Override
            public void onRevokeSuccess(V2TIMMessage message) {

            }

        });
        // The recorder is released immediately after the send starts, so a new recording can begin
        // while the send is still pending.
        mRecorder = null;
    }

    /**
     * Holds one page's views, looked up once when the holder is built. The getters expose the
     * cover, container, play icon, info and background views and the bound ids to the base
     * adapter. getShow and reshAttentionView read the adapter's shared fields.
     */
    public final class MyHolder extends BaseHolder {
        private ImageView thumb;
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
        public TextView videoTextView;
        public TextView liuTextView;
        public TextView infoTextView;
        public TextView addressTextView;
        public TextView qianTextView;

        public ImageView voiceImageView;
        public TextView loadTextView;
        public TextView yuyinTextView;

        /**
         * Set on every bind. Zero means no product is attached.
         */
        public int userProductID = 0;
        /**
         * The autoId of the item last bound to this holder. addLike reads it to decide whether
         * async results may touch these views.
         */
        public String playVideoId = "";

        public boolean showSupply = true;
        private ViewGroup mRootView;
        private RelativeLayout loadRealativeLayout;
        private RelativeLayout timeRelativeLayout;
        private RelativeLayout liveRealativeLayout;
        private ImageView mPlayIconImageView;
        private LinearLayout infoLinearLayout;

        private RelativeLayout infoRelativeLayout;
        private RelativeLayout bgRelativeLayout;
        public CommonRoundImageView gongImageView;
        public TextView proNameTextView;
        public TextView dianTextView;
        public TextView danTextView;

        public ImageView yuyinImageView;
        private LinearLayout yuyinLinearLayout;
        public TextView clearingTextView;
        public TextView topicTextView;
        public TextView chatTextView;

        MyHolder(View v) {
            super(v);
            // Every view is looked up from the inflated page. The ids must exist in the page
            // layout, or the field stays null.
            bgRelativeLayout = v.findViewById(R.id.rl_video_bg);
            thumb = v.findViewById(R.id.img_thumb);
            mRootView = v.findViewById(R.id.root_view);
            circleImageView = v.findViewById(R.id.my_headImgView);
            guanImageView = v.findViewById(R.id.iv_guanzhu);
            meTextView = v.findViewById(R.id.tv_me_attention);
            distanceTextView = v.findViewById(R.id.tv_distance);
            zanImageView = v.findViewById(R.id.iv_dianzan);
            pinImageView = v.findViewById(R.id.iv_pinlun);
            fenImageView = v.findViewById(R.id.iv_fenxian);
            zanTextView = v.findViewById(R.id.tv_dianzan);
            pinTextView = v.findViewById(R.id.tv_pinlun);
            nameTextView = v.findViewById(R.id.tv_name);
            headTypeImageView = v.findViewById(R.id.iv_headtype);
            dianhuaImageView = v.findViewById(R.id.iv_dianhua);
            companyTextView = v.findViewById(R.id.tv_company);
            videoTextView = v.findViewById(R.id.tv_video);
            liuTextView = v.findViewById(R.id.tv_liulan);
            infoTextView = v.findViewById(R.id.tv_info);
            addressTextView = v.findViewById(R.id.tv_address);
            qianTextView = v.findViewById(R.id.tv_pro_qian);
            voiceImageView = v.findViewById(R.id.iv_voice);
            loadTextView = v.findViewById(R.id.tv_load);
            yuyinTextView = v.findViewById(R.id.tv_time);
            loadRealativeLayout = v.findViewById(R.id.rl_load);
            mPlayIconImageView = v.findViewById(R.id.iv_play_icon);
            infoLinearLayout = v.findViewById(R.id.ll_video_info);
            infoRelativeLayout = v.findViewById(R.id.rl_info);
            gongImageView = v.findViewById(R.id.iv_gong);
            proNameTextView = v.findViewById(R.id.tv_pro_name);
            dianTextView = v.findViewById(R.id.tv_pro_dian);
            danTextView = v.findViewById(R.id.tv_pro_dan);
            yuyinImageView = v.findViewById(R.id.iv_yuyin);
            yuyinLinearLayout = v.findViewById(R.id.ll_yuyin);
            liveRealativeLayout = v.findViewById(R.id.rl_live_info);
            timeRelativeLayout = v.findViewById(R.id.rl_time);
            clearingTextView = v.findViewById(R.id.tv_clearing);
            topicTextView = v.findViewById(R.id.tv_topic);
            chatTextView = v.findViewById(R.id.tv_chat);
        }

        @Override
        public ImageView getCoverView() {
            return thumb;
        }

        @Override
        public ViewGroup getContainerView() {
            return mRootView;
        }

        @Override
        public ImageView getPlayIcon() {
            return mPlayIconImageView;
        }

        @Override
        public int getUserProductID() {
            return userProductID;
        }

        @Override
        public LinearLayout getInfoView() {
            return infoLinearLayout;
        }

        @Override
        public RelativeLayout getBgRelativeView() {
            return bgRelativeLayout;
        }

        @Override
        public String getPlayVideoId() {
            return playVideoId;
        }

        /**
         * Returns the adapter's shared flag, so every holder reports the same value.
         */
        @Override
        public boolean getShow() {
            return show;
        }

        /**
         * Reapplies the follow-related visibility with the same rules as onBindViewHolder, for use
         * when the base adapter refreshes one item's status. The status must be non-null because
         * equals is called on it.
         */
        @Override
        public void reshAttentionView(CommunityDynamicItemData itemData) {
            if (itemData.getAttentionStatus().equals("0")) { //关注状态
                guanImageView.setVisibility(View.INVISIBLE);
                if(videoStyle==3){
                    meTextView.setVisibility(View.GONE); 
                }else{
                    meTextView.setVisibility(View.VISIBLE);
                }
                distanceTextView.setVisibility(View.GONE);
            } else {
                guanImageView.setVisibility(View.VISIBLE);
                guanImageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_video_guanzhu));
                meTextView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(itemData.getDistance()) && !itemData.getDistance().equals("null")) {
                    distanceTextView.setText("距您 " + itemData.getDistance());
                    distanceTextView.setVisibility(View.VISIBLE);
                } else {
                    distanceTextView.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Callbacks to the hosting screen. onStart is called on a confirmed single tap,
     * onDownloadClick and onRmove come from the share dialog, and setVolume receives 0 when
     * recording starts and 1.0 when it ends.
     */
    public interface OnItemBtnClick {
        void onStart();

        void onDownloadClick(CommunityDynamicItemData itemData, RelativeLayout loadRealativeLayout, TextView loadTextView);

        void onRmove();

        void setVolume(float volume);
    }

    /**
     * Changes the shared flag for every item. Dialogs and screens opened afterwards read the new
     * value.
     */
    public void setCommentShow(boolean show) {
        this.show = show;
    }

    /**
     * Changes the shared mode for every item. Listeners read it when they fire, while visibility
     * choices made at bind time change only on the next bind.
     */
    public void setVideoStyle(int videoStyle){
        this.videoStyle=videoStyle;
    }
}
