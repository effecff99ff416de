/*
 * Hosts the community screen as a ViewPager of three fixed pages (information 0, attention 1,
 * video stream 2) and a fourth own-videos page. That fourth page is appended when a store-details
 * request reports a positive video count and removed on a zero count or logout. Swipes, tab taps
 * and EventBus events all change the current item, and onPageSelected then restyles the tab
 * header, pauses or resumes the pages' players, logs analytics and toggles the search icon and
 * floating image. Two requests started in onCreateView fill suspensionData for the floating image
 * and commonCommunityAdvDialog for an advertising dialog, which appear only on pages 1 and 2.
 */
package com.valvator.community.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.SuspensionCommunityData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.dialog.CommonCommunityAdvDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.RouterPath;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.activity.CommunitySearchActivity;
import com.valvator.community.databinding.CommunityFragmentMainBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under RouterPath.COMMUNITY_FRAGMENT_MAIN so it can be created by path.
 * The page indices 0 to 3 used in every switch below are fixed by the order in which initView and
 * getVideoCount add fragments.
 */
@Route(path = RouterPath.COMMUNITY_FRAGMENT_MAIN)
public class CommunityMainFragment extends NoPrestrainFragment {

    private CommunityFragmentMainBinding binding;
    /**
     * Backing list for the pager adapter, where list order is the page index. Inserting anywhere
     * but the end would shift every hard-coded index in this class.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private CommunityInformationFragment topfragment;
    private CommunityAttentionFragment attentionfragment;
    private CommunityAliyunListPlayerFragment alivcVideoListFragment;
    /**
     * Fourth page, non-null only while it is in fragments or about to be added.
     * removeVideoFragment resets it so a later positive count builds a fresh instance.
     */
    private CommunityMyVideoListFragment videofragment;
    private int startDownX = 0;
    /**
     * Makes onClickShow call showGlideVideo only the first time it runs on the video page.
     */
    private boolean isone = true;
    private boolean hasAttention = false;//是否关注有内容
    private int videoCount = 0;
    /**
     * Floating image data. While it is null, every page switch hides the floating image, and the
     * close button sets it back to null so the image stays hidden until getSuspensionCommunity
     * succeeds again.
     */
    private SuspensionCommunityData suspensionData;
    /**
     * Stays false until the first onResume, which skips the count refresh because onCreateView has
     * just started its own request when logged in. Every later resume refetches.
     */
    private boolean isLoad = false;
    private String communityDynamicId;//分享的 id
    /**
     * Advertising dialog built by getSuspensionCommunity2. Both dismiss callbacks set it back to
     * null, so it can be shown only until its first dismissal.
     */
    private CommonCommunityAdvDialog commonCommunityAdvDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.community_fragment_main, container, false);
        // initView must run before the EventBus registration below, because sticky events
        // delivered during register() call setCurrentItem on the pager it creates.
        initView();
        if (MmtUtil.isLogin()) {
            // Only logged-in users have their video count fetched here, and its response may
            // append the fourth page.
            getVideoCount();
        }
        addlisteners();
        EventBus.getDefault().register(this);
        getSuspensionCommunity();
        getSuspensionCommunity2();
        return binding.getRoot();
    }


    private void initView() {
        // Sizes the spacer view from the status bar height minus 7dp, but only if the result
        // exceeds 25dp; otherwise the layout's own height stays. At density 3, a 120px bar gives
        // 120 - 21 = 99px, above 75px, so the view becomes 99px tall. A 72px bar gives 51px and is
        // ignored.
        int statusBarHeight = CommonUtil.getStatusBarHeight(getContext());
        int topHeight = statusBarHeight - CommonUtil.dpTopx(getContext(), 7);
        if (topHeight > CommonUtil.dpTopx(getContext(), 25)) {
            ViewGroup.LayoutParams layoutParams = binding.view.getLayoutParams();
            layoutParams.height = topHeight;
            binding.view.setLayoutParams(layoutParams);
        }
        attentionfragment = new CommunityAttentionFragment();
        // The attention page reports whether it has content. The header is restyled only if that
        // page is currently shown, but hasAttention is recorded either way so onPageSelected case
        // 1 can pick the right style later.
        attentionfragment.setOnHasCommunityListener(new CommunityAttentionFragment.OnHasCommunityListener() {
            @Override
            public void HasCommunity(boolean boo) {
                if (getCurrentView() == 1) {//选中关注页面
                    if (boo) {//关注的 fragment 有内容
                        // With content, the header uses the white scheme with only the attention
                        // underline visible.
                        binding.tvZx.setTextColor(getResources().getColor(R.color.common_white_color));
                        binding.tvZxLine.setVisibility(View.GONE);
                        binding.tvGz.setTextColor(getResources().getColor(R.color.common_white_color));
                        binding.tvGzLine.setVisibility(View.VISIBLE);
                        binding.tvTj.setTextColor(getResources().getColor(R.color.common_white_color));
                        binding.tvTjLine.setVisibility(View.GONE);
                    } else {//关注的 fragment 无内容
                        // Without content, all tabs get the default colour and attention alone is
                        // highlighted.
                        initTopView();
                        binding.tvGz.setTextColor(getResources().getColor(R.color.common_select_video_color));
                        binding.tvGzLine.setVisibility(View.VISIBLE);
                    }
                }
                hasAttention = boo;
            }
        });
        alivcVideoListFragment = new CommunityAliyunListPlayerFragment();
        topfragment = new CommunityInformationFragment();
        // Insertion order here defines page indices 0, 1 and 2.
        fragments.add(topfragment);
        fragments.add(attentionfragment);
        fragments.add(alivcVideoListFragment);
        CommonViewPagerAdapter CommonViewPagerAdapter = new CommonViewPagerAdapter(getFragmentManager(), fragments);
        binding.viewPager.setAdapter(CommonViewPagerAdapter);
        // Opens on the video stream page.
        binding.viewPager.setCurrentItem(2);
        // A limit of 3 keeps every page within three positions of the current one attached, which
        // covers all pages even when the fourth exists. Their players are paused and resumed
        // explicitly in onPageSelected.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Posts the logged-in user's id to the store-details endpoint and reads videoCount from the
     * reply. A count above zero adds the fourth page; zero or less removes it. Error and failure
     * callbacks do nothing, so the pages stay as they were.
     */
    private void getVideoCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("targetUserId", MmtUtil.getUserData().getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.storeDetails, params, new ResultBack() {
            @Override
            public void onResponse(String baseData, String msg) {
                UserStoreData data = GsonUtil.parseObject(baseData, UserStoreData.class);
                // The count arrives as a string and is parsed to an int before the comparison.
                videoCount = Integer.parseInt(data.getVideoCount());
                if (videoCount > 0) {//添加我的作品展示
                    binding.llZp.setVisibility(View.VISIBLE);
                    // Pager and list changes are posted to the UI thread. The guard below makes
                    // repeated positive responses, such as one per onResume, add the page only
                    // once.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //已添加过我的作品时不再重复添加
                            if (videofragment != null && fragments.contains(videofragment)) {
                                return;
                            }
                            videofragment = new CommunityMyVideoListFragment();
                            fragments.add(videofragment);
                            // notifyDataSetChanged makes the adapter pick up the appended page at
                            // index 3.
                            CommonViewPagerAdapter commonViewPagerAdapter = (CommonViewPagerAdapter) binding.viewPager.getAdapter();
                            commonViewPagerAdapter.notifyDataSetChanged();
                        }
                    });
                } else {//否则移除我的作品
                    removeVideoFragment();
                }
            }

            @Override
            public void onErrorMessage(String baseData, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 移除视频展示页面
     */
    private void removeVideoFragment() {
        // Nothing to remove when the page was never added.
        if (videofragment == null) {
            return;
        }
        if (fragments.contains(videofragment)) {
            // The current item and the page's index are read before removal, since afterwards that
            // index no longer belongs to this page.
            int currentIem = getCurrentView();
            int location = fragments.indexOf(videofragment);
            fragments.remove(videofragment);
            CommonViewPagerAdapter commonViewPagerAdapter = (CommonViewPagerAdapter) binding.viewPager.getAdapter();
            if(commonViewPagerAdapter != null){
                commonViewPagerAdapter.notifyDataSetChanged();
            }
            // If page 3 was showing when it is dropped, the pager jumps to the video stream without
            // animation, so it is not left on an index that no longer exists.
            if (currentIem >= location) {
                binding.viewPager.setCurrentItem(2, false);
            }
            binding.llZp.setVisibility(View.GONE);
            // Clearing the reference lets a later positive count in getVideoCount append a new
            // instance.
            videofragment = null;
            videoCount = 0;
        }
    }

    private void addlisteners() {
        //搜索事件
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only when MmtUtil.isLogin(getActivity()) returns true.
                if (MmtUtil.isLogin(getActivity())) {
                    CommunitySearchActivity.show(getActivity(), false, 11);
                }
            }
        });
        binding.ivYsgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing suspensionData, not only hiding the view, keeps later page switches
                // from showing the floating image again.
                suspensionData = null;
                binding.llYsg.setVisibility(View.GONE);
            }
        });
        binding.ivYsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtUtil.startSuspensionActivity(getContext(), suspensionData, "社区视频");
            }
        });
        // One listener serves the four tabs and two share buttons by view id. Tab clicks only
        // change the page and leave header styling to onPageSelected.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_zx) {
                    binding.viewPager.setCurrentItem(0);
                } else if (id == R.id.tv_gz) {
                    binding.viewPager.setCurrentItem(1);
                } else if (id == R.id.tv_tj) {
                    binding.viewPager.setCurrentItem(2);
                } else if (id == R.id.tv_zp) {
                    binding.viewPager.setCurrentItem(3);
                } else if (id == R.id.ll_weixin) {
                    // Share buttons do nothing while communityDynamicId is empty. The two buttons
                    // differ only in the fourth argument: 0 for ll_weixin and 1 for ll_penyou.
                    if (!TextUtils.isEmpty(communityDynamicId)) {
                        MmtShareManager.getInstance().selectShareInfo(getActivity(), communityDynamicId, 3, 0, "动态发成功");
                    }
                } else if (id == R.id.ll_penyou) {
                    if (!TextUtils.isEmpty(communityDynamicId)) {
                        MmtShareManager.getInstance().selectShareInfo(getActivity(), communityDynamicId, 3, 1, "动态发成功");
                    }
                }
            }
        };
        binding.tvZx.setOnClickListener(onClickListener);
        binding.tvGz.setOnClickListener(onClickListener);
        binding.tvTj.setOnClickListener(onClickListener);
        binding.tvZp.setOnClickListener(onClickListener);
        binding.llPenyou.setOnClickListener(onClickListener);
        binding.llWeixin.setOnClickListener(onClickListener);
        //监听viewPager滑动事件
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (getCurrentView()) {
                    case 0://资讯
                        // Information page: default header with the information tab highlighted,
                        // attention video paused and cleared, and stream paused. It logs a
                        // circle_headline analytics event with the user id and hides the search
                        // icon and floating image.
                        initTopView();
                        binding.tvZx.setTextColor(getResources().getColor(R.color.common_select_video_color));
                        binding.tvZxLine.setVisibility(View.VISIBLE);
                        attentionfragment.videoOnPause();
                        attentionfragment.clearVideo();
                        alivcVideoListFragment.onVideoPause();
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(getActivity(), "circle_headline", map);

                        binding.ivSearch.setVisibility(View.GONE);
                        binding.llYsg.setVisibility(View.GONE);
                        break;

                    case 1://关注
                        // The floating image shows here only for logged-in users with fetched
                        // data; the login check further down sets the same visibility again.
                        if (suspensionData != null && MmtUtil.isLogin()) {
                            binding.llYsg.setVisibility(View.VISIBLE);
                        } else {
                            binding.llYsg.setVisibility(View.GONE);
                        }
                        // The default style with attention highlighted is used only when neither
                        // the stored flag nor the attention fragment reports content. Otherwise
                        // the white scheme with the attention underline applies.
                        if (!hasAttention && (attentionfragment == null || (!attentionfragment.getHasCommunity()))) {//没数据
                            initTopView();
                            binding.tvGz.setTextColor(getResources().getColor(R.color.common_select_video_color));
                            binding.tvGzLine.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvZx.setTextColor(getResources().getColor(R.color.common_white_color));
                            binding.tvZxLine.setVisibility(View.GONE);
                            binding.tvGz.setTextColor(getResources().getColor(R.color.common_white_color));
                            binding.tvGzLine.setVisibility(View.VISIBLE);
                            binding.tvTj.setTextColor(getResources().getColor(R.color.common_white_color));
                            binding.tvTjLine.setVisibility(View.GONE);
                            binding.tvZp.setTextColor(getResources().getColor(R.color.common_white_color));
                            binding.tvZpLine.setVisibility(View.GONE);
                        }
                        // Entering attention resumes its video and pauses the stream; unlike case
                        // 0, the attention video is not cleared.
                        attentionfragment.videoOnResume();
                        alivcVideoListFragment.onVideoPause();
                        binding.ivSearch.setVisibility(View.VISIBLE);
                        if (MmtUtil.isLogin()) {
                            if (suspensionData == null) {
                                binding.llYsg.setVisibility(View.GONE);
                            } else {
                                binding.llYsg.setVisibility(View.VISIBLE);
                            }
                            // The advertising dialog appears on this page only when logged in, and
                            // only while it has not yet been dismissed.
                            if (commonCommunityAdvDialog != null) {
                                commonCommunityAdvDialog.show();
                            }
                        } else {
                            binding.llYsg.setVisibility(View.GONE);
                        }
                        break;

                    case 2://视频流
                        // On the video stream, the floating image depends only on fetched data,
                        // not on login.
                        if (suspensionData == null) {
                            binding.llYsg.setVisibility(View.GONE);
                        } else {
                            binding.llYsg.setVisibility(View.VISIBLE);
                        }
                        // White header with the stream underline. The stream resumes and the
                        // attention video is paused and cleared before the circle_video event is
                        // logged.
                        initVideoText();
                        alivcVideoListFragment.onVideoResume();
                        attentionfragment.videoOnPause();
                        attentionfragment.clearVideo();
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(getActivity(), "circle_video", map1);
                        binding.ivSearch.setVisibility(View.VISIBLE);
                        // Shown here regardless of login.
                        if (commonCommunityAdvDialog != null) {
                            commonCommunityAdvDialog.show();
                        }
                        break;


                    case 3://我的作品
                        // Own-videos page: default header with that tab highlighted, every player
                        // paused, search and floating image hidden.
                        initTopView();
                        binding.tvZp.setTextColor(getResources().getColor(R.color.common_select_video_color));
                        binding.tvZpLine.setVisibility(View.VISIBLE);
                        attentionfragment.videoOnPause();
                        attentionfragment.clearVideo();
                        alivcVideoListFragment.onVideoPause();
                        binding.ivSearch.setVisibility(View.GONE);
                        binding.llYsg.setVisibility(View.GONE);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Resets all four tabs to the default colour without underlines; callers then highlight the
     * selected tab.
     */
    private void initTopView() {
        binding.tvZx.setTextColor(getResources().getColor(R.color.common_default_video_color));
        binding.tvZxLine.setVisibility(View.GONE);
        binding.tvGz.setTextColor(getResources().getColor(R.color.common_default_video_color));
        binding.tvGzLine.setVisibility(View.GONE);
        binding.tvTj.setTextColor(getResources().getColor(R.color.common_default_video_color));
        binding.tvTjLine.setVisibility(View.GONE);
        binding.tvZp.setTextColor(getResources().getColor(R.color.common_default_video_color));
        binding.tvZpLine.setVisibility(View.GONE);
    }

    /**
     * White scheme used on the video stream page, with only the stream tab underlined.
     */
    private void initVideoText() {
        binding.tvZx.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvZxLine.setVisibility(View.GONE);
        binding.tvGz.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvGzLine.setVisibility(View.GONE);
        binding.tvTj.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvTjLine.setVisibility(View.VISIBLE);
        binding.tvZp.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvZpLine.setVisibility(View.GONE);
    }

    /**
     * Index of the shown page: 0 information, 1 attention, 2 stream, 3 own videos.
     */
    private int getCurrentView() {
        return binding.viewPager.getCurrentItem();
    }

    /**
     * Sticky subscription on the main thread. The latest event of each posted sticky type is also
     * delivered at register() in onCreateView unless it has been removed, so a navigation request
     * posted before this view existed is still applied. Navigation branches set the search icon
     * directly to match onPageSelected.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventType() == BaseEvent.Type.GOTO_COMMUNITY) {
            if (alivcVideoListFragment != null) {
                binding.viewPager.setCurrentItem(2);
                binding.ivSearch.setVisibility(View.VISIBLE);
            }
        } else if (baseEvent.getEventType() == BaseEvent.Type.RESUME_VIDEO) {
            if (alivcVideoListFragment != null && getCurrentView() == 2) {
                // RESUME_VIDEO is turned into PALY_VIDEO only while the stream page is shown.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.PALY_VIDEO));
            }
        } else if (baseEvent.getEventType() == BaseEvent.Type.GOTO_COMMUNITY_HEADLINE) {
            if (topfragment != null) {
                binding.viewPager.setCurrentItem(0);
                binding.ivSearch.setVisibility(View.GONE);
            }
        } else if (baseEvent.getEventType() == BaseEvent.Type.GOTO_COMMUNITY_ATTENTION) {
            binding.viewPager.setCurrentItem(1);
            binding.ivSearch.setVisibility(View.VISIBLE);
        } else if (baseEvent.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            // On logout, the own-videos page is dropped and the pager returns to the stream. On
            // login, the count is fetched again and may add the page back.
            removeVideoFragment();
            binding.viewPager.setCurrentItem(2);
        } else if (baseEvent.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            getVideoCount();
        }
    }

    @Override
    public void onClickShow() {
        super.onClickShow();
        // On the stream page, the first call runs showGlideVideo once via isone, and every call
        // logs circle_video.
        if (alivcVideoListFragment != null && getCurrentView() == 2) {
            if (isone) {
                alivcVideoListFragment.showGlideVideo();
                isone = false;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("userId", PreferencesManager.getInstance().getUserId());
            MobclickAgent.onEventObject(getActivity(), "circle_video", map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the shown page's player is paused: attention's is paused and cleared, the stream's
        // is paused, and pages 0 and 3 have nothing handled here.
        switch (getCurrentView()) {
            case 0:
                break;
            case 1:
                if (attentionfragment != null) {
                    attentionfragment.videoOnPause();
                    attentionfragment.clearVideo();
                }
                break;
            case 2:
                if (alivcVideoListFragment != null) {
                    alivcVideoListFragment.onVideoPause();
                }
                break;
            case 3:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirror of onPause, resuming the shown page's player.
        switch (getCurrentView()) {
            case 0:
                break;
            case 1:
                if (attentionfragment != null)
                    attentionfragment.videoOnResume();
                break;
            case 2:
                if (alivcVideoListFragment != null)
                    alivcVideoListFragment.onVideoResume();
                break;
            case 3:
                break;
        }

        // The first resume follows onCreateView, which already requested the count when logged in,
        // so only later resumes refetch it.
        if (isLoad) {
            getVideoCount();
        } else {
            isLoad = true;
        }
    }


    //点击上传视频提交后跳转到关注页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUploadLive(UploadLiveData uploadLiveData) {
        // Sticky, so an upload posted before registration also lands here. Moves to attention if
        // not already there, forces the attention-with-content style, and sets hasAttention so
        // later visits to page 1 keep that style.
        if (attentionfragment != null && getCurrentView() != 1) {
            binding.viewPager.setCurrentItem(1);
            binding.ivSearch.setVisibility(View.VISIBLE);
        }
        binding.tvZx.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvZxLine.setVisibility(View.GONE);
        binding.tvGz.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvGzLine.setVisibility(View.VISIBLE);
        binding.tvTj.setTextColor(getResources().getColor(R.color.common_white_color));
        binding.tvTjLine.setVisibility(View.GONE);
        hasAttention = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView; a recreated view registers again and receives
        // sticky events anew.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the floating image. Data without a picture is ignored, and errors leave
     * suspensionData unchanged.
     */
    private void getSuspensionCommunity() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.suspensionCommunity, null, new ResultBack() {
            @Override
            public void onResponse(String baseData, String msg) {
                if (!TextUtils.isEmpty(baseData)) {
                    SuspensionCommunityData data = GsonUtil.parseObject(baseData, SuspensionCommunityData.class);
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getPicture())) {//有图片信息
                            suspensionData = data;
                            ImageUtil.intoImageView(getContext(), suspensionData.getPicture(), binding.ivYsg);
                            // The response can arrive after the user has changed pages, so
                            // visibility follows the page shown at arrival. It uses the same rules
                            // as onPageSelected: attention needs login, the stream always shows
                            // it, other pages hide it.
                            int currentItem = binding.viewPager.getCurrentItem();
                            if (currentItem == 1) {//关注页面
                                if (MmtUtil.isLogin()) {
                                    binding.llYsg.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llYsg.setVisibility(View.GONE);
                                }
                            } else if (currentItem == 2) {//视频流
                                binding.llYsg.setVisibility(View.VISIBLE);
                            } else {//资讯和我的作品
                                binding.llYsg.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String baseData, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * 获取社区广告弹窗数据
     */
    private void getSuspensionCommunity2() {
        // Fetches the advertising dialog data. A reply with a picture builds the dialog even if it
        // is not shown yet, so onPageSelected can show it when page 1 or 2 is entered.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.suspensionCommunity2, null, new ResultBack() {
            @Override
            public void onResponse(String baseData, String msg) {
                if (!TextUtils.isEmpty(baseData)) {
                    SuspensionCommunityData data = GsonUtil.parseObject(baseData, SuspensionCommunityData.class);
                    if (data != null) {
                        if (!TextUtils.isEmpty(data.getPicture())) {//有图片信息
                            commonCommunityAdvDialog = new CommonCommunityAdvDialog(getActivity(), data, new CommonCommunityAdvDialog.OnItemClick() {
                                @Override
                                public void onDismiss() {
                                    // Both the dialog's own callback and the standard dismiss
                                    // listener clear the field, so once dismissed it is not shown
                                    // again in this view.
                                    commonCommunityAdvDialog = null;
                                }
                            });
                            commonCommunityAdvDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    commonCommunityAdvDialog = null;
                                }
                            });
                            // Shown at once only on attention when logged in, or on the stream,
                            // matching onPageSelected.
                            int currentItem = binding.viewPager.getCurrentItem();
                            if (currentItem == 1) {//关注页面
                                if (MmtUtil.isLogin()) {
                                    commonCommunityAdvDialog.show();
                                }
                            } else if (currentItem == 2) {//视频流
                                commonCommunityAdvDialog.show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorMessage(String baseData, String msg) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Slides rlShareInfo in from the top, then starts the out animation 5000 ms later; that
     * animation's end hides the view. Returns at once when there is no context.
     */
    private void showShare() {
        if (getContext() == null) return;
        // 获取顶部打开的动画效果
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.community_upload_share_from_top);
        // 获取顶部消失的动画效果
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.community_upload_share_out_top);
        // 设置动画播放的监听
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips touching the view if the activity is finishing when the out animation
                // ends.
                if (getActivity().isFinishing()) return;
                binding.rlShareInfo.setVisibility(View.GONE);
                binding.rlShareInfo.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.rlShareInfo.setVisibility(View.VISIBLE);
        binding.rlShareInfo.startAnimation(anim);
        // Handler() binds to the calling thread's looper, so the delayed start runs on the thread
        // that called showShare.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlShareInfo.startAnimation(animation);
            }
        }, 5000);
    }

}
