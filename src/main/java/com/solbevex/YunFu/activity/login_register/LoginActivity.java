/*
 * Login screen: it prefills the phone and password stored through SPUtils, tracks whether both
 * fields are filled to switch the login button's background, and sends the login request. Before
 * each attempt it clears the stored session keys and shows a loading dialog. Every response and
 * failure path closes that dialog. On code "00" it opens MainActivity, stores the returned session
 * values, and closes itself. Otherwise it shows the server's failure message, or a toast when the
 * call fails.
 */
package com.solbevex.YunFu.activity.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.App;
import com.solbevex.YunFu.MainActivity;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.LoginBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_tel_edit)
    EditText loginTelEdit;
    @BindView(R.id.login_pwd_edit)
    EditText loginPwdEdit;
    @BindView(R.id.login_login_text)
    TextView loginLoginText;
    @BindView(R.id.login_forget_text)
    TextView loginForgetText;
    @BindView(R.id.login_register_text)
    TextView loginRegisterText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        String tel = SPUtils.getString(getApplicationContext(),"logintel");
        String pwd = SPUtils.getString(getApplicationContext(),"loginpwd");
        // Logs the stored phone with a marker so an absent value shows as "null++".
        Log.w("+++++",tel+"++");

        // Only null is checked, so stored empty strings pass. The watchers are added after this
        // block, so setting the text here does not fire them.
        if (tel != null && pwd != null){
            loginTelEdit.setText(tel);
            loginPwdEdit.setText(pwd);
            loginLoginText.setBackgroundResource(R.mipmap.finish);
        }
        // Both watchers share the same logic: the login button gets the default background if
        // either field is empty and the finish background once both have text.
        loginTelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(loginTelEdit.length() == 0 || loginPwdEdit.length() == 0){
                    loginLoginText.setBackgroundResource(R.mipmap.default_login);
                }
                if (loginTelEdit.length()>0 && loginPwdEdit.length() > 0){
                    loginLoginText.setBackgroundResource(R.mipmap.finish);
                }
            }
        });
        loginPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(loginTelEdit.length() == 0 || loginPwdEdit.length() == 0){
                    loginLoginText.setBackgroundResource(R.mipmap.default_login);
                }
                if (loginTelEdit.length()>0 && loginPwdEdit.length() > 0){
                    loginLoginText.setBackgroundResource(R.mipmap.finish);
                }
            }
        });
    }


    /**
     * The two edit fields are listed, but the switch has no case for them, so tapping them runs no
     * code here.
     */
    @OnClick({R.id.login_tel_edit, R.id.login_pwd_edit, R.id.login_login_text, R.id.login_forget_text, R.id.login_register_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_login_text:

                String username = loginTelEdit.getText().toString();
                String password = loginPwdEdit.getText().toString();
                // The phone check comes first, so with both fields empty only the phone message
                // appears.
                if (loginTelEdit.length() == 0){
                    BaseActivity.mdialog(this,"手机号不能为空");
               }else if( loginPwdEdit.length() == 0){
                    BaseActivity.mdialog(this,"密码不能为空");
                } else if (loginTelEdit.length() > 0 && loginPwdEdit.length() > 0){

                    // Every session key is reset to "" before the request, so a failed login
                    // leaves no values from an earlier session; "authId" is written twice in this
                    // list.
                    SPUtils.put(getApplication(), "authId", "");
                    SPUtils.put(getApplication(), "phKey", "");
                    SPUtils.put(getApplication(),"phState","");
                    SPUtils.put(getApplication(),"amId","");
                    SPUtils.put(getApplication(),"amNumber","");
                    SPUtils.put(getApplication(), "authId", "");
                    SPUtils.put(getApplication(),"amPerson","");
                    SPUtils.put(getApplication(),"amIdNumber","");
                    SPUtils.put(getApplication(),"amName","");
                    SPUtils.put(getApplication(), "logintel", "");
                    SPUtils.put(getApplication(), "loginpwd", "");
                    SPUtils.put(getApplication(), "amMark", "");

                    // The loading dialog is closed by BaseActivity.dismiss on every path in the
                    // callback, including a null body, which goes through onFailure.
                    LoadingDialog(this, "正在登入");
                    login(username,password);
                }
                break;
            case R.id.login_forget_text:
                startActivity(new Intent(LoginActivity.this,ForgetPwdActivity.class));
                break;
            case R.id.login_register_text:
                startActivity(new Intent(LoginActivity.this,RegisterActivity.class));
                break;
        }
    }

    //登录接口
    private void login(String login, String passWord) {
        Api.getgudongService().getLoginData(login, passWord).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // A null body, as on a non-success HTTP status, is handed to onFailure so the user
                // sees the toast and the dialog closes.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    SPUtils.put(getApplication(), "authId", response.body().getMap().getAuthId());
                    SPUtils.put(getApplication(), "phKey", response.body().getMap().getPhKey());
                    // phState is compared as a number below but stored as its string form, for
                    // example 1 becomes "1".
                    SPUtils.put(getApplication(),"phState",response.body().getMap().getPhState()+"");
                    SPUtils.put(getApplication(),"amId",response.body().getMap().getAmId());
                    SPUtils.put(getApplication(),"amNumber",response.body().getMap().getAmNumber());
                    Log.w("123456789",response.body().getMap().getAuthId()+"");
                    // When phState is 1, the authId just stored is overwritten with "3" and the
                    // three person fields are saved; otherwise those keys keep the "" set before
                    // the request.
                    if (response.body().getMap().getPhState() == 1){
                        SPUtils.put(getApplication(), "authId", "3");
                        SPUtils.put(getApplication(),"amPerson",response.body().getMap().getAmPerson());
                        SPUtils.put(getApplication(),"amIdNumber",response.body().getMap().getAmIdNumber());
                        SPUtils.put(getApplication(),"amName",response.body().getMap().getAmName());
                    }
                    SPUtils.put(getApplication(), "logintel", loginTelEdit.getText().toString());
                    // Only the phone is kept; the password is stored as "", so the next prefill
                    // passes the null check with an empty password field.
                    SPUtils.put(getApplication(), "loginpwd", "");
                    // amMark is written only when present; otherwise it keeps the "" set before
                    // the request.
                    if (response.body().getMap().getAmMark() != null){
                        SPUtils.put(getApplication(), "amMark", response.body().getMap().getAmMark());
                    }

                    // Finishing removes the login screen, so going back from MainActivity does not
                    // return here.
                    finish();
                    BaseActivity.dismiss();

                } else if ("99".equals(response.body().getCode())) {
                    BaseActivity.dismiss();
                    mdialog(LoginActivity.this,response.body().getFailMessage());
                }else {
                    BaseActivity.dismiss();
                    mdialog(LoginActivity.this,response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Network errors and null bodies both end here with a toast; the stored session
                // keys stay cleared.
                App.getInstance().showToast("服务器更新中请稍后!");
                BaseActivity.dismiss();
            }
        });
    }
}
