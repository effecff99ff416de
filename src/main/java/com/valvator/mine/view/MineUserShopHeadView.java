/*
 * Builds the header of a shop profile page: the shop's name, follow buttons, membership and
 * certification badges, address, counters, a row of content tabs and two tag filters. initView
 * inflates the layout and wires the click handlers. setData(UserStoreData, int) then fills every
 * section and keeps the record in miaoDianData, which most handlers read, so setData must run
 * before those handlers or dealAttation/setAttion can act. Tab taps, tag picks, follow changes and
 * share requests go out through OnItemListeners; setItem restyles the chosen tab. setTopView and
 * animTopView stretch and restore the top area as the host list scrolls, and
 * getSelectY/getSections report offsets that depend on the supply tag section.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonQualificationInformationActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MmtUserData;
import com.valvator.commonlibrary.data.NavigationOptionData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.dialog.CommonSelectMapDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.model.OnTagSelectLimitListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonFlowTagLimitLayout;
import com.valvator.commonlibrary.view.CommonRoundedImageView;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineBusinessLicenseActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineShopVideoActivity;
import com.valvator.mine.activity.MineUserSupplySearchActivity;
import com.valvator.mine.activity.MineVisitorRecordActivity;
import com.valvator.mine.adapter.MineMiaoShopTagAdapter;
import com.valvator.mine.databinding.MineUserShopHeadViewBinding;
import com.valvator.mine.dialog.MineShopFollowDialog;
import com.valvator.mine.dialog.MineVoteDialog;
import com.valvator.mine.dialog.MineVoteNoSupplyDialog;
import com.valvator.mine.model.MineCertificationType;
import com.valvator.mine.model.MineTagBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends RelativeLayout so the inflated layout becomes this view's own child; there is no
 * separate wrapper to manage.
 */
public class MineUserShopHeadView extends RelativeLayout {
    private MineUserShopHeadViewBinding binding;
    /**
     * Adapter for the supply tag flow layout. setTData creates it on the first call and refills it
     * on later calls, so selection state survives a reload of the tags.
     */
    private MineMiaoShopTagAdapter<MineTagBean> mMineMiaoShopTagAdapter;
    /**
     * Adapter for the clearance tag flow layout, created and reused by setCData in the same way as
     * the supply adapter.
     */
    private MineMiaoShopTagAdapter<MineTagBean> mMineMiaoShopClearAdapter;
    private Context context;
    /**
     * May stay null; every call site checks it before invoking a callback.
     */
    private OnItemListeners onItemListeners;//点击回调
    /**
     * Set only by the String constructor and handed to the supply search screen; with the XML
     * constructor it stays null.
     */
    private String shopUserId;
    /**
     * Main-product text from the last setData, read by the span click in initSpannable to restore
     * the full text.
     */
    private String mainProduct;
    /**
     * Base height in pixels of the top area (160 dp); setTopView stretches it and animTopView
     * returns to it.
     */
    private int startY;
    /**
     * Base vertical offset (44 dp) that getSelectY starts from.
     */
    private int selecty;
    /**
     * Extra gap (6 dp) added after the supply tag section in getSelectY and getSections.
     */
    private int marby;
    /**
     * Current height of the top area; equal to startY when not stretched, which is what
     * animTopView tests.
     */
    private int endY;
    /**
     * Index of the chosen supply tag, where 0 is the leading 全部 entry; -1 means nothing has been
     * chosen yet.
     */
    private int selectorPosition = -1;
    /**
     * Name of the chosen supply tag; "" means no filter. Set it through setProductName before
     * setSupplyData to preselect a tag.
     */
    private String productName = "";
    /**
     * Index of the chosen clearance tag, with the same meaning as selectorPosition.
     */
    private int clearPosition = -1;
    /**
     * Name of the chosen clearance tag; "" means no filter.
     */
    private String clearName = "";
    /**
     * True while the supply tag flow is expanded; the line-limit listener then keeps the "more"
     * arrow hidden.
     */
    private boolean isSupplyMore;
    /**
     * True while the clearance tag flow is expanded, used the same way as isSupplyMore.
     */
    private boolean isClearMore;
    /**
     * Holds the last supply tag list built by setIsMore.
     */
    private List<MineTagBean> cachedData;
    /**
     * Guard so the glory background image is inserted into llUserInfo only once, even if setData
     * runs several times.
     */
    private boolean noadd = true;
    /**
     * Shop record from setData; null until then, which is why several click handlers bail out
     * early.
     */
    private UserStoreData miaoDianData;
    /**
     * Trailer video id; when present the top area becomes clickable and opens the video screen.
     */
    private String longVideoId;
    /**
     * Raw supply label string last given to setSupplyData; setProductsLable checks it to decide
     * visibility.
     */
    private String userProductsLable;
    /**
     * Raw clearance label string last given to setClearData; setClearLable checks it.
     */
    private String userClearLable;

    /**
     * Used when the view is inflated from XML; shopUserId remains null on this path.
     */
    public MineUserShopHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Used when the view is built in code for a known shop user.
     */
    public MineUserShopHeadView(Context context,  String shopUserId) {
        super(context);
        this.context = context;
        this.shopUserId = shopUserId;
        initView();
    }

