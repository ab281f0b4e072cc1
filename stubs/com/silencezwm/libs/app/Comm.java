/*
 * Stands in for Comm of the com.silencezwm.libs helper library, which no package registry serves.
 * It holds only the double-click guard that MainActivity uses for its tab bar.
 */
package com.silencezwm.libs.app;

import android.os.SystemClock;

public class Comm {

    private static long lastClickTime;
    private static boolean clicked;

    /**
     * True when the previous call came less than intervalMillis ago. Every call counts as a
     * click, so the time is taken whatever the answer. A clock that went back since the previous
     * call counts as no recent click.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.uptimeMillis();
        long gap = now - lastClickTime;
        boolean fast = clicked && gap >= 0 && gap < intervalMillis;
        lastClickTime = now;
        clicked = true;
        return fast;
    }
}
