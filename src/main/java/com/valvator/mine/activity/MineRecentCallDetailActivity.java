/*
 * Shows the detail of calls between a calling user and an answering user: the ids come in through
 * the launch extras, one request fetches the record list and the other party's profile, and the
 * screen lets the viewer call, chat with, follow or unfollow that answering user. show() packs the
 * two ids, and onCreate reads them back, wires every click handler and then starts the first
 * getInfo() load. Pull-to-refresh runs getInfo() again. Each response replaces info and the row
 * list, and the click handlers read the ids and info that onCreate and getInfo leave in the
 * fields.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.THXQData;
import com.valvator.commonlibrary.data.THXQListData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineRecentCallDetailAdapter;
import com.valvator.mine.databinding.MineActivityRecentCallDetailBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//通话详情页
@Route(path = "/Mine/MineRecentCallDetailActivity")
public class MineRecentCallDetailActivity extends BaseActivity {

    private MineActivityRecentCallDetailBinding binding;
    /**
     * Parsed result of the latest detail request. It stays null until the first response arrives,
     * and the chat button and the top profile area do nothing while it is null.
     */
    private THXQData info;
    /**
     * Row list backing the adapter. After the first response it is the list object taken from that
     * response, not this initial empty list.
     */
    private List<THXQListData> infogy=new ArrayList<THXQListData>();
    private RefreshLayout refreshLayout;
    private MineRecentCallDetailAdapter adapter;
    /**
     * The two party ids come from the launch extras, and userId is the logged-in user read from
     * preferences once in onCreate, so every click handler compares against that one value.
     */
    private String callUserId;
    private String answerUserId;
    private String userId;

    /**
     * The bundle keys "answerUserId" and "callUserId" must match the getStringExtra keys in
     * onCreate, or both ids arrive as null and the detail request sends nulls.
     */
    public static void show(Context context, String answerUserId, String callUserId){
        Bundle bundle=new Bundle();
        bundle.putString("answerUserId",answerUserId);
        bundle.putString("callUserId",callUserId);
        MmtUtil.startActivity(context,MineRecentCallDetailActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_recent_call_detail);
        final CommonTopHeadView view = new CommonTopHeadView(this);
        view.setTitle("通话详情");
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                //通话
            }

            @Override
            public void share() {
                //分享
            }
        });
        // Index 0 puts the title bar above whatever the layout already holds in llInfo.
        binding.llInfo.addView(view,0);

        refreshLayout = binding.refreshLayout;//上拉加载下拉刷新
        binding.lvHome.setCacheColorHint(0);//去除listview的缓存背景色
        binding.lvHome.setDivider(null);//去除listview的下划线
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // onResponse clears the rows just before its addAll, so a refresh replaces them
                // rather than appending a second copy.
                getInfo();
            }
        });

        binding.rlTopInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Guards a tap made before the first response, or on a response without a users
                // block, so the profile route is only opened with a non-empty id.
                if(info!=null&&info.getUsers()!=null){
                    String userId=info.getUsers().getUserId();
                    if(!TextUtils.isEmpty(userId)){
                        ARouterUtil.showMineMiaoShopActivity(userId);
                    }
                }
            }
        });

        callUserId=getIntent().getStringExtra("callUserId");
        answerUserId=getIntent().getStringExtra("answerUserId");
        userId=PreferencesManager.getInstance().getUserId();

        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到拨打电话界面
                if(!MmtUtil.isLogin(MineRecentCallDetailActivity.this))return;
                // The answering user is the one this page calls, so a viewer who is that user gets
                // a toast instead of a call to themselves.
                if (userId.equals(answerUserId)){
                    MessageUtil.showToast("不能给自己打电话");
                }else {
                    // The builder takes the activity, the tapped view and the target id. The
                    // values for page type, reason and type are passed through unchanged to
                    // CallPhoneConfig, which places the call.
                    CallPhoneConfig callConfig=new CallPhoneConfig.Builder()
                            .setActivity(MineRecentCallDetailActivity.this)
                            .setView(binding.llPhone)
                            .setAnswerUserId(answerUserId)
                            .setPageType("通话详情")
                            .setReason("通话详情")
                            .setType(4).build();
                    callConfig.callPhone();
                }
            }
        });


        binding.llGuanzhu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If userId is null, this equals call throws, and the catch below turns that
                    // into a login prompt instead of a crash.
                    if (!userId.equals(answerUserId)){
                        Map<String, Object> map=new HashMap<String, Object>();
                        map.put("followUserId",answerUserId);
                        // Unfollow request. On success the unfollow button is hidden and the
                        // follow button shown, the reverse of the follow handler below. A
                        // RUSH_COMMUNITY_ATTENTION event then goes out on the default EventBus for
                        // any subscriber that tracks follow state.
                        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelFollow, map, new ResultBack() {
                            @Override
                            public void onFailure(Exception error) {
                                MessageUtil.showToast("响应连接超时，请稍后再试");
                            }

                            @Override
                            public void onErrorMessage(String error_code, String detail_msg) {
                                MessageUtil.showToast(detail_msg);
                            }

                            @Override
                            public void onResponse(String result, String code) {
                                MessageUtil.showToast("取消关注成功");
                                binding.llGuanzhu1.setVisibility(View.GONE);
                                binding.llGuanzhu.setVisibility(View.VISIBLE);
                                BaseEvent baseEvent=new BaseEvent();
                                baseEvent.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                                EventBus.getDefault().post(baseEvent);
                            }

                        });
                    }else {
                        MessageUtil.showToast("不能关注自己");
                    }
                }catch (Exception e){
                    // Reached whenever anything in the try block throws, for example a null
                    // userId. Every such exception is treated as "not logged in".
                    LoginBindPhoneUtil.getInstance().requestLogin(MineRecentCallDetailActivity.this,0);
                }

            }
        });

        binding.llGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!userId.equals(answerUserId)){
                        Map<String, Object> map=new HashMap<String, Object>();
                        map.put("followUserId",answerUserId);
                        // Mirror of the unfollow handler, using SuffixUtil.followUser. On success
                        // it shows llGuanzhu1 and hides llGuanzhu, and posts the same event.
                        OkHttpManager.getInstance().postAsyn(SuffixUtil.followUser, map, new ResultBack() {
                            @Override
                            public void onFailure(Exception error) {
                                MessageUtil.showToast("响应连接超时，请稍后再试");
                            }

                            @Override
                            public void onErrorMessage(String error_code, String detail_msg) {
                                MessageUtil.showToast(detail_msg);
                            }

                            @Override
                            public void onResponse(String result, String code) {
                                MessageUtil.showToast("关注成功");
                                binding.llGuanzhu1.setVisibility(View.VISIBLE);
                                binding.llGuanzhu.setVisibility(View.GONE);
                                BaseEvent baseEvent=new BaseEvent();
                                baseEvent.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                                EventBus.getDefault().post(baseEvent);
                            }

                        });
                    }else {
                        MessageUtil.showToast("不能关注自己");
                    }
                }catch (Exception e){
                    LoginBindPhoneUtil.getInstance().requestLogin(MineRecentCallDetailActivity.this,0);
                }

            }
        });

        binding.llTochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat needs the detail loaded first. The checks then run in order: login, talking
                // to oneself, a bound phone number, and network state. Each failing check stops
                // the tap before the chat screen opens.
                if(info==null)return;
                if(!MmtUtil.isLogin(MineRecentCallDetailActivity.this))return;
                if (userId.equals(answerUserId)){
                    MessageUtil.showToast("不能和自己聊");
                }else {
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(MineRecentCallDetailActivity.this);
                        return;
                    }
                    // The network-type text is compared literally with "unkonw", and a match is
                    // treated as no connection.
                    if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
                        MessageUtil.showToast("当前网络未连接,请检查网络连接");
                        return;
                    }
                    ARouterUtil.showChatConversationActivity(answerUserId,"16",null);
                }
            }
        });
        // The first load runs only after every listener is registered, so the response always
        // finds refreshLayout and the bindings set.
        getInfo();
    }

    /**
     * Posts both party ids to the callsDetail endpoint. All three callbacks close a running
     * pull-to-refresh animation after a 1000 ms delay, and only onResponse updates the screen.
     */
    private void getInfo(){
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("callUserId",callUserId);
        map.put("answerUserId",answerUserId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.callsDetail, map, new ResultBack() {
            @Override
            public void onFailure(Exception error) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String error_code, String detail_msg) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                MessageUtil.showToast(detail_msg);
            }

            @Override
            public void onResponse(String result, String code) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                // info is overwritten on each response. If parsing gives null, no view changes,
                // and the chat and profile taps then do nothing.
                info = GsonUtil.parseObject(result, THXQData.class);
                if(info!=null){
                    // On the first load the list from the response becomes infogy itself. Later
                    // loads clear it and copy into it.
                    if (adapter == null) {
                        infogy = info.getList();
                        adapter = new MineRecentCallDetailAdapter(MineRecentCallDetailActivity.this, infogy);
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        infogy.clear();
                        infogy.addAll(info.getList());
                        // The adapter is given the same cleared-and-refilled list and then told to
                        // redraw.
                        adapter.setList(infogy);
                        adapter.notifyDataSetChanged();
                    }
                    // A non-empty checkAttention other than "0" means the viewer already follows
                    // this user, so only the unfollow button (llGuanzhu1) shows. A missing users
                    // block, an empty value or "0" shows only the follow button.
                    if(info.getUsers()!=null&&!TextUtils.isEmpty(info.getUsers().getCheckAttention())&&!info.getUsers().getCheckAttention().equals("0")){
                        binding.llGuanzhu1.setVisibility(View.VISIBLE);
                        binding.llGuanzhu.setVisibility(View.GONE);
                    }else {
                        binding.llGuanzhu.setVisibility(View.VISIBLE);
                        binding.llGuanzhu1.setVisibility(View.GONE);
                    }
                    // Shows the number of rows in this response. For example, a response with
                    // three call records shows "3".
                    binding.tvTime1.setText(info.getList().size()+"");
                    if(info.getUsers()!=null){
                    ImageUtil.intoImageView(MineRecentCallDetailActivity.this, info.getUsers().getAvatar(),binding.cvHeadImgView);
                    MmtUtil.showHeadImage(MineRecentCallDetailActivity.this, binding.ivZuan,info.getUsers().getVip(),info.getUsers().getVipLv());
                    binding.tvTxtName.setText(info.getUsers().getRealName());
                    binding.tvTxtTel.setText(info.getUsers().getFullAreaName());
                    }
                    // Takes the last row's createTime and keeps only the text before its first
                    // space. For a value shaped like "A B", tvTime2 shows "A".
                    int size=infogy.size();
                    if(size>0){
                        String time=infogy.get(size-1).getCreateTime();
                        String time1=time.substring(0,time.indexOf(" "));
                        binding.tvTime2.setText(time1);
                    }
                }
            }

        });
    }
}
