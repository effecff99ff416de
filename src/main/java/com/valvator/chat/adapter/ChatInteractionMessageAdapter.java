/*
 * Renders a list of interaction notifications (comments, likes and follows) through a data-bound
 * row layout whose binding is cached in the row's tag. A row shows a time header only when its
 * formatted time differs from the row above. It picks an icon and body from the message's type and
 * status, and loads the avatar and media thumbnails through ImageUtil. Follow rows may show a
 * follow button whose click calls dealAttation, which posts to the server and, on success, hides
 * the button and posts an event. The list passed to the constructor is used directly, with no
 * copy.
 */
package com.valvator.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatInteractionMessageItemBinding;
import com.valvator.commonlibrary.data.InteractionMessageData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatInteractionMessageAdapter extends BaseAdapter {
    private Context context;
    private List<InteractionMessageData> mTeams = new ArrayList<>();

    public ChatInteractionMessageAdapter(Context context, List<InteractionMessageData> datas) {
        this.context = context;
        this.mTeams = datas;
    }

    @Override
    public int getCount() {
        return mTeams.size();
    }

    @Override
    public Object getItem(int i) {
        return mTeams.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ChatInteractionMessageItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_interaction_message_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ChatInteractionMessageItemBinding) view.getTag();
        }
        final InteractionMessageData data = mTeams.get(i);
        //处理时间
        if (i == 0) {
            try {
                String stringTime = TimeUtil.getInteractionTime(data.getCreateTime());
                binding.tvTime.setText(stringTime);
                binding.tvTime.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            InteractionMessageData befor = mTeams.get(i - 1);
            try {
                String stringBefTime = TimeUtil.getInteractionTime(befor.getCreateTime());
                String stringAfterTime = TimeUtil.getInteractionTime(data.getCreateTime());
                if (!stringAfterTime.equals(stringBefTime)) {
                    binding.tvTime.setText(stringAfterTime);
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The row's user ID is stored on the follow button so dealAttation can tell, after its
        // asynchronous reply, whether this view still shows the same user.
        binding.ivAddattation.setTag(data.getUserId());
        // Any type other than "1", "2" or "3" leaves the type icon and follow button as the reused
        // row left them.
        if (data.getType().equals("1")) {//评论
            binding.ivType.setImageResource(R.mipmap.icon_comment);
            binding.ivAddattation.setVisibility(View.GONE);
        } else if (data.getType().equals("2")) {//点赞
            binding.ivType.setImageResource(R.mipmap.icon_goods);
            binding.ivAddattation.setVisibility(View.GONE);
        } else if (data.getType().equals("3")){//关注
            // Follow rows have no post preview, so both the media box and the text body are
            // hidden.
            binding.rlImg.setVisibility(View.GONE);
            binding.tvText.setVisibility(View.GONE);
            binding.ivType.setImageResource(R.mipmap.icon_aattation);
            // Captured for the click listener, which passes this exact view to dealAttation so the
            // success callback can hide it.
            final View  attaionView = binding.ivAddattation;
            // Status "0" hides the button; any other status shows it and wires the follow click.
            if (data.getStatus().equals("0")){
                binding.ivAddattation.setVisibility(View.GONE);
            }else{
                binding.ivAddattation.setVisibility(View.VISIBLE);
                binding.ivAddattation.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dealAttation(attaionView,data.getUserId());
                    }
                });
            }
        }
        // Comment and like rows preview the post they refer to; follow rows skip this block.
        if (!data.getType().equals("3")){
            if (data.getStatus().equals("2")){//已经删除
                binding.tvText.setVisibility(View.VISIBLE);
                binding.tvText.setText("该动态已被删除");
                binding.rlImg.setVisibility(View.GONE);
                binding.tvText.setVisibility(View.VISIBLE);
            }else{
                // Only the first media item is previewed; media type 0 is an image, and any other
                // value is treated as video.
                List<MapPicMoveData> tempDatas = data.getMapPicMove();
                if (tempDatas != null && tempDatas.size() != 0) {
                    MapPicMoveData tempData = tempDatas.get(0);
                    binding.rlImg.setVisibility(View.VISIBLE);
                    binding.tvText.setVisibility(View.GONE);
                    if (tempData.getType() == 0) {//图片
                        binding.llVideo.setVisibility(View.GONE);
                        // An image-processing style parameter is appended to the file URL before
                        // loading.
                        ImageUtil.intoImageView(context, tempData.getFiles() + "?x-oss-process=style/360-360c", binding.ivImg);
                    } else {//视频
                        binding.llVideo.setVisibility(View.VISIBLE);
                        // The preview image URL comes from the video file path via
                        // FileUtil.getPicStr, and llVideo is shown over it.
                        String videoUrl = FileUtil.getPicStr(tempData.getFiles());
                        ImageUtil.intoImageView(context, videoUrl, binding.ivImg);
                    }
                } else {
                    // With no media, the post's content text is shown in place of a preview.
                    binding.rlImg.setVisibility(View.GONE);
                    binding.tvText.setVisibility(View.VISIBLE);
                    binding.tvText.setText(data.getContent());
                }
            }
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                }
            });
        }else{
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {

                }
            });
        }
        ImageUtil.intoImageView(context, data.getAvatar(), binding.ivAvatar);
        binding.tvNick.setText(data.getReplyRealName());
        binding.tvContent.setText(data.getCommentContent());
        // The user ID is read at click time; an empty ID does nothing, otherwise the user's page
        // opens through ARouterUtil.
        binding.ivAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String userId = data.getUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                ARouterUtil.showMineMiaoShopActivity(userId);
            }
        });
        return view;
    }

    /**
     * Posts the follow request for followId. On success the view passed in is hidden while it still
     * shows followId's row, and a RUSH_COMMUNITY_ATTENTION event is posted on the default EventBus.
     * Failures and server errors only show a toast.
     */
    private void dealAttation(final View attaionView,final String followId) {
        // Sent as followUserId to the followUser endpoint; callbacks arrive later, possibly after
        // the row has been recycled.
        Map<String, Object> params = new HashMap<>();
        params.put("followUserId", followId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.followUser, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }
            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {
                MessageUtil.showToast(errorMsg);
            }
            @Override
            public void onResponse(String response, String businessId) {
                MessageUtil.showToast("关注成功");
                // Compares against the tag set in getView, so a reused button now bound to another
                // user stays visible.
                if (TextUtils.equals(followId, (String) attaionView.getTag())) {
                    attaionView.setVisibility(View.GONE);
                }
                BaseEvent event=new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
            }
        });
    }
}
