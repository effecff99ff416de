/*
 * Shows the user's point balance above three swipeable pages whose tab headers stay in step with
 * the pager. info() fetches the balance on every onResume, when the empty-state tip is tapped, and
 * when a RUSH_POINTS event arrives over EventBus. A zero balance shows a recharge button; any
 * other balance shows the deduction hint. setCurrentPosition is the one place that moves the pager
 * and restyles the tabs; tab clicks, page swipes, the cost page's listener and the launch extra
 * all reach it. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.valvator.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.activity.CommonLinkDetailActivity;
import com.valvator.commonlibrary.activity.CommonOrderPayActivity;
import com.valvator.commonlibrary.adapter.CommonViewPagerAdapter;
import com.valvator.commonlibrary.data.MyPointData;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.InterfaceUrl;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineActivityPointBinding;
import com.valvator.mine.fragment.MineCostPointFragment;
import com.valvator.mine.fragment.MineDetailPointFragment;
import com.valvator.mine.fragment.MineMakePointFragment;
import com.valvator.mine.model.ToMakePointListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the activity under this path with ARouter, so it can be opened by path as well as
 * through show().
 */
@Route(path = "/Mine/MinePointActivity")
public class MinePointActivity extends BaseActivity {

    private MineActivityPointBinding binding;
    /**
     * Pages in tab order: MineMakePointFragment at 0, MineCostPointFragment at 1,
     * MineDetailPointFragment at 2.
     */
    private List<Fragment> list;
    /**
     * Tab to open first, read from the "position" extra; it defaults to 0 when the extra is
     * absent.
     */
    private int position = 0;
    /**
     * The latest parsed balance response, replaced on each successful info() call.
     */
    private MyPointData info;

