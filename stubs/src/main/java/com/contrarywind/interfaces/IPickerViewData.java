// Stand-in for Android-PickerView's wheel view (not served): an option item that gives its own
// text; other items show their toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
