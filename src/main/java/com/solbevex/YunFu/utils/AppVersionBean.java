/*
 * Holds a server reply with code and failMessage for the outcome and map for the version data; its
 * fields have getters only.
 */
package com.solbevex.YunFu.utils;

/**
 * Reply of GetAppVersionServlet: the newest version number and where its package lies.
 */
public class AppVersionBean {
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
     * The version number and the package location are both kept as strings, so callers compare or
     * parse them themselves.
     */
    public static class MapBean {
        private String avVersionNumber;
        private String avUrl;

        public String getAvVersionNumber() {
            return avVersionNumber;
        }

        public String getAvUrl() {
            return avUrl;
        }
    }
}
