/*
 * Binds HelpCentleActivity's three views by resource id into its fields and gives the back button
 * a debounced click listener. The back view is kept in view2131558661 so unbind can remove that
 * listener. unbind then nulls the three fields and the target, and it throws if it is called
 * again.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class HelpCentleActivity_ViewBinding<T extends HelpCentleActivity> implements Unbinder {
  protected T target;

  private View view2131558661;

  @UiThread
  public HelpCentleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558661 = view;
    // The listener calls the no-argument onViewClicked, because the activity's handler takes no
    // View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.helpcentreTxt = Utils.findRequiredViewAsType(source, R.id.helpcentre_txt, "field 'helpcentreTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null, a repeated unbind stops here instead of touching the cleared view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.helpcentreTxt = null;

    view2131558661.setOnClickListener(null);
    view2131558661 = null;

    this.target = null;
  }
}
