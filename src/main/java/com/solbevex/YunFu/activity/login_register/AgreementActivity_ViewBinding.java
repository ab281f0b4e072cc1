/*
 * Binds the title-bar back image and title text of an AgreementActivity. Only the back image gets
 * a click listener, which calls the target's no-argument onViewClicked. unbind nulls both fields,
 * removes that listener and finally clears the target, so calling it twice throws.
 */
package com.solbevex.YunFu.activity.login_register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image view only so unbind can detach its listener.
   */
  private View view2131558661;

  @UiThread
  public AgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload because this target's handler does not need the view; the
        // back image is the only clickable view.
        target.onViewClicked();
      }
    });
    // Looked up without a listener; it throws if missing or not a TextView.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;

    // Detaching the listener drops the anonymous class that captures target.
    view2131558661.setOnClickListener(null);
    view2131558661 = null;

    this.target = null;
  }
}
