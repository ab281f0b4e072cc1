/*
 * Connects OnLineInputMoneyActivity's annotated fields to views found under a source view. Clicks
 * on the back icon and on the confirm text are forwarded to its onViewClicked; unbind reverses all
 * of this.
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

public class OnLineInputMoneyActivity_ViewBinding<T extends OnLineInputMoneyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View view2131558946;

  /**
   * Kept so that unbind can remove the confirm text's click listener.
   */
  private View view2131558804;

  @UiThread
  public OnLineInputMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any bound view fails here
    // rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, then passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.onlineinputmoneyMoneyEdit = Utils.findRequiredViewAsType(source, R.id.onlineinputmoney_money_edit, "field 'onlineinputmoneyMoneyEdit'", EditText.class);
    target.onlineinputmoneyShowmoneyTxt = Utils.findRequiredViewAsType(source, R.id.onlineinputmoney_showmoney_txt, "field 'onlineinputmoneyShowmoneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onlineinputmoney_next_text, "field 'onlineinputmoneyNextText' and method 'onViewClicked'");
    target.onlineinputmoneyNextText = Utils.castView(view, R.id.onlineinputmoney_next_text, "field 'onlineinputmoneyNextText'", TextView.class);
    view2131558804 = view;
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
    // A second call to unbind throws, because the target reference is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.onlineinputmoneyMoneyEdit = null;
    target.onlineinputmoneyShowmoneyTxt = null;
    target.onlineinputmoneyNextText = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // reach the target through the anonymous listeners.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;

    this.target = null;
  }
}
