/*
 * Shows three authentication rows, marks some of their images according to a level from the
 * server, and opens another screen when a row is tapped. onCreate reads the stored phone, shows a
 * loading dialog and starts an asynchronous request. When the response code is "00", its
 * authPersonId is stored, judgefinish marks that many row images, and onViewClicked uses the same
 * value to pick the next screen. Until then authPersonId stays 0, so early taps behave as level 0.
 * The rows also get a pressed-color effect through touch listeners that leave click handling in
 * place.
 */
package com.solbevex.YunFu.activity.authentication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.PersonAuthenBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MyProfileActivity extends BaseActivity{

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.myprofile_identityauth_img)
    ImageView myprofileIdentityauthImg;
    @BindView(R.id.myprofile_identityauth_linear)
    LinearLayout myprofileIdentityauthLinear;
    @BindView(R.id.myprofile_bankcardauth_img)
    ImageView myprofileBankcardauthImg;
    @BindView(R.id.myprofile_bankcardauth_linear)
    LinearLayout myprofileBankcardauthLinear;
    @BindView(R.id.myprofile_handsauth_img)
    ImageView myprofileHandsauthImg;
    @BindView(R.id.myprofile_handsauth_linear)
    LinearLayout myprofileHandsauthLinear;

    //接受类型
    private int authPersonId;
    /**
     * Login phone read from SPUtils under the key "logintel"; it is the only argument sent with
     * the request.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Binding must happen before tablebarText or any row field is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        tablebarText.setText("我的资料");
        phone = SPUtils.getString(getApplicationContext(), "logintel");
        LoadingDialog(MyProfileActivity.this, "请稍后");
        // The request returns at once and the result arrives later in a callback, so the touch
        // listeners below are installed before authPersonId is known.
        PersonAuth(phone);
        changecolormyfrofile();

    }

    @OnClick({R.id.tablebar_back, R.id.myprofile_identityauth_linear, R.id.myprofile_bankcardauth_linear, R.id.myprofile_handsauth_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.myprofile_identityauth_linear:
                if (authPersonId == 0) {
                    startActivity(new Intent(MyProfileActivity.this, IdentityActivity.class));
                } else if (authPersonId == 1) {
                } else if (authPersonId == 2) {
                } else if (authPersonId == 3) {
                }
                break;
            case R.id.myprofile_bankcardauth_linear:
                if (authPersonId == 0) {
                    startActivity(new Intent(MyProfileActivity.this, IdentityActivity.class));
                } else if (authPersonId == 1) {
                    startActivity(new Intent(MyProfileActivity.this, BankcardActivity.class));
                } else if (authPersonId == 2) {
                } else if (authPersonId == 3) {
                }
                break;
            case R.id.myprofile_handsauth_linear:
                if (authPersonId == 0) {
                    startActivity(new Intent(MyProfileActivity.this, IdentityActivity.class));
                } else if (authPersonId == 1) {
                    startActivity(new Intent(MyProfileActivity.this, BankcardActivity.class));
                } else if (authPersonId == 2) {
                    startActivity(new Intent(MyProfileActivity.this, HandCardActivity.class));
                } else if (authPersonId == 3) {
                }
                break;
        }
    }
    /**
     * Gives each row a pressed look: bgcolor on ACTION_DOWN, white on ACTION_UP or ACTION_CANCEL.
     */
    private void changecolormyfrofile() {
        myprofileIdentityauthLinear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    myprofileIdentityauthLinear.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    myprofileIdentityauthLinear.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                // Returning false leaves the event unconsumed, so the view still handles the touch
                // and the click listener bound through OnClick still fires; other actions such as
                // ACTION_MOVE keep the current color.
                return false;
            }
        });
        myprofileBankcardauthLinear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    myprofileBankcardauthLinear.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    myprofileBankcardauthLinear.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                return false;
            }
        });
        myprofileHandsauthLinear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    myprofileHandsauthLinear.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    myprofileHandsauthLinear.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                return false;
            }
        });
    }
    /**
     * Marks the first authPersonId images, in the order identity, bank card, hands, with the
     * yiwanshan background; for example, 2 marks the identity and bank card images and leaves the
     * hands image as it is. 0 or a value outside 1 to 3 changes nothing.
     */
    private void judgefinish() {
        if (authPersonId == 0) {
        } else if (authPersonId == 1) {
            myprofileIdentityauthImg.setBackgroundResource(R.mipmap.yiwanshan);
        } else if (authPersonId == 2) {
            myprofileIdentityauthImg.setBackgroundResource(R.mipmap.yiwanshan);
            myprofileBankcardauthImg.setBackgroundResource(R.mipmap.yiwanshan);
        } else if (authPersonId == 3) {
            myprofileIdentityauthImg.setBackgroundResource(R.mipmap.yiwanshan);
            myprofileBankcardauthImg.setBackgroundResource(R.mipmap.yiwanshan);
            myprofileHandsauthImg.setBackgroundResource(R.mipmap.yiwanshan);
        }
    }
    /*
    个人认证信息
     */
    private void PersonAuth(String phone) {
        // Retrofit runs the call off the main thread and on Android delivers onResponse and
        // onFailure on the main thread, which is why both can touch views and dialogs directly.
        Api.getgudongService().getPersionAuthenData(phone).enqueue(new Callback<PersonAuthenBean>() {
            @Override
            public void onResponse(Call<PersonAuthenBean> call, Response<PersonAuthenBean> response) {
                // A missing body is wrapped in an HttpException and handed to onFailure, so the
                // user sees the same message and the loading dialog closes; the return keeps the
                // code below from reading a null body.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Once a body exists, the loading dialog is closed whatever the code is.
                BaseActivity.dismiss();
                if ("00".equals(response.body().getCode())){
                    // This is the only place authPersonId changes, and judgefinish must run after
                    // it so the row images match the new value.
                    authPersonId = response.body().getMap().getAuthPersonId();
                    judgefinish();
                }else if ("99".equals(response.body().getCode())){
                }else {
                    // Any code other than "00" or "99" shows the error dialog; "99" only closes
                    // the loading dialog.
                    mdialog(MyProfileActivity.this, "服务器更新中,请稍后访问");
                }
            }
            @Override
            public void onFailure(Call<PersonAuthenBean> call, Throwable t) {
                // Handles network errors as well as the missing-body case passed on from
                // onResponse.
                mdialog(MyProfileActivity.this, "服务器更新中,请稍后访问");
                BaseActivity.dismiss();
            }
        });
    }

}
