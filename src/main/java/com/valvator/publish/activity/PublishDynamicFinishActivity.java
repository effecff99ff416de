/*
 * Shows the just-published video post as others will see it: it plays the local video and fills
 * the author, address, topic, shortened content and product card from the UploadLiveData passed in
 * the launch bundle. The static show method packs that object into the bundle. onCreate wires the
 * listeners first, then reads the object in initData, which also creates the video view that the
 * share and exit handlers later stop. Douyin sharing first asks the server for share info, then
 * builds an SDK share request from the local video file. The local file is deleted when the screen
 * goes away, except during a configuration change.
 */
package com.valvator.publish.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;
import com.bytedance.sdk.open.aweme.base.TitleObject;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.ShareInfoData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.dialog.CommonShareDouYinDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonLocalVideoView;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishActivityDynamicFinishBinding;
import com.valvator.publish.view.PublishDynamicFinishReadMoreDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The click handlers and onDestroy use uploadLiveData and commonLocalVideoView without null
 * checks, so they rely on initData having found the bundle extra.
 */
public class PublishDynamicFinishActivity extends BaseActivity {

    /**
     * Read from the launch bundle under the key "uploadLiveData". It supplies every displayed
     * field, the share business id and the local video path.
     */
    private UploadLiveData uploadLiveData;

    private PublishActivityDynamicFinishBinding binding;
    /**
     * Created in initView only when uploadLiveData is present. It is stopped before any share
     * leaves the screen, and again on exit.
     */
    private CommonLocalVideoView commonLocalVideoView;

