/*
 * Collects the new settlement card's details and submits the change. Bank, province, city and area
 * come from list screens opened with startActivityForResult; their ids return in onActivityResult
 * and are stored as ints where 0 means not yet picked. Text watchers and onActivityResult both
 * call changecolor, which switches the submit background once every edit box is non-empty and all
 * four ids are non-zero. The get-code click sends the logged-in phone and the typed bank phone
 * with operator "4". Submit sends all values with the same operator. A "00" reply stores an
 * AuthType flag, opens AuthCommitSuccessActivity and closes this screen.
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

/**
 * 更换结算卡之输入信息
 */
public class ChangeCardNextActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.changecardnext_bank_txt)
    TextView changecardnextBankTxt;
    @BindView(R.id.changecardnext_selectbank_linear)
    LinearLayout changecardnextSelectbankLinear;
    @BindView(R.id.changecardnext_cardperson_edit)
    EditText changecardnextCardpersonEdit;
    @BindView(R.id.changecardnext_cardnum_edit)
    EditText changecardnextCardnumEdit;
    @BindView(R.id.changecardnext_provice_txt)
    TextView changecardnextProviceTxt;
    @BindView(R.id.changecardnext_provice_linear)
    LinearLayout changecardnextProviceLinear;
    @BindView(R.id.changecardnext_city_txt)
    TextView changecardnextCityTxt;
    @BindView(R.id.changecardnext_city_linear)
    LinearLayout changecardnextCityLinear;
    @BindView(R.id.changecardnext_area_txt)
    TextView changecardnextAreaTxt;
    @BindView(R.id.changecardnext_area_linear)
    LinearLayout changecardnextAreaLinear;
    @BindView(R.id.changecardnext_tel_edit)
    EditText changecardnextTelEdit;
    @BindView(R.id.changecardnext_code_edit)
    EditText changecardnextCodeEdit;
    @BindView(R.id.changecardnext_getcode_txt)
    TimerButton changecardnextGetcodeTxt;
    @BindView(R.id.changecardnext_commit_text)
    TextView changecardnextCommitText;
    /**
     * Ids of the picked bank, province, city and area. They start at 0, and both changecolor and
     * the city and area clicks treat 0 as "nothing picked".
     */
    private int Bankid = 0;
    private int ProvinceId = 0;
    private int CityId = 0;
    private int AreaId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_card_next);
        ButterKnife.bind(this);
        tablebarText.setText("更换结算卡");
        // All four watchers only call changecolor, so the submit background follows every edit of
        // the card number, holder name, bank phone and code.
        changecardnextCardnumEdit.addTextChangedListener(new TextWatcher() {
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

        changecardnextCardpersonEdit.addTextChangedListener(new TextWatcher() {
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

        changecardnextTelEdit.addTextChangedListener(new TextWatcher() {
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

        changecardnextCodeEdit.addTextChangedListener(new TextWatcher() {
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

    @OnClick({R.id.tablebar_back, R.id.changecardnext_selectbank_linear, R.id.changecardnext_provice_linear, R.id.changecardnext_city_linear, R.id.changecardnext_area_linear, R.id.changecardnext_getcode_txt, R.id.changecardnext_commit_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回 finish事件
            case R.id.tablebar_back:
                finish();
                break;
            //选择银行卡 事件
            case R.id.changecardnext_selectbank_linear:
                // Passes the current Bankid to the bank list; the choice comes back in
                // onActivityResult under BankRESULT_OK.
                Intent intent4 = new Intent(this, BankListActivity.class);
                intent4.putExtra("Bank_Id", Bankid);
                // Every picker uses Constant.REQUEST_OK as its request code, so onActivityResult
                // tells the pickers apart only by result code.
                startActivityForResult(intent4, Constant.REQUEST_OK);
                break;
            //选择省 事件
            case R.id.changecardnext_provice_linear:
                Intent intent = new Intent(this, ProvinceListActivity.class);
                startActivityForResult(intent, Constant.REQUEST_OK);
                break;
            //选择市 事件
            case R.id.changecardnext_city_linear:
                // The city list is opened with the province id as IN_ID, so it cannot open until a
                // province has been picked.
                if (ProvinceId == 0) {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent1 = new Intent(this, CityActivity.class);
                intent1.putExtra("IN_ID", ProvinceId);
                startActivityForResult(intent1, Constant.REQUEST_OK);
                break;
            //选择区域事件
            case R.id.changecardnext_area_linear:
                // The area list is opened with CityId as IN_ID. A new province resets CityId to 0,
                // so the area list stays closed again until a city is picked under that province.
                if (CityId == 0) {
                    Toast.makeText(this, "请先选择城市", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent2 = new Intent(this, AreaActivity.class);
                intent2.putExtra("IN_ID", CityId);
                startActivityForResult(intent2, Constant.REQUEST_OK);
                break;
            //获取验证码 事件
            case R.id.changecardnext_getcode_txt:
                // Checks the typed bank phone, not the login phone, because the typed number is
                // sent as the third argument below.
                if (TextUtils.isEmpty(changecardnextTelEdit.getText())) {
                    mdialog(ChangeCardNextActivity.this, "请输入手机号");
                    return;
                }
                changecardnextGetcodeTxt.setCallback(new TimerButton.Callback() {
                    @Override
                    public String getTickerText() {
                        return "已发送%ds";
                    }

                    @Override
                    public int getMaxTime() {
                        return 60;
                    }
                });

                String codetel = changecardnextTelEdit.getText().toString();
                // The request carries two numbers: the stored login phone as phone and the typed
                // number as bankPhone, with operator "4", which submit also uses.
                String phone = SPUtils.getString(getApplication(), "logintel");
                CodeForgetRequster(phone, "4", codetel);

                //倒计时启动
                changecardnextGetcodeTxt.start();
                break;
            //提交申请事件
            case R.id.changecardnext_commit_text:
                // amNumber comes from the stored values, not from the form.
                String amNumber = SPUtils.getString(getApplicationContext(), "amNumber");
                String accountName = changecardnextCardpersonEdit.getText().toString();
                String accountNumber = changecardnextCardnumEdit.getText().toString();
                // Ids are sent as decimal strings. This click does not check changecolor's
                // conditions, so a missing pick is sent as "0"; for example, Bankid 0 gives bank
                // "0".
                String bank = "" + Bankid;
                String bankPhone = changecardnextTelEdit.getText().toString();
                String code = changecardnextCodeEdit.getText().toString();
                String operator = "4";
                String prov = "" + ProvinceId;
                String city = "" + CityId;
                String area = "" + AreaId;

                // The card number comes before the holder name here, matching the order of
                // ChangeCard's parameters.
                ChangeCard(amNumber, accountNumber, accountName, bank, prov, city, area, bankPhone, code, operator);

                break;
        }
    }

    //选择完城市后回调至本页面
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies with any other request code skip both the switch and the changecolor refresh.
        if (requestCode == Constant.REQUEST_OK) {
            switch (resultCode) {
                //省页面回调
                case Constant.ProvinceRESULT_OK:
                    // Province, city and area pickers all return under the same keys, "City_ID"
                    // and "City_Name"; only the result code says which one it was.
                    // A new province clears the city and area picked under the old one.
                    if (ProvinceId != data.getIntExtra("City_ID", 0)) {
                        // Example: with province 11 and city 101 picked, picking province 12
                        // resets CityId and AreaId to 0 and blanks both labels, so the submit
                        // background turns off until they are picked again. Picking 11 again keeps
                        // city 101.
                        CityId = 0;
                        AreaId = 0;
                        changecardnextCityTxt.setText("");
                        changecardnextAreaTxt.setText("");
                    }
                    ProvinceId = data.getIntExtra("City_ID", 0);
                    changecardnextProviceTxt.setText(data.getStringExtra("City_Name"));
                    break;
                //城市页面回调
                case Constant.CityRESULT_OK:
                    // The same rule applies one level down: a different city clears the area, and
                    // picking the same city again keeps it.
                    if (CityId != data.getIntExtra("City_ID", 0)) {
                        AreaId = 0;
                        changecardnextAreaTxt.setText("");
                    }
                    CityId = data.getIntExtra("City_ID", 0);
                    changecardnextCityTxt.setText(data.getStringExtra("City_Name"));
                    break;
                //区域页面回调
                case Constant.AreaRESULT_OK:
                    // Nothing depends on the area, so its id and label are replaced directly.
                    AreaId = data.getIntExtra("City_ID", 0);
                    changecardnextAreaTxt.setText(data.getStringExtra("City_Name"));
                    break;
                //银行页面回调
                case Constant.BankRESULT_OK:
                    // The bank picker returns under its own keys, Bank_Id and Bank_Name, rather
                    // than the City_ keys.
                    Bankid = data.getIntExtra("Bank_Id", 0);
                    changecardnextBankTxt.setText(data.getStringExtra("Bank_Name"));
                    break;

            }
            // Picking fires no text watcher, so the submit background is refreshed here.
            changecolor();
        }
    }

    //颜色改变
    private void changecolor() {
        // All eight conditions must hold: four non-empty edit boxes and four non-zero ids.
        // Example: with every box filled and only AreaId still 0, the background stays tijiaode;
        // picking an area then switches it to tijiaofin through onActivityResult. Only the
        // background changes; the button stays clickable either way.
        if (changecardnextCardnumEdit.length() > 0 && changecardnextCardpersonEdit.length() > 0
                && changecardnextTelEdit.length() > 0 && changecardnextCodeEdit.length() > 0
                && ProvinceId != 0 && CityId != 0 && Bankid != 0
                && AreaId != 0) {
            changecardnextCommitText.setBackgroundResource(R.mipmap.tijiaofin);
        } else {
            changecardnextCommitText.setBackgroundResource(R.mipmap.tijiaode);
        }
    }

    //获取验证码接口
    private void CodeForgetRequster(String phone, String operator, String bankPhone) {
        // A "00" reply changes nothing on screen, because the click has already started the
        // countdown without waiting for this reply.
        Api.getgudongService().getAuthCodeData(phone, operator, bankPhone).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                // A null body, which Retrofit gives for non-2xx replies, is treated like a network
                // failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(ChangeCardNextActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                // Failures here show a toast through App, unlike the other requests, which use
                // mdialog.
                App.getInstance().showToast("服务器维护中");
            }
        });
    }

    //提交申请接口
    private void ChangeCard(String amNumber, String accountNumber, String accountName, String bank, String prov, String city, String area, String bankPhone, String code, String operator) {
        Api.getgudongService().getChangeBankCardData(amNumber, accountNumber, accountName, bank, prov, city, area, bankPhone, code, operator).enqueue(new Callback<NoBackBean>() {
            @Override
            public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    // The "changecard" flag is stored under AuthType before the success screen
                    // starts. This activity then finishes, so it is removed from the back stack.
                    SPUtils.put(getApplicationContext(), "AuthType", "changecard");
                    startActivity(new Intent(ChangeCardNextActivity.this, AuthCommitSuccessActivity.class));
                    ChangeCardNextActivity.this.finish();
                } else if ("99".equals(response.body().getCode())) {
                    // A "99" reply shows the server's message and keeps the form as filled, so the
                    // user can correct it and submit again; other codes do nothing.
                    mdialog(ChangeCardNextActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<NoBackBean> call, Throwable t) {
                // Network errors and bodiless replies both end here with the fixed maintenance
                // message.
                mdialog(ChangeCardNextActivity.this, "服务器维护中");
            }
        });
    }
}
