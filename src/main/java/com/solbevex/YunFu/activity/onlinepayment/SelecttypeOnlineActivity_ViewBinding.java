/*
 * Binds the activity's views with ButterKnife. The constructor looks up the back button, title and
 * type list in the given source view, assigns them to the target's fields, and routes back-button
 * clicks through a debouncing listener to onViewClicked. unbind clears those fields and the
 * listener.
 */
package com.solbevex.YunFu.activity.onlinepayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevex.YunFu.R;

public class SelecttypeOnlineActivity_ViewBinding<T extends SelecttypeOnlineActivity> implements Unbinder {
    protected T target;

    private View tablebarBackView;

    @UiThread
    public SelecttypeOnlineActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tablebar_back, "field 'tablebarBack' and method 'onViewClicked'");
        target.tablebarBack = Utils.castView(view, R.id.tablebar_back, "field 'tablebarBack'", ImageView.class);
        // Kept so unbind can detach the click listener.
        tablebarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tablebarText = Utils.findRequiredViewAsType(source, R.id.tablebar_text, "field 'tablebarText'", TextView.class);
        target.selecttypeonlineLv = Utils.findRequiredViewAsType(source, R.id.selecttypeonline_lv, "field 'selecttypeonlineLv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tablebarBack = null;
        target.tablebarText = null;
        target.selecttypeonlineLv = null;

        tablebarBackView.setOnClickListener(null);
        tablebarBackView = null;

        this.target = null;
    }
}
