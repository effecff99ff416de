/*
 * Builds the header shown after a purchase request is published: a summary of the request, a
 * question card whose answers go to the server, buttons to manage, keep publishing or hand off to
 * a "buy fast" listener, and banner-pager code. The constructor inflates the layout and starts
 * loading the questions. The questions are parsed from loosely shaped JSON, sorted and drawn as
 * rows of single-choice tags, and each tap rechecks whether the confirm button may be enabled.
 * Submitting sends the chosen answers with the request id stored by setBuyInfo, so that call
 * should come first; otherwise an empty id is sent. A successful reply swaps the card for the
 * success content.
 */
package com.valvator.publish.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.adapter.CommonViewCyclePageAdapter;
import com.valvator.commonlibrary.data.BuyXQData;
import com.valvator.commonlibrary.data.NewBannerData;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.AesUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.publish.R;
import com.valvator.publish.databinding.PublishBuySuccessfulHeadBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the inflated layout as its only child and reaches every widget through the data-binding
 * object.
 */
public class PublishBuySuccessfulHeadView extends RelativeLayout {
    private PublishBuySuccessfulHeadBinding binding;
    /**
     * Kept as an Activity, not a plain Context, because several paths call finish() on it after
     * opening another screen.
     */
    private Activity context;

    private String id;
    private boolean invitationQuote = false;
    /**
     * Filled by getBannerData as banner items are parsed; bindBanner hides the banner area when
     * this is empty.
     */
    private List<NewBannerData> bannerDataList = new ArrayList<>();
    /**
     * Holds the sorted questions from the last bind; both updateConfirmVerifyState and
     * submitVerifyAnswers read selectedAnswer from these objects.
     */
    private List<BuySuccessQuestion> buySuccessQuestionList = new ArrayList<>();
    /**
     * True from the moment answers are posted until the reply arrives; it keeps the confirm button
     * disabled so a second post cannot start meanwhile.
     */
    private boolean isSubmittingVerify = false;
    /**
     * Stays empty until setBuyInfo sets it, and is sent as "buyId" with the answers.
     */
    private String verifyBuyId = "";
    /**
     * Created at most once per view instance; later banner rebinds reuse the running timer and do
     * not start a second one.
     */
    private CountDownTimer timer;

    private OnBuyFastListener onBuyFastListener;


    /**
     * Layout-inflation constructor; id and invitationQuote keep their defaults here.
     */
    public PublishBuySuccessfulHeadView(Activity context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addlisteners();
    }

    public PublishBuySuccessfulHeadView(Activity context, String id, boolean invitationQuote) {
        super(context, null);
        this.context = context;
        this.id = id;
        this.invitationQuote = invitationQuote;
        initView();
        addlisteners();
    }

