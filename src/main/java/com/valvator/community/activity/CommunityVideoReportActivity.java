/*
 * Lets a user report a short video by choosing one reason from a list loaded from the server. show
 * opens the screen only when the user data's isRealName value is "2" and otherwise shows a toast.
 * onCreate reads the video id, adds a header whose right action submits, attaches a character
 * counter to the text box and requests the report options. Once the options arrive, the first one
 * is preselected and every tap on the list updates currentSelect. reportVideo posts the video id
 * with the selected reason's id, locks the text box while the request runs, and closes the screen
 * on success.
 */
package com.valvator.community.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.ReportOptionData;
import com.valvator.commonlibrary.data.ReportOptionListData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.community.R;
import com.valvator.community.databinding.CommunityActivityVideoReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频举报页
 */
public class CommunityVideoReportActivity extends BaseActivity {
    /**
     * Filled once from the options response; CustomAdapter reads this list directly, so positions
     * in the ListView match indexes here.
     */
    private List<ReportOptionData> reportOptionList = new ArrayList<>();
    private CommunityActivityVideoReportBinding binding;
    private String shortVideoId;
    /**
     * Id of the selected reason; it stays null until options load, so submitting earlier only
     * shows a toast.
     */
    private String currentSelect;

    public static void show(Context context,String shortVideoId){
        // Any isRealName other than "2", including an empty one, leaves the screen unopened.
        String isRealName = MmtUtil.getUserData().getIsRealName();
        if (!TextUtils.isEmpty(isRealName) && isRealName.equals("2")){
            Bundle bundle = new Bundle();
            bundle.putString("shortVideoId",shortVideoId);
            MmtUtil.startActivity(context, CommunityVideoReportActivity.class, bundle);
        }else {
            MessageUtil.showToast("您还未实名，无法进行举报，请先完成实名认证");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_activity_video_report);
        initData();
        initView();
        addListeners();
        getInitData();
    }

    private void initData() {
        shortVideoId = getIntent().getStringExtra("shortVideoId");
    }

    private void initView() {
        CommonTopHeadView view = new CommonTopHeadView(this);
        view.setTitle("视频举报");
        view.setRight("提交");
        view.setRightTextColor(R.color.common_select_text_color);
        view.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {finish();}
            @Override
            public void call() {reportVideo();}
            @Override
            public void share() {}
        });
        // Inserting at index 0 puts the header above the other children of llInfo.
        binding.llInfo.addView(view,0);
    }

    private void addListeners() {
        binding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts trimmed text, so "  ab " shows 2/200; the 200 is only
                // displayed here and not enforced by this code.
                String content = binding.edText.getText().toString().trim();
                int length = content.length();
                binding.tvNumberIndicator.setText(length+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getInitData(){
        OkHttpManager.getInstance().postAsyn(SuffixUtil.reportList, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String s, String checksum) {
                if (!TextUtils.isEmpty(s)){
                    ReportOptionListData reportOptionListData = GsonUtil.parseObject(s, ReportOptionListData.class);
                    // Options are appended, and getInitData runs only once from onCreate, so the
                    // list holds a single copy.
                    reportOptionList.addAll(reportOptionListData.getReportOptionList());
                    if (reportOptionList.size() > 0){
                        binding.listview.setAdapter(new CustomAdapter());
                        // The first option is selected both in state and on screen, so a submit
                        // without tapping still sends a reason.
                        currentSelect = reportOptionList.get(0).getId();
                        binding.listview.setItemChecked(0,true);
                        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                currentSelect = reportOptionList.get(position).getId();
                            }
                        });
                    }

                }
            }
        });
    }

    private void reportVideo() {
        // Nothing is sent until a reason id exists, which happens only after the options have
        // loaded.
        if (TextUtils.isEmpty(currentSelect)) {
            MessageUtil.showToast("请选择举报原因");
            return;
        }
        Map<String,Object> hashMap = new HashMap();
        hashMap.put("shortVideoId",shortVideoId);
        TextUtils.isEmpty(binding.edText.getText().toString().trim());
        hashMap.put("reportContent", currentSelect);
        // Input is locked while the request is in flight and unlocked again only by the failure
        // callbacks; on success the screen closes instead.
        binding.edText.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.videoReport, hashMap, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
                binding.edText.setEnabled(true);
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
                binding.edText.setEnabled(true);
            }

            @Override
            public void onResponse(String s, String checksum) {
                MessageUtil.showToast("举报成功!");
                // The check avoids calling finish a second time if the screen is already closing.
                if (!isFinishing()) {
                    finish();
                }
            }
        });

    }

    private class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return reportOptionList.size();
        }

        @Override
        public ReportOptionData getItem(int position) {
            return reportOptionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from each option object's hashCode, not from its position.
            return reportOptionList.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused and only its text is reset, so inflation happens only
                // for rows that have none yet.
                convertView = LayoutInflater.from(CommunityVideoReportActivity.this).inflate(R.layout.community_video_report_reson_item, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_single_choice);
            textView.setText(getItem(position).getReportOptionContent());
            return convertView;
        }
    }
}
