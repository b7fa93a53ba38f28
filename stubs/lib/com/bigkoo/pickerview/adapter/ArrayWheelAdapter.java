// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** 直接读传入的 List，列表内容变了重新 setAdapter 即可 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index throws here, unlike the library's adapter.
        return items.get(index);
    }
}
