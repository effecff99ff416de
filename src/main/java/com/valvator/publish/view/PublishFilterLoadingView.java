/*
 * A horizontal RecyclerView strip of filter entries, backed by a list of strings that is created
 * here and passed to a PublishFilterAdapter. Callers push strings through notifyDataChange, which
 * appends them to that list, hides the strip while the list is empty, and refreshes the adapter.
 * Item taps from the adapter are relayed to whichever OnFilterItemClickListener was set.
 * setFilterPosition forwards the selected index to the adapter.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishFilterAdapter;
import com.valvator.publish.model.EffectInfo;
import com.valvator.publish.model.OnFilterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublishFilterLoadingView extends FrameLayout {

    private RecyclerView recyclerView;
    private PublishFilterAdapter alivcFilterAdapter;
    private List<String> dataList;
    private OnFilterItemClickListener mOnFilterItemClickListener;

    /**
     * Both shorter constructors chain into the three-argument one, so initView runs once whichever
     * constructor is used.
     */
    public PublishFilterLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public PublishFilterLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishFilterLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化view
     * @param context
     */
    private void initView(Context context) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.publish_alivc_svideo_filter_view_layout, this,
                true);

        initRecyclerView(mainView);
    }

    private void initRecyclerView(View mainView) {
        recyclerView = mainView.findViewById(R.id.alivc_filter_list);
        // The list starts empty and is passed to the adapter. Later data is added to this same
        // object rather than replacing it.
        dataList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        //适配器
        alivcFilterAdapter = new PublishFilterAdapter(getContext(), dataList);
        //设置适配器
        recyclerView.setAdapter(alivcFilterAdapter);

        // Adapter clicks go through this fixed inner listener, so the outer listener can be set
        // before or after creation. While it is null, clicks are dropped.
        alivcFilterAdapter.setOnItemClickListener(new OnFilterItemClickListener() {
            @Override
            public void onItemClick(EffectInfo effectInfo, int pos) {
                if (mOnFilterItemClickListener != null) {
                    mOnFilterItemClickListener.onItemClick(effectInfo, pos);
                }
            }
        });
    }


    /**
     * 刷新数据
     * @param list
     */
    public void notifyDataChange(List<String> list) {

        // Appends rather than replaces, so repeated calls accumulate entries, including
        // duplicates. A null list throws here.
        dataList.addAll(list);

        // Visibility is updated before the adapter refresh, and a list that is still empty is
        // hidden.
        updateRecyclerState();

        alivcFilterAdapter.notifyDataSetChanged();
    }

    /**
     * item子项点击事件
     * @param onFilterItemClickListener
     */
    public void setOnFilterListItemClickListener(OnFilterItemClickListener onFilterItemClickListener) {
        this.mOnFilterItemClickListener = onFilterItemClickListener;
    }

    /**
     * 无数据时隐藏recyclerView，有数据时显示
     */
    private void updateRecyclerState() {
        if (dataList == null || dataList.size() == 0) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置选中位置
     * @param position
     */
    public void setFilterPosition(int position) {
        // The index is passed straight to the adapter, with no bounds check in this view.
        alivcFilterAdapter.setSelectedPos(position);
    }
}
