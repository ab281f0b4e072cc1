/*
 * Butter Knife binding for CollectMoneyActivity. It has the same shape as the cashier-record
 * binding, but with collectmoney ids. Each view is found by id in source, cast and stored into the
 * activity. The back button, the time-selection row and the pay-type row all route clicks to
 * onViewClicked. unbind clears the fields first, then the three listeners, then target, so calling
 * it again throws.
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

public class CollectMoneyActivity_ViewBinding<T extends CollectMoneyActivity> implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on that.
   */
  protected T target;

  /**
   * References to the three click-wired views, kept only so unbind can detach their listeners.
   */
  private View tablebarBackView;

  private View collectmoneySelecttimeLinerView;

  private View collectmoneyPaytypeLinerView;

  @UiThread
  public CollectMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the field and method names in the message if R.id.tablebar_back is not in this
    // layout. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // Every clickable view here shares the activity's one onViewClicked, which must branch on the
    // view id. The debouncing wrapper swallows repeat clicks while one is still in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.collectmoneySelecttimeTxt = Utils.findRequiredViewAsType(source, R.id.collectmoney_selecttime_txt, "field 'collectmoneySelecttimeTxt'", TextView.class);
    // The Img field is cast to TextView, so its declared type in CollectMoneyActivity has to stay
    // TextView for the cast to succeed.
    target.collectmoneySelecttimeImg = Utils.findRequiredViewAsType(source, R.id.collectmoney_selecttime_img, "field 'collectmoneySelecttimeImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectmoney_selecttime_liner, "field 'collectmoneySelecttimeLiner' and method 'onViewClicked'");
    target.collectmoneySelecttimeLiner = Utils.castView(view, R.id.collectmoney_selecttime_liner, "field 'collectmoneySelecttimeLiner'", LinearLayout.class);
    collectmoneySelecttimeLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectmoneyPaytypeTxt = Utils.findRequiredViewAsType(source, R.id.collectmoney_paytype_txt, "field 'collectmoneyPaytypeTxt'", TextView.class);
    target.collectmoneyPaytypeImg = Utils.findRequiredViewAsType(source, R.id.collectmoney_paytype_img, "field 'collectmoneyPaytypeImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectmoney_paytype_liner, "field 'collectmoneyPaytypeLiner' and method 'onViewClicked'");
    target.collectmoneyPaytypeLiner = Utils.castView(view, R.id.collectmoney_paytype_liner, "field 'collectmoneyPaytypeLiner'", LinearLayout.class);
    collectmoneyPaytypeLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectmoneyFrame = Utils.findRequiredViewAsType(source, R.id.collectmoney_frame, "field 'collectmoneyFrame'", FrameLayout.class);
    target.collectmoneyLv = Utils.findRequiredViewAsType(source, R.id.collectmoney_lv, "field 'collectmoneyLv'", ListView.class);
    // Found by id and assigned without a listener; any refresh handling is set up by the activity
    // itself.
    target.unionView = Utils.findRequiredViewAsType(source, R.id.union_view, "field 'unionView'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.collectmoneySelecttimeTxt = null;
    target.collectmoneySelecttimeImg = null;
    target.collectmoneySelecttimeLiner = null;
    target.collectmoneyPaytypeTxt = null;
    target.collectmoneyPaytypeImg = null;
    target.collectmoneyPaytypeLiner = null;
    target.collectmoneyFrame = null;
    target.collectmoneyLv = null;
    target.unionView = null;

    // Detaching listeners after clearing the fields still works because the views are reached
    // through these separate references, not through target.
    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    collectmoneySelecttimeLinerView.setOnClickListener(null);
    collectmoneySelecttimeLinerView = null;
    collectmoneyPaytypeLinerView.setOnClickListener(null);
    collectmoneyPaytypeLinerView = null;

    this.target = null;
  }
}
