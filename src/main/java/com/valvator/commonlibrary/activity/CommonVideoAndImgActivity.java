/*
 * Shows a swipeable full-screen gallery of images and videos from a serialized list of
 * MapPicMoveData, with one CommonVideoAndImgFragment per item inside a ViewPager. The static show*
 * launchers pack the list, the start index and mode flags into a Bundle. onCreate reads them back
 * in initData to build the fragment arguments, then initView wires up the pager, the page counter
 * and the buttons. The isSelect mode swaps the save row for a delete button that returns the
 * chosen index, and the MC mode adds a supply product title, price, call and chat buttons.
 * Fragments are released on close, back and destroy, which also clears the keep-screen-on flag set
 * in onCreate.
 */
package com.valvator.commonlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.MapPicMoveData;
import com.valvator.commonlibrary.data.SKSkeyData;
import com.valvator.commonlibrary.data.SupplyData;
import com.valvator.commonlibrary.databinding.CommonActivityShowVideoOrImgBinding;
import com.valvator.commonlibrary.fragment.CommonVideoAndImgFragment;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CallPhoneConfig;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.DecimalUtil;
import com.valvator.commonlibrary.utils.DonwloadSaveImgUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.utils.TIMUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图或者视频
 */

public class CommonVideoAndImgActivity extends BaseActivity {
    /**
     * Items from the launching Intent; it is null only when the extra is missing, and then
     * initData finishes the activity.
     */
    private ArrayList<MapPicMoveData> list;
    /**
     * Index of the visible page; it starts from the Intent and setSaveVisible overwrites it on
     * each page change, so the save handler reads the page being shown.
     */
    private int currentposition = 0;
    /**
     * One fragment per list item in the same order, so pager index i matches list.get(i);
     * releaseAll and stopAll walk this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Forwarded to every fragment and checked by setSaveVisible; only the show overloads that take
     * it set it to true.
     */
    private boolean islocal = false;
    private boolean isSelect = false;
    /**
     * MC turns on the supply overlay in initView; Nodownload is set only by showNoDownload.
     */
    private boolean MC = false;
    private boolean Nodownload = false;

    private CommonActivityShowVideoOrImgBinding binding;

