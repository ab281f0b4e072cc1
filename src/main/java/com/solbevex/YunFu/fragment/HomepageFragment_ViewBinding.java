/*
 * Connects a home page fragment to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the fragment's matching field. It also gives eight clickable linear
 * layouts debounced listeners that all forward to the fragment's onViewClicked. Those clickable
 * views are also kept in this object's own fields, so unbind can still detach their listeners
 * after it has cleared the fragment's fields. Construction must happen on the UI thread before the
 * fragment reads those fields, and unbind may run only once per binding.
 */
package com.solbevex.YunFu.fragment;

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

/**
 * The type parameter lets the same binding fill a HomepageFragment or any subclass of it, because
 * every field it writes is declared on HomepageFragment.
 */
public class HomepageFragment_ViewBinding<T extends HomepageFragment> implements Unbinder {
  /**
   * Stays set from construction until unbind; a null value marks the bindings as already cleared,
   * which is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Each of the eight view fields keeps one clickable layout, so unbind can remove that layout's
   * listener without relying on the fragment's field, which unbind nulls first.
   */
  private View view2131558682;

  private View view2131558685;

  private View view2131558691;

  private View view2131558694;

  private View view2131558700;

  private View view2131558703;

  private View view2131558688;

  private View view2131558697;

  /**
   * Utils.findRequiredView throws when the id is missing from source, and the quoted description
   * is put into that error message, so a layout without any of these ids fails here rather than
   * later with a null field.
   */
  @UiThread
  public HomepageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each found view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.homepage_first_LinearLayout, "field 'homepageFirstLinearLayout' and method 'onViewClicked'");
    target.homepageFirstLinearLayout = Utils.castView(view, R.id.homepage_first_LinearLayout, "field 'homepageFirstLinearLayout'", LinearLayout.class);
    view2131558682 = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap runs onViewClicked once. All eight listeners call the same
    // method, which must tell the layouts apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_second_LinearLayout, "field 'homepageSecondLinearLayout' and method 'onViewClicked'");
    target.homepageSecondLinearLayout = Utils.castView(view, R.id.homepage_second_LinearLayout, "field 'homepageSecondLinearLayout'", LinearLayout.class);
    view2131558685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_thirld_LinearLayout, "field 'homepageThirldLinearLayout' and method 'onViewClicked'");
    target.homepageThirldLinearLayout = Utils.castView(view, R.id.homepage_thirld_LinearLayout, "field 'homepageThirldLinearLayout'", LinearLayout.class);
    view2131558691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_fouth_LinearLayout, "field 'homepageFouthLinearLayout' and method 'onViewClicked'");
    target.homepageFouthLinearLayout = Utils.castView(view, R.id.homepage_fouth_LinearLayout, "field 'homepageFouthLinearLayout'", LinearLayout.class);
    view2131558694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_fifth_LinearLayout, "field 'homepageFifthLinearLayout' and method 'onViewClicked'");
    target.homepageFifthLinearLayout = Utils.castView(view, R.id.homepage_fifth_LinearLayout, "field 'homepageFifthLinearLayout'", LinearLayout.class);
    view2131558700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_sixth_LinearLayout, "field 'homepageSixthLinearLayout' and method 'onViewClicked'");
    target.homepageSixthLinearLayout = Utils.castView(view, R.id.homepage_sixth_LinearLayout, "field 'homepageSixthLinearLayout'", LinearLayout.class);
    view2131558703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These image and text views get no listener, so findRequiredViewAsType does the lookup and
    // the cast in one step and no extra reference is kept for unbind.
    target.fgOneImg = Utils.findRequiredViewAsType(source, R.id.fg_one_img, "field 'fgOneImg'", ImageView.class);
    target.fgOneTxt = Utils.findRequiredViewAsType(source, R.id.fg_one_txt, "field 'fgOneTxt'", TextView.class);
    target.fgTwoImg = Utils.findRequiredViewAsType(source, R.id.fg_two_img, "field 'fgTwoImg'", ImageView.class);
    target.fgTwoTxt = Utils.findRequiredViewAsType(source, R.id.fg_two_txt, "field 'fgTwoTxt'", TextView.class);
    target.fgThreeImg = Utils.findRequiredViewAsType(source, R.id.fg_three_img, "field 'fgThreeImg'", ImageView.class);
    target.fgThreeTxt = Utils.findRequiredViewAsType(source, R.id.fg_three_txt, "field 'fgThreeTxt'", TextView.class);
    target.fgFourImg = Utils.findRequiredViewAsType(source, R.id.fg_four_img, "field 'fgFourImg'", ImageView.class);
    target.fgFourTxt = Utils.findRequiredViewAsType(source, R.id.fg_four_txt, "field 'fgFourTxt'", TextView.class);
    target.fgFiveImg = Utils.findRequiredViewAsType(source, R.id.fg_five_img, "field 'fgFiveImg'", ImageView.class);
    target.fgFiveTxt = Utils.findRequiredViewAsType(source, R.id.fg_five_txt, "field 'fgFiveTxt'", TextView.class);
    target.fgSixImg = Utils.findRequiredViewAsType(source, R.id.fg_six_img, "field 'fgSixImg'", ImageView.class);
    target.fgSixTxt = Utils.findRequiredViewAsType(source, R.id.fg_six_txt, "field 'fgSixTxt'", TextView.class);
    target.fgSevenImg = Utils.findRequiredViewAsType(source, R.id.fg_seven_img, "field 'fgSevenImg'", ImageView.class);
    target.fgSevenTxt = Utils.findRequiredViewAsType(source, R.id.fg_seven_txt, "field 'fgSevenTxt'", TextView.class);
    // The seventh and eighth layouts are bound after the labels, and each lookup is independent,
    // so the order of these blocks does not change the result.
    view = Utils.findRequiredView(source, R.id.homepage_seven_LinearLayout, "field 'homepageSevenLinearLayout' and method 'onViewClicked'");
    target.homepageSevenLinearLayout = Utils.castView(view, R.id.homepage_seven_LinearLayout, "field 'homepageSevenLinearLayout'", LinearLayout.class);
    view2131558688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fgEightImg = Utils.findRequiredViewAsType(source, R.id.fg_eight_img, "field 'fgEightImg'", ImageView.class);
    target.fgEightTxt = Utils.findRequiredViewAsType(source, R.id.fg_eight_txt, "field 'fgEightTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homepage_eight_LinearLayout, "field 'homepageEightLinearLayout' and method 'onViewClicked'");
    target.homepageEightLinearLayout = Utils.castView(view, R.id.homepage_eight_LinearLayout, "field 'homepageEightLinearLayout'", LinearLayout.class);
    view2131558697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version, or the listeners
   * and references below would stay attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reading this.target into a local first lets the null check reject a repeated unbind before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields stops it from holding on to views from a layout that is being
    // torn down.
    target.homepageFirstLinearLayout = null;
    target.homepageSecondLinearLayout = null;
    target.homepageThirldLinearLayout = null;
    target.homepageFouthLinearLayout = null;
    target.homepageFifthLinearLayout = null;
    target.homepageSixthLinearLayout = null;
    target.fgOneImg = null;
    target.fgOneTxt = null;
    target.fgTwoImg = null;
    target.fgTwoTxt = null;
    target.fgThreeImg = null;
    target.fgThreeTxt = null;
    target.fgFourImg = null;
    target.fgFourTxt = null;
    target.fgFiveImg = null;
    target.fgFiveTxt = null;
    target.fgSixImg = null;
    target.fgSixTxt = null;
    target.fgSevenImg = null;
    target.fgSevenTxt = null;
    target.homepageSevenLinearLayout = null;
    target.fgEightImg = null;
    target.fgEightTxt = null;
    target.homepageEightLinearLayout = null;

    // Each listener is an anonymous class that captures target, so it is removed from its view
    // before the reference is dropped; otherwise a view that outlives the binding would still
    // reach the fragment.
    view2131558682.setOnClickListener(null);
    view2131558682 = null;
    view2131558685.setOnClickListener(null);
    view2131558685 = null;
    view2131558691.setOnClickListener(null);
    view2131558691 = null;
    view2131558694.setOnClickListener(null);
    view2131558694 = null;
    view2131558700.setOnClickListener(null);
    view2131558700 = null;
    view2131558703.setOnClickListener(null);
    view2131558703 = null;
    view2131558688.setOnClickListener(null);
    view2131558688 = null;
    view2131558697.setOnClickListener(null);
    view2131558697 = null;

    // Cleared last, so an exception partway through unbind would leave the binding marked as still
    // active.
    this.target = null;
  }
}
