package com.solbevex.YunFu.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevex.YunFu.MainActivity;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.tool.SPUtils;

/**
 * Tells the user what was submitted, by the "AuthType" the submitting screen saved ("MyProfile",
 * "Merchant" or "changecard"); the back arrow and 返回首页 return to the main screen.
 */
public class AuthCommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_commit_success);
        ((TextView) findViewById(R.id.tablebar_text)).setText("提交成功");
        String authType = SPUtils.getString(getApplication(), "AuthType");
        String what = "资料";
        if ("MyProfile".equals(authType)) {
            what = "个人认证资料";
        } else if ("Merchant".equals(authType)) {
            what = "商户认证资料";
        } else if ("changecard".equals(authType)) {
            what = "更换银行卡申请";
        }
        ((TextView) findViewById(R.id.authsuccess_type_txt)).setText(what + "已提交，请等待审核");
        findViewById(R.id.tablebar_back).setOnClickListener(this);
        findViewById(R.id.authsuccess_finish_txt).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clears the screens above the main one, which is created again and so reloads the
        // verification state.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
