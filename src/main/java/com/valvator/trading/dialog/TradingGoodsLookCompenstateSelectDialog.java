package com.valvator.trading.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvator.trading.R;

import java.util.ArrayList;

/**
 * Bottom list of compensation reasons, given as the "data" string list argument. Tapping one
 * closes the dialog and hands it to the dismiss listener; closing it otherwise hands "".
 */
public class TradingGoodsLookCompenstateSelectDialog extends DialogFragment {
    private ArrayList<String> data = new ArrayList<>();
    private String selected = "";
    private OnDismissListener ondismissListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.trading_dialog_compenstate_select, null);
        selected = "";
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getStringArrayList("data") != null) {
            data = arguments.getStringArrayList("data");
        }
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.trading_lv_single_choice_item, R.id.tv_single_choice, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                selected = data.get(position);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            window.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (ondismissListener != null) {
            ondismissListener.onDismiss(selected);
        }
    }

    public void setOndismissListener(OnDismissListener ondismissListener) {
        this.ondismissListener = ondismissListener;
    }

    public interface OnDismissListener {
        void onDismiss(String data);
    }
}
