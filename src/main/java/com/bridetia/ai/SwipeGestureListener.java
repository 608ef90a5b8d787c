package com.bridetia.ai;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Returns true for taps, double taps, flings and scrolls. The computed distances are discarded, so
 * no swipe action follows.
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
        if (e1 == null) {
            return true;
        }
        int deltaX = (int) (e1.getRawX() - e2.getRawX());
        int deltaY = (int) (e1.getRawY() - e2.getRawY());
        Math.abs(deltaX);
        Math.abs(deltaY);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Math.abs(distanceX);
        Math.abs(distanceY);
        return true;
    }
}
