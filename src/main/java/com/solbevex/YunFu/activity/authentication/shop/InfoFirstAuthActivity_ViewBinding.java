/*
 * Connects InfoFirstAuthActivity to its views: the constructor finds each annotated view by id,
 * casts it into the activity's field, and routes clicks on the back and next views to
 * onViewClicked. unbind reverses this, and the two clickable views are kept in fields so that
 * unbind can detach their listeners.
 */
package com.solbevex.YunFu.activity.authentication.shop;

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

public class InfoFirstAuthActivity_ViewBinding<T extends InfoFirstAuthActivity> implements Unbinder {
  protected T target;

  private View view2131558946;

  private View view2131558721;

  @UiThread
  public InfoFirstAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.infoauthLegalpersonExit = Utils.findRequiredViewAsType(source, R.id.infoauth_legalperson_exit, "field 'infoauthLegalpersonExit'", EditText.class);
    target.infoauthLegalpersonidnumExit = Utils.findRequiredViewAsType(source, R.id.infoauth_legalpersonidnum_exit, "field 'infoauthLegalpersonidnumExit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.infoauth_next_txt, "field 'infoauthNextTxt' and method 'onViewClicked'");
    target.infoauthNextTxt = Utils.castView(view, R.id.infoauth_next_txt, "field 'infoauthNextTxt'", TextView.class);
    view2131558721 = view;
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
    // A second call to unbind fails here, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.infoauthLegalpersonExit = null;
    target.infoauthLegalpersonidnumExit = null;
    target.infoauthNextTxt = null;

    // The listeners are removed before the references are cleared, so the views stop holding the
    // anonymous listeners that refer to target.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558721.setOnClickListener(null);
    view2131558721 = null;

    this.target = null;
  }
}
