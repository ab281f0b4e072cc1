/*
 * Butter Knife binding for CashierRecordActivity. The constructor looks up each view by id inside
 * source, casts it to the field's declared type and assigns it into the activity. It also wires
 * three views to the activity's single onViewClicked: the title bar back button, the
 * time-selection row and the pay-type row. unbind undoes this by clearing the fields, detaching
 * the listeners and dropping target, so it works only once per binding.
 */
package com.solbevex.YunFu.activity.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.solbevex.YunFu.R;

public class CashierRecordActivity_ViewBinding<T extends CashierRecordActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are held here, apart from target's fields, so unbind can still detach
   * their listeners after those fields have been nulled.
   */
  private View tablebarBackView;

  private View cashierrecordSelecttimeLinerView;

  private View cashierrecordPaytypeLinerView;

  @UiThread
  public CashierRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout. The description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // The debouncing listener drops extra clicks that arrive while one is already being handled,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.cashierrecordSelecttimeTxt = Utils.findRequiredViewAsType(source, R.id.cashierrecord_selecttime_txt, "field 'cashierrecordSelecttimeTxt'", TextView.class);
    // Bound as TextView despite the field name. The cast has to match the type declared in the
    // activity, so changing the layout element or the field type requires the other to match.
    target.cashierrecordSelecttimeImg = Utils.findRequiredViewAsType(source, R.id.cashierrecord_selecttime_img, "field 'cashierrecordSelecttimeImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashierrecord_selecttime_liner, "field 'cashierrecordSelecttimeLiner' and method 'onViewClicked'");
    target.cashierrecordSelecttimeLiner = Utils.castView(view, R.id.cashierrecord_selecttime_liner, "field 'cashierrecordSelecttimeLiner'", LinearLayout.class);
    cashierrecordSelecttimeLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashierrecordPaytypeTxt = Utils.findRequiredViewAsType(source, R.id.cashierrecord_paytype_txt, "field 'cashierrecordPaytypeTxt'", TextView.class);
    target.cashierrecordPaytypeImg = Utils.findRequiredViewAsType(source, R.id.cashierrecord_paytype_img, "field 'cashierrecordPaytypeImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashierrecord_paytype_liner, "field 'cashierrecordPaytypeLiner' and method 'onViewClicked'");
    target.cashierrecordPaytypeLiner = Utils.castView(view, R.id.cashierrecord_paytype_liner, "field 'cashierrecordPaytypeLiner'", LinearLayout.class);
    cashierrecordPaytypeLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cashierrecordFrame = Utils.findRequiredViewAsType(source, R.id.cashierrecord_frame, "field 'cashierrecordFrame'", FrameLayout.class);
    target.cashierrecordLv = Utils.findRequiredViewAsType(source, R.id.cashierrecord_lv, "field 'cashierrecordLv'", ListView.class);
    // The pull-to-refresh container around the list; only assigned here, with no listener.
    target.unionView = Utils.findRequiredViewAsType(source, R.id.union_view, "field 'unionView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.cashierrecordSelecttimeTxt = null;
    target.cashierrecordSelecttimeImg = null;
    target.cashierrecordSelecttimeLiner = null;
    target.cashierrecordPaytypeTxt = null;
    target.cashierrecordPaytypeImg = null;
    target.cashierrecordPaytypeLiner = null;
    target.cashierrecordFrame = null;
    target.cashierrecordLv = null;
    target.unionView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    cashierrecordSelecttimeLinerView.setOnClickListener(null);
    cashierrecordSelecttimeLinerView = null;
    cashierrecordPaytypeLinerView.setOnClickListener(null);
    cashierrecordPaytypeLinerView = null;

    this.target = null;
  }
}
