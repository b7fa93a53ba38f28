// Stand-in for Android-PickerView 4.x (not served): only the members this app calls.
// A bottom dialog with three linked wheels; "确定" reports the three indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private final OptionsPickerBuilder builder;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(final OptionsPickerBuilder builder) {
        this.builder = builder;
        // Always shown as a Dialog here; by default the library adds the picker view to the
        // activity's decor view instead of opening a dialog window.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", builder.subCalSize);
        TextView title = text(builder.titleText, builder.titleSize);
        title.setTextColor(Color.BLACK);
        TextView submit = text("确定", builder.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(builder.context);
        // All three wheels are always shown, empty when a level has no list; the library hides a
        // wheel whose option list is null.
        wv1 = wheel(wheels, builder.cyclic1);
        wv2 = wheel(wheels, builder.cyclic2);
        wv3 = wheel(wheels, builder.cyclic3);
        root.addView(wheels);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.listener != null) {
                    builder.listener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), v);
                }
                dialog.dismiss();
            }
        });
        // 一级变了换二级，二级变了换三级
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only wheel two's adapter is replaced here; the library also resets its index,
                // keeping the old one when it fits the new list and otherwise picking the last
                // item.
                fill2(index);
            }
        });
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill3(wv1.getCurrentItem(), index);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(orEmpty(options1Items)));
        wv1.setCurrentItem(builder.option1);
        fill2(wv1.getCurrentItem());
        wv2.setCurrentItem(builder.option2);
        fill3(wv1.getCurrentItem(), wv2.getCurrentItem());
        wv3.setCurrentItem(builder.option3);
    }

    public void show() {
        dialog.show();
    }

    private void fill2(int i1) {
        wv2.setAdapter(new ArrayWheelAdapter<>(orEmpty(at(items2, i1))));
        fill3(i1, wv2.getCurrentItem());
    }

    private void fill3(int i1, int i2) {
        wv3.setAdapter(new ArrayWheelAdapter<>(orEmpty(at(at(items3, i1), i2))));
    }

    private static <E> E at(List<E> list, int i) {
        return list != null && i < list.size() ? list.get(i) : null;
    }

    private static <E> List<E> orEmpty(List<E> list) {
        return list != null ? list : Collections.<E>emptyList();
    }

    private TextView text(String s, int sp) {
        TextView tv = new TextView(builder.context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private WheelView wheel(LinearLayout parent, boolean cyclic) {
        WheelView wv = new WheelView(builder.context);
        wv.setCyclic(cyclic);
        wv.setTextSize(builder.contentTextSize);
        wv.setTextColorCenter(builder.textColorCenter);
        parent.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wv;
    }
}
