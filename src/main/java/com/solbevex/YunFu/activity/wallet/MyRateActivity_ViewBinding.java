/*
 * Generated ButterKnife binding for MyRateActivity. The constructor looks up the three bound views
 * in source and wires the back image's click to onViewClicked, and unbind undoes this. unbind may
 * be called only once per binding.
 */
package com.solbevex.YunFu.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class MyRateActivity_ViewBinding<T extends MyRateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view2131558946;

  @UiThread
  public MyRateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.myrateLv = Utils.findRequiredViewAsType(source, R.id.myrate_lv, "field 'myrateLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.myrateLv = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener, which refers to target.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;

    this.target = null;
  }
}
