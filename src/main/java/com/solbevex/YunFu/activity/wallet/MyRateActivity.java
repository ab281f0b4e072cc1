/*
 * Shows the rate list for the stored amNumber. onCreate binds the views, reads amNumber, opens a
 * loading dialog and starts one asynchronous request. The callback then fills the ListView or
 * shows a dialog, and every outcome closes the loading dialog before anything else is shown.
 */
package com.solbevex.YunFu.activity.wallet;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.adapter.MyRateAdapter;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.MyRateBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class MyRateActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.myrate_lv)
    ListView myrateLv;
    private MyRateAdapter myRateAdapter = null;
    private MyRateBean myRateBean = null;
    private String amNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rate);
        // Must follow setContentView, because the generated binding looks the views up in the
        // content view and throws if a required one is missing.
        ButterKnife.bind(this);
        tablebarText.setText("我的费率");
        amNumber = SPUtils.getString(getApplication(), "amNumber");
        LoadingDialog(MyRateActivity.this, "请稍后");
        MyrateRequest(amNumber);
    }


    @OnClick(R.id.tablebar_back)
    public void onViewClicked() {
        finish();
    }

    private void MyrateRequest(String amNumber) {
        Api.getgudongService().getMyRateData(amNumber).enqueue(new Callback<MyRateBean>() {
            @Override
            public void onResponse(Call<MyRateBean> call, Response<MyRateBean> response) {
                // A response with no body, such as one with an HTTP error status, is routed to
                // onFailure so both paths share the same dismiss-and-message handling.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                // Only code "00" counts as success, and any other code shows the server's
                // failMessage. A success with a null list shows a no-rates dialog instead of an
                // empty list.
                if ("00".equals(response.body().getCode())) {
                    if (response.body().getList() != null) {
                        myRateBean = response.body();
                        myRateAdapter = new MyRateAdapter(
                                MyRateActivity.this,
                                response.body().getList()
                        );
                        myrateLv.setAdapter(myRateAdapter);
                    } else {
                        mdialog(MyRateActivity.this, "暂无费率");
                    }
                } else {
                    mdialog(MyRateActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<MyRateBean> call, Throwable t) {
                dismiss();
                mdialog(MyRateActivity.this, "服务器在维护中");
            }
        });
    }
}
