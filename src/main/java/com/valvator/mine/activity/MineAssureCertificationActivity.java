/*
 * Presents the guarantee certification screen, where the user accepts the guarantee agreement and
 * goes on to pay the certification fee. isSelect tracks a two-image agreement toggle, and the
 * action button's own label serves as the certified/uncertified state. onResume sets that label
 * from the stored user data, so the click handler acts only while the label reads "立即认证". The
 * optional "upPage" extra is passed to both the agreement page and the pay screen, falling back to
 * "担保认证" when it is absent or empty.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityAssureCertificationBinding;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/Mine/MineAssureCertificationActivity")
public class MineAssureCertificationActivity extends BaseActivity {

    private MineActivityAssureCertificationBinding binding;
    /**
     * Always matches which of the two toggle images is visible; the certify click reads it to
     * block payment until the agreement is accepted.
     */
    private boolean isSelect;//是否选中担保协议

    /**
     * The "upPage" value is read back from the intent in both click handlers, not stored in a
     * field.
     */
    public static void show(Context context, String upPage) {
        Bundle bundle = new Bundle();
        bundle.putString("upPage", upPage);
        MmtUtil.startActivity(context, MineAssureCertificationActivity.class, bundle);
    }

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineAssureCertificationActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the app-wide activity list before adding this screen leaves it as the only
        // tracked entry.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_assure_certification);
        initUI();
        findView();
        MmtUtil.historyHtml("担保交易", "16", "担保交易", "1000");
    }

    private void initUI() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("担保认证");
        topHeadView.setRight("联系客服");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                String officalPhone = PreferencesManager.getInstance().getOfficialPhone();
                MmtUtil.MakingCalls(MineAssureCertificationActivity.this , officalPhone);
            }

            @Override
            public void share() {
            }
        });
        // Index 0 puts the header above whatever the layout already holds in llInfo.
        binding.llInfo.addView(topHeadView, 0);
    }

    private void findView() {
        // Starting true means the user can certify without touching the toggle.
        isSelect = true;//默认选中担保协议
        //协议选择
        binding.ivDangbaoSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two images act as one checkbox: tapping the visible one hides it, shows the
                // other, and flips isSelect to match.
                isSelect = false;
                binding.ivDangbaoSelect.setVisibility(View.GONE);
                binding.ivDangbaoUnselect.setVisibility(View.VISIBLE);
            }
        });
        binding.ivDangbaoUnselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = true;
                binding.ivDangbaoUnselect.setVisibility(View.GONE);
                binding.ivDangbaoSelect.setVisibility(View.VISIBLE);
            }
        });
        //阅读协议
        binding.tvDangbaoProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An absent or empty extra falls back to this screen's title, so the next page
                // always gets a source label.
                String upPage = getIntent().getStringExtra("upPage");
                if (TextUtils.isEmpty(upPage)) {
                    upPage = "担保认证";
                }
                CommonLinkDetailActivity.show(MineAssureCertificationActivity.this, InterfaceUrl.DBJXY, upPage);
            }
        });
        //立即认证点击(缴纳认证费)
        binding.btnMyDangbaoRenzheng.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // onResume writes either "已认证" or "立即认证", so the already-certified label makes
                // this handler do nothing.
                if (binding.btnMyDangbaoRenzheng.getText().toString().equals("立即认证")) {
                    if (!isSelect) {
                        MessageUtil.showToast("请同意示例平台担保金缴纳协议");
                        return;
                    }

                    // Stops here when MmtUtil.isLogin reports false; any prompt shown to the user
                    // comes from that helper.
                    if (!MmtUtil.isLogin(MineAssureCertificationActivity.this)) {
                        return;
                    }

                    String upPage = getIntent().getStringExtra("upPage");
                    if (TextUtils.isEmpty(upPage)) {
                        upPage = "担保认证";
                    }
                    CommonOrderPayActivity.show(MineAssureCertificationActivity.this, "16", "", upPage);

                    // The analytics event fires only after the agreement and login checks pass and
                    // the pay screen has been launched.
                    MobclickAgent.onEventObject(MineAssureCertificationActivity.this, "guarantee_certification_confirm", null);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserData userData = MmtUtil.getUserData();
        // Any non-empty isLine other than "0" counts as certified, while null, empty or "0" shows
        // the certify label. For example, returning from payment with isLine "1" switches the
        // button to "已认证" here.
        if (!TextUtils.isEmpty(userData.getIsLine()) && !userData.getIsLine().equals("0")) {
            binding.btnMyDangbaoRenzheng.setText("已认证");
        } else {
            binding.btnMyDangbaoRenzheng.setText("立即认证");
        }
    }
}
