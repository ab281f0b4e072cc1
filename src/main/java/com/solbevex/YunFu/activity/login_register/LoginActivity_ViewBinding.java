/*
 * Binds five LoginActivity views into fields: phone and password EditTexts, and the login,
 * forgot-password and register texts. Each gets a debouncing click listener that passes the
 * clicked view to onViewClicked, which tells them apart by id. The five
 * view2131558754–view2131558758 fields keep the views so unbind can detach every listener. unbind
 * clears the target's fields, then the listeners, then the target, and throws if called a second
 * time.
 */
package com.solbevex.YunFu.activity.login_register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; the unbind guard relies on this.
   */
  protected T target;

  private View view2131558754;

  private View view2131558755;

  private View view2131558756;

  private View view2131558757;

  private View view2131558758;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the description string, if the id is missing; castView throws if the view is
    // not an EditText.
    view = Utils.findRequiredView(source, R.id.login_tel_edit, "field 'loginTelEdit' and method 'onViewClicked'");
    target.loginTelEdit = Utils.castView(view, R.id.login_tel_edit, "field 'loginTelEdit'", EditText.class);
    view2131558754 = view;
    // Even the input fields forward clicks, so onViewClicked receives taps on the phone and
    // password boxes too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_edit, "field 'loginPwdEdit' and method 'onViewClicked'");
    target.loginPwdEdit = Utils.castView(view, R.id.login_pwd_edit, "field 'loginPwdEdit'", EditText.class);
    view2131558755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login text shares the same handler; the view passed in is what lets onViewClicked tell
    // it apart.
    view = Utils.findRequiredView(source, R.id.login_login_text, "field 'loginLoginText' and method 'onViewClicked'");
    target.loginLoginText = Utils.castView(view, R.id.login_login_text, "field 'loginLoginText'", TextView.class);
    view2131558756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_text, "field 'loginForgetText' and method 'onViewClicked'");
    target.loginForgetText = Utils.castView(view, R.id.login_forget_text, "field 'loginForgetText'", TextView.class);
    view2131558757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_text, "field 'loginRegisterText' and method 'onViewClicked'");
    target.loginRegisterText = Utils.castView(view, R.id.login_register_text, "field 'loginRegisterText'", TextView.class);
    view2131558758 = view;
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
    // A second call finds target null and throws instead of dereferencing the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginTelEdit = null;
    target.loginPwdEdit = null;
    target.loginLoginText = null;
    target.loginForgetText = null;
    target.loginRegisterText = null;

    // Each stored view loses its listener, releasing the captured target, before the reference to
    // the view itself is dropped.
    view2131558754.setOnClickListener(null);
    view2131558754 = null;
    view2131558755.setOnClickListener(null);
    view2131558755 = null;
    view2131558756.setOnClickListener(null);
    view2131558756 = null;
    view2131558757.setOnClickListener(null);
    view2131558757 = null;
    view2131558758.setOnClickListener(null);
    view2131558758 = null;

    // Nulled last so the guard above holds only after a complete unbind.
    this.target = null;
  }
}
