/*
 * Password reset, final step. onViewClicked checks that both password fields are filled and equal.
 * SetPwd then sends them to getPwdData with type "2", along with the phone and code read from
 * SPUtils. A "00" reply opens LoginActivity and finishes this screen; other replies and failures
 * show a message. The loading dialog opened before the call is closed on every outcome.
 */
package com.solbevex.YunFu.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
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
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 设置新密码：用 ForgetPwdActivity 存下的手机号("forgettel")和验证码("forgetpwd")重置登录密码
 */
public class SetPwdActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.setpwd_pwd_edit)
    EditText setpwdPwdEdit;
    @BindView(R.id.setpwd_repwd_edit)
    EditText setpwdRepwdEdit;
    @BindView(R.id.setpwd_finish_txt)
    TextView setpwdFinishTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);

        ButterKnife.bind(this);
        tablebarText.setText("设置新密码");
    }

    @OnClick({R.id.tablebar_back, R.id.setpwd_finish_txt})
    public void onViewClicked(View view) {
        // Only the back image and the finish text are wired to this handler.
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.setpwd_finish_txt:
                String pwd = setpwdPwdEdit.getText().toString();
                String repwd = setpwdRepwdEdit.getText().toString();
                // Emptiness is checked before equality, so two empty boxes report "密码不能为空" rather
                // than matching.
                if (pwd.length() == 0 || repwd.length() == 0) {
                    mdialog(this, "密码不能为空");
                } else if (!pwd.equals(repwd)) {
                    mdialog(this, "两次输入的密码不一致");
                } else {
                    // The phone and code come from SPUtils, not from this screen. The previous
                    // step must have stored them under "forgettel" and "forgetpwd", and whatever
                    // getString returns is sent unchanged.
                    LoadingDialog(this, "请稍后");
                    SetPwd(SPUtils.getString(getApplication(), "forgettel"), pwd, repwd,
                            SPUtils.getString(getApplication(), "forgetpwd"));
                }
                break;
        }
    }

    private void SetPwd(String phone, String pwd, String repwd, String code) {
        Api.getgudongService().getPwdData(phone, pwd, repwd, code, "2").enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A missing body is turned into an HttpException and handled by onFailure, which
                // dismisses the dialog and shows the generic message.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                if ("00".equals(response.body().getCode())) {
                    // Opens a new LoginActivity and finishes this one, so Back does not return to
                    // the reset form.
                    startActivity(new Intent(SetPwdActivity.this, LoginActivity.class));
                    finish();
                } else {
                    // Any code other than "00", including null, shows the server's failure
                    // message; the form stays open for another try.
                    mdialog(SetPwdActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                dismiss();
                mdialog(SetPwdActivity.this, "服务器维护中");
            }
        });
    }
}
