/*
 * Binds a user's supply products into RecyclerView rows and wires each row's actions. A row shows
 * the name, price, promotion state, attribute-score progress and a cover image. Its actions are
 * detail, share, refresh, edit, cover-image selection and a promotion menu. onCreate inflates the
 * data-bound item layout into a MyHolder, and onBind fills it from one ProductsData, attaching
 * listeners that capture that row's data and position. The promotion button first asks the server,
 * through checkHotInfo and checkTopInfo, which switches are allowed. initView then builds a
 * PopupWindow placed above or below the button, using screen measurements cached by the
 * constructor. Privilege changes go through showPrivilegeDialog and setProductPrivilege, whose
 * success notifies the OnSelectListener and posts EventBus refresh events.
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
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtShareManager;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MinePointActivity;
import com.valvator.mine.activity.MineSupplyHotPromotionActivity;
import com.valvator.mine.activity.MineSupplyHotTopActivity;
import com.valvator.mine.databinding.MineSupplyManagementItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的供应里需推广的 adapter
 */
public class MineSupplyPromotionRecyclerAdapter extends CommonHeadRecyclerAdapter<ProductsData> {
    /**
     * Host context used for image loading, dialogs and starting activities. It is also cast to
     * Activity for background dimming and finish(), so it must be an Activity.
     */
    private Context context;
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * When true, a successful setProductPrivilege also posts RUSH_SUPPLY_PROMOTION in addition to
     * RUSH_SUPPLY_PUBLISHING.
     */
    private boolean isSearch = false;

    /**
     * Screen height in pixels, read once. initView subtracts the button's screen y from it to get
     * the space left below the button.
     */
    private int height;
    /**
     * 200dp converted to pixels. If at least this much space is below the promotion button the
     * menu opens downward, otherwise upward.
     */
    private int cheight;

