/*
 * Shows car types as tags in a single-choice flow layout and reports the tapped CarTypeData to an
 * optional listener. Constructors store the context, and optionally the list, before calling
 * initView. initView inflates the data-bound layout, stretches it to screen width, fills the
 * adapter and installs the tag listener. On each selection event the chosen index is pushed into
 * the adapter's state, and the matching item is passed to OnItemListeners.onTag.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.model.OnTagSelectListener;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.SystemUtil;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;
import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishSupplyModeCarTypeAdapter;
import com.valvator.publish.databinding.PublishActivitySupplyModeCarTypeBinding;
import com.valvator.publish.model.CarTypeData;

import java.util.List;

public class PublishSupplyModeCarTypeView extends RelativeLayout {
	private int dp5;

	private PublishActivitySupplyModeCarTypeBinding binding;
	//适配器
	private PublishSupplyModeCarTypeAdapter<String> carTypeAdapter;
	//上下文
	private Context context;
	private List<CarTypeData> mDataList;

	//选择type的索引
	private int selectorPosition = -1;

	public PublishSupplyModeCarTypeView(Context ctx) {
		super(ctx);
		this.context = ctx;
		initView();
	}

	public PublishSupplyModeCarTypeView(Context ctx, AttributeSet attr) {
		super(ctx, attr);
		this.context = ctx;
		initView();
	}

	public PublishSupplyModeCarTypeView(Context ctx, List<CarTypeData> dataList) {
		super(ctx);
		this.context = ctx;
		this.mDataList = dataList;
		initView();
	}

	private void initView() {
		dp5 = CommonUtil.dpTopx(context, 5);
		binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.publish_activity_supply_mode_car_type, this, true);
		// Uses the full screen width rather than the parent's width; the height follows the
		// content.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(SystemUtil.getScreenWidth(context), RelativeLayout.LayoutParams.WRAP_CONTENT);
		binding.rlItem.setLayoutParams(lp);

		carTypeAdapter = new PublishSupplyModeCarTypeAdapter<>(context);
		//单选模式
		binding.flowLayout.setTagCheckedMode(1);
		binding.flowLayout.setAdapter(carTypeAdapter);
		// Receives null from the two constructors that take no list.
		carTypeAdapter.onlyAddAll(mDataList);

		setPadding(dp5, dp5, dp5, dp5);
		binding.flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
			@Override
			public void onItemSelect(CommonFlowTagLayout parent, List<Integer> selectedList) {
				// With several indices the loop calls changeState for each, and the last one stays
				// as selectorPosition; for selectedList [2], changeState(2) runs and item 2 is
				// reported.
				if (selectedList != null && selectedList.size() > 0) {
					for (int index : selectedList) {
						selectorPosition = index;
						carTypeAdapter.changeState(selectorPosition);
					}
				} else {
					// A null or empty selection falls back to position 0, and both branches below
					// call changeState on item 0.
					selectorPosition = 0;
					CarTypeData itemData = (CarTypeData) parent.getAdapter().getItem(selectorPosition);
					if (!itemData.isSelected()) {
						carTypeAdapter.changeState(selectorPosition);
					} else {
						carTypeAdapter.changeState(0);
					}
				}

				CarTypeData item = (CarTypeData) parent.getAdapter().getItem(selectorPosition);
				// Without a registered listener, the selection only updates the adapter.
				if (onItemListeners != null) {
					onItemListeners.onTag(item);
				}
			}
		});
	}

	private OnItemListeners onItemListeners;

	public void setOnItemListeners(OnItemListeners onItemListeners) {
		this.onItemListeners = onItemListeners;
	}

	public interface OnItemListeners {
		void onTag(CarTypeData data);
	}

}
