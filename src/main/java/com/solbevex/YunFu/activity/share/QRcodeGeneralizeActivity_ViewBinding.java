/*
 * Fills QRcodeGeneralizeActivity's back button, title, QR image and phone text fields from the
 * source root. Back-button clicks go to its onViewClicked, which takes no parameter. Only the back
 * button carries a listener, so it is the one view kept in this object. unbind nulls the four
 * fields, removes that listener and clears target.
 */
package com.solbevex.YunFu.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class QRcodeGeneralizeActivity_ViewBinding<T extends QRcodeGeneralizeActivity> implements Unbinder {
  protected T target;

  private View view2131558946;

  @UiThread
  public QRcodeGeneralizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step runs, so
    // a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.qrcodePhoneTxt = Utils.findRequiredViewAsType(source, R.id.qrcode_phone_txt, "field 'qrcodePhoneTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.qrcodeImg = null;
    target.qrcodePhoneTxt = null;

    // Removing the listener drops its hold on the activity through the captured target.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;

    this.target = null;
  }
}
