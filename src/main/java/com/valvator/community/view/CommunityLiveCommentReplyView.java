/*
 * Renders one second-level reply in a live comment list: the avatar, the name, a single rich text
 * line and a like counter. The line is built from an optional "回复" prefix with the target user's
 * name, the content as one tappable span, and a relative time. Both constructors inflate the
 * binding and then attach listeners. setData stores the item the click handlers later read, so it
 * must run before any tap. Tapping the like area runs commentGood after a login check, which flips
 * the like state and count only when the server answers. Tapping the content opens a select dialog
 * whose reply and remove actions go to the OnComment listener.
 */
package com.valvator.community.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.commonlibrary.data.SecondLvCommentItemData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityLiveCommentReplyItemBinding;
import com.valvator.community.dialog.CommunityLiveSelectDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityLiveCommentReplyView extends RelativeLayout {

    private CommunityLiveCommentReplyItemBinding binding;
    /**
     * Item currently shown; commentGood updates its like flag and count in place so a later
     * setData with the same object shows the new state.
     */
    private SecondLvCommentItemData data;
    private Context context;
    /**
     * Passed through to the select dialog together with the item's ids.
     */
    private String communityDynamicId;
    /**
     * May stay null; every call site checks it first.
     */
    private OnComment onComment;

    public CommunityLiveCommentReplyView(Context context) {
        super(context, null);
        this.context = context;
        // Inflation must come first, because addlisteners reads views from the binding.
        initViews();
        addlisteners();
    }

    public CommunityLiveCommentReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        addlisteners();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the inflated layout becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.community_live_comment_reply_item, this, true);
    }

    private void addlisteners() {
        // One shared listener dispatches on the clicked view's id.
        RelativeLayout.OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                if (viewId == R.id.cv_user_head) {
                    ARouterUtil.showMineMiaoShopActivity(data.getUserId());
                } else if (viewId == R.id.ll_zan) {
                    // A like is only sent when MmtUtil reports a logged-in user.
                    if (MmtUtil.isLogin(context)) {
                        commentGood();
                    }
                }
            }
        };
        binding.llZan.setOnClickListener(clickListener);
        binding.cvUserHead.setOnClickListener(clickListener);
    }

    public void setData(SecondLvCommentItemData data, String communityDynamicId) {
        this.data = data;
        this.communityDynamicId = communityDynamicId;

        Glide.with(context)
                .load(this.data.getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.cvUserHead);
        binding.tvUserName.setText(this.data.getRealName());

        // Stays empty when createTime is empty or does not parse, so an empty time span is
        // appended.
        String zdyTime = "";
        if (!TextUtils.isEmpty(this.data.getCreateTime())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // A value not in the form yyyy-MM-dd HH:mm:ss throws ParseException, which is
                // caught and logged.
                zdyTime = TimeUtil.getLiveCommentTimeText(format.parse(this.data.getCreateTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The prefix and the styled target name appear only when the item replies to a named user;
        // the name is styled with the hint color and the reply user's id.
        if (!TextUtils.isEmpty(this.data.getReplyRealName())) {
            spannableStringBuilder.append("回复");
            spannableStringBuilder.append(RichTextUtil.dealText(context, this.data.getReplyRealName(), this.data.getReplyRealName(), ContextCompat.getColor(context,R.color.common_hint_text_color), this.data.getReplyUserId()));
        }

        // Content is passed as both text and match text, so the whole content becomes one
        // clickable span.
        spannableStringBuilder.append(dealContentText(this.data.getContent(), this.data.getContent(), ContextCompat.getColor(context,R.color.common_text_color)));
        spannableStringBuilder.append(" ");
        spannableStringBuilder.append(RichTextUtil.dealText(zdyTime, zdyTime, ContextCompat.getColor(context,R.color.common_hint_text_color), 12));
        binding.tvUserComment.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvUserComment.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvZan.setText(this.data.getClickGoodNum());
        // The icon and count color follow the item's liked flag; commentGood switches the same
        // pairs on success.
        if (this.data.getClickGood()) {
            binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_yizan));
            binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_select_text_color));
        } else {
            binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_zan));
            binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_hint_text_color));
        }
    }

    private void commentGood() {
        if (data == null) {
            return;
        }
        // Sends the state as it was before the tap: 1 if currently liked, 0 if not.
        int isClickgood = data.getClickGood() ? 1 : 0;
        Map<String, String> parameter = new HashMap<>();
        parameter.put("commentId", data.getAutoId());
        parameter.put("isClickGood", "" + isClickgood);
        // Blocks repeat taps while the request runs; each of the three callbacks enables it again.
        binding.llZan.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.commentGood, parameter, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
                binding.llZan.setEnabled(true);
            }

            @Override
            public void onResponse(String data, String message) {
                binding.llZan.setEnabled(true);
                // The count is read from the displayed text, so it must hold a plain integer; for
                // example "5" becomes "4" after an unlike and "6" after a like.
                int num = Integer.parseInt(binding.tvZan.getText().toString());
                // The outer class name is needed because the callback's String parameter data
                // hides the field.
                if (CommunityLiveCommentReplyView.this.data.getClickGood()) {
                    MessageUtil.showToast("取消赞成功");
                    CommunityLiveCommentReplyView.this.data.setClickGood(false);
                    binding.tvZan.setText((--num) + "");
                    binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_zan));
                    binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_hint_text_color));
                } else {
                    MessageUtil.showToast("点赞成功");
                    CommunityLiveCommentReplyView.this.data.setClickGood(true);
                    binding.tvZan.setText((++num) + "");
                    binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_yizan));
                    binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_select_text_color));
                }
                // Saves the new count on the item so a rebind shows the same number.
                CommunityLiveCommentReplyView.this.data.setClickGoodNum(num + "");
            }

            @Override
            public void onFailure(Exception e) {
                // Any transport exception gets the same timeout message.
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.llZan.setEnabled(true);
            }
        });
    }

    public void setOnCommentListener(OnComment onComment) {
        this.onComment = onComment;
    }


    /**
     * Wraps the first literal occurrence of matcherText in contentText with a ClickableSpan drawn
     * in colorId with no underline. If matcherText does not occur, the text is returned without
     * spans. For example, content "abc" with matcher "b" gives a span over indices 1 to 2.
     * Pattern.quote makes regex characters such as "." or "*" match only themselves.
     */
    public SpannableString dealContentText(final String contentText, String matcherText, final int colorId) {
        final SpannableString string = new SpannableString(contentText);
        if (!contentText.contains(matcherText)) {
            return string;
        }
        String patternString = matcherText;
        Pattern pattern = Pattern.compile(Pattern.quote(patternString));
        Matcher matcher = pattern.matcher(contentText);
        if (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // The dialog is built at tap time, so it uses whatever item and dynamic id the
                    // last setData stored.
                    final CommunityLiveSelectDialog communityLiveSelectDialog = new CommunityLiveSelectDialog(context, data.getUserId(), data.getContent(), communityDynamicId, data.getAutoId());
                    communityLiveSelectDialog.setOnclickListeners(new CommunityLiveSelectDialog.OnclickListeners() {
                        @Override
                        public void reply() {
                            // Reply requires a logged-in user; remove below has no login check
                            // here.
                            if (MmtUtil.isLogin(context)) {
                                if (onComment != null) {
                                    onComment.comment(data);
                                }
                            }
                        }

                        @Override
                        public void remove() {
                            if (onComment != null) {
                                onComment.remove(data);
                            }
                        }
                    });
                    communityLiveSelectDialog.show();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(colorId);
                    ds.setUnderlineText(false);
                }
            };
            // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge does not join the span.
            string.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }

    /**
     * Callback the host list sets to handle reply and remove requests for this view's item.
     */
    public interface OnComment {
        void comment(SecondLvCommentItemData data);

        void remove(SecondLvCommentItemData data);
    }
}
