/*
 * Shows a bottom-anchored list of strings passed in the "data" argument and reports the chosen one
 * through OnDismissListener. onCreateView styles the window, copies the argument list into data
 * and wires the list and cancel button; onStart then sets the width to 95% of the display. A tap
 * on an item reports that string, cancel reports an empty string, and both close the dialog.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valvator.commonlibrary.R;

import java.util.ArrayList;

public class CommonSpecificationDialogFragment extends DialogFragment{
	private OnDismissListener listener;
	private TextView tv_cancel;
	private ListView mListView;
	private ArrayList<String> data=new ArrayList<>();
	private MyAdapter mAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A ColorDrawable with color 0 is fully transparent, leaving only the layout's own
		// background visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getDialog().setCancelable(false);
		WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
		wl.gravity = Gravity.BOTTOM;
		getDialog().getWindow().setAttributes(wl);
		View view = inflater.inflate(R.layout.common_dialog_specification_window, null);

		// getArguments() must be non-null, so arguments have to be set before showing; a missing
		// "data" list leaves data empty and the list blank.
		ArrayList<String> stringArrayList = getArguments().getStringArrayList("data");
		if(stringArrayList !=null){
			data.clear();
			data.addAll(stringArrayList);
		}

		tv_cancel = view.findViewById(R.id.tv_cancel);
		mListView = view.findViewById(R.id.listview);
		mAdapter=new MyAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mAdapter!=null){
					String s = (String) mAdapter.getItem(position);
					// A dialog the system brought back has no listener, and it still closes, since
					// back and outside taps do not.
					if (listener != null) {
						listener.onDismiss(s);
					}
					CommonSpecificationDialogFragment.this.dismiss();
				}
			}
		});

		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onDismiss("");
				}
				CommonSpecificationDialogFragment.this.dismiss();

			}
		});

		return view;
	}

	public void setOndismissListener(OnDismissListener listener) {
		this.listener = listener;
	}

	public interface OnDismissListener {
		void onDismiss(String str);
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		return super.show(transaction, tag);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		// commitAllowingStateLoss lets show run even after the host has saved its state, where a
		// plain commit would throw.
		ft.commitAllowingStateLoss();
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();

		if (dialog != null) {
			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Width is 95% of the display, truncated to int: a 1080 px wide display gives 1026 px,
			// while height wraps the content.
			dialog.getWindow().setLayout((int) (dm.widthPixels * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	private class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int i) {
			return data.get(i);
		}

		@Override
		public long getItemId(int i) {
			// The position doubles as the id, since the strings carry no other key.
			return i;
		}

		/**
		 * Inflated rows keep their ViewHolder in the view tag, so a recycled row skips
		 * findViewById and only has its text replaced.
		 */
		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			ViewHolder holder=null;
			if (view==null){
				holder=new ViewHolder();
				view= LayoutInflater.from(getActivity()).inflate(R.layout.common_specification_item,null);
				holder.tvName=(TextView) view.findViewById(R.id.tv_name);
				view.setTag(holder);
			}else {
				holder=(ViewHolder) view.getTag();
			}
			Object specification = getItem(i);
			holder.tvName.setText(specification.toString());
			return view;
		}
	}
	private class ViewHolder{
		private TextView tvName;
	}
}
