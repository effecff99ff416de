/*
 * Edits the remark this user keeps for another user through the Tencent IM friendship manager.
 * show passes the target user id and the current remark in the launch bundle, and initView reads
 * them back, fills the field and caps it at 20 characters. Two asynchronous queries started in
 * initView record the friend check result in relationType and whether the target is on this user's
 * blacklist in isblank. toUpdata, run from the header's right button, reads both only when saving
 * fails, to pick the error message. A successful save posts a RUSH_CHAT_REMARK BaseEvent with the
 * user id and new remark, then closes the screen.
 */
package com.valvator.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.valvator.chat.R;
import com.valvator.chat.databinding.ChatActivityUpdateRemarkBinding;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatUpdateRemarkActivity extends BaseActivity {


    private ChatActivityUpdateRemarkBinding binding;
    /**
     * Remark passed in at launch. toUpdata compares the trimmed input with it to detect that
     * nothing changed.
     */
    private String remark;
    private String targetUserId;
    /**
     * Last result type from checkFriend. It stays 0 until that call succeeds, so a save that fails
     * before then picks the message used for type 0.
     */
    private int relationType;
    /**
     * Set once the target's id is found in the blacklist. It takes priority over relationType when
     * a save fails.
     */
    private boolean isblank = false;

    public static void show(Context context, String targetUserId, String remark) {
        Bundle bundle = new Bundle();
        bundle.putString("targetUserId", targetUserId);
        bundle.putString("remark", remark);
        MmtUtil.startActivity(context, ChatUpdateRemarkActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.chat_activity_update_remark);
        initView();

    }

    private void initView() {



        final CommonTopHeadView headView = new CommonTopHeadView(this);
        headView.setTitle("备注");
        headView.setRight("保存");
        headView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                // The header's right "save" button is wired to call(), which starts the save.
                toUpdata();
            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(headView, 0);


        remark = getIntent().getStringExtra("remark");
        targetUserId = getIntent().getStringExtra("targetUserId");

        // The length listener is attached after this, so a launch remark longer than 20 characters
        // is not cut.
        if (!TextUtils.isEmpty(remark)) {
            binding.etRemark.setText(remark);
            binding.etRemark.setSelection(remark.length());
        }
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String inputStr = editable.toString();
                    if (TextUtils.isEmpty(inputStr)) {
                        return;
                    }
                    // A 21-character input is cut to its first 20 and the cursor moves to the end.
                    // setText fires this listener again, but the 20-character text passes the
                    // check, so it stops there.
                    if (inputStr.length() > 20) {
                        MessageUtil.showToast("输入已达上限");
                        String tmp = inputStr.substring(0, 20);
                        binding.etRemark.setText(tmp);
                        binding.etRemark.setSelection(tmp.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        List<String>  userIdList = new ArrayList<>();
        userIdList.add(targetUserId);
        // Only one id is queried, so the loop below keeps the type of that single result. A
        // failure leaves relationType unchanged.
        V2TIMManager.getFriendshipManager().checkFriend(userIdList, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> scheckResultList) {
                for (V2TIMFriendCheckResult scheckResult : scheckResultList) {
                    ChatUpdateRemarkActivity.this.relationType = scheckResult.getResultType();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });

        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                if (v2TIMFriendInfos == null) {
                    return;
                }
                for (int i = 0; i < v2TIMFriendInfos.size(); i++) {
                    V2TIMFriendInfo v2TIMFriendInfo = v2TIMFriendInfos.get(i);
                    // Only an exact id match marks the target as blocked, and the loop stops at
                    // the first match.
                    if (v2TIMFriendInfo.getUserID().equals(targetUserId)) {
                        isblank = true;
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void toUpdata() {
        final String tmpRemark = binding.etRemark.getText().toString().trim();
        // The no-change check runs before the empty check. Trimmed input equal to the launch
        // remark, such as " x " against "x", saves nothing, and a null launch remark never counts
        // as unchanged.
        if (tmpRemark.equals(remark)) {
            MessageUtil.showToast("没有任何修改，无需保存");
            return;
        }

        if (TextUtils.isEmpty(tmpRemark)) {
            MessageUtil.showToast("备注不能为空");
            return;
        }

        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(targetUserId);
        info.setFriendRemark(tmpRemark);
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                BaseEvent event = new BaseEvent();
                event.setEventType(BaseEvent.Type.RUSH_CHAT_REMARK);
                event.setUserId(targetUserId);
                event.setChatRemark(tmpRemark);
                EventBus.getDefault().post(event);

                MessageUtil.showToast("修改成功");
                finish();
            }

            @Override
            public void onError(int code, String desc) {
                // The reason is chosen in order: blocked by this user first, then relationType 0,
                // then any other type.
                if (isblank) {
                    MessageUtil.showToast("修改备注失败，原因：" + "对方已被您拉黑!");
                } else {
                    if (relationType == 0) {
                        MessageUtil.showToast("修改备注失败，原因：" + "对方已把您拉黑!");
                    } else {
                        MessageUtil.showToast("修改备注失败，原因：" + "你们俩不是好友关系!");
                    }
                }
            }
        });
    }

}
