package com.solbevex.YunFu.activity.authentication;

import android.os.Bundle;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;

/**
 * Bank card verification, the second personal step: two image slots (ID card held with the credit
 * card, front and back), submitted with authPersonId "2".
 */
public class BankcardActivity extends PhotoAuthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp(R.layout.activity_bankcard, "银行卡认证", R.id.bankcard_commit_txt,
                R.id.bankcard_front_img, R.id.bankcard_reverse_img);
    }

    @Override
    protected Call<NoBackBean> submit(String phone, String[] images) {
        return Api.getgudongService().getSecondPersonAuthData("2", phone, images[0], images[1]);
    }

    @Override
    protected String authType() {
        return "MyProfile";
    }
}
