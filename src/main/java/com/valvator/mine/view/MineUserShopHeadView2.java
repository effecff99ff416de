/*
 * Renders the header of a user's shop page from a UserStoreData record: profile, follow buttons,
 * membership and badge flags, counters, section tabs and a row of product tags. The follow
 * handlers and setAttion read and update the record stored by setData, so that call is expected
 * first; dealAttation does nothing until then. Tab taps, successful follow changes and tag choices
 * reach the host through OnItemListeners, set with setOnItemListeners. setSupplyData builds the
 * tag list, which setIsMore and setTData show collapsed or expanded while keeping the picked
 * position and name across redraws. The host stretches and restores the top view and reads offsets
 * through setTopView, animTopView, getSelectY and getSections.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.model.OnTagSelectListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineShopVideoActivity;
import com.valvator.mine.adapter.MineMiaoShopTagAdapter;
import com.valvator.mine.databinding.MineUserShopHeadView2Binding;
import com.valvator.mine.dialog.MineShopFollowDialog;
import com.valvator.mine.model.MineTagBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RelativeLayout that inflates its own data-bound layout as a child in both constructors, so it
 * works when built in code or inflated from XML.
 */
public class MineUserShopHeadView2 extends RelativeLayout {
    private Context context;
    private MineUserShopHeadView2Binding binding;
    private OnItemListeners onItemListeners;
    /**
     * Record last passed to setData; the follow handlers read its user id and name, and setAttion
     * writes the follow flag back into it.
     */
    private UserStoreData miaoDianData;
    private MineMiaoShopTagAdapter<MineTagBean> mMineMiaoShopTagAdapter;
    /**
     * Index of the tag last picked in the flow layout, or -1 after setSupplyData resets it;
     * setTData reapplies this index whenever the visible count changes.
     */
    private int selectorPosition = -1;
    /**
     * Name sent through onTag; empty means no filter, and while it is empty setTData calls
     * changeState(0) on every pass.
     */
    private String productName = "";
    /**
     * Resting height of the top view in pixels (174dp); endY holds its current height and equals
     * startY when the view is not stretched.
     */
    private int startY;
    private int endY;
    private String longVideoId;
    /**
     * Base offset returned by getSelectY (44dp in pixels); marby is a 6dp gap added after the
     * sections row height.
     */
    private int selecty;
    private int marby;
    /**
     * Comma-separated labels from setSupplyData; setProductsLable shows the sections row only when
     * this is non-empty.
     */
    private String userProductsLable;

