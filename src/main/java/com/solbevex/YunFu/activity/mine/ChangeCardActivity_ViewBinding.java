/*
 * Connects ChangeCardActivity's view fields and click handling to an inflated layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it in
 * the target. The back button, get-code button and next button each get a debouncing listener that
 * forwards to target.onViewClicked, and those three views are also kept here. unbind reverses
 * this: it nulls the target's fields, removes the three listeners and clears the target, so it can
 * run only once.
 */
package com.solbevex.YunFu.activity.mine;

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

public class ChangeCardActivity_ViewBinding<T extends ChangeCardActivity> implements Unbinder {
  /**
   * Held until unbind; it becomes null there, and unbind uses that null to detect a second call.
   */
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners; the other views
   * get no listener.
   */
  private View tablebarBackView;

  private View changecardGetcodeTxtView;

  private View changecardNextTxtView;

  @UiThread
  public ChangeCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, the lookup fails with an exception that quotes
    // this description string.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // Every listener forwards to the single onViewClicked, which tells the buttons apart by view
    // id; the debouncing base drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.changecardCodeExit = Utils.findRequiredViewAsType(source, R.id.changecard_code_exit, "field 'changecardCodeExit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.changecard_getcode_txt, "field 'changecardGetcodeTxt' and method 'onViewClicked'");
    target.changecardGetcodeTxt = Utils.castView(view, R.id.changecard_getcode_txt, "field 'changecardGetcodeTxt'", TimerButton.class);
    changecardGetcodeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changecard_next_txt, "field 'changecardNextTxt' and method 'onViewClicked'");
    target.changecardNextTxt = Utils.castView(view, R.id.changecard_next_txt, "field 'changecardNextTxt'", TextView.class);
    changecardNextTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardTelTxt = Utils.findRequiredViewAsType(source, R.id.changecard_tel_txt, "field 'changecardTelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.changecardCodeExit = null;
    target.changecardGetcodeTxt = null;
    target.changecardNextTxt = null;
    target.changecardTelTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    changecardGetcodeTxtView.setOnClickListener(null);
    changecardGetcodeTxtView = null;
    changecardNextTxtView.setOnClickListener(null);
    changecardNextTxtView = null;

    this.target = null;
  }
}
