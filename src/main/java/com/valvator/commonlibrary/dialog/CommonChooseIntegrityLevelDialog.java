/*
 * Shows a full-screen dialog with six rows for minimum levels 0 to 5 and marks one of them as
 * selected. setData supplies the starting value. onCreate reads it once to choose which checkmark
 * to show, so setData must be called before the dialog is first shown. Tapping a row clears every
 * checkmark through initSelectView, marks that row, passes a fixed label string to the listener
 * given to setOnClickListener, and then dismisses the dialog. Tapping llInfo dismisses the dialog
 * without calling the listener.
 */
package com.valvator.commonlibrary.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.databinding.CommonDialogChooseIntegrityLevelBinding;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mmtconfigure.util.MmtConfigure;

public class CommonChooseIntegrityLevelDialog extends BaseDialog {

    private CommonDialogChooseIntegrityLevelBinding binding;
    private ClickListenerInterface clickListenerInterface;

    /**
     * Starting selection. The default "0" marks the first row when setData is never called.
     */
    private String initValue = "0";

    public CommonChooseIntegrityLevelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates with no parent, so the binding root only becomes attached through
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_choose_integrity_level, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = this.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog's context must be an Activity, or this cast throws ClassCastException. The
        // returned point gives the window's full width in x and full height in y.
        Point point = CommonUtil.getScreenWidthHeight((Activity) context);

        lp.width = point.x;
        lp.height = point.y;

        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // The checks use contains() and run in order from "0" to "5", so the first digit that
        // matches wins. For example, "3" marks ivSelect3, "13" marks ivSelect1 because it has no
        // "0", and "10" marks ivSelect. A value with none of these digits, such as "7", skips
        // initSelectView, so every checkmark keeps the visibility set in the layout.
        if(initValue.contains("0")){
            initSelectView();
            binding.ivSelect.setVisibility(View.VISIBLE);
        }else if(initValue.contains("1")){
            initSelectView();
            binding.ivSelect1.setVisibility(View.VISIBLE);
        }else if(initValue.contains("2")){
            initSelectView();
            binding.ivSelect2.setVisibility(View.VISIBLE);
        }else if(initValue.contains("3")){
            initSelectView();
            binding.ivSelect3.setVisibility(View.VISIBLE);
        }else if(initValue.contains("4")){
            initSelectView();
            binding.ivSelect4.setVisibility(View.VISIBLE);
        }else if(initValue.contains("5")){
            initSelectView();
            binding.ivSelect5.setVisibility(View.VISIBLE);
        }

        // Closes the dialog without notifying the listener, so the caller keeps its previous
        // level.
        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Every row handler follows the same order: it reports the tap, clears the checkmarks,
        // marks its own row, notifies the listener and dismisses. The listener receives a display
        // label such as "诚信等级≥ 0 级", not the bare digit. To turn it back into a level, a caller
        // must parse that text.
        binding.rlLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the context, the tapped row and a fixed page label to
                // MmtConfigure.onAppClick before the selection changes.
                MmtConfigure.onAppClick(context, binding.rlLevel, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect.setVisibility(View.VISIBLE);
                // With no listener registered, the tap still updates the checkmark and closes the
                // dialog, but nothing is reported.
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 0 级");
                }

                dismiss();
            }
        });

        binding.rlLevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlLevel1, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect1.setVisibility(View.VISIBLE);
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 1 级");
                }

                dismiss();
            }
        });

        binding.rlLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlLevel2, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect2.setVisibility(View.VISIBLE);
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 2 级");
                }

                dismiss();
            }
        });

        binding.rlLevel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlLevel3, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect3.setVisibility(View.VISIBLE);
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 3 级");
                }

                dismiss();
            }
        });

        binding.rlLevel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlLevel4, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect4.setVisibility(View.VISIBLE);
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 4 级");
                }

                dismiss();
            }
        });

        binding.rlLevel5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MmtConfigure.onAppClick(context, binding.rlLevel5, "诚信等级筛选弹窗");
                initSelectView();
                binding.ivSelect5.setVisibility(View.VISIBLE);
                if (clickListenerInterface != null) {
                    clickListenerInterface.select("诚信等级≥ 5 级");
                }

                dismiss();
            }
        });
    }

    /**
     * Hides all six checkmarks. Each caller then shows exactly one, which keeps at most one row
     * marked.
     */
    private void initSelectView(){
        binding.ivSelect.setVisibility(View.GONE);
        binding.ivSelect1.setVisibility(View.GONE);
        binding.ivSelect2.setVisibility(View.GONE);
        binding.ivSelect3.setVisibility(View.GONE);
        binding.ivSelect4.setVisibility(View.GONE);
        binding.ivSelect5.setVisibility(View.GONE);
    }

    /**
     * Callback for a chosen row. It receives the row's label text.
     */
    public interface ClickListenerInterface {
        void select(String level);
    }


    /**
     * A null argument is accepted and turns off the callback.
     */
    public void setOnClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Takes effect only if called before onCreate runs on the first show, because the value is
     * read only there.
     */
    public void setData(String initValue){
        this.initValue = initValue;
    }
}
