/*
 * Backs a list of category names whose final entry, once set up, is a placeholder string that
 * renders as a tap target for adding more. The list starts empty, so resetToSelectorOnly or
 * setItemsFromString must run before the placeholder appears. The other methods treat size minus
 * one as the count of real items. New items go to the front, the placeholder stays last, at most
 * 30 real items are allowed, and each change calls notifyDataSetChanged.
 */
package com.valvator.commonlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.model.OnInitSelectedPosition;
import com.valvator.commonlibrary.utils.ARouterUtil;
import com.valvator.commonlibrary.utils.MessageUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommonSetMainProductAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<String> mDataList; // 数据列表
    private final Context mContext; // 上下文
    private static final int MAX_ITEMS = 30; // 最大选项数量

    // 构造函数
    public CommonSetMainProductAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_set_main_product_item, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_select = view.findViewById(R.id.tv_select);
        LinearLayout ll_layout = view.findViewById(R.id.ll_layout);

        // 显示选择器或文本
        if (position == mDataList.size() - 1) {
            tv_select.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.GONE);
        } else {
            tv_select.setVisibility(View.GONE);
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(mDataList.get(position));
        }

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size minus one excludes the placeholder, so with 30 real items (size 31) the
                // toast shows instead of the picker.
                if (mDataList.size() - 1 >= MAX_ITEMS) {
                    MessageUtil.showToast("最多选择" + MAX_ITEMS + "个主营品类");
                } else {
                    // The cast requires the adapter to have been built with an Activity context.
                    ARouterUtil.showPublishSupplyClassifySelectActivity((Activity) mContext, 4, 555);
                }
            }
        });
        return view;
    }

    /**
     * 添加项目到选择器前
     * @param item 要添加的项目
     */
    public boolean addItemWithSelector(String item) {
        // Null, empty and the placeholder text itself are rejected, returning false without a
        // toast.
        if (item != null && !item.isEmpty() && !"选择品类".equals(item)) {
            if (mDataList.size() - 1 >= MAX_ITEMS) {
                MessageUtil.showToast("最多选择" + MAX_ITEMS + "个主营品类");
                return false;
            } else {
                // 检查是否已存在相同项
                for (int i = 0; i < mDataList.size() - 1; i++) { // 跳过最后一个选择器
                    if (item.equals(mDataList.get(i))) {
                        return false; // 已存在，不添加
                    }
                }
                // Removing and re-appending the placeholder keeps it last even if the list had
                // none yet; e.g. ["A",placeholder] plus "B" gives ["B","A",placeholder].
                mDataList.remove("选择品类");
                mDataList.add(0, item); // 添加到首位
                mDataList.add("选择品类");
                notifyDataSetChanged(); // 通知适配器数据已更新
                return true; // 添加成功
            }
        }
        return false;
    }

    /**
     * 重置列表，只显示选择器
     */
    public void resetToSelectorOnly() {
        mDataList.clear(); // 清空现有列表
        mDataList.add("选择品类"); // 只添加选择器项
        notifyDataSetChanged(); // 通知数据已更新
    }

    /**
     * 从列表中移除指定项
     * @param position 要移除的项的位置
     */
    public boolean removeItemAt(int position) {
        // Valid positions are 0 to size minus two, so the placeholder and out-of-range indexes
        // return false and leave the list unchanged.
        if (position >= 0 && position < mDataList.size() - 1) { // 确保不删除选择器
            mDataList.remove(position);
            notifyDataSetChanged(); // 通知数据已更新
            return true;
        }
        return false;
    }

    /**
     * 获取当前选择的所有项目，用逗号拼接
     * @return 用逗号拼接的选择项字符串
     */
    public String getSelectedItemsAsString() {
        if (mDataList.size() - 1 <= 0) {
            return ""; // 如果列表为空或只有选择器，返回空字符串
        }

        StringBuilder sb = new StringBuilder();
        // Example: ["B","A",placeholder] yields "B,A", with commas only between items.
        for (int i = 0; i < mDataList.size() - 1; i++) { // 跳过最后一个选择器
            if (i > 0) {
                sb.append(","); // 添加逗号分隔
            }
            sb.append(mDataList.get(i));
        }
        return sb.toString();
    }

    /**
     * 从用逗号拼接的字符串设置列表项
     * @param itemsString 用逗号拼接的字符串
     */
    public void setItemsFromString(String itemsString) {
        if (TextUtils.isEmpty(itemsString)) {
            // 如果字符串为空，只清空列表但保留选择器
            resetToSelectorOnly();
            return;
        }

        // 分割字符串获取各个项
        String[] itemsArray = itemsString.split(",");

        // 清空当前列表并重新添加选择器
        resetToSelectorOnly();

        // 添加所有项到列表
        Set<String> distinctItems = new LinkedHashSet<>();
        // Items are trimmed, blanks and the placeholder text dropped, and the LinkedHashSet
        // removes repeats in first-seen order; e.g. " A,B,,A " gives A then B.
        for (String item : itemsArray) {
            item = item.trim();
            if (!TextUtils.isEmpty(item) && !"选择品类".equals(item)) {
                distinctItems.add(item);
            }
        }
        // Index 0 puts all parsed items ahead of the placeholder added by resetToSelectorOnly.
        mDataList.addAll(0, distinctItems);

        // 最多保留 30 个
        while (mDataList.size() - 1 > MAX_ITEMS) {
            mDataList.remove(0);
        }

        notifyDataSetChanged(); // 通知数据已更新
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // No position is ever reported as selected.
        return false; // 默认不支持选择
    }
}
