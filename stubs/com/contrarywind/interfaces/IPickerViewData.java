// Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData), written from this app's calls.
package com.contrarywind.interfaces;

/** An item that gives its own text for a picker wheel. */
public interface IPickerViewData {

    String getPickerViewText();
}
