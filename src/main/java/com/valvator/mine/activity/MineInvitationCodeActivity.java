/*
 * Lets the user enter an invitation code and bind it to their account. onCreate sizes the
 * background image to the full display height and wires the close and confirm buttons. Confirm
 * checks the input locally and posts it. On success it writes the code into the cached user record
 * in preferences before closing the screen.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityInvitationCodeBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写邀请码
 */
public class MineInvitationCodeActivity extends BaseActivity {
    private MineActivityInvitationCodeBinding binding;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineInvitationCodeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_invitation_code);
        initView();
        addListeners();
    }

    private void initView() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
        // getRealMetrics reports the full physical display height, including areas under the
        // system bars, so the background is sized to that height rather than to the window.
        int heigh = outMetrics.heightPixels;
        binding.ivBg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heigh));
    }

    private void addListeners() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Confirm uses the shared OnMultiClickListener, so the request starts from onMultiClick
        // rather than onClick.
        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                promoters();
            }
        });
    }

    /**
     * Validates the trimmed input and then posts it. The checks run in order: an empty field gets
     * the enter-a-code toast, and a code of one to three characters gets the correct-code toast.
     * For example, "ab1" is rejected and "ab12" is sent.
     */
    private void promoters() {
        String promoters = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(promoters)) {
            MessageUtil.showToast("请输入邀请码");
            return;
        }
        if (promoters.length() < 4) {
            MessageUtil.showToast("请输入正确的邀请码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The server receives the code under the key promoters.
        map.put("promoters", promoters);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.promoters, map, new ResultBack() {
            @Override
            public void onFailure(Exception ex) {
                // Any transport failure shows the same timeout toast and keeps the screen open for
                // another try.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String code, String message) {
                MessageUtil.showToast("绑定成功");
                // The cached user JSON is parsed, given the new code and saved back, so other
                // screens that read preferences see the binding. If parsing yields null, the cache
                // is left unchanged and the screen still closes.
                UserData data = GsonUtil.parseObject(PreferencesManager.getInstance().getUserData(), UserData.class);
                if (data != null) {
                    data.setPromoters(promoters);
                    String result = GsonUtil.toJSON(data);
                    PreferencesManager.getInstance().setUserData(result);
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
