/*
 * On each tick, writes the current time in the HH:mm pattern, e.g. 14:05, into LisjlActivity's
 * timeText.
 */
package com.bridetia.ai;

final class TimeFormatUpdater implements TickListener {
    private LisjlActivity activity;

    TimeFormatUpdater(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
