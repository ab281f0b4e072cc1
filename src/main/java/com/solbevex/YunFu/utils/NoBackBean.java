package com.solbevex.YunFu.utils;

/**
 * Reply of the calls that return only a result: code, messages and the isOK flag.
 */
public class NoBackBean {
    private String code;
    private String failMessage;
    private String successMessage;
    private boolean isOK;

    public String getCode() {
        return code;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isIsOK() {
        return isOK;
    }
}
