/*
 * Shows a paged list of the evaluations the user has received, under a header with the total
 * count, an average score and a star rating. initView wires two sort tabs (time and score), a
 * pull-to-refresh/load-more layout and a retry button. Each of them sets pageIndex and sortType
 * and then calls getData. getData posts the current sort, page and page size, and its callbacks
 * drop any reply that is not from the latest request. A valid reply goes to bindata, which resets
 * or appends to the shared mTeams list and, on the first page, refreshes the header through
 * dealTopInfo.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.EvaluateMyData;
import com.valvator.commonlibrary.data.EvaluteOrderInfoData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSelectEvaluateSortPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineEvaluateCompleteAdapter;
import com.valvator.mine.databinding.MineActivityEvaluateReceivedBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我收到的评价
 */
public class MineEvaluateReceiveActivity extends BaseActivity {
    /**
     * Set in onCreate before any other method runs; every view access goes through it.
     */
    private MineActivityEvaluateReceivedBinding binding;
    /**
     * One-based page number sent with each request. Refresh, a tab switch and a popup choice reset
     * it to 1; load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Remembers the chosen time direction, "0" descending or "2" ascending, so switching back to
     * the time tab restores it.
     */
    private String timeType = "0";
    /**
     * Remembers the chosen score direction, "1" high-to-low or "3" low-to-high, and keeps it while
     * the time tab is active.
     */
    private String scoreType = "1";
    /**
     * The active sort, sent as "type". It always equals either timeType or scoreType, so its value
     * alone tells which tab is selected.
     */
    private String sortType = "0";//0、时间降序 1、评分从高到低 2、时间升序 3、评分从低到高
    private RefreshLayout refreshLayout;
    /**
     * Backing list of all rows loaded across pages; bindata clears it when page 1 arrives.
     */
    private List<EvaluteOrderInfoData> mTeams = new ArrayList<>();
    private MineEvaluateCompleteAdapter evaluateAdapter;
    /**
     * Incremented by each getData call. A callback acts only if its captured id still equals this
     * value, so an older request that finishes late cannot overwrite newer results.
     */
    private int requestSeq = 0;

