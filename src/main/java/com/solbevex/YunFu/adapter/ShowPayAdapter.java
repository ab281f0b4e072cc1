package com.solbevex.YunFu.adapter;

import android.content.Context;

import com.solbevex.YunFu.utils.MyRateBean;

import java.util.List;

/**
 * Lists the pay types open for online payment. A pay type carries the same fields as a rate entry
 * (name, rate, the min-max amount range, the channel icon by mccId), so rows are the rate list's.
 */
public class ShowPayAdapter extends MyRateAdapter {

    public ShowPayAdapter(Context context, List<MyRateBean.ListBean> list) {
        super(context, list);
    }
}
