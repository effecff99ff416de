/*
 * Runs the home search screen. It has a text box that looks up product suggestions as the user
 * types, grids of hot terms and past searches, and a dropdown that switches between supply, buy
 * and shop search. onCreate reads the launch extras, builds the views and then attaches the
 * listeners. The fields sous, search and isHomeSearchStatus, set from the extras, decide where
 * each pick goes. A pick can be typed text, a suggestion row, a hot term or a history entry. Every
 * pick goes through the same branching: it opens a hall or shop page, or it returns the pick to
 * the caller with setResult, and then it calls finish. The latest lookup response is shared in
 * sousData and datas2, and the hot terms are shared in datas.
 */
package com.valvator.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.data.CYongData;
import com.valvator.commonlibrary.data.NearHistoryData;
import com.valvator.commonlibrary.data.ParamsData;
import com.valvator.commonlibrary.data.SousData;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.KeyBoardUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeSearchSousAdapter;
import com.valvator.home.databinding.HomeActivitySearchBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 首页搜索界面
 */
public class HomeSearchActivity extends BaseActivity {
    /**
     * Chooses which hall a pick opens and which hot list getData asks for. initView sets it from
     * search, and the popup options change it at run time.
     */
    private int sous = 0;  //0:供应 1:求购 2:店铺
    /**
     * Holds the suggestion rows from the latest product lookup. A click on lvSous uses the clicked
     * position as an index into this list, so it has to match the rows the adapter shows.
     */
    private List<ParamsData> datas2 = new ArrayList<>();
    /**
     * Holds the whole latest lookup response. Its status tells the click handlers whether a picked
     * row is free text ("0" or empty) or a catalog product with ids.
     */
    private SousData sousData;
    /**
     * Holds the hot terms in the same order as the gvLishi1 cells. The grid click handler uses the
     * clicked position as the index.
     */
    private List<CYongData> datas = new ArrayList<>();
    /**
     * Rows for the history grid's SimpleAdapter, with one map per term under the key "text1".
     */
    private List<Map<String, Object>> dataList;
    /**
     * Rows for the hot grid's SimpleAdapter, built the same way from datas.
     */
    private List<Map<String, Object>> dataList1;
    /**
     * Inflated once by initPopupWindowView. It holds the supply, buy and shop options.
     */
    private View mPopupWindowView;
    /**
     * Created in initPopupWindow during initView. The llDrow click shows it or dismisses it.
     */
    private PopupWindow menuPopupWindow;
    private SimpleAdapter lishiAdapter;
    private SimpleAdapter hotAdapter;
    /**
     * Optional preset text from the launcher. When it is non-empty, initView fills the box and
     * runs a lookup, and the hot and history responses leave the panel visibility alone.
     */
    private String searchValue;
    private HomeActivitySearchBinding binding;
    /**
     * When this is 1, every pick opens a hall or shop page. With any other value, the pick may be
     * returned to the caller instead, depending on search and sous.
     */
    private int isHomeSearchStatus = 0; //跳转的目标页标志
    /**
     * Copied into result intents as "status". initData overwrites the "0" with getStringExtra,
     * which yields null when the launcher did not pass it.
     */
    private String supplyStatus = "0"; //供应状态
    /**
     * Tells the routing which list screen launched the search. initView substitutes "supply_list"
     * when it is empty.
     */
    private String search = ""; //请求页面标识，供应大厅、求购大厅
    /**
     * Only read from the intent. When true, initView hides the type dropdown and widens the text
     * box.
     */
    private boolean isNoDrow = false; //是否只有搜索功能
    /**
     * Sent as a parameter with both the hot-term and history requests.
     */
    private int isZicai; //是否自采商品，0非自采（有自采和非自采商品），1自采

    /**
     * Launches without a supplyStatus or a request code. It sets isHomeSearchStatus, so picks
     * usually open a hall page rather than return a result.
     */
    public static void show(Context context, String search, int isHomeSearchStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putInt("isHomeSearchStatus", isHomeSearchStatus);
        MmtUtil.startActivity(context, HomeSearchActivity.class, bundle);
    }

    public static void show(Context context, String search, String supplyStatus) {
        // isHomeSearchStatus is not put in the bundle here, so initData falls back to 0 and picks
        // may return a result to the caller.
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("supplyStatus", supplyStatus);
        MmtUtil.startActivity(context, HomeSearchActivity.class, bundle);
    }

    /**
     * Passes a request code along, so the caller can receive the Intent that setResult builds.
     */
    public static void show(Context context, String search, String supplyStatus, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("supplyStatus", supplyStatus);
        MmtUtil.startActivity(context, HomeSearchActivity.class, bundle, requestCode);
    }

    /**
     * Also pre-fills the search box: a non-empty text makes initView run getInitInfo right away.
     */
    public static void show(Context context, String search, String supplyStatus, String text, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("supplyStatus", supplyStatus);
        bundle.putString("searchValue", text);
        MmtUtil.startActivity(context, HomeSearchActivity.class, bundle, requestCode);
    }

