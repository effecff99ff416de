/*
 * Publishes a purchase request. The user names a plant product either by typing, where each change
 * posts a search and fills a suggestion list, or by tapping a saved-history or hot-search tag. The
 * chosen entry sets productId, categoryId, taegetType and the unit choices, and these ids drive
 * getGuigeData, whose reply dynamicCreateView and showView turn into input views kept in viewMap
 * under each item's index in speciData. On confirm, bindPubBuy and onCommitData read those views
 * back into the specification items, further checks cover quantity, note and place of use, and
 * toPublish posts the bean with the item list; the more-info button hands the same data to a
 * detail page instead. The place of use comes from the stored local address, a one-shot Baidu
 * location reading, an IP lookup or the city pop-up.
 */
package com.valvator.publish.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonCheckPermissionActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SousData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.dialog.CommonBuyEngineeringDialog;
import com.valvator.commonlibrary.dialog.CommonBuyFreeOnlineDialog;
import com.valvator.commonlibrary.dialog.CommonContactLimitDialog;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.dialog.CommonWaitingDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.RequestBean;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.Constants;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TimeUtil;
import com.valvator.commonlibrary.view.CommonCitySelectPopWindow;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishBuyAIClassifySearchAdapter;
import com.valvator.publish.adapter.PublishBuyAIHistoryAdapter;
import com.valvator.publish.adapter.PublishSelectUnitNameAdapter;
import com.valvator.publish.databinding.PublishActivityAiBuyBinding;
import com.valvator.publish.view.PubBuySpecificationGanJingView;
import com.valvator.publish.view.PublishBuyRadioView;
import com.valvator.publish.view.PublishBuySingleTextView;
import com.valvator.publish.view.PublishBuySpinnerView;
import com.valvator.publish.view.PublishBuyTextView;
import com.valvator.publish.view.PublishBuyTopHeadView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 购买-发求购（AI版本）
 */
@Route(path = "/Publish/PublishBuyAIActivity")
public class PublishBuyAIActivity extends BaseActivity {
    private PublishActivityAiBuyBinding binding;
    private PublishBuyTopHeadView commonTopHeadView;
    private CommonCitySelectPopWindow cityListViewPopWindow;
    private CommonWaitingDialog waitingDialog;
    private LocationClient mLocationClient;
    /**
     * Set and cleared by the soft-keyboard listener in addListeners; the unit row reads it to hide
     * the keyboard before opening the unit dialog.
     */
    private boolean isKeyShow = false;
    /**
     * sourceAddress is the place of use copied into every request bean. It is written by initView
     * from the stored address, by the IP lookup, by the location callback and by setAddress, and
     * the last writer wins. productNum is refreshed from etNum both on confirm and inside
     * getOutBuyBean.
     */
    private String sourceAddress = "", productNum = "";
    /**
     * Latest specification list from getGuigeData. bindPubBuy, onCommitData and the more-info
     * click walk it by index, and those indexes are the keys of viewMap, so the views and this
     * list must come from the same reply.
     */
    private SpeciData speciData;
    /**
     * Latest suggestion reply; only its status and params are read, inside getSearchInfo.
     */
    private SousData sousData;
    /**
     * Handed to the suggestion adapter when it is built; later search results reach the adapter
     * through setList.
     */
    private List<ParamsData> data = new ArrayList<>();
    private PublishBuyAIClassifySearchAdapter publishClassifySearchAdapter;
    /**
     * productId falls back to the category id when the chosen entry has no product id or has "0",
     * and both end up "0" when neither is known. taegetType is "1" when the entry carried any
     * product id and "0" otherwise, and each search reply overwrites it with the reply's status.
     * currentUnitName is the unit picked in the unit dialog.
     */
    private String productId, categoryId, productname, taegetType, currentUnitName;
    /**
     * Unit names split from the chosen entry's comma list. The first entry is the default shown in
     * tvUnit, and a list with a single entry leaves the unit picker closed.
     */
    private String[] unitNameAttr;
    /**
     * Filled asynchronously by forbiddenWords(). It stays null until that reply arrives, and the
     * confirm check skips the word test while it is null or empty.
     */
    private String[] forbiddenWords;

    /**
     * Maps an item's index in speciData's list to the view built for it. Items of paramsType 3,
     * items after a 300, 301 or 302 id, and items with an unhandled show type get no entry; the
     * 238 item maps to ganJingView.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    /**
     * Rebuilt by onCommitData on each call. toPublish sends it as iosParams, and the more-info
     * click passes it to the detail page.
     */
    private List<SpeciItemData> dataBeanList = new ArrayList<>();
    /**
     * Request beans, serialized as a JSON array. getOutBuyBean clears it and each caller then adds
     * the one bean it got back, so it holds a single bean after either caller.
     */
    private List<RequestBean> baen = new ArrayList<>();
    /**
     * Built at most once per chosen product: the bind methods set it to null, and
     * dynamicCreateView creates it only while it is null.
     */
    private PubBuySpecificationGanJingView ganJingView;
    private String buyInfProduct;
    /**
     * Result of invitationQuoteType, passed to the success page. Any reply sets it true and
     * failures set it false; it keeps its last value when no product id is known.
     */
    private boolean invitationQuote = false;

    /**
     * Empty until confirm sets "1" just before toPublish. getOutBuyBean copies whatever it holds,
     * so the more-info path sends "" unless an earlier confirm reached that assignment.
     */
    private String publishStatus = "";
    /**
     * Written as a side effect of getOutBuyBean each time a bean is built.
     */
    private String invalidDate = "";
    private String gongchengText = "";
    /**
     * Hot tags from getClassifyData. Together with historyList, which holds at most 8 saved
     * searches, its size decides whether each panel returns when the name field is cleared.
     */
    private List<CYongData> cyongList = new ArrayList<>();
    private List<CYongData> historyList = new ArrayList<>();
    /**
     * "0" means quotes need no photo and "1" means they do. ivPicOff flips it, and onCommitData
     * writes it into the item named 报价必填 as "必填图片" or "".
     */
    private String requirePic = "0";

    /**
     * Starts this screen through MmtUtil with an empty bundle; nothing in this class reads intent
     * extras.
     */
    public static void show(Context mContext) {
        Bundle b = new Bundle();
        MmtUtil.startActivity(mContext, PublishBuyAIActivity.class, b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.publish_activity_ai_buy);
        // Resets the app-wide activity list to just this screen; toPublish calls
        // finishActivityList on that list after a successful publish.
        ContextUtils.getAppContext().clearActivityList();
        ContextUtils.getAppContext().addActivity(this);
        // Views and adapters are set up before addListeners attaches the text watchers. The two
        // requests after that are asynchronous, so the screen works before hot tags and forbidden
        // words arrive.
        initView();
        initData();
        addListeners();
        forbiddenWords();
        getClassifyData();
    }

