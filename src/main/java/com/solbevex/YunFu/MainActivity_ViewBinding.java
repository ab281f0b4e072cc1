/*
 * Connects MainActivity's annotated fields and click method to the inflated layout. The
 * constructor looks up each view by id, casts it and assigns it to the target. For the four tab
 * containers it also installs debouncing listeners that forward clicks to onViewClicked, and keeps
 * those views so the listeners can be removed later. unbind clears the fields and listeners.
 * Because it also clears target, a second call throws IllegalStateException.
 */
package com.solbevex.YunFu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the homepage tab container so unbind can detach its click listener; the next three
   * fields do the same for wallet, share and mine.
   */
  private View view2131558760;

  private View view2131558763;

  private View view2131558766;

  private View view2131558769;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.cont = Utils.findRequiredViewAsType(source, R.id.cont, "field 'cont'", FrameLayout.class);
    target.mainHomepageImg = Utils.findRequiredViewAsType(source, R.id.main_homepage_img, "field 'mainHomepageImg'", ImageView.class);
    target.mainHomepageTxt = Utils.findRequiredViewAsType(source, R.id.main_homepage_txt, "field 'mainHomepageTxt'", TextView.class);
    // Finds and casts in two steps because the same view is both a bound field and a click source,
    // as its description string shows.
    view = Utils.findRequiredView(source, R.id.LinearLayout_homepage, "field 'LinearLayoutHomepage' and method 'onViewClicked'");
    target.LinearLayoutHomepage = Utils.castView(view, R.id.LinearLayout_homepage, "field 'LinearLayoutHomepage'", LinearLayout.class);
    view2131558760 = view;
    // Debouncing suppresses rapid repeat clicks before onViewClicked applies its own 1000 ms
    // guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainWalletImg = Utils.findRequiredViewAsType(source, R.id.main_wallet_img, "field 'mainWalletImg'", ImageView.class);
    target.mainWalletTxt = Utils.findRequiredViewAsType(source, R.id.main_wallet_txt, "field 'mainWalletTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_wallet, "field 'LinearLayoutWallet' and method 'onViewClicked'");
    target.LinearLayoutWallet = Utils.castView(view, R.id.LinearLayout_wallet, "field 'LinearLayoutWallet'", LinearLayout.class);
    view2131558763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainShareImg = Utils.findRequiredViewAsType(source, R.id.main_share_img, "field 'mainShareImg'", ImageView.class);
    target.mainShareTxt = Utils.findRequiredViewAsType(source, R.id.main_share_txt, "field 'mainShareTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_share, "field 'LinearLayoutShare' and method 'onViewClicked'");
    target.LinearLayoutShare = Utils.castView(view, R.id.LinearLayout_share, "field 'LinearLayoutShare'", LinearLayout.class);
    view2131558766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainMineImg = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'mainMineImg'", ImageView.class);
    target.mainMineTxt = Utils.findRequiredViewAsType(source, R.id.main_mine_txt, "field 'mainMineTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LinearLayout_mine, "field 'LinearLayoutMine' and method 'onViewClicked'");
    target.LinearLayoutMine = Utils.castView(view, R.id.LinearLayout_mine, "field 'LinearLayoutMine'", LinearLayout.class);
    view2131558769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of
    // dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cont = null;
    target.mainHomepageImg = null;
    target.mainHomepageTxt = null;
    target.LinearLayoutHomepage = null;
    target.mainWalletImg = null;
    target.mainWalletTxt = null;
    target.LinearLayoutWallet = null;
    target.mainShareImg = null;
    target.mainShareTxt = null;
    target.LinearLayoutShare = null;
    target.mainMineImg = null;
    target.mainMineTxt = null;
    target.LinearLayoutMine = null;

    // Removing each listener drops its reference to the target, so a detached view no longer
    // reaches the activity.
    view2131558760.setOnClickListener(null);
    view2131558760 = null;
    view2131558763.setOnClickListener(null);
    view2131558763 = null;
    view2131558766.setOnClickListener(null);
    view2131558766 = null;
    view2131558769.setOnClickListener(null);
    view2131558769 = null;

    // Clearing target is what makes a later unbind call hit the guard above.
    this.target = null;
  }
}
