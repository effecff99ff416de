/*
 * Builds a specification form at run time from a list of parameter items, checks what the user
 * enters and returns the result to the caller with setResult. onCreate reads the intent extras,
 * then picks one data source: saved values fetched by userProductId, a SpeciData passed in under
 * "saveData", or default items queried by product or category. Every source ends in
 * dynamicCreateView, which adds one input view per item to llSvInfo and records it in viewMap
 * under the item's index. onCommitData walks the same item list in the same order and reads each
 * view back by that index. In supply mode it also appends price, credit level and refresh-time
 * items with ids 300, 301 and 302. Both loops stop at the first item with one of those ids, which
 * keeps the indexes aligned.
 */
package com.valvator.commonlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.data.SpeciData;
import com.valvator.commonlibrary.data.SpeciItemData;
import com.valvator.commonlibrary.databinding.CommonActivitySpecificationBinding;
import com.valvator.commonlibrary.dialog.CommonHiddenObjectDialog;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.model.HiddenLevelListener;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.commonlibrary.view.CommonDynamicRadioView;
import com.valvator.commonlibrary.view.CommonDynamicSpinnerView;
import com.valvator.commonlibrary.view.CommonDynamicTextView;
import com.valvator.commonlibrary.view.CommonEmptyView;
import com.valvator.commonlibrary.view.CommonSpecificationTextView;
import com.valvator.commonlibrary.view.CommonTopHeadView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：规格参数选择界面
 */
public class CommonSpecificationActivity extends BaseActivity {
	private CommonActivitySpecificationBinding binding;//控件容器

	private String name;//从上个界面传入过来的标题名
	/**
	 * Sent as ownerId in both the default query and the reset query.
	 */
	private String guige;
	/**
	 * Sent with each query, except that it is replaced by "0" when categoryId stands in for
	 * productId; it is also returned unchanged in the result intent.
	 */
	private String taegetType;
	/**
	 * When non-null, it takes priority over a passed-in saveData and makes initView load stored
	 * values through getData.
	 */
	private String userProductId;//编辑时用于查询已保存的规格参数
	/**
	 * Used as creaId unless it is empty or "0", in which case categoryId is sent instead.
	 */
	private String productId;//产品ID
	private String productName;//产品名称
	private String titleName;//从上个界面传入过来的标题名
	/**
	 * Sent as the status param, with "0" used when the extra is absent.
	 */
	private String status;
	private String categoryId;//分类ID
	/**
	 * Replaced by each server response. onCommitData writes the entered values back into its items
	 * and returns it under "saveData".
	 */
	private SpeciData speciData;//传入过来的参数实体类，最终提交的规格保存参数
	/**
	 * When true, dynamicCreateView fills each new view from the item's value and valueMax. getData
	 * and the saveData path set it; getInitData and reset leave it as it was.
	 */
	private boolean isEditParams = false;//是否回填已有参数值
	/**
	 * Besides showing tvReset, it hides the required-field labels and skips the required checks
	 * for text and spinner items in onCommitData.
	 */
	private boolean isShowReset = false;//是否显示重置按钮，显示时不展示必填标识
	/**
	 * Epoch milliseconds of the date picked in pvTime, returned as the value of item 302.
	 */
	private long reshtime;

