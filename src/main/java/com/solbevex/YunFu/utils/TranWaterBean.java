/*
 * Holds one page of order records as getters over fields that a JSON reader fills by name, with a
 * reply code and a fail message beside the list.
 */
package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of TranWaterServlet: one page of the account's orders, newest first.
 */
public class TranWaterBean {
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
        /**
         * The amount and the time stay as the text the server sent; nothing here parses or formats
         * them.
         */
        private String tranMoney;
        private String tranTime;
        private String tran37;
        private String tran39;
        private String mccName;
        /**
         * tranTag is the only numeric field of a record; Fixtures.pay places orders that it
         * expects to show with tag 3.
         */
        private int tranTag;

        public String getTranMoney() {
            return tranMoney;
        }

        public String getTranTime() {
            return tranTime;
        }

        public String getTran37() {
            return tran37;
        }

        public String getTran39() {
            return tran39;
        }

        public String getMccName() {
            return mccName;
        }

        public int getTranTag() {
            return tranTag;
        }
    }
}
