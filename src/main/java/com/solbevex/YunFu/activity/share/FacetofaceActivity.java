/*
 * Reuses the recommended-registration form, with its locked recommender field, under the title
 * 面对面开户, and sends the entry through the face-to-face endpoint.
 */
package com.solbevex.YunFu.activity.share;

import android.os.Bundle;

import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.NoBackBean;

import retrofit2.Call;

/**
 * 面对面开户：与推荐注册同一表单，经面对面开户接口提交
 */
public class FacetofaceActivity extends ShareRegisterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it replaces the 推荐注册 title set there.
        tablebarText.setText("面对面开户");
    }

    @Override
    protected Call<NoBackBean> registerCall(String phone, String pwd, String repwd, String code, String recomPhone) {
        // Takes the same arguments the form supplies, with the fixed value "1" placed before
        // recomPhone.
        return Api.getgudongService().getFaceToFaceData(phone, pwd, repwd, code, "1", recomPhone);
    }
}
