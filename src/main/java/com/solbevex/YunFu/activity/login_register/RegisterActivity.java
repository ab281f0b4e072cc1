/*
 * Registration form. onViewClicked validates input, requests a verification code while a
 * TimerButton counts down, and submits through the overridable registerCall. A subclass can swap
 * the endpoint and pre-fill the recommender field, since tablebarText and registerRecomEdit are
 * protected. Both network calls funnel null bodies into their onFailure, so each request has one
 * error path. Register relies on the loading dialog opened just before it and closes it on every
 * outcome.
 */
package com.solbevex.YunFu.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.App;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.TimerButton;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 注册：手机号、验证码、两次密码和可选的推荐人手机号。推广注册和面对面开户用同一张表单，
 * 由子类填入推荐人并换用自己的接口。
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    /**
     * Protected so a subclass can retitle the screen after onCreate sets "注册".
     */
    @BindView(R.id.tablebar_text)
    protected TextView tablebarText;
    @BindView(R.id.register_tel_edit)
    EditText registerTelEdit;
    @BindView(R.id.register_code_edit)
    EditText registerCodeEdit;
    @BindView(R.id.register_getcode_txt)
    TimerButton registerGetcodeTxt;
    @BindView(R.id.register_pwd_edit)
    EditText registerPwdEdit;
    @BindView(R.id.register_repwd_edit)
    EditText registerRepwdEdit;
    /**
     * Protected so a subclass can fill in the recommender's phone; whatever text it holds, even
     * empty, is sent as is.
     */
    @BindView(R.id.register_recom_edit)
    protected EditText registerRecomEdit;
    @BindView(R.id.register_agreement_txt)
    TextView registerAgreementTxt;
    @BindView(R.id.register_register_txt)
    TextView registerRegisterTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        ButterKnife.bind(this);
        tablebarText.setText("注册");
    }

    @OnClick({R.id.tablebar_back, R.id.register_getcode_txt, R.id.register_agreement_txt, R.id.register_register_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.register_getcode_txt:
                // Only emptiness is checked here; any phone format check happens on the server.
                if (TextUtils.isEmpty(registerTelEdit.getText())) {
                    mdialog(this, "请输入手机号");
                } else {
                    // The callback is installed before start() on every tap. It supplies a ticker
                    // format with one %d slot and a maximum of 60.
                    registerGetcodeTxt.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });
                    // The countdown starts right after the request is queued, without waiting for
                    // the reply; the failure path stops it again.
                    CodeRequster(registerTelEdit.getText().toString(), "1");
                    registerGetcodeTxt.start();
                }
                break;
            case R.id.register_agreement_txt:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.register_register_txt:
                String pwd = registerPwdEdit.getText().toString();
                String repwd = registerRepwdEdit.getText().toString();
                // Checks run in a fixed order and only the first failure is shown. Phone, then
                // code, then empty passwords, then mismatch.
                if (registerTelEdit.length() == 0) {
                    mdialog(this, "手机号不能为空");
                } else if (registerCodeEdit.length() == 0) {
                    mdialog(this, "验证码不能为空");
                } else if (pwd.length() == 0 || repwd.length() == 0) {
                    mdialog(this, "密码不能为空");
                } else if (!pwd.equals(repwd)) {
                    mdialog(this, "两次输入的密码不一致");
                } else {
                    // The loading dialog opens here; every branch of Register's callback ends by
                    // calling dismiss, directly or through onFailure.
                    LoadingDialog(this, "正在注册");
                    Register(registerTelEdit.getText().toString(), pwd, repwd, registerCodeEdit.getText().toString(),
                            registerRecomEdit.getText().toString());
                }
                break;
        }
    }

    /**
     * 提交注册的接口，面对面开户换用 getFaceToFaceData
     */
    protected Call<NoBackBean> registerCall(String phone, String pwd, String repwd, String code, String recomPhone) {
        // Sends type "1" together with the recommender phone, which may be an empty string.
        return Api.getgudongService().getRegisterData(phone, pwd, repwd, code, "1", recomPhone);
    }

    //注册，成功后回到上一页
    private void Register(String phone, String pwd, String repwd, String code, String recomPhone) {
        registerCall(phone, pwd, repwd, code, recomPhone).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A missing body is wrapped in an HttpException and sent to onFailure. That path
                // dismisses the dialog and shows the generic message, instead of reading a null
                // body below.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // The literal is compared first, so a null code falls to the else branch and shows
                // the server's failure message.
                if ("00".equals(response.body().getCode())) {
                    App.getInstance().showToast("注册成功");
                    // Finishing returns to whichever screen opened registration; no new activity
                    // is started.
                    finish();
                } else {
                    mdialog(RegisterActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                dismiss();
                mdialog(RegisterActivity.this, "服务器维护中");
            }
        });
    }

    //发送验证码
    private void CodeRequster(String phs, String codes) {
        Api.getgudongService().getCodeData(phs, codes).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only "99" is reported. Any other code is silent and lets the countdown run on.
                if ("99".equals(response.body().getCode())) {
                    mdialog(RegisterActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                // Stopping the countdown makes the button usable again at once, so the user can
                // retry.
                registerGetcodeTxt.stop();
                mdialog(RegisterActivity.this, "服务器维护中");
            }
        });
    }
}
