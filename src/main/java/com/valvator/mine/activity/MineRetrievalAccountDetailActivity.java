/*
 * Shows the name and ID handed over by the caller, plus one row for each account entry in a JSON
 * array string. initData parses the "response" extra into MineRetrievalAccountData objects, fills
 * the two text views and adds one MineRetrievalAccountDetailItemView per entry. Tapping any row
 * posts a login-success event, closes the login page, restarts the task at the home screen and
 * finishes this screen.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.LoginBindPhoneUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityRetrievalAccountDetailBinding;
import com.valvator.mine.model.MineRetrievalAccountData;
import com.valvator.mine.view.MineRetrievalAccountDetailItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineRetrievalAccountDetailActivity extends BaseActivity {
    private MineActivityRetrievalAccountDetailBinding binding;
    /**
     * Filled only in initData, in array order, and the rows appear on screen in that same order.
     */
    private List<MineRetrievalAccountData> accountList;

    /**
     * The keys "response", "realName" and "idCard" written here must match the ones initData reads
     * back.
     */
    public static void show(Context context,String response,String realName,String idCard){
        Bundle bundle=new Bundle();
        bundle.putString("response",response);
        bundle.putString("realName",realName);
        bundle.putString("idCard",idCard);
        MmtUtil.startActivity(context, MineRetrievalAccountDetailActivity.class,bundle);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(MineRetrievalAccountDetailActivity.this, R.layout.mine_activity_retrieval_account_detail);
        initView();
        initData();
    }

    private void initView() {
        CommonTopHeadView headView = new CommonTopHeadView(MineRetrievalAccountDetailActivity.this);
        headView.setTitle("详细信息");
        headView.setTopHeadViewBgColor(R.color.common_white_color);
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void back() {
                MineRetrievalAccountDetailActivity.this.finish();
            }

            @Override
            public void call() {

            }
        });
        binding.llInfo.addView(headView, 0);
    }

    private void initData() {
        accountList=new ArrayList<>();
        String response=getIntent().getStringExtra("response");
        String realName=getIntent().getStringExtra("realName");
        String idCard=getIntent().getStringExtra("idCard");
        //转换成json数组对象
        JSONArray jsonArray=null;
        try {
            // A parse error stops the loop at the element that failed. Entries added before it
            // stay in the list and are still shown, because the catch only logs.
            jsonArray = new JSONArray(response);
            int length=jsonArray.length();
            for(int i=0;i<length;i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                // Each element is turned back into JSON text and mapped by Gson onto the model, so
                // the element's field names decide which model fields get values.
                MineRetrievalAccountData data=GsonUtil.parseObject(jsonObject.toString(),MineRetrievalAccountData.class);
                accountList.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Name and ID are set whether or not parsing succeeded; an empty array leaves llAccount
        // with no rows.
        binding.tvName.setText(realName);
        binding.tvIdCard.setText(idCard);
        //添加账号条目
        for(int i=0;i<accountList.size();i++){
            MineRetrievalAccountDetailItemView itemView=new MineRetrievalAccountDetailItemView(MineRetrievalAccountDetailActivity.this,accountList.get(i));
            // Every row gets the same handler, and it never reads that row's account entry.
            itemView.setOnItemListener(new MineRetrievalAccountDetailItemView.OnItemListener() {
                @Override
                public void clickItem() {
                    //发送登录成功事件
                    BaseEvent mineCenterOperationEvent = new BaseEvent();
                    mineCenterOperationEvent.setEventType(BaseEvent.Type.LOGIN_SUCCESS);
                    EventBus.getDefault().post(mineCenterOperationEvent);
                    //关闭登录界面
                    LoginBindPhoneUtil.getInstance().quitLoginPage();
                    //清空任务栈并跳转首页
                    ARouter.getInstance().build("/Home/HomeMainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    MineRetrievalAccountDetailActivity.this.finish();
                }
            });
            binding.llAccount.addView(itemView);
        }
    }
}
