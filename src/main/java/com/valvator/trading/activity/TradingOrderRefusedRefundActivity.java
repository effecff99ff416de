/*
 * Lets the user choose a reason for refusing a refund and returns it to the launching screen. show
 * passes a request code so the caller can receive the result. Tapping rlReason opens
 * TradingOrderRefusedRefundDialog, whose item callback writes the chosen text into tvReason.
 * tvConfirm then sends that text back with RESULT_OK and finishes. A soft-keyboard listener hides
 * tvConfirm while the keyboard is open and shows it again when the keyboard closes.
 */
package com.valvator.trading.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valvator.commonlibrary.BaseActivity;
import com.valvator.commonlibrary.model.CommonSoftKeyBoardListener;
import com.valvator.commonlibrary.utils.MmtUtil;
import com.valvator.commonlibrary.view.CommonTopHeadView;
import com.valvator.trading.R;
import com.valvator.trading.databinding.TradingActivityRefusedRefundBinding;
import com.valvator.trading.dialog.TradingOrderRefusedRefundDialog;

public class TradingOrderRefusedRefundActivity extends BaseActivity {

    private TradingActivityRefusedRefundBinding binding;

    public static void show(Context context,int requestCode){
        // The request code goes to MmtUtil with the Bundle; the caller matches it when the result
        // arrives.
        MmtUtil.startActivity(context,TradingOrderRefusedRefundActivity.class,new Bundle(),requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.trading_activity_refused_refund);
        initData();
        initView();
        addListeners();

    }

    private void initData() {
    }

    private void initView() {
        CommonTopHeadView topHeadView = new CommonTopHeadView(this);
        topHeadView.setOnClickListener(new CommonTopHeadView.TopHeadViewListeners() {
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
        topHeadView.setTitle("拒绝退款");
        binding.llTop.addView(topHeadView);

    }

    private void addListeners() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen reason goes back under "reason" for the caller to send.
                Intent intent = new Intent();
                // The text is read when the button is tapped, so it is whatever tvReason shows
                // then, whether set by the dialog or left as the layout set it.
                intent.putExtra("reason", binding.tvReason.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        binding.rlReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradingOrderRefusedRefundDialog refusedRefundDialog = new TradingOrderRefusedRefundDialog(TradingOrderRefusedRefundActivity.this);
                refusedRefundDialog.setOnItemClickListener(new TradingOrderRefusedRefundDialog.OnItemClickListener() {
                    @Override
                    public void onItem(int position, String string) {
                        // Only the item text is kept; the position is ignored.
                        binding.tvReason.setText(string);
                    }
                });
                // A new dialog and listener are built on each tap, so nothing from an earlier
                // opening carries over.
                refusedRefundDialog.show();
            }
        });

        // Hiding the confirm button while the keyboard is open stops it from being tapped or
        // shifted with the keyboard; the height argument is not used in either callback.
        CommonSoftKeyBoardListener.setListener(this, new CommonSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                binding.tvConfirm.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.tvConfirm.setVisibility(View.VISIBLE);
            }
        });
    }
}
