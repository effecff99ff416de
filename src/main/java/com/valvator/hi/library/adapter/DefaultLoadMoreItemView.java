/*
 * Renders the load-more row at the end of a list. It claims LoadMoreModel items and, on bind,
 * shows either a progress bar or a no-more-data layout according to the model's status code.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvator.hi.library.R;

public class DefaultLoadMoreItemView extends AbsLoadMoreDelegateItem {
	
	public static class LoadMoreModel {
		public String loadingText;
		public String noDataText;
		public String normalText;
		public int status = 4; // 0 loading      1 loading (当数据条数达到设置每页条数之后显示)      2 no more data      3 auto hide（预留）   4 normal
	}

	public DefaultLoadMoreItemView(Context context) {
		super(context);
	}

	@Override
	public View createItemView(ViewGroup pars) {
		LayoutInflater inflater = LayoutInflater.from(pars.getContext());
		return inflater.inflate(R.layout.item_load_more_view, pars, false);
	}

	@Override
	public boolean isForViewType(Object item, int position) {
		// An exact class match, so subclasses of LoadMoreModel are not claimed.
		return item.getClass() == LoadMoreModel.class;
	}

	@Override
	public void convertToView(LoadMoreModel model, MViewHolder holder, int position) {
		View progressBar = holder.findViewById(R.id.progressBar);
		View noMoreLayout = holder.findViewById(R.id.no_more_layout);
		// Status 3 matches no branch, so both views keep whatever visibility an earlier bind of
		// this recycled holder left them with.
		if(model.status == 0 || model.status == 1) {
			progressBar.setVisibility(View.VISIBLE);
			noMoreLayout.setVisibility(View.GONE);
		} else if(model.status == 2) {
			noMoreLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		} else if(model.status == 4) {
			noMoreLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}
	}
	
	
	
}
