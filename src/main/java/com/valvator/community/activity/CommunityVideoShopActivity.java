/*
 * Shows one user's videos as a vertical video list that opens on a chosen video and lets the user
 * page up and down from it. On start it fetches cloud credentials into preferences. It then loads
 * one page of videos above the chosen one, then one page below, and hands both to the list view
 * joined as one list. After that, pull-down and load-more from the list view call getShopVideo
 * again. The activity fields findType, isRefresh, the two page counters and upCommunityDynamicList
 * carry state between these asynchronous calls, so each response reads whatever they hold when it
 * arrives.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.UserInfoEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityActivityVideoListBinding;
import com.valvator.community.model.CommunityDynamicItemData;
import com.valvator.community.model.CommunityDynamicListData;
import com.valvator.community.model.OnStsInfoExpiredListener;
import com.valvator.community.model.StsTokenInfo;
import com.valvator.community.view.videolist.AlivcVideoListView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through the router by this path; show() starts it directly with the two extras read in
 * initData.
 */
@Route(path = RouterPath.COMMUNITY_ACTIVITY_VIDEOSHOP)
public class   CommunityVideoShopActivity extends BaseActivity {
    private CommunityActivityVideoListBinding binding;
    /**
     * True only while the latest page request came from pull-down refresh; getShopVideo reads it
     * in its response to choose between the prepend branch and the initial or append branches.
     */
    private boolean isRefresh = false;
    private String targetUserId;
    private String svideoAutoId;
    /**
     * Holds the page of videos above the starting one until the first getShopVideo(true) success
     * merges it in front of the page below, or a refresh clears it.
     */
    private List<CommunityDynamicItemData> upCommunityDynamicList;
    /**
     * Sent as the "findType" request value and also decides which page counter getShopVideo sends
     * and increments.
     */
    private int findType = 0;//0加载下方视频 1加载上方视频
    /**
     * Both counters start at 1 and grow only after a non-empty page arrives; the retry tap sets
     * them back to 1.
     */
    private int upPageIndex = 1;
    private int downPageIndex = 1;

    /**
     * The bundle keys must match the extras read in initData, or both ids arrive as null.
     */
    public static void show(Context context, String targetUserId, String svideoAutoId) {
        Bundle bundle = new Bundle();
        bundle.putString("targetUserId", targetUserId);
        bundle.putString("svideoAutoId", svideoAutoId);
        MmtUtil.startActivity(context, CommunityVideoShopActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData and addlisteners touch its views, and the
        // listeners are attached before getSTSKey starts the asynchronous load chain.
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_video_list);
        initData();
        addlisteners();
        getSTSKey();
        binding.videoPlay.setVideoStyle(2);

    }

    private void initData() {
        targetUserId = getIntent().getStringExtra("targetUserId");
        svideoAutoId = getIntent().getStringExtra("svideoAutoId");

        // The delete icon appears only when the viewed user is the logged-in user; a missing
        // targetUserId extra makes equals return false, so it stays hidden.
        if (PreferencesManager.getInstance().getUserId().equals(targetUserId)) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

    }

    private void addlisteners() {
        // Offset is status bar height minus 7dp, applied only when above 20dp; e.g. at density 3 a
        // 96px bar gives 96 - 21 = 75px, which exceeds 60px, so both icons get a 75px top margin.
        // The casts require the icons' parent to be a RelativeLayout.
        int statusBarHeight = CommonUtil.getStatusBarHeight(CommunityVideoShopActivity.this) - CommonUtil.dpTopx(this, 7);
        if (statusBarHeight > CommonUtil.dpTopx(this, 20)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.ivClose.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutDeleteParams = (RelativeLayout.LayoutParams) binding.ivDelete.getLayoutParams();
            layoutDeleteParams.topMargin = statusBarHeight;
            binding.ivDelete.setLayoutParams(layoutDeleteParams);
        }

        binding.videoPlay.setOnRefreshDataListener(new TopicRefreshDataListener(this));
        // On expiry, getSysData rewrites the stored credentials; refreshSts returns null, so this
        // listener hands back no token directly.
        binding.videoPlay.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {
            @Override
            public void onTimeExpired() {
                getSysData();
            }

            @Override
            public StsTokenInfo refreshSts() {
                return null;
            }
        });

