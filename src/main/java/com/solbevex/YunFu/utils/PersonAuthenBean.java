package com.solbevex.YunFu.utils;

/**
 * Reply of personalAuthenStateServlet: how far the personal verification has come (0 to 3).
 */
public class PersonAuthenBean {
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
        private int authPersonId;

        public int getAuthPersonId() {
            return authPersonId;
        }
    }
}
