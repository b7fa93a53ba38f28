/*
 * A dialog with a number input, a confirm text view and an image that acts as cancel. Every
 * constructor hands window setup to RxDialog and then calls initView, which inflates the layout,
 * binds the four views and sets the result as the content. After construction, callers attach
 * listeners to the confirm and cancel views and read the typed value from the EditText returned by
 * getEtNumber. None of the listeners close the dialog here, so a click handler has to dismiss it
 * if needed.
 */
package com.quatetix.source.widget.flowlayout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatetix.source.R;
import com.quatetix.source.widget.RxDialog;

public class CreateDialogEditSureCancel extends RxDialog {


    /**
     * Clicking this text view triggers the confirm listener.
     */
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * This image serves as the cancel control.
     */
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Bound for the binding class, but nothing in this class uses it.
     */
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.et_number)
    EditText etNumber;

    /**
     * Replaces any previous confirm listener; a null argument removes it.
     */
    public void setOnSureClickListener(View.OnClickListener onSureClickListener) {
        this.tvCreate.setOnClickListener(onSureClickListener);
    }

    public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
        this.ivImage.setOnClickListener(onCancelClickListener);
    }

    /**
     * Returns the live input view, so a confirm listener can read its text at click time.
     */
    public EditText getEtNumber() {
        return etNumber;
    }

    public CreateDialogEditSureCancel(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public CreateDialogEditSureCancel(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public CreateDialogEditSureCancel(Context context) {
        super(context);
        initView();
    }

    public CreateDialogEditSureCancel(Activity ownerActivity) {
        super(ownerActivity);
        initView();
    }

    public CreateDialogEditSureCancel(Context context, float fDimAmout, int gravity) {
        super(context, fDimAmout, gravity);
        initView();
    }

    /**
     * Binding happens before setContentView, so the fields are set even before the dialog is
     * shown.
     */
    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_alertdialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }


}
