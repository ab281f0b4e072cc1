package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * 自定义布局回调: receives the picker's inflated layout so the screen can look up its own views.
 */
public interface CustomListener {
    void customLayout(View v);
}
