/*
 * Binds the user's own supply listings to management rows and handles the actions on them. getView
 * fills a reused data-binding row with view count, name, price, review state, a score ring,
 * badges, refresh time and a thumbnail, and it wires the click handlers. The 上架 label reopens the
 * editor for status 4 items and otherwise asks to put the item on sale. The 删除 label confirms and
 * posts a delete request, and the image passes its path to the OnDeleteListener. A successful
 * delete or shelve removes the item from the shared list, redraws, and calls the listener's
 * delete().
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
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.FileUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineSupplyManagementItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineSupplyUserAdapter extends BaseAdapter {
    private static final int RESULT_OK = -1;
    /**
     * The constructor replaces this with the caller's list. Successful requests remove from it in
     * place, so the caller's list loses those items too.
     */
    private List<ProductsData> infogy = new ArrayList<ProductsData>();
    private Context context;
    /**
     * Rewritten for every row bound. It holds one row's path only until getView copies it into
     * finalCurrentPath, so afterwards it reflects the last row bound.
     */
    private String currentPath = "";
    private String userProductId = "";
    private OnDeleteListener onDeleteListener;
    private int saveShoutu = 220;

    public MineSupplyUserAdapter(Context context, List<ProductsData> infogy) {
        super();
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final MineSupplyManagementItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_supply_management_item, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (MineSupplyManagementItemBinding) view.getTag();
        }

        // An index past the end hides the info block and sets no listeners on the row.
        if (position >= infogy.size()) {
            binding.llInfo.setVisibility(View.GONE);
        } else {
            binding.llInfo.setVisibility(View.VISIBLE);
            final ProductsData productsData = infogy.get(position);
            // getExamine must not return null. A count of "0" clears tvLook's text.
            if (!productsData.getExamine().equals("0")) {
                binding.tvLook.setText(productsData.getExamine() + "人查看");
            } else {
                binding.tvLook.setText("");
            }

            // Falls back to the scientific name when the product name is null or empty.
            String name = productsData.getProductName();
            if (TextUtils.isEmpty(name)) {
                name = productsData.getScientificName();
            }
            binding.tvName.setText(name);

            // The same three zero spellings as in the select list show 电议 and hide the unit. A
            // real price with no unit name gets the 元/株 unit label.
            if (!productsData.getPrice().equals("0.00") && !productsData.getPrice().equals("0.0") && !productsData.getPrice().equals("0")) {
                binding.tvZhu.setText(productsData.getPrice());
                if (TextUtils.isEmpty(productsData.getUnitName())) {
                    binding.tvUnit.setText("元/株");
                } else {
                    binding.tvUnit.setText("元/" + productsData.getUnitName());
                }
                binding.tvUnit.setVisibility(View.VISIBLE);
            } else {
                binding.tvZhu.setText("电议");
                binding.tvUnit.setVisibility(View.GONE);
            }

            String recommendStatus = productsData.getRecommendStatus();
            // Status 4 shows the reject badge and, when a result description exists, the reason
            // line. In this branch the promotion label is hidden and its text cleared.
            if (productsData.getStatus() == 4) {  // 审核不通过
                binding.ivNopass.setVisibility(View.VISIBLE);
                binding.llShanchu.setVisibility(View.VISIBLE);
                binding.tvPromotion.setVisibility(View.GONE);
                binding.tvPromotion.setText("");
                String resultDesc = productsData.getResultDesc();
                if (!TextUtils.isEmpty(resultDesc)) {
                    binding.llNopass.setVisibility(View.VISIBLE);
                    binding.tvNopass.setText("审核不通过：" + resultDesc);
                } else {
                    binding.llNopass.setVisibility(View.GONE);
                }
            } else {
                binding.ivNopass.setVisibility(View.GONE);
                binding.llShanchu.setVisibility(View.VISIBLE);
                binding.llNopass.setVisibility(View.GONE);

                // For other statuses, a recommend status of "1" replaces the delete area with the
                // promotion label. getRecommendStatus must not return null here.
                if (recommendStatus.equals("1")) {  // 推荐中
                    binding.llShanchu.setVisibility(View.GONE);
                    binding.tvPromotion.setVisibility(View.VISIBLE);
                } else {
                    binding.llShanchu.setVisibility(View.VISIBLE);
                    binding.tvPromotion.setVisibility(View.GONE);
                    binding.tvPromotion.setText("");
                }
            }

            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            binding.tvName1.setText(productsData.getParams());

            // With no total score the whole score block is hidden. Otherwise a missing attribute
            // score counts as 0. For example, total "10" and score "7.5" fill the ring to 7.5 of
            // 10 and show 2.5, formatted by DecimalUtil.formatNoDot, in the "+…分" label. A score
            // at or above the total fills the ring to the total and hides that label.
            String cScore = productsData.getTotalScore();
            if (TextUtils.isEmpty(cScore)) {
                binding.rlScore.setVisibility(View.GONE);
                binding.tvPerfect.setVisibility(View.GONE);
                binding.tvAddScore.setVisibility(View.GONE);
            } else {
                try {
                    float maxScore = Float.parseFloat(cScore);
                    String mine = productsData.getAttributeScore();
                    if (TextUtils.isEmpty(mine)) {
                        mine = "0";
                    }
                    float myScore = Float.parseFloat(mine);
                    int colorText = Color.parseColor("#F65D00");
                    binding.tvScore.setTextColor(colorText);
                    binding.tvPerfect.setTextColor(colorText);
                    String score = DecimalUtil.formatNoDot(Double.parseDouble(mine));
                    binding.tvScore.setText(score);
                    binding.rlScore.setVisibility(View.VISIBLE);
                    binding.tvPerfect.setVisibility(View.VISIBLE);
                    if (myScore >= maxScore) {
                        binding.cvScore.setProgress(maxScore, maxScore, colorText);
                        binding.tvAddScore.setVisibility(View.GONE);
                    } else {
                        binding.cvScore.setProgress(myScore, maxScore, colorText);
                        String add = DecimalUtil.formatNoDot(Double.parseDouble(maxScore - myScore + ""));
                        binding.tvAddScore.setText("+" + add + "分");
                        binding.tvAddScore.setVisibility(View.VISIBLE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    binding.rlScore.setVisibility(View.GONE);
                    binding.tvPerfect.setVisibility(View.GONE);
                    binding.tvAddScore.setVisibility(View.GONE);
                }
            }

            // Only an is-first-picture flag of "1" hides the first-picture prompt and icon. An
            // empty flag or any other value shows them.
            if (!TextUtils.isEmpty(productsData.getIsFirstPicture()) && productsData.getIsFirstPicture().equals("1")) {
                binding.tvShoutu.setVisibility(View.GONE);
                binding.ivShoutuPic.setVisibility(View.GONE);
            } else {
                binding.tvShoutu.setVisibility(View.VISIBLE);
                binding.ivShoutuPic.setVisibility(View.VISIBLE);
            }
            // These views are set the same way for every row: recommend and share views hidden,
            // tvShuax labelled 上架 and tvTohot labelled 删除.
            binding.ivRecomend.setVisibility(View.GONE);
            binding.tvShuax.setText("上架");
            binding.vwFenx.setVisibility(View.GONE);
            binding.tvFenx.setVisibility(View.GONE);
            binding.tvTohot.setText("删除");
            binding.tvShuax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 4 items are not shelved directly. With a bound phone a toast appears
                    // and the editor opens with the rejected flag set. Without one the
                    // phone-binding flow starts. Any other status goes to the shelve confirmation.
                    if (productsData.getStatus() == 4) {
                        if (MmtUtil.isBindPhone()) {  // 已绑定手机号
                            boolean isStatus = false;
                            if (productsData.getStatus() == 4) {
                                isStatus = true;
                                MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                            }
                            ARouterUtil.showEditSupplyActivity(productsData.getUserProductId(), 4, isStatus);
                        } else {
                            MmtUtil.toBindPhone(context);
                        }
                    } else {
                        UpadteSupply(position);
                    }
                }
            });

            // Opens the editor whatever the status, passing true for the rejected flag only for
            // status 4. Without a bound phone it starts phone binding instead.
            binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (MmtUtil.isBindPhone()) {  // 已绑定手机号
                        boolean isStatus = false;
                        if (productsData.getStatus() == 4) {
                            isStatus = true;
                            MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                        }
                        ARouterUtil.showEditSupplyActivity(productsData.getUserProductId(), 4, isStatus);
                    } else {
                        MmtUtil.toBindPhone(context);
                    }
                }
            });
            // The refresh time is parsed and reformatted with the same pattern. On any failure,
            // null included, tvName2 is cleared.
            try {
                String time = format.format(format.parse(productsData.getRefreshTime()));
                binding.tvName2.setText("上次刷新时间：" + time);
            } catch (Exception e) {
                binding.tvName2.setText("");
            }
            // The position is fixed at bind time, and deleteSupply checks it against the list size
            // again before reading.
            binding.tvTohot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteSupply(position);
                }
            });

            // Only a non-empty flag other than "0" shows the original-supply badge.
            if (TextUtils.isEmpty(productsData.getIsOGImg())) {  // 非原供应
                binding.ivOgSupply.setVisibility(View.GONE);
            } else if (productsData.getIsOGImg().equals("0")) {  // 非原供应
                binding.ivOgSupply.setVisibility(View.GONE);
            } else {  // 原供应
                binding.ivOgSupply.setVisibility(View.VISIBLE);
            }

            // Reset first so a row with no chosen media entry keeps no path, image or video label
            // from the previous item. getMapPicMove must not return null.
            currentPath = "";
            binding.tvVideo.setVisibility(View.GONE);
            binding.ivImg.setImageDrawable(null);
            List<MapPicMoveData> mapPicMoveList = productsData.getMapPicMove();
            if (mapPicMoveList.size() > 0) {
                MapPicMoveData map = MmtUtil.getMapTypeBean(mapPicMoveList);
                if (map != null) {
                    if (MmtUtil.isVideo(mapPicMoveList)) {
                        binding.tvVideo.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvVideo.setVisibility(View.GONE);
                    }
                    String url = "";
                    // For type 1 the path is the voide id, then "$", then the prefix and the
                    // processed file name. Other types use the prefix and the processed file name
                    // alone. The displayed URL adds the style query to the file part in both
                    // cases.
                    if (map.getType() == 1) {
                        url = productsData.getPrefix() + FileUtil.getPicStrNoSuffix(map.getFiles()) + "?x-oss-process=style/360-360c";
                        currentPath = map.getVoideId() + "$" + productsData.getPrefix() + FileUtil.getPicStrNoSuffix(map.getFiles());
                    } else {
                        url = productsData.getPrefix() + map.getFiles() + "?x-oss-process=style/360-360c";
                        currentPath = productsData.getPrefix() + FileUtil.getPicStrNoSuffix(map.getFiles());
                    }
                    ImageUtil.intoImageView(context, url, binding.ivImg);
                }
            }

            // Tapping elsewhere on the row opens the trading screen for this item's user product
            // id.
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    ARouterUtil.showTradingSupplyActivity(productsData.getUserProductId());
                }
            });

            // 记下绑定本条目时的路径，点击时不受其他条目影响
            final String finalCurrentPath = currentPath;
            binding.ivImg.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Passes the path captured at bind time, the item and its position. Nothing
                    // happens when no listener is set.
                    if (onDeleteListener != null) {
                        onDeleteListener.selectShoutu(finalCurrentPath, productsData, position);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Checks the index before showing the dialog. On success the row's item is removed, the list
     * refreshed and delete() called.
     */
    private void deleteSupply(final int position) {
        if (position >= infogy.size()) {
            return;
        }
        // Reading the object here ties the request id to the tapped row, even if the list shifts
        // before the user confirms.
        final ProductsData item = infogy.get(position);
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitles("提示");
        dialog.setMessages("确定删除此货品");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                Map<String, Object> map = new HashMap<>();
                map.put("userProductId", item.getUserProductId());
                // Only userProductId is sent. A server error shows the returned data as a toast,
                // and any other failure shows a fixed timeout toast with the list left unchanged.
                OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteProduct, map, new ResultBack() {

                    @Override
                    public void onFailure(Exception e) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onErrorMessage(String response, String data) {
                        MessageUtil.showToast(data);
                    }

                    @Override
                    public void onResponse(String response, String data) {
                        MessageUtil.showToast("删除成功");
                        // The list may have changed while the request ran, so the item is removed
                        // rather than the index.
                        infogy.remove(item);
                        notifyDataSetChanged();
                        if (onDeleteListener != null) {
                            onDeleteListener.delete();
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
     * The index is checked before the dialog opens and again on confirm, because the list can
     * shrink while the dialog is showing. The item is read only after the second check.
     */
    private void UpadteSupply(final int postion) {
        if (postion < infogy.size()) {
            CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.setTitles("提示");
            dialog.setMessages("确定上架此货品?");
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    if (postion >= infogy.size()) {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    final ProductsData item = infogy.get(postion);
                    map.put("userProductId", item.getUserProductId());
                    // The id is sent with status "1", the state requested when shelving.
                    map.put("status", "1");
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map, new ResultBack() {

                        @Override
                        public void onFailure(Exception e) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onErrorMessage(String response, String data) {
                            int status = GsonUtil.getStatus(response);
                            // Codes 1436 and 1503 lead to the real-name prompt for this item, 1557
                            // to MmtUtil.publishSupplyLimit, and any other code to a toast of the
                            // returned data.
                            if (status == 1436 || status == 1503) { // 用户未实名认证
                                toRelname(item.getUserProductId());
                            } else if (status == 1557) {
                                MmtUtil.publishSupplyLimit(context);
                            } else {
                                MessageUtil.showToast(data);
                            }
                        }

                        @Override
                        public void onResponse(String response, String data) {
                            MessageUtil.showToast("上架成功");
                            // The RUSH_SUPPLY_PUBLISHING event goes out on every success, before
                            // the item is removed and whether or not a listener is set.
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                            // Removed by object, as in deleteSupply, because the list can change
                            // while the request runs.
                            infogy.remove(item);
                            notifyDataSetChanged();
                            if (onDeleteListener != null) {
                                onDeleteListener.delete();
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

    /**
     * Confirm opens real-name certification with the supply id and the value 4 and an empty
     * string. Cancel does nothing beyond the dialog's own handling.
     */
    private void toRelname(String supplyId) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitles("请进行实名认证");
        dialog.setMessages("为了给您提供优质的服务，打造良好的贸易环境，请进行实名认证");
        dialog.setCacelButtonText("暂不认证");
        dialog.setConfirmButtonText("前往认证");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                ARouterUtil.showPublishRelnameCertificationActivity(supplyId, 4, "");
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * The host implements this. delete() runs after each successful delete or shelve, and
     * selectShoutu() runs after an image tap with that row's path, item and position.
     */
    public interface OnDeleteListener {
        void delete();

        void resh();

        void selectShoutu(String currentPath, ProductsData productsData, int position);
    }
}
