/*
 * Renders one community post from a CommunityDynamicData: author avatar, name and member badge,
 * follow button, view, comment and like counts, time, address, text, a media grid or an article
 * cover, and up to three comment lines built as clickable spans. setData stores the post and cell
 * sizes, then CommunityDynamicData() fills the widgets and attaches the click listeners that read
 * the post, so setData must run before those listeners can act. Follow, unfollow and like go
 * through OkHttpManager.postAsyn, and their callbacks update both the views and the data object.
 * Follow changes are also posted on EventBus and passed to OnMenuClickListener. The isGooding flag
 * is shared by follow and unfollow and blocks a second request while one is pending.
 */
package com.valvator.commonlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.EvaluateListData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.databinding.CommonDynamicItemBinding;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.RequestEvaluate;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.IconTextSpan;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonDynamicItemView extends LinearLayout {

    /**
     * Post currently shown. It is null until setData runs, which is why the follow and unfollow
     * handlers check it before use.
     */
    private CommunityDynamicData data;
    /**
     * When true, taps on the avatar or author row do nothing, and tapping a single video opens the
     * shop video screen instead of the media viewer.
     */
    private boolean isShop;

    private CommonDynamicItemBinding binding;
    private Context context;
    /**
     * Logged-in user's id, read once in the constructor. It is compared with the post author to
     * hide the follow area and to refuse following oneself. If the user logs in after the view is
     * built, this keeps the value read at that time.
     */
    private String myUserId;

    /**
     * Set true just before a follow or unfollow request and reset in every callback of that
     * request, so repeated taps while it is pending are ignored.
     */
    private boolean isGooding = false;
    /**
     * When true, the view-count text is cleared instead of filled.
     */
    private boolean noHistory = false;

    /**
     * Size of each cell in the multi-image grid built by initFourView; the single-media layout
     * does not use it.
     */
    private int width;
    private int height;

    private String title;
    /**
     * Flag used for every span this view sets. With EXCLUSIVE_EXCLUSIVE, text inserted at a span's
     * edges is not pulled into the span.
     */
    private int spanned = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * Optional host callback. Every call site in this class checks it for null first.
     */
    private OnMenuClickListener onMenuClickListener;

    /**
     * Each constructor stores the context before initView, because initView inflates the layout
     * through context.getSystemService.
     */
    public CommonDynamicItemView(Context context) {
        super(context);
        this.myUserId = PreferencesManager.getInstance().getUserId();
        this.context = context;
        initView();
    }

    public CommonDynamicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myUserId = PreferencesManager.getInstance().getUserId();
        this.context = context;
        initView();
    }

    public CommonDynamicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.myUserId = PreferencesManager.getInstance().getUserId();
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout, and
        // binding gives typed access to its views.
        binding = DataBindingUtil.inflate(((LayoutInflater) context.getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE)), R.layout.common_dynamic_item,
                this, true);
        // These listeners read the data field at click time rather than capturing it, so they stay
        // valid across later setData calls.
        addListeners();
    }

    private void addListeners() {

        binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the detail screen for the current post with request code 1238. The cast
                // requires the view's context to be an Activity.
                ARouterUtil.showCommunityDetailActivity(((Activity) context), data.getCommunityDynamicId(),
                        1238);
            }
        });


        binding.tvToattetion.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Checks run in this order: login, bound post, self-follow, pending request.
                // isGooding is set only after all of them pass, so a rejected tap never leaves the
                // flag stuck at true.
                if (!MmtUtil.isLogin(context))
                    return;

                if (data == null)
                    return;

                // Following oneself is refused with a toast before any request is sent.
                if (data.getUserId().equals(myUserId)) {
                    MessageUtil.showToast("不能关注自己");
                    return;
                }

                if (isGooding) {
                    return;
                }
                isGooding = true;

                attetion();
            }
        });

        binding.tvHadattetion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same checks as follow except the self check. The follow area is already hidden
                // on the user's own posts in CommunityDynamicData().
                if (!MmtUtil.isLogin(context))
                    return;

                if (data == null)
                    return;

                if (isGooding) {
                    return;
                }
                isGooding = true;

                unAttetion();
            }
        });
    }

    /**
     * Binds a post. width and height size the grid cells, noHistory clears the view count, and
     * isShop changes what taps on the author and on a single video do. Calling it again with
     * another post replaces the content and the post-dependent listeners.
     */
    public void setData(final CommunityDynamicData data, int width, int height, boolean noHistory, boolean isShop) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.noHistory = noHistory;
        this.isShop = isShop;

        CommunityDynamicData();
    }

    /**
     * Fills every part of the view from data in one pass. Any count field holding non-numeric text
     * makes Integer.parseInt throw, and the rest of the binding is skipped.
     */
    private void CommunityDynamicData() {

        // An empty status, or the literal text "null", counts as 0, which hides the follow button.
        // "1" shows it.
        int status = 0;
        if (!TextUtils.isEmpty(data.getAttentionStatus()) && !data.getAttentionStatus().equals("null"))
            status = Integer.parseInt(data.getAttentionStatus());
        setAttetionStatus(status);

        // Hides the whole follow area when the post's author is the logged-in user.
        if (String.valueOf(data.getUserId()).equals(myUserId)) {
            binding.llAttetion.setVisibility(GONE);
        } else {
            binding.llAttetion.setVisibility(VISIBLE);
        }

        binding.tvNick.setText(data.getRealName());
        ImageUtil.intoImageView(context, data.getAvatar(), binding.ivAvatar);

        String status_like = data.getLikeStatus();
        // An empty like status becomes 0 (not liked). initGoodsView also writes the status back
        // into data.
        initGoodsView(Integer.parseInt(TextUtils.isEmpty(status_like) ? "0" : status_like));

        String str_history = data.getBrowseNum();
        // Counts of 10000 or more are shown in units of W with one truncated decimal. For example,
        // 123456 gives w=12, qw=3456 and l=3, so "12.3W次浏览". 120500 gives l=0, so "12W次浏览".
        // Smaller counts show the raw string.
        if (!TextUtils.isEmpty(str_history) && !noHistory) {

            int history_i = Integer.parseInt(str_history);
            if (history_i >= 10000) {
                int w = history_i / 10000;
                int qw = history_i % 10000;
                int l = qw / 1000;

                if (l > 0) {
                    binding.tvHistory.setText(w + "." + l + "W次浏览");
                } else {
                    binding.tvHistory.setText(w + "W次浏览");
                }
            } else {
                binding.tvHistory.setText(str_history + "次浏览");
            }

        } else
            binding.tvHistory.setText("");

        //评论
        int num_comment = 0;
        // An empty comment count is treated as 0, and a count of 0 shows the label text instead of
        // a number.
        if (TextUtils.isEmpty(data.getEvaluateNum())) {
            num_comment = 0;
        } else
            num_comment = Integer.parseInt(data.getEvaluateNum());
        String tvComment = "" + num_comment;
        if (num_comment == 0)
            tvComment = "评论";

        binding.tvCommentnum.setText(tvComment);

        // createTime must match "yyyy-MM-dd HH:mm:ss". If parsing or formatting throws, the
        // exception is ignored and tvTime is left as it was.
        try {
            SimpleDateFormat timeformatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = timeformatter.parse(data.getCreateTime());
            String formatTime = TimeUtil.getCommunityTimeFormatText(date, data.getCreateTime());
            binding.tvTime.setText(formatTime);
        } catch (Exception e) {

        }

        MmtUtil.showHeadImage(getContext(), binding.ivMember, data.getVip(), data.getVipLv());
        String qiyeshingming = String.valueOf(data.getIsRealName());
        String dongjie = String.valueOf(data.getVerifyCorp());
        // A new badge view is created on each bind, and removeAllViews runs before it is added, so
        // rebinding does not stack badges.
        CommonMemberGradeView view = new CommonMemberGradeView(getContext());
        view.setQiYeShingMing(qiyeshingming, dongjie);
        binding.llMemberGrade.removeAllViews();
        binding.llMemberGrade.addView(view);

        binding.tvAddress.setText(data.getAddressDetails());

        //评论列表
        initCommentView(data.getEvaluateList());
        // Only an exactly empty string hides the text. Whitespace-only content stays visible.
        if (data.getContent().equals("")) {
            binding.tvContent.setVisibility(GONE);
        } else {
            binding.tvContent.setVisibility(VISIBLE);
        }

        String content = data.getContent().trim();
        if (content.startsWith("　")) {
            content = content.substring(1, content.length()).trim();
        }

        if (content.endsWith("　")) {
            content = content.substring(0, content.length() - 1).trim();
        }

        // An empty label means a normal post with a media grid and full text. Any label means an
        // article with one cover image and a two-line preview.
        if (TextUtils.isEmpty(data.getLabel())) {
            //动态
            ArrayList<String> url = new ArrayList<>();
            // This branch calls size() without a null check, so unlabelled posts must carry a
            // media list.
            List<MapPicMoveData> mapPicMove = data.getMapPicMove();

            if (mapPicMove.size() > 0) {

                for (int i = 0; i < mapPicMove.size(); i++) {
                    MapPicMoveData b = mapPicMove.get(i);
                    String fileUrl = b.getFiles();
                    // Type 0 entries are images. initSingleView treats type 1 as video.
                    if (b.getType() == 0)
                        url.add(fileUrl);
                }
            }

            // The cast requires getMapPicMove to return an ArrayList at runtime; otherwise it
            // throws ClassCastException.
            initImgaeView((ArrayList<MapPicMoveData>) mapPicMove);
            binding.linearlayout.setVisibility(VISIBLE);
            binding.ivArticleBackimg.setVisibility(GONE);
            // Lifts the two-line limit that an earlier article bind may have left on this view.
            binding.tvContent.setMaxLines(Integer.MAX_VALUE);
            binding.tvContent.setText(content); //内容

        } else {//文章

            binding.ivArticleBackimg.setVisibility(VISIBLE);

            // Without media, the article shows no cover.
            if (data.getMapPicMove() == null || data.getMapPicMove().size() == 0) {
                binding.ivArticleBackimg.setVisibility(GONE);
            } else {

                String articleImgUrl = null;
                ArrayList<String> imgsList = new ArrayList<>();
                // Only the first entry's URL is used; the loop stops after one pass.
                for (MapPicMoveData b : data.getMapPicMove()) {
                    articleImgUrl = b.getFiles();
                    break;
                }

                ImageUtil.intoImageView(context, articleImgUrl, binding.ivArticleBackimg);

                //图片添加水印url
                if (articleImgUrl.contains("?")) {
                    // Drops any existing query string before new parameters are appended. For
                    // example, "a.jpg?x=1" becomes "a.jpg".
                    articleImgUrl = articleImgUrl.substring(0, articleImgUrl.indexOf("?"));
                }
                // Appends a fixed set of image-processing query parameters to the bare URL.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(articleImgUrl);
                stringBuilder.append("?x-oss-process=image/resize,m_mfit,w_800,h_1000,limit_0/rotate,0/auto-orient,1/quality,q_90/watermark,image_c2gvTE9HT1MgLnBuZz94LW9zcy1wcm9jZXNzPWltYWdlL3Jlc2l6ZSxwXzEwMC9icmlnaHQsMC9jb250cmFzdCww,t_100,g_se,y_10,x_10\n");
                imgsList.add(stringBuilder.toString());

            }
            binding.linearlayout.setVisibility(GONE);
            // Article previews are limited to two lines.
            binding.tvContent.setMaxLines(2);
            //内容
            content = " 文章  " + content;
            SpannableStringBuilder style = new SpannableStringBuilder(content);
            // The prefix is at the start, so index is 0, and the span covers index to index+4: the
            // space, the two tag characters and one space. For "Hi", the text is " 文章  Hi", the
            // span covers 0 to 4, and one space plus "Hi" remain as plain text.
            int index = content.indexOf(" 文章 ");
            style.setSpan(new IconTextSpan(context, R.color.common_dynamic_article_color, "文章"), index, index + 4,
                    spanned);
            binding.tvContent.setText(style);
        }

        //点赞
        binding.llGoodNum.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // A tap needs only a login. setGood decides between liking and unliking when the
                // response arrives.
                if (!MmtUtil.isLogin(context))
                    return;

                setGood();
            }
        });

        binding.llParent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author row and the avatar both tell the host which user was tapped, then
                // open that user's page, but only when not in shop mode.
                if (!isShop) {
                    if (onMenuClickListener != null && data != null) {
                        onMenuClickListener.onUserClicked(data.getUserId());
                    }
                    ARouterUtil.showMineMiaoShopActivity(data.getUserId());
                }
            }
        });

        //评论
        binding.llCommentNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MmtUtil.isLogin(context)) {
                    return;
                }

                // Commenting also requires a bound phone number; otherwise the user is sent to
                // bind one.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context);
                    return;
                }

                // Builds the reply target for the post itself. The detail screen is opened with
                // the extra flag true, and only then is the host given the request.
                RequestEvaluate evaluate = new RequestEvaluate();
                evaluate.setCommunityDynamicID(data.getCommunityDynamicId());
                evaluate.setReplyUserID(data.getUserId());
                evaluate.setCommunityTypeID(data.getCommunityTypeId());

                ARouterUtil.showCommunityDetailActivity(((Activity) context), data.getCommunityDynamicId(), true,
                        1238);
                if (onMenuClickListener != null) onMenuClickListener.onCommentIconClicked(evaluate);

            }
        });

        binding.ivAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShop) {
                    if (onMenuClickListener != null && data != null) {
                        onMenuClickListener.onUserClicked(data.getUserId());
                    }
                    ARouterUtil.showMineMiaoShopActivity(data.getUserId());
                }
            }
        });

        binding.llComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the same flag true that the comment-count button
                // uses.
                ARouterUtil.showCommunityDetailActivity(((Activity) context),
                        data.getCommunityDynamicId(), true,
                        1238);
            }
        });

        binding.tvCommentAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen without the extra flag.
                ARouterUtil.showCommunityDetailActivity(((Activity) context), data.getCommunityDynamicId(),
                        1238);
            }
        });
    }

    //0不显示关注，1显示关注
    public void setAttetionStatus(int attetionStatus) {
        // 0 hides the follow button and 1 shows it. Any other value leaves its visibility
        // unchanged.
        if (attetionStatus == 0) { //不显示关注
            binding.tvToattetion.setVisibility(GONE);
        } else if (attetionStatus == 1) { //显示关注
            binding.tvToattetion.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the like count and highlight for like_status, then stores the status in data so the
     * next setGood response reads the current state.
     */
    private void initGoodsView(int like_status) {

        int goodsnum;

        if (TextUtils.isEmpty(data.getLikeNum())) {
            goodsnum = 0;
        } else
            goodsnum = Integer.parseInt(data.getLikeNum());

        String goodsNum = "" + goodsnum;

        // A zero or negative count shows the label instead. For example, likeNum "-1" shows the
        // label.
        if (goodsnum < 0 || goodsnum == 0)
            goodsNum = "点赞";

        binding.tvGoodnum.setText(goodsNum);

        // Status 1 gets the selected color and filled icon. Any other value, including 2 from
        // updateGoodView, gets the default look.
        if (like_status == 1) {
            binding.tvGoodnum.setTextColor(context.getResources().getColor(R.color.common_select_text_color));
            ImageUtil.intoImageView(context, R.mipmap.img_had_good, binding.ivGood);
        } else {
            binding.tvGoodnum.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            ImageUtil.intoImageView(context, R.mipmap.img_good, binding.ivGood);
        }
        data.setLikeStatus("" + like_status);
    }

    /**
     * Builds up to three comments into one SpannableStringBuilder shown in tvComment. An empty or
     * null list hides both the comment text and its container.
     */
    private void initCommentView(List<EvaluateListData> commentData) {

        if (commentData == null || commentData.size() == 0) {
            binding.tvComment.setVisibility(GONE);
            binding.llComment.setVisibility(GONE);
            return;
        }

        // A link to all comments is shown only when there are more than three comments.
        if (commentData.size() > 3) {
            binding.tvCommentAll.setVisibility(VISIBLE);
            binding.tvCommentAll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuClickListener != null)
                        onMenuClickListener.onCommentClick(data.getCommunityDynamicId());
                }
            });
        } else {
            binding.tvCommentAll.setVisibility(GONE);
        }

        binding.tvComment.setVisibility(VISIBLE);
        binding.llComment.setVisibility(VISIBLE);

        SpannableStringBuilder style = new SpannableStringBuilder();
        int index = 0;
        TextClickableSpan clickableSpan;
        TextClickableSpan clickableSpan2;

        int len = commentData.size();

        if (len > 3) {
            len = 3;
        }

        for (int i = 0; i < commentData.size(); i++) {

            if (i == 3)
                break;

            EvaluateListData e = commentData.get(i);

            // A parent of "0" marks a top-level comment, shown as "name : content". Other comments
            // are replies, shown as "name回复reply : content".
            if (e.getParent().equals("0")) {
                String text = e.getRealName() + " : " + e.getContent().trim();

                if (i == len - 1) {
                    style.append(text);
                } else {
                    style.append(text + "\n");
                }

                // A type 0 span over the author name colors it and opens that user's page when
                // tapped.
                clickableSpan = new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(),
                        "" + e.getRealName(), "" + e.getUserId(), 0);
                style.setSpan(clickableSpan, index, index + e.getRealName().length(), spanned);
                // A whole-line span is type 1 when the comment is the logged-in user's and type 2
                // otherwise. Both send a tap to onCommentClick.
                if (PreferencesManager.getInstance().getUserId().equals("" + e.getUserId()))
                    style.setSpan(new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(),
                                    "" + e.getRealName(), "" + e.getUserId(), 1),
                            index, index + text.length(), spanned);
                else
                    style.setSpan(new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(),
                                    "" + e.getRealName(), "" + e.getUserId(), 2),
                            index, index + text.length(), spanned);
                // Moves index to the end of the text so far, including any newline, so the next
                // comment's spans start there. For example, after "Ann : hi\n", index becomes 9.
                index = style.length();

            } else {

                String nickName = e.getRealName();
                String replyNick = e.getReplyRealName();
                String text = e.getRealName() + "回复" + e.getReplyRealName() + " : " + e.getContent().trim();

                if (i == len - 1) {
                    style.append(text);
                } else {
                    style.append(text + "\n");
                }

                clickableSpan = new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(), nickName,
                        "" + e.getUserId(), 0);
                style.setSpan(clickableSpan, index, index + nickName.length(), spanned);

                clickableSpan2 = new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(), replyNick
                        , "" + e.getReplyUserId(), 0);
                // The reply name starts after the author name plus the two characters of "回复".
                // With index 0 and "Bo回复Cy : ok", the author span is 0 to 2 and the reply span is
                // 4 to 6.
                style.setSpan(clickableSpan2, index + nickName.length() + 2,
                        index + nickName.length() + 2 + replyNick.length(),
                        spanned);
                if (PreferencesManager.getInstance().getUserId().equals("" + e.getUserId()))
                    style.setSpan(new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(),
                                    "" + e.getRealName(), "" + e.getUserId(), 1), index,
                            index + text.length(),
                            spanned);
                else
                    style.setSpan(new TextClickableSpan("" + e.getCommunityDynamicId(), "" + e.getAutoId(),
                                    "" + e.getRealName(), "" + e.getUserId(), 2),
                            index, index + text.length(), spanned);
                index = style.length();
            }
        }

        binding.tvComment.setText(style);
        // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it, the text is
        // not clickable.
        binding.tvComment.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One item uses the single-media layout, and every other count uses the grid. An empty list
     * gives zero grid rows, which just clears the container.
     */
    public void initImgaeView(ArrayList<MapPicMoveData> images) {

        if (images.size() == 1) {
            initSingleView(images.get(0));
        } else {
            initFourView(images);
        }
    }

    /**
     * 填充数据
     */
    private void initSingleView(final MapPicMoveData imgView) {
        // Removes what an earlier bind added, because this view may be reused.
        binding.linearlayout.removeAllViews();
        final View view = LayoutInflater.from(context).inflate(R.layout.common_dynamic_item_imgvideo, null);

        ImageView iv = view.findViewById(R.id.iv_img);
        final LinearLayout llVideo = view.findViewById(R.id.ll_video);
        // The video overlay is visible by default and is hidden later if the item is an image.
        llVideo.setVisibility(VISIBLE);

        if (imgView.getType() == 1) { //视频

            // For videos, the displayed picture comes from FileUtil.getPicStrSingle rather than
            // from the file URL itself.
            String imgStr = FileUtil.getPicStrSingle(imgView.getFiles());

            // A snapshot URL with this exact parameter is shown at one third of the bitmap size,
            // using integer division. An 800x600 bitmap gives 266x200. Other covers are shown at
            // 1.5 times, so 400x300 gives 600x450.
            if (imgStr.contains("?&x-oss-process=video/snapshot,t_500,w_800,h_600,m_fast")) {
                final String finalImgStr = imgStr;
                ImageUtil.intoImageViewBitmapListener(context, finalImgStr, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 3, height / 3);
                        view.setPadding(0, 20, 0, 0);
                        iv.setLayoutParams(params);
                        llVideo.setLayoutParams(params);

                        iv.setTag(finalImgStr);
                        llVideo.setVisibility(VISIBLE);
                        if (iv.getTag() != null && finalImgStr == iv.getTag()) {
                            iv.setImageBitmap(bitmap);
                        }
                    }
                });
            } else {
                final String finalImgStr1 = imgStr;
                ImageUtil.intoImageViewBitmapListener(context, finalImgStr1, new ImageUtil.LoadImgBitmapListener() {
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        // The overlay gets the same size as the picture so it covers it exactly.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width * 3 / 2, height * 3 / 2);
                        view.setPadding(0, 20, 0, 0);
                        iv.setLayoutParams(params);
                        iv.setTag(bitmap);
                        llVideo.setLayoutParams(params);

                        iv.setImageBitmap(bitmap);
                    }
                });
            }

            // The viewer receives a one-item list and opens at position 0.
            final ArrayList<MapPicMoveData> listImg = new ArrayList<>();
            listImg.add(imgView);

            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In shop mode, a video tap opens the shop video screen for this post's author
                    // and id.
                    if (isShop) {
                        ARouterUtil.showCommunityVideoShopActivity(data.getUserId(), data.getCommunityDynamicId());
                    } else
                        CommonVideoAndImgActivity.show(context, listImg, 0);
                }
            });
            binding.linearlayout.addView(view);
        } else {
            final ArrayList<MapPicMoveData> files = new ArrayList<>();
            files.add(imgView);
            llVideo.setVisibility(GONE);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonVideoAndImgActivity.show(context, files, 0);
                }
            });
            // Images get a fixed style parameter appended directly to the stored URL.
            final String url = imgView.getFiles() + "?x-oss-process=style/singlePicture";
            ImageUtil.intoImageViewBitmapListener(context, url, new ImageUtil.LoadImgBitmapListener() {
                @Override
                public void onComplete(Bitmap bitmap) {

                    // Scales the bitmap by 1.5 and caps the height at 800 with center crop. For
                    // 400x700, the size becomes 600x1050, then the height is capped to 800 and the
                    // width stays 600.
                    int width = bitmap.getWidth() * 3 / 2;
                    int height = bitmap.getHeight() * 3 / 2;

                    if (height > 800) {
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        height = 800;
                    }

                    view.setPadding(0, 15, 0, 0);

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
                    iv.setLayoutParams(params);
                    iv.setImageBitmap(bitmap);
                }
            });
            binding.linearlayout.addView(view);
        }
    }

    /**
     * 多图情况，动态添加
     *
     * @param images
     */
    private void initFourView(final ArrayList<MapPicMoveData> images) {
        binding.linearlayout.removeAllViews();

        int rowNum = 0;
        int columNum = 0;
        // Exactly four images use two columns (a 2x2 grid); every other count uses three.
        if (images.size() == 4) {
            columNum = 2;
        } else {
            columNum = 3;
        }

        // The row count is the image count divided by the columns, rounded up. Five images give 1
        // remainder 2, so 2 rows. Nine images give 3 rows.
        if (images.size() % columNum == 0) {
            rowNum = images.size() / columNum;
        } else {
            rowNum = images.size() / columNum + 1;
        }

        for (int j = 0; j < rowNum; j++) {

            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            // Row j holds items j*columNum up to the next row's start. Indexes past the list end
            // are skipped, so the last row may be short.
            for (int i = j * columNum; i < (j + 1) * columNum; i++) {
                if (i < images.size()) {
                    CommonDynamicImgVideoView imageVideoView = new CommonDynamicImgVideoView(context, images.get(i));
                    // Right and top padding make the gaps between cells.
                    imageVideoView.setPadding(0, 18, 18, 0);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    imageVideoView.setLayoutParams(params);
                    linearLayout.addView(imageVideoView);

                    // A per-iteration copy lets each cell's listener open the viewer at its own
                    // index over the full list.
                    int finalI = i;
                    imageVideoView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonVideoAndImgActivity.show(context, images, finalI);
                        }
                    });
                }
            }

            binding.linearlayout.addView(linearLayout);
        }
    }

    /**
     * Sends the follow request for the post's author. On success, the follow button is hidden,
     * status "0" is stored, an attention event is broadcast, and the host is told with status 0.
     */
    private void attetion() {

        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", data.getUserId());

        String finalUrl = SuffixUtil.followUser;

        OkHttpManager.getInstance().postAsyn(finalUrl, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                isGooding = false;
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                isGooding = false;
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                isGooding = false;
                MessageUtil.showToast("关注成功");

                binding.tvToattetion.setVisibility(GONE);
                // "0" matches setAttetionStatus(0), so a later rebind of this data keeps the
                // button hidden.
                data.setAttentionStatus("0");

                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                if (onMenuClickListener != null) onMenuClickListener.onAttationChange(data.getUserId(), 0);

                // 0关注，1取消关注
            }
        });
    }

    /**
     * Reverse of attetion. On success, the follow button is shown, the followed label is hidden,
     * status "1" is stored, and the host is told with status 1.
     */
    private void unAttetion() {

        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", String.valueOf(data.getUserId()));

        String finalUrl = SuffixUtil.cancelFollow;

        OkHttpManager.getInstance().postAsyn(finalUrl, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                isGooding = false;
                MessageUtil.showToast("取消关注失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                isGooding = false;
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {
                isGooding = false;
                MessageUtil.showToast("取消关注成功");

                binding.tvToattetion.setVisibility(VISIBLE);
                binding.tvHadattetion.setVisibility(GONE);
                data.setAttentionStatus("1");

                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
                if (onMenuClickListener != null) onMenuClickListener.onAttationChange(data.getUserId() + "", 1);
                // 0关注，1取消关注
            }
        });
    }

    /**
     * Overrides the follow-area visibility chosen during binding. The next setData call resets it,
     * so call this after setData.
     */
    public void setAttetionVisible(boolean canClick) {
        if (canClick)
            binding.llAttetion.setVisibility(VISIBLE);
        else
            binding.llAttetion.setVisibility(GONE);
    }

    /**
     * Shows or hides the comment and like row.
     */
    public void showCommentAndgGood(boolean show) {
        if (show)
            binding.llCommentGood.setVisibility(VISIBLE);
        else
            binding.llCommentGood.setVisibility(GONE);
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    /**
     * Host callbacks. This class calls onCommentClick, onCommentIconClicked, onUserClicked and
     * onAttationChange.
     */
    public interface OnMenuClickListener {

        void onCommentClick(String communityDynamicID);

        void onCommentIconClicked(RequestEvaluate e);

        void onGoodIconClicked(String communityTypeID, String communityDynamicID);

        void onCancelGoodClicked(String communityDynamicID, String autoID);

        void onCommentDeleteCilcked(String communityDynamicID, String autoID);

        void onComment(RequestEvaluate e);

        void onReply(RequestEvaluate e);

        void onDeleted(String communityDynamicID);

        void onUserClicked(String userId);

        void onImageListClicked(int position, ArrayList<String> imageUrls);

        /**
         * status is 0 after a follow and 1 after an unfollow, matching the attention values stored
         * in data.
         */
        void onAttationChange(String id, int status);

    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null before the first setData.
     */
    public CommunityDynamicData getCommunityDynamicData() {
        return data == null ? null : data;
    }

    /**
     * Status 1 adds one like. Any other status removes one only if the count is positive. For
     * example, "5" with status 2 gives "4", and "0" stays "0".
     */
    private void updateGoodView(int goodStatus) {
        int i = 0;
        String num = data.getLikeNum();

        if (!TextUtils.isEmpty(num)) {
            i = Integer.parseInt(num);
        }

        if (goodStatus == 1) {
            data.setLikeNum("" + (i + 1));
        } else {
            if (i > 0)
                data.setLikeNum("" + (i - 1));
        }
        data.setLikeStatus("" + goodStatus);
        initGoodsView(goodStatus);
    }

    /**
     * The same request serves both like and unlike. The direction is chosen from likeStatus when
     * the response arrives, and initGoodsView has set that status during binding.
     */
    private void setGood() {

        Map<String, Object> params = new HashMap<>();
        params.put("communityTypeId", data.getCommunityTypeId());
        params.put("communityDynamicId", data.getCommunityDynamicId());

        String finalUrl = SuffixUtil.communityLike;

        OkHttpManager.getInstance().postAsyn(finalUrl, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String json, String msg) {

                // A current status of "1" becomes 2 (unliked). Anything else becomes 1 (liked).
                if (data.getLikeStatus().equals("1")) {
                    updateGoodView(2);
                    MessageUtil.showToast("取消点赞");
                } else {
                    updateGoodView(1);
                    MessageUtil.showToast("点赞成功");
                }
            }
        });
    }

    /**
     * Span for comment text. Type 0 marks a user name, type 1 a line written by the logged-in
     * user, and type 2 a line by someone else.
     */
    private class TextClickableSpan extends ClickableSpan {
        private String communityDynamicID, communityEvaluateID;
        private String userId, rnick, cid;
        private int type;//0点击进入用户，其它打开评论

        public TextClickableSpan(String communityDynamicID, String communityEvaluateID, String rnick,
                                 String userId, int type) {
            this.type = type;
            this.communityDynamicID = communityDynamicID;
            this.communityEvaluateID = communityEvaluateID;
            this.rnick = rnick;
            // Type 1 stores the id in cid and leaves userId null. Only type 0 reads userId when
            // tapped.
            switch (type) {
                case 0:
                    this.userId = userId;
                    break;
                case 1:
                    this.cid = userId;
                    break;
                case 2:
                    this.userId = userId;
                    break;
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Because super is not called, type 1 and 2 spans keep the text's normal look. Only
            // name spans get the link color, and they have no underline.
            if (type == 0) {
                ds.setColor(getResources().getColor(R.color.common_textclickablespan_color));
                ds.setUnderlineText(false);
            }
        }

        @Override
        public void onClick(final View widget) {

            // Flashes a gray highlight on the tapped text, and a Handler on the current thread
            // clears it after 500 ms.
            if (widget instanceof TextView) {
                ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.darker_gray));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color
                                .transparent));
                    }
                }, 500);
            }
            // Name spans open the user's page. Line spans report the bound post's id, not this
            // comment's stored ids.
            if (type == 0) {

                if (onMenuClickListener != null)
                    onMenuClickListener.onUserClicked(userId);

                ARouterUtil.showMineMiaoShopActivity(userId);

            } else {

                if (onMenuClickListener != null) onMenuClickListener.onCommentClick(data.getCommunityDynamicId());
            }
        }
    }

    /**
     * Replacement span as wide as the text it replaces. Its draw fills a background rectangle from
     * the font's top to bottom.
     */
    public class BorderSpan extends ReplacementSpan {

        private int mBackgroundColor;
        private int mWidth;

        public BorderSpan(int BackgroundColor) {
            mBackgroundColor = BackgroundColor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

            // The measured width is cached for draw, which uses it as the rectangle's width. fm is
            // not changed, so line height stays the same.
            mWidth = (int) paint.measureText(text, start, end);
            return mWidth;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {

            int color = paint.getColor();
            // A background color of 0 skips filling.
            if (mBackgroundColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mBackgroundColor);//设置画笔为背景颜色
                canvas.drawRect(x, (int) (y + paint.getFontMetrics().top), x +
                        mWidth, (int) (y + paint.getFontMetrics().bottom), paint);//画背景
            }
        }
    }
}
