// Stand-in for Android-PickerView (not served): a one-level option picker dialog; submit hands the
// chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final OnOptionsSelectChangeListener changeListener;
    private List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, OnOptionsSelectChangeListener changeListener,
                             int selected, String title, String cancelText, String submitText) {
        super(context, title, 0, cancelText, submitText);
        this.listener = listener;
        this.changeListener = changeListener;
        this.selected = selected;
    }

    public void setPicker(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected View createContent() {
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = textOf(items.get(i));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
        return wheel;
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (items.isEmpty()) {
            return;
        }
        selected = wheel.getValue();
        if (listener != null) {
            listener.onOptionsSelect(selected, 0, 0, submitButton);
        }
    }
}
