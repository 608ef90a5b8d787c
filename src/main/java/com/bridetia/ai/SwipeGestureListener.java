/*
 * Gesture listener given to each Button's detector. Its callbacks do nothing beyond returning
 * true, and GestureTouchListener ignores the detector's result, so these return values do not
 * change how touches are handled.
 */
package com.bridetia.ai;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Returns true for taps, double taps, flings and scrolls. No swipe action follows.
 */
final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    SwipeGestureListener() {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }
}
