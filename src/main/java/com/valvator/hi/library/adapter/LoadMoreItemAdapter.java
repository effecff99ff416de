/*
 * Adds a load-more footer row to a HiAdapter list and drives it from scrolling. While the data
 * list has rows, one extra slot sits after them and holds the shared loadMoreModel, whose status
 * the footer delegate registered in the constructor shows. A scroll listener installed by
 * setLoadMoreListener tracks the last visible position, and when scrolling stops at the end it
 * calls the listener, but only while the status is NORMAL or FAIL. Callers then report the outcome
 * through setLoadStatus, which stores it in the model and redraws the footer slot.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * <pre>
 *     desc  : 在HiAdapter基础上，
 *          1)layoutList里面固定+进来一个 模型为 LoadMoreModel。
 *          让用户列表model不要用 LoadMoreModel类
 *          2)外面只需ItemAdapter.setLoadMoreListener 即可，
 *          剩下的 状态的切换，滑动监听等等动作在内部完成。
 * </pre>
 */

public class LoadMoreItemAdapter<T> extends HiAdapter<T> {

    private int currentScrollState = 0;

    /**
     * Values for loadMoreModel.status; of these, only NORMAL and FAIL let a scroll to the end call
     * onLoadMore.
     */
    public static final int NORMAL = 0;
    public static final int LOADING = 1;
    public static final int NO_DATA = 2;
    public static final int FAIL = 3;
    public static final int EMPTY = 4;
    // 布局管理器的类型（用于区分）
    public interface LayoutManagerType {
        int LinearLayout = 1;
        int GridLayout = 2;
        int StaggeredGridLayout = 3;
    }

    // 当前RecyclerView显示的布局管理器（用于区分），0表示尚未确定
    protected int layoutManagerType = 0;
    // 当前已经显示的最后一个的Item的位置
    private int lastVisibleItemPosition;
    // 交错网格布局(StaggeredGridLayout)
    private int[] lastPositions;
    /**
     * Set by setLoadMoreListener; while it is null, loadMore makes no call.
     */
    ILoadMoreListener loadMoreListener;

    public LoadMoreItemAdapter(Context context) {
        this(context, new DefaultLoadMoreItemView(context));
    }

    /**
     * Registers the footer delegate before any data arrives; the one-argument constructor passes a
     * DefaultLoadMoreItemView.
     */
    public LoadMoreItemAdapter(Context context, AbsLoadMoreDelegateItem loadMoreItemView) {
        super(context);
        registerItem(loadMoreItemView);
    }

    @Override
    public int getItemCount() {
        // The footer slot exists only while there is data: 3 rows counted by the base give 4, and
        // an empty list gives the plain count, so no footer shows.
        if (getDataList().size() > 0) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        // The last slot, index 3 in a 3-row list, maps to the shared loadMoreModel instead of a
        // data row; every other position goes to the base lookup.
        if (getDataList().size() > 0 && position == getItemCount() - 1) {
            return loadMoreModel;
        }
        return super.getItem(position);
    }

    /**
     * The footer slot comes with the first data row and goes with the last, so a change that makes
     * it appear or vanish notifies the slot as well.
     */
    @Override
    public void addItems(List<T> items) {
        boolean empty = isDataEmpty();
        super.addItems(items);
        if (empty && !isDataEmpty())
            notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public void addItem(T item) {
        // Unlike addItems, the footer insert here depends only on the list being empty before the
        // call.
        boolean empty = isDataEmpty();
        super.addItem(item);
        if (empty)
            notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public void replace(int position, T item) {
        boolean empty = isDataEmpty();
        super.replace(position, item);
        if (empty)
            notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public void clear(boolean needNotify) {
        boolean empty = isDataEmpty();
        super.clear(needNotify);
        // The count is read after the clear, so the removal is reported at whatever position the
        // count gives then.
        if (needNotify && !empty)
            notifyItemRemoved(getItemCount());
    }

    @Override
    public void removeItem(int position) {
        boolean empty = isDataEmpty();
        super.removeItem(position);
        // Reports the footer's removal only when this call takes away the last row; the count is
        // read after the removal.
        if (!empty && isDataEmpty())
            notifyItemRemoved(getItemCount());
    }

    /**
     * One model instance backs the footer for the adapter's lifetime; setLoadStatus, getStatus and
     * loadMore all read its status.
     */
    DefaultLoadMoreItemView.LoadMoreModel loadMoreModel = new DefaultLoadMoreItemView.LoadMoreModel();

    public void setLoadStatus(int status) {
        loadMoreModel.status = status;
        // With no rows the count is 0 and nothing is notified, but the status is still stored and
        // shows once a footer appears.
        if (getItemCount() - 1 >= 0)
            notifyItemChanged(getItemCount() - 1);
    }

    public void setLoadMoreListener(ILoadMoreListener loadMoreListener, RecyclerView recyclerView) {
        this.loadMoreListener = loadMoreListener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The manager type is resolved on the first scroll callback and then cached, so a
                // LayoutManager swapped in later is still handled as the first type; an
                // unsupported manager throws here.
                if (layoutManagerType == 0) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        layoutManagerType = LayoutManagerType.LinearLayout;
                    } else if (layoutManager instanceof GridLayoutManager) {
                        layoutManagerType = LayoutManagerType.GridLayout;
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        layoutManagerType = LayoutManagerType.StaggeredGridLayout;
                    } else {
                        throw new RuntimeException(
                                "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                    }
                }
                switch (layoutManagerType) {
                    case LayoutManagerType.LinearLayout:
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        break;
                    case LayoutManagerType.GridLayout:
                        lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                        break;
                    case LayoutManagerType.StaggeredGridLayout:
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                        // The positions array is sized from the span count once and reused on
                        // later scrolls.
                        if (lastPositions == null) {
                            lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                        }
                        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                        // Each span reports its own last visible item, so the largest is taken:
                        // spans at 17 and 19 give 19.
                        lastVisibleItemPosition = findMax(lastPositions);
                        break;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checks only when scrolling comes to rest, using the position stored by the
                // latest onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滑动到了最后
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int visibleItemCount = layoutManager.getChildCount();
                    // With 20 rows plus the footer the manager counts 21 items, so loading starts
                    // once the last visible position reaches 20, the footer itself; a layout with
                    // no children never triggers.
                    int totalItemCount = layoutManager.getItemCount();
                    //最后一个可见的Item到达列表末尾时才加载更多
                    if (visibleItemCount > 0
                            && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                            && lastVisibleItemPosition >= totalItemCount - 1) {
                        loadMore();
                    }
                }
            }
        });
    }

    private void loadMore() {
        // LOADING and NO_DATA block further calls while a request runs or after the end is
        // reached; EMPTY and any other value also fall through without a call.
        if (loadMoreModel.status == LOADING
                || loadMoreModel.status == NO_DATA) {//正在加载或没有更多数据时不处理
        } else if (loadMoreModel.status == NORMAL
                || loadMoreModel.status == FAIL) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    public int getStatus() {
        return loadMoreModel.status;
    }


    /**
     * 找到数组中的最大值
     */
    private int findMax(int[] lastPositions) {
        // Reads the first element, so the array must be non-empty; here it has one entry per span.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
