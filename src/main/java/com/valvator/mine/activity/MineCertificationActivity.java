/*
 * Shows the user's verification records in the grid gvCer, with CommonEmptyView covering the error
 * and no-data cases. The list is cleared and fetched again on every onResume, so returning to the
 * screen always reloads it. The response is parsed as a JSON array; each element becomes a
 * MineCertificationBean, and the filled list is then handed to a fresh adapter.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineCertificationAdapter;
import com.valvator.mine.databinding.MineActivityCertificationBinding;
import com.valvator.mine.model.MineCertificationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this ARouter path so other modules can open it by route.
 */
@Route(path = "/Mine/MineCertificationActivity")
public class MineCertificationActivity extends BaseActivity {

    private MineActivityCertificationBinding binding;

    /**
     * Filled by getVerifyData and shared with the adapter created in actionAdapter.
     */
    private List<MineCertificationBean> renZhengBeans = new ArrayList<>();

    /**
     * 跳转
     *
     * @param context
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineCertificationActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_certification);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared before each fetch so that a resume does not add the same items
        // twice.
        renZhengBeans.clear();
        getVerifyData();
    }

    /**
     * 初始化UI
     */
    private void initUI(){
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("认证信息");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(headView,0);

        // Tapping the empty or error view starts another fetch.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getVerifyData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getVerifyData(){
        Map<String, Object> map = new HashMap<>();
        // The request always sends type 0.
        map.put("type",0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.verifyInfo, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the error state, while a server error shows the
                // no-data state; both cover gvCer.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true, binding.gvCer);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true, binding.gvCer);
            }

            @Override
            public void onResponse(String response, String msg) {
                // An empty body or the literal text "null" is treated as no data.
                if(!TextUtils.isEmpty(response)&&!response.equals("null")){
                    try {
                        JSONArray array = new JSONArray(response);
                        int count = array.length();
                        // An empty array shows the no-data state and leaves the adapter untouched.
                        if(count==0){
                            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true, binding.gvCer);
                        }else{
                            for(int i=0;i<count;i++){
                                JSONObject rzObject = array.getJSONObject(i);
                                // Each array element is turned back into a string and parsed into
                                // a bean, then appended in server order.
                                MineCertificationBean dataBean = GsonUtil.parseObject(rzObject.toString(),MineCertificationBean.class);
                                renZhengBeans.add(dataBean);
                            }
                            actionAdapter();
                        }
                    } catch (JSONException e) {
                        // On malformed JSON the stack trace is printed and the view stays as it
                        // was.
                        e.printStackTrace();
                    }
                }else{
                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true, binding.gvCer);
                }
            }
        });
    }


    /**
     * 处理适配器
     */
    private void actionAdapter(){
        // A new adapter is created for each load, and the tips view is then hidden for gvCer.
        MineCertificationAdapter adapter = new MineCertificationAdapter(this,renZhengBeans);
        binding.gvCer.setAdapter(adapter);
        binding.ellNoData.doTipsHide(binding.gvCer);
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
