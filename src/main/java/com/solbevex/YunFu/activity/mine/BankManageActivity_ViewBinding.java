/*
 * Connects BankManageActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id and casts it to the field's type. For the back arrow and
 * the add-bank row, it also installs a debouncing click listener that forwards to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listeners, and it may run only once
 * per binding.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class BankManageActivity_ViewBinding<T extends BankManageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for views with click listeners, so unbind can detach the listener after the
   * activity's field is cleared.
   */
  private View tablebarBackView;

  private View bankmangeAddbankLinerView;

  @UiThread
  public BankManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text when the layout lacks this id, so a renamed
    // view surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bankmange_addbank_liner, "field 'bankmangeAddbankLiner' and method 'onViewClicked'");
    target.bankmangeAddbankLiner = Utils.castView(view, R.id.bankmange_addbank_liner, "field 'bankmangeAddbankLiner'", LinearLayout.class);
    bankmangeAddbankLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankmangeAmbankLv = Utils.findRequiredViewAsType(source, R.id.bankmange_ambank_lv, "field 'bankmangeAmbankLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tablebarBack = null;
    target.tablebarText = null;
    target.bankmangeAddbankLiner = null;
    target.bankmangeAmbankLv = null;

    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    bankmangeAddbankLinerView.setOnClickListener(null);
    bankmangeAddbankLinerView = null;

    this.target = null;
  }
}
