/*
 * Shows the goods that can be bought with points and sends the matching exchange request when a
 * row's button is tapped. getView fills each row from the FloData at its position. For goods that
 * are not promotion items and are flagged as changing, setChanging disables the button. Each
 * button gets a click handler that logs an analytics event and then picks one of four request
 * paths by credit code or goods name. Every path posts through OkHttpManager with a ResultBack and
 * posts a RUSH_POINTS event on EventBus on success. Three of the four error handlers call the
 * ToMakePointListener given to setToMakePointListener on a 1420 status.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.FloData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.model.ToMakePointListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineCostPointAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list, kept by reference and
     * not copied, so getCount and getView always read the caller's current contents.
     */
    private List<FloData> points = new ArrayList<>();
    private Context context;
    /**
     * Optional callback that stays null until setToMakePointListener is called; every use inside
     * the response handlers checks for null first.
     */
    private ToMakePointListener toMakePointListener;

    public MineCostPointAdapter(Context context, List<FloData> points) {
        this.context = context;
        this.points = points;
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object getItem(int position) {
        return points.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A holder is built only for a freshly inflated row; a recycled row gets back the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_cost_point_item, null);
            viewHolder = new ViewHolder(convertView);
            TextView button = convertView.findViewById(R.id.tv_qiandao);
            // The button's background and text colors from the layout are saved once per inflated
            // row, so a recycled row that setChanging turned disabled can be put back to its
            // layout look.
            viewHolder.defaultBg = button.getBackground();
            viewHolder.defaultTextColor = button.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_meiri = convertView.findViewById(R.id.tv_meiri);
        viewHolder.tv_jifen = convertView.findViewById(R.id.tv_jifen);
        viewHolder.tv_qiandao = convertView.findViewById(R.id.tv_qiandao);
        // Every bind first restores the enabled state and the saved look, because a recycled view
        // may still carry another position's in-progress state; without this, a normal item could
        // appear disabled.
        viewHolder.tv_qiandao.setEnabled(true);
        viewHolder.tv_qiandao.setBackgroundDrawable(viewHolder.defaultBg);
        viewHolder.tv_qiandao.setTextColor(viewHolder.defaultTextColor);
        viewHolder.tv_meiri.setText(points.get(position).getGoodName());
        // The cost is shown with a leading minus sign; for example, an integral value of 50
        // displays as -50.
        viewHolder.tv_jifen.setText("-" + points.get(position).getIntegralValue());
        // Goods whose name contains any of the three promotion labels always show the exchange
        // text, whatever their changing flag. For all other goods, an isChanging of "1" switches
        // the button to the disabled in-progress state. getGoodName and getIsChanging must be
        // non-null here.
        if (!points.get(position).getGoodName().contains("热门推广") && !points.get(position).getGoodName().contains("置顶推广") && !points.get(position).getGoodName().contains("首页推广")) {
            if (points.get(position).getIsChanging().equals("1")) {
                setChanging(viewHolder, "兑换中");
            } else {
                viewHolder.tv_qiandao.setText("立即兑换");
            }
        } else {
            viewHolder.tv_qiandao.setText("立即兑换");
        }

        viewHolder.tv_qiandao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap is logged with the user id and goods name before anything else, so
                // taps that only open the member dialog are counted too.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", points.get(position).getGoodName());
                MobclickAgent.onEventObject(context, "myScoreItemClick", map);
                // The branches are tested in order. The two fixed credit codes are checked before
                // the name test, so an item with one of those codes goes to its own endpoint even
                // if its name contains a promotion label. getCreditCode must be non-null.
                if (points.get(position).getCreditCode().equals("ReplacePublishOrder")) {
                    // This request sends no parameters, so the endpoint alone decides what is
                    // exchanged.
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.replacePublishOrder, null, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onErrorMessage(String result, String message) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // A response with no status field defaults to 200 and so skips the
                                // 1420 case; a result that is not JSON is only logged, and the
                                // server message is still shown.
                                int status = jsonObject.optInt("status", 200);
                                if (status == 1420) {
                                    MessageUtil.showToast("积分不足，请先赚积分");
                                    if (toMakePointListener != null) {
                                        toMakePointListener.toMakePoint();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            MessageUtil.showToast(message);
                        }

                        @Override
                        public void onResponse(String result, String message) {
                            // Success posts RUSH_POINTS so that EventBus subscribers to that type
                            // learn the exchange was accepted.
                            MessageUtil.showToast("申请成功，等待管理员审核");
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS));
                        }
                    });

                } else if (points.get(position).getCreditCode().equals("MobileCost_50")) {
                    // Same parameterless request pattern as the publish-order branch, sent to
                    // SuffixUtil.fiftyCard.
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.fiftyCard, null, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onErrorMessage(String result, String message) {
                            MessageUtil.showToast(message);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int status = jsonObject.optInt("status", 200);
                                if (status == 1420) {
                                    MessageUtil.showToast("积分不足，请先赚积分");
                                    if (toMakePointListener != null) {
                                        toMakePointListener.toMakePoint();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(String result, String message) {
                            MessageUtil.showToast("申请成功，等待管理员审核");
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS));
                        }
                    });

                } else if (points.get(position).getGoodName().contains("热门推广") || points.get(position).getGoodName().contains("置顶推广") || points.get(position).getGoodName().contains("首页推广")) {
                    // Promotion goods are requested only for users whose vip value is "1", "2" or
                    // "3". An empty or any other value opens the member-only dialog, and no
                    // request is sent.
                    String vip = MmtUtil.getUserData().getVip();
                    if (!TextUtils.isEmpty(vip) && (vip.equals("1") || vip.equals("2") || vip.equals("3"))) {
                        Map<String, Object> params = new HashMap<>();
                        // Unlike the two fixed-code branches, this request names the goods by its
                        // credit code.
                        params.put("creditCode", points.get(position).getCreditCode());
                        OkHttpManager.getInstance().postAsyn(SuffixUtil.userExchange, params, new ResultBack() {
                            @Override
                            public void onFailure(Exception e) {
                                MessageUtil.showToast("响应连接超时，请稍后再试");
                            }

                            @Override
                            public void onErrorMessage(String result, String message) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int status = jsonObject.optInt("status", 200);
                                    if (status == 1420) {
                                        MessageUtil.showToast("积分不足，请先赚积分");
                                        if (toMakePointListener != null) {
                                            toMakePointListener.toMakePoint();
                                        }
                                        // Returning here keeps the server message from being shown
                                        // after the points toast; other statuses and results that
                                        // are not JSON fall through to it.
                                        return;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                MessageUtil.showToast(message);
                            }

                            @Override
                            public void onResponse(String result, String message) {
                                // On success a dialog is shown instead of a toast. Its confirm
                                // button opens the rights page in CommonLinkDetailActivity, and
                                // its cancel callback does nothing further.
                                CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                                commonHintDialog.setTitles("兑换成功");
                                commonHintDialog.setMessages("您兑换的" + points.get(position).getGoodName() + "已发放到您的权益包，请及时使用");
                                commonHintDialog.setConfirmButtonText("立即使用");
                                commonHintDialog.setCacelButtonText("继续兑换");
                                commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        CommonLinkDetailActivity.show(context, "https://app.nursery.example/nurserystock/app/share-2022/index.html#/rights", "我的积分");
                                    }

                                    @Override
                                    public void doCancel() {

                                    }
                                });
                                commonHintDialog.show();
                                // The event is posted right after the dialog is shown, without
                                // waiting for the user's choice.
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS));
                            }
                        });
                    } else {
                        CommonHintDialog commonHintDialog = new CommonHintDialog(context);
                        commonHintDialog.setTitles("提示");
                        commonHintDialog.setMessages("会员专享特权，开会员后可兑");
                        commonHintDialog.setConfirmButtonText("获取特权");
                        commonHintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // Confirm opens the membership page from InterfaceUrl.HJHY so the
                                // user can get the VIP level the check above requires.
                                CommonLinkDetailActivity.show(context, InterfaceUrl.HJHY, "我的积分");
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                        commonHintDialog.show();
                    }
                } else {
                    // All remaining goods use the same userExchange call keyed by credit code, but
                    // they report success with a toast rather than the rights dialog.
                    Map<String, Object> params = new HashMap<>();
                    params.put("creditCode", points.get(position).getCreditCode());
                    OkHttpManager.getInstance().postAsyn(SuffixUtil.userExchange, params, new ResultBack() {
                        @Override
                        public void onFailure(Exception e) {
                            MessageUtil.showToast("响应连接超时，请稍后再试");
                        }

                        @Override
                        public void onErrorMessage(String result, String message) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int status = jsonObject.optInt("status", 200);
                                if (status == 1420) {
                                    MessageUtil.showToast("积分不足，请先赚积分");
                                    if (toMakePointListener != null) {
                                        toMakePointListener.toMakePoint();
                                    }
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            MessageUtil.showToast(message);
                        }

                        @Override
                        public void onResponse(String result, String message) {
                            MessageUtil.showToast("申请成功，等待管理员审核");
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_POINTS));
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the three row views and the button's layout-default background and text colors; the
     * constructor ignores its argument, so getView fills the view fields on every bind.
     */
    static class ViewHolder {
        TextView tv_meiri;
        TextView tv_jifen;
        TextView tv_qiandao;
        Drawable defaultBg;
        ColorStateList defaultTextColor;

        ViewHolder(View view) {

        }
    }

    /**
     * Switches the button to the in-progress state: it gets the given label and the drawable and
     * color resources named here, and it is disabled so taps do nothing until the next bind
     * re-enables it.
     */
    private void setChanging(ViewHolder holder, String qiandao) {
        holder.tv_qiandao.setText(qiandao);
        Drawable drawable = context.getResources().getDrawable(R.drawable.mine_point_item_btn_hadsigin_bg);
        holder.tv_qiandao.setBackgroundDrawable(drawable);
        int textColor = context.getResources().getColor(R.color.common_point_qiandao_color);
        holder.tv_qiandao.setTextColor(textColor);
        holder.tv_qiandao.setEnabled(false);
    }

    /**
     * The response handlers read the field only when a reply arrives, so a listener set after a
     * tap is still used for that tap's error.
     */
    public void setToMakePointListener(ToMakePointListener toMakePointListener) {
        this.toMakePointListener = toMakePointListener;
    }
}
