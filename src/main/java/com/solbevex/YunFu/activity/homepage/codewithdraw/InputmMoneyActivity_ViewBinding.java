/*
 * Binds four views of an InputmMoneyActivity into its fields: back image, amount EditText, next
 * text and amount display text. Each one gets a debouncing click listener that forwards the
 * clicked view to the target's onViewClicked. Each view is also kept in a private field so unbind
 * can clear its listener. unbind nulls the target's fields, detaches the listeners and clears the
 * target, in that order.
 */
package com.solbevex.YunFu.activity.homepage.codewithdraw;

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

public class InputmMoneyActivity_ViewBinding<T extends InputmMoneyActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View inputBackImgView;

  private View inputMoneyEditView;

  private View inputNextTextView;

  private View inputShowmoneyTxtView;

  @UiThread
  public InputmMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is absent; castView then
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.input_back_img, "field 'inputBackImg' and method 'onViewClicked'");
    target.inputBackImg = Utils.castView(view, R.id.input_back_img, "field 'inputBackImg'", ImageView.class);
    inputBackImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. It passes p0 on so onViewClicked can
    // switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_money_edit, "field 'inputMoneyEdit' and method 'onViewClicked'");
    target.inputMoneyEdit = Utils.castView(view, R.id.input_money_edit, "field 'inputMoneyEdit'", EditText.class);
    inputMoneyEditView = view;
    // The EditText also gets a click listener, so taps on the amount field reach onViewClicked as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_next_text, "field 'inputNextText' and method 'onViewClicked'");
    target.inputNextText = Utils.castView(view, R.id.input_next_text, "field 'inputNextText'", TextView.class);
    inputNextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_showmoney_txt, "field 'inputShowmoneyTxt' and method 'onViewClicked'");
    target.inputShowmoneyTxt = Utils.castView(view, R.id.input_showmoney_txt, "field 'inputShowmoneyTxt'", TextView.class);
    inputShowmoneyTxtView = view;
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
    // Guards against a second unbind: target is null only after a full earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputBackImg = null;
    target.inputMoneyEdit = null;
    target.inputNextText = null;
    target.inputShowmoneyTxt = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the activity.
    inputBackImgView.setOnClickListener(null);
    inputBackImgView = null;
    inputMoneyEditView.setOnClickListener(null);
    inputMoneyEditView = null;
    inputNextTextView.setOnClickListener(null);
    inputNextTextView = null;
    inputShowmoneyTxtView.setOnClickListener(null);
    inputShowmoneyTxtView = null;

    // Cleared last, after every other step has run.
    this.target = null;
  }
}
