/*
 * Timer tick handler that refreshes the starred-item screen's clock with the current "HH:mm" time.
 */
package com.bridetia.ai;

final class ShoucxxnrClockListener implements TickListener {

    private ShoucxxnrActivity activity;


    ShoucxxnrClockListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