	/**
	 * Built in initView only when isSupply is set and MmtUtil.isTrump() returns true, which is
	 * also the only case where rlTime is visible.
	 */
	private TimePickerView pvTime;
	/**
	 * 隐私等级
	 */
	private int privacyLv;
	/**
	 * Created again on each rlObject click and kept in a field so the level callback can dismiss
	 * it.
	 */
	private CommonHiddenObjectDialog commonHiddenObjectDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.common_activity_specification);
		// initData has to run first, because initView branches on userProductId, speciData and
		// isSupply, which only initData fills.
		initData();
		initView();
		addListeners();
	}

	/**
	 * Strings that are missing from the intent stay null, and speciData stays null unless a
	 * "saveData" extra was passed.
	 */
	private void initData() {//读取上个界面传入的参数
		isShowReset = getIntent().getBooleanExtra("isShowReset", false);
		isSupply = getIntent().getBooleanExtra("isSupply", false);
		name = getIntent().getStringExtra("name");
		guige = getIntent().getStringExtra("guige");
		taegetType = getIntent().getStringExtra("taegetType");
		userProductId = getIntent().getStringExtra("userProductId");
		productId = getIntent().getStringExtra("productId");
		categoryId = getIntent().getStringExtra("categoryId");
		productName = getIntent().getStringExtra("productName");
		titleName = getIntent().getStringExtra("titleName");
		status = getIntent().getStringExtra("status");

		Serializable saveDataSerializable = getIntent().getSerializableExtra("saveData");//已保存的规格参数
		if (saveDataSerializable != null) {
			// The extra is cast directly, so the caller must put a SpeciData under "saveData".
			speciData = (SpeciData) saveDataSerializable;
		}
	}

	private void initView() {
		// Inserted at index 0 of llInfo so the header sits above the children that the layout
		// already holds.
		CommonTopHeadView commonTopHeadView = new CommonTopHeadView(this);
		if (TextUtils.isEmpty(name)) {//从上个界面传入过来的标题
			commonTopHeadView.setTitle("选择规格");
		} else {
			commonTopHeadView.setTitle(name);
		}
		commonTopHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
			@Override
			public void back() {
				finish();
			}

			@Override
			public void call() {
			}

			@Override
			public void share() {
			}
		});
		binding.llInfo.addView(commonTopHeadView, 0);

		if (isShowReset) {
			binding.tvReset.setVisibility(View.VISIBLE);
		} else {
			binding.tvReset.setVisibility(View.GONE);
		}

		// Source priority: the stored values for userProductId first, then the passed-in speciData
		// rendered without a request, then the default items from the server.
		if (userProductId != null) {
			getData();
		} else if (speciData != null) {//已选择过规格参数，直接回填
			isEditParams = true;
			dynamicCreateView(speciData);
		} else {
			getInitData();
		}

		// onCommitData checks the same two conditions before it reads the price, level and time
		// fields shown here.
		if(isSupply)
		{
			if(MmtUtil.isTrump())
			{
				binding.llTump.setVisibility(View.VISIBLE);
				pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {//选中事件回调
						// The raw milliseconds are kept for submission, and only the formatted
						// date is shown in tvTime.
						reshtime = date.getTime();
						binding.tvTime.setText(getTime(date));
					}
				}).setCancelText("取消").setSubmitText("确认").build();
			}else
			{
				binding.llTump.setVisibility(View.GONE);
			}
		}else
		{
			binding.llTump.setVisibility(View.GONE);
		}


	}

	/**
	 * Set in initData from the "isSupply" extra and read by initView and onCommitData.
	 */
	private boolean isSupply = false;

	/**
	 * Only the SimpleDateFormat output is returned, with the month and day zero-padded to two
	 * digits each.
	 */
	private String getTime(Date date) {//格式化为 yyyy-MM-dd
		Calendar startDate = Calendar.getInstance();
		startDate.set(startDate.get(Calendar.YEAR), 1, 1);
		Calendar endDate = Calendar.getInstance();
		endDate.set(2030, 1, 1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	private void addListeners() {
		binding.rlObject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				commonHiddenObjectDialog = new CommonHiddenObjectDialog(CommonSpecificationActivity.this, new HiddenLevelListener() {
					@Override
					public void getLevel(int level) {
						commonHiddenObjectDialog.dismiss();
						privacyLv = level;
						// onCommitData treats any non-empty tvObject text as a chosen level and
						// submits privacyLv, not this text.
						binding.tvObject.setText("等级" + level);
					}
				});
				commonHiddenObjectDialog.show();
			}
		});

		binding.rlTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {

				Calendar selectedDate = Calendar.getInstance();
				selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

				// Resets the picker to today each time it opens, so an earlier pick is not
				// preselected.
				pvTime.setDate(selectedDate);// 弹出前重置为当前日期
				pvTime.show();
			}
		});

		binding.etMin.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Calling setText here runs this watcher again. Each rewrite either shortens the
				// text or turns it into a form that is then left alone, so the recursion ends.
				// Parse errors from partial input are caught and only printed.
				try {
					String data = binding.etMin.getText().toString();
					if (TextUtils.isEmpty(data)) {
						return;
					}
					String total = data;
					// Leading dot: "." becomes "0." and the cursor moves to the end.
					if (total.startsWith(".")) {
						total = "0" + ".";
						binding.etMin.setText(total);
						binding.etMin.setSelection(total.length());
					} else if (total.length() > 0) {
						// When MmtUtil.isOnlyPointNumber rejects the text, the last typed
						// character is removed (the toast says at most two decimals).
						if (!MmtUtil.isOnlyPointNumber(total)) {
							MessageUtil.showToast("最多输入两位小数");
							total = total.substring(0, total.length() - 1);
							binding.etMin.setText(total);
							binding.etMin.setSelection(total.length());
						}
						// Strips a leading zero from two-character input: "05" becomes "5", while
						// "0." stays so decimals can follow.
						if (total.length() == 2) {
							if (total.startsWith("0") && !total.endsWith(".")) {
								total = total.substring(1, total.length());
								binding.etMin.setText(total);
								binding.etMin.setSelection(total.length());
							}
						}
					}

					double min = Double.parseDouble(total);
					// Upper bound: typing "1000000" drops the last digit and leaves "100000".
					if (min > 999999) {
						MessageUtil.showToast("最大不能超过999999");
						String total2 = total.substring(0, total.length() - 1);
						binding.etMin.setText(total2);
						binding.etMin.setSelection(total2.length());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});


		binding.etMax.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Applies the same normalization and bounds as the etMin watcher. The order of the
				// two prices is only checked in onCommitData.
				try {
					String data = binding.etMax.getText().toString();
					if (TextUtils.isEmpty(data)) {
						return;
					}
					String total = data;
					if (total.startsWith(".")) {
						total = "0" + ".";
						binding.etMax.setText(total);
						binding.etMax.setSelection(total.length());
					} else if (total.length() > 0) {
						if (!MmtUtil.isOnlyPointNumber(total)) {
							MessageUtil.showToast("最多输入两位小数");
							total = total.substring(0, total.length() - 1);
							binding.etMax.setText(total);
							binding.etMax.setSelection(total.length());
						}
						if (total.length() == 2) {
							if (total.startsWith("0") && !total.endsWith(".")) {
								total = total.substring(1, total.length());
								binding.etMax.setText(total);
								binding.etMax.setSelection(total.length());
							}
						}
					}

					double min = Double.parseDouble(total);
					if (min > 999999) {
						MessageUtil.showToast("最大不能超过999999");
						String total2 = total.substring(0, total.length() - 1);
						binding.etMax.setText(total2);
						binding.etMax.setSelection(total2.length());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});



		binding.ellNoData.setTipsClickListener(new CommonEmptyView.TipsOnClickListener() {
			@Override
			public void OnClick() {
				// The retry from the placeholder always re-runs the default query, whichever
				// source failed.
				getInitData();
			}
		});

		binding.tvCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					onCommitData();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		binding.tvReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Lets the first text field of the new form take focus and show the keyboard
				// again.
				isFirstFlag = true;
				Map<String, Object> params = new HashMap<>();
				params.put("ownerId", guige);
				params.put("taegetType", taegetType);
				// Uses the same creaId and taegetType rule as getInitData.
				if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
					params.put("creaId", productId);
				} else {
					params.put("creaId", categoryId);
					params.put("taegetType", "0");
				}
				params.put("status", status != null ? status : "0");

				// As in getInitData, taegetType is sent as "0" when falling back to categoryId.
				OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {
					@Override
					public void onFailure(Exception e) {
						MessageUtil.showToast("响应连接超时，请稍后再试");
					}

					@Override
					public void onErrorMessage(String code, String message) {
						MessageUtil.showToast(message);
					}

					@Override
					public void onResponse(String result, String result2) {
						try {
							JSONObject jsonObject = new JSONObject();
							JSONArray jsonArray = new JSONArray(result);
							jsonObject.put("data", jsonArray);
							// Old views are removed before rendering. viewMap entries are
							// overwritten by index as the new views are added.
							binding.llSvInfo.removeAllViews();
							// Replaces speciData, so the next commit validates against the freshly
							// loaded items.
							speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
							if (speciData != null) {
								dynamicCreateView(speciData);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
			}
		});

		// Hides the bottom button bar while the soft keyboard is up and shows it again when the
		// keyboard closes.
		CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
				binding.llBtn.setVisibility(View.GONE);
			}

			@Override
			public void keyBoardHide(int height) {
				binding.llBtn.setVisibility(View.VISIBLE);
			}
		});
	}


	/**
	 * 获取已保存的规格参数
	 */
	private void getData() {
		// Set before the request so the views built from the response are filled with the stored
		// values.
		isEditParams = true;//修改
		Map<String, Object> params = new HashMap<>();
		params.put("userProductId", userProductId);
		OkHttpManager.getInstance().postAsyn(SuffixUtil.editParams, params, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				MessageUtil.showToast("响应连接超时，请稍后再试");
			}

			@Override
			public void onErrorMessage(String code, String message) {
				// Any server-reported error shows the no-data placeholder rather than a message.
				binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.llParent);
			}

			@Override
			public void onResponse(String result, String result2) {
				try {
					// The response body is a bare JSON array. Wrapping it as {"data": [...]} lets
					// Gson map it onto SpeciData's data list.
					JSONObject jsonObject = new JSONObject();
					JSONArray jsonArray = new JSONArray(result);
					jsonObject.put("data", jsonArray);
					speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
					dynamicCreateView(speciData);//渲染布局
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 查询规格参数
	 */
	private void getInitData() {
		Map<String, Object> params = new HashMap<>();
		// Example: productId "0" and categoryId "12" send creaId "12" with taegetType "0";
		// productId "7" sends creaId "7" with the passed taegetType.
		if (!TextUtils.isEmpty(productId) && !productId.equals("0")) {
			params.put("creaId", productId);
			params.put("taegetType", taegetType);
		} else {
			params.put("creaId", categoryId);
			params.put("taegetType", "0");

		}
		params.put("ownerId", guige);
		params.put("status", status != null ? status : "0");

		OkHttpManager.getInstance().postAsyn(SuffixUtil.corebizParams, params, new ResultBack() {
			@Override
			public void onFailure(Exception e) {
				// A transport failure shows the error placeholder, whose tip click calls
				// getInitData again.
				binding.ellNoData.doTipsView(CommonEmptyView.TYPE_ERROR, true, binding.llParent);
			}

			@Override
			public void onErrorMessage(String code, String message) {
				binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.llParent);
			}

			@Override
			public void onResponse(String result, String result2) {
				try {
					JSONObject jsonObject = new JSONObject();
					JSONArray jsonArray = new JSONArray(result);
					jsonObject.put("data", jsonArray);
					speciData = GsonUtil.parseObject(jsonObject.toString(), SpeciData.class);
					dynamicCreateView(speciData);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * 根据接口返回的参数动态生成输入控件
	 * showType：0、2 文本输入，1 规格输入，7 单选，8 多选，9 下拉
	 * paramsType 为1时为必填项
     */
	private Map<Integer, View> viewMap = new HashMap<>();
	/**
	 * Reset to true by the reset button; cleared as soon as one text-type view has taken focus.
	 */
	private boolean isFirstFlag = true;//仅首个输入框自动弹出键盘

	private void dynamicCreateView(SpeciData speciData) {//在原有布局上进行渲染
		// A null list shows the no-data placeholder and adds no views, so viewMap keeps whatever
		// it held before.
		if (speciData.getData() == null) {
			binding.ellNoData.doTipsView(CommonEmptyView.TYPE_NO_DATA, true, binding.llParent);
			return;
		}
		// A reload from the placeholder shows the form again.
		binding.ellNoData.doTipsHide(binding.llParent);
		// The loop stops at the first item with id 300, 301 or 302, and later items are not
		// rendered. onCommitData breaks on the same ids, so its index i finds the same view in
		// viewMap.
		for (int i = 0; i < speciData.getData().size(); i++) {
			final SpeciItemData speciItemData = speciData.getData().get(i);
			if (speciItemData.getParamsId().equals("300") || speciItemData.getParamsId().equals("301") || speciItemData.getParamsId().equals("302")) {
				break;
			}

			// showType 0 or 2 gives a range text field, 1 a single text field, 7 or 8 a choice
			// list, and 9 a spinner. Any other value adds no view and no viewMap entry.
			switch (speciItemData.getShowType()) {
				case 0:
				case 2:
					final CommonDynamicTextView commonDynamicTextView = new CommonDynamicTextView(this);//多规格输入选项
					// In "规格" mode the label is hidden, and an item with an empty paramsName is
					// labelled "杆径".
					if (titleName.equals("规格")) {
						String hintValue = speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName();
						commonDynamicTextView.setTextViewValue(hintValue);
						commonDynamicTextView.setTextViewVisibility(View.GONE);
					} else {
						commonDynamicTextView.setTextViewValue(speciItemData.getParamsName());
						if (!isShowReset) {
							commonDynamicTextView.setTextViewVisibility(speciItemData.getParamsType() == 1 ? View.VISIBLE : View.GONE);
						} else {
							commonDynamicTextView.setTextViewVisibility(View.GONE);
						}
					}

					// Only the first text-type view rendered takes focus and opens the keyboard.
					if(isFirstFlag)
					{
						showInput(commonDynamicTextView.getLeftEdit());
						isFirstFlag = false;
					}

					commonDynamicTextView.setEditTextHint(speciItemData.getParamsUnit());
					binding.llSvInfo.addView(commonDynamicTextView);
					// Keyed by the item's list index, which is how onCommitData finds the view for
					// each item.
					viewMap.put(i, commonDynamicTextView);
					// Restores the saved lower and upper bounds into the two edit boxes.
					if (isEditParams) {
						commonDynamicTextView.setEditTextValue(speciItemData.getValue(), speciItemData.getValueMax());
					}
					break;

				case 1:
					final CommonSpecificationTextView commonSpecificationTextView = new CommonSpecificationTextView(this);
					commonSpecificationTextView.setTextViewValue(speciItemData.getParamsName());
					if (!isShowReset) {
						commonSpecificationTextView.setTextViewVisibility(speciItemData.getParamsType() == 1 ? View.VISIBLE : View.GONE);
					}else
					{
						commonSpecificationTextView.setTextViewVisibility(View.GONE);
					}

					if(isFirstFlag)
					{
						showInput(commonSpecificationTextView.getLeftEdit());
						isFirstFlag = false;
					}
					binding.llSvInfo.addView(commonSpecificationTextView);
					viewMap.put(i, commonSpecificationTextView);
					if (isEditParams) {
						commonSpecificationTextView.setEditTextValue(speciItemData.getValue(), speciItemData.getValueMax());
					}
					break;

				case 7:
				case 8:
					final CommonDynamicRadioView commonDynamicRadioView = new CommonDynamicRadioView(this);
					commonDynamicRadioView.setTextViewValue(speciItemData.getParamsName());
					if (titleName.equals("规格")) {
						commonDynamicRadioView.setTextViewVisibility(View.GONE);
						// In "规格" mode setChooseItemData gets false as its third argument, while
						// the other modes pass true.
						commonDynamicRadioView.setChooseItemData(speciItemData.getDefaultValue(), speciItemData.getOptionList(), false);
					} else {
						if (!isShowReset) {
							commonDynamicRadioView.setTextViewVisibility(speciItemData.getParamsType() == 1 ? View.VISIBLE : View.GONE);
						} else {
							commonDynamicRadioView.setTextViewVisibility(View.GONE);
						}
						commonDynamicRadioView.setChooseItemData(speciItemData.getDefaultValue(), speciItemData.getOptionList(), true);
					}
					// Type 7 makes the list single-choice and type 8 multi-choice. The same flag
					// is passed when checking saved values and when reading the result.
					if (speciItemData.getShowType() == 7) {//单选
						commonDynamicRadioView.setChooseType(true);
					} else if (speciItemData.getShowType() == 8) {//多选
						commonDynamicRadioView.setChooseType(false);
					}
					binding.llSvInfo.addView(commonDynamicRadioView);
					viewMap.put(i, commonDynamicRadioView);
					if (isEditParams) {
						commonDynamicRadioView.setCheckBoxCheck(speciItemData.getValue(), speciItemData.getShowType() == 7 ? true : false);
					}
					break;

				case 9:
					final CommonDynamicSpinnerView commonDynamicSpinnerView = new CommonDynamicSpinnerView(this);
					String dialogName = "请选择" + speciItemData.getParamsName();
					// The default value is passed only for required items and for items named
					// "杆径".
					if (speciItemData.getParamsType() == 1) {
						commonDynamicSpinnerView.setTextViewValue(speciItemData.getParamsName(), dialogName, speciItemData.getOptionList(), speciItemData.getDefaultValue());
					} else if (speciItemData.getParamsName().equals("杆径")) {
						commonDynamicSpinnerView.setTextViewValue(speciItemData.getParamsName(), dialogName, speciItemData.getOptionList(), speciItemData.getDefaultValue());
					} else {
						commonDynamicSpinnerView.setTextViewValue(speciItemData.getParamsName(), dialogName, speciItemData.getOptionList());
					}
					if (titleName.equals("规格")) {
						commonDynamicSpinnerView.setTextViewVisibility(View.GONE);
					} else {
						if (!isShowReset) {
							commonDynamicSpinnerView.setTextViewVisibility(speciItemData.getParamsType() == 1 ? View.VISIBLE : View.GONE);
						} else {
							commonDynamicSpinnerView.setTextViewVisibility(View.GONE);
						}
					}
					// In "规格" mode the "杆径" spinner is hidden entirely, and onCommitData drops its
					// Params from the result.
					if (titleName.equals("规格") && speciItemData.getParamsName().equals("杆径")) {
						commonDynamicSpinnerView.setVisibility(View.GONE);
					}
					binding.llSvInfo.addView(commonDynamicSpinnerView);
					viewMap.put(i, commonDynamicSpinnerView);
					if (isEditParams) {
						commonDynamicSpinnerView.setTextViewValue(speciItemData.getValue());
					}
					break;

			}
		}
	}

	/**
	 * The result list for "规格" mode. dataBeanList is the result for every other mode. Both are
	 * cleared at the start of each commit.
	 */
	private ArrayList<Params> paramsArrayList = new ArrayList<>();
	private List<SpeciItemData> dataBeanList = new ArrayList<>();
	/**
	 * Larger bound of the "高度" range, compared against the "分枝点" range. This only works when "高度"
	 * comes first in the list, and the value carries over between commits.
	 */
	private double maxheight;
	private double maxbranch;

	/**
	 * 提交数据规格参数
	 *
	 * @throws JSONException
	 */
	private void onCommitData() throws JSONException {
		dataBeanList.clear();
		paramsArrayList.clear();
		// With no item list there is nothing to read back, so the screen closes instead of
		// submitting.
		if (speciData == null || speciData.getData() == null) {
			MessageUtil.showToast("参数出现异常，请重新进入选择");
			finish();
			return;
		}

		double leftData = 0;//选项左值
		double rightData = 0;//选项右值
		// Set in every handled showType case and read afterwards to build the summary text.
		String ZgetData = "";//选项值
		String resultData = "";//拼接后的展示文本
		for (int i = 0; i < speciData.getData().size(); i++) {
			SpeciItemData speciItemData = speciData.getData().get(i);

			if (speciItemData.getParamsId().equals("300") || speciItemData.getParamsId().equals("301") || speciItemData.getParamsId().equals("302")) {
				break;
			}
			// Uses the same index that dynamicCreateView used, so the cast in each case matches
			// the view type created for that showType.
			View view = viewMap.get(i);
			Params params = new Params();

			params.setParamsId(speciItemData.getParamsId() + "");

			if (speciItemData != null) {
				switch (speciItemData.getShowType()) {//分别取值 选项值
					case 0:
					case 2:
						CommonDynamicTextView commonDynamicTextView = (CommonDynamicTextView) view;
						leftData = commonDynamicTextView.getCheckleftValue();//范围取值 左值
						rightData = commonDynamicTextView.getCheckRightValue();//取值 右值
						// Both bounds must be non-zero. Example: 10 and 20 pass, 0 and 20 stop
						// with "…不能为0", and 30 and 20 stop at the next check.
						if (leftData == 0 || rightData == 0) {
							String getName = speciItemData.getParamsName();
							if (TextUtils.isEmpty(getName)) {
								MessageUtil.showToast((speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName()) + "不能为0");
							} else {
								MessageUtil.showToast(getName + "不能为0");
							}
							return;
						}
						if (leftData > rightData) {
							MessageUtil.showToast("范围开始值不能大于结束值");
							return;
						}
						if (speciItemData.getParamsName().equals("高度")) {
							// A lower height bound under 1 is rejected unless it is exactly -1.
							if (leftData != -1 && leftData < 1) {
								MessageUtil.showToast("高度不能小于1厘米");
								return;
							}
							maxheight = leftData >= rightData ? leftData : rightData;
						}

						if (speciItemData.getParamsName().equals("分枝点")) {
							// Example: a height range of 10-20 gives maxheight 20, so a "分枝点"
							// range of 5-25 is rejected, because 25 > 20.
							double maxBranch = leftData >= rightData ? leftData : rightData;
							if (maxheight > 0 && maxBranch > maxheight) {
								MessageUtil.showToast("分枝点范围不能大于高度范围");
								return;
							}
						} //分枝点数值不能大于高度范围
						ZgetData = commonDynamicTextView.getResultValue();
						// Required checks run only outside "规格" mode and only for paramsType 1.
						// With isShowReset set, the label is hidden instead of checking.
						if (!titleName.equals("规格") && speciItemData.getParamsType() == 1) {//必填项校验
							if (!isShowReset) {
								if (ZgetData == null || ZgetData.equals("") || ZgetData.equals("-")) {
									// An empty value or a bare "-" counts as unfilled. The left
									// edit box takes focus so the user can fill it in.
									showInput(commonDynamicTextView.getLeftEdit());
									MessageUtil.showToast("您未选择" + (speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName()));
									return;
								}

								// An item with an empty name, shown as "杆径", is capped at 150 on
								// both bounds.
								if (speciItemData.getParamsName().equals("")) {
									if (leftData > 150 || rightData > 150) {
										MessageUtil.showToast("杆径不能超过150厘米");
										return;
									}
								}
							}else
							{
								commonDynamicTextView.setTextViewVisibility(View.GONE);
							}

						}
						// "10-20" splits into value "10" and valueMax "20". Text without "-" sets
						// both to empty.
						String[] getValue = ZgetData.split("\\-");
						params.setValue(getValue.length > 1 ? getValue[0] : "");
						params.setValueMax(getValue.length > 1 ? getValue[1] : "");
						speciItemData.setValue(getValue.length > 1 ? getValue[0] : "");
						speciItemData.setValueMax(getValue.length > 1 ? getValue[1] : "");
						break;

					case 1:
						CommonSpecificationTextView commonSpecificationTextView = (CommonSpecificationTextView) view;
						ZgetData = commonSpecificationTextView.getResultValue();
						// Only the exact text "0" is rejected. Other values are stored without a
						// valueMax.
						if (ZgetData.equals("0")) {
							MessageUtil.showToast("参数不能为0");
							return;
						}
						params.setValue(ZgetData);
						speciItemData.setValue(ZgetData);
						break;

					case 7:
					case 8:
						CommonDynamicRadioView commonDynamicRadioView = (CommonDynamicRadioView) view;
						ZgetData = commonDynamicRadioView.getResultValue(speciItemData.getShowType() == 7);
						if (!titleName.equals("规格")) {
							// Items named "形态" are exempt from the required check.
							if (speciItemData.getParamsType() == 1 && (ZgetData == null || ZgetData.equals("")) && !speciItemData.getParamsName().equals("形态")) {
								MessageUtil.showToast("您未选择" + speciItemData.getParamsName());
								return;
							}
						}
						params.setValue(ZgetData);
						params.setValueMax("");
						speciItemData.setValue(ZgetData);
						speciItemData.setValueMax("");
						break;

					case 9:
						CommonDynamicSpinnerView commonDynamicSpinnerView = (CommonDynamicSpinnerView) view;
						ZgetData = commonDynamicSpinnerView.getResultValue();
						if (!titleName.equals("规格")) {

							if (speciItemData.getParamsType() == 1 && !isShowReset) {
								if (ZgetData == null || ZgetData.equals("")) {
									// Opens the spinner's choice dialog for a missing required
									// value before the message is shown.
									commonDynamicSpinnerView.dialogShow();

									MessageUtil.showToast("您未选择" + (speciItemData.getParamsName()));
									return;
								}
							}
						}

						if (titleName.equals("规格") && speciItemData.getParamsName().equals("杆径")) {
							// Dropping Params here also keeps the item out of the summary text and
							// paramsArrayList. The item itself still goes into dataBeanList.
							params = null;
						} else {
							params.setValue(ZgetData);
							params.setValueMax("");
						}

						speciItemData.setValue(ZgetData);
						speciItemData.setValueMax("");
						break;

					default:
						// An unknown showType adds no Params, but its item still goes into
						// dataBeanList.
						params = null;
						break;
				}

				// The first shown entry gets no leading ", ". An entry with an empty paramsName is
				// labelled "杆径". Example: "高度:10-20, 冠幅:30".
				if (resultData != null && resultData.equals("")) {
					// Entries whose value is empty or "-", or whose Params was dropped, are left
					// out of the summary.
					if (!ZgetData.equals("-") && !ZgetData.equals("") && params != null) {
						resultData += (speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName()) + ":" + ZgetData;
					}
				} else {
					if (!ZgetData.equals("-") && !ZgetData.equals("") && params != null) {
						if (speciItemData.getParamsName().equals("")) {
							resultData += ", " + "杆径" + ":" + ZgetData;
						} else {
							resultData += ", " + speciItemData.getParamsName() + ":" + ZgetData;
						}
					}
				}

				// Only items with Params reach the "规格" result. Every item that is looped over
				// reaches dataBeanList with its title set.
				if (params != null) {
					params.setTitle(speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName());
					paramsArrayList.add(params);
				}
				speciItemData.setTitle(speciItemData.getParamsName().equals("") ? "杆径" : speciItemData.getParamsName());


				dataBeanList.add(speciItemData);
			}

		}

		//期望价格和刷新时间，和规则是分开保存的
		if (isSupply) {
			// These parts are appended with no ", " separator, so "高度:10-20" followed by level 3
			// becomes "高度:10-20诚信等级:等级3".
			if (MmtUtil.isTrump()) {
				String desireCreditLevel = binding.tvObject.getText().toString();
				if (!TextUtils.isEmpty(desireCreditLevel)) {
					resultData += "诚信等级:" + desireCreditLevel;

					// Credit level is returned as item 301, with privacyLv as its value.
					SpeciItemData params = new SpeciItemData();
					params.setParamsId("301");
					params.setValue(privacyLv + "");
					dataBeanList.add(params);
				}

				String minPriceString = binding.etMin.getText().toString();
				String maxPriceString = binding.etMax.getText().toString();
				// With min empty and max "50", it sends value "0" and valueMax "50". With min "20"
				// and max empty, it sends value "20" with no valueMax and shows "20-999999".
				if (!TextUtils.isEmpty(minPriceString) || !TextUtils.isEmpty(maxPriceString)) {
					SpeciItemData params = new SpeciItemData();
					params.setParamsId("300");
					if (TextUtils.isEmpty(minPriceString)) {
						params.setValue("0");
						if (!TextUtils.isEmpty(maxPriceString)) {
							resultData += "期望价格范围:" + "0" + "-" + maxPriceString;
							params.setValueMax(maxPriceString);
						}

					} else {
						params.setValue(minPriceString);
						if (!TextUtils.isEmpty(maxPriceString)) {
							double min = Double.parseDouble(minPriceString);
							double max = Double.parseDouble(maxPriceString);
							// A maximum below the minimum stops the commit before anything is
							// returned.
							if (max < min) {
								MessageUtil.showToast("期望价格范围区间错误");
								return;
							}
							resultData += "期望价格范围:" + minPriceString + "-" + maxPriceString;
							params.setValueMax(maxPriceString);
						} else {
							resultData += "期望价格范围:" + minPriceString + "-" + "999999";
						}
					}

					dataBeanList.add(params);
				}

				String time = binding.tvTime.getText().toString();
				if (!TextUtils.isEmpty(time)) {
					resultData += "刷新时间:" + time;

					// Refresh time is returned as item 302, with the picked date in epoch
					// milliseconds as its value.
					SpeciItemData params = new SpeciItemData();
					params.setParamsId("302");
					params.setValue(reshtime + "");
					dataBeanList.add(params);
				}
			}
		}


		Intent intent = new Intent();
		// "规格" mode returns only paramsArrayList. The other modes return dataBeanList, including
		// the supply items, and also store it in speciData.
		if (titleName.equals("规格")) {
			String json = GsonUtil.toJSON(paramsArrayList);
			intent.putExtra("baen", json);
		} else {
			String json = GsonUtil.toJSON(dataBeanList);
			intent.putExtra("baen", json);
			speciData.setData(dataBeanList);
		}
		// "getbaen" carries the summary text for display, while "baen" carries the JSON payload.
		intent.putExtra("getbaen", resultData);
		intent.putExtra("taegetType", taegetType);
		intent.putExtra("productId", productId);
		intent.putExtra("productName", productName);
		Bundle bundle = new Bundle();
		// Returned so the caller can pass it back as "saveData", which lets initView refill the
		// form without a request.
		bundle.putSerializable("saveData", speciData);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onPause() {
		// Closes the soft keyboard so it does not stay open after the screen leaves the
		// foreground.
		super.onPause();
		CommonUtil.hideSoftKeyBoard(this);
	}


	/**
	 * 要上传的参数的实体类
	 */
	class Params {
		/**
		 * Serialized by GsonUtil.toJSON into the "baen" extra in "规格" mode. Title holds
		 * paramsName, with "杆径" used when the name is empty.
		 */
		private String paramsId;
		private String value;
		private String valueMax;
		private String title;

		public String getParamsId() {
			return paramsId;
		}

		public void setParamsId(String paramsId) {
			this.paramsId = paramsId;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getValueMax() {
			return valueMax;
		}

		public void setValueMax(String valueMax) {
			this.valueMax = valueMax;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

	/**
	 * Requests focus before CommonUtil.showInput, so that call receives an already-focused field.
	 */
	public void showInput(EditText edittext)
	{
		edittext.requestFocus();
		CommonUtil.showInput(this,edittext);
	}

}
