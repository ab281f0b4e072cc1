/*
 * Links OthersPaymentActivity's annotated fields to views under a source view and sends clicks on
 * the back icon and the add text to its onViewClicked. unbind undoes the links and clears the
 * listeners.
 */
package com.solbevex.YunFu.activity.onlinepayment;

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

public class OthersPaymentActivity_ViewBinding<T extends OthersPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can clear the back icon's click listener.
   */
  private View view2131558946;

  /**
   * Held so that unbind can clear the add text's click listener.
   */
  private View view2131558806;

  @UiThread
  public OthersPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and a view of the wrong type makes castView
    // throw; either message names the field.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // Each click is debounced and then forwarded with the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.otherspaymentCardnumEdit = Utils.findRequiredViewAsType(source, R.id.otherspayment_cardnum_edit, "field 'otherspaymentCardnumEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.otherspayment_add_txt, "field 'otherspaymentAddTxt' and method 'onViewClicked'");
    target.otherspaymentAddTxt = Utils.castView(view, R.id.otherspayment_add_txt, "field 'otherspaymentAddTxt'", TextView.class);
    view2131558806 = view;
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
    // Calling unbind twice throws, because target is set to null as the last step of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.otherspaymentCardnumEdit = null;
    target.otherspaymentAddTxt = null;

    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558806.setOnClickListener(null);
    view2131558806 = null;

    this.target = null;
  }
}
