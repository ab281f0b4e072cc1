/*
 * Connects a MerchantActivity to the views under a root view by writing each looked-up view into
 * the activity's fields. All lookups happen at once in the constructor, so every id must exist
 * there with the expected type when it runs. unbind later reads back the three stored clickable
 * views and the target, and is meant to run only once.
 */
package com.solbevex.YunFu.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

/**
 * Binds MerchantActivity's views to its fields and sends clicks on the back arrow and both
 * identity rows to onViewClicked. unbind undoes all of it.
 */
public class MerchantActivity_ViewBinding<T extends MerchantActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null here is what tells unbind that
   * it already ran.
   */
  protected T target;

  private View view2131558947;

  /**
   * This field and the next hold merchantInfoidentityLinear and merchantMerchantidentityLinear, so
   * unbind can detach their click listeners without a second lookup.
   */
  private View view2131558772;

  private View view2131558774;

  @UiThread
  public MerchantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The back arrow is both a field and a click target. It is looked up once, and the view is
    // kept so unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558947 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's reset has
    // run, so a fast double tap reaches onViewClicked once; the three clickable views share that
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A field only, not a click target, so the view is not stored for unbind.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.merchantInfoidentityImg = Utils.findRequiredViewAsType(source, R.id.merchant_infoidentity_img, "field 'merchantInfoidentityImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.merchant_infoidentity_linear, "field 'merchantInfoidentityLinear' and method 'onViewClicked'");
    target.merchantInfoidentityLinear = Utils.castView(view, R.id.merchant_infoidentity_linear, "field 'merchantInfoidentityLinear'", LinearLayout.class);
    view2131558772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.merchantMerchantidentityImg = Utils.findRequiredViewAsType(source, R.id.merchant_merchantidentity_img, "field 'merchantMerchantidentityImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.merchant_merchantidentity_linear, "field 'merchantMerchantidentityLinear' and method 'onViewClicked'");
    target.merchantMerchantidentityLinear = Utils.castView(view, R.id.merchant_merchantidentity_linear, "field 'merchantMerchantidentityLinear'", LinearLayout.class);
    view2131558774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.merchantInfoidentityImg = null;
    target.merchantInfoidentityLinear = null;
    target.merchantMerchantidentityImg = null;
    target.merchantMerchantidentityLinear = null;

    // Each stored view still holds an anonymous listener that refers to target until it is
    // detached here.
    view2131558947.setOnClickListener(null);
    view2131558947 = null;
    view2131558772.setOnClickListener(null);
    view2131558772 = null;
    view2131558774.setOnClickListener(null);
    view2131558774 = null;

    // Cleared last so the check above fails on any later call.
    this.target = null;
  }
}
