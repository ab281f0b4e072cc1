package com.solbevex.YunFu.utils;

/**
 * Reply of RecommendServlet: the recommender of an account, no map when there is none.
 */
public class RecommendBean {
    private String code;
    private MapBean map;

    public String getCode() {
        return code;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private String amPersonPhone;
        private String amPerson;

        public String getAmPersonPhone() {
            return amPersonPhone;
        }

        public String getAmPerson() {
            return amPerson;
        }
    }
}
