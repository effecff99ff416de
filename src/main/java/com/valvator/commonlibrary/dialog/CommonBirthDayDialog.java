/*
 * Shows a full-screen dialog with the user's birthday and asks whether it is kept by the lunar
 * (农历) or Gregorian (公历) calendar, then posts that choice to SuffixUtil.birthdaySubmit. onCreate
 * builds the layout, fills in the birthday text, wires the buttons, and builds last a drop-down
 * PopupWindow whose two entries write the choice into tvBirthdayStyle. That label's text is the
 * shared state: the popup entries write it, the toggle reads it to recolour the entries before
 * opening, and confirm maps it to the dateType sent to the server. Closing with the delete icon
 * posts dateType "2" without waiting for a reply.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.BirthDayData;
import com.valvator.commonlibrary.databinding.CommonDialogBirthDayBinding;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.HashMap;
import java.util.Map;

/**
 * 生日弹窗（选择农历 / 公历）
 */
public class CommonBirthDayDialog extends BaseDialog {

    /**
     * Data-binding view for common_dialog_birth_day; it is set in initView, so the click handlers
     * that read it only work after onCreate has run.
     */
    private CommonDialogBirthDayBinding binding;

    private Context mContext;

    /**
     * Null when built with the one-argument constructor; initData then leaves the birthday label
     * with the text the layout defines.
     */
    private BirthDayData birthDayData;

    /**
     * Drop-down menu anchored under llBirthdaySelect; it is built at the end of onCreate, before
     * any click can reach the toggle listener.
     */
    private PopupWindow menuPopupWindow;
    /**
     * Content view of the popup; kept so the toggle listener can recolour its two entries before
     * showing it.
     */
    private View mPopupWindowView;

    public CommonBirthDayDialog(Context context, BirthDayData birthDayData) {
        super(context);
        this.mContext = context;
        this.birthDayData = birthDayData;
    }

    public CommonBirthDayDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        addListener();

