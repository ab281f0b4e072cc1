/*
 * Shows the signed-in user's bound bank cards in a list and lets them unbind one or go to add
 * another. onCreate reads the account number saved under "amNumber", shows a loading dialog and
 * calls getBankmanage, whose callback builds a new AMBankAdapter over the returned list. Tapping a
 * row stores that card's account number in accountNumber and asks for confirmation. Confirming
 * calls getremovebingding, which on a "00" reply calls getBankmanage again so the list is rebuilt
 * from the server. The fields list, amBankAdapter and accountNumber are shared between these
 * callbacks on the main thread.
 */
package com.solbevex.YunFu.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.adapter.AMBankAdapter;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.AMBankBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class BankManageActivity extends BaseActivity {

    @BindView(R.id.tablebar_back)
    ImageView tablebarBack;
    @BindView(R.id.tablebar_text)
    TextView tablebarText;
    @BindView(R.id.bankmange_addbank_liner)
    LinearLayout bankmangeAddbankLiner;
    @BindView(R.id.bankmange_ambank_lv)
    ListView bankmangeAmbankLv;
    /**
     * Account number read once in onCreate and reused by every list and unbind request.
     */
    private String amNumber;
    /**
     * Rows backing the adapter. It stays null until the first successful load, so row taps can
     * only happen after an adapter has been set.
     */
    private List<AMBankBean.ListBean> list;
    private AMBankAdapter amBankAdapter = null;
    private AMBankBean amBankBean = null;
    /**
     * Card chosen by the last row tap. It is kept in a field because the dialog's confirm action
     * runs later and reads it.
     */
    private String accountNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_manage);
        ButterKnife.bind(this);
        tablebarText.setText("银行卡管理");
        amNumber = SPUtils.getString(getApplication(), "amNumber");
        // The loading dialog is shown before the request, and both the success and failure paths
        // of getBankmanage call dismiss to close it.
        LoadingDialog(this, "请稍后");
        getBankmanage("2", amNumber);
        bankmangeAmbankLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly, which holds because the adapter was built
                // over this same list.
                accountNumber = list.get(position).getAccountNumber();
                new QMUIDialog.MessageDialogBuilder(BankManageActivity.this)
                        .setTitle("解除绑定")
                        .setMessage("您确定要解除绑定吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                getremovebingding("3", amNumber, accountNumber);
                                amBankAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Same confirmation as the row-click dialog, relying on accountNumber having been set
     * beforehand.
     */
    private void showMessageNegativeDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("解除绑定")
                .setMessage("您确定要解除绑定吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        getremovebingding("3", amNumber, accountNumber);
                        amBankAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Requests the card list with the given mode and account number and rebuilds the adapter from
     * the reply. It is called from onCreate and after each successful unbind.
     */
    private void getBankmanage(String mode, String amNumber) {
        Api.getgudongService().getAMbankData(mode, amNumber).enqueue(new Callback<AMBankBean>() {
            @Override
            public void onResponse(Call<AMBankBean> call, Response<AMBankBean> response) {
                // A reply without a body is routed into onFailure, so it gets the same dismiss and
                // error message as a network failure.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                dismiss();
                amBankBean = response.body();
                if ("00".equals(amBankBean.getCode())) {
                    // Clearing the old list before replacing the reference empties whatever the
                    // previous adapter held.
                    if (list != null && list.size() > 0) {
                        list.clear();
                    }
                    // A missing or empty server list becomes a fresh empty ArrayList so the
                    // adapter never receives null; for example, a reply whose list is null shows
                    // an empty ListView.
                    if (amBankBean.getList() == null || amBankBean.getList().size() == 0) {
                        list = new ArrayList<>();
                    } else {
                        list = amBankBean.getList();
                    }
                    // A new adapter is set on each load instead of updating the old one, so the
                    // view always shows the latest reply.
                    amBankAdapter = new AMBankAdapter(BankManageActivity.this, list);
                    bankmangeAmbankLv.setAdapter(amBankAdapter);
                } else if ("99".equals(response.body().getCode())) {
                    mdialog(BankManageActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<AMBankBean> call, Throwable t) {
                dismiss();
                mdialog(BankManageActivity.this, "服务器维护中");
            }
        });
    }

    /**
     * Sends the unbind request for one card. On "00" it shows the server's success message and
     * reloads the list; otherwise it shows the fail message.
     */
    private void getremovebingding(String mode, String amNumbers, String accountNumber) {
        Api.getgudongService().getAMBandCreditData(mode, amNumbers, accountNumber).enqueue(new Callback<AMBankBean>() {
            @Override
            public void onResponse(Call<AMBankBean> call, Response<AMBankBean> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if ("00".equals(response.body().getCode())) {
                    mdialog(BankManageActivity.this, response.body().getSuccessMessage());
                    amBankBean = response.body();
                    // Reloading the list is what removes the unbound card from the screen.
                    getBankmanage("2", amNumber);
                } else {
                    mdialog(BankManageActivity.this, response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<AMBankBean> call, Throwable t) {
                mdialog(BankManageActivity.this, "服务器维护中");
            }
        });
    }

    @OnClick({R.id.tablebar_back, R.id.bankmange_addbank_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tablebar_back:
                finish();
                break;
            case R.id.bankmange_addbank_liner:
                // Finishing here means BindingCardActivity opens a new instance of this activity
                // after a successful bind, which loads the list fresh.
                startActivity(new Intent(BankManageActivity.this, BindingCardActivity.class));
                finish();
                break;
        }
    }
}
