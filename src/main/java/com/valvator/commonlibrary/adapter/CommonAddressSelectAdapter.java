/*
 * A ListView adapter for the user's saved addresses. Each row shows the receiver, the phone number
 * and a region prefix built from province, city and town, followed by the detail address. The edit
 * button opens the address editor. The default button posts to the server and, on success, marks
 * only that row as default in the shared list. When built in selection mode, tapping a row returns
 * its address to the hosting Activity and finishes it.
 */
package com.valvator.commonlibrary.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.activity.CommonAddressEditorActivity;
import com.valvator.commonlibrary.data.AddressData;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAddressSelectAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Replaced by the constructor argument; the adapter keeps the caller's list itself, so changes
	 * made by the caller appear after notifyDataSetChanged.
	 */
	private List<AddressData> addressList = new ArrayList<AddressData>();

	/**
	 * Stays false with the two-argument constructor, so row taps do nothing.
	 */
	private boolean isSelectAddress;

	public CommonAddressSelectAdapter(Context context, List<AddressData> addressList) {
		this.addressList = addressList;
		this.context = context;
	}

	public CommonAddressSelectAdapter(Context context, List<AddressData> addressList, boolean isSelectAddress) {
		this.addressList = addressList;
		this.context = context;
		this.isSelectAddress = isSelectAddress;
	}

	@Override
	public int getCount() {
		return addressList.size();
	}

	@Override
	public Object getItem(int position) {
		return addressList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Child views are looked up only when a row is first inflated and are cached in the tag
		// for recycled rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.common_address_select_item, null);
			viewHolder = new ViewHolder(convertView);
			viewHolder.txtDefault = (TextView) convertView.findViewById(R.id.tv_address_txt);
			viewHolder.txtName = (TextView) convertView.findViewById(R.id.tv_address_name);
			viewHolder.txtPhone = (TextView) convertView.findViewById(R.id.tv_address_phone);
			viewHolder.txtAddress = (TextView) convertView.findViewById(R.id.tv_address);
			viewHolder.btnEdit = (Button) convertView.findViewById(R.id.btn_address_edit);
			viewHolder.btnDefault = (Button) convertView.findViewById(R.id.btn_address_default);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final AddressData addressData = addressList.get(position);

		// For the default row ("1"), the name moves to txtName and txtDefault shows the marker;
		// other rows hide txtName with INVISIBLE, which keeps its space. getIsDefault must not
		// return null here.
		if (addressData.getIsDefault().equals("1")) {
			viewHolder.txtName.setVisibility(View.VISIBLE);
			viewHolder.txtDefault.setText("[默认]");
			viewHolder.txtName.setText(addressData.getReceiveName());
			viewHolder.btnDefault.setTextColor(context.getResources().getColor(R.color.common_hint_text_color));
		} else {
			viewHolder.txtName.setVisibility(View.INVISIBLE);
			viewHolder.txtDefault.setText(addressData.getReceiveName());
			viewHolder.btnDefault.setTextColor(context.getResources().getColor(R.color.common_text_color));
		}
		viewHolder.txtPhone.setText(addressData.getMobile());
		String province = addressData.getProvinceName();
		String city = addressData.getCityName();
		String town = addressData.getCountryTownName();


		// Example: province "A", city "B", town "C" → town becomes "B-C" → province becomes
		// "A-B-C", then the detail address is appended with no separator; with an empty town and
		// city "B" the prefix is "A-B".
		if (TextUtils.isEmpty(town)){
			if (!TextUtils.isEmpty(city)){
				province = province+"-" + city;
			}
		}else {

			if (!TextUtils.isEmpty(city) && !town.contains(city)){
				town = city+"-" + town;
			}

			if (!TextUtils.isEmpty(province)  && !town.contains(province)){
				province = province+"-"+town;
			}else {
				province = town;
			}
		}

		viewHolder.txtAddress.setText(province + addressData.getDetailAddress());

		viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				CommonAddressEditorActivity.show(context, 1, addressData);
			}
		});

		viewHolder.btnDefault.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A row that is already the default sends no request.
				if (addressData.getIsDefault().equals("1")) {
					return;
				}

				Map<String,Object> params = new HashMap<>();
				params.put("id",addressData.getAutoId());
				OkHttpManager.getInstance().postAsyn(SuffixUtil.addressdefault, params, new ResultBack() {

					@Override
					public void onFailure(Exception e) {
						MessageUtil.showToast("响应连接超时，请稍后再试");
					}

					@Override
					public void onErrorMessage(String code, String message) {
						MessageUtil.showToast(message);
					}

					@Override
					public void onResponse(String result, String msg) {
						MessageUtil.showToast("设置成功");
						// Clearing every flag before setting this one keeps at most one default in
						// the list, and notifyDataSetChanged redraws all rows with the new
						// styling.
						for (AddressData temp:addressList){
							temp.setIsDefault("0");
						}

						addressData.setIsDefault("1");
						notifyDataSetChanged();
					}
				});
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Result code 11000 carries the row under "addressData"; the cast requires the
				// adapter's context to be an Activity.
				if (isSelectAddress) {
					Intent mIntent = new Intent();
					mIntent.putExtra("addressData", addressData);
					((Activity) context).setResult(11000, mIntent);
					((Activity) context).finish();
				}
			}
		});
		return convertView;
	}

	/**
	 * The fields are filled in getView; the constructor ignores the view it is given.
	 */
	static class ViewHolder {
		TextView txtDefault;
		TextView txtName;
		TextView txtPhone;
		TextView txtAddress;
		Button btnEdit;
		Button btnDefault;

		public ViewHolder(View view) {
		}
	}

}
