/*
 * Connects IdentityNextActivity's annotated fields to views found inside the given source view,
 * and routes clicks on seven of them to onViewClicked. Each clickable view is also kept in its own
 * field so unbind can remove its listener later, while the other views are only assigned to the
 * target. unbind nulls all sixteen target fields, detaches the seven listeners and then drops the
 * target, so a second call throws IllegalStateException.
 */
package com.solbevex.YunFu.activity.authentication;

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

public class IdentityNextActivity_ViewBinding<T extends IdentityNextActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It becomes null after unbind, which marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view, so unbind can remove the listener
   * attached to it.
   */
  private View view2131558711;

  private View view2131558712;

  private View view2131558713;

  private View view2131558714;

  private View view2131558717;

  private View view2131558718;

  private View view2131558946;

  @UiThread
  public IdentityNextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing and names the field and method in its
    // message, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the activity's
    // field.
    target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
    view2131558946 = view;
    // The listener hands each accepted click to doClick, which forwards the clicked view to
    // onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call and are not stored here, since
    // there is no listener to remove later.
    target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
    target.identitynextCardnumEdit = Utils.findRequiredViewAsType(source, R.id.identitynext_cardnum_edit, "field 'identitynextCardnumEdit'", EditText.class);
    target.identitynextCardpersonEdit = Utils.findRequiredViewAsType(source, R.id.identitynext_cardperson_edit, "field 'identitynextCardpersonEdit'", EditText.class);
    target.changecardnextBankTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_bank_txt, "field 'changecardnextBankTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identitynext_selectbank_linear, "field 'identitynextSelectbankLinear' and method 'onViewClicked'");
    target.identitynextSelectbankLinear = Utils.castView(view, R.id.identitynext_selectbank_linear, "field 'identitynextSelectbankLinear'", LinearLayout.class);
    view2131558711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identitynextTelEdit = Utils.findRequiredViewAsType(source, R.id.identitynext_tel_edit, "field 'identitynextTelEdit'", EditText.class);
    target.identitynextCodeEdit = Utils.findRequiredViewAsType(source, R.id.identitynext_code_edit, "field 'identitynextCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.identitynext_getcode_txt, "field 'identitynextGetcodeTxt' and method 'onViewClicked'");
    target.identitynextGetcodeTxt = Utils.castView(view, R.id.identitynext_getcode_txt, "field 'identitynextGetcodeTxt'", TimerButton.class);
    view2131558717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identitynext_commit_text, "field 'identitynextCommitText' and method 'onViewClicked'");
    target.identitynextCommitText = Utils.castView(view, R.id.identitynext_commit_text, "field 'identitynextCommitText'", TextView.class);
    view2131558718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextProviceTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_provice_txt, "field 'changecardnextProviceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identitynext_provice_linear, "field 'identitynextProviceLinear' and method 'onViewClicked'");
    target.identitynextProviceLinear = Utils.castView(view, R.id.identitynext_provice_linear, "field 'identitynextProviceLinear'", LinearLayout.class);
    view2131558712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextCityTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_city_txt, "field 'changecardnextCityTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identitynext_city_linear, "field 'identitynextCityLinear' and method 'onViewClicked'");
    target.identitynextCityLinear = Utils.castView(view, R.id.identitynext_city_linear, "field 'identitynextCityLinear'", LinearLayout.class);
    view2131558713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changecardnextAreaTxt = Utils.findRequiredViewAsType(source, R.id.changecardnext_area_txt, "field 'changecardnextAreaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identitynext_area_linear, "field 'identitynextAreaLinear' and method 'onViewClicked'");
    target.identitynextAreaLinear = Utils.castView(view, R.id.identitynext_area_linear, "field 'identitynextAreaLinear'", LinearLayout.class);
    view2131558714 = view;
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
    // A null target means unbind already ran, so a second call fails here rather than touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the layout's views.
    target.tablebarBack = null;
    target.tablebarText = null;
    target.identitynextCardnumEdit = null;
    target.identitynextCardpersonEdit = null;
    target.changecardnextBankTxt = null;
    target.identitynextSelectbankLinear = null;
    target.identitynextTelEdit = null;
    target.identitynextCodeEdit = null;
    target.identitynextGetcodeTxt = null;
    target.identitynextCommitText = null;
    target.changecardnextProviceTxt = null;
    target.identitynextProviceLinear = null;
    target.changecardnextCityTxt = null;
    target.identitynextCityLinear = null;
    target.changecardnextAreaTxt = null;
    target.identitynextAreaLinear = null;

    // Each saved view loses its listener before its field is cleared, so later clicks no longer
    // reach the activity.
    view2131558946.setOnClickListener(null);
    view2131558946 = null;
    view2131558711.setOnClickListener(null);
    view2131558711 = null;
    view2131558717.setOnClickListener(null);
    view2131558717 = null;
    view2131558718.setOnClickListener(null);
    view2131558718 = null;
    view2131558712.setOnClickListener(null);
    view2131558712 = null;
    view2131558713.setOnClickListener(null);
    view2131558713 = null;
    view2131558714.setOnClickListener(null);
    view2131558714 = null;

    this.target = null;
  }
}