        initPopupWindow();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_birth_day, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException; the
        // window is then sized to the full screen width and height.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        params.width = point.x;
        params.height = point.y;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.common_anim_style);
    }

    private void initData() {
        // With no data or an empty birthday nothing is written, so the label keeps its layout
        // text.
        if (birthDayData != null && !TextUtils.isEmpty(birthDayData.getBirthday())) {
            // Only the part before the first space is shown, e.g. "1990-05-01 08:00" becomes
            // "生日：1990-05-01"; a value with no space is shown whole.
            if (birthDayData.getBirthday().contains(" ")) {
                String birthData = birthDayData.getBirthday().split(" ")[0];
                binding.tvBirthday.setText("生日：" + birthData);
            } else {
                binding.tvBirthday.setText("生日：" + birthDayData.getBirthday());
            }
        }
    }

    private void addListener() {
        // The delete icon posts dateType "2" and closes at once; all three callbacks are empty, so
        // the reply to that request is never used.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //放弃编辑，关闭弹窗
                Map<String, Object> params = new HashMap<>();
                params.put("dateType", "2");
                OkHttpManager.getInstance().postAsyn(SuffixUtil.birthdaySubmit, params,
                        new ResultBack() {
                            @Override
                            public void onResponse(String resultStr, String msg) {
                            }

                            @Override
                            public void onErrorMessage(String code, String msg) {
                            }

                            @Override
                            public void onFailure(Exception e) {
                            }
                        });

                dismiss();
            }
        });

        // Toggles the calendar menu: opens it when hidden, closes it when it is showing.
        binding.llBirthdaySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!menuPopupWindow.isShowing()) {
                    if (menuPopupWindow != null) {
                        // Before opening, the entry that matches the current label is coloured
                        // green (#43B851) and the other grey (#333333), so the menu reflects a
                        // choice made earlier.
                        if (binding.tvBirthdayStyle.getText().toString().equals("农历")) {
                            ((TextView)mPopupWindowView.findViewById(com.valvator.commonlibrary.R.id.tv_chinese_calendar)).setTextColor( Color.parseColor("#43B851"));
                            ((TextView)mPopupWindowView.findViewById(com.valvator.commonlibrary.R.id.tv_gregorian_calendar)).setTextColor( Color.parseColor("#333333"));
                        } else {
                            ((TextView)mPopupWindowView.findViewById(com.valvator.commonlibrary.R.id.tv_chinese_calendar)).setTextColor( Color.parseColor("#333333"));
                            ((TextView)mPopupWindowView.findViewById(com.valvator.commonlibrary.R.id.tv_gregorian_calendar)).setTextColor( Color.parseColor("#43B851"));
                        }
                    }
                    // Centres the popup under the anchor: with llBirthdaySelect 600 px wide and
                    // the popup measured at 200 px, xoff is (600 - 200) / 2 = 200. The measured
                    // width comes from the measure call in initPopupWindow; without it the first
                    // opening would use a measured width of 0.
                    int xoff = (binding.llBirthdaySelect.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth()) / 2;
                    // Shown 10 px below the anchor.
                    PopupWindowCompat.showAsDropDown(menuPopupWindow, binding.llBirthdaySelect, xoff, 10, Gravity.CENTER);
                } else {
                    menuPopupWindow.dismiss();
                }
            }
        });

        binding.tvComfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the label still reads "请选择" no choice has been made, so a toast asks for
                // one and nothing is sent.
                if (binding.tvBirthdayStyle.getText().toString().equals("请选择")) {
                    MessageUtil.showToast("请选择您是过农历还是过公历");
                    return;
                }

                // Maps the label to the server code: "农历" gives "1" and "公历" gives "0"; any other
                // text leaves the empty string.
                String dateType = "";
                if (binding.tvBirthdayStyle.getText().toString().equals("农历")) {
                    dateType = "1";
                } else if (binding.tvBirthdayStyle.getText().toString().equals("公历")) {
                    dateType = "0";
                }

                Map<String, Object> params = new HashMap<>();
                params.put("dateType", dateType);
                OkHttpManager.getInstance().postAsyn(SuffixUtil.birthdaySubmit, params,
                        new ResultBack() {
                            @Override
                            public void onResponse(String resultStr, String msg) {
                                MessageUtil.showToast("提交成功");

                                // Only a successful response closes the dialog. On error or
                                // failure it stays open and shows a message.
                                dismiss();

                                //vip 为 "3" 时拉起生日礼物小程序页面
                                if (MmtUtil.getUserData().getVip().equals("3")) {
                                    // An exception from the installed-app check or from sending
                                    // the request is only printed, so it does not escape the
                                    // response callback.
                                    try {
                                        if (MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req ();
                                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                                            req.path = "subpkg/birthGift/address"; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                            req.miniprogramType = InterfaceUrl.miniprogramType; // 可选打开 开发版，体验版和正式版
                                            CommonWXUtil.getWXApi(context).sendReq(req);
                                        } else {
                                            MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }

                            @Override
                            public void onErrorMessage(String code, String msg) {
                                // Uses the server's message when there is one, and falls back to
                                // "提交失败" when msg is empty.
                                MessageUtil.showToast(TextUtils.isEmpty(msg) ? "提交失败" : msg);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                MessageUtil.showToast("提交失败");
                            }
                        });

            }
        });
    }

    /**
     * Builds the menu once. The popup wraps its content, and it is measured here because the
     * toggle listener needs its width to centre it before it has ever been shown.
     */
    private void initPopupWindow() {
        initPopupWindowView();
        menuPopupWindow = new PopupWindow(mPopupWindowView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Width and height are both WRAP_CONTENT here, so both specs are UNSPECIFIED and the
        // content measures to its natural size.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()),
                makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        // Focusable with outside touches enabled, so a tap outside the menu closes it.
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        // A background is set because on some platform versions, dismissing on an outside touch
        // depends on the popup having one.
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void initPopupWindowView() {
        // Both entry TextViews are captured by the listeners below, so each click swaps the
        // highlight directly and then writes the label that confirm reads.
        mPopupWindowView = LayoutInflater.from(mContext).inflate(R.layout.common_birth_day_menu_view, null);

        TextView chinesetextView = mPopupWindowView.findViewById(R.id.tv_chinese_calendar);
        TextView gregorianTextView = mPopupWindowView.findViewById(R.id.tv_gregorian_calendar);

        //农历筛选
        chinesetextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This label text is what the confirm button later maps to dateType "1".
                binding.tvBirthdayStyle.setText("农历");
                chinesetextView.setTextColor( Color.parseColor("#43B851"));
                gregorianTextView.setTextColor( Color.parseColor("#333333"));
                menuPopupWindow.dismiss();

            }
        });

        //公历筛选
        gregorianTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvBirthdayStyle.setText("公历");
                chinesetextView.setTextColor( Color.parseColor("#333333"));
                gregorianTextView.setTextColor( Color.parseColor("#43B851"));
                menuPopupWindow.dismiss();
            }
        });

    }

    /**
     * Turns a layout size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the content
     * picks its own size, and any other value, e.g. 300, becomes EXACTLY with size 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
