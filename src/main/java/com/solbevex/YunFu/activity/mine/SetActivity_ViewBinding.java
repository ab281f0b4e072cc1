/*
 * Fills SetActivity's four view fields from the source root. It attaches debouncing click
 * listeners to the back button and the change-password row, and both pass the clicked view to
 * onViewClicked(View), which picks the action by id. Those two views are also stored here for
 * unbind. unbind clears the activity's fields, detaches both listeners and finally clears target,
 * so a repeat call throws.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  protected T target;

  private View view2131558946;

  private View view2131558947;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text argument names the field and the method, so a missing view or a wrong type produces
    // a readable error.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text has no listener, so it is found and type-checked in one call and not kept
    // here.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.setVersionTxt = Utils.findRequiredViewAsType(source, R.id.set_version_txt, "field 'setVersionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_changepwd_rela, "field 'setChangepwdRela' and method 'onViewClicked'");
    target.setChangepwdRela = Utils.castView(view, R.id.set_changepwd_rela, "field 'setChangepwdRela'", RelativeLayout.class);
    view2131558947 = view;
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
    // Rejects a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.setVersionTxt = null;
    target.setChangepwdRela = null;

    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558947.setOnClickListener(null);
    view2131558947 = null;

    this.target = null;
  }
}
