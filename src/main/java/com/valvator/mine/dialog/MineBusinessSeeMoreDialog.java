/*
 * Shows a full-screen dialog that lists SeeMoreParams items in a vertical RecyclerView through
 * MineBusinessSeeMoreAdapter. The list is given in the constructor and handed to the adapter once,
 * in onCreate. Tapping the llInfo area logs the click and dismisses the dialog, while the list
 * gets its own listener so that its clicks are handled there. Nothing else in this class reads or
 * changes the list.
 */
package com.valvator.mine.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvator.commonlibrary.data.SeeMoreParams;
import com.valvator.commonlibrary.dialog.BaseDialog;
import com.valvator.commonlibrary.utils.CommonUtil;
import com.valvator.mine.R;
import com.valvator.mine.adapter.MineBusinessSeeMoreAdapter;
import com.valvator.mine.databinding.MineDialogBusinessSeeMoreBinding;
import com.valvator.mmtconfigure.util.MmtConfigure;

import java.util.ArrayList;
import java.util.List;

public class MineBusinessSeeMoreDialog extends BaseDialog {

    private MineDialogBusinessSeeMoreBinding binding;

    /**
     * The empty default is replaced by the constructor argument, so a caller passing null leaves
     * this null and the adapter receives null.
     */
    private List<SeeMoreParams> more = new ArrayList<>();

    public MineBusinessSeeMoreDialog(Context context, List<SeeMoreParams> more) {
        super(context);
        this.more = more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.mine_dialog_business_see_more, null, false);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Same full-screen sizing as the other dialogs; the cast needs an Activity context, or it
        // throws ClassCastException.
        Point screenPoint = CommonUtil.getScreenWidthHeight((Activity) context);
        lp.width = screenPoint.x;
        lp.height = screenPoint.y;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.common_anim_style);

        // A vertical, non-reversed layout, so the items show top to bottom in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rvInfo.setLayoutManager(layoutManager);
        binding.rvInfo.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the same list reference held here; this class never notifies the
        // adapter, so later changes to the list are not announced by it.
        MineBusinessSeeMoreAdapter adapter = new MineBusinessSeeMoreAdapter(context, more);
        binding.rvInfo.setAdapter(adapter);


        binding.llInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged before dismissing, so the event is recorded even though the
                // dialog closes right after.
                MmtConfigure.onAppClick(context, binding.llInfo, "查看更多商机弹窗");
                dismiss();
            }
        });
        // Consume clicks on the list so they don't dismiss the dialog
        binding.rvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


}
