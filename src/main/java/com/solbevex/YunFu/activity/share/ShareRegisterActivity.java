/*
 * Opens the registration form for registering someone else, titled 推荐注册. The recommender field is
 * filled with the logged-in phone number stored under "logintel" and disabled so it cannot be
 * edited.
 */
package com.solbevex.YunFu.activity.share;

import android.os.Bundle;

import com.solbevex.YunFu.activity.login_register.RegisterActivity;
import com.solbevex.YunFu.tool.SPUtils;

/**
 * 推荐注册：在本机为他人注册账户，推荐人固定为当前登录的手机号
 */
public class ShareRegisterActivity extends RegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tablebarText.setText("推荐注册");
        // Done after super.onCreate, so these values override whatever the inherited setup gave
        // the field.
        registerRecomEdit.setText(SPUtils.getString(getApplication(), "logintel"));
        registerRecomEdit.setEnabled(false);
    }
}
