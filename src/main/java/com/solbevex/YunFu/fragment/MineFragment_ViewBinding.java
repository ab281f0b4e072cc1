/*
 * Connects MineFragment's views: it fills nineteen view fields from the source root and attaches
 * debouncing click listeners to seven of them. The seven are the identity, bank-card management,
 * customer, about-us, change-card and set rows, plus the exit text, and all of them call the same
 * onViewClicked(View). Each clickable view is also held in one of this object's own fields, since
 * unbind needs it after the fragment's fields are cleared. unbind nulls every fragment field,
 * detaches all seven listeners and clears target last, so calling it twice throws.
 */
package com.solbevex.YunFu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeat call is
   * detected.
   */
  protected T target;

  /**
   * Identity row, kept so unbind can detach its listener.
   */
  private View view2131558776;

  /**
   * Bank-card management row, kept for unbind.
   */
  private View view2131558777;

  /**
   * Customer row, kept for unbind.
   */
  private View view2131558778;

  /**
   * About-us row, kept for unbind.
   */
  private View view2131558779;

  /**
   * Change-card row, kept for unbind.
   */
  private View view2131558780;

  /**
   * Set row, kept for unbind.
   */
  private View view2131558781;

  /**
   * Exit text, kept for unbind.
   */
  private View view2131558782;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click binding are found and type-checked in one call and are not stored
    // here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.RelativeLayoutHuiyuan = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_huiyuan, "field 'RelativeLayoutHuiyuan'", RelativeLayout.class);
    // The lookup fails with an error quoting this text if the layout has no such id, and castView
    // fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.minefrag_identity_rela, "field 'minefragIdentityRela' and method 'onViewClicked'");
    target.minefragIdentityRela = Utils.castView(view, R.id.minefrag_identity_rela, "field 'minefragIdentityRela'", RelativeLayout.class);
    view2131558776 = view;
    // Every listener passes on the clicked view, so the handler must switch on its id. The
    // debouncing base class ignores a click that arrives before its posted re-enable step has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minefrag_bankcardmanage_rela, "field 'minefragBankcardmanageRela' and method 'onViewClicked'");
    target.minefragBankcardmanageRela = Utils.castView(view, R.id.minefrag_bankcardmanage_rela, "field 'minefragBankcardmanageRela'", RelativeLayout.class);
    view2131558777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minefrag_customer_rela, "field 'minefragCustomerRela' and method 'onViewClicked'");
    target.minefragCustomerRela = Utils.castView(view, R.id.minefrag_customer_rela, "field 'minefragCustomerRela'", RelativeLayout.class);
    view2131558778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minefrag_aboutus_rela, "field 'minefragAboutusRela' and method 'onViewClicked'");
    target.minefragAboutusRela = Utils.castView(view, R.id.minefrag_aboutus_rela, "field 'minefragAboutusRela'", RelativeLayout.class);
    view2131558779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minefrag_changecard_rela, "field 'minefragChangecardRela' and method 'onViewClicked'");
    target.minefragChangecardRela = Utils.castView(view, R.id.minefrag_changecard_rela, "field 'minefragChangecardRela'", RelativeLayout.class);
    view2131558780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minefrag_set_rela, "field 'minefragSetRela' and method 'onViewClicked'");
    target.minefragSetRela = Utils.castView(view, R.id.minefrag_set_rela, "field 'minefragSetRela'", RelativeLayout.class);
    view2131558781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views are bound in declaration order, and a missing required view throws right away, so a
    // lookup failure leaves every field after it unset.
    target.RelativeLayoutTablebar = Utils.findRequiredViewAsType(source, R.id.RelativeLayout_tablebar, "field 'RelativeLayoutTablebar'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.minefragIdentityTxt = Utils.findRequiredViewAsType(source, R.id.minefrag_identity_txt, "field 'minefragIdentityTxt'", TextView.class);
    // The exit text is a TextView, unlike the six clickable RelativeLayouts, but it feeds the same
    // handler.
    view = Utils.findRequiredView(source, R.id.minefrag_exit_txt, "field 'minefragExitTxt' and method 'onViewClicked'");
    target.minefragExitTxt = Utils.castView(view, R.id.minefrag_exit_txt, "field 'minefragExitTxt'", TextView.class);
    view2131558782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
    target.mineGradenameTxt = Utils.findRequiredViewAsType(source, R.id.mine_gradename_txt, "field 'mineGradenameTxt'", TextView.class);
    target.mineAmname = Utils.findRequiredViewAsType(source, R.id.mine_amname, "field 'mineAmname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its view references once unbind has run.
    target.imageView = null;
    target.name = null;
    target.imageView3 = null;
    target.textView2 = null;
    target.textView = null;
    target.RelativeLayoutHuiyuan = null;
    target.minefragIdentityRela = null;
    target.minefragBankcardmanageRela = null;
    target.minefragCustomerRela = null;
    target.minefragAboutusRela = null;
    target.minefragChangecardRela = null;
    target.minefragSetRela = null;
    target.RelativeLayoutTablebar = null;
    target.linearLayout = null;
    target.minefragIdentityTxt = null;
    target.minefragExitTxt = null;
    target.minePhone = null;
    target.mineGradenameTxt = null;
    target.mineAmname = null;

    // Each listener captures target, so removing them stops the views from keeping the fragment
    // reachable.
    view2131558776.setOnClickListener(null);
    view2131558776 = null;
    view2131558777.setOnClickListener(null);
    view2131558777 = null;
    view2131558778.setOnClickListener(null);
    view2131558778 = null;
    view2131558779.setOnClickListener(null);
    view2131558779 = null;
    view2131558780.setOnClickListener(null);
    view2131558780 = null;
    view2131558781.setOnClickListener(null);
    view2131558781 = null;
    view2131558782.setOnClickListener(null);
    view2131558782 = null;

    // Cleared last, after the fields and listeners, so the null check above rejects any later
    // call.
    this.target = null;
  }
}
