package com.solbevex.YunFu.activity.authentication.shop;

import android.os.Bundle;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.authentication.PhotoAuthActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;

/**
 * Merchant verification, the second step: three image slots (ID card held with the bank card,
 * front and back, and the business licence), submitted with authMerchantId "2".
 */
public class ShopAuthActivity extends PhotoAuthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_shop_auth, "商户认证", R.id.shopauth_commit_txt,
                R.id.shopauth_front_img, R.id.shopauth_reverse_img, R.id.shopauth_license_img);
    }

    @Override
    protected Call<NoBackBean> submit(String phone, String[] images) {
        return Api.getgudongService().getSecondMerchantAuthData(phone, images[0], images[1], images[2], "2");
    }

    @Override
    protected String authType() {
        return "Merchant";
    }
}