    public MineUserShopHeadView2(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineUserShopHeadView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Inflates with attachToRoot set to true, so the bound layout becomes this view's child,
     * converts the fixed dp sizes once, and wires both follow buttons, each of which returns early
     * when MmtUtil.isLogin reports false.
     */
    private void initView() {
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.mine_user_shop_head_view2, this, true);
        startY = CommonUtil.dpTopx(context, 174);
        selecty = CommonUtil.dpTopx(context, 44);
        marby = CommonUtil.dpTopx(context, 6);
        // Starting at rest makes animTopView do nothing until setTopView has stretched the view.
        endY = startY;
        binding.tvAttention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                dealAttation(true);
            }
        });
        binding.tvUnattention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) {
                    return;
                }
                // Unfollowing asks for confirmation first, showing the shop's name, while
                // following sends its request at once; only the dialog's confirm callback sends
                // the cancel request.
                MineShopFollowDialog supplyDialog = new MineShopFollowDialog(context, miaoDianData.getRealName());
                supplyDialog.setOnItemListener(new MineShopFollowDialog.OnItemListener() {
                    @Override
                    public void onComfirm() {
                        dealAttation(false);
                    }
                });
                supplyDialog.show();
            }
        });
    }

    /**
     * Stores the record and binds it into the header, then installs the tab click handlers. Most
     * badges are set in both branches of their check, so a repeat call with a new record updates
     * them.
     */
    public void setData(final UserStoreData stBusinessUser) {
        this.miaoDianData = stBusinessUser;
        longVideoId = stBusinessUser.getTrailer();
        // With no trailer id the top view shrinks to 69dp over a white info panel; with one it
        // takes startY over a transparent panel and opens the trailer when tapped.
        if (TextUtils.isEmpty(longVideoId)) {
            binding.vwTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpTopx(context, 69)));
            binding.rlInfo.setBackgroundColor(getResources().getColor(R.color.common_white_color));
        } else {
            binding.vwTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startY));
            binding.rlInfo.setBackgroundColor(getResources().getColor(R.color.common_top_head_view_transparent_color));
            binding.vwTop.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Reads the field at tap time, so it plays the trailer from the most recent
                    // setData call.
                    MineShopVideoActivity.show(context, longVideoId, "");
                }
            });
        }
        if (!TextUtils.isEmpty(miaoDianData.getAvatar())) {
            ImageUtil.intoImageView(context, miaoDianData.getAvatar(), R.mipmap.icon_moren_user, binding.ivUser);
            binding.ivUser.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Checked again at click time because the listener reads the field, which a
                    // later setData call may have replaced with a record that has no avatar.
                    if (TextUtils.isEmpty(miaoDianData.getAvatar())) return;
                    ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    // The viewer gets a one-item list holding the avatar, with type 0, and starts
                    // at index 0.
                    mapPicMoveData.setType(0);
                    mapPicMoveData.setFiles(miaoDianData.getAvatar());
                    mapPicMoveDatas.add(mapPicMoveData);
                    CommonVideoAndImgActivity.show(context, mapPicMoveDatas, 0);
                }
            });
        }
        String realName = miaoDianData.getRealName();
        binding.tvShopName.setText(realName);
        //是否关注 1是已关注 0是未关注
        if (PreferencesManager.getInstance().getUserId().equals(miaoDianData.getUserId())) {
            binding.tvAttention.setVisibility(GONE);
        } else {
            String isFollow = miaoDianData.getIsFollow();
            // An empty flag counts as not followed and is written back, so setAttion and later
            // reads see "0" instead of an empty value.
            if (TextUtils.isEmpty(isFollow)) {
                isFollow = "0";
                miaoDianData.setIsFollow("0");
            }
            if (isFollow.equals("1")) {
                binding.tvAttention.setVisibility(GONE);
                binding.tvUnattention.setVisibility(VISIBLE);
            } else {
                binding.tvAttention.setVisibility(VISIBLE);
                binding.tvUnattention.setVisibility(GONE);
            }
        }
        String nickName = miaoDianData.getTruthName();
        //是否设置了真名，2为已设置
        if (!TextUtils.isEmpty(nickName) && !nickName.equals("null")) {
            if (!TextUtils.isEmpty(miaoDianData.getIsRealName()) && miaoDianData.getIsRealName().equals("2")) {
                binding.tvNickName.setText(nickName);
                binding.tvNickName.setVisibility(VISIBLE);
            } else {
                binding.tvNickName.setVisibility(GONE);
            }
        } else {
            binding.tvNickName.setVisibility(GONE);
        }
        String companyName = miaoDianData.getCompanyName();
        // INVISIBLE instead of GONE keeps the company row's space in the layout, whether the name
        // is missing or the company is not verified.
        if (TextUtils.isEmpty(companyName) || companyName.equals("null")) {
            binding.tvCompany.setVisibility(INVISIBLE);
        } else {
            //企业认证，2为已通过
            if (!TextUtils.isEmpty(miaoDianData.getVerifyCorp()) && miaoDianData.getVerifyCorp().equals("2")) {
                binding.tvCompany.setText(companyName);
                binding.tvCompany.setVisibility(VISIBLE);
            } else {
                binding.tvCompany.setVisibility(INVISIBLE);
            }
        }
        if (TextUtils.isEmpty(miaoDianData.getAddress())) {
            binding.tvAddress.setVisibility(INVISIBLE);
        } else {
            binding.tvAddress.setText(miaoDianData.getAddress());
            binding.tvAddress.setVisibility(VISIBLE);
        }
        String jewelVip = miaoDianData.getJewelVip();
        //钻石会员
        if (!TextUtils.isEmpty(jewelVip) && jewelVip.equals("1")) {
            if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                binding.tvDiamondYear.setText("1年");
            } else {
                binding.tvDiamondYear.setText(miaoDianData.getVipLv() + "年");
            }
            binding.llDiamond.setVisibility(VISIBLE);
            binding.llGold.setVisibility(GONE);
        } else {
            String goldVip = miaoDianData.getGoldVip();
            //金牌会员
            if (!TextUtils.isEmpty(goldVip) && goldVip.equals("1")) {
                if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                    binding.tvGoldYear.setText("1年");
                } else {
                    binding.tvGoldYear.setText(miaoDianData.getVipLv() + "年");
                }
                binding.llDiamond.setVisibility(GONE);
                binding.llGold.setVisibility(VISIBLE);
            } else {
                binding.llDiamond.setVisibility(GONE);
                binding.llGold.setVisibility(GONE);
            }
        }
        String isTrump = miaoDianData.getIsTrump();
        if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
            binding.tvTrump.setVisibility(VISIBLE);
        } else {
            binding.tvTrump.setVisibility(GONE);
        }
        // An empty grade is shown as 0.
        String integrity = miaoDianData.getGrade();
        if (TextUtils.isEmpty(integrity)) {
            integrity = "0";
        }
        binding.tvIntegrity.setText(integrity);
        String isOnLine = miaoDianData.getIsLine();
        if (!TextUtils.isEmpty(isOnLine) && isOnLine.equals("1")) {
            binding.tvOnline.setVisibility(VISIBLE);
        } else {
            binding.tvOnline.setVisibility(GONE);
        }
        String isSeeGoods = miaoDianData.getIsSeeGoods();
        if (!TextUtils.isEmpty(isSeeGoods) && isSeeGoods.equals("1")) {
            binding.tvSecurity.setVisibility(VISIBLE);
        } else {
            binding.tvSecurity.setVisibility(GONE);
        }
        String service = miaoDianData.getServiceVerify();
        if (!TextUtils.isEmpty(service) && service.equals("1")) {
            binding.tvService.setVisibility(VISIBLE);
        } else {
            binding.tvService.setVisibility(GONE);
        }
        // An empty main product shows a placeholder after the same prefix.
        String laser = miaoDianData.getMainProduct();
        if (TextUtils.isEmpty(laser)) {
            laser = "暂无主营";
        }
        binding.tvLaser.setText("主营：" + laser);
        String accessCount = miaoDianData.getAccessCount();

        // Counts of 10000 or more are shown in units of ten thousand with 万, so "25000" passes 2.5
        // to DecimalUtil.formatNoDot. A non-numeric string leaves accessC at 0 and falls to the
        // raw-text branch, as do counts below 10000.
        double accessC = 0;
        if (!TextUtils.isEmpty(accessCount)) {
            try {
                accessC = Double.parseDouble(accessCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (accessC >= 10000) {
                binding.tvVisitor.setText(DecimalUtil.formatNoDot(accessC / 10000.0) + "万人");
            } else {
                binding.tvVisitor.setText(miaoDianData.getAccessCount() + "人");
            }
        } else {
            binding.tvVisitor.setText(miaoDianData.getAccessCount() + "人");
        }
        binding.tvBean.setText(miaoDianData.getFansCount() + "人");
        binding.tvCommunication.setText(miaoDianData.getContactCount() + "人");

        String accountTime = miaoDianData.getRegisterTime();
        // Days are counted inclusively: one is added to TimeUtil.getDayTime's result, so a result
        // of 0 shows as 1天.
        long dayTime = TimeUtil.getDayTime(accountTime) + 1;

        binding.tvManage.setText(dayTime + "天");
        String supplyCount = miaoDianData.getProductCount();
        if (TextUtils.isEmpty(supplyCount)) {
            supplyCount = "0";
        }
        // Unparsable counts stay 0. Counts above 99 are capped in the label, so 150 shows "99+"
        // and 42 shows "42".
        int supllNum = 0;
        try {
            supllNum = Integer.parseInt(supplyCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // This only ever shows the supply tab; when the count is 0 the block below decides its
        // visibility.
        if (supllNum > 0) {
            if (supllNum > 99) {
                binding.tvSuppllyNum.setText("99+");
            } else {
                binding.tvSuppllyNum.setText("" + supllNum);
            }
            binding.rlSupplly.setVisibility(VISIBLE);
        }
        String buyCount = miaoDianData.getBuyCount();
        if (TextUtils.isEmpty(buyCount)) {
            buyCount = "0";
        }
        int buyNum = 0;
        try {
            buyNum = Integer.parseInt(buyCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (buyNum > 0) {
            if (buyNum > 99) {
                binding.tvBuyNum.setText("99+");
            } else {
                binding.tvBuyNum.setText("" + buyNum);
            }
            binding.rlBuy.setVisibility(VISIBLE);
        } else {
            binding.rlBuy.setVisibility(GONE);
        }
        // With no supplies and no buys the supply tab stays as the default along with its
        // underline; with no supplies but some buys, the supply tab is hidden and the buy tab and
        // its underline take its place. A positive supply count leaves the underlines as they
        // were.
        if (supllNum == 0) {
            if (buyNum == 0) {
                binding.rlSupplly.setVisibility(VISIBLE);
                binding.vwSuppllyLine.setVisibility(VISIBLE);
            } else {
                binding.rlSupplly.setVisibility(GONE);
                binding.vwSuppllyLine.setVisibility(GONE);
                binding.rlBuy.setVisibility(VISIBLE);
                binding.vwBuyLine.setVisibility(VISIBLE);
            }
        }
        String videoCount = miaoDianData.getVideoCount();
        if (TextUtils.isEmpty(videoCount)) {
            videoCount = "0";
        }
        int videoNum = 0;
        try {
            videoNum = Integer.parseInt(videoCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (videoNum > 0) {
            if (videoNum > 99) {
                binding.tvDynamicNum.setText("99+");
            } else {
                binding.tvDynamicNum.setText("" + videoNum);
            }
            binding.rlDynamic.setVisibility(VISIBLE);
        } else {
            binding.rlDynamic.setVisibility(GONE);
        }
        // Each tab first reports its index to the host, then highlights itself through setItem: 0
        // supply, 1 buy, 2 dynamic, 3 power.
        binding.rlSupplly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(0);
                }
                setItem(0);
            }
        });
        binding.rlBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(1);
                }
                setItem(1);
            }
        });
        binding.rlDynamic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(2);
                }
                setItem(2);
            }
        });
        binding.rlPower.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(3);
                }
                setItem(3);
            }
        });
    }

    /**
     * This overload only reloads the avatar from the given path, with a fixed image-processing
     * query appended, and it ignores an empty argument.
     */
    public void setData(String time) {
        if (!TextUtils.isEmpty(time)) {
            ImageUtil.intoImageView(context, time + "?x-oss-process=style/360-360c", R.mipmap.icon_moren_user, binding.ivUser);
        }
    }

    /**
     * Posts the shop owner's user id to the follow or the cancel-follow endpoint, chosen by
     * isAttion. Only a successful response flips the buttons through setAttion and tells the host;
     * a failure or an error message only shows a toast and leaves the follow state unchanged.
     */
    public void dealAttation(boolean isAttion) {
        if (miaoDianData == null) {
            return;
        }
        Map<String, Object> parm = new HashMap<>();
        parm.put("followUserId", miaoDianData.getUserId());
        String url = SuffixUtil.followUser;
        if (!isAttion) {
            url = SuffixUtil.cancelFollow;
        }
        OkHttpManager manager = OkHttpManager.getInstance();
        manager.postAsyn(url, parm, new ResultBack() {
            @Override
            public void onFailure(Exception error) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                if (isAttion) {
                    MessageUtil.showToast("关注成功");
                    setAttion(true);
                    if (onItemListeners != null) {
                        onItemListeners.onAttion(true);
                    }
                } else {
                    MessageUtil.showToast("取消关注成功");
                    setAttion(false);
                    if (onItemListeners != null) {
                        onItemListeners.onAttion(false);
                    }
                }
            }
        });
    }

    /**
     * Swaps the follow and unfollow buttons and keeps the record's follow flag in step. A host can
     * call it to sync state without a request, but a record must already be stored by setData.
     */
    public void setAttion(boolean isAttion) {
        if (isAttion) {
            binding.tvAttention.setVisibility(GONE);
            binding.tvUnattention.setVisibility(VISIBLE);
            miaoDianData.setIsFollow("1");
        } else {
            miaoDianData.setIsFollow("0");
            binding.tvAttention.setVisibility(VISIBLE);
            binding.tvUnattention.setVisibility(GONE);
        }
    }

    public void setOnItemListeners(OnItemListeners onItemListeners) {
        this.onItemListeners = onItemListeners;
    }

    /**
     * Highlights one of the four tabs: its underline becomes VISIBLE and its text takes the main
     * text color, while the other three go INVISIBLE with the default color. A type outside 0 to 3
     * changes nothing.
     */
    public void setItem(int type) {
        if (type == 0) {
            binding.vwSuppllyLine.setVisibility(VISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        } else if (type == 1) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(VISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        } else if (type == 2) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(VISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        } else if (type == 3) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(VISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_text_color));
        }
    }

    /**
     * Lets the host hide the sections row regardless of data; showing it still requires non-empty
     * labels from setSupplyData.
     */
    public void setProductsLable(boolean isShow) {
        if (!isShow) {
            binding.llSections.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(userProductsLable)) {
            binding.llSections.setVisibility(GONE);
        } else {
            binding.llSections.setVisibility(VISIBLE);
        }
    }

    /**
     * Clears the adapter and the stored position, so the next setTData builds a fresh adapter and
     * no old index is reapplied to the new list, then splits the labels on commas.
     */
    public void setSupplyData(String userProductsLable) {
        binding.ivMoredown.setVisibility(GONE);
        this.userProductsLable = userProductsLable;
        mMineMiaoShopTagAdapter = null;
        selectorPosition = -1;
        if (!TextUtils.isEmpty(userProductsLable)) {
            binding.llSections.setVisibility(VISIBLE);
            // split drops trailing empty strings, so a value made only of commas such as ",,"
            // gives length 0 and hides the row.
            String[] lables = userProductsLable.split("\\,");
            if (lables.length > 0) {
                setIsMore(lables, true);
            } else {
                binding.llSections.setVisibility(GONE);
            }
        } else {
            binding.llSections.setVisibility(GONE);
        }
    }

    /**
     * Puts an all entry (全部) in front of the labels, so labels "a,b,c" give 4 entries. In
     * collapsed mode more than 3 entries shows the more control and limits the adapter to 3;
     * tapping it shows every entry and the arrow, and the arrow returns to 3. With 3 or fewer
     * entries the more control is hidden. In the other mode every entry shows at once, with the
     * arrow visible.
     */
    private void setIsMore(String[] lables, boolean isMore) {
        final List<MineTagBean> data = new ArrayList<>();
        binding.llMore.setVisibility(VISIBLE);
        MineTagBean bean = new MineTagBean();
        bean.setName("全部");
        data.add(bean);
        for (int i = 0; i < lables.length; i++) {
            MineTagBean b = new MineTagBean();
            b.setName(lables[i]);
            data.add(b);
        }
        final int count = data.size();
        int newCount = data.size();
        if (isMore) {
            if (newCount > 3) {
                binding.llMore.setVisibility(VISIBLE);
                newCount = 3;
            } else {
                binding.llMore.setVisibility(GONE);
            }
            // Copied into a final local so the nested listeners can capture it.
            final int finalNewCount = newCount;
            binding.llMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.llMore.setVisibility(GONE);
                    binding.ivMoredown.setVisibility(VISIBLE);
                    binding.ivMoredown.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.llMore.setVisibility(VISIBLE);
                            binding.ivMoredown.setVisibility(GONE);
                            // isMoreClick is set before setTData so that the redraw keeps an
                            // already-selected tag selected instead of clearing it.
                            mMineMiaoShopTagAdapter.isMoreClick = true;
                            setTData(data, finalNewCount);
                        }
                    });
                    mMineMiaoShopTagAdapter.isMoreClick = true;
                    setTData(data, count);
                }
            });
            setTData(data, newCount);
        } else {
            binding.llMore.setVisibility(GONE);
            binding.ivMoredown.setVisibility(VISIBLE);
            binding.ivMoredown.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.llMore.setVisibility(VISIBLE);
                    binding.ivMoredown.setVisibility(GONE);
                    mMineMiaoShopTagAdapter.isMoreClick = true;
                    setTData(data, count);
                }
            });
            setTData(data, count);
        }

    }

    /**
     * Creates the adapter on the first call after setSupplyData. Later calls reuse it with the new
     * visible count.
     */
    private void setTData(List<MineTagBean> data, int count) {
        if (mMineMiaoShopTagAdapter == null) {
            mMineMiaoShopTagAdapter = new MineMiaoShopTagAdapter<>(context);
            mMineMiaoShopTagAdapter.setCount(count);
            binding.flowLayout.setTagCheckedMode(1);
            binding.flowLayout.setAdapter(mMineMiaoShopTagAdapter);
            mMineMiaoShopTagAdapter.onlyAddAll(data);
            // On a tap, each selected position becomes selectorPosition; tapping a tag that is
            // already selected clears productName, and any other tag supplies its name.
            // changeState is then called with that position.
            binding.flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(CommonFlowTagLayout parent, List<Integer> selectedList) {
                    if (selectedList != null && selectedList.size() > 0) {
                        for (int position : selectedList) {
                            MineTagBean tagBean = (MineTagBean) parent.getAdapter().getItem(position);
                            selectorPosition = position;
                            if (tagBean.isSelected()) {
                                productName = "";
                            } else {
                                productName = tagBean.getName();
                            }
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        }
                    } else {
                        // With nothing selected, position 0 is toggled: if it was selected,
                        // changeState(-1) is sent, otherwise changeState(0).
                        selectorPosition = 0;
                        MineTagBean tagBean = (MineTagBean) parent.getAdapter().getItem(selectorPosition);
                        if (tagBean.isSelected()) {
                            productName = "";
                        } else {
                            productName = tagBean.getName();
                        }
                        if (!tagBean.isSelected()) {
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        } else {
                            mMineMiaoShopTagAdapter.changeState(-1);
                        }
                    }
                    // The all entry's name becomes an empty string before onTag, so the host gets
                    // an empty value when no filter applies.
                    if (productName.equals("全部")) {
                        productName = "";
                    }
                    if (onItemListeners != null) {
                        onItemListeners.onTag(productName);
                    }
                }
            });
        } else {
            // On a redraw with a new count, the stored index is toggled on the data unless it is
            // selected and isMoreClick is set, in which case it stays selected; the result is
            // pushed with changeState. With no stored index the adapter just refreshes.
            mMineMiaoShopTagAdapter.setCount(count);
            if (selectorPosition != -1) {
                if (data.get(selectorPosition).isSelected()) {
                    if (!mMineMiaoShopTagAdapter.isMoreClick) {
                        data.get(selectorPosition).setSelected(false);
                    }
                } else {
                    data.get(selectorPosition).setSelected(true);
                }
                mMineMiaoShopTagAdapter.changeState(selectorPosition);
            } else {
                mMineMiaoShopTagAdapter.notifyDataSetChanged();
            }
        }
        // Runs on both paths: while no tag name is chosen, changeState(0) is called, including on
        // the first build, because productName starts empty.
        if (productName.equals("")) {
            mMineMiaoShopTagAdapter.changeState(0);
        }
    }

    /**
     * Stretches the top view by half the pull distance, so dy 100 gives startY plus 50 pixels;
     * zero or negative dy leaves it alone. Each call computes from startY, not from the previous
     * endY, so repeated calls do not add up.
     */
    public void setTopView(int dy) {
        if (dy > 0) {
            endY = startY + dy / 2;
            binding.vwTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, endY));
        }
    }

    /**
     * Sets the height back to startY in one step, and only when setTopView had stretched it.
     */
    public void animTopView() {
        if (endY > startY) {
            binding.vwTop.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startY));
            endY = startY;
        }
    }

    /**
     * Adds the sections row height and the gap only when isShown is true, which also requires
     * every parent to be visible. For example, if selecty is 132 and marby is 18, a 120-pixel row
     * gives 270.
     */
    public int getSelectY() {
        int pTop = selecty;
        if (binding.llSections.isShown()) {
            pTop = pTop + binding.llSections.getHeight() + marby;
        }
        return pTop;
    }

    /**
     * Unlike getSelectY, adds the gap without checking whether the sections row is shown.
     */
    public int getSections() {
        return binding.llSections.getHeight() + marby;
    }

    /**
     * Host callbacks: onItem receives the tapped tab index 0 to 3, onAttion the new follow state
     * after a successful request, and onTag the chosen label, or an empty value for all.
     */
    public interface OnItemListeners {
        void onItem(int index);

        void onAttion(boolean isAttion);

        void onTag(String productName);
    }
}