    /**
     * Starts this screen with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineEvaluateReceiveActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView uses it. initView must run before getData because
        // the response callbacks use the refreshLayout field that initView assigns.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_evaluate_received);
        initData();
        initView();
        getData();
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我收到的评价");
        topHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
            }

            @Override
            public void share() {
            }
        });
        // Inserting at index 0 places the header above the other children of llInfo.
        binding.llInfo.addView(topHeadView, 0);

        binding.tvHeigher.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the credit point screen.
                MineCreditPointActivity.show(MineEvaluateReceiveActivity.this);
            }
        });
        binding.llTab1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // If a score sort is active, this click switches to time sorting with the
                // remembered timeType. If time sorting is already active, the click opens the
                // direction popup instead, with the current direction checked (0 for "0", 1 for
                // "2").
                if (sortType.equals("1") || sortType.equals("3")) {
                    binding.ivImg1.setEnabled(true);
                    binding.ivImg2.setEnabled(false);
                    // The selected tab gets green text and a visible underline; the other tab
                    // turns gray and its underline is hidden.
                    binding.tvTxt1.setTextColor(Color.parseColor("#43B851"));
                    binding.ivLine1.setVisibility(View.VISIBLE);
                    binding.tvTxt2.setTextColor(Color.parseColor("#999999"));
                    binding.ivLine2.setVisibility(View.GONE);
                    // Each icon shows its tab's stored direction: the time icon uses the selected
                    // image set and the score icon the unselected set.
                    if (timeType.equals("0")) {
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_select_down);
                    } else if (timeType.equals("2")) {
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_select_up);
                    }
                    if (scoreType.equals("1")) {
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_unselect_down);
                    } else if (scoreType.equals("3")) {
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_unselect_up);
                    }
                    sortType = timeType;
                    // A new sort starts again from the first page, so bindata replaces the list
                    // instead of appending.
                    pageIndex = 1;
                    getData();
                } else if (sortType.equals("0")) {
                    showPopWindow("按时间降序", "按时间升序", 0, true);
                } else if (sortType.equals("2")) {
                    showPopWindow("按时间降序", "按时间升序", 1, true);
                }


            }
        });
        binding.llTab2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Mirrors the time tab. From a time sort it switches to scoreType; from a score
                // sort it opens the popup with 0 checked for "1" and 1 for "3".
                if (sortType.equals("0") || sortType.equals("2")) {
                    binding.ivImg1.setEnabled(false);
                    binding.ivImg2.setEnabled(true);
                    binding.tvTxt1.setTextColor(Color.parseColor("#999999"));
                    binding.ivLine1.setVisibility(View.GONE);
                    binding.tvTxt2.setTextColor(Color.parseColor("#43B851"));
                    binding.ivLine2.setVisibility(View.VISIBLE);
                    if (timeType.equals("0")) {
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_unselect_down);
                    } else if (timeType.equals("2")) {
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_unselect_up);
                    }
                    if (scoreType.equals("1")) {
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_select_down);
                    } else if (scoreType.equals("3")) {
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_select_up);
                    }
                    sortType = scoreType;
                    pageIndex = 1;
                    getData();
                } else if (sortType.equals("1")) {
                    showPopWindow("从高到低排序", "从低到高排序", 0, false);
                } else if (sortType.equals("3")) {
                    showPopWindow("从高到低排序", "从低到高排序", 1, false);
                }
            }
        });
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // A retry from the error or empty view requests again with the current pageIndex
                // and sort.
                getData();
            }
        });

        refreshLayout = binding.refreshLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1, which makes bindata clear mTeams.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and bindata appends it.
                pageIndex = pageIndex + 1;
                getData();
            }
        });
    }

    /**
     * Popup for choosing the direction of one sort. isTime decides whether the choice is written
     * to timeType or scoreType, and checkedPos marks the current option.
     */
    private void showPopWindow(String item1, String item2, int checkedPos, final boolean isTime) {
        // 创建并显示popWindow
        CommonSelectEvaluateSortPopWindow mPopWindow = new CommonSelectEvaluateSortPopWindow(this, item1, item2, checkedPos, new CommonSelectEvaluateSortPopWindow.OnCheckChangeListener() {
            @Override
            public void onSelect(int index) {
                // Index 0 is the first option (descending or high-to-low): "0" for time, "1" for
                // score. Index 1 is ascending: "2" or "3". The chosen value becomes both the
                // stored direction and the active sortType.
                if (index == 0) {
                    if (isTime) {
                        timeType = "0";
                        sortType = timeType;
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_select_down);
                    } else {
                        scoreType = "1";
                        sortType = scoreType;
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_select_down);
                    }
                } else if (index == 1) {
                    if (isTime) {
                        timeType = "2";
                        sortType = timeType;
                        binding.ivImg1.setImageResource(R.mipmap.icon_evaluate_select_up);
                    } else {
                        scoreType = "3";
                        sortType = scoreType;
                        binding.ivImg2.setImageResource(R.mipmap.icon_evaluate_select_up);
                    }
                }
                // Any selection, even the option that was already checked, reloads from page 1.
                pageIndex = 1;
                getData();

            }
        });
        // Anchored below vwLine.
        mPopWindow.showAsDropDown(binding.vwLine);
        mPopWindow.setOutsideTouchable(true);
        // Alpha 1f is passed both on show and on dismiss, so the window stays fully opaque.
        setPopWindowbackgroundAlpha(1f);
        //当popwindow消失的时候把背景色还原
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });

    }

    /**
     * Writes the given alpha (0.0 to 1.0) into the activity window's attributes and adds
     * FLAG_DIM_BEHIND on every call.
     */
    private void setPopWindowbackgroundAlpha(float backgroundAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = backgroundAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initData() {

    }

    private void getData() {
        // Request body: "type" is the active sortType, followed by the paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("type", sortType);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // Pre-increment, so the first request gets id 1 and each later request a larger id.
        final int requestId = ++requestSeq;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.otherEvaluate, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Stale reply: a newer getData call has started, so this one is ignored.
                if (requestId != requestSeq) {
                    return;
                }
                // A failed request shows the error view in place of the refresh layout.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.refreshLayout);
                if (refreshLayout.isRefreshing()) {
                    // The refresh indicator is closed after a 1000 ms delay. Whichever of refresh
                    // or load-more is running is ended, so the layout does not stay busy.
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String responseCode, String code) {
                if (requestId != requestSeq) {
                    return;
                }
                // A server-reported error shows the empty view and toasts the message passed as
                // the second argument.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                MessageUtil.showToast(code);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, String id) {
                if (requestId != requestSeq) {
                    return;
                }
                // The list is shown before parsing; the branches below may switch back to the
                // empty view.
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.ellNoData.setVisibility(View.GONE);
                EvaluateMyData evaluateMyData = GsonUtil.parseObject(response, EvaluateMyData.class);
                // If the reply can't be parsed or orderInfo is missing, page 1 shows the empty
                // view. On later pages the rows already loaded are left as they are.
                if (evaluateMyData != null) {
                    if (evaluateMyData.getOrderInfo() == null) {
                        if (pageIndex == 1) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }
                    } else {
                        bindata(evaluateMyData);
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                        // An empty list on page 1 still goes through bindata, so old rows are
                        // cleared and the adapter is rebuilt before the empty view is shown.
                        if (evaluateMyData.getOrderInfo().size() == 0 && pageIndex == 1) {
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                        }
                    }
                } else {
                    if (pageIndex == 1) {
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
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

    /**
     * Merges one page into mTeams. It reads the pageIndex field at the time the reply arrives to
     * decide between replacing and appending.
     */
    private void bindata(EvaluateMyData myData) {
        // On the first page, previous rows are dropped and load-more is allowed again, since an
        // earlier short page may have turned it off.
        if (pageIndex == 1) {
            mTeams.clear();
            refreshLayout.setNoMoreData(false);
        }
        mTeams.addAll(myData.getOrderInfo());
        // The header totals are read only from the first page.
        if (pageIndex == 1) {
            dealTopInfo(myData);
        }
        // 本页不足一页时没有更多数据
        if (myData.getOrderInfo().size() < pageSize) {
            // Example: a page of 12 rows (fewer than 20) stops load-more. Exactly 20 rows leaves
            // it on, and the next request may return 0 rows.
            refreshLayout.setNoMoreData(true);
        }

        // Later pages notify the adapter already built over mTeams. Page 1, or the case where no
        // adapter exists yet, builds a new one in receive mode and sets it on the RecyclerView.
        if (evaluateAdapter != null && pageIndex != 1) {
            evaluateAdapter.notifyDataSetChanged();
        } else {
            evaluateAdapter = new MineEvaluateCompleteAdapter(this, mTeams);
            evaluateAdapter.setReceive(true);
            binding.recyclerView.setAdapter(evaluateAdapter);
        }
    }

    /**
     * Fills the header from one reply: getSum is shown as the total count and getCount as the
     * average score.
     */
    private void dealTopInfo(EvaluateMyData myData) {
        if (myData == null) {
            return;
        }
        // Stays 0 unless the score parses into one of the ranges below.
        int starCount = 0;
        String grade = "";
        //计算总个数
        String count = myData.getSum();
        //计算总平均值
        String score = myData.getCount();
        try {
            // An empty score returns early and leaves the header unchanged.
            if (!TextUtils.isEmpty(score)) {
                double scoreD = Double.parseDouble(score);
                // From 1 up to below 5 the stars are the whole part of the score, so 3.7 gives 3.
                // Only exactly 5 gives 5; anything below 1 or above 5 gives 0.
                if (scoreD > 0 && scoreD < 1) {
                    starCount = 0;
                } else if (scoreD >= 1 && scoreD < 2) {
                    starCount = 1;
                } else if (scoreD >= 2 && scoreD < 3) {
                    starCount = 2;
                } else if (scoreD >= 3 && scoreD < 4) {
                    starCount = 3;
                } else if (scoreD >= 4 && scoreD < 5) {
                    starCount = 4;
                } else if (scoreD == 5) {
                    starCount = 5;
                } else {
                    starCount = 0;
                }
                // grade is the formatted score text shown in the header and next to the stars.
                grade = DecimalUtil.formatOneDot(Double.parseDouble(score));
            } else {
                return;
            }
        } catch (Exception e) {
            // A non-numeric score lands here. starCount is still 0 and grade is blank, and the
            // header is still written with the count.
            e.printStackTrace();
            grade = "";
        }

        // With count "12" and grade "4.5" the texts become "共收到评价12" and "个，总体评分4.5".
        // RichTextUtil.dealText receives each full text, the value inside it and the highlight
        // color.
        String textT = "共收到评价" + count;
        String textS = "个，总体评分" + grade;
        SpannableString spannableStringT = RichTextUtil.dealText(textT, count, getResources().getColor(R.color.common_home_page_line_select_color));
        SpannableString spannableStringS = RichTextUtil.dealText(textS, grade, getResources().getColor(R.color.common_home_page_line_select_color));
        binding.tvNum.setText(spannableStringT);
        binding.tvGrade.setText(spannableStringS);
        binding.tvGradeScore.setText(grade);
        binding.startView.setCurrentChoose(starCount);
        // The star view is display-only, so the user cannot change the rating here.
        binding.startView.setOnClickAble(false);
    }

}
