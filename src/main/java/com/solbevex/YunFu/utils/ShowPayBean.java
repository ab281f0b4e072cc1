package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of showPayServlet mode "1": the pay types open for one pay channel, each with the fields
 * of a rate entry.
 */
public class ShowPayBean {
    private String code;
    private String failMessage;
    private List<MyRateBean.ListBean> list;

    public String getCode() {
        return code;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public List<MyRateBean.ListBean> getList() {
        return list;
    }
}
