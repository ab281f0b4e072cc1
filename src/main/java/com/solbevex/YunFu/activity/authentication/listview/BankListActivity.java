/*
 * Fetches the bank list and turns a "00" reply into rows through add; SelectListActivity shows
 * those rows and returns the tapped one.
 */
package com.solbevex.YunFu.activity.authentication.listview;

import com.solbevex.YunFu.constant.Constant;
import com.solbevex.YunFu.net.Api;
import com.solbevex.YunFu.utils.BankBean;

import retrofit2.Call;

/**
 * Bank picker: returns BankRESULT_OK with the bank's id and name.
 */
public class BankListActivity extends SelectListActivity<BankBean> {

    public BankListActivity() {
        super("选择银行", Constant.BankRESULT_OK, Constant.IN_BANK_ID, Constant.IN_BANK_NAME);
    }

    @Override
    protected Call<BankBean> request() {
        return Api.getgudongService().getBankData("");
    }

    @Override
    protected String fill(BankBean body) {
        // Any other code hands back failMessage, which SelectListActivity shows in a dialog
        // instead of a list.
        if (!"00".equals(body.getCode())) {
            return body.getFailMessage();
        }
        // A "00" reply without a list yields an empty list, not an error.
        if (body.getList() != null) {
            for (BankBean.ListBean bank : body.getList()) {
                add(bank.getBankId(), bank.getBankName());
            }
        }
        return null;
    }
}
