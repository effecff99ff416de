/*
 * Renders one top-level live comment with its nested replies and runs the network actions around
 * it. setData fills in the avatar, name, content with a relative time, the like state and the
 * reply list. It also records the root comment and the two community ids that later requests and
 * dialogs need. One click listener branches by view id to liking, loading more replies, opening
 * the author's profile, or a select dialog that leads to replying or removing. Replies that are
 * loaded, typed or deleted update both the reply rows and the root comment's reply list, and the
 * owner is told through OnDeleComment.
 */
package com.valvator.community.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valvator.commonlibrary.data.RootLvCommentItemData;
import com.valvator.commonlibrary.data.SecondLvCommentData;
import com.valvator.commonlibrary.data.SecondLvCommentItemData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityLiveCommentItemBinding;
import com.valvator.community.dialog.CommunityLiveInputDialog;
import com.valvator.community.dialog.CommunityLiveSelectDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setData must run before any click is handled, because the listeners read data and the two
 * community ids it stores.
 */
public class CommunityLiveCommentView extends RelativeLayout {

    private Context context;

    private CommunityLiveCommentItemBinding binding;

    /**
     * Root comment being shown; getData and commentGood return early while it is null, and replies
     * loaded or added here are also written into its second-level list.
     */
    private RootLvCommentItemData data;

    /**
     * Paging cursor for getData: the autoId of the last reply row appended, or "0" once no reply
     * row is left.
     */
    private String firstCommentId="0";

    private String communityTypeId;

    private String communityDynamicId;

    /**
     * Sent with each request for more replies, but nothing in this class changes it, so progress
     * between loads is carried by firstCommentId.
     */
    private int pageIndex=1;

    private OnDeleComment onDeleComment;

    /**
     * Count of replies still hidden behind the expand label; setData and getData show how it is
     * derived.
     */
    private int replySize;

    /**
     * Passing a null attribute set keeps this path in line with the two-argument constructor, so
     * both inflate and wire listeners the same way.
     */
    public CommunityLiveCommentView(Context context) {
        super(context,null);
        this.context=context;
        initViews();
        addlisteners();
    }

