package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of showPayServlet mode "1": the pay types open for one pay channel.
 */
public class ShowPayBean {
    private String code;
    private String failMessage;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int mccId;
        private String mccName;
        private String mccRate;
        private String ammMinMoney;
        private String ammMaxMoney;

        public int getMccId() {
            return mccId;
        }

        public String getMccName() {
            return mccName;
        }

        public String getMccRate() {
            return mccRate;
        }

        public String getAmmMinMoney() {
            return ammMinMoney;
        }

        public String getAmmMaxMoney() {
            return ammMaxMoney;
        }
    }
}
