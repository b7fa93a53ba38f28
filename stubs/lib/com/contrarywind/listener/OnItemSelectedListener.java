// Stand-in for Android-PickerView 4.x's wheel (not served): only the members this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
