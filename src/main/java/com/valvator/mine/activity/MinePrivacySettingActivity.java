/*
 * Lets the user set privacy options for the purchase whose id arrives in the "buyId" extra, then
 * submits them to the buyPrivacy endpoint. onCreate reads the id and builds the header, the two
 * date pickers and the level dialog, then wires the row clicks. Choices are kept partly in fields
 * (startData, privacyType, privacyLv) and partly as text in the bound TextViews, which buyPrivacy
 * reads back as request values. The end picker checks against startData, so a start date must be
 * picked first. Choosing full hiding hides the level and region rows and leaves them out of the
 * request.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.dialog.CommonHiddenObjectDialog;
import com.valvator.commonlibrary.dialog.CommonSelectCameraOrPhotoDialog;
import com.valvator.commonlibrary.model.HiddenLevelListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPrivacySettingBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MinePrivacySettingActivity extends BaseActivity {

    private MineActivityPrivacySettingBinding binding;
    private TimePickerView startpvTime,endpvTime;
    private String buyId;
    /**
     * Date picked in the start picker, and null until then. While it is null the end picker can't
     * be opened, and it is the reference for the end-date check.
     */
    private Date startData;
    private CommonHiddenObjectDialog commonHiddenObjectDialog;
    /**
     * "0" means half hiding (the default, where level and region are required) and "1" means full
     * hiding; the value is sent unchanged as privacyType.
     */
    private String privacyType = "0";
    /**
     * Level picked in the hidden-object dialog; 0 means none was picked, which buyPrivacy rejects
     * in half-hide mode.
     */
    private int privacyLv;
    private CommonCitySelectPopWindow cityListViewPopWindow;

    /**
     * Starts this screen with the purchase id under the "buyId" key, which initData reads back.
     */
    public static void show(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("buyId",id);
        MmtUtil.startActivity(context, MinePrivacySettingActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_privacy_setting);
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        // finish() only marks the activity to close, so onCreate still runs initView and
        // addListeners afterwards; neither of them reads buyId.
        buyId = getIntent().getStringExtra("buyId");
        if (TextUtils.isEmpty(buyId)) {
            finish();
        }
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("隐私设置");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {

            @Override
            public void call() {

            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(headView);

        startpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Difference in whole days from now to the picked date. A negative value means a
                // past day, which is rejected with a toast and leaves the previous start
                // unchanged.
                int days = TimeUtil.differentDaysByMillisecond(new Date(), date);
                if (days < 0) {
                    MessageUtil.showToast("开始时间不能小于当前时间");
                } else {
                    startData = date;
                    String start = getTime(date);
                    binding.tvStartTime.setText(start);
                    // Both texts are "yyyy-MM-dd" strings, so string order matches date order. An
                    // end date earlier than the new start is cleared, which forces the user to
                    // pick the end again.
                    if (binding.tvEndTime.getText().toString().compareTo(start) < 0) {
                        binding.tvEndTime.setText("");
                    }
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确认")
                .build();

        endpvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Measured against startData rather than today, so the end may fall on the start
                // day (difference 0) but not before it.
                int days = TimeUtil.differentDaysByMillisecond(startData, date);
                if (days < 0) {
                    MessageUtil.showToast("结束时间不能小于开始时间");
                } else {
                    binding.tvEndTime.setText(getTime(date));
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确认")
                .build();

        // The callback closes the dialog itself, stores the level for the request and shows it
        // after the "等级" prefix.
        commonHiddenObjectDialog = new CommonHiddenObjectDialog(this, new HiddenLevelListener() {
            @Override
            public void getLevel(int value) {
                commonHiddenObjectDialog.dismiss();
                privacyLv = value;
                binding.tvObject.setText("等级"+value);
            }
        });

    }

    /**
     * Only the formatted string is returned. It uses "yyyy-MM-dd" in the default locale and time
     * zone, the form that the end-date comparison and the request both rely on.
     */
    private String getTime(Date date) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void addListeners() {
        binding.rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this reused dialog the top button selects full hiding (doSelect) and the
                // centre button selects half hiding (doTake).
                CommonSelectCameraOrPhotoDialog dialog = new CommonSelectCameraOrPhotoDialog(MinePrivacySettingActivity.this);
                dialog.setTopButtonText("全隐藏");
                dialog.setCenterButtonText("半隐藏");
                dialog.setOnClickListener(new CommonSelectCameraOrPhotoDialog.ClickListenerInterface() {
                    @Override
                    public void doSelect() {
                        binding.tvPrivacy.setText("全隐藏");
                        // In full hiding the level, hint and region rows become INVISIBLE and keep
                        // their layout space; buyPrivacy then skips their values.
                        privacyType = "1";
                        binding.rlObject.setVisibility(View.INVISIBLE);
                        binding.tvHint.setVisibility(View.INVISIBLE);
                        binding.rlAddress.setVisibility(View.INVISIBLE);
                        dialog.dismiss();
                    }

                    @Override
                    public void doTake() {
                        binding.tvPrivacy.setText("半隐藏");
                        // Back to half hiding, which makes the rows visible again. Any level or
                        // region picked earlier is kept and will be sent.
                        privacyType = "0";
                        binding.rlObject.setVisibility(View.VISIBLE);
                        binding.tvHint.setVisibility(View.VISIBLE);
                        binding.rlAddress.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        binding.rlStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                // Sets the picker to today's year, month and day every time it opens, rather than
                // to the last pick.
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                startpvTime.setDate(selectedDate);
                startpvTime.show();
            }
        });
        binding.rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker's check needs startData, so opening it is refused until a start
                // date exists.
                if (startData == null) {
                    MessageUtil.showToast("请先选择开始时间");
                    return;
                }
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                endpvTime.setDate(selectedDate);
                endpvTime.show();
            }
        });

        binding.rlObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonHiddenObjectDialog.show();
            }
        });

        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPopWindow();
            }
        });

        binding.tvSumit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPrivacy();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showCityPopWindow() {
        // A new pop window is built on each click and seeded with the current region text.
        // Whichever of the province, city or district callbacks fires last sets tvAddress.
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String name) {
                // The "全部" entry in the province list is shown as "全国" instead.
                if (name.equals("全部")) {
                    name = "全国";
                }
                binding.tvAddress.setText(name);
            }

            @Override
            public void setCityText(String name) {
                binding.tvAddress.setText(name);
            }

            @Override
            public void setDistrictText(String name) {
                binding.tvAddress.setText(name);

            }
        }, binding.tvAddress.getText().toString());
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        // An alpha of 1.0 leaves the window fully opaque, both when shown and when dismissed.
        setPopWindowbackgroundAlpha(1.0f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Writes the alpha into this activity's window attributes and adds FLAG_DIM_BEHIND.
     */
    private void setPopWindowbackgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Checks the start date, then the end date, then (in half-hide mode only) the level and
     * region, stopping with a toast at the first one missing. The map is filled before the mode
     * checks, but nothing is sent on an early return.
     */
    private void buyPrivacy() {
        String startTime = binding.tvStartTime.getText().toString();
        if (TextUtils.isEmpty(startTime)) {
            MessageUtil.showToast("请选择开始时间");
            return;
        }
        String endTime = binding.tvEndTime.getText().toString();
        if (TextUtils.isEmpty(endTime)) {
            MessageUtil.showToast("请选择结束时间");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("buyId", buyId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("privacyType", privacyType);
        if (privacyType.equals("0")) {
            if (privacyLv == 0) {
                MessageUtil.showToast("请选择隐藏等级");
                return;
            }
            String privacyAddress = binding.tvAddress.getText().toString();
            if (TextUtils.isEmpty(privacyAddress)) {
                MessageUtil.showToast("请选择隐藏地区");
                return;
            }
            params.put("privacyLv",privacyLv);
            params.put("privacyAddress",privacyAddress);
        }else{
            // Full hiding sends level 0 and no privacyAddress.
            params.put("privacyLv",0);
        }

        // The post is asynchronous. Only a successful response closes the screen; a connection
        // failure or a server error shows a toast and keeps the form open for another try.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyPrivacy, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("连接服务器失败");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String strResult, String messageString) {
                finish();
            }
        });
    }

}
