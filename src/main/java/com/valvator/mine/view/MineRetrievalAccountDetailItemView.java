/*
 * Shows one account as a tappable row and switches the app's stored login to that account when it
 * is tapped. A tap writes the account's phone, user id and a JSON string holding token and
 * randomKey into PreferencesManager, then posts to the person-info endpoint. Only a reply that
 * parses as UserData is saved and reported through OnItemListener. The preferences are written
 * before getUserData is called, so the request starts only after the chosen account's values are
 * in place.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineRetrievalAccountDetailItemBinding;
import com.valvator.mine.model.MineRetrievalAccountData;

import org.json.JSONException;
import org.json.JSONObject;

public class MineRetrievalAccountDetailItemView extends LinearLayout {
    private Context mContext;
    private MineRetrievalAccountData data;
    private MineRetrievalAccountDetailItemBinding binding;
    private OnItemListener onItemListener;

    /**
     * There is only a code constructor, so the row is always built programmatically with its
     * account data, and the layout is inflated and bound right away.
     */
    public MineRetrievalAccountDetailItemView(Context context, MineRetrievalAccountData data) {
        super(context);
        this.mContext = context;
        this.data = data;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.mine_retrieval_account_detail_item, this, true);
        // The phone text is set only when it is non-empty; otherwise the layout's own text stays
        // shown.
        if (!TextUtils.isEmpty(data.getPhone())) {
            binding.tvPhone.setText(data.getPhone());
        }
        binding.rlItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ContextUtils.getAppContext().finishActivityList();
            }
        });
        // Saves this row's account into preferences and then fetches the profile; the listener
        // hears about it only once that fetch succeeds.
        binding.rlItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferencesManager.getInstance().setPhone(data.getPhone());
                PreferencesManager.getInstance().setUserId(data.getUserId());

                // Token and randomKey are packed into one JSON string under a single preference;
                // org.json drops a key whose value is null.
                JSONObject loginData = new JSONObject();
                try {
                    loginData.put("token", data.getToken());
                    loginData.put("randomKey", data.getRandomKey());
                    PreferencesManager.getInstance().setLoginAndRandomkey(loginData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserData();
            }
        });
    }

    private void getUserData() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.personInfo, null, new ResultBack() {

            @Override
            public void onErrorMessage(String code, String msg) {
                // On a server error only a toast with its message appears, and the listener is not
                // called.
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String data, String msg) {
                // The payload is parsed only to check that it is a valid UserData; a null result
                // ends here with nothing saved and no callback.
                UserData userData = GsonUtil.parseObject(data, UserData.class);
                if (userData == null) {
                    return;
                }

                // The raw JSON string is stored, not the parsed object.
                PreferencesManager.getInstance().setUserData(data);
                if (onItemListener != null) {
                    onItemListener.clickItem();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * Fired after a tapped account's profile has been fetched and saved, not at the moment of the
     * tap.
     */
    public interface OnItemListener {
        void clickItem();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
