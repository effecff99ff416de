/*
 * Feeds a ListView with the comments on a community post; each row shows the author, content, time
 * and, for replies, the name being replied to. getView reuses each row's data binding through the
 * view tag, fills it from EvaluateListData and wires its taps: the avatar opens the author's page,
 * the reply button builds a RequestEvaluate and hands it to the registered OnCommentListener, and
 * the delete icon asks for confirmation before posting a delete request. A successful delete
 * removes the item from the list and redraws. The current user's id is read once in the
 * constructor and compared with each comment's author.
 */
package com.valvator.community.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.EvaluateListData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.RequestEvaluate;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityCommentDetailItemBinding;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityCommentDetailAdapter extends BaseAdapter {

    /**
     * Stored by reference, not copied; setList replaces it and deleteComment removes from it, so
     * the caller's list changes too.
     */
    private List<EvaluateListData> evaluateList; //评论列表

    private Context context;

    private boolean isMySelf = false;//是否是我的评论

    private OnCommentListener onCommentListener;

    /**
     * Read only in the constructor, so every later comparison uses the user id stored at that
     * moment.
     */
    private String uid;

    public CommunityCommentDetailAdapter(Context context, List<EvaluateListData> evaluateList, boolean isMySelf) {
        this.context = context;
        this.evaluateList = evaluateList;
        this.isMySelf = isMySelf;
        uid = PreferencesManager.getInstance().getUserId();
    }

    @Override
    public int getCount() {
        return evaluateList.size();
    }

    @Override
    public Object getItem(int i) {
        return evaluateList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Only swaps the reference; the caller has to call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setList(List<EvaluateListData> evaluateList) {
        this.evaluateList = evaluateList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommunityCommentDetailItemBinding binding = null;
        // A row is inflated only when the ListView has none to recycle; the binding is kept as the
        // view's tag so later calls fetch it instead of inflating again.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.community_comment_detail_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (CommunityCommentDetailItemBinding) view.getTag();
        }
        EvaluateListData item = evaluateList.get(i);
        //头像
        ImageUtil.intoImageView(context, item.getAvatar(), binding.ivAvatar);
        //显示会员icon
        MmtUtil.showHeadImage(context,binding.ivMember, item.getVip(), item.getVipLv());
        //点击看个人信息
        binding.ivAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterUtil.showMineMiaoShopActivity(item.getUserId());
            }
        });
        //评论内容
        binding.tvContent.setText(item.getContent());

        //评论
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a reply whose author is the logged-in user and whose parent is this row's
                // comment: parent is the comment's autoId and the reply target is its author.
                // Nothing is sent here; the listener gets the request and a hint, so for an author
                // named A the hint is 回复A.
                UserData userData = MmtUtil.getUserData();
                RequestEvaluate requestEvaluate = new RequestEvaluate();
                requestEvaluate.setCommunityDynamicID(item.getCommunityDynamicId());
                requestEvaluate.setCommunityTypeID(item.getCommunityTypeId());
                requestEvaluate.setUserID(userData.getUserId());
                requestEvaluate.setRealName(userData.getNickName());
                requestEvaluate.setAvatar(userData.getAvatar());
                //被回复人
                requestEvaluate.setReplyRealName(item.getRealName());
                requestEvaluate.setReplyUserID(item.getUserId());
                requestEvaluate.setParent(item.getAutoId());

              if(onCommentListener!=null){
                  onCommentListener.onComment(requestEvaluate,"回复"+item.getRealName());
              }
            }
        });
        // If parsing fails, tvTime shows the raw create time, or nothing when it is missing. The
        // expected pattern is "yyyy-MM-dd HH:mm:ss".
        try {
            SimpleDateFormat dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeUtil.getTimeFormatText(dateTime.parse(item.getCreateTime()));
            binding.tvTime.setText(TimeUtil.getCommunityTimeFormatText(dateTime.parse(item.getCreateTime()),item.getCreateTime()));
        } catch (Exception e) {
            binding.tvTime.setText(item.getCreateTime());
        }
        //显示删除
        if (isMySelf) {
            if (item.getUserId().equals(uid)) {
                //是我自己的留言
                binding.tvComment.setVisibility(View.GONE);
            } else {
                binding.tvComment.setVisibility(View.VISIBLE);//评论
            }
            binding.tvComment.setVisibility(View.VISIBLE);
        } else {
            if (item.getUserId().equals(uid))
                binding.ivDeleteComment.setVisibility(View.GONE);
            else
                binding.ivDeleteComment.setVisibility(View.VISIBLE);
            binding.ivDeleteComment.setVisibility(View.GONE);
        }
        //删除评论
        binding.ivDeleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion happens only through the dialog's confirm button; its cancel does
                // nothing more.
                deleteCommentDialog(item);
            }
        });


        // Runs after the visibility block above, so on the current user's own comments the reply
        // button ends up hidden whatever isMySelf is.
        if(uid.equals(item.getUserId())){
            binding.tvComment.setVisibility(View.GONE);
        }

        //nickname
        if (item.getParent().equals("0")) {
            // Parent "0" marks a top-level comment, shown as just the author's name; any other
            // parent is a reply, shown as author, then 回复, then the replied-to name, each name
            // styled by RichTextUtil in the clickable-span colour.
            binding.tvNick.setText(RichTextUtil.dealText(item.getRealName(), item.getRealName(), ContextCompat.getColor(context, R.color.common_textclickablespan_color)));
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(RichTextUtil.dealText(item.getRealName(), item.getRealName(), ContextCompat.getColor(context, R.color.common_textclickablespan_color)));
            spannableStringBuilder.append("回复");
            spannableStringBuilder.append(RichTextUtil.dealText(item.getReplyRealName(), item.getReplyRealName(), ContextCompat.getColor(context, R.color.common_textclickablespan_color)));
            binding.tvNick.setText(spannableStringBuilder);
        }
        return view;
    }

    /**
     * 删除评论
     */
    private void deleteCommentDialog(EvaluateListData item) {
        CommonHintDialog hintDialog = new CommonHintDialog(context);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("确定删除该条评论吗?");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                deleteComment(item);
            }

            @Override
            public void doCancel() {

            }
        });
        hintDialog.show();
    }

    private void deleteComment(EvaluateListData item){
        // Sends the post id and this comment's autoId. On success the same item object is removed
        // and the list redrawn; a failure or error code shows a toast and leaves the list as it
        // was.
        Map<String, Object> params = new HashMap<>();
        params.put("communityDynamicId", item.getCommunityDynamicId());
        params.put("communityEvaluateId", item.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteCommunityEvaluate, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("评论删除失败");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String info) {
                MessageUtil.showToast("评论删除成功");
                //删除成功，刷新列表
                evaluateList.remove(item);
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Only one listener is kept; a later call replaces it, and with none set, reply taps build the
     * request and then drop it.
     */
    public void setCommentListener(OnCommentListener listener){
        this.onCommentListener=listener;
    }


    /**
     * onComment receives a prepared reply request and a hint string built from the replied-to
     * author's name.
     */
    public interface OnCommentListener{
        void onComment(RequestEvaluate requestEvaluate,String hintText);
    }


}
