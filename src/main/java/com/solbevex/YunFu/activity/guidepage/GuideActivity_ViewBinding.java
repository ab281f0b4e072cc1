/*
 * Binds the startpage ImageView of a GuideActivity when constructed and clears it in unbind. The
 * target reference is the only state; it is nulled last, so a second unbind call hits the guard
 * and throws.
 */
package com.solbevex.YunFu.activity.guidepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if R.id.startpage is missing from source or
    // is not an ImageView.
    target.startpage = Utils.findRequiredViewAsType(source, R.id.startpage, "field 'startpage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startpage = null;

    this.target = null;
  }
}
