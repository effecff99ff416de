/*
 * Shows the signed-in user's integrity grade screen. It has a header with back and share actions,
 * a rules link, the grade with a tier label, four score figures and up to three sections of
 * unfinished tasks. onCreate builds the header and calls init, which wires the rules link and the
 * empty view's retry and then calls getInfo. onResume calls getInfo again on every later resume,
 * so the screen reloads when the user comes back. Each successful getInfo rewrites every text and
 * rebuilds each task section from scratch, so repeated calls replace content rather than append to
 * it.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.IntegrityListData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityIntegrityBinding;
import com.valvator.mine.model.MineIntegrityData;
import com.valvator.mine.view.MineIntegrityItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 诚信等级Activity
 */
@Route(path = "/Mine/MineIntegrityActivity")
public class MineIntegrityActivity extends BaseActivity{
    /**
     * Data binding for the layout; it is assigned in onCreate before init runs, so every later
     * access sees it.
     */
    private MineActivityIntegrityBinding binding;
    /**
     * Empty/error view looked up in init; all three getInfo callbacks use it, so getInfo cannot
     * run before init assigns it.
     */
    private CommonEmptyView ell_no_data;
    /**
     * Stays false until the first onResume, letting onResume tell the resume that directly follows
     * onCreate from later ones.
     */
    private boolean onCreate = false;

