/*
 * Renders the user's own supply listings as list rows and drives each row's actions: open, share,
 * refresh, edit, and a promotion popup. getView binds one ProductsData into a recycled
 * data-binding row. It derives the price text, promotion badge, score ring and thumbnail, then
 * attaches click listeners that capture that row's item and position. The promotion button may
 * first run server checks (hot, then top) before initView builds the popup, whose entries open
 * promotion screens or toggle the recommended flag through showPrivilegeDialog and
 * setProductPrivilege. Results reach the host through OnSelectListener and EventBus. The Context
 * is cast to Activity for dimming and finishing, so it must be an Activity.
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
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonMineSupplyHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineSupplyPromotionAdapter extends BaseAdapter {
    /**
     * Backing rows; the constructor keeps the caller's list object itself, so setList's clear and
     * addAll change that same list the caller holds.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private Context context;
    private final static int RESULT_OK = -1;
    /**
     * When true, a successful privilege change also posts RUSH_SUPPLY_PROMOTION besides
     * RUSH_SUPPLY_PUBLISHING.
     */
    private boolean isSearch = false;
    /**
     * Scratch value shared by all rows; getView resets and rebuilds it on every call, so it only
     * holds the last bound row's path.
     */
    private String currentPath = "";
    private int saveShoutu = 220;
    /**
     * Screen height and 200dp in pixels; initView compares the space below the promotion button
     * with cheight to pick the popup layout.
     */
    private int height, cheight;
    private String userProductId = "";


    public MineSupplyPromotionAdapter(Context context, List<ProductsData> mlist) {
        this.context = context;
        this.infogy = mlist;
        height = SystemUtil.getScreenHeight(context);
        cheight = CommonUtil.dpTopx(context, 200);
    }


    /**
     * Refills the held list in place and does not call notifyDataSetChanged, so callers must do
     * that to redraw. Passing the very list already held leaves it empty, because clear runs
     * before addAll.
     */
    public void setList(List<ProductsData> mlist) {
        infogy.clear();
        infogy.addAll(mlist);
    }


    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int arg0) {
        return infogy.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is just the position, so ids are not stable across setList calls.
        return arg0;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MineSupplyManagementItemBinding binding;
        View view;
        // A fresh row stores its binding as the view tag; a recycled row gets it back from the
        // tag. Every view state below is therefore set in both branches of each check, so nothing
        // from the previously bound item leaks into this row.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.mine_supply_management_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (MineSupplyManagementItemBinding) view.getTag();
        }
        final ProductsData hotProductsData = (ProductsData) getItem(position);
        userProductId = hotProductsData.getUserProductId();

        String isVipOrder = hotProductsData.getIsVipOrder();
        // Only the exact value "1" shows the recommended icon; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(isVipOrder) && isVipOrder.equals("1")) {
            binding.ivRecomend.setVisibility(View.VISIBLE);
        } else {
            binding.ivRecomend.setVisibility(View.GONE);
        }

        // An empty product name falls back to the scientific name, the same rule the share handler
        // uses.
        String productNameTotal = hotProductsData.getProductName();
        if (TextUtils.isEmpty(productNameTotal)) {
            productNameTotal = hotProductsData.getScientificName();
        }
        binding.tvName.setText(productNameTotal);
        // The price is compared as text. "0.00", "0.0" and "0" show 电议 and hide the unit. Any
        // other text, e.g. "12.5", is shown as is, with "元/株" when the unit name is empty, else
        // "元/" plus the unit.
        if (hotProductsData.getPrice().equals("0.00") || hotProductsData.getPrice().equals("0.0") || hotProductsData.getPrice().equals("0")) {
            binding.tvZhu.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            binding.tvZhu.setText(hotProductsData.getPrice());
            if (TextUtils.isEmpty(hotProductsData.getUnitName())) {
                binding.tvUnit.setText("元/株");
            } else {
                binding.tvUnit.setText("元/" + hotProductsData.getUnitName());
            }
            binding.tvUnit.setVisibility(View.VISIBLE);
        }
        String specification = hotProductsData.getParams();
        binding.tvName1.setText(specification);
        // The refresh strip is never shown by this adapter.
        binding.llRefresh.setVisibility(View.GONE);

        // Badge matrix: no official day and no remaining time hides the badge and the time strip.
        // Only remaining time gives 热门推广 with that time. Only an official day gives 置顶推广 with the
        // day. Both give 热门置顶 with "day，time". The edit handler later relies on this badge text.
        String offcialDay = hotProductsData.getOffcialDay();
        if (TextUtils.isEmpty(offcialDay)) {
            if (TextUtils.isEmpty(hotProductsData.getRemainingTime())) {
                binding.tvPromotion.setVisibility(View.GONE);
                binding.tvPromotion.setText("");
                binding.llNopass.setVisibility(View.GONE);
            } else {
                binding.tvPromotion.setText("热门推广");
                binding.tvPromotion.setVisibility(View.VISIBLE);
                binding.tvNopass.setText(hotProductsData.getRemainingTime());
                binding.llNopass.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(hotProductsData.getRemainingTime())) {
                binding.tvPromotion.setText("置顶推广");
                binding.tvNopass.setText(offcialDay);
            } else {
                binding.tvPromotion.setText("热门置顶");
                binding.tvNopass.setText(offcialDay + "，" + hotProductsData.getRemainingTime());
            }
            binding.llNopass.setVisibility(View.VISIBLE);
            binding.tvPromotion.setVisibility(View.VISIBLE);
        }
        // The OG icon is hidden when the flag is empty or "0" and shown for any other value.
        if (TextUtils.isEmpty(hotProductsData.getIsOGImg()) || hotProductsData.getIsOGImg().equals("0")) {
            binding.ivOgSupply.setVisibility(View.GONE);
        } else {
            binding.ivOgSupply.setVisibility(View.VISIBLE);
        }
        // An empty total score hides the whole score block. Otherwise the ring shows attribute
        // score over total score, and a missing attribute score counts as 0.
        String totalScore = hotProductsData.getTotalScore();
        if (TextUtils.isEmpty(totalScore)) {
            binding.rlScore.setVisibility(View.GONE);
            binding.tvPerfect.setVisibility(View.GONE);
            binding.tvAddScore.setVisibility(View.GONE);
        } else {
            try {
                float totalProgress = Float.parseFloat(totalScore);
                String attributeScore = hotProductsData.getAttributeScore();
                if (TextUtils.isEmpty(attributeScore)) {
                    attributeScore = "0";
                }
                float progress = Float.parseFloat(attributeScore);
                // One fixed colour is shared by the ring, the score text and the "perfect" label,
                // so they always match.
                int color = Color.parseColor("#F65D00");
                binding.cvScore.setProgress(progress, totalProgress, color);
                binding.tvScore.setTextColor(color);
                binding.tvPerfect.setTextColor(color);
                binding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(attributeScore)));
                binding.rlScore.setVisibility(View.VISIBLE);
                binding.tvPerfect.setVisibility(View.VISIBLE);
                // Example: total "100", attribute "85" gives a ring at 85 of 100 and a hint of
                // "+", the formatted 15, and "分". An attribute of 100 or more hides the hint.
                if (progress >= totalProgress) {
                    binding.tvAddScore.setVisibility(View.GONE);
                } else {
                    float add = totalProgress - progress;
                    // Going through add + "" turns the float into its shortest text before parsing
                    // as double. For example, 0.1f widened directly would be 0.10000000149…, but
                    // via text it stays 0.1.
                    binding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble(add + "")) + "分");
                    binding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.rlScore.setVisibility(View.GONE);
                binding.tvPerfect.setVisibility(View.GONE);
                binding.tvAddScore.setVisibility(View.GONE);
            }
        }
        List<MapPicMoveData> mapPicMove = hotProductsData.getMapPicMove();
        // The path, video tag and image are cleared first, so a recycled row never keeps the
        // previous item's thumbnail when this item has no media or no usable media entry.
        currentPath = "";
        binding.tvVideo.setVisibility(View.GONE);
        binding.ivImg.setImageDrawable(null);
        if (mapPicMove.size() > 0) {
            // The media entry is chosen by MmtUtil.getMapTypeBean; a null result leaves the row
            // with no image and an empty path.
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                String picurl;
                // For type 1 the thumbnail uses the file name with its suffix stripped, and the
                // path is the video id, "$", then prefix plus the stripped name. Other types load
                // the file name unchanged but still store the stripped name as the path. Both
                // thumbnails append the same fixed style query.
                if (mapTypeBean.getType() == 1) {
                    picurl = hotProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                    currentPath = mapTypeBean.getVoideId() + "$" + hotProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                } else {
                    picurl = hotProductsData.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                    currentPath = hotProductsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles());
                }
                ImageUtil.intoImageView(context, picurl, binding.ivImg);
            }
        }
        // The clearing tag shows only for exactly "1".
        if (TextUtils.isEmpty(hotProductsData.getIsClearing()) || !hotProductsData.getIsClearing().equals("1")) {
            binding.tvClearing.setVisibility(View.GONE);
        } else {
            binding.tvClearing.setVisibility(View.VISIBLE);
        }
        // One hour is 1000 * 60 * 60 = 3,600,000 ms. Parsing uses the device's default time zone.
        // If the refresh time is null or malformed, the label falls back to 刷新 in the default
        // colour.
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parse = df.parse(hotProductsData.getRefreshTime());
            long t = parse.getTime();
            if (System.currentTimeMillis() - t > 1000 * 60 * 60) {
                binding.tvShuax.setText("刷新");
                binding.tvShuax.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.tvShuax.setText("已刷新");
                binding.tvShuax.setTextColor(Color.parseColor("#999999"));
            }
        } catch (Exception e) {
            binding.tvShuax.setText("刷新");
            binding.tvShuax.setTextColor(Color.parseColor("#333333"));
        }
        // The first-picture action and its icon show unless the flag is exactly "1", i.e. they are
        // offered only for items not already marked.
        if (TextUtils.isEmpty(hotProductsData.getIsFirstPicture()) || !hotProductsData.getIsFirstPicture().equals("1")) {
            binding.tvShoutu.setVisibility(View.VISIBLE);
            binding.ivShoutuPic.setVisibility(View.VISIBLE);
        } else {
            binding.tvShoutu.setVisibility(View.GONE);
            binding.ivShoutuPic.setVisibility(View.GONE);
        }

        // Tapping anywhere else on the row opens the trading supply screen for this item's id.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ARouterUtil.showTradingSupplyActivity(hotProductsData.getUserProductId());
            }
        });

        binding.tvFenx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The share card combines the item's media, prefix, name (with the scientific-name
                // fallback), price and unit with the signed-in user's company and real name.
                SupplyData supplyData = new SupplyData();
                if (hotProductsData.getMapPicMove() != null) {
                    supplyData.setMapPicMove(hotProductsData.getMapPicMove());
                }
                supplyData.setPrefix(hotProductsData.getPrefix());
                UserData userData = MmtUtil.getUserData();
                supplyData.setCompanyName(userData.getCompanyName());
                supplyData.setRealName(userData.getRealName());

                String productName = hotProductsData.getProductName();
                if (TextUtils.isEmpty(productName)) {
                    productName = hotProductsData.getScientificName();
                }

                supplyData.setProductName(productName);
                supplyData.setPrice(hotProductsData.getPrice());
                supplyData.setUnitName(hotProductsData.getUnitName());

                MmtShareManager.getInstance().showSharePictureDialog(context, hotProductsData.getUserProductId(), 0, "", supplyData);
            }
        });
        binding.tvShuax.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An analytics event is logged before the request. The label view is passed in so
                // that the server reply can restyle this row's label.
                MobclickAgent.onEventObject(context, "original_price_rush", null);
                refreshSupply(binding.tvShuax, hotProductsData);
            }
        });
        binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reads the badge text set above. Both 置顶推广 and 热门置顶 contain 置顶, so any item with
                // an official day cannot be edited here.
                if (binding.tvPromotion.getText().toString().contains("置顶")) {
                    MessageUtil.showToast("置顶推广中不允许编辑");
                    return;
                }
                // Editing also requires a bound phone; otherwise the user is sent to bind one and
                // the edit screen is not opened.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context);
                    return;
                }
                ARouterUtil.showEditSupplyActivity(hotProductsData.getUserProductId(), 3, false);
            }
        });
        binding.tvTohot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup is anchored to this row's promotion button; any server checks happen
                // before it appears.
                showPopupWindow(binding.tvTohot, position, hotProductsData);
            }
        });
        // currentPath is one field shared by all rows, so its value is captured per row here. A
        // row with no media, or no usable media bean, skips the block above and gets an empty
        // path.
        final String finalCurrentPath = currentPath;
        binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a registered listener the image tap does nothing.
                if (onSelectListener != null)
                    onSelectListener.selectShoutu(finalCurrentPath, hotProductsData, position);
            }
        });
        return view;
    }

    /**
     * Posts the item id to the refresh endpoint. Network failure shows a timeout toast. An error
     * reply is parsed as JSON, and a missing status defaults to 200, which shows the server
     * message. A reply that is not JSON is only logged, with no toast.
     */
    private void refreshSupply(final TextView textView, ProductsData implement) {
        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.put("userProductId", implement.getUserProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.refreshProduct, paramsToken, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status", 200);
                    // Status 1420 shows the message, opens MinePointActivity with 0 and finishes
                    // the host, which requires the Context to be an Activity.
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
                // Matches the grey 已刷新 state getView shows for a refresh under an hour old. The
                // item's stored refresh time is not changed here, so the next getView derives the
                // label from that stored value again.
                textView.setText("已刷新");
                textView.setTextColor(Color.parseColor("#999999"));
                MessageUtil.showToast(msg);
            }

        });
    }

    /**
     * Decides which "already submitted" entries the popup shows. recommendStatus "1" triggers the
     * hot check, and isOfficial "1" triggers the top check. With both flags the top check starts
     * only after the hot check answers, so the popup waits for two round trips. With one flag only
     * that check runs and the other flag is false. With neither flag no request is made and the
     * popup opens at once.
     */
    private void showPopupWindow(TextView tohot, int position, final ProductsData productsData) {
        if (productsData.getRecommendStatus().equals("1") && productsData.getIsOfficial().equals("1")) {
            //判断是否提交过热门
            checkHotInfo(productsData, new CheckInfoCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        //判断是否提交过置顶
                        checkTopInfo(productsData, new CheckInfoCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    initView(tohot, productsData, true, true);
                                } else {
                                    initView(tohot, productsData, true, false);
                                }
                            }
                        });
                    } else {
                        // Hot check failed, so only the top result decides the second flag.
                        checkTopInfo(productsData, new CheckInfoCallback() {
                            @Override
                            public void onResult(boolean result) {
                                if (result) {
                                    initView(tohot, productsData, false, true);
                                } else {
                                    initView(tohot, productsData, false, false);
                                }
                            }
                        });
                    }
                }
            });

        } else {
            // recommendStatus "1" with isOfficial not "1": only the hot check runs.
            if (productsData.getRecommendStatus().equals("1")) {
                checkHotInfo(productsData, new CheckInfoCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            initView(tohot, productsData, true, false);
                        } else {
                            initView(tohot, productsData, false, false);
                        }
                    }
                });
            } else if (productsData.getIsOfficial().equals("1")) {
                // isOfficial "1" without recommendStatus "1": only the top check runs.
                checkTopInfo(productsData, new CheckInfoCallback() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            initView(tohot, productsData, false, true);
                        } else {
                            initView(tohot, productsData, false, false);
                        }
                    }
                });
            } else {
                initView(tohot, productsData, false, false);
            }
        }
    }

    /**
     * Builds and shows the promotion menu. isHot reveals the "change hot" entry and isHots the
     * "change top" entry, each with its divider.
     */
    private void initView(TextView tohot, ProductsData productsData, boolean isHot, boolean isHots) {
        int[] xy = new int[2];
        tohot.getLocationOnScreen(xy);
        int x = xy[0];
        int y = xy[1];
        PopupWindow popupWindow;
        int i;
        //判断弹展现上方还是下方
        if (height - y >= cheight) {
            popupWindow = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_view, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            i = -CommonUtil.dpTopx(context, 5);
        } else {
            popupWindow = new PopupWindow(LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_up_view, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            i = -CommonUtil.dpTopx(context, 160);
        }

        // The content is measured before showing so that its measured width can centre it under
        // the button; the WRAP_CONTENT sizes become unspecified measure specs.
        popupWindow.getContentView().measure(makeDropDownMeasureSpec(popupWindow.getWidth()),
                makeDropDownMeasureSpec(popupWindow.getHeight()));
        // Focusable plus outside-touchable with a non-null background lets an outside touch or
        // Back dismiss the window.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();//刷新状态

        // Every dismissal restores full window alpha, undoing the 0.6 dimming applied when the
        // menu is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.setBackgroundAlpha((Activity) context, 1f);
            }
        });
        if (!popupWindow.isShowing()) {
            // The x offset centres the menu on the button. Example: a 200 px button and a 300 px
            // menu give (200-300)/2 = -50.
            popupWindow.showAsDropDown(tohot, (tohot.getWidth() - popupWindow.getContentView().getMeasuredWidth()) / 2, i);
            CommonUtil.setBackgroundAlpha((Activity) context, 0.6f);
        } else {
            popupWindow.dismiss();
        }
        // Either layout may be inflated, so both must contain all of these ids, or the lookups
        // return null.
        TextView tvHot = popupWindow.getContentView().findViewById(R.id.tv_hot);
        TextView tvTop = popupWindow.getContentView().findViewById(R.id.tv_top);
        TextView tv_top_change = popupWindow.getContentView().findViewById(R.id.tv_top_change);
        View vw_line_change_top = popupWindow.getContentView().findViewById(R.id.vw_line_change_top);
        TextView tv_hot_change = popupWindow.getContentView().findViewById(R.id.tv_hot_change);
        View vw_line_change_hot = popupWindow.getContentView().findViewById(R.id.vw_line_change_hot);
        TextView tvPrivilege = popupWindow.getContentView().findViewById(R.id.tv_privilege);

        // The change entries are only switched to visible here; when the flags are false they keep
        // the visibility the layout gives them.
        if (isHot) {
            //显示提交过热门
            tv_hot_change.setVisibility(View.VISIBLE);
            vw_line_change_hot.setVisibility(View.VISIBLE);
        }

        if (isHots) {
            //显示提交过置顶
            tv_top_change.setVisibility(View.VISIBLE);
            vw_line_change_top.setVisibility(View.VISIBLE);
        }

        tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isVip = false;
                // The hot promotion screen gets isVip true exactly when recommendStatus is "1".
                if (productsData.getRecommendStatus().equals("1")) {
                    isVip = true;
                } else {
                    isVip = false;
                }
                MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), isVip);
                popupWindow.dismiss();
            }
        });

        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gates run in order: guarantee certification (isLine "0" shows a dialog that
                // leads to certification), then standard product, then a positive price. Each
                // failed gate closes the menu and shows a dialog instead of opening the screen.
                String isLine = MmtUtil.getUserData().getIsLine();
                if (!TextUtils.isEmpty(isLine) && isLine.equals("0")) {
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
                    popupWindow.dismiss();
                    return;
                }
                // A product id that is empty or "0" counts as non-standard and cannot get top
                // promotion.
                if (!TextUtils.isEmpty(productsData.getProductId()) && !productsData.getProductId().equals("0")) {
                    double dvalue;
                    try {
                        String price = productsData.getPrice();
                        // An empty or non-numeric price is treated as 0. For example, "0.00" and
                        // "abc" are blocked, while "12" passes.
                        if (TextUtils.isEmpty(price)) {
                            price = "0";
                        }
                        dvalue = Double.parseDouble(price);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        dvalue = 0;
                    }
                    if (dvalue <= 0) {
                        CommonHintDialog dialog = new CommonHintDialog(context);
                        dialog.setMessages("请先完善价格设置");
                        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                        dialog.show();
                        popupWindow.dismiss();
                        return;
                    }
                    // The top promotion screen is opened with the code 10, whereas the hot entry
                    // passes a boolean.
                    MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), 10);
                    popupWindow.dismiss();
                } else {
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.setMessages("非标产品不能开通置顶推广");
                    dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    dialog.show();
                    popupWindow.dismiss();
                }
            }
        });
        // An empty pvip is treated as "0". "0" offers setting the recommended flag and "1" offers
        // cancelling it; other values keep the layout's label text.
        String pvip = productsData.getPvip();
        if (TextUtils.isEmpty(pvip)) {
            pvip = "0";
        }
        if (pvip.equals("0")) {
            tvPrivilege.setText("设为推荐产品");
        } else if (pvip.equals("1")) {
            tvPrivilege.setText("取消推荐");
        }
        final String finalPvip = pvip;
        tvPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a product id of exactly "0" is blocked; an empty id passes on to the
                // dialog.
                if (!TextUtils.isEmpty(productsData.getProductId()) && productsData.getProductId().equals("0")) {
                    MessageUtil.showToast("您设置的品种为非标准品类，请发布标准产品，谢谢！");
                    return;
                }
                showPrivilegeDialog(finalPvip, productsData);
                popupWindow.dismiss();
            }
        });
        tv_hot_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hot/top history screen with code 0 for hot and, below, 10 for top, the
                // same top code the top promotion screen receives.
                MineSupplyHotTopActivity.show(context,0,productsData.getUserProductId());
                popupWindow.dismiss();
            }
        });

        tv_top_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineSupplyHotTopActivity.show(context,10,productsData.getUserProductId());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Confirming sends value 1 when pvip is "0" and value 0 for any other pvip, including values
     * that set no message. The type is always 0; cancelling does nothing.
     */
    private void showPrivilegeDialog(String pvip, ProductsData productsData) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitle("提示");
        if (pvip.equals("0")) {
            dialog.setMessages("是否确认将此品类的产品设为特权？");
        } else if (pvip.equals("1")) {
            dialog.setMessages("是否确认取消该品类的产品特权？");
        }
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (pvip.equals("0")) {
                    setProductPrivilege(productsData, 0, 1);
                } else {
                    setProductPrivilege(productsData, 0, 0);
                }
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Turns a PopupWindow size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED, and any
     * other value, e.g. 300, becomes EXACTLY 300.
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
     * Posts item id, product id, type and value. On success it shows a set or cancel toast
     * depending on value, asks the host to reload via resh, and always posts
     * RUSH_SUPPLY_PUBLISHING. It adds RUSH_SUPPLY_PROMOTION only in search mode.
     */
    private void setProductPrivilege(ProductsData productsData, int type, int value) {
        Map<String, Object> param = new HashMap<>();
        param.put("userProductId", productsData.getUserProductId());
        param.put("productId", productsData.getProductId());
        param.put("type", type);
        param.put("value", value);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, param, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int status = jsonObject.optInt("status", 200);
                    // These four statuses go to MmtUtil.supplyPrivilegeLimit. Any other status,
                    // including the default 200 when the status is missing, shows the server
                    // message.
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
                if (value == 1) {
                    MessageUtil.showToast("设置成功");
                } else {
                    MessageUtil.showToast("取消成功");
                }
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
     * Receives true only when the check request reaches onResponse; failure and error replies both
     * give false.
     */
    interface CheckInfoCallback {
        void onResult(boolean result);
    }

    /**
     * Hot and top checks share one endpoint and differ only in type "0" versus "1". The reply body
     * is never inspected; the outcome alone decides the result.
     */
    private void checkHotInfo(ProductsData productsData, final CheckInfoCallback callback) {
        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.put("sourceUserProductId", productsData.getUserProductId());
        paramsToken.put("type", "0");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, paramsToken, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String response, String msg) {
                callback.onResult(true);
            }

        });
    }

    private void checkTopInfo(ProductsData productsData, final CheckInfoCallback callback) {
        Map<String, Object> paramsToken = new HashMap<>();
        paramsToken.put("sourceUserProductId", productsData.getUserProductId());
        paramsToken.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, paramsToken, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String response, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String response, String msg) {
                callback.onResult(true);
            }

        });
    }

    /**
     * Status 4400 opens the VIP price page directly. 4401 and 4402 get a dialog with their own
     * text and right-button action; any other status gets a titled dialog whose right button does
     * nothing.
     */
    private void showOpenMembers(final int status, final ProductsData productsData) {
        if (status == 4400) {
            MmtUtil.openSupplyVipPrice(context);
        } else {
            final CommonMineSupplyHintDialog dialog = new CommonMineSupplyHintDialog(context);
            dialog.setTitle("温馨提示");
            if (status == 4401) {
                dialog.setContent("您的推荐产品设置已达上限，可升级会员类型或取消部分推荐产品后再设置");
                dialog.setBotton("放弃设置", "升级会员");
                dialog.setZhe("享受更多推荐产品");
            } else if (status == 4402) {
                dialog.setContent("您的推荐产品设置已达上限，可尝试使用“热门推广”服务推广该产品");
                dialog.setBotton("放弃设置", "热门推广");
                dialog.setZhe("限时折上折");
            }
            dialog.setOnDialogClickListeners(new CommonMineSupplyHintDialog.OnDialogClickListeners() {
                @Override
                public void onRight() {
                    if (status == 4401) {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, "供应特权");
                    } else if (status == 4402) {
                        boolean isVip = false;
                        // The hot promotion screen gets isVip true exactly when recommendStatus is
                        // "1", as in the popup's hot entry.
                        if (productsData.getRecommendStatus().equals("1")) {
                            isVip = true;
                        } else {
                            isVip = false;
                        }
                        MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), isVip);
                    }
                }

                @Override
                public void onLeft() {
                }
            });
            dialog.show();
        }
    }

    /**
     * Host callbacks: selectShoutu receives the path captured for the tapped row with its item and
     * position; resh is called after a privilege change succeeds so the host can reload.
     */
    public interface OnSelectListener {
        void selectShoutu(String path, ProductsData productsData, int position);

        void resh();
    }

    /**
     * Null until the host sets it; both call sites check for null before use.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
