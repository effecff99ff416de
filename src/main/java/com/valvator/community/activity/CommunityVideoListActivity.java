/*
 * Shows a swipeable list of short videos in a player view, either for a product or for a given set
 * of video ids. onCreate reads the intent extras, wires the close button, the error view and the
 * player's listeners, then calls getSTSKey. That request stores temporary access credentials in
 * preferences and then, whether it succeeds or fails, hands off to selectLiveType. openType picks
 * the route: 1 first resolves video ids from userProductId, while 2 and 3 send the videoIds extra
 * straight to getSupplyVideo. getSupplyVideo fills the player, starting at the item whose autoId
 * matches videoId unless isRefresh, which the refresh listener sets, says to reload in place.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.SKSkeyData;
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
import org.json.JSONObject;

/**
 * 社区短视频
 */
@Route(path = RouterPath.COMMUNITY_ACTIVITY_VIDEOLIST)
public class CommunityVideoListActivity extends BaseActivity {

    private CommunityActivityVideoListBinding binding;
    /**
     * Comma-separated id list sent as-is to getSupplyVideo when openType is 2 or 3; it comes only
     * from the intent extra.
     */
    private String videoIds;
    /**
     * Id of the video to open on, compared against each loaded item's autoId to choose the start
     * position.
     */
    private String videoId;
    private String userProductId;
    /**
     * Set true by onRefresh and false by onLoadMore; when true, getSupplyVideo reloads the list
     * without jumping to videoId's position.
     */
    private boolean isRefresh = false;

    /**
     * 打开商品视频列表
     */
    public  static void show(Context context, String userProductId, String videoId){
        // No openType is put in the bundle, so screens opened this way fall back to the default 1
        // and load by product id.
        Bundle bundle = new Bundle();
        bundle.putString("userProductId", userProductId);
        bundle.putString("videoId", videoId);
        MmtUtil.startActivity(context, CommunityVideoListActivity.class, bundle);
    }

