/*
 * Links a custom scrollbar and a RecyclerView of media in both directions. Dragging the scrollbar
 * turns its progress into an item index and jumps the list there. List scrolling that happens
 * outside a drag turns the first visible index back into a thumb position. The isScrollingByUser
 * flag is true between onScrollStart and onScrollStop, which keeps the two paths from feeding each
 * other. attachToRecyclerView must run before anything else, and it casts the view's layout
 * manager to LinearLayoutManager, so one of that type has to be set first.
 */
package com.valvator.commonlibrary.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.Media;
import com.valvator.commonlibrary.view.CommonStyleScrollbar;

import java.util.List;

/**
 * 照片滚动条辅助类
 */
public class PhotoScrollbarHelper {
    private RecyclerView recyclerView;
    private CommonStyleScrollbar scrollbar;
    private LinearLayoutManager layoutManager;
    private List<Media> photoList;
    private boolean isScrollingByUser = false;
    
    /**
     * 初始化滚动条功能
     * @param recyclerView RecyclerView实例
     * @param scrollbar 滚动条视图
     * @param photoList 照片列表
     */
    public void attachToRecyclerView(RecyclerView recyclerView, CommonStyleScrollbar scrollbar, List<Media> photoList) {
        this.recyclerView = recyclerView;
        this.scrollbar = scrollbar;
        this.photoList = photoList;
        
        // Cached here because both listeners read it, and neither listener checks it for null.
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        
        setupScrollbar();
        setupRecyclerViewListener();
    }
    
    /**
     * 设置滚动条监听器
     */
    private void setupScrollbar() {
        scrollbar.setOnScrollListener(new CommonStyleScrollbar.OnScrollListener() {
            @Override
            public void onScrollStart() {
                // Set before any progress arrives, so the onScrolled callbacks caused by the jumps
                // below do not push the thumb back while the user is dragging.
                isScrollingByUser = true;
            }
            
            @Override
            public void onScrollProgress(float progress) {
                if (photoList == null || photoList.isEmpty()) {
                    return;
                }
                
                int totalItems = photoList.size();
                // The cast truncates, so the last item is reached only at full progress. For
                // example, progress 0.5 with 11 items gives (int)(0.5 * 10) = 5. The clamp that
                // follows keeps out-of-range progress inside 0 to size - 1.
                int targetPosition = (int) (progress * (totalItems - 1));
                
                // 确保位置在有效范围内
                targetPosition = Math.max(0, Math.min(totalItems - 1, targetPosition));
                
                // 直接跳转到目标位置，确保准确性
                layoutManager.scrollToPositionWithOffset(targetPosition, 0);
            }
            
            @Override
            public void onScrollStop() {
                // Once this is cleared, the next list scroll resyncs the thumb from the visible
                // items.
                isScrollingByUser = false;
            }
            
            @Override
            public void onIndicatorTextChanged(String text) {
                // 照片滚动条不需要显示文本指示器
            }
        });
    }
    
    /**
     * 设置RecyclerView滚动监听器，用于同步滚动条位置
     */
    private void setupRecyclerViewListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 只有在非用户拖拽状态下才更新滚动条位置
                if (!isScrollingByUser && photoList != null && !photoList.isEmpty()) {
                    updateScrollbarPosition();
                }
            }
        });
    }
    
    /**
     * 根据RecyclerView的滚动位置更新滚动条位置
     */
    private void updateScrollbarPosition() {
        // Together with the count below, this comes from the layout manager, not from photoList,
        // so it reflects the adapter's current size.
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int totalItems = layoutManager.getItemCount();
        
        // A first position of -1 means no item is visible, and this check skips that case. For
        // example, first visible index 5 of 11 items gives 5 / 10 = 0.5, which is the inverse of
        // the drag mapping.
        if (totalItems > 0 && firstVisiblePosition >= 0) {
            // 基于第一个可见项的位置计算；只有一项时停在顶部
            float progress = totalItems > 1 ? (float) firstVisiblePosition / (totalItems - 1) : 0f;
            scrollbar.setThumbPosition(progress);
        }
    }
    
    /**
     * 滚动到列表底部
     */
    public void scrollToBottom() {
        if (photoList != null && !photoList.isEmpty()) {
            // The last index is taken from photoList, so it assumes the adapter shows the same
            // list.
            recyclerView.scrollToPosition(photoList.size() - 1);
        }
    }
}
