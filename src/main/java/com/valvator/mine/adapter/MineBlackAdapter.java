/*
 * List adapter for blocked users, built on instant-messaging friend entries. Each row shows the
 * user's avatar and nickname, plus a button that unblocks them. A tap first removes the user from
 * the IM SDK blacklist. Only when that call succeeds does the adapter tell the app server through
 * dealBlackFriend and drop the row locally. The list given to the constructor is kept by
 * reference, so that removal also shrinks the caller's list.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineBlackItemBinding;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineBlackAdapter extends BaseAdapter {
    private List<V2TIMFriendInfo> friendInfos = new ArrayList<>();
    private Context context;

    public MineBlackAdapter(Context context, List<V2TIMFriendInfo> friendInfos) {
        this.context = context;
        this.friendInfos = friendInfos;
    }

    @Override
    public int getCount() {
        return friendInfos.size();
    }

    @Override
    public V2TIMFriendInfo getItem(int i) {
        return friendInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so after a removal every later row gets a new id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MineBlackItemBinding binding = null;
        // Recycles the convert view by storing the binding as its tag on first inflation and
        // reading it back on reuse. Any view passed back in must therefore have come from this
        // adapter.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_black_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MineBlackItemBinding) view.getTag();
        }

        V2TIMFriendInfo v2TIMFriendInfo = friendInfos.get(i);
        // getUserProfile is used without a check, so every entry must carry a profile.
        String avatar = v2TIMFriendInfo.getUserProfile().getFaceUrl();
        ImageUtil.intoImageView(context, avatar, binding.cvAvatar);

        String nickName = v2TIMFriendInfo.getUserProfile().getNickName();
        binding.tvTitle.setText(nickName);

        // A new listener is set on every bind, so the button acts on the entry at the current
        // position rather than one from an earlier use of the recycled view.
        binding.tvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> strings = new ArrayList<>();
                strings.add(v2TIMFriendInfo.getUserID());
                V2TIMManager.getFriendshipManager().deleteFromBlackList(strings, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                        MessageUtil.showToast("取消黑名单失败");
                    }

                    @Override
                    public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                        // The server request runs on its own. The local row is removed right away,
                        // whatever that request later returns.
                        dealBlackFriend(v2TIMFriendInfo.getUserID());
                        // Removes the entry this row was bound with, then redraws so getCount
                        // matches the shorter list.
                        friendInfos.remove(v2TIMFriendInfo);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        return view;
    }

    /**
     * Posts the target user id with type "1" to the deleteFriend endpoint. The outcome only shows
     * a toast: a fixed success text, or the server's message on an error response.
     */
    private void dealBlackFriend(String userID) {
        Map<String, Object> map = new HashMap<>();
        map.put("targetUserId", userID);
        map.put("type", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.deleteFriend, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("");
            }

            @Override
            public void onErrorMessage(String statusCode, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String status, String data) {
                MessageUtil.showToast("取消黑名单成功");
            }
        });
    }
}
