/*
 * Connects CommitSuccessActivity's three annotated fields to their views and both clickable views
 * to onViewClicked, and undoes all of it in unbind. The constructor fills the target and keeps the
 * two clickable views, so unbind can clear their listeners. unbind can be called only once.
 */
package com.solbevex.YunFu.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class CommitSuccessActivity_ViewBinding<T extends CommitSuccessActivity> implements Unbinder {
  protected T target;

  private View tablebarBackView;

  private View commitsuccessFinishTxtView;

  @UiThread
  public CommitSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this text, which names the field and the method, when the id is
    // missing from source's layout.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    tablebarBackView = view;
    // DebouncingOnClickListener lets a quick double tap run onViewClicked only once, so finish is
    // not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commitsuccess_finish_txt, "field 'commitsuccessFinishTxt' and method 'onViewClicked'");
    target.commitsuccessFinishTxt = Utils.castView(view, R.id.commitsuccess_finish_txt, "field 'commitsuccessFinishTxt'", TextView.class);
    commitsuccessFinishTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.commitsuccessFinishTxt = null;

    tablebarBackView.setOnClickListener(null);
    tablebarBackView = null;
    commitsuccessFinishTxtView.setOnClickListener(null);
    commitsuccessFinishTxtView = null;

    this.target = null;
  }
}
