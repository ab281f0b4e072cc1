/*
 * Withdrawal request screen. On create it loads the account data for the stored amNumber and shows
 * the withdrawable amount. Clicks let the user pick between the D0 and T1 options, fill the amount
 * field with the whole shown amount, or go on to CommitSuccessActivity. It extends plain Activity,
 * so the loading and message dialogs come from BaseActivity's static helpers rather than from
 * inheritance.
 */
package com.solbevex.YunFu.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.CommitSuccessActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.WalletBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class RequireWithdrawActivity extends Activity {

    @BindView(R.id.selsectpaytype_back_img)
    ImageView selsectpaytypeBackImg;
    @BindView(R.id.require_D0withdraw_img)
    ImageView requireD0withdrawImg;
    @BindView(R.id.require_D0withdraw_RelativeLayout)
    RelativeLayout requireD0withdrawRelativeLayout;
    @BindView(R.id.require_T1withdraw_img)
    ImageView requireT1withdrawImg;
    @BindView(R.id.require_T1withdraw_RelativeLayout)
    RelativeLayout requireT1withdrawRelativeLayout;
    @BindView(R.id.selsectpaytype_continue_txt)
    TextView selsectpaytypeContinueTxt;
    @BindView(R.id.selsectpaytype_allwithdraw_txt)
    TextView selsectpaytypeAllwithdrawTxt;
    @BindView(R.id.selsectpaytype_money_exit)
    EditText selsectpaytypeMoneyExit;
    @BindView(R.id.selsectpaytype_withdrawmoney_txt)
    TextView selsectpaytypeWithdrawmoneyTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require_withdraw);
        ButterKnife.bind(this);
        // T1 starts selected: the selected option's image gets xuanze and the other gets kong.
        requireD0withdrawImg.setBackgroundResource(R.mipmap.kong);
        requireT1withdrawImg.setBackgroundResource(R.mipmap.xuanze);
        // The dialog is closed in both callbacks, including the null-body path that is routed to
        // onFailure.
        BaseActivity.LoadingDialog(this, "加载中");
        // The withdrawable amount is the one the wallet tab shows.
        Api.getgudongService().getMyAccountData("1", SPUtils.getString(this, "amNumber")).enqueue(new Callback<WalletBean>() {
            @Override
            public void onResponse(Call<WalletBean> call, Response<WalletBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                BaseActivity.dismiss();
                // Any code other than "00" shows the server's failMessage and leaves the amount
                // text as the layout set it.
                if ("00".equals(response.body().getCode())) {
                    selsectpaytypeWithdrawmoneyTxt.setText(response.body().getMap().getWithdrawMoney());
                } else {
                    BaseActivity.mdialog(RequireWithdrawActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<WalletBean> call, Throwable t) {
                BaseActivity.dismiss();
                BaseActivity.mdialog(RequireWithdrawActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * One handler serves all five clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.selsectpaytype_back_img, R.id.require_D0withdraw_RelativeLayout, R.id.require_T1withdraw_RelativeLayout,R.id.selsectpaytype_continue_txt, R.id.selsectpaytype_allwithdraw_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selsectpaytype_back_img:
                finish();
                break;
            // Choosing D0 or T1 swaps the two backgrounds so exactly one shows xuanze. The choice
            // is held only in these images, not in a field.
            case R.id.require_D0withdraw_RelativeLayout:
                requireD0withdrawImg.setBackgroundResource(R.mipmap.xuanze);
                requireT1withdrawImg.setBackgroundResource(R.mipmap.kong);
                break;
            case R.id.require_T1withdraw_RelativeLayout:
                requireD0withdrawImg.setBackgroundResource(R.mipmap.kong);
                requireT1withdrawImg.setBackgroundResource(R.mipmap.xuanze);
                break;

            case R.id.selsectpaytype_continue_txt:
                // Starts the next screen without passing the entered amount or the chosen option,
                // and this activity stays on the back stack.
                startActivity(new Intent(RequireWithdrawActivity.this,CommitSuccessActivity.class));
                break;
            case R.id.selsectpaytype_allwithdraw_txt:
                // Copies whatever the amount label holds; before the account request succeeds,
                // that is the layout's initial text.
                selsectpaytypeMoneyExit.setText(selsectpaytypeWithdrawmoneyTxt.getText().toString());
                break;
        }
    }
}
