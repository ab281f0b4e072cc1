/*
 * Shows the wallet tab. Each time the view is created, it binds the layout, opens a loading dialog
 * and asks the server, through Api, for the account figures of the saved amNumber; the reply fills
 * three TextViews. The two RelativeLayouts open the withdraw and rate screens through
 * onViewClicked. The root view is inflated once and reused across onCreateView calls, but the
 * ButterKnife binding is made in every onCreateView and undone in onDestroyView. A reply that
 * arrives after the unbind finds the fields null and leaves them alone.
 */
package com.solbevex.YunFu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.wallet.MyRateActivity;
import com.solbevex.YunFu.activity.wallet.RequireWithdrawActivity;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.tool.SPUtils;
import com.solbevex.YunFu.utils.WalletBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 钱包：账户总额、可提现金额和今日收入，以及提现和我的费率入口
 */
public class WalletFragment extends Fragment {
    /**
     * Cached root layout that survives onDestroyView, so a returning tab reuses it instead of
     * inflating again.
     */
    private View view;
    /**
     * Replaced on every onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.wallet_total_txt)
    TextView walletTotalTxt;
    @BindView(R.id.wallet_withdraw_txt)
    TextView walletWithdrawTxt;
    @BindView(R.id.wallet_today_txt)
    TextView walletTodayTxt;
    @BindView(R.id.wallet_withdraw_rela)
    RelativeLayout walletWithdrawRela;
    @BindView(R.id.wallet_myrate_rela)
    RelativeLayout walletMyrateRela;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_wallet_fragment, container, false);
        }
        // Binding must happen on every call, even when the view is reused, because onDestroyView's
        // unbind set all @BindView fields to null.
        unbinder = ButterKnife.bind(this, view);
        // Both callbacks of Wallet close this dialog, so it stays open only until the request
        // ends.
        BaseActivity.LoadingDialog(getActivity(), "加载中");
        // The account number is read from SPUtils and is null if it was never saved.
        Wallet("1", SPUtils.getString(getActivity(), "amNumber"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, walletTotalTxt and the other bound fields are null, which the network
        // callback checks for.
        unbinder.unbind();
    }

    /**
     * Both ids are wired by WalletFragment_ViewBinding to this method, so the switch tells them
     * apart by getId.
     */
    @OnClick({R.id.wallet_withdraw_rela, R.id.wallet_myrate_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wallet_withdraw_rela:
                startActivity(new Intent(getActivity(), RequireWithdrawActivity.class));
                break;
            case R.id.wallet_myrate_rela:
                startActivity(new Intent(getActivity(), MyRateActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The request runs asynchronously through Retrofit, and its callbacks run after onCreateView
     * has already returned the view.
     */
    private void Wallet(String mode, String amNumber) {
        Api.getgudongService().getMyAccountData(mode, amNumber).enqueue(new Callback<WalletBean>() {
            @Override
            public void onResponse(Call<WalletBean> call, Response<WalletBean> response) {
                // Retrofit leaves body null for unsuccessful HTTP responses, so such a reply is
                // routed to onFailure, which closes the dialog and shows the error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // The dialog is closed before the view check so that it does not stay open when
                // the tab was left.
                BaseActivity.dismiss();
                // The tab may have been left before the reply came.
                if (walletTotalTxt == null) {
                    return;
                }
                // The literal comes first so that a null code takes the failure branch instead of
                // throwing. For example, a code of "00" fills the three totals, and any other code
                // shows failMessage.
                if ("00".equals(response.body().getCode())) {
                    walletTotalTxt.setText(response.body().getMap().getTotalMoney());
                    walletWithdrawTxt.setText(response.body().getMap().getWithdrawMoney());
                    walletTodayTxt.setText(response.body().getMap().getTodayMoney());
                } else {
                    BaseActivity.mdialog(getActivity(), response.body().getFailMessage());
                }
            }

            @Override
            public void onFailure(Call<WalletBean> call, Throwable t) {
                BaseActivity.dismiss();
                // Network errors and empty replies both end here with the same fixed message.
                BaseActivity.mdialog(getActivity(), "服务器维护中");
            }
        });
    }
}
