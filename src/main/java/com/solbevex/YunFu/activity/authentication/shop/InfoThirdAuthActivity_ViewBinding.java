/*
 * Binds InfoThirdAuthActivity's annotated fields to the views of a given root. The constructor
 * finds each view by id, checks its type and stores it in the target. The seven clickable views
 * also get a debounced listener that forwards to onViewClicked. Those seven are kept in private
 * fields so unbind can detach their listeners after the target's fields are cleared. unbind nulls
 * every target field and listener, and drops the target, so a second call fails.
 */
package com.solbevex.YunFu.activity.authentication.shop;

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

public class InfoThirdAuthActivity_ViewBinding<T extends InfoThirdAuthActivity> implements Unbinder {
    /**
     * Held until unbind, which sets it to null. That null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Kept apart from the target's fields so their listeners can still be removed in unbind after
     * those fields are nulled.
     */
    private View viewTablebarBack;
    private View viewInfoauthBankTxt;
    private View viewInfoauthGetcodeTxt;
    private View viewInfoauthCommitText;
    private View viewInfoauthProviceLinear;
    private View viewInfoauthCityLinear;
    private View viewInfoauthAreaLinear;

    @UiThread
    public InfoThirdAuthActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source, and puts this description in the
        // error message.
        view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
        // castView fails with the given description if the view is not an ImageView.
        target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
        viewTablebarBack = view;
        // ButterKnife's debouncing listener ignores a click that comes in quick succession after
        // one it just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and type-checked in one call, with nothing kept
        // for unbind.
        target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
        target.infoauthCardnumEdit = Utils.findRequiredViewAsType(source, R.id.infoauth_cardnum_edit, "field 'infoauthCardnumEdit'", EditText.class);
        target.infoauthCardpersonEdit = Utils.findRequiredViewAsType(source, R.id.infoauth_cardperson_edit, "field 'infoauthCardpersonEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.infoauth_bank_txt, "field 'infoauthBankTxt' and method 'onViewClicked'");
        target.infoauthBankTxt = Utils.castView(view, R.id.infoauth_bank_txt, "field 'infoauthBankTxt'", TextView.class);
        viewInfoauthBankTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoauthTelEdit = Utils.findRequiredViewAsType(source, R.id.infoauth_tel_edit, "field 'infoauthTelEdit'", EditText.class);
        target.infoauthCodeEdit = Utils.findRequiredViewAsType(source, R.id.infoauth_code_edit, "field 'infoauthCodeEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.infoauth_getcode_txt, "field 'infoauthGetcodeTxt' and method 'onViewClicked'");
        // The layout must declare this id as a TimerButton, or the cast fails here.
        target.infoauthGetcodeTxt = Utils.castView(view, R.id.infoauth_getcode_txt, "field 'infoauthGetcodeTxt'", TimerButton.class);
        viewInfoauthGetcodeTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.infoauth_commit_text, "field 'infoauthCommitText' and method 'onViewClicked'");
        target.infoauthCommitText = Utils.castView(view, R.id.infoauth_commit_text, "field 'infoauthCommitText'", TextView.class);
        viewInfoauthCommitText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoauthProviceTxt = Utils.findRequiredViewAsType(source, R.id.infoauth_provice_txt, "field 'infoauthProviceTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.infoauth_provice_linear, "field 'infoauthProviceLinear' and method 'onViewClicked'");
        // The whole row layout gets the listener, so a tap anywhere in the row opens the list.
        target.infoauthProviceLinear = Utils.castView(view, R.id.infoauth_provice_linear, "field 'infoauthProviceLinear'", LinearLayout.class);
        viewInfoauthProviceLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoauthCityTxt = Utils.findRequiredViewAsType(source, R.id.infoauth_city_txt, "field 'infoauthCityTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.infoauth_city_linear, "field 'infoauthCityLinear' and method 'onViewClicked'");
        target.infoauthCityLinear = Utils.castView(view, R.id.infoauth_city_linear, "field 'infoauthCityLinear'", LinearLayout.class);
        viewInfoauthCityLinear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.infoauthAreaTxt = Utils.findRequiredViewAsType(source, R.id.infoauth_area_txt, "field 'infoauthAreaTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.infoauth_area_linear, "field 'infoauthAreaLinear' and method 'onViewClicked'");
        target.infoauthAreaLinear = Utils.castView(view, R.id.infoauth_area_linear, "field 'infoauthAreaLinear'", LinearLayout.class);
        viewInfoauthAreaLinear = view;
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
        // Calling this a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's view fields are null, so code that runs later must not touch
        // them.
        target.tablebarBack = null;
        target.tablebarText = null;
        target.infoauthCardnumEdit = null;
        target.infoauthCardpersonEdit = null;
        target.infoauthBankTxt = null;
        target.infoauthTelEdit = null;
        target.infoauthCodeEdit = null;
        target.infoauthGetcodeTxt = null;
        target.infoauthCommitText = null;
        target.infoauthProviceTxt = null;
        target.infoauthProviceLinear = null;
        target.infoauthCityTxt = null;
        target.infoauthCityLinear = null;
        target.infoauthAreaTxt = null;
        target.infoauthAreaLinear = null;

        // Detaching each listener drops the anonymous classes that hold the target, so the views
        // no longer refer to the activity.
        viewTablebarBack.setOnClickListener(null);
        viewTablebarBack = null;
        viewInfoauthBankTxt.setOnClickListener(null);
        viewInfoauthBankTxt = null;
        viewInfoauthGetcodeTxt.setOnClickListener(null);
        viewInfoauthGetcodeTxt = null;
        viewInfoauthCommitText.setOnClickListener(null);
        viewInfoauthCommitText = null;
        viewInfoauthProviceLinear.setOnClickListener(null);
        viewInfoauthProviceLinear = null;
        viewInfoauthCityLinear.setOnClickListener(null);
        viewInfoauthCityLinear = null;
        viewInfoauthAreaLinear.setOnClickListener(null);
        viewInfoauthAreaLinear = null;

        this.target = null;
    }
}
