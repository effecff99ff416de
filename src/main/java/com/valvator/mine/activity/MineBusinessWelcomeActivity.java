/*
 * Shows the account's auto-reply settings: one server load fills a list of type "1" reply entries,
 * and treats any other entry as the welcome message, whose text and status drive the welcome row
 * and the on/off switch. The add row and the welcome row open other screens with request code
 * 9999, and any result for that code reloads everything through autoReplyData. The switch flips
 * isOpen and its icon at once, posts the new value, and restores the old one on failure. isOpen is
 * shared by the load callback, the click handler and restoreSwitch, so whichever of them runs last
 * decides the icon.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityBusinessWelcomeBinding;
import com.valvator.mine.model.MineAutoReplyData;
import com.valvator.mine.view.MineBusinessWelcomeItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registers the screen under this path so the router can open it without a direct class reference.
 */
@Route(path = "/Mine/MineBusinessWelcomeActivity")
public class MineBusinessWelcomeActivity extends BaseActivity {
    private MineActivityBusinessWelcomeBinding binding;
    /**
     * Rebuilt on every load: onResponse clears it before parsing, so reloads after edits don't
     * pile up entries.
     */
    private List<MineAutoReplyData> autoReplyDataList = new ArrayList<>();
    /**
     * Holds the last non-type-"1" entry of the latest load and stays null until one arrives. A
     * reload without such an entry keeps the old value, because it is never reset.
     */
    private MineAutoReplyData welcomeData;
    /**
     * 1 means on and 0 means off; every writer sets the matching icon together with this flag.
     */
    private int isOpen;

    public static void show(Context context) {
        MmtUtil.startActivity(context, MineBusinessWelcomeActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_business_welcome);
        // The request is async and its callback writes into binding views, so binding must already
        // be assigned here.
        autoReplyData();
        initView();
        addListener();
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        commonTopHeadView.setTitle("自动回复");
        commonTopHeadView.setRight("查看示例");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_white_color);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                MineBusinessWelcomeExampleActivity.show(MineBusinessWelcomeActivity.this);
            }

            @Override
            public void share() {

            }
        });
        binding.llTop.addView(commonTopHeadView);
    }

    private void addListener() {
        binding.llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply screen with no entry, for adding a new reply; request code 9999
                // makes its result trigger a reload.
                MineBusinessWelcomeReplyActivity.show(MineBusinessWelcomeActivity.this, null, 9999);
            }
        });
        binding.rlWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welcomeData != null) {
                    // Passing the id lets the edit screen include it in the save request; without
                    // welcomeData there is no id, and the save goes out without one.
                    MineBusinessWelcomeEditActivity.show(MineBusinessWelcomeActivity.this, binding.tvWelcome.getText().toString(), welcomeData.getId(), 9999);
                } else {
                    MineBusinessWelcomeEditActivity.show(MineBusinessWelcomeActivity.this, binding.tvWelcome.getText().toString(), 9999);
                }
            }
        });
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and flag flip before the request is sent. submitSwitch's callbacks
                // restore the previous value when the request fails or the server rejects it.
                if(isOpen == 0){
                    binding.ivSwitch.setImageResource(R.mipmap.icon_setting_kai);
                    isOpen = 1;
                }else{
                    binding.ivSwitch.setImageResource(R.mipmap.icon_setting_guan);
                    isOpen = 0;
                }
                submitSwitch();
            }
        });
    }

    private void submitSwitch() {
        Map<String, Object> map = new HashMap<>();
        map.put("isOpen", isOpen);
        // Captures the value this request sent, so restoreSwitch can tell whether a later tap has
        // already changed isOpen.
        final int requested = isOpen;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.autoReplySwitch, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                restoreSwitch(requested);
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                restoreSwitch(requested);
            }

            // Success keeps the state already set by the tap.
            @Override
            public void onResponse(String result, String msg) {

            }
        });
    }

    /**
     * Undoes the tap only if isOpen still equals what the request sent. Example: off (0), tap
     * gives 1, the post fails, requested 1 == isOpen 1, so isOpen returns to 0 with the off icon.
     * If the user tapped again (isOpen 0) before the failure arrived, 1 != 0 and nothing changes.
     */
    private void restoreSwitch(int requested) {
        if (isOpen != requested) {
            return;
        }
        isOpen = requested == 1 ? 0 : 1;
        binding.ivSwitch.setImageResource(isOpen == 1 ? R.mipmap.icon_setting_kai : R.mipmap.icon_setting_guan);
    }

    private void autoReplyData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.autoReply, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Both failure paths leave the current list and welcome text on screen and only
                // show a toast.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String msg) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onResponse(String result, String msg) {
                if (autoReplyDataList.size() > 0) {
                    autoReplyDataList.clear();
                }
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is turned back into a JSON string and parsed by Gson
                        // into the model.
                        MineAutoReplyData data = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), MineAutoReplyData.class);
                        if (data.getType().equals("1")) {
                            autoReplyDataList.add(data);
                        } else {
                            // If several entries aren't type "1", the last one in the array ends
                            // up as the welcome message and sets the switch.
                            welcomeData = data;
                            binding.tvWelcome.setText(data.getAnswer());
                            // Status "1" from the server maps to isOpen 1; any other status counts
                            // as off.
                            if (welcomeData.getStatus().equals("1")) {
                                binding.ivSwitch.setImageResource(R.mipmap.icon_setting_kai);
                                isOpen = 1;
                            } else {
                                binding.ivSwitch.setImageResource(R.mipmap.icon_setting_guan);
                                isOpen = 0;
                            }
                        }
                    }
                    if (autoReplyDataList.size() > 0) {
                        binding.tvReply.setVisibility(View.VISIBLE);
                        binding.llReply.setVisibility(View.VISIBLE);
                        // Old item views are removed first, so a reload shows each entry once.
                        binding.llReply.removeAllViews();
                        for (int i = 0; i < autoReplyDataList.size(); i++) {
                            MineBusinessWelcomeItemView itemView = new MineBusinessWelcomeItemView(MineBusinessWelcomeActivity.this, autoReplyDataList.get(i));
                            binding.llReply.addView(itemView);
                        }
                    } else {
                        // With no type "1" entries, the header and the container are both hidden
                        // instead of left empty.
                        binding.tvReply.setVisibility(View.GONE);
                        binding.llReply.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A parse error jumps past the view rebuild, so the rows from the previous
                    // load stay visible while the list may be partly refilled.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, including a cancelled edit, so the list is refreshed after
        // every return from those screens.
        if (requestCode == 9999) {
            autoReplyData();
        }
    }
}