    /*  0非自采（有自采和非自采商品）Integer ，1自采*/
    public static void show(Context context, String search, String supplyStatus, String text, int isZicai, int requestCode) {
        // Carries every extra that initData reads except isHomeSearchStatus and isNoDrow, so those
        // two fall back to 0 and false.
        Bundle bundle = new Bundle();
        bundle.putString("search", search);
        bundle.putString("supplyStatus", supplyStatus);
        bundle.putString("searchValue", text);
        bundle.putInt("isZicai", isZicai);
        MmtUtil.startActivity(context, HomeSearchActivity.class, bundle, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_activity_search);
        // The order matters. initView uses the fields that initData sets, and addListeners runs
        // last, so the preset text that initView puts in the box does not reach the TextWatcher
        // and start a second lookup.
        initData();
        initView();
        addListeners();
    }

    private void initData() {
        // getStringExtra returns null for a missing key, so supplyStatus, search and searchValue
        // can all be null after this.
        supplyStatus = getIntent().getStringExtra("supplyStatus");
        search = getIntent().getStringExtra("search");
        searchValue = getIntent().getStringExtra("searchValue");
        // Defaults to 0, so launches without this extra take the branch that may return a result.
        isHomeSearchStatus = getIntent().getIntExtra("isHomeSearchStatus", 0);
        isNoDrow = getIntent().getBooleanExtra("isNoDrow", false);
        isZicai = getIntent().getIntExtra("isZicai", 0);
    }

    private void initView() {
        // When the status bar is taller than 38dp, the search bar gets a top margin equal to the
        // status bar height, so it is not drawn under the bar.
        int statusBarHeight = CommonUtil.getStatusBarHeight(this);
        if (statusBarHeight > CommonUtil.dpTopx(this, 38)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlSearch.getLayoutParams();
            params.topMargin = statusBarHeight;
            binding.rlSearch.setLayoutParams(params);
        }
        // Sets the default hint. Only the buy_list and shop_list branches below change it.
        binding.ccetSearch.setHint("搜索供应");
        // For example, a null search becomes "supply_list". That value matches none of the three
        // branches below, so sous stays 0 and the label keeps its layout text.
        if (TextUtils.isEmpty(search)) {
            search = "supply_list";
        }
        // Maps the launcher's list name to the mode: "buy_list" gives 1, "apply_list" gives 0 and
        // "shop_list" gives 2, each with a matching hint and label.
        if (search.equals("buy_list")) {
            binding.ccetSearch.setHint("搜索求购");
            sous = 1;
            binding.tvSelecttype.setText("求购");
        } else if (search.equals("apply_list")) {
            binding.ccetSearch.setHint("搜索供应");
            sous = 0;
            binding.tvSelecttype.setText("供应");
        } else if (search.equals("shop_list")) {
            binding.ccetSearch.setHint("搜索店铺");
            sous = 2;
            binding.tvSelecttype.setText("店铺");
        }

        // The dropdown is removed, and new RelativeLayout params copied from the text box get a
        // 20dp left margin and a 70dp right margin in its place.
        if (isNoDrow) {
            binding.llDrow.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(binding.ccetSearch.getLayoutParams());
            layoutParams.setMargins(CommonUtil.dpTopx(this, 20), 0, CommonUtil.dpTopx(this, 70), 0);
            binding.ccetSearch.setLayoutParams(layoutParams);
        }
        // The popup must exist before addListeners attaches the llDrow click, because that handler
        // calls isShowing on it.
        initPopupWindow();
        // With a connection, the hot and history lists are requested and the tip view is hidden.
        // Without one, the error tip is shown, and its retry listener later reissues both
        // requests.
        if (SystemUtil.isConnected(this)) {
            getData();
            getSearch();
            binding.ellNoData.doTipsHide(binding.llShousou);
        } else {
            binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llShousou);
        }

