/*
 * Connects CreateYardActivity's annotated fields and click method to the views of its layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument constructor looks up the button, image and name views, with Utils failing
 * if a view is missing or has the wrong type. It routes button clicks through a debouncing
 * listener to onViewClicked.
 */
package com.quatetix.source.authority.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatetix.source.R;
import com.quatetix.source.base.BaseWhiteToolbarActivity_ViewBinding;

public class CreateYardActivity_ViewBinding extends BaseWhiteToolbarActivity_ViewBinding {
  private CreateYardActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View buttonView;

  @UiThread
  public CreateYardActivity_ViewBinding(CreateYardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateYardActivity_ViewBinding(final CreateYardActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateYardActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.ivImage = null;
    target.tvName = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    super.unbind();
  }
}
