/*
 * Shows a paged list of the user's supply products fetched with state 1, plus pull-to-refresh,
 * load-more, an empty or error view, a count bar, an optional red-packet banner and a publish
 * button that checks permission with the server first. getInfo posts pageIndex and state: page 1
 * rebuilds the list and adapter, and later pages append to the shared infogy list that the adapter
 * draws. EventBus events trigger a reload, a single-row refresh, or the first-picture flow. In
 * that flow a row's selectShoutu callback stores its userProductId and position in preferences,
 * and a later FIRST_PICTURE event chains getEditContent, getEditParams, realCommit and
 * getProductItemScore to save the new first picture and patch that row.
 */
package com.valvator.mine.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.EditContentData;
import com.valvator.commonlibrary.data.LoadQuantity;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.MyProductsData;
import com.valvator.commonlibrary.data.ProductsData;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SupplyUserProductsData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.fragment.NoPrestrainFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineSupplySelectActivity;
import com.valvator.mine.adapter.MineSupplyUserAdapter;
import com.valvator.mine.databinding.MineFragmentSupplyReleaseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 已下架
 */
public class MineSupplyOutFargment extends NoPrestrainFragment {
    /**
     * Set in onCreateView; every network callback reaches the views through it.
     */
    private MineFragmentSupplyReleaseBinding binding;
    private RefreshLayout refreshLayout;

    /**
     * One-based page sent to the server. It is reset to 1 on refresh and on reload events, raised
     * before a load-more request, and lowered again when that load-more fails, so a retry asks for
     * the same page.
     */
    private int pageIndex = 1;
    /**
     * Response of the latest page request; the delete handler reads and rewrites its counts.
     */
    private MyProductsData info;
    /**
     * A null adapter tells the next successful response to build a new adapter from that page's
     * products; page 1 sets it to null for this reason.
     */
    private MineSupplyUserAdapter adapter;

