/*
 * Shows the personal and merchant verification entries of the profile screen, and decides where
 * taps go from an authMerchantId fetched from the server. onCreate reads the login phone from
 * SPUtils and calls MerchantAuth. A "00" reply stores the status, and judgefinish then marks
 * finished entries with the yiwanshan image. Until that reply arrives authMerchantId is 0, so
 * early taps open InfoFirstAuthActivity; at status 1 only the merchant entry leads on, to
 * ShopAuthActivity, and at status 2 neither entry opens anything.
 */
package com.solbevex.YunFu.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.authentication.shop.InfoFirstAuthActivity;
import com.solbevex.YunFu.activity.authentication.shop.ShopAuthActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.MerchantAuthenBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

//我的资料（个人认证或商户认证）
public class MerchantActivity extends BaseActivity {
    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.merchant_infoidentity_img)
    ImageView merchantInfoidentityImg;
    @BindView(R.id.merchant_infoidentity_linear)
    LinearLayout merchantInfoidentityLinear;
    @BindView(R.id.merchant_merchantidentity_img)
    ImageView merchantMerchantidentityImg;
    @BindView(R.id.merchant_merchantidentity_linear)
    LinearLayout merchantMerchantidentityLinear;

    /**
     * The status from the server. It is 0 by default and stays 0 when the request fails or returns
     * any code other than "00".
     */
    private int authMerchantId;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
        ButterKnife.bind(this);
        tablebarText.setText("我的资料");

        phone = SPUtils.getString(getApplicationContext(), "logintel");

        MerchantAuth(phone);
    }

    @OnClick({R.id.tablebar_back, R.id.merchant_infoidentity_linear, R.id.merchant_merchantidentity_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            //个人认证
            case R.id.merchant_infoidentity_linear:
                // At status 0 both entries send the user to InfoFirstAuthActivity; the personal
                // entry opens nothing at any other status.
                if (authMerchantId == 0) {
                    startActivity(new Intent(this, InfoFirstAuthActivity.class));
                } else if (authMerchantId == 1) {

                } else if (authMerchantId == 2) {

                }
                break;
            //商户认证
            case R.id.merchant_merchantidentity_linear:
                // The merchant screen opens only at status 1, because at status 0 the personal
                // step must come first.
                if (authMerchantId == 0) {
                    startActivity(new Intent(this, InfoFirstAuthActivity.class));
                } else if (authMerchantId == 1) {
                    startActivity(new Intent(this, ShopAuthActivity.class));
                } else if (authMerchantId == 2) {

                }
                break;
        }
    }

    private void MerchantAuth(String phone) {
        Api.getgudongService().getMerchantAuthenData(phone)
                .enqueue(new Callback<MerchantAuthenBean>() {
                    @Override
                    public void onResponse(Call<MerchantAuthenBean> call, Response<MerchantAuthenBean> response) {
                        if (response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        // Only "00" updates the status and the images. "99" shows the fail message
                        // in a dialog, and any other code changes nothing.
                        if ("00".equals(response.body().getCode())) {
                            authMerchantId = response.body().getMap().getAuthMerchantId();
                            judgefinish();
                        } else if ("99".equals(response.body().getCode())) {
                            mdialog(MerchantActivity.this, response.body().getFailMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<MerchantAuthenBean> call, Throwable t) {
                        mdialog(MerchantActivity.this, "服务器维护中");
                    }
                });
    }

    /**
     * Status 1 marks only the personal entry, status 2 marks both, and 0 or any other value leaves
     * the images as they are.
     */
    private void judgefinish() {
        if (authMerchantId == 0) {

        } else if (authMerchantId == 1) {
            merchantInfoidentityImg.setBackgroundResource(R.mipmap.yiwanshan);
        } else if (authMerchantId == 2) {
            merchantInfoidentityImg.setBackgroundResource(R.mipmap.yiwanshan);
            merchantMerchantidentityImg.setBackgroundResource(R.mipmap.yiwanshan);
        }
    }
}