        // Focuses the box, restricts it to plain text and makes the keyboard action key a search
        // button, which the editor listener reacts to.
        binding.ccetSearch.setFocusable(true);
        binding.ccetSearch.setFocusableInTouchMode(true);
        binding.ccetSearch.requestFocus();
        binding.ccetSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.ccetSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // With a preset term, the suggestion list replaces the hot and history panel, the cursor
        // goes to the end of the text, and a lookup starts at once.
        if (!TextUtils.isEmpty(searchValue)) {
            binding.llShousou.setVisibility(View.GONE);
            binding.lvSous.setVisibility(View.VISIBLE);
            binding.ccetSearch.setText(searchValue);
            binding.ccetSearch.setSelection(searchValue.length());
            getInitInfo(searchValue);
        }
        // Opens the soft keyboard on the focused search box.
        CommonUtil.showInput(this, binding.ccetSearch);
    }

    private void addListeners() {
        // The keyboard's search action runs the same path as the search icon. Returning true
        // consumes only that action, and other actions pass through.
        binding.ccetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                inputSearch();
                return true;
            }
            return false;
        });

        binding.llDrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single click toggles the popup. setPopWindowbackgroundAlpha(1f) keeps the
                // window fully opaque while it also adds the dim-behind flag.
                if (!menuPopupWindow.isShowing()) {  //显示PopupWindow
                    menuPopupWindow.showAsDropDown(binding.llDrow);
                    setPopWindowbackgroundAlpha(1f);
                } else {  //取消PopupWindow
                    menuPopupWindow.dismiss();
                }
            }
        });

        binding.lvSous.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将点击的数据传递给父级
                ParamsData paramsBeans = null;
                // The clicked position indexes the suggestions from the latest lookup.
                if (datas2 != null) {
                    paramsBeans = datas2.get(position);
                }

                String productId = "";
                String cateGoryId = "";
                String status = "";
                // The status comes from the latest response. A null response or an empty status is
                // treated as "0", so the pick counts as free text without ids.
                if (sousData != null) {
                    status = sousData.getStatus();
                }
                if (TextUtils.isEmpty(status)){
                    status = "0";
                }
                // For catalog picks this stores the row's prdName in the search history. For a
                // response status of "0", it only copies productname into prdName and saves
                // nothing.
                dealSearchList(sousData, paramsBeans);

                String productName = "";
                Bundle bundle = new Bundle();
                // For free text the shown name is productname, or categoryName when productname is
                // empty. Catalog picks use prdName together with their product and category ids.
                if (status.equals("0")) { //返回自定义输入名称
                    productName = paramsBeans.getProductname();
                    if (TextUtils.isEmpty(productName)) {
                        productName = paramsBeans.getCategoryName();
                    }
                } else {
                    productName = paramsBeans.getPrdName();
                    productId = paramsBeans.getProductId();
                    cateGoryId = paramsBeans.getCategoryId();
                    bundle.putString("productId", productId);
                    bundle.putString("categoryId", cateGoryId);
                }

                // In home mode, sous alone picks the destination. Free-text picks send empty ids,
                // and catalog picks send the row's ids.
                if (isHomeSearchStatus == 1) {
                    bundle.putString("productname", productName);
                    bundle.putString("status", "1");
                    if (sous == 0) {
                        if (status.equals("0")) { //返回自定义输入名称
                            HomeSupplyHallActivity.show(HomeSearchActivity.this, productName, "", "", sous + "");
                        } else {
                            HomeSupplyHallActivity.show(HomeSearchActivity.this, productName, paramsBeans.getProductId(), paramsBeans.getCategoryId(), sous + "");
                        }
                    } else if (sous == 1) {
                        if (status.equals("0")) { //返回自定义输入名称
                            // When the user is not logged in, the return skips finish(), so the
                            // search screen stays open.
                            if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                                return;
                            }
                            HomeBuyHallActivity.show(HomeSearchActivity.this, productName, "", "");
                        } else {
                            if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                                return;
                            }
                            HomeBuyHallActivity.show(HomeSearchActivity.this, productName, paramsBeans.getProductId(), paramsBeans.getCategoryId());
                        }
                    } else if (sous == 2) { //查看店铺
                        HomeShopActivity.show(HomeSearchActivity.this, productName);
                    }
                }  else {
                    // Returns the pick when the caller's list matches the current mode, or when
                    // the caller is one of the miao, online or strength lists. For example, search
                    // "buy_list" with sous switched to 0 misses every condition up to "sous == 0"
                    // and opens the supply hall instead.
                    if ((sous == 0 && search.equals("supply_list")) || (sous == 1 && search.equals("buy_list")) ||
                            search.equals("miao_list") || search.equals("online_list") || search.equals("strength_list")) {
                        Intent intent = new Intent();
                        // Ids are only added for catalog picks. The status sent back is the
                        // caller's supplyStatus.
                        if (!status.equals("0")) {
                            intent.putExtra("productId", paramsBeans.getProductId());
                            intent.putExtra("categoryId", paramsBeans.getCategoryId());
                        }
                        intent.putExtra("productname", productName);
                        intent.putExtra("status", supplyStatus);
                        setResult(Activity.RESULT_OK, intent);
                    } else if (sous == 2 && search.equals("shop_list")) { //选择店铺
                        Intent intent = new Intent();
                        intent.putExtra("name", productName);
                        setResult(Activity.RESULT_OK, intent);
                    }else if (sous == 1) {
                        if (status.equals("0")) { //返回自定义输入名称
                            if (!MmtUtil.isLogin(HomeSearchActivity.this)) {
                                return;
                            }
                            HomeBuyHallActivity.show(HomeSearchActivity.this, productName, "", "");
                        } else {
                            if (!MmtUtil.isLogin(HomeSearchActivity.this)) {
                                return;
                            }
                            HomeBuyHallActivity.show(HomeSearchActivity.this, productName, paramsBeans.getProductId(), paramsBeans.getCategoryId());
                         }
                    } else if (sous == 0) {
                        if (status.equals("0")) { //返回自定义输入名称
                            HomeSupplyHallActivity.show(HomeSearchActivity.this, productName, "", "", sous + "");
                        } else {
                            HomeSupplyHallActivity.show(HomeSearchActivity.this, productName, paramsBeans.getProductId(), paramsBeans.getCategoryId(), sous + "");
                        }
                    } else if (sous == 2) {
                        HomeShopActivity.show(HomeSearchActivity.this, productName);
                    }
                }
                // finish() runs on every path that reaches it.
                finish();
            }
        });

        // The search icon submits the typed text just like the keyboard's search action.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputSearch();
            }
        });

        binding.ccetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.ccetSearch.getText().toString().replace(" ", "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.ccetSearch.getText().toString().replace(" ", "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.ccetSearch.getText().toString().replace(" ", "");
                // Every edit, including deletions down to empty, starts a new suggestion lookup
                // through getInfo.
                getInfo();
            }
        });

        binding.gvLishi1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hot terms carry their own ids. They are wrapped in a ParamsData so that
                // dealSearchList can store them like a suggestion.
                CYongData cYongData = datas.get(position);
                // 模拟搜索框的Data数据
                ParamsData paramsBeans = new ParamsData();
                paramsBeans.setPrdName(cYongData.getScientificName());
                paramsBeans.setProductId(cYongData.getProductId());
                paramsBeans.setCategoryId(cYongData.getCategoryId());

                Map<String, Object> map = new HashMap<>();
                // Sends an analytics event with the user id and the clicked term's name.
                map.put("userId", PreferencesManager.getInstance().getUserId());
                map.put("name", cYongData.getScientificName());
                MobclickAgent.onEventObject(HomeSearchActivity.this, "hotSearchClick", map);
                // The hot item does not come from a typed lookup, so its prdName is always saved.
                dealSearchList(null, paramsBeans);

                // Hot terms always forward their product and category ids, because a hot term is
                // never free text.
                if (isHomeSearchStatus == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", cYongData.getProductId());
                    bundle.putString("categoryId", cYongData.getCategoryId());
                    bundle.putString("productname", cYongData.getScientificName());

                    if (sous == 0) {
                        HomeSupplyHallActivity.show(HomeSearchActivity.this, cYongData.getScientificName(), cYongData.getProductId(), cYongData.getCategoryId(), sous + "");
                    } else if (sous == 1) {
                        if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                            return;
                        }
                        HomeBuyHallActivity.show(HomeSearchActivity.this, cYongData.getScientificName(), cYongData.getProductId(), cYongData.getCategoryId());
                    } else if (sous == 2) {
                        HomeShopActivity.show(HomeSearchActivity.this, cYongData.getScientificName());
                    }
                }  else {
                    String productname = cYongData.getScientificName();
                    // Uses the same result test as the suggestion click. A returned hot term
                    // always includes its ids.
                    if ((sous == 0 && search.equals("supply_list")) || (sous == 1 && search.equals("buy_list")) ||
                            search.equals("miao_list") || search.equals("online_list") || search.equals("strength_list")) {
                       Intent intent = new Intent();
                        intent.putExtra("productId", cYongData.getProductId());
                        intent.putExtra("categoryId", cYongData.getCategoryId());
                        intent.putExtra("productname", cYongData.getScientificName());
                        intent.putExtra("status", supplyStatus);
                        setResult(Activity.RESULT_OK, intent);
                    } else if (sous == 2 && search.equals("shop_list")) { //选择店铺
                        Intent intent = new Intent();
                        intent.putExtra("name", cYongData.getScientificName());
                        setResult(Activity.RESULT_OK, intent);
                    } else if (sous == 1) {
                        if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                            return;
                        }
                        HomeBuyHallActivity.show(HomeSearchActivity.this, cYongData.getScientificName(), cYongData.getProductId(), cYongData.getCategoryId());
                    } else if (sous == 0) {
                        HomeSupplyHallActivity.show(HomeSearchActivity.this, cYongData.getScientificName(), cYongData.getProductId(), cYongData.getCategoryId(), sous + "");
                    } else if (sous == 2) {
                        HomeShopActivity.show(HomeSearchActivity.this, cYongData.getScientificName());
                    }
                }

                finish();
            }
        });

        // Closes the screen without setting a result.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The retry on the error tip repeats the two startup requests but does not redo the lookup
        // for a preset term.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                getData();
                getSearch();
            }
        });

        // A touch-down anywhere on the main layout hides the keyboard. Returning false lets the
        // touch continue to the touched views.
        binding.llMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyBoardUtil.hideSoftInputFromWindow(HomeSearchActivity.this);
                }
                return false;
            }
        });

        // Registers callbacks for the soft keyboard showing and hiding.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.ccetSearch.getText().toString().replace(" ", "");
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    //搜索框输入
    private void inputSearch() {
        String productId = "";
        String cateGoryId = "";
        // status starts as "0" when there is no lookup response or its status is empty, just as in
        // the suggestion click.
        String status = "";
        if (sousData != null) {
            status = sousData.getStatus();
        }
        if (TextUtils.isEmpty(status)){
            status = "0";
        }
        // Spaces are stripped before the empty check, so "a b" is submitted as "ab" and a box
        // holding only spaces shows the toast.
        String product = binding.ccetSearch.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(product)) {
            MessageUtil.showToast("请输入搜索内容");
            return;
        }
        // The term is saved before routing, so it reaches the history even when the login check
        // below stops navigation.
        saveSearch(product); //存储搜索的数据

        Bundle bundle = new Bundle();
        // Nothing in this method gives productId or cateGoryId a non-empty value, so every
        // destination receives the typed name with empty ids.
        if (isHomeSearchStatus == 1) {
            if (status.equals("0")) {
                productId = "";
                cateGoryId = "";
            }
            bundle.putString("productname", product);
            bundle.putString("status", "1");
            if (sous == 0) {
                HomeSupplyHallActivity.show(HomeSearchActivity.this, product, productId, cateGoryId, sous + "");
            } else if (sous == 1) {
                if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                    return;
                }
                HomeBuyHallActivity.show(HomeSearchActivity.this, product, productId, cateGoryId);
            } else if (sous == 2) {
                HomeShopActivity.show(HomeSearchActivity.this, product);
            }
        } else {
            // The result Intent carries only productname and status, with no productId or
            // categoryId extras.
            if ((sous == 0 && search.equals("supply_list")) || (sous == 1 && search.equals("buy_list")) ||
                    search.equals("miao_list") || search.equals("online_list") || search.equals("strength_list")) {
                Intent intent = new Intent();

                if (sousData != null && !sousData.getStatus().equals("0")) {
                    productId = "";
                    cateGoryId = "";
                }

                intent.putExtra("productname", product);
                intent.putExtra("status", supplyStatus);
                setResult(Activity.RESULT_OK, intent);
            } else if (sous == 1) {
                if (status.equals("0")) {
                    productId = "";
                    cateGoryId = "";
                }
                if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                    return;
                }
                HomeBuyHallActivity.show(HomeSearchActivity.this, product, productId, cateGoryId);
            } else if (sous == 0) {
                if (status.equals("0")) {
                    productId = "";
                    cateGoryId = "";
                }
                HomeSupplyHallActivity.show(HomeSearchActivity.this, product, productId, cateGoryId, sous + "");
            } else if (sous == 2) {
                HomeShopActivity.show(HomeSearchActivity.this, product);
            }
        }

        // This is skipped only by the empty-input return or a failed login check.
        finish();
    }

    private void getInfo() {
        // Spaces are removed the same way as in inputSearch, so a box holding only spaces counts
        // as empty.
        String name = binding.ccetSearch.getText().toString().replaceAll(" ", "");
        // An empty box brings back the hot and history panel and swaps the search icon for the
        // cancel button.
        if (name.length() == 0) {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.ivSearch.setVisibility(View.GONE);

            binding.lvSous.setVisibility(View.GONE);
            binding.llShousou.setVisibility(View.VISIBLE);
            return;
        }

        // Asks the standardProduct endpoint for page 1 of matches for the name, with status 0.
        Map<String, Object> map = new HashMap();
        map.put("productName", name);
        map.put("pageIndex", 1);
        map.put("status", 0);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    // Each response replaces the shared sousData, which the click handlers read
                    // later.
                    sousData = GsonUtil.parseObject(response, SousData.class);
                    if (sousData != null) {
                        binding.llShousou.setVisibility(View.GONE);
                        binding.lvSous.setVisibility(View.VISIBLE);

                        // datas2 is always replaced, but a new adapter is built only when the
                        // status is "1" or "0".
                        datas2 = sousData.getParams();
                        if (sousData.getStatus().equals("1") || sousData.getStatus().equals("0")) {
                            HomeSearchSousAdapter homeSearchSousAdapter = new HomeSearchSousAdapter(HomeSearchActivity.this, sousData.getParams(), name);
                            binding.lvSous.setAdapter(homeSearchSousAdapter);
                        }
                        // With suggestions showing, the search icon replaces the cancel button so
                        // the text can be submitted.
                        binding.ivSearch.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.GONE);
                    } else {
                        binding.llShousou.setVisibility(View.VISIBLE);
                        binding.lvSous.setVisibility(View.GONE);
                        binding.ivSearch.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Failures and error messages are ignored, and the current panels stay as they are.
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }
        });
    }

    /**
     * Runs the same lookup as getInfo, but for the preset term from the launcher instead of the
     * box contents. The same name goes to the adapter.
     */
    private void getInitInfo(final String name) {
        Map<String, Object> map = new HashMap();
        map.put("productName", name);
        map.put("pageIndex", 1);
        map.put("status", 0);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    sousData = GsonUtil.parseObject(response, SousData.class);

                    if (sousData != null) {
                        binding.llShousou.setVisibility(View.GONE);
                        binding.lvSous.setVisibility(View.VISIBLE);

                        datas2 = sousData.getParams();

                        // As in getInfo, datas2 is replaced even when no new adapter is set.
                        if (sousData.getStatus().equals("1") || sousData.getStatus().equals("0")) { //选择自定义
                            HomeSearchSousAdapter homeSearchSousAdapter = new HomeSearchSousAdapter(HomeSearchActivity.this, sousData.getParams(), name);
                            binding.lvSous.setAdapter(homeSearchSousAdapter);
                        }
                        binding.tvCancel.setVisibility(View.GONE);
                        binding.ivSearch.setVisibility(View.VISIBLE);
                    } else {
                        binding.llShousou.setVisibility(View.VISIBLE);
                        binding.lvSous.setVisibility(View.GONE);
                        binding.ivSearch.setVisibility(View.GONE);
                        binding.tvCancel.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }
        });
    }

    /**
     * Looks up a name and then routes at once, without showing suggestions. It finishes only after
     * a response that parses.
     */
    private void getInfo(final String name) {
        Map<String, Object> map = new HashMap();
        map.put("productName", name);
        map.put("pageIndex", 1);
        map.put("status", 0);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.standardProduct, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                if (!TextUtils.isEmpty(response)) {
                    sousData = GsonUtil.parseObject(response, SousData.class);
                    if (sousData != null) {
                        datas2 = sousData.getParams();
                        String productId = "";
                        String cateGoryId = "";

                        // An empty status counts as free text ("0"), and free text sends empty
                        // ids.
                        String status = sousData.getStatus();
                        if (TextUtils.isEmpty(status)){
                            status = "0";
                        }
                        if (status.equals("0")) {
                            productId = "";
                            cateGoryId = "";
                        } else {
                            // Any status other than "0" takes the ids of the first returned row,
                            // so a non-empty params list is expected in that case.
                            productId = datas2.get(0).getProductId();
                            cateGoryId = datas2.get(0).getCategoryId();
                        }

                        if (isHomeSearchStatus == 1) {
                            if (sous == 0) { //返回自定义输入名称
                                HomeSupplyHallActivity.show(HomeSearchActivity.this, name, productId, cateGoryId, sous + "");
                            } else if (sous == 1) {
                                if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                                    return;
                                }
                                HomeBuyHallActivity.show(HomeSearchActivity.this, name, productId, cateGoryId);
                            } else if (sous == 2) { //店铺返回
                                HomeShopActivity.show(HomeSearchActivity.this, name);
                            }
                        } else  {
                            // Here the shop mode is checked before the list-match test. A shop
                            // search from the shop list returns the name, and any other shop
                            // search opens the shop page.
                            if (sous == 2) { //店铺返回
                                if (search.equals("shop_list")) { //选择店铺
                                    Intent intent = new Intent();
                                    intent.putExtra("name", name);
                                    setResult(Activity.RESULT_OK, intent);
                                } else {
                                    HomeShopActivity.show(HomeSearchActivity.this, name);
                                }
                            } else if ((sous == 0 && search.equals("supply_list")) || (sous == 1 && search.equals("buy_list")) ||
                                    search.equals("miao_list") || search.equals("online_list") || search.equals("strength_list")) {
                                Intent intent = new Intent();
                                // categoryId is concatenated with "", so a null id is sent as the
                                // text "null".
                                intent.putExtra("productId", productId);
                                intent.putExtra("categoryId", cateGoryId + "");
                                intent.putExtra("productname", name);
                                intent.putExtra("status", supplyStatus);
                                setResult(Activity.RESULT_OK, intent);
                            } else if (sous == 1) {
                                if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                                    return;
                                }
                                HomeBuyHallActivity.show(HomeSearchActivity.this, name, productId, cateGoryId);
                            } else if (sous == 0) {
                                HomeSupplyHallActivity.show(HomeSearchActivity.this, name, productId, cateGoryId, sous + "");
                            }
                        }
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request shows a timeout toast and leaves the screen open for another
                // try.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * Loads the hot terms for the current mode into datas and the gvLishi1 grid.
     */
    private void getData() {
        Map map = new HashMap();
        // 1-供应，2-求购
        if (sous == 2) {
            map.put("status", "1");
        } else {
            map.put("status", (sous + 1) + "");
        }
        map.put("isZicai", isZicai);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizQueryHot, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                // Without a preset term, the panel stays hidden while suggestions are showing.
                // Otherwise the tip view is hidden and the panel is shown.
                if (TextUtils.isEmpty(searchValue)) {
                    if (binding.lvSous.isShown()) {
                        binding.llShousou.setVisibility(View.GONE);
                    } else {
                        binding.ellNoData.doTipsHide(binding.llShousou);

                    }
                }

                // Cleared before parsing so that entries from an earlier mode never remain. An
                // empty or literal "null" body also clears the grid's adapter.
                datas.clear();
                if (TextUtils.isEmpty(response) || response.equals("null")) {
                    binding.gvLishi1.setAdapter(null);
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    CYongData cYongData;
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        // Each array element is re-serialized and parsed into a CYongData, which
                        // keeps datas in the same order as the grid cells.
                        cYongData = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), CYongData.class);
                        datas.add(cYongData);
                    }

                    // Pulls out the scientific names. Each name becomes one row map under the
                    // "text1" key.
                    List<Object> data = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        data.add(datas.get(i).getScientificName());
                    }
                    final String[] dataStrArray = data.toArray(new String[data.size()]);
                    dataList1 = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < dataStrArray.length; i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("text1", dataStrArray[i]);
                        dataList1.add(map);
                    }
                    String[] desc = new String[]{"text1"};
                    int[] resId = new int[]{R.id.text1};
                    // The hot section is only ever made visible here, never hidden, so it stays
                    // shown after a later empty response.
                    if (dataList1.size() > 0) {
                        binding.llHot.setVisibility(View.VISIBLE);
                    }
                    // SimpleAdapter copies each row's "text1" value into the R.id.text1 view of
                    // the grid item layout.
                    hotAdapter = new SimpleAdapter(HomeSearchActivity.this, dataList1, R.layout.home_search_gv_changy_item, desc, resId);
                    binding.gvLishi1.setAdapter(hotAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // A server error is shown as a toast and the tip view is hidden.
                MessageUtil.showToast(msg);
                binding.ellNoData.doTipsHide(binding.llShousou);
            }
        });
    }

    /**
     * Fills the history grid from the parsed history entries and attaches a click handler that
     * routes the chosen entry.
     */
    private void bindHistoryData(final List<NearHistoryData> paramsBeans) {

        List<Object> data = new ArrayList<>();
        for (int i = 0; i < paramsBeans.size(); i++) {
            data.add(paramsBeans.get(i).getProductName());
        }

        // Entries map one to one to row maps, so a grid position indexes paramsBeans directly.
        int length = data.size();
        dataList = new ArrayList<>();
        final String[] dataStrArray = data.toArray(new String[length]);
        for (int i = 0; i < dataStrArray.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("text1", dataStrArray[i]);
            dataList.add(map);
        }
        // The history section is shown when there is at least one entry. getSearch calls this only
        // when the list is non-empty.
        if (dataList.size() > 0) {
            binding.llHistory.setVisibility(View.VISIBLE);
        }
        String[] desc = new String[]{"text1"};
        int[] resId = new int[]{R.id.text1};
        lishiAdapter = new SimpleAdapter(this, dataList, R.layout.home_search_gv_changy_item, desc, resId);
        binding.gvLishi.setAdapter(lishiAdapter);

        // The handler holds on to paramsBeans, so clicks read the list passed in here even after a
        // later call builds a new one.
        binding.gvLishi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NearHistoryData nearHistoryData = paramsBeans.get(position);

                if (isHomeSearchStatus == 1) {
                    if (sous == 0) {
                        HomeSupplyHallActivity.show(HomeSearchActivity.this, nearHistoryData.getProductName(), nearHistoryData.getProductId(), nearHistoryData.getCategoryId(), sous + "");
                    } else if (sous == 1) {
                        if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                            return;
                        }
                        HomeBuyHallActivity.show(HomeSearchActivity.this, nearHistoryData.getProductName(), nearHistoryData.getProductId(), nearHistoryData.getCategoryId());
                    } else if (sous == 2) {
                        HomeShopActivity.show(HomeSearchActivity.this, nearHistoryData.getProductName());
                    }
                } else {
                    String product = nearHistoryData.getProductName();
                    if ((sous == 0 && search.equals("supply_list")) || (sous == 1 && search.equals("buy_list")) ||
                            search.equals("miao_list") || search.equals("online_list") || search.equals("strength_list")) {
                        Intent intent = new Intent();
                        // The ids are concatenated with "", so null ids reach the caller as the
                        // text "null".
                        intent.putExtra("productId", nearHistoryData.getProductId() + "");
                        intent.putExtra("categoryId", nearHistoryData.getCategoryId() + "");
                        intent.putExtra("productname", product);
                        intent.putExtra("status", supplyStatus);
                        setResult(Activity.RESULT_OK, intent);
                    } else if (sous == 1) {
                        if(!MmtUtil.isLogin(HomeSearchActivity.this)){
                            return;
                        }
                        HomeBuyHallActivity.show(HomeSearchActivity.this, product, nearHistoryData.getProductId(), nearHistoryData.getCategoryId());
                    } else if (sous == 0) {
                        HomeSupplyHallActivity.show(HomeSearchActivity.this, product, nearHistoryData.getProductId(), nearHistoryData.getCategoryId(), sous + "");
                    } else if (sous == 2) {
                        HomeShopActivity.show(HomeSearchActivity.this, product);
                    }
                }
                // History picks are saved again after navigation starts. This line is not reached
                // when the login check returns early.
                saveSearch(nearHistoryData.getProductName());
                finish();
            }
        });
    }

    /**
     * Records a suggestion or hot pick in the search history, unless the response marks it as free
     * text.
     */
    private void dealSearchList(SousData sousData, ParamsData paramsBeans) {
        // A null row, for example when datas2 is null, does nothing.
        if (paramsBeans == null) {
            return;
        }
        // For response status "0", the row's productname is copied into prdName and the method
        // returns without saving. Any other status, or a null response, saves prdName.
        if (sousData != null && sousData.getStatus().equals("0")) { //自定义名称
            paramsBeans.setPrdName(paramsBeans.getProductname());
            return;
        }
        saveSearch(paramsBeans.getPrdName());
    }

    //保存搜索的信息
    private void saveSearch(String product) {
        // Posts the keyword with search type 0 to the history endpoint. The response, failure and
        // error callbacks are all ignored.
        Map<String, Object> map = new HashMap();
        map.put("serachType", 0);
        map.put("keyword", product);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.searchHistoryAdd, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
            }
        });
    }

    /**
     * Requests up to 8 history entries of search type 0 for the current isZicai value. The request
     * does not depend on sous.
     */
    private void getSearch() {
        Map<String, Object> map = new HashMap();
        map.put("serachType", 0);
        map.put("sum", 8);
        map.put("isZicai", isZicai);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.historySearch, map, new ResultBack() {
            @Override
            public void onResponse(String response, String msg) {
                // Without a preset term, the tip view is hidden and the hot and history panel is
                // shown.
                if (TextUtils.isEmpty(searchValue)) {
                    binding.ellNoData.doTipsHide(binding.llShousou);
                }

                // An empty body or the literal "null" leaves the history section as it is.
                if (TextUtils.isEmpty(response) || response.equals("null")) {
                    return;
                }
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    int length = jsonArray.length();
                    // An empty array returns early, so bindHistoryData never runs with no entries.
                    if (length == 0) {
                        return;
                    }
                    List<NearHistoryData> paramsBeans = new ArrayList<>();
                    NearHistoryData paramsBean = null;
                    for (int i = 0; i < length; i++) {
                        paramsBean = GsonUtil.parseObject(jsonArray.getJSONObject(i).toString(), NearHistoryData.class);
                        paramsBeans.add(paramsBean);
                    }
                    if (paramsBeans.size() > 0) {
                        bindHistoryData(paramsBeans);
                    }
                } catch (JSONException e) {
                    // As in getData, malformed JSON is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                // A server error hides the tip view and shows the message as a toast.
                binding.ellNoData.doTipsHide(binding.llShousou);
                MessageUtil.showToast(msg);
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        // The content view has to be inflated first, because the PopupWindow is built around it.
        initPopupWindowView();
        // 创建popupwindow对象，宽高自适应
        menuPopupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Measures the content ahead of time: a WRAP_CONTENT width or height becomes an
        // UNSPECIFIED spec, and any fixed size becomes an EXACTLY spec.
        menuPopupWindow.getContentView().measure(makeDropDownMeasureSpec(menuPopupWindow.getWidth()),
                makeDropDownMeasureSpec(menuPopupWindow.getHeight()));
        // Focusable and outside-touchable, together with the background drawable below, let a tap
        // outside the popup dismiss it.
        menuPopupWindow.setFocusable(true);// 获取焦点
        menuPopupWindow.setOutsideTouchable(true);// 点击外部消失

        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.update();
        // popWindow消失监听方法
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Each option sets sous, the hint and the label, dismisses the popup and reloads the hot terms
     * for the new mode.
     */
    private void initPopupWindowView() { // 获取自定义布局文件home_search_select_classify_view.xml的视图
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.home_search_select_classify_view, null);
        mPopupWindowView.findViewById(R.id.tv_supply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ccetSearch.setHint("搜索供应");
                sous = 0;
                binding.tvSelecttype.setText("供应");
                menuPopupWindow.dismiss();
                // Only the hot list is refreshed. The history grid and the current suggestions are
                // left unchanged.
                getData();
            }
        });

        mPopupWindowView.findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ccetSearch.setHint("搜索求购");
                sous = 1;
                binding.tvSelecttype.setText("求购");
                menuPopupWindow.dismiss();
                getData();
            }
        });

        mPopupWindowView.findViewById(R.id.tv_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ccetSearch.setHint("搜索店铺");
                sous = 2;
                binding.tvSelecttype.setText("店铺");
                menuPopupWindow.dismiss();
                getData();
            }
        });
    }

    /**
     * 获取PopupWindow的测量规则
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        // Turns a layout size into a MeasureSpec: WRAP_CONTENT becomes UNSPECIFIED so the content
        // picks its own size, and any other value is measured EXACTLY at that size.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setPopWindowbackgroundAlpha(float bgAlpha) {
        // Writes the alpha, where 1.0 is fully opaque, into the activity window's attributes and
        // then adds FLAG_DIM_BEHIND to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
