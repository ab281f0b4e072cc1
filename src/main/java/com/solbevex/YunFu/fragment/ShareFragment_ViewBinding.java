/*
 * Connects a ShareFragment to its inflated layout. The constructor looks up four required
 * RelativeLayouts in source and stores each one in the fragment's field. It also keeps its own
 * reference to each view and routes every click to the fragment's single onViewClicked, which must
 * tell the four apart by view id. unbind undoes all of this in a fixed order, and a second call
 * throws instead of passing silently.
 */
package com.solbevex.YunFu.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class ShareFragment_ViewBinding<T extends ShareFragment> implements Unbinder {
  /**
   * Null after unbind. unbind relies on this to detect a repeated call.
   */
  protected T target;

  /**
   * The four view fields outlive the fragment's own fields, so unbind can still reach the views to
   * detach their listeners.
   */
  private View view2131558803;

  private View view2131558804;

  private View view2131558805;

  private View view2131558806;

  @UiThread
  public ShareFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is not in source, findRequiredView fails with an exception, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.share_qrcode_RelativeLayout, "field 'shareQrcodeRelativeLayout' and method 'onViewClicked'");
    target.shareQrcodeRelativeLayout = Utils.castView(view, R.id.share_qrcode_RelativeLayout, "field 'shareQrcodeRelativeLayout'", RelativeLayout.class);
    // The view is saved here because unbind clears target.shareQrcodeRelativeLayout before it
    // removes the listener.
    view2131558803 = view;
    // All four listeners call the same method, so adding a fifth clickable view needs a matching
    // case on the fragment side.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_friend_RelativeLayout, "field 'shareFriendRelativeLayout' and method 'onViewClicked'");
    target.shareFriendRelativeLayout = Utils.castView(view, R.id.share_friend_RelativeLayout, "field 'shareFriendRelativeLayout'", RelativeLayout.class);
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_register_RelativeLayout, "field 'shareRegisterRelativeLayout' and method 'onViewClicked'");
    target.shareRegisterRelativeLayout = Utils.castView(view, R.id.share_register_RelativeLayout, "field 'shareRegisterRelativeLayout'", RelativeLayout.class);
    view2131558805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_facetoface_RelativeLayout, "field 'shareFacetofaceRelativeLayout' and method 'onViewClicked'");
    target.shareFacetofaceRelativeLayout = Utils.castView(view, R.id.share_facetoface_RelativeLayout, "field 'shareFacetofaceRelativeLayout'", RelativeLayout.class);
    view2131558806 = view;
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
    // A second unbind fails here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment fields are nulled first; the listeners can still be removed afterwards because
    // this class kept its own view references.
    target.shareQrcodeRelativeLayout = null;
    target.shareFriendRelativeLayout = null;
    target.shareRegisterRelativeLayout = null;
    target.shareFacetofaceRelativeLayout = null;

    // The stored views are detached from their listeners so that they no longer hold references
    // back into the fragment.
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558805.setOnClickListener(null);
    view2131558805 = null;
    view2131558806.setOnClickListener(null);
    view2131558806 = null;

    // From here on the binding counts as cleared.
    this.target = null;
  }
}
