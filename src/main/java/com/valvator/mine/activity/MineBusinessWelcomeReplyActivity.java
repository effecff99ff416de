/*
 * Lets the user create or edit one automatic reply, made of a question, an answer and an on/off
 * status. When a MineAutoReplyData arrives in the launch intent, its fields prefill the form and
 * the delete button is shown; without it the form starts empty. The shared fields isOpen and
 * replyData hold the toggle state and the optional record id, and saveQuestion and deleteQuestion
 * read them when they build their requests. Both network calls return RESULT_OK and close the
 * screen only on success, so the caller can reload.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeReplyBinding;
import com.valvator.mine.model.MineAutoReplyData;
import com.valvator.mine.view.MineBusinessWelcomeQuestionItemView;

import java.util.HashMap;
import java.util.Map;

public class MineBusinessWelcomeReplyActivity extends BaseActivity {

    private MineActivityBusinessWelcomeReplyBinding binding;

    /**
     * Starts true, so a reply whose status is never loaded or toggled is saved with status "1".
     */
    private boolean isOpen = true;

    /**
     * Stays null when the screen is opened through show(Context); then neither save nor delete
     * sends an id.
     */
    private MineAutoReplyData replyData;

    /**
     * Opens an empty form; tvDelete is never made visible on this path because initData has
     * nothing to load.
     */
    public static void show(Context context){
        MmtUtil.startActivity(context, MineBusinessWelcomeReplyActivity.class, null);
    }

    /**
     * The reply is stored under the key "replyData", which initData reads back; resultCode goes to
     * MmtUtil.startActivity together with the bundle.
     */
    public static void show(Context context, MineAutoReplyData replyData,int resultCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("replyData",replyData);
        MmtUtil.startActivity(context, MineBusinessWelcomeReplyActivity.class, bundle,resultCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initData run before addListener, so the text watchers are not yet attached
        // while the fields are prefilled; that is why initData writes the counters itself.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_welcome_reply);
        initView();
        initData();
        addListener();
    }

    private void initView(){
        CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("编辑自动回复");
        headView.setRight("查看示例");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                MineBusinessWelcomeExampleActivity.show(MineBusinessWelcomeReplyActivity.this);
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(headView);

        // Each of these ten preset questions becomes a tappable item in llQuestion that copies its
        // text into the question field.
        String[] arrs = {"什么时候发货？","上车价多少？","货源地是哪里？",
                "有现货吗？","有照片吗？发来看看","发货地是哪里？","发什么物流/快递？","可以发点样品吗？",
                "包运费吗？运费怎么算？","出现售后问题怎么办？"};

        for(String arr : arrs){
            MineBusinessWelcomeQuestionItemView itemView = new MineBusinessWelcomeQuestionItemView(this,arr);
            itemView.setOnClickListener(new MineBusinessWelcomeQuestionItemView.QuestionOnClickListener() {
                @Override
                public void useClick(String arrs) {
                    // Picking a preset replaces the question and clears the answer. The counters
                    // are reset here and the cursor is moved to the end; for "有现货吗？" the label
                    // becomes "5/50".
                    binding.etQuestion.setText(arrs);
                    binding.etReply.setText("");
                    binding.tvQuestionNum.setText(arrs.length()+"/50");
                    binding.etQuestion.setSelection(arrs.length());
                    binding.tvReplyNum.setText("0/200");
                }
            });
            binding.llQuestion.addView(itemView);
        }
    }

    private void initData(){
        // The key must match the one used in show(Context, MineAutoReplyData, int).
        replyData = (MineAutoReplyData)getIntent().getSerializableExtra("replyData");
        if(replyData!=null){
            // The question and answer are prefilled separately, so a record with only one of them
            // filled leaves the other field and its counter untouched.
            if(!TextUtils.isEmpty(replyData.getQuestion())){
                binding.etQuestion.setText(replyData.getQuestion());
                binding.tvQuestionNum.setText(replyData.getQuestion().length()+"/50");
                binding.etQuestion.setSelection(replyData.getQuestion().length());
            }

            if(!TextUtils.isEmpty(replyData.getAnswer())){
                binding.etReply.setText(replyData.getAnswer());
                binding.tvReplyNum.setText(replyData.getAnswer().length()+"/200");
                binding.etReply.setSelection(replyData.getAnswer().length());
            }

            // Only the exact string "1" counts as on; every other status shows the off icon and
            // sets isOpen false.
            if(replyData.getStatus().equals("1")) {
                binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                isOpen = true;
            }else{
                binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                isOpen = false;
            }
            // The delete button appears only when an existing reply was passed in.
            binding.tvDelete.setVisibility(View.VISIBLE);
        }

    }

    private void addListener(){
        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length in UTF-16 chars against 50; "包运费吗？运费怎么算？"
                // gives "11/50".
                int chaNums = s.length();
                binding.tvQuestionNum.setText(chaNums+"/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int chaNums = s.length();
                // Same live counter for the answer, measured against 200.
                binding.tvReplyNum.setText(chaNums+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               saveQuestion();
            }
        });

        binding.ivStyleOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle changes only the icon and the local flag; nothing is sent until save
                // is tapped.
                if(isOpen){
                    binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                    isOpen = false;
                }else{
                    binding.ivStyleOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                    isOpen = true;
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteQuestion();
            }
        });
    }

    /**
     * 保存问题
     */
    private void saveQuestion(){
        // The question is checked before the answer, so with both empty only "请输入问题" is shown and
        // no request goes out.
        String question = binding.etQuestion.getText().toString();
        if(TextUtils.isEmpty(question)){
            MessageUtil.showToast("请输入问题");
            return;
        }

        String answer = binding.etReply.getText().toString();
        if(TextUtils.isEmpty(answer)){
            MessageUtil.showToast("请输入回复文字");
            return;
        }

        // The request carries type 1, the question, the answer, status "1" or "0" taken from
        // isOpen, and an id only when editing a record that has one.
        Map<String, Object> map = new HashMap<>();
        map.put("type",1);
        map.put("question",question);
        map.put("answer",answer);
        if(replyData!=null){
            if(!TextUtils.isEmpty(replyData.getId())) {
                map.put("id", replyData.getId());
            }
        };
        if(isOpen){
            map.put("status", "1");
        }else{
            map.put("status", "0");
        }
        // Any exception shows the same timeout toast, and a server error shows its message.
        // Success ignores the response body, returns RESULT_OK with an empty intent and finishes.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.saveAutoReply, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String url, String response) {
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * 删除问题
     */
    private void deleteQuestion(){
        // The request is sent even when no id is present. On success it returns RESULT_OK and
        // closes the screen; on failure or a server error a toast is shown.
        Map<String, Object> map = new HashMap<>();
        if(replyData!=null){
            if(!TextUtils.isEmpty(replyData.getId())) {
                map.put("id", replyData.getId());
            }
        };

        // Same callback handling as save, but posted to the delete endpoint.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteUserAutoReply, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String url, String response) {
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

}
