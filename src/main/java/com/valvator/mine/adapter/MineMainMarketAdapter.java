/*
 * Shows marketing module tiles as images sized so three fit across the screen, and turns a tap on
 * a tile into analytics events followed by navigation. The item list and the isLine status come in
 * through setList or the two setData methods, and the tap handler reads both at click time. The
 * item's target type picks the route. "1" opens built-in pages for two known names, "2" opens the
 * item's URL in a web page, and "3" launches a WeChat mini program. The image size is worked out
 * once in the constructor and applied to every view holder when it is created.
 */
package com.valvator.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.data.ModuleData;
import com.valvator.commonlibrary.storage.PreferencesManager;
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
import com.valvator.mine.databinding.MineMainMarketItemBinding;
import com.valvator.mine.model.MineCertificationType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineMainMarketAdapter extends RecyclerView.Adapter<MineMainMarketAdapter.MarketTypeViewHolder> {

    /**
     * Holds this adapter's own copy of the entries: setList and setData(List) clear it and add all
     * items, so later changes to the caller's list do not show up here.
     */
    private List<ModuleData> itemDatas=new ArrayList<>();
    private Context context;

    /**
     * Tile image size in pixels, worked out once from the screen width and reused for every view
     * holder.
     */
    private int width,height;

    /**
     * Status string read by the "担保认证" tile. "2" shows a pending-review toast, "1" opens the
     * success page, any other non-empty value opens the application page, and null or empty opens
     * nothing.
     */
    private String isLine;

    public MineMainMarketAdapter(Context context) {
        this.context = context;
        // For example, with a 1080 px screen, 37 dp = 111 px and 9 dp = 27 px:
        // (1080-111)/3-27 = 296.
        width= (SystemUtil.getScreenWidth(context)-CommonUtil.dpTopx(context,37))/3-CommonUtil.dpTopx(context,9);
        // Keeps a 105:60 width-to-height ratio with integer division; for the 296 px example,
        // 296*60/105 = 17760/105 = 169.
        height=width*60/105;
    }

    @Override
    public MarketTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MineMainMarketItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mine_main_market_item, parent, false);

        // The cast requires the image's parent in mine_main_market_item to be a RelativeLayout.
        // Every tile shares one size, so it is set here once rather than on each bind.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.ivImg.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=height;
        binding.ivImg.setLayoutParams(layoutParams);

        return new MarketTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MarketTypeViewHolder holder, int position) {
        ModuleData itemData=itemDatas.get(position);

        ImageUtil.intoImageView(context,itemData.getImgUrl(),holder.binding.ivImg);
        holder.binding.ivImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String name=itemData.getName();

                Map<String,Object> map=new HashMap<>();
                // This event is logged on every tap, before the login check below, so it is
                // recorded even when navigation stops for a logged-out user.
                map.put("userId",PreferencesManager.getInstance().getUserId());
                map.put("name",name);
                MobclickAgent.onEventObject(context,"payBusinessClick",map);

                // Names with no match here get only the generic event above. The last four names
                // share the "my_spread" event and differ only in the type value.
                if (!TextUtils.isEmpty(name)){
                    if (name.equals("我要上热门")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","推广营销");
                        MobclickAgent.onEventObject(context,"apply_promotion",map2);
                    }else if (name.equals("黄金会员")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","推广营销");
                        MobclickAgent.onEventObject(context,"open_member",map2);
                    }else if (name.equals("钻石会员")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","推广营销");
                        MobclickAgent.onEventObject(context,"diamond_membership",map2);
                    }else if (name.equals("彩铃服务")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","彩铃服务");
                        MobclickAgent.onEventObject(context,"my_spread",map2);
                    }else if (name.equals("网站建设")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","网站建设");
                        MobclickAgent.onEventObject(context,"my_spread",map2);
                    }else if (name.equals("商标注册")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","商标注册");
                        MobclickAgent.onEventObject(context,"my_spread",map2);
                    }else if (name.equals("地图标注")){
                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","地图标注");
                        MobclickAgent.onEventObject(context,"my_spread",map2);
                    }
                }

                // For items flagged "1", MmtUtil.isLogin decides whether to go on; a false result
                // ends the click here.
                if (itemData.getIsLogin().equals("1")){
                    if (!MmtUtil.isLogin(context)){
                        return;
                    }
                }
                // With target type "1", only the two names below lead anywhere. Any other name
                // with this type stops after the analytics events.
                if (itemData.getTargetType().equals("1")) {
                    if (name.equals("我要上热门")) {
                        CommonLinkDetailActivity.show(context,"http://app.nursery.example/nurserystock/app/added-service/index.html#/hot-product","我的-推广营销模块");
                    }else if (name.equals("担保认证")){
                        // When isLine is null or empty none of the pages open, but the guarantee
                        // event below is still logged.
                        if (!TextUtils.isEmpty(isLine)){
                            if (isLine.equals("2")){
                                MessageUtil.showToast("担保金退还申请正在审核中");
                            }else {
                                if (isLine.equals("1")){
                                    MineCertificationSuccessActivity.show(context,MineCertificationType.DANGBAO.key);
                                }else {
                                    MineAssureCertificationActivity.show(context);
                                }
                            }
                        }

                        Map<String,Object> map2=new HashMap<>();
                        map2.put("type","我的");
                        MobclickAgent.onEventObject(context,"guarantee_certification",map2);
                    }
                }else if (itemData.getTargetType().equals("2")){
                    CommonLinkDetailActivity.show(context,itemData.getTargetUrl(),"我的-推广营销模块");
                }else if (itemData.getTargetType().equals("3")){

                    // The installation check, the dialog and the API lookup all use the
                    // application context, not the adapter's context.
                    if (!MmtUtil.isWeixinAvilible(ContextUtils.getAppContext())){
                        MessageUtil.showNoWechatDialog(ContextUtils.getAppContext());
                        return;
                    }

                    String miniProgramId,path;
                    // The item's user name is used as the mini program id when it is present;
                    // otherwise a fixed id is used. The path likewise falls back from the item's
                    // path to its target URL.
                    if (!TextUtils.isEmpty(itemData.getUserName())){
                        miniProgramId=itemData.getUserName();
                    }else {
                        miniProgramId="YOUR_MINI_PROGRAM_ID";
                    }
                    String pathUrl=itemData.getTargetUrl();

                    if (!TextUtils.isEmpty(itemData.getPath())){
                        path=itemData.getPath();
                    }else {
                        path=pathUrl;
                    }
                    IWXAPI api = CommonWXUtil.getWXApi(ContextUtils.getAppContext());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniProgramId; // 填小程序原始id
                    req.path = path;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = InterfaceUrl.miniprogramType;//可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            }
        });

        // Applies pending data-binding changes right away, so a recycled holder shows the new item
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemDatas.size();
    }

    class MarketTypeViewHolder extends RecyclerView.ViewHolder{
        MineMainMarketItemBinding binding;
        public MarketTypeViewHolder(MineMainMarketItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    /**
     * A null list is ignored as a whole, so isLine is also left unchanged in that case.
     */
    public void setList(List<ModuleData> list,String isLine){
        if (list != null) {
            itemDatas.clear();
            itemDatas.addAll(list);
            this.isLine=isLine;
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the items but keeps the current isLine.
     */
    public void setData(List<ModuleData> list){
        if (list != null) {
            itemDatas.clear();
            itemDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty or null value is ignored, so once isLine is set it cannot be reset to empty through
     * this method.
     */
    public void setData(String isLine){
        if(!TextUtils.isEmpty(isLine)){
            this.isLine=isLine;
            notifyDataSetChanged();
        }
    }
}
