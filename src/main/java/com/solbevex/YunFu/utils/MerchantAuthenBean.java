package com.solbevex.YunFu.utils;

/**
 * Reply of merchantAuthenStateServlet: how far the merchant verification has come (0 to 2).
 */
public class MerchantAuthenBean {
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

    public static class MapBean {
        private int authMerchantId;

        public int getAuthMerchantId() {
            return authMerchantId;
        }
    }
}
