/*
 * Declares a single no-argument callback for scroll notifications.
 */
package com.bigkoo.pickerview.listener;

/**
 * 滚轮滚动监听器
 */

public interface SlideListener {
    void scroll();
}
