// Stand-in for Android-PickerView (not served): a date picker dialog; submit hands the chosen date
// (and time of day, when the type asks for it) to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title, int titleSize,
                          String cancelText, String submitText) {
        super(context, title, titleSize, cancelText, submitText);
        this.listener = listener;
        this.type = type;
    }

    /** The date shown when the dialog opens. */
    public void setDate(Calendar date) {
        if (date != null) {
            this.date = (Calendar) date.clone();
        }
    }

    private boolean wantsTime() {
        return type != null && type.length > 4 && (type[3] || type[4]);
    }

    @Override
    protected View createContent() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        if (wantsTime()) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(date.get(Calendar.MINUTE));
            content.addView(timePicker);
        } else {
            timePicker = null;
        }
        return content;
    }

    @Override
    protected void onSubmit(View submitButton) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            chosen.set(Calendar.MINUTE, timePicker.getMinute());
            chosen.set(Calendar.SECOND, 0);
        }
        date = chosen;
        if (listener != null) {
            listener.onTimeSelect(chosen.getTime(), submitButton);
        }
    }
}
