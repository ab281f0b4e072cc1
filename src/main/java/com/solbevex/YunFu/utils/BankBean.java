/*
 * Holds a server reply with code and failMessage for the outcome and list for the banks; its
 * fields have getters only.
 */
package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of BankServlet: the banks a settlement card can belong to.
 */
public class BankBean {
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
         * bankId is a primitive int, so it reads 0 when never set.
         */
        private int bankId;
        private String bankName;

        public int getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
