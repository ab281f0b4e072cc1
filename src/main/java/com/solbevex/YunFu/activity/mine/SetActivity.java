/*
 * Settings screen: sets the title to 设置, shows the app's versionName with no prefix (unlike the
 * about page), and offers two actions. The back button closes the screen. The change-password row
 * opens ForgetPwdActivity, so the password is changed through the forgotten-password flow.
 */
package com.solbevex.YunFu.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.login_register.ForgetPwdActivity;

/**
 * 设置：当前版本，修改登录密码（经忘记密码流程）
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.set_version_txt)
    TextView setVersionTxt;
    @BindView(R.id.set_changepwd_rela)
    RelativeLayout setChangepwdRela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        tablebarText.setText("设置");
        try {
            // On NameNotFoundException the version text keeps the layout's default.
            setVersionTxt.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tablebar_back, R.id.set_changepwd_rela})
    public void onViewClicked(View view) {
        // One handler serves both bound views; an id outside the two cases does nothing.
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.set_changepwd_rela:
                // SetActivity is not finished here, so leaving the password screen returns to it.
                startActivity(new Intent(SetActivity.this, ForgetPwdActivity.class));
                break;
        }
    }
}
