/*
 * Serves a RecyclerView from three sections in order: header placeholders, the data list, then
 * footer placeholders, with getItem mapping each position into one of them. Registered
 * DelegateItem objects decide row types. getItemViewType asks each in key order whether it claims
 * the item, and that key later picks the delegate that creates and binds the row. Each added
 * header or footer gets its own placeholder and a delegate that matches only it. In grids, a
 * delegate's column() sets its span.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HiAdapter<T> extends RecyclerView.Adapter<MViewHolder> {

	/**
	 * 头数据 集合.
	 */
	private List<InnerModel> headViewDataList;
	/**
	 * HEADER and FOOTER tag the InnerModel placeholders; each header and footer delegate claims
	 * only its own placeholder.
	 */
	private final int HEADER = 1;
	
	/**
	 * 尾数据集合.
	 */
	private List<InnerModel> footViewDataList;
	private final int FOOTER = 2;

	/**
	 * Body rows; every notify call for them is offset by the header count, since headers come
	 * first.
	 */
	private List<T> dataList;
	private Context mContext;
	/**
	 * Maps view-type keys to delegates; keys stay sorted and only grow, so index order is
	 * registration order.
	 */
	private SparseArray<DelegateItem<T>> typeViews;
	/**
	 * Time of the last refresh posted from onViewAttachedToWindow, used to allow one such refresh
	 * per 200 ms.
	 */
	private long preAttachTimestamp = 0;

	public HiAdapter(Context context) {
		mContext = context;
		dataList = new ArrayList<>();
		typeViews = new SparseArray<>();

	}

	@Override
	public int getItemViewType(int position) {
		Object item = getItem(position);
		// A null item (a position out of range or a null data entry) gets type -1, which no
		// delegate uses, since keys start at 1.
		if (item == null)
			return -1;

		// The first delegate that claims the item wins, so when two would match, the one
		// registered earlier decides the type.
		for (int i = 0; i < typeViews.size(); i++) {
			DelegateItem<T> delegation = typeViews.valueAt(i);
			if (delegation.isForViewType(item, position)) {

				return typeViews.keyAt(i);
			}
		}

		// With no match this returns the default type 0, which has no delegate, so
		// onCreateViewHolder then throws.
		return super.getItemViewType(position);
	}

	@Override
	public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		DelegateItem<T> delegateItem = typeViews.get(viewType);
		if (delegateItem == null)
			throw new IllegalArgumentException("view type not found");

		View onCreateItemView = delegateItem.createItemView(parent);

		MViewHolder viewHolder = new MViewHolder(onCreateItemView);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(MViewHolder holder, int position) {
		Object item =  getItem(position);
		if (item == null) {
			return;
		}

		for (T newItem:dataList){
			Log.d("BindView",position+":"+newItem.toString());
		}
		// The type is computed again here so the same delegate that created the holder also binds
		// it.
		int viewType = getItemViewType(position);

		DelegateItem<T> delegateItem = typeViews.get(viewType);

		if (delegateItem == null) {
			throw new IllegalArgumentException("view type is not found");
		}

		// The cast is unchecked, so header and footer placeholders pass through it too; their
		// delegates bind nothing.
		delegateItem.prepareInitDataView((T) item, holder, position);
	}

	/**
	 * Example: with 2 headers, 3 data items and 1 footer, position 1 is header 1, position 4 is
	 * dataList.get(2), and position 5 is footer 5 - 2 - 3 = 0. Past the data, a position is read
	 * as a footer only if footers exist; with none, null is returned.
	 */
	public Object getItem(int position) {
		int headViewCount = 0;
		int dataPosition = position;
		if (headViewDataList != null && headViewDataList.size() > 0) {
			headViewCount = headViewDataList.size();
			if (position < headViewCount) {
				return headViewDataList.get(position);
			}

            dataPosition = position - headViewCount;
		}


        if (dataPosition >= 0 && dataPosition < dataList.size()) {
            return dataList.get(dataPosition);
        }

		if (footViewDataList != null && footViewDataList.size() > 0 && position >= headViewCount + dataList.size()) {
		    int footView_pos = position - headViewCount - dataList.size();
			return footViewDataList.get(footView_pos);
		}

		return null;
	}

	@Override
	public int getItemCount() {
		return getHeadViewCount()+getFootViewCount() + (dataList == null ? 0 : dataList.size());
	}

	public Context getContext() {
		return mContext;
	}

	public int getHeadViewCount() {
		return headViewDataList == null ? 0 : headViewDataList.size();
		
	}
	
	public int getFootViewCount() {
		return footViewDataList == null ? 0 : footViewDataList.size();
	}

	public void addItems(List<T> items) {
		if (items == null || items.size() == 0)
			return;

		dataList.addAll(items);
		Log.i("debug_banner","HiAdapter:::HeadViewCount="+getHeadViewCount()+" dataList.size()="+dataList.size()+" items.size()="+items.size());
		Log.i("debug_banner","notifyItemRangeInserted("+(getHeadViewCount()+dataList.size()-items.size())+","+items.size()+")");
		// The range starts at the first new row, which is the old size plus the headers. Example:
		// 1 header and 4 items, then add 3: the list becomes 7, start is 1 + 7 - 3 = 5, count 3.
		notifyItemRangeInserted(getHeadViewCount()+dataList.size()-items.size(), items.size());
	}

	/**
	 * Appends like addItems but refreshes every row instead of notifying a range; null or empty
	 * input is ignored.
	 */
	public void reshItems(List<T> items) {
		if (items == null || items.size() == 0)
			return;

		dataList.addAll(items);
		notifyDataSetChanged();
	}

	public void addItem(T item) {

		dataList.add(item);
		notifyItemInserted(getHeadViewCount()+dataList.size()-1);

	}

	public List<T> getDataList() {
		return dataList;
	}

	public void clear(boolean needNotify) {
		// The size is read before clearing so that the removed range, which starts right after the
		// headers, can be reported; with needNotify false no change is reported.
		int size = dataList.size();
		dataList.clear();
		if (needNotify)
			notifyItemRangeRemoved(getHeadViewCount()+0, size);

	}

	public void registerItem(DelegateItem delegation) {
		if (delegation == null) {
			return;
		}

		// Keys are 1-based and each is one above the highest in use, so a key freed by
		// removeViewItem is never handed to a second delegate.
		int type = 1 + (typeViews.size() == 0 ? 0 : typeViews.keyAt(typeViews.size() - 1));
		typeViews.put(type, delegation);
	}

	/**
	 * indexOfValue compares with ==, so only that exact delegate instance is removed; an
	 * unregistered one changes nothing.
	 */
	public void removeViewItem(DelegateItem delegation) {
		int pos = typeViews.indexOfValue(delegation);
		if (pos >= 0) {
			typeViews.removeAt(pos);
		}
	}

	/**
	 * position indexes dataList, not the adapter; out-of-range values are ignored.
	 */
	public void removeItem(int position) {
		if (position >= 0 && position < dataList.size()) {
			dataList.remove(position);
			notifyItemRemoved(getHeadViewCount()+position);
		}
	}

	/**
	 * Inside the data range the item is swapped in place; on an empty list it becomes the first
	 * data row; any other out-of-range position changes nothing.
	 */
	public void replace(int position, T item) {

		if (position >= 0 && position < dataList.size()) {
			dataList.remove(position);
			dataList.add(position, item);
			notifyItemChanged(getHeadViewCount()+position);
		}else if (dataList.isEmpty()){
			dataList.add(item);
			notifyItemInserted(getHeadViewCount());
		}
	}

	/**
	 * 添加头部View.
	 * 
	 * @param headView
	 */
	public void addHeadView(View headView) {
		if (headViewDataList == null) {
			synchronized (HiAdapter.class) {
				if (headViewDataList == null) {
					headViewDataList = new ArrayList<InnerModel>();
				}
			}
		}
		
		final View view = headView;
		final InnerModel model = new InnerModel(HEADER);
		// The given view is returned as the row itself, so this header is never inflated again.
		// Each header's delegate claims only its own row, as each has its own view.
		DelegateItem delegateItem = new DelegateItem(getContext()) {
			@Override
			public View createItemView(ViewGroup parent) {
				return view;
			}

			@Override
			public boolean isForViewType(Object item, int position) {
				return item == model;
			}

			@Override
			public int column() {
				Log.i("debug_banner", "HeaderView column is 0");
				// 0 makes the header span the whole grid, whatever its span count.
				return 0;
			}

			@Override
			public void convertToView(Object item, MViewHolder holder, int position) {

			}
		};
		registerItem(delegateItem);
		
		// The placeholder lands at the end of the header section, which is the position notified.
		headViewDataList.add(model);
		this.notifyItemInserted(headViewDataList.size() - 1);
		
	}

	public void addFootView(View footView) {
		if (footViewDataList == null) {
			synchronized (HiAdapter.class) {
				if (footViewDataList == null) {
					footViewDataList = new ArrayList<InnerModel>();
				}
			}
		}
		
		final View view = footView;
		final InnerModel model = new InnerModel(FOOTER);
		// Unlike the header delegate it keeps the inherited column(), which also returns 0, so
		// footers span the full grid too.
		DelegateItem delegateItem = new DelegateItem(getContext()) {
			@Override
			public View createItemView(ViewGroup parent) {
				return view;
			}

			@Override
			public boolean isForViewType(Object item, int position) {
				return item == model;
			}

			@Override
			public void convertToView(Object item, MViewHolder holder, int position) {

			}
		};
		registerItem(delegateItem);

		footViewDataList.add(model);

		// The new footer is the last row: headers plus data plus footers, minus one.
		this.notifyItemInserted(getHeadViewCount()+getDataList().size()+footViewDataList.size() - 1);

	}

	public void removeAllFootView() {

		if(footViewDataList!= null && footViewDataList.size() >0) {

			int index = getHeadViewCount()+dataList.size();
			int footCount = footViewDataList.size();

			footViewDataList.clear();

			notifyItemRangeRemoved(index, footCount);

		}


	}
	
	
	
	public boolean isAllEmpty() {
		return getItemCount() == 0;
	}

	public boolean isDataEmpty() {
		return dataList.size() == 0;
	}

	/**
	 * Placeholder item for one header or footer row; delegates match it by identity, not by its
	 * type value.
	 */
	private static class InnerModel {
		final int type; // 1,2

		InnerModel(int type) {
			this.type = type;
		}
	}


	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		Object layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
			// Example with span count 3: a delegate whose column() is 2 takes 2 spans, while a
			// header (0) or a row with no delegate takes all 3.
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					DelegateItem item = getDelegateItem(position);
					int gmColumn = gridManager.getSpanCount();
					if (item == null) {
						return gmColumn;
					}
					if (item.column() <= 0) {
						return gmColumn;
					}
					return item.column();
				}
			});
		}
	}

	/**
	 * 对瀑布流布局可设置itemview 占整行
	 *
	 * @param holder
	 */
	@Override
	public void onViewAttachedToWindow(MViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
		// In a staggered grid, the row at layout position 0 is made full width, and a full refresh
		// is posted to run after this attach, at most once per 200 ms.
		if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
			int pos = holder.getLayoutPosition();
			if (pos == 0) {
				((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
				long now = System.currentTimeMillis();
				if (now - preAttachTimestamp > 200L) {
					preAttachTimestamp = now;
					holder.itemView.post(new Runnable() {
						@Override
						public void run() {
							notifyDataSetChanged();
						}
					});
				}
			}
		}
	}

	@Override
	public void onViewDetachedFromWindow(MViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
		if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
			holder.getLayoutPosition();

		}
	}

	/**
	 * Resolves a position to its delegate through the same type lookup; null when the type has no
	 * delegate.
	 */
	private DelegateItem<T> getDelegateItem(int position) {
		return typeViews.get(getItemViewType(position));
	}

}
