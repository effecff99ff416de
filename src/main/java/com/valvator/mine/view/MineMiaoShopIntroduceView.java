/*
 * Shows a store's introduction panel: strength text with a picture/video gallery, grade, order
 * total, rating and a horizontally scrolling list of service certifications. The host calls
 * setData with the store record and whether the viewer owns the store. That call sends the async
 * certification request and fills every other section synchronously from the record. Gallery
 * entries come from a comma-separated string and are normalised by processImageUrl, which first
 * runs removeDuplicateOssProcessParams; image entries are then cut by dealWithCoverImg. The
 * gallery list and its adapter are kept across calls, so a later setData refreshes the existing
 * adapter.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.UserStoreData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineMiaoShopEditorActivity;
import com.valvator.mine.adapter.MineMiaoShopAreaAdapter;
import com.valvator.mine.adapter.MineMiaoShopVerifyAdapter;
import com.valvator.mine.databinding.MineFragmentMiaoshopIntroduceBinding;
import com.valvator.mine.model.MineCertificationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 喵店简介编辑--喵店简介
 */

public class MineMiaoShopIntroduceView extends LinearLayout {
    private MineFragmentMiaoshopIntroduceBinding binding;
    private UserStoreData miaoDianData;
    private MineMiaoShopAreaAdapter areaAdapter;
    /**
     * Owner flag that is handed to the certification adapter and that picks between the editable
     * prompt and the read-only empty-strength hint.
     */
    private boolean isMySelf = false;

    /**
     * Backing list for the gallery adapter; it is cleared and refilled in place on each setData,
     * so the adapter built on the first call always reads current entries.
     */
    private ArrayList<MapPicMoveData> mapPicMoveDatas = new ArrayList<>();
    /**
     * Certification items in display order, approved ones first and then the rest; replaced
     * wholesale only after a successful response.
     */
    private List<MineCertificationBean> renZhengBeans = new ArrayList<>();

    private Context context;

    public MineMiaoShopIntroduceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MineMiaoShopIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MineMiaoShopIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates the data-binding layout and attaches it to this view, so every binding field used
     * later exists once any constructor returns.
     */
    public void initView() {
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.mine_fragment_miaoshop_introduce, this, true);
    }

    /**
     * 获取服务认证
     */
    private void getVerifyData() {
        // Requests certifications for the store's user with type 1; miaoDianData must already be
        // set because its user id is read here.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", 1);
        params.put("shopUserId", miaoDianData.getUserId());
        OkHttpManager.getInstance().postAsyn(SuffixUtil.verifyInfo, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("");
            }

            @Override
            public void onErrorMessage(String code, String errorMessage) {
                MessageUtil.showToast("");
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    // The body must be a JSON array; anything else raises JSONException, which is
                    // only logged and leaves the shown list and adapter as they were.
                    JSONArray array = new JSONArray(response);
                    int length = array.length();
                    List<MineCertificationBean> enableList = new ArrayList<>();
                    List<MineCertificationBean> disableList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        List<MineCertificationBean> cpfwsbjpfwBeans = new ArrayList<>();
                        // Each array element is parsed into one bean; the one-element list lets
                        // the grouping loop below sort it.
                        MineCertificationBean base = GsonUtil.parseObject(jsonObject.toString(), MineCertificationBean.class);
                        cpfwsbjpfwBeans.add(base);
                        for (MineCertificationBean mineCertificationBean : cpfwsbjpfwBeans) {
                            // Only an authStatus of exactly "2" counts as approved; null, empty or
                            // any other value goes to the second group. Response order is kept
                            // inside each group, so statuses 1,2,0,2 display as 2,2,1,0.
                            if (!TextUtils.isEmpty(mineCertificationBean.getAuthStatus()) && mineCertificationBean.getAuthStatus().equals("2")) {
                                enableList.add(mineCertificationBean);
                            } else {
                                disableList.add(mineCertificationBean);
                            }
                        }
                    }
                    renZhengBeans.clear();
                    renZhengBeans.addAll(enableList);
                    renZhengBeans.addAll(disableList);
                    // A new horizontal layout manager and a new adapter are set on every response,
                    // so repeated setData calls rebuild the list rather than update the earlier
                    // adapter.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    linearLayoutManager.setRecycleChildrenOnDetach(true);
                    binding.rvInfo.setLayoutManager(linearLayoutManager);
                    MineMiaoShopVerifyAdapter verifyAdapter = new MineMiaoShopVerifyAdapter(context, isMySelf);
                    binding.rvInfo.setAdapter(verifyAdapter);
                    verifyAdapter.addDatas(renZhengBeans);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The certification request is sent first and its reply arrives later on the callback, after
     * the synchronous sections below are filled.
     */
    public void setData(UserStoreData miaoDianData, boolean isMySelf) {
        this.miaoDianData = miaoDianData;
        this.getVerifyData();
        this.isMySelf = isMySelf;
        // Without a record or binding nothing else is drawn and the gallery keeps its previous
        // entries.
        if (this.miaoDianData == null || binding == null) {
            return;
        }
        // Made visible here, then settled by the strength branch near the end, which keeps it only
        // when both picture and text are empty.
        binding.llStreathNo.setVisibility(View.VISIBLE);
        String strengthPicture = miaoDianData.getStrengthPicture();
        String strengthInfo = miaoDianData.getCompanyIntroduce();
        if (TextUtils.isEmpty(strengthInfo)) {
            binding.tvStreath.setVisibility(GONE);
        } else {
            binding.tvStreath.setVisibility(VISIBLE);
            binding.tvStreath.setText(strengthInfo);
            binding.tvStreath.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the introduction lifts the line limit so the full text shows;
                    // nothing collapses it again.
                    binding.tvStreath.setMaxLines(1000);
                }
            });
        }

        // A grade "3" with grade text "X" shows "3级" and "(X)"; with no grade the status is
        // cleared whatever the grade text holds.
        if (TextUtils.isEmpty(miaoDianData.getGrade())) {
            binding.tvGrade.setText("无");
            binding.tvGradeStatus.setText("");
        } else {
            binding.tvGrade.setText(miaoDianData.getGrade() + "级");
            if (TextUtils.isEmpty(miaoDianData.getGradeStr())) {
                binding.tvGradeStatus.setText("");
            } else {
                binding.tvGradeStatus.setText("(" + miaoDianData.getGradeStr() + ")");
            }
        }

        String orderTotalMoney = miaoDianData.getOrderTotalMoney();
        // Empty and unparsable totals both end as 0, which hides the order row.
        if (TextUtils.isEmpty(orderTotalMoney)) {
            orderTotalMoney = "0";
        }
        double ordertotalDouble = 0;
        try {
            ordertotalDouble = Double.parseDouble(orderTotalMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (ordertotalDouble == 0) {
            binding.tvOrderMoney.setText("无");
            binding.tvOrderNum.setText("");
            binding.llOrder.setVisibility(View.GONE);
        } else {
            binding.llOrder.setVisibility(View.VISIBLE);
            // Totals above 10000 are shown in units of ten thousand: 25000 becomes 2.5 before
            // formatting and takes the 万元 suffix, while exactly 10000 stays in the 元 branch.
            if (ordertotalDouble > 10000) {
                double d = ordertotalDouble / 10000;
                String s = DecimalUtil.formatNoDot(d);
                binding.tvOrderMoney.setText(s + "万元");
            } else {
                String s = DecimalUtil.formatNoDot(ordertotalDouble);
                binding.tvOrderMoney.setText(s + "元");
            }

            binding.tvOrderNum.setText("(" + miaoDianData.getOrderCount() + "单)");
        }

        String evaluateInfo = miaoDianData.getEvaluateInfo();
        if (TextUtils.isEmpty(evaluateInfo)) {
            evaluateInfo = "0";
        }
        double evaluateDouble = 0;
        try {
            evaluateDouble = Double.parseDouble(evaluateInfo);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Same rule as the order total: empty or unparsable text gives 0 and hides the rating row.
        if (evaluateDouble == 0) {
            binding.llXinyu.setVisibility(View.GONE);
            binding.tvXinyuNum.setText("无");
            binding.tvXinyuStatus.setText("");
        } else {
            binding.llXinyu.setVisibility(View.VISIBLE);
            String s = DecimalUtil.formatNoDot(evaluateDouble);
            binding.tvXinyuNum.setText(s + "分");
            // Bands are below 3, 3 to 4 inclusive, above 4 up to 4.5 inclusive, and above 4.5; for
            // example 2.9 shows (差), 4.0 shows (一般), 4.5 shows (好) and 4.6 shows (优秀). Negative
            // values fall in the first band.
            if (evaluateDouble < 3) {
                binding.tvXinyuStatus.setText("(差)");
            } else if (evaluateDouble >= 3 && evaluateDouble <= 4) {
                binding.tvXinyuStatus.setText("(一般)");
            } else if (evaluateDouble > 4 && evaluateDouble <= 4.5) {
                binding.tvXinyuStatus.setText("(好)");
            } else if (evaluateDouble > 4.5) {
                binding.tvXinyuStatus.setText("(优秀)");
            }
        }
        // The placeholder appears only when both the picture string and the introduction text are
        // empty; owners get a tappable prompt that opens the editor activity, other viewers only a
        // read-only hint.
        if (TextUtils.isEmpty(strengthPicture) && TextUtils.isEmpty(strengthInfo)) {
            binding.cgvQy.setVisibility(View.GONE);
            binding.llStreathNo.setVisibility(VISIBLE);
            if (isMySelf) {
                binding.llStreathNo.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        MineMiaoShopEditorActivity.show(context, false, 520);
                    }
                });
                binding.tvNotrethHint.setText("还没有展现您的实力哟！点击编辑");
            } else {
                binding.tvNotrethHint.setText("该用户暂无实力展示！");
            }
        } else {
            binding.llStreathNo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(strengthPicture)) {
                binding.cgvQy.setVisibility(View.GONE);
            } else {
                binding.cgvQy.setVisibility(View.VISIBLE);
                // 企业信息
                // 判断赋值有多少张图
                String[] split = strengthPicture.split("\\,");
                // Cleared in place rather than replaced so an existing adapter, which holds this
                // same list, sees the new entries.
                mapPicMoveDatas.clear();
                for (int i = 0; i < split.length; i++) {
                    // Empty pieces from doubled commas are skipped, and split drops trailing
                    // empties, so "a,,b," yields two entries.
                    if (TextUtils.isEmpty(split[i])) {
                        continue;
                    }
                    MapPicMoveData mapPicMoveData = new MapPicMoveData();

                    String s = processImageUrl(split[i]);
                    if (s.contains(".mp4") || s.contains("#")){
                        mapPicMoveData.setType(1);
                    }else{
                        mapPicMoveData.setType(0);
                        s = dealWithCoverImg(s);
                    }
                    mapPicMoveData.setFiles(s);
                    mapPicMoveDatas.add(mapPicMoveData);
                }
                // The adapter is created once and afterwards only notified, since it reads the
                // shared list.
                if (areaAdapter == null && context != null) {
                    areaAdapter = new MineMiaoShopAreaAdapter(context, mapPicMoveDatas);
                    binding.cgvQy.setAdapter(areaAdapter);
                } else {
                    areaAdapter.notifyDataSetChanged();
                }
            }
        }
        dealAuthInfo();
    }

    private void dealAuthInfo() {
    }

    /**
     * 处理图片和视频URL的方法：
     * 1. 如果#后以?开头，去掉#直接拼接成一个字符串
     * 2. 如果#后不是?开头，保留#；#前不是视频且带有/st/前缀时去掉该前缀，#后没有完整地址时补全
     * 3. 如果没有#，把OSS样式psy替换为bsy
     *
     * @param url 原始URL字符串
     * @return 处理后的URL字符串
     */
    public static String processImageUrl(String url) {
        // 空值检查
        if (url == null || url.isEmpty()) {
            // Null or empty input is returned unchanged.
            return url;
        }

        // 先清理URL中重复的后半部分（无论是图片还是视频）
        url = removeDuplicateOssProcessParams(url);

        // 查找#的位置
        int hashIndex = url.indexOf("#");

        // With a "#" the text splits at its first occurrence into one of three forms, e.g.
        // "a.jpg#?w=100" becomes "a.jpg?w=100"; without a "#" only the style swap at the end
        // applies.
        if (hashIndex != -1) {
            // 分割URL
            String afterHash = url.substring(hashIndex + 1);
            String beforeHash = url.substring(0, hashIndex);

            // 检查#后面的部分是否以?开头（图片处理参数）
            if (afterHash.startsWith("?")) {
                // 图片处理：去掉#后直接拼接成一个字符串
                return beforeHash + afterHash;
            } else if (afterHash.contains("http://") || afterHash.contains("https://")) {
                // #后面包含完整的URL（视频URL）
                String resultBefore = beforeHash;
                if (!beforeHash.contains(".mp4") && beforeHash.startsWith("http://images.shop.example/st/")) {
                    // 移除域名及/st/前缀，只保留文件路径
                    resultBefore = beforeHash.substring("http://images.shop.example/st/".length());
                }
                return resultBefore + "#" + afterHash;
            } else {
                // 其他情况：视频URL
                String resultBefore = beforeHash;
                if (!beforeHash.contains(".mp4") && beforeHash.startsWith("http://images.shop.example/st/")) {
                    // 移除域名及/st/前缀，只保留文件路径
                    resultBefore = beforeHash.substring("http://images.shop.example/st/".length());
                }
                return resultBefore + "#http://images.shop.example/st/" + afterHash;
            }
        }

        // 如果没有#，处理OSS参数：x-oss-process=style/psy 替换为 x-oss-process=style/bsy
        url = url.replace("x-oss-process=style/psy", "x-oss-process=style/bsy");

        // Every occurrence of the exact psy style text is swapped to bsy; any other style passes
        // through.
        return url;
    }

    /**
     * 去除URL中重复的OSS处理参数
     * 例如：http://xxx.com/image.jpg?x-oss-process=style/vw4j?x-oss-process=style/vw4j
     * 会被处理为：http://xxx.com/image.jpg?x-oss-process=style/vw4j
     *
     * @param url 原始URL字符串
     * @return 去重后的URL字符串
     */
    private static String removeDuplicateOssProcessParams(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        // 查找OSS处理参数的位置
        String ossParam = "?x-oss-process=style/";
        // Only style-based OSS markers are matched; the second is searched for from the end of the
        // first marker.
        int firstIndex = url.indexOf(ossParam);

        if (firstIndex == -1) {
            return url; // 没有找到OSS参数，直接返回
        }

        // 查找第二个OSS处理参数
        int secondIndex = url.indexOf(ossParam, firstIndex + ossParam.length());

        if (secondIndex == -1) {
            return url; // 只有一个OSS参数，直接返回
        }

        // 查找第二个参数后的第一个?的位置（如果有的话）
        int thirdQuestionMark = url.indexOf("?", secondIndex + 1);

        // The next "?" is searched from one character into the second marker, so it finds the
        // parameter after it. E.g. "i.jpg?x-oss-process=style/a?x-oss-process=style/a" is cut back
        // to the first "/a", and ".../a?x-oss-process=style/a?k=v" becomes ".../a?k=v". Only the
        // second occurrence is removed, so a third repeat is kept.
        if (thirdQuestionMark == -1) {
            // 没有第三个?，说明第二个参数是最后的，直接去掉第二个参数之后的所有内容
            return url.substring(0, secondIndex);
        } else {
            // 有第三个?，保留？及之后的内容
            return url.substring(0, secondIndex) + url.substring(thirdQuestionMark);
        }
    }

    /**
     * 处理封面图链接，获取最后一个http://后的内容
     *
     * @param originalUrl 原始 URL
     * @return 处理后的图片 URL
     */
    public static String dealWithCoverImg(String originalUrl) {
        // 查找最后一个 http:// 的位置
        int lastHttpIndex = originalUrl.lastIndexOf("http://");

        // 如果找到了http://，则返回该位置开始到结尾的内容
        if (lastHttpIndex != -1) {
            return originalUrl.substring(lastHttpIndex);
        }
        return originalUrl;
    }


    /**
     * Posts a cancel request with the given type; connection failure, server error and success
     * each only show a toast, and no view state changes.
     */
    private void cancelRefundGuarantee(int type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", type);
        OkHttpManager.getInstance().postAsyn(SuffixUtil.cancelRefundGuarantee, params, new ResultBack() {
            @Override
            public void onFailure(Exception exception) {
                MessageUtil.showToast("响应连接超时，请稍后再试");
            }

            @Override
            public void onErrorMessage(String code, String errorMessage) {
                MessageUtil.showToast(errorMessage);
            }

            @Override
            public void onResponse(String response, String msg) {
                MessageUtil.showToast("取消退还成功");
            }
        });
    }
}
