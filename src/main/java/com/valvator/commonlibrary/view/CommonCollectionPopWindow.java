/*
 * Shows a full-width popup with a grid of the given strings, lets the user highlight one, and
 * reports it through OnCheckChangeListener. The constructor builds the content view, fills the
 * grid adapter and wires the buttons, in that order, because initData and addListener both use
 * views found in initView. The current choice lives in selectStr. Grid taps, setInitValue and the
 * reset button write it, and the submit and reset buttons read it. The adapter is given the same
 * string so that the highlight matches.
 */
package com.valvator.commonlibrary.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvator.commonlibrary.R;
import com.valvator.commonlibrary.adapter.CommonCollectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonCollectionPopWindow extends PopupWindow {
    private TextView tvSubmit;
    private TextView tvReset;
    private GridView gridView;
    private List<Map<String,Object>> dataList;
    private CommonCollectionAdapter adapter;
    private View view;
    private View vwMa;
    /**
     * Grid positions index directly into this list, so grid cell N shows provinces.get(N) and a
     * tap on it selects that string.
     */
    private List<String> provinces;
    /**
     * Selected text that onSelect later receives; setInitValue can store null or an empty string
     * here while the adapter highlights 全部.
     */
    private String selectStr;

    private Context context;
    private OnCheckChangeListener mOnCheckChangeListener;

    public CommonCollectionPopWindow(Context context, List<String> list, OnCheckChangeListener onCheckChangeListener) {
        super(context);
        this.context = context;
        provinces=list;
        this.mOnCheckChangeListener = onCheckChangeListener;
        initView();
        initData();
        addListener();
    }
    private void initView() {
        view = View.inflate(context, R.layout.common_pop_collection,null);
        tvReset = view.findViewById(R.id.tv_reset);
        tvSubmit = view.findViewById(R.id.tv_commit);
        gridView = view.findViewById(R.id.gv_lishi);
        gridView.setVerticalScrollBarEnabled(false);
        vwMa = view.findViewById(R.id.vw_ma);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);//设置false点击范围外不消失
        setBackgroundDrawable(new ColorDrawable());
    }

    private void initData() {
        // 展示的数据
        dataList = new ArrayList<>();
        // Each string becomes a one-entry map under key text1, which the from/to arrays below bind
        // to the tv_item view of every cell.
        for (int i = 0; i < provinces.size(); i++) {
            Map<String,Object> map = new HashMap<>();
            map.put("text1",provinces.get(i));
            dataList.add(map);
        }
        String[] from = new String[] {"text1"};
        int[] to = new int[] {R.id.tv_item};
        adapter = new CommonCollectionAdapter(context, dataList, R.layout.common_collection_pop_view_item,from,to);
        gridView.setAdapter(adapter);
        // The constructor calls initData before any setter can run, so selectStr is still null
        // here and the grid always starts with 全部 highlighted.
        if (TextUtils.isEmpty(selectStr)){
            selectStr="全部";
        }
        adapter.setSelectedText(selectStr);
        // A tap only highlights the cell and records its text; nothing is reported until submit or
        // reset is pressed.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String itemPriceText = provinces.get(position);
            adapter.setSelectedText(itemPriceText);
            selectStr=itemPriceText;
        });

    }

    /**
     * Presets the selection after construction, when the adapter already exists; selectStr takes
     * the raw value, while an empty value is shown as 全部.
     */
    public void setInitValue(String time){
        this.selectStr=time;
        String text="";
        if (TextUtils.isEmpty(time)){
            text="全部";
        }else {
            text=time;
        }
        adapter.setSelectedText(text);
    }


    private void addListener(){
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the submit button does nothing, not even dismiss.
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.onSelect(selectStr);
                    dismiss();
                }
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset sets the choice back to 全部 and, unlike a grid tap, immediately reports it
                // and closes the popup.
                adapter.setSelectedText("全部");
                selectStr="全部";
                if (mOnCheckChangeListener != null) {
                    mOnCheckChangeListener.onSelect(selectStr);
                    dismiss();
                }

            }
        });
        // Tapping vw_ma closes the popup without reporting any choice.
        vwMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Receives the chosen text on submit or reset, just before the popup is dismissed.
     */
    public interface OnCheckChangeListener {
        void onSelect(String selected);
    }
}
