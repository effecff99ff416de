/*
 * Shows the signed-in user's membership privilege page. One request loads the user's tier flags,
 * the tier goods and a module grid, and its response drives the rest of the screen. After that
 * response, bindData fills the three tier cards and chooses the goods each card tap buys,
 * bindRightsView sizes the card images after layout, and two more requests fill the horizontal
 * lists of waiting and active rights. A card tap opens the order-pay screen when bindData picked a
 * goods item for that tier, and a web page otherwise; users holding any tier also trigger a
 * gift-entry request that can launch a WeChat mini program. Network callbacks write shared fields
 * (lists, goods, adapters, thumb params) that the click and scroll listeners set up in initView
 * read later.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.GoodsData;
import com.valvator.commonlibrary.data.MyMoudleData;
import com.valvator.commonlibrary.data.PrivilegeData;
import com.valvator.commonlibrary.data.UsersData;
import com.valvator.commonlibrary.data.VipPopUpData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MinePrivilegeMoudleAdapter;
import com.valvator.mine.adapter.MinePrivilegeRightsAdapter;
import com.valvator.mine.adapter.MinePrivilegeUnusedRightsAdapter;
import com.valvator.mine.databinding.MineActivityPrivilegeBinding;
import com.valvator.mine.model.MineRightsData;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName MinePrivilegeActivity
 * @Description 我的特权
 */
@Route(path = "/Mine/MinePrivilegeActivity")
public class MinePrivilegeActivity extends BaseActivity {

    /**
     * Binding for the layout inflated in onCreate; every view access goes through it, so it must
     * be set before initView runs.
     */
    private MineActivityPrivilegeBinding binding;

    /**
     * 钻石会员、黄金会员、荣耀会员
     */
    private GoodsData diamondGoods, goldGoods, gloryGoods;

    /**
     * Module entries from the privilege response, passed to the grid adapter with user; null until
     * the first successful load.
     */
    private List<MyMoudleData> myMoudleList;
    /**
     * Tier flags and expiry strings; bindData reads it straight after assignment without a null
     * check, so it must be assigned first.
     */
    private UsersData user;
    /**
     * Goods from the same response; bindData walks every item and matches it to a tier card by
     * business type code.
     */
    private List<GoodsData> goods;
    /**
     * Tier code copied from user in bindData; any non-empty value other than "0" triggers the
     * gift-entry request.
     */
    private String vip;

    /**
     * Active rights from the user rights request; the used-list scroll listener reads it and moves
     * the thumb only while it holds more than two items.
     */
    private List<MineRightsData> usedRightsDataList;
    /**
     * Waiting rights, rebuilt as a new list on each successful parse and read by the unused-list
     * scroll listener.
     */
    private List<MineRightsData> unUsedRightsDataList;

    /**
     * Created on the first non-empty response and reused afterwards, so later loads only swap its
     * list instead of attaching a new adapter.
     */
    private MinePrivilegeUnusedRightsAdapter unusedRightsAdapter;
    /**
     * Same lifecycle as the unused adapter, for the active rights list.
     */
    private MinePrivilegeRightsAdapter useAdapter;

    /**
     * Params of the two scroll thumbs, kept so the scroll listeners can change just the left
     * margin and reapply them; each starts at 30 by 4 dp.
     */
    private RelativeLayout.LayoutParams useLayoutParams, unUseLayoutParams;
    private int span = 0;

