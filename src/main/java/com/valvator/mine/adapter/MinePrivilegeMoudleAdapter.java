/*
 * Shows privilege modules as fixed-size image tiles and routes a tap on each tile by the module's
 * target type. The constructor works out the tile size once from the screen width. getView applies
 * that size, loads the image and attaches a click handler. The handler may require login, then
 * opens a web page, a certification screen or a WeChat mini program. The UsersData passed in
 * supplies the guarantee status that is read when the guarantee tile is tapped.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.MyMoudleData;
import com.valvator.commonlibrary.data.UsersData;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.CommonWXUtil;
import com.valvator.commonlibrary.utils.ContextUtils;
import com.valvator.commonlibrary.utils.ImageUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.activity.MineAssureCertificationActivity;
import com.valvator.mine.activity.MineCertificationSuccessActivity;
import com.valvator.mine.databinding.MinePrivilegeMoudleItemBinding;
import com.valvator.mine.model.MineCertificationType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePrivilegeMoudleAdapter extends BaseAdapter {

    private Context context;
    private List<MyMoudleData> infogy = new ArrayList<>();
    /**
     * May be null; the guarantee tile then acts as if the user had no status and opens the
     * certification form.
     */
    private UsersData user;
    private int width;
    private int height;

    public MinePrivilegeMoudleAdapter(Context context, List<MyMoudleData> infogy, UsersData user) {
        this.context = context;
        this.infogy = infogy;
        this.user = user;

        // Tile width is a third of what remains after subtracting CommonUtil.dpTopx(context, 50)
        // from the screen width, and height is 1.5 times the width. On a 1080 px screen where that
        // call returns 150, (1080 - 150) / 3 = 310 and 3 * 310 / 2 = 465. Multiplying before
        // dividing makes a width of 311 give 466 rather than 465.
        Point point = SystemUtil.getWindowPoint(context);
        int screenW = point.x;
        width = (screenW - CommonUtil.dpTopx(context, 50.0f)) / 3;
        height = 3 * width / 2;
    }

    @Override
    public int getCount() {
        return infogy.size();
    }

    @Override
    public Object getItem(int i) {
        return infogy.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MinePrivilegeMoudleItemBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_privilege_moudle_item, viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (MinePrivilegeMoudleItemBinding) view.getTag();
        }

        final MyMoudleData myMoudleData = infogy.get(i);

        // New params are set on every bind so recycled tiles keep the computed size. The
        // LinearLayout params type assumes ivPhoto's parent is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        binding.ivPhoto.setLayoutParams(params);
        ImageUtil.intoImageView(context, myMoudleData.getImgUrl(), binding.ivPhoto);

        binding.ivPhoto.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // "1" marks a module that needs login; if MmtUtil.isLogin returns false, the tap
                // stops here.
                if (myMoudleData.getIsLogin().equals("1")) {
                    if (!MmtUtil.isLogin(context)) {
                        return;
                    }
                }
                // Target type "1" chooses by module name: two names get their own handling and any
                // other name opens the target URL. Type "2" always opens the target URL, type "3"
                // launches a mini program, and any other type does nothing.
                if (myMoudleData.getTargetType().equals("1")) {
                    String name = myMoudleData.getName();

                    String isLine = null;
                    if (user != null) {
                        isLine = user.getIsLine();
                    }

                    if (name.equals("我要上热门")) {
                        String url = "http://app.example/nurserystock/app/added-service/index.html#/hot-product";
                        CommonLinkDetailActivity.show(context, url, "我的特权-开通会员");
                    } else if (name.equals("担保认证")) {
                        // A user isLine of "2" shows the refund-review toast, and "1" opens the
                        // success screen for the guarantee type. An empty value or any other value
                        // opens the certification form.
                        if (!TextUtils.isEmpty(isLine)) {
                            if (isLine.equals("2")) {
                                MessageUtil.showToast("担保金退还申请正在审核中");
                            } else if (isLine.equals("1")) {
                                MineCertificationSuccessActivity.show(context, MineCertificationType.DANGBAO.key);
                            } else {
                                MineAssureCertificationActivity.show(context);
                            }
                        } else {
                            MineAssureCertificationActivity.show(context);
                        }

                        // The analytics event is sent after every guarantee tap, including the
                        // case that only shows a toast.
                        Map<String, Object> eventMap = new HashMap<>();
                        eventMap.put("type", "我的特权");
                        MobclickAgent.onEventObject(context, "guarantee_certification", eventMap);
                    } else {
                        CommonLinkDetailActivity.show(context, myMoudleData.getTargetUrl(), "我的特权-开通会员");
                    }
                } else if (myMoudleData.getTargetType().equals("2")) {
                    CommonLinkDetailActivity.show(context, myMoudleData.getTargetUrl(), "我的特权-开通会员");
                } else if (myMoudleData.getTargetType().equals("3")) {
                    //跳转小程序
                    if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())) {
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        return;
                    }
                    // The mini program id falls back to a fixed default when the module has none,
                    // and a non-empty getPath replaces the target URL as the page path.
                    String wxShape = myMoudleData.getUserName();
                    if (TextUtils.isEmpty(wxShape)) {
                        wxShape = "YOUR_MINIPROGRAM_USERNAME";
                    }

                    String path = myMoudleData.getTargetUrl();
                    if (!TextUtils.isEmpty(myMoudleData.getPath())) {
                        path = myMoudleData.getPath();
                    }
                    IWXAPI wxApi = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = wxShape; // 填小程序原始id
                    req.path = path;                  // 拉起小程序页面的可带参路径
                    req.miniprogramType = InterfaceUrl.miniprogramType;
                    wxApi.sendReq(req);
                }
            }
        });
        return view;
    }
}
