/*
 * Lists the user's supply products page by page from the corebizProduct endpoint, lets the user
 * tick up to ten of them, and sends their ids to the optionalRefresh endpoint. getInfo runs once
 * from onCreate for page 1 and again on each load-more, replacing or extending infogy, which the
 * adapter displays. selectProductList is shared by the row click handler, the select-all toggle
 * and refresh(), and is kept in step with the ListView's checked rows. A successful refresh clears
 * the selection, posts an event so supply lists elsewhere reload, and closes the screen. Denied
 * refreshes open a membership dialog or the points page, depending on the returned status.
 */
package com.valvator.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.OneKeyRefreshData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.dialog.CommonHintDialog;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineSupplySelectAdapter;
import com.valvator.mine.databinding.MineActivitySelectSupplyBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineSupplySelectActivity extends BaseActivity {
    private MineActivitySelectSupplyBinding binding;
    /**
     * Kept so server callbacks can ask isLoading(): only a load-more request rolls pageIndex back
     * on failure and needs finishLoadMore.
     */
    private RefreshLayout refreshLayout;
    //全选状态
    private boolean isAllSelected=false;
    //当前页码
    private int pageIndex=1;
    /**
     * Holds only the most recently parsed page; each onResponse overwrites it.
     */
    private MyProductsData info;
    private MineSupplySelectAdapter adapter;
    /**
     * The list the adapter reads. For page 1 it becomes the response's own list object, and later
     * pages are appended into that same object, so the adapter sees them after
     * notifyDataSetChanged.
     */
    private List<ProductsData> infogy=new ArrayList<>();
    /**
     * Rows the user has ticked, in tick order, capped at ten by the row click handler; refresh()
     * sends exactly these.
     */
    private List<ProductsData> selectProductList=new ArrayList<>();


    /**
     * 启动本页面
     */
    public static void show(Context context){
        MmtUtil.startActivity(context, MineSupplySelectActivity.class,null);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and addListeners touch its views, and getInfo
        // runs last with pageIndex 1 to fetch the first page.
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_select_supply);
        initView();
        addListeners();
        getInfo();
    }


    /**
     * 初始化界面
     */
    private void initView(){
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setTitle("我的供应");
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {

            }

            @Override
            public void share() {

            }
        });
        binding.llInfo.addView(topHeadView, 0);
        // The divider line and refresh button stay hidden until a page arrives with at least one
        // product; onResponse shows them.
        binding.vwLine.setVisibility(View.GONE);
        binding.ivRush.setVisibility(View.GONE);
        refreshLayout = binding.refreshLayout;
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        // Pull-to-refresh is off, so new data comes only from load-more; pageIndex is never reset
        // on this screen.
        refreshLayout.setEnableRefresh(false);

    }

    /**
     * 添加按钮事件
     */
    private void addListeners(){
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. A failed load lowers it again, so
                // the next load-more asks for the same page.
                pageIndex++;
                getInfo();
            }
        });
        //全选
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When already in select-all state, every row is unchecked and the selection
                // emptied, then the icons go back to the not-all state.
                if (isAllSelected){
                    if (selectProductList.size()>0){
                        for (int i = 0; i < infogy.size(); i++) {
                            binding.lvHome.setItemChecked(i,false);
                        }
                        selectProductList.clear();
                    }
                    binding.ivNotAll.setVisibility(View.VISIBLE);
                    binding.ivAll.setVisibility(View.GONE);
                    isAllSelected=false;
                }else {
                    // Ticks rows from the top until the selection holds ten, or all rows if fewer
                    // than ten exist. length starts as the target minus what is already selected;
                    // a row already in the selection (matched by reference) is skipped and length
                    // grows by one so a further row is taken. Example: 15 rows with rows 0 and 1
                    // ticked gives size 10 and length 8; rows 0 and 1 push length to 10, then rows
                    // 2 to 9 are added, giving ten selected.
                    if (infogy.size()>0){
                        int selectSpuplyNumber = selectProductList.size();
                        int size = infogy.size();
                        int startIndex=0;
                        if (size>10){
                            size=10;
                        }
                        int length = size - selectSpuplyNumber;
                        for (int i = startIndex; i < length; i++) {
                            boolean same = false;
                            for (int j = 0; j < selectProductList.size(); j++) {
                                if (selectProductList.get(j)==infogy.get(i)) {
                                    same = true;
                                }
                            }
                            if (same) {
                                length++;
                            }else {
                                binding.lvHome.setItemChecked(i,true);
                                selectProductList.add(infogy.get(i));
                            }
                        }
                    }
                    // The icons and flag switch to select-all even when no rows exist.
                    binding.ivNotAll.setVisibility(View.GONE);
                    binding.ivAll.setVisibility(View.VISIBLE);
                    isAllSelected=true;
                }
            }
        });
        //刷新
        binding.ivRush.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Nothing is sent without a selection; the user gets a toast instead.
                if (selectProductList.size()==0){
                    MessageUtil.showToast("请选择要刷新的供应");
                    return;
                }
                refresh();
            }
        });

        binding.lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ( parent!= null) {
                    ProductsData data=(ProductsData) parent.getItemAtPosition (position);
                    // getCheckedItemPositions returns null when the ListView has no choice mode,
                    // and the click is then ignored. Otherwise the list has already toggled this
                    // row's checked state, so the value read here is the new state.
                    SparseBooleanArray checked = binding.lvHome.getCheckedItemPositions();
                    if (checked ==null){
                        return;
                    }
                    if (checked.get(position)) {
                        // An eleventh tick is refused with a toast, and the row's check is undone
                        // so the list and selectProductList agree.
                        if (selectProductList.size()<10){
                            selectProductList.add(data);
                        }else {
                            MessageUtil.showToast("自选刷新供应信息，不能超过10条");
                            binding.lvHome.setItemChecked(position,false);
                        }
                    }else {
                        // Unchecking removes the product with List.remove(Object), which matches
                        // by equals.
                        selectProductList.remove(data);
                    }
                }
            }
        });
    }

    /**
     * 获取信息
     */
    private void getInfo(){
        // Each request sends state 0 and the current page number; a failed load-more lowers
        // pageIndex again in both error callbacks.
        Map<String, Object> params=new HashMap<>();
        params.put("state", 0);
        params.put("pageIndex", pageIndex);

        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProduct, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A transport failure shows the error tips view over the refresh layout even
                // during a load-more, where rows may already be shown.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.refreshLayout);
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String bean, String msg) {
                MessageUtil.showToast(msg);
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String beanString, String msg) {
                info = GsonUtil.parseObject(beanString, MyProductsData.class);
                // For page 1 the list is cleared and the adapter dropped, so the branch below
                // builds a fresh adapter over the new list instead of appending.
                if (pageIndex==1){
                    infogy.clear();
                    adapter=null;
                }
                // A response that cannot be parsed, or that has no product list, leaves the list
                // untouched but still ends load-more below.
                if (null!=info&&null!=info.getProducts()){
                    if (adapter==null) {
                        infogy = info.getProducts();
                        adapter = new MineSupplySelectAdapter(MineSupplySelectActivity.this, infogy);
                        binding.lvHome.setAdapter(adapter);
                    }else {
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    // An empty result shows the no-data view; any rows reveal the refresh button
                    // and hide the tips view.
                    if (infogy.size()==0){
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.refreshLayout);
                    }else {
                        binding.vwLine.setVisibility(View.VISIBLE);
                        binding.ivRush.setVisibility(View.VISIBLE);
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                    }
                }
                // Load-more is finished whether or not the page held products, so the footer never
                // stays spinning.
                if (refreshLayout.isLoading())
                    refreshLayout.finishLoadMore();
            }
        });
    }
    /**
     * 刷新信息
     */
    private void refresh(){
        // Sends type 1 with userProductList as a JSON array of one object per selected product, in
        // selection order; two selected products give [{"userProductId":a},{"userProductId":b}].
        Map<String, Object> params=new HashMap<>();
        params.put("type", 1);
        List<Map<String, Object>> arraylist=new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            Map<String, Object> countMap=new HashMap<>();
            countMap.put("userProductId", selectProductList.get(i).getUserProductId());
            arraylist.add(countMap);
        }
        params.put("userProductList", GsonUtil.toJSON(arraylist));
        OkHttpManager.getInstance().postAsyn(SuffixUtil.optionalRefresh, params, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String bean, String msg) {
                // An error body without a data part only shows the server message; with data, the
                // status code chooses the reaction.
                String data = GsonUtil.getData(bean);
                if (TextUtils.isEmpty(data)) {
                    MessageUtil.showToast(msg);
                } else {
                    int status = GsonUtil.getStatus(bean);
                    if (status == 1522) {//开通会员
                        // If the data cannot be parsed, a plain toast replaces the dialog.
                        final OneKeyRefreshData oneKeyRefreshData = GsonUtil.parseObject(data,OneKeyRefreshData.class);
                        if (oneKeyRefreshData != null) {
                            toOpenMember(oneKeyRefreshData);
                        } else {
                            MessageUtil.showToast("请开通钻石会员");
                        }
                    } else if (status == 1523) {//升级会员
                        final OneKeyRefreshData oneKeyRefreshData = GsonUtil.parseObject(data,OneKeyRefreshData.class);
                        if (oneKeyRefreshData != null) {
                            toUpgradeMember(oneKeyRefreshData);
                        } else {
                            MessageUtil.showToast("请升级钻石会员");
                        }
                    } else if (status == 1420) {//积分不足
                        MessageUtil.showToast("积分不足，请赚取积分");
                        // Besides the toast, the points page is opened with argument 0.
                        MinePointActivity.show(MineSupplySelectActivity.this,0);
                    } else {
                        MessageUtil.showToast(msg);
                    }
                }
            }

            @Override
            public void onResponse(String beanString, String msg) {
                // On success every row is unchecked, the selection cleared and the select-all
                // icons reset, then the event is posted and the screen closes.
                MessageUtil.showToast(msg);
                for (int i = 0; i < infogy.size(); i++) {
                    binding.lvHome.setItemChecked(i,false);
                }
                selectProductList.clear();
                if (isAllSelected) {
                    binding.ivNotAll.setVisibility(View.VISIBLE);
                    binding.ivAll.setVisibility(View.GONE);
                    isAllSelected = false;
                }
                //通知供应列表刷新
                EventBus.getDefault().post(new BaseEvent(BaseEvent.Type.RUSH_SUPPLY_PUBLISHING));
                finish();
            }
        });
    }
    /**
     * Confirming opens the membership link page only when the response carried a non-empty price;
     * otherwise confirm and cancel both just let the dialog close.
     */
    private void toOpenMember(final OneKeyRefreshData bean) {
        final CommonHintDialog dialog = new CommonHintDialog(this);
        dialog.setTitles("请开通会员");
        dialog.setMessages("一键刷新为钻石会员专享权限，不错过任何一次排名，请开通钻石会员。");
        dialog.setConfirmButtonText("立即开通");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (!TextUtils.isEmpty(bean.getPrice())) {
                    CommonLinkDetailActivity.show(MineSupplySelectActivity.this, InterfaceUrl.ZSHY, "我的供应-一键刷新-开通会员弹窗");

                }
            }

            @Override
            public void doCancel() {}
        });
        dialog.show();
    }
    /**
     * Same flow as toOpenMember with upgrade wording; both open InterfaceUrl.ZSHY and differ only
     * in the source label passed along.
     */
    private void toUpgradeMember(final OneKeyRefreshData bean) {
        final CommonHintDialog dialog = new CommonHintDialog(this);

        dialog.setTitles("请升级会员");
        dialog.setMessages("一键刷新为钻石会员专享权限，不错过任何一次排名，请开通钻石会员。");
        dialog.setConfirmButtonText("立即升级");
        dialog.setOnClickListener(new CommonHintDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                if (!TextUtils.isEmpty(bean.getPrice())) {
                    CommonLinkDetailActivity.show(MineSupplySelectActivity.this, InterfaceUrl.ZSHY, "我的供应-一键刷新-升级会员弹窗");
                }
            }

            @Override
            public void doCancel() {
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }






}
