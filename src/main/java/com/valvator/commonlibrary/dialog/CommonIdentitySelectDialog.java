/*
 * A full-screen dialog that lists identity labels in a three-column grid and submits the ones the
 * user picks. The submit button joins the selected labels into one comma-separated string and
 * posts it to the label-add endpoint. On success it posts a RUSH_IDENTITY event on the default
 * EventBus, shows a toast and dismisses. The constructor only stores the list; views and the
 * adapter are built in onCreate, so the list must be complete before the dialog is first shown.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonIdentitySelectAdapter;
import com.valvator.commonlibrary.data.IdentityLabelData;
import com.valvator.commonlibrary.databinding.CommonDialogIdentitySelectBinding;
import com.valvator.commonlibrary.event.BaseEvent;
import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.utils.SuffixUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonIdentitySelectDialog extends BaseDialog {
    private CommonDialogIdentitySelectBinding binding;
    private CommonIdentitySelectAdapter commonIdentitySelectAdapter;
    /**
     * Replaced by the caller's list in the constructor and handed to the adapter in onCreate; the
     * selection is later read back from the adapter, not from this field.
     */
    private List<IdentityLabelData> data = new ArrayList<>();

    public CommonIdentitySelectDialog(Context context, List<IdentityLabelData> data) {
        super(context);
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then the window is resized to the full screen size returned by
        // CommonUtil.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_identity_select, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.common_anim_style);
        // Three columns, scrolling vertically; items of different heights are packed per column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvIdentity.setLayoutManager(layoutManager);
        binding.rvIdentity.setItemAnimator(new DefaultItemAnimator());
        commonIdentitySelectAdapter = new CommonIdentitySelectAdapter(context, data);
        binding.rvIdentity.setAdapter(commonIdentitySelectAdapter);
        // Tapping the background records the click and closes the dialog without submitting.
        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivBg, "选择行业角色弹窗");
                dismiss();
            }
        });
        // An empty listener makes the info panel clickable, so taps on it are absorbed there
        // instead of passing to views beneath it.
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Submit records the click, then builds and sends the selection.
        binding.tvSumit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                MmtConfigure.onAppClick(context, binding.tvSumit, "选择行业角色弹窗");
                addLabel();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.ivClose, "选择行业角色弹窗");
                dismiss();
            }
        });
    }

    private void closeKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Walks the adapter's list in order and appends each selected label, e.g. labels A, B, C with
     * A and C selected give "A,C". A selected label that is empty leaves identity empty, so the
     * next selected label starts the string afresh.
     */
    private void addLabel() {
        List<IdentityLabelData> transactionInfos = commonIdentitySelectAdapter.getIdentityLabelData();
        int size = transactionInfos.size();
        String identity = "";
        for (int i = 0; i < size; i++) {
            IdentityLabelData transactionInfo = transactionInfos.get(i);
            if (transactionInfo.isSelect()) {
                if (TextUtils.isEmpty(identity)) {
                    identity = transactionInfo.getLabel();
                } else {
                    identity = identity + "," + transactionInfo.getLabel();
                }
            }
        }
        // Nothing usable selected: show a prompt and send no request.
        if (TextUtils.isEmpty(identity)) {
            MessageUtil.showToast("请选择身份");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userLabel", identity);
        // Asynchronous post; the dialog stays open until one of the callbacks below runs.
        OkHttpManager.getInstance().postAsyn(SuffixUtil.labelAdd, map, new ResultBack() {
            @Override
            public void onErrorMessage(String errorCode, String message) {
                MessageUtil.showToast(message);
            }

            @Override
            public void onResponse(String response, String msg) {

                // The event is posted before the dialog closes, so subscribers can refresh
                // identity data.
                BaseEvent baseEvent = new BaseEvent();
                baseEvent.setEventType(BaseEvent.Type.RUSH_IDENTITY);
                EventBus.getDefault().post(baseEvent);

                MessageUtil.showToast("身份提交成功");
                dismiss();
            }

            @Override
            public void onFailure(Exception e) {
                // On network failure only a toast is shown and the dialog stays open for another
                // try.
                MessageUtil.showToast("网络异常，请稍后重试");
            }
        });
    }


}
