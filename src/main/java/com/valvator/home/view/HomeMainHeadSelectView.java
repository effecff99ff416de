/*
 * A horizontally scrolling row of category tabs, one HomeMainHeadSelectItem per entry, keeping a
 * single tab selected. setData puts a locally built entry, selected by default, in front of the
 * given list, and it builds items in the same order, so both lists line up by index. On
 * construction the view tries to fill itself from banner JSON cached in PreferencesManager. A tap
 * unselects the other tabs, forwards the data to HomeItemSelectListener and may scroll the row to
 * bring the tab toward the middle of the screen.
 */
package com.valvator.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.data.FirstPageMoudleData;
import com.valvator.commonlibrary.data.NewAdvBannerData;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.home.R;
import com.valvator.home.databinding.HomeMainHeadSelectViewBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeMainHeadSelectView extends LinearLayout {

	private Context context;
	private HomeMainHeadSelectViewBinding binding;
	/**
	 * Parallel to items: index i in both lists is the same tab, and setSelect depends on that.
	 */
	private List<FirstPageMoudleData> firstPageMoudleList = new ArrayList<>();
	private List<HomeMainHeadSelectItem> items = new ArrayList<>();
	private HomeItemSelectListener homeItemSelectListener;

	public void setHomeItemSelectListener(HomeItemSelectListener homeItemSelectListener) {
		this.homeItemSelectListener = homeItemSelectListener;
	}

	/**
	 * Half the screen width in pixels, set once in initView, for example 540 on a 1080px screen.
	 * It is both the threshold for auto-scroll and where a tapped tab's left edge is brought to.
	 */
	private int width = 0;

	public HomeMainHeadSelectView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public HomeMainHeadSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public HomeMainHeadSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	private void initView() {
		LayoutInflater mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.home_main_head_select_view, this, true);
		width = SystemUtil.getScreenWidth(context)/2;
		// If the cache is empty or does not parse, the row stays empty until setData is called
		// from outside.
		String newAdvBanner = PreferencesManager.getInstance().getNewAdvBannerData();
		if (!TextUtils.isEmpty(newAdvBanner)) {
			NewAdvBannerData newAdvBannerData = GsonUtil.parseObject(newAdvBanner, NewAdvBannerData.class);
			if (newAdvBannerData != null) {
				setData(newAdvBannerData.getFirstPageMoudleList());
			}
		}
	}
	/**
	 * A null list is ignored and the old tabs stay. An empty list still rebuilds the row with only
	 * the leading entry.
	 */
	public void setData(List<FirstPageMoudleData> firstPageMoudleList) {
		if (firstPageMoudleList == null) {
			return;
		}
		this.firstPageMoudleList.clear();
		items.clear();
		binding.llSelect.removeAllViews();
		// The leading entry has only a name and select=true, so it starts selected at position 0
		// and the given entries take positions 1 to n.
		FirstPageMoudleData firstPageMoudleData = new FirstPageMoudleData();
		firstPageMoudleData.setSelect(true);
		firstPageMoudleData.setColumnName("全部");
		this.firstPageMoudleList.add(firstPageMoudleData);
		this.firstPageMoudleList.addAll(firstPageMoudleList);
		for (int i = 0; i < this.firstPageMoudleList.size(); i ++) {
			HomeMainHeadSelectItem item = new HomeMainHeadSelectItem(context, this.firstPageMoudleList.get(i),i);
			// The callback keeps this reference so initSelect can skip this exact instance by
			// identity.
			HomeMainHeadSelectItem homeMainHeadSelectItem = item;
			item.setOnClickItem(new HomeMainHeadSelectItem.OnClickItem() {
				@Override
				public void OnClick(FirstPageMoudleData firstPageMoudleData) {
					initSelect(homeMainHeadSelectItem);
					if (homeItemSelectListener != null) {
						homeItemSelectListener.OnClick(firstPageMoudleData);
					}
					// Scrolls only when the tab's centre, in llSelect coordinates, lies past half
					// the screen. For example, with half-width 540 and the tab's left edge on
					// screen at 700, it scrolls right by 160px, so that edge moves to mid-screen.
					if (width > 0 && item.getLeft() + item.getWidth()/2 > width) {
						int[] location = new int[2];
						item.getLocationOnScreen(location);
						int xscroll = location[0] - width;
						binding.svSelect.smoothScrollBy(xscroll, 0);
					}
				}
			});
			binding.llSelect.addView(item);
			items.add(item);
		}
	}

	/**
	 * Leaves the passed item alone because it has already styled itself as selected.
	 */
	private void initSelect(HomeMainHeadSelectItem item) {
		for (HomeMainHeadSelectItem selectItem : items) {
			if (selectItem != item) {
				selectItem.setUnSelect();
			}
		}
	}
	public interface HomeItemSelectListener {
		void OnClick(FirstPageMoudleData firstPageMoudleData);
	}

	/**
	 * Matches by column name, not by identity: every tab whose name equals the argument's is
	 * selected and all others are unselected, so a name not in the list unselects every tab.
	 */
	public void setSelect(FirstPageMoudleData firstPageMoudleData) {
		int size = firstPageMoudleList.size();
		for (int i = 0; i <size; i ++) {
			if (firstPageMoudleList.get(i).getColumnName().equals(firstPageMoudleData.getColumnName())) {
				items.get(i).setSelect();
			} else {
				items.get(i).setUnSelect();
			}
		}
	}

	/**
	 * Returns vwTop's x position on screen, not svSelect's scroll offset.
	 */
	public int getScorllWidth() {
		int[] location = new int[2];
		binding.vwTop.getLocationOnScreen(location);
		return location[0];
	}

	/**
	 * Jumps at once, unlike the animated smoothScrollBy used when a tab is tapped.
	 */
	public void setScorllWidth(int scorllWidth) {
		binding.svSelect.scrollTo(scorllWidth, 0);
	}
}