    /**
     * Rows shown by the adapter. Page 1 replaces it with the response's own products list, and
     * later pages addAll into it before notifyDataSetChanged. Position lookups from preferences
     * index into it.
     */
    private List<ProductsData> infogy = new ArrayList<>();
    /**
     * Sent as "state" with every page request. The count bar reads validCount when it is 0 and
     * overdueCount otherwise, and RUSH_SUPPLY_PUBLISHOUT reloads only when it is 1.
     */
    private int state = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_supply_release, container, false);
        // initView must run before getInfo, because the request callbacks use refreshLayout and
        // the listeners that initView sets up.
        initView();
        getInfo();
        return binding.getRoot();
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        // A cache hint of 0 makes it transparent, and a null divider removes the lines between
        // rows.
        binding.lvHome.setCacheColorHint(0);
        binding.lvHome.setDivider(null);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onResponse clear the list and build a new adapter.
                pageIndex = 1;
                getInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailure and onErrorMessage undo it
                // while the loader is still active.
                pageIndex++;
                getInfo();
            }
        });
        //无数据样式
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_supply, "", "");
        //点击刷新
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                // Retrying from the empty view reuses the current pageIndex without resetting it.
                getInfo();
            }
        });
        binding.ivRefresh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // This button opens MineSupplySelectActivity; it does not reload the list.
                MineSupplySelectActivity.show(getActivity());

            }
        });
        binding.ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goTo asks the server whether publishing is allowed before it navigates anywhere.
                goTo();
            }
        });
        // Registration happens only once the view exists, so events reach the fragment only after
        // onCreateView; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Posts pageIndex and state to the product endpoint. The response either replaces the list
     * (page 1) or appends to it, then refreshes the empty view, the count bar and the refresh
     * header and footer.
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("state", state);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProduct, map, new ResultBack() {

            @Override
            public void onFailure(Exception e) {
                // TYPE_ERROR shows the failure tip over the list. The bottom bar is hidden because
                // its count would be stale.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, false, binding.refreshLayout);
                binding.llBottom.setVisibility(View.GONE);
                // finishRefresh(1000) closes the header after a 1000 ms delay, so the user sees
                // the pull end instead of a flicker.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    // Undoes the increment from onLoadMore so that the next load-more asks for the
                    // same page again.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onErrorMessage(String result, String message) {
                // Unlike onFailure, a server error only shows the message and closes the spinners;
                // the list, the empty view and the bottom bar stay as they were.
                MessageUtil.showToast(message);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String result, String message) {
                // The parse result may be null. The bar and list are still shown and the empty
                // view hidden before that case is checked below.
                info = GsonUtil.parseObject(result, MyProductsData.class);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.ellNoData.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                // Runs before the null check on info, so it checks info and its products list
                // itself.
                showCouponDialog();
                // A first page drops the old rows and the adapter, so the branch below builds a
                // fresh adapter on the new data.
                if (pageIndex == 1) {
                    infogy.clear();
                    adapter = null;
                }
                if (info != null && info.getProducts() != null) {
                    if (adapter == null) {
                        // The response's list object becomes infogy, so pages appended later land
                        // in the same list that the adapter was built on.
                        infogy = info.getProducts();
                        adapter = new MineSupplyUserAdapter(getContext(), infogy);
                        adapter.setOnDeleteListener(new MineSupplyUserAdapter.OnDeleteListener() {
                            @Override
                            public void delete() {
                                // Called by the adapter after a delete. It redraws the list and
                                // lowers the cached count for the current state by one, writing it
                                // back into info so that repeated deletes keep counting down. For
                                // example, an overdueCount of "5" becomes "4" and shows 共4个, and
                                // an empty count gives 0.
                                adapter.notifyDataSetChanged();
                                int shoutuCount = 0;
                                if (state == 0) {
                                    shoutuCount = TextUtils.isEmpty(info.getValidCount())
                                            ? 0 : Integer.parseInt(info.getValidCount()) - 1;
                                    info.setValidCount(shoutuCount + "");
                                } else {
                                    shoutuCount = TextUtils.isEmpty(info.getOverdueCount())
                                            ? 0 : Integer.parseInt(info.getOverdueCount()) - 1;
                                    info.setOverdueCount(shoutuCount + "");

                                }
                                // Once the last row is gone, the no-data view replaces the list
                                // and the count is hidden.
                                if (infogy.size() == 0) {
                                    binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                                    binding.tvNum.setVisibility(View.GONE);
                                }
                                binding.tvNum.setText("共" + shoutuCount + "个");
                            }

                            @Override
                            public void resh() {
                                // Reloads from page 1, which rebuilds the adapter and the counts.
                                pageIndex = 1;
                                getInfo();
                            }

                            @Override
                            public void selectShoutu(String address, ProductsData itemData, int position) {
                                // Only for a logged-in user, the row's userProductId and position
                                // are stored in preferences so that the FIRST_PICTURE handler and
                                // realCommit can find the row again later.
                                if (MmtUtil.isLogin()) {
                                    PreferencesManager.getInstance().setShoutu_userProductId(itemData.getUserProductId());
                                    PreferencesManager.getInstance().setShoutu_position(position);
                                    // Passes "0" when the product id is the string "0" and "1"
                                    // otherwise.
                                    String eurStr = itemData.getProductId().equals("0") ? "0" : "1";
                                    CommonLinkDetailActivity.showSelectShouTu(getActivity(), address, itemData.getScientificName(),
                                            itemData.getUserProductId(), eurStr, "供应列表");
                                }
                            }
                        });
                        binding.lvHome.setAdapter(adapter);
                    } else {
                        // Later pages are appended to the existing rows, and the current adapter
                        // is notified.
                        infogy.addAll(info.getProducts());
                        adapter.notifyDataSetChanged();
                    }
                    // Checked after the merge, so an empty page 1 shows the no-data view, while an
                    // empty later page keeps the rows already loaded.
                    if (infogy.size() == 0) {
                        binding.tvNum.setVisibility(View.GONE);
                        binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.refreshLayout);
                    } else {
                        binding.ellNoData.doTipsHide(binding.refreshLayout);
                        binding.tvNum.setVisibility(View.VISIBLE);
                    }
                    // The count always comes from the latest response, including a load-more page.
                    if (state == 0) {
                        binding.tvNum.setText("共" + info.getValidCount() + "个");
                    } else {
                        binding.tvNum.setText("共" + info.getOverdueCount() + "个");
                    }
                }
                // Closes whichever of the header or footer started this request; pageIndex stays
                // as requested.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 红包入口
     */
    private void showCouponDialog() {
        // The banner shows only when the stored flag is "1" and the latest response has at least
        // one product; otherwise it is hidden. The close button hides it only until the next
        // response. Tapping the banner sets the flag to "0", so later responses keep it hidden.
        if (PreferencesManager.getInstance().getRedpacketSupply().equals("1") && info != null
                && info.getProducts() != null && info.getProducts().size() > 0) {
            binding.ivRedpacketClose.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    binding.rlRedpacket.setVisibility(View.GONE);
                }
            });
            binding.rlRedpacket.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Opens the fixed vouchers page in CommonLinkDetailActivity and clears the
                    // flag so the banner does not come back.
                    CommonLinkDetailActivity.show(getActivity(), "http://app.example/nurserystock/app/share-2022/index.html#/vouchers", "发布供应成功");
                    PreferencesManager.getInstance().setRedpacketSupply("0");
                }
            });
            binding.rlRedpacket.setVisibility(View.VISIBLE);
        } else {
            binding.rlRedpacket.setVisibility(View.GONE);
        }
    }

    // 此方法是让外部调用使fragment做一些操作的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Runs on the main thread, so the handlers can touch views and infogy directly.
        if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHING) {
            pageIndex = 1;
            getInfo();
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHUPDATA) {
            // The business id selects the row, and the third info is passed on as the attribute
            // score that overrides the refreshed row's score.
            String userProductId = event.getBusinessId();
            String eur = event.getThirdInfo();
            if (!TextUtils.isEmpty(userProductId)) {
                getProductInfo(userProductId, eur);
            }
        } else if (event.getEventType() == BaseEvent.Type.RUSH_SUPPLY_PUBLISHOUT) {
            // The reload happens only for state 1; other states ignore this event.
            if (state == 1) {
                pageIndex = 1;
                getInfo();
            }
        } else if (event.getEventType() == BaseEvent.Type.FIRST_PICTURE) {
            String picUrl = event.getPicUrl();
            // The stored position is checked against the current list, and the row's id against
            // the stored id, because the list may have been reloaded or changed since the user
            // picked the row.
            int shoutuPosition = PreferencesManager.getInstance().getShoutu_position();
            if (shoutuPosition < 0 || shoutuPosition >= infogy.size()) {
                return;
            }
            ProductsData itemData = infogy.get(shoutuPosition);
            String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
            if (!TextUtils.isEmpty(picUrl) && itemData.getUserProductId().equals(userProductId)) {
                getEditContent(picUrl);
            }
        }
    }

    //获取供应商原数据
    private void getEditContent(String picUrl) {
        // Fetches the saved edit content for the stored userProductId and hands it to
        // getEditParams. Failures and server errors are ignored, which silently ends the
        // first-picture chain.
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editContent, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String result, String message) {
            }

            @Override
            public void onResponse(String result, String message) {
                EditContentData editContentData = GsonUtil.parseObject(result, EditContentData.class);
                getEditParams(editContentData, picUrl);
            }
        });
    }

    //获取质量参数，重新拉去保存接口
    private void getEditParams(EditContentData editContentData, String picUrl) {
        getSupplyUserProductString(editContentData);
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String result, String message) {
            }

            @Override
            public void onResponse(String result, String message) {
                try {
                    // The response is a bare JSON array. It is wrapped as {"data": [...]} so that
                    // it parses into SpeciData, and the data is serialised again as the iosParams
                    // string. Any exception here, including a JSONException from realCommit, is
                    // only printed, which ends the chain.
                    JSONObject dataObj = new JSONObject();
                    JSONArray arr = new JSONArray(result);
                    dataObj.put("data", arr);
                    SpeciData speciData = GsonUtil.parseObject(dataObj.toString(), SpeciData.class);
                    String params = GsonUtil.toJSON(speciData.getData());
                    realCommit(editContentData, picUrl, params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the full save request from the stored edit content and the new picture, posts it, and
     * on success patches the chosen row locally. The id comes from preferences, so it must match
     * the row set by selectShoutu.
     */
    private void realCommit(EditContentData editData, String picUrl, String params) throws JSONException {

        // Only the first picture entry changes. An empty value becomes just the processed new
        // path. Otherwise the first entry keeps everything up to and including its first '#' and
        // gets the new path after it, and the other entries stay the same. For example,
        // "a#old.jpg,b#x.jpg" with processed path P gives "a#P,b#x.jpg".
        String editPic = editData.getPicture();
        if (TextUtils.isEmpty(editData.getPicture())) {
            editPic = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (editData.getPicture().contains(",")) {
                String[] picArr = editData.getPicture().split(",");
                if (picArr.length > 0) {
                    int start = picArr[0].indexOf('#');
                    if (start != -1) {
                        picArr[0] = picArr[0].substring(0, start + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        picArr[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    // String.join needs API level 26; older devices use TextUtils.join, which
                    // gives the same comma-joined text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        editPic = String.join(",", picArr);
                    } else {
                        editPic = TextUtils.join(",", picArr);
                    }
                }
            } else {
                int start = editData.getPicture().indexOf('#');
                if (start != -1) {
                    editPic = editData.getPicture().substring(0, start + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    editPic = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }

        // videoIdPicture follows the same first-entry rule as picture, again using the processed
        // new path.
        String zhiliangPic = editData.getVideoIdPicture();
        if (TextUtils.isEmpty(editData.getVideoIdPicture())) {
            zhiliangPic = MmtUtil.imagePathDeal(picUrl);
        } else {
            if (editData.getVideoIdPicture().contains(",")) {
                String[] picArr = editData.getVideoIdPicture().split(",");
                if (picArr.length > 0) {
                    int start = picArr[0].indexOf('#');
                    if (start != -1) {
                        picArr[0] = picArr[0].substring(0, start + 1) + MmtUtil.imagePathDeal(picUrl);
                    } else {
                        picArr[0] = MmtUtil.imagePathDeal(picUrl);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        zhiliangPic = String.join(",", picArr);
                    } else {
                        zhiliangPic = TextUtils.join(",", picArr);
                    }
                }
            } else {
                int start = editData.getVideoIdPicture().indexOf('#');
                if (start != -1) {
                    zhiliangPic = editData.getVideoIdPicture().substring(0, start + 1) + MmtUtil.imagePathDeal(picUrl);
                } else {
                    zhiliangPic = MmtUtil.imagePathDeal(picUrl);
                }
            }
        }
        // The first shooting-time entry is replaced by a single "#" and the rest are kept. For
        // example, "t1,t2" gives "#,t2", a single non-empty value gives "#", and an empty value
        // stays "".
        String shootingTime = "";
        if (TextUtils.isEmpty(editData.getShootingTime())) {
            shootingTime = "";
        } else {
            if (editData.getShootingTime().contains(",")) {
                String[] picArr = editData.getShootingTime().split(",");
                picArr[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    shootingTime = String.join(",", picArr);
                } else {
                    shootingTime = TextUtils.join(",", picArr);
                }
            } else {
                shootingTime = "#";
            }
        }
        // addressList follows the same rule as shootingTime: the first entry becomes "#".
        String addressList = "";
        if (TextUtils.isEmpty(editData.getAddressList())) {
            addressList = "";
        } else {
            if (editData.getAddressList().contains(",")) {
                String[] picArr = editData.getAddressList().split(",");
                picArr[0] = "#";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    addressList = String.join(",", picArr);
                } else {
                    addressList = TextUtils.join(",", picArr);
                }
            } else {
                addressList = "#";
            }
        }
        String userProductId = PreferencesManager.getInstance().getShoutu_userProductId();
        Map<String, Object> map = new HashMap<>();
        map.put("userProducts", getSupplyUserProductString(editData));
        map.put("iosParams", params);
        map.put("picture", editPic);
        map.put("move", "");
        map.put("userProductId", userProductId);
        map.put("videoIdPicture", zhiliangPic);
        map.put("adrDetailList", "");
        map.put("addressList", addressList);
        map.put("shootingTime", shootingTime);
        map.put("priceFrom", editData.getPriceFrom());
        map.put("isClearing", editData.getIsClearing());
        // Through the FIRST_PICTURE path, picUrl is never empty, because onMessageEvent checks it
        // before starting the chain; so this sends "1" there.
        if (!TextUtils.isEmpty(picUrl)) {
            map.put("isFirstPicture", "1");
        } else {
            map.put("isFirstPicture", "0");
        }
        // The key is sent only when the list is non-empty. Each entry becomes an object with
        // vehicleModel, totalInfo and vehicleStdArr.
        List<LoadQuantity> infos = editData.getLoadQuantityList();
        if (infos != null && infos.size() > 0) {
            JSONArray jsona = new JSONArray();
            for (LoadQuantity loadQuantity : infos) {
                JSONObject jsonx = new JSONObject();
                jsonx.put("vehicleModel", loadQuantity.getCarModel());
                jsonx.put("totalInfo", loadQuantity.getTotalInfo());
                jsonx.put("vehicleStdArr", loadQuantity.getVehicleStdArr());
                jsona.put(jsonx);
                map.put("loadQuantityList", jsona);
            }
        }
        String fistPic = "";
        // The segment after the first '#' of the first entry is the bare path used to patch the
        // local row. For example, "a#new.jpg" gives "new.jpg".
        String firstEntry = editPic.split(",")[0];
        if (firstEntry.contains("#")) {
            fistPic = firstEntry.split("#")[1];
        } else {
            fistPic = firstEntry;
        }
        // An effectively final copy, so the callback below can capture it.
        String finalFistPic = fistPic;
        OkHttpManager.getInstance().postAsyn(SuffixUtil.editProducts, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // Only a transport failure is reported to the user; a server error leaves the row
                // unchanged and shows nothing.
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
            }

            @Override
            public void onResponse(String result, String message) {
                // The position and id are checked again, because the list may have changed while
                // the save was in flight.
                int shoutu_position = PreferencesManager.getInstance().getShoutu_position();
                if (shoutu_position < 0 || shoutu_position >= infogy.size()
                        || !infogy.get(shoutu_position).getUserProductId().equals(userProductId)) {
                    return;
                }
                ProductsData itemData = infogy.get(shoutu_position);
                // Marks the row as having a first picture. The first move entry keeps its files
                // prefix up to and including '#' and gets the new path after it, so "k#old.jpg"
                // with fistPic "new.jpg" becomes "k#new.jpg".
                itemData.setIsFirstPicture("1");
                List<MapPicMoveData> move = itemData.getMapPicMove();
                if (move != null && !move.isEmpty()) {
                    MapPicMoveData picMoveData = move.get(0);
                    String files = picMoveData.getFiles();
                    int index = files.indexOf("#");
                    if (index != -1) {
                        picMoveData.setFiles(files.substring(0, index + 1) + finalFistPic);
                    } else {
                        picMoveData.setFiles(finalFistPic);
                    }
                    // The server copy of the row is fetched only when an adapter exists and the
                    // row had move entries; otherwise the local patch stays as it is.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        getProductItemScore(userProductId);
                    }
                }
            }
        });
    }

    //获取单个供应商信息
    private void getProductItemScore(String userProductId) {
        // Fetches the latest data for one product and replaces every row with that id, marking
        // each replaced row as having a first picture. The loop does not stop at the first match.
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String result, String message) {
            }

            @Override
            public void onResponse(String result, String message) {
                // This local variable hides the info field, so the cached page counts are left as
                // they are.
                ProductsData info = GsonUtil.parseObject(result, ProductsData.class);
                if (info != null) {
                    int size = infogy.size();
                    for (int j = 0; j < size; j++) {
                        if (infogy.get(j).getUserProductId().equals(userProductId)) {
                            info.setIsFirstPicture("1");
                            infogy.set(j, info);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the listed fields of the edit content into SupplyUserProductsData and returns it as
     * JSON; realCommit sends this as "userProducts".
     */
    private String getSupplyUserProductString(EditContentData editContentData) {
        SupplyUserProductsData data = new SupplyUserProductsData();
        data.setSourceAddress(editContentData.getFullAreaName());
        data.setProductId(editContentData.getProductId());
        data.setCategoryId(editContentData.getCategoryId());
        data.setScientificName(editContentData.getScientificName());
        data.setUnitName(editContentData.getUnitName());
        data.setProductName(editContentData.getProductName());
        data.setPrice(editContentData.getPrice());
        data.setIsOnlineReceiveOrder(editContentData.getIsOnlineReceiveOrder());
        data.setLogisticsService(editContentData.getLogisticsService());
        data.setStartBatch(editContentData.getStartBatch());
        data.setIsSeeGoods(editContentData.getIsSeeGoods());
        data.setNote(editContentData.getNote());
        data.setLongitude(editContentData.getLongitude());
        data.setLatitude(editContentData.getLatitude());
        data.setNum(editContentData.getNum());
        return GsonUtil.toJSON(data);
    }

    /**
     * Refreshes one product after an update event. It replaces only the first row with a matching
     * id and, when itemScore is non-empty, writes it over that row's attribute score. Failures are
     * ignored.
     */
    private void getProductInfo(String userProductId, String itemScore) {
        Map<String, Object> map = new HashMap<>();
        map.put("userProductId", userProductId);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizProductEdit, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onErrorMessage(String result, String message) {
            }

            @Override
            public void onResponse(String result, String message) {
                ProductsData info = GsonUtil.parseObject(result, ProductsData.class);
                if (info != null) {
                    int size = infogy.size();
                    for (int j = 0; j < size; j++) {
                        if (infogy.get(j).getUserProductId().equals(userProductId)) {
                            infogy.set(j, info);
                            if (!TextUtils.isEmpty(itemScore)) {
                                infogy.get(j).setAttributeScore(itemScore);
                            }
                            break;
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so that the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logs an analytics event, then asks the server with type 1 whether publishing is allowed.
     * Success opens the classify selection with 1; error statuses lead to different screens or
     * messages.
     */
    private void goTo() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("type", "我的供应下发布");
        MobclickAgent.onEventObject(getActivity(), "release_supply", objectMap);
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.releaseAuthV2, map, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String result, String message) {
                // The status is read from the error body. Codes not listed below fall through to a
                // toast with the server's message.
                int status = GsonUtil.getStatus(result);
                if (status == 1426) {
                    //绑定手机
                    MmtUtil.toBindPhone(getActivity());
                } else if (status == 1436) {
                    //实名认证
                    MmtUtil.toRealNameAuth(getActivity(), "我的供应-已下架");
                } else if (status == 1530) {
                    //达到限制条数
                    MmtUtil.publishSupplyLimit(getActivity());
                } else if (status == 1531) {
                    // This status opens the fixed link from InterfaceUrl instead of showing a
                    // message.
                    CommonLinkDetailActivity.show(getActivity(), InterfaceUrl.GONGYINGTONG);
                } else if (status == 1439) {
                    MessageUtil.showToast("实名认证审核中，请等待通过后再发布");
                } else if (status == 1557) {
                    //达到限制条数
                    MmtUtil.publishSupplyLimit(getActivity());
                } else {
                    MessageUtil.showToast(message);
                }
            }

            @Override
            public void onResponse(String result, String message) {
                // Opens the publish classify selection only after the server has allowed
                // publishing.
                ARouterUtil.showPublishClassifySelectActivity(1);
            }
        });
    }
}
