/*
 * Lays out help-center tool tiles, each tile a fixed quarter of the screen width, and runs the
 * matching action when one is tapped. Tiles come in through setData, which copies them into the
 * adapter's own list. A click first applies an optional login gate, then dispatches on targetType:
 * type "1" matches the tile's name against built-in actions, and type "2" opens the tile's URL in
 * the link detail screen. Unless a branch returns early, the optional OnItemClickListeners
 * callback runs after the action.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.NecessaryData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineSettingActivity;
import com.valvator.mine.databinding.MineNeedToolItemBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineHelpCenterAdapter extends RecyclerView.Adapter<MineHelpCenterAdapter.MyViewHolder> {
    private List<NecessaryData> helpCenter = new ArrayList<>();
    /**
     * Computed once in the constructor and shared by every tile; a later change of screen width
     * does not resize tiles already bound.
     */
    private int width, height;
    private Context context;
    private OnItemClickListeners onItemClickListeners;

    public MineHelpCenterAdapter(Context context) {
        this.context = context;
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Integer division of the screen width, less a 28 dp margin, across four columns; for
        // example if dpTopx(context, 28) returns 84 on a 1080 px screen, each tile is (1080 - 84)
        // / 4 = 249 px wide.
        width = (screenWidth - CommonUtil.dpTopx(context, 28)) / 4;
        height = CommonUtil.dpTopx(context, 60);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineNeedToolItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_need_tool_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final NecessaryData item = helpCenter.get(position);
        // New params are set on each bind so recycled tiles always get the shared size.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
        holder.binding.llItem.setLayoutParams(param);
        ImageUtil.intoImageView(context, item.getImgUrl(), holder.binding.ivItem);
        holder.binding.tvItem.setText(item.getName());
        String redType = item.getRedType();
        // Badge rules: no redType hides it, "0" shows an empty dot when num is above 0, "1" shows
        // the count itself, and any other redType hides it. For example redType "1" with num "12"
        // shows "12", while num "abc" is caught, stays 0 and hides the badge.
        if (TextUtils.isEmpty(redType)) {
            holder.binding.tvRed.setVisibility(View.GONE);
        } else {
            String num = item.getNum();
            if (TextUtils.isEmpty(num)) num = "0";
            int number = 0;
            try {
                number = Integer.parseInt(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (redType.equals("0")) {
                if (number > 0) {
                    holder.binding.tvRed.setText("");
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                } else {//隐藏小红点
                    holder.binding.tvRed.setVisibility(View.GONE);
                }
            } else if (redType.equals("1")) {
                if (number > 0) {
                    holder.binding.tvRed.setText(number + "");
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                } else {//隐藏小红点
                    holder.binding.tvRed.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvRed.setVisibility(View.GONE);
            }
        }
        holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loginTxt = item.getIsLogin();
                // A missing isLogin defaults to "1", so tiles require login unless the data
                // explicitly sets another value.
                if (TextUtils.isEmpty(loginTxt)) {
                    loginTxt = "1";
                }
                if (loginTxt.equals("1")) {
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                }
                String type = item.getTargetType();
                // A missing targetType defaults to "1", which routes by tile name.
                if (TextUtils.isEmpty(type)) {
                    type = "1";
                }
                if (type.equals("1")) {
                    String name = item.getName();
                    // A nameless type-1 tile does nothing and also skips the item listener.
                    if (TextUtils.isEmpty(name)) return;
                    if (name.equals("常见问题")) {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.CJWT, "我的-帮助中心");
                        Map<String, Object> me = new HashMap<>();
                        me.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "my_problem", me);
                    } else if (name.equals("我要反馈")) {
                        // Feedback checks login again even when the tile's isLogin value turned
                        // the first gate off.
                        if (MmtUtil.isLogin(context)) {
                            CommonLinkDetailActivity.show(context, "https://app.nursery-app.example/nurserystock/app/feedback/index.html");
                        }
                    } else if (name.equals("在线客服")) {
                        // The analytics event is sent before the login check, so it is recorded
                        // even when the user is not logged in.
                        Map<String, Object> me = new HashMap<>();
                        me.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "my_onlineService", me);
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        //读取当前用户自己的客服
                        String customerStr = PreferencesManager.getInstance().getUserData();
                        // The customer service id comes from the user JSON stored in preferences;
                        // if it cannot be parsed, the tap ends without opening a chat or calling
                        // the listener.
                        UserData userData = GsonUtil.parseObject(customerStr, UserData.class);
                        if (userData == null)
                            return;
                        ARouterUtil.showChatConversationActivity(userData.getCustomerServiceId(), null, null);
                    } else if (name.equals("客服电话")) {
                        if (!MmtUtil.isLogin(context)) {
                            return;
                        }
                        String kfPhone = PreferencesManager.getInstance().getOfficialPhone();
                        // The cast requires the adapter's context to be an Activity; any other
                        // context throws ClassCastException.
                        MmtUtil.MakingCalls((Activity) context, kfPhone);
                    } else if (name.equals("更多设置") || name.contains("设置")) {
                        Map<String, Object> me = new HashMap<>();
                        me.put("userId", PreferencesManager.getInstance().getUserId());
                        MobclickAgent.onEventObject(context, "my_setting", me);
                        MineSettingActivity.show(context);
                    }
                } else if (type.equals("2")) {
                    // Type "2" tiles without a URL open nothing but still reach the item listener;
                    // any other targetType only reaches the listener.
                    String url = item.getTargetUrl();
                    if (!TextUtils.isEmpty(url))
                        CommonLinkDetailActivity.show(context, url, "我的-帮助中心");
                }
                // Reached after every branch that does not return early, so it is skipped on login
                // failures, empty names and missing user data.
                if (onItemClickListeners != null)
                    onItemClickListeners.onItem(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return helpCenter.size();
    }

    /**
     * Clears and copies, so the adapter never keeps the caller's list; a null argument would throw
     * from addAll.
     */
    public void setData(List<NecessaryData> bean) {
        helpCenter.clear();
        helpCenter.addAll(bean);
        notifyDataSetChanged();
    }

    public void setOnItemClickListeners(OnItemClickListeners listeners) {
        this.onItemClickListeners = listeners;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MineNeedToolItemBinding binding;

        public MyViewHolder(MineNeedToolItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListeners {
        void onItem(NecessaryData data);
    }
}
