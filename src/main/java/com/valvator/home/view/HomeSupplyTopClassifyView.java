/*
 * Compound view that shows one of three header variants, chosen by a column type string. One
 * variant is a product grid or single picture built from the column's hall menu; the other two are
 * fixed banners whose tap routes a logged-in user by status fields of the stored UserData. Callers
 * must call initTopTypeView after construction, because the constructors only inflate the layout.
 * Each variant toggles rlImg and gvProduct so that one of them is visible, grid taps go to an
 * optional OnGrideViewClickListener, and one banner path can send a request to withdraw a refund
 * application.
 */
package com.valvator.home.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.HallMenuData;
import com.valvator.commonlibrary.data.HomeColumnData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSupplyGvClassifyAdapter;
import com.valvator.home.databinding.HomeSupplyTopClassifyViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSupplyTopClassifyView extends LinearLayout {

    private Context context;
    /**
     * Stored only for column type "0", where initClassifyView reads its hall menu.
     */
    private HomeColumnData homeColumnBean;
    private OnGrideViewClickListener onGrideViewClickListener;
    private HomeSupplyTopClassifyViewBinding binding;

    public HomeSupplyTopClassifyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public HomeSupplyTopClassifyView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_supply_top_classify_view, this, true);
    }

    /**
     * A column type other than "0", "2" or "3" leaves the view as inflated. For "0", a null column
     * leaves the stored bean null and builds nothing.
     */
    public void initTopTypeView(String columnType, HomeColumnData homeColumnBean){
       if(columnType.equals("0")){
           this.homeColumnBean = homeColumnBean;
           if(homeColumnBean!=null){
               initClassifyView();
           }
       }else if(columnType.equals("2")){
           initOnlineTrading();
       }else if(columnType.equals("3")){
           initPowerSeller();
       }

    }

    private void initOnlineTrading() {
        // Shows the single-image area and hides the grid, the reverse of the grid branch in
        // initClassifyView.
        binding.rlImg.setVisibility(VISIBLE);
        binding.gvProduct.setVisibility(GONE);

        binding.rlImg.setBackgroundColor(Color.parseColor("#F4CB3B"));
        binding.ivBtn.setBackgroundResource(R.mipmap.icon_todanbao);
        binding.ivImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLogin receives the context and returns false when the user is not logged in,
                // so the tap ends here.
                if(!MmtUtil.isLogin(context)){
                   return;
                }
                // User data is read from preferences on each tap, so the route follows the status
                // saved at that moment rather than when the view was built.
                String userData = PreferencesManager.getInstance().getUserData();
                if(TextUtils.isEmpty(userData)) return;
                UserData userBean = GsonUtil.parseObject(userData, UserData.class);
                // isLine picks the route: "1" opens the success screen, "0" opens certification,
                // and "2" means a refund is under review and offers to cancel it. Any other value
                // does nothing.
                if(userBean.getIsLine().equals("1")){
                    ARouterUtil.showAssureCertificationSuccessActivity();
                }else if(userBean.getIsLine().equals("0")){
                    ARouterUtil.showMineAssureCertificationActivity();
                }else if(userBean.getIsLine().equals("2")){
                    CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                    commonHintDialog.setTitles("提示");
                    commonHintDialog.setMessages("您的担保金退还申请正在审核中");
                    commonHintDialog.setCacelButtonText("取消退回");
                    commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            // The dialog's cancel button carries the cancel-refund action, so
                            // pressing it sends the request with type 0, while confirm only closes
                            // the dialog.
                            cancelRefundGuarantee(0);
                        }
                        @Override
                        public void doConfirm() {

                        }
                    });
                    commonHintDialog.show();
                }

            }
        });

        binding.ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.ivImg.setBackgroundResource(R.mipmap.img_head_jiaoyi);
    }

    /**
     * Posts type to the cancel-refund endpoint asynchronously. Each outcome only shows a toast; no
     * stored user data or view is refreshed here.
     */
    private void cancelRefundGuarantee(int type){
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelRefundGuarantee, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure gets a fixed timeout message, while a server error shows the
                // server's own message.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String time) {
                MessageUtil.showToast("取消退还成功");
            }
        });
    }

    /**
     * Same layout switch as initOnlineTrading, with a different color, button icon and banner
     * image.
     */
    private void initPowerSeller() {
        binding.rlImg.setVisibility(VISIBLE);
        binding.gvProduct.setVisibility(GONE);

        binding.rlImg.setBackgroundColor(Color.parseColor("#73C9FA"));
        binding.ivBtn.setBackgroundResource(R.mipmap.icon_toqiye);
        binding.ivImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!MmtUtil.isLogin(context)){
                    return;
                }
                String userData = PreferencesManager.getInstance().getUserData();
                if(TextUtils.isEmpty(userData)) return;
                UserData userBean = GsonUtil.parseObject(userData, UserData.class);
                // verifyCorp decides the route: "2" opens the success screen, "0" first requires a
                // bound phone, and "1" opens the introduction directly. Other values, or data that
                // parses to null, do nothing.
                if(userBean!=null){
                    if(userBean.getVerifyCorp().equals("2")){
                        ARouterUtil.showCompanyCertificationSuccessActivity();
                    }else if(userBean.getVerifyCorp().equals("0")){
                        if(!MmtUtil.isBindPhone()){
                            MmtUtil.toBindPhone(context);
                        }else{
                            ARouterUtil.showMineCompanyIntroduceActivity();
                        }
                    }else if(userBean.getVerifyCorp().equals("1")){
                        ARouterUtil.showMineCompanyIntroduceActivity();
                    }
                }

            }
        });

        binding.ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.ivImg.setBackgroundResource(R.mipmap.img_head_shili);
    }

    private void initClassifyView() {
        List<HallMenuData> hallmenu = homeColumnBean.getHallmenu();
        // Only the first entry decides the mode. An empty product name means the column is a
        // single picture; otherwise the whole list is shown as a grid. Example: a list whose only
        // entry has an empty productName and picture p shows p in ivImg, while two entries with
        // product names both go into the grid.
        if(hallmenu.size()>0){
            HallMenuData hallMenuBean = hallmenu.get(0);
            if(TextUtils.isEmpty(hallMenuBean.getProductName())){
                binding.rlImg.setVisibility(VISIBLE);
                binding.gvProduct.setVisibility(GONE);
                ImageUtil.intoImageView(context,hallMenuBean.getPicture(),binding.ivImg);
            }else{
                binding.rlImg.setVisibility(GONE);
                binding.gvProduct.setVisibility(VISIBLE);
                // viewLine is only made visible here, and no branch hides it again.
                binding.viewLine.setVisibility(VISIBLE);
                // A new adapter is created on each call, so calling initTopTypeView again replaces
                // the grid contents.
                HomeSupplyGvClassifyAdapter homeSupplyGvClassifyAdapter = new HomeSupplyGvClassifyAdapter(context,hallmenu);
                binding.gvProduct.setAdapter(homeSupplyGvClassifyAdapter);
                homeSupplyGvClassifyAdapter.setGrideViewClickListener(new HomeSupplyGvClassifyAdapter.OnClickListener() {
                    @Override
                    public void onClick(HallMenuData hallMenuBean) {
                        // The listener is read at tap time, so one set after initTopTypeView still
                        // gets the tapped menu item.
                        if(onGrideViewClickListener!=null){
                            onGrideViewClickListener.onClickListener(hallMenuBean);
                        }
                    }
                });
            }
        }else{
            // An empty menu hides the grid but leaves rlImg as the layout declared it.
            binding.gvProduct.setVisibility(GONE);
        }

    }

    public void setOnGrideViewClickListener(OnGrideViewClickListener onGrideViewClickListener){
        this.onGrideViewClickListener = onGrideViewClickListener;
    }

    public interface OnGrideViewClickListener{
        void onClickListener(HallMenuData hallMenuBean);
    }
}
