/*
 * Binds a user's own supply listings, held as ProductsData in a shared list, to recycled list rows
 * and turns each row's buttons into server calls. getView fills one row's labels, score, images
 * and refresh hint. It uses the state field, set through setState, to choose between the published
 * and off-shelf layouts, and its click handlers read that field when they fire. Refresh, listing
 * changes and recommend settings are posted through OkHttpManager; on success the code edits the
 * list or the row's views, calls notifyDataSetChanged, informs the OnSelectListener and posts
 * BaseEvent messages on EventBus. The promotion menu is built in initView only after checkHotInfo
 * and checkTopInfo have answered. Its screen dimming and one error path in refreshSupply cast the
 * context to Activity, so the adapter must be created with an Activity.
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
import com.valvator.commonlibrary.utils.InterfaceUrl;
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

public class MineSupplyReleaseAdapter extends BaseAdapter {
    /**
     * Holds the very list passed to the constructor, not a copy, so rows removed and isVipOrder
     * flags changed here are visible to the caller, and the caller's changes appear here on the
     * next notifyDataSetChanged.
     */
    private List<ProductsData> infogy = new ArrayList<ProductsData>();
    private Context context;
    /**
     * The click handlers built in getView read this field when they fire, not when the row was
     * bound, so a later setState call changes what already shown buttons do.
     */
    private int state = 0;//0为发布中 1为已下架
    /**
     * May stay null; every call on it below is guarded by a null check.
     */
    private OnSelectListener onSelectListener;
    /**
     * When true, successful recommend changes also post RUSH_SUPPLY_PUBLISHING besides
     * RUSH_SUPPLY_PROMOTION.
     */
    private boolean isSearch = false;

    /**
     * Screen height and the value CommonUtil.dpTopx returns for 200 are computed once here;
     * initView later uses them to decide whether the menu fits below its anchor.
     */
    public MineSupplyReleaseAdapter(Context context, List<ProductsData> supplyData) {
        super();
        this.context = context;
        this.infogy = supplyData;
        height = SystemUtil.getScreenHeight(context);
        cheight = CommonUtil.dpTopx(context, 200);
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    /**
     * Returns null instead of throwing when the position is past the end of the list.
     */
    @Override
    public Object getItem(int position) {
        if (position < infogy.size()) {
            return infogy.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Only stores the mode; the caller must call notifyDataSetChanged so the visible rows rebind
     * with the new labels.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Filled by the constructor and read only by initView.
     */
    private int height;
    private int cheight;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final MineSupplyManagementItemBinding binding;
        // Rows are recycled and the binding is kept in the view's tag, so any view a row changes
        // has to be set again on each bind, or a value from an earlier product shows through.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.mine_supply_management_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (MineSupplyManagementItemBinding) convertView.getTag();
        }
        // A position past the end still returns a row, with its info block hidden, rather than
        // failing on infogy.get.
        if (position >= infogy.size()) {
            binding.llInfo.setVisibility(View.GONE);
            return view;
        }
        binding.llInfo.setVisibility(View.VISIBLE);
        final ProductsData productsData = infogy.get(position);
        userProductId = productsData.getUserProductId();
        String pvip = productsData.getIsVipOrder();
        // An isVipOrder of "1" shows the recommended badge; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(pvip) && pvip.equals("1")) {
            //是推荐产品
            binding.ivRecomend.setVisibility(View.VISIBLE);
        } else {
            binding.ivRecomend.setVisibility(View.GONE);
        }
        // A missing view count is shown as 0, giving "0人查看".
        String examine = productsData.getExamine();
        if (TextUtils.isEmpty(examine)) {
            examine = "0";
        }
        binding.tvLook.setText(examine + "人查看");

        // The scientific name is used when the product name is null or empty; the share handler
        // below repeats this fallback.
        String name = productsData.getProductName();
        if (TextUtils.isEmpty(name)) {
            name = productsData.getScientificName();
        }
        binding.tvName.setText(name);

        // Only the strings "0.00", "0.0" and "0" count as no price and show "电议" with the unit
        // hidden. For example, "12.5" with unit name "棵" shows "12.5" and "元/棵", and an empty unit
        // name falls back to "元/株".
        if (productsData.getPrice().equals("0.00") || productsData.getPrice().equals("0.0") || productsData.getPrice().equals("0")) {
            binding.tvZhu.setText("电议");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            binding.tvZhu.setText(productsData.getPrice());
            if (TextUtils.isEmpty(productsData.getUnitName())) {
                binding.tvUnit.setText("元/株");
            } else {
                binding.tvUnit.setText("元/" + productsData.getUnitName());
            }
            binding.tvUnit.setVisibility(View.VISIBLE);
        }
        String recommendStatus = productsData.getRecommendStatus();
        String isOfficial = productsData.getIsOfficial();
        // An empty official flag is treated as "0", so the item counts as not top-pinned.
        if (TextUtils.isEmpty(isOfficial)) {
            isOfficial = "0";
        }
        // In the published state the promotion label encodes both flags: official and recommended
        // gives "热门置顶", official only gives "置顶推广", recommended only gives "热门推广", and neither
        // hides it. The text matters beyond display, because the edit handler refuses to open the
        // editor while the label contains "置顶".
        if (state == 0) {
            //发布中状态
            if (productsData.getStatus() == 4) {
                // In the published state a status of 4 hides the promotion label and leaves the
                // llShanchu block visible.
                binding.llShanchu.setVisibility(View.VISIBLE);
                binding.tvPromotion.setVisibility(View.GONE);
                binding.tvPromotion.setText("");
            } else {
                if (isOfficial.equals("1")) {
                    if (recommendStatus.equals("1")) {
                        binding.tvPromotion.setText("热门置顶");
                        binding.tvPromotion.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPromotion.setText("置顶推广");
                        binding.tvPromotion.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (recommendStatus.equals("1")) {
                        binding.tvPromotion.setText("热门推广");
                        binding.tvPromotion.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPromotion.setVisibility(View.GONE);
                        // The text is cleared, not just hidden, so a recycled row cannot keep a
                        // "置顶" label that would still block editing.
                        binding.tvPromotion.setText("");
                    }
                }
            }
        } else {
            //已下架状态
            if (productsData.getStatus() == 4) {
                // In the off-shelf list status 4 shows the ivNopass icon and hides the llShanchu
                // block and the promotion label; the tap handlers below treat this status as a
                // rejected supply.
                binding.ivNopass.setVisibility(View.VISIBLE);
                binding.llShanchu.setVisibility(View.GONE);
                binding.tvPromotion.setVisibility(View.GONE);
                binding.tvPromotion.setText("");

                // The reason line appears only when the server gave a non-empty resultDesc,
                // prefixed with "审核不通过：".
                String resultDesc = productsData.getResultDesc();
                if (!TextUtils.isEmpty(resultDesc)) {
                    //有审核失败
                    binding.llNopass.setVisibility(View.VISIBLE);
                    binding.tvNopass.setText("审核不通过：" + resultDesc);
                }
            } else {
                binding.ivNopass.setVisibility(View.GONE);
                binding.llShanchu.setVisibility(View.VISIBLE);
                binding.llNopass.setVisibility(View.GONE);
                // A recommended off-shelf item hides tvShanchu and keeps the promotion label;
                // otherwise tvShanchu shows and the label is hidden and cleared.
                if (recommendStatus.equals("1")) {
                    binding.tvShanchu.setVisibility(View.GONE);
                    binding.tvPromotion.setVisibility(View.VISIBLE);
                } else {
                    binding.tvShanchu.setVisibility(View.VISIBLE);
                    binding.tvPromotion.setVisibility(View.GONE);
                    binding.tvPromotion.setText("");
                }
            }
        }

        //判断刷新时间
        String time = productsData.getRefreshTime();
        // Refresh times are parsed and written with this same pattern here and in refreshSupply,
        // so the two places must stay in step.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (state == 0) {
            try {
                Date newDate = sdf1.parse(time);
                // This runs only in the published state. If TimeUtil.getDayDiff reports more than
                // 2 days since the last refresh, the llNopass line shows a warning with that
                // count; for example, 5 gives "超过5天没有刷新了". An unparsable time leaves the line as
                // it was.
                if (TimeUtil.getDayDiff(newDate) > 2) {
                    //超过两天未刷新
                    binding.llNopass.setVisibility(View.VISIBLE);
                    binding.tvNopass.setText("您的供应超过" + TimeUtil.getDayDiff(newDate) + "天没有刷新了，排名会下降哦!");
                } else {
                    binding.llNopass.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (state == 0) {
            // The change-price icon and the new badge are handled only for published items.
            binding.ivChangePrice.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(productsData.getIsNew()) && productsData.getIsNew().equals("1")) {
                binding.ivNew.setVisibility(View.VISIBLE);
            } else {
                binding.ivNew.setVisibility(View.GONE);
            }
        }
        binding.tvName1.setText(productsData.getParams());

        //用户已填入的属性信息评分
        String mTotalScore = productsData.getTotalScore();
        // The score block needs a total score; without one, the score ring, the tvPerfect text and
        // the add-score hint are all hidden.
        if (TextUtils.isEmpty(mTotalScore)) {
            binding.rlScore.setVisibility(View.GONE);
            binding.tvPerfect.setVisibility(View.GONE);
            binding.tvAddScore.setVisibility(View.GONE);
        } else {
            //该产品的总分
            float totalScore = 0;
            //用户已输入属性的分数
            float hadScore = 0;
            // Both scores are parsed inside one try, so a non-numeric total or attribute score
            // drops to the catch below and hides the whole block. An empty attribute score counts
            // as 0.
            try {
                totalScore = Float.parseFloat(mTotalScore);
                String mAttributeScore = productsData.getAttributeScore();
                if (TextUtils.isEmpty(mAttributeScore)) {
                    mAttributeScore = "0";
                }
                hadScore = Float.parseFloat(mAttributeScore);
                int normalColor = Color.parseColor("#F65D00");
                binding.tvScore.setTextColor(normalColor);
                binding.tvPerfect.setTextColor(normalColor);
                binding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(mAttributeScore)));
                binding.rlScore.setVisibility(View.VISIBLE);
                binding.tvPerfect.setVisibility(View.VISIBLE);
                // The ring is capped at full. With total 10 and score 12 it shows 10 of 10 and no
                // hint. With total 10 and score 7 it shows 7 of 10, and the hint puts the gap of
                // 3, formatted by DecimalUtil.formatNoDot, between "+" and "分".
                if (hadScore >= totalScore) {
                    binding.cvScore.setProgress(totalScore, totalScore, normalColor);
                    binding.tvAddScore.setVisibility(View.GONE);
                } else {
                    binding.cvScore.setProgress(hadScore, totalScore, normalColor);
                    float AddScore = totalScore - hadScore;
                    binding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble(AddScore + ""
                            )) + "分");
                    binding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.rlScore.setVisibility(View.GONE);
                binding.tvPerfect.setVisibility(View.GONE);
                binding.tvAddScore.setVisibility(View.GONE);
            }
        }

        // A one-element array is used because the anonymous listener below can only capture
        // effectively final locals, while the media block assigns the path after this declaration.
        // It stays empty when no media entry is chosen.
        final String[] fg = new String[]{""};
        // The first-picture prompt and its icon are hidden only when isFirstPicture is exactly
        // "1".
        if (!TextUtils.isEmpty(productsData.getIsFirstPicture()) && productsData.getIsFirstPicture().equals("1")) {
            //已设置首图
            binding.tvShoutu.setVisibility(View.GONE);
            binding.ivShoutuPic.setVisibility(View.GONE);
        } else {
            binding.tvShoutu.setVisibility(View.VISIBLE);
            binding.ivShoutuPic.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(productsData.getFirstPicture())) {
            // The cover loads with an image style parameter appended to the stored URL, and it is
            // hidden when there is no first picture.
            ImageUtil.intoImageView(context, productsData.getFirstPicture() + "?x-oss-process=style/360-360c", binding.ivShoutuCover);
            binding.ivShoutuCover.setVisibility(View.VISIBLE);
        } else {
            binding.ivShoutuCover.setVisibility(View.GONE);
        }
        // Sets the initial button label by mode; the refresh-time block further down sets this
        // text again whenever the refresh time parses.
        if (state == 1) {
            binding.tvShuax.setText("上架");
        } else {
            binding.tvShuax.setText("刷新");
        }
        binding.tvTohot.setText("推广");
        // Published items are refreshed on the server. Off-shelf items either go to the editor or,
        // after the publish limit check, through UpadteSupply.
        binding.tvShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 0) {
                    MobclickAgent.onEventObject(context, "original_price_rush", null);
                    // The row's own views are passed so that a successful refresh can update them
                    // without a full rebind.
                    refreshSupply(binding.tvShuax, binding.tvName2, binding.llNopass, productsData);
                } else {
                    // For status 4 the phone must be bound first; if it is not,
                    // MmtUtil.toBindPhone takes over and nothing else happens.
                    if (productsData.getStatus() == 4) {
                        if (!MmtUtil.isBindPhone()) {
                            MmtUtil.toBindPhone(context);
                        } else {
                            boolean isRejected = false;
                            if (productsData.getStatus() == 4) {
                                MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                                isRejected = true;
                            } else {
                                isRejected = false;
                            }
                            // Opens the editor with mode 2 and the rejected flag, which is true on
                            // this path.
                            ARouterUtil.showEditSupplyActivity(productsData.getUserProductId(),
                                    2, isRejected);
                        }

                    } else {
                        // When MmtUtil.toJudgePublish returns false the handler stops here, before
                        // any dialog.
                        if (!MmtUtil.toJudgePublish(context, true, "供应达上限")) {
                            return;
                        }
                        // The index was captured at bind time; UpadteSupply checks it against the
                        // current list size.
                        UpadteSupply(position);
                    }
                }
            }
        });

        binding.tvFenx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Builds a SupplyData snapshot for the share-picture dialog from the product and
                // from the logged-in user's company and real name; the media list is copied only
                // when present.
                SupplyData supplyData = new SupplyData();
                if (productsData.getMapPicMove() != null) {
                    supplyData.setMapPicMove(productsData.getMapPicMove());
                }
                supplyData.setPrefix(productsData.getPrefix());
                UserData userData = MmtUtil.getUserData();
                supplyData.setCompanyName(userData.getCompanyName());
                supplyData.setRealName(userData.getRealName());
                String productName = productsData.getProductName();
                if (TextUtils.isEmpty(productName)) {
                    productName = productsData.getScientificName();
                }
                supplyData.setProductName(productName);
                supplyData.setPrice(productsData.getPrice());
                supplyData.setUnitName(productsData.getUnitName());
                MmtShareManager.getInstance().showSharePictureDialog(context, productsData.getUserProductId(), 0, "", supplyData);
            }
        });

        binding.tvTohot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Promotion is offered only for published items; off-shelf items get a toast.
                if (state == 1) {
                    MessageUtil.showToast("只有发布中的供应才能上热门推广");
                } else {
                    showPopupWindow(binding.tvTohot, position, productsData);
                }
            }
        });

        binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Editing is refused while the promotion label contains "置顶", which in the
                // published state happens only for official items.
                if (binding.tvPromotion.getText().toString().contains("置顶")) {
                    MessageUtil.showToast("置顶推广中不允许编辑");
                } else {
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                    } else {
                        boolean isRejected = false;
                        if (productsData.getStatus() == 4) {
                            MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                            isRejected = true;
                        } else {
                            isRejected = false;
                        }
                        // Runs the same phone and rejected checks as the off-shelf path, but the
                        // editor opens with mode 1.
                        ARouterUtil.showEditSupplyActivity(productsData.getUserProductId(), 1,
                                isRejected);
                    }
                }
            }
        });

        // The button state comes from the last refresh time. More than 3,600,000 ms (one hour) ago
        // shows "刷新" in dark grey; otherwise it shows "已刷新" in light grey. For example, a refresh
        // 30 minutes ago gives 1,800,000 ms and the refreshed look.
        try {
            Date now1 = sdf1.parse(productsData.getRefreshTime());
            long timeDiff = now1.getTime();
            long nowTime = System.currentTimeMillis();
            if (nowTime - timeDiff > 1000 * 60 * 60) {
                binding.tvShuax.setText("刷新");
                binding.tvShuax.setTextColor(Color.parseColor("#333333"));
            } else {
                binding.tvShuax.setText("已刷新");
                binding.tvShuax.setTextColor(Color.parseColor("#999999"));
            }
            // The parsed time is formatted back, so the shown text follows the same pattern. Any
            // exception, including a null time, leaves both views unchanged.
            String newTime = sdf1.format(now1);
            binding.tvName2.setText("上次刷新时间：" + newTime);
        } catch (Exception e) {
        }

        // Off-shelf rows label tvShanchu "删除" and hide the add-score hint; published rows label it
        // "编辑".
        if (state == 1) {
            binding.tvShanchu.setText("删除");
            binding.tvAddScore.setVisibility(View.GONE);
        } else {
            binding.tvShanchu.setText("编辑");
        }

        // Any non-empty value other than "0" marks the cover as original.
        if (!TextUtils.isEmpty(productsData.getIsOGImg()) && !productsData.getIsOGImg().equals("0")) {
            //供应首图是原创图片
            binding.ivOgSupply.setVisibility(View.VISIBLE);
        } else {
            binding.ivOgSupply.setVisibility(View.GONE);
        }

        String sourceUrl = null;
        List<MapPicMoveData> picList = productsData.getMapPicMove();
        // The video tag and thumbnail are reset before loading, so a recycled row does not show
        // the previous product's media when this one has none.
        binding.tvVideo.setVisibility(View.GONE);
        binding.ivImg.setImageDrawable(null);
        if (picList.size() > 0) {
            List<MapPicMoveData> typeList = picList;
            // MmtUtil.getMapTypeBean picks the entry used for the thumbnail. If it returns null,
            // the thumbnail stays empty and fg[0] stays "".
            MapPicMoveData data = MmtUtil.getMapTypeBean(typeList);
            if (data != null) {
                // The video tag follows MmtUtil.isVideo over the whole list, while the URL form
                // below follows the type of the chosen entry.
                boolean isVideo = MmtUtil.isVideo(picList);
                if (isVideo) {
                    binding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvVideo.setVisibility(View.GONE);
                }
                // For type 1 the thumbnail uses the file path without its suffix, and fg[0]
                // becomes the video id, a "$" and the prefixed path. Otherwise the thumbnail uses
                // the full path, and fg[0] holds only the prefixed path without its suffix.
                if (data.getType() == 1) {
                    //是视频
                    sourceUrl = productsData.getPrefix() + FileUtil.getPicStrNoSuffix(data.getFiles()) + "?x-oss-process=style/360-360c";
                    fg[0] = data.getVoideId() + "$" + productsData.getPrefix() + FileUtil.getPicStrNoSuffix(data.getFiles());
                } else {
                    sourceUrl = productsData.getPrefix() + data.getFiles() + "?x-oss-process=style/360-360c";
                    fg[0] = productsData.getPrefix() + FileUtil.getPicStrNoSuffix(data.getFiles());
                }
                ImageUtil.intoImageView(context,
                        sourceUrl, binding.ivImg);
            }

        }
        // fg[0] is read at tap time, so it holds whatever the media block wrote during this bind.
        binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.selectShoutu(fg[0], productsData, position);
                }
            }
        });

        // The clearance tag shows only when isClearing is "1".
        if (!TextUtils.isEmpty(productsData.getIsClearing()) && productsData.getIsClearing().equals("1")) {
            //是清仓供应
            binding.tvClearing.setVisibility(View.VISIBLE);
        } else {
            binding.tvClearing.setVisibility(View.GONE);
        }
        // Tapping elsewhere on the row opens the trading detail for this userProductId.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(productsData.getUserProductId());
            }
        });

        binding.ivChangePrice.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // On confirm, the dialog's new price is written into the list item and the item is
                // marked new. The new badge shows at once, while the price text follows on the
                // next bind.
                CommonChangePriceDialog dialog = new CommonChangePriceDialog(context, productsData);
                dialog.setOnClickListener(new CommonChangePriceDialog.ClickListenerInterface() {
                    @Override
                    public void confirmChangePrice(String newPrice) {
                        productsData.setPrice(newPrice);
                        productsData.setIsNew("1");
                        binding.ivNew.setVisibility(View.VISIBLE);
                    }
                });
                dialog.show();
            }
        });

        return view;
    }

    /**
     * 显示确定上推荐产品(置顶产品)的dialog
     *
     * @param pvip
     */
    private void showPrivilegeDialog(String pvip, ProductsData productsData) {
        // Asks to turn the recommend flag on when pvip is "0" or off when it is "1". For any other
        // value the dialog has no message, and confirming takes the cancel path.
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitle("提示");
        if (pvip.equals("0")) {
            dialog.setMessages("是否确认将此产品设为推荐产品？");
        } else if (pvip.equals("1")) {
            dialog.setMessages("是否确认取消该产品的推荐？");
        }
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Turning on runs the two-step setPrivilege chain; anything else sends type 0 with
                // value 0 through setProductPrivilege.
                if (pvip.equals("0")) {
                    setPrivilege(productsData);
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
     * 显示确定上推荐产品(置顶产品)的dialog
     *
     */
    private void showRecommendedDialog(
            ProductsData productsData) {
        // Shown from the tv_recommended menu entry. Confirming sends type 1 with value 1, whose
        // success handler makes this item the only one marked isVipOrder "1" among list items with
        // the same productId.
        CommonMineSupplyHintDialog dialog = new CommonMineSupplyHintDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setContent("提前该品类已设置了其他推荐产品，是否将该品类推荐产品替换为当前产品");
        dialog.setBotton("取消", "确认");
        dialog.setOnDialogClickListeners(new CommonMineSupplyHintDialog.OnDialogClickListeners() {
            @Override
            public void onRight() {
                setProductPrivilege(productsData, 1, 1);
            }

            @Override
            public void onLeft() {
            }
        });
        dialog.show();
    }

    /**
     * Callbacks to the hosting screen: delete runs after a row leaves the list, resh after a type
     * 0 change or the two-step set succeeds, and selectShoutu when the thumbnail is tapped.
     */
    public interface OnSelectListener {
        void delete();

        void resh();


        /**
         * url is fg[0] from the bind and may be empty; position is the row index at bind time.
         */
        void selectShoutu(String url, ProductsData dataBean, int position);

        void reshData();
    }

    /**
     * Posts the refresh for one item. On success it writes the current time into the item with the
     * shared pattern, so later binds also show the refreshed state; it then updates the passed
     * views and hides the stale warning.
     */
    private void refreshSupply(final TextView tv1, final TextView tv2,
                               final View tv3, final ProductsData dataBean) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userProductId", dataBean.getUserProductId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.refreshProduct, map, new ResultBack() {
            @Override
            public void onFailure(final Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                try {
                    JSONObject jo = new JSONObject(data);
                    // A body without a status counts as 200. A body that is not JSON only prints
                    // the stack trace and shows no toast.
                    int status = jo.optInt("status", 200);
                    // Status 1420 shows the message, opens MinePointActivity with 0 and finishes
                    // the host, which requires the context to be an Activity.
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
            public void onResponse(String data, String msg) {
                {
                    MessageUtil.showToast(msg);
                    // Sets the label to light grey "已刷新", matching what getView shows for a
                    // refresh less than an hour old.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String newTime = sdf1.format(new Date());
                    dataBean.setRefreshTime(newTime);
                    tv2.setText("上次刷新时间：" + newTime);
                    tv1.setText("已刷新");
                    tv1.setTextColor(Color.parseColor("#999999"));
                    tv3.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Moves one item between the published and off-shelf lists after a confirm dialog. Nothing
     * happens when the index is no longer inside the list.
     */
    private void UpadteSupply(final int postion) {
        if (postion < infogy.size()) {
            CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.setTitles("提示");
            if (state == 0) {
                dialog.setMessages("确定下架此货品?");
            } else {
                dialog.setMessages("确定上架此货品?");
            }
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    Map<String, Object> map = new HashMap<String, Object>();
                    // The item is looked up again at confirm time, not at bind time.
                    map.put("userProductId", infogy.get(postion).getUserProductId());
                    // Published mode sends status "2" after the take-down prompt; off-shelf mode
                    // sends "1" after the put-up prompt.
                    if (state == 0) {
                        map.put("status", "2");
                    } else {
                        map.put("status", "1");
                    }
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map,
                            new ResultBack() {
                                @Override
                                public void onFailure(Exception e) {
                                    MessageUtil.showToast("响应连接超时，请稍后再试");
                                }

                                @Override
                                public void onErrorMessage(String data, String msg) {
                                    // Status 1557 hands over to MmtUtil.publishSupplyLimit; any
                                    // other error shows the server message.
                                    int status = GsonUtil.getStatus(data);
                                    if (status == 1557) {
                                        MmtUtil.publishSupplyLimit(context);
                                    } else {
                                        MessageUtil.showToast(msg);
                                    }
                                }

                                @Override
                                public void onResponse(String data, String msg) {
                                    // The posted event depends on the direction:
                                    // RUSH_SUPPLY_PUBLISHOUT after taking an item down,
                                    // RUSH_SUPPLY_PUBLISHING after putting one up.
                                    if (state == 0) {
                                        MessageUtil.showToast("下架成功");
                                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT));
                                    } else {
                                        MessageUtil.showToast("上架成功");
                                        EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                                    }
                                    // The item leaves this list in both directions. The size check
                                    // guards against the list having shrunk while the request ran.
                                    if (postion < infogy.size()) {
                                        infogy.remove(postion);
                                    }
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
            dialog.show();

        }
    }

    private void deleteSupply(final int position) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitles("提示");
        dialog.setMessages("确定删除此货品");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("userProductId",
                        infogy.get(position).getUserProductId());
                OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteProduct, map, new ResultBack() {
                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String data, String msg) {
                        MessageUtil.showToast(msg);

                    }

                    @Override
                    public void onResponse(String data, String msg) {
                        MessageUtil.showToast("删除成功");
                        infogy.remove(position);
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
        dialog.show();
    }


    /**
     * Optional; without a listener the list still updates, but the host is not told.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private static final int RESULT_OK = -1;
    private String userProductId = "";
    private int saveShoutu = 220;

    /**
     * 显示popupwindow
     *
     * @param view
     */
    private void showPopupWindow(TextView view, final int postion, final ProductsData productsData) {
        // The item's flags decide which checks run: recommendStatus "1" triggers checkHotInfo and
        // isOfficial "1" triggers checkTopInfo. The menu opens only after they answer. The hot
        // result becomes showHzttChange and the top result becomes showDismiss.
        if (productsData.getRecommendStatus().equals("1") && productsData.getIsOfficial().equals("1")) {
            //既是热门推广又是置顶推广
            checkHotInfo(productsData, new CheckInfoCallback() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        checkTopInfo(productsData, new CheckInfoCallback() {
                            @Override
                            public void onResult(boolean b) {
                                if (b) {
                                    initView(view, productsData, true, true);
                                } else {
                                    initView(view, productsData, true, false);
                                }
                            }
                        });

                    } else {
                        checkTopInfo(productsData, new CheckInfoCallback() {
                            @Override
                            public void onResult(boolean b) {
                                if (b) {
                                    initView(view, productsData, false, true);
                                } else {
                                    initView(view, productsData, false, false);
                                }
                            }
                        });
                    }
                }
            });


        } else if (productsData.getRecommendStatus().equals("1")) {
            //只是热门推广
            checkHotInfo(productsData, new CheckInfoCallback() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        initView(view, productsData, true, false);
                    } else {
                        initView(view, productsData, false, false);
                    }
                }
            });

        } else if (productsData.getIsOfficial().equals("1")) {
            //只是置顶推广
            checkTopInfo(productsData, new CheckInfoCallback() {
                @Override
                public void onResult(boolean b) {
                    if (b) {
                        initView(view, productsData, false, true);
                    } else {
                        initView(view, productsData, false, false);
                    }
                }
            });
        } else {
            // With neither flag set there is no request; the menu opens at once with both change
            // entries hidden.
            initView(view, productsData, false, false);
        }

    }

    /**
     * Builds and shows the promotion menu anchored to the tapped view. The two flags show the
     * hot-change and top-change entries, each with its divider line.
     */
    private void initView(TextView view,
                          final ProductsData productsData, boolean showHzttChange, boolean showDismiss) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int listX = location[0];
        int listY = location[1];
        int offY;
        View fl;
        // The menu opens downward when at least cheight pixels remain below the anchor's top. For
        // example, with a 1920 px screen, the anchor top at 1800 px and cheight 600 px, only 120
        // px remain, so the upward layout is used, lifted by CommonUtil.dpTopx of 160.
        if (height - listY >= cheight) {
            fl = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_view, null);
            offY = CommonUtil.dpTopx(context, 5);
        } else {
            fl = LayoutInflater.from(context).inflate(R.layout.mine_supply_release_menu_up_view, null);
            offY = CommonUtil.dpTopx(context, 160);
        }
        // Negated so the vertical offset moves the menu up from the anchor's bottom edge, where
        // showAsDropDown places it.
        offY = -offY;
        final PopupWindow menuPopupWindow = new PopupWindow(fl, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measured before showing because the x offset below needs the content's measured width.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()), makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that focus and outside touches can dismiss the popup on
        // older Android versions.
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                CommonUtil.setBackgroundAlpha((Activity) context, 1f);
            }
        });
        if (menuPopupWindow.isShowing()) {
            menuPopupWindow.dismiss();
        } else {
            // Centers the menu under the anchor. An anchor 200 px wide and a menu 300 px wide give
            // an x offset of (200 - 300) / 2 = -50.
            menuPopupWindow.showAsDropDown(view,
                    (view.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth()) / 2, offY);
            // This cast and the one in the dismiss listener both require an Activity context.
            CommonUtil.setBackgroundAlpha((Activity) context, 0.6f);//设置屏幕透明度
        }
        TextView tv_hot = fl.findViewById(R.id.tv_hot);
        TextView tv_top = fl.findViewById(R.id.tv_top);
        TextView tv_hotTop_change = fl.findViewById(R.id.tv_top_change);
        // showDismiss controls the top-change entry and showHzttChange controls the hot-change
        // entry, each together with its line.
        fl.findViewById(R.id.vw_line_change_top).setVisibility(showDismiss ? View.VISIBLE : View.GONE);
        tv_hotTop_change.setVisibility(showDismiss ? View.VISIBLE : View.GONE);
        TextView tv_hot_change = fl.findViewById(R.id.tv_hot_change);
        fl.findViewById(R.id.vw_line_change_hot).setVisibility(showHzttChange ? View.VISIBLE : View.GONE);
        tv_hot_change.setVisibility(showHzttChange ? View.VISIBLE : View.GONE);
        TextView tv_privilege = fl.findViewById(R.id.tv_privilege);
        TextView tv_recommended = fl.findViewById(R.id.tv_recommended);
        View vw_line = fl.findViewById(R.id.vw_line);

        tv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hot promotion screen is told whether the item is already in hot promotion.
                boolean isTrading = productsData.getRecommendStatus().equals("1");
                MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), isTrading);
                menuPopupWindow.dismiss();
            }
        });

        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isLine of "0" blocks top promotion and offers the certification screen; an
                // empty value passes this gate.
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
                    menuPopupWindow.dismiss();
                    return;
                }
                String pid = productsData.getProductId();
                // Top promotion also needs a standard product, which here means a productId that
                // is neither empty nor "0".
                if (TextUtils.isEmpty(pid) || pid.equals("0")) {
                    CommonHintDialog dialog = new CommonHintDialog(context);
                    dialog.setMessages("非标产品不能开通置顶推广");
                    dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                    dialog.show();
                    menuPopupWindow.dismiss();
                    return;
                } else {
                    // An empty or non-numeric price counts as 0, and any price of 0 or less is
                    // refused, for example "abc" or "-1".
                    String p = productsData.getPrice();
                    if (TextUtils.isEmpty(p)) {
                        p = "0";
                    }
                    double price = 0;
                    try {
                        price = Double.parseDouble(p);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (price <= 0) {
                        CommonHintDialog dialog = new CommonHintDialog(context);
                        dialog.setMessages("请先完善价格设置");
                        dialog.hideView(CommonHintDialog.Type.LEFT_BUTTON);
                        dialog.show();
                        menuPopupWindow.dismiss();
                        return;
                    }
                    // Once every check has passed, the promotion screen opens with 10 and the menu
                    // closes.
                    MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), 10);
                    menuPopupWindow.dismiss();
                    return;
                }
            }
        });

        // Sets up the recommend entries. With pvip "0", tv_privilege shows "设为推荐产品". With pvip "1"
        // and isVipOrder "0", that text moves to tv_recommended. With pvip "1" and any other
        // isVipOrder, tv_privilege shows "取消推荐". Empty values count as "0", and other pvip values
        // leave the layout defaults.
        String pvip = productsData.getPvip();
        if (TextUtils.isEmpty(pvip)) {
            pvip = "0";
        }
        String isVipOrder = productsData.getIsVipOrder();
        if (TextUtils.isEmpty(isVipOrder)) {
            isVipOrder = "0";
        }
        if (pvip.equals("0")) {
            tv_privilege.setText("设为推荐产品");
            tv_recommended.setVisibility(View.GONE);
            vw_line.setVisibility(View.GONE);
        } else {
            if (pvip.equals("1")) {
                if (isVipOrder.equals("0")) {
                    tv_privilege.setVisibility(View.GONE);
                    vw_line.setVisibility(View.GONE);
                    tv_recommended.setText("设为推荐产品");
                    tv_recommended.setVisibility(View.VISIBLE);
                } else {
                    tv_privilege.setText("取消推荐");
                    tv_privilege.setVisibility(View.VISIBLE);
                    tv_recommended.setVisibility(View.GONE);
                    vw_line.setVisibility(View.GONE);
                }
            }
        }
        // Copied into a final local because pvip was reassigned and the listener can capture only
        // effectively final variables.
        final String finalPvip = pvip;
        tv_privilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pid = productsData.getProductId();
                // Only a productId of exactly "0" is refused here; an empty one passes, unlike in
                // the top promotion check.
                if (!TextUtils.isEmpty(pid) && pid.equals("0")) {
                    MessageUtil.showToast("您设置的品种为非标准品类，请发布标准产品，谢谢！");
                    return;
                }
                UserData userData = MmtUtil.getUserData();
                // The user's vip must be "1", "2" or "3"; otherwise MmtUtil.supplyPrivilegeLimit
                // is shown instead of the confirm dialog. The menu closes in both cases.
                if (TextUtils.isEmpty(userData.getVip()) || (!userData.getVip().equals("1") && !userData.getVip().equals("2") && !userData.getVip().equals("3"))) {
                    MmtUtil.supplyPrivilegeLimit(context);
                } else {
                    showPrivilegeDialog(finalPvip, productsData);
                }
                menuPopupWindow.dismiss();
            }
        });

        tv_recommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the productId and vip checks and goes straight to the replace
                // confirmation.
                showRecommendedDialog(productsData);
                menuPopupWindow.dismiss();
            }
        });


        tv_hot_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hot-top screen with 0 for the hot entry; the top entry below uses 10.
                MineSupplyHotTopActivity.show(context, 0, productsData.getUserProductId());
                menuPopupWindow.dismiss();
            }
        });
        tv_hotTop_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineSupplyHotTopActivity.show(context, 10, productsData.getUserProductId());
                menuPopupWindow.dismiss();
            }
        });
    }

    /**
     * 设置弹窗宽高
     *
     * @param measureSpec 宽/高
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        // Turns a PopupWindow width or height into a measure spec. WRAP_CONTENT becomes
        // UNSPECIFIED so the content takes its natural size, and any other value is treated as an
        // exact size.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * 将某个供应的权限设置为推荐
     */
    private void setPrivilege(ProductsData productsData) {
        // First of two requests: it sends type 0 with value 1, and only on success does setProduct
        // send type 1 with value 1. A failure in the first request stops the chain.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userProductId", productsData.getUserProductId());
        map.put("productId", productsData.getProductId());
        map.put("type", 0);
        map.put("value", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(final Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                try {
                    JSONObject jo = new JSONObject(data);
                    int status = jo.optInt("status", 200);
                    // These four statuses lead to MmtUtil.supplyPrivilegeLimit, and other errors
                    // show the server message. setProduct and setProductPrivilege repeat the same
                    // mapping.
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
            public void onResponse(String data, String msg) {
                setProduct(productsData);
            }
        });
    }

    private void setProduct(ProductsData data) {
        // Second step of the chain. Unlike setProductPrivilege with type 1, its success leaves the
        // local list untouched and calls resh on the listener.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userProductId", data.getUserProductId());
        map.put("productId", data.getProductId());
        map.put("type", 1);
        map.put("value", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(final Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                try {
                    JSONObject jo = new JSONObject(data);
                    int status = jo.optInt("status", 200);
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
            public void onResponse(String data, String msg) {
                MessageUtil.showToast("设置成功");
                if (onSelectListener != null) {
                    onSelectListener.resh();
                }
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));

                // Posts the extra event only when the adapter is in search mode.
                if (isSearch) {
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                }
            }
        });
    }

    /**
     * 设置或取消某个供应的推荐
     */
    private void setProductPrivilege(final ProductsData productsData, final int type, final int mvalue) {
        // General recommend update that sends type and value unchanged. The success toast depends
        // only on value: 1 reports a set, and any other value reports a cancel.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userProductId", productsData.getUserProductId());
        map.put("productId", productsData.getProductId());
        map.put("type", type);
        map.put("value", mvalue);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.setProductPrivilege, map, new ResultBack() {
            @Override
            public void onFailure(final Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                try {
                    JSONObject jo = new JSONObject(data);
                    int status = jo.optInt("status", 200);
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
            public void onResponse(String data, String msg) {
                if (mvalue == 1) {
                    MessageUtil.showToast("设置成功");
                } else {
                    MessageUtil.showToast("取消成功");
                }
                // Type 0 leaves the local list to the host through resh; type 1 updates the flags
                // in place.
                if (type == 0) {
                    if (onSelectListener != null) {
                        onSelectListener.resh();
                    }
                } else if (type == 1) {
                    String userProductId = productsData.getUserProductId();
                    String productId = productsData.getProductId();
                    // Among items that share the productId, only the one with this userProductId
                    // gets isVipOrder "1". For example, if items A and B both belong to product 7
                    // and B is set, A becomes "0" and B becomes "1", while items of other products
                    // keep their flags.
                    for (int i = 0; i < infogy.size(); i++) {
                        ProductsData item = infogy.get(i);
                        if (item.getProductId().equals(productId)) {
                            if (item.getUserProductId().equals(userProductId)) {
                                infogy.get(i).setIsVipOrder("1");
                            } else {
                                infogy.get(i).setIsVipOrder("0");
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PROMOTION));

                if (isSearch) {
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                }
            }
        });
    }

    private void showOpenMembers(final int status, final ProductsData productsData) {
        if (status == 4400) {
            MmtUtil.openSupplyVipPrice(context);
        } else {
            CommonMineSupplyHintDialog dialog = new CommonMineSupplyHintDialog(context);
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
                        boolean isTrading = productsData.getRecommendStatus().equals("1");
                        MineSupplyHotPromotionActivity.show(context, productsData.getUserProductId(), isTrading);
                    }
                }

                @Override
                public void onLeft() {

                }
            });
            dialog.show();
        }
    }


    private void checkHotInfo(final ProductsData productsData, final MineSupplyReleaseAdapter.CheckInfoCallback callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sourceUserProductId", productsData.getUserProductId());
        //0推荐，1置顶
        map.put("type", "0");
        // Asks the server about the hot state of one item. The callback gets true only for a
        // successful response and false for a network failure or an error status, so the menu
        // still opens after a failed check.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String data, String msg) {
                callback.onResult(true);
            }
        });
    }

    private void checkTopInfo(final ProductsData productsData, final MineSupplyReleaseAdapter.CheckInfoCallback callback) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sourceUserProductId", productsData.getUserProductId());
        //0推荐，1置顶
        map.put("type", "1");
        // Works like checkHotInfo but checks the top state.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.checkHotAndTop, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                callback.onResult(false);
            }

            @Override
            public void onErrorMessage(String data, String msg) {
                callback.onResult(false);
            }

            @Override
            public void onResponse(String data, String msg) {
                callback.onResult(true);
            }
        });
    }

    /**
     * Receives one answer per check; showPopupWindow maps it to the menu's change entries.
     */
    interface CheckInfoCallback {
        void onResult(boolean isTopOrHot);
    }
}
