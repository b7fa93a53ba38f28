/*
 * A bottom-anchored dialog with three independent, non-cyclic wheel pickers, each filled from its
 * own list of items, plus cancel and confirm text buttons. Every constructor calls initView, which
 * inflates the layout, binds the views and gives each wheel an adapter built on its backing list.
 * setData1 to setData3 refill a backing list and re-set the adapter, and callers wire the buttons
 * and wheel selection through the listener setters. The listener and data setters dereference the
 * bound views, so they only work once construction has finished. onCreate then stretches the
 * window across the bottom of the screen.
 */
package com.quatetix.source.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class RxThreeSelectDialog<T> extends RxDialog {
    @BindView(R.id.wv_1)
    WheelView wv1;
    @BindView(R.id.wv_2)
    WheelView wv2;
    @BindView(R.id.wv_3)
    WheelView wv3;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Backing lists handed to the adapters in initView. The setData methods refill these same list
     * objects instead of assigning new ones, so each adapter keeps the list it was built with.
     */
    List<T> data1 = new ArrayList<>();
    List<T> data2 = new ArrayList<>();
    List<T> data3 = new ArrayList<>();

    ArrayWheelAdapter adapter1;
    ArrayWheelAdapter adapter2;
    ArrayWheelAdapter adapter3;

    /**
     * Each constructor delegates window setup to RxDialog and then runs initView, which sets the
     * wheel and button fields.
     */
    public RxThreeSelectDialog(Activity ownerActivity) {
        super(ownerActivity);
        initView();
    }


    public RxThreeSelectDialog(Context context) {
        super(context);
        initView();
    }


    public RxThreeSelectDialog(Context context, float fDimAmout, int gravity) {
        super(context, fDimAmout, gravity);
        initView();
    }

    public RxThreeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public RxThreeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Each wheel takes its own selection listener; the three wheels are not linked, so a cascade
     * between them must be done inside these listeners.
     */
    public void setOnItem1SelectedListener(OnItemSelectedListener listener) {
        this.wv1.setOnItemSelectedListener(listener);
    }

    public void setOnItem2SelectedListener(OnItemSelectedListener listener) {
        this.wv2.setOnItemSelectedListener(listener);
    }

    public void setOnItem3SelectedListener(OnItemSelectedListener listener) {
        this.wv3.setOnItemSelectedListener(listener);
    }

    /**
     * A null argument is treated like an empty list, leaving the wheel with no items. Re-setting
     * the adapter makes the wheel read the refilled list, and the returned value is whatever index
     * the wheel reports as current after that.
     */
    public int setData1(List<T> data) {
        this.data1.clear();
        if (data != null) {
            this.data1.addAll(data);
        }
        wv1.setAdapter(adapter1);
        return wv1.getCurrentItem();
    }

    /**
     * Same flow as setData1, for the second wheel and its own list.
     */
    public int setData2(List<T> data) {
        this.data2.clear();
        if (data != null) {
            this.data2.addAll(data);
        }
        wv2.setAdapter(adapter2);
        return wv2.getCurrentItem();
    }

    /**
     * Same flow as setData1, for the third wheel and its own list.
     */
    public int setData3(List<T> data) {
        this.data3.clear();
        if (data != null) {
            this.data3.addAll(data);
        }
        wv3.setAdapter(adapter3);
        return wv3.getCurrentItem();
    }

    public void setOnSureClick(View.OnClickListener onSureClick) {
        this.tvSure.setOnClickListener(onSureClick);
    }

    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.tvCancel.setOnClickListener(onCancelClick);
    }

    /**
     * super.onCreate runs first, then the window is pinned to the bottom at full screen width with
     * content height, giving a bottom-sheet look.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        // Inflating with a null parent drops the layout parameters of the layout's root view; the
        // window size set in onCreate decides the width instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_wheel_view, null);
        ButterKnife.bind(this, view);
        // Non-cyclic wheels stop at the first and last item instead of wrapping around.
        wv1.setCyclic(false);
        wv2.setCyclic(false);
        wv3.setCyclic(false);
        this.adapter1 = new ArrayWheelAdapter<T>(data1);
        this.adapter2 = new ArrayWheelAdapter<T>(data2);
        this.adapter3 = new ArrayWheelAdapter<T>(data3);
        wv1.setAdapter(adapter1);
        wv2.setAdapter(adapter2);
        wv3.setAdapter(adapter3);

        // The inflated view becomes the dialog's content only after binding, so the fields are
        // already set when the constructor returns.
        setContentView(view);
    }
}