        // Retry resets paging state to its starting values and reruns the whole chain from the
        // credential request onward.
        binding.llCuowu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = false;
                findType = 0;
                upPageIndex = 1;
                downPageIndex = 1;
                getSTSKey();
            }
        });

        // The error layer is shown at once when SystemUtil reports this network type string,
        // before any request fails.
        if (SystemUtil.getCurrentNetType(ContextUtils.getAppContext()).equals("unkonw")) {
            binding.llCuowu.setVisibility(View.VISIBLE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on whichever video is on screen now; with no current item the tap does
                // nothing.
                CommunityDynamicItemData data = binding.videoPlay.getCurrentData();
                if (data != null) {
                    deleteCommunityDialog(data);
                }
            }
        });
    }

    private void deleteCommunityDialog(CommunityDynamicItemData data) {

        CommonHintDialog dialog1 = new CommonHintDialog(this);
        dialog1.setTitles("提示");
        dialog1.setMessages("确认删除该动态?");
        dialog1.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The video leaves the list as soon as the user confirms, before the server
                // answers, so a failed delete still removes it from this screen.
                deleteCommunity(data);
                binding.videoPlay.removeCurrentPlayVideo();
            }

            @Override
            public void doCancel() {

            }
        });
        dialog1.show();
    }

    /**
     * 删除动态
     */
    private void deleteCommunity(CommunityDynamicItemData data) {
        Map<String, Object> map = new HashMap<>();
        // The item's autoId is sent as the server's dynamicId.
        map.put("dynamicId", data.getAutoId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteCommunityDynamic, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String message) {
                MessageUtil.showToast("删除成功");
                // Other screens learn of the removal through this event; the deleted id travels in
                // the field set by setChangePhone, then the screen closes.
                UserInfoEvent userInfoEvent = new UserInfoEvent();
                userInfoEvent.setEventType(UserInfoEvent.Type.DELETE_DYNAMIC);
                userInfoEvent.setChangePhone(data.getAutoId());
                EventBus.getDefault().post(userInfoEvent);
                finish();
            }
        });

    }

    /**
     * Every outcome continues to getShopUpVideo, so videos load even when this request fails,
     * using whatever credentials were stored before.
     */
    private void getSTSKey() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                getShopUpVideo();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                getShopUpVideo();
            }

            @Override
            public void onResponse(String response, String message) {
                SKSkeyData object = GsonUtil.parseObject(response, SKSkeyData.class);
                // A null parse leaves the earlier stored credentials in place.
                if (object != null) {
                    PreferencesManager.getInstance().setSecurityToken(object.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(object.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(object.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(object.getExTime());
                }
                getShopUpVideo();
            }
        });
    }

    /**
     * @Description 获取当前视频上方的视频
     */
    private void getShopUpVideo() {
        // Always asks for findType 1 with upPageIndex, whatever the findType field holds at the
        // time.
        HashMap<String, Object> param = new HashMap<>();
        param.put("targetUserId", targetUserId);
        param.put("svideoAutoId", svideoAutoId);
        param.put("findType", 1);
        param.put("pageIndex", upPageIndex);
        param.put("pageSize", 20);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoByUserid, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure stops the chain here, so no page below is requested; a server
                // error instead goes on to getShopVideo(true).
                binding.llCuowu.setVisibility(View.VISIBLE);

            }

            @Override
            public void onErrorMessage(String code, String msg) {
                getShopVideo(true);

            }

            @Override
            public void onResponse(String response, String message) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        CommunityDynamicListData object = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                        if (object != null) {
                            upCommunityDynamicList = object.getCommunityDynamicList();
                            // Advancing only on a non-empty page means, for example, that a first
                            // page of 20 makes the next pull-down ask for page 2, while an empty
                            // one leaves it at page 1.
                            if (upCommunityDynamicList != null && upCommunityDynamicList.size() > 0){
                                upPageIndex++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when parsing failed, in which case the list is built from the page
                // below alone.
                getShopVideo(true);
            }
        });
    }

    /***
     * 分页获取该用户的视频
     */
    private void getShopVideo(boolean isInit) {
        // isInit is true only on the call from getShopUpVideo; both list-view callbacks pass
        // false.
        HashMap<String, Object> param = new HashMap<>();
        param.put("targetUserId", targetUserId);
        param.put("svideoAutoId", svideoAutoId);
        param.put("findType", findType);
        if (findType == 0){
            param.put("pageIndex", downPageIndex);
        }else{
            param.put("pageIndex", upPageIndex);
        }
        param.put("pageSize", 20);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.svideoByUserid, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.llCuowu.setVisibility(View.VISIBLE);
                binding.videoPlay.cancelReshLoad();
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.llCuowu.setVisibility(View.VISIBLE);
                if (binding.videoPlay != null) {
                    binding.videoPlay.loadFailure();
                }
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String response, String message) {
                // Any successful response hides the error layer, even if it yields no items.
                if (binding.llCuowu.isShown()) {
                    binding.llCuowu.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(response)) {
                    try {
                        CommunityDynamicListData object = GsonUtil.parseObject(response, CommunityDynamicListData.class);
                        if (object != null) {
                            List<CommunityDynamicItemData> communityDynamicItemData = object.getCommunityDynamicList();

                            if (communityDynamicItemData != null && communityDynamicItemData.size() > 0) {
                                // A pull-down page goes to addUpLoadVideoList, and the leftover up
                                // list is emptied here as well.
                                if (isRefresh) {
                                    if (upCommunityDynamicList != null) {
                                        upCommunityDynamicList.clear();
                                    }
                                    binding.videoPlay.addUpLoadVideoList(communityDynamicItemData);
                                } else {
                                    if (isInit){
                                        // The second argument is the number of up items, the index
                                        // where the page below begins; with 5 up and 20 down, 25
                                        // items are passed with 5.
                                        if (upCommunityDynamicList != null && upCommunityDynamicList.size() > 0){
                                            int i = upCommunityDynamicList.size();
                                            upCommunityDynamicList.addAll(communityDynamicItemData);
                                            binding.videoPlay.refreshShopVideoList(upCommunityDynamicList,i);
                                            //添加完成后清空集合
                                            upCommunityDynamicList.clear();
                                        }else{
                                            binding.videoPlay.refreshShopVideoList(communityDynamicItemData,0);
                                        }
                                    }else {
                                        binding.videoPlay.addMoreData(communityDynamicItemData);
                                    }
                                }
                                // After the initial load findType is 0, so downPageIndex moves to
                                // 2 and the up page keeps the value getShopUpVideo set.
                                if (findType == 0){
                                    downPageIndex++;
                                }else{
                                    upPageIndex++;
                                }
                            } else {
                                // Empty, unparsable or blank responses call cancelReshLoad and
                                // leave both page counters unchanged.
                                binding.videoPlay.cancelReshLoad();
                            }
                        } else {
                            binding.videoPlay.cancelReshLoad();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.videoPlay.cancelReshLoad();
                    }
                } else {
                    binding.videoPlay.cancelReshLoad();
                }
            }
        });
    }

    /**
     * @Description 获取阿里云STS keyId等信息
     */
    private void getSysData() {
        // Same request as getSTSKey but starts nothing afterwards; failures are ignored, so the
        // old credentials stay in use.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String msg) {

            }

            @Override
            public void onResponse(String response, String message) {
                SKSkeyData object = GsonUtil.parseObject(response, SKSkeyData.class);
                if (object != null) {
                    PreferencesManager.getInstance().setSecurityToken(object.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(object.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(object.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(object.getExTime());
                }
            }
        });
    }

    /**
     * Static, holding the activity only weakly, so the list view's reference to this listener does
     * not keep a finished activity alive; callbacks after that do nothing.
     */
    private static class TopicRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        WeakReference<CommunityVideoShopActivity> weakReference;

        TopicRefreshDataListener(CommunityVideoShopActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            CommunityVideoShopActivity activity = weakReference.get();
            if (activity != null) {
                // isRefresh and findType are set before the call because getShopVideo reads them
                // both when building its parameters and again in its response handler.
                activity.isRefresh = true;
                activity.findType = 1;
                activity.getShopVideo(false);
            }
        }

        @Override
        public void onLoadMore() {
            CommunityVideoShopActivity activity = weakReference.get();
            if (activity != null) {
                // Load-more clears isRefresh so its page is appended through addMoreData rather
                // than prepended.
                activity.isRefresh = false;
                activity.findType = 0;
                activity.getShopVideo(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is paused and resumed with the activity, so playback follows whether the
        // screen is in the foreground.
        if (binding.videoPlay != null) {
            binding.videoPlay.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.videoPlay != null) {
            binding.videoPlay.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The player is torn down before super.onDestroy, while the binding and its views are
        // still intact.
        if (binding.videoPlay != null) {
            binding.videoPlay.onDestroy();
        }
        super.onDestroy();
    }
}
