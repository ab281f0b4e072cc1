/*
 * Holds a server reply with code and failMessage for the outcome and list for the question and
 * answer pairs; its fields have getters only.
 */
package com.solbevex.YunFu.utils;

import java.util.List;

/**
 * Reply of CommonProblemServlet: the common questions with their answers.
 */
public class CustomerBean {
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

    /**
     * One question paired with its answer, both as strings.
     */
    public static class ListBean {
        private String cpQuestion;
        private String cpAnswer;

        public String getCpQuestion() {
            return cpQuestion;
        }

        public String getCpAnswer() {
            return cpAnswer;
        }
    }
}
