/*
 * Binds the views of the forgot-password screen into fields of a ForgetPwdActivity and routes
 * clicks on its back icon, get-code button and next button to the activity's onViewClicked. The
 * constructor finds each view by id in the source view, casts it, and for the clickable ones
 * installs a debouncing listener and keeps the view in a field. unbind nulls the activity fields,
 * detaches those listeners and clears the target, so it can run only once.
 */
package com.solbevex.YunFu.activity.login_register;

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
import com.solbevex.YunFu.tool.TimerButton;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon so unbind can detach its listener; the next two fields do the same for the
   * get-code and next views.
   */
  private View view2131558946;

  private View view2131558665;

  private View view2131558666;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, and it appears in the exception
    // thrown if the id is missing.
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
    target.forgetpwdTelEdit = Utils.findRequiredViewAsType(source, R.id.forgetpwd_tel_edit, "field 'forgetpwdTelEdit'", EditText.class);
    target.forgetpwdVerificationcodeEdit = Utils.findRequiredViewAsType(source, R.id.forgetpwd_verificationcode_edit, "field 'forgetpwdVerificationcodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgetpwd_getcode_txt, "field 'forgetpwdGetcodeTxt' and method 'onViewClicked'");
    // The cast requires the layout to declare this id as a TimerButton; any other widget type
    // fails at bind time.
    target.forgetpwdGetcodeTxt = Utils.castView(view, R.id.forgetpwd_getcode_txt, "field 'forgetpwdGetcodeTxt'", TimerButton.class);
    view2131558665 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one tap sends one
    // code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd_next_text, "field 'forgetpwdNextText' and method 'onViewClicked'");
    target.forgetpwdNextText = Utils.castView(view, R.id.forgetpwd_next_text, "field 'forgetpwdNextText'", TextView.class);
    view2131558666 = view;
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
    // A null target means bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.forgetpwdTelEdit = null;
    target.forgetpwdVerificationcodeEdit = null;
    target.forgetpwdGetcodeTxt = null;
    target.forgetpwdNextText = null;

    // Listeners are detached before the view fields are dropped; otherwise the views would still
    // call into the activity.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558665.setOnClickListener(null);
    view2131558665 = null;
    view2131558666.setOnClickListener(null);
    view2131558666 = null;

    this.target = null;
  }
}
