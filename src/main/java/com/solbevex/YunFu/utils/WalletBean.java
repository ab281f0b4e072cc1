/*
 * Wraps the wallet reply as a code, a fail message and one map of three amounts. Each amount is
 * kept as the server's text, so showing it needs no number formatting.
 */
package com.solbevex.YunFu.utils;

/**
 * Reply of MyAccountServlet: the wallet figures, reckoned from the paid orders.
 */
public class WalletBean {
    private String code;
    private String failMessage;
    private MapBean map;

    public String getCode() {
        return code;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * getMap returns null when the reply has no map.
     */
    public static class MapBean {
        private String totalMoney;
        private String withdrawMoney;
        private String todayMoney;

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public String getTodayMoney() {
            return todayMoney;
        }
    }
}
