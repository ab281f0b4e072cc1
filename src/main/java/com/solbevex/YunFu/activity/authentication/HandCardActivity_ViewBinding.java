/*
 * Binds HandCardActivity's seven views and undoes the binding. The constructor writes each view
 * into its field on the target and keeps the six clickable ones in view fields. unbind nulls the
 * target's fields, detaches the six listeners and drops the target. Every listener passes the
 * clicked view p0, so the single onViewClicked method can tell the views apart. unbind works once;
 * a second call throws.
 */
package com.solbevex.YunFu.activity.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

/**
 * ButterKnife binding for HandCardActivity. It resolves the title bar, the four image slots and
 * the submit view, and routes clicks on all but the title text to onViewClicked.
 */
public class HandCardActivity_ViewBinding<T extends HandCardActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields hold the clickable views only so that unbind can remove their listeners; the
   * title text gets no listener and so has no field here.
   */
  private View view2131558946;

  private View view2131558690;

  private View view2131558691;

  private View view2131558692;

  private View view2131558693;

  private View view2131558694;

  @UiThread
  public HandCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this message, which names the field and the method, if source
    // lacks the id; castView then checks the view's type and names the field if the type is wrong.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // Debounced: a second tap right after the first is dropped, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text takes no clicks, so it needs only a typed lookup and no saved view.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.handcard_idcardfront_img, "field 'handcardIdcardfrontImg' and method 'onViewClicked'");
    target.handcardIdcardfrontImg = Utils.castView(view, R.id.handcard_idcardfront_img, "field 'handcardIdcardfrontImg'", ImageView.class);
    view2131558690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handcard_idcardreverse_img, "field 'handcardIdcardreverseImg' and method 'onViewClicked'");
    target.handcardIdcardreverseImg = Utils.castView(view, R.id.handcard_idcardreverse_img, "field 'handcardIdcardreverseImg'", ImageView.class);
    view2131558691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handcard_cardfront_img, "field 'handcardCardfrontImg' and method 'onViewClicked'");
    target.handcardCardfrontImg = Utils.castView(view, R.id.handcard_cardfront_img, "field 'handcardCardfrontImg'", ImageView.class);
    view2131558692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handcard_cardreverse_img, "field 'handcardCardreverseImg' and method 'onViewClicked'");
    target.handcardCardreverseImg = Utils.castView(view, R.id.handcard_cardreverse_img, "field 'handcardCardreverseImg'", ImageView.class);
    view2131558693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.handcard_commit_txt, "field 'handcardCommitTxt' and method 'onViewClicked'");
    target.handcardCommitTxt = Utils.castView(view, R.id.handcard_commit_txt, "field 'handcardCommitTxt'", TextView.class);
    view2131558694 = view;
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
    // Guards against a second unbind, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.handcardIdcardfrontImg = null;
    target.handcardIdcardreverseImg = null;
    target.handcardCardfrontImg = null;
    target.handcardCardreverseImg = null;
    target.handcardCommitTxt = null;

    // The listeners capture target, so removing them stops the views from keeping the target
    // reachable after unbind.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558690.setOnClickListener(null);
    view2131558690 = null;
    view2131558691.setOnClickListener(null);
    view2131558691 = null;
    view2131558692.setOnClickListener(null);
    view2131558692 = null;
    view2131558693.setOnClickListener(null);
    view2131558693 = null;
    view2131558694.setOnClickListener(null);
    view2131558694 = null;

    this.target = null;
  }
}