    /**
     * Inflates the layout, turns the dp sizes into pixels and registers the fixed click handlers.
     * These handlers read miaoDianData at click time, not at registration, so they see whatever
     * setData stored last.
     */
    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated tree is added to this RelativeLayout directly.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.mine_user_shop_head_view, this, true);
        startY = CommonUtil.dpTopx(context, 160);
        selecty = CommonUtil.dpTopx(context, 44);
        marby = CommonUtil.dpTopx(context, 6);
        // endY starts equal to startY, so animTopView does nothing until setTopView has grown the
        // area.
        endY = startY;
        //添加关注
        binding.tvAttention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Follow requires a login; when MmtUtil.isLogin returns false the click does
                // nothing more.
                if (!MmtUtil.isLogin(context)) return;
                dealAttation(true);
            }
        });
        //取关
        binding.tvUnattention.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Unfollowing asks for confirmation first. Only the dialog's onComfirm sends the
                // cancel request, and the dialog shows the shop's name from miaoDianData.
                MineShopFollowDialog followDialog = new MineShopFollowDialog(context, miaoDianData.getRealName());
                followDialog.setOnItemListener(new MineShopFollowDialog.OnItemListener() {
                    @Override
                    public void onComfirm() {
                        dealAttation(false);
                    }
                });
                followDialog.show();

            }
        });

        //访客记录
        binding.llVisitor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The count is read back from the TextView that setData filled, so it may be the
                // shortened form (for example "2.5万") when it is passed to the visitor record
                // screen.
                String content = binding.tvVisitor.getText().toString();
                // An empty or "0" count means there are no records to show, so the tap is ignored.
                if (TextUtils.isEmpty(content) || content.equals("0")) {
                    return;
                }
                if (miaoDianData == null) {
                    return;
                }
                // Only the shop's owner can open the visitor list; the stored shop user id is
                // compared with the logged-in user id.
                if (!miaoDianData.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                    return;
                }
                MineVisitorRecordActivity.Companion.show(context, content, 0);
            }
        });
        //通讯录
        binding.llBean.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same owner-only rule as the visitor row: it needs data and the viewer must be
                // the shop's own user.
                if (miaoDianData == null) {
                    return;
                }
                if (!miaoDianData.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                    return;
                }
                ARouterUtil.showChatBookActivty(1);
            }
        });
        //通话记录
        binding.llCommunication.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Owner-only, like the two rows above, before the call record screen opens.
                if (miaoDianData == null) {
                    return;
                }
                if (!miaoDianData.getUserId().equals(PreferencesManager.getInstance().getUserId())) {
                    return;
                }
                ARouterUtil.showChatCallActivty();
            }
        });


        //荣耀
        binding.tvGlory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Membership badges open a web page inside CommonLinkDetailActivity, with the same
                // source tag string each time.
                CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/honour-vip/index.html#/index", "苗店点击标识");
            }
        });

        //钻石
        binding.tvDiamond.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Diamond and gold badges take their page addresses from InterfaceUrl constants,
                // not inline strings.
                CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, "苗店点击标识");
            }
        });
        //黄金
        binding.tvGold.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "苗店点击标识");
            }
        });
        //荣誉
        binding.tvTrump.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/added-service/index.html#/index", "苗店点击标识");
            }
        });

        //苗视频
        binding.tvMiaov.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/added-service/index.html#/nurserystock-video", "苗店点击标识");
            }
        });



        //诚信标识
        binding.llIntegrity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Both integrity badges, the numeric one and the wide one shown above grade 16,
                // open the same InterfaceUrl.CXDJ page.
                CommonLinkDetailActivity.show(context, InterfaceUrl.CXDJ, "苗店点击标识");
            }
        });

        //大于16级
        binding.llIntegrity1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, InterfaceUrl.CXDJ, "苗店点击标识");
            }
        });


        //线上实地认证
        binding.tvOnline.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // This branch checks the logged-in user's own data from MmtUtil.getUserData, not
                // the shop's record. Any non-empty isLine other than "0" opens the success page;
                // otherwise the certification flow starts.
                UserData userData = MmtUtil.getUserData();
                if (!TextUtils.isEmpty(userData.getIsLine()) && !userData.getIsLine().equals("0")) {
                    //线上实地认证成功页面
                    MineCertificationSuccessActivity.show(context, "1");
                } else {
                    MineAssureCertificationActivity.show(context, "苗店点击标识");
                }

            }
        });
        //安全识别
        binding.tvSecurity.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Also checks the logged-in user: isSeeGoods "1" opens the success page as
                // verified, "2" opens it in the under-review state (true), and any other value
                // opens the InterfaceUrl.KTKH page.
                UserData userData = MmtUtil.getUserData();
                if (!TextUtils.isEmpty(userData.getIsSeeGoods()) && userData.getIsSeeGoods().equals("1")) {
                    MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key, false);
                } else if (!TextUtils.isEmpty(userData.getIsSeeGoods()) && userData.getIsSeeGoods().equals("2")) {
                    //看货认证视频 审核中
                    MineCertificationSuccessActivity.show(context, MineCertificationType.KANHUO.key, true);
                } else {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.KTKH, "苗店点击标识");
                }

            }
        });
        //服务验证
        binding.tvService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;

                // The service badge opens the home service station screen through ARouterUtil; it
                // needs only a login.
                ARouterUtil.showHomeServiceStationActivity();
            }
        });

        //集采联盟
        binding.tvCaiji.setOnClickListener(new View.OnClickListener() {
            // This handler uses a plain View.OnClickListener, unlike its neighbours, which use
            // OnMultiClickListener.
            @Override
            public void onClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, "http://app.shop.example/nurserystock/app/collect/index.html", "苗店详情");
            }
        });
        //苗木协会
        binding.tvXieyi.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Reads the logged-in user's society state: "2" shows the joined page (argument
                // 1), "1" shows the review page (argument 0), and anything else opens the
                // application screen.
                UserData userData = MmtUtil.getUserData();
                if (!TextUtils.isEmpty(userData.getIsSociety()) && userData.getIsSociety().equals("2")) {
                    //已加入
                    MineAssociationCerSuccessActivity.Companion.show(context, 1);
                } else if (!TextUtils.isEmpty(userData.getIsSociety()) && userData.getIsSociety().equals("1")) {
                    //审核中
                    MineAssociationCerSuccessActivity.Companion.show(context, 0);
                } else {
                    MineAssociationApplyActivity.Companion.show(context, null);
                }


            }
        });
        binding.tvZizhi.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!MmtUtil.isLogin(context)) return;
                // Opens qualification details for the shop's user id, so it relies on setData
                // having run.
                CommonQualificationInformationActivity.Companion.show(context, miaoDianData.getUserId());

            }
        });

        //地址
        binding.llAddress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Navigation needs coordinates stored as "longitude,latitude"; without a comma or
                // without data the tap is ignored.
                if (miaoDianData != null && !TextUtils.isEmpty(miaoDianData.getBusinessLngAndLat()) && miaoDianData.getBusinessLngAndLat().contains(",")) {
                    List<NavigationOptionData> list = MmtUtil.getNavigationList();
                    // With no navigation app found there is nothing to hand the location to, so a
                    // toast explains this and the dialog is skipped.
                    if (list.size() == 0) {
                        MessageUtil.showToast("您没有安装任何导航软件,不能开启导航");
                        return;
                    }
                    // Example: "120.15,30.28" splits into longitude 120.15 and latitude 30.28,
                    // which become the centre point passed to the map chooser dialog.
                    String[] lngAndlat = miaoDianData.getBusinessLngAndLat().split(",");
                    MmtUserData centerUser = new MmtUserData();
                    centerUser.setLongitude(Double.parseDouble(lngAndlat[0]));
                    centerUser.setLatitude(Double.parseDouble(lngAndlat[1]));
                    CommonSelectMapDialog selectMapDialog = new CommonSelectMapDialog(context);
                    selectMapDialog.setData(list, centerUser);
                    selectMapDialog.show();
                }
            }
        });

        binding.rlShidi.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Needs shop data; the shop user's id is appended as the targetUserId parameter of
                // the on-site certification page.
                if (miaoDianData == null) return;
                if (!MmtUtil.isLogin(context)) return;
                CommonLinkDetailActivity.show(context, "https://app.shop.example/nurserystock/app/sdrz/index.html?targetUserId=" + miaoDianData.getUserId());
            }
        });

        //首页
        binding.ivZhuye.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        //出苗
        binding.ivChujian.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });
        //简历
        binding.tvJianli.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

            }
        });


        //投票
        binding.tvToupiao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // The vote dialog's share action is forwarded to the host through onShare, the
                // same callback tvLapiao uses directly.
                new MineVoteDialog(context, new MineVoteDialog.OnClickItemListener() {
                    @Override
                    public void onShare() {
                        if (onItemListeners != null) {
                            onItemListeners.onShare();
                        }
                    }
                }).show();
            }
        });

        binding.tvLapiao.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onShare();
                }
            }
        });
        binding.vwSuo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Tapping the lock overlay opens the dialog shown when there is no supply.
                new MineVoteNoSupplyDialog(context).show();
            }
        });


        binding.tvLicense.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the license screen only when the shop has a corporate picture URL.
                if (TextUtils.isEmpty(miaoDianData.getCorpPicUrl())) {
                    return;
                }
                MineBusinessLicenseActivity.show(context, miaoDianData.getCorpPicUrl());
            }
        });


        // The lock views start hidden; setData does not change them.
        binding.vwSuo.setVisibility(GONE);
        binding.ivSuo.setVisibility(GONE);
        binding.tvSuo.setVisibility(GONE);
    }

    /**
     * Fills the header from one shop record. cwidth is the top area's height when the shop has no
     * trailer video. It also re-registers the tab handlers, replacing any set by an earlier call.
     */
    public void setData(UserStoreData miaoDianData, int cwidth) {
        this.miaoDianData = miaoDianData;

        longVideoId = miaoDianData.getTrailer();
        if (TextUtils.isEmpty(longVideoId)) {
            // Without a trailer the top area takes the caller's height, and no click handler is
            // added here.
            binding.vwTop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, cwidth));
        } else {
            // With a trailer the top area starts at startY, the same base that setTopView and
            // animTopView work from, and a tap plays the video.
            binding.vwTop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, startY));
            binding.vwTop.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MineShopVideoActivity.show(context, longVideoId, "");
                }
            });
        }


        // Loads the avatar with a default user icon as placeholder; the enlarge handler is
        // attached only when an avatar exists.
        if (!TextUtils.isEmpty(this.miaoDianData.getAvatar())) {
            ImageUtil.intoImageView(context, this.miaoDianData.getAvatar(), R.mipmap.icon_moren_user, binding.ivUser);
            binding.ivUser.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (TextUtils.isEmpty(miaoDianData.getAvatar())) {
                        return;
                    }
                    // The full-screen viewer takes a list, so the avatar is wrapped as a single
                    // type 0 entry shown at index 0.
                    ArrayList<MapPicMoveData> cdatas = new ArrayList<>();
                    MapPicMoveData data = new MapPicMoveData();
                    data.setType(0);
                    data.setFiles(miaoDianData.getAvatar());
                    cdatas.add(data);
                    CommonVideoAndImgActivity.show(context, cdatas, 0);
                }
            });
        }

        String realNme = this.miaoDianData.getRealName();
        binding.tvShopName.setText(realNme);

        // On the viewer's own shop only the follow button is hidden; the unfollow button keeps
        // whatever visibility it already has (the layout starts it hidden).
        if (PreferencesManager.getInstance().getUserId().equals(this.miaoDianData.getUserId())) {
            binding.tvAttention.setVisibility(GONE);
        } else {
            // An empty follow flag is written back as "0", so the record and the buttons agree on
            // "not followed".
            String isFollow = this.miaoDianData.getIsFollow();
            if (TextUtils.isEmpty(isFollow)) {
                this.miaoDianData.setIsFollow("0");
                isFollow = "0";
            }
            // "1" means followed: the unfollow button shows and the follow button hides; any other
            // value shows follow.
            if (isFollow.equals("1")) {
                binding.tvAttention.setVisibility(GONE);
                binding.tvUnattention.setVisibility(VISIBLE);
            } else {
                binding.tvAttention.setVisibility(VISIBLE);
                binding.tvUnattention.setVisibility(GONE);
            }
        }


        // The literal text "null" is treated the same as an empty name.
        String truthname = this.miaoDianData.getTruthName();

        if (TextUtils.isEmpty(truthname) || truthname.equals("null")) {
            //若没有(无名称)
            binding.tvNickName.setVisibility(GONE);
            binding.tvNoName.setVisibility(VISIBLE);
        } else {
            // The real name is shown only when isRealName is "2"; otherwise the no-name label is
            // shown, as when the name is missing.
            if (!TextUtils.isEmpty(miaoDianData.getIsRealName()) && miaoDianData.getIsRealName().equals("2")) {
                binding.tvNickName.setText(truthname);
                binding.tvNickName.setVisibility(VISIBLE);
                binding.tvNoName.setVisibility(GONE);
            } else {
                binding.tvNickName.setVisibility(GONE);
                binding.tvNoName.setVisibility(VISIBLE);
            }
        }


        //企业名称
        String company = this.miaoDianData.getCompanyName();
        if (TextUtils.isEmpty(company) || company.equals("null")) {
            binding.llCompany.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(miaoDianData.getVerifyCorp()) && miaoDianData.getVerifyCorp().equals("2")) {//已正式认证
                binding.tvCompany.setText(company);
                binding.llCompany.setVisibility(VISIBLE);
            } else {
                binding.llCompany.setVisibility(GONE);
            }
        }
        //地址
        boolean haveAddress = false;
        // isQualifications "2" shows both the qualification and the seed badges, and also counts
        // as address content.
        if (!TextUtils.isEmpty(this.miaoDianData.getIsQualifications()) && this.miaoDianData.getIsQualifications().equals("2")) {
            binding.tvZizhi.setVisibility(VISIBLE);
            binding.tvZhongzi.setVisibility(VISIBLE);
            haveAddress = true;
        } else {
            binding.tvZizhi.setVisibility(GONE);
            binding.tvZhongzi.setVisibility(GONE);
        }


        if (TextUtils.isEmpty(this.miaoDianData.getAddress())) {
            binding.tvAddress.setVisibility(GONE);
        } else {
            binding.tvAddress.setText(this.miaoDianData.getAddress());
            binding.tvAddress.setVisibility(VISIBLE);
            haveAddress = true;
        }

        //距离
        if (TextUtils.isEmpty(this.miaoDianData.getDistance())) {
            binding.tvJuli.setVisibility(GONE);
        } else {

            // A distance that does not parse stays 0 and is still shown, because the string was
            // non-empty.
            double distance = 0;
            try {
                distance = Double.parseDouble(this.miaoDianData.getDistance());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The distance is stored in metres and shown in kilometres: "2500" becomes 2.5 before
            // DecimalUtil.formatNoDot formats it.
            distance = distance / 1000;
            binding.tvJuli.setText(DecimalUtil.formatNoDot(distance) + "公里");
            binding.tvJuli.setVisibility(VISIBLE);
            haveAddress = true;
        }

        // The arrow appears only when coordinates exist, the same condition the llAddress tap
        // needs to open navigation.
        if (TextUtils.isEmpty(miaoDianData.getBusinessLngAndLat())) {
            binding.ivJuliRight.setVisibility(GONE);
        } else {
            binding.ivJuliRight.setVisibility(VISIBLE);
        }


        //地址
        if (haveAddress) {
            binding.llAddress.setVisibility(VISIBLE);
        } else {
            binding.llAddress.setVisibility(GONE);
        }


        //VIP会员
        String vip = this.miaoDianData.getVip();
        // vip "2" is diamond, "1" is gold and "3" is glory; any other value hides all three. With
        // no vipLv the years default to 1, so gold with vipLv "3" reads "黄金3年".
        if (!TextUtils.isEmpty(vip) && vip.equals("2")) {
            binding.tvDiamond.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                binding.tvDiamond.setText("钻石1年");
            } else {
                binding.tvDiamond.setText("钻石" + miaoDianData.getVipLv() + "年");
            }

            binding.tvGold.setVisibility(GONE);
            binding.tvGlory.setVisibility(GONE);

            binding.ivGloryHead.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(vip) && vip.equals("1")) {
            binding.tvGold.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                binding.tvGold.setText("黄金1年");
            } else {
                binding.tvGold.setText("黄金" + miaoDianData.getVipLv() + "年");
            }

            binding.tvDiamond.setVisibility(GONE);
            binding.tvGlory.setVisibility(GONE);

            binding.ivGloryHead.setVisibility(GONE);
        } else if (!TextUtils.isEmpty(vip) && vip.equals("3")) {//荣耀会员
            // Glory members get a dark red shop name and a background image behind the user info
            // block.
            binding.tvShopName.setTextColor(Color.parseColor("#B01901"));
            // The image goes in at index 0 so it sits beneath the other children. noadd stops a
            // second copy, and a later non-glory setData does not remove it.
            if(noadd){
                noadd = false;
                int radius = CommonUtil.dpTopx(context,10);
                CommonRoundedImageView rectView = new CommonRoundedImageView(context, radius, radius, 0, 0);
                rectView.setScaleType(ImageView.ScaleType.FIT_XY);
                rectView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpTopx(context, 113)));
                rectView.setImageResource(R.mipmap.icon_shop_glory_bg);
                binding.llUserInfo.addView(rectView,0);
            }

            if (TextUtils.isEmpty(miaoDianData.getVipLv())) {
                binding.tvGlory.setText("荣耀1年");
            } else {
                binding.tvGlory.setText("荣耀" + miaoDianData.getVipLv() + "年");
            }

            binding.tvDiamond.setVisibility(GONE);
            binding.tvGold.setVisibility(GONE);
            binding.tvGlory.setVisibility(VISIBLE);

            binding.ivGloryHead.setVisibility(VISIBLE);
        } else {
            binding.tvDiamond.setVisibility(GONE);
            binding.tvGold.setVisibility(GONE);
            binding.tvGlory.setVisibility(GONE);

            binding.ivGloryHead.setVisibility(GONE);
        }


        //跳骥标识
        String isTrump = this.miaoDianData.getIsTrump();
        if (!TextUtils.isEmpty(isTrump) && isTrump.equals("1")) {
            binding.tvTrump.setVisibility(VISIBLE);
        } else {
            binding.tvTrump.setVisibility(GONE);
        }

        //诚信标识
        String grade = this.miaoDianData.getGrade();
        // A missing grade counts as 0, which shows the small numeric badge.
        if (TextUtils.isEmpty(grade)) {
            grade = "0";
        }

        // Grades above 16 use the wide badge with the full text: "17" gives "诚信17级". A grade of
        // "5" shows only "5" in the small badge.
        if (Integer.parseInt(grade) > 16) {
            binding.llIntegrity1.setVisibility(VISIBLE);
            binding.tvIntegrity1.setText("诚信" + grade + "级");
            binding.llIntegrity.setVisibility(GONE);
        } else {
            binding.tvIntegrity.setText(grade);
            binding.llIntegrity.setVisibility(VISIBLE);
            binding.llIntegrity1.setVisibility(GONE);
        }


        //线上实地认证
        String isLine = this.miaoDianData.getIsLine();
        if (!TextUtils.isEmpty(isLine) && isLine.equals("1")) {
            binding.tvOnline.setVisibility(VISIBLE);
        } else {
            binding.tvOnline.setVisibility(GONE);
        }

        String isSeeGoods = this.miaoDianData.getIsSeeGoods();
        if (!TextUtils.isEmpty(isSeeGoods) && isSeeGoods.equals("1")) {
            binding.tvSecurity.setVisibility(VISIBLE);
        } else {
            binding.tvSecurity.setVisibility(GONE);
        }

        String serviceVerify = this.miaoDianData.getServiceVerify();
        if (!TextUtils.isEmpty(serviceVerify) && serviceVerify.equals("1")) {
            binding.tvService.setVisibility(VISIBLE);
        } else {
            binding.tvService.setVisibility(GONE);
        }

        //苗视频
        String isOnTheSpot = this.miaoDianData.getIsOnTheSpot();
        if (!TextUtils.isEmpty(isOnTheSpot) && isOnTheSpot.equals("1")) {
            binding.tvMiaov.setVisibility(VISIBLE);
        } else {
            binding.tvMiaov.setVisibility(GONE);
        }

        //苗协
        String isSociety = this.miaoDianData.getIsSociety();
        // Only isSociety "2" shows the badge; the label is the society name, followed by " - " and
        // the post when a post exists.
        if (!TextUtils.isEmpty(isSociety) && isSociety.equals("2")) {
            //加入
            String post;
            String aName = this.miaoDianData.getSocietyName();
            if (!TextUtils.isEmpty(miaoDianData.getSocietyPost())) {
                post = aName + " - " + miaoDianData.getSocietyPost();
            } else {
                post = aName;
            }

            binding.tvXieyi.setText(post);
            binding.tvXieyi.setVisibility(VISIBLE);
        } else {
            binding.tvXieyi.setVisibility(GONE);
        }
        //集采
        String isGatherer = this.miaoDianData.getIsGatherer();
        // Either gatherer state "2" or "3" shows the group-purchase badge.
        if (!TextUtils.isEmpty(isGatherer) && (isGatherer.equals("2") || isGatherer.equals("3"))) {
            binding.tvCaiji.setVisibility(VISIBLE);
        } else {
            binding.tvCaiji.setVisibility(GONE);
        }

        // Each sdrzInfo entry is a "left#right" pair split by sdrzPart. Entry 0 fills the founding
        // fields, entry 1 the scale fields and entry 2 the team fields; missing entries leave
        // their views unchanged.
        if (this.miaoDianData.getSdrzInfo().length == 0) {
            binding.rlShidi.setVisibility(GONE);
        } else {
            if (this.miaoDianData.getSdrzInfo().length > 0) {
                String nianxian = this.miaoDianData.getSdrzInfo()[0];
                binding.tvFoundDay.setText(sdrzPart(nianxian, 0));
                binding.tvChengTime.setText(sdrzPart(nianxian, 1));
            }
            if (this.miaoDianData.getSdrzInfo().length > 1) {
                String guimo = this.miaoDianData.getSdrzInfo()[1];
                binding.tvScale.setText(sdrzPart(guimo, 0));
                binding.tvMushu.setText(sdrzPart(guimo, 1));
            }
            if (this.miaoDianData.getSdrzInfo().length > 2) {
                String tuandui = this.miaoDianData.getSdrzInfo()[2];
                binding.tvTeam.setText(sdrzPart(tuandui, 0));
                binding.tvTuandui.setText(sdrzPart(tuandui, 1));
            }

            String tss = this.miaoDianData.getSdrzLabel();
            // Labels are comma separated. The switch falls through from the highest matching case,
            // so three labels fill label3, label2 and label1 in turn; empty pieces are skipped.
            String[] ltses = tss.split(",");
            // split drops trailing empty strings, so "a,b," has length 2. More than four pieces
            // match no case, and no label is set by this call.
            switch (ltses.length) {
                case 4:
                    if (!TextUtils.isEmpty(ltses[3])) {
                        binding.tvLabel4.setText(ltses[3]);
                        binding.tvLabel4.setVisibility(VISIBLE);
                    }
                case 3:
                    if (!TextUtils.isEmpty(ltses[2])) {
                        binding.tvLabel3.setText(ltses[2]);
                        binding.tvLabel3.setVisibility(VISIBLE);
                    }
                case 2:
                    if (!TextUtils.isEmpty(ltses[1])) {
                        binding.tvLabel2.setText(ltses[1]);
                        binding.tvLabel2.setVisibility(VISIBLE);
                    }
                case 1:
                    if (!TextUtils.isEmpty(ltses[0])) {
                        binding.tvLabel1.setText(ltses[0]);
                        binding.tvLabel1.setVisibility(VISIBLE);
                    }
                    break;
            }

            // The on-site section is shown once any sdrzInfo entry exists, whether or not any
            // labels were filled.
            binding.rlShidi.setVisibility(VISIBLE);
        }


        mainProduct = this.miaoDianData.getMainProduct();
        // Prefixes the main products and passes a 4-line limit and a "更多" marker to
        // MmtUtil.setExpandOnlyText, which formats the text.
        MmtUtil.setExpandOnlyText(binding.tvLaser, "主营：" + mainProduct, 4, "更多");


        double visitorNumber = 0;
        String visitorString = miaoDianData.getAccessCount();
        if (!TextUtils.isEmpty(visitorString)) {
            try {
                visitorNumber = Double.parseDouble(visitorString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Counts of 10000 or more are shown in units of 万: 25000 becomes 2.5, formatted by
        // DecimalUtil.formatNoWot. Smaller counts show the raw string unchanged.
        if (visitorNumber >= 10000) {
            binding.tvVisitor.setText(DecimalUtil.formatNoWot(visitorNumber / 10000) + "万");
        } else {
            binding.tvVisitor.setText(miaoDianData.getAccessCount());
        }

        binding.tvBean.setText(miaoDianData.getFansCount());

        //领咨询
        binding.tvCommunication.setText(miaoDianData.getContactCount());
        //运营
        String operate = miaoDianData.getDay();
        if (TextUtils.isEmpty(operate)) {
            operate = "1";
        }
        binding.tvManage.setText(operate + "天");


        //供应
        String productCount = miaoDianData.getProductCount();
        if (TextUtils.isEmpty(productCount)) {
            productCount = "0";
        }
        // An unparseable count stays 0 and is treated like no supply.
        int productCnt = 0;
        try {
            productCnt = Integer.parseInt(productCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (productCnt > 0) {
            // Tab badges are capped at "99+": 150 shows "99+" and 42 shows "42". The same rule is
            // repeated below for buy, dynamic and clearance counts.
            if (productCnt > 99) {
                binding.tvSuppllyNum.setText("99+");
            } else {
                binding.tvSuppllyNum.setText(productCnt + "");
            }
            // A supply count above 0 shows the tab, but 0 does not hide it here; the block that
            // follows decides that case.
            binding.rlSupplly.setVisibility(VISIBLE);
        }
        //求购
        String buyCount = miaoDianData.getBuyCount();
        if (TextUtils.isEmpty(buyCount)) {
            buyCount = "0";
        }
        int buyCnt = 0;
        try {
            buyCnt = Integer.parseInt(buyCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (buyCnt > 0) {
            if (buyCnt > 99) {
                binding.tvBuyNum.setText("99+");
            } else {
                binding.tvBuyNum.setText(buyCnt + "");
            }
            binding.rlBuy.setVisibility(VISIBLE);

        } else {
            binding.rlBuy.setVisibility(GONE);
        }
        // With no supply: if there are also no buy posts, the supply tab stays as the default with
        // its underline and search icon; if there are buy posts, supply hides and buy becomes the
        // underlined tab.
        if (productCnt == 0) {
            if (buyCnt == 0) {
                binding.rlSupplly.setVisibility(VISIBLE);
                binding.vwSuppllyLine.setVisibility(VISIBLE);
                binding.ivSearchSupply.setVisibility(VISIBLE);
            } else {
                binding.rlSupplly.setVisibility(GONE);
                binding.vwSuppllyLine.setVisibility(GONE);
                binding.rlBuy.setVisibility(VISIBLE);
                binding.vwBuyLine.setVisibility(VISIBLE);
                binding.ivSearchSupply.setVisibility(GONE);
            }
        }


        //动态
        String videoCount = miaoDianData.getVideoCount();
        if (TextUtils.isEmpty(videoCount)) {
            videoCount = "0";
        }
        int videoCnt = 0;
        try {
            videoCnt = Integer.parseInt(videoCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (videoCnt > 0) {
            if (videoCnt > 99) {
                binding.tvDynamicNum.setText("99+");
            } else {
                binding.tvDynamicNum.setText(videoCnt + "");
            }
            binding.rlDynamic.setVisibility(VISIBLE);
        } else {
            binding.rlDynamic.setVisibility(GONE);
        }

        //清仓
        String clearCount = miaoDianData.getClearCount();
        if (TextUtils.isEmpty(clearCount)) {
            clearCount = "0";
        }
        int clearCnt = 0;
        try {
            clearCnt = Integer.parseInt(clearCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (clearCnt > 0) {
            if (clearCnt > 99) {
                binding.tvClearingNum.setText("99+");
            } else {
                binding.tvClearingNum.setText(clearCnt + "");
            }
            binding.rlClearing.setVisibility(VISIBLE);
        } else {
            binding.rlClearing.setVisibility(GONE);
        }


        // Tab indices follow the onItem contract: 0 supply, 1 buy, 2 dynamic, 3 power, 4
        // clearance. The host is told first, then setItem restyles the tab.
        binding.rlSupplly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(0);
                }
                setItem(0);
            }
        });
        binding.rlClearing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(4);
                }
                setItem(4);
            }
        });
        binding.rlBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(1);
                }
                setItem(1);
            }
        });
        binding.rlDynamic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(2);
                }
                setItem(2);
            }
        });
        binding.rlPower.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(3);
                }
                setItem(3);
            }
        });

        binding.ivSearchSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (miaoDianData == null) return;
                // The search is scoped by shopUserId from the constructor, not by the id in
                // miaoDianData.
                MineUserSupplySearchActivity.Companion.show(context, shopUserId);
            }
        });
    }

    /**
     * Makes the first " 展开 " in the text a link with no underline. Tapping it replaces the text
     * with "主营：" plus the full mainProduct field; if the marker is missing, the text is set
     * without a link.
     */
    private void initSpannable(String mainProduct) {
        SpannableString span = new SpannableString(mainProduct);
        String expandStr = " 展开 ";

        if (mainProduct.contains(expandStr)) {

            // Pattern.quote makes the marker, spaces included, match literally rather than as a
            // regex.
            Pattern pattern = Pattern.compile(Pattern.quote(expandStr));
            Matcher matcher = pattern.matcher(mainProduct);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        binding.tvLaser.setText("主营：" + MineUserShopHeadView.this.mainProduct);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#567AAC"));
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span would
        // draw but not respond.
        binding.tvLaser.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLaser.setText(span);

    }

    /**
     * Refreshes only the avatar, adding an image-processing query suffix to the URL; an empty URL
     * keeps the current image.
     */
    public void setData(String avatarUrl) {

        if (TextUtils.isEmpty(avatarUrl)) return;
        ImageUtil.intoImageView(context, avatarUrl + "?x-oss-process=style/360-360c", R.mipmap.icon_moren_user, binding.ivUser);
    }

    /**
     * Returns one side of a "#" pair, or "" when that side is missing: ("A#B", 1) gives "B", and
     * ("A", 1) gives "".
     */
    private static String sdrzPart(String entry, int index) {
        String[] parts = entry.split("#");
        return index < parts.length ? parts[index] : "";
    }

    /**
     * Clears bold on all five tab titles so setItem can then bold only the chosen one.
     */
    private void resetTabTypeface() {
        binding.tvSupplly.setTypeface(null, Typeface.NORMAL);
        binding.tvBuy.setTypeface(null, Typeface.NORMAL);
        binding.tvDynamic.setTypeface(null, Typeface.NORMAL);
        binding.tvPower.setTypeface(null, Typeface.NORMAL);
        binding.tvClearing.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * 处理关注
     *
     * @param isAttion 是否是关注  false 是取关
     */
    public void dealAttation(boolean isAttion) {

        // Without a loaded shop there is no user id to send, so nothing happens.
        if (miaoDianData == null) return;

        Map<String, Object> map = new HashMap<>();
        map.put("followUserId", miaoDianData.getUserId());
        // Both actions send the same followUserId payload; only the endpoint changes between
        // follow and cancel.
        String attentionUrl = SuffixUtil.followUser;
        if (!isAttion) {
            attentionUrl = SuffixUtil.cancelFollow;
        }

        // The request is asynchronous. Failures and server errors only show a toast, leaving the
        // buttons and the isFollow flag unchanged.
        OkHttpManager.getInstance().postAsyn(attentionUrl, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);

            }

            @Override
            public void onResponse(String response, String message) {
                // On success the buttons and record are updated through setAttion, the host is
                // told, and a RUSH_COMMUNITY_ATTENTION event is posted on the default EventBus for
                // any subscriber.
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


                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_COMMUNITY_ATTENTION);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * Keeps the two buttons and the record's isFollow flag in step. It writes to miaoDianData, so
     * it needs setData to have run first.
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
     * Highlights one tab: its underline becomes visible and its title black and bold, while the
     * others get the default colour and INVISIBLE underlines, which keep their space. Only the
     * supply tab shows the search icon; values outside 0 to 4 change nothing.
     */
    public void setItem(int type) {
        if (type == 0) {
            binding.vwSuppllyLine.setVisibility(VISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);

            binding.tvSupplly.setTextColor(Color.parseColor("#000000"));
            resetTabTypeface();
            binding.tvSupplly.setTypeface(null, Typeface.BOLD);

            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvClearing.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

            binding.vwClearingLine.setVisibility(INVISIBLE);
            binding.ivSearchSupply.setVisibility(VISIBLE);

        } else if (type == 1) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(VISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(Color.parseColor("#000000"));
            resetTabTypeface();
            binding.tvBuy.setTypeface(null, Typeface.BOLD);

            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvClearing.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

            binding.vwClearingLine.setVisibility(INVISIBLE);
            binding.ivSearchSupply.setVisibility(GONE);
        } else if (type == 2) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(VISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(Color.parseColor("#000000"));
            resetTabTypeface();
            binding.tvDynamic.setTypeface(null, Typeface.BOLD);
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvClearing.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

            binding.vwClearingLine.setVisibility(INVISIBLE);
            binding.ivSearchSupply.setVisibility(GONE);
        } else if (type == 3) {

            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(VISIBLE);
            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(Color.parseColor("#000000"));
            resetTabTypeface();
            binding.tvPower.setTypeface(null, Typeface.BOLD);
            binding.tvClearing.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));

            binding.vwClearingLine.setVisibility(INVISIBLE);
            binding.ivSearchSupply.setVisibility(GONE);
        } else if (type == 4) {
            binding.vwSuppllyLine.setVisibility(INVISIBLE);
            binding.vwBuyLine.setVisibility(INVISIBLE);
            binding.vwDynamicLine.setVisibility(INVISIBLE);
            binding.vwPowerLine.setVisibility(INVISIBLE);

            binding.tvSupplly.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvBuy.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvDynamic.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvPower.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvClearing.setTextColor(Color.parseColor("#000000"));
            resetTabTypeface();
            binding.tvClearing.setTypeface(null, Typeface.BOLD);

            binding.vwClearingLine.setVisibility(VISIBLE);
            binding.ivSearchSupply.setVisibility(GONE);
        }
    }


    /**
     * Callbacks from the header to its host; each call site checks for a null listener first.
     */
    public interface OnItemListeners {
        /**
         * Reports a follow or unfollow only after the server has confirmed it.
         */
        void onAttion(boolean isAttion);

        /**
         * @param index 0-供应 / 1-求购 / 2-动态 / 3-power / 4-清仓
         */
        void onItem(int index);

        /**
         * Fired by the vote dialog's share action and directly by tvLapiao.
         */
        void onShare();

        /**
         * Receives the chosen supply tag name, or "" when the 全部 entry is chosen or a selected tag
         * is tapped again.
         */
        void onTag(String markStr);

        /**
         * Receives the chosen clearance tag name, with the same "" rule as onTag.
         */
        void onClearTag(String markStr);
    }

    /**
     * Shows the supply tag section only when the supply tab is active and setSupplyData stored a
     * non-empty label string, so setSupplyData must run first.
     */
    public void setProductsLable(boolean isSupply) {
        if (!isSupply) {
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
     * Same rule as setProductsLable, but for the clearance section and the label from
     * setClearData.
     */
    public void setClearLable(boolean isShow) {
        if (!isShow) {
            binding.llSectionsClear.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(userClearLable)) {
            binding.llSectionsClear.setVisibility(GONE);
        } else {
            binding.llSectionsClear.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the collapse arrow, keeps the label string for setProductsLable and builds the tag
     * list.
     */
    public void setSupplyData(String lable) {
        binding.ivMoredown.setVisibility(GONE);
        userProductsLable = lable;
        if (!TextUtils.isEmpty(lable)) {
            binding.llSections.setVisibility(VISIBLE);
            // "\\," matches a plain comma. A string of only commas splits to an empty array, which
            // hides the section.
            String[] labes = lable.split("\\,");
            if (labes.length > 0) {
                setIsMore(labes, true);
            } else {
                binding.llSections.setVisibility(GONE);
            }
        } else {
            binding.llSections.setVisibility(GONE);
        }
    }

    /**
     * Clearance version of setSupplyData: it keeps the label for setClearLable and builds the tags
     * through setIsClearMore.
     */
    public void setClearData(String lable) {
        binding.ivMoredownClear.setVisibility(GONE);
        userClearLable = lable;
        if (!TextUtils.isEmpty(lable)) {
            binding.llSectionsClear.setVisibility(VISIBLE);
            String[] labes = lable.split("\\,");
            if (labes.length > 0) {
                setIsClearMore(labes, true);
            } else {
                binding.llSectionsClear.setVisibility(GONE);
            }
        } else {
            binding.llSectionsClear.setVisibility(GONE);
        }
    }

    /**
     * Preselects a supply tag by name; it affects the next setSupplyData, which sets selected and
     * selectorPosition from it.
     */
    public void setProductName(String tag) {
        this.productName = tag;
    }

    /**
     * Builds the clearance tags with a leading 全部 entry at index 0 followed by the split labels in
     * order. Unlike setIsMore, it does not mark a preselected tag.
     */
    private void setIsClearMore(String[] asTag, boolean isradio) {
        List<MineTagBean> mtags = new ArrayList<>();
        MineTagBean hotbean = new MineTagBean();
        hotbean.setName("全部");
        mtags.add(hotbean);

        for (int i = 0; i < asTag.length; i++) {
            MineTagBean hotbeana = new MineTagBean();
            hotbeana.setName(asTag[i]);
            mtags.add(hotbeana);
        }

        // The "more" arrow shows only when the flow is collapsed and the layout reports lines past
        // its limit; while expanded it stays hidden.
        binding.flowLayoutClear.setOnLineLimitListener(new CommonFlowTagLimitLayout.OnLineLimitListener() {
            @Override
            public void onFlowLimitState(boolean isLimit) {

                if (!isClearMore) {
                    binding.ivMoreClear.setVisibility(isLimit ? VISIBLE : GONE);
                } else {
                    binding.ivMoreClear.setVisibility(GONE);
                }
            }
        });
        // Each rebuild starts collapsed; the two arrows below switch between expanded and
        // collapsed and keep isClearMore in step.
        binding.flowLayoutClear.collapse();
        binding.ivMoreClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClearMore = true;
                binding.flowLayoutClear.expand();
                binding.ivMoredownClear.setVisibility(VISIBLE);
                binding.ivMoreClear.setVisibility(GONE);
            }
        });
        binding.ivMoredownClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClearMore = false;
                binding.flowLayoutClear.collapse();
                binding.ivMoredownClear.setVisibility(GONE);
                binding.ivMoreClear.setVisibility(VISIBLE);
            }
        });

        setCData(mtags, mtags.size());
    }

    /**
     * Builds the clearance tag filter. The first call creates the adapter, sets checked mode 1,
     * loads mtags and hooks selection. Later calls reload mtags into the adapter, update the count
     * and restore the selection at clearPosition when that position is inside the new list.
     */
    private void setCData(List<MineTagBean> mtags, int count) {
        if (mMineMiaoShopClearAdapter == null) {
            mMineMiaoShopClearAdapter = new MineMiaoShopTagAdapter<>(context);
            mMineMiaoShopClearAdapter.setCount(count);
            binding.flowLayoutClear.setTagCheckedMode(1);
            mMineMiaoShopClearAdapter.onlyAddAll(mtags);
            binding.flowLayoutClear.setAdapter(mMineMiaoShopClearAdapter);
            binding.flowLayoutClear.setOnTagSelectLimitListener(new OnTagSelectLimitListener() {
                @Override
                public void onItemSelect(CommonFlowTagLimitLayout parent, List<Integer> selectedList) {
                    if (selectedList != null && selectedList.size() > 0) {
                        for (int i : selectedList) {
                            MineTagBean mtags = (MineTagBean) parent.getAdapter().getItem(i);
                            // Example: tapping an unselected tag "X" at index 2 sets clearPosition
                            // 2 and clearName "X", and "X" is reported. Tapping it again reports
                            // "".
                            clearPosition = i;
                            if (mtags.isSelected()) {
                                clearName = "";
                            } else {
                                clearName = mtags.getName();
                            }
                            mMineMiaoShopClearAdapter.changeState(clearPosition);
                        }
                    } else {
                        clearPosition = 0;
                        MineTagBean mtags = (MineTagBean) parent.getAdapter().getItem(clearPosition);
                        if (mtags.isSelected()) {
                            clearName = "";
                        } else {
                            clearName = mtags.getName();
                        }

                        if (!mtags.isSelected()) {
                            mMineMiaoShopClearAdapter.changeState(clearPosition);
                        } else {
                            mMineMiaoShopClearAdapter.changeState(-1);
                        }

                    }

                    // 全部 means no filter, so its name is turned into "" before it is reported.
                    if (clearName.equals("全部")) {
                        clearName = "";
                    }
                    if (onItemListeners != null) {
                        onItemListeners.onClearTag(clearName);
                    }
                }
            });

        } else {
            mMineMiaoShopClearAdapter.setCount(count);
            mMineMiaoShopClearAdapter.clearAndAddAll(mtags);
            // The old index is kept only if it still fits the new list; otherwise the adapter just
            // redraws.
            if (clearPosition != -1 && clearPosition < mtags.size()) {
                mMineMiaoShopClearAdapter.changeState(clearPosition);
            } else {
                mMineMiaoShopClearAdapter.notifyDataSetChanged();
            }
        }


        // With no filter name held, changeState(0), the same call used for a tapped index, marks
        // the leading 全部 entry.
        if (clearName.equals("")) {
            mMineMiaoShopClearAdapter.changeState(0);
        }
    }

    /**
     * Builds the supply tags with 全部 at index 0. Any tag equal to productName is marked selected,
     * and selectorPosition is set to its index plus 1 to allow for the leading entry.
     */
    private void setIsMore(String[] asTag, boolean isradio) {
        List<MineTagBean> mtags = new ArrayList<>();
        cachedData = mtags;
        MineTagBean hotbean = new MineTagBean();
        hotbean.setName("全部");
        // Example: labels "A,B" with productName "B" give selectorPosition 2. If no tag matches,
        // selectorPosition keeps its earlier value.
        if ("全部".equals(productName)) {
            hotbean.setSelected(true);
            selectorPosition = 0;
        }
        mtags.add(hotbean);
        for (int i = 0; i < asTag.length; i++) {
            MineTagBean hotbeana = new MineTagBean();
            if (!TextUtils.isEmpty(productName) && productName.equals(asTag[i])) {
                hotbeana.setName(asTag[i]);
                hotbeana.setSelected(true);
                selectorPosition = i + 1;
            } else {
                hotbeana.setName(asTag[i]);
            }
            mtags.add(hotbeana);
        }

        binding.flowLayout.setOnLineLimitListener(new CommonFlowTagLimitLayout.OnLineLimitListener() {
            @Override
            public void onFlowLimitState(boolean isLimit) {

                // Same rule as the clearance layout: the arrow shows only when collapsed and
                // overflowing.
                if (!isSupplyMore) {
                    binding.ivMore.setVisibility(isLimit ? VISIBLE : GONE);
                } else {
                    binding.ivMore.setVisibility(GONE);
                }
            }
        });
        binding.flowLayout.collapse();
        binding.ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isSupplyMore = true;
                binding.flowLayout.expand();
                binding.ivMoredown.setVisibility(VISIBLE);
                binding.ivMore.setVisibility(GONE);
            }
        });
        binding.ivMoredown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isSupplyMore = false;
                binding.flowLayout.collapse();
                binding.ivMoredown.setVisibility(GONE);
                binding.ivMore.setVisibility(VISIBLE);
            }
        });
        setTData(mtags, mtags.size());
    }

    /**
     * As in setCData, later calls here reload the adapter with the new list through
     * clearAndAddAll. The selection is restored only when selectorPosition is inside the new list;
     * otherwise the adapter is just refreshed.
     */
    private void setTData(List<MineTagBean> mtags, int count) {
        if (mMineMiaoShopTagAdapter == null) {
            mMineMiaoShopTagAdapter = new MineMiaoShopTagAdapter<>(context);
            mMineMiaoShopTagAdapter.setCount(count);
            binding.flowLayout.setTagCheckedMode(1);
            mMineMiaoShopTagAdapter.onlyAddAll(mtags);
            binding.flowLayout.setAdapter(mMineMiaoShopTagAdapter);
            binding.flowLayout.setOnTagSelectLimitListener(new OnTagSelectLimitListener() {
                @Override
                public void onItemSelect(CommonFlowTagLimitLayout parent, List<Integer> selectedList) {
                    if (selectedList != null && selectedList.size() > 0) {
                        for (int i : selectedList) {
                            MineTagBean mtags = (MineTagBean) parent.getAdapter().getItem(i);
                            selectorPosition = i;
                            if (mtags.isSelected()) {
                                productName = "";
                            } else {
                                productName = mtags.getName();
                            }
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        }
                    } else {
                        selectorPosition = 0;
                        MineTagBean mtags = (MineTagBean) parent.getAdapter().getItem(selectorPosition);
                        if (mtags.isSelected()) {
                            productName = "";
                        } else {
                            productName = mtags.getName();
                        }

                        if (!mtags.isSelected()) {
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        } else {
                            mMineMiaoShopTagAdapter.changeState(-1);
                        }

                    }

                    if (productName.equals("全部")) {
                        productName = "";
                    }

                    if (onItemListeners != null) {
                        onItemListeners.onTag(productName);
                    }
                }
            });
            // On the first build the position found by setIsMore, or kept from before, is applied
            // once it fits the list.
            if (selectorPosition >= 0 && selectorPosition < mtags.size()) {
                mMineMiaoShopTagAdapter.changeState(selectorPosition);
            }

        } else {

            mMineMiaoShopTagAdapter.setCount(count);
            mMineMiaoShopTagAdapter.setCount(count);
            mMineMiaoShopTagAdapter.clearAndAddAll(mtags);
            // On a rebuild the stored position is applied only when it is inside the new list;
            // otherwise the adapter is just refreshed.
            if (selectorPosition >= 0 && selectorPosition < mtags.size()) {
                mMineMiaoShopTagAdapter.changeState(selectorPosition);
            } else {
                mMineMiaoShopTagAdapter.notifyDataSetChanged();
            }

        }

        // An empty productName marks the 全部 entry, as in setCData.
        if (productName.equals("")) {
            mMineMiaoShopTagAdapter.changeState(0);
        }
    }

    /**
     * 列表滑动的高度
     *
     * @param scrollY
     */
    public void setTopView(int scrollY) {

        // Only positive scroll stretches the area, by half the scroll: with startY at 480 px and a
        // scroll of 100, endY becomes 530. Zero or negative values leave the height unchanged.
        if (scrollY > 0) {
            endY = startY + scrollY / 2;
            binding.vwTop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, endY));
        }
    }

    /**
     * 回复原来的高度
     */
    public void animTopView() {
        // Restores the base height only if setTopView grew it, then resets endY so a repeat call
        // does nothing.
        if (endY > startY) {
            binding.vwTop.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, startY));
            endY = startY;
        }
    }

    /**
     * Offset used by the host: selecty alone, or selecty plus the tag section's height and marby
     * when that section is on screen. With 132 + 90 + 18 it returns 240.
     */
    public int getSelectY() {
        int sectiony = selecty;
        if (binding.llSections.isShown()) {
            sectiony = sectiony + binding.llSections.getHeight() + marby;
        }
        return sectiony;
    }

    /**
     * Returns the tag section's height plus marby whether or not the section is shown, unlike
     * getSelectY.
     */
    public int getSections() {
        return binding.llSections.getHeight() + marby;
    }
}
