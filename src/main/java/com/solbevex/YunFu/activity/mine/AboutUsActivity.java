/*
 * Shows the about page: the title bar reads 关于我们, and a label shows 版本 followed by the installed
 * package's versionName. The back button closes the screen.
 */
package com.solbevex.YunFu.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;

/**
 * 关于我们：应用名称和版本
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.aboutus_version_txt)
    TextView aboutusVersionTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set, and it must come before any use of the bound fields.
        ButterKnife.bind(this);
        tablebarText.setText("关于我们");
        try {
            // Flag 0 asks for no extra package details. If the lookup throws, the label keeps
            // whatever text the layout gave it.
            aboutusVersionTxt.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }
}