    /**
     * Opens the page with no extras; it needs no input because getData fetches everything it
     * shows.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MinePrivilegeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before getData, because the data callbacks rely on the thumb params,
        // retry listener and header that initView sets up.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_privilege);
        initView();
        getData();
    }

    private void initView() {
        // The header is built in code and inserted at index 0 so it sits above the rest of llInfo.
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我的特权");
        topHeadView.setRightImageShow(R.mipmap.m_share);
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
                // Opens the share dialog from MmtShareManager's single instance, passing the page
                // title as the last argument.
                MmtShareManager.getInstance().showShareDialog(MinePrivilegeActivity.this, "0", 7, false, "我的特权");
            }
        });
        binding.llInfo.addView(topHeadView, 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUsedRights.setLayoutManager(layoutManager);
        // The same params object is later mutated by the used-list scroll listener, so it must be
        // the one attached to the thumb.
        useLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(this, 30), CommonUtil.dpTopx(this, 4));
        binding.vwUsedBar.setLayoutParams(useLayoutParams);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUnusedRights.setLayoutManager(layoutManager1);
        unUseLayoutParams = new RelativeLayout.LayoutParams(CommonUtil.dpTopx(this, 30), CommonUtil.dpTopx(this, 4));
        binding.vwUnusedBar.setLayoutParams(unUseLayoutParams);

        span = CommonUtil.dpTopx(this, 20);

        // Retry on the empty view reruns the whole load, including the rights requests fired from
        // its response.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getData();
            }
        });

        // One listener serves all three tier cards, told apart by view id. Each card pays only
        // when bindData picked a goods item for that tier, otherwise it opens that tier's web
        // page. Example: a user with vip code "1" who does not hold glory gets gloryGoods set, so
        // a glory tap opens the pay screen.
        OnMultiClickListener multiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                int id = v.getId();
                if (id == R.id.rl_glory) {
                    if (gloryGoods != null) {
                        goToPay(gloryGoods);
                    } else {
                        toOpenHtml("http://app.example/nurserystock/app/honour-vip/index.html#/index");
                    }
                } else if (id == R.id.rl_diamond) {
                    if (diamondGoods != null) {
                        goToPay(diamondGoods);
                    } else {
                        // Reached when no diamond goods was picked, for instance a non-holder
                        // whose vip code is not "1".
                        toOpenHtml(InterfaceUrl.ZSHY);
                    }
                } else if (id == R.id.rl_gold) {
                    if (goldGoods != null) {
                        goToPay(goldGoods);
                    } else {
                        // Gold goods is picked only for current gold holders, so any other user
                        // lands on this page.
                        toOpenHtml(InterfaceUrl.HJHY);
                    }
                }
            }
        };

        binding.rlDiamond.setOnClickListener(multiClickListener);
        binding.rlGold.setOnClickListener(multiClickListener);
        binding.rlGlory.setOnClickListener(multiClickListener);

        binding.rvUsedRights.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The thumb moves whenever the bar is shown, which is from three items up.
                if (usedRightsDataList != null && usedRightsDataList.size() > 2) {
                    // Scrollable distance: total content width minus visible width; the offset
                    // below runs from 0 up to this value.
                    int width = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    int margin = binding.vwUsedBar.getWidth();
                    int left = binding.rlUsedBar.getWidth() - margin;//滑块可移动的距离=滚动条背景宽-滑块宽
                    // Maps the scroll fraction onto thumb travel. Example: range 1000 and extent
                    // 400 give width 600; offset 300 is half, so with a 200 px track and 60 px
                    // thumb (left 140) px becomes 70.
                    int px = (int) (((float) offset / width) * left);
                    // Keeps px within 0..left; the division is in float, so a zero width throws
                    // nothing and any overshoot ends at a track end.
                    px = px < 0 ? 0 : px > left ? left : px;
                    // Only the left margin moves; reapplying the params relayouts the thumb at px.
                    useLayoutParams.setMargins(px, 0, 0, 0);
                    binding.vwUsedBar.setLayoutParams(useLayoutParams);//动态改变滚动条位置
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        binding.rvUnusedRights.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule as the used list: the thumb moves whenever the bar shows, from three up.
                if (unUsedRightsDataList != null && unUsedRightsDataList.size() > 2) {
                    // Same mapping as the used list, using this list's own track, thumb and params
                    // object.
                    int width = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    int margin = binding.vwUnusedBar.getWidth();
                    int left = binding.rlUnusedBar.getWidth() - margin;//滑块可移动的距离=滚动条背景宽-滑块宽
                    int px = (int) (((float) offset / width) * left);
                    px = px < 0 ? 0 : px > left ? left : px;
                    unUseLayoutParams.setMargins(px, 0, 0, 0);
                    binding.vwUnusedBar.setLayoutParams(unUseLayoutParams);//动态改变滚动条位置
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * Loads the page data with type 0. A failure puts the empty view into its error state over the
     * scroll view and toasts; a server error only toasts the message.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPrivilege, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.scrollview);
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String info) {
                MessageUtil.showToast(info);
            }

            @Override
            public void onResponse(String data, String info) {
                PrivilegeData privilege = null;

                // A null parse leaves the screen unchanged and fires none of the follow-up
                // requests.
                privilege = GsonUtil.parseObject(data, PrivilegeData.class);
                if (privilege != null) {
                    // goods and user must be assigned before bindData, which reads both without
                    // checks.
                    goods = privilege.getGoods();
                    myMoudleList = privilege.getMyMoudleList();
                    user = privilege.getUsers();

                    ImageUtil.intoImageView(MinePrivilegeActivity.this, privilege.getPicture(), R.mipmap.icon_privilege_detail, binding.ivPrivilege);

                    // bindData and bindRightsView update views at once; the two rights requests
                    // then run concurrently and each shows or hides its own section whenever it
                    // answers.
                    bindData();
                    bindRightsView();
                    getRightsListData();
                    getUseRightsData();
                }
            }
        });
    }

    /**
     * Fills each tier card and chooses the goods its tap buys. A tier whose flag is "1" shows its
     * expiry and keeps its goods for renewal; otherwise it shows the price and keeps the goods
     * only for some vip codes: diamond for "1", glory for "1" or "2", gold never. When several
     * goods map to one tier, the last one wins both text and goods.
     */
    private void bindData() {
        String goldVIP = user.getGoldVIP();
        String jewelVIP = user.getJewelVIP();
        String goldTime = user.getGoldTime();
        String jewelTime = user.getJewelTime();

        String gloryVIP = user.getGloryVIP();
        String gloryTime = user.getGloryTime();

        // Expiry strings longer than 11 characters keep only their first 11, so one of 19
        // characters is cut to 11; shorter or empty values pass through unchanged.
        if (!TextUtils.isEmpty(goldTime) && goldTime.length() > 11) {
            goldTime = goldTime.substring(0, 11);
        }
        if (!TextUtils.isEmpty(jewelTime) && jewelTime.length() > 11) {
            jewelTime = jewelTime.substring(0, 11);
        }
        if (!TextUtils.isEmpty(gloryTime) && gloryTime.length() > 11) {
            gloryTime = gloryTime.substring(0, 11);
        }

        // Items whose business type matches no branch are skipped.
        for (int i = 0; i < goods.size(); i++) {
            GoodsData goodsData = goods.get(i);
            if (goodsData.getBusinessType().equals("14") || goodsData.getBusinessType().equals("15")) {//钻石会员

                if (jewelVIP.equals("1")) {// 是否开通钻石V  0未开通1开通
                    binding.tvDiamondTimeT.setVisibility(View.VISIBLE);
                    binding.tvDiamondTime.setVisibility(View.VISIBLE);
                    binding.tvDiamondPrice.setVisibility(View.GONE);
                    binding.tvDiamondTime.setText(jewelTime);
                    diamondGoods=goodsData;

                } else {
                    binding.tvDiamondTimeT.setVisibility(View.GONE);
                    binding.tvDiamondTime.setVisibility(View.GONE);
                    binding.tvDiamondPrice.setVisibility(View.VISIBLE);

                    // Price text is the yen sign plus the item's price; RichTextUtil styles the
                    // sign with the tier color at size 14.
                    String proce = "¥" + goodsData.getProce();

                    SpannableString ssProce = RichTextUtil.dealText(proce, "¥", Color.parseColor("#C82FEE"), 14);
                    binding.tvDiamondPrice.setText(ssProce);

                    // A non-holder gets diamondGoods only when the vip code is "1"; any other code
                    // leaves the field as it was, so the tap usually opens the web page.
                    if (user.getVip().equals("1")) {//vip 1黄金2钻石
                        diamondGoods=goodsData;
                    }
                }
                // The button label comes from the goods item in either branch.
                binding.tvDiamondOpen.setText(goodsData.getButtonValue());
            } else if (goodsData.getBusinessType().equals("13")) {// 黄金会员

                if (goldVIP.equals("1")) {// 是否开通黄金V  0未开通1开通
                    binding.tvGoldTimeT.setVisibility(View.VISIBLE);
                    binding.tvGoldTime.setVisibility(View.VISIBLE);
                    binding.tvGoldPrice.setVisibility(View.GONE);
                    binding.tvGoldTime.setText(goldTime);
                    // Only holders reach this assignment; the else branch never sets goldGoods.
                    goldGoods = goodsData;

                } else {
                    binding.tvGoldTimeT.setVisibility(View.GONE);
                    binding.tvGoldTime.setVisibility(View.GONE);
                    binding.tvGoldPrice.setVisibility(View.VISIBLE);

                    String proce = "¥" + goodsData.getProce();

                    SpannableString ssProce = RichTextUtil.dealText(proce, "¥", Color.parseColor("#DC7700"), 14);
                    binding.tvGoldPrice.setText(ssProce);
                }

                binding.tvGoldOpen.setText(goodsData.getButtonValue());
            } else if (goodsData.getBusinessType().equals("37") || goodsData.getBusinessType().equals("38")
                    || goodsData.getBusinessType().equals("39")) {//荣耀会员

                if (gloryVIP.equals("1")) {// 是否开通荣耀V  0未开通1开通
                    binding.tvGloryTimeT.setVisibility(View.VISIBLE);
                    binding.tvGloryTime.setVisibility(View.VISIBLE);
                    binding.tvGloryPrice.setVisibility(View.GONE);
                    binding.tvGloryTime.setText(gloryTime);
                    gloryGoods=goodsData;

                } else {
                    binding.tvGloryTimeT.setVisibility(View.GONE);
                    binding.tvGloryTime.setVisibility(View.GONE);
                    binding.tvGloryPrice.setVisibility(View.VISIBLE);

                    String proce = "¥" + goodsData.getProce();

                    SpannableString ssProce = RichTextUtil.dealText(proce, "¥", Color.parseColor("#D32C2C"), 14);
                    binding.tvGloryPrice.setText(ssProce);

                    // Non-holders with vip code "1" or "2" get gloryGoods, so their tap goes to
                    // payment.
                    if (user.getVip().equals("1") || user.getVip().equals("2")) {//vip 1黄金2钻石
                        gloryGoods=goodsData;
                    }
                }
                binding.tvGloryOpen.setText(goodsData.getButtonValue());
            }
        }

        vip = user.getVip();
        // An empty or "0" code skips the request, leaving tvVipGift as the layout set it.
        if (!TextUtils.isEmpty(vip) && !vip.equals("0")) {
            getVipPopUp();
        }

        // Without a module list the grid gets no adapter.
        if (myMoudleList != null) {
            MinePrivilegeMoudleAdapter adapter = new MinePrivilegeMoudleAdapter(this, myMoudleList, user);
            binding.gvInfo.setAdapter(adapter);
        }
    }

