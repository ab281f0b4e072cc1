/*
 * Holds a server reply in private fields that have getters only. Its values therefore come from
 * whatever parses the reply into it. code separates success from failure, failMessage and
 * successMessage hold the text to show, and list holds the bound cards.
 */
package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of AMBandCreditServlet: the account's bound cards (mode "2") or the result of an unbind (mode "3").
 */
public class AMBankBean {
    private String code;
    private String failMessage;
    private String successMessage;
    private List<ListBean> list;

    public String getCode() {
        return code;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bound card in list; each getter returns its reply field unchanged.
     */
    public static class ListBean {
        private String accountNumber;
        private String abcBank;
        private String abcRemark;
        private String abcPicUrl;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAbcBank() {
            return abcBank;
        }

        public String getAbcRemark() {
            return abcRemark;
        }

        public String getAbcPicUrl() {
            return abcPicUrl;
        }
    }
}
