/*
 * Butter Knife binding for InputMoneyNextActivity. The constructor fills the activity's ten view
 * fields from source in the order they are declared. Five of them are wired to onViewClicked
 * through debouncing listeners: the back image and the wechat, alipay, small-pay and big-pay rows.
 * The marker images, large images and money text are only looked up. unbind nulls all ten fields,
 * removes the five listeners and drops target, after which a repeat call throws
 * IllegalStateException.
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

public class InputMoneyNextActivity_ViewBinding<T extends InputMoneyNextActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here marks the binding as already released.
   */
  protected T target;

  /**
   * The five click-wired views are held separately so their listeners can be removed even after
   * target's fields are nulled.
   */
  private View inputnextBackImgView;

  private View inputWechatLinearLayoutView;

  private View inputAlipayLinearLayoutView;

  private View inputSmallpayLinearLayoutView;

  private View inputBigpayLinearLayoutView;

  @UiThread
  public InputMoneyNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Missing ids fail at bind time with a message naming the field and method. The castView step
    // then confirms the view is an ImageView, matching the field's type.
    view = Utils.findRequiredView(source, R.id.inputnext_back_img, "field 'inputnextBackImg' and method 'onViewClicked'");
    target.inputnextBackImg = Utils.castView(view, R.id.inputnext_back_img, "field 'inputnextBackImg'", ImageView.class);
    inputnextBackImgView = view;
    // Each wired view forwards to the same onViewClicked, which dispatches by view id. A new
    // clickable view needs both an id here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Money text and marker images have no listener; only ids in the activity's @OnClick list get
    // one.
    target.inputnextMoneyTxt = Utils.findRequiredViewAsType(source, R.id.inputnext_money_txt, "field 'inputnextMoneyTxt'", TextView.class);
    target.inputnextWechatImg = Utils.findRequiredViewAsType(source, R.id.inputnext_wechat_img, "field 'inputnextWechatImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_wechat_LinearLayout, "field 'inputWechatLinearLayout' and method 'onViewClicked'");
    target.inputWechatLinearLayout = Utils.castView(view, R.id.input_wechat_LinearLayout, "field 'inputWechatLinearLayout'", LinearLayout.class);
    inputWechatLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputnextAlipayImg = Utils.findRequiredViewAsType(source, R.id.inputnext_alipay_img, "field 'inputnextAlipayImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_alipay_LinearLayout, "field 'inputAlipayLinearLayout' and method 'onViewClicked'");
    target.inputAlipayLinearLayout = Utils.castView(view, R.id.input_alipay_LinearLayout, "field 'inputAlipayLinearLayout'", LinearLayout.class);
    inputAlipayLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both large images are bound without click handling; the activity only changes their
    // backgrounds.
    target.inputnextImageoneImg = Utils.findRequiredViewAsType(source, R.id.inputnext_imageone_img, "field 'inputnextImageoneImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_smallpay_LinearLayout, "field 'inputSmallpayLinearLayout' and method 'onViewClicked'");
    target.inputSmallpayLinearLayout = Utils.castView(view, R.id.input_smallpay_LinearLayout, "field 'inputSmallpayLinearLayout'", LinearLayout.class);
    inputSmallpayLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputnextImagetwoImg = Utils.findRequiredViewAsType(source, R.id.inputnext_imagetwo_img, "field 'inputnextImagetwoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.input_bigpay_LinearLayout, "field 'inputBigpayLinearLayout' and method 'onViewClicked'");
    target.inputBigpayLinearLayout = Utils.castView(view, R.id.input_bigpay_LinearLayout, "field 'inputBigpayLinearLayout'", LinearLayout.class);
    inputBigpayLinearLayoutView = view;
    // The last of the five wired rows. Its clicks, like those of the small-pay row, start
    // SelectPayTypeActivity in the activity.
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
    // A second unbind stops here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling target's fields lets the activity drop its view references when the binding is
    // released.
    target.inputnextBackImg = null;
    target.inputnextMoneyTxt = null;
    target.inputnextWechatImg = null;
    target.inputWechatLinearLayout = null;
    target.inputnextAlipayImg = null;
    target.inputAlipayLinearLayout = null;
    target.inputnextImageoneImg = null;
    target.inputSmallpayLinearLayout = null;
    target.inputnextImagetwoImg = null;
    target.inputBigpayLinearLayout = null;

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // holding the activity.
    inputnextBackImgView.setOnClickListener(null);
    inputnextBackImgView = null;
    inputWechatLinearLayoutView.setOnClickListener(null);
    inputWechatLinearLayoutView = null;
    inputAlipayLinearLayoutView.setOnClickListener(null);
    inputAlipayLinearLayoutView = null;
    inputSmallpayLinearLayoutView.setOnClickListener(null);
    inputSmallpayLinearLayoutView = null;
    inputBigpayLinearLayoutView.setOnClickListener(null);
    inputBigpayLinearLayoutView = null;

    // Done last, so the guard above sees the binding as released only after every field and
    // listener has been cleared.
    this.target = null;
  }
}
