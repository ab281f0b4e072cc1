/*
 * Generated ButterKnife binding for RequireWithdrawActivity. The constructor looks up every bound
 * view in source and casts each one to its field type. It gives the five clickable views
 * debouncing listeners that all forward the clicked view to the single onViewClicked(View)
 * handler. Each clickable view is also kept in a private field so unbind can detach its listener.
 * unbind then nulls the target's fields and the target itself, and a second call throws.
 */
package com.solbevex.YunFu.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class RequireWithdrawActivity_ViewBinding<T extends RequireWithdrawActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view from the constructor and is used only by
   * unbind to remove its listener.
   */
  private View view2131558822;

  private View view2131558827;

  private View view2131558829;

  private View view2131558823;

  private View view2131558826;

  @UiThread
  public RequireWithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.selsectpaytype_back_img, "field 'selsectpaytypeBackImg' and method 'onViewClicked'");
    target.selsectpaytypeBackImg = Utils.castView(view, R.id.selsectpaytype_back_img, "field 'selsectpaytypeBackImg'", ImageView.class);
    view2131558822 = view;
    // Passing p0 lets onViewClicked switch on the view's id to tell the five click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // for unbind.
    target.requireD0withdrawImg = Utils.findRequiredViewAsType(source, R.id.require_D0withdraw_img, "field 'requireD0withdrawImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.require_D0withdraw_RelativeLayout, "field 'requireD0withdrawRelativeLayout' and method 'onViewClicked'");
    target.requireD0withdrawRelativeLayout = Utils.castView(view, R.id.require_D0withdraw_RelativeLayout, "field 'requireD0withdrawRelativeLayout'", RelativeLayout.class);
    view2131558827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requireT1withdrawImg = Utils.findRequiredViewAsType(source, R.id.require_T1withdraw_img, "field 'requireT1withdrawImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.require_T1withdraw_RelativeLayout, "field 'requireT1withdrawRelativeLayout' and method 'onViewClicked'");
    target.requireT1withdrawRelativeLayout = Utils.castView(view, R.id.require_T1withdraw_RelativeLayout, "field 'requireT1withdrawRelativeLayout'", RelativeLayout.class);
    view2131558829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selsectpaytype_continue_txt, "field 'selsectpaytypeContinueTxt' and method 'onViewClicked'");
    target.selsectpaytypeContinueTxt = Utils.castView(view, R.id.selsectpaytype_continue_txt, "field 'selsectpaytypeContinueTxt'", TextView.class);
    view2131558823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selsectpaytype_allwithdraw_txt, "field 'selsectpaytypeAllwithdrawTxt' and method 'onViewClicked'");
    target.selsectpaytypeAllwithdrawTxt = Utils.castView(view, R.id.selsectpaytype_allwithdraw_txt, "field 'selsectpaytypeAllwithdrawTxt'", TextView.class);
    view2131558826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field and amount label carry no listener, so only the target's fields reference
    // them.
    target.selsectpaytypeMoneyExit = Utils.findRequiredViewAsType(source, R.id.selsectpaytype_money_exit, "field 'selsectpaytypeMoneyExit'", EditText.class);
    target.selsectpaytypeWithdrawmoneyTxt = Utils.findRequiredViewAsType(source, R.id.selsectpaytype_withdrawmoney_txt, "field 'selsectpaytypeWithdrawmoneyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first, then listeners are detached, and target is cleared last, so the
    // null check above only trips after a full unbind.
    target.selsectpaytypeBackImg = null;
    target.requireD0withdrawImg = null;
    target.requireD0withdrawRelativeLayout = null;
    target.requireT1withdrawImg = null;
    target.requireT1withdrawRelativeLayout = null;
    target.selsectpaytypeContinueTxt = null;
    target.selsectpaytypeAllwithdrawTxt = null;
    target.selsectpaytypeMoneyExit = null;
    target.selsectpaytypeWithdrawmoneyTxt = null;

    // Removing each listener before dropping the view reference stops the views from keeping the
    // anonymous listeners, which hold target.
    view2131558822.setOnClickListener(null);
    view2131558822 = null;
    view2131558827.setOnClickListener(null);
    view2131558827 = null;
    view2131558829.setOnClickListener(null);
    view2131558829 = null;
    view2131558823.setOnClickListener(null);
    view2131558823 = null;
    view2131558826.setOnClickListener(null);
    view2131558826 = null;

    this.target = null;
  }
}
