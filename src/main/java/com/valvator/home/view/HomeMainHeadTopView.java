/*
 * A two-row, horizontally scrolling grid of function entries with its own scroll indicator bar.
 * setData parses a JSON array string into FunctionData objects in a list that the adapter shares,
 * refreshes the adapter and writes a non-empty result back to PreferencesManager, and the
 * constructor first loads whatever is cached there. With more than 10 entries it shows the
 * indicator and adds a scroll listener that moves the bar in proportion to the scroll. startScroll
 * plays a preview that scrolls to the end and back.
 */
package com.valvator.home.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.commonlibrary.data.FunctionData;
import com.valvator.commonlibrary.model.SlowExpandStaggeredManager;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.home.R;
import com.valvator.home.adapter.HomeMianHeadTopItemAdapter;
import com.valvator.home.databinding.HomeMainHeadTopViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMainHeadTopView extends LinearLayout {

	private Context context;
	private HomeMainHeadTopViewBinding binding;
	private SlowExpandStaggeredManager gridLayoutManager;
	private HomeMianHeadTopItemAdapter homeMianHeadTopItemAdapter;
	/**
	 * The adapter gets this same list object, so setData changes it in place and then notifies the
	 * adapter.
	 */
	private List<FunctionData> list = new ArrayList<>();
	private RelativeLayout.LayoutParams reLayoutParams;
	/**
	 * Greatest indicator offset in pixels (20dp), set only when there are more than 10 entries.
	 */
	private int span;
	private RecyclerView.OnScrollListener scrollListener;

	public HomeMainHeadTopView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	public HomeMainHeadTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public HomeMainHeadTopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	private void initView() {

		LayoutInflater mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.home_main_head_top_view, this, true);
		String functionData = PreferencesManager.getInstance().getFunctionData();
		// Two spans laid out horizontally stack entries two to a column, so the column of a
		// position is about position/2.
		gridLayoutManager = new SlowExpandStaggeredManager(context, 2, RecyclerView.HORIZONTAL, false);
		binding.rvInfo.setLayoutManager(gridLayoutManager);
		// The adapter exists before setData runs, so setData's notifyDataSetChanged reaches it
		// when cached data loads here.
		homeMianHeadTopItemAdapter = new HomeMianHeadTopItemAdapter(context,list);
		binding.rvInfo.setAdapter(homeMianHeadTopItemAdapter);
		setData(functionData);
	}

	public void setData( String functionData) {
		// An empty string keeps the current list and cache unchanged.
		if (TextUtils.isEmpty(functionData)) {
			return;
		}
		list.clear();
		JSONArray jsonArray = null;
		// If the string is not a JSON array, the constructor throws, the list stays empty after
		// the clear, and the early return below keeps the cache from being overwritten.
		try {
			jsonArray = new JSONArray(functionData);
			for (int j = 0; j < jsonArray.length(); j++) {
				JSONObject obj = jsonArray.optJSONObject(j);//获取数组中的第n个数据
				FunctionData functionData1 = GsonUtil.parseObject(obj.toString(), FunctionData.class);
				list.add(functionData1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (homeMianHeadTopItemAdapter != null) {
			homeMianHeadTopItemAdapter.notifyDataSetChanged();
		}
		if (list.size() == 0) {
			return;
		}
		// Only a non-empty parse result is cached, so the next construction starts with it.
		PreferencesManager.getInstance().setFunctionData(functionData);
		setViewPageLine(list.size());
	}

	/**
	 * Does nothing for 10 or fewer entries. Otherwise it schedules two one-shot jumps on the
	 * calling thread's looper: to the last entry at 1.2s and back to the first at 2.4s. Each jump
	 * checks the list size again because setData may have run during the delay.
	 */
	public void startScroll() {
		if (list.size() > 10) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					// 跳转到 最后一个
					if (list.size() > 10) {
						binding.rvInfo.smoothScrollToPosition(list.size()-1);
					}
				}
			}, 1200);

			new Handler().postDelayed(new Runnable() {
				public void run() {
					// 跳转到 开始位置
					if (list.size() > 0) {
						binding.rvInfo.smoothScrollToPosition(0);
					}
				}
			}, 2400);
		}
	}

	/**
	 * The threshold of 10 is the same as in startScroll and the listener. The bar is 40dp by 4dp
	 * and moves at most span. Any old listener is removed first, so repeated setData calls do not
	 * stack listeners.
	 */
	private void setViewPageLine(int itemSize) {
		if (itemSize > 10) {
			span = CommonUtil.dpTopx(context, 20);
			reLayoutParams = new RelativeLayout.LayoutParams(
					CommonUtil.dpTopx(context, 40), CommonUtil.dpTopx(context, 4f));
			binding.vwNeedBar.setLayoutParams(reLayoutParams);
			binding.rlNeedBar.setVisibility(View.VISIBLE);
			if (scrollListener != null) {
				binding.rvInfo.removeOnScrollListener(scrollListener);
			}
			scrollListener = new RecyclerView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
					super.onScrollStateChanged(recyclerView, newState);
				}

				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
					if (list == null || list.size() <= 10) {
						return;
					}
					int firstItem=gridLayoutManager.findFirstVisibleItemPosition();//找到第一个可见的位置
					View showView=gridLayoutManager.findViewByPosition(firstItem);//找到firstItem的视图
					int itemWidth = showView.getWidth();
					int listSize = list.size();
					// Works out how far the content can scroll in item widths: columns minus the 5
					// visible, plus one for an odd count. For 15 entries, 15/2 - 5 = 2, then 3
					// because 15 is odd, so with itemWidth 200 the total is 600.
					double listScroll = listSize/2 -5;
					if (listSize % 2 != 0) {
						listScroll ++;
					}
					listScroll =listScroll * itemWidth;
					int needWidth = showView.getLeft();
					// Estimates the pixels scrolled from the first visible entry's column and left
					// edge, then scales this to span. For firstItem 2, itemWidth 200, left -50 and
					// span 60: offset = 1*200 + 50 = 250, and margin = 250/600*60 = 25.
					int offset = (firstItem + 1)/2*itemWidth - needWidth;
					int margin = (int)((offset) / listScroll*span);
					reLayoutParams.setMargins(margin, 0, 0, 0);
					binding.vwNeedBar.setLayoutParams(reLayoutParams);
				}
			};
			binding.rvInfo.addOnScrollListener(scrollListener);
		} else {
			// With 10 or fewer entries the bar is hidden; a listener left from earlier data
			// returns early because it checks the same size limit.
			binding.rlNeedBar.setVisibility(View.GONE);
		}

	}
}
