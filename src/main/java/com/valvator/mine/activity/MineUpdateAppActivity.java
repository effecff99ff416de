/*
 * Shows the installed version, asks the server for the newest version, and sends the user to the
 * device's app market when the two differ. onCreate builds the header, fills the version label and
 * starts getUpData. The network callback rewrites the update button's text, colors and visibility.
 * toUpdate later branches on that same button text, so the label is the only state the two paths
 * share.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.MineAppUpdateData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityUpdateAppBinding;

import java.util.HashMap;
import java.util.Map;

public class MineUpdateAppActivity extends BaseActivity {
    private MineActivityUpdateAppBinding binding;
    /**
     * Installed version name, read once in onCreate; getUpData compares the server's newest
     * version against it by exact string equality.
     */
    private String version;

    /**
     * Opens this screen with no extras.
     */
    public static void show(Context context) {
        MmtUtil.startActivity(context, MineUpdateAppActivity.class, null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout must be set before any binding field is used below.
        binding = DataBindingUtil.setContentView(this,R.layout.mine_activity_update_app);
        CommonTopHeadView head = new CommonTopHeadView(this);
        head.setTitle("更新");
        head.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        // Index 0 puts the header above the children that the layout already placed in llInfo.
        binding.llInfo.addView(head,0);
        version = SystemUtil.getVersionName(this);
        // Shows the installed version until a response with a different newest version overwrites
        // this label.
        binding.tvVersionCode.setText("苗木通 V"+version);
        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toUpdate();
            }
        });
        // Runs once per onCreate; no resume hook repeats the check.
        getUpData();
    }
    /**
     * 更新操作
     */
    private void toUpdate(){
        // Branches on the button's visible text rather than a flag. After a response reporting a
        // newer version the label is "立即更新" (update now), so a tap opens the market. After a "no
        // update" response the label matches neither check and the last toast reports the version
        // as current.
        if (binding.tvUpdate.getText().toString().contains("立即更新")){
            try {
                // The market scheme with this app's own package id is opened by whichever app
                // handles such links. When none exists, startActivity throws and the catch below
                // shows a toast asking the user to install a market.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                // Starts the market screen in a new task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
            } catch (Exception e) {
                MessageUtil.showToast("您的手机没有安装应用市场,请安装后点击更新");
                e.printStackTrace();
            }
        }else if (binding.tvUpdate.getText().toString().contains("更新中")){
            MessageUtil.showToast("正在更新...");
        }else {
            MessageUtil.showToast("已是最新版本");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 数据获取
     */
    private void getUpData(){
        Map<String,Object> params = new HashMap<>();
        // The server receives the installed version name under the key "version".
        params.put("version",SystemUtil.getVersionName(this));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.appUpdate, params, new ResultBack() {
            @Override
            public void onResponse(String data,String message) {
                // A null parse result leaves the button and version label exactly as they were.
                MineAppUpdateData result = GsonUtil.parseObject(data, MineAppUpdateData.class);
                if (result!=null){
                    String newestVersion = result.getNewestVersion();
                    // Uses string inequality, not ordering, so any non-empty value that differs
                    // from the installed name counts as an update.
                    if (!TextUtils.isEmpty(newestVersion)&&!version.equals(newestVersion)){
                        binding.tvVersionCode.setText("苗木通 V"+newestVersion);
                        binding.tvUpdate.setText("立即更新");
                        binding.tvUpdate.setBackgroundColor(getResources().getColor(R.color.common_select_text_color));
                    }else {
                        // The no-update state uses a different background and forces white text,
                        // while the update state only changes the background.
                        binding.tvUpdate.setBackgroundColor(getResources().getColor(R.color.common_default_bt_tx_color));
                        binding.tvUpdate.setTextColor(getResources().getColor(R.color.common_white_color));
                        binding.tvUpdate.setText("无更新");
                    }
                    // The button becomes visible only after a response parses, in both branches.
                    binding.tvUpdate.setVisibility(View.VISIBLE);
                }
            }

            // Server errors and network failures leave the button in its layout state, with no
            // message shown.
            @Override
            public void onErrorMessage(String data,String message) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
