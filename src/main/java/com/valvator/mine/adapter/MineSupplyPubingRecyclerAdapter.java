/*
 * Binds each ProductsData row of a supply-management list into a MineSupplyManagementItemBinding
 * card and handles every action on that card. The private field state picks between two card
 * variants throughout: 0 gives refresh, edit and promotion actions, 1 gives relist and delete
 * actions. Card taps call private helpers that post to the server through OkHttpManager.postAsyn.
 * On success they update the row in place, remove it from infogy, or post a BaseEvent, and they
 * notify onSelectListener. The promotion button first probes the server with checkHotInfo and/or
 * checkTopInfo, then builds its popup in initView. Status changes and recommendation updates read
 * and mutate infogy by position, so setInfogy must receive the same list, in display order, that
 * the bound rows come from.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonChangePriceDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMineSupplyHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MinePointActivity;
import com.valvator.mine.activity.MineSupplyHotPromotionActivity;
import com.valvator.mine.activity.MineSupplyHotTopActivity;
import com.valvator.mine.databinding.MineSupplyManagementItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布中
 * 已下架
 */
public class MineSupplyPubingRecyclerAdapter extends CommonHeadRecyclerAdapter<ProductsData> {

    /**
     * Several paths cast this to Activity: finishing after refresh status 1420, and dimming or
     * restoring the window behind the popup. The adapter therefore has to be built with an
     * Activity for those paths to work.
     */
    private Context context;
    /**
     * Starts as an empty list until setInfogy replaces it. UpadteSupply removes from whatever list
     * is stored here, so those removals also change the caller's list object.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Compared in initView with the tapped button's on-screen y to decide whether the popup opens
     * below or above it.
     */
    private int height;//屏幕高度
    /**
     * Holds 200dp converted to pixels. For example, at a density of 3 this is 600px, and a button
     * with less than 600px left below it gets the upward popup.
     */
    private int cheight;//判断布局是否显示完全的高度（暂定200dp）,要是屏幕在底部高度小于此值,则向上弹出
    /**
     * Has the same value, -1, as Activity.RESULT_OK.
     */
    private static final int RESULT_OK = -1;
    /**
     * Read again each time a card is clicked, not only at bind time. It also decides the status
     * value UpadteSupply sends: "2" from state 0 and "1" from state 1.
     */
    private int state = 0;//状态， 0 发布中， 1 已下架

    /**
     * When true, setProduct and setProductPrivilege post RUSH_SUPPLY_PUBLISHING in addition to
     * RUSH_SUPPLY_PROMOTION.
     */
    private boolean isSearch = false;
    /**
     * Overwritten by every onBind, so it holds the id of whichever row was bound most recently.
     */
    private String userProductId = "";
    private int saveShoutu = 220;

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Screen height and the 200dp threshold are computed only here, once per adapter instance, and
     * are never recomputed afterwards.
     */
    public MineSupplyPubingRecyclerAdapter(Context context) {
        this.context = context;
        height = SystemUtil.getScreenHeight(context);
        cheight = CommonUtil.dpTopx(context, 200);
    }

