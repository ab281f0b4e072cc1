/*
 * Binds CustomerActivity's title bar, call text, question list and a relative layout. Clicks on
 * three of them (the back button, the call text and the relative layout) go to one
 * onViewClicked(View) handler. Each of those three views is kept in its own field here so unbind
 * can remove its listener; the title text and the list get no listener. unbind nulls every
 * activity field, detaches the three listeners and then clears target, so any later unbind call
 * throws.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class CustomerActivity_ViewBinding<T extends CustomerActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept so unbind can detach its listener.
   */
  private View view2131558661;

  /**
   * Call text view, kept so unbind can detach its listener.
   */
  private View view2131558662;

  /**
   * Relative layout view, kept so unbind can detach its listener.
   */
  private View view2131558663;

  @UiThread
  public CustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558661 = view;
    // All three listeners call the same handler with the clicked view, so the handler must switch
    // on the view id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_makingcall, "field 'customerMakingcall' and method 'onViewClicked'");
    target.customerMakingcall = Utils.castView(view, R.id.customer_makingcall, "field 'customerMakingcall'", TextView.class);
    view2131558662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and checks its type in one step; it is used for views
    // that need no listener.
    target.customerLv = Utils.findRequiredViewAsType(source, R.id.customer_lv, "field 'customerLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.customer_relativelayout, "field 'customerRelativelayout' and method 'onViewClicked'");
    target.customerRelativelayout = Utils.castView(view, R.id.customer_relativelayout, "field 'customerRelativelayout'", RelativeLayout.class);
    view2131558663 = view;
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
    target.customerMakingcall = null;
    target.customerLv = null;
    target.customerRelativelayout = null;

    // Detaching the listeners drops the reference each anonymous listener holds to the activity.
    view2131558661.setOnClickListener(null);
    view2131558661 = null;
    view2131558662.setOnClickListener(null);
    view2131558662 = null;
    view2131558663.setOnClickListener(null);
    view2131558663 = null;

    this.target = null;
  }
}
