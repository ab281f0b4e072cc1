/*
 * Connects BindingCardActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id and casts it to the field's type. The back arrow, the bank-picker row and
 * the submit button each get a debouncing click listener that calls onViewClicked, where the view
 * id picks the action. unbind nulls all ten view fields, removes those three listeners and clears
 * target, so it works once and throws on a second call.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class BindingCardActivity_ViewBinding<T extends BindingCardActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind.
   */
  protected T target;

  /**
   * These three views are kept only because they carry listeners that unbind must detach.
   */
  private View tablebarBackView;

  private View bindingSelectbankLinearView;

  private View bindingBindingTxtView;

  @UiThread
  public BindingCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each view that both fills a field and gets a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.bindingTopTxt = Utils.findRequiredViewAsType(source, R.id.binding_top_txt, "field 'bindingTopTxt'", TextView.class);
    target.bindingNameTxt = Utils.findRequiredViewAsType(source, R.id.binding_name_txt, "field 'bindingNameTxt'", TextView.class);
    target.bindingIdcardnumTxt = Utils.findRequiredViewAsType(source, R.id.binding_idcardnum_txt, "field 'bindingIdcardnumTxt'", TextView.class);
    target.bindingBankTxt = Utils.findRequiredViewAsType(source, R.id.binding_bank_txt, "field 'bindingBankTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.binding_selectbank_linear, "field 'bindingSelectbankLinear' and method 'onViewClicked'");
    target.bindingSelectbankLinear = Utils.castView(view, R.id.binding_selectbank_linear, "field 'bindingSelectbankLinear'", LinearLayout.class);
    bindingSelectbankLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditTexts are bound as plain fields; their text watchers are added by the activity
    // itself in onCreate.
    target.bindingCardnumEdit = Utils.findRequiredViewAsType(source, R.id.binding_cardnum_edit, "field 'bindingCardnumEdit'", EditText.class);
    target.bindingTelEdit = Utils.findRequiredViewAsType(source, R.id.binding_tel_edit, "field 'bindingTelEdit'", EditText.class);
    // The submit button is both a field, whose background changecolor swaps, and a click target.
    view = Utils.findRequiredView(source, R.id.binding_binding_txt, "field 'bindingBindingTxt' and method 'onViewClicked'");
    target.bindingBindingTxt = Utils.castView(view, R.id.binding_binding_txt, "field 'bindingBindingTxt'", TextView.class);
    bindingBindingTxtView = view;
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
    // The null check makes a repeated unbind fail loudly rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tablebarBack = null;
    target.tablebarText = null;
    target.bindingTopTxt = null;
    target.bindingNameTxt = null;
    target.bindingIdcardnumTxt = null;
    target.bindingBankTxt = null;
    target.bindingSelectbankLinear = null;
    target.bindingCardnumEdit = null;
    target.bindingTelEdit = null;
    target.bindingBindingTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    bindingSelectbankLinearView.setOnClickListener(null);
    bindingSelectbankLinearView = null;
    bindingBindingTxtView.setOnClickListener(null);
    bindingBindingTxtView = null;

    this.target = null;
  }
}
