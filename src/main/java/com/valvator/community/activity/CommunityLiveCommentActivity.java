/*
 * Shows the comment list for one community item passed in the intent, as a window that a tap on
 * the top spacer, the close icon, back or any fling gesture dismisses. Comments are fetched ten
 * per page with load-more only, while a logged-in user can post through an input dialog whose
 * result is inserted locally at the top. The item's evaluateNum string acts as the shared running
 * count: the first page's server total, local posts and the adapter's add and remove callbacks all
 * update it along with the count label. On close, the count is compared with the value captured at
 * start and a CommentNumData event is posted only if it changed. onPause and onResume post
 * EventBus events to pause or resume video, using isOnclick and nofinish to skip the first resume
 * and the pause caused by closing.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CommentNumData;
import com.valvator.commonlibrary.data.MessageVideo;
import com.valvator.commonlibrary.data.RootLvCommentData;
import com.valvator.commonlibrary.data.RootLvCommentItemData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.community.R;
import com.valvator.community.adapter.CommunityLiveCommentAdapter;
import com.valvator.community.databinding.CommunityActivityLiveCommentBinding;
import com.valvator.community.dialog.CommunityLiveInputDialog;
import com.valvator.community.model.CommunityDynamicItemData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityLiveCommentActivity extends BaseActivity implements GestureDetector.OnGestureListener{

    private CommunityActivityLiveCommentBinding binding;
    private RefreshLayout refreshLayout; //刷新加载
    /**
     * Sent with every request; nothing in this class changes it from 0.
     */
    private long firstCommentId = 0;
    private int pageIndex = 1;

    /**
     * Created anew on each comment tap; the keyboard listener reads it, so it is null until the
     * first tap.
     */
    private CommunityLiveInputDialog liveInputDialog;

    private CommunityLiveCommentAdapter liveCommentAdapter;
    private List<RootLvCommentItemData> info = new ArrayList<>();

    /**
     * Item taken from the intent; its evaluateNum is changed in place as the live comment count.
     */
    private CommunityDynamicItemData communityDynamic;

    /**
     * Receives every touch on the activity through onTouchEvent so that a fling can close the
     * window.
     */
    private GestureDetector detector;

    /**
     * False until the first onResume, which therefore skips posting the resume message.
     */
    private boolean isOnclick = false;

    /**
     * Cleared by closeWindow so the onPause caused by finishing posts no pause message.
     */
    private boolean nofinish = true;

    /**
     * Copied into every MessageVideo this activity posts.
     */
    private boolean main = true;

    /**
     * Comment count when the window opened; closeWindow compares the final count against it.
     */
    private String startCommentNum = "0";

    /**
     * 展示
     */

    public static void show(Context context, CommunityDynamicItemData communityDynamic, boolean main) {
        Bundle bundle = new Bundle();
        // Stored under the key "itemData" that initData reads back.
        bundle.putSerializable("itemData",communityDynamic);
        bundle.putBoolean("main",main);
        MmtUtil.startActivity(context, CommunityLiveCommentActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_live_comment);
        initData();
        // initData may already have called finish; returning here skips setup that would
        // dereference the missing item.
        if (communityDynamic == null) {
            return;
        }
        initView();
        addListener();
        getData();
    }

    /**
     * 初始化数据
     */

    private void initData(){
        Intent intent = getIntent();
        communityDynamic = (CommunityDynamicItemData) intent.getSerializableExtra("itemData");
        if (null==communityDynamic){
            MessageUtil.showToast("数据错误，请稍后重试");
            finish();
        }else {
            if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())){
                // The baseline stays "0" when the item carries no count.
                startCommentNum = communityDynamic.getEvaluateNum();
            }
            // Defaults to true when the caller gave no flag.
            main = intent.getBooleanExtra("main",true);
        }
    }

    /**
     * 初始化
     */

    private void initView(){
        // Spacer height is the screen height minus dpTopx(this, 480); if that call returns 1440 on
        // a 2000-pixel-tall screen, the spacer is 560 px tall.
        int mTop = getResources().getDisplayMetrics().heightPixels - CommonUtil.dpTopx(this,480);
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,mTop);
        binding.tvTop.setLayoutParams(topParams);

        refreshLayout = binding.refreshLayout;
        binding.lvInfo.setCacheColorHint(0);
        binding.lvInfo.setDivider(null);

        // Pull-to-refresh is turned off, so paging happens only through load-more.
        refreshLayout.setEnableRefresh(false);

        //设置适配器
        liveCommentAdapter = new CommunityLiveCommentAdapter(this,info,communityDynamic.getCommunityTypeId(),communityDynamic.getAutoId());
        binding.lvInfo.setAdapter(liveCommentAdapter);


        //设置商品数据
        int shopId = 0;
        if (!TextUtils.isEmpty(communityDynamic.getUserProductId())){
            // An empty product id leaves shopId at 0, which hides the product row below.
            shopId = Integer.parseInt(communityDynamic.getUserProductId());
        }

        if (shopId>0){
            binding.rlLiveSp.setVisibility(View.VISIBLE);
            binding.tvSpName.setText(communityDynamic.getProductName());
            String price = communityDynamic.getProductPrice();

            // The price is hidden when it is empty, "0" or "0.00"; "12.5" is shown as "¥12.5".
            if (!TextUtils.isEmpty(price)
                    &&!price.equals("0")
                    &&!price.equals("0.00")){
                binding.tvSpPrice.setText("¥"+price);
            }else {
                binding.tvSpPrice.setVisibility(View.GONE);
            }
        }else {
            binding.rlLiveSp.setVisibility(View.GONE);
        }

        //设置「评论数」
        int commentNum = 0;
        if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())){
            commentNum = Integer.parseInt(communityDynamic.getEvaluateNum());
        }

        // The label is only set for a positive count; otherwise the layout's own text stays.
        if (commentNum>0){
            binding.tvCommentNum.setText(communityDynamic.getEvaluateNum() + "条评论");
        }

        detector = new GestureDetector(this,this);
    }

    private void addListener(){

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }

        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }

        });

        liveCommentAdapter.setLiveCommentListener(new CommunityLiveCommentAdapter.LiveComment() {
            @Override
            public void remove() {
                int num = 0;
                if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())){
                    // The count falls by one, e.g. "5" becomes "4"; an empty count becomes "0"
                    // rather than -1.
                    num = Integer.parseInt(communityDynamic.getEvaluateNum()) - 1;
                }

                communityDynamic.setEvaluateNum(num+"");
                binding.tvCommentNum.setText(communityDynamic.getEvaluateNum() + "条评论");
            }

            @Override
            public void add() {
                int num = 0;
                if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())){
                    // An empty count is treated as 0, so the first added comment gives "1".
                    num = Integer.parseInt(communityDynamic.getEvaluateNum());
                }

                num++;
                communityDynamic.setEvaluateNum(num+"");
                binding.tvCommentNum.setText(communityDynamic.getEvaluateNum() + "条评论");
            }

        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Tapping the top spacer or the close icon closes the window in the same way.
                if (id == R.id.tv_top) {
                    //关闭
                    closeWindow();
                } else if (id == R.id.iv_close) {
                    //关闭
                    closeWindow();
                } else if (id == R.id.tv_comment) {
                    //评论
                    if (MmtUtil.isLogin(CommunityLiveCommentActivity.this)){

                        //评论「弹框」
                        liveInputDialog = new CommunityLiveInputDialog(CommunityLiveCommentActivity.this,communityDynamic.getUserId(),
                                communityDynamic.getCommunityTypeId(),communityDynamic.getAutoId(),"0");
                        // A sent comment is added through addCommentView, so it appears without
                        // reloading the list.
                        liveInputDialog.setSendListener(new CommunityLiveInputDialog.SendText() {
                            @Override
                            public void getText(String commentId, String content) {
                                addCommentView(commentId,content);
                            }

                        });
                        liveInputDialog.show();
                    }
                }
            }

        };

        binding.ivClose.setOnClickListener(onClickListener);
        binding.tvComment.setOnClickListener(onClickListener);
        binding.tvTop.setOnClickListener(onClickListener);

        //商品展示「点击」
        binding.rlLiveSp.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Opens the product page only when the item has a product id.
                if (null!=communityDynamic&&!TextUtils.isEmpty(communityDynamic.getUserProductId())){
                    ARouterUtil.showTradingSupplyActivity(communityDynamic.getUserProductId());
                }
            }

        });

        //软键盘的监听
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // With the dialog open it is told the keyboard is up; if a dialog exists but is
                // closed, the keyboard is hidden instead; before the first dialog nothing is done
                // here.
                if (null!=liveInputDialog){
                    if (liveInputDialog.isShowing()){
                        liveInputDialog.setKeyShow(true);
                    }else {
                        KeyBoardUtil.hideSoftInputFromWindow(CommunityLiveCommentActivity.this);
                    }
                }

                // vwBo is hidden while the keyboard is up and shown again in keyBoardHide.
                binding.vwBo.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                if (null!=liveInputDialog&&liveInputDialog.isShowing()){
                    liveInputDialog.setKeyShow(false);
                }

                binding.vwBo.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * 获取评论列表
     */

    private void getData() {
        Map<String,Object> params = new HashMap<>();

        //参数
        params.put("shortVideoId", communityDynamic.getAutoId());
        params.put("firstCommentId", firstCommentId);
        params.put("pageIndex", pageIndex);
        // Page size 10 matches the num < 10 check that detects the last page.
        params.put("pageSize", 10);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.rootLvCommentList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }

                //结束加载
                if (refreshLayout.isLoading()) {
                    // Only a failed load-more lowers pageIndex, so the next load-more retries that
                    // page.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }

                //结束加载
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String code, String msg) {
                RootLvCommentData result = GsonUtil.parseObject(code, RootLvCommentData.class);

                // The first page replaces the running count with the server total, which
                // closeWindow then compares with the starting count.
                if (pageIndex==1){
                    binding.tvCommentNum.setText(result.getRootLVcommentTotalNum()+"条评论");
                    communityDynamic.setEvaluateNum(result.getRootLVcommentTotalNum()+"");
                }

                int num = result.getRootLvCommentList().size();
                // New rows are appended and nothing in this class ever clears the list.
                info.addAll(result.getRootLvCommentList());

                liveCommentAdapter.notifyDataSetChanged();

                // Fewer than 10 rows marks the last page: an empty first page turns off load-more
                // and shows the hint, otherwise no-more-data is set, e.g. page 2 returning 4 rows.
                if (num<10){
                    if (pageIndex==1&&num==0){
                        refreshLayout.setEnableLoadMore(false);
                        binding.tvHint.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }

                }else {
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                }

                //结束刷新
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }

            }

        });
    }

    //--------------------------------------------------生命周期----------------------------------------

    @Override
    public void onBackPressed() {
        // closeWindow posts any count change and finishes before the default back handling runs.
        closeWindow();
        super.onBackPressed();
    }

    //添加评论
    private void addCommentView(String commentId,String content){
        // The empty hint is hidden once the first local comment is added.
        if (binding.tvHint.isShown()){
            binding.tvHint.setVisibility(View.GONE);
        }

        RootLvCommentItemData item = new RootLvCommentItemData();
        UserData userData = MmtUtil.getUserData();
        item.setAutoId(commentId);
        item.setUserId(userData.getUserId());
        item.setAvatar(userData.getAvatar());
        item.setRealName(userData.getRealName());
        item.setContent(content);
        // The local timestamp is formatted as year-month-day hour:minute:second.
        item.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        item.setClickGood(false);
        item.setClickGoodNum("0");

        // Index 0 puts the user's new comment at the top of the list.
        info.add(0,item);
        liveCommentAdapter.notifyDataSetChanged();

        //设置「评论」
        int num = 0;
        // The literal string "null" is also treated as a count of 0.
        if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())&&!communityDynamic.getEvaluateNum().equals("null")){
            num = Integer.parseInt(communityDynamic.getEvaluateNum());
        }

        num++;
        communityDynamic.setEvaluateNum(num+"");
        binding.tvCommentNum.setText(communityDynamic.getEvaluateNum()+"条评论");

    }

    //--------------------------------------------------窗口关闭----------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on the activity goes to the detector, whose onFling closes the window.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling in any direction closes the window; returning true marks the gesture as handled.
        closeWindow();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // PASE_VIDEO is posted on every pause; the MessageVideo pause follows only while the
        // window is not closing.
        BaseEvent event = new BaseEvent(BaseEvent.Type.PASE_VIDEO);
        EventBus.getDefault().post(event);

        if (nofinish){
            MessageVideo messageVideo = new MessageVideo();
            messageVideo.setPause(true);
            messageVideo.setMain(main);
            EventBus.getDefault().post(messageVideo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        BaseEvent event = new BaseEvent(BaseEvent.Type.RESUME_VIDEO);
        EventBus.getDefault().post(event);

        // The first resume, right after creation, only sets the flag; later resumes post a resume
        // MessageVideo.
        if (isOnclick){
            MessageVideo messageVideo = new MessageVideo();
            messageVideo.setPause(false);
            messageVideo.setMain(main);
            EventBus.getDefault().post(messageVideo);
        }else {
            isOnclick = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void closeWindow(){
        // Cleared before finish so the following onPause skips the pause message.
        nofinish = false;
        String commentNum = "0";
        if (!TextUtils.isEmpty(communityDynamic.getEvaluateNum())){
            commentNum = communityDynamic.getEvaluateNum();
        }

        // An event is posted only when the count differs from the start, e.g. opened at "3" with
        // two comments added gives "5" and posts, while one added and one removed gives "3" and
        // posts nothing.
        if (!startCommentNum.equals(commentNum)){
            CommentNumData commentNumData = new CommentNumData();
            commentNumData.setCommentNum(commentNum);
            commentNumData.setDynalId(communityDynamic.getAutoId());
            EventBus.getDefault().post(commentNumData);

        }

        finish();
    }
}
