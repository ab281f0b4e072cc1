/*
 * Holds a server reply with code and failMessage for the outcome and map for the account data;
 * every field has a getter only, so its values come from whatever parses the reply.
 */
package com.solbevex.YunFu.utils;

/**
 * Reply of LoginServlet: the account data kept after logging in.
 */
public class LoginBean {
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
     * The account data of the reply. Every field is a String except phState, and each getter
     * returns its field unchanged.
     */
    public static class MapBean {
        private String authId;
        private String phKey;
        /**
         * phState is a primitive int, so it reads 0 when never set, and 0 cannot be told apart
         * from a missing value.
         */
        private int phState;
        private String amId;
        private String amNumber;
        private String amPerson;
        private String amIdNumber;
        private String amName;
        private String amMark;

        public String getAuthId() {
            return authId;
        }

        public String getPhKey() {
            return phKey;
        }

        public int getPhState() {
            return phState;
        }

        public String getAmId() {
            return amId;
        }

        public String getAmNumber() {
            return amNumber;
        }

        public String getAmPerson() {
            return amPerson;
        }

        public String getAmIdNumber() {
            return amIdNumber;
        }

        public String getAmName() {
            return amName;
        }

        public String getAmMark() {
            return amMark;
        }
    }
}
