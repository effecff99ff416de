/*
 * Builds and holds a RecyclerView together with its adapter and LayoutManager, and forwards list
 * edits to the adapter. Builder.build picks the adapter, supplies a vertical LinearLayoutManager
 * when none is given, and attaches both through init, which marks the wrapper ready. Item
 * delegates can be registered only after that init; the data methods skip work when there is no
 * adapter, and setLoadStatus reaches the adapter only when it is a LoadMoreItemAdapter.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * <pre>
 *     desc  : 封装易用接口
 * </pre>
 */
public class RecyclerViewWrapper {

    private RecyclerView recyclerView;

    private RecyclerView.LayoutManager layoutManager;

    private HiAdapter<?> adapter;

    private ILoadMoreListener loadMoreListener;

    private boolean enableLoadMore;

    private Context mContext;

    private boolean isInit;

    private RecyclerViewWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Returns without attaching anything when the view or adapter is missing, leaving isInit false
     * so registerItemView later throws.
     */
    private void init(Context context) {
        if (this.recyclerView == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        this.mContext = context;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        this.isInit = true;
    }

    public <M> void registerItemView(DelegateItem<M> delegateItem, DelegateItem.ItemViewInitListener<M> viewInitListener) {
        if (!isInit) {
            throw new IllegalStateException("not init");
        }

        // A delegate that already holds an adapter is first removed from this wrapper's adapter,
        // then registered and bound to it again.
        if (delegateItem.getAdapter() != null) {
            adapter.removeViewItem(delegateItem);
        }

        adapter.registerItem(delegateItem);
        delegateItem.setAdapter(adapter);

        // A null listener leaves any listener already set on the delegate in place.
        if (viewInitListener != null) {
            delegateItem.setViewInitListener(viewInitListener);
        }
    }

    public void clear(boolean notify) {
        if (getAdapter() != null) {
            getAdapter().clear(notify);
        }
    }

    public void addItems(List<?> objects) {
        if (getAdapter() != null) {
            getAdapter().addItems(objects);
        }
    }

    public void reshItems(List<?> objects) {
        if (getAdapter() != null) {
            getAdapter().reshItems(objects);
        }
    }

    public void addItem(Object object) {
        if (getAdapter() != null) {
            getAdapter().addItem(object);
        }
    }

    public List<Object> getItems() {
        // Unlike the other forwarders this has no null check; build always assigns an adapter, so
        // a built wrapper returns its list here.
        return getAdapter().getDataList();
    }

    public void replaceItem(int index, Object object) {
        if (getAdapter() != null) {
            getAdapter().replace(index, object);
        }
    }

    /**
     * The clear notifies the removed rows, so the list can shrink.
     */
    public void setItems(List<?> objects) {
        if (getAdapter() != null) {
            getAdapter().clear(true);
            getAdapter().addItems(objects);
        }
    }

    public void setLoadStatus(int status) {
        // A plain HiAdapter has no footer, so the status is dropped for it.
        if (getAdapter() != null && getAdapter() instanceof LoadMoreItemAdapter) {
            ((LoadMoreItemAdapter) getAdapter()).setLoadStatus(status);
        }
    }


    public void notifyDataChange() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public HiAdapter getAdapter() {
        return this.adapter;
    }


    public static class Builder {

        private RecyclerView.LayoutManager layoutManager;

        private HiAdapter<?> adapter;

        private ILoadMoreListener loadMoreListener;

        private boolean enableLoadMore;

        public Builder enableLoadMore(ILoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public Builder layoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder configAdapter(HiAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public RecyclerViewWrapper build(RecyclerView recyclerView) {
            RecyclerViewWrapper recyclerviewWrapper = new RecyclerViewWrapper(recyclerView);
            // A configured adapter is used as given, and the listener from enableLoadMore is not
            // attached to it.
            if (this.adapter != null) {
                recyclerviewWrapper.adapter = this.adapter;
            } else {
                if (loadMoreListener == null) {
                    recyclerviewWrapper.adapter = new HiAdapter(recyclerView.getContext());
                } else {
                    // With no configured adapter, a listener selects a LoadMoreItemAdapter whose
                    // scroll listener is added to this RecyclerView at once.
                    LoadMoreItemAdapter adapter = new LoadMoreItemAdapter(recyclerView.getContext());
                    adapter.setLoadMoreListener(loadMoreListener, recyclerView);
                    recyclerviewWrapper.adapter = adapter;
                }
            }

            RecyclerView.LayoutManager layoutManager = this.layoutManager;
            if (layoutManager == null) {
                // The default is made per build and not stored on the Builder, as a LayoutManager
                // can be attached to only one RecyclerView.
                layoutManager = new LinearLayoutManager(recyclerView.getContext());
            }

            recyclerviewWrapper.layoutManager = layoutManager;

            // init runs last, once the adapter and manager are both set, since it attaches them to
            // the view.
            recyclerviewWrapper.init(recyclerView.getContext());

            return recyclerviewWrapper;
        }

    }
}
