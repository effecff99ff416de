/*
 * Shows a form for reporting one collected item (category, specification, quantity with unit, and
 * an optional price with its price kind) and posts it to the collectionProjectReport endpoint. The
 * collectType passed in through show picks one of three titles and quantity labels, and type 0
 * also queries the product list to decide whether to reveal an extra report entry. Category and
 * specification come back from other screens through onActivityResult (request codes 555 and
 * 1005), which fill shared fields that confirm later reads: productId, categoryId, categoryname,
 * unitNameAttr, currentUnitName and iosParams. A popup menu switches the price kind, and a dialog
 * switches the unit when a category offers more than one. isKeyShow, kept current by a soft
 * keyboard listener, makes some taps close the keyboard before doing anything else.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonPublishSpecificationActivity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.SelectUnitNameData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.dialog.CommonUniversalDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineCollectSelectUnitNameAdapter;
import com.valvator.mine.databinding.MineActivityCollectMessageReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//采集上报
@Route(path = "/Mine/MineCollectMessageReportActivity")
public class MineCollectMessageReportActivity extends BaseActivity {
    private MineActivityCollectMessageReportBinding binding;
    /**
     * Picks the screen variant: 0 is the seedling planting report, 1 market supply, 2 market
     * demand, as the titles in initView show; confirm also sends it as "type".
     */
    private int collectType;
    private CommonUniversalDialog myUniversalDialog;
    private View mPopupWindowView;
    private PopupWindow menuPopupWindow;
    /**
     * Follows soft keyboard visibility through CommonSoftKeyBoardListener; the category, price
     * kind and spec taps check it.
     */
    private boolean isKeyShow = false;
    /**
     * Units offered for the chosen category, filled only in onActivityResult; initSelectDialog
     * reads it, so the unit dialog can only be built after a category result.
     */
    private String[] unitNameAttr;
    private ListView listview;
    private MineCollectSelectUnitNameAdapter adapter;
    /**
     * Sent as productId; starts at "0" and takes categoryId's value when the category screen
     * returns an empty or "0" product id.
     */
    private String productId = "0";
    private String categoryId = "0";
    private String categoryname;
    private String productname = "";

    //类目选择返回的类型
    private String taegetType = "";
    /**
     * Fallback source of saveData for the spec screen when guigeIntent is null; it is cleared
     * together with guigeIntent when the category changes.
     */
    private SpeciData speciData;
    /**
     * Last result intent from the spec screen; it carries saveData for re-editing and is dropped
     * when the category changes.
     */
    private Intent guigeIntent;
    private String iosParams = "";//规格参数

    /**
     * Unit sent in the request and shown in the labels; a category result replaces this default
     * with its first unit.
     */
    private String currentUnitName = "株";//当前单位

    /**
     * collectType travels in the bundle under "collectType" and is read back by initData, which
     * falls back to 0 when the extra is absent.
     */
    public static void show(Context context, int collectType) {
        Bundle bundle = new Bundle();
        bundle.putInt("collectType", collectType);
        MmtUtil.startActivity(context, MineCollectMessageReportActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_collect_message_report);
        // initData must run before initView because initView branches on collectType; initView
        // must run before addListeners' taps can fire, since the price-select listener uses the
        // menuPopupWindow that initPopupWindow builds.
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        collectType = getIntent().getIntExtra("collectType", 0);
    }

    private void initView() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
        // Type 0 keeps the layout's quantity label and also fetches the product list; types 1 and
        // 2 relabel the quantity field; any other value leaves the header title unset.
        if (collectType == 0) {
            commonTopHeadView.setTitle("苗木种植信息上报");
            getCorebizProductList();
        } else if (collectType == 1) {
            commonTopHeadView.setTitle("市场供应信息上报");
            binding.tvNum.setText("市场存量");
            binding.etNum.setHint("请输入市场供应数量");
        } else if (collectType == 2) {
            commonTopHeadView.setTitle("市场需求信息上报");
            binding.tvNum.setText("需求数量");
            binding.etNum.setHint("请输入市场需求数量");
        }
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void share() {

            }

            @Override
            public void call() {

            }

            @Override
            public void back() {
                MineCollectMessageReportActivity.this.finish();
            }
        });

        // Index 0 places the header above every view already in llTop.
        binding.llTop.addView(commonTopHeadView, 0);
        // The popup is built once here, so menuPopupWindow exists before any tap on llPriceSelect.
        initPopupWindow();
    }

    private void addListeners() {
        binding.tvCategory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // While the keyboard is up, the first tap only hides it and a second tap is needed
                // to open the category picker; request code 555 is matched in onActivityResult.
                if (isKeyShow) {
                    closeKeyBoard();
                } else {
                    ARouterUtil.showPublishSupplyClassifySelectActivity(MineCollectMessageReportActivity.this, 1, 555);
                }
            }
        });
        binding.llPriceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKeyShow) {
                    closeKeyBoard();
                }
                if (!menuPopupWindow.isShowing()) {//显示菜单
                    if (menuPopupWindow != null) {
                        // Colors the entry matching the current tvPriceStyle text #43B851 and the
                        // other #333333; any text other than 上车价 highlights the 地头价 entry.
                        if (binding.tvPriceStyle.getText().toString().equals("上车价")) {
                            TextView tv_price_car = mPopupWindowView.findViewById(R.id.tv_price_car);
                            tv_price_car.setTextColor(Color.parseColor("#43B851"));
                            TextView tv_price_property = mPopupWindowView.findViewById(R.id.tv_price_property);
                            tv_price_property.setTextColor(Color.parseColor("#333333"));
                        } else {
                            TextView tv_price_car = mPopupWindowView.findViewById(R.id.tv_price_car);
                            tv_price_car.setTextColor(Color.parseColor("#333333"));
                            TextView tv_price_property = mPopupWindowView.findViewById(R.id.tv_price_property);
                            tv_price_property.setTextColor(Color.parseColor("#43B851"));
                        }
                    }

                    // Centers the popup under the anchor by half the width difference: an anchor
                    // of 300 px and a popup of 200 px give 50. This relies on the measure call in
                    // initPopupWindow, because the popup has never been laid out before its first
                    // show. The 10 shifts it down.
                    int xOffset = (binding.llPriceSelect.getWidth() - menuPopupWindow.getContentView().getMeasuredWidth()) / 2;
                    PopupWindowCompat.showAsDropDown(menuPopupWindow, binding.llPriceSelect, xOffset, 10, Gravity.CENTER);
                } else {//取消显示
                    // A tap while the menu is open closes it, so the row acts as a toggle.
                    menuPopupWindow.dismiss();
                }
            }
        });
        binding.tvGuige.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String category = binding.tvCategory.getText().toString().trim();
                // A specification depends on the category, so the spec screen stays closed until a
                // category is chosen.
                if (TextUtils.isEmpty(category)) {
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }

                if (isKeyShow) {
                    closeKeyBoard();
                }


                Bundle bundle = new Bundle();
                bundle.putString("guige", "0");
                if (TextUtils.isEmpty(taegetType)) {
                    taegetType = "";
                }
                bundle.putString("taegetType", taegetType);
                // An empty productId falls back to categoryId, so the spec screen always gets one
                // of the two ids.
                if (TextUtils.isEmpty(productId)){
                    bundle.putString("productId", categoryId);
                }else {
                    bundle.putString("productId", productId);
                }

                bundle.putString("productName", categoryname);
                bundle.putString("status", "0");
                //用于二次编辑
                if (guigeIntent != null) {
                    bundle.putSerializable("saveData", guigeIntent.getSerializableExtra("saveData"));
                } else if (speciData != null) {
                    bundle.putSerializable("saveData", speciData);
                }
                bundle.putString("titleName", "选择规格");
                // Request code 1005 is matched in onActivityResult, which stores the chosen spec
                // text and params.
                MmtUtil.startActivity(MineCollectMessageReportActivity.this, CommonPublishSpecificationActivity.class, bundle, 1005);

            }
        });
        binding.tvConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                confirm();
            }
        });
        //采集记录
        binding.tvRecoder.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The record screen gets the same collectType; finishing here means the form
                // contents are discarded.
                MineCollectReportRecordActivity.Companion.show(MineCollectMessageReportActivity.this, collectType);
                finish();
            }
        });
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//键盘显示的时候
                isKeyShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
            }
        });

        //价格输入框监听
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // No price can be typed before a category is chosen. Clearing the text fires this
                // watcher again with empty text, and that call returns at the empty check.
                String s = binding.tvCategory.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    binding.etPrice.getText().clear();
                    MessageUtil.showToast("请先选择货品类目");
                    return;
                }
                try {
                    String numStr = editable.toString();
                    if (TextUtils.isEmpty(numStr)) {
                        return;
                    } else {
                        // A leading dot becomes "0." with the cursor after the dot (index 2).
                        // Typing ".5" therefore yields "0." and the 5 is discarded. setText
                        // re-enters this watcher with "0.".
                        if (numStr.startsWith(".")) {
                            numStr = "0.";
                            binding.etPrice.setText(numStr);
                            binding.etPrice.setSelection(2);
                        } else {
                            if (numStr.length() > 0) {
                                // When MmtUtil.isOnlyPointNumber rejects the text, the last typed
                                // character is removed, and the toast points to the two-decimal
                                // limit.
                                boolean flag = MmtUtil.isOnlyPointNumber(numStr);
                                if (!flag) {
                                    MessageUtil.showToast("最多输入两位小数");
                                    numStr = numStr.substring(0, numStr.length() - 1);
                                    binding.etPrice.setText(numStr);
                                    binding.etPrice.setSelection(numStr.length());
                                }
                                // Strips a single leading zero once a second character that is not
                                // a dot follows, so "05" becomes "5" while "0." is kept so
                                // decimals can follow.
                                if (numStr.length() == 2 && numStr.startsWith("0") && !numStr.endsWith(".")) {
                                    numStr = numStr.substring(1, numStr.length());
                                    binding.etPrice.setText(numStr);
                                    binding.etPrice.setSelection(numStr.length());
                                }

                            }
                        }

                        // Caps the value: above 10,000,000 the last character is dropped, so
                        // "100000000" becomes "10000000", which equals the limit and stays. Each
                        // setText here reruns the watcher on the shortened text.
                        double num = Double.parseDouble(numStr);
                        if (num > 10000000) {
                            MessageUtil.showToast("输入已达上限");
                            numStr = numStr.substring(0, numStr.length() - 1);
                            binding.etPrice.setText(numStr);
                            binding.etPrice.setSelection(numStr.length());
                        }

                    }
                } catch (Exception e) {

                    // An exception from parsing is only printed, and the field keeps its text.
                    e.printStackTrace();
                }


            }
        });

        //去上报
        binding.tvReport.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // tvReport becomes visible only when getCorebizProductList finds products; this
                // screen finishes after opening the supply report.
                MineCollectSupplyReportActivity.Companion.show(MineCollectMessageReportActivity.this);
                finish();
            }
        });

    }

    /**
     * Checks category, spec and quantity in that order and stops with a toast at the first blank
     * one; price is optional and is sent as "0" when blank. The body is built from fields that
     * onActivityResult and the price menu filled.
     */
    private void confirm() {
        String cate = binding.tvCategory.getText().toString().trim();
        if (TextUtils.isEmpty(cate)) {
            MessageUtil.showToast("请完善类目");
            return;
        }
        String guige = binding.tvGuige.getText().toString().trim();
        if (TextUtils.isEmpty(guige)) {
            MessageUtil.showToast("请完善规格");
            return;
        }
        String num = binding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            MessageUtil.showToast("请完善数量信息");
            return;
        }
        String price = binding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("productId", productId);
        body.put("categoryId", categoryId);
        body.put("price", price);
        body.put("num", num);
        body.put("unitName", currentUnitName);

        // categoryname fills both scientificName and productName.
        body.put("scientificName", categoryname);//学名
        body.put("productName", categoryname);
        // priceFrom is 1 only when the label reads 地头价; any other text, including the layout's
        // initial label, sends 0.
        if (binding.tvPriceStyle.getText().toString().trim().equals("地头价")) {
            body.put("priceFrom", 1);//地头价
        } else {
            body.put("priceFrom", 0);//上车价
        }
        body.put("params", iosParams);//具体的规格参数

        body.put("type", collectType);//类型


        // On success the success screen opens with the same collectType and this screen finishes.
        // A failure or server error only shows a toast, so the form stays filled and can be
        // resubmitted.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.collectionProjectReport, body, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String message) {
                MineCollectMessageReportSuccessActivity.Companion.show(MineCollectMessageReportActivity.this, collectType);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Category picker result, launched with 555 from the tvCategory tap.
        if (requestCode == 555 && resultCode == RESULT_OK) {
            if (data != null) {
                categoryname = data.getStringExtra("categoryname");
                taegetType = data.getStringExtra("taegetType");

                productId = data.getStringExtra("productId");
                categoryId = data.getStringExtra("categoryId");

                // When the picker returns no product id or "0", the category id stands in as
                // productId for both the spec screen and the request.
                if (TextUtils.isEmpty(productId)||productId.equals("0")){
                    productId = categoryId;
                }

                String unitName = data.getStringExtra("unitName");
                // The first unit becomes the default: if the array comes back as [A, B], the
                // labels read "元/A" and "A" and the unit selector is enabled.
                unitNameAttr = MmtUtil.getCommasArray(unitName);
                currentUnitName = unitNameAttr[0];

                binding.tvUnit.setText("元/" + unitNameAttr[0]);
                binding.tvNumUnit.setText(unitNameAttr[0]);

                // With one unit the selector row is disabled and the arrow hidden. With more, the
                // dialog is rebuilt from the new units on each result, and because currentUnitName
                // was just set to the first unit, the first row starts checked.
                if (unitNameAttr.length == 1) {
                    binding.llSelect.setOnClickListener(null);
                    binding.ivArrowDown.setVisibility(View.GONE);
                } else {
                    initSelectDialog();
                    binding.llSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myUniversalDialog.show();
                        }
                    });
                    binding.ivArrowDown.setVisibility(View.VISIBLE);
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
                }

                // The spec belongs to the category, so when the category text was empty or differs
                // from the new name, the stored spec data, its label and iosParams are cleared so
                // a stale spec is not sent. Picking the same category again keeps them. The old
                // text must be read before it is overwritten below.
                String old = binding.tvCategory.getText().toString();
                if (TextUtils.isEmpty(old) || !old.equals(categoryname)) {
                    guigeIntent = null;
                    speciData = null;
                    binding.tvGuige.setText("");
                    iosParams = "";
                }
                binding.tvCategory.setText(categoryname);
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null) {
                guigeIntent = data;
                binding.tvGuige.setText(guigeIntent.getStringExtra("getbaen"));
                iosParams = guigeIntent.getStringExtra("baen");
            }
        }
    }

    private void initPopupWindow() {
        initPopupWindowView();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        menuPopupWindow = new PopupWindow(mPopupWindowView, width, height);
        // Measured right away with WRAP_CONTENT so getMeasuredWidth is known for centering before
        // the popup is first shown.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()), makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        // A focusable popup that accepts outside touches and has a background closes on a touch
        // outside it.
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOutsideTouchable(true);
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Builds the unit dialog from unitNameAttr, checks the row matching currentUnitName, and lets
     * a row tap change currentUnitName; tv_sure only dismisses the dialog and refreshes the unit
     * labels.
     */
    private void initSelectDialog() {
        View unitView = LayoutInflater.from(this).inflate(R.layout.mine_cjxt_dialog_select_unit, null);
        myUniversalDialog = new CommonUniversalDialog(this);
        myUniversalDialog.setDialogGravity(CommonUniversalDialog.DialogGravity.CENTER);
        myUniversalDialog.setLayoutView(unitView);
        int screenHeight = SystemUtil.getScreenHeight(this);
        int screenWidth = SystemUtil.getScreenWidth(this);
        // The size is 3/5 of the screen height and 4/5 of the width, passed height first: a 2000
        // by 1000 screen gives 1200 and 800.
        myUniversalDialog.setLayoutHeightWidth(screenHeight * 3 / 5, screenWidth * 4 / 5);
        myUniversalDialog.setCancelable(true);

        unitView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUniversalDialog.dismiss();

                // The chosen unit is already in currentUnitName from the row tap; this only copies
                // it into both unit labels.
                if (!TextUtils.isEmpty(currentUnitName)) {
                    binding.tvUnit.setText("元/" + currentUnitName);
                    binding.tvNumUnit.setText(currentUnitName);
                    binding.tvUnit.setTextColor(getResources().getColor(R.color.common_white_color));
                }
            }
        });

        listview = unitView.findViewById(R.id.listview);
        List<SelectUnitNameData> list = new ArrayList<>();
        // Stays 0 when currentUnitName matches none of the units.
        int selectIndex = 0;
        for (int i = 0; i < unitNameAttr.length; i++) {
            SelectUnitNameData data = new SelectUnitNameData();
            data.setName(unitNameAttr[i]);
            list.add(data);
            if (currentUnitName.equals(unitNameAttr[i])) {
                selectIndex = i;
            }
        }
        adapter = new MineCollectSelectUnitNameAdapter(this, list);
        listview.setAdapter(adapter);

        listview.setItemChecked(selectIndex, true);
        adapter.changeState(selectIndex);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // currentUnitName changes only when the ListView reports the tapped row as
                // checked; the adapter is told the tapped position either way.
                if (listview.getCheckedItemPositions().get(position)) {
                    SelectUnitNameData item = (SelectUnitNameData) parent.getItemAtPosition(position);
                    currentUnitName = item.getName();
                }
                adapter.changeState(position);
            }
        });

        TextView tvMore = unitView.findViewById(R.id.tv_more);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // tvMore is hidden once scrolling stops with the last row visible and shown
                // otherwise; it is checked only on the idle state, so before any scroll it keeps
                // its layout visibility.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 获取ListView可显示的最后一个的Item的位置
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {// 最后一个完整显示

                        tvMore.setVisibility(View.GONE);
                    } else {
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }


    /**
     * Each of the two menu entries sets tvPriceStyle, recolors both entries and closes the popup;
     * confirm later reads tvPriceStyle to set priceFrom.
     */
    private void initPopupWindowView() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.mine_cjxt_price_menu_select_view, null);
        TextView cartextView = mPopupWindowView.findViewById(R.id.tv_price_car);
        TextView propertyTextView = mPopupWindowView.findViewById(R.id.tv_price_property);
        cartextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvPriceStyle.setText("上车价");
                cartextView.setTextColor(Color.parseColor("#43B851"));
                propertyTextView.setTextColor(Color.parseColor("#333333"));
                menuPopupWindow.dismiss();

            }
        });
        propertyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvPriceStyle.setText("地头价");
                cartextView.setTextColor(Color.parseColor("#333333"));
                propertyTextView.setTextColor(Color.parseColor("#43B851"));
                menuPopupWindow.dismiss();
            }
        });


    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED so the content measures to its own size; any other value,
     * such as a fixed pixel width, becomes EXACTLY with that size.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is consumed on both down and up events and only hides the keyboard, so it never
        // reaches the focused field; all other keys get the default handling.
        switch (event.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_ENTER:
                closeKeyBoard();//关闭软键盘
                return true;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    private void closeKeyBoard() {
        CommonUtil.hideSoftKeyBoard(MineCollectMessageReportActivity.this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever this screen loses the foreground, for example when a picker
        // or the spec screen opens.
        CommonUtil.hideSoftKeyBoard(MineCollectMessageReportActivity.this);
    }


    //查询产品列表，有数据时显示上报入口
    private void getCorebizProductList() {
        Map<String, Object> bodyParams = new HashMap<String, Object>();
        // Asks for the first page with productId -1; the result only decides whether the report
        // entry is shown.
        bodyParams.put("pageIndex", 1);
        bodyParams.put("productId", -1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductList, bodyParams, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String message) {

            }

            @Override
            public void onResponse(String response, String message) {
                MyProductsData productsBean = GsonUtil.parseObject(response, MyProductsData.class);
                if (productsBean != null) {
                    // The three entry views are revealed only when at least one product comes
                    // back. Failures, errors and empty lists are ignored, leaving the visibility
                    // the layout sets.
                    if (productsBean.getProducts() != null && productsBean.getProducts().size() > 0) {
                        binding.tvMian.setVisibility(View.VISIBLE);
                        binding.tvReport.setVisibility(View.VISIBLE);
                        binding.tvHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


}
