/*
 * Renders a shop's introduction page: a strength text block, grade, order and credit summaries,
 * and a grid of images built from a comma-separated string. Data may arrive through setData before
 * or after the view exists; setData always stores it but draws only once the binding is inflated,
 * and onCreateView replays the stored value. The arguments bundle supplies isMySelf, which decides
 * the empty-state prompt and whether tapping it opens the editor. setViewPager must be called
 * before onCreateView for the root view to be registered with the pager. A private helper posts a
 * cancel-refund request and reports each outcome by toast.
 */
package com.valvator.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.MapDsrData;
import com.valvator.commonlibrary.data.MapGradeData;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MiaoDianData;
import com.valvator.commonlibrary.data.OrderShopData;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonWrapContentHeightViewPager;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineMiaoShopEditorActivity;
import com.valvator.mine.adapter.MineMiaoShopAreaAdapter;
import com.valvator.mine.databinding.MineFragmentMiaoshopIntroduceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineMiaoShopIntroduceFragment extends NoPrestrainFragment {

    private MineFragmentMiaoshopIntroduceBinding binding;
    private MineMiaoShopAreaAdapter areaAdapter;

    private CommonWrapContentHeightViewPager viewPager;
    private MiaoDianData miaoDianData;
    /**
     * Image entries for the grid, shared by reference with areaAdapter; they are cleared and
     * refilled in place, so the adapter made once keeps seeing the current rows.
     */
    private ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();

    private String shopUserId;
    /**
     * Read from the "isMySelf" argument; stays false when no arguments bundle is set.
     */
    private boolean isMySelf = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_miaoshop_introduce, container, false);

        // Registers this page's root with the wrap-content pager at position 2 so the pager can
        // measure its height; skipped if no pager was set before the view was created.
        if (viewPager!=null) {
            viewPager.setViewForPosition(binding.getRoot(), 2);
        }

        Bundle bundle = getArguments();
        if(bundle!=null){
            isMySelf = bundle.getBoolean("isMySelf");
            shopUserId = bundle.getString("shopUserId");
        }

        // Replays data handed in before the view existed, because setData draws nothing while
        // binding is null.
        setData(miaoDianData);

        return binding.getRoot();
    }

    public void setViewPager(CommonWrapContentHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    //设置数据
    public void setData(MiaoDianData miaoDianData){
        this.miaoDianData = miaoDianData;
        // Both checks are needed: the data is already stored above, so an early call is kept and
        // drawn on the next call made with a binding.
        if(this.miaoDianData!=null&&binding!=null){
            binding.llStreathNo.setVisibility(View.VISIBLE);
            String powerMap = this.miaoDianData.getPowermap();
            String strengthDisplay = this.miaoDianData.getStrengthDisplay();

            if (TextUtils.isEmpty(strengthDisplay)){
                binding.tvStreath.setVisibility(View.GONE);
            }else {
                binding.tvStreath.setVisibility(View.VISIBLE);
                binding.tvStreath.setText(strengthDisplay);
                binding.tvStreath.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping lifts the line cap to 1000, which shows the full text; nothing
                        // in this listener collapses it again.
                        binding.tvStreath.setMaxLines(1000);
                    }
                });
            }

            MapDsrData mapDsrData = this.miaoDianData.getMapDsr();
            MapGradeData mapGradeData = this.miaoDianData.getMapGrade();
            OrderShopData orderShopdata = this.miaoDianData.getOrderShop();

            // With a grade present, the value and unit are joined and the sincerity goes in
            // parentheses; for example grade "4", unit "A" and sincerity "B" show "4A" and "(B)".
            if(TextUtils.isEmpty(mapGradeData.getGrade())){
                //无
                binding.tvGrade.setText("无");
            }else {
                //有
                binding.tvGrade.setText(mapGradeData.getGrade() +mapGradeData.getGradeUnit());
                binding.tvGradeStatus.setText("("+mapGradeData.getSincerity()+")");
            }

            if(TextUtils.isEmpty(orderShopdata.getOrderPrice())){
                //无
                binding.tvOrderMoney.setText("无");
            }else {
                //有
                binding.tvOrderMoney.setText(orderShopdata.getOrderPrice()+orderShopdata.getOrderUnit());
                binding.tvOrderNum.setText("("+orderShopdata.getOrderSum()+")");
            }


            // Emptiness is judged on the credit field, but the number shown is the DSR value, with
            // credit placed in parentheses.
            if(TextUtils.isEmpty(mapDsrData.getCredit())){
                //无
                binding.tvXinyuNum.setText("无");
            }else {
                //有
                binding.tvXinyuNum.setText(mapDsrData.getDsr());
                binding.tvXinyuStatus.setText("("+mapDsrData.getCredit()+")");
            }
            // The strength section counts as present when either the image string or the display
            // text is non-empty, so text alone also hides the empty prompt.
            if(!TextUtils.isEmpty(powerMap)||!TextUtils.isEmpty(strengthDisplay)){
                binding.llStreathNo.setVisibility(View.GONE);
                if(TextUtils.isEmpty(powerMap)){
                    binding.cgvQy.setVisibility(View.GONE);
                }else {
                    binding.cgvQy.setVisibility(View.VISIBLE);
                    // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two
                    // entries, each added with type 0.
                    String[] imgs = powerMap.split("\\,");
                    mapPicMoveDatas.clear();
                    for(int i=0;i<imgs.length;i++){
                        MapPicMoveData mapPicMoveData = new MapPicMoveData();
                        mapPicMoveData.setType(0);
                        mapPicMoveData.setFiles(imgs[i]);
                        mapPicMoveDatas.add(mapPicMoveData);
                    }
                    // The adapter is created only once and only while attached to an activity; if
                    // getActivity is null, no adapter is set and the grid stays empty until a
                    // later call finds one.
                    if(areaAdapter==null){
                        if(getActivity()!=null){
                            areaAdapter = new MineMiaoShopAreaAdapter(getActivity(),mapPicMoveDatas);
                            binding.cgvQy.setAdapter(areaAdapter);
                        }
                    }else {
                        areaAdapter.notifyDataSetChanged();
                    }

                }

            }else {
                binding.llStreathNo.setVisibility(View.VISIBLE);

                // Only the owner gets a tap handler, which opens MineMiaoShopEditorActivity with
                // false and 520; other viewers see a plain notice.
                if(isMySelf){
                    binding.llStreathNo.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            MineMiaoShopEditorActivity.show(getActivity(),false,520);
                        }
                    });
                    binding.tvNotrethHint.setText("还没有展现您的实力哟！点击编辑");
                }else {
                    binding.tvNotrethHint.setText("该用户暂无实力展示！");
                }
                binding.cgvQy.setVisibility(View.GONE);
            }

            dealAuthInfo();
        }
    }

    //处理认证信息
    private void dealAuthInfo() {
    }


    //取消退还保证金
    private void cancelRefundGuarantee(int anInt) {
        // Sends the given type to the cancel-refund endpoint; a transport failure shows a timeout
        // toast, a server error shows the server's message, and success shows a fixed message.
        Map<String, Object> map = new HashMap<>();
        map.put("type", anInt);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelRefundGuarantee, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String jsonData, String messages) {
                MessageUtil.showToast("取消退还成功");
            }
        });
    }

}
