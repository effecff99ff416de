/*
 * Shows a paged list of community posts and, when the communityType argument is 0, also publishes
 * a new post handed in by event. Type 0 loads from the attention-list endpoint, with a header of
 * follower avatars on page 1. Type 1 loads from the headline endpoint. getData feeds
 * bindAttationData or bindData, and the shared pageIndex decides whether mTeams is replaced or
 * appended to. Publishing is a callback chain: uploadStart compresses and uploads the cover, then
 * toUpload sends the video if there is one, then toCommitRel publishes the post. The progress bar
 * moves 10, 30 or 50, 70, 80, then 100, after which page 1 reloads. EventBus is registered in
 * onCreateView and unregistered in onDestroyView.
 */
package com.valvator.community.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.adapter.CommonDynamicAdapter;
import com.valvator.commonlibrary.data.AliyunFileData;
import com.valvator.commonlibrary.data.CommunityDynamicData;
import com.valvator.commonlibrary.data.DynamicShareData;
import com.valvator.commonlibrary.data.OtherDynamicData;
import com.valvator.commonlibrary.data.UploadLiveData;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.event.RefreshDataEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonCircleImageView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.community.R;
import com.valvator.community.activity.CommunityAttentionMeActivity;
import com.valvator.community.databinding.CommunityFragmentDynamicBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.OnCompressListener;

/**
 * The first list load happens in onInitFragment, not in onCreateView. isInit records that it has
 * run, so the event handlers do not start loads before the fragment is initialised.
 */
public class CommunityDynamicFragment extends NoPrestrainFragment {
    private CommunityFragmentDynamicBinding binding;

    private RefreshLayout refreshLayout;
    /**
     * One-based page number. It is raised before a load-more request and lowered again if that
     * request fails. bindData reads it to choose between clearing the list and appending to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Backing list for the adapter. The adapter is built with this same instance, and later
     * updates pass it back through setData.
     */
    private List<CommunityDynamicData> mTeams = new ArrayList<>();
    private CommonDynamicAdapter commonAdapter;
    /**
     * Also decides whether the follower header, the login prompt and upload handling apply at all.
     * getData has no endpoint for any value other than 0 or 1.
     */
    private int communityType = 0; //0关注 1头条

    /**
     * Holds the last upload request so the reload button can restart the whole upload chain with
     * the same data.
     */
    private UploadLiveData uploadLiveData;
    /**
     * A new dialog is created for each cover upload. uploadFailure or the delayed end runnable in
     * toCommitRel dismisses it.
     */
    private CommonWaitingDialog mWaitingDialog;

