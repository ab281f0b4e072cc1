package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of CityServlet: the provinces, or the cities or districts under one region id.
 */
public class CityBean {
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
        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
