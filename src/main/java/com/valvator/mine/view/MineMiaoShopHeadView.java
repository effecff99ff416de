/*
 * A shop header view that fills its profile area (member badge, names, avatar, stats, on-site
 * video entry) from a MiaoDianData and drives a three-tab strip and a row of product tags. setData
 * binds the profile and wires the tab and video clicks. setSupplyData splits a comma-separated tag
 * string, puts an "all" tag in front and shows it in the flow layout collapsed to three items with
 * a more/less toggle. The tag adapter, selectorPosition and productName persist between setTData
 * calls, so a new tag string must go through setSupplyData, which resets them. Tab clicks and tag
 * choices reach the host through OnItemListeners.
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

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonVideoAndImgActivity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MiaoDianData;
import com.valvator.commonlibrary.model.OnTagSelectListener;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineShopVideoActivity;
import com.valvator.mine.adapter.MineMiaoShopTagAdapter;
import com.valvator.mine.databinding.MineMiaoShopHeadViewBinding;
import com.valvator.mine.model.MineTagBean;

import java.util.ArrayList;
import java.util.List;

public class MineMiaoShopHeadView extends RelativeLayout {
    private MineMiaoShopHeadViewBinding binding;
    private Context context;
    private OnItemListeners onItemListeners;
    /**
     * Member level from the last setData call; the badge click reads this field when tapped, so a
     * later setData changes where the tap leads.
     */
    private int vip;
    /**
     * Index of the last tapped tag in the adapter list, where 0 is the prepended "all" tag; -1
     * means nothing chosen since the tags were last loaded.
     */
    private int selectorPosition = -1;
    //标签商品名称
    private String productName = "";
    /**
     * Raw tag string kept by setSupplyData so that setProductsLable can decide visibility later;
     * setProductsLable only gives a useful answer after setSupplyData has run.
     */
    private String userProductsLable;

    public MineMiaoShopHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineMiaoShopHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates with attach set to true, so the layout's root becomes a child of this
        // RelativeLayout and the binding's views exist before any setter runs.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.mine_miao_shop_head_view, this, true);
    }

    /**
     * Binds one shop profile; scriptIsOrNo picks the follow label wording. Each call replaces the
     * listeners set here, and the click handlers read the captured data object.
     */
    public void setData(MiaoDianData data, boolean scriptIsOrNo) {
        vip = data.getVip();
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Keeps the background image at a 750:493 ratio of screen width; for a 1080 px screen this
        // gives 1080 * 493 / 750 = 709 px with integer division.
        RelativeLayout.LayoutParams reLayoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 493 / 750);
        binding.ivBj.setLayoutParams(reLayoutparams);
        // Level 1 and 2 get their own background and head badge and show a "member year N" label
        // only when getVipLv is non-empty; every other level gets the plain background and hides
        // both badge and label.
        if (vip == 1) {
            binding.ivBj.setBackground(getResources().getDrawable(R.mipmap.img_bg_gold));
            binding.ivHeadstatus.setBackground(getResources().getDrawable(R.mipmap.img_gold_head));
            if (TextUtils.isEmpty(data.getVipLv())) {
                binding.tvHeadstatusYear.setVisibility(View.GONE);
            } else {
                binding.tvHeadstatusYear.setTextColor(getResources().getColor(R.color.common_goldpink_color));
                binding.tvHeadstatusYear.setText("会员第" + data.getVipLv() + "年");
                binding.tvHeadstatusYear.setVisibility(View.VISIBLE);
            }
            binding.ivHeadstatus.setVisibility(View.VISIBLE);
        } else if (vip == 2) {
            binding.ivBj.setBackground(getResources().getDrawable(R.mipmap.img_bg_diamond));
            binding.ivHeadstatus.setBackground(getResources().getDrawable(R.mipmap.img_diamond_head));
            if (TextUtils.isEmpty(data.getVipLv())) {
                binding.tvHeadstatusYear.setVisibility(View.GONE);
            } else {
                binding.tvHeadstatusYear.setTextColor(getResources().getColor(R.color.common_diapink_color));
                binding.tvHeadstatusYear.setText("会员第" + data.getVipLv() + "年");
                binding.tvHeadstatusYear.setVisibility(View.VISIBLE);
            }
            binding.ivHeadstatus.setVisibility(View.VISIBLE);
        } else {
            binding.ivBj.setBackground(getResources().getDrawable(R.mipmap.img_bg_novip));
            binding.ivHeadstatus.setVisibility(View.GONE);
            binding.tvHeadstatusYear.setVisibility(View.GONE);
        }
        String textname = data.getTruthName();

        //增加名称
        binding.tvTopTitle.setText(textname);

        String nickName = data.getNickName();
        // The nickname line is hidden when the nickname is empty, the literal text "null", or the
        // same as the real name shown above it.
        if (TextUtils.isEmpty(nickName) || nickName.equals("null") || textname.equals(nickName)) {
            binding.tvDianpu.setVisibility(View.GONE);
        } else {
            binding.tvDianpu.setText(nickName);
            binding.tvDianpu.setVisibility(View.VISIBLE);
        }

        // The avatar is loaded, and made tappable, only when an avatar URL exists; the image-style
        // query is appended to the URL as given.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageUtil.intoImageView(context, data.getAvatar() + "?x-oss-process=style/360-360c", binding.cvUserinfo);
            binding.cvUserinfo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (TextUtils.isEmpty(data.getAvatar())) {
                        return;
                    }
                    // The full-screen viewer takes a list, so the single avatar is wrapped as one
                    // entry of type 0 and opened at index 0.
                    ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();
                    mapPicMoveData.setType(0);
                    mapPicMoveData.setFiles(data.getAvatar());
                    mapPicMoveDatas.add(mapPicMoveData);
                    CommonVideoAndImgActivity.show(context, mapPicMoveDatas, 0);

                }
            });
        }
        MmtUtil.showHeadImage(context, binding.ivHeadtype, vip + "", data.getVipLv(), data.getIsTrump());


        // 苗店点击标识
        binding.ivHeadstatus.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Levels 1 and 2 open a page from InterfaceUrl and level 3 opens a fixed page; for
                // any other level the tap does nothing.
                if (vip == 1) {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "苗店点击标识");
                } else if (vip == 2) {
                    CommonLinkDetailActivity.show(context, InterfaceUrl.ZSHY, "苗店点击标识");
                } else if (vip == 3) {
                    CommonLinkDetailActivity.show(context, "http://app.shop-host.example/nurserystock/app/honour-vip/index.html#/index", "苗店点击标识");
                }

            }
        });
        String mainShop = data.getMainShop();
        // An empty main-business value is shown as a "none yet" placeholder instead of a bare
        // "主营：" prefix.
        if (TextUtils.isEmpty(mainShop)) {
            mainShop = "暂无主营";
        }
        if (!scriptIsOrNo) {
            binding.tvGuanzta.setText("关注了他");
        } else {
            binding.tvGuanzta.setText("关注了我");
        }
        binding.tvPu.setText("主营：" + mainShop);

        // INVISIBLE rather than GONE, so the address slot keeps its space and the row layout does
        // not shift when there is no address.
        if (TextUtils.isEmpty(data.getFullAreaName())) {
            binding.tvDizhi.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDizhi.setText(data.getFullAreaName());
            binding.tvDizhi.setVisibility(View.VISIBLE);
        }
        binding.tvLishi.setText(data.getBrowernums());
        binding.tvGuanzhu.setText(data.getAttentionCount());
        binding.tvSlianx.setText(data.getPhonenum());
        binding.tvCjdingd.setText(data.getDay());
        String isOnTheSpot = data.getIsOnTheSpot();
        // A null or empty on-site flag counts as "0", so only the exact value "1" shows the video
        // entry.
        if (TextUtils.isEmpty(isOnTheSpot)) isOnTheSpot = "0";
        if (isOnTheSpot.equals("1")) {
            binding.rlSpotVideo.setVisibility(VISIBLE);
        } else {
            binding.rlSpotVideo.setVisibility(GONE);
        }
        // Each tab notifies the host first and then restyles the strip locally; the local restyle
        // runs whether or not a listener is set.
        binding.llSuplly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(0);
                }
                setItem(0);
            }
        });
        binding.llDymic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(1);
                }
                setItem(1);
            }
        });
        binding.llTrenth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onItem(2);
                }
                setItem(2);
            }
        });

        binding.rlSpotVideo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //打开现场小视频
                if (data == null) return;
                // Nothing opens when the shop has no trailer URL, even though the entry is
                // visible.
                String trailer = data.getTrailer();
                if (TextUtils.isEmpty(trailer)) return;
                MineShopVideoActivity.show(context, trailer, "");
            }
        });
    }


    /**
     * Reloads only the avatar image; the avatar click set by the other setData keeps the URL it
     * captured.
     */
    public void setData(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.intoImageView(context, avatar + "?x-oss-process=style/360-360c", binding.cvUserinfo);
        }
    }

    public void setOnItemListeners(OnItemListeners onItemListeners) {
        this.onItemListeners = onItemListeners;
    }

    /**
     * Shows the marker under the chosen tab and gives its title the selected color, resetting the
     * other two; tab 0 also tints the info block and tabs 1 and 2 set it white. Other positions
     * change nothing.
     */
    private void setItem(int position) {
        if (position == 0) {
            binding.llInfo.setBackgroundColor(getResources().getColor(R.color.common_miaoshop_supply_color));
            binding.ivSuplly.setVisibility(VISIBLE);
            binding.ivDymic.setVisibility(GONE);
            binding.ivTrenth.setVisibility(GONE);
            binding.tvSuplly.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.tvDymic.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvTrenth.setTextColor(getResources().getColor(R.color.common_text_color));
        } else if (position == 1) {
            binding.ivSuplly.setVisibility(GONE);
            binding.ivDymic.setVisibility(VISIBLE);
            binding.ivTrenth.setVisibility(GONE);
            binding.tvSuplly.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvDymic.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.tvTrenth.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.llInfo.setBackgroundColor(getResources().getColor(R.color.common_white_color));
        } else if (position == 2) {
            binding.ivSuplly.setVisibility(GONE);
            binding.ivDymic.setVisibility(GONE);
            binding.ivTrenth.setVisibility(VISIBLE);
            binding.tvSuplly.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvDymic.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvTrenth.setTextColor(getResources().getColor(R.color.common_select_text_color));
            binding.llInfo.setBackgroundColor(getResources().getColor(R.color.common_white_color));
        }

    }

    /**
     * The tag row shows only when the caller allows it and the last string given to setSupplyData
     * is non-empty.
     */
    public void setProductsLable(boolean isProductsLable) {

        if (!isProductsLable) {
            binding.llSections.setVisibility(GONE);
            return;
        }

        if (TextUtils.isEmpty(userProductsLable)) {
            //tag没有数据 隐藏
            binding.llSections.setVisibility(GONE);
        } else {
            //tag有数据，展示
            binding.llSections.setVisibility(VISIBLE);
        }


    }

    /**
     * The collapse arrow is hidden first because every new tag list starts in the collapsed state.
     */
    public void setSupplyData(String section) {
        binding.ivMoredown.setVisibility(GONE);
        this.userProductsLable = section;
        if (!TextUtils.isEmpty(section)) {
            binding.llSections.setVisibility(VISIBLE);
            // String.split drops trailing empty pieces, so an input such as "," gives zero tags
            // and the row is hidden by the else branch below.
            String[] split = section.split("\\,");
            boolean isMore = false;

            if (split.length > 0) {
                isMore = true;
                // Clearing the adapter and the selection makes the next setTData build a fresh
                // adapter instead of reusing the state of the previous tag list.
                mMineMiaoShopTagAdapter = null;
                selectorPosition = -1;
                setIsMore(split, isMore);
            } else {
                binding.llSections.setVisibility(GONE);
            }

        } else {
            binding.llSections.setVisibility(GONE);
        }


    }

    // isMore 是否显示更多
    private void setIsMore(String[] split, boolean isMore) {
        List<MineTagBean> data = new ArrayList<MineTagBean>();
        binding.llMore.setVisibility(VISIBLE);
        // The "all" tag is always at index 0, so tag i of the split string sits at index i + 1.
        MineTagBean item = new MineTagBean();
        item.setName("全部");
        data.add(item);
        for (int i = 0; i < split.length; i++) {
            item = new MineTagBean();
            item.setName(split[i]);
            data.add(item);
        }
        int oldCount = data.size();
        int newCount = data.size();

        if (isMore) {
            // The cap of three counts the "all" tag; "a,b,c" makes four items, so three show and
            // "more" appears, while "a,b" makes three items and all show with "more" hidden.
            if (newCount > 3) {
                newCount = 3;
                binding.llMore.setVisibility(VISIBLE);
            } else {
                binding.llMore.setVisibility(GONE);
                newCount = oldCount;
            }

            int finalNewCount = newCount;
            int finalOldCount = oldCount;
            // Tapping "more" expands to every item and shows the collapse arrow; that arrow's
            // handler, set here, collapses back to the capped count. Both set isMoreClick before
            // redrawing so setTData keeps the current selection.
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
                            mMineMiaoShopTagAdapter.isMoreClick = true;
                            setTData(data, finalNewCount);
                        }
                    });
                    mMineMiaoShopTagAdapter.isMoreClick = true;
                    setTData(data, finalOldCount);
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
                    setTData(data, oldCount);
                }
            });
            setTData(data, oldCount);
        }

    }

    /**
     * The first call for each tag string builds the adapter, loads the tag list and wires
     * selection; later calls only change the visible count and reapply the remembered selection.
     */
    private void setTData(List<MineTagBean> data, int finalNewCount) {
        // The adapter is null only after setSupplyData, so the flow layout, its single-selection
        // mode and the tag list are set up once per tag string.
        if (mMineMiaoShopTagAdapter == null) {

            mMineMiaoShopTagAdapter = new MineMiaoShopTagAdapter<>(context);
            mMineMiaoShopTagAdapter.setCount(finalNewCount);
            binding.flowLayout.setTagCheckedMode(1);
            binding.flowLayout.setAdapter(mMineMiaoShopTagAdapter);
            mMineMiaoShopTagAdapter.onlyAddAll(data);
            // Tapping an already selected tag clears productName, so it acts as a toggle; a new
            // tag sets productName to its name and moves the highlight there.
            binding.flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(CommonFlowTagLayout parent, List<Integer> selectPosSet) {
                    if (selectPosSet != null && selectPosSet.size() > 0) {
                        for (int position : selectPosSet) {
                            MineTagBean bean = (MineTagBean) parent.getAdapter().getItem(position);
                            selectorPosition = position;
                            if (bean.isSelected()) {
                                productName = "";
                            } else {
                                productName = bean.getName();
                            }
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        }
                    } else {

                        // An empty selection set is treated as a tap on "all": if "all" was
                        // selected the highlight is cleared with -1, otherwise "all" is
                        // highlighted.
                        selectorPosition = 0;
                        MineTagBean bean = (MineTagBean) parent.getAdapter().getItem(selectorPosition);
                        if (bean.isSelected()) {
                            productName = "";
                        } else {
                            productName = bean.getName();
                        }
                        if (!bean.isSelected()) {
                            mMineMiaoShopTagAdapter.changeState(selectorPosition);
                        } else {
                            mMineMiaoShopTagAdapter.changeState(-1);
                        }

                    }

                    // Choosing "all" is reported as an empty product name, the same value as
                    // having no tag, so the host gets "" for "show everything".
                    if (productName.equals("全部")) {
                        productName = "";
                    }
                    if (onItemListeners != null) {
                        onItemListeners.onTag(productName);
                    }

                }
            });
        } else {
            // On a re-show only the visible count changes; a remembered selection is reapplied by
            // flipping the stored item's flag, and with no selection the adapter just redraws.
            mMineMiaoShopTagAdapter.setCount(finalNewCount);
            if (selectorPosition != -1) {
                if (data.get(selectorPosition).isSelected()) {

                    //判断是否点击全部后的效果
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
        // When no product is chosen, index 0 ("all") is highlighted after every build or re-show.
        if (productName.equals("")) {
            mMineMiaoShopTagAdapter.changeState(0);
        }
    }

    /**
     * Rebuilt for each new tag string by setSupplyData; the more/less handlers assume it exists,
     * which holds because setTData always runs before those buttons can be tapped.
     */
    private MineMiaoShopTagAdapter<MineTagBean> mMineMiaoShopTagAdapter;

    /**
     * Host callbacks: onItem gets the tab index 0 to 2, and onTag gets the chosen tag name, or ""
     * for "all" or for no tag.
     */
    public interface OnItemListeners {
        void onItem(int position);

        void onTag(String productName);
    }

}