    /**
     * Opens this screen with no extras through the shared start helper.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineIntegrityActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_integrity);
        // The header is built in code and added to the llTop container below, rather than coming
        // from the inflated layout.
        CommonTopHeadView view = new CommonTopHeadView(this);
        view.setTitle("诚信等级");
        // Turns on the header's share entry, which is what triggers the share() callback.
        view.setShareShow();
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {
                // Shares using the stored user id and the screen title as arguments to the shared
                // dialog.
                MmtShareManager.getInstance().showShareDialog(MineIntegrityActivity.this, PreferencesManager.getInstance().getUserId(), "诚信等级", false);
            }

            @Override
            public void call() {

            }
        });
        binding.llTop.addView(view);
        // init performs the first data load, which is why onResume skips its first call.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (onCreate) {// the first resume is skipped because init() already loads the data
            getInfo();
        } else {
            onCreate = true;
        }
    }

    /**
     * Runs once, from onCreate: wires the rules link and the retry action, then starts the first
     * load.
     */
    private void init() {
        binding.tvGuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the grade rules page at the CXDJ address in the shared link detail screen.
                CommonLinkDetailActivity.show(MineIntegrityActivity.this, InterfaceUrl.CXDJ, "诚信等级");
            }
        });
        // Must be assigned before the getInfo call below, because every getInfo callback touches
        // this view.
        ell_no_data = findViewById(R.id.ell_no_data);
        ell_no_data.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retry from an error or empty state re-runs the whole load.
                getInfo();
            }
        });
        getInfo();
    }

    /**
     * Fetches the integrity summary and rebuilds the grade text and the three task sections from
     * it. It sends no parameters, and a network failure shows the empty view with its retry action.
     */
    private void getInfo() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.newUserIntegrity, null, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                ell_no_data.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.cseScroll);
            }

            @Override
            public void onErrorMessage(String code, String message) {
                // Server-reported errors only show a toast; the empty view and any content already
                // shown stay as they were.
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String code, String message) {
                // The first callback argument carries the response body and is parsed into the
                // summary model; a null result falls through to the no-data branch at the end.
                MineIntegrityData data = GsonUtil.parseObject(code,MineIntegrityData.class);
                if (data != null) {
                    // Clears any error or empty state left by an earlier failed load or retry.
                    ell_no_data.doTipsHide(binding.cseScroll);
                    binding.tvDengji.setText(data.getGrade()+"级");
                    // The grade string is parsed as an integer and mapped onto five tiers: up to
                    // 5, 6 to 10, 11 to 15, 16 to 20, and above 20. For example, grade "12" fails
                    // the first two tests, matches 10 < 12 <= 15 and gets the third label.
                    if (Integer.parseInt(data.getGrade()) <= 5) {
                        binding.tvLiangh.setText("- 诚信较差 -");
                    } else if (Integer.parseInt(data.getGrade()) > 5 && Integer.parseInt(data.getGrade()) <= 10) {
                        binding.tvLiangh.setText("- 诚信一般 -");
                    } else if (Integer.parseInt(data.getGrade()) > 10 && Integer.parseInt(data.getGrade()) <= 15) {
                        binding.tvLiangh.setText("- 诚信良好 -");
                    } else if (Integer.parseInt(data.getGrade()) > 15 && Integer.parseInt(data.getGrade()) <= 20) {
                        binding.tvLiangh.setText("- 诚信优秀 -");
                    } else if (Integer.parseInt(data.getGrade()) > 20) {
                        binding.tvLiangh.setText("- 诚信极好 -");
                    }
                    // Concatenating with the empty string turns each value into text whatever its
                    // type; a null value would display as "null".
                    binding.tvFen.setText(""+data.getIntegrityScore());
                    binding.tvLeiji.setText(""+data.getEvaluate());
                    binding.tvZaixian.setText(""+data.getTradingCard());
                    binding.tvJut.setText(""+data.getNextLevel());
                    // Unfinished tasks are split into three groups, each shown in its own section:
                    // shop holds up to four items, auth up to six and other up to three.
                    List<IntegrityListData> shopList = new ArrayList<>();
                    List<IntegrityListData> authList = new ArrayList<>();
                    List<IntegrityListData> otherList = new ArrayList<>();
                    // Every check below follows the same rule: a missing, empty, zero or negative
                    // flag means the task is not done, so an item with a fixed id, label, score
                    // and action text is added. A positive flag leaves the item out. Here the
                    // profiles flag controls the StrengthTxt item.
                    if (TextUtils.isEmpty(data.getProfiles()) || Integer.parseInt(data.getProfiles()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("StrengthTxt");
                    item.setGoodName("写一段话展示你的实力（＞20字）");
                    item.setScoreValue("25");
                    item.setStats("去完成");
                        shopList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getStrength()) || Integer.parseInt(data.getStrength()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("StrengthPic");
                    item.setGoodName("上传证书/图片证明你的实力（≥5张）");
                    item.setScoreValue("25");
                    item.setStats("去上传");
                        shopList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getBusinessAddressScore()) || Integer.parseInt(data.getBusinessAddressScore()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("BusinessAddress");
                    item.setGoodName("标注自己的经营地址");
                    item.setScoreValue("25");
                    item.setStats("去标注");
                        shopList.add(item);
                    }
                    // The MiaoV item is worth 200, the most in the shop group; the other three are
                    // worth 25 each.
                    if (TextUtils.isEmpty(data.getIsOnTheSpot()) || Integer.parseInt(data.getIsOnTheSpot()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("MiaoV");
                    item.setGoodName("完成苗V认证");
                    item.setScoreValue("200");
                    item.setStats("去完成");
                        shopList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getVerifyCorp()) || Integer.parseInt(data.getVerifyCorp()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("CorpAuth");
                    item.setGoodName("完成企业认证");
                    item.setScoreValue("50");
                    item.setStats("去完成");
                        authList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getIsSociety()) || Integer.parseInt(data.getIsSociety()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("SocietyAuth");
                    item.setGoodName("完成协会认证");
                    item.setScoreValue("50");
                    item.setStats("去完成");
                        authList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getServiceVerify()) || Integer.parseInt(data.getServiceVerify()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("ServiceAuth");
                    item.setGoodName("完成服务站认证");
                    item.setScoreValue("50");
                    item.setStats("去完成");
                        authList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getIsQualifications()) || Integer.parseInt(data.getIsQualifications()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("QualificationsAuth");
                    item.setGoodName("完成资质认证");
                    item.setScoreValue("50");
                    item.setStats("去完成");
                        authList.add(item);
                    }
                    // Trade verification is worth 100, double each of the other auth items.
                    if (TextUtils.isEmpty(data.getIsTradeVerify()) || Integer.parseInt(data.getIsTradeVerify()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("TradeAuth");
                    item.setGoodName("完成交易认证");
                    item.setScoreValue("100");
                    item.setStats("去完成");
                        authList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getIsBindBankCard()) || Integer.parseInt(data.getIsBindBankCard()) <= 0) {
                    IntegrityListData item = new IntegrityListData();
                    item.setGoodId("BindBankCard");
                    item.setGoodName("绑定银行卡");
                    item.setScoreValue("50");
                    item.setStats("去绑定");
                        authList.add(item);
                    }
                    // The other group starts here; its three items are worth 100, 200 and 300.
                    if (TextUtils.isEmpty(data.getIsLine()) || Integer.parseInt(data.getIsLine()) <= 0) {
                        IntegrityListData item = new IntegrityListData();
                        item.setGoodId("OpenGuarantee");
                        item.setGoodName("开通担保");
                        item.setScoreValue("100");
                        item.setStats("去开通");
                        otherList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getIsSeeGoods()) || Integer.parseInt(data.getIsSeeGoods()) <= 0) {
                        IntegrityListData item = new IntegrityListData();
                        item.setGoodId("OpenSeeGoods");
                        item.setGoodName("开通看货保障");
                        item.setScoreValue("200");
                        item.setStats("去开通");
                        otherList.add(item);
                    }
                    if (TextUtils.isEmpty(data.getIsSDRZ()) || Integer.parseInt(data.getIsSDRZ()) <= 0) {
                        IntegrityListData item = new IntegrityListData();
                        item.setGoodId("OpenSDRZ");
                        item.setGoodName("开通实地认证");
                        item.setScoreValue("300");
                        item.setStats("去开通");
                        otherList.add(item);
                    }
                    // A section is shown only when its group has tasks. Its container is emptied
                    // first because getInfo runs again on resume and on retry; without this, rows
                    // would pile up, so two open shop tasks on a reload would give four rows
                    // instead of two.
                    if (shopList.size() > 0) {
                        binding.llShop.setVisibility(View.VISIBLE);
                        binding.llCompeleteShop.removeAllViews();
                        for (int i = 0; i < shopList.size(); i++) {
                            MineIntegrityItemView itemView = new MineIntegrityItemView(MineIntegrityActivity.this, shopList.get(i));
                            binding.llCompeleteShop.addView(itemView);
                        }
                    } else {
                        // For an empty group only the section is hidden; any rows from an earlier
                        // load stay in its container but are not visible.
                        binding.llShop.setVisibility(View.GONE);
                    }
                    if (authList.size() > 0) {
                        binding.llAuth.setVisibility(View.VISIBLE);
                        binding.llCompeleteAuth.removeAllViews();
                        for (int i = 0; i < authList.size(); i++) {
                            MineIntegrityItemView itemView = new MineIntegrityItemView(MineIntegrityActivity.this, authList.get(i));
                            binding.llCompeleteAuth.addView(itemView);
                        }
                    } else {
                        binding.llAuth.setVisibility(View.GONE);
                    }
                    if (otherList.size() > 0) {
                        binding.llOther.setVisibility(View.VISIBLE);
                        binding.llCgs.removeAllViews();
                        for (int i = 0; i < otherList.size(); i++) {
                            MineIntegrityItemView itemView = new MineIntegrityItemView(MineIntegrityActivity.this, otherList.get(i));
                            binding.llCgs.addView(itemView);
                        }
                    } else {
                        binding.llOther.setVisibility(View.GONE);
                    }
                } else {
                    // A body that does not parse into the model shows the no-data state over the
                    // scroll content.
                    ell_no_data.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.cseScroll);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
