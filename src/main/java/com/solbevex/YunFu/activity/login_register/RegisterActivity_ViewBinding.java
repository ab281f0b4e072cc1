/*
 * Binds all ten RegisterActivity form fields and attaches debouncing click listeners to four of
 * them. The four are the back image, the get-code TimerButton, the agreement text and the register
 * text, and each forwards the clicked view to onViewClicked. The other six are plain typed
 * lookups. unbind nulls every field, detaches the four listeners using the stored view references,
 * and clears the target last, so a second call throws.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The only link to the activity; nulled at the end of unbind to mark the binding as released.
   */
  protected T target;

  /**
   * view2131558946 to view2131558949 hold the four clickable views, kept only so unbind can remove
   * their listeners.
   */
  private View view2131558946;

  private View view2131558947;

  private View view2131558948;

  private View view2131558949;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the description string, if R.id.tablebar_back is missing; castView throws if
    // it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups register no listener; the protected tablebarText and registerRecomEdit are
    // assigned the same way as the package-private fields.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.registerTelEdit = Utils.findRequiredViewAsType(source, R.id.register_tel_edit, "field 'registerTelEdit'", EditText.class);
    target.registerCodeEdit = Utils.findRequiredViewAsType(source, R.id.register_code_edit, "field 'registerCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_getcode_txt, "field 'registerGetcodeTxt' and method 'onViewClicked'");
    // Cast to TimerButton so onViewClicked can call setCallback, start and stop on it; the view
    // must really be that class or castView throws.
    target.registerGetcodeTxt = Utils.castView(view, R.id.register_getcode_txt, "field 'registerGetcodeTxt'", TimerButton.class);
    view2131558947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPwdEdit = Utils.findRequiredViewAsType(source, R.id.register_pwd_edit, "field 'registerPwdEdit'", EditText.class);
    target.registerRepwdEdit = Utils.findRequiredViewAsType(source, R.id.register_repwd_edit, "field 'registerRepwdEdit'", EditText.class);
    // Without this binding, a subclass that pre-fills registerRecomEdit would see null.
    target.registerRecomEdit = Utils.findRequiredViewAsType(source, R.id.register_recom_edit, "field 'registerRecomEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_agreement_txt, "field 'registerAgreementTxt' and method 'onViewClicked'");
    target.registerAgreementTxt = Utils.castView(view, R.id.register_agreement_txt, "field 'registerAgreementTxt'", TextView.class);
    view2131558948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_register_txt, "field 'registerRegisterTxt' and method 'onViewClicked'");
    target.registerRegisterTxt = Utils.castView(view, R.id.register_register_txt, "field 'registerRegisterTxt'", TextView.class);
    view2131558949 = view;
    // The submit text shares the single onViewClicked, which branches on the view id.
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
    // Prevents a second unbind from calling setOnClickListener on views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.registerTelEdit = null;
    target.registerCodeEdit = null;
    target.registerGetcodeTxt = null;
    target.registerPwdEdit = null;
    target.registerRepwdEdit = null;
    target.registerRecomEdit = null;
    target.registerAgreementTxt = null;
    target.registerRegisterTxt = null;

    // Removing each listener releases the anonymous class that captures target, so the views stop
    // referencing the activity.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558947.setOnClickListener(null);
    view2131558947 = null;
    view2131558948.setOnClickListener(null);
    view2131558948 = null;
    view2131558949.setOnClickListener(null);
    view2131558949 = null;

    this.target = null;
  }
}
