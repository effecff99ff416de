/*
 * Header for a supply list screen. It holds a three-tab status strip, back and search buttons,
 * visitor counts, a profile score ring, promotion icons, an empty-state view and a row of category
 * tags that can collapse. Tab, back and search taps update the strip and are passed on through
 * OnItemListeners, while the other buttons open activities or routes directly. The tag row keeps
 * its list and its expanded flag in fields, so setData, the More and Pack buttons and later
 * setData calls share one state. getSelectY and getTabs turn the measured tab row height into
 * pixel offsets for the host.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductCategoryData;
import com.valvator.commonlibrary.model.OnSupplyReleaseTagClickListener;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.RichTextUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineIncreaseCompletionDegreeActivity;
import com.valvator.mine.activity.MineSupplyHotTopActivity;
import com.valvator.mine.adapter.MineSupplyReleaseTagAdapter;
import com.valvator.mine.databinding.MineSupplyHeadViewBinding;

import java.util.ArrayList;
import java.util.List;

public class MineSupplyHeadView extends RelativeLayout {
    private Context context;
    private MineSupplyReleaseTagAdapter adapter;
    /**
     * Holds the last list given to setData that had more than two items; the More and Pack
     * handlers read it when tapped.
     */
    private List<ProductCategoryData> dataList = new ArrayList<>();
    /**
     * True while all tags are shown. It survives later setData calls, so a refresh keeps the row
     * expanded.
     */
    private boolean isPack = false;
    /**
     * Pixel values computed once in initView from 44dp and 6dp, and used by getSelectY and
     * getTabs.
     */
    private int selecty, marby;
    private MineSupplyHeadViewBinding binding;
    private OnItemListeners onItemListeners;

    /**
     * Constructor used when the view is inflated from XML. Both constructors inflate the binding
     * before attaching listeners, because the listeners reference binding fields.
     */
    public MineSupplyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initListener();
    }

    public MineSupplyHeadView(Context context) {
        super(context);
        this.context = context;
        initView();
        initListener();
    }


    /**
     * Inflates the layout into this view and gives the tag row its adapter;
     * setOnSupplyReleaseTagClickListener depends on this adapter already existing.
     */
    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.mine_supply_head_view, this, true);
        binding.flowLayout.setTagCheckedMode(1);
        adapter = new MineSupplyReleaseTagAdapter(context);
        binding.flowLayout.setAdapter(adapter);

        selecty = CommonUtil.dpTopx(context, 44);
        marby = CommonUtil.dpTopx(context, 6);
    }

    private void initListener() {
        // Each tab first updates the highlight itself, then reports its index (0, 1 or 2) to the
        // host, if one is set.
        binding.llOrderIndicatorTab1.setOnClickListener(v -> {
            setItem(0);
            if (onItemListeners != null) {
                onItemListeners.onItem(0);
            }
        });
        binding.llOrderIndicatorTab2.setOnClickListener(v -> {
            setItem(1);
            if (onItemListeners != null) {
                onItemListeners.onItem(1);
            }
        });
        binding.llOrderIndicatorTab3.setOnClickListener(v -> {
            setItem(2);
            if (onItemListeners != null) {
                onItemListeners.onItem(2);
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            if (onItemListeners != null) {
                onItemListeners.onBack();
            }
        });
        binding.ivSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (onItemListeners != null) {
                    onItemListeners.onSearch();
                }
            }
        });
        // These buttons navigate on their own and do not go through OnItemListeners. ivTop and
        // ivHot open the same activity with different arguments, 10 and 0.
        binding.tvGoCompeleteBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineIncreaseCompletionDegreeActivity.show(context, 1);
            }
        });
        binding.llVisitorToday.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showMineVisitorRecordActivity();
            }
        });
        binding.llVisitorYesterday.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showMineVisitorRecordActivity();
            }
        });
        binding.ivTop.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineSupplyHotTopActivity.show(context, 10);
            }
        });
        binding.ivHot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MineSupplyHotTopActivity.show(context, 0);
            }
        });

    }

    /**
     * Highlights one of three tabs: it shows that tab's underline, colors its label green and
     * resets the other two labels. Any index other than 0, 1 or 2 leaves the strip unchanged. It
     * does not notify the listener, so hosts can call it to sync the strip.
     */
    public void setItem(int position) {
        if (0 == position) {
            binding.ivOrderIndicatorLine1.setVisibility(VISIBLE);
            binding.ivOrderIndicatorLine2.setVisibility(GONE);
            binding.ivOrderIndicatorLine3.setVisibility(GONE);
            binding.tvStatusStr1.setTextColor(Color.parseColor("#46BF24"));
            binding.tvStatusStr2.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvStatusStr3.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        } else if (1 == position) {
            binding.ivOrderIndicatorLine1.setVisibility(GONE);
            binding.ivOrderIndicatorLine2.setVisibility(VISIBLE);
            binding.ivOrderIndicatorLine3.setVisibility(GONE);
            binding.tvStatusStr1.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvStatusStr2.setTextColor(Color.parseColor("#46BF24"));
            binding.tvStatusStr3.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
        } else if (2 == position) {
            binding.ivOrderIndicatorLine1.setVisibility(GONE);
            binding.ivOrderIndicatorLine2.setVisibility(GONE);
            binding.ivOrderIndicatorLine3.setVisibility(VISIBLE);
            binding.tvStatusStr1.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvStatusStr2.setTextColor(context.getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvStatusStr3.setTextColor(Color.parseColor("#46BF24"));
        }
    }

    /**
     * To show the empty state, it sets the no-data image with an empty title and message, makes
     * the view visible and passes ivTop to its tip logic.
     */
    public void setEmptyView(boolean show) {
        if (show) {
            binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
            binding.ellNoData.setVisibility(VISIBLE);
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.ivTop);
        } else {
            binding.ellNoData.setVisibility(GONE);
        }
    }

    /**
     * The hot and top icons are always shown or hidden together.
     */
    public void setPromotionView(boolean show) {
        if (show) {
            binding.ivHot.setVisibility(VISIBLE);
            binding.ivTop.setVisibility(VISIBLE);
        } else {
            binding.ivHot.setVisibility(GONE);
            binding.ivTop.setVisibility(GONE);
        }
    }

    /**
     * A null list, or one with two items or fewer, hides the whole tag area and keeps the previous
     * dataList. From three items up the row is shown, and More appears only above three items and
     * only while collapsed. The collapsed row shows the first three tags. For example, with five
     * tags the row shows three plus More; a tap shows all five plus Pack, and Pack goes back to
     * three.
     */
    public void setData(List<ProductCategoryData> list) {
        if (list == null || list.size() <= 2) {
            binding.flowLayout.setVisibility(View.GONE);
            binding.tvMore.setVisibility(View.GONE);
            binding.llPack.setVisibility(View.GONE);
            return;
        }
        dataList = list;
        binding.flowLayout.setVisibility(View.VISIBLE);
        if (dataList.size() > 3) {
            if (!isPack) {
                binding.tvMore.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }

        // The handlers are attached again on every call and read dataList when tapped, so they
        // always act on the latest accepted list.
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvMore.setVisibility(View.GONE);
                binding.llPack.setVisibility(View.VISIBLE);
                adapter.onlyAddAll(dataList);
                isPack = true;
            }
        });
        binding.llPack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llPack.setVisibility(View.GONE);
                binding.tvMore.setVisibility(View.VISIBLE);
                adapter.onlyAddAll(dataList.subList(0, 3));
                isPack = false;
            }
        });
        // Applies the current expand state to the new list. subList(0, 3) cannot fail here because
        // the list has at least three items.
        if (isPack) {
            adapter.onlyAddAll(dataList);
            binding.llPack.setVisibility(View.VISIBLE);
        } else {
            adapter.onlyAddAll(dataList.subList(0, 3));
            binding.llPack.setVisibility(View.GONE);
        }

    }

    /**
     * A count of zero or less leaves the previous text in place.
     */
    public void setNumData(int count) {
        if (count > 0)
            binding.tvNum.setText("共" + count + "个");
    }

    /**
     * Hides the tag area when the total is five or fewer, overriding what setData showed; a larger
     * total changes nothing.
     */
    public void setTotalData(int count) {
        if (count <= 5) {
            binding.flowLayout.setVisibility(View.GONE);
            binding.tvMore.setVisibility(View.GONE);
            binding.llPack.setVisibility(View.GONE);
        }
    }

    public void setTextData(String text) {
        binding.tvNum.setText(text);
    }

    /**
     * Null data changes nothing. The access counts and scores arrive as strings and must be
     * numeric, since parseInt and parseFloat throw otherwise; a null total score also throws.
     */
    public void setTopData(MyProductsData data) {
        if (data != null) {
            SpannableString content1 = RichTextUtil.dealText(data.getTodayAccess() + "人", "人", Color.parseColor("#333333"), 15);
            binding.tvVisitorTodayNum.setText(content1);
            SpannableString content2 = RichTextUtil.dealText(data.getYesterdayAccess() + "人", "人", Color.parseColor("#333333"), 15);
            binding.tvVisitorYesterdayNum.setText(content2);

            // When neither day has visitors, the contact button's label and background are
            // cleared; any visitor on either day shows the button with its label.
            if (Integer.parseInt(data.getYesterdayAccess()) <= 0 && Integer.parseInt(data.getTodayAccess()) <= 0) {
                binding.tvGoContact.setBackground(Drawable.createFromPath(""));
                binding.tvGoContact.setText("");
            } else {
                binding.tvGoContact.setBackground(getResources().getDrawable(R.mipmap.mine_supply_contact));
                binding.tvGoContact.setText("去联系");
            }
            // The score ring is capped at the total score. With a total of 10 and a score of 7.5,
            // the ring shows 7.5 of 10 and the completion prompt stays visible. With a score of
            // 12, the ring is full at 10 of 10 and the prompt is hidden. An empty attribute score
            // counts as 0.
            float max = Float.parseFloat(data.getAvgTotalScore());
            String avgAttributeScore = data.getAvgAttributeScore();
            if (TextUtils.isEmpty(avgAttributeScore)) {
                avgAttributeScore = "0";
            }
            float progress = Float.parseFloat(avgAttributeScore);
            int color = Color.parseColor("#F65D00");
            binding.tvScore.setText(DecimalUtil.formatOneDot(Double.parseDouble(avgAttributeScore)));
            if (progress >= max) {
                binding.rlGoCompelete.setVisibility(View.GONE);
                binding.cvScore.setProgress(max, max, color);
            } else {
                binding.rlGoCompelete.setVisibility(View.VISIBLE);
                binding.cvScore.setProgress(progress, max, color);
            }
        }
    }

    /**
     * Returns the 44dp base offset, plus the tab row height and 6dp when that row is shown. For
     * example, a base of 132px, a tab height of 120px and a margin of 18px give 270px. getHeight
     * is 0 until the row has been laid out.
     */
    public int getSelectY() {
        int selecty1 = selecty;
        if (binding.llTab.isShown()) {
            selecty1 = selecty1 + binding.llTab.getHeight() + marby;//tab的高度+顶部距离;
        }
        return selecty1;
    }

    /**
     * Returns the tab row height plus the 6dp margin, whether or not the row is visible.
     */
    public int getTabs() {
        return binding.llTab.getHeight() + marby;
    }

    /**
     * Passes tag clicks to the adapter created in initView.
     */
    public void setOnSupplyReleaseTagClickListener(OnSupplyReleaseTagClickListener onItemClickListener) {
        if (adapter != null)
            adapter.setOnReleaseClickItemListener(onItemClickListener);
    }

    /**
     * Host callbacks for tab selection, back and search, each fired only from this view's own
     * taps.
     */
    public interface OnItemListeners {
        void onItem(int position);

        void onBack();

        void onSearch();
    }

    public void setOnItemListeners(OnItemListeners onItemListener) {
        this.onItemListeners = onItemListener;
    }
}
