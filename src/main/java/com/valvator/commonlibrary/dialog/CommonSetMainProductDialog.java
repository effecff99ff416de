/*
 * Shows a full-screen dialog for editing a set of main product categories held in a
 * CommonSetMainProductAdapter that feeds a flow tag layout. The starting value comes from
 * setMainProduct and is loaded into the adapter at the end of onCreate, so it must be set before
 * the dialog is created. New categories arrive only through onActivityResult, which the host must
 * forward; tapping a tag removes it, and submit passes the adapter's items as one string to the
 * listener.
 */
package com.valvator.commonlibrary.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonSetMainProductAdapter;
import com.valvator.commonlibrary.databinding.CommonDialogSetMainProductBinding;
import com.valvator.commonlibrary.model.OnTagSelectListener;
import com.valvator.commonlibrary.utils.MessageUtil;
import com.valvator.commonlibrary.utils.OnMultiClickListener;
import com.valvator.commonlibrary.view.CommonFlowTagLayout;

import java.util.List;

public class CommonSetMainProductDialog extends BaseDialog {

    private CommonDialogSetMainProductBinding binding;
    private OnClickListener onClickListener;
    private String mainProduct;
    private CommonSetMainProductAdapter<String> adapter;

    public CommonSetMainProductDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_set_main_product, null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Size comes from display metrics rather than an Activity, so unlike the sibling dialogs
        // any Context works here.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        window.setAttributes(params);
        // 设置弹框动画
        window.setWindowAnimations(R.style.common_anim_style);

        adapter = new CommonSetMainProductAdapter<>(context);

        binding.flowLayout.setTagCheckedMode(1);
        binding.flowLayout.setAdapter(adapter);
        adapter.resetToSelectorOnly();

        binding.flowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(CommonFlowTagLayout parent, List<Integer> selectedList) {
                // Each selected index is removed in the order the layout reports them; a null or
                // empty selection leaves the items untouched.
                if (null != selectedList && selectedList.size() > 0) {
                    for (int i : selectedList) {
                        adapter.removeItemAt(i);
                    }
                }
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.rlBg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // A listener with an empty body makes the info panel clickable, so taps on it are consumed
        // there instead of falling through to views under it.
        binding.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedItemsAsString = adapter.getSelectedItemsAsString();
                // An empty result keeps the dialog open with a toast, so the listener is only
                // called with at least one category.
                if(selectedItemsAsString.isEmpty()){
                    MessageUtil.showToast("请选择至少一个主营品类");
                    return;
                }
                if(null != onClickListener){
                    onClickListener.onComfit(selectedItemsAsString);
                }
                dismiss();
            }
        });

        adapter.setItemsFromString(mainProduct);

    }


    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 555 with a non-null Intent is handled; the name is read from the
        // "productName" extra, and null or empty names are ignored. The adapter exists only after
        // onCreate, so results must not be forwarded before the dialog has been created.
        if (requestCode == 555 && data != null) {
            String stringExtra = data.getStringExtra("productName");
            if(null != stringExtra && !stringExtra.isEmpty()){
                 // addItemWithSelector returns false when the category is already present, which
                 // is reported with a toast instead of adding it twice.
                 if (!adapter.addItemWithSelector(stringExtra)) {
                    MessageUtil.showToast("该品类已选择，不能重复添加");
                }
            }
        }
    }

    public void setMainProduct(String mainProduct){
        // Read only once, at the end of onCreate; setting it later does not reload the adapter.
        this.mainProduct = mainProduct;
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {

        public void onComfit(String mainProduct);

    }

}
