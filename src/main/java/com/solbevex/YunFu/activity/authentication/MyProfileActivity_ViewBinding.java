/*
 * Connects a MyProfileActivity to the views under a root view. The constructor looks up eight
 * views, writes each into its field, and sends clicks on the back arrow and the three
 * authentication rows to onViewClicked, where the activity picks a screen by view id. Those four
 * clickable views are also stored here, because after nulling every field unbind must reach them
 * again to remove their listeners. The binding is built once and unbound once; a second unbind
 * throws.
 */
package com.solbevex.YunFu.activity.authentication;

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

public class MyProfileActivity_ViewBinding<T extends MyProfileActivity> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind; its null state marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * This stored view and the next three exist only so unbind can detach their click listeners.
   */
  private View view2131558946;

  private View view2131558795;

  private View view2131558797;

  private View view2131558799;

  @UiThread
  public MyProfileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted description in its message, if the id is
    // absent from source; castView throws the same way when the view has another type.
    View view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // Clicks pass through DebouncingOnClickListener, which drops a click arriving before an
    // earlier click's reset runs, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    // The image views are fields only; the activity's judgefinish changes their background, so
    // they need no listener and are not stored.
    target.myprofileIdentityauthImg = Utils.findRequiredViewAsType(source, R.id.myprofile_identityauth_img, "field 'myprofileIdentityauthImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myprofile_identityauth_linear, "field 'myprofileIdentityauthLinear' and method 'onViewClicked'");
    target.myprofileIdentityauthLinear = Utils.castView(view, R.id.myprofile_identityauth_linear, "field 'myprofileIdentityauthLinear'", LinearLayout.class);
    view2131558795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myprofileBankcardauthImg = Utils.findRequiredViewAsType(source, R.id.myprofile_bankcardauth_img, "field 'myprofileBankcardauthImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myprofile_bankcardauth_linear, "field 'myprofileBankcardauthLinear' and method 'onViewClicked'");
    target.myprofileBankcardauthLinear = Utils.castView(view, R.id.myprofile_bankcardauth_linear, "field 'myprofileBankcardauthLinear'", LinearLayout.class);
    view2131558797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myprofileHandsauthImg = Utils.findRequiredViewAsType(source, R.id.myprofile_handsauth_img, "field 'myprofileHandsauthImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myprofile_handsauth_linear, "field 'myprofileHandsauthLinear' and method 'onViewClicked'");
    target.myprofileHandsauthLinear = Utils.castView(view, R.id.myprofile_handsauth_linear, "field 'myprofileHandsauthLinear'", LinearLayout.class);
    view2131558799 = view;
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
    // Reached when unbind is called again, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.myprofileIdentityauthImg = null;
    target.myprofileIdentityauthLinear = null;
    target.myprofileBankcardauthImg = null;
    target.myprofileBankcardauthLinear = null;
    target.myprofileHandsauthImg = null;
    target.myprofileHandsauthLinear = null;

    // Each stored view holds an anonymous listener that refers to target; setting it to null drops
    // that reference.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558795.setOnClickListener(null);
    view2131558795 = null;
    view2131558797.setOnClickListener(null);
    view2131558797 = null;
    view2131558799.setOnClickListener(null);
    view2131558799 = null;

    // Done last so the check above holds for every later call.
    this.target = null;
  }
}