    /**
     * 1 loads by product id, 2 and 3 load from videoIds, and 3 also selects video style 3; any
     * other value makes selectLiveType do nothing, so no list is loaded.
     */
    private int openType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = DataBindingUtil.setContentView(this, R.layout.community_activity_video_list);
        initData();
        addlisteners();
        // Videos are requested only from inside the credential request's callbacks, so the
        // credentials are stored before the list loads whenever that request succeeds.
        getSTSKey(openType);
    }
    private void initData() {
        userProductId = getIntent().getStringExtra("userProductId");
        videoId = getIntent().getStringExtra("videoId");
        openType = getIntent().getIntExtra("openType", 1);
        videoIds = getIntent().getStringExtra("videoIds");
    }



    /**
     * Besides the listeners, this also moves the close and delete icons below a tall status bar
     * and shows the error view up front when no known network type is reported.
     */
    private void addlisteners() {
        // 由于状态栏和内容有重叠，适配
        int px = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 7);
        if(px > CommonUtil.dpTopx(this, 20)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivClose.getLayoutParams();
            layoutParams.topMargin = px;
            binding.ivClose.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.ivDelete.getLayoutParams();
            layoutParams1.topMargin = px;
            binding.ivDelete.setLayoutParams(layoutParams1);
        }
        binding.videoPlay.setOnRefreshDataListener(new TopicRefreshDataListener(CommunityVideoListActivity.this));
        binding.videoPlay.setRefreshAble(false);
        // Expiry only re-fetches and stores credentials through getSysData; the list is not
        // reloaded, and refreshSts returns no token.
        binding.videoPlay.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {

            @Override
            public void onTimeExpired() {
                // 更新凭证
                getSysData();
            }

            @Override
            public StsTokenInfo refreshSts() {
                return null;
            }
        });
        // Tapping the error view retries the whole chain, starting again from the credential
        // request.
        binding.llCuowu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSTSKey(openType);
            }
        });
        String network = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
        // The error view is shown at once for this network type, but the load started in onCreate
        // still runs and hides it again if a response arrives.
        if(network.equals("unkonw")) {
            binding.llCuowu.setVisibility(View.VISIBLE);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Holds the activity through a WeakReference, so keeping the listener does not keep the
     * activity reachable; each callback does nothing once the activity has been collected.
     */
    private static class TopicRefreshDataListener implements
            AlivcVideoListView.OnRefreshDataListener {
        WeakReference<CommunityVideoListActivity> weakReference;

        TopicRefreshDataListener(CommunityVideoListActivity CommunityShortVideoListPlayActivity) {
            weakReference = new WeakReference<>(CommunityShortVideoListPlayActivity);
        }

        @Override
        public void onRefresh() {
            CommunityVideoListActivity CommunityShortVideoListPlayActivity
                    = weakReference.get();
            if (CommunityShortVideoListPlayActivity != null) {
                CommunityShortVideoListPlayActivity.isRefresh = true;
                // A refresh reruns the credential request and the load for the current openType,
                // with isRefresh making the reload keep its place.
                CommunityShortVideoListPlayActivity.getSTSKey(CommunityShortVideoListPlayActivity.openType);
            }
        }

        @Override
        public void onLoadMore() {
            CommunityVideoListActivity CommunityShortVideoListPlayActivity
                    = weakReference.get();
            if (CommunityShortVideoListPlayActivity != null) {
                // Load-more only clears the flag; no further page is requested here.
                CommunityShortVideoListPlayActivity.isRefresh = false;
            }
        }
    }

    /**
     * liveType is only passed through to selectLiveType, which runs from every callback, so a
     * failed credential fetch leaves the stored values unchanged and still loads the videos.
     */
    private void getSTSKey(final int liveType) {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                selectLiveType(liveType);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                selectLiveType(liveType);
            }

            @Override
            public void onResponse(String response, String checksum) {
                SKSkeyData data = GsonUtil.parseObject(response, SKSkeyData.class);
                // A response that parses to null leaves the stored credentials as they were.
                if(null != data){
                    PreferencesManager.getInstance().setSecurityToken(data.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(data.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(data.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(data.getExTime());
                }
                selectLiveType(liveType) ;
            }
        });
    }


    private void selectLiveType(int liveType) {
        switch (liveType) {
            case 1:
                getSupplyVideoId();
                break;
            case 2:
                getSupplyVideo(videoIds);
                break;
            case 3:
                getSupplyVideo(videoIds);
                break;
        }
    }
    /**
     * 根据商品id获取视频列表
     * */
    private void getSupplyVideoId() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userProductId",userProductId);
        // The error view and toast are shown only by this request's failure callbacks; a success
        // with empty or unusable data leaves the player as it is.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.supplyVideoId, hashMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.llCuowu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.llCuowu.setVisibility(View.VISIBLE);
                if (binding.videoPlay != null) {
                    binding.videoPlay.loadFailure();
                }
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String data, String checksum) {
                // Any successful response hides the error view left over from an earlier failure.
                if (binding.llCuowu.isShown()){
                    binding.llCuowu.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data)){
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String videoIdList = jsonObject.optString("videoIdList", "");
                        if (!TextUtils.isEmpty(videoIdList)){
                            // The JSON array text is flattened into a plain list, e.g. ["a1","b2"]
                            // becomes a1,b2; a "[]" value becomes an empty string, which is still
                            // sent, while a missing field gives "" and skips the request.
                            String trim = videoIdList.replace("[", "").replace("]", "");
                            String result = trim.replaceAll("\"", "");
                            getSupplyVideo(result);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });

    }


    private void getSupplyVideo(String videoIdList) {
        Map<String,Object> map = new ArrayMap<>();
        map.put("videoIds",videoIdList);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.shortVideo, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.llCuowu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.llCuowu.setVisibility(View.VISIBLE);
                if (binding.videoPlay != null) {
                    binding.videoPlay.loadFailure();
                }
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String data, String checksum) {
                if (binding.llCuowu.isShown()){
                    binding.llCuowu.setVisibility(View.GONE);
                }
                // If parsing returns null or the list is empty, the player keeps whatever it
                // showed before.
                CommunityDynamicListData communityDynamicListData = GsonUtil.parseObject(data, CommunityDynamicListData.class);
                if (null != communityDynamicListData){
                    List<CommunityDynamicItemData> communityDynamicList = communityDynamicListData.getCommunityDynamicList();
                    if (communityDynamicList != null && communityDynamicList.size() > 0) {
                        int position = 0;
                        // The loop does not stop at a match, so the last matching index wins; with
                        // autoIds a, b, c and videoId b, position is 1, and with no match it stays
                        // 0.
                        for (int i = 0; i < communityDynamicList.size(); i++) {
                            if (communityDynamicList.get(i).getAutoId().equals(videoId)) {
                                position = i;
                            }
                        }
                        if (isRefresh) {
                            binding.videoPlay.refreshVideoList(communityDynamicList);
                        } else {
                            binding.videoPlay.refreshVideoList(communityDynamicList, position);
                        }

                        // The style is applied after every non-empty load, so a refresh re-applies
                        // the same style for the current openType.
                        if (openType == 3) {
                            binding.videoPlay.setVideoStyle(3);
                        } else {
                            binding.videoPlay.setVideoStyle(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the same credential request as getSTSKey but loads nothing afterwards and ignores
     * failures; it serves only the expiry callback.
     */
    private void getSysData(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey,null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onResponse(String response, String checksum) {
                SKSkeyData data = GsonUtil.parseObject(response, SKSkeyData.class);
                if(null != data){
                    PreferencesManager.getInstance().setSecurityToken(data.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(data.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(data.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(data.getExTime());
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Player lifecycle calls are forwarded so playback pauses and resumes with the screen.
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
        // The player is torn down before super.onDestroy runs.
        if (binding.videoPlay != null) {
            binding.videoPlay.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }








}
