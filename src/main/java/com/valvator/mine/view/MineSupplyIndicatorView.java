/*
 * A four-tab status indicator built in code, where each tab has an underline, a label and a count
 * badge. Tapping a tab first notifies OnSupplyIndicatorListener and then moves the highlight to
 * it. The public setTabNClick methods move the highlight without any callback, so a host can sync
 * the strip to its own state. Tab 1 is highlighted when the view is created, and labels and counts
 * are set from outside through setStatusStrN and setNumN.
 */
package com.valvator.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvator.mine.R;

public class MineSupplyIndicatorView extends LinearLayout {

	/**
	 * Context used to look up the highlight and default text colors.
	 */
	private Context mComtext;

	private ImageView line1,line2,line3,line4;
	private LinearLayout tab1,tab2,tab3,tab4;
	private TextView num1,num2,num3,num4;
	private TextView tvStatusStr1,tvStatusStr2,tvStatusStr3,tvStatusStr4;

	private OnSupplyIndicatorListener listener;

	public MineSupplyIndicatorView(Context context) {
		super(context);
		this.mComtext = context;
		// The layout is inflated without a parent and then added with explicit params, so its
		// content fills the width and wraps its height whatever layout attributes its root
		// declares.
		View v = LayoutInflater.from(context).inflate(R.layout.mine_supply_indicator_view,  null);
		initView(v);
		addView(v, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private void initView(View v) {
		initUI(v);
		dealData();
	}

	private void dealData() {

	}

	/**
	 * Looks up every underline, tab, count and label view. Each one must exist in the layout,
	 * since none is checked for null before use.
	 */
	private void initUI(View v) {
		line1 = v.findViewById(R.id.iv_supply_indicator_line1);
		line2 = v.findViewById(R.id.iv_supply_indicator_line2);
		line3 = v.findViewById(R.id.iv_supply_indicator_line3);
		line4 = v.findViewById(R.id.iv_supply_indicator_line4);
		line2.setVisibility(View.GONE);
		line3.setVisibility(View.GONE);
		line4.setVisibility(View.GONE);
		tab1 = v.findViewById(R.id.ll_supply_indicator_tab1);
		tab2 = v.findViewById(R.id.ll_supply_indicator_tab2);
		tab3 = v.findViewById(R.id.ll_supply_indicator_tab3);
		tab4 = v.findViewById(R.id.ll_supply_indicator_tab4);
		num1 = v.findViewById(R.id.tv_supply_indicator_num1);
		num2 = v.findViewById(R.id.tv_supply_indicator_num2);
		num3 = v.findViewById(R.id.tv_supply_indicator_num3);
		num4 = v.findViewById(R.id.tv_supply_indicator_num4);

		tvStatusStr1 = v.findViewById(R.id.tv_status_str1);
		tvStatusStr2 = v.findViewById(R.id.tv_status_str2);
		tvStatusStr3 = v.findViewById(R.id.tv_status_str_3);
		tvStatusStr4 = v.findViewById(R.id.tv_status_str_4);

		// The listener runs before the highlight changes, so during the callback the previous tab
		// still looks selected.
		tab1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.tab1();
				}
				setTab1Click();
			}
		});
		tab2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.tab2();
				}
				setTab2Click();
			}
		});
		tab3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.tab3();
				}
				setTab3Click();
			}
		});

		tab4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.tab4();
				}
				setTab4Click();
			}
		});

		// Starts with tab 1 selected. No listener can be set yet at this point, so nothing is
		// notified.
		setTab1Click();
	}

	/**
	 * Each setTabNClick shows only tab N's underline, gives its label the select color and gives
	 * the other three labels the default color.
	 */
	public void setTab1Click(){
		line1.setVisibility(View.VISIBLE);
		line2.setVisibility(View.GONE);
		line3.setVisibility(View.GONE);
		line4.setVisibility(View.GONE);
		tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
		tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr4.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
	}

	public void setTab2Click(){
		line1.setVisibility(View.GONE);
		line2.setVisibility(View.VISIBLE);
		line3.setVisibility(View.GONE);
		line4.setVisibility(View.GONE);
		tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
		tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr4.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
	}

	public void setTab3Click(){
		line1.setVisibility(View.GONE);
		line2.setVisibility(View.GONE);
		line3.setVisibility(View.VISIBLE);
		line4.setVisibility(View.GONE);
		tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
		tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr4.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
	}

	public void setTab4Click(){
		line1.setVisibility(View.GONE);
		line2.setVisibility(View.GONE);
		line4.setVisibility(View.VISIBLE);
		line3.setVisibility(View.GONE);
		tvStatusStr3.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr1.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr2.setTextColor(mComtext.getResources().getColor(R.color.common_default_bt_tx_color));
		tvStatusStr4.setTextColor(mComtext.getResources().getColor(R.color.common_select_text_color));
	}

	/**
	 * Replaces a tab's label text; the color set by the last setTabNClick is kept.
	 */
	public void setStatusStr1(String status){
		tvStatusStr1.setText(status);
	}

	public void setStatusStr2(String status){
		tvStatusStr2.setText(status);
	}

	public void setStatusStr3(String status){
		tvStatusStr3.setText(status);
	}

	public void setStatusStr4(String status){
		tvStatusStr4.setText(status);
	}

	/**
	 * Only one listener is held: a later call replaces it, and passing null stops the callbacks.
	 */
	public void setListener(OnSupplyIndicatorListener mlistener) {
		this.listener = mlistener;
	}

	/**
	 * A count of zero or less hides the badge with INVISIBLE, which keeps its space so the tab
	 * layout does not shift; a positive count shows the number.
	 */
	public void setNum1(int num){
		if(num > 0){
			num1.setVisibility(View.VISIBLE);
			num1.setText(String.valueOf(num));
		}else{
			num1.setVisibility(View.INVISIBLE);
		}
	}

	public void setNum2(int num){
		if(num > 0){
			num2.setVisibility(View.VISIBLE);
			num2.setText(String.valueOf(num));
		}else{
			num2.setVisibility(View.INVISIBLE);
		}
	}
	public void setNum3(int num){
		if(num > 0){
			num3.setVisibility(View.VISIBLE);
			num3.setText(String.valueOf(num));
		}else{
			num3.setVisibility(View.INVISIBLE);
		}
	}
	public void setNum4(int num){
		if(num > 0){
			num4.setVisibility(View.VISIBLE);
			num4.setText(String.valueOf(num));
		}else{
			num4.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * For each tab tap, the method matching that tab is called once.
	 */
	public interface OnSupplyIndicatorListener {
		void tab1();
		void tab2();
		void tab3();
		void tab4();
	}
}
