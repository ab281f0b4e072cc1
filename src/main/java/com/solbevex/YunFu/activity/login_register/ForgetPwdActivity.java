/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * types it in and presses next. The send-code request runs asynchronously through the Api service
 * while a TimerButton counts down. A failed request stops that countdown and shows a maintenance
 * dialog. Next saves the phone and code through SPUtils under "forgettel" and "forgetpwd", opens
 * SetPwdActivity and closes this screen. Watchers on both fields call changecolorforgetpwd, so the
 * next button's background follows whether both fields are filled.
 */
package com.solbevex.YunFu.activity.login_register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.tool.TimerButton;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Extends plain Activity rather than BaseActivity, so dialogs are shown through BaseActivity's
 * static mdialog helper with this screen as the context.
 */
public class ForgetPwdActivity extends Activity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.forgetpwd_tel_edit)
    EditText forgetpwdTelEdit;
    @BindView(R.id.forgetpwd_verificationcode_edit)
    EditText forgetpwdVerificationcodeEdit;
    @BindView(R.id.forgetpwd_getcode_txt)
    TimerButton forgetpwdGetcodeTxt;
    @BindView(R.id.forgetpwd_next_text)
    TextView forgetpwdNextText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);

        ButterKnife.bind(this);
        tablebarText.setText("忘记密码");

        // Only afterTextChanged does work, so the button look is recomputed after each edit to
        // either field.
        forgetpwdTelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                changecolorforgetpwd();
            }
        });
        forgetpwdVerificationcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                changecolorforgetpwd();
            }
        });
    }

    @OnClick({R.id.tablebar_back, R.id.forgetpwd_getcode_txt, R.id.forgetpwd_next_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.forgetpwd_getcode_txt:
//                获取验证码
                if (TextUtils.isEmpty(forgetpwdTelEdit.getText())){
                    BaseActivity.mdialog(this,"请输入手机号");
                }else {
                    // The callback gives the countdown its text pattern and a maximum time of 60;
                    // it is set before start() so the countdown uses these values.
                    forgetpwdGetcodeTxt.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }
                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });
                    String codetel = forgetpwdTelEdit.getText().toString();
                    // The request goes out before the countdown starts, and its callback may later
                    // call stop() on the same button.
                    CodeForgetRequster(codetel,"2");
                    forgetpwdGetcodeTxt.start();
                }

                break;
            case R.id.forgetpwd_next_text:
                // Next does nothing unless both fields have text; no message is shown in that
                // case.
                if (forgetpwdTelEdit.length() > 0 && forgetpwdVerificationcodeEdit.length() > 0) {
                    // The typed verification code is saved under the key "forgetpwd", next to the
                    // phone under "forgettel", for the next screen to read.
                    SPUtils.put(getApplicationContext(),"forgettel",forgetpwdTelEdit.getText().toString());
                    SPUtils.put(getApplicationContext(),"forgetpwd",forgetpwdVerificationcodeEdit.getText().toString());
                    startActivity(new Intent(ForgetPwdActivity.this,SetPwdActivity.class));
                    // Closing this screen means going back from the next one skips this step.
                    finish();
                }
                break;
        }
    }
    //发送验证码
    private void CodeForgetRequster(String phs, String codes) {
        Api.getgudongService().getCodeData(phs, codes).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A null body, as on a non-success HTTP status, is routed to onFailure, so the
                // countdown stops and the maintenance dialog shows.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Code "00" needs no action, and the countdown keeps running; "99" shows the
                // server's message; any other code is ignored.
                if ("00".equals(response.body().getCode())) {

                } else if ("99".equals(response.body().getCode())) {
                    BaseActivity.mdialog(ForgetPwdActivity.this,response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                forgetpwdGetcodeTxt.stop();
                BaseActivity.mdialog(ForgetPwdActivity.this, "服务器维护中");
            }
        });
    }

    //完成按钮颜色
    private void changecolorforgetpwd() {
        // The two checks are exact opposites, so each call sets exactly one of the two
        // backgrounds.
        if(forgetpwdTelEdit.length() == 0 || forgetpwdVerificationcodeEdit.length() == 0){
            forgetpwdNextText.setBackgroundResource(R.mipmap.nextde);
        }
        if (forgetpwdTelEdit.length() > 0 && forgetpwdVerificationcodeEdit.length() > 0){
            forgetpwdNextText.setBackgroundResource(R.mipmap.nextfin);
        }
    }
}
