/*
 * Takes a name and an ID card number, lets the server check the number, and on success saves both
 * to shared preferences and moves on to IdentityNextActivity. Text watchers on both fields repaint
 * the next button, and the click handler applies the same non-empty rule before calling
 * CheckAmIdNumber. That call runs asynchronously and closes the loading dialog on every outcome.
 */
package com.solbevex.YunFu.activity.authentication;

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

public class IdentityActivity extends BaseActivity {


    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.identity_name_exit)
    EditText identityNameExit;
    @BindView(R.id.identity_idcardnum_exit)
    EditText identityIdcardnumExit;
    @BindView(R.id.identity_next_txt)
    TextView identityNextTxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
        tablebarText.setText("身份认证");
        // Only afterTextChanged does any work, so the button art is refreshed once per edit of
        // either field.
        identityNameExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changecolorNextBtn();
            }
        });
        identityIdcardnumExit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changecolorNextBtn();
            }
        });
    }

    @OnClick({R.id.tablebar_back, R.id.identity_next_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.identity_next_txt:
                // Locally, only non-emptiness is checked, and the number's validity is left to the
                // server call. If either field is empty, the click does nothing.
                if (identityNameExit.length() > 0 && identityIdcardnumExit.length() > 0) {
                    // The loading dialog opened here is closed by dismiss in CheckAmIdNumber's
                    // callbacks.
                    LoadingDialog(this, "");
                    CheckAmIdNumber(identityIdcardnumExit.getText().toString());
                }
                break;
        }
    }


    /**
     * Only the ID number is sent. The name is read from its field again when the reply is "00".
     */
    private void CheckAmIdNumber(String AmIdNumber) {
        Api.getgudongService().getCheckIdNumberData(AmIdNumber).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A missing body counts as a failure, so onFailure shows the toast and closes the
                // loading dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Closing the loading dialog before branching means none of the remaining branches
                // leaves it open.
                dismiss();
                if ("00".equals(response.body().getCode())) {
                    startActivity(new Intent(IdentityActivity.this, IdentityNextActivity.class));
                    // The values saved under amPerson and amIdNumber are the field contents at the
                    // time the reply arrives.
                    SPUtils.put(getApplication(), "amPerson", identityNameExit.getText().toString());
                    SPUtils.put(getApplication(), "amIdNumber", identityIdcardnumExit.getText().toString());
                    finish();
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(IdentityActivity.this, response.body().getFailMessage());
                } else {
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
     * The two conditions are exact opposites, so exactly one background is applied per call.
     */
    private void changecolorNextBtn() {
        if (identityNameExit.length() == 0 || identityIdcardnumExit.length() == 0) {
            identityNextTxt.setBackgroundResource(R.mipmap.nextde);
        }
        if (identityNameExit.length() > 0 && identityIdcardnumExit.length() > 0) {
            identityNextTxt.setBackgroundResource(R.mipmap.nextfin);
        }
    }

}
