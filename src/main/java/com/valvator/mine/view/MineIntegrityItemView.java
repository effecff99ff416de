/*
 * Builds one row in the integrity level list from an IntegrityListData item: a title, the score
 * with a leading plus sign and a status text. Tapping the status sends the item's goodId to
 * openActivity, which picks a destination page by matching the id against fixed keys. Most keys
 * only navigate when the user is logged in.
 */
package com.valvator.mine.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.IntegrityListData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.databinding.MineIntegrityItemViewBinding;

/**
 * 诚信等级item
 */
public class MineIntegrityItemView extends LinearLayout {

    private Context mContext;//上下文
    private Activity activity;//上下文
    private IntegrityListData data;//跳转数据
    private MineIntegrityItemViewBinding binding;//dataBinding

    public MineIntegrityItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * The row is filled in from listData during construction, so it must not be null.
     */
    public MineIntegrityItemView(Context context, IntegrityListData listData) {
        super(context);
        mContext = context;
        this.activity = activity;
        data = listData;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_integrity_item_view, this, true);

        binding.tvTitle.setText(data.getGoodName());
        // Example: a score value of "5" is shown as "+5".
        binding.tvScore.setText("+" + data.getScoreValue());
        binding.tvStatus.setText(data.getStats());
        binding.tvStatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(data.getGoodId());
            }
        });
    }

    /**
     * 跳转对应页面
     *
     * @param goodsId
     */
    private void openActivity(String goodsId) {
        // Switching on a String throws NullPointerException when goodId is null, and an id that
        // matches no case does nothing.
        switch (goodsId) {
            case "StrengthTxt":
            case "StrengthPic":
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineMiaoShopEditorActivity();
                }
                break;
            case "BusinessAddress":
                if (MmtUtil.isLogin()) {
                    // mContext is cast to Activity, so for this key the view must have been
                    // created with an Activity context; 1002 is the request code for the result.
                    ARouterUtil.showShopMapLocation((Activity) mContext, "", 1002);
                }
                break;
            case "OpenGuarantee":
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showCommonLinkDetailActivity("https://app.mmt.example/nurserystock/html/isLine.html", "诚信等级");
                }
                break;
            case "SocietyAuth":
                if (MmtUtil.isLogin()) {
                    MineAssociationApplyActivity.Companion.show(mContext, null);
                }
                break;
            case "BindBankCard":
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showMineBankCardActivity();
                }
                break;
            case "ServiceAuth":
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showHomeServiceIntroduceActivity();
                }
                break;
            case "OpenSeeGoods":
                // This is the only key that opens its page without a login check.
                ARouterUtil.showCommonLinkDetailActivity(InterfaceUrl.KTKH, "诚信等级");
                break;
            case "QualificationsAuth":
                if (MmtUtil.isLogin()) {
                    // The false argument goes to the qualification introduction screen unchanged.
                    ARouterUtil.showMineQualificationIntroduceActivity(false);
                }
                break;
            case "TradeAuth":
                if (MmtUtil.isLogin()) {
                    ARouterUtil.showCommonLinkDetailActivity(InterfaceUrl.WXWALLET, "诚信等级");
                }
                break;
            case "CorpAuth":
                if (MmtUtil.isLogin()) {
                    MineCompanyIntroduceActivity.show(mContext);
                }
                break;
            case "MiaoV":
                if (MmtUtil.isLogin()) {
                    // This key and the next one open the link screen directly with the view's
                    // context instead of going through ARouterUtil.
                    CommonLinkDetailActivity.show(mContext, "http://app.mmt.example/nurserystock/app/added-service/index.html#/nurserystock-video", "诚信等级");
                }
                break;
            case "OpenSDRZ":
                if (MmtUtil.isLogin()) {
                    CommonLinkDetailActivity.show(mContext, "https://app.mmt.example/nurserystock/app/added-service/index.html#/mmt-sdrz", "认证信息");
                }
                break;
        }
    }
}
