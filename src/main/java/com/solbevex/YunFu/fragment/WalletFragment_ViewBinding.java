/*
 * Binds WalletFragment's layout. Three TextViews are looked up and cast in one step. The two
 * RelativeLayouts are looked up, cast and given click listeners that forward to the fragment's
 * onViewClicked. The saved references to those two views let unbind detach the listeners after the
 * fragment's fields are cleared, and a second unbind throws.
 */
package com.solbevex.YunFu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  private View view2131558712;

  private View view2131558713;

  @UiThread
  public WalletFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view is not a
    // TextView.
    target.walletTotalTxt = Utils.findRequiredViewAsType(source, R.id.wallet_total_txt, "field 'walletTotalTxt'", TextView.class);
    target.walletWithdrawTxt = Utils.findRequiredViewAsType(source, R.id.wallet_withdraw_txt, "field 'walletWithdrawTxt'", TextView.class);
    target.walletTodayTxt = Utils.findRequiredViewAsType(source, R.id.wallet_today_txt, "field 'walletTodayTxt'", TextView.class);
    // Clickable views are looked up and cast in two steps, because the uncast View is needed for
    // the listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.wallet_withdraw_rela, "field 'walletWithdrawRela' and method 'onViewClicked'");
    target.walletWithdrawRela = Utils.castView(view, R.id.wallet_withdraw_rela, "field 'walletWithdrawRela'", RelativeLayout.class);
    view2131558712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_myrate_rela, "field 'walletMyrateRela' and method 'onViewClicked'");
    target.walletMyrateRela = Utils.castView(view, R.id.wallet_myrate_rela, "field 'walletMyrateRela'", RelativeLayout.class);
    view2131558713 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines, WalletFragment's pending network callback sees walletTotalTxt as null and
    // skips its updates.
    target.walletTotalTxt = null;
    target.walletWithdrawTxt = null;
    target.walletTodayTxt = null;
    target.walletWithdrawRela = null;
    target.walletMyrateRela = null;

    // The saved references are used here because the fragment's own fields were just set to null.
    view2131558712.setOnClickListener(null);
    view2131558712 = null;
    view2131558713.setOnClickListener(null);
    view2131558713 = null;

    // Clearing target makes any later unbind fail the check above.
    this.target = null;
  }
}
