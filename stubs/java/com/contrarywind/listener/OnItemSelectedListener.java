// Stand-in for Android-PickerView WheelView (com.contrarywind, not served by any registry): only the members this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
