/*
 * A single tab in a horizontal category header: it inflates a label plus an underline view and
 * styles them as selected or unselected from the select flag of its FirstPageMoudleData. A click
 * marks that data selected, calls the OnClickItem callback so the container can unselect the other
 * tabs, restyles itself and sends click analytics through MmtConfigure and MobclickAgent.
 * setSelect and setUnSelect change both the view and the shared data's flag without firing the
 * callback. Only the three-argument constructor supplies data and position; the XML constructors
 * leave both unset until setData is called.
 */
package com.valvator.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.FirstPageMoudleData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.FontUtils;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainHeadSelectItemBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class HomeMainHeadSelectItem extends LinearLayout {

    private HomeMainHeadSelectItemBinding binding;
    private Context context;
    /**
     * Held by reference, so the setSelect calls below also change the same object the container
     * keeps in its list.
     */
    private FirstPageMoudleData firstPageMoudleData;
    private OnClickItem onClickItem;
    /**
     * Index in the container's tab list, sent in click analytics as "0:"+position; stays 0 for
     * views built from XML.
     */
    private int position;

    /**
     * initView must run before setData because setData writes into the binding it creates.
     */
    public HomeMainHeadSelectItem(Context context, FirstPageMoudleData firstPageMoudleData, int position) {
        super(context);
        this.context = context;
        this.position = position;
        initView();
        setData(firstPageMoudleData);
    }

    public HomeMainHeadSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public HomeMainHeadSelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this LinearLayout's child, and binding
     * is non-null after any constructor.
     */
    private void initView() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.home_main_head_select_item, this, true);
    }


    /**
     * Null input is ignored completely: no text, no styling, no listener. Non-null input replaces
     * the held data and installs a new click listener on each call.
     */
    public void setData(FirstPageMoudleData firstPageMoudleData) {
        if (firstPageMoudleData != null) {
            this.firstPageMoudleData = firstPageMoudleData;
            binding.tvItem.setText(this.firstPageMoudleData.getColumnName());
            if (this.firstPageMoudleData.isSelect()) {
                binding.tvItem.setTextColor(Color.parseColor("#000000"));
                binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                // 加粗
                binding.tvItem.setPaintFlags(binding.tvItem.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                binding.vwLine.setVisibility(View.VISIBLE);
            } else {
                binding.tvItem.setTextColor(context.getResources().getColor(R.color.common_dialog_message_color));
                binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                binding.vwLine.setVisibility(View.INVISIBLE);
                // 去掉加粗
                binding.tvItem.setTypeface(null, Typeface.NORMAL);
            }

            // UNSPECIFIED specs measure the label at its natural width for the text size just set,
            // so the underline matches the text. This must come after setTextSize, or the width
            // reflects the previous size.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.tvItem.measure(w, h);
            int width = binding.tvItem.getMeasuredWidth();
            // The underline is 6dp thick with a 24dp top margin when FontUtils.isMiDevice() is
            // true, otherwise 4dp with 26dp. RelativeLayout.LayoutParams assumes vwLine sits
            // inside a RelativeLayout.
            int height = CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 6f : 4);
            RelativeLayout.LayoutParams reLayout = new RelativeLayout.LayoutParams(
                    width, height);
            reLayout.setMargins(0, CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 24f : 26f), 0, 0);
            binding.vwLine.setLayoutParams(reLayout);
            // The listener reads the fields at click time, so a later setData changes the data and
            // name it reports.
            binding.llItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The flag is set before the callback so the container's handler already sees
                    // this tab as selected; its initSelect skips this item, so this state is kept.
                    HomeMainHeadSelectItem.this.firstPageMoudleData.setSelect(true);
                    if (onClickItem != null) {
                        onClickItem.OnClick(HomeMainHeadSelectItem.this.firstPageMoudleData);
                    }
                    // Repeats the selected styling and underline sizing of setSelect inline, after
                    // the callback has run.
                    binding.tvItem.setTextColor(Color.parseColor("#000000"));
                    binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
                    // 加粗
                    binding.tvItem.setPaintFlags(binding.tvItem.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    binding.tvItem.measure(w, h);
                    int width = binding.tvItem.getMeasuredWidth();
                    int height = CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 6f : 4);
                    RelativeLayout.LayoutParams reLayout = new RelativeLayout.LayoutParams(
                            width, height);
                    reLayout.setMargins(0, CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 24f : 26f), 0, 0);
                    binding.vwLine.setLayoutParams(reLayout);
                    binding.vwLine.setVisibility(View.VISIBLE);
                    String columnName = HomeMainHeadSelectItem.this.firstPageMoudleData.getColumnName();
                    // Analytics run only for a non-empty column name. MmtConfigure gets the tapped
                    // view, the name, a label built from position (position 3 gives "0:3") and the
                    // data's uuid.
                    if (!TextUtils.isEmpty(columnName)) {
                        MmtConfigure.onAppClick(binding.llItem,columnName,"0:"+position,HomeMainHeadSelectItem.this.firstPageMoudleData.getUuid());
                        // The same map with the current user id is attached to whichever
                        // MobclickAgent event below fires.
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId", PreferencesManager.getInstance().getUserId());
                        // Exact string equality on the column name picks a fixed event id. A name
                        // outside this chain sends no MobclickAgent event, although MmtConfigure
                        // has already been called.
                        if (columnName.equals("工程小苗")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_EngineeringSeedlings", map);
                        } else if (columnName.equals("容器苗")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_ContainerSeedling", map);
                        } else if (columnName.equals("造型树")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_espalier", map);
                        } else if (columnName.equals("水生植物")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_waterPlant", map);
                        } else if (columnName.equals("果树")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_fruiter", map);
                        } else if (columnName.equals("资材")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_materials", map);
                        } else if (columnName.equals("草坪草种")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_grass", map);
                        } else if (columnName.equals("地被花草")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_flower", map);
                        } else if (columnName.equals("绿植")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_Plants", map);
                        } else if (columnName.equals("更多")) {
                            MobclickAgent.onEventObject(context, "SupplyCategory_more", map);
                        }
                    }
                }
            });
        }

    }

    /**
     * No-op while no data has been set. INVISIBLE rather than GONE keeps the underline's space, so
     * the row height does not change between states.
     */
    public void setUnSelect() {
        if (firstPageMoudleData != null) {
            firstPageMoudleData.setSelect(false);
            binding.tvItem.setTextColor(context.getResources().getColor(R.color.common_dialog_message_color));
            // 去掉加粗
            binding.tvItem.setTypeface(null, Typeface.NORMAL);
            binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            binding.vwLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gives the same look as a click but fires neither the callback nor analytics, so a selection
     * made in code is not reported as a tap.
     */
    public void setSelect() {
        if (firstPageMoudleData != null) {
            firstPageMoudleData.setSelect(true);
            binding.tvItem.setTextColor(Color.parseColor("#000000"));
            binding.tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            // 加粗
            binding.tvItem.setPaintFlags(binding.tvItem.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.tvItem.measure(w, h);
            int width = binding.tvItem.getMeasuredWidth();
            int height = CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 6f : 4);
            RelativeLayout.LayoutParams reLayout = new RelativeLayout.LayoutParams(
                    width, height);
            reLayout.setMargins(0, CommonUtil.dpTopx(context, FontUtils.isMiDevice() ? 24f : 26f), 0, 0);
            binding.vwLine.setLayoutParams(reLayout);
            binding.vwLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * 设置监听<br>
     * 当有item被选中时，通过此接口回调
     */
    public interface OnClickItem {
        /**
         * Receives this tab's own data object, whose select flag is already true.
         */
        void OnClick(FirstPageMoudleData firstPageMoudleData);
    }
}
