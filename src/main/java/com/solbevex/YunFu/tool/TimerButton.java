/*
 * Runs the countdown on the view's own message queue. mTicker reposts itself every 1000 ms while
 * mLeft is above zero, and stop removes it and restores the saved text and clickability. mRunning
 * makes repeated start calls harmless during a run. Detaching the view stops the countdown, so no
 * posted tick outlives it.
 */
package com.solbevex.YunFu.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The verification code button. start() counts down once a second from the callback's
 * getMaxTime(), showing getTickerText() with the seconds left; meanwhile it takes no clicks.
 * At the end it shows its own text again.
 */
public class TimerButton extends TextView {

    public interface Callback {
        String getTickerText();

        int getMaxTime();
    }

    private Callback mCallback;
    private CharSequence mText;
    private int mLeft;
    private boolean mRunning;

    /**
     * With getMaxTime 3, the view shows 3, then 2, then 1 at one-second intervals, and one second
     * after 1 the ticker calls stop. getTickerText must be a format string with one integer
     * placeholder.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mLeft > 0) {
                setText(String.format(mCallback.getTickerText(), mLeft));
                mLeft--;
                postDelayed(this, 1000);
            } else {
                stop();
            }
        }
    };

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void start() {
        // Without a callback, or while a countdown is running, the call does nothing.
        if (mCallback == null || mRunning) {
            return;
        }
        mRunning = true;
        // The current text is saved before the ticks overwrite it, so stop can put it back.
        mText = getText();
        mLeft = mCallback.getMaxTime();
        setEnabled(false);
        setClickable(false);
        // The first tick runs at once, so the number appears without a one-second delay.
        mTicker.run();
    }

    public void stop() {
        // Pending ticks are removed even when nothing is running, so calling stop twice is
        // harmless.
        removeCallbacks(mTicker);
        if (mRunning) {
            mRunning = false;
            setText(mText);
            setEnabled(true);
            setClickable(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
