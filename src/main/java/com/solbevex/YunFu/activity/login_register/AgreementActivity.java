/*
 * Shows the user agreement screen: it inflates the layout, binds the title bar views, sets the
 * title text, and closes the screen when the back icon is tapped.
 */
package com.solbevex.YunFu.activity.login_register;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);

        // Binding must come after setContentView, because the bound views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        tablebarText.setText("云付用户协议");
    }

    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }
}