    /**
     * Once layout has measured them, sets each tier image's height to 1.4 times its width. Each
     * listener removes itself first so it runs only once per call; a width of 300 px gives 420 px.
     */
    private void bindRightsView() {
        binding.ivGlory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivGlory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = (int) (binding.ivGlory.getWidth() * 1.40);//jpg宽高1:1.4

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivGlory.getLayoutParams();
                params.height = height;
                binding.ivGlory.setLayoutParams(params);

                // llVipPic takes the same height as the glory image.
                LinearLayout.LayoutParams param_vip = (LinearLayout.LayoutParams) binding.llVipPic.getLayoutParams();
                param_vip.height = height;
                binding.llVipPic.setLayoutParams(param_vip);
            }
        });

        binding.ivDiamond.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivDiamond.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = (int) (binding.ivDiamond.getWidth() * 1.40);//jpg宽高1:1.4

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivDiamond.getLayoutParams();
                params.height = height;
                binding.ivDiamond.setLayoutParams(params);
            }
        });

        binding.ivGold.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivGold.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = (int) (binding.ivGold.getWidth() * 1.40);//jpg宽高1:1.4

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivGold.getLayoutParams();
                params.height = height;
                binding.ivGold.setLayoutParams(params);
            }
        });
    }

    /**
     * 获取三个会员可获得权益的未使用权益
     */
    private void getRightsListData() {
        // Requests the rights waiting for use with type 0; failures and server errors are ignored,
        // leaving the section as it was.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.rightsList, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String info) {

            }

            @Override
            public void onResponse(String data, String info) {
                try {
                    MineRightsData rightsData = null;
                    // A body that is not a JSON array throws before the list is replaced; the
                    // catch below keeps the earlier list and views.
                    JSONArray array = new JSONArray(data);
                    JSONObject ob;
                    int length = array.length();
                    unUsedRightsDataList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        ob = array.getJSONObject(i);
                        // Each element is reparsed through Gson, and elements that come back null
                        // are dropped, so the shown count covers only parsed items.
                        rightsData = GsonUtil.parseObject(ob.toString(), MineRightsData.class);
                        if (rightsData != null) {
                            unUsedRightsDataList.add(rightsData);
                        }
                    }

                    if (unUsedRightsDataList.size() > 0) {
                        binding.llUnusedRights.setVisibility(View.VISIBLE);
                        binding.tvUnusedRights.setText("待使用的权益（" + unUsedRightsDataList.size() + "张)");

                        // A one-row horizontal staggered grid replaces the linear manager from
                        // initView on each non-empty response.
                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL);
                        binding.rvUnusedRights.setLayoutManager(layoutManager);

                        // The track shows only above two items, the same threshold the scroll
                        // listener checks, so the thumb never moves on a hidden track.
                        if (unUsedRightsDataList.size() > 2) {
                            binding.rlUnusedBar.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlUnusedBar.setVisibility(View.GONE);
                        }

                        if (unusedRightsAdapter == null) {
                            unusedRightsAdapter = new MinePrivilegeUnusedRightsAdapter(MinePrivilegeActivity.this);
                            binding.rvUnusedRights.setAdapter(unusedRightsAdapter);
                        }
                        unusedRightsAdapter.setList(unUsedRightsDataList);
                    } else {
                        binding.llUnusedRights.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取用户权益列表
     */
    private void getUseRightsData() {
        // Requests the user's active rights with no parameters; it parses like getRightsListData
        // but toggles llVip and rlUsedBar.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userPriList, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String code, String info) {

            }

            @Override
            public void onResponse(String data, String info) {
                try {
                    MineRightsData rightsData = null;
                    JSONArray array = new JSONArray(data);
                    JSONObject ob;
                    int length = array.length();
                    usedRightsDataList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        ob = array.getJSONObject(i);
                        rightsData = GsonUtil.parseObject(ob.toString(), MineRightsData.class);
                        if (rightsData != null) {
                            usedRightsDataList.add(rightsData);
                        }
                    }
                    // An empty list hides the whole active-rights block rather than showing a zero
                    // count.
                    if (usedRightsDataList.size() > 0) {
                        binding.llVip.setVisibility(View.VISIBLE);
                        binding.tvUsedRights.setText("生效中的权益（" + usedRightsDataList.size() + "个)");

                        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL);
                        binding.rvUsedRights.setLayoutManager(layoutManager);

                        if (usedRightsDataList.size() > 2) {
                            binding.rlUsedBar.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlUsedBar.setVisibility(View.GONE);
                        }

                        if (useAdapter == null) {
                            useAdapter = new MinePrivilegeRightsAdapter(MinePrivilegeActivity.this);
                            binding.rvUsedRights.setAdapter(useAdapter);
                        }
                        useAdapter.setList(usedRightsDataList);
                    } else {
                        binding.llVip.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 跳转至html
     *
     * @param url
     */
    private void toOpenHtml(String url) {
        // Opens the URL in the common link screen under a fixed title.
        CommonLinkDetailActivity.show(MinePrivilegeActivity.this, url, "我的特权-开通会员");
    }

    private void goToPay(GoodsData goodsData) {
        // Starts the order-pay screen with only the goods' business type; the other arguments are
        // null and an empty string.
        CommonOrderPayActivity.show(MinePrivilegeActivity.this, goodsData.getBusinessType(), null,"");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks whether a gift entry is due. A null parse hides the entry and adds no listener.
     * Otherwise the entry is hidden for an empty status and shown for any other, and either way
     * gets a click listener that passes status, target path and mini program user name to openVip.
     */
    private void getVipPopUp() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.vipPopUp, null, new ResultBack() {
            @Override
            public void onErrorMessage(String code, String info) {

            }

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onResponse(String data, String message) {
                // An empty body changes nothing, so the entry keeps its previous visibility and
                // listener.
                if (!TextUtils.isEmpty(data)) {
                    VipPopUpData vipPopUpData = GsonUtil.parseObject(data, VipPopUpData.class);
                    if (vipPopUpData == null) {
                        binding.tvVipGift.setVisibility(View.GONE);
                        return;
                    }
                    String status = vipPopUpData.getStatus();

                    if (TextUtils.isEmpty(status)) {
                        binding.tvVipGift.setVisibility(View.GONE);
                    } else {

                        if (status.equals("5")) {//状态为5时不显示入口
                            binding.tvVipGift.setVisibility(View.GONE);
                        } else {
                            binding.tvVipGift.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.tvVipGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openVip(status, vipPopUpData.getTargetUrl(), vipPopUpData.getUserName());
                        }
                    });
                }
            }

        });
    }

    /**
     * 状态不为3时拉起微信小程序
     *
     * @param status
     */
    private void openVip(String status, String path, String userName) {
        // Launches the mini program for any non-empty status other than "3"; an empty status or
        // "3" does nothing.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (!status.equals("3")) {
            // Without WeChat installed, a dialog is shown and no request is built.
            if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                return;
            }
            // A non-empty name from the server replaces this default id.
            String userName2 = "YOUR_MINI_PROGRAM_ID";
            if (!TextUtils.isEmpty(userName)) {
                userName2 = userName;
            }
            // The request goes through the app's shared IWXAPI from CommonWXUtil; the result of
            // sendReq is not checked.
            IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName2; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }
}
