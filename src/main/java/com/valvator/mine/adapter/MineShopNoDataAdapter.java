/*
 * Fills a list with a single placeholder row, shown when a shop has no supply posts (style 0) or
 * no dynamic posts (any other style). isMySelf decides whether the row reacts to taps and which
 * hint text appears. The owner's row starts publishing when tapped, while another user's row only
 * states that nothing is there. The row height is the screen height minus 150 dp, computed once in
 * the constructor.
 */
package com.valvator.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.mine.R;
import com.valvator.mine.databinding.MineShopSupplyNodataBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MineShopNoDataAdapter extends BaseAdapter {
    private Context context;
    private int style = 0;
    private boolean isMySelf;
    /**
     * Horizontal position of the last ACTION_DOWN, shared by both touch listeners; only one of
     * them is ever attached to the row.
     */
    private float x = 0;
    private int systemHeight = 0;

    public MineShopNoDataAdapter(Context context, int style, boolean isMySelf) {
        this.context = context;
        this.style = style;
        this.isMySelf = isMySelf;
        systemHeight = SystemUtil.getScreenHeight(context) - CommonUtil.dpTopx(context, 150);
    }

    @Override
    public int getCount() {
        // Always exactly one row, whatever the style.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated anew on every call; convertView is not read.
        MineShopSupplyNodataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.mine_shop_supply_nodata, parent, false);
        // Uses plain ViewGroup.LayoutParams with full width and systemHeight, for example 2340 -
        // 450 = 1890 px when 150 dp is 450 px.
        binding.rlInfo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemHeight));
        if (style == 0) {
            if(isMySelf) {
                binding.llSupplyNo.setVisibility(View.VISIBLE);
                binding.llDymacNo.setVisibility(View.GONE);

                binding.llSupplyNo.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        // A tap is a DOWN followed by an UP less than 10 px away horizontally.
                        // Returning true for every event claims the whole gesture, which is what
                        // lets this listener receive the UP.
                        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                            x = ev.getX();
                        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                            float ux = ev.getX();
                            float sub = Math.abs(x - ux);
                            if (sub < 10) {
                                // 发布供应
                                MmtUtil.releaseAuthV2(context);
                            }
                        }
                        return true;
                    }
                });
                binding.tvNosupplyHint.setText("暂未发布供应信息，点击发布！");
            } else {
                // For another user's supply page only the hint text changes; both panels keep the
                // layout's default visibility.
                binding.tvNosupplyHint.setText("该用户暂未发布供应信息！");
            }
        } else {
            binding.llDymacNo.setVisibility(View.VISIBLE);
            binding.llSupplyNo.setVisibility(View.GONE);

            if (isMySelf) {
                binding.llDymacNo.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                            x = ev.getX();
                        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                            float ux = ev.getX();
                            float sub = Math.abs(x - ux);
                            if (sub < 10) {
                                // 发布动态
                                ARouterUtil.showPublishCameraActivity((Activity) context, false);
                                // After the publish screen opens, a release_moment analytics event
                                // is sent through MobclickAgent, with the source page recorded
                                // under "type".
                                Map<String, Object> map = new HashMap<>();
                                map.put("type", "苗店最近动态");
                                MobclickAgent.onEventObject(context, "release_moment", map);
                            }
                        }
                        return true;
                    }
                });
                binding.tvNodynamicHint.setText("暂无动态消息，点击发布！");
            } else {
                binding.tvNodynamicHint.setText("该用户暂无动态信息！");
            }
        }
        return binding.getRoot();
    }
}
