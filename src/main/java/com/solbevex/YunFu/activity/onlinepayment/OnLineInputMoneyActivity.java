/*
 * Amount-entry screen for an online payment. A text watcher copies the typed amount into a preview
 * label and switches the confirm button's background. A confirm click sends an SMS-payment request
 * built from the amount and three values read from SPUtils, with a loading dialog shown. On
 * success, the returned HTML is stored under HtmlContent and PaySmsActivity is opened; otherwise
 * an error dialog appears.
 */
package com.solbevex.YunFu.activity.onlinepayment;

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

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;
import com.solbevex.YunFu.webview.PaySmsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class OnLineInputMoneyActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.onlineinputmoney_money_edit)
    EditText onlineinputmoneyMoneyEdit;
    @BindView(R.id.onlineinputmoney_showmoney_txt)
    TextView onlineinputmoneyShowmoneyTxt;
    @BindView(R.id.onlineinputmoney_next_text)
    TextView onlineinputmoneyNextText;
    /**
     * Holds the latest text of the amount field and is refreshed on every edit. It is set to
     * "0.00" while the field is empty, so the preview never shows a blank.
     */
    private String inputmoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_line_input_money);
        ButterKnife.bind(this);
        tablebarText.setText("请输入交易金额");

        onlineinputmoneyMoneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputmoney = onlineinputmoneyMoneyEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs after onTextChanged, so this branch decides the final
                // preview value. Empty input shows 0.00 with the plain background; any text shows
                // the text itself with the active background.
                if (onlineinputmoneyMoneyEdit.length() == 0) {
                    inputmoney = "0.00";
                    onlineinputmoneyNextText.setBackgroundResource(R.mipmap.querenxiaofei);
                } else {
                    onlineinputmoneyNextText.setBackgroundResource(R.mipmap.querenxiaofeifin);
                }
                onlineinputmoneyShowmoneyTxt.setText(inputmoney);
            }
        });
    }

    @OnClick({R.id.onlineinputmoney_next_text, R.id.tablebar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.onlineinputmoney_next_text:
                // A click with an empty field does nothing. Any non-empty text is sent exactly as
                // typed, with no numeric check.
                if (onlineinputmoneyMoneyEdit.length() > 0) {
                    String amNumber = SPUtils.getString(getApplication(), "amNumber");
                    String mcc = SPUtils.getString(getApplication(), "mcc");
                    String bankCard = SPUtils.getString(getApplication(), "AccountNumber");
                    String amount = onlineinputmoneyMoneyEdit.getText().toString();
                    getpaySmsData("2", amNumber, bankCard, amount, mcc);
                    // Retrofit on Android delivers the callback on the main thread after this
                    // handler returns, so this dialog is already open when dismiss runs.
                    LoadingDialog(OnLineInputMoneyActivity.this, "请稍后");
                }
                break;
            case R.id.tablebar_back:
                finish();
                break;
        }
    }

    private void getpaySmsData(String mode, String amNumber, String bankCard,
                               String amount, String mcc) {
        Api.getgudongService().getpaySmsData(mode, amNumber, bankCard, amount, mcc).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A null body, such as one from an HTTP error status, is routed into onFailure,
                // which also dismisses the dialog.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // Only code "00" with isIsOK true leads to navigation. Code "99" shows the
                // server's failure message. Any other code, or "00" with isIsOK false, only closes
                // the loading dialog.
                if ("00".equals(response.body().getCode())) {
                    if (response.body().isIsOK()) {
                        SPUtils.put(getApplicationContext(), "HtmlContent", response.body().getSuccessMessage());
                        startActivity(new Intent(OnLineInputMoneyActivity.this, PaySmsActivity.class));
                        // finish removes this screen, so going back from PaySmsActivity skips the
                        // amount entry.
                        finish();
                    }
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(OnLineInputMoneyActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                dismiss();
                mdialog(OnLineInputMoneyActivity.this, "服务器维护中");
            }
        });
    }
}
