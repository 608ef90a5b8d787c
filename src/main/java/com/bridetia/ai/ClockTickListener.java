/*
 * On each tick, writes the current time as HH:mm into the FanyjgActivity timeText widget.
 */
package com.bridetia.ai;

final class ClockTickListener implements TickListener {
    private FanyjgActivity activity;

    ClockTickListener(FanyjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
