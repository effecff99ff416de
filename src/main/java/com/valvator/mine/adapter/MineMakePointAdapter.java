/*
 * Lists point-earning tasks, each row showing a name, a point value, an image and an action
 * button. A button tap logs an analytics event and then dispatches on the item's credit code and
 * button label. The targets are the evaluation page, the task center, a recharge payment, one of
 * three certification pages, or a customer-service chat. The first row also reads the static
 * MineMakePointFragment.signInState to show the already-signed-in style. The constructor and
 * setList store the caller's list reference itself rather than a copy.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.data.IntegralListData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineMarketPraiseActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.valvator.mine.activity.MineTaskCenterActivity;
import com.valvator.mine.fragment.MineMakePointFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMakePointAdapter extends BaseAdapter {

    private Context context;
    private List<IntegralListData> infogy = new ArrayList<>();
    /**
     * Payment business type passed to CommonOrderPayActivity. It is a field, so a recharge code
     * outside the three mapped ones reuses the value from an earlier click, or "" on the first
     * one.
     */
    private String businessType = "";

    public MineMakePointAdapter(Context context, List<IntegralListData> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int i) {
        return infogy.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Swaps in the caller's list by reference and redraws, so later changes to that list show up
     * on the next refresh.
     */
    public void setList(List<IntegralListData> infogy) {
        this.infogy = infogy;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a fresh row and ignores the recycled view, so no styling from an
        // earlier row can carry over, such as the signed-in look on row 0.
        View view1 = LayoutInflater.from(context).inflate(R.layout.mine_make_point_item, null);
        ViewHolder holder = new ViewHolder(view1);
        holder.tv_meiri = view1.findViewById(R.id.tv_meiri);
        holder.tv_jifen = view1.findViewById(R.id.tv_jifen);
        holder.tv_qiandao = view1.findViewById(R.id.tv_qiandao);
        holder.iv_img = view1.findViewById(R.id.iv_img);
        // The index is copied into a final local so the click listener can read the item later.
        final int position = i;
        holder.tv_meiri.setText(infogy.get(i).getGoodName());
        holder.tv_jifen.setText(infogy.get(i).getIntegralValue());
        holder.tv_qiandao.setText(infogy.get(i).getButtonValue());
        ImageUtil.intoImageView(context,infogy.get(i).getPicture(),holder.iv_img);

        final String buttonValue = infogy.get(i).getButtonValue();
        String creditCode = infogy.get(i).getCreditCode();
        String goodName = infogy.get(i).getGoodName();

        // Only the first row is treated as the sign-in task. It switches to the signed-in
        // background, color and text when signInState is "1" and the label is not "立即提交". Any
        // exception, such as a null label or a null state, leaves the default look.
        if (i == 0) {
            try {
                if (!buttonValue.equals("立即提交") && MineMakePointFragment.signInState.equals("1")) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.mine_point_item_btn_hadsigin_bg);
                    holder.tv_qiandao.setBackgroundDrawable(drawable);
                    holder.tv_qiandao.setTextColor(context.getResources().getColor(R.color.common_point_qiandao_color));
                    holder.tv_qiandao.setText("已签到");
                }
            } catch (Exception e) {
            }
        }

        holder.tv_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", infogy.get(position).getGoodName());
                MobclickAgent.onEventObject(context, "myScoreItemClick", map);
                // The "Evaluate" credit code is checked before the button label, so that item
                // opens the evaluation page whatever its label says.
                if (!TextUtils.isEmpty(creditCode) && creditCode.equals("Evaluate")){ //评价
                    MineMarketPraiseActivity.show(context);
                }else {
                    if (buttonValue.equals("立即签到") || buttonValue.equals("已签到")) {
                        MineTaskCenterActivity.Companion.show(context);
                    } else if (buttonValue.equals("立即分享")) {
                    } else if (buttonValue.equals("立即充值")) {
                        // Maps the credit code to a business type: "Pay_10" gives "1", "Pay" gives
                        // "5" and "Feedback" gives "7".
                        if (creditCode.equals("Pay_10")) {
                            businessType = "1";
                        } else if (creditCode.equals("Pay")) {
                            businessType = "5";
                        } else if (creditCode.equals("Feedback")) {  //反馈
                            businessType = "7";
                        }
                        CommonOrderPayActivity.show(context,businessType,null,"我的积分-立即充值");

                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type", "我的积分页面");
                        map2.put("pointsnum", infogy.get(position).getIntegralValue());
                        MobclickAgent.onEventObject(context, "recharge_points", map2);
                    } else if (buttonValue.equals("立即认证")) {
                        // Chooses among the three certification pages by the item's display name.
                        // Other names under this label open nothing.
                        if (goodName.equals("企业认证")) {
                            MineCompanyIntroduceActivity.show(context);
                        } else if (goodName.equals("实名认证")) {
                            MineRelnameIdCardCertificationActivity.show(context);
                            MmtUtil.setUmAgent(context, "realName_authing", "赚积分");
                        }else if (goodName.equals("担保认证")){
                            MineAssureCertificationActivity.show(context);
                        }
                    } else if (buttonValue.equals("立即提交")) {
                        // Reads the stored user JSON to find the customer-service id. If parsing
                        // yields null, no chat opens.
                        UserData userData = GsonUtil.parseObject(PreferencesManager.getInstance().getUserData(), UserData.class);
                        if (userData == null) return;
                        ARouterUtil.showChatConversationActivity(userData.getCustomerServiceId(), null, null);
                    }
                }
            }
        });
        return view1;
    }

    /**
     * Plain holder for the row's views. getView assigns its fields after constructing it.
     */
    static class ViewHolder {
        TextView tv_meiri;
        TextView tv_jifen;
        TextView tv_qiandao;
        ImageView iv_img;

        ViewHolder(View view) {

        }

    }
}
