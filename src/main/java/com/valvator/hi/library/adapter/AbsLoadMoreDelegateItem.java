/*
 * Base for delegates that render a LoadMoreModel row, fixing the delegate's item type to that
 * model.
 */
package com.valvator.hi.library.adapter;

import android.content.Context;

public abstract class AbsLoadMoreDelegateItem extends DelegateItem<DefaultLoadMoreItemView.LoadMoreModel> {

	public AbsLoadMoreDelegateItem(Context context) {
		super(context);
	}
	

}
