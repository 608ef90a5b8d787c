/*
 * Passes every touch on a Button to its owner's gesture detector and returns false, so the view's
 * normal touch and click handling still runs.
 */
package com.bridetia.ai;

import android.view.MotionEvent;
import android.view.View;

final class GestureTouchListener implements View.OnTouchListener {
    private BaseWidget owner;

    GestureTouchListener(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.gestureDetector.onTouchEvent(event);
        return false;
    }
}
