/*
 * Binds a list of product records to recycled rows of a data-bound item layout, one record per
 * row. getCount and getItem read the list handed to the constructor. getView either reuses the
 * binding kept in a recycled view's tag or inflates a new one, then fills every field of the row
 * from the record at that position. Each view that can be hidden is set visible or gone on every
 * bind, so a reused row does not keep state from an earlier record. Two click listeners are
 * reattached on each bind: the edit area opens the supply editor, and the whole row opens the
 * supply detail screen.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineIncreaseCompletionDegreeItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MineIncreaseCompletionDegreeAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list itself, so changes the caller makes to it show up
     * once the list view redraws.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    private Context context;
    /**
     * Screen height and 200dp converted to pixels, both computed once when the adapter is built.
     */
    private int height;
    private int cheight;

    public MineIncreaseCompletionDegreeAdapter(Context context, List<ProductsData> infogy) {
        this.context = context;
        this.infogy = infogy;
        height = SystemUtil.getScreenHeight(context);
        cheight = CommonUtil.dpTopx(context, 200);
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MineIncreaseCompletionDegreeItemBinding itemBinding;
        View view = null;
        // A new view keeps its binding in its tag and a recycled view reads it back, so inflation
        // only happens when the list view offers no view to reuse.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_increase_completion_degree_item, parent, false);
            view = itemBinding.getRoot();
            view.setTag(itemBinding);
        } else {
            itemBinding = (MineIncreaseCompletionDegreeItemBinding) convertView.getTag();
            view = convertView;
        }
        // A position past the list's end keeps the row but hides its info block and skips all
        // binding below.
        if (position >= infogy.size()) {
            itemBinding.llInfo.setVisibility(View.GONE);
            return view;
        } else {
            itemBinding.llInfo.setVisibility(View.VISIBLE);
        }
        ProductsData productsData = infogy.get(position);
        String isVipOrder = productsData.getIsVipOrder();
        // Only the exact string "1" shows the recommend icon; null, empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(isVipOrder) && isVipOrder.equals("1")) {
            itemBinding.ivRecomend.setVisibility(View.VISIBLE);
        } else {
            itemBinding.ivRecomend.setVisibility(View.GONE);
        }

        String examine = productsData.getExamine();
        // An empty view count is shown as "0" in front of the fixed suffix.
        if (TextUtils.isEmpty(examine)) {
            examine = "0";
        }
        itemBinding.tvLook.setText(examine + "人查看");
        String productName = productsData.getProductName();
        // When the product name is empty, the scientific name is shown instead.
        if (TextUtils.isEmpty(productName)) {
            productName = productsData.getScientificName();
        }
        itemBinding.tvName.setText(productName);

        // Three spellings of zero mean there is no price: fixed text replaces the price and the
        // unit is hidden. Any other value, for example "12.50" with an empty unit name, shows
        // "12.50" with "元/株".
        if (productsData.getPrice().equals("0.00") || productsData.getPrice().equals("0.0") || productsData.getPrice().equals("0")) {
            itemBinding.tvZhu.setText("电议");
            itemBinding.tvUnit.setVisibility(View.GONE);
        } else {
            itemBinding.tvZhu.setText(productsData.getPrice());
            if (TextUtils.isEmpty(productsData.getUnitName())) {
                itemBinding.tvUnit.setText("元/株");
            } else {
                itemBinding.tvUnit.setText("元/" + productsData.getUnitName());
            }
            itemBinding.tvUnit.setVisibility(View.VISIBLE);
        }
        // The promotion label comes from two flags, with an empty isOfficial counted as "0".
        // Official with status "1" gives "热门置顶", official otherwise gives "置顶推广", non-official
        // with "1" gives "热门推广", and otherwise the label is cleared and hidden. The edit click
        // below reads this text back.
        String recommendStatus = productsData.getRecommendStatus();
        String isOfficial = productsData.getIsOfficial();
        if (TextUtils.isEmpty(isOfficial)) {
            isOfficial = "0";
        }
        if (isOfficial.equals("1")) {
            if (recommendStatus.equals("1")) {
                itemBinding.tvPromotion.setText("热门置顶");
                itemBinding.tvPromotion.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvPromotion.setText("置顶推广");
                itemBinding.tvPromotion.setVisibility(View.VISIBLE);
            }
        } else {
            if (recommendStatus.equals("1")) {
                itemBinding.tvPromotion.setText("热门推广");
                itemBinding.tvPromotion.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvPromotion.setVisibility(View.GONE);
                itemBinding.tvPromotion.setText("");
            }
        }

        String refreshTime = productsData.getRefreshTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Parsing and then formatting with the same pattern re-renders the time in that
            // pattern. If parsing fails, the line is cleared.
            Date date = formatter.parse(refreshTime);
            String format = formatter.format(date);
            itemBinding.tvName2.setText("上次刷新时间：" + format);
        } catch (ParseException e) {
            e.printStackTrace();
            itemBinding.tvName2.setText("");
        }


        itemBinding.tvName1.setText(productsData.getParams());

        String totalScore = productsData.getTotalScore();
        // An empty total score hides the score ring, the perfect label and the add-score label.
        if (TextUtils.isEmpty(totalScore)) {
            itemBinding.rlScore.setVisibility(View.GONE);
            itemBinding.tvPerfect.setVisibility(View.GONE);
            itemBinding.tvAddScore.setVisibility(View.GONE);
        } else {
            try {
                float total_Score = Float.parseFloat(totalScore);
                String attributeScore = productsData.getAttributeScore();
                if (TextUtils.isEmpty(attributeScore)) {
                    attributeScore = "0";
                }
                float attribute_Score = Float.parseFloat(attributeScore);
                // One fixed color is applied to both the score text and the perfect label, and is
                // also passed to the ring.
                int green = Color.parseColor("#F65D00");
                itemBinding.tvScore.setTextColor(green);
                itemBinding.tvPerfect.setTextColor(green);
                itemBinding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(attributeScore)));
                itemBinding.rlScore.setVisibility(View.VISIBLE);
                itemBinding.tvPerfect.setVisibility(View.VISIBLE);
                // Progress is capped at the total. With total 100 and attribute 80, the ring shows
                // 80 of 100 and the add-score label is built from the difference 20. With
                // attribute 100 or more, the ring is full and the label is hidden.
                if (attribute_Score >= total_Score) {
                    itemBinding.cvScore.setProgress(total_Score, total_Score, green);
                    itemBinding.tvAddScore.setVisibility(View.GONE);
                } else {
                    itemBinding.cvScore.setProgress(attribute_Score, total_Score, green);
                    itemBinding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble((total_Score - attribute_Score) + "")) + "分");
                    itemBinding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                itemBinding.rlScore.setVisibility(View.GONE);
                itemBinding.tvPerfect.setVisibility(View.GONE);
                itemBinding.tvAddScore.setVisibility(View.GONE);
            }
        }

        List<MapPicMoveData> mapPicMove = productsData.getMapPicMove();
        // The video tag is hidden and the image cleared first, so a recycled row whose record has
        // no usable media shows none of the previous record's.
        itemBinding.tvVideo.setVisibility(View.GONE);
        itemBinding.ivImg.setImageDrawable(null);
        if (mapPicMove.size() > 0) {
            // If MmtUtil.getMapTypeBean returns null, no image is loaded. Type 1 entries have
            // their file suffix stripped by FileUtil.getPicStrNoSuffix, and other types use the
            // file path as it is. Both get the record's prefix and a fixed image-processing query.
            MapPicMoveData mapTypeBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapTypeBean != null) {
                if (MmtUtil.isVideo(mapPicMove)) {
                    itemBinding.tvVideo.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvVideo.setVisibility(View.GONE);
                }
                String img_url = "";
                if (mapTypeBean.getType() == 1) {
                    img_url = productsData.getPrefix() + FileUtil.getPicStrNoSuffix(mapTypeBean.getFiles()) + "?x-oss-process=style/360-360c";
                } else {
                    img_url = productsData.getPrefix() + mapTypeBean.getFiles() + "?x-oss-process=style/360-360c";
                }
                ImageUtil.intoImageView(context, img_url, itemBinding.ivImg);
            }
        }
        if (!TextUtils.isEmpty(productsData.getIsClearing()) && productsData.getIsClearing().equals("1")) {
            itemBinding.tvClearing.setVisibility(View.VISIBLE);
        } else {
            itemBinding.tvClearing.setVisibility(View.GONE);
        }

        // The cover overlay loads from the first-picture URL with the same query, and is hidden
        // when there is none.
        if (!TextUtils.isEmpty(productsData.getFirstPicture())) {
            ImageUtil.intoImageView(context, productsData.getFirstPicture() + "?x-oss-process=style/360-360c", itemBinding.ivShoutuCover);
            itemBinding.ivShoutuCover.setVisibility(View.VISIBLE);
        } else {
            itemBinding.ivShoutuCover.setVisibility(View.GONE);
        }


        // The listener captures this bind's record and reads the promotion label from this row's
        // binding when clicked. Because the listener is replaced on every bind, a recycled row
        // acts on its current record.
        MineIncreaseCompletionDegreeItemBinding itemBinding1 = itemBinding;
        itemBinding1.llWanshan.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // "热门置顶" and "置顶推广" both contain "置顶", so they block editing with a toast. "热门推广"
                // or a cleared label lets editing go ahead.
                if (itemBinding1.tvPromotion.getText().toString().contains("置顶")) {
                    MessageUtil.showToast("置顶推广中不允许编辑");
                } else {
                    // Without a bound phone, the user is sent to phone binding and the editor is
                    // not opened.
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    boolean isbohui = false;
                    // Status 4 still opens the editor, but only after a toast and with the third
                    // argument set to true.
                    if (productsData.getStatus() == 4) {
                        MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                        isbohui = true;
                    }
                    ARouterUtil.showEditSupplyActivity(productsData.getUserProductId(), 1, isbohui);
                }
            }
        });

        // A click on the whole row opens the detail screen for the same record's user product id.
        view.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(productsData.getUserProductId());
            }
        });
        return view;
    }
}