    public CommunityLiveCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
        addlisteners();
    }


    private void initViews(){

        // The item layout is inflated attached to this RelativeLayout, so its views become
        // children of this view and are reached through binding.
        binding= DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),R.layout.community_live_comment_item, this, true);

    }

    private void addlisteners(){

        // One listener serves all four clickable views and branches on the id of the clicked view.
        View.OnClickListener o=new OnClickListener() {
            @Override
            public void onClick(View v) {
                int id=v.getId();

                if (id==R.id.ll_zan){

                    // Liking only goes ahead when MmtUtil.isLogin reports a logged-in user.
                    if (MmtUtil.isLogin(context))
                        commentGood();

                }else if (id==R.id.tv_live_morecomment){

                    getData();

                }else if (id==R.id.cv_user_head){

                    String userId=data.getUserId();

                    ARouterUtil.showMineMiaoShopActivity(userId);

                }else if (id==R.id.tv_user_comment){

                    // The select dialog gets the author id, content, dynamic id and comment id,
                    // and reports back through reply or remove.
                    CommunityLiveSelectDialog dialog=new CommunityLiveSelectDialog(context,
                            data.getUserId(),data.getContent(),communityDynamicId,data.getAutoId());

                    dialog.show();

                    dialog.setOnclickListeners(new CommunityLiveSelectDialog.OnclickListeners() {
                        @Override
                        public void reply() {
                            if (MmtUtil.isLogin(context))
                                showInput();
                        }

                        @Override
                        public void remove() {
                            // Removing the root comment itself is left to the owner, which
                            // receives the whole data object.
                            if (onDeleComment!=null)
                                onDeleComment.onDele(data);
                        }
                    });

                }

            }
        };

        this.binding.llZan.setOnClickListener(o);

        this.binding.tvLiveMorecomment.setOnClickListener(o);

        this.binding.cvUserHead.setOnClickListener(o);

        this.binding.tvUserComment.setOnClickListener(o);

    }

    public void setData(RootLvCommentItemData data,String communityTypeId,String communityDynamicId){

        this.data=data;

        this.communityTypeId=communityTypeId;

        this.communityDynamicId=communityDynamicId;

        // DiskCacheStrategy.ALL keeps both the source and the transformed avatar on disk.
        Glide.with(context).
                load(this.data.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.binding.cvUserHead);

        this.binding.tvUserName.setText(this.data.getRealName());

        String time= "";

        // The timestamp must match yyyy-MM-dd HH:mm:ss; if it is empty or fails to parse, time
        // stays empty and the comment text ends with a lone space.
        if (!TextUtils.isEmpty(this.data.getCreateTime())) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {

                time = TimeUtil.getLiveCommentTimeText(sdf.parse(this.data.getCreateTime()));

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Content and relative time are joined into one styled text, the content in the normal
        // text colour and the time in the hint colour.
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();

        spannableStringBuilder.append(RichTextUtil.dealText(this.data.getContent(),this.data.getContent(), ContextCompat.getColor(context,R.color.common_text_color)));

        spannableStringBuilder.append(" ");

        spannableStringBuilder.append(RichTextUtil.
                dealText(time,time,
                        ContextCompat.getColor(context,R.color.common_hint_text_color),12));

        this.binding.tvUserComment.setText(spannableStringBuilder);

        // The like count is shown as the raw string; commentGood later parses this text back into
        // an int.
        this.binding.tvZan.setText(this.data.getClickGoodNum());

        // Icon and colour reflect whether the current user has already liked this comment.
        if(this.data.getClickGood()){

            this.binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_yizan));

            this.binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_select_text_color));

        }else{

            this.binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_zan));

            this.binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_hint_text_color));

        }

        // commentTotalNum counts all replies, and when it is above 1, one is subtracted before it
        // becomes the expand label: "5" gives replySize 4 and a label offering 4 replies. A value
        // of 1 shows the reply area but leaves the label as it is, and 0 hides the area.
        String size= this.data.getCommentTotalNum();


        if(!TextUtils.isEmpty(size)){

            // Integer.parseInt throws NumberFormatException if the count is not a plain integer.
            replySize=Integer.parseInt(size);

            if(replySize>0){

                binding.llCommentErcomment.setVisibility(VISIBLE);

                if(replySize>1){

                    replySize=replySize-1;

                    binding.tvLiveMorecomment.setText("展开"+replySize+"条回复");
                    binding.tvLiveMorecomment.setVisibility(VISIBLE);

                }
            }else
                binding.llCommentErcomment.setVisibility(GONE);
        }


        // Each embedded reply gets its own row whose listener captures that row, so a removal
        // takes out exactly that row and its entry in the root's reply list.
        List<SecondLvCommentItemData> l=this.data.getSecondLvCommentList();

        if(l!=null){

            final int len=l.size();

            for (int i = 0; i <len ; i++) {

                final CommunityLiveCommentReplyView view=new CommunityLiveCommentReplyView(context);

                view.setData(l.get(i),communityDynamicId);

                view.setOnCommentListener(new CommunityLiveCommentReplyView.OnComment() {
                    @Override
                    public void comment(SecondLvCommentItemData seconddata) {

                        showReply(seconddata);
                    }

                    @Override
                    public void remove(SecondLvCommentItemData seconddata) {

                        binding.llCommentErcomment.removeView(view);

                        // With no reply rows left, the cursor goes back to "0".
                        if (binding.llCommentErcomment.getChildCount()==0)
                            firstCommentId="0";

                        data.getSecondLvCommentList().remove(seconddata);

                        // The owner is only told that a reply went away, not which one.
                        if(onDeleComment!=null)
                            onDeleComment.remove();

                    }
                });

                binding.llCommentErcomment.setVisibility(VISIBLE);

                binding.llCommentErcomment.addView(view);

            }

            // The last embedded reply becomes the cursor for the next load.
            if(len>0) {

                this.firstCommentId = l.get(len - 1).getAutoId();

            }

        }


    }

    /**
     * Loads the next batch of replies for this root comment and appends them below the rows
     * already shown.
     */
    private void getData(){

        if (data==null)
            return;

        Map<String,Object> map=new HashMap<>();

        map.put("rootLvCommentId",this.data.getAutoId());

        map.put("firstCommentId",this.firstCommentId);

        map.put("pageIndex",this.pageIndex);

        map.put("pageSize",10);


        // The expand label stays disabled until one of the three callbacks runs, so repeated taps
        // cannot send overlapping requests.
        binding.tvLiveMorecomment.setEnabled(false);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.secondLvCommentList, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.tvLiveMorecomment.setEnabled(true);

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {

                MessageUtil.showToast(errorMsg);
                binding.tvLiveMorecomment.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String msg) {

                binding.tvLiveMorecomment.setEnabled(true);

                // The response is parsed as SecondLvCommentData, and only its second-level list is
                // used.
                SecondLvCommentData secondLvCommentData= GsonUtil.parseObject(response,SecondLvCommentData.class);

                List<SecondLvCommentItemData> l=secondLvCommentData.getSecondLvCommentList();

                if(l!=null){

                    int len=l.size();

                    for (int i = 0; i <len ; i++) {

                      final  CommunityLiveCommentReplyView view=new CommunityLiveCommentReplyView(context);

                        view.setData(l.get(i),communityDynamicId);

                        view.setOnCommentListener(new CommunityLiveCommentReplyView.OnComment() {
                            @Override
                            public void comment(SecondLvCommentItemData seconddata) {

                                showReply(seconddata);
                            }

                            @Override
                            public void remove(SecondLvCommentItemData seconddata) {

                                binding.llCommentErcomment.removeView(view);

                                if (binding.llCommentErcomment.getChildCount()==0)
                                    firstCommentId="0";

                                data.getSecondLvCommentList().remove(seconddata);

                                if(onDeleComment!=null)
                                    onDeleComment.remove();

                            }
                        });

                        binding.llCommentErcomment.addView(view);

                        // Loaded replies are also appended to the root's list, so the model
                        // matches the rows on screen.
                        data.getSecondLvCommentList().add(l.get(i));
                    }

                    if(len>0) {

                        firstCommentId = l.get(len - 1).getAutoId();

                    }

                    // Recomputes the hidden count by subtracting the loaded batch, then adds one
                    // before storing it as commentTotalNum, matching the one setData took off, and
                    // takes it off again for the label. With replySize 4 and 3 loaded, 4-3=1 and
                    // +1 stores "2", leaving 1 reply offered; a later batch of 1 stores "1" and
                    // hides the label.
                    replySize=replySize-len;

                    replySize=replySize+1;

                    data.setCommentTotalNum(""+replySize);

                    replySize=replySize-1;

                    if(replySize>0){

                        binding.tvLiveMorecomment.setText("展开"+replySize+"条回复");

                        binding.tvLiveMorecomment.setVisibility(VISIBLE);
                    }else{

                        binding.tvLiveMorecomment.setVisibility(GONE);
                    }

                }


            }
        });
    }

    /**
     * Toggles this user's like on the root comment and, on success, updates the count and icon in
     * place without refetching.
     */
    private void commentGood(){

        if (data==null)
            return;

        boolean isClickGood=this.data.getClickGood();

        // isClickGood sends the current state, not the target one: "1" when already liked and "0"
        // when not.
        int g=0;

        if (isClickGood)
            g=1;

        Map<String,Object> map=new HashMap<>();

        map.put("commentId",this.data.getAutoId());

        map.put("isClickGood",g+"");

        // The like button is disabled while the request runs, so a second tap cannot send a
        // conflicting toggle.
        binding.llZan.setEnabled(false);


        OkHttpManager.getInstance().postAsyn(SuffixUtil.commentGood, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.llZan.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMsg) {

                MessageUtil.showToast(errorMsg);
                binding.llZan.setEnabled(true);
            }

            @Override
            public void onResponse(String response, String msg) {

                binding.llZan.setEnabled(true);

                // The new count comes from the displayed text, so a liked comment showing 12
                // becomes 11 and an unliked one becomes 13; the result is then written back to
                // data as a string.
                String zanText=binding.tvZan.getText().toString();

                int zan=Integer.parseInt(zanText);

                int zanNum=zan;

                if(data.getClickGood()){

                    MessageUtil.showToast("取消赞成功");

                    data.setClickGood(false);

                    zanNum--;

                    binding.tvZan.setText(zanNum+"");

                    binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_zan));

                    binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_hint_text_color));

                }else{

                    MessageUtil.showToast("点赞成功");

                    data.setClickGood(true);

                    zanNum++;

                    binding.tvZan.setText(zanNum+"");

                    binding.ivZan.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_live_comment_yizan));

                    binding.tvZan.setTextColor(context.getResources().getColor(R.color.common_select_text_color));
                }

                data.setClickGoodNum(zanNum+"");

            }
        });

    }


    /**
     * Opens the input dialog aimed at the root comment's author and id; a sent reply is built
     * locally from the logged-in user and shown at the top without reloading.
     */
    private void showInput(){

        CommunityLiveInputDialog inputDialog=new CommunityLiveInputDialog(context,
                this.data.getUserId(), this.communityTypeId,this.communityDynamicId,this.data.getAutoId());

        inputDialog.show();

        inputDialog.setSendListener(new CommunityLiveInputDialog.SendText() {
            @Override
            public void getText(String id,String msg) {

                // id is the new reply's autoId handed back by the dialog; the creation time is set
                // to now, with no likes yet.
                SecondLvCommentItemData data1= new SecondLvCommentItemData();

                UserData userData=MmtUtil.getUserData();

                data1.setAutoId(id);

                data1.setUserId(userData.getUserId());

                data1.setAvatar(userData.getAvatar());

                data1.setRealName(userData.getRealName());

                data1.setContent(msg);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                data1.setCreateTime(sdf.format(new Date()));

                data1.setClickGood(false);

                data1.setClickGoodNum("0");

                // The reply is inserted at index 0 in both the list and the layout, so the model
                // and the rows stay in the same order.
                data.getSecondLvCommentList().add(0,data1);


                final  CommunityLiveCommentReplyView view=new CommunityLiveCommentReplyView(context);

                view.setData(data.getSecondLvCommentList().get(0),communityDynamicId);

                view.setOnCommentListener(new CommunityLiveCommentReplyView.OnComment() {
                    @Override
                    public void comment(SecondLvCommentItemData seconddata) {

                        showReply(seconddata);
                    }

                    @Override
                    public void remove(SecondLvCommentItemData seconddata) {

                        binding.llCommentErcomment.removeView(view);

                        if (binding.llCommentErcomment.getChildCount()==0)
                            firstCommentId="0";

                        data.getSecondLvCommentList().remove(seconddata);

                        if(onDeleComment!=null)
                            onDeleComment.remove();

                    }
                });

                binding.llCommentErcomment.setVisibility(VISIBLE);

                binding.llCommentErcomment.addView(view,0);

                // If this is the only row, it also becomes the paging cursor.
                if(binding.llCommentErcomment.getChildCount()==1)
                    firstCommentId=data.getSecondLvCommentList().get(0).getAutoId();

                // add tells the owner that a reply was created here.
                if(onDeleComment!=null)
                    onDeleComment.add();

            }
        });
    }


    /**
     * Works like showInput but targets an existing reply: the dialog gets that reply's author and
     * id, and the new reply records whom it answers through replyUserId and replyRealName.
     */
    private void showReply(final SecondLvCommentItemData seconddata){

        CommunityLiveInputDialog inputDialog=new CommunityLiveInputDialog(context,
                seconddata.getUserId(), this.communityTypeId,this.communityDynamicId,seconddata.getAutoId());

        inputDialog.show();

        inputDialog.setSendListener(new CommunityLiveInputDialog.SendText() {
            @Override
            public void getText(String id,String msg) {

                SecondLvCommentItemData data1= new SecondLvCommentItemData();

                UserData userData=MmtUtil.getUserData();

                data1.setAutoId(id);

                data1.setUserId(userData.getUserId());

                data1.setAvatar(userData.getAvatar());

                data1.setRealName(userData.getRealName());

                data1.setReplyUserId(seconddata.getUserId());

                data1.setReplyRealName(seconddata.getRealName());

                data1.setContent(msg);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                data1.setCreateTime(sdf.format(new Date()));

                data1.setClickGood(false);

                data1.setClickGoodNum("0");

                data.getSecondLvCommentList().add(0,data1);


                final  CommunityLiveCommentReplyView view=new CommunityLiveCommentReplyView(context);

                view.setData(data.getSecondLvCommentList().get(0),communityDynamicId);

                view.setOnCommentListener(new CommunityLiveCommentReplyView.OnComment() {
                    @Override
                    public void comment(SecondLvCommentItemData seconddata) {

                        showReply(seconddata);
                    }

                    @Override
                    public void remove(SecondLvCommentItemData seconddata) {

                        binding.llCommentErcomment.removeView(view);

                        if (binding.llCommentErcomment.getChildCount()==0)
                            firstCommentId="0";

                        data.getSecondLvCommentList().remove(seconddata);

                        if(onDeleComment!=null)
                            onDeleComment.remove();

                    }
                });

                binding.llCommentErcomment.setVisibility(VISIBLE);

                binding.llCommentErcomment.addView(view,0);

                if(binding.llCommentErcomment.getChildCount()==1)
                    firstCommentId=data.getSecondLvCommentList().get(0).getAutoId();

                if(onDeleComment!=null)
                    onDeleComment.add();

            }
        });
    }


    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnDeleListener(OnDeleComment onDeleComment){

        this.onDeleComment=onDeleComment;

    }

    /**
     * Callbacks for the owner: add and remove fire when a reply row is created or deleted here,
     * and onDele fires when the user asks to delete the root comment.
     */
    public interface OnDeleComment{

        void add();

        void remove();

        void onDele(RootLvCommentItemData data);
    }
}
