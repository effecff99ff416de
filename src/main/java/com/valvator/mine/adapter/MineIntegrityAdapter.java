/*
 * Lists integrity or certification items, each row showing a name and a score value, and sends a
 * row click to a screen chosen by that item's name. For some items the choice also depends on the
 * item's own stats string. For others it depends on fields of the current user from
 * MmtUtil.getUserData. setList swaps the whole list and asks the list view to redraw. Row views
 * are reused through a ViewHolder kept in the view's tag.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.IntegrityListData;
import com.valvator.commonlibrary.data.UserData;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssociationApplyActivity;
import com.valvator.mine.activity.MineAssociationCerSuccessActivity;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.activity.MineCompanyIntroduceActivity;
import com.valvator.mine.activity.MineQualificationResultActivity;
import com.valvator.mine.activity.MineRelnameIdCardCertificationActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineIntegrityAdapter extends BaseAdapter {

    /**
     * setList replaces this list outright, and the constructor stores the caller's list rather
     * than a copy.
     */
    private List<IntegrityListData> infogy = new ArrayList<>();
    private Context context;

    public MineIntegrityAdapter(Context context, List<IntegrityListData> infogy) {
        this.context = context;
        this.infogy = infogy;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int position) {
        // Reads the list directly, so a position outside it throws IndexOutOfBoundsException.
        return infogy.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setList(List<IntegrityListData> d) {
        infogy = d;
        // Without this notification the list view would keep drawing rows from the old list.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new view gets a ViewHolder in its tag, and a recycled view reads that holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_integrity_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegrityListData deta = infogy.get(position);
        // The three views are looked up again on every bind, recycled views included, because the
        // holder's constructor stores nothing.
        holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
        holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        holder.tv_name1 = (TextView) convertView.findViewById(R.id.tv_name1);
        holder.tv_name.setText(deta.getGoodName());
        // Appending an empty string turns the score into text, so setText never gets a bare int,
        // which it would read as a resource id.
        holder.tv_name1.setText(deta.getScoreValue() + "");
        // The listener is replaced on every bind and captures this position's record.
        holder.rl_item.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dispatch matches the exact display name. A name that matches none of the seven
                // branches makes the click do nothing.
                if (deta.getGoodName().equals("实名认证")) {
                    // Stats "0" starts real-name certification, and "1" opens the success screen
                    // with "3". Any other value shows a toast and then opens the same screen. Both
                    // non-zero paths log the same analytics event.
                    if (deta.getStats().equals("0")) {
                        MineRelnameIdCardCertificationActivity.show(context);
                        MmtUtil.setUmAgent(context, "realName_authing", "诚信等级");
                    } else if (deta.getStats().equals("1")) {
                        MineCertificationSuccessActivity.show(context, "3");
                        MmtUtil.setUmAgent(context, "realName_authenticated", "诚信等级");
                    } else {
                        MessageUtil.showToast("已认证");
                        MineCertificationSuccessActivity.show(context, "3");
                        MmtUtil.setUmAgent(context, "realName_authenticated", "诚信等级");
                    }
                } else if (deta.getGoodName().equals("企业认证")) {
                    // Only stats "0" differs here; every other value opens the success screen with
                    // "2".
                    if (deta.getStats().equals("0")) {
                        MineCompanyIntroduceActivity.show(context);
                    } else if (deta.getStats().equals("1")) {
                        MineCertificationSuccessActivity.show(context, "2");
                    } else {
                        MineCertificationSuccessActivity.show(context, "2");
                    }
                } else if (deta.getGoodName().equals("担保认证")) {
                    // The analytics event is sent after every branch, including the two that only
                    // show a toast.
                    if (deta.getStats().equals("0")) {
                        MineAssureCertificationActivity.show(context);
                    } else if (deta.getStats().equals("1")) {
                        MessageUtil.showToast("审核中");
                    } else {
                        MessageUtil.showToast("已认证");
                    }
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("type", "诚信等级");
                    MobclickAgent.onEventObject(context, "guarantee_certification", map1);
                } else if (deta.getGoodName().equals("协会认证")) {
                    // This branch goes by the user's isSociety field, not the item's stats. "2"
                    // opens the result screen with 1, "1" opens it with 0, and empty or any other
                    // value opens the application screen.
                    UserData userData = MmtUtil.getUserData();
                    if (!TextUtils.isEmpty(userData.getIsSociety()) && userData.getIsSociety().equals("2")) {
                        MineAssociationCerSuccessActivity.Companion.show(context, 1);
                    } else if (!TextUtils.isEmpty(userData.getIsSociety()) && userData.getIsSociety().equals("1")) {
                        MineAssociationCerSuccessActivity.Companion.show(context, 0);
                    } else {
                        MineAssociationApplyActivity.Companion.show(context, null);
                    }
                } else if (deta.getGoodName().equals("服务站认证")) {
                    // If MmtUtil.isLogin returns false, the click stops here. An empty certificate
                    // field or "1" opens the service station screen, and any other value opens its
                    // introduction.
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                    UserData userData = MmtUtil.getUserData();
                    if (TextUtils.isEmpty(userData.getServiceCertificat()) || userData.getServiceCertificat().equals("1")) {
                        ARouterUtil.showHomeServiceStationActivity();
                    } else {
                        ARouterUtil.showHomeServiceIntroduceActivity();
                    }
                } else if (deta.getGoodName().equals("苗V认证")) {
                    // Opens a fixed web page in the shared link detail screen, tagged with the
                    // source name.
                    CommonLinkDetailActivity.show(context, "http://app.nursery.example/nurserystock/app/added-service/index.html#/nurserystock-video", "诚信等级");
                } else if (deta.getGoodName().equals("资质认证")) {
                    UserData userData = MmtUtil.getUserData();
                    // An empty field, "0", or any value other than "1" or "2" opens the
                    // qualification introduction. "1" and "2" open the result screen with that
                    // same number.
                    if (TextUtils.isEmpty(userData.getIsQualifications()) || userData.getIsQualifications().equals("0")) {
                        ARouterUtil.showMineQualificationIntroduceActivity(false);
                    } else {
                        if (userData.getIsQualifications().equals("1")) {
                            MineQualificationResultActivity.Companion.show(context, 1);
                        } else if (userData.getIsQualifications().equals("2")) {
                            MineQualificationResultActivity.Companion.show(context, 2);
                        } else {
                            ARouterUtil.showMineQualificationIntroduceActivity(false);
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row container and its two text views; getView fills these fields on each bind.
     */
    static class ViewHolder {
        RelativeLayout rl_item;
        TextView tv_name;
        TextView tv_name1;

        ViewHolder(View view) {
        }
    }
}