    /**
     * Opens the viewer at currentPosition with every mode flag left false; the Bundle keys here
     * must match the ones initData reads.
     */
    public static void show(Context context, ArrayList<MapPicMoveData> list, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putInt("currentPosition", currentPosition);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle);
    }

    /**
     * Same as show, plus Nodownload=true, which setSaveVisible checks.
     */
    public static void showNoDownload(Context context, ArrayList<MapPicMoveData> list, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putInt("currentPosition", currentPosition);
        bundle.putBoolean("Nodownload", true);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle);
    }

    /**
     * Supply mode: supplyData travels as a Serializable extra and initView reads it back only when
     * MC is true.
     */
    public static void showMC(Context context, ArrayList<MapPicMoveData> list, int currentPosition, SupplyData supplyData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putInt("currentPosition", currentPosition);
        bundle.putBoolean("MC", true);
        bundle.putSerializable("supplyData", supplyData);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle);

    }

    /**
     * Always starts at the first item; islocal is forwarded to each fragment.
     */
    public static void show(Context context, ArrayList<MapPicMoveData> list, boolean islocal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putBoolean("islocal", islocal);
        bundle.putInt("currentPosition", 0);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle);
    }

    public static void show(Context context, ArrayList<MapPicMoveData> list, int currentPosition, boolean islocal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putBoolean("islocal", islocal);
        bundle.putInt("currentPosition", currentPosition);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle);
    }

    /**
     * Select mode, started for a result with request code 907; the caller gets the chosen index
     * back from the delete button.
     */
    public static void showSelect(Context context, ArrayList<MapPicMoveData> list, int currentPosition, boolean islocal) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putBoolean("isSelect", true);
        bundle.putBoolean("islocal", islocal);
        bundle.putInt("currentPosition", currentPosition);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle, 907);

    }

    /**
     * Same as the showSelect above, but the caller supplies the request code.
     */
    public static void showSelect(Context context, ArrayList<MapPicMoveData> list, int currentPosition, boolean islocal, int requeseCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MapPicMoveDatas", list);
        bundle.putBoolean("isSelect", true);
        bundle.putBoolean("islocal", islocal);
        bundle.putInt("currentPosition", currentPosition);
        MmtUtil.startActivity(context, CommonVideoAndImgActivity.class, bundle, requeseCode);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView touches any view.
        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_show_video_or_img);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The credential request is asynchronous; initData and initView run without waiting for
        // its response.
        getSTSKey();

        // initData must run first because initView reads the flags and fragmentList it fills;
        // finish() does not stop onCreate, so with a null list initView still runs with an empty
        // fragmentList.
        initData();
        initView();
    }


    private void initData() {
        list = (ArrayList<MapPicMoveData>) getIntent().getSerializableExtra("MapPicMoveDatas");
        currentposition = getIntent().getIntExtra("currentPosition", 0);
        islocal = getIntent().getBooleanExtra("islocal", false);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        MC = getIntent().getBooleanExtra("MC", false);
        Nodownload = getIntent().getBooleanExtra("Nodownload", false);
        // A missing list shows a data-error toast and closes the viewer.
        if (list == null) {
            MessageUtil.showToast("数据异常");
            finish();
            return;
        }
        // An empty list builds no fragments and leaves the pager empty.
        int listSize = list.size();
        if (listSize > 0) {
            for (int i = 0; i < listSize; i++) {
                MapPicMoveData mapPicMoveData = list.get(i);
                Bundle data = new Bundle();
                data.putInt("resourceId", mapPicMoveData.getResourceId());
                data.putString("url", mapPicMoveData.getFiles());
                data.putInt("urlType", mapPicMoveData.getType());
                data.putBoolean("islocal", islocal);
                data.putBoolean("MC", MC);
                // vid is added only when the item has one, so the fragment sees a missing key
                // rather than an empty string.
                if (!TextUtils.isEmpty(mapPicMoveData.getVoideId())) {
                    data.putString("vid", mapPicMoveData.getVoideId());
                }

                CommonVideoAndImgFragment commonVideoAndImgFragment = new CommonVideoAndImgFragment();
                commonVideoAndImgFragment.setArguments(data);
                fragmentList.add(commonVideoAndImgFragment);
            }
        }
    }

    private void initView() {
        // Status bar height minus 5 dp; the top bar moves down only when this exceeds 25 dp. At
        // density 3, a 96 px bar gives 96 − 15 = 81 px, which is above 75, so topMargin becomes
        // 81.
        int statusHeight = CommonUtil.getStatusBarHeight(this) - CommonUtil.dpTopx(this, 5);
        if (statusHeight > CommonUtil.dpTopx(this, 25)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutTop.getLayoutParams();
            layoutParams.topMargin = statusHeight;
            binding.layoutTop.setLayoutParams(layoutParams);
        }

        if (MC) {
            SupplyData supplyData = (SupplyData) getIntent().getSerializableExtra("supplyData");
            // A null supplyData skips the whole supply setup and leaves those views as the layout
            // defines them.
            if (supplyData != null) {
                if (TextUtils.isEmpty(supplyData.getProductName())) {
                    binding.tvSupplyTitle.setVisibility(View.GONE);
                } else {
                    binding.tvSupplyTitle.setText(supplyData.getProductName());
                    binding.tvSupplyTitle.setVisibility(View.VISIBLE);
                }
                // Empty prices and zero prices in the three spellings checked show the
                // phone-negotiation label instead of a number.
                if (TextUtils.isEmpty(supplyData.getPrice()) || supplyData.getPrice().equals("0.00") || supplyData.getPrice().equals("0.0") || supplyData.getPrice().equals("0")) {
                    binding.tvSupplyPrice.setText("电议");
                    binding.tvSupplyPrice.setVisibility(View.VISIBLE);

                } else {
                    try {
                        // A price that does not parse, such as "abc", throws NumberFormatException
                        // and falls back to the same label; otherwise the formatted number is
                        // shown followed by "/" and the unit name.
                        String price = DecimalUtil.formatTowDot(Double.parseDouble(supplyData.getPrice()));
                        binding.tvSupplyPrice.setText(price + "/" + supplyData.getUnitName());
                        binding.tvSupplyPrice.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        binding.tvSupplyPrice.setText("电议");
                        binding.tvSupplyPrice.setVisibility(View.VISIBLE);
                    }
                }

                binding.tvDdh.setVisibility(View.VISIBLE);
                binding.tvLyl.setVisibility(View.VISIBLE);

                binding.tvDdh.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        try {
                            // When isLogin returns false, the handler stops here with no toast of
                            // its own.
                            if (!MmtUtil.isLogin(CommonVideoAndImgActivity.this)) {
                                return;
                            }

                            String userId = supplyData.getUserId();
                            if (TextUtils.isEmpty(userId)) {
                                MessageUtil.showToast("该用户未开通此功能");
                                return;
                            }
                            // Calling yourself is blocked by comparing the seller id with the
                            // stored user id.
                            if (userId.equals(PreferencesManager.getInstance().getUserId())) {
                                //当点击用户为自己时，提示用户不能给自己打电话
                                MessageUtil.showToast("您不能给自己打电话");
                            } else {
                                // The product id falls back to "0" when supplyData gives none or
                                // an empty one.
                                String pId = "0";
                                if (supplyData != null) {
                                    pId = supplyData.getUserProductId();
                                }
                                if (pId == null || pId.equals("")) {
                                    pId = "0";
                                }
                                // Builds the call from the activity, the anchor view, the callee
                                // id, the page label, the product name as the reason, type 1 and
                                // the product id; any exception in the handler is swallowed.
                                new CallPhoneConfig.Builder()
                                        .setActivity(CommonVideoAndImgActivity.this)
                                        .setView(binding.tvDdh)
                                        .setAnswerUserId(userId)
                                        .setPageType("供应详情")
                                        .setReason(supplyData.getProductName())
                                        .setType(1)
                                        .setProductID(pId)
                                        .build().callPhone();
                            }
                        } catch (Exception e) {

                        }
                    }
                });


                binding.tvLyl.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Disabled at the start to block repeat taps while the checks run; the
                        // early exits and the normal end re-enable it.
                        binding.tvLyl.setEnabled(false);
                        String behalfSpeaker = supplyData.getUserId();
                        String currentUserId = PreferencesManager.getInstance().getUserId();

                        // A seller id that is empty or "0" is treated as having no chat.
                        if (TextUtils.isEmpty(behalfSpeaker) || behalfSpeaker.equals("0")) {
                            MessageUtil.showToast("该用户没有开通聊天功能");
                            binding.tvLyl.setEnabled(true);
                            return;
                        }


                        try {
                            //判断是否登录
                            if (!MmtUtil.isLogin(CommonVideoAndImgActivity.this)) {
                                binding.tvLyl.setEnabled(true);
                                return;
                            }

                            if (TextUtils.isEmpty(supplyData.getUserId()) || supplyData.getUserId().equals("0")) {
                                MessageUtil.showToast("该用户未开通此功能");
                                return;
                            }

                            //判读聊天的人为自己时 不让聊天
                            if (!currentUserId.equals(supplyData.getUserId())) {
                                //如果用户未绑定手机 跳转绑定手机页面
                                if (!MmtUtil.isBindPhone()) {
                                    // Users without a bound phone are sent to the binding screen
                                    // instead of into chat.
                                    MmtUtil.toBindPhone(CommonVideoAndImgActivity.this);
                                    binding.tvLyl.setEnabled(true);
                                    return;
                                }

                                //网络判断
                                String currentNetType = SystemUtil.getCurrentNetType(ContextUtils.getAppContext());
                                // Compared with the exact string "unkonw", which has to match what
                                // getCurrentNetType returns when there is no connection.
                                if (currentNetType.equals("unkonw")) {
                                    MessageUtil.showToast("当前网络未连接,请检查网络连接");
                                    binding.tvLyl.setEnabled(true);
                                    return;
                                }

                                //对当前的个人用户聊天
                                TIMUtil.toChat(supplyData.getUserId(), "1",
                                        TIMUtil.getSupplyProduct(supplyData, "1"));

                            } else {
                                MessageUtil.showToast("您不能选择和自己聊天");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.tvLyl.setEnabled(true);
                    }
                });

            }

        }


        // Select mode hides the save row and shows the delete button.
        if (isSelect) {
            binding.llSave.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);
        }

        // The "n / total" counter is set here only for more than one item, and onPageSelected
        // updates it afterwards; position 2 of 5 shows "3 / 5".
        if (list != null && list.size() > 1) {
            binding.tvNum.setText((currentposition + 1) + " / " + list.size());
        }

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.pagerView.setAdapter(adapter);
        // setSaveVisible runs before setCurrentItem so that currentposition and the save row match
        // the first page even if no page-selected event arrives for it.
        setSaveVisible(currentposition);
        binding.pagerView.setCurrentItem(currentposition);

        binding.pagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter and currentposition in step with swipes.
                binding.tvNum.setText((position + 1) + " / " + list.size());
                setSaveVisible(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the fragments before finishing, as the back button does.
                releaseAll();
                finish();
            }
        });
        binding.llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the currentposition kept by setSaveVisible, strips any query and appends an
                // OSS processing style before downloading; "a.jpg?x=1" becomes
                // "a.jpg?x-oss-process=style/ow".
                String files = list.get(currentposition).getFiles();
                String imagePath = imagePath(files);
                String style = imagePath + "?x-oss-process=style/ow";
                new DonwloadSaveImgUtil(CommonVideoAndImgActivity.this, style).donwloadImg();
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the pager's current index under "select_result" with result code
                // 20200907, whatever request code started the activity.
                int currentItem = binding.pagerView.getCurrentItem();
                Intent intent = new Intent();
                intent.putExtra("select_result", currentItem);
                setResult(20200907, intent);
                CommonVideoAndImgActivity.this.finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Releases before finishing; onDestroy calls releaseAll again later on this path.
        releaseAll();
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also covers exits that skip the close and back handlers.
        releaseAll();
        super.onDestroy();
    }

    /**
     * Stores the page index for the save handler; a position at or past the list size leaves the
     * save row untouched.
     */
    private void setSaveVisible(int position) {
        currentposition = position;

        if (list != null && list.size() > position) {
            int type = list.get(position).getType();
            if (type == 1 || islocal || MC || Nodownload) {
                binding.llSave.setVisibility(View.GONE);
            } else {
                binding.llSave.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Returns originStr up to its first '?', or unchanged when it is empty or has no '?';
     * "x.png?v=2" gives "x.png", and null returns null.
     */
    private String imagePath(String originStr) {
        String path = "";
        if (!TextUtils.isEmpty(originStr)
                && originStr.contains("?")) {
            path = originStr.substring(0, originStr.indexOf("?"));
        } else {
            path = originStr;
        }
        return path;
    }

    /**
     * Asks every fragment to release its media and clears the keep-screen-on flag added in
     * onCreate.
     */
    private void releaseAll() {
        for (int i = 0; i < fragmentList.size(); i++) {
            CommonVideoAndImgFragment object = (CommonVideoAndImgFragment) fragmentList.get(i);
            object.release();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Stops video in every fragment except the one on the current pager page.
     */
    private void stopAll() {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == binding.pagerView.getCurrentItem()) {
                continue;
            }
            CommonVideoAndImgFragment object = (CommonVideoAndImgFragment) fragmentList.get(i);
            object.stopVideo();
        }
    }

    /**
     * Posts to the aliyunsTsKey endpoint with no parameters; errors and failures are ignored, so
     * earlier stored values remain.
     */
    private void getSTSKey() {
        OkHttpManager.getInstance().postAsyn(SuffixUtil.aliyunsTsKey, null, new ResultBack() {
            @Override
            public void onErrorMessage(String result, String msg) {

            }

            @Override
            public void onResponse(String response, String msg) {
                // A response that does not parse into SKSkeyData skips storing; otherwise the
                // security token, access key id, key secret and expiry time are written to
                // PreferencesManager.
                SKSkeyData skeyData = GsonUtil.parseObject(response, SKSkeyData.class);
                if (skeyData != null) {
                    PreferencesManager.getInstance().setSecurityToken(skeyData.getSecurityToken());
                    PreferencesManager.getInstance().setAccessKeyId(skeyData.getAccessKeyId());
                    PreferencesManager.getInstance().setAccessKeySecret(skeyData.getAccessKeySecret());
                    PreferencesManager.getInstance().setExTime(skeyData.getExTime());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
