// Stand-in for Android-PickerView (not served): hears each change of the highlighted option.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
