/*
 * Collects the legal person's name and ID number, checks the ID number with the server, and on
 * success opens InfoSecondAuthActivity and stores both values through SPUtils. Text watchers on
 * both fields keep the next button's background matched to whether both fields hold text. A click
 * on next repeats that test, then shows a loading dialog and starts an asynchronous call. The
 * call's callback closes the dialog and chooses the outcome from the response code.
 */
package com.solbevex.YunFu.activity.authentication.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class InfoFirstAuthActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.infoauth_legalperson_exit)
    EditText infoauthLegalpersonExit;
    @BindView(R.id.infoauth_legalpersonidnum_exit)
    EditText infoauthLegalpersonidnumExit;
    @BindView(R.id.infoauth_next_txt)
    TextView infoauthNextTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_first_auth);
        ButterKnife.bind(this);
        tablebarText.setText("信息认证");

        // Every edit to either field recomputes the next button background, so it switches as soon
        // as the second field gains or loses its last character.
        infoauthLegalpersonExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolorNextBtn();
            }
        });

        infoauthLegalpersonidnumExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolorNextBtn();
            }
        });
    }

    @OnClick({R.id.infoauth_next_txt, R.id.tablebar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.infoauth_next_txt:
                // Only non-zero length is tested here; whether the ID number is valid is decided
                // by the server call.
                if(infoauthLegalpersonExit.length()>0&&infoauthLegalpersonidnumExit.length()>0){
                    // This loading dialog is closed by dismiss() in the callback, on the success
                    // path and on both failure paths.
                    LoadingDialog(this, "");
                    CheckAmIdNumber(infoauthLegalpersonidnumExit.getText().toString());

                }else{
                    mdialog(this,"请填写完整");
                }
                break;
            case R.id.tablebar_back:
                finish();
                break;
        }
    }

    /**
     * 校验身份证号是否正确
     */
    private void CheckAmIdNumber(String amIdNumber) {
        // The request runs through Retrofit's enqueue, so this method returns at once and the
        // result arrives in the callback below.
        Api.getgudongService()
                .getCheckIdNumberData(amIdNumber)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A response without a body, such as a non-2xx status, is wrapped in an
                        // HttpException and passed to onFailure, which shows a toast and closes
                        // the dialog; the return stops the code below from reading the null body.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        dismiss();
                        if("00".equals(response.body().getCode())){
                            startActivity(new Intent(InfoFirstAuthActivity.this,InfoSecondAuthActivity.class));
                            // Both texts are read when the response arrives, not when next was
                            // clicked, so an edit made while the request was pending is what gets
                            // stored.
                            SPUtils.put(getApplication(), "Legalperson",infoauthLegalpersonExit.getText().toString());
                            SPUtils.put(getApplication(), "Legalpersonidnum",infoauthLegalpersonidnumExit.getText().toString());
                        }else if ("99".equals(response.body().getCode())) {
                            mdialog(InfoFirstAuthActivity.this, response.body().getFailMessage());
                        }else {
                                App.getInstance().showToast("ERROR99");
                        }
                    }
                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        App.getInstance().showToast("服务器更新请稍后再试");
                        dismiss();
                    }
                });
    }

    /**
     * 改变下一步按钮颜色
     */
    private void changecolorNextBtn() {
        // The two conditions are exact complements, so exactly one background is set: with a name
        // of length 2 and an empty ID field the first branch picks nextde, and one character typed
        // into the ID field makes the second branch pick nextfin.
        if (infoauthLegalpersonExit.length() == 0 || infoauthLegalpersonidnumExit.length() == 0) {
            infoauthNextTxt.setBackgroundResource(R.mipmap.nextde);
        }
        if (infoauthLegalpersonExit.length() > 0 && infoauthLegalpersonidnumExit.length() > 0) {
            infoauthNextTxt.setBackgroundResource(R.mipmap.nextfin);
        }
    }


}
