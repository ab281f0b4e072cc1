/*
 * Collects a bank card to bind to the signed-in user and submits it to the server. onCreate fills
 * the holder name and ID number from values saved under "amPerson" and "amIdNumber". Both text
 * fields and the bank-picker result call changecolor, which swaps the submit button's background
 * once card number, phone and bank are all present. Choosing a bank starts BankListActivity for a
 * result that sets Bankid and the bank name. Pressing submit repeats the same three checks before
 * Binding sends the request, and on a "00" reply the activity opens BankManageActivity and
 * finishes.
 */
package com.solbevex.YunFu.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.authentication.listview.BankListActivity;
import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BindingCardActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.binding_top_txt)
    TextView bindingTopTxt;
    @BindView(R.id.binding_name_txt)
    TextView bindingNameTxt;
    @BindView(R.id.binding_idcardnum_txt)
    TextView bindingIdcardnumTxt;
    @BindView(R.id.binding_bank_txt)
    TextView bindingBankTxt;
    @BindView(R.id.binding_selectbank_linear)
    LinearLayout bindingSelectbankLinear;
    @BindView(R.id.binding_cardnum_edit)
    EditText bindingCardnumEdit;
    @BindView(R.id.binding_tel_edit)
    EditText bindingTelEdit;
    @BindView(R.id.binding_binding_txt)
    TextView bindingBindingTxt;
    private String nametop;
    private String amIdNumber;
    private String amNumber;
    private String accountName;
    /**
     * Bank picked in BankListActivity. The value 0 stands for no bank chosen, and both changecolor
     * and the submit check test for it.
     */
    private int Bankid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_card);
        ButterKnife.bind(this);
        tablebarText.setText("绑定银行卡");
        amNumber = SPUtils.getString(getApplicationContext(), "amNumber");
        nametop = SPUtils.getString(getApplicationContext(), "amPerson");
        // The account name sent with the bind request is the same saved "amPerson" value shown to
        // the user, not something they can edit.
        accountName = SPUtils.getString(getApplicationContext(), "amPerson");
        amIdNumber = SPUtils.getString(getApplicationContext(), "amIdNumber");
        bindingTopTxt.setText("请绑定" + nametop + "本人名下的银行卡");
        bindingNameTxt.setText(accountName);
        bindingIdcardnumTxt.setText(amIdNumber);
        bindingCardnumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks after each edit so the button background follows the fields, including
                // when one is cleared back to empty.
                changecolor();
            }
        });
        bindingTelEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                changecolor();
            }
        });
    }

    @OnClick({R.id.tablebar_back, R.id.binding_selectbank_linear, R.id.binding_binding_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.binding_selectbank_linear:
                Intent intent = new Intent(BindingCardActivity.this, BankListActivity.class);
                // The current choice is passed along so the list receives the previous selection;
                // it is 0 on first open.
                intent.putExtra("Bank_Id", Bankid);
                startActivityForResult(intent, Constant.REQUEST_OK);
                break;
            case R.id.binding_binding_txt:
                // Only emptiness and a chosen bank are checked; for example, card "6222" with
                // phone "138" and Bankid 5 passes and sends bank "5".
                if (bindingCardnumEdit.length() > 0 && bindingTelEdit.length() > 0 && Bankid != 0) {
                    String mode = "1";
                    String accountNumber = bindingCardnumEdit.getText().toString();
                    String bankPhone = bindingTelEdit.getText().toString();
                    String bank = "" + Bankid;
                    Binding(mode, amNumber, accountName, accountNumber, bank, bankPhone);
                } else {
                    mdialog(BindingCardActivity.this, "请完善信息");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank-list request is handled, and only when it returns Constant.BankRESULT_OK;
        // other result codes leave the previous choice in place.
        if (requestCode == Constant.REQUEST_OK) {
            switch (resultCode) {
                case Constant.BankRESULT_OK:
                    // The default 0 keeps the form incomplete if the result lacks a "Bank_Id"
                    // extra.
                    Bankid = data.getIntExtra("Bank_Id", 0);
                    bindingBankTxt.setText(data.getStringExtra("Bank_Name"));
                    changecolor();
                    break;
            }
        }
    }

    /**
     * Sends mode "1" with the entered values. A reply without a body goes to onFailure and shows
     * the generic error.
     */
    private void Binding(String mode, String amNumber, String accountName, String accountNumber, String bank, String bankPhone) {
        Api.getgudongService().getBindingCardData(mode, amNumber, accountName, accountNumber, bank, bankPhone)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("00".equals(response.body().getCode())) {
                            startActivity(new Intent(BindingCardActivity.this, BankManageActivity.class));
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(BindingCardActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        mdialog(BindingCardActivity.this, "服务器维护中");
                    }
                });
    }

    /**
     * Called from both text watchers and from onActivityResult, so the button reflects every input
     * that the submit check reads.
     */
    private void changecolor() {//还有是否合法没判断
        if (bindingCardnumEdit.length() > 0 && bindingTelEdit.length() > 0 && Bankid != 0) {
            bindingBindingTxt.setBackgroundResource(R.mipmap.bangdingwancheng);
        } else {
            bindingBindingTxt.setBackgroundResource(R.mipmap.bangding);
        }
    }
}
