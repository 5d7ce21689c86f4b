// Stand-in for Android-PickerView's IPickerViewData (called members only).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