    /**
     * Every view type gets the same item layout. attachToRoot is false because RecyclerView
     * attaches the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        MineSupplyManagementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mine_supply_management_item, parent, false);
        return new MyHolder(binding);
    }

    /**
     * Runs for every (re)bind of a recycled holder. It sets visibility, text and colors from data,
     * then attaches fresh listeners that capture this row's data and RealPosition, replacing those
     * left by the holder's previous row.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, ProductsData data) {
        // Stores the row's id in the shared field, replacing the value from the previous bind.
        userProductId = data.getUserProductId();
        String isVipOrder = data.getIsVipOrder();
        // The recommended badge shows only for the exact string "1". Null, empty or any other
        // value hides it.
        if (!TextUtils.isEmpty(isVipOrder) && isVipOrder.equals("1")) {
            ((MyHolder) holder).binding.ivRecomend.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).binding.ivRecomend.setVisibility(View.GONE);
        }

        // A missing view count is displayed as "0人查看" rather than an empty prefix.
        String examine = data.getExamine();
        if (TextUtils.isEmpty(examine)) {
            examine = "0";
        }
        ((MyHolder) holder).binding.tvLook.setText(examine + "人查看");
        // Cards without a product name fall back to the scientific name. The share action repeats
        // the same fallback.
        String productName = data.getProductName();
        if (TextUtils.isEmpty(productName)) {
            productName = data.getScientificName();
        }
        ((MyHolder) holder).binding.tvName.setText(productName);

        // Only these three exact strings count as no price. They show 电议 and hide the unit. Any
        // other string, e.g. "12.5", is shown verbatim with a unit label.
        if (data.getPrice().equals("0.00") || data.getPrice().equals("0.0") || data.getPrice().equals("0")) {
            ((MyHolder) holder).binding.tvZhu.setText("电议");
            ((MyHolder) holder).binding.tvUnit.setVisibility(View.GONE);
        } else {
            ((MyHolder) holder).binding.tvZhu.setText(data.getPrice());
            // An empty unit name falls back to 元/株, so "12.5" reads as 12.5 元/株.
            if (TextUtils.isEmpty(data.getUnitName())) {
                ((MyHolder) holder).binding.tvUnit.setText("元/株");
            } else {
                ((MyHolder) holder).binding.tvUnit.setText("元/" + data.getUnitName());
            }
            ((MyHolder) holder).binding.tvUnit.setVisibility(View.VISIBLE);
        }
        //是否热度推广
        String recommendStatus = data.getRecommendStatus();
        // Defaulting to "0" lets the equals checks below run without a null value.
        String isOfficial = data.getIsOfficial();
        if (TextUtils.isEmpty(isOfficial)) {
            isOfficial = "0";
        }

        // In state 0 the change-price button and the new badge are driven per row. The new badge
        // is shown only when isNew is "1".
        if (state == 0) {//发布中,显示改价
            ((MyHolder) holder).binding.ivChangePrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getIsNew()) && data.getIsNew().equals("1")) {
                ((MyHolder) holder).binding.ivNew.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) holder).binding.ivNew.setVisibility(View.GONE);
            }
        }

        // Filled by the picture block further down and handed to selectShoutu when the thumbnail
        // is tapped. It stays "" when the row has no usable picture.
        String url = "";
        if (state == 0) {
            // For state 0, status 4 takes precedence over the promotion flags. The label is
            // cleared and hidden, and llShanchu is forced visible.
            if (data.getStatus() == 4) {//状态是4审核不通过，不能刷新，不能推广
                ((MyHolder) holder).binding.llShanchu.setVisibility(View.VISIBLE);
                ((MyHolder) holder).binding.tvPromotion.setVisibility(View.GONE);
                ((MyHolder) holder).binding.tvPromotion.setText("");
            } else if (isOfficial.equals("1")) {
                // Official rows always show a promotion label, and both texts contain 置顶. The edit
                // button later blocks editing whenever the label contains 置顶, so any official row
                // in state 0 cannot be edited.
                if (recommendStatus.equals("1")) {
                    ((MyHolder) holder).binding.tvPromotion.setText("热门置顶");
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).binding.tvPromotion.setText("置顶推广");
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-official rows show 热门推广 only when recommendStatus is "1". Otherwise the
                // label is emptied and hidden, so the edit check finds no 置顶 and allows editing.
                if (recommendStatus.equals("1")) {
                    ((MyHolder) holder).binding.tvPromotion.setText("热门推广");
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).binding.tvPromotion.setText("");
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.GONE);
                }
            }
        } else {//已下架
            // In state 1, status 4 shows the not-passed marker and hides the delete/edit container
            // and the promotion label.
            if (data.getStatus() == 4) {
                ((MyHolder) holder).binding.ivNopass.setVisibility(View.VISIBLE);
                ((MyHolder) holder).binding.llShanchu.setVisibility(View.GONE);
                ((MyHolder) holder).binding.tvPromotion.setVisibility(View.GONE);
                ((MyHolder) holder).binding.tvPromotion.setText("");
                // The reason strip becomes visible only when the server supplied a reason. With an
                // empty reason, llNopass keeps whatever visibility the holder already had.
                String resultDesc = data.getResultDesc();
                if (!TextUtils.isEmpty(resultDesc)) {
                    ((MyHolder) holder).binding.llNopass.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).binding.tvNopass.setText("审核不通过：" + resultDesc);
                }
            } else {
                ((MyHolder) holder).binding.ivNopass.setVisibility(View.GONE);
                ((MyHolder) holder).binding.llShanchu.setVisibility(View.VISIBLE);
                ((MyHolder) holder).binding.llNopass.setVisibility(View.GONE);
                // For other delisted rows, an active promotion (recommendStatus "1") hides the
                // delete button and shows the promotion label instead. Without one, the delete
                // button shows and the label is cleared.
                if (recommendStatus.equals("1")) {
                    ((MyHolder) holder).binding.tvShanchu.setVisibility(View.GONE);
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).binding.tvShanchu.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).binding.tvPromotion.setVisibility(View.GONE);
                    ((MyHolder) holder).binding.tvPromotion.setText("");
                }
            }
        }

        // refreshSupply writes values in this same pattern, so a locally stored refresh time
        // parses back here on the next bind.
        String refreshTime = data.getRefreshTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stale-refresh hint applies only in state 0 and only when a refresh time exists.
        if (state == 0 && refreshTime != null) {
            try {
                Date date = sdf.parse(refreshTime);
                // When TimeUtil.getDayDiff reports more than 2, the strip shows the count. For
                // example, a result of 3 yields "您的供应超过3天没有刷新了…". A result of 2 or less hides the
                // strip.
                if (TimeUtil.getDayDiff(date) > 2) {//超过两天未刷新,显示提示
                    ((MyHolder) holder).binding.llNopass.setVisibility(View.VISIBLE);
                    ((MyHolder) holder).binding.tvNopass.setText("您的供应超过" + TimeUtil.getDayDiff(date) + "天没有刷新了，排名会下降哦!");
                } else {
                    ((MyHolder) holder).binding.llNopass.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                // A missing or unparsable refreshTime leaves llNopass as it was.
                e.printStackTrace();
            }
        }
        ((MyHolder) holder).binding.tvName1.setText(data.getParams());

        //完整度分数
        String totalScore = data.getTotalScore();
        // An empty total score hides the whole score area: ring, label and the points-to-gain
        // hint.
        if (TextUtils.isEmpty(totalScore)) {
            ((MyHolder) holder).binding.rlScore.setVisibility(View.GONE);
            ((MyHolder) holder).binding.tvPerfect.setVisibility(View.GONE);
            ((MyHolder) holder).binding.tvAddScore.setVisibility(View.GONE);
        } else {
            // Both score strings are parsed inside this try block. Any NumberFormatException hides
            // the score area rather than showing partial values.
            try {
                // Holds the maximum score and is the ring's full value.
                float fenzong = Float.parseFloat(totalScore);
                // A missing attribute score counts as 0. For example, a total of 100 then gives an
                // empty ring and a +100分 hint.
                String attributeScore = data.getAttributeScore();
                if (TextUtils.isEmpty(attributeScore)) {
                    attributeScore = "0";
                }
                float fenzi = Float.parseFloat(attributeScore);
                // The number, the label and the ring all use this one orange color.
                int orangeTextColor = Color.parseColor("#F65D00");
                ((MyHolder) holder).binding.tvScore.setTextColor(orangeTextColor);
                ((MyHolder) holder).binding.tvPerfect.setTextColor(orangeTextColor);
                ((MyHolder) holder).binding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(attributeScore)));
                ((MyHolder) holder).binding.rlScore.setVisibility(View.VISIBLE);
                ((MyHolder) holder).binding.tvPerfect.setVisibility(View.VISIBLE);
                // The ring is capped at full when the attained score meets or exceeds the total.
                // Example: total 100, attained 120 draws 100/100 with no hint. Attained 80 draws
                // 80/100 and shows +20分, the difference formatted by DecimalUtil.formatNoDot.
                if (fenzi >= fenzong) {
                    ((MyHolder) holder).binding.cvScore.setProgress(fenzong, fenzong, orangeTextColor);
                    ((MyHolder) holder).binding.tvAddScore.setVisibility(View.GONE);
                } else {
                    ((MyHolder) holder).binding.cvScore.setProgress(fenzi, fenzong, orangeTextColor);
                    ((MyHolder) holder).binding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble("" + (fenzong - fenzi))) + "分");
                    ((MyHolder) holder).binding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                // Reached when either score string is not a number. The score views are then
                // hidden.
                e.printStackTrace();
                ((MyHolder) holder).binding.rlScore.setVisibility(View.GONE);
                ((MyHolder) holder).binding.tvPerfect.setVisibility(View.GONE);
                ((MyHolder) holder).binding.tvAddScore.setVisibility(View.GONE);
            }
        }
        //首图
        if (!TextUtils.isEmpty(data.getIsFirstPicture()) && data.getIsFirstPicture().equals("1")) {
            ((MyHolder) holder).binding.tvShoutu.setVisibility(View.GONE);
            ((MyHolder) holder).binding.ivShoutuPic.setVisibility(View.GONE);
        } else {
            ((MyHolder) holder).binding.tvShoutu.setVisibility(View.VISIBLE);
            ((MyHolder) holder).binding.ivShoutuPic.setVisibility(View.VISIBLE);

        }
        // Sets the initial action label: 上架 for delisted cards, 刷新 for published ones. The
        // refresh-state block further down also writes this text whenever refreshTime parses.
        if (state == 1) {//已下架，显示上架
            ((MyHolder) holder).binding.tvShuax.setText("上架");
        } else {//发布中
            ((MyHolder) holder).binding.tvShuax.setText("刷新");
        }
        //发布中置热与置顶
        ((MyHolder) holder).binding.tvTohot.setText("推广");
        //刷新上架
        ((MyHolder) holder).binding.tvShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // state is read when the button is clicked. State 0 sends a refresh. State 1
                // either reopens a rejected row for editing or asks to relist it.
                if (state == 0) {
                    // Logs an analytics event through MobclickAgent before the refresh request is
                    // sent.
                    MobclickAgent.onEventObject(context, "original_price_rush", null);
                    //刷新供应 一小时只能一次 并且显示已刷新
                    refreshSupply(((MyHolder) holder).binding.tvShuax, ((MyHolder) holder).binding.tvName2, ((MyHolder) holder).binding.llNopass, data);
                } else {
                    // A delisted row with status 4 cannot be relisted directly. It goes to the
                    // edit screen instead, after the phone-binding check.
                    if (data.getStatus() == 4) {
                        // Without a bound phone the user is sent to bind one, and nothing else
                        // happens on this click.
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                            return;
                        }
                        boolean isAudit = false;//默认是编辑不是审核不通过
                        if (data.getStatus() == 4) {
                            isAudit = true;
                            MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                        }
                        // Passes 2 as the edit-screen argument here, where the edit button passes
                        // 1, and passes isAudit true for rejected rows.
                        ARouterUtil.showEditSupplyActivity(data.getUserProductId(), 2, isAudit);
                    } else {
                        // MmtUtil.toJudgePublish decides whether relisting may proceed. A false
                        // result ends the click without showing the confirmation dialog.
                        if (!MmtUtil.toJudgePublish(context, true, "供应达上限")) return;
                        UpadteSupply(RealPosition);
                    }

                }
            }
        });
        //分享
        ((MyHolder) holder).binding.tvFenx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Builds a SupplyData for the share picture from this row plus the signed-in
                // user's company and real name.
                SupplyData supplyData = new SupplyData();
                // The picture list is copied into the share data only when the row has one.
                // Otherwise SupplyData keeps its own default.
                if (data.getMapPicMove() != null) {
                    supplyData.setMapPicMove(data.getMapPicMove());
                }
                supplyData.setPrefix(data.getPrefix());
                UserData userData = MmtUtil.getUserData();
                supplyData.setCompanyName(userData.getCompanyName());
                supplyData.setRealName(userData.getRealName());
                String productName = data.getProductName();
                if (TextUtils.isEmpty(productName)) {
                    productName = data.getScientificName();
                }
                supplyData.setProductName(productName);
                supplyData.setPrice(data.getPrice());
                supplyData.setUnitName(data.getUnitName());
                // Shows the share-picture dialog for this product, passing the prepared
                // SupplyData.
                MmtShareManager.getInstance().showSharePictureDialog(context, data.getUserProductId(), 0, "", supplyData);
            }
        });

        ((MyHolder) holder).binding.tvTohot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Promotions are offered only for published cards. A delisted card just shows a
                // toast.
                if (state == 1) {//已下架，不可置顶置热
                    MessageUtil.showToast("只有发布中的供应才能上热门推广");
                } else {
                    // May fire one or two network checks before the popup appears. The popup is
                    // anchored to this card's button.
                    showPopupWindow(((MyHolder) holder).binding.tvTohot, RealPosition, data);
                }
            }
        });

        //编辑或删除
        ((MyHolder) holder).binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The check below reads the promotion label text set during bind. A label
                // containing 置顶 (热门置顶 or 置顶推广) only shows a toast. Any other label goes on to the
                // phone check and the edit screen.
                boolean isAudit = false;//默认是编辑不是审核不通过
                //置顶推广中不允许编辑
                if (((MyHolder) holder).binding.tvPromotion.getText().toString().contains("置顶"))
                    MessageUtil.showToast("置顶推广中不允许编辑");
                else {

                    // Editing needs a bound phone. Otherwise the user is routed to binding and the
                    // edit screen does not open.
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    // Rejected rows still open the editor, but with isAudit true and a toast
                    // explaining why.
                    if (data.getStatus() == 4) {
                        isAudit = true;
                        MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                    }
                    // Opens the editor with argument 1, unlike the relist path, which passes 2.
                    ARouterUtil.showEditSupplyActivity(data.getUserProductId(), 1, isAudit);
                }
            }
        });

        //刷新状态
        try {
            // Runs for both states, after the label was set above. When refreshTime parses, it
            // overwrites the button text and color. Example: last refresh 30 minutes ago gives dq
            // - mm = 1,800,000 ms, under the one-hour 3,600,000 ms limit, so the button shows grey
            // 已刷新. Two hours ago gives 7,200,000 ms and a dark 刷新. A null or unparsable time is
            // swallowed by the catch-all, leaving the label untouched.
            Date date = sdf.parse(data.getRefreshTime());
            long mm = date.getTime();
            long dq = System.currentTimeMillis();
            if (dq - mm > 3600000) {
                ((MyHolder) holder).binding.tvShuax.setText("刷新");
                ((MyHolder) holder).binding.tvShuax.setTextColor(Color.parseColor("#333333"));
            } else {
                ((MyHolder) holder).binding.tvShuax.setText("已刷新");
                ((MyHolder) holder).binding.tvShuax.setTextColor(Color.parseColor("#999999"));
            }
            // Re-formats the parsed date so the caption always shows the full pattern.
            String time = sdf.format(date);
            ((MyHolder) holder).binding.tvName2.setText("上次刷新时间：" + time);
        } catch (Exception e) {
        }

        // Delisted cards turn the edit button into 删除 and never show the points-to-gain hint.
        if (state == 1) {//已下架,删除和隐藏分值
            ((MyHolder) holder).binding.tvShanchu.setText("删除");
            ((MyHolder) holder).binding.tvAddScore.setVisibility(View.GONE);
        } else {
            ((MyHolder) holder).binding.tvShanchu.setText("编辑");
        }

        // The OG badge shows for any non-empty value other than "0".
        if (!TextUtils.isEmpty(data.getIsOGImg()) && !data.getIsOGImg().equals("0")) {
            ((MyHolder) holder).binding.ivOgSupply.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).binding.ivOgSupply.setVisibility(View.GONE);
        }
        // Holds the thumbnail URL to load. Every branch below adds the same image-processing style
        // suffix to it.
        String finalUrl = "";
        //图片
        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        // With no picture entries, or when getMapTypeBean returns null, ivImg and tvVideo stay
        // cleared.
        ((MyHolder) holder).binding.tvVideo.setVisibility(View.GONE);
        ((MyHolder) holder).binding.ivImg.setImageDrawable(null);
        // Only the single entry chosen by MmtUtil.getMapTypeBean drives the thumbnail, the video
        // tag and the tap URL.
        if (mapPicMove.size() > 0) {
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                // The video tag depends on MmtUtil.isVideo over the whole list, not only on the
                // chosen entry.
                if (MmtUtil.isVideo(mapPicMove)) {
                    ((MyHolder) holder).binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) holder).binding.tvVideo.setVisibility(View.GONE);
                }
                // Type 1 entries build the tap URL as voideId + "$" + picture path, so
                // selectShoutu receives both joined by "$". Other types pass only the path.
                if (mapTypeBean.getType() == 1) {
                    // A path that already contains "http" is used as is. Otherwise the row's
                    // prefix is prepended. The same rule applies in the non-type-1 branch below.
                    if (FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()).contains("http")) {
                        finalUrl = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                        url = mapTypeBean.getVoideId() + "$" + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    } else {
                        finalUrl = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                        url = mapTypeBean.getVoideId() + "$" + data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    }
                } else {
                    // For non-type-1 entries, the thumbnail URL uses the raw files string, while
                    // the tap URL uses FileUtil.getPicStrNoSuffix of it.
                    if (mapTypeBean.getFiles().contains("http")) {
                        finalUrl = mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                        url = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    } else {
                        finalUrl = data.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                        url = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    }
                }
                // Loads the thumbnail only when an entry was chosen. Otherwise ivImg stays cleared
                // from above.
                ImageUtil.intoImageView(context, finalUrl, ((MyHolder) holder).binding.ivImg);
            }
        }

        // Loads the first-picture cover, with the same style suffix, only when a first picture
        // exists. Otherwise the cover view is hidden.
        if (!TextUtils.isEmpty(data.getFirstPicture())) {
            ImageUtil.intoImageView(context, data.getFirstPicture() + "?x-oss-process=style/360-360c", ((MyHolder) holder).binding.ivShoutuCover);
            ((MyHolder) holder).binding.ivShoutuCover.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).binding.ivShoutuCover.setVisibility(View.GONE);
        }

        // url is reassigned above, so the anonymous listener cannot capture it. This effectively
        // final copy is what the listener captures instead.
        String finalUrl1 = url;
        ((MyHolder) holder).binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The listener is optional. Without one, thumbnail taps do nothing.
                if (onSelectListener != null) {
                    onSelectListener.selectShoutu(finalUrl1, data, RealPosition);
                }
            }
        });

        // The clearing tag shows only for the exact value "1".
        if (!TextUtils.isEmpty(data.getIsClearing()) && data.getIsClearing().equals("1")) {
            ((MyHolder) holder).binding.tvClearing.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) holder).binding.tvClearing.setVisibility(View.GONE);
        }

        //跳交易信息流供应详情页
        ((MyHolder) holder).binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Tapping the info area opens the trading supply detail screen for this product
                // id.
                ARouterUtil.showTradingSupplyActivity(data.getUserProductId());
            }
        });
        ((MyHolder) holder).binding.ivChangePrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The price dialog receives the row itself.
                CommonChangePriceDialog commonChangePriceDialog = new CommonChangePriceDialog(context, data);
                // On confirm, the new price is written into the row and its isNew is set to "1".
                // Later rebinds therefore show the new price and the badge without reloading. The
                // views are updated directly instead of calling notify.
                commonChangePriceDialog.setOnClickListener(new CommonChangePriceDialog.ClickListenerInterface() {
                    @Override
                    public void confirmChangePrice(String price) {
                        data.setPrice(price);
                        data.setIsNew("1");
                        ((MyHolder) holder).binding.tvZhu.setText(price);
                        ((MyHolder) holder).binding.ivNew.setVisibility(View.VISIBLE);
                    }
                });
                commonChangePriceDialog.show();
            }
        });

        ((MyHolder) holder).binding.executePendingBindings();
    }

    //刷新供应
    private void refreshSupply(TextView tvSx, TextView tvName2, View llRushhint, ProductsData data) {
        // Posts only the row's id. Success writes the current local time into data.refreshTime, so
        // the next bind shows 已刷新 for one hour. It also hides the hint strip passed in as
        // llRushhint, which is the card's llNopass.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", data.getUserProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.refreshProduct, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing status field defaults to 200. Status 1420 shows the message, opens
                    // MinePointActivity with 0, and finishes the hosting activity, which requires
                    // context to be an Activity.
                    int status = jsonObject.optInt("status", 200);
                    if (status == 1420) {
                        MessageUtil.showToast(message);
                        MinePointActivity.show(context, 0);
                        ((Activity) context).finish();
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    // If the error body is not valid JSON, the exception is only printed and no
                    // toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                MessageUtil.showToast(message);
                // Uses the same pattern onBind parses, so the stored time round-trips through the
                // refresh-state block.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                String time = sdf.format(date);
                data.setRefreshTime(time);
                tvName2.setText("上次刷新时间：" + time);
                tvSx.setText("已刷新");
                tvSx.setTextColor(Color.parseColor("#999999"));
                llRushhint.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Asks for confirmation before changing the row's status. The bounds check keeps an
     * out-of-range position from reaching infogy.get when the list is shorter than the adapter's
     * rows.
     */
    private void UpadteSupply(int postion) {
        if (postion < infogy.size()) {
            CommonHintDialog commonHintDialog = new CommonHintDialog(context);
            commonHintDialog.setTitles("提示");
            if (state == 0) {
                commonHintDialog.setMessages("确定下架此货品?");
            } else {
                commonHintDialog.setMessages("确定上架此货品?");
            }
            commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    Map<String, Object> map = new HashMap<>();
                    // The row is looked up by position only when the user confirms. If infogy
                    // changed while the dialog was open, the id sent is whichever row now sits at
                    // that index.
                    map.put("userProductId", infogy.get(postion).getUserProductId());
                    // Sends status "2" from the published list and "1" from the delisted list,
                    // matching the dialog text chosen above.
                    if (state == 0) {
                        map.put("status", "2");
                    } else {
                        map.put("status", "1");
                    }
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onErrorMessage(String json, String message) {
                            // Status 1557, read through GsonUtil.getStatus, shows the
                            // publish-limit flow instead of the server message.
                            if (GsonUtil.getStatus(json) == 1557) {
                                MmtUtil.publishSupplyLimit(context);
                            } else {
                                MessageUtil.showToast(message);
                            }
                        }

                        @Override
                        public void onResponse(String json, String message) {
                            // On success, posts the event for the list the row is moving to, so
                            // that list can reload, then removes the row here.
                            if (state == 0) {
                                MessageUtil.showToast("下架成功");
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                            } else {
                                MessageUtil.showToast("上架成功");
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                            }
                            // Re-checks the bounds because the list may have shrunk between the
                            // click and the response.
                            if (postion < infogy.size()) {
                                infogy.remove(postion);
                            }
                            // Redraws the whole list, so every later row's RealPosition shifts
                            // down by one on the next bind.
                            notifyDataSetChanged();
                            if (onSelectListener != null) {
                                onSelectListener.delete();
                            }
                        }
                    });
                }

                @Override
                public void doCancel() {

                }
            });
            commonHintDialog.show();
        }
    }

    /**
     * Decides which server checks run before the popup opens. Example: recommendStatus "1" and
     * isOfficial "1" run the hot check and then, in its callback, the top check. Only the first
     * yields the hot check, only the second the top check, and neither opens the popup at once
     * with both change entries hidden.
     */
    private void showPopupWindow(TextView tvZhiding, int postion, ProductsData data) {
        if (data.getRecommendStatus().equals("1") && data.getIsOfficial().equals("1")) {
            checkHotInfo(data, result -> {
                if (result) {
                    checkTopInfo(data, result1 -> {
                        if (result1) {
                            initView(tvZhiding, data, true, true);
                        } else {
                            initView(tvZhiding, data, true, false);
                        }
                    });
                } else {
                    checkTopInfo(data, result2 -> {
                        if (result2) {
                            initView(tvZhiding, data, false, true);
                        } else {
                            initView(tvZhiding, data, false, false);
                        }
                    });
                }
            });
        } else if (data.getRecommendStatus().equals("1")) {
            checkHotInfo(data, result -> {
                if (result) {
                    initView(tvZhiding, data, true, false);
                } else {
                    initView(tvZhiding, data, false, false);
                }
            });
        } else if (data.getIsOfficial().equals("1")) {
            checkTopInfo(data, result -> {
                if (result) {
                    initView(tvZhiding, data, false, true);
                } else {
                    initView(tvZhiding, data, false, false);
                }
            });
        } else {
            initView(tvZhiding, data, false, false);
        }
    }

    /**
     * Posts type "0" for this product. Any successful response reports true whatever its body. A
     * failure or error reports false.
     */
    private void checkHotInfo(ProductsData data, CheckInfoCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceUserProductId", data.getUserProductId());
        map.put("type", "0");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String json, String message) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String json, String message) {
                callback.onResult(true);
            }
        });
    }

    /**
     * Same as checkHotInfo but posts type "1". Its result decides whether the top-change entry is
     * shown.
     */
    private void checkTopInfo(ProductsData data, CheckInfoCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceUserProductId", data.getUserProductId());
        map.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String json, String message) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String json, String message) {
                callback.onResult(true);
            }
        });
    }

    /**
     * Carries one yes/no answer from the async checks back to showPopupWindow.
     */
    interface CheckInfoCallback {
        void onResult(boolean value);
    }

    /**
     * Builds a new PopupWindow on each call. isHot shows the hot-change entry and its divider, and
     * isOfficial shows the top-change entry and its divider.
     */
    private void initView(TextView tvZhiding, ProductsData data, boolean isHot, boolean isOfficial) {
        // 获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // 获取在当前窗口内的绝对坐标
        tvZhiding.getLocationOnScreen(location);
        // Holds the button's on-screen coordinates. Only yPos feeds the placement choice.
        int xPos = location[0];
        int yPos = location[1];
        View popView;
        int yp;
        // Example: a 2000px screen, a button at y 1900 and a cheight of 600px leaves 100px below,
        // under the threshold. The upward layout is used and the offset becomes -160dp. With
        // enough room, the downward layout sits 5dp up.
        if (height - yPos >= cheight)//显示在下
        {
            // Inflated with a null root, so the layout's own root params are ignored. The window
            // size comes from the WRAP_CONTENT passed below.
            popView = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_view, null);
            yp = CommonUtil.dpTopx(context, 5);
        } else {//显示在上
            popView = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_up_view, null);
            yp = CommonUtil.dpTopx(context, 160);
        }
        // showAsDropDown treats a positive y offset as downward, so the offset is negated to move
        // the popup up by the chosen amount.
        yp = -yp;
        // 创建PopupWindow实例,宽高均为WRAP_CONTENT
        PopupWindow popupWind = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 计算xOff：弹窗的左上角要相对于触发弹窗的控件左移动的距离在弹窗计算出实际宽度后传入showAsDropDown()；
        popupWind.getContentView().measure(makeDropDownMeasureSpec(popupWind.getWidth()),
                makeDropDownMeasureSpec(popupWind.getHeight()));
        // Focusable, outside touchable and a non-null background let taps outside the popup
        // dismiss it.
        popupWind.setFocusable(true);
        popupWind.setOutsideTouchable(true);
        popupWind.setBackgroundDrawable(new BitmapDrawable());
        popupWind.update();
        // Restores full window alpha on every dismissal, undoing the 0.6 dimming applied when the
        // popup is shown.
        popupWind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.setBackgroundAlpha((Activity) context, 1.0f);
            }
        });

        // PopupWindow是否显示
        if (!popupWind.isShowing()) {
            // Centers the popup under the button. Example: a 200px button and a 300px popup give
            // (200 - 300) / 2 = -50, shifting it 50px left.
            popupWind.showAsDropDown(tvZhiding, (tvZhiding.getWidth() - popupWind.getContentView().getMeasuredWidth()) / 2,
                    yp);
            CommonUtil.setBackgroundAlpha((Activity) context, 0.6f);
        } else {
            popupWind.dismiss();
        }
        // Each entry's click handler dismisses the popup itself, so the dismiss listener restores
        // the background.
        TextView tvHot = popView.findViewById(R.id.tv_hot);//置热
        TextView tvTop = popView.findViewById(R.id.tv_top);//置顶推广


        TextView tvTopChange = popView.findViewById(R.id.tv_top_change);//置顶更换
        View vwLine = popView.findViewById(R.id.vw_line_change_top);//置顶线
        TextView tvHotChange = popView.findViewById(R.id.tv_hot_change);//热门更换
        View vwLineHot = popView.findViewById(R.id.vw_line_change_hot);//热门线
        // The change entries and their divider lines follow the flags produced by the server
        // checks.
        tvTopChange.setVisibility(isOfficial ? View.VISIBLE : View.GONE);
        vwLine.setVisibility(isOfficial ? View.VISIBLE : View.GONE);
        tvHotChange.setVisibility(isHot ? View.VISIBLE : View.GONE);
        vwLineHot.setVisibility(isHot ? View.VISIBLE : View.GONE);

        TextView tvPrivilege = popView.findViewById(R.id.tv_privilege);//推荐产品
        TextView tvRecommended = popView.findViewById(R.id.tv_recommended);//设置为推荐产品
        View vwLinePri = popView.findViewById(R.id.vw_line);//推荐产品线面
        tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The promotion screen gets a tip flag when the row already has a hot promotion.
                boolean isShowTip = data.getRecommendStatus().equals("1");//要是已有热门推广,显示提示
                MineSupplyHotPromotionActivity.show(context, data.getUserProductId(), isShowTip);
                popupWind.dismiss();
            }
        });

        // Goes through three gates in order. A certification status isLine of exactly "0" asks for
        // certification. An empty productId or "0" is rejected as non-standard. A price that is
        // empty, unparsable or not above zero asks for a price. Only a row passing all three opens
        // the promotion screen with 10.
        tvTop.setOnClickListener(new View.OnClickListener() {//置顶开通
            @Override
            public void onClick(View view) {
                String isLine = MmtUtil.getUserData().getIsLine();
                // An empty isLine is not treated as uncertified. Only the explicit "0" triggers
                // the certification dialog.
                if (!TextUtils.isEmpty(isLine) && isLine.equals("0")) {//未认证
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.setMessages("开通置顶推广前需先进行担保认证");
                    dialog.setConfirmButtonText("去认证");
                    dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            MineAssureCertificationActivity.show(context);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    dialog.show();
                    popupWind.dismiss();
                } else {
                    if (TextUtils.isEmpty(data.getProductId()) || data.getProductId().equals("0")) {//非标产品不能开通推广
                        CommonHintDialog dialog = new CommonHintDialog(context);
                        dialog.setMessages("非标产品不能开通置顶推广");
                        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                        dialog.show();
                        popupWind.dismiss();
                    } else {
                        //没有价格不能开通
                        String price = data.getPrice();
                        if (TextUtils.isEmpty(price)) {
                            price = "0";
                        }
                        // An unparsable price such as "abc" leaves price_d at 0, so it falls into
                        // the missing-price dialog.
                        double price_d = 0;
                        try {
                            price_d = Double.parseDouble(price);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (price_d <= 0) {
                            CommonHintDialog dialog = new CommonHintDialog(context);
                            dialog.setMessages("请先完善价格设置");
                            dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                            dialog.show();
                            popupWind.dismiss();
                        } else {
                            MineSupplyHotPromotionActivity.show(context, data.getUserProductId(), 10);//10置顶
                            popupWind.dismiss();
                        }
                    }
                }
            }
        });
        // Missing pvip and isVipOrder default to "0". pvip "0" shows 设为推荐产品 on tvPrivilege. pvip
        // "1" with isVipOrder "0" shows tvRecommended instead. pvip "1" with any other isVipOrder
        // shows 取消推荐. Any other pvip keeps the layout's defaults.
        String pvips = data.getPvip();
        if (TextUtils.isEmpty(pvips)) {
            pvips = "0";
        }
        String isVipOrder = data.getIsVipOrder();
        if (TextUtils.isEmpty(isVipOrder)) {
            isVipOrder = "0";
        }
        if (pvips.equals("0")) {//未开通直接显示设为推荐产品
            tvPrivilege.setText("设为推荐产品");
            tvRecommended.setVisibility(View.GONE);
            vwLinePri.setVisibility(View.GONE);
        } else if (pvips.equals("1")) {//已开通，未推荐时显示设为推荐产品，已推荐时显示取消推荐
            if (isVipOrder.equals("0")) {
                tvPrivilege.setVisibility(View.GONE);
                vwLinePri.setVisibility(View.GONE);
                tvRecommended.setText("设为推荐产品");
                tvRecommended.setVisibility(View.VISIBLE);
            } else {
                tvPrivilege.setText("取消推荐");
                tvPrivilege.setVisibility(View.VISIBLE);
                tvRecommended.setVisibility(View.GONE);
                vwLinePri.setVisibility(View.GONE);
            }
        }
        // pvips is reassigned above, so the listener captures this copy instead.
        String finalPvips = pvips;
        tvPrivilege.setOnClickListener(new View.OnClickListener() {//设为推荐产品
            @Override
            public void onClick(View view) {
                // Only an explicit "0" product id is refused here. An empty id passes on to the
                // VIP check.
                if (!TextUtils.isEmpty(data.getProductId()) && data.getProductId().equals("0")) {
                    MessageUtil.showToast("您设置的品种为非标准品类，请发布标准产品，谢谢！");
                } else {
                    UserData userData = MmtUtil.getUserData();
                    // Users with VIP level "1", "2" or "3" get the confirm dialog. Everyone else
                    // gets the privilege-limit flow.
                    if (!TextUtils.isEmpty(userData.getVip()) && (userData.getVip().equals("1") || userData.getVip().equals("2") || userData.getVip().equals("3"))) {
                        showPrivilegeDialog(finalPvips, data);
                    } else {
                        MmtUtil.supplyPrivilegeLimit(context);
                    }
                }
                popupWind.dismiss();
            }
        });
        tvRecommended.setOnClickListener(new View.OnClickListener() {//替换为当前推荐产品
            @Override
            public void onClick(View view) {
                // Asks before replacing the category's current recommended product with this one.
                showRecommendedDialog(data);
                popupWind.dismiss();
            }
        });

        tvHotChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes 0 for the hot-change entry. The top-change entry below passes 10, the
                // same value tvTop uses.
                MineSupplyHotTopActivity.show(context, 0, data.getUserProductId());
                popupWind.dismiss();
            }
        });

        tvTopChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineSupplyHotTopActivity.show(context, 10, data.getUserProductId());
                popupWind.dismiss();
            }
        });
    }


    /**
     * Optional. Every use is null-checked, so the adapter works without one.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * selectShoutu is called on thumbnail taps with the URL built during bind. delete is called
     * after a status change removes a row. resh is called after a recommendation change succeeds.
     */
    public interface OnSelectListener {
        public void selectShoutu(String url, ProductsData productsData, int postion);

        public void delete();

        public void resh();

        public void reshData();
    }

    /**
     * pvips "0" confirms into the two-request setPrivilege chain. Any other value confirms into
     * setProductPrivilege with type 0 and value 0. The message text is set only for "0" and "1".
     */
    private void showPrivilegeDialog(String pvips, ProductsData enProducts) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitle("提示");
        if (pvips.equals("0")) {
            dialog.setMessages("是否确认将此产品设为推荐产品？");
        } else if (pvips.equals("1")) {
            dialog.setMessages("是否确认取消该产品的推荐？");
        }
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (pvips.equals("0")) {
                    setPrivilege(enProducts);
                } else {
                    setProductPrivilege(enProducts, 0, 0);
                }
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    /**
     * 提示是否将该品类推荐产品替换为当前产品
     */
    private void showRecommendedDialog(final ProductsData products) {
        // Confirming sends type 1 and value 1. On success, setProductPrivilege marks this row as
        // the only recommended one for its product id.
        CommonMineSupplyHintDialog dialog = new CommonMineSupplyHintDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setContent("提前该品类已设置了其他推荐产品，是否将该品类推荐产品替换为当前产品");
        dialog.setBotton("取消", "确认");
        dialog.setOnDialogClickListeners(new CommonMineSupplyHintDialog.OnDialogClickListeners() {
            @Override
            public void onRight() {
                setProductPrivilege(products, 1, 1);
            }

            @Override
            public void onLeft() {
            }
        });
        dialog.show();
    }

    /**
     * Turns a PopupWindow size into a measure spec. WRAP_CONTENT becomes UNSPECIFIED, so the
     * content reports its natural size. An exact size such as 300 becomes EXACTLY 300. getSize
     * strips mode bits from the raw value.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        measureSpec = View.MeasureSpec.getSize(measureSpec);
        return View.MeasureSpec.makeMeasureSpec(measureSpec, mode);
    }

    /**
     * Keeps the item's data binding so onBind can reach the card's views without findViewById.
     */
    class MyHolder extends Holder {
        MineSupplyManagementItemBinding binding;

        public MyHolder(MineSupplyManagementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the caller's list itself, not a copy. Later removals and isVipOrder updates are made
     * on that list.
     */
    public void setInfogy(List<ProductsData> infogy) {
        this.infogy = infogy;
    }

    /**
     * First request of a two-step chain, sent with type 0 and value 1. Only its success triggers
     * setProduct. Statuses 4400, 4401, 4402 and 4404 show the privilege-limit flow instead of the
     * message.
     */
    private void setPrivilege(ProductsData data) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", data.getUserProductId());
        map.put("productId", data.getProductId());
        map.put("type", 0);
        map.put("value", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status", 200);
                    if (status == 4400 || status == 4401 || status == 4402 || status == 4404) {
                        MmtUtil.supplyPrivilegeLimit(context);
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                setProduct(data);
            }
        });
    }

    /**
     * Second step, sent with type 1 and value 1. On success it calls resh and posts the promotion
     * event, plus the publishing event when isSearch is set.
     */
    private void setProduct(ProductsData data) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", data.getUserProductId());
        map.put("productId", data.getProductId());
        map.put("type", 1);
        map.put("value", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status", 200);
                    if (status == 4400 || status == 4401 || status == 4402 || status == 4404) {
                        MmtUtil.supplyPrivilegeLimit(context);
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                MessageUtil.showToast("设置成功");
                if (onSelectListener != null) {
                    onSelectListener.resh();
                }
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));

                if (isSearch)
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
            }
        });
    }

    /**
     * 设置产品推荐
     */
    private void setProductPrivilege(ProductsData data, int type, int value) {
        // Handles the single-request cases. value picks the toast text, and type picks the
        // follow-up: type 0 calls resh, type 1 updates infogy in place. It shares the same
        // error-status handling as setPrivilege.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", data.getUserProductId());
        map.put("productId", data.getProductId());
        map.put("type", type);
        map.put("value", value);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String json, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.optInt("status", 200);
                    if (status == 4400 || status == 4401 || status == 4402 || status == 4404) {
                        MmtUtil.supplyPrivilegeLimit(context);
                    } else {
                        MessageUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String json, String message) {
                if (value == 1) {
                    MessageUtil.showToast("设置成功");
                } else {
                    MessageUtil.showToast("取消成功");
                }
                if (type == 0) {
                    if (onSelectListener != null) {
                        onSelectListener.resh();
                    }
                } else if (type == 1) {
                    // Read before the loop because inside it data names each list row and hides
                    // this method's parameter.
                    String productId = data.getProductId();

                    String userProductId = data.getUserProductId();
                    // Marks exactly one recommended row per product id. Example: rows A, B and C
                    // share product P and B was chosen, so B gets "1" while A and C get "0". Rows
                    // with other product ids are left alone.
                    for (int i = 0; i < infogy.size(); i++) {
                        ProductsData data = infogy.get(i);
                        String id = data.getProductId();
                        if (id.equals(productId)) {
                            if (data.getUserProductId().equals(userProductId)) {
                                infogy.get(i).setIsVipOrder("1");
                            } else {
                                infogy.get(i).setIsVipOrder("0");
                            }
                        }
                    }
                    // Redraws all rows so every changed recommended badge updates together.
                    notifyDataSetChanged();
                }
                // Posted for both types after the list update.
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
                if (isSearch)
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
            }
        });
    }

}
