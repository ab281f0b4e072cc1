/*
 * Connects IdentityActivity's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor looks up each view by id and assigns it to the target. It
 * also wires the back and next views to onViewClicked through debouncing listeners, keeping those
 * two views so unbind can remove their listeners.
 */
package com.solbevex.YunFu.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class IdentityActivity_ViewBinding<T extends IdentityActivity> implements Unbinder {
  /**
   * Cleared to null by unbind, so a second unbind throws IllegalStateException.
   */
  protected T target;

  /**
   * The back view, kept only so unbind can detach its click listener.
   */
  private View view2131558946;

  /**
   * The next view, kept only so unbind can detach its click listener.
   */
  private View view2131558708;

  @UiThread
  public IdentityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without one of these
    // views fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.identityNameExit = Utils.findRequiredViewAsType(source, R.id.identity_name_exit, "field 'identityNameExit'", EditText.class);
    target.identityIdcardnumExit = Utils.findRequiredViewAsType(source, R.id.identity_idcardnum_exit, "field 'identityIdcardnumExit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identity_next_txt, "field 'identityNextTxt' and method 'onViewClicked'");
    target.identityNextTxt = Utils.castView(view, R.id.identity_next_txt, "field 'identityNextTxt'", TextView.class);
    view2131558708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.identityNameExit = null;
    target.identityIdcardnumExit = null;
    target.identityNextTxt = null;

    // The listeners are removed so these views no longer call into the target once it has been
    // released.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558708.setOnClickListener(null);
    view2131558708 = null;

    this.target = null;
  }
}
