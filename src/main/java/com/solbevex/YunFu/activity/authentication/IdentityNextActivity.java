/*
 * Collects bank card details for a first personal identity check and submits them. The fields are
 * card number, holder name, bank, province, city, area, bank phone number and SMS code, and they
 * are sent together with identity values read from SPUtils. All four text watchers and
 * onActivityResult call changecolor, so the submit button's background shows whether every text
 * field is filled and every picker id is non-zero. The bank, province, city and area pickers are
 * separate activities, all started with Constant.REQUEST_OK and told apart on return by their
 * result codes. City needs a province id first and area needs a city id first, and a successful
 * submit moves on to AuthCommitSuccessActivity.
 */
package com.solbevex.YunFu.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

//第一次个人认证页面(选择卡银行并填写卡号)
public class IdentityNextActivity extends BaseActivity {
    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.identitynext_cardnum_edit)
    EditText identitynextCardnumEdit;
    @BindView(R.id.identitynext_cardperson_edit)
    EditText identitynextCardpersonEdit;
    @BindView(R.id.changecardnext_bank_txt)
    TextView changecardnextBankTxt;
    @BindView(R.id.identitynext_selectbank_linear)
    LinearLayout identitynextSelectbankLinear;
    @BindView(R.id.identitynext_tel_edit)
    EditText identitynextTelEdit;
    @BindView(R.id.identitynext_code_edit)
    EditText identitynextCodeEdit;
    @BindView(R.id.identitynext_getcode_txt)
    TimerButton identitynextGetcodeTxt;
    @BindView(R.id.identitynext_commit_text)
    TextView identitynextCommitText;
    @BindView(R.id.changecardnext_provice_txt)
    TextView changecardnextProviceTxt;
    @BindView(R.id.identitynext_provice_linear)
    LinearLayout identitynextProviceLinear;
    @BindView(R.id.changecardnext_city_txt)
    TextView changecardnextCityTxt;
    @BindView(R.id.identitynext_city_linear)
    LinearLayout identitynextCityLinear;
    @BindView(R.id.changecardnext_area_txt)
    TextView changecardnextAreaTxt;
    @BindView(R.id.identitynext_area_linear)
    LinearLayout identitynextAreaLinear;

    /**
     * Picker ids, where 0 means nothing has been picked yet. Both changecolor and the submit check
     * treat any 0 as incomplete, and CityId and AreaId drop back to 0 when a parent pick changes.
     */
    private int ProvinceId=0;
    private int CityId=0;
    private int AreaId=0;
    private int Bankid=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_next);
        ButterKnife.bind(this);
        tablebarText.setText("身份认证");

        //监听输入卡号，输入变化时刷新提交按钮状态
        identitynextCardnumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing any character-bearing field at once returns
                // the button to the unfinished background.
                changecolor();
            }
        });
        //监听输入持卡人姓名，输入变化时刷新提交按钮状态
        identitynextCardpersonEdit.addTextChangedListener(new TextWatcher() {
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

        // The phone and code fields feed the same check as the card fields, because both are part
        // of the submit condition.
        identitynextTelEdit.addTextChangedListener(new TextWatcher() {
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

        identitynextCodeEdit.addTextChangedListener(new TextWatcher() {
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





    /**
     * One handler serves all seven clickable views and dispatches on view id. The binding class
     * attaches each of these views to this method.
     */
    @OnClick({R.id.identitynext_selectbank_linear,R.id.identitynext_provice_linear, R.id.identitynext_city_linear, R.id.identitynext_area_linear,R.id.identitynext_getcode_txt,R.id.identitynext_commit_text,R.id.tablebar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            //获取验证码按钮
            case R.id.identitynext_getcode_txt:
                // An empty phone field stops here with a dialog, so neither the request nor the
                // countdown starts.
                if (TextUtils.isEmpty(identitynextTelEdit.getText())) {
                    mdialog(this,"请输入手机号");
                }else {
                    // The callback is set again on each accepted click, before start. It gives
                    // TimerButton a ticker format with one %d placeholder and a limit of 60.
                    identitynextGetcodeTxt.setCallback(new TimerButton.Callback() {
                        @Override
                        public String getTickerText() {
                            return "已发送%ds";
                        }

                        @Override
                        public int getMaxTime() {
                            return 60;
                        }
                    });

                    String codetel=identitynextTelEdit.getText().toString();
                    // The request sends the logged-in phone saved under "logintel", the operator
                    // fixed at "3", and the typed bank phone as the third argument. Submit later
                    // sends the same operator value.
                    String phone=SPUtils.getString(getApplication(),"logintel");
                    String operator="3";

                    CodeForgetRequster(phone,operator,codetel);
                    // start runs as soon as the request is queued, before any reply arrives.
                    identitynextGetcodeTxt.start();
                }
                break;
            //选择银行卡
            case R.id.identitynext_selectbank_linear:
                Intent bankintent=new Intent(this,BankListActivity.class);
                // The current bank id goes out under "Bank_Id", so the list receives the previous
                // pick, which is 0 on the first visit.
                bankintent.putExtra("Bank_Id",Bankid);
                startActivityForResult(bankintent,Constant.REQUEST_OK);
                break;
            //省份选择
            case R.id.identitynext_provice_linear:
                Intent provinceintent=new Intent(this, ProvinceListActivity.class);
                startActivityForResult(provinceintent,Constant.REQUEST_OK);
                break;
            //城市选择
            case R.id.identitynext_city_linear:
                // City lookups are keyed by the province id under "IN_ID", so a province must be
                // picked first; while ProvinceId is 0 only a toast appears.
                if (ProvinceId==0){
                    Toast.makeText(this,"请先选择省份",Toast.LENGTH_LONG).show();
                }else {
                    Intent cityintent=new Intent(this,CityActivity.class);
                    cityintent.putExtra("IN_ID",ProvinceId);
                    startActivityForResult(cityintent,Constant.REQUEST_OK);
                }
                break;
            //区域选择
            case R.id.identitynext_area_linear:
                // Same rule one level down: areas are looked up by CityId, which stays 0 until a
                // city is picked and returns to 0 when a new province is chosen.
                if (CityId==0){
                    Toast.makeText(this,"请先选择城市",Toast.LENGTH_LONG).show();
                }else {
                    Intent areaintent=new Intent(this,AreaActivity.class);
                    areaintent.putExtra("IN_ID",CityId);
                    startActivityForResult(areaintent,Constant.REQUEST_OK);
                }

                break;
            //提交认证信息
            case R.id.identitynext_commit_text:
                //当编辑框被输入、省市区选择、银行卡选择后才可以提交
                    if (identitynextCardnumEdit.length()>0&&identitynextCardpersonEdit.length()>0&&identitynextTelEdit.length()>0&&identitynextCodeEdit.length()>0&&ProvinceId!=0&&CityId!=0&&Bankid!=0&&AreaId!=0){
                        // This branch runs only when the same eight conditions as changecolor
                        // hold; otherwise the click does nothing and shows no message. The ids are
                        // sent as decimal strings, so ProvinceId 11 becomes "11", and authPersonId
                        // is always "1".
                        String authPersonId = "1";
                        String phone=SPUtils.getString(getApplication(),"logintel");
                        // amPerson and amIdNumber come from SPUtils rather than from this screen,
                        // so they depend on values saved earlier under those keys.
                        String amPerson = SPUtils.getString(getApplication(), "amPerson");
                        String amIdNumber = SPUtils.getString(getApplication(), "amIdNumber");
                        String accountName = identitynextCardpersonEdit.getText().toString();
                        String accountNumber = identitynextCardnumEdit.getText().toString();
                        String bank = "" + Bankid;
                        String bankPhone = identitynextTelEdit.getText().toString();
                        String code = identitynextCodeEdit.getText().toString();
                        String operator = "3";
                        String prov = ""+ProvinceId+"";
                        String city = ""+CityId+"";
                        String area = ""+AreaId+"";

                        FirstPersonAuth(authPersonId, phone, amPerson, amIdNumber, accountName, accountNumber, bank, bankPhone, code, operator, prov, city, area);
                        // The loading dialog is shown after the request is queued, and each
                        // callback of FirstPersonAuth calls dismiss.
                        LoadingDialog(this,"请稍后");
                    }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the REQUEST_OK launches are handled, and the result code tells which
        // picker returned.
        if (requestCode==Constant.REQUEST_OK){
            switch (resultCode){
                //省份回调
                case Constant.ProvinceRESULT_OK:
                    // Another province's cities and areas differ, so those picks start over.
                    if (ProvinceId!=data.getIntExtra("City_ID",0)){
                        CityId=0;
                        AreaId=0;
                        changecardnextCityTxt.setText("");
                        changecardnextAreaTxt.setText("");
                    }
                    // All three geographic pickers return their id under "City_ID" and their name
                    // under "City_Name". A missing id reads as 0, which leaves that pick
                    // incomplete.
                    ProvinceId=data.getIntExtra("City_ID",0);
                    String provname=data.getStringExtra("City_Name");
                    changecardnextProviceTxt.setText(provname);
                    break;
                //城市回调
                case Constant.CityRESULT_OK:
                    // A different city clears only the area. For example, replacing CityId 5 with
                    // 7 zeroes AreaId and empties its text, while picking 5 again keeps the area.
                    if (CityId!=data.getIntExtra("City_ID",0)){
                        AreaId=0;
                        changecardnextAreaTxt.setText("");
                    }
                    CityId=data.getIntExtra("City_ID",0);
                    String cityname=data.getStringExtra("City_Name");
                    changecardnextCityTxt.setText(cityname);
                    break;
                //区域回调
                case Constant.AreaRESULT_OK:
                    AreaId=data.getIntExtra("City_ID",0);
                    String areaname=data.getStringExtra("City_Name");
                    changecardnextAreaTxt.setText(areaname);
                    break;
                //银行回调
                case Constant.BankRESULT_OK:
                    Bankid=data.getIntExtra("Bank_Id",0);
                    String bankname=data.getStringExtra("Bank_Name");
                    changecardnextBankTxt.setText(bankname);
                    break;
            }
            // Runs after any result code, including ones no case matches, so the button reflects
            // the latest ids.
            changecolor();
        }
    }

    /**
     * Sets the tijiaofin background when all four text fields are non-empty and all four ids are
     * non-zero, and tijiaode otherwise. It mirrors the submit condition in onViewClicked, so the
     * two must be changed together.
     */
    private void changecolor(){
        if (identitynextCardnumEdit.length()>0&&identitynextCardpersonEdit.length()>0&&identitynextTelEdit.length()>0&&identitynextCodeEdit.length()>0&&ProvinceId!=0&&CityId!=0&&Bankid!=0&&AreaId!=0){
            identitynextCommitText.setBackgroundResource(R.mipmap.tijiaofin);
        }else {
            identitynextCommitText.setBackgroundResource(R.mipmap.tijiaode);
        }
    }

    //请求验证码
    private void CodeForgetRequster(String phone,String operator, String bankPhone) {
        // enqueue returns at once and the callbacks run later. Only code "99" produces a dialog
        // with the server's fail message; any other code is silent.
        Api.getgudongService().getAuthCodeData(phone, operator, bankPhone)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        // A null body, such as Retrofit gives for a non-2xx reply, is wrapped in
                        // HttpException and sent to onFailure, so one path handles both cases.
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        if ("99".equals(response.body().getCode())){
                            mdialog(IdentityNextActivity.this,response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        App.getInstance().showToast("服务器维护中");
                    }
                });

    }

    //提交个人认证信息
    private void FirstPersonAuth(String authPersonId,String phone,String amPerson, String amIdNumber
            ,String accountName, String accountNumber, String bank, String bankPhone, String code, String operator
            ,String prov, String city , String area){
        Api.getgudongService().getFirstPersonAuthData(authPersonId,phone,amPerson,amIdNumber,accountName,accountNumber,bank,bankPhone
                ,code,operator,prov,city,area)
                .enqueue(new Callback<NoBackBean>() {
                    @Override
                    public void onResponse(Call<NoBackBean> call, Response<NoBackBean> response) {
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        Log.w("----",response.message());
                        dismiss();
                        // On "00" the success screen opens, "AuthType" is saved as "MyProfile",
                        // and this screen finishes. Every other code shows the server's fail
                        // message in a dialog.
                        if ("00".equals(response.body().getCode())){
                            startActivity(new Intent(IdentityNextActivity.this,AuthCommitSuccessActivity.class));
                            SPUtils.put(IdentityNextActivity.this.getApplication(),"AuthType","MyProfile");
                            finish();
                        }else {
                            if ("99".equals(response.body().getCode())){
                                mdialog(IdentityNextActivity.this,response.body().getFailMessage());
                            }else {
                                mdialog(IdentityNextActivity.this,response.body().getFailMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NoBackBean> call, Throwable t) {
                        // Network errors and null bodies both end here with a fixed message and a
                        // call to dismiss.
                        mdialog(IdentityNextActivity.this,"服务器在维护中");
                        dismiss();
                    }
                });
    }

}