    /**
     * position is expected to be 0, 1 or 2; any other value matches no branch in
     * setCurrentPosition, so no tab gets selected explicitly.
     */
    public static void show(Context context, int position){
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        MmtUtil.startActivity(context,MinePointActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.mine_activity_point);
        position = getIntent().getIntExtra("position",0);
        binding.ellNoData.setNoDataView(R.mipmap.icon_nodata_point,"","");
        // Tapping the empty or error view's tip simply retries the balance request.
        binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
            @Override
            public void OnClick() {
                info();
            }
        });
        // Registered here and unregistered in onDestroy, so RUSH_POINTS events refresh the balance
        // only while the activity exists.
        EventBus.getDefault().register(this);
        initUI();
        initViewPager();
    }

    private void info() {
        // The request is posted with null params, so no fields are sent with it.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.myIntegral, null, new ResultBack() {
            @Override
            public void onFailure(Exception e) {
                // A network failure shows the error state in place of llParent, while a server
                // error shows the no-data state plus the server's message.
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR,true,binding.llParent);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA,true,binding.llParent);
                MessageUtil.showToast(msg);
            }

            @Override
            public void onResponse(String body, String msg) {
                info = GsonUtil.parseObject(body,MyPointData.class);
                binding.ellNoData.setVisibility(View.GONE);
                binding.llParent.setVisibility(View.VISIBLE);
                // No points yet: offer recharge instead of the deduction hint
                if (info.getCredits().equals("0")){
                    binding.tvNum.setText("暂无积分");
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                    binding.tvRecharge.setVisibility(View.VISIBLE);
                    // The listener is set again on every zero-balance response, and each new one
                    // replaces the previous one.
                    binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonOrderPayActivity.show(MinePointActivity.this,"1",null,"我的积分-充值积分");
                            Map<String, Object> params = new HashMap<String, Object>();
                            params.put("type","我的积分页面");
                            // The analytics event always carries a fixed pointsnum of 100 along
                            // with the source page label.
                            params.put("pointsnum",100);
                            MobclickAgent.onEventObject(MinePointActivity.this,"recharge_points", params);
                        }
                    });
                }else{
                    // Concatenating with "" turns the credits value into text for the TextView.
                    binding.tvNum.setText(""+info.getCredits());
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvHint.setVisibility(View.VISIBLE);
                    binding.tvHint.setText(info.getCreditDeduct());
                    binding.tvRecharge.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initUI() {
        CommonTopHeadView commonTopHeadView = new CommonTopHeadView(MinePointActivity.this);
        commonTopHeadView.setTitle("我的积分");
        commonTopHeadView.setRight("积分说明");
        // The header is transparent with white text and a white-styled back icon, so it sits over
        // the page's own top background.
        commonTopHeadView.setTopHeadViewBgColor(R.color.common_top_head_view_transparent_color);
        commonTopHeadView.setRightTextColor(R.color.common_white_color);
        commonTopHeadView.setTitleTextColor(R.color.common_white_color);
        commonTopHeadView.setBackBg(R.mipmap.icon_point_back);
        commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
            @Override
            public void back() {
                finish();
            }

            @Override
            public void call() {
                // The call() callback opens InterfaceUrl.JFGZ in the common link page with this
                // page's title.
                CommonLinkDetailActivity.show(MinePointActivity.this, InterfaceUrl.JFGZ,"我的积分");
            }

            @Override
            public void share() {

            }
        });
        // Index 0 places the header before any existing children of llTop.
        binding.llTop.addView(commonTopHeadView,0);
        // Only ivLine1 is left as the layout sets it; setCurrentPosition below then sets all three
        // underlines for the launch tab.
        binding.ivLine2.setVisibility(View.GONE);
        binding.ivLine3.setVisibility(View.GONE);

        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPosition(0);
            }
        });

        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPosition(1);
            }
        });

        binding.llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentPosition(2);
            }
        });
    }

    private void initViewPager() {
        list = new ArrayList<>();
        MineMakePointFragment fragment1 = new MineMakePointFragment();
        list.add(fragment1);

        MineCostPointFragment fragment2 = new MineCostPointFragment();
        // The cost page can send the user back to the first (make) page through this callback.
        fragment2.setToMakePointListener(new ToMakePointListener() {
            @Override
            public void toMakePoint() {
                setCurrentPosition(0);
            }
        });
        list.add(fragment2);

        MineDetailPointFragment fragment3 = new MineDetailPointFragment();
        list.add(fragment3);

        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(),list);
        binding.vpInfo.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        binding.vpInfo.setOffscreenPageLimit(3);
        // Called before the page listener is attached, so this initial move does not pass through
        // onPageSelected.
        setCurrentPosition(position);
        binding.vpInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab click calls setCurrentItem(n), which fires this with n and runs
                // setCurrentPosition(n) once more. The repeated setCurrentItem targets the item
                // already selected, so the chain ends there.
                setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Example with position 1: the pager moves to item 1, only ivLine2 is visible, tvTxt2 gets
     * common_text_color and the other two labels get common_default_bt_tx_color.
     */
    private void setCurrentPosition(int position) {
        if (position == 0){
            binding.vpInfo.setCurrentItem(0);

            binding.ivLine1.setVisibility(View.VISIBLE);
            binding.ivLine2.setVisibility(View.GONE);
            binding.ivLine3.setVisibility(View.GONE);
            binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        }else if(position == 1){
            binding.vpInfo.setCurrentItem(1);

            binding.ivLine1.setVisibility(View.GONE);
            binding.ivLine2.setVisibility(View.VISIBLE);
            binding.ivLine3.setVisibility(View.GONE);
            binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_text_color));
            binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
        }else if(position == 2){
            binding.vpInfo.setCurrentItem(2);

            binding.ivLine1.setVisibility(View.GONE);
            binding.ivLine2.setVisibility(View.GONE);
            binding.ivLine3.setVisibility(View.VISIBLE);
            binding.tvTxt1.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvTxt2.setTextColor(getResources().getColor(R.color.common_default_bt_tx_color));
            binding.tvTxt3.setTextColor(getResources().getColor(R.color.common_text_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is refreshed on every resume, so returning from the recharge page shows the
        // updated balance.
        info();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushUserInfoEvent(BaseEvent baseEvent) {
        // Only RUSH_POINTS events trigger a refresh; every other BaseEvent type is ignored.
        if (baseEvent.eventType == BaseEvent.Type.RUSH_POINTS) {
            info();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
