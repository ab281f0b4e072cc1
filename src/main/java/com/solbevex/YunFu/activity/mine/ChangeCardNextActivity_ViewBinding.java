/*
 * Connects a ChangeCardNextActivity to its layout: the constructor looks up sixteen views by
 * resource id and stores each one in a field of the target. Seven of those views get debounced
 * click listeners, and every one of them forwards to the target's single onViewClicked(View),
 * which must tell the views apart by id. The seven clickable views are also kept in private fields
 * so unbind can detach their listeners later. unbind clears the target's fields, the listeners and
 * finally the target itself, so a second call throws.
 */
package com.solbevex.YunFu.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.tool.TimerButton;

public class ChangeCardNextActivity_ViewBinding<T extends ChangeCardNextActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it stays non-null until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the back-button view only so unbind can remove its listener; the six fields below do the
   * same for the other clickable views.
   */
  private View view2131558661;

  private View view2131559118;

  private View view2131559121;

  private View view2131559124;

  private View view2131559127;

  private View view2131559131;

  private View view2131559133;

  @UiThread
  public ChangeCardNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    // castView fails when the found view is not an ImageView, so the layout must declare this id
    // with a compatible type.
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558661 = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and type check in
    // one call and keeps no extra reference.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.changecardnextCardnumEdit = Utils.findRequiredViewAsType(source, R.id.changecardnext_cardnum_edit, "field 'changecardnextCardnumEdit'", EditText.class);
    target.changecardnextCardpersonEdit = Utils.findRequiredViewAsType(source, R.id.changecardnext_cardperson_edit, "field 'changecardnextCardpersonEdit'", EditText.class);
    target.changecardnextBankTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_bank_txt, "field 'changecardnextBankTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changecardnext_selectbank_linear, "field 'changecardnextSelectbankLinear' and method 'onViewClicked'");
    target.changecardnextSelectbankLinear = Utils.castView(view, R.id.changecardnext_selectbank_linear, "field 'changecardnextSelectbankLinear'", LinearLayout.class);
    view2131559118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextProviceTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_provice_txt, "field 'changecardnextProviceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changecardnext_provice_linear, "field 'changecardnextProviceLinear' and method 'onViewClicked'");
    target.changecardnextProviceLinear = Utils.castView(view, R.id.changecardnext_provice_linear, "field 'changecardnextProviceLinear'", LinearLayout.class);
    view2131559121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextCityTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_city_txt, "field 'changecardnextCityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changecardnext_city_linear, "field 'changecardnextCityLinear' and method 'onViewClicked'");
    target.changecardnextCityLinear = Utils.castView(view, R.id.changecardnext_city_linear, "field 'changecardnextCityLinear'", LinearLayout.class);
    view2131559124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextAreaTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_area_txt, "field 'changecardnextAreaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changecardnext_area_linear, "field 'changecardnextAreaLinear' and method 'onViewClicked'");
    target.changecardnextAreaLinear = Utils.castView(view, R.id.changecardnext_area_linear, "field 'changecardnextAreaLinear'", LinearLayout.class);
    view2131559127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextTelEdit = Utils.findRequiredViewAsType(source, R.id.changecardnext_tel_edit, "field 'changecardnextTelEdit'", EditText.class);
    target.changecardnextCodeEdit = Utils.findRequiredViewAsType(source, R.id.changecardnext_code_edit, "field 'changecardnextCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.changecardnext_getcode_txt, "field 'changecardnextGetcodeTxt' and method 'onViewClicked'");
    // The get-code view must be a TimerButton in the layout, or the cast here fails.
    target.changecardnextGetcodeTxt = Utils.castView(view, R.id.changecardnext_getcode_txt, "field 'changecardnextGetcodeTxt'", TimerButton.class);
    view2131559131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is the last view bound; like the five location and code views it shares
    // onViewClicked, so adding a view here needs a matching case there.
    view = Utils.findRequiredView(source, R.id.changecardnext_commit_text, "field 'changecardnextCommitText' and method 'onViewClicked'");
    target.changecardnextCommitText = Utils.castView(view, R.id.changecardnext_commit_text, "field 'changecardnextCommitText'", TextView.class);
    view2131559133 = view;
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
    // Work on a local copy so the guard below and the field clearing use the same reference.
    T target = this.target;
    // A second unbind finds target already null and throws instead of failing on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.tablebarBack = null;
    target.tablebarText = null;
    target.changecardnextCardnumEdit = null;
    target.changecardnextCardpersonEdit = null;
    target.changecardnextBankTxt = null;
    target.changecardnextSelectbankLinear = null;
    target.changecardnextProviceTxt = null;
    target.changecardnextProviceLinear = null;
    target.changecardnextCityTxt = null;
    target.changecardnextCityLinear = null;
    target.changecardnextAreaTxt = null;
    target.changecardnextAreaLinear = null;
    target.changecardnextTelEdit = null;
    target.changecardnextCodeEdit = null;
    target.changecardnextGetcodeTxt = null;
    target.changecardnextCommitText = null;

    // Each anonymous listener captures target, so the listeners must come off the views, or the
    // views would keep the activity reachable.
    view2131558661.setOnClickListener(null);
    view2131558661 = null;
    view2131559118.setOnClickListener(null);
    view2131559118 = null;
    view2131559121.setOnClickListener(null);
    view2131559121 = null;
    view2131559124.setOnClickListener(null);
    view2131559124 = null;
    view2131559127.setOnClickListener(null);
    view2131559127 = null;
    view2131559131.setOnClickListener(null);
    view2131559131 = null;
    view2131559133.setOnClickListener(null);
    view2131559133 = null;

    // Cleared last, because the guard above depends on this field being null only after a full
    // unbind.
    this.target = null;
  }
}
