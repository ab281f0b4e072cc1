/*
 * Declares a single no-argument callback that reports an option result.
 */
package com.bigkoo.pickerview.listener;

/**
 * 选项选择结果
 */

public interface SlideOptionResultListener {
    void onOptionResult();
}
