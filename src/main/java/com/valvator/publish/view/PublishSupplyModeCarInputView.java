/*
 * Shows a vertical list of CarTypeData rows inside a LinearLayout. Each constructor records the
 * context, and the list-taking one also the data, then calls initView. initView inflates the
 * data-bound layout into this view and wires a RecyclerView to a PublishSupplyModeCarInputAdapter.
 * Callers replace the rows through setSelectDataList and read the chosen ones back through
 * getSelectDataList, and both calls go straight to the adapter.
 */
package com.valvator.publish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvator.publish.R;
import com.valvator.publish.adapter.PublishSupplyModeCarInputAdapter;
import com.valvator.publish.databinding.PublishActivitySupplyModeCarInputBinding;
import com.valvator.publish.model.CarTypeData;

import java.util.List;

public class PublishSupplyModeCarInputView extends LinearLayout {

	private PublishActivitySupplyModeCarInputBinding binding;
	private PublishSupplyModeCarInputAdapter adapter;
	private RecyclerView recyclerView;

	//上下文
	private Context context;
	/**
	 * Set only by the list-taking constructor; the other two leave it null when initView hands it
	 * to the adapter.
	 */
	private List<CarTypeData> mDataList;

	public PublishSupplyModeCarInputView(Context ctx) {
		super(ctx);
		this.context = ctx;
		initView();
	}

	public PublishSupplyModeCarInputView(Context ctx, AttributeSet attr) {
		super(ctx, attr);
		this.context = ctx;
		initView();
	}

	public PublishSupplyModeCarInputView(Context ctx, List<CarTypeData> dataList) {
		super(ctx);
		this.context = ctx;
		// Must be assigned before initView runs, because the adapter is built from this field
		// there.
		this.mDataList = dataList;
		initView();
	}

	private void initView() {
		binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.publish_activity_supply_mode_car_input, this, true);
		recyclerView = findViewById(R.id.rv_car_input);

		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(manager);

		adapter = new PublishSupplyModeCarInputAdapter(mDataList);
		recyclerView.setAdapter(adapter);
	}

	//设置CarType
	public void setSelectDataList(List<CarTypeData> list) {
		adapter.changeDataArray(list);
	}

	//获取CarType
	public List<CarTypeData> getSelectDataList() {
		return adapter.getSelectedItems();
	}

}