    /**
     * Calls updateConfirmVerifyState before any questions exist, so the list is empty and the
     * button starts disabled with the disabled background. The question request is asynchronous,
     * so the card is filled in later by its callback.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.publish_buy_successful_head, this, true);
        binding.tvBuyFast.setVisibility(VISIBLE);
        binding.llVerifyCard.setVisibility(VISIBLE);
        binding.llVerifySuccessContent.setVisibility(GONE);
        updateConfirmVerifyState();
        getBuySuccessQuestions();
    }

    /**
     * Posts to the banner endpoint with no parameters; a network failure is ignored silently, and
     * a server error only shows its message.
     */
    private void getBannerData() {
        //getBannerData
        OkHttpManager.getInstance().postAsyn(SuffixUtil.pubBuySucBanner, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    // Expects a top-level JSON array with one banner object per element; a parse
                    // error stops the loop and keeps the items added so far.
                    JSONArray jsonArray = new JSONArray(response);
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String data = jsonObject.toString();
                        NewBannerData mModuleData = GsonUtil.parseObject(data, NewBannerData.class);
                        bannerDataList.add(mModuleData);
                        // Rebinds the pager with the list as it stands after each added item, so
                        // the pager and dots are rebuilt once per banner.
                        bindBanner(bannerDataList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void bindBanner(List<NewBannerData> bannerDataList) {

        // A null or empty list hides the whole banner block and leaves the pager and dots
        // unchanged.
        if (bannerDataList == null || bannerDataList.size() == 0) {
            binding.rlBanner.setVisibility(GONE);
            return;
        }

        // Clears the dots first because this method can run several times for one list, and dots
        // would pile up otherwise.
        binding.llPoint.removeAllViews();//先清空数据

        // With 2 or 3 banners the image views are built in two passes; for example 2 banners A,B
        // give 4 pages A,B,A,B, while 1 or 4+ banners give one page each.
        int bottom = 1;
        if (bannerDataList.size() == 2 || bannerDataList.size() == 3) {
            bottom = 2;//控制2张
        }

        List<View> views = new ArrayList<View>();
        for (int j = 0; j < bottom; j++) {
            for (final NewBannerData moduleData : bannerDataList) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                views.add(iv);
                // Image loading is handed to ImageUtil; the view is added to the page list before
                // its picture arrives.
                ImageUtil.intoImageView(context, moduleData.getAdvPic(), iv);

                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This map is built but no later step in the listener reads it.
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", PreferencesManager.getInstance().getUserId());
                        // Clicks do nothing for a logged-out user; for a logged-in user only ad
                        // types "7" (mini program) and "0" (in-app link page) do anything.
                        if (MmtUtil.isLogin(getContext())) {
                            if (!TextUtils.isEmpty(moduleData.getAdvType()) && moduleData.getAdvType().equals("7")) {
                                try {
                                    // Without the messaging app installed, a dialog is shown and
                                    // no launch request is sent.
                                    if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                                        return;
                                    }
                                    // A non-empty userName on the banner replaces this default id,
                                    // and a non-empty path overrides advUrl as the page to open.
                                    String mUserName = "gh_xxxxxxxxxxxx";
                                    if (!TextUtils.isEmpty(moduleData.getUserName())) {
                                        mUserName = moduleData.getUserName();
                                    }
                                    String mMiniPath = moduleData.getAdvUrl();
                                    if (!TextUtils.isEmpty(moduleData.getPath())) {
                                        mMiniPath = moduleData.getPath();
                                    }
                                    // No request is sent when both path and advUrl are empty.
                                    if (!TextUtils.isEmpty(mMiniPath)) {
                                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                        req.userName = mUserName; // 填小程序原始id
                                        req.path = mMiniPath;  //拉起小程序页面的可带参路径
                                        req.miniprogramType = InterfaceUrl.miniprogramType;// 可选打开 开发版，体验版和正式版
                                        CommonWXUtil.getWXApi(getContext()).sendReq(req);
                                    }
                                } catch (Exception r) {
                                    r.printStackTrace();
                                }
                            } else if (!TextUtils.isEmpty(moduleData.getAdvType()) && moduleData.getAdvType().equals("0")) {
                                CommonLinkDetailActivity.show(context, moduleData.getAdvUrl(), "发布求购成功");
                            }
                        }
                    }

                });


                // Adds one 6.5dp dot per banner, and only during the first pass, so the 2-banner
                // example has 4 pages but 2 dots; a single banner gets no dot.
                if (j == 0 && bannerDataList.size() > 1) {
                    View view = new View(context);//add bottom ponit
                    //布局参数
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(CommonUtil.dpTopx(getContext(), 6.5f), CommonUtil.dpTopx(getContext(), 6.5f));

                    layoutParams2.setMargins(CommonUtil.dpTopx(getContext(), 12), 0, 0, 0);
                    view.setLayoutParams(layoutParams2);
                    view.setBackgroundResource(R.drawable.publish_buy_success_banner_circle);
                    binding.llPoint.addView(view);
                }

            }
        }

        // Auto-scrolling runs only with two or more dots, i.e. two or more banners.
        if (binding.llPoint.getChildCount() > 1) {
            binding.llPoint.getChildAt(0).setBackgroundResource(R.drawable.publish_buy_success_banner_circle);
            if (timer == null) {
                // Runs for 36,000,000 ms plus one 4,000 ms step and ticks every 4 s. The tick
                // fired right at start sees 36,004,000, which is not below 36,000,000, so it is
                // skipped and the first page change comes about 4 s later.
                timer = new CountDownTimer(36000 * 1000 + 4000, 4000) {
                    @Override
                    public void onTick(long l) {
                        if (l < 36000 * 1000) {
                            int currentItem = binding.vpItem.getCurrentItem();
                            // Moves one page forward from wherever the pager is, so a manual swipe
                            // shifts where auto-scrolling continues.
                            binding.vpItem.setCurrentItem(currentItem + 1);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                timer.start();//开始计时
            }
        }

        // The adapter is replaced on each call with the freshly built views, which resets the
        // pager to the new page list.
        CommonViewCyclePageAdapter viewCyclePageAdapter = new CommonViewCyclePageAdapter(views);
        binding.vpItem.setAdapter(viewCyclePageAdapter);
        binding.rlBanner.setVisibility(VISIBLE);
    }

    /**
     * Every button uses OnMultiClickListener rather than a plain click listener.
     */
    private void addlisteners() {


        binding.tvManage.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Posts the refresh event before opening the purchase list, then closes this
                // activity so back navigation skips the success page.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_MINE_BUY);
                EventBus.getDefault().post(baseEvent);

                ARouterUtil.showMineBuyActivity();

                context.finish();
            }
        });


        binding.tvContinue.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                // Passing type 2 takes the purchase branch of the permission check; together with
                // the event below, one tap logs "release_purchase" twice, with different "type"
                // values.
                goToPublishBuyOrSupply(2, "发布求购成功");
                Map<String, Object> mPumengMap = new HashMap<>();
                mPumengMap.put("type", "发布成功继续发布");
                MobclickAgent.onEventObject(context, "release_purchase", mPumengMap);

            }
        });

        binding.tvConfirmVerify.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks the enabled state again, so no submission starts while questions are
                // unanswered or a post is still in flight.
                if (!binding.tvConfirmVerify.isEnabled()) {
                    return;
                }
                submitVerifyAnswers();
            }
        });

        binding.tvBuyFast.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // With no listener set, the tap does nothing.
                if (onBuyFastListener != null) {
                    onBuyFastListener.onFast();
                }
            }
        });
    }

    /**
     * Type 1 is treated as supply and any other value as purchase; it logs an analytics event,
     * then asks the server whether the user may publish before opening the category picker. A
     * logged-out user gets no feedback and nothing is logged.
     */
    private void goToPublishBuyOrSupply(final int type, final String upPage) {
        if (!MmtUtil.isLogin(context)) {
            return;
        }

        Map<String, Object> mPumengMap = new HashMap<>();
        mPumengMap.put("type", upPage);
        if (type == 1) {
            MobclickAgent.onEventObject(context, "release_supply", mPumengMap);
        } else {
            MobclickAgent.onEventObject(context, "release_purchase", mPumengMap);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        // Supply (type 1) checks against releaseAuthV2, every other type against releaseAuth.
        String url = SuffixUtil.releaseAuth;
        if (type == 1) {
            url = SuffixUtil.releaseAuthV2;
        }
        OkHttpManager.getInstance().postAsyn(url, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                // Each known status sends the user to a different MmtUtil or link screen; 1530
                // depends on type, and 1531 does something only for supply, so for purchase it is
                // silently dropped. Unknown statuses show the server message.
                int status = GsonUtil.getStatus(errorCode);
                if (status == 1426) {
                    MmtUtil.toBindPhone(context);
                } else if (status == 1436) {
                    MmtUtil.toRealNameAuth(context, upPage);
                } else if (status == 1530) {
                    if (type == 1) {
                        MmtUtil.publishSupplyLimit(context);
                    } else {
                        MmtUtil.toOpenHuiyuan(context, upPage);
                    }
                } else if (status == 1531) {
                    if (type == 1) {
                        CommonLinkDetailActivity.show(context, InterfaceUrl.GONGYINGTONG);
                    }
                } else if (status == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (status == 1557) {
                    MmtUtil.publishSupplyLimit(context);
                } else {
                    MessageUtil.showToast(errorMessage);
                }

            }

            @Override
            public void onResponse(String response, String msg) {

                // Supply always goes straight to the category picker. For purchase, an empty reply
                // or a user whose getIsTrump() is "1" also goes straight there; otherwise a dialog
                // built from the reply decides the next step.
                if (type == 1) {
                    ARouterUtil.showPublishClassifySelectActivity(1);//进入产品分类选择页
                    context.finish();
                } else {
                    if (TextUtils.isEmpty(response)) {
                        ARouterUtil.showPublishClassifySelectActivity(2);//进入产品分类选择页
                        context.finish();
                    } else {
                        if (MmtUtil.getUserData().getIsTrump().equals("1")) {//如果为会员 不弹框
                            ARouterUtil.showPublishClassifySelectActivity(2);//进入产品分类选择页
                            context.finish();
                        } else {
                            try {

                                String typeStr = "";
                                String info = "";
                                String note = "";
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // A missing "type" falls back to "1", which on cancel leads to
                                    // the category picker instead of the payment flow.
                                    typeStr = jsonObject.optString("type", "1");
                                    info = jsonObject.optString("info", "");
                                    note = jsonObject.optString("note", "");
                                }
                                CommonBuyFreeOnlineDialog mQuotationFirstUseDialog = new CommonBuyFreeOnlineDialog(context);
                                if (!TextUtils.isEmpty(info)) {
                                    mQuotationFirstUseDialog.setHint(info);
                                }
                                if (!TextUtils.isEmpty(note)) {
                                    mQuotationFirstUseDialog.setNote(note);
                                }
                                // Copied into a variable that is never reassigned because the
                                // anonymous listener below can only capture effectively final
                                // locals, and typeStr is reassigned above.
                                String finalTypeStr = typeStr;
                                mQuotationFirstUseDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                                    @Override
                                    public void onComfit() {
                                        // Confirm always opens the pay-business flow with argument
                                        // 2 and does not finish this activity.
                                        MmtUtil.getBuyPayBusiness(context, 2);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancel opens the pay-business flow with argument 1 only
                                        // when the reply type was "0"; any other type opens the
                                        // category picker and closes this screen.
                                        if (finalTypeStr.equals("0")) {//去付款页面
                                            MmtUtil.getBuyPayBusiness(context, 1);
                                        } else {
                                            ARouterUtil.showPublishClassifySelectActivity(2);//进入产品分类选择页
                                            context.finish();
                                        }
                                    }
                                });
                                mQuotationFirstUseDialog.show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }

            }
        });
    }

    /**
     * Failures and server errors are ignored here, so the card keeps its empty container and
     * disabled button; an empty parsed list is also left unbound.
     */
    private void getBuySuccessQuestions() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buySuccessQuestionList, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {

            }

            @Override
            public void onResponse(String response, String msg) {
                List<BuySuccessQuestion> questionList = parseQuestionList(response);
                if (questionList.size() > 0) {
                    bindQuestionList(questionList);
                }
            }
        });
    }

    private void bindQuestionList(List<BuySuccessQuestion> questionList) {
        // Sorts ascending by questionOrder. The sort is stable, so questions with equal order,
        // such as the default 0, keep the server's order; e.g. orders 2,0,1 are shown as 0,1,2.
        Collections.sort(questionList, new Comparator<BuySuccessQuestion>() {
            @Override
            public int compare(BuySuccessQuestion o1, BuySuccessQuestion o2) {
                return o1.order - o2.order;
            }
        });
        // Replaces the shared list before drawing, so the confirm and submit checks work on this
        // sorted list and not on any earlier one.
        buySuccessQuestionList = questionList;
        binding.llQuestionContainer.removeAllViews();
        for (int i = 0; i < questionList.size(); i++) {
            BuySuccessQuestion question = questionList.get(i);
            // Entries without a title are skipped when drawing but stay in the list, where a null
            // entry would still be read by the confirm check.
            if (question == null || TextUtils.isEmpty(question.title)) {
                continue;
            }
            TextView tvQuestion = new TextView(context);
            LinearLayout.LayoutParams questionLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The index counts skipped entries too, so only the item at index 0 gets the 13dp top
            // gap and every later title gets 15dp.
            questionLayoutParams.topMargin = CommonUtil.dpTopx(context, i == 0 ? 13 : 15);
            tvQuestion.setLayoutParams(questionLayoutParams);
            tvQuestion.setText(question.title);
            tvQuestion.setTextColor(0xFF111111);
            tvQuestion.setTextSize(13);
            tvQuestion.setTypeface(null, Typeface.BOLD);
            binding.llQuestionContainer.addView(tvQuestion);
            // The options row goes straight after its title, keeping each title and its options
            // together in the container.
            addOptionFlow(question);
        }
        updateConfirmVerifyState();
    }

    private void addOptionFlow(BuySuccessQuestion question) {
        // A question without options gets a title only; both the confirm check and the submit loop
        // skip such questions, so they never block submission.
        if (question.options == null || question.options.size() == 0) {
            return;
        }
        CommonFlowTagLayout flowTagLayout = new CommonFlowTagLayout(context);
        LinearLayout.LayoutParams flowLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        flowLayoutParams.topMargin = CommonUtil.dpTopx(context, 8);
        flowTagLayout.setLayoutParams(flowLayoutParams);
        binding.llQuestionContainer.addView(flowTagLayout);
        // Holds only this question's option views, so a tap clears selection within its own group
        // and leaves other questions' picks alone.
        List<TextView> optionViews = new ArrayList<>();
        for (String option : question.options) {
            if (TextUtils.isEmpty(option)) {
                continue;
            }
            TextView tvOption = createOptionView(option);
            optionViews.add(tvOption);
            tvOption.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every option in the group before marking the tapped one, so at most
                    // one option per question is selected; tapping the same option again keeps it
                    // selected.
                    for (TextView item : optionViews) {
                        item.setSelected(false);
                        item.setTextColor(0xFF506579);
                    }
                    // Stores the option text itself, and that text is what gets submitted as
                    // answerValue.
                    question.selectedAnswer = option;
                    tvOption.setSelected(true);
                    tvOption.setTextColor(0xFF12963D);
                    updateConfirmVerifyState();
                }
            });
            flowTagLayout.addView(tvOption);
        }
    }

    /**
     * Builds one 32dp-high tag whose width fits its text; the 8dp right and bottom margins space
     * tags in the flow layout and its wrapped lines.
     */
    private TextView createOptionView(String text) {
        TextView tvOption = new TextView(context);
        ViewGroup.MarginLayoutParams optionLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                CommonUtil.dpTopx(context, 32)
        );
        optionLayoutParams.rightMargin = CommonUtil.dpTopx(context, 8);
        optionLayoutParams.bottomMargin = CommonUtil.dpTopx(context, 8);
        tvOption.setLayoutParams(optionLayoutParams);
        tvOption.setBackgroundResource(R.drawable.publish_buy_success_option_bg);
        tvOption.setGravity(Gravity.CENTER);
        tvOption.setPadding(CommonUtil.dpTopx(context, 11), 0, CommonUtil.dpTopx(context, 11), 0);
        tvOption.setText(text);
        tvOption.setTextColor(0xFF506579);
        tvOption.setTextSize(12);
        return tvOption;
    }

    /**
     * Answered means the list is non-empty and every question that has options has a selected
     * answer; e.g. three questions where one has no options and the other two are answered counts
     * as answered.
     */
    private void updateConfirmVerifyState() {
        boolean enabled = buySuccessQuestionList != null && buySuccessQuestionList.size() > 0;
        if (enabled) {
            for (BuySuccessQuestion question : buySuccessQuestionList) {
                if (question.options != null && question.options.size() > 0 && TextUtils.isEmpty(question.selectedAnswer)) {
                    enabled = false;
                    break;
                }
            }
        }
        // Clickability also requires that no submission is running, but the background below
        // reflects only the answered state, so during a post the button keeps its enabled look
        // while ignoring taps.
        binding.tvConfirmVerify.setEnabled(enabled && !isSubmittingVerify);
        binding.tvConfirmVerify.setBackgroundResource(enabled
                ? R.drawable.publish_buy_success_confirm_enabled_bg
                : R.drawable.publish_buy_success_confirm_disabled_bg);
    }

    /**
     * Each answered question with options becomes {questionId, answerValue}. The first unanswered
     * one shows a toast and aborts with nothing sent.
     */
    private void submitVerifyAnswers() {
        JSONArray answerArray = new JSONArray();
        for (BuySuccessQuestion question : buySuccessQuestionList) {
            if (question.options == null || question.options.size() == 0) {
                continue;
            }
            if (TextUtils.isEmpty(question.selectedAnswer)) {
                MessageUtil.showToast("请先完成全部问题");
                return;
            }
            JSONObject answerObject = new JSONObject();
            try {
                answerObject.put("questionId", question.questionId);
                answerObject.put("answerValue", question.selectedAnswer);
                answerArray.put(answerObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("answers", answerArray);
        map.put("buyId", verifyBuyId);
        // Set before the post and then refreshed so the button is disabled at once; every callback
        // below clears it again.
        isSubmittingVerify = true;
        updateConfirmVerifyState();
        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyVerifySubmitAnswers, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                isSubmittingVerify = false;
                updateConfirmVerifyState();
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String errorCode, String errorMessage) {
                isSubmittingVerify = false;
                updateConfirmVerifyState();
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String msg) {
                // The button state is not refreshed on success because the card that holds it is
                // hidden by showVerifySuccessState.
                isSubmittingVerify = false;
                String aiNote = "";
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing or unparsable "aiNote" leaves it empty, which hides the note line
                    // but still shows the success content.
                    aiNote = object.optString("aiNote", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showVerifySuccessState(aiNote);
                MessageUtil.showToast("提交成功");
            }
        });
    }

    private void showVerifySuccessState(String aiNote) {
        binding.llVerifyCard.setVisibility(GONE);
        binding.llVerifySuccessContent.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(aiNote)) {
            binding.tvVerifySuccessNote.setVisibility(GONE);
            return;
        }
        // The span runs from the opening bracket through the closing one, so both brackets and the
        // note are colored. The prefix is 8 characters, so for a 2-character note the brackets sit
        // at 8 and 11 and the span covers [8, 12).
        String noteText = "您的求购已标记为「" + aiNote + "」";
        SpannableString spannableString = new SpannableString(noteText);
        int startIndex = noteText.indexOf("「");
        int endIndex = noteText.indexOf("」");
        if (startIndex >= 0 && endIndex >= startIndex) {
            spannableString.setSpan(new ForegroundColorSpan(0xFF0E8F3E), startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvVerifySuccessNote.setVisibility(VISIBLE);
        binding.tvVerifySuccessNote.setText(spannableString);
    }

    /**
     * Accepts several reply shapes, tried in this order: a top-level array; a root object with a
     * known array key; a "data" object holding such an array; "data" itself as one question; and
     * finally the root as one question. Empty input returns an empty list.
     */
    private List<BuySuccessQuestion> parseQuestionList(String response) {
        List<BuySuccessQuestion> questionList = new ArrayList<>();
        if (TextUtils.isEmpty(response)) {
            return questionList;
        }
        try {
            String responseText = response.trim();
            if (responseText.startsWith("[")) {
                parseQuestionArray(new JSONArray(responseText), questionList);
                return questionList;
            }
            JSONObject result = new JSONObject(responseText);
            // "data" appears here as an array key as well, so {"data":[...]} is handled at this
            // step, while {"data":{"list":[...]}} falls through to the nested lookup below.
            JSONArray array = findArray(result, "questionList", "questions", "list", "records", "data");
            if (array != null) {
                parseQuestionArray(array, questionList);
                return questionList;
            }
            JSONObject dataObject = result.optJSONObject("data");
            if (dataObject != null) {
                array = findArray(dataObject, "questionList", "questions", "list", "records");
                if (array != null) {
                    parseQuestionArray(array, questionList);
                    return questionList;
                }
                BuySuccessQuestion question = parseQuestion(dataObject);
                if (question != null) {
                    questionList.add(question);
                    return questionList;
                }
            }
            BuySuccessQuestion question = parseQuestion(result);
            if (question != null) {
                questionList.add(question);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionList;
    }

    /**
     * Elements that are not JSON objects are skipped, and objects without a usable title are
     * dropped by parseQuestion.
     */
    private void parseQuestionArray(JSONArray array, List<BuySuccessQuestion> questionList) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject questionObject = (JSONObject) item;
            BuySuccessQuestion question = parseQuestion(questionObject);
            if (question != null) {
                questionList.add(question);
            }
        }
    }

    /**
     * The title is the first non-empty value among the listed keys, and the options come from the
     * first key whose value is an array. Object options use their first non-empty text key, and
     * other values are turned into text, e.g. 5 becomes "5". Questions without a title return
     * null, and a missing questionId or questionOrder becomes 0.
     */
    private BuySuccessQuestion parseQuestion(JSONObject object) {
        String title = optString(object, "questionTitle", "question", "title", "name", "problem", "content", "questionName");
        JSONArray optionArray = findArray(object, "options", "optionList", "answers", "answerList", "items", "values");
        List<String> options = new ArrayList<>();
        if (optionArray != null) {
            for (int i = 0; i < optionArray.length(); i++) {
                Object option = optionArray.opt(i);
                if (option instanceof JSONObject) {
                    String optionText = optString((JSONObject) option, "option", "answer", "text", "name", "value", "content", "label");
                    if (!TextUtils.isEmpty(optionText)) {
                        options.add(optionText);
                    }
                } else if (option != null) {
                    String optionText = String.valueOf(option);
                    if (!TextUtils.isEmpty(optionText)) {
                        options.add(optionText);
                    }
                }
            }
        }
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        return new BuySuccessQuestion(
                object.optLong("questionId", 0),
                title,
                object.optInt("questionOrder", 0),
                options
        );
    }

    /**
     * Returns the array under the first key that holds one; a key whose value is a string or
     * object is passed over, and null means no key matched.
     */
    private JSONArray findArray(JSONObject object, String... keys) {
        for (String key : keys) {
            JSONArray array = object.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        return null;
    }

    /**
     * optString turns non-string values into text, so a numeric field such as 3 is returned as
     * "3"; an empty string means no key had a value.
     */
    private String optString(JSONObject object, String... keys) {
        for (String key : keys) {
            String value = object.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Stores the product id for the answer submission and fills the four summary fields; a null
     * argument changes nothing.
     */
    public void setBuyInfo(BuyXQData xqData) {
        if (xqData == null) {
            return;
        }
        verifyBuyId = xqData.getBuyProductId();
        String decryptionKey = PreferencesManager.getInstance().getBuySecret();
        String productName = getDisplayText(xqData.getProductNames(), decryptionKey);
        String parameter = getDisplayText(xqData.getParameter(), decryptionKey);
        String count = xqData.getNum();
        String unitName = xqData.getUnitName();
        String address = xqData.getFullAreaName();
        // When the decrypted product name is empty, the scientific name is decrypted and shown
        // instead.
        String goodsName = TextUtils.isEmpty(productName) ? getDisplayText(xqData.getScientificName(), decryptionKey) : productName;
        // When the decrypted parameter is empty, the stored parameter text is shown as it came.
        String goodsSpec = TextUtils.isEmpty(parameter) ? xqData.getParameter() : parameter;
        // An empty count or "0" shows "若干". Otherwise the unit is appended, with "株" used when the
        // unit is empty or the literal text "null"; e.g. count "50" and unit "" give "50株".
        String goodsCount = (TextUtils.isEmpty(count) || "0".equals(count))
                ? "若干"
                : count + (TextUtils.isEmpty(unitName) || "null".equals(unitName) ? "株" : unitName);
        // An empty area name shows "全国".
        String goodsAddress = TextUtils.isEmpty(address) ? "全国" : address;
        binding.tvProductName.setText(goodsName);
        binding.tvProductParam.setText(goodsSpec);
        binding.tvProductNum.setText(goodsCount);
        binding.tvProductAddress.setText(goodsAddress);
    }

    /**
     * Empty text returns "" without decrypting, and without a stored key the text is returned
     * unchanged; otherwise the result is whatever AesUtil.decrypt returns for the text and key.
     */
    private String getDisplayText(String text, String decryptionKey) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (TextUtils.isEmpty(decryptionKey)) {
            return text;
        }
        return AesUtil.decrypt(text, decryptionKey);
    }

    public interface OnBuyFastListener {
        void onFast();
    }

    /**
     * Replaces any earlier listener; passing null makes the fast-buy button do nothing.
     */
    public void setOnBuyFastListener(OnBuyFastListener onBuyFastListener) {
        this.onBuyFastListener = onBuyFastListener;
    }

    /**
     * Mutable holder for one question; selectedAnswer starts null and is set only by option taps
     * in addOptionFlow.
     */
    private static class BuySuccessQuestion {
        private long questionId;
        private String title;
        private int order;
        private List<String> options;
        private String selectedAnswer;

        /**
         * Uses order as questionId as well, so an answer built from such a question would send its
         * order as the id.
         */
        private BuySuccessQuestion(String title, int order, String... options) {
            this.questionId = order;
            this.title = title;
            this.order = order;
            this.options = new ArrayList<>();
            for (String option : options) {
                this.options.add(option);
            }
        }

        private BuySuccessQuestion(long questionId, String title, int order, List<String> options) {
            this.questionId = questionId;
            this.title = title;
            this.order = order;
            // A null options list becomes an empty one, so the callers' size checks never see null
            // from this constructor.
            this.options = options == null ? new ArrayList<String>() : options;
        }
    }
}
