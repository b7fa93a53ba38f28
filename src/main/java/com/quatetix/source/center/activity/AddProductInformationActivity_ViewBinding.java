/*
 * Connects an AddProductInformationActivity to its layout on top of the toolbar binding. It stores
 * the name, batch, content, shelf-life and picture-grid views. Taps on the batch row and on the
 * add button both go to the one onViewClicked method, which tells them apart by view id. unbind
 * clears the fields, detaches both listeners, then lets the parent release its part.
 */
package com.quatetix.source.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class AddProductInformationActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private AddProductInformationActivity target;

  /**
   * Both clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBatch;

  private View viewAddProduct;

  @UiThread
  public AddProductInformationActivity_ViewBinding(AddProductInformationActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductInformationActivity_ViewBinding(final AddProductInformationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_batch, "method 'onViewClicked'");
    viewBatch = view;
    // Taps pass through ButterKnife's debouncing listener, which drops repeats that arrive
    // together, then reach onViewClicked with the batch row as the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.etProductContent = Utils.findRequiredViewAsType(source, R.id.et_product_content, "field 'etProductContent'", EditText.class);
    target.etShelfLife = Utils.findRequiredViewAsType(source, R.id.et_shelf_life, "field 'etShelfLife'", EditText.class);
    target.rvAddImg = Utils.findRequiredViewAsType(source, R.id.rv_add_img, "field 'rvAddImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_product, "method 'onViewClicked'");
    viewAddProduct = view;
    // The add button takes the same route; onViewClicked switches on R.id.bt_add_product.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductName = null;
    target.tvBatch = null;
    target.etProductContent = null;
    target.etShelfLife = null;
    target.rvAddImg = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the cleared activity.
    viewBatch.setOnClickListener(null);
    viewBatch = null;
    viewAddProduct.setOnClickListener(null);
    viewAddProduct = null;

    super.unbind();
  }
}