    /**
     * The key used here must match the one read in initData, and UploadLiveData must be
     * Serializable to travel in the Bundle.
     */
    public static void show(Context context, UploadLiveData uploadLiveData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("uploadLiveData", uploadLiveData);
        MmtUtil.startActivity(context, PublishDynamicFinishActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_dynamic_finish);
        // Listeners are attached before the data loads; they only read uploadLiveData when
        // clicked, and initData has run by then.
        addListener();
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields null here, and then no view is filled and no video view is
            // created.
            uploadLiveData = (UploadLiveData) bundle.getSerializable("uploadLiveData");
            if (uploadLiveData != null) {
                //初始化视频播放器
                initView();
                if (!TextUtils.isEmpty(uploadLiveData.getAddressDetails())) {
                    binding.tvAddress.setText(uploadLiveData.getAddressDetails());
                    binding.tvAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddress.setVisibility(View.GONE);
                }
                //话题
                String title = "";
                if (!TextUtils.isEmpty(uploadLiveData.getTitle())) {
                    // A title such as "Spring" becomes "#Spring# " with a trailing space. An empty
                    // title leaves the topic view blank rather than hidden.
                    title = "#" + uploadLiveData.getTitle() + "# ";
                }
                binding.tvTopic.setText(title);
                //内容
                String content = "";
                if (!TextUtils.isEmpty(uploadLiveData.getContent())) {
                    // Newlines are stripped so the content lays out as one run of text. This plain
                    // text is set below, before the listener fires, so the first layout has a real
                    // line count to measure.
                    content = uploadLiveData.getContent().replaceAll("\n", "");
                    // The listener runs after layout, when getLineCount reflects the real width.
                    // It removes itself at once, because setting the spanned text triggers another
                    // layout and would otherwise call it again.
                    binding.tvInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            binding.tvInfo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            String substring = uploadLiveData.getContent().replaceAll("\n", "");
                            // Truncates only when both conditions hold: more than two rendered
                            // lines and over 40 characters. Example: 55 characters over three
                            // lines keep characters 0 to 29, then an ellipsis and the expand
                            // label, 33 characters in total.
                            if (binding.tvInfo.getLineCount() > 2 && substring.length() > 40) {
                                substring = substring.substring(0, 30) + "…" + "展开";
                            }
                            SpannableString spannableString = new SpannableString(substring);
                            if (substring.contains("展开")) {
                                //查找"展开"部分并设置点击事件
                                String pattern = "展开";
                                // Pattern.quote makes the label match literally, and find locates
                                // its first occurrence to give the span bounds.
                                Matcher matcher = Pattern.compile(Pattern.quote(pattern)).matcher(substring);
                                if (matcher.find()) {
                                    int startIndex = matcher.start();
                                    int endIndex = matcher.end();
                                    //设置ClickableSpan
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        // Opens the read-more dialog with the whole
                                        // uploadLiveData, not the truncated string.
                                        @Override
                                        public void onClick(@NonNull View view) {
                                            //点击事件
                                            new PublishDynamicFinishReadMoreDialog(PublishDynamicFinishActivity.this, uploadLiveData).show();
                                        }

                                        // Styles only the span range: a fixed blue colour, no
                                        // underline and a transparent background.
                                        @Override
                                        public void updateDrawState(@NonNull TextPaint ds) {
                                            // 更改文字颜色，去掉下划线
                                            ds.setColor(Color.parseColor("#5686FF"));
                                            ds.setUnderlineText(false);
                                            ds.bgColor = Color.TRANSPARENT;
                                        }
                                    };
                                    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            // ClickableSpan only receives taps when LinkMovementMethod is set;
                            // without it the label is inert text.
                            binding.tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvInfo.setText(spannableString);
                        }
                    });
                }
                // Runs before the layout listener fires, so the first layout measures the full
                // stripped content. Empty content clears the view, and no listener is registered.
                binding.tvInfo.setText(content);
                //姓名
                if (!TextUtils.isEmpty(uploadLiveData.getRealName())) {
                    binding.tvName.setText(uploadLiveData.getRealName());
                    binding.tvName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvName.setVisibility(View.GONE);
                }
                //头像
                ImageUtil.intoImageView(this, uploadLiveData.getAvatar() + "?x-oss-process=style/360-360c", binding.myHeadImgView);
                //商品
                if (!TextUtils.isEmpty(uploadLiveData.getUserProductId())) {
                    // A non-empty product id decides whether the product card shows. Without one,
                    // the card and tvClearing are both hidden.
                    binding.rlInfo.setVisibility(View.VISIBLE);
                    //展示商详
                    ImageUtil.intoImageView(this, uploadLiveData.getProductPicture(), binding.ivGong);
                    if (!TextUtils.isEmpty(uploadLiveData.getProductName())) {
                        binding.tvProName.setText(uploadLiveData.getProductName());
                    } else {
                        binding.tvProName.setText("");
                    }
                    // A price counts as present unless it is empty, "0" or "0.00". For example,
                    // "12.5" shows the currency view, 12.5 and a unit suffix. "0.00" shows the
                    // negotiable-price label and hides the currency and unit views.
                    if (!TextUtils.isEmpty(uploadLiveData.getProductPrice()) &&
                            !uploadLiveData.getProductPrice().equals("0") && !uploadLiveData.getProductPrice().equals("0.00")) {
                        //有价格
                        binding.tvProQian.setVisibility(View.VISIBLE);
                        binding.tvProDian.setText(uploadLiveData.getProductPrice());
                        // When the unit name is missing, a fixed default unit follows the slash.
                        if (TextUtils.isEmpty(uploadLiveData.getUnitName())) {
                            binding.tvProDan.setText("/\u682a");
                        } else {
                            binding.tvProDan.setText("/" + uploadLiveData.getUnitName());
                        }
                        binding.tvProDan.setVisibility(View.VISIBLE);
                    } else {
                        //价格为空
                        binding.tvProQian.setVisibility(View.GONE);
                        binding.tvProDian.setText("电议");
                        binding.tvProDan.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlInfo.setVisibility(View.GONE);
                    binding.tvClearing.setVisibility(View.GONE);
                }
                //是否保证金 1保证金
                if (!TextUtils.isEmpty(uploadLiveData.getIsLine())) {
                    // Only the exact string "1" shows the guarantee badge. Any other value, or an
                    // empty one, hides it.
                    if (uploadLiveData.getIsLine().equals("1")) {
                        binding.tvCompany.setText("已担保");
                        binding.tvCompany.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCompany.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvCompany.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds the local player to rlVideoBg and starts playback right away; bringToFront keeps it
     * above that container's other children. It is called once, from initData, so the player is
     * never re-created.
     */
    private void initView() {
        //初始化视频播放器
        commonLocalVideoView = new CommonLocalVideoView(this, uploadLiveData.getLocalVideoUrl());
        binding.rlVideoBg.addView(commonLocalVideoView);
        commonLocalVideoView.startVideo();
        commonLocalVideoView.bringToFront();
    }

    /**
     * The like, chat and phone buttons only show a toast saying you can't do that to yourself.
     * Every share route stops the video before handing off.
     */
    private void addListener() {
        //返回
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback and removes the local video before closing.
                stopVideoAndDeleteVideo();
                finish();
            }
        });
        //抖音分享
        binding.ivDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDouYinData();
            }
        });
        //朋友圈分享
        binding.ivCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonLocalVideoView.stopVideo();
                // The two share buttons differ only in the fourth argument: 1 here for moments, 0
                // below for friends. The 12 is the same dataType sent in getDouYinData.
                MmtShareManager.getInstance().selectShareInfo(PublishDynamicFinishActivity.this, uploadLiveData.getCommunityDynamicId(),
                        12, 1, "发布视频完成页");
            }
        });
        //微信分享
        binding.ivFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonLocalVideoView.stopVideo();
                MmtShareManager.getInstance().selectShareInfo(PublishDynamicFinishActivity.this, uploadLiveData.getCommunityDynamicId(),
                        12, 0, "发布视频完成页");
            }
        });
        //点赞
        binding.ivDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtil.showToast("不能给自己点赞");
            }
        });
        //聊天1
        binding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtil.showToast("不能给自己发消息");
            }
        });
        //聊天2
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtil.showToast("不能给自己发消息");
            }
        });
        //电话
        binding.ivDianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageUtil.showToast("不能给自己打电话");
            }
        });
        //更多
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-menu dialog offers the same three share routes and runs the same code
                // for each as the direct buttons do.
                CommonShareDouYinDialog dialog = new CommonShareDouYinDialog(PublishDynamicFinishActivity.this);
                dialog.setOnClickListener(new CommonShareDouYinDialog.ClickListenerInterface() {
                    @Override
                    public void shareCircle() {
                        //朋友圈
                        commonLocalVideoView.stopVideo();
                        MmtShareManager.getInstance().selectShareInfo(PublishDynamicFinishActivity.this, uploadLiveData.getCommunityDynamicId(),
                                12, 1, "发布视频完成页");
                    }

                    @Override
                    public void shareFriends() {
                        //微信
                        commonLocalVideoView.stopVideo();
                        MmtShareManager.getInstance().selectShareInfo(PublishDynamicFinishActivity.this, uploadLiveData.getCommunityDynamicId(),
                                12, 0, "发布视频完成页");
                    }

                    @Override
                    public void shareDouYin() {
                        //抖音
                        getDouYinData();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Requests share info for this post with shareType 3 and dataType 12. Only a response that
     * parses into ShareInfoData goes on to toShareDouYin; a parse that yields null does nothing
     * visible.
     */
    private void getDouYinData() {
        Map<String, Object> map = new HashMap<>();
        map.put("businessId", uploadLiveData.getCommunityDynamicId());
        map.put("shareType", 3);
        map.put("dataType", 12);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userShareInfo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String errorMessage) {
                ShareInfoData shareInfoData = GsonUtil.parseObject(response, ShareInfoData.class);
                if (shareInfoData != null) {
                    toShareDouYin(shareInfoData);
                }
            }
        });
    }

    /**
     * Stops playback, then checks that Douyin is installed and supports authorization, showing a
     * toast otherwise. It then builds the request from hashtags, the post content as title and the
     * local video, sends it, and stores the server callbackId in preferences.
     */
    private void toShareDouYin(ShareInfoData shareInfoData) {
        commonLocalVideoView.stopVideo();
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(PublishDynamicFinishActivity.this);
        if (douYinOpenApi.isAppInstalled()) {
            if (douYinOpenApi.isAppSupportAuthorization()) {
                Share.Request request = new Share.Request();
                request.newShare = true;
                ArrayList<String> hashTagList = new ArrayList<>();
                //话题标签
                //取subjectName，按照逗号分割，逆序 返回
                String subjectName = shareInfoData.getSubjectName();
                // With no subjectName, the tags are the post title alone, or two fixed tags when
                // there is no title either.
                if (TextUtils.isEmpty(subjectName)) {
                    if (!TextUtils.isEmpty(uploadLiveData.getTitle())) {
                        hashTagList.add(uploadLiveData.getTitle());
                    } else {
                        hashTagList.add("苗木通APP");
                        hashTagList.add("卖苗木");
                    }
                } else {
                    // Example: subjectName "a,b,c" gives the tags c, b, a, then the title if
                    // present. Arrays.asList is a fixed-size view of the split array, so reversing
                    // it in place works.
                    List<String> stringList = Arrays.asList(subjectName.split(","));
                    Collections.reverse(stringList);
                    String[] reversedSubjectNames = stringList.toArray(new String[0]);
                    for (int i = 0; i < reversedSubjectNames.length; i++) {
                        hashTagList.add(reversedSubjectNames[i]);
                    }
                    if (!TextUtils.isEmpty(uploadLiveData.getTitle())) {
                        hashTagList.add(uploadLiveData.getTitle());
                    }
                }
                request.mHashTagList = hashTagList;
                ShareParam shareParam = new ShareParam();
                TitleObject titleObject = new TitleObject();
                titleObject.title = uploadLiveData.getContent();
                shareParam.titleObject = titleObject;
                request.shareParam = shareParam;
                // Below API 24, or when the installed app lacks FileProvider share support, the
                // method returns after building part of the request, and nothing is sent.
                if ((!douYinOpenApi.isShareSupportFileProvider() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
                    return;
                }
                VideoObject videoObject = new VideoObject();
                ArrayList<String> videoFile = new ArrayList<>();
                // The path points at the same local file that the exit path deletes.
                videoFile.add(uploadLiveData.getLocalVideoUrl());
                videoObject.mVideoPaths = videoFile;
                MediaContent mediaContent = new MediaContent();
                mediaContent.mMediaObject = videoObject;
                request.mMediaContent = mediaContent;
                // The fully qualified name of the entry activity the SDK returns the share result
                // to; it lives outside this package.
                request.callerLocalEntry = "com.valvator.nurserystock.douyinapi.DouYinEntryActivity";
                //分享到视频发表页
                if (douYinOpenApi.isAppSupportShareToPublish()) {
                    request.shareToPublish = true;
                } else {
                    request.shareToPublish = false;
                }
                douYinOpenApi.share(request);
                //分享回调id保存在本地
                PreferencesManager.getInstance().setDY_SHARE_CALL_BACK_ID(shareInfoData.getCallbackId());
            } else {
                MessageUtil.showToast("请先更新抖音");
            }
        } else {
            MessageUtil.showToast("请先安装抖音");
        }
    }

    /**
     * Keeps the file during a configuration change so the recreated screen can still play it. The
     * exists check makes a second call after the file is gone skip the delete.
     */
    private void stopVideoAndDeleteVideo() {
        commonLocalVideoView.stopVideo();
        //删除本地文件
        File file = new File(uploadLiveData.getLocalVideoUrl());
        if (file.exists() && !isChangingConfigurations()) {
            file.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also reached after the back button path, where stopVideo runs again and the delete is
        // skipped because the file is gone. This covers exits other than ivBack. A configuration
        // change keeps the file for the recreated screen.
        stopVideoAndDeleteVideo();
    }
}
