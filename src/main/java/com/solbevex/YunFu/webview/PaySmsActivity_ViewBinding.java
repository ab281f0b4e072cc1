/*
 * Connects a PaySmsActivity to its layout. The constructor finds the three views in source, stores
 * them in the activity's fields and sends back-button taps to onViewClicked; unbind undoes all of
 * it.
 */
package com.solbevex.YunFu.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class PaySmsActivity_ViewBinding<T extends PaySmsActivity> implements Unbinder {
  protected T target;

  private View tablebarBackView;

  @UiThread
  public PaySmsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout without the back
    // button fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // The debouncing listener drops a tap that comes before the first tap's posted reset has run,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.paysmsWebview = Utils.findRequiredViewAsType(source, R.id.paysms_webview, "field 'paysmsWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.paysmsWebview = null;

    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;

    this.target = null;
  }
}
