/*
 * Connects SetPwdActivity's views to its fields, sends clicks on two of them to its
 * onViewClicked(View) handler, and undoes all of it in unbind. The constructor looks up each view
 * under the source root and writes it straight into the activity's fields, so those fields must be
 * reachable from this class and not private. The back button and the finish text are also kept in
 * this object's own fields, because unbind still needs them to detach their listeners after the
 * activity's references are cleared. The constructor runs once, and unbind may be called only once
 * after it.
 */
package com.solbevex.YunFu.activity.login_register;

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

public class SetPwdActivity_ViewBinding<T extends SetPwdActivity> implements Unbinder {
  protected T target;

  private View view2131558946;

  private View view2131558947;

  @UiThread
  public SetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // The clicked view is passed on so onViewClicked can tell the back button from the finish text
    // by id. The debouncing listener ignores clicks that arrive before the main thread has run the
    // re-enable step it posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.setpwdPwdEdit = Utils.findRequiredViewAsType(source, R.id.setpwd_pwd_edit, "field 'setpwdPwdEdit'", EditText.class);
    target.setpwdRepwdEdit = Utils.findRequiredViewAsType(source, R.id.setpwd_repwd_edit, "field 'setpwdRepwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setpwd_finish_txt, "field 'setpwdFinishTxt' and method 'onViewClicked'");
    target.setpwdFinishTxt = Utils.castView(view, R.id.setpwd_finish_txt, "field 'setpwdFinishTxt'", TextView.class);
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
    // A second unbind fails here, because this.target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.setpwdPwdEdit = null;
    target.setpwdRepwdEdit = null;
    target.setpwdFinishTxt = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558947.setOnClickListener(null);
    view2131558947 = null;

    this.target = null;
  }
}