    /**
     * Becomes true only after the first getData call in onInitFragment. Login and attention events
     * check it before reloading.
     */
    private boolean isInit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.community_fragment_dynamic, container, false);

        // initData must run before initView, because initView branches on the communityType it
        // reads from the arguments.
        initData();
        initView();
        addListeners();

        // Registered only after the views and listeners exist. EventBus delivers an earlier sticky
        // UploadLiveData as soon as registration happens, and that handler touches the binding
        // straight away.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    //非预加载模式  判断Fragment是否初始化完成
    @Override
    protected void onInitFragment() {
        // getData is called before isInit is set, so this first load always happens once, whatever
        // events arrived earlier.
        getData();
        isInit = true;
        super.onInitFragment();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to type 0 when no arguments were passed or the key is missing.
            communityType = bundle.getInt("communityType", 0);
        }
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;

        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);

        // For type 0 with a logged-in user, the header container is shown empty; bindAttationData
        // fills it later. A logged-out user gets the login prompt instead. Type 1 never shows the
        // header.
        binding.llTopHint.removeAllViews();
        if (communityType == 0) {
            if (MmtUtil.isLogin()) {
                binding.llTopHint.setVisibility(View.VISIBLE);
                binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_nologin_attation, "暂无数据", "");
            } else {
                noLogin();
            }
        } else {
            binding.llTopHint.setVisibility(View.GONE);
        }
    }

    private void addListeners() {
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // The retry tap reloads whatever page pageIndex currently points to.
                getData();    //提示点击事件
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes bindData clear mTeams instead of appending, and makes
                // type 0 rebuild the follower header.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. Both failure callbacks in getData roll
                // it back, so a failed load-more retries the same page next time.
                pageIndex++;
                getData();
            }
        });
        binding.ivUploadReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until an upload has been started. Otherwise it reruns the full
                // chain from cover compression onward.
                if (uploadLiveData != null) {
                    uploadStart(uploadLiveData);
                }
            }
        });
        binding.ivUploadClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the upload strip; no request is cancelled.
                binding.rlUpload.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 未登陆的UI
     */
    private void noLogin() {
        // Type 1 has no login state UI. For type 0 the empty view becomes a login prompt whose
        // button asks for login, and the follower header is hidden.
        if (communityType == 0) {
            binding.ellNoData.showTip_noLogin(R.mipmap.icon_nodata_nologin_attation, binding.refreshLayout, "您还没有登录");
            binding.ellNoData.setRushClickListener(new CommonEmptyView.RushClickListener() {
                @Override
                public void OnClick() {
                    LoginBindPhoneUtil.getInstance().requestLogin(getActivity(), 0);
                }
            });
            binding.llTopHint.setVisibility(View.GONE);
        }
    }

    private void getData() {
        // Stays empty when communityType is neither 0 nor 1.
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        switch (communityType) {
            case 0:
                url = SuffixUtil.communityAttentionList;
                break;
            case 1:
                url = SuffixUtil.communityHeadlineList;
                break;
        }

        OkHttpManager.getInstance().postAsyn(url, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("当前网络未连接,获取数据失败");
                // Example: if loading page 3 fails, pageIndex drops back to 2, so the next
                // load-more asks for page 3 again. The error view appears only when nothing has
                // been loaded yet.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (pageIndex == 1 && mTeams.size() == 0) {
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                }
                // Ends whichever gesture started this request. The refresh animation is held for
                // 1000 ms.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String resultCode, String msg) {
                // Unlike onFailure, a server error message shows the no-data view even when items
                // are already listed.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                if (pageIndex > 1) {
                    pageIndex--;
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String other) {
                OtherDynamicData otherDynamicData = GsonUtil.parseObject(result, OtherDynamicData.class);

                // An unparseable response changes nothing on screen unless the first page is still
                // empty.
                if (otherDynamicData == null) {
                    if (pageIndex == 1 && mTeams.size() == 0) {
                        binding.ellNoData.showTip_noData(binding.refreshLayout);
                    }
                } else {
                    if (communityType == 0) {
                        // Only the first page of type 0 rebuilds the follower header. Later pages
                        // and all type 1 pages just bind the post list.
                        if (pageIndex == 1) {
                            bindAttationData(otherDynamicData); //关注我的
                        } else {
                            bindData(otherDynamicData.getCommunityDynamicList());
                        }
                    } else {
                        bindData(otherDynamicData.getCommunityDynamicList());
                    }
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void bindAttationData(OtherDynamicData result) {
        // Clears the header left from an earlier page-1 load, so repeated refreshes don't stack
        // copies of it.
        binding.llTopHint.removeAllViews();

        // Without an attached activity the header is skipped, but the post list below is still
        // bound.
        if (getActivity() != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.community_top_attention_view, null);

            TextView tvSumHint = view.findViewById(R.id.tv_sumhint);
            LinearLayout llInfo = view.findViewById(R.id.ll_info);

            if (result.getAttentionAvatarList() == null || result.getAttentionAvatarList().size() == 0) {
                tvSumHint.setText("暂无关注");
            } else {
                llInfo.removeAllViews();

                // The count shown comes from getAvatarNum, not from the list size. Example: 5
                // avatars with avatarNum 12 gives "等12个人关注了我"; 3 avatars with avatarNum 3 gives
                // "3个人关注了我".
                if (result.getAttentionAvatarList().size() < 4) {
                    tvSumHint.setText(result.getAvatarNum() + "个人关注了我");
                } else {
                    tvSumHint.setText("");
                    tvSumHint.setText("等" + result.getAvatarNum() + "个人关注了我");
                }

                // Each non-null entry becomes a 25 dp circular image appended to llInfo. Null
                // entries are skipped, and the view created for them is not added.
                for (int i = 0; i < result.getAttentionAvatarList().size(); i++) {
                    CommonCircleImageView ivAvatar = new CommonCircleImageView(getContext());
                    int pic = CommonUtil.dpTopx(getContext(), 25);
                    ivAvatar.setLayoutParams(new LinearLayout.LayoutParams(pic, pic));
                    if (result.getAttentionAvatarList().get(i) == null) {
                        continue;
                    }
                    ImageUtil.intoImageView(getActivity(), result.getAttentionAvatarList().get(i).getAvatar(), ivAvatar);
                    llInfo.addView(ivAvatar);
                }
            }
            // The listener captures this page's result. Taps open the followers screen only when
            // that result had at least one avatar.
            binding.llTopHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result.getAttentionAvatarList() == null || result.getAttentionAvatarList().size() == 0) {
                        return;
                    }
                    CommunityAttentionMeActivity.show(getActivity());
                }
            });
            binding.llTopHint.addView(view);
            binding.llTopHint.setVisibility(View.VISIBLE);
        }
        bindData(result.getCommunityDynamicList());
    }

    /**
     * list must be non-null, since its size is read straight away.
     */
    private void bindData(List<CommunityDynamicData> list) {
        if (list.size() > 0) {
            binding.ellNoData.doTipsHide(binding.refreshLayout); //去除加载数据瀑布屏
            binding.ellNoData.setVisibility(View.GONE);

            // Page 1 replaces the accumulated items; later pages append. Example: page 2 with 10
            // items after a full page 1 leaves mTeams at 20.
            if (pageIndex == 1) {
                mTeams.clear();
            }

            mTeams.addAll(list);

            // The adapter is created lazily on the first non-empty bind and is told the
            // communityType once at creation.
            if (commonAdapter == null) {
                commonAdapter = new CommonDynamicAdapter(getActivity(), mTeams);
                commonAdapter.setCommunityType(communityType);
                binding.lvHome.setAdapter(commonAdapter);
            } else {
                commonAdapter.setData(mTeams);
            }
        } else {
            // An empty page after the first leaves the existing items as they are. Only an empty
            // first page shows the no-data view.
            if (pageIndex == 1) {
                binding.ellNoData.showTip_noData(binding.refreshLayout);
                binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_nologin_attation, "暂无数据", "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(RefreshDataEvent event) {
        // A follower change reloads from page 1, but only once the first load has happened.
        if (event.getEventType() == RefreshDataEvent.Type.Attention_Me_Change) {
            if (isInit) {
                pageIndex = 1;
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Login state only matters to the type 0 list; type 1 ignores both events.
        if (communityType != 0) {
            return;
        }

        if (event.getEventType() == BaseEvent.Type.LOGINOUT_SUCCESS) {
            noLogin();
        } else if (event.getEventType() == BaseEvent.Type.LOGIN_SUCCESS) {
            // After login the header and empty text are restored and page 1 reloads. Before init,
            // nothing happens here.
            if (isInit) {
                binding.llTopHint.setVisibility(View.VISIBLE);
                binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_nologin_attation, "暂无数据", "");

                pageIndex = 1;
                getData();
            }
        }
    }

    /**
     * 更新单个动态的信息
     */
    private void getDynamicData(final String dynamicId) {
        // Fetches a single post by id so its entry in mTeams can be replaced in place or removed.
        Map<String, Object> params = new HashMap<>();
        params.put("communityDynamicId", dynamicId);
        params.put("pageIndex", 1);
        params.put("back", 1);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.communityDetails, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String resultCode, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String result, String other) {
                CommunityDynamicData communityDynamicData = new CommunityDynamicData();

                // If parsing yields null, the method returns. If a JSONException is thrown, the
                // fresh object created above is kept and its status decides what follows.
                try {
                    JSONObject jsonData = new JSONObject(result);
                    communityDynamicData = GsonUtil.parseObject(jsonData.optString("communityDynamic"), CommunityDynamicData.class);
                    if (communityDynamicData == null) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String status = "2"; //状态为 "2" 时只从列表中移除该动态
                if (communityDynamicData != null && !TextUtils.isEmpty(communityDynamicData.getStatus())) {
                    status = communityDynamicData.getStatus();
                }

                // A match is removed and, unless status is "2", the fetched copy goes back in at
                // the same index i, so its position is kept. Every listed item's id must be
                // non-null for equals to be called.
                for (int i = 0; i < mTeams.size(); i++) {
                    final CommunityDynamicData dynamicData = mTeams.get(i);
                    if (dynamicData.getCommunityDynamicId().equals(dynamicId)) {
                        mTeams.remove(dynamicData);
                        if (!status.equals("2")) {
                            mTeams.add(i, communityDynamicData);
                        }
                        commonAdapter.setData(mTeams);
                    }
                }
            }
        });
    }

    //上传图片/视频
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUploadLive(UploadLiveData event) {
        // Only the type 0 fragment handles uploads. Removing the sticky event stops it from being
        // delivered again on a later registration; a type 1 fragment leaves it in place.
        if (communityType == 0) {
            EventBus.getDefault().removeStickyEvent(event);
            binding.rlUpload.setVisibility(View.VISIBLE);
            uploadStart(event);
        }
    }

    private void uploadStart(UploadLiveData event) {
        // Stored before anything else so uploadFailure, the reload button and every later step
        // read the same request.
        uploadLiveData = event;

        if (!TextUtils.isEmpty(uploadLiveData.getPricutePath())) {
            File file = new File(uploadLiveData.getPricutePath());
            ImageUtil.intoImageView(getActivity(), file, binding.ivUpload);
        }

        // Resets the strip to its uploading state with reload and close hidden. This matters on a
        // retry after uploadFailure made them visible.
        binding.tvUpdate.setText("上传中");
        binding.rlUpload.setVisibility(View.VISIBLE);
        binding.ivUploadReload.setVisibility(View.GONE);
        binding.ivUploadClose.setVisibility(View.GONE);
        setUploadProgress(10);

        toUploadVideoThumbnail();
    }

    /**
     * At 100 the strip hides 500 ms later, using a Handler on the calling thread's looper.
     */
    private void setUploadProgress(int progress) {
        binding.pbProgress.setProgress(progress);

        if (progress == 100) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    binding.rlUpload.setVisibility(View.GONE);
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }

    private void toUploadVideoThumbnail() {
        File file = new File(uploadLiveData.getPricutePath());
        // If the cover file is missing, a toast is shown and the chain stops. The strip stays in
        // its uploading state, without the reload button.
        if (!file.exists()) {
            MessageUtil.showToast("文件资源不存在");
            return;
        }

        // Compresses asynchronously through the Luban listener. On success the compressed file is
        // uploaded.
        FileUtil.compress(file, getContext(), new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                uploadNewImgFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the file is compressed again synchronously. If that throws, the
                // original uncompressed cover is uploaded instead.
                File file = new File(uploadLiveData.getPricutePath());

                try {
                    file = FileUtil.compress(file, getContext());
                } catch (Exception e2) {
                }
                uploadNewImgFile(file);
            }
        });
    }

    /**
     * 上传封面
     */
    private void uploadNewImgFile(File file) {
        Map<String, File> files = new HashMap<>();
        files.put("files", file);
        Map<String, Object> params = new HashMap<>();
        // Fixed upload parameters sent with the cover file to the file endpoint.
        params.put("moveStatus", 0);
        params.put("status", 31);

        mWaitingDialog = new CommonWaitingDialog(getContext());
        mWaitingDialog.setMessage("上传发布中...");
        mWaitingDialog.show();

        OkHttpManager.getInstance().upLoadFile(SuffixUtil.aliyunFile, files, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                uploadFailure();
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
            }

            @Override
            public void onErrorMessage(String resultCode, String msg) {
                uploadFailure();
                MessageUtil.showToast("上传失败");
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
            }

            @Override
            public void onResponse(String result, String other) {
                // Upload type 1 (video) goes to progress 30 and then uploads the video. Any other
                // type goes to progress 50 and publishes with the processed cover path in all
                // three picture fields.
                AliyunFileData fileData = GsonUtil.parseObject(result, AliyunFileData.class);
                String currency = fileData.getCurrency();
                String picture = MmtUtil.imagePathDeal(currency);//封面
                if (uploadLiveData.getUploadType() == 1) {
                    setUploadProgress(30);
                    toUpload(picture);
                } else {
                    setUploadProgress(50);
                    toCommitRel(picture, picture, picture);
                }
            }
        });
    }

    private void uploadFailure() {
        // Returns early when the activity is gone or finishing. Otherwise it dismisses the dialog
        // and shows reload and close, so the user can restart from uploadStart.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        binding.tvUpdate.setText("上传失败,点击重新上传");
        binding.ivUploadReload.setVisibility(View.VISIBLE);
        binding.ivUploadClose.setVisibility(View.VISIBLE);
    }

    private void toUpload(final String picture) {
        File file = new File(uploadLiveData.getVideoPath());
        // A missing video file ends the chain through uploadFailure, so reload becomes available.
        if (!file.exists()) {
            MessageUtil.showToast("资源视频不存在");
            uploadFailure();
            return;
        }

        Map<String, File> files = new HashMap<>();
        files.put("files", file);
        Map<String, Object> params = new HashMap<>();
        params.put("moveStatus", 0);
        params.put("status", "31");
        params.put("uploadType", "1"); //上传类型 0图片 1视频

        OkHttpManager.getInstance().upLoadFile(SuffixUtil.aliyunFile, files, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                uploadFailure();
                MessageUtil.showToast("响应连接超时，请稍后再试");
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
            }

            @Override
            public void onErrorMessage(String resultCode, String msg) {
                uploadFailure();
                MessageUtil.showToast(msg);
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
            }

            @Override
            public void onResponse(String result, String other) {
                AliyunFileData fileData = GsonUtil.parseObject(result, AliyunFileData.class);
                String currency = fileData.getCurrency();
                final String videoId = fileData.getVid();
                // Two joined values are built here. Example: a vid of "v1" and a picture of
                // "p.jpg" give a newVideoIdPicture of "v1#p.jpg", and lastPiv is the processed
                // video path followed by "#p.jpg".
                String lastPiv = MmtUtil.imagePathDeal(currency) + "#" + picture;
                final String newVideoIdPicture = videoId + "#" + picture;
                setUploadProgress(70);
                toCommitRel(picture, lastPiv, newVideoIdPicture);
            }
        });
    }

    /**
     * 上传动态
     *
     * @param picture           封面
     * @param newPicture        处理后的视频地址#封面
     * @param newVideoIdPicture 视频id#封面
     */
    private void toCommitRel(final String picture, String newPicture, String newVideoIdPicture) {
        Map<String, Object> params = new HashMap<>();
        params.put("communityTypeId", uploadLiveData.getCommunityTypeId());
        params.put("addressDetails", uploadLiveData.getLocationAddress());

        // userProductId is sent only for communityTypeId "9", and only when it is set.
        // getCommunityTypeId must be non-null for this comparison.
        if (uploadLiveData.getCommunityTypeId().equals("9") && uploadLiveData.getUserProductId() != null) {
            params.put("userProductId", uploadLiveData.getUserProductId());
        }

        // isAddressShow is "2" when there is no address and "1" otherwise.
        if (TextUtils.isEmpty(uploadLiveData.getLocationAddress())) {
            params.put("isAddressShow", "2");
        } else {
            params.put("isAddressShow", "1");
        }

        params.put("title", uploadLiveData.getTitle());

        // getText must be non-null; it is trimmed before sending.
        String content = uploadLiveData.getText().trim();
        params.put("content", content);
        params.put("picture", picture);
        params.put("newPicture", newPicture);
        params.put("videoIdPicture", newVideoIdPicture);

        // Originality and duration are sent only for video uploads.
        if (uploadLiveData.getUploadType() == 1) {
            params.put("isOriginal", uploadLiveData.getIsOriginal());
            params.put("duration", uploadLiveData.getDuration());
        }
        OkHttpManager.getInstance().postAsyn(SuffixUtil.publishDynamic, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                uploadFailure();
                Map<String, Object> map = new HashMap<>();
                map.put("type", "服务器异常");
                MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
            }

            @Override
            public void onErrorMessage(String resultCode, String msg) {
                // A status of 1535 shows the server's own message and sends no analytics event.
                // Any other error shows a generic toast and logs the failure event. Both paths
                // then switch the strip to its failure state.
                if (GsonUtil.getStatus(resultCode) == 1535) {
                    MessageUtil.showToast(msg);
                } else {
                    MessageUtil.showToast("发布失败");
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "服务器异常");
                    MobclickAgent.onEventObject(getActivity(), "moment_confirm_to_release", map);
                }
                uploadFailure();
            }

            @Override
            public void onResponse(String result, String s) {
                //统计发布成功
                Map<String, Object> params = new HashMap<>();
                // The success event carries the title as its topic. type is left out when
                // uploadType is neither 0 nor 1.
                params.put("topic", uploadLiveData.getTitle());
                if (uploadLiveData.getUploadType() == 1) {
                    params.put("type", "视频");
                } else if (uploadLiveData.getUploadType() == 0) {
                    params.put("type", "图片");
                }
                MobclickAgent.onEventObject(getActivity(), "moment_publish_success", params);

                setUploadProgress(80);
                // When getBaocun is true the media is kept. For video, the cover file is deleted
                // unless isOriginal is 2, and a save broadcast is sent for the video. For images,
                // the broadcast is sent for the cover. Otherwise deleteAllFile removes the local
                // files.
                if (uploadLiveData.getBaocun()) {
                    if (uploadLiveData.getUploadType() == 1) {
                        //上传视频成功
                        if (uploadLiveData.getIsOriginal() != 2 && !TextUtils.isEmpty(uploadLiveData.getPricutePath())) {
                            File file = new File(uploadLiveData.getPricutePath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }

                        File file = new File(uploadLiveData.getVideoPath());
                        CommonUtil.sendSaveBroadcast(getActivity(), file);
                    } else {
                        //上传图片成功  通知多媒体数据库更新
                        File file = new File(uploadLiveData.getPricutePath());
                        CommonUtil.sendSaveBroadcast(getActivity(), file);
                    }
                } else {
                    deleteAllFile();
                }

                // Parsed now so the delayed end runnable can read the new post's id.
                final DynamicShareData dynamicShareData = GsonUtil.parseObject(result, DynamicShareData.class);

                // 上传成功
                Handler handler_success = new Handler();
                Runnable runnable_success = new Runnable() {
                    @Override
                    public void run() {
                        setUploadProgress(100);
                        pageIndex = 1;
                        getData(); //重新刷新一下数据
                    }
                };
                handler_success.postDelayed(runnable_success, 2000);

                Handler handler_end = new Handler();
                Runnable runnable_end = new Runnable() {
                    @Override
                    public void run() {
                        if (mWaitingDialog.isShowing()) {
                            mWaitingDialog.dismiss();
                        }

                        if (onShareListener != null) {
                            onShareListener.onShare(dynamicShareData.getCommunityDynamicId());
                        }
                    }
                };
                handler_end.postDelayed(runnable_end, 2500);
            }
        });
    }

    private void deleteAllFile() {
        // The video is deleted whenever its path is set. The cover is kept when isOriginal is 2,
        // matching the video branch in toCommitRel.
        if (!TextUtils.isEmpty(uploadLiveData.getVideoPath())) {
            File file = new File(uploadLiveData.getVideoPath());
            if (file.exists()) {
                file.delete();
            }
        }

        if (uploadLiveData.getIsOriginal() != 2 && !TextUtils.isEmpty(uploadLiveData.getPricutePath())) {
            File file = new File(uploadLiveData.getPricutePath());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each created view registers exactly
        // once.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Optional. When it is null, the share step after publishing is skipped.
     */
    private OnShareListener onShareListener;

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Receives the id of the post just published, taken from the publish response.
     */
    public interface OnShareListener {
        void onShare(String communityDynamicId);
    }
}
