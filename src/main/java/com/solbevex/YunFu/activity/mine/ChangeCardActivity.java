/*
 * Verifies the logged-in user's phone by SMS code before the settlement card can be changed.
 * onCreate shows the phone read from the stored "logintel" value. The get-code click requests a
 * code for that phone with operator "5" and starts the button's countdown. The next click sends
 * the typed code with the same operator. Only a "00" reply to the check opens
 * ChangeCardNextActivity; "99" replies show the server's fail message, and failed calls or calls
 * without a body show a fixed maintenance message.
 */
package com.solbevex.YunFu.activity.mine;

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
 * 更换结算卡获取验证码
 */
public class ChangeCardActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.changecard_tel_txt)
    TextView changecardTelTxt;
    @BindView(R.id.changecard_code_exit)
    EditText changecardCodeExit;
    @BindView(R.id.changecard_getcode_txt)
    TimerButton changecardGetcodeTxt;
    @BindView(R.id.changecard_next_txt)
    TextView changecardNextTxt;
    /**
     * Read once in onCreate and reused by both requests, so a change to the stored login phone
     * made while this screen is open is not seen here.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_card);
        ButterKnife.bind(this);
        tablebarText.setText("更换结算卡");

        phone = SPUtils.getString(getApplication(), "logintel");

        changecardTelTxt.setText(phone);

        changecardCodeExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only swaps the next button's background; the click handler checks the length
                // again because the background does not stop clicks.
                if (changecardCodeExit.length() > 0) {
                    changecardNextTxt.setBackgroundResource(R.mipmap.nextfin);

                } else {
                    changecardNextTxt.setBackgroundResource(R.mipmap.nextde);
                }


            }
        });

    }

    @OnClick({R.id.tablebar_back, R.id.changecard_getcode_txt, R.id.changecard_next_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回 finish 事件
            case R.id.tablebar_back:
                finish();
                break;
            //发送验证码按钮
            case R.id.changecard_getcode_txt:
                // Checks the displayed text, which onCreate filled from the same stored phone, so
                // a missing or empty login phone stops here before any request is sent.
                if (TextUtils.isEmpty(changecardTelTxt.getText())) {
                    mdialog(ChangeCardActivity.this, "手机号错误");
                    return;
                }

                // The callback is set on every click before start runs, giving the countdown a
                // pattern with one %d slot and a maximum time of 60.
                changecardGetcodeTxt.setCallback(new TimerButton.Callback() {
                    @Override
                    public String getTickerText() {
                        return "已发送%ds";
                    }

                    @Override
                    public int getMaxTime() {
                        return 60;
                    }
                });

                //获取验证码
                String code = changecardCodeExit.getText().toString();
                String operator = "5";
                // The same operator "5" is sent with the code check in the next-button case.
                getCodeData(phone, operator);


                //倒计时启动
                changecardGetcodeTxt.start();
                break;
            //下一步按钮
            case R.id.changecard_next_txt:
                // An empty code field never reaches the server; the user gets a prompt dialog
                // instead.
                if (changecardCodeExit.length() > 0) {
                    getCheckCode(phone, changecardCodeExit.getText().toString(), "5");
                } else {
                    mdialog(ChangeCardActivity.this, "请输入验证码");
                }
                break;
        }
    }

    //回调获取验证码接口
    private void getCodeData(String phone, String operator) {
        Api.getgudongService().getCodeData(phone, operator).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // Retrofit gives a null body for non-2xx replies, so those are routed to onFailure
                // and show the same maintenance message as network errors.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // A "00" reply leaves the screen as it is, and codes other than "00" and "99" are
                // ignored, so the countdown already running is the only sign of success.
                if ("00".equals(response.body().getCode())) {
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(ChangeCardActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                mdialog(ChangeCardActivity.this, "服务器维护中");
            }
        });
    }

    //验证验证码接口
    private void getCheckCode(String phone, String code, String operator) {
        Api.getgudongService().getCheckCodeData(phone, code, operator).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    // This screen is not finished, so back from the next screen returns here with
                    // the code still typed.
                    startActivity(new Intent(ChangeCardActivity.this, ChangeCardNextActivity.class));
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(ChangeCardActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                mdialog(ChangeCardActivity.this, "服务器维护中");
            }
        });
    }

}
