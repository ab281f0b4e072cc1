/*
 * Holds the mine page reply as plain fields with getters and no setters, so only a JSON reader
 * working by field name fills them. A reply without a map leaves getMap null, and a missing number
 * reads as 0.
 */
package com.solbevex.YunFu.utils;

/**
 * Reply of MyServlet: the name and grade shown on the mine page, by the account's kind (amMark).
 */
public class MineBean {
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
        /**
         * amMark is an int, so the reply must carry it as a number for the parse to succeed.
         */
        private int amMark;
        private String amName;
        private String gradepName;
        private String grademName;
        private String amPerson;
        private String atName;

        public int getAmMark() {
            return amMark;
        }

        public String getAmName() {
            return amName;
        }

        public String getGradepName() {
            return gradepName;
        }

        public String getGrademName() {
            return grademName;
        }

        public String getAmPerson() {
            return amPerson;
        }

        public String getAtName() {
            return atName;
        }
    }
}
