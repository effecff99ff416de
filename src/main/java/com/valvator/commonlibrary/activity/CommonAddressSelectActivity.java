/*
 * Lists the user's saved delivery addresses, either for picking one or for managing them, and
 * reports back to the caller on exit. show() starts it for a result with the given request code.
 * onCreate loads the list once, and every later onResume reloads it, so addresses added in the
 * editor appear on return. Leaving through the header back button or the system back key runs
 * finishActivity, which returns either the chosen address or the address count.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonAddressSelectAdapter;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.databinding.CommonActivityAddressSelectBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonAddressSelectActivity extends BaseActivity {
    private boolean isSelectAddress = false;//是否是选择收货地址
    private CommonActivityAddressSelectBinding binding;
    private List<AddressData> addressList=new ArrayList<>();
    /**
     * False on the first onResume, which follows onCreate's own load, so that resume skips the
     * fetch; set true there so later resumes refetch.
     */
    private boolean isRefe = false;//是否需要刷新


    /**
     * intent: isSelectAddress  是否是选择收货地址
     */
    public static void show(Context context, boolean isSelectAddress, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectAddress", isSelectAddress);
        MmtUtil.startActivity(context, CommonAddressSelectActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CommonActivityAddressSelectBinding) DataBindingUtil.setContentView(this, R.layout.common_activity_address_select);
        initData();
        initView();
        getData();
    }

    private void initData() {
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("收货地址");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finishActivity();
            }

            @Override
            public void share() {

            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(topHeadView, 0);

        binding.lvAddress.setDivider(null);
        binding.lvAddress.setCacheColorHint(Color.TRANSPARENT);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_address, "您暂未添加收货地址信息", "");
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
                                                   @Override
                                                   public void OnClick() {
                                                       getData();
                                                   }
                                               }
        );
        // Opens the editor in add mode with no address; the new entry shows up through the reload
        // in onResume.
        binding.btnAddressAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                CommonAddressEditorActivity.show(CommonAddressSelectActivity.this,0,null);
            }
        });
    }

    private void getData() {
        // The list request is sent with no parameters.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.selectaddress, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error tip, while a server error message shows the
                // no-data tip instead.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.lvAddress);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.lvAddress);
            }

            @Override
            public void onResponse(String response, String flag) {
                try {
                    // A body that is the text "null" or empty leaves the previous list and adapter
                    // as they were.
                    if (!response.equals("null") && !TextUtils.isEmpty(response)) {
                        JSONArray jsonArray = new JSONArray(response);
                        int len = jsonArray.length();
                        // The list is cleared only after the body parses as a JSON array, so a
                        // body that is not an array keeps the old entries.
                        addressList.clear();
                        for (int i = 0; i < len; i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AddressData data = GsonUtil.parseObject(jsonObject.toString(), AddressData.class);
                            // Entries GsonUtil can't turn into AddressData are skipped; the first
                            // one that parses hides the empty view and shows the list.
                            if (data != null) {
                                binding.ellNoData.setVisibility(View.GONE);
                                binding.lvAddress.setVisibility(View.VISIBLE);
                                addressList.add(data);
                            }
                        }
                        if (addressList.size() == 0) {
                            binding.ellNoData.showTip_noData(binding.lvAddress);
                        }

                        // A new adapter is built on every successful load, carrying the pick-mode
                        // flag.
                        CommonAddressSelectAdapter adapter = new CommonAddressSelectAdapter(CommonAddressSelectActivity.this, addressList,isSelectAddress);
                        binding.lvAddress.setAdapter(adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefe) {
            getData();
        } else {
            isRefe = true;
        }
    }

    @Override
    public void onBackPressed() {
        // finishActivity sets the result before the activity finishes, so the caller receives it.
        finishActivity();
        super.onBackPressed();
    }

    /**
     * Pick mode returns result 11000 with the last entry whose isDefault is "1", or the first
     * entry when none is, or null when the list is empty; e.g. entries with flags 0, 1, 1 return
     * the third. Manage mode returns result 10086 with the entry count under "addressNum".
     */
    private void finishActivity(){
        if(addressList!=null){
            if (isSelectAddress) {
                AddressData address = null;
                if (addressList.size() > 0) {
                    address = addressList.get(0);
                    //判断默认地址
                    for (int i = 0; i < addressList.size(); i++) {
                        AddressData add = addressList.get(i);
                        if (!TextUtils.isEmpty(add.getIsDefault())) {
                            if (add.getIsDefault().equals("1")) {
                                address = add;
                            }
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("addressData", address);
                setResult(11000, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("addressNum", addressList.size());
                setResult(10086, intent);
            }
        }
        finish();
    }
}
