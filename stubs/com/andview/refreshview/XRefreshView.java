/*
 * Stands in for XRefreshView of the andview refresh library, which no package registry serves.
 * It keeps what the record screens use: a container around their list that watches the finger,
 * calls onRefresh(true) when the list is pulled down at its top and onLoadMore(false) when it is
 * pulled up at its end, at most once per gesture, until stopRefresh or stopLoadMore ends that
 * state. It draws no header or footer.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class XRefreshView extends FrameLayout {

    /** Listener with empty defaults; screens override the calls they need. */
    public static class SimpleXRefreshListener {
        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }

    private SimpleXRefreshListener listener;
    private boolean pullLoadEnable = true;
    private boolean releaseToLoadMore;
    private boolean refreshing;
    private boolean loading;

    /** Finger position where the list last reached its edge in the direction of the move. */
    private float anchorY;
    private float lastY;
    private boolean handled;
    private boolean loadOnRelease;
    private final float pullDistance;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 40 * context.getResources().getDisplayMetrics().density;
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    /** Whether a pull up at the end of the list loads more. */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    /** True: a pull up loads more when the finger is lifted; false: as soon as it is pulled far enough. */
    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    // Settings of the header, footer and silent loading, which this container does not draw or do.
    public void setPinnedTime(int millis) {
    }

    public void setMoveForHorizontal(boolean enable) {
    }

    public void setAutoLoadMore(boolean enable) {
    }

    public void enableRecyclerViewPullUp(boolean enable) {
    }

    public void enablePullUpWhenLoadCompleted(boolean enable) {
    }

    public void setPreLoadCount(int count) {
    }

    private boolean canScroll(int direction) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.canScrollVertically(direction);
    }

    /**
     * Watches every event on its way to the list, which still receives and scrolls with it. The
     * whole gesture is kept even where no child takes it, so an empty list can be pulled too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchorY = lastY = y;
                handled = false;
                loadOnRelease = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // While the list can still scroll the way the finger goes, the pull has not begun.
                if ((y > lastY && canScroll(-1)) || (y < lastY && canScroll(1))) {
                    anchorY = y;
                }
                lastY = y;
                if (!handled) {
                    if (y - anchorY > pullDistance && !canScroll(-1)) {
                        handled = true;
                        if (!refreshing && listener != null) {
                            refreshing = true;
                            listener.onRefresh(true);
                        }
                    } else if (anchorY - y > pullDistance && !canScroll(1) && pullLoadEnable) {
                        handled = true;
                        if (releaseToLoadMore) {
                            loadOnRelease = true;
                        } else {
                            loadMore();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (loadOnRelease) {
                    loadMore();
                }
                loadOnRelease = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                loadOnRelease = false;
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    private void loadMore() {
        if (!loading && listener != null) {
            loading = true;
            listener.onLoadMore(false);
        }
    }
}