    private void initView() {
        // The top bar is built in code and placed in llTop; its right-hand text is set in
        // onResume.
        commonTopHeadView = new PublishBuyTopHeadView(this);
        commonTopHeadView.setTitle("发求购");
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_main_line_color);
        commonTopHeadView.setOnClickListener(new PublishBuyTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void publish() {
                // Acts only when the right-hand text is "发工程采购", the text onResume sets, and then
                // opens the engineering-purchase dialog.
                if (!TextUtils.isEmpty(commonTopHeadView.getRightText()) && commonTopHeadView.getRightText().equals("发工程采购")) {
                    new CommonBuyEngineeringDialog(PublishBuyAIActivity.this).show();
                }
            }
        });
        binding.llTop.addView(commonTopHeadView);
        //获取本地地址，没有时定位并按IP获取
        String localAdress = MmtUtil.getLocalAdress();
        // With no stored address, both the Baidu location request and the IP lookup start. Each
        // answers asynchronously, and whichever answers last sets tvAddress and sourceAddress.
        if (TextUtils.isEmpty(localAdress)) {
            initLocation();
            getAddressWithIP();
        } else if (localAdress.contains("-")) {
            // The stored address has the form province-city-district that the location callback
            // writes, so cutting at the last '-' keeps province-city; "A-B-C" gives "A-B". A
            // non-empty value without '-' matches neither branch and leaves the address unset.
            sourceAddress = localAdress.substring(0, localAdress.lastIndexOf("-"));
            binding.tvAddress.setText(sourceAddress);
        }

        // A suggestion tap hides all three panels and then sets the product name. A real product
        // id keeps the item's own name; an empty or "0" id takes the typed text and writes it into
        // the item, so the saved history entry carries that text.
        publishClassifySearchAdapter = new PublishBuyAIClassifySearchAdapter(this, data, "", 3, new PublishBuyAIClassifySearchAdapter.OnTagClick() {
            @Override
            public void onClick(ParamsData data) {
                binding.lvSous.setVisibility(View.GONE);
                binding.llHistory.setVisibility(View.GONE);
                binding.llHot.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(data.getProductId()) && !data.getProductId().equals("0")) {
                    productname = data.getPrdName();
                } else {
                    productname = binding.etClass.getText().toString().trim();
                    data.setPrdName(productname);
                }
                //保存搜索历史
                PreferencesManager.getInstance().setBuySearchList(GsonUtil.toJSON(data));
                // The history entry is saved as JSON before binding; initData parses these strings
                // back as CYongData on a later visit.
                bindSearchParams(data);
            }
        });
        binding.lvSous.setAdapter(publishClassifySearchAdapter);

        // requirePic still holds its initial "0" here, so the first branch always runs on
        // creation; the toggle in addListeners keeps the icon in step after that.
        if (requirePic.equals("0")) {
            binding.ivPicOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
        } else {
            binding.ivPicOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
        }
    }

    private void bindSearchParams(ParamsData data) {
        // Example: productId "" with categoryId "12" gives productId "12", categoryId "12" and
        // taegetType "0". productId "5" with no category gives "5", "0" and "1". A productId of
        // exactly "0" is replaced by the category id but still gives taegetType "1", because the
        // test below looks at the raw value.
        productId = data.getProductId();
        if (TextUtils.isEmpty(productId)) {
            productId = "0";
        }
        if (productId.equals("0")) {
            productId = data.getCategoryId();
            if (productId == null || productId.equals("")) {
                productId = "0";
            }
        }

        categoryId = data.getCategoryId();
        if (categoryId == null || "".equals(categoryId)) {
            categoryId = "0";
        }
        if (!TextUtils.isEmpty(data.getProductId())) {
            taegetType = "1";
        } else {
            taegetType = "0";
        }
        // The spec panel is made visible before etClass is set below, so the search that the text
        // watcher fires for that text keeps the suggestion list hidden.
        binding.rlGuige.setVisibility(View.VISIBLE);
        binding.tvMoreBuyInfo.setVisibility(View.VISIBLE);
        binding.rlPic.setVisibility(View.VISIBLE);
        binding.tvName1.setText(productname);
        // Setting this text fires the etClass watcher, which posts a new search request.
        binding.etClass.setText(productname);


            /*显示规格*/
        binding.llGuige.removeAllViews();
        // Old spec views are removed and ganJingView is dropped so that dynamicCreateView builds a
        // fresh set for the new product.
        ganJingView = null;
        unitNameAttr = MmtUtil.getCommasArray(data.getUnitName());
        // The first unit is the default. An empty first entry makes tvUnit show 株, while
        // currentUnitName stays empty.
        currentUnitName = unitNameAttr[0];
        if (TextUtils.isEmpty(currentUnitName)) {
            binding.tvUnit.setText("株");
        } else {
            binding.tvUnit.setText(unitNameAttr[0]);
        }
        // With one unit the arrow is hidden and no listener is attached. With several, tapping the
        // unit row closes the keyboard if it is open and then opens showSelectDialog.
        if (unitNameAttr.length == 1) {
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isKeyShow) {
                        closeKeyBoard();
                    }
                    showSelectDialog();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
        }

        // Both follow-up requests read the productId, categoryId and taegetType set above, so
        // those are assigned first.
        getGuigeData();

        invitationQuoteType();
    }

    private void initData() {
        //搜索历史
        String[] searchList = PreferencesManager.getInstance().getBuySearchList();
        // Shows at most the first 8 saved entries, in stored order; with none saved, the history
        // panel is hidden.
        if (searchList != null && searchList.length > 0) {
            int length = Math.min(searchList.length, 8);
            binding.llHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < length; i++) {
                CYongData cYongData = GsonUtil.parseObject(searchList[i], CYongData.class);
                historyList.add(cYongData);
            }
            // Tapping a history tag hides the panels and rebinds through bindParams, the same path
            // a hot tag takes.
            PublishBuyAIHistoryAdapter gridHistoryAdapter = new PublishBuyAIHistoryAdapter(this, historyList, new PublishBuyAIHistoryAdapter.OnTagClick() {
                @Override
                public void onClick(CYongData data) {
                    binding.lvSous.setVisibility(View.GONE);
                    binding.llHistory.setVisibility(View.GONE);
                    binding.llHot.setVisibility(View.GONE);

                    bindParams(data);
                }
            });
            binding.gvHistory.setAdapter(gridHistoryAdapter);
        } else {
            binding.llHistory.setVisibility(View.GONE);
        }
    }

    private void addListeners() {
        binding.etClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-blank change posts a new search. Clearing the field hides the
                // suggestions and the spec, more-info and photo rows, and brings back the hot and
                // history panels only if they have entries.
                String new_userInput = s.toString().trim();
                if (!TextUtils.isEmpty(new_userInput)) {
                    getSearchInfo();
                } else {
                    binding.lvSous.setVisibility(View.GONE);
                    binding.rlGuige.setVisibility(View.GONE);
                    binding.tvMoreBuyInfo.setVisibility(View.GONE);
                    binding.rlPic.setVisibility(View.GONE);

                    if (cyongList.size() > 0) {
                        binding.llHot.setVisibility(View.VISIBLE);
                    }
                    if (historyList.size() > 0) {
                        binding.llHistory.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // Flips requirePic between "0" and "1" and swaps the icon to match.
        binding.ivPicOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requirePic.equals("0")) {
                    requirePic = "1";
                    binding.ivPicOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_kaiqi));
                } else {
                    requirePic = "0";
                    binding.ivPicOff.setImageDrawable(getResources().getDrawable(R.mipmap.icon_buy_guanbi));
                }
            }
        });

        //进入填写详细信息页
        binding.tvMoreBuyInfo.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The bean is built first, which clears baen, and then added, so baen holds only
                // this bean. onCommitData then refills dataBeanList from the spec views and may
                // show a toast.
                RequestBean bean = getOutBuyBean();
                bean.setLatitude(PreferencesManager.getInstance().getLatitude());
                bean.setLongitude(PreferencesManager.getInstance().getLongitude());
                baen.add(bean);

                try {
                    onCommitData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This copy runs only when dataBeanList is still empty. It takes every item in
                // speciData, including those after a 300, 301 or 302 id, and applies the
                // requirePic rule to the 报价必填 item.
                if (dataBeanList.size() <= 0 && speciData != null && speciData.getData() != null) {
                    for (int i = 0; i < speciData.getData().size(); i++) {
                        SpeciItemData spe = speciData.getData().get(i);
                        if (spe.getParamsName().equals("报价必填")) {
                            if (requirePic.equals("1")) {
                                spe.setValue("必填图片");
                            } else {
                                spe.setValue("");
                            }
                        }
                        dataBeanList.add(spe);
                    }
                }
                // The detail page receives the bean list and the item list as JSON strings.
                PublishRequestBuyActivity.show(PublishBuyAIActivity.this, GsonUtil.toJSON(baen), GsonUtil.toJSON(dataBeanList));
            }
        });

        // While the keyboard is up the address row is hidden. When the keyboard closes the row
        // returns, unless the suggestion list is showing.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                binding.rlAddress.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
                if (binding.lvSous.getVisibility() == View.VISIBLE) {
                    binding.rlAddress.setVisibility(View.GONE);
                } else {
                    binding.rlAddress.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCityPopWindow(binding.tvAddress);
            }
        });

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Quantity rules: empty text is allowed, a leading 0 clears the field, and any
                // value of 1,000,000,000 or more loses its last digit. Text that is too long or
                // not a valid long counts as Long.MAX_VALUE, so it also loses a digit. Example:
                // "1000000000" becomes "100000000", which runs through this watcher again and
                // passes.
                String inputId = editable.toString();
                if (TextUtils.isEmpty(inputId)) {
                    return;
                }
                //第一位输入0时清空
                if (inputId.startsWith("0")) {
                    // Clearing the text runs this watcher again with an empty string, which
                    // returns at the empty check above.
                    binding.etNum.setText("");
                    MessageUtil.showToast("数量不能为0");
                    return;
                }

                Long s;
                try {
                    s = Long.parseLong(inputId);
                } catch (NumberFormatException e) {
                    s = Long.MAX_VALUE;
                }
                if (s > 1000000000 || s == 1000000000) {
                    MessageUtil.showToast("输入已达上限");
                    inputId = inputId.substring(0, inputId.length() - 1);
                    // The cursor is moved to the end so typing continues after the shortened text.
                    binding.etNum.setText(inputId);
                    binding.etNum.setSelection(inputId.length());
                }
            }
        });

        binding.tvQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order, and the first failure shows a toast and stops: product
                // name, required spec values (bindPubBuy), all spec values (onCommitData, where
                // any exception counts as a failure), quantity, the server word list, the local
                // word check, and then the place of use.
                if (TextUtils.isEmpty(binding.etClass.getText().toString().trim())) {
                    MessageUtil.showToast("请输入您的采购品种");
                    return;
                }

                if (bindPubBuy() == false) {
                    return;
                }

                boolean commitPassed = false;
                try {
                    commitPassed = onCommitData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!commitPassed) {
                    return;
                }

                productNum = binding.etNum.getText().toString().trim();
                if (TextUtils.isEmpty(productNum)) {
                    MessageUtil.showToast("请输入求购数量");
                    return;
                }
                String note = binding.etBeizhu.getText().toString().trim();
                // Each server word is tested as a substring of the trimmed note, and the first
                // match is named in the toast. The test is skipped when the word list has not
                // arrived.
                if (!TextUtils.isEmpty(note) && forbiddenWords != null && forbiddenWords.length > 0) {
                    for (String word : forbiddenWords) {
                        if (!TextUtils.isEmpty(word) && note.contains(word)) {
                            MessageUtil.showToast("备注说明包含敏感词" + word);
                            return;
                        }
                    }
                }

                if (MmtUtil.checkForbiddenWords(note)) {
                    MessageUtil.showToast("备注说明包含违禁词");
                    return;
                }
                String siteStore = binding.tvAddress.getText().toString();
                if (TextUtils.isEmpty(siteStore)) {
                    MessageUtil.showToast("请选择用苗地");
                    return;
                }
                // The place of use must be a concrete region; 全国 is refused here as well as in the
                // city pop-up.
                if(siteStore.equals("全国")){
                    MessageUtil.showToast("用苗地不能为全国");
                    return;
                }
                // Status "1" is set only on this path, just before toPublish reads it through
                // getOutBuyBean.
                publishStatus = "1";
                toPublish("普通发布");
            }
        });
    }

    private void getClassifyData() {

        // Asks for hot tags with status "1". Failures, error replies and an empty or "null" body
        // all hide the hot panel.
        Map<String, Object> params = new HashMap<>();
        params.put("status", "1");
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizQueryHot, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                binding.llHot.setVisibility(View.GONE);
            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {
                binding.llHot.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String msg, String statusCode) {
                if (TextUtils.isEmpty(msg) || msg.equals("null")) {
                    binding.llHot.setVisibility(View.GONE);
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(msg);
                    int length = jsonArray.length();
                    // The list is cleared before parsing, so a repeated call replaces the tags
                    // instead of appending to them. The panel and its adapter are set only when at
                    // least one tag was parsed.
                    cyongList.clear();
                    for (int i = 0; i < length; i++) {
                        CYongData cYongData = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), CYongData.class);
                        cyongList.add(cYongData);
                    }

                    if (cyongList.size() > 0) {

                        binding.llHot.setVisibility(View.VISIBLE);
                        PublishBuyAIHistoryAdapter gridHotAdapter = new PublishBuyAIHistoryAdapter(PublishBuyAIActivity.this, cyongList, new PublishBuyAIHistoryAdapter.OnTagClick() {
                            @Override
                            public void onClick(CYongData data) {
                                binding.lvSous.setVisibility(View.GONE);
                                binding.llHistory.setVisibility(View.GONE);
                                binding.llHot.setVisibility(View.GONE);

                                bindParams(data);
                            }
                        });
                        binding.gvHot.setAdapter(gridHotAdapter);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void bindParams(CYongData data) {
        // Uses the same id rules as bindSearchParams, traced there. The name prefers
        // scientificName over prdName, and unlike a suggestion tap, nothing is saved to history.
        productId = data.getProductId();

        if (TextUtils.isEmpty(productId)) {
            productId = "0";
        }
        if (productId.equals("0")) {
            productId = data.getCategoryId();
            if (productId == null || productId.equals("")) {
                productId = "0";
            }
        }
        categoryId = data.getCategoryId();
        if (categoryId == null || "".equals(categoryId)) {
            categoryId = "0";
        }

        if (!TextUtils.isEmpty(data.getProductId())) {
            taegetType = "1";
        } else {
            taegetType = "0";
        }

        if (!TextUtils.isEmpty(data.getScientificName())) {
            productname = data.getScientificName();
        } else {
            productname = data.getPrdName();
        }

        // Setting this text fires a search through the etClass watcher. That reply is handled
        // asynchronously after rlGuige is made visible below, so the suggestion list stays hidden.
        binding.etClass.setText(productname);
        binding.rlGuige.setVisibility(View.VISIBLE);
        binding.tvMoreBuyInfo.setVisibility(View.VISIBLE);
        binding.rlPic.setVisibility(View.VISIBLE);
        binding.tvName1.setText(productname);

             /*显示规格*/
        binding.llGuige.removeAllViews();
        ganJingView = null;
        // Unit handling matches bindSearchParams: the first entry is the default, and the picker
        // opens only when there is more than one unit.
        unitNameAttr = MmtUtil.getCommasArray(data.getUnitName());
        currentUnitName = unitNameAttr[0];
        if (TextUtils.isEmpty(currentUnitName)) {
            binding.tvUnit.setText("株");
        } else {
            binding.tvUnit.setText(unitNameAttr[0]);
        }
        if (unitNameAttr.length == 1) {
            binding.ivArrowDown.setVisibility(View.GONE);
        } else {
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isKeyShow) {
                        closeKeyBoard();
                    }
                    showSelectDialog();
                }
            });
            binding.ivArrowDown.setVisibility(View.VISIBLE);
        }

        // Spec fields and the invitation flag are requested for the ids set above.
        getGuigeData();
        invitationQuoteType();

    }

    /**
     * 检测发布求购的数据
     * return true 通过  false 没通过
     */
    private boolean bindPubBuy() {

        // Checks only required items (paramsType 1), in list order, and stops at the first item
        // whose id is 300, 301 or 302, so items after it are never checked. Values that pass are
        // written into the items; the first failure shows a toast and returns false.
        if (speciData != null && speciData.getData() != null) {
            for (int i = 0; i < speciData.getData().size(); i++) {
                SpeciItemData data = speciData.getData().get(i);
                if (data.getParamsId().equals("300") || data.getParamsId().equals("301")
                        || data.getParamsId().equals("302")) {
                    break;
                }
                if (data.getParamsType() == 1) {
                    View view = viewMap.get(i);
                    // The 238 item is read from ganJingView, and its value must be non-empty, not
                    // "0" and at most 150. When the item has a name the view's combined result is
                    // stored; otherwise the bare left value is stored.
                    if (data.getParamsId().equals("238")) {
                        if (TextUtils.isEmpty(ganJingView.getleftValue())) {
                            MessageUtil.showToast("杆径不能为空");
                            return false;
                        } else {
                            if (ganJingView.getleftValue().equals("0")) {
                                MessageUtil.showToast("杆径不能为0");
                                return false;
                            } else if (Double.parseDouble(ganJingView.getleftValue()) > 150) {
                                MessageUtil.showToast("杆径不能超过150公分");
                                return false;
                            }
                        }

                        if (!TextUtils.isEmpty(data.getParamsName())) {
                            data.setValue(ganJingView.getResultValue());
                        } else {
                            data.setValue(ganJingView.getleftValue());
                        }
                    } else {
                        // Each cast relies on the view that showView built for the same showType,
                        // so an item's showType must not change between building and checking.
                        if (data.getShowType() == 1) {
                            PublishBuySingleTextView singleView = (PublishBuySingleTextView) view;
                            if (!singleView.getResultValue().equals("0")) {
                                data.setValue(singleView.getResultValue());
                            } else {
                                MessageUtil.showToast("参数不能为0");
                                return false;
                            }

                            /**
                             * 类型：0/2.编辑框  1.单个输入框  7单选(选中)  8单选(不可变更) 9.单选下滑框
                             */
                        } else if (data.getShowType() == 0 || data.getShowType() == 2) {
                            PublishBuyTextView editTextView = (PublishBuyTextView) view;
                            // The views report -1 for a start value that the code treats as empty.
                            // A zero at either end is refused, and so is a start above the end;
                            // for example, 10 to 5 fails with the range message.
                            double leftValue = editTextView.getCheckleftValue();
                            double rightValue = editTextView.getCheckRightValue();

                            if (leftValue == -1) {
                                MessageUtil.showToast(data.getParamsName() + "不能为空");
                                return false;
                            } else if (leftValue == 0 || rightValue == 0) {
                                if (TextUtils.isEmpty(data.getParamsName())) {
                                    MessageUtil.showToast(data.getParamsName() + "不能为0");
                                } else {
                                    MessageUtil.showToast(data.getParamsName() + "不能为0");
                                }
                                return false;
                            } else if (leftValue > rightValue) {
                                MessageUtil.showToast("范围开始值不能大于结束值");
                                return false;
                            } else {
                                // The item named 高度 also needs a start of at least 1 whenever a
                                // start is given.
                                if (data.getParamsName().equals("高度")) {
                                    if (leftValue != -1 && leftValue < 1) {
                                        MessageUtil.showToast("高度不能小于1厘米");
                                        return false;
                                    }
                                }
                                data.setValue(editTextView.getleftValue());
                                data.setValueMax(editTextView.getRightValue());
                            }
                        } else if (data.getShowType() == 9) {
                            // A spinner with nothing chosen reopens its picker and also shows the
                            // toast.
                            PublishBuySpinnerView spinnerView = (PublishBuySpinnerView) view;
                            if (!spinnerView.getResultValue().equals("")) {
                                data.setValue(spinnerView.getResultValue());
                                data.setValueMax("");

                            } else {
                                spinnerView.dialogShow();
                                MessageUtil.showToast("您未选择" + data.getParamsName());
                                return false;
                            }
                        } else if (data.getShowType() == 7 || data.getShowType() == 8) {
                            PublishBuyRadioView chooseView = (PublishBuyRadioView) view;
                            // The flag tells the radio view whether this is a changeable choice
                            // (7) or a fixed choice (8), matching setChooseType in showView.
                            String resultValue = chooseView.getResultValue(data.getShowType() == 7);
                            if (resultValue == null || resultValue.equals("")) {
                                MessageUtil.showToast("您未选择" + data.getParamsName());
                                return false;
                            } else {
                                data.setValue(resultValue);
                                data.setValueMax("");
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /***
     * 根据关键词搜索相关产品分类
     */
    private void getSearchInfo() {
        // All spaces are removed from the text, not just those at the ends, before it is sent as
        // productName with page 1.
        String productname = binding.etClass.getText().toString().replaceAll(" ", "");

        Map<String, Object> params = new HashMap<>();
        params.put("productName", productname);
        params.put("pageIndex", 1);
        params.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.userProductParam, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {
                MessageUtil.showToast(statusCode);
            }

            @Override
            public void onResponse(String msg, String statusCode) {

                sousData = GsonUtil.parseObject(msg, SousData.class);
                //二级界面判断需要调用哪个规格数据
                if (sousData != null) {
                    // The reply's status replaces taegetType, which getGuigeData sends along with
                    // a product id.
                    taegetType = sousData.getStatus();
                }

                List<ParamsData> paramsList = new ArrayList<>();
                if (sousData != null) {
                    paramsList = sousData.getParams();
                }
                if (paramsList != null && sousData != null) {
                    String userInput = binding.etClass.getText().toString().replaceAll(" ", "");
                    for (ParamsData datai : paramsList) {
                        String prdName = datai.getProductname();
                        if (TextUtils.isEmpty(prdName)) {
                            prdName = datai.getCategoryName();
                        }
                        if (!TextUtils.isEmpty(prdName) && prdName.contains(userInput)) {
                            break;
                        }
                    }
                    // The adapter receives the results together with the space-free input and the
                    // reply's status.
                    publishClassifySearchAdapter.setList(paramsList, userInput, sousData.getStatus());
                    //将搜索列表定位到输入栏下方
                    binding.rlName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Runs once per search: it sets lvSous's top margin to the bottom edge of
                        // rlName on screen, then removes itself. Example: rlName at screen y 300
                        // with height 120 gives a margin of 420.
                        @Override
                        public void onGlobalLayout() {
                            int pos[] = new int[2];
                            binding.rlName.getLocationOnScreen(pos);
                            int height = pos[1];
                            height += binding.rlName.getHeight();

                            ViewGroup.MarginLayoutParams mlayoutParams = (ViewGroup.MarginLayoutParams) binding.lvSous.getLayoutParams();
                            mlayoutParams.topMargin = height;
                            binding.lvSous.setLayoutParams(mlayoutParams);
                            binding.rlName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

                    //如果规格框显示了  不显示搜索列表
                    if (binding.rlGuige.getVisibility() == View.VISIBLE) {
                        // When the spec panel is already shown, as after a tag or suggestion was
                        // bound, the list stays hidden. Otherwise the list opens and the address
                        // row under it is hidden.
                        binding.lvSous.setVisibility(View.GONE);
                    } else {
                        binding.lvSous.setVisibility(View.VISIBLE);
                        binding.rlAddress.setVisibility(View.GONE);
                    }
                    binding.llHot.setVisibility(View.GONE);
                    binding.llHistory.setVisibility(View.GONE);

                }
            }
        });
    }

    private void getAddressWithIP() {
        // The IP lookup takes no parameters. Failures and error replies are ignored, leaving the
        // address as it was.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.ipInfo, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {
            }

            @Override
            public void onResponse(String msg, String statusCode) {
                try {
                    JSONObject js = new JSONObject(msg);
                    // The reply keys are read as "cITY" and "pROVINCE"; optString gives "" for a
                    // missing key.
                    String city = js.optString("cITY");
                    String province = js.optString("pROVINCE");
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        // Example: province "X" and city "Y" give "X省-Y市"; equal names give "Y市"
                        // alone; when only one is present, that one is used with its suffix.
                        if (province.equals(city)) {
                            binding.tvAddress.setText(city + "市");
                            sourceAddress = city + "市";
                        } else {
                            binding.tvAddress.setText(province + "省-" + city + "市");
                            sourceAddress = province + "省-" + city + "市";
                        }
                    } else if (TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        binding.tvAddress.setText(city + "市");
                        sourceAddress = city + "市";
                    } else if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
                        binding.tvAddress.setText(province + "省");
                        sourceAddress = province + "省";
                    } else {
                        // With neither name present, sourceAddress is emptied but the address text
                        // stays as it was.
                        sourceAddress = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 回传-发布求购
     */
    private RequestBean getOutBuyBean() {

        // Clearing baen here is a side effect both callers rely on. Each adds the returned bean
        // straight after, so baen never keeps beans from earlier taps.
        RequestBean bean = new RequestBean();

        baen.clear();
        String product_name = binding.etClass.getText().toString().trim();
        // The unit text may carry a "元/" prefix, which is removed; "元/株" becomes "株".
        bean.setUnitName(binding.tvUnit.getText().toString().replaceAll("元/", ""));
        bean.setBuyName(product_name);
        bean.setCategoryName("");
        bean.setDestAddress("");
        bean.setHeartPriceNumber("");
        bean.setInvalidDate(invalidDate = TimeUtil.getNextSevenData().get(7));//默认7天
        bean.setNote(binding.etBeizhu.getText().toString());
        // Also refreshes productNum from the quantity field.
        bean.setProductNum(productNum = binding.etNum.getText().toString().trim());
        bean.setSourceAddress(sourceAddress);
        bean.setStatus(publishStatus);
        bean.setQualityreq("");
        bean.setQuoteReq("");
        // productId may hold the category id here, because of the fallback in the bind methods.
        bean.setProductId(productId);
        bean.setCategoryId(categoryId);
        return bean;
    }

    /**
     * 提交-发布、购买
     */
    private void toPublish(String publishtype) {
        // A new waiting dialog is created for each publish, and every callback below dismisses it.
        waitingDialog = new CommonWaitingDialog(this);
        waitingDialog.setMessage("发布中…");
        waitingDialog.show();
        //发布内容
        RequestBean outbuyBean = getOutBuyBean();
        outbuyBean.setLatitude(PreferencesManager.getInstance().getLatitude());
        outbuyBean.setLongitude(PreferencesManager.getInstance().getLongitude());
        baen.add(outbuyBean);

        buyInfProduct = GsonUtil.toJSON(baen);
        // baen holds exactly one bean here, because getOutBuyBean clears it just before the add,
        // so dropping the outer brackets turns the one-element JSON array into a single JSON object for
        // buyInfProduct.
        buyInfProduct = buyInfProduct.substring(1, buyInfProduct.length() - 1);


        Map<String, Object> params2 = new HashMap<>();
        // The bean is sent as a single JSON object and the spec items as a JSON array; picture and
        // params are sent empty, and privacyType as 0.
        params2.put("buyInfProduct", buyInfProduct);
        params2.put("iosParams", GsonUtil.toJSON(dataBeanList));
        params2.put("picture", "");
        params2.put("params", "");
        params2.put("privacyType", 0);
        // The confirm button stays disabled while the request is open, so it cannot be sent twice
        // meanwhile; every callback enables it again.
        binding.tvQueren.setEnabled(false);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.issueBuyInfo, params2, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                binding.tvQueren.setEnabled(true);
                MessageUtil.showToast("响应连接超时，请稍后再试");

                // A failure is logged as an analytics event that carries the failure reason.
                Map<String, Object> statisticsMap = new HashMap<>();
                statisticsMap.put("failreason", "服务器异常");
                MobclickAgent.onEventObject(PublishBuyAIActivity.this, "purchase_confirm_to_release", statisticsMap);
            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {

                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                binding.tvQueren.setEnabled(true);
                //6000：免费发布次数不足  1423：已达上限，开通会员
                String status1 = "" + GsonUtil.getStatus(msg);
                // The status is read from the error body and compared as a string. Besides the two
                // codes described above, 1436 leads to toRealNameAuth, 1426 to MmtUtil.toBindPhone
                // and 1421 to a plain failure toast; any other status shows statusCode.
                if (status1.equals("6000")) {

                    CommonBuyFreeOnlineDialog freeOnlineDialog = new CommonBuyFreeOnlineDialog(PublishBuyAIActivity.this);
                    freeOnlineDialog.setOnClickButtonListener(new CommonBuyFreeOnlineDialog.OnClickButtonListener() {
                        @Override
                        public void onComfit() {
                            MmtUtil.getBuyPayBusiness(PublishBuyAIActivity.this, 2);

                        }

                        @Override
                        public void onCancel() {
                            MmtUtil.getBuyPayBusiness(PublishBuyAIActivity.this, 1);
                        }
                    });
                    freeOnlineDialog.show();

                } else if (status1.equals("1436")) {
                    toRealNameAuth();

                } else if (status1.equals("1423")) {
                    CommonHintDialog hintDialog = new CommonHintDialog(PublishBuyAIActivity.this);
                    hintDialog.setTitles("马上开通黄金会员？");
                    hintDialog.setMessages("您发布的产品已达上限,开通会员尊享发布供应无上限，排名更靠前，更多一手求购等特权");
                    hintDialog.setConfirmButtonText("马上开通");
                    hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            CommonLinkDetailActivity.show(PublishBuyAIActivity.this, InterfaceUrl.HJHY, "发布求购达上限");
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    hintDialog.show();
                } else if (status1.equals("1421")) {
                    MessageUtil.showToast("发布失败");
                } else if (status1.equals("1426")) {
                    MmtUtil.toBindPhone(PublishBuyAIActivity.this);
                } else {
                    MessageUtil.showToast(statusCode);
                }
            }

            @Override
            public void onResponse(String msg, String statusCode) {

                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
                // The success page receives the raw reply body and the invitation flag.
                PublishBuySuccessfulActivity.show(PublishBuyAIActivity.this, msg, invitationQuote);
                binding.tvQueren.setEnabled(true);

                Map<String, Object> statisticsMap = new HashMap<>();
                statisticsMap.put("type", 0);
                statisticsMap.put("publishtype", publishtype);
                MobclickAgent.onEventObject(PublishBuyAIActivity.this, "purchase_publish_success", statisticsMap);

                // After the success event is logged with the publish type, the tracked activities
                // are closed and then this screen.
                ContextUtils.getAppContext().finishActivityList();
                finish();
            }
        });
    }

    private void toRealNameAuth() {
        // Confirm opens the real-name introduction page through ARouterUtil and logs an analytics
        // event; cancel only closes the dialog.
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setTitles("请进行实名认证");
        hintDialog.setMessages("为您提供更优质的服务，打造良好的贸易环境，请进行实名认证");
        hintDialog.setConfirmButtonText("去认证");
        hintDialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                ARouterUtil.showMineRelnameIntroduceActivity();
                MmtUtil.setUmAgent(PublishBuyAIActivity.this, "realName_authing", "发布求购");
            }

            @Override
            public void doCancel() {

            }
        });

        hintDialog.show();
    }

    //百度定位初始化
    private void initLocation() {
        //6.0以上的需要动态申请权限
        if (CommonCheckPermissionActivity.checkPermission(PublishBuyAIActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            /***
             * 定位服务的客户端
             */
            mLocationClient = new LocationClient(this);
            //配置定位参数
            LocationClientOption locationOption = new LocationClientOption();
            //注册监听函数
            BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // The listener runs once per start: scanSpan 0 asks for a single reading, and
                    // the client is stopped first thing in the callback.
                    mLocationClient.stop();
                    if (location != null) {
                        // Coordinates are stored as strings for the request beans. Each address
                        // part that is missing or the text "null" becomes "".
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                        PreferencesManager.getInstance().setLatitude(String.valueOf(latitude));
                        PreferencesManager.getInstance().setLongitude(String.valueOf(longitude));
                        String province = location.getAddress().province;
                        if (TextUtils.isEmpty(province) || province.equals("null")) {
                            province = "";
                        }
                        String city = location.getAddress().city;
                        if (TextUtils.isEmpty(city) || city.equals("null")) {
                            city = "";
                        }
                        String district = location.getAddress().district;
                        if (TextUtils.isEmpty(district) || district.equals("null")) {
                            district = "";
                        }
                        // Example: province "P", city "C" and district "D" show "P-C" and store
                        // "P-C-D", which initView cuts back to "P-C" on a later visit.
                        sourceAddress = province + "-" + city;
                        binding.tvAddress.setText(sourceAddress);

                        String address = province + "-" + city + "-" + district;
                        PreferencesManager.getInstance().setCity(city);
                        MmtUtil.setLocalAdress(address);
                    } else {
                        // With no reading, the stored address is emptied and both coordinates are
                        // set to "0", so the next visit starts location again.
                        MmtUtil.setLocalAdress("");
                        PreferencesManager.getInstance().setLatitude("0");
                        PreferencesManager.getInstance().setLongitude("0");
                    }
                }
            };

            // The options turn GPS on, use bd09ll coordinates and high-accuracy mode, and ask for
            // the address and its description. The client is configured and the listener
            // registered before start is called.
            locationOption.setIgnoreKillProcess(false);
            //打开GPS
            locationOption.setOpenGps(true);
            locationOption.setCoorType("bd09ll");
            //设置扫描间隔，单位是毫秒，当<1000(1s)时，定时定位无效
            locationOption.setScanSpan(0);
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //获取地址信息
            locationOption.setIsNeedAddress(true);
            //获取地址描述信息
            locationOption.setIsNeedLocationDescribe(true);
            mLocationClient.setLocOption(locationOption);
            mLocationClient.registerLocationListener(myLocationListener);

            mLocationClient.start();
        } else {
            // Without the permission, a stored flag picks the dialog. A value of 0 means the user
            // has not declined yet, so an explanation with the system request is shown; any other
            // value shows the settings dialog. Cancelling either dialog sets the flag to 1.
            if (PreferencesManager.getInstance().getPermissionLocationBuy() == 0) {
                CommonContactLimitDialog dialog = new CommonContactLimitDialog(PublishBuyAIActivity.this);
                dialog.setTitle("青禾助手需要申请位置权限");
                dialog.setContent("为了帮助您自动填充地址信息，需要获取您的地理位置");
                dialog.setCancel("不允许");
                dialog.setConfirm("同意申请");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        //不允许将请求次数置为1，不再请求
                        PreferencesManager.getInstance().setPermissionLocationBuy(1);
                    }

                    @Override
                    public void onCommit() {
                        // The answer comes back in onRequestPermissionsResult under
                        // PERMISSION_BUY_LOCATION_CODE.
                        CommonCheckPermissionActivity.requestPermissions(PublishBuyAIActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.PERMISSION_BUY_LOCATION_CODE);
                    }
                });
                dialog.show();


                //如果之前拒绝了，请去设置页面开启
            } else {
                CommonContactLimitDialog dialog = new CommonContactLimitDialog(PublishBuyAIActivity.this);
                dialog.setTitle("提示");
                dialog.setContent("发现您之前拒绝了青禾助手使用位置权限，要继续使用请前往手机设置允许青禾助手使用位置权限");
                dialog.setCancel("我知道了");
                dialog.setConfirm("去设置");
                dialog.setOnClickListener(new CommonContactLimitDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        //不允许将请求次数置为1，不再请求
                        PreferencesManager.getInstance().setPermissionLocationBuy(1);

                    }

                    @Override
                    public void onCommit() {
                        //跳转到应用设置页
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Opens this app's details page in the system settings.
                        intent.setData(Uri.parse("package:" + PublishBuyAIActivity.this.getPackageName()));
                        startActivity(intent);
                    }
                });
                dialog.show();

            }

        }
    }

    /**
     * 获取规格数据
     */

    private void getGuigeData() {
        Map<String, Object> params = new HashMap<>();

        // A known product id is sent with the current taegetType; otherwise the category id is
        // sent with "0". Example: productId "0" and categoryId "12" send creaId "12" and
        // taegetType "0".
        if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
            params.put("creaId", productId);
            params.put("taegetType", taegetType);
        } else {
            params.put("creaId", categoryId);
            params.put("taegetType", "0");
        }
        params.put("ownerId", "1");
        params.put("status", "0");

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {

            }

            @Override
            public void onResponse(String msg, String statusCode) {
                try {
                    // The reply is a bare JSON array, wrapped as {"data": [...]} so it parses into
                    // SpeciData. Failures and parse errors leave speciData as it was and build no
                    // views.
                    JSONObject jsonMsg = new JSONObject();
                    jsonMsg.put("data", new JSONArray(msg));
                    speciData = GsonUtil.parseObject(jsonMsg.toString(), SpeciData.class);
                    dynamicCreateView(speciData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 动态产生规格界面
     *
     * @param data
     */
    private void dynamicCreateView(SpeciData data) {

        // Builds views in list order up to the first 300, 301 or 302 id, and paramsType 3 items
        // get no view. flag records whether any view was added, and the panel is shown only in
        // that case.
        boolean flag = false;
        if (data.getData() != null) {
            for (int i = 0; i < data.getData().size(); i++) {

                SpeciItemData itemData = ((SpeciItemData) data.getData().get(i));
                if (itemData.getParamsId().equals("300") || itemData.getParamsId().equals("301")
                        || itemData.getParamsId().equals("302")) {
                    break;
                }
                if (itemData.getParamsType() != 3) {

                    if (itemData.getParamsId().equals("238")) {// 杆径比较特殊
                        // The 238 item shares one ganJingView, which is created only when none
                        // exists yet.
                        if (ganJingView == null) {
                            String galingHint = "请选择"+ itemData.getParamsName();
                            ganJingView = new PubBuySpecificationGanJingView(PublishBuyAIActivity.this);
                            ganJingView.setTextViewVisibility(View.VISIBLE);
                            ganJingView.setTextViewValue(itemData.getParamsName(), galingHint, itemData.getOptionList(), itemData.getDefaultValue());
                            ganJingView.setEditTextHint(itemData.getParamsUnit());
                            // Each input that is built requests focus and the keyboard in turn, so
                            // the last one built ends up with focus.
                            showInput(ganJingView.getLeftEdit());
                            binding.llGuige.setVisibility(View.VISIBLE);
                            binding.llGuige.addView(ganJingView);
                        }
                        // The view is stored under the item's list index, which bindPubBuy and
                        // onCommitData use to find it again.
                        viewMap.put(i, ganJingView);

                    } else {
                        showView(itemData, i);
                    }
                    flag = true;
                }
            }
        }
        if (flag) {
            binding.llGuige.setVisibility(View.VISIBLE);
        } else {
            binding.llGuige.setVisibility(View.GONE);
        }
    }

    /**
     * @param dataBean
     * @param i
     * @description 展示自定义View
     */
    private void showView(SpeciItemData dataBean, int i) {
        /**
         * 类型：0/2.编辑框  1.单个输入框  7单选(选中)  8单选(不可变更)  9.单选下滑框
         */
        switch (dataBean.getShowType()) {
            // Show types 0 and 2 build a range editor, which is marked required when paramsType is
            // 1.
            case 0:
            case 2:
                PublishBuyTextView editTextView = new PublishBuyTextView(PublishBuyAIActivity.this);
                editTextView.setTextViewValue(dataBean.getParamsName());
                editTextView.setTextViewVisibility(View.VISIBLE);
                showInput(editTextView.getLeftEdit());
                editTextView.setEditTextHint(dataBean.getParamsUnit());
                if (dataBean.getParamsType() == 1) {
                    editTextView.setRequired(true);
                } else {
                    editTextView.setRequired(false);
                }
                binding.llGuige.addView(editTextView);
                viewMap.put(i, editTextView);
                break;
            // Show type 1 builds a single-value input, marked required the same way.
            case 1:
                PublishBuySingleTextView singleTextView = new PublishBuySingleTextView(PublishBuyAIActivity.this);
                singleTextView.setTextViewValue(dataBean.getParamsName());
                singleTextView.setTextViewVisibility(View.VISIBLE);
                if (dataBean.getParamsType() == 1) {
                    singleTextView.setRequired(true);
                } else {
                    singleTextView.setRequired(false);
                }

                showInput(singleTextView.getLeftEdit());
                binding.llGuige.addView(singleTextView);
                viewMap.put(i, singleTextView);
                break;
            case 9:
                PublishBuySpinnerView spinnerView = new PublishBuySpinnerView(PublishBuyAIActivity.this);
                String defaultHint = "请选择"+ dataBean.getParamsName();
                /*设置默认项*/
                spinnerView.setTextViewValue(dataBean.getParamsName(), defaultHint, dataBean.getOptionList(), dataBean.getDefaultValue());
                spinnerView.setTextViewVisibility(View.VISIBLE);
                if (dataBean.getParamsType() == 1) {
                    spinnerView.setRequired(true);
                } else {
                    spinnerView.setRequired(false);
                }

                /*设置保存的选项*/
                if (!TextUtils.isEmpty(dataBean.getValue())) {
                    // A saved value is applied first and the default after it, so the default wins
                    // when both are present.
                    spinnerView.setTextViewValue(dataBean.getValue());
                }
                /*设置默认值*/
                if (!TextUtils.isEmpty(dataBean.getDefaultValue())) {
                    spinnerView.setTextViewValue(dataBean.getDefaultValue());
                }

                binding.llGuige.addView(spinnerView);
                viewMap.put(i, spinnerView);
                break;
            case 7:
            case 8:
                PublishBuyRadioView lockRadioView = new PublishBuyRadioView(PublishBuyAIActivity.this);
                lockRadioView.setTextViewValue(dataBean.getParamsName());
                // Show types 7 and 8 build a radio group from the default and the options; 7 makes
                // it changeable and 8 fixed. Any other show type adds no view and no viewMap
                // entry, and commitData's switch skips such an item as well.
                lockRadioView.setChooseItemData(dataBean.getDefaultValue(), dataBean.getOptionList(), true);
                if (dataBean.getParamsType() == 1) {
                    lockRadioView.setRequired(true);
                } else {
                    lockRadioView.setRequired(false);
                }
                if (dataBean.getShowType() == 7) {
                    lockRadioView.setChooseType(true);
                } else if (dataBean.getShowType() == 8) {
                    lockRadioView.setChooseType(false);
                }
                binding.llGuige.addView(lockRadioView);
                viewMap.put(i, lockRadioView);
                break;
        }
    }


    private void forbiddenWords() {

        OkHttpManager.getInstance().postAsyn(SuffixUtil.buyInfoForbiddenWords, null, new ResultBack() {

            @Override
            public void onFailure(Exception e) {

            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {

            }

            @Override
            public void onResponse(String msg, String statusCode) {
                if (!TextUtils.isEmpty(msg)) {
                    // The body is handled as text: quotes and brackets are stripped and the rest
                    // is split on commas. Example: ["a","b"] becomes the two words a and b. An
                    // empty body leaves the list null.
                    forbiddenWords = msg.replaceAll("\"", "").replace("[", "").replace("]", "").split(",");
                }
            }
        });
    }

    /**
     * 是否是邀约报价
     */
    private void invitationQuoteType() {

        // Skipped when no product id is known, which leaves invitationQuote as it was. On a reply,
        // any body counts as true.
        if (TextUtils.isEmpty(productId) || productId.equals("0")) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.invitationQuoteType, params, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                invitationQuote = false;
            }

            @Override
            public void onErrorMessage(String msg, String statusCode) {
                invitationQuote = false;
            }

            @Override
            public void onResponse(String msg, String statusCode) {
                invitationQuote = true;
            }
        });
    }

    /**
     * 高度范围的最大值，用于校验分枝点
     */
    private double maxheight;

    /**
     * Returns false after a toast when an input is refused.
     */
    private boolean onCommitData() throws JSONException {
        // Rebuilds dataBeanList on each call, walking speciData up to the first 300, 301 or 302
        // id. Items with a view are validated and written, paramsType 3 items pass through with
        // their stored value, and every item reached is added.
        dataBeanList.clear();
        if (speciData != null && speciData.getData() != null) {

            //规格默认值，用于校验
            for (int i = 0; i < speciData.getData().size(); i++) {
                SpeciItemData dataBean = speciData.getData().get(i);
                if (dataBean.getParamsId().equals("300") || dataBean.getParamsId().equals("301")
                        || dataBean.getParamsId().equals("302")) {
                    break;
                }
                if (dataBean.getParamsType() != 3) {
                    View view = viewMap.get(i);
                    if (dataBean.getParamsId().equals("238")) {
                        // For the 238 item, an empty value is refused only when the item is
                        // required; "0" and values above 150 are refused whenever a value is
                        // given.
                        if (ganJingView.getleftValue().equals("") && dataBean.getParamsType() == 1) {
                            MessageUtil.showToast("请输入杆径");
                            return false;
                        }
                        if (!TextUtils.isEmpty(ganJingView.getleftValue()) && ganJingView.getleftValue().equals("0")) {
                            MessageUtil.showToast("杆径不能为0");
                            return false;
                        } else if (!TextUtils.isEmpty(ganJingView.getleftValue()) && Double.parseDouble(ganJingView.getleftValue()) > 150) {
                            MessageUtil.showToast("杆径不能超过150公分");
                            return false;
                        }
                        if (!TextUtils.isEmpty(dataBean.getParamsName())) {
                            dataBean.setValue(ganJingView.getResultValue());
                        } else {
                            dataBean.setValue(ganJingView.getleftValue());
                        }
                    } else {
                        if (!commitData(dataBean, view)) {
                            return false;
                        }
                    }
                }

                // Applied after validation to any item reached with this name, whatever its type.
                if (dataBean.getParamsName().equals("报价必填")) {
                    if (requirePic.equals("1")) {
                        dataBean.setValue("必填图片");
                    } else {
                        dataBean.setValue("");
                    }
                }
                dataBeanList.add(dataBean);
            }
        }
        return true;
    }


    /**
     * Returns false after a toast when the item's input is refused.
     */
    private boolean commitData(SpeciItemData dataBean, View view) {
        // Unlike bindPubBuy, this runs for optional items too. Whether an item is required changes
        // only the empty-start rule and the spinner and radio rules.
        switch (dataBean.getShowType()) {
            case 0:
            case 2:
                PublishBuyTextView editTextView = (PublishBuyTextView) view;

                double leftValue = editTextView.getCheckleftValue();
                double rightValue = editTextView.getCheckRightValue();
                // An empty start with a filled end is refused only for required items.
                if (TextUtils.isEmpty(editTextView.getleftValue()) && !TextUtils.isEmpty(editTextView.getRightValue()) && dataBean.getParamsType() == 1) {
                    MessageUtil.showToast(dataBean.getParamsName() + "起始范围不能为空");
                    return false;
                } else if (leftValue == 0 || rightValue == 0) {
                    if (TextUtils.isEmpty(dataBean.getParamsName())) {
                        MessageUtil.showToast(dataBean.getParamsName() + "不能为0");
                    } else {
                        MessageUtil.showToast(dataBean.getParamsName() + "不能为0");
                    }
                    return false;
                } else if (leftValue > rightValue) {
                    MessageUtil.showToast("范围开始值不能大于结束值");
                    return false;
                } else {
                    if (dataBean.getParamsName().equals("高度")) {
                        if (leftValue != -1 && leftValue < 1) {
                            MessageUtil.showToast("高度不能小于1厘米");
                            return false;
                        } else {
                            // The larger end of the height range becomes maxheight, used by the
                            // later 分枝点 check.
                            maxheight = leftValue >= rightValue ? leftValue : rightValue;
                        }
                    }
                    if (dataBean.getParamsName().equals("分枝点")) {

                        // The larger end of the branch-point range is compared against maxheight,
                        // as in the example at the field.
                        double branch = leftValue >= rightValue ? leftValue : rightValue;
                        if (maxheight > 0 && branch > maxheight) {
                            MessageUtil.showToast("分枝点范围不能大于高度范围");
                            return false;
                        }
                    }
                    dataBean.setValue(editTextView.getleftValue());
                    dataBean.setValueMax(editTextView.getRightValue());
                }
                break;
            case 1:
                PublishBuySingleTextView singleTextView = (PublishBuySingleTextView) view;
                String value = singleTextView.getResultValue();
                // Only "0" is refused; any other text, empty included, is stored.
                if (!value.equals("0")) {
                    dataBean.setValue(value);
                } else {
                    MessageUtil.showToast("参数不能为0");
                    return false;
                }
                break;
            case 9:
                PublishBuySpinnerView spinnerView = (PublishBuySpinnerView) view;
                // An empty spinner is allowed when the item is optional; when it is required, the
                // picker reopens.
                if (spinnerView.getResultValue().equals("") && dataBean.getParamsType() == 1) {
                    spinnerView.dialogShow();
                    MessageUtil.showToast("您未选择" + dataBean.getParamsName());
                    return false;
                } else {
                    dataBean.setValue(spinnerView.getResultValue());
                    dataBean.setValueMax("");
                }
                break;
            case 7:
            case 8:
                PublishBuyRadioView lockRadioView = (PublishBuyRadioView) view;
                String radioValue = lockRadioView.getResultValue(dataBean.getShowType() == 7 ? true : false);
                if (radioValue == null || radioValue.equals("")) {
                    // An empty choice accepted here is stored as the empty or null value the view
                    // returned.
                    if (dataBean.getParamsName().equals("形态") || dataBean.getParamsType() != 1) {//形态不是必填的
                        dataBean.setValue(radioValue);
                        dataBean.setValueMax("");
                    } else {
                        MessageUtil.showToast("您未选择" + dataBean.getParamsName());
                        return false;
                    }
                } else {
                    dataBean.setValue(radioValue);
                    dataBean.setValueMax("");
                }
                break;
        }
        return true;
    }

    private void closeKeyBoard() {
        CommonUtil.hideSoftKeyBoard(this);
    }

    /**
     * 选择用苗地
     */
    private void showCityPopWindow(TextView tv) {
        cityListViewPopWindow = new CommonCitySelectPopWindow(this, new CommonCitySelectPopWindow.OnCheckChangeListener() {
            @Override
            public void setProvinceText(String text) {
                // 全部 is treated as 全国 and refused with the pop-up kept open; any other province
                // closes the pop-up. City and district picks update the address without closing
                // the pop-up here.
                if (text.equals("全部")) {
                    text = "全国";
                }
                if (text.equals("全国")) {
                    MessageUtil.showToast("收货地址不能为全国");
                    return;
                } else {
                    cityListViewPopWindow.dismiss();
                }
                setAddress(tv, text);
            }

            @Override
            public void setCityText(String text) {
                setAddress(tv, text);

            }

            @Override
            public void setDistrictText(String text) {
                setAddress(tv, text);
            }
        }, binding.tvAddress.getText().toString(), true);
        cityListViewPopWindow.requestAuto(false);
        cityListViewPopWindow.showAsDropDown(binding.llTop);
        cityListViewPopWindow.setOutsideTouchable(true);
        // Both this call and the dismiss listener pass full opacity.
        setPopWindowbackgroundAlpha(1f);
        cityListViewPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPopWindowbackgroundAlpha(1f);
            }
        });

    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    private void setPopWindowbackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole window and adds FLAG_DIM_BEHIND.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    private void setAddress(TextView textView, String text) {
        textView.setText(text);
        // sourceAddress follows the text only when the target view is tvAddress.
        if (textView.getId() == binding.tvAddress.getId()) {
            sourceAddress = text;
        }
    }

    //选择计量单位
    private void showSelectDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View layoutView = inflater.inflate(R.layout.publish_dialog_select_unit, null);
        final CommonUniversalDialog myUniversalDialog = new CommonUniversalDialog(this);
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        //设置布局对象
        myUniversalDialog.setLayoutView(layoutView);
        //设置弹框高度
        int screenHeight = SystemUtil.getScreenHeight(this);
        int screenWidth = SystemUtil.getScreenWidth(this);
        // The dialog is 3/5 of the screen height and 4/5 of the width; a 2000 by 1000 pixel screen
        // gives 1200 by 800.
        myUniversalDialog.setLayoutHeightWidth(screenHeight * 3 / 5, screenWidth * 4 / 5);
        myUniversalDialog.setCancelable(true);
        myUniversalDialog.show();

        layoutView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUniversalDialog.dismiss();
                // tvUnit changes only on sure, and only to a non-empty currentUnitName.
                if (!TextUtils.isEmpty(currentUnitName)) {
                    binding.tvUnit.setText(currentUnitName);
                }
            }
        });

        final ListView listview = layoutView.findViewById(R.id.listview);
        List<SelectUnitNameData> datas = new ArrayList<>();
        int checkIndex = 0;
        // Preselects the index of the current unit, or 0 when no entry matches.
        for (int i = 0; i < unitNameAttr.length; i++) {
            SelectUnitNameData d = new SelectUnitNameData();
            d.setName(unitNameAttr[i]);
            datas.add(d);
            if (currentUnitName.equals(unitNameAttr[i])) {
                checkIndex = i;
            }
        }
        final PublishSelectUnitNameAdapter adapter = new PublishSelectUnitNameAdapter(this, datas);
        listview.setAdapter(adapter);
        listview.setItemChecked(checkIndex, true);
        adapter.changeState(checkIndex);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap stores the unit only when the ListView reports that position as checked;
                // the adapter then marks it.
                SparseBooleanArray checkedItemPositions = listview.getCheckedItemPositions();
                if (checkedItemPositions.get(position)) {
                    SelectUnitNameData datas = (SelectUnitNameData) parent.getItemAtPosition(position);
                    currentUnitName = datas.getName();
                }
                adapter.changeState(position);
            }
        });

    }

    /**
     * 打开键盘
     *
     * @param edit
     */
    public void showInput(EditText edit) {
        // Focus is requested before the keyboard is shown for the field.
        edit.requestFocus();
        CommonUtil.showInput(this, edit);
    }

    /**
     * 权限授权
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //适配6.0权限
        if (requestCode == Constants.PERMISSION_BUY_LOCATION_CODE) {
            // An empty result array does nothing. A grant runs initLocation again, which now
            // passes its permission check; a denial sets the flag to 1 so later visits show the
            // settings dialog.
            if (grantResults.length == 0) {
                return;
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                PreferencesManager.getInstance().setPermissionLocationBuy(1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume; the publish handler in initView depends on this exact text.
        if (commonTopHeadView != null) {
            commonTopHeadView.setRight("发工程采购");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        CommonUtil.hideSoftKeyBoard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client if initLocation created it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
