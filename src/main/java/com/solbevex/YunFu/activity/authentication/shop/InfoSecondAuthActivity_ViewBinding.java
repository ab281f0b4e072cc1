/*
 * Connects InfoSecondAuthActivity to its views: the constructor finds the six annotated views by
 * id, stores them in the activity's fields, and routes clicks on the back and second-next views to
 * onViewClicked through debounced listeners. unbind clears those fields and listeners; the two
 * clickable views are held in fields so their listeners can be removed there.
 */
package com.solbevex.YunFu.activity.authentication.shop;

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

public class InfoSecondAuthActivity_ViewBinding<T extends InfoSecondAuthActivity> implements Unbinder {
  protected T target;

  private View view2131558946;

  private View view2131558725;

  @UiThread
  public InfoSecondAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is first looked up as a plain View, so the same reference serves the field
    // cast, the stored field and the click listener.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.infoauthMerchantnameExit = Utils.findRequiredViewAsType(source, R.id.infoauth_merchantname_exit, "field 'infoauthMerchantnameExit'", EditText.class);
    target.infoauthMerchantaddressExit = Utils.findRequiredViewAsType(source, R.id.infoauth_merchantaddress_exit, "field 'infoauthMerchantaddressExit'", EditText.class);
    target.infoauthBusinissExit = Utils.findRequiredViewAsType(source, R.id.infoauth_businiss_exit, "field 'infoauthBusinissExit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.infoauth_secondnext_txt, "field 'infoauthSecondnextTxt' and method 'onViewClicked'");
    target.infoauthSecondnextTxt = Utils.castView(view, R.id.infoauth_secondnext_txt, "field 'infoauthSecondnextTxt'", TextView.class);
    view2131558725 = view;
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
    // Calling unbind twice throws here, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablebarBack = null;
    target.tablebarText = null;
    target.infoauthMerchantnameExit = null;
    target.infoauthMerchantaddressExit = null;
    target.infoauthBusinissExit = null;
    target.infoauthSecondnextTxt = null;

    // Detaching both listeners makes the views drop the anonymous listener objects, which hold a
    // reference to the activity through target.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558725.setOnClickListener(null);
    view2131558725 = null;

    this.target = null;
  }
}
