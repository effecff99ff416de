package com.valvator.community.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.EvaluateListData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.model.RequestEvaluate;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunityCommentDetailAdapter;
import com.valvator.community.databinding.CommunityActivityDetailBinding;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态详情: one community post with its comments. Opened through ARouterUtil.showCommunityDetailActivity
 * with "communityDynamicId" (and "showComment" to open the keyboard on the comment field). The
 * result is RESULT_OK once the post was liked, commented on or deleted, so the opener reloads it.
 */
@Route(path = RouterPath.COMMUNITY_ACTIVITY_DETAIL)
public class CommunityDetailActivity extends BaseActivity {

    private CommunityActivityDetailBinding binding;
    private String communityDynamicId;
    private boolean showComment;
    private CommunityDynamicData data;
    private int pageIndex = 1;
    /**
     * The adapter renders and deletes from this same list.
     */
    private final List<EvaluateListData> evaluateList = new ArrayList<>();
    private CommunityCommentDetailAdapter adapter;
    /**
     * Whom the next comment answers: the post itself (parent "0") until a comment's reply is
     * tapped.
     */
    private RequestEvaluate requestEvaluate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_detail);
        communityDynamicId = getIntent().getStringExtra("communityDynamicId");
        showComment = getIntent().getBooleanExtra("showComment", false);
        initView();
        addListeners();
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("动态详情");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
            }

            @Override
            public void call() {
            }
        });
        binding.llTop.addView(topHeadView, 0);
        adapter = new CommunityCommentDetailAdapter(this, evaluateList, false);
        adapter.setCommentListener(new CommunityCommentDetailAdapter.OnCommentListener() {
            @Override
            public void onComment(RequestEvaluate evaluate, String hintText) {
                requestEvaluate = evaluate;
                binding.etComment.setHint(hintText);
                CommonUtil.showInput(CommunityDetailActivity.this, binding.etComment);
            }
        });
        binding.lvComment.setAdapter(adapter);
        binding.llFail.setVisibility(View.GONE);
    }

    private void addListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            getData();
        });
        binding.tvSend.setOnClickListener(v -> sendComment());
        binding.ivGood.setOnClickListener(v -> {
            if (data != null && MmtUtil.isLogin(this)) {
                setGood();
            }
        });
        binding.llGuanzhu.setOnClickListener(v -> {
            if (data != null && MmtUtil.isLogin(this)) {
                attention(SuffixUtil.followUser, "0");
            }
        });
        binding.llGuanzhu1.setOnClickListener(v -> {
            if (data != null && MmtUtil.isLogin(this)) {
                attention(SuffixUtil.cancelFollow, "1");
            }
        });
        binding.ivAvatar.setOnClickListener(v -> {
            if (data != null) {
                ARouterUtil.showMineMiaoShopActivity(data.getUserId());
            }
        });
        binding.ivDeleteCommunity.setOnClickListener(v -> deleteDialog());
    }

    /**
     * Page 1 loads the post and the first comments; later pages only add comments.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("communityDynamicId", communityDynamicId);
        params.put("pageIndex", pageIndex);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                finishRefresh();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                finishRefresh();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                finishRefresh();
                CommunityDynamicData dynamicData = null;
                try {
                    dynamicData = GsonUtil.parseObject(new JSONObject(response).optString("communityDynamic"), CommunityDynamicData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A post that is gone, or has status "2" (removed), shows the failure panel.
                if (dynamicData == null || "2".equals(dynamicData.getStatus())) {
                    binding.llFail.setVisibility(View.VISIBLE);
                    binding.llBottomInput.setVisibility(View.GONE);
                    return;
                }
                if (pageIndex == 1) {
                    evaluateList.clear();
                    showDynamic(dynamicData);
                }
                List<EvaluateListData> page = dynamicData.getEvaluateList();
                if (page != null) {
                    evaluateList.addAll(page);
                }
                if (page == null || page.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
                binding.tvHint.setVisibility(evaluateList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void finishRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void showDynamic(CommunityDynamicData dynamicData) {
        data = dynamicData;
        binding.llFail.setVisibility(View.GONE);
        binding.refreshLayout.setEnableLoadMore(true);
        ImageUtil.intoImageView(this, data.getAvatar(), binding.ivAvatar);
        MmtUtil.showHeadImage(this, binding.ivMember, data.getVip(), data.getVipLv());
        binding.tvNick.setText(data.getRealName());
        binding.tvAddress.setText(data.getAddressDetails());
        binding.tvContent.setText(data.getContent());
        binding.tvContent.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            binding.tvTime.setText(TimeUtil.getCommunityTimeFormatText(format.parse(data.getCreateTime()), data.getCreateTime()));
        } catch (Exception e) {
            binding.tvTime.setText(data.getCreateTime());
        }
        binding.llPic.removeAllViews();
        if (data.getMapPicMove() != null) {
            for (MapPicMoveData pic : data.getMapPicMove()) {
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                binding.llPic.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageUtil.intoImageView(this, pic.getFiles(), imageView);
            }
        }
        // One's own post can be deleted but not followed.
        boolean mine = String.valueOf(data.getUserId()).equals(PreferencesManager.getInstance().getUserId());
        binding.ivDeleteCommunity.setVisibility(mine ? View.VISIBLE : View.GONE);
        showAttention(mine);
        showGood();
        showRecord();
        requestEvaluate = postEvaluate();
        if (showComment) {
            showComment = false;
            CommonUtil.showInput(this, binding.etComment);
        }
    }

    /**
     * Attention status "0" means followed, "1" not followed.
     */
    private void showAttention(boolean mine) {
        boolean followed = "0".equals(data.getAttentionStatus());
        binding.llGuanzhu.setVisibility(!mine && !followed ? View.VISIBLE : View.GONE);
        binding.llGuanzhu1.setVisibility(!mine && followed ? View.VISIBLE : View.GONE);
    }

    private void showGood() {
        ImageUtil.intoImageView(this, "1".equals(data.getLikeStatus()) ? R.mipmap.img_video_undianzan : R.mipmap.img_video_dianzan, binding.ivGood);
    }

    private void showRecord() {
        int num = TextUtils.isEmpty(data.getEvaluateNum()) ? 0 : Integer.parseInt(data.getEvaluateNum());
        binding.tvRecord.setText("全部评论(" + num + ")");
    }

    /**
     * A comment on the post itself.
     */
    private RequestEvaluate postEvaluate() {
        RequestEvaluate evaluate = new RequestEvaluate();
        evaluate.setCommunityDynamicID(data.getCommunityDynamicId());
        evaluate.setCommunityTypeID(data.getCommunityTypeId());
        evaluate.setReplyUserID(data.getUserId());
        evaluate.setReplyRealName(data.getRealName());
        evaluate.setParent("0");
        return evaluate;
    }

    private void sendComment() {
        if (data == null || !MmtUtil.isLogin(this)) {
            return;
        }
        final String content = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            MessageUtil.showToast("请输入评论内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("replyUserId", requestEvaluate.getReplyUserID());
        map.put("communityTypeId", requestEvaluate.getCommunityTypeID());
        map.put("communityDynamicId", requestEvaluate.getCommunityDynamicID());
        map.put("parent", requestEvaluate.getParent());
        map.put("content", content);
        binding.tvSend.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityEvaluate, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.tvSend.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.tvSend.setEnabled(true);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                binding.tvSend.setEnabled(true);
                MessageUtil.showToast("评论成功");
                binding.etComment.setText("");
                binding.etComment.setHint("");
                CommonUtil.hideSoftKeyBoard(CommunityDetailActivity.this);
                setResult(RESULT_OK);
                pageIndex = 1;
                getData();
            }
        });
    }

    /**
     * One endpoint likes and unlikes; the count changes only after the call succeeds.
     */
    private void setGood() {
        Map<String, Object> params = new HashMap<>();
        params.put("communityTypeId", data.getCommunityTypeId());
        params.put("communityDynamicId", data.getCommunityDynamicId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityLike, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                int likeNum = TextUtils.isEmpty(data.getLikeNum()) ? 0 : Integer.parseInt(data.getLikeNum());
                if ("1".equals(data.getLikeStatus())) {
                    data.setLikeStatus("0");
                    data.setLikeNum(String.valueOf(Math.max(0, likeNum - 1)));
                    MessageUtil.showToast("取消点赞");
                } else {
                    data.setLikeStatus("1");
                    data.setLikeNum(String.valueOf(likeNum + 1));
                    MessageUtil.showToast("点赞成功");
                }
                showGood();
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Follows (status becomes "0") or unfollows (status becomes "1") the author.
     */
    private void attention(String url, final String newStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", data.getUserId());
        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast("0".equals(newStatus) ? "关注成功" : "取消关注成功");
                data.setAttentionStatus(newStatus);
                showAttention(false);
                setResult(RESULT_OK);
            }
        });
    }

    private void deleteDialog() {
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("提示");
        hintDialog.setMessages("确定删除该条动态吗?");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                deleteDynamic();
            }

            @Override
            public void doCancel() {
            }
        });
        hintDialog.show();
    }

    private void deleteDynamic() {
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", data.getCommunityDynamicId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteCommunityDynamic, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("删除失败");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast("删除成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
