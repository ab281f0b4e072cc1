/*
 * Shows the customer-service screen: onCreate shows a loading dialog and requests the
 * common-problem list of type "1", and the callback fills the ListView with a CustomerAdapter.
 * Tapping a row saves that item's answer through SPUtils under the key "answer" and then opens
 * HelpCentleActivity, which reads the same key. The call button opens the phone dialer with a
 * fixed number. customerBean is assigned only on a successful response, at the same moment the
 * adapter is set.
 */
package com.solbevex.YunFu.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.adapter.CustomerAdapter;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.CustomerBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 客服中心
 */
public class CustomerActivity extends BaseActivity {
    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.customer_makingcall)
    TextView customerMakingcall;
    @BindView(R.id.customer_lv)
    ListView customerLv;
    @BindView(R.id.customer_relativelayout)
    RelativeLayout customerRelativelayout;

    /**
     * Both stay null until a response with code "00" and a non-null list arrives.
     */
    private CustomerAdapter customerAdapter = null;
    private CustomerBean customerBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        tablebarText.setText("我的客服");
        LoadingDialog(this,"加载中");
        customer("1");

        customerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes customerBean's list, which is the same list given to the
                // adapter, so the rows and entries line up; rows exist only after customerBean is
                // set.
                SPUtils.put(getApplicationContext(),"answer",customerBean.getList().get(position).getCpAnswer());
                startActivity(new Intent(CustomerActivity.this, HelpCentleActivity.class));
            }
        });
    }

    @OnClick({R.id.tablebar_back, R.id.customer_makingcall,R.id.customer_relativelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            // A click on this layout is accepted but does nothing.
            case R.id.customer_relativelayout:
                break;
            case R.id.customer_makingcall: {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-555-5554");
                intent.setData(data);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * 常见问题
     */

    private void customer(String type) {
        Api.getgudongService().getCommonProblemData(type).enqueue(new Callback<CustomerBean>() {
            @Override
            public void onResponse(Call<CustomerBean> call, Response<CustomerBean> response) {
                // A missing body is routed to onFailure, so the dialog is dismissed and the
                // maintenance message is shown through one path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Dismissed before the code check, so the loading dialog closes for both success
                // and error codes.
                dismiss();
                // Only "00" counts as success; any other code shows the server's failMessage.
                if ("00".equals(response.body().getCode())) { //处理成功
                    // A null list on success leaves the screen empty with no message.
                    if (response.body().getList() != null) {
                        customerBean = response.body();
                        customerAdapter = new CustomerAdapter(CustomerActivity.this,response.body().getList());
                        customerLv.setAdapter(customerAdapter);
                    }
                } else {
                    mdialog(CustomerActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<CustomerBean> call, Throwable t) {
                dismiss();
                mdialog(CustomerActivity.this, "服务器维护中");
            }
        });
    }
}
