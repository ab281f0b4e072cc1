/*
 * Declares one callback that passes a result to implementers as a string.
 */
package com.bigkoo.pickerview.listener;

/**
 * 时间选择结果
 */

public interface SlideTimeResultListener {
    void onTimeResult(String timeStr);
}
