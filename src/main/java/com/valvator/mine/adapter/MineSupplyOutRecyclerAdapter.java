/*
 * Binds each ProductsData row of a user's supply list into a data-bound item view showing name,
 * price, audit result, a score bar and a cover image, and wires the row's buttons. The "上架" button
 * either sends an audit-failed row (status 4) to the edit screen or, after a confirm dialog, posts
 * status "1" to updateUserProductsStatus. The "删除" button deletes through deleteProduct after its
 * own dialog. Both actions look rows up by position in infogy, which only setInfogy fills, remove
 * the item on success and report through OnDeleteListener.delete(). The currentPath field is
 * scratch space rewritten on each bind, and a copy of it is handed to selectShoutu when the image
 * is tapped.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.adapter.CommonHeadRecyclerAdapter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineSupplyOutRecyclerAdapter extends CommonHeadRecyclerAdapter<ProductsData> {

    private Context context;

    /**
     * List the button actions index into by row position. setInfogy replaces the reference, so the
     * success callbacks remove items from the caller's own list. While it is empty, both actions
     * do nothing.
     */
    private List<ProductsData> infogy = new ArrayList<ProductsData>();
    private OnDeleteListener onDeleteListener;
    /**
     * Picture path of the row being bound, reset on every bind. Only a local copy taken near the
     * end of onBind reaches the click listener, so once several rows are bound the field holds
     * just the last row's value.
     */
    private String currentPath = "";
    private String userProductId = "";
    private int saveShoutu = 220;
    private static final int RESULT_OK = -1;

    /**
     * Keeps the generated binding so onBind can reach the row's views without findViewById.
     */
    class MyHolder extends CommonHeadRecyclerAdapter<ProductsData>.Holder {
        MineSupplyManagementItemBinding binding;

        public MyHolder(MineSupplyManagementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        MineSupplyManagementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_supply_management_item, parent, false);
        MyHolder holder = new MyHolder(binding);
        return holder;
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder myholder, final int RealPosition, final ProductsData data) {
        // getExamine must be non-null. "0" leaves the label blank, and any other value such as
        // "12" shows "12人查看".
        if(!data.getExamine().equals("0"))
            ((MyHolder) myholder).binding.tvLook.setText(data.getExamine() + "人查看");
        else
            ((MyHolder) myholder).binding.tvLook.setText("");
        // A null or empty product name falls back to the scientific name.
        String name = data.getProductName();
        if (TextUtils.isEmpty(name)) {
            name = data.getScientificName();
        }
        ((MyHolder) myholder).binding.tvName.setText(name);
        // Only the exact strings "0.00", "0.0" and "0" count as zero and show "电议" with the unit
        // hidden. A value like "0.000" is shown as a price. Otherwise "15" with no unit name shows
        // "15" and "元/株".
        if (data.getPrice().equals("0.00") || data.getPrice().equals("0.0") || data.getPrice().equals("0")) {
            ((MyHolder) myholder).binding.tvZhu.setText("电议");
            ((MyHolder) myholder).binding.tvUnit.setVisibility(View.GONE);
        } else {
            ((MyHolder) myholder).binding.tvZhu.setText(data.getPrice());
            if (TextUtils.isEmpty(data.getUnitName())) {
                ((MyHolder) myholder).binding.tvUnit.setText("元/株");
            } else {
                ((MyHolder) myholder).binding.tvUnit.setText("元/" + data.getUnitName());
            }
            ((MyHolder) myholder).binding.tvUnit.setVisibility(View.VISIBLE);
        }

        // recommendStatus is only read in the non-status-4 branch, where it must be non-null.
        String recommendStatus = data.getRecommendStatus();
        // Status 4 is the audit-failed case. It shows the failure icon and hides the promotion
        // label. The reason line appears only when resultDesc is non-empty, e.g. "审核不通过：" followed
        // by the text.
        if (data.getStatus() == 4) {
            ((MyHolder) myholder).binding.ivNopass.setVisibility(View.VISIBLE);
            ((MyHolder) myholder).binding.llShanchu.setVisibility(View.VISIBLE);
            ((MyHolder) myholder).binding.tvPromotion.setVisibility(View.GONE);
            ((MyHolder) myholder).binding.tvPromotion.setText("");
            String resultDesc = data.getResultDesc();
            if (!TextUtils.isEmpty(resultDesc)) {
                ((MyHolder) myholder).binding.llNopass.setVisibility(View.VISIBLE);
                ((MyHolder) myholder).binding.tvNopass.setText("审核不通过：" + resultDesc);
            } else {
                ((MyHolder) myholder).binding.llNopass.setVisibility(View.GONE);
            }
        } else {
            ((MyHolder) myholder).binding.ivNopass.setVisibility(View.GONE);
            ((MyHolder) myholder).binding.llShanchu.setVisibility(View.VISIBLE);
            ((MyHolder) myholder).binding.llNopass.setVisibility(View.GONE);
            // A row under recommendation ("1") hides the action bar and shows the promotion label.
            // Any other value shows the bar and clears the label.
            if (recommendStatus.equals("1")) {//推荐中
                ((MyHolder) myholder).binding.llShanchu.setVisibility(View.GONE);
                ((MyHolder) myholder).binding.tvPromotion.setVisibility(View.VISIBLE);
            } else {
                ((MyHolder) myholder).binding.llShanchu.setVisibility(View.VISIBLE);
                ((MyHolder) myholder).binding.tvPromotion.setVisibility(View.GONE);
                ((MyHolder) myholder).binding.tvPromotion.setText("");
            }
        }
        // refreshTime is parsed and written back with this same pattern. A value that does not
        // parse clears tvName2.
        SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ((MyHolder) myholder).binding.tvName1.setText(data.getParams());

        // An empty or null total score hides the score block, the full-score label and the
        // add-score hint.
        String score = data.getTotalScore();

        if (TextUtils.isEmpty(score)) {
            ((MyHolder) myholder).binding.rlScore.setVisibility(View.GONE);
            ((MyHolder) myholder).binding.tvPerfect.setVisibility(View.GONE);
            ((MyHolder) myholder).binding.tvAddScore.setVisibility(View.GONE);
        } else {
            // Both scores are parsed inside this try, so a non-numeric value in either one hides
            // the whole score block instead of crashing the bind.
            try {
                float mScore = Float.parseFloat(score);
                String attributeScore = data.getAttributeScore();
                if (TextUtils.isEmpty(attributeScore)) {
                    // A missing attribute score is treated as 0, so the bar starts empty and the
                    // hint shows the full total.
                    attributeScore = "0";
                }
                float mAttributeScore = Float.parseFloat(attributeScore);
                int color = Color.parseColor("#F65D00");
                ((MyHolder) myholder).binding.tvScore.setTextColor(color);
                ((MyHolder) myholder).binding.tvPerfect.setTextColor(color);
                ((MyHolder) myholder).binding.tvScore.setText(DecimalUtil.formatNoDot(Double.parseDouble(attributeScore)));

                ((MyHolder) myholder).binding.rlScore.setVisibility(View.VISIBLE);
                ((MyHolder) myholder).binding.tvPerfect.setVisibility(View.VISIBLE);
                // With total 100 and attribute 80, the bar is drawn at 80 of 100 and tvAddScore
                // shows "+" and 20.0 formatted by DecimalUtil.formatNoDot, then "分". With
                // attribute 120, the bar is capped at 100 of 100 and the hint is hidden. tvScore
                // still shows 120, since it is set from the raw attribute string.
                if (mAttributeScore >= mScore) {
                    ((MyHolder) myholder).binding.cvScore.setProgress(mScore, mScore, color);
                    ((MyHolder) myholder).binding.tvAddScore.setVisibility(View.GONE);
                } else {
                    ((MyHolder) myholder).binding.cvScore.setProgress(mAttributeScore, mScore, color);
                    ((MyHolder) myholder).binding.tvAddScore.setText("+" + DecimalUtil.formatNoDot(Double.parseDouble(mScore - mAttributeScore + "")) + "分");
                    ((MyHolder) myholder).binding.tvAddScore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ((MyHolder) myholder).binding.rlScore.setVisibility(View.GONE);
                ((MyHolder) myholder).binding.tvPerfect.setVisibility(View.GONE);
                ((MyHolder) myholder).binding.tvAddScore.setVisibility(View.GONE);
            }
        }

        // Only "1" hides the cover-picture hint and icon. null, empty or any other value shows
        // them.
        if (!TextUtils.isEmpty(data.getIsFirstPicture()) && data.getIsFirstPicture().equals("1")) {
            ((MyHolder) myholder).binding.tvShoutu.setVisibility(View.GONE);
            ((MyHolder) myholder).binding.ivShoutuPic.setVisibility(View.GONE);
        } else {
            ((MyHolder) myholder).binding.tvShoutu.setVisibility(View.VISIBLE);
            ((MyHolder) myholder).binding.ivShoutuPic.setVisibility(View.VISIBLE);
        }
        ((MyHolder) myholder).binding.ivRecomend.setVisibility(View.GONE);
        ((MyHolder) myholder).binding.tvShuax.setText("上架");
        ((MyHolder) myholder).binding.vwFenx.setVisibility(View.GONE);
        ((MyHolder) myholder).binding.tvFenx.setVisibility(View.GONE);
        ((MyHolder) myholder).binding.tvTohot.setText("删除");
        ((MyHolder) myholder).binding.tvShuax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audit-failed rows are not re-listed. They go to the edit screen, after the
                // bound-phone check.
                if (data.getStatus() == 4) {
                    if (!MmtUtil.isBindPhone()) {
                        MmtUtil.toBindPhone(context);
                        return;
                    }
                    boolean isCheckFail = false;
                    // Inside this branch the status is already 4, so this check always holds and
                    // the edit screen always gets isCheckFail true.
                    if (data.getStatus() == 4) {
                        isCheckFail = true;
                        MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                    }
                    boolean finalIsCheckFail = isCheckFail;
                    // The edit screen opens 1000 ms after the toast, through a Handler on the
                    // click thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ARouterUtil.showEditSupplyActivity(data.getUserProductId(), 4, finalIsCheckFail);
                        }
                    }, 1000);
                } else {
                    // Every other status goes through the confirm dialog and the status update.
                    UpadteSupply(RealPosition);
                }
            }
        });
        ((MyHolder) myholder).binding.tvShanchu.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The edit action also requires a bound phone. Unlike the "上架" path it opens the
                // edit screen at once, passing true only for status 4.
                if (!MmtUtil.isBindPhone()) {
                    MmtUtil.toBindPhone(context);
                    return;
                }
                boolean isCheckFail = false;
                if (data.getStatus() == 4) {
                    isCheckFail = true;
                    MessageUtil.showToast("该供应为审核不通过供应，请修改后重新发布！");
                }
                ARouterUtil.showEditSupplyActivity(data.getUserProductId(), 4, isCheckFail);
            }
        });
        // SimpleDateFormat.parse throws NullPointerException on a null refresh time, and the broad
        // catch covers that case too.
        try {
            Date date = simp.parse(data.getRefreshTime());
            String refTime = simp.format(date);
            ((MyHolder) myholder).binding.tvName2.setText("上次刷新时间：" + refTime);
        } catch (Exception e) {
            ((MyHolder) myholder).binding.tvName2.setText("");
        }
        ((MyHolder) myholder).binding.tvTohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RealPosition is the position captured at bind time. deleteSupply checks it
                // against infogy before use.
                deleteSupply(RealPosition);
            }
        });

        // null, empty or "0" hides the badge. Any other value shows it.
        if (TextUtils.isEmpty(data.getIsOGImg()) || data.getIsOGImg().equals("0")) {
            ((MyHolder) myholder).binding.ivOgSupply.setVisibility(View.GONE);
        } else {
            ((MyHolder) myholder).binding.ivOgSupply.setVisibility(View.VISIBLE);
        }
        // getMapPicMove must not be null. An empty list, or no bean picked from it, clears ivImg
        // and currentPath.
        currentPath = "";
        ((MyHolder) myholder).binding.ivImg.setImageDrawable(null);
        ((MyHolder) myholder).binding.tvVideo.setVisibility(View.GONE);
        List<MapPicMoveData> mapPicMove = data.getMapPicMove();
        if (mapPicMove.size() > 0) {
            // MmtUtil picks one media bean from the list. If it returns null the image stays
            // cleared and currentPath stays "".
            MapPicMoveData mapBean = MmtUtil.getMapTypeBean(mapPicMove);
            if (mapBean != null) {
                // The video tag depends on the whole list, not only on the chosen bean.
                if (MmtUtil.isVideo(mapPicMove))
                    ((MyHolder) myholder).binding.tvVideo.setVisibility(View.VISIBLE);
                else ((MyHolder) myholder).binding.tvVideo.setVisibility(View.GONE);
                String path;
                // For type 1, both the display path and currentPath strip the suffix, and
                // currentPath becomes "<voideId>$<picture path>". A file value containing "http"
                // is used as is. Anything else gets data.getPrefix() in front.
                if (mapBean.getType() == 1) {
                    if (mapBean.getFiles().contains("http")) {
                        path = FileUtil.getPicStrNoSuffix(mapBean.getFiles()) + "?x-oss-process=style/360-360c";
                        currentPath = mapBean.getVoideId() + "$" + FileUtil.getPicStrNoSuffix(mapBean.getFiles());
                    } else {
                        path = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapBean.getFiles()) + "?x-oss-process=style/360-360c";
                        currentPath = mapBean.getVoideId() + "$" + data.getPrefix() + FileUtil.getPicStrNoSuffix(mapBean.getFiles());
                    }
                } else {
                    // For other types the display path keeps the raw file name while currentPath
                    // strips the suffix and has no id part. The style query is added only to the
                    // display path, never to currentPath.
                    if (mapBean.getFiles().contains("http")) {
                        path = mapBean.getFiles() + "?x-oss-process=style/360-360c";
                        currentPath = FileUtil.getPicStrNoSuffix(mapBean.getFiles());
                    } else {
                        path = data.getPrefix() + mapBean.getFiles() + "?x-oss-process=style/360-360c";
                        currentPath = data.getPrefix() + FileUtil.getPicStrNoSuffix(mapBean.getFiles());
                    }
                }
                ImageUtil.intoImageView(context, path, ((MyHolder) myholder).binding.ivImg);
            }
        }
        // firstPicture is loaded as given, with no prefix added, and shown on the cover overlay.
        if (!TextUtils.isEmpty(data.getFirstPicture())) {
            ImageUtil.intoImageView(context, data.getFirstPicture() + "?x-oss-process=style/360-360c", ((MyHolder) myholder).binding.ivShoutuCover);
            ((MyHolder) myholder).binding.ivShoutuCover.setVisibility(View.VISIBLE);
        } else {
            ((MyHolder) myholder).binding.ivShoutuCover.setVisibility(View.GONE);
        }
        // A final copy is needed because the anonymous listener cannot capture the field's later
        // values, and the next bind overwrites the field.
        String finalCurrentPath = currentPath;
        ((MyHolder) myholder).binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // selectShoutu receives "" when the row has no usable media bean.
                if (onDeleteListener != null)
                    onDeleteListener.selectShoutu(finalCurrentPath, data, RealPosition);
            }
        });
        ((MyHolder) myholder).binding.llInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterUtil.showTradingSupplyActivity(data.getUserProductId());
            }
        });
        ((MyHolder) myholder).binding.executePendingBindings();
    }

    /**
     * The bound check here runs before the dialog is shown, and it runs again on confirm because
     * the list can shrink while the dialog is open. The item is read from infogy at confirm time.
     */
    private void UpadteSupply(final int postion) {
        if (postion < infogy.size()) {
            final CommonHintDialog dialog = new CommonHintDialog(context);
            dialog.setTitles("提示");
            dialog.setMessages("确定上架此货品?");
            dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

                @Override
                public void doConfirm() {
                    if (postion >= infogy.size()) return;
                    // The request body holds only the product id and the target status.
                    Map<String, Object> map = new HashMap<String, Object>();
                    final ProductsData item = infogy.get(postion);
                    final String supplyId = item.getUserProductId();
                    map.put("userProductId", supplyId);
                    map.put("status", "1");//1-上架
                    // postAsyn returns at once. Exactly one of the three callbacks below reports
                    // the outcome.
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.updateUserProductsStatus, map, new ResultBack() {
                        @Override
                        public void onFailure(Exception error) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onResponse(String response, String status) {
                            // On success a RUSH_SUPPLY_PUBLISHING event goes out so other screens
                            // can refresh. The item is then removed by reference, the whole list
                            // is redrawn, and the listener is told.
                            MessageUtil.showToast("上架成功");
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                            infogy.remove(item);
                            notifyDataSetChanged();
                            if (onDeleteListener != null) {
                                onDeleteListener.delete();
                            }
                        }

                        @Override
                        public void onErrorMessage(String response, String status) {
                            // The numeric code comes from the response body via
                            // GsonUtil.getStatus, not from the status string argument. 1436 and
                            // 1503 open the real-name prompt, 1557 shows the publish-limit notice,
                            // and any other code toasts the server's status text.
                            int isStatus = GsonUtil.getStatus(response);
                            if (isStatus == 1436 || isStatus == 1503) {
                                // 需要实名认证
                                toRelname(supplyId);
                            } else if (isStatus == 1557) {//发布达到最大值
                                MmtUtil.publishSupplyLimit(context);
                            } else {
                                MessageUtil.showToast(status);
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
     * Confirming opens the certification screen with the supply id, 4 and an empty string.
     * Cancelling only closes the dialog.
     */
    private void toRelname(final String supplyId) {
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

    /**
     * The index is checked only before the dialog is shown, where the row's item is taken.
     */
    private void deleteSupply(final int position) {
        if (position >= infogy.size()) return;
        // The item is captured now, so confirming later acts on this row even if positions shift
        // while the dialog is open.
        final ProductsData item = infogy.get(position);
        final CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setTitles("提示");
        dialog.setMessages("确定删除此货品");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                // Only the product id is sent. A network failure and a server error message each
                // produce just a toast and leave the list unchanged.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("userProductId", item.getUserProductId());
                OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteProduct, map, new ResultBack() {
                    @Override
                    public void onFailure(Exception error) {
                        MessageUtil.showToast("响应连接超时，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, String status) {
                        MessageUtil.showToast("删除成功");
                        // The item is removed rather than the index, as the list may have changed.
                        infogy.remove(item);
                        notifyDataSetChanged();
                        if (onDeleteListener != null) {
                            onDeleteListener.delete();
                        }
                    }

                    @Override
                    public void onErrorMessage(String response, String status) {
                        MessageUtil.showToast(status);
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
     * This stores the reference without calling notifyDataSetChanged, so the caller triggers the
     * redraw.
     */
    public void setInfogy(List<ProductsData> infogy) {
        this.infogy = infogy;
    }

    public MineSupplyOutRecyclerAdapter(Context context) {
        this.context = context;

    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * delete() fires after both a successful re-list and a successful deletion. selectShoutu fires
     * on image taps with the row's picture path, data and position.
     */
    public interface OnDeleteListener {
        void delete();

        void selectShoutu(String url, ProductsData data, int position);

        void resh();
    }
}