    /**
     * Caches the two measurements used by initView so popup placement does not query the screen on
     * every tap.
     */
    public MineSupplyPromotionRecyclerAdapter(Context context) {
        this.context = context;
        height = SystemUtil.getScreenHeight(context);
        cheight = CommonUtil.dpTopx(context, 200F);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the binding is kept
        // in MyHolder so onBind can reach views directly.
        MineSupplyManagementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_supply_management_item, parent, false);
        return new MyHolder(binding);
    }

    /**
     * Adapter-wide scratch value rebuilt on every bind. onBind copies it into a local before
     * creating the image listener, so each row's listener keeps its own path rather than the last
     * bound row's.
     */
    private String currentPath = "";
    private int saveShoutu = 220;

    /**
     * Resets and fills every view of a possibly recycled row from one product, then replaces all
     * click listeners so they capture this row's data and RealPosition.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, final ProductsData data) {
        // Overwritten on every bind, so the field holds the id of whichever row was bound last,
        // not of any particular row.
        userProductId = data.getUserProductId();
        String isVipOrder = data.getIsVipOrder();
        // The recommend badge shows only when isVipOrder is exactly "1"; null, empty or any other
        // value hides it.
        if (TextUtils.isEmpty(isVipOrder) || !isVipOrder.equals("1")) {
            ((MyHolder) viewHolder).binding.ivRecomend.setVisibility(View.GONE);
        } else {
            ((MyHolder) viewHolder).binding.ivRecomend.setVisibility(View.VISIBLE);
        }

        // Falls back to the scientific name when the product name is null or empty; the share
        // listener repeats the same rule.
        String productName = data.getProductName();
        if (TextUtils.isEmpty(productName)) {
            productName = data.getScientificName();
        }

        ((MyHolder) viewHolder).binding.tvName.setText(productName);

        // The check is textual: "0.00", "0.0" and "0" show 电议 (negotiable) and hide the unit. Any
        // other string, for example "12.50", is shown as written with a unit.
        if (data.getPrice().equals("0.00") || data.getPrice().equals("0.0") || data.getPrice().equals("0")) {
            ((MyHolder) viewHolder).binding.tvZhu.setText("电议");
            ((MyHolder) viewHolder).binding.tvUnit.setVisibility(View.GONE);
        } else {
            ((MyHolder) viewHolder).binding.tvZhu.setText(data.getPrice());
            // An empty unit name defaults to 元/株; otherwise the unit is appended to 元/, so a unit
            // name of 斤 gives 元/斤.
            if (TextUtils.isEmpty(data.getUnitName())) {
                ((MyHolder) viewHolder).binding.tvUnit.setText("元/株");
            } else {
                ((MyHolder) viewHolder).binding.tvUnit.setText("元/" + data.getUnitName());
            }
            ((MyHolder) viewHolder).binding.tvUnit.setVisibility(View.VISIBLE);
        }
        ((MyHolder) viewHolder).binding.tvName1.setText(data.getParams());
        ((MyHolder) viewHolder).binding.llRefresh.setVisibility(View.GONE);
        // The label comes from two fields: with neither set the block is hidden; remaining time
        // alone gives 热门推广; offcialDay alone gives 置顶推广; both give 热门置顶 with both values joined.
        String offcialDay = data.getOffcialDay();

        // Without an official day only the remaining time decides; both the label text and the
        // info row are cleared or filled together so a recycled row keeps no old label.
        if (TextUtils.isEmpty(offcialDay)) {
            if (TextUtils.isEmpty(data.getRemainingTime())) {
                ((MyHolder) viewHolder).binding.tvPromotion.setVisibility(View.GONE);
                ((MyHolder) viewHolder).binding.tvPromotion.setText("");
                ((MyHolder) viewHolder).binding.llNopass.setVisibility(View.GONE);
            } else {
                ((MyHolder) viewHolder).binding.tvPromotion.setText("热门推广");
                ((MyHolder) viewHolder).binding.tvPromotion.setVisibility(View.VISIBLE);
                ((MyHolder) viewHolder).binding.tvNopass.setText(data.getRemainingTime());
                ((MyHolder) viewHolder).binding.llNopass.setVisibility(View.VISIBLE);
            }
        } else {
            // With both values, for example offcialDay "3天" and remaining time "5天", the info row
            // reads "3天，5天".
            if (TextUtils.isEmpty(data.getRemainingTime())) {
                ((MyHolder) viewHolder).binding.tvPromotion.setText("置顶推广");
                ((MyHolder) viewHolder).binding.tvNopass.setText(offcialDay);
            } else {
                ((MyHolder) viewHolder).binding.tvPromotion.setText("热门置顶");
                ((MyHolder) viewHolder).binding.tvNopass.setText(offcialDay + "，" + data.getRemainingTime());
            }
            ((MyHolder) viewHolder).binding.llNopass.setVisibility(View.VISIBLE);
            ((MyHolder) viewHolder).binding.tvPromotion.setVisibility(View.VISIBLE);
        }

        // The OG badge is hidden for null, empty or "0" and shown for any other value.
        if (TextUtils.isEmpty(data.getIsOGImg()) || data.getIsOGImg().equals("0")) {
            ((MyHolder) viewHolder).binding.ivOgSupply.setVisibility(View.GONE);
        } else {
            ((MyHolder) viewHolder).binding.ivOgSupply.setVisibility(View.VISIBLE);
        }
        // The score block (progress ring, perfect label, add-score hint) is shown only when a
        // total score exists and both scores parse as numbers.
        String totalScore = data.getTotalScore();
        if (TextUtils.isEmpty(totalScore)) { //无总分 不显示进度条
            ((MyHolder) viewHolder).binding.rlScore.setVisibility(View.GONE);
            ((MyHolder) viewHolder).binding.tvPerfect.setVisibility(View.GONE);
            ((MyHolder) viewHolder).binding.tvAddScore.setVisibility(View.GONE);
        } else {
            // Any NumberFormatException from either score hides all three score views instead of
            // showing a half-filled block.
            try {
                float total = Float.parseFloat(totalScore);
                String attributeScore = data.getAttributeScore();
                // A missing attribute score is treated as "0", so the ring starts empty and the
                // hint shows the full total.
                if (TextUtils.isEmpty(attributeScore)) {
                    attributeScore = "0";
                }
                float current = Float.parseFloat(attributeScore);
                // One orange color is shared by the ring, the score text and the perfect label.
                int color = Color.parseColor("#F65D00");
                ((MyHolder) viewHolder).binding.cvScore.setProgress(current, total, color);
                ((MyHolder) viewHolder).binding.tvScore.setTextColor(color);
                ((MyHolder) viewHolder).binding.tvPerfect.setTextColor(color);
                ((MyHolder) viewHolder).binding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(attributeScore)));
                ((MyHolder) viewHolder).binding.rlScore.setVisibility(View.VISIBLE);
                ((MyHolder) viewHolder).binding.tvPerfect.setVisibility(View.VISIBLE);

                // The hint shows the missing points: total 100 and current 72 give 28.0, passed
                // through DecimalUtil.formatNoDot and wrapped as "+…分". Reaching or passing the
                // total hides it.
                if (current >= total) {
                    ((MyHolder) viewHolder).binding.tvAddScore.setVisibility(View.GONE);
                } else {
                    ((MyHolder) viewHolder).binding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble(total - current + "")) + "分");
                    ((MyHolder) viewHolder).binding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                // On a parse failure, hides all three score views.
                e.printStackTrace();
                ((MyHolder) viewHolder).binding.rlScore.setVisibility(View.GONE);
                ((MyHolder) viewHolder).binding.tvPerfect.setVisibility(View.GONE);
                ((MyHolder) viewHolder).binding.tvAddScore.setVisibility(View.GONE);
            }
        }


        // Clears path, video badge and image before looking at media, so a recycled row whose
        // product has no usable media shows nothing from the previous row.
        currentPath = "";
        ((MyHolder) viewHolder).binding.tvVideo.setVisibility(View.GONE);
        ((MyHolder) viewHolder).binding.ivImg.setImageDrawable(null);
        // Only a non-empty media list is examined. MmtUtil.getMapTypeBean picks one entry, and a
        // null result leaves the image cleared.
        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        if (mapPicMove.size() > 0) {

            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                // The video badge is decided from the whole media list, not only from the chosen
                // entry.
                if (MmtUtil.isVideo(mapPicMove)) {
                    ((MyHolder) viewHolder).binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    ((MyHolder) viewHolder).binding.tvVideo.setVisibility(View.GONE);
                }
                // Thumbnail URL and click path are built separately. A files value containing
                // "http" is used as is; otherwise the product prefix is prepended.
                String picstr;
                // For type 1 both the thumbnail and the path use the suffix-stripped file name.
                // The path also starts with the video id and a "$" separator, so the listener
                // receives both in one string.
                if (mapTypeBean.getType() == 1) {
                    if (mapTypeBean.getFiles().contains("http")) {
                        picstr = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                        currentPath = mapTypeBean.getVoideId() + "$" + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    } else {
                        picstr = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                        currentPath = mapTypeBean.getVoideId() + "$" + data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    }
                } else {
                    // For other types the thumbnail keeps the full file name, while the path still
                    // uses the suffix-stripped name and carries no video id.
                    if (mapTypeBean.getFiles().contains("http")) {
                        picstr = mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                        currentPath = FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    } else {
                        picstr = data.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                        currentPath = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                    }
                }
                // Loads the thumbnail built above with the image style parameter appended.
                ImageUtil.intoImageView(context, picstr, ((MyHolder) viewHolder).binding.ivImg);
            }
        }

        // The clearing badge shows only when isClearing is exactly "1".
        if (!TextUtils.isEmpty(data.getIsClearing()) && data.getIsClearing().equals("1")) {
            ((MyHolder) viewHolder).binding.tvClearing.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) viewHolder).binding.tvClearing.setVisibility(View.GONE);
        }

        // The cover overlay is loaded from firstPicture with the same style parameter, or hidden
        // when no first picture is set.
        if (!TextUtils.isEmpty(data.getFirstPicture())) {
            ImageUtil.intoImageView(context, data.getFirstPicture() + "?x-oss-process=style/360-360c", ((MyHolder) viewHolder).binding.ivShoutuCover);
            ((MyHolder) viewHolder).binding.ivShoutuCover.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) viewHolder).binding.ivShoutuCover.setVisibility(View.GONE);
        }

        // When isFirstPicture is "1" the first-picture prompt and its icon are hidden; any other
        // value, including null, shows them.
        if (!TextUtils.isEmpty(data.getIsFirstPicture()) && data.getIsFirstPicture().equals("1")) {
            ((MyHolder) viewHolder).binding.tvShoutu.setVisibility(View.GONE);
            ((MyHolder) viewHolder).binding.ivShoutuPic.setVisibility(View.GONE);
        } else {
            ((MyHolder) viewHolder).binding.tvShoutu.setVisibility(View.VISIBLE);
            ((MyHolder) viewHolder).binding.ivShoutuPic.setVisibility(View.VISIBLE);
        }

        ((MyHolder) viewHolder).binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the trading supply page for this product.
                ARouterUtil.showTradingSupplyActivity(data.getUserProductId());
            }
        });

        ((MyHolder) viewHolder).binding.tvFenx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Builds a SupplyData for the picture-share dialog from this row plus the current
                // user's company and real name. The media list is set only when it is non-null.
                SupplyData supplyData = new SupplyData();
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
                // Passes the product id together with 0 and an empty string to the share manager.
                MmtShareManager.getInstance().showSharePictureDialog(context, data.getUserProductId(), 0, "", supplyData);
            }
        });

        ((MyHolder) viewHolder).binding.tvShuax.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Records the analytics event before sending the refresh request.
                MobclickAgent.onEventObject(context, "original_price_rush", null);
                // Passes this row's refresh button so the success callback can restyle it.
                refreshSupply(((MyHolder) viewHolder).binding.tvShuax, data);
            }
        });

        ((MyHolder) viewHolder).binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Editing is refused while the label set in onBind contains 置顶, which covers both
                // 置顶推广 and 热门置顶.
                if (((MyHolder) viewHolder).binding.tvPromotion.getText().toString().contains("置顶")) {
                    MessageUtil.showToast("置顶推广中不允许编辑");
                    return;
                }
                // Editing also requires a bound phone; otherwise the user is sent to binding and
                // the edit page is not opened.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context);
                    return;
                }

                // Opens the edit page with the fixed arguments 3 and false.
                ARouterUtil.showEditSupplyActivity(data.getUserProductId(), 3, false);
            }
        });

        ((MyHolder) viewHolder).binding.tvTohot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The menu is anchored to this row's promotion button and may appear only after
                // the server checks answer.
                showPopupWindow(((MyHolder) viewHolder).binding.tvTohot, RealPosition, data);
            }
        });

        // 取绑定时的路径，避免点击时拿到其它条目的路径
        String finalCurrentPath = currentPath;
        ((MyHolder) viewHolder).binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener is optional; without one, image taps do nothing.
                if (MineSupplyPromotionRecyclerAdapter.this.onSelectListener != null) {
                    onSelectListener.selectShoutu(finalCurrentPath, data, RealPosition);
                }
            }
        });
        ((MyHolder) viewHolder).binding.executePendingBindings();
    }

    /**
     * Posts the product id to the refresh endpoint. On success the given button reads 已刷新 in grey
     * and the server message is shown.
     */
    private void refreshSupply(TextView tvShaxin, ProductsData data) {

        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", data.getUserProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.refreshProduct, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure only shows a timeout toast; the button is left as it was.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorMessage, String msg) {
                // The error body is parsed as JSON and a missing status counts as 200, which falls
                // to the plain toast. If the body does not parse, nothing is shown.
                try {
                    JSONObject jsonObject = new JSONObject(errorMessage);
                    int status = jsonObject.optInt("status", 200);
                    // For status 1420 it shows the message, opens MinePointActivity with 0 and
                    // finishes the host activity.
                    if (status == 1420) {
                        MessageUtil.showToast(msg);
                        MinePointActivity.show(context, 0);
                        ((Activity) context).finish();
                    } else {
                        MessageUtil.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // Marks the row as refreshed only after the server accepts the request.
                tvShaxin.setText("已刷新");
                tvShaxin.setTextColor(Color.parseColor("#999999"));
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * Chooses which server checks to run before the menu appears. With recommendStatus and
     * isOfficial both "1", it runs the hot check and then the top check. With only one of them
     * "1", it runs just that check. With neither, it shows the menu at once with both switches
     * off.
     */
    private void showPopupWindow(TextView tohot, int RealPosition, ProductsData infoListBean) {
        if (infoListBean.getRecommendStatus().equals("1") && infoListBean.getIsOfficial().equals("1")) {
            // Example: recommendStatus "1", isOfficial "1", hot check fails, top check passes
            // leads to initView(tohot, bean, false, true).
            checkHotInfo(infoListBean, new MineSupplyPromotionAdapter.CheckInfoCallback() {
                @Override
                public void onResult(boolean canApplyHot) {
                    if (canApplyHot) {
                        // The top check is started inside the hot callback so both results are
                        // known when initView runs.
                        checkTopInfo(infoListBean, new MineSupplyPromotionAdapter.CheckInfoCallback() {
                            @Override
                            public void onResult(boolean canApplyTop) {
                                if (canApplyTop) {
                                    initView(tohot, infoListBean, true, true);
                                } else {
                                    initView(tohot, infoListBean, true, false);
                                }
                            }
                        });
                    } else {
                        checkTopInfo(infoListBean, new MineSupplyPromotionAdapter.CheckInfoCallback() {
                            @Override
                            public void onResult(boolean canApplyTop) {
                                if (canApplyTop) {
                                    initView(tohot, infoListBean, false, true);
                                } else {
                                    initView(tohot, infoListBean, false, false);
                                }
                            }
                        });
                    }
                }
            });

        } else if (infoListBean.getRecommendStatus().equals("1")) {
            // Only the hot check applies here, so the top switch is always false on this path.
            checkHotInfo(infoListBean, new MineSupplyPromotionAdapter.CheckInfoCallback() {
                @Override
                public void onResult(boolean canApplyHot) {
                    if (canApplyHot) {
                        initView(tohot, infoListBean, true, false);
                    } else {
                        initView(tohot, infoListBean, false, false);
                    }
                }
            });
        } else if (infoListBean.getIsOfficial().equals("1")) {
            // Only the top check applies here, so the hot switch is always false on this path.
            checkTopInfo(infoListBean, new MineSupplyPromotionAdapter.CheckInfoCallback() {
                @Override
                public void onResult(boolean canApplyTop) {
                    if (canApplyTop) {
                        initView(tohot, infoListBean, false, true);
                    } else {
                        initView(tohot, infoListBean, false, false);
                    }
                }
            });
        } else {
            initView(tohot, infoListBean, false, false);
        }

    }

    /**
     * Builds and shows the promotion menu for one product. isSucceedHot and isSucceedTop reveal
     * the entries for switching to hot or top, and each entry dismisses the popup after it acts.
     */
    private void initView(TextView tohot, ProductsData infoListBean, boolean isSucceedHot, boolean isSucceedTop) {
        int[] location = new int[2];
        // Screen coordinates of the button's top-left corner in pixels; only y decides the
        // direction.
        tohot.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        int offsetx;
        int offsety;
        View popupView;

        // Space from the button's top edge to the screen bottom. For example, screen 2340 and y
        // 2200 give 140, which is under a 200dp threshold of 600px at 3x density, so the upward
        // layout is used.
        int yu = height - y;
        if ((yu) >= cheight) {//下(下面高度够放下弹框)
            popupView = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_view, null);
            // The downward layout uses a y offset of -5dp; the upward branch uses -160dp, lifting
            // the menu above the button's bottom edge.
            offsetx = CommonUtil.dpTopx(context, 5f);
            offsety = -offsetx;
        } else {//上
            popupView = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_up_view, null);
            offsetx = CommonUtil.dpTopx(context, 160f);
            offsety = -offsetx;
        }
        //  创建PopupWindow对象
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //  测量内容大小，用于计算水平居中偏移
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()), makeDropDownMeasureSpec(popupWindow.getHeight()));
        //  点击空白处时，隐藏掉pop窗口
        popupWindow.setFocusable(true);
        // Together with the focusable flag and the non-null background drawable set below, a tap
        // outside the window dismisses it.
        popupWindow.setOutsideTouchable(true);
        //  设置背景为空
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //  刷新状态
        popupWindow.update();

        // 设置pop关闭监听，用于恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity for every way the popup closes, pairing with the 0.6 dim
                // applied when it is shown.
                CommonUtil.setBackgroundAlpha((Activity) context, 1f);
            }
        });

        if (!popupWindow.isShowing()) {
            // The x offset centers the popup under the button using the measured content width: a
            // 200px button and a 300px popup give -50.
            popupWindow.showAsDropDown(tohot, (tohot.getWidth() - popupWindow.getContentView().getMeasuredWidth()) / 2, offsety);
            // Dims the activity only once the popup is actually shown.
            CommonUtil.setBackgroundAlpha((Activity) context, 0.6f);
        } else {
            popupWindow.dismiss();
        }

        // Both menu layouts must define all these ids, since either may have been inflated above.
        TextView hot = popupView.findViewById(R.id.tv_hot);
        TextView top = popupView.findViewById(R.id.tv_top);
        TextView changeTop = popupView.findViewById(R.id.tv_top_change);
        View vwLineChangeTop = popupView.findViewById(R.id.vw_line_change_top);
        TextView changeHot = popupView.findViewById(R.id.tv_hot_change);
        View vwLineChangeHot = popupView.findViewById(R.id.vw_line_change_hot);
        TextView tvPrivilege = popupView.findViewById(R.id.tv_privilege);
        // The switch entries are only ever made visible here. When a check failed, they keep
        // whatever visibility the layout declares.
        if (isSucceedHot) { //可以更换到热门
            changeHot.setVisibility(View.VISIBLE);
            vwLineChangeHot.setVisibility(View.VISIBLE);
        }
        if (isSucceedTop) { //可以更换到置顶
            changeTop.setVisibility(View.VISIBLE);
            vwLineChangeTop.setVisibility(View.VISIBLE);
        }
        // Opens the hot promotion page, telling it whether the product is already recommended
        // (recommendStatus "1").
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isHot = infoListBean.getRecommendStatus().equals("1");
                MineSupplyHotPromotionActivity.show(context, infoListBean.getUserProductId(), isHot);
                popupWindow.dismiss();
            }
        });

        // Requests top promotion after three gates in order: guarantee certification, a standard
        // product id and a positive price. Each failing gate shows a dialog and closes the menu.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已认证 未认证弹出认证提示框
                String isLine = MmtUtil.getUserData().getIsLine();
                // Only an isLine of exactly "0" blocks; null, empty or other values pass the
                // certification gate.
                if (!TextUtils.isEmpty(isLine) && isLine.equals("0")) {
                    final CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                    commonHintDialog.setMessages("开通置顶推广前需先进行担保认证");
                    commonHintDialog.setConfirmButtonText("去认证");
                    commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            MineAssureCertificationActivity.show(context);
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    commonHintDialog.show();
                    popupWindow.dismiss();
                    return;
                }
                //data.getProductId() 是否为非标品类
                if (!TextUtils.isEmpty(infoListBean.getProductId()) && !infoListBean.getProductId().equals("0")) {

                    //data.getPrice() 是否大于0
                    String price = infoListBean.getPrice();
                    // An empty price is treated as "0". An unparsable price also stays 0 because
                    // the exception is caught, so both cases hit the complete-price dialog.
                    if (TextUtils.isEmpty(price)) {
                        price = "0";
                    }
                    double aDouble = 0;
                    try {
                        aDouble = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The price dialog hides its left button, leaving only confirmation.
                    if (aDouble <= 0) {
                        final CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                        commonHintDialog.setMessages("请先完善价格设置");
                        commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                        commonHintDialog.show();
                        popupWindow.dismiss();
                        return;
                    }
                    //弹出提交置顶推广页面
                    MineSupplyHotPromotionActivity.show(context, infoListBean.getUserProductId(), 10);
                    popupWindow.dismiss();

                } else {
                    //data.getProductId () 为非标品类，不能开通置顶推广
                    final CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                    commonHintDialog.setMessages("非标产品不能开通置顶推广");
                    commonHintDialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    commonHintDialog.show();
                    popupWindow.dismiss();
                }
            }
        });

        // A missing pvip counts as "0". "0" offers 设为推荐产品, "1" offers 取消推荐, and any other value
        // keeps the layout's own text.
        String pvip = infoListBean.getPvip();
        if (TextUtils.isEmpty(pvip)) {
            pvip = "0";
        }
        if (pvip.equals("0")) {
            tvPrivilege.setText("设为推荐产品");
        } else if (pvip.equals("1")) {
            tvPrivilege.setText("取消推荐");
        }

        // Copies pvip into an effectively final local so the click listener can capture it.
        String finalPvip = pvip;
        tvPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //data.getProductId() 是否为非标品类
                if (!TextUtils.isEmpty(infoListBean.getProductId()) && infoListBean.getProductId().equals("0")) {
                    //为非标品类，不能设为特权
                    MessageUtil.showToast("您设置的品种为非标准品类，请发布标准产品，谢谢！");
                    return;
                }
                // Opens the confirmation first and closes the menu; the request is sent only if
                // the user confirms.
                showPrivilegeDialog(finalPvip, infoListBean);
                popupWindow.dismiss();
            }
        });

        changeHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hot/top switch page with 0 for hot; the top entry below passes 10.
                MineSupplyHotTopActivity.show(context, 0, infoListBean.getUserProductId());
                popupWindow.dismiss();
            }
        });

        changeTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineSupplyHotTopActivity.show(context, 10, infoListBean.getUserProductId());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows a confirmation whose text depends on pvip. Confirming with pvip "0" sends value 1 (set
     * privilege), and any other pvip sends value 0 (cancel).
     */
    private void showPrivilegeDialog(String pvip, ProductsData infoListBean) {
        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
        commonHintDialog.setTitle("提示");
        if (pvip.equals("0")) {
            commonHintDialog.setMessages("是否确认将此品类的产品设为特权？");
        } else if (pvip.equals("1")) {
            commonHintDialog.setMessages("是否确认取消该品类的产品特权？");
        }
        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (pvip.equals("0")) {
                    setProductPrivilege(infoListBean, 0, 1);//设为特权
                } else {
                    setProductPrivilege(infoListBean, 0, 0);//取消特权
                }
            }

            @Override
            public void doCancel() {

            }
        });
        commonHintDialog.show();
    }

    /**
     * Posts product id, productId, type and value to the privilege endpoint; the shown callers
     * always pass type 0.
     */
    private void setProductPrivilege(ProductsData infoListBean, int type, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", infoListBean.getUserProductId());
        map.put("productId", infoListBean.getProductId());
        map.put("type", type);
        map.put("value", value);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure only shows a timeout toast and triggers no refresh.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorMessage, String msg) {
                // Statuses 4400, 4401, 4402 and 4404 go to MmtUtil.supplyPrivilegeLimit instead of
                // a toast. A missing status counts as 200 and shows the message, and an unparsable
                // body shows nothing.
                try {
                    JSONObject jsonObject = new JSONObject(errorMessage);
                    int status = jsonObject.optInt("status", 200);
                    if (status == 4400 || status == 4401 || status == 4402 || status == 4404) {
                        MmtUtil.supplyPrivilegeLimit(context);
                    } else {
                        MessageUtil.showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response, String msg) {
                // value 1 means the privilege was set, anything else means it was cancelled.
                if (value == 1) {
                    MessageUtil.showToast("设置成功");
                } else {
                    MessageUtil.showToast("取消成功");
                }
                // Asks the host to reload before broadcasting, so the current list and other
                // supply screens both refresh.
                if (onSelectListener != null) {
                    onSelectListener.resh();
                }
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                if (isSearch) {
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));
                }
            }


        });

    }


    /**
     * The popup was created with WRAP_CONTENT, so its width and height return that constant and
     * the content is measured unbounded. Any other value is measured as an exact pixel size.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Written by every onBind call with the bound row's product id.
     */
    private String userProductId = "";

    /**
     * Asks the checkHotAndTop endpoint whether a hot switch is allowed (type "0"). Any success
     * reports true, and any failure or error reports false; the response body is not read.
     */
    private void checkHotInfo(ProductsData infoListBean, final MineSupplyPromotionAdapter.CheckInfoCallback callback) {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("sourceUserProductId", infoListBean.getUserProductId());
        requestDataMap.put("type", "0"); //0热门 1置顶
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, requestDataMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String errorMessage, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String response, String msg) {
                callback.onResult(true);
            }
        });
    }

    /**
     * Same endpoint and result mapping as checkHotInfo, but with type "1" for top promotion.
     */
    private void checkTopInfo(ProductsData infoListBean, final MineSupplyPromotionAdapter.CheckInfoCallback callback) {
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("sourceUserProductId", infoListBean.getUserProductId());
        requestDataMap.put("type", "1"); //0热门 1置顶
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, requestDataMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String errorMessage, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String response, String msg) {
                callback.onResult(true);
            }
        });
    }

    /**
     * Optional host callback. Image taps and privilege successes check it for null before use.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setInfogy(List<ProductsData> infogy) {
        this.infogy = infogy;
    }

    /**
     * selectShoutu receives the path built at bind time, the row's data and position when the
     * cover image is tapped. resh is called after a privilege change succeeds.
     */
    public interface OnSelectListener {
        void selectShoutu(String currentPath, ProductsData data, int RealPosition);

        void resh();
    }

    /**
     * Keeps the item binding so onBind can reach every view of the row without lookups.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<ProductsData>.Holder {

        public MyHolder(MineSupplyManagementItemBinding binding) {
            super(binding.getRoot());
            // The binding must be assigned here because onBind casts each holder to MyHolder and
            // reads it directly.
            this.binding = binding;
        }

        MineSupplyManagementItemBinding binding;
    }
}
