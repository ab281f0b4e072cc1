/*
 * Binds the views of the pay-type screen into fields of a SelectPayTypeActivity and sends clicks
 * on three of them to its onViewClicked. The constructor looks up each view by id in the source
 * view and casts it to the field's widget type. For each clickable view it also installs a
 * debouncing listener and keeps the view in a private field. unbind reverses this: it nulls the
 * activity fields, detaches the three listeners and clears the target, so unbind can run only
 * once.
 */
package com.solbevex.YunFu.activity.homepage.codewithdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class SelectPayTypeActivity_ViewBinding<T extends SelectPayTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image so unbind can detach its click listener; the other two view fields do the
   * same for the share-code and save-QR texts.
   */
  private View view2131558822;

  private View view2131558834;

  private View view2131558835;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout change fails at bind time rather than later.
    target.selectpayTextTxt = Utils.findRequiredViewAsType(source, R.id.selectpay_text_txt, "field 'selectpayTextTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selsectpaytype_back_img, "field 'selsectpaytypeBackImg' and method 'onViewClicked'");
    target.selsectpaytypeBackImg = Utils.castView(view, R.id.selsectpaytype_back_img, "field 'selsectpaytypeBackImg'", ImageView.class);
    view2131558822 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share the one handler, which must tell them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selsectpaytype_sharecode_txt, "field 'selsectpaytypeSharecodeTxt' and method 'onViewClicked'");
    target.selsectpaytypeSharecodeTxt = Utils.castView(view, R.id.selsectpaytype_sharecode_txt, "field 'selsectpaytypeSharecodeTxt'", TextView.class);
    view2131558834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selsectpaytypeQrcodeImg = Utils.findRequiredViewAsType(source, R.id.selsectpaytype_qrcode_img, "field 'selsectpaytypeQrcodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selsectpaytype_saveqrcode_txt, "field 'selsectpaytypeSaveqrcodeTxt' and method 'onViewClicked'");
    target.selsectpaytypeSaveqrcodeTxt = Utils.castView(view, R.id.selsectpaytype_saveqrcode_txt, "field 'selsectpaytypeSaveqrcodeTxt'", TextView.class);
    view2131558835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectpaytypeQrphotoLinearLayout = Utils.findRequiredViewAsType(source, R.id.selectpaytype_qrphoto_LinearLayout, "field 'selectpaytypeQrphotoLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call is rejected instead of nulling views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectpayTextTxt = null;
    target.selsectpaytypeBackImg = null;
    target.selsectpaytypeSharecodeTxt = null;
    target.selsectpaytypeQrcodeImg = null;
    target.selsectpaytypeSaveqrcodeTxt = null;
    target.selectpaytypeQrphotoLinearLayout = null;

    view2131558822.setOnClickListener(null);
    view2131558822 = null;
    view2131558834.setOnClickListener(null);
    view2131558834 = null;
    view2131558835.setOnClickListener(null);
    view2131558835 = null;

    // Clearing the target is what makes the guard above reject a later call.
    this.target = null;
  }
}
