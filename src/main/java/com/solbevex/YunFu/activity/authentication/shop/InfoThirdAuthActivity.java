/*
 * Runs the last step of a merchant authentication form: it collects the settlement card number,
 * the cardholder, the bank's reserved phone, an SMS code, and bank, province, city and area picks,
 * then sends them to the server with merchant details read from SPUtils. Each pick comes from a
 * list screen started with the same request code and returns through onActivityResult, which tells
 * picks apart by result code. Choosing a new province clears city and area, and choosing a new
 * city clears area. changecolor and the submit branch apply the same completeness test, so the
 * button's look matches whether a submit will go through. On a "00" reply it records the user
 * type, opens the success screen and closes itself.
 */
package com.solbevex.YunFu.activity.authentication.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.App;
import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.authentication.AuthCommitSuccessActivity;
import com.solbevex.YunFu.activity.authentication.listview.AreaActivity;
import com.solbevex.YunFu.activity.authentication.listview.BankListActivity;
import com.solbevex.YunFu.activity.authentication.listview.CityActivity;
import com.solbevex.YunFu.activity.authentication.listview.ProvinceListActivity;
import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.tool.TimerButton;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class InfoThirdAuthActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.infoauth_cardnum_edit)
    EditText infoauthCardnumEdit;
    @BindView(R.id.infoauth_cardperson_edit)
    EditText infoauthCardpersonEdit;
    @BindView(R.id.infoauth_bank_txt)
    TextView infoauthBankTxt;
    @BindView(R.id.infoauth_tel_edit)
    EditText infoauthTelEdit;
    @BindView(R.id.infoauth_code_edit)
    EditText infoauthCodeEdit;
    @BindView(R.id.infoauth_getcode_txt)
    TimerButton infoauthGetcodeTxt;
    @BindView(R.id.infoauth_commit_text)
    TextView infoauthCommitText;
    @BindView(R.id.infoauth_provice_txt)
    TextView infoauthProviceTxt;
    @BindView(R.id.infoauth_provice_linear)
    LinearLayout infoauthProviceLinear;
    @BindView(R.id.infoauth_city_txt)
    TextView infoauthCityTxt;
    @BindView(R.id.infoauth_city_linear)
    LinearLayout infoauthCityLinear;
    @BindView(R.id.infoauth_area_txt)
    TextView infoauthAreaTxt;
    @BindView(R.id.infoauth_area_linear)
    LinearLayout infoauthAreaLinear;
    /**
     * Ids of the current picks, where 0 means not chosen yet. Submit and changecolor treat any 0
     * as incomplete. City needs ProvinceId set first, and area needs CityId set first.
     */
    private int Bankid = 0;
    private int ProvinceId = 0;
    private int CityId = 0;
    private int AreaId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infomation_auth);
        // Must follow setContentView, because binding looks the fields up in the inflated layout;
        // before this every view field is null.
        ButterKnife.bind(this);
        tablebarText.setText("信息认证");
        // Every text edit and every pick re-evaluates the submit button's look.
        infoauthCardnumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does work, so the check runs once per edit against the
                // final text.
                changecolor();
            }
        });
        infoauthCardpersonEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolor();
            }
        });

        infoauthTelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolor();
            }
        });
        infoauthCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changecolor();
            }
        });
    }

    /**
     * One handler for seven views, wired by InfoThirdAuthActivity_ViewBinding through a debounced
     * click listener.
     */
    @OnClick({R.id.tablebar_back, R.id.infoauth_bank_txt, R.id.infoauth_getcode_txt, R.id.infoauth_commit_text, R.id.infoauth_provice_linear, R.id.infoauth_city_linear, R.id.infoauth_area_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.infoauth_bank_txt://所属银行
                Intent bankIntnet = new Intent(InfoThirdAuthActivity.this, BankListActivity.class);
                // Sends the current bank id, or 0 if none is picked. The answer comes back in
                // onActivityResult with BankRESULT_OK.
                bankIntnet.putExtra("Bank_Id", Bankid);
                startActivityForResult(bankIntnet, Constant.REQUEST_OK);
                break;
            case R.id.infoauth_getcode_txt://获取验证码
                // Only checks that the field is not empty; the number's format is left to the
                // server.
                if (TextUtils.isEmpty(infoauthTelEdit.getText())) {
                    mdialog(InfoThirdAuthActivity.this, "请输入手机号");
                } else {
                    // The callback is set again on every tap. It gives a 60 second maximum and a
                    // ticker pattern with a %d slot for the seconds.
                    infoauthGetcodeTxt.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });
                    String codetel = infoauthTelEdit.getText().toString();
                    // The logged-in user's phone from SPUtils key "logintel" goes with the typed
                    // reserved number, with operator "3".
                    String phone = SPUtils.getString(getApplication(), "logintel");
                    CodeForgetRequster(phone, "3", codetel);
                    // The countdown starts right after the request is queued, without waiting for
                    // the reply. A failed request shows a toast, but the countdown keeps running.
                    infoauthGetcodeTxt.start();
                }
                break;
            case R.id.infoauth_commit_text://提交申请
                // Same condition as in changecolor; if one changes, change the other too.
                if (infoauthCardpersonEdit.length() > 0 &&
                        infoauthCardnumEdit.length() > 0 &&
                        infoauthTelEdit.length() > 0 &&
                        infoauthCodeEdit.length() > 0 &&
                        ProvinceId != 0 && CityId != 0 && Bankid != 0 && AreaId != 0) {
                    String phone = SPUtils.getString(getApplication(), "logintel");
                    // The merchant name, address, business, legal person and ID number come from
                    // SPUtils under these keys, not from this form.
                    String amName = SPUtils.getString(getApplication(), "infoauthMerchantname");
                    String amAddress = SPUtils.getString(getApplication(), "infoauthMerchantaddress");
                    String amBusiness = SPUtils.getString(getApplication(), "infoauthBusiniss");
                    String amPerson = SPUtils.getString(getApplication(), "Legalperson");
                    String amIdNumber = SPUtils.getString(getApplication(), "Legalpersonidnum");
                    String accountName = infoauthCardpersonEdit.getText().toString();//个人姓名  信用卡人
                    String accountNumber = infoauthCardnumEdit.getText().toString();//信用卡
                    // Ids are sent as decimal strings, so Bankid 12 becomes "12".
                    String bank = Bankid + "";
                    String bankPhone = infoauthTelEdit.getText().toString();//预留的手机号
                    String code = infoauthCodeEdit.getText().toString();
                    // Fixed values: operator "3" matches the one used for the code request, and
                    // authMerchantId is always "1".
                    String operator = "3";
                    String authMerchantId = "1";
                    String prov = ProvinceId + "";
                    String city = CityId + "";
                    String area = AreaId + "";
                    InfoAuth(phone, amName, amAddress, amBusiness, amPerson, amIdNumber,
                            accountName, accountNumber, bank, prov, city, area, bankPhone,
                            code, operator, authMerchantId);
                    // Retrofit delivers callbacks on the main thread, so no reply can arrive
                    // before this dialog is shown. Both callbacks in InfoAuth call dismiss() to
                    // close it.
                    LoadingDialog(InfoThirdAuthActivity.this, "请稍后");
                } else {
                    mdialog(InfoThirdAuthActivity.this, "请填写完整");
                }
                break;
            case R.id.infoauth_provice_linear://省

                // Provinces need no parent id, so this list opens without a guard.
                Intent provinceListIntent = new Intent(this, ProvinceListActivity.class);
                startActivityForResult(provinceListIntent, Constant.REQUEST_OK);
                break;
            case R.id.infoauth_city_linear://市
                // City and area lists are filtered by their parent id, sent as "IN_ID", so each
                // one needs the level above picked first.
                if (ProvinceId == 0) {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_LONG).show();
                } else {
                    Intent cityIntent = new Intent(this, CityActivity.class);
                    cityIntent.putExtra("IN_ID", ProvinceId);
                    startActivityForResult(cityIntent, Constant.REQUEST_OK);
                }
                break;
            case R.id.infoauth_area_linear://地区
                if (CityId == 0) {
                    Toast.makeText(this, "请先选择城市", Toast.LENGTH_LONG).show();
                } else {
                    Intent areaIntent = new Intent(this, AreaActivity.class);
                    areaIntent.putExtra("IN_ID", CityId);
                    startActivityForResult(areaIntent, Constant.REQUEST_OK);
                }
                break;
        }
    }

    /**
     * Asks the server to send an SMS code to codetel. A "00" reply does nothing, a "99" reply
     * shows the server's message, and any other code is ignored without a message.
     */
    private void CodeForgetRequster(String phone, String operator, String codetel) {
        Api.getgudongService().getAuthCodeData(phone, operator, codetel)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A missing body, such as from a non-2xx reply, goes to onFailure wrapped
                        // in an HttpException, so the user sees the same toast as for a network
                        // error.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("00".equals(response.body().getCode())) {

                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(InfoThirdAuthActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        App.getInstance().showToast("服务器维护中");

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every list screen is started with REQUEST_OK. The result code says which field the
        // returned data fills.
        if (requestCode == Constant.REQUEST_OK) {
            switch (resultCode) {
                case Constant.BankRESULT_OK://所属银行
                    Bankid = data.getIntExtra("Bank_Id", 0);
                    infoauthBankTxt.setText(data.getStringExtra("Bank_Name"));
                    break;
                case Constant.ProvinceRESULT_OK://省
                    // Another province's cities and areas differ, so those picks start over.
                    if (ProvinceId != data.getIntExtra("City_ID", 0)) {
                        CityId = 0;
                        AreaId = 0;
                        infoauthCityTxt.setText("");
                        infoauthAreaTxt.setText("");
                    }
                    ProvinceId = data.getIntExtra("City_ID", 0);
                    infoauthProviceTxt.setText(data.getStringExtra("City_Name"));
                    break;
                case Constant.CityRESULT_OK://市
                    // Picking a different city clears only the area, since the province still
                    // holds.
                    if (CityId != data.getIntExtra("City_ID", 0)) {
                        AreaId = 0;
                        infoauthAreaTxt.setText("");
                    }
                    CityId = data.getIntExtra("City_ID", 0);
                    infoauthCityTxt.setText(data.getStringExtra("City_Name"));
                    break;
                case Constant.AreaRESULT_OK://区
                    AreaId = data.getIntExtra("City_ID", 0);
                    infoauthAreaTxt.setText(data.getStringExtra("City_Name"));
                    break;
            }
            // Runs after every result for this request, so the button updates even when a pick was
            // cleared.
            changecolor();
        }
    }


    //信息认证请求
    private void InfoAuth(String phone, String amName, String amAddress, String amBusiness,
                          String amPerson, String amIdNumber, String accountName, String accountNumber,
                          String bank, String prov, String city, String area, String bankPhone,
                          String code, String operator, String authMerchantId) {
        Api.getgudongService().getFirstMerchantAuthData(phone, amName, amAddress, amBusiness, amPerson,
                amIdNumber, accountName, accountNumber, bank, prov, city, area, bankPhone, code, operator, authMerchantId)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A null body is sent to onFailure, which also calls dismiss(), so the
                        // loading dialog closes on every path.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        dismiss();
                        if ("00".equals(response.body().getCode())) {
                            // On success the user type is stored as "Merchant" and the form
                            // finishes, so Back does not return to it.
                            startActivity(new Intent(InfoThirdAuthActivity.this, AuthCommitSuccessActivity.class));
                            SPUtils.put(getApplication(), "AuthType", "Merchant");//用户类型
                            finish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(InfoThirdAuthActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        dismiss();
                        // The form stays filled, so the user can submit again after this error.
                        mdialog(InfoThirdAuthActivity.this, "服务器维护中");

                    }
                });
    }

    /**
     * Swaps only the background: tijiaofin when every field and pick is set, tijiaode otherwise.
     * The button stays clickable, and onViewClicked checks again.
     */
    private void changecolor() {
        if (infoauthCardpersonEdit.length() > 0 &&
                infoauthCardnumEdit.length() > 0 &&
                infoauthTelEdit.length() > 0 &&
                infoauthCodeEdit.length() > 0 &&
                ProvinceId != 0 && CityId != 0 && Bankid != 0 && AreaId != 0) {
            infoauthCommitText.setBackgroundResource(R.mipmap.tijiaofin);
        } else {
            infoauthCommitText.setBackgroundResource(R.mipmap.tijiaode);

        }
    }

}
