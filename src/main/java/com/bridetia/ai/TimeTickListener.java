/*
 * Timer callback that writes the string AppHelper.formatTime returns for the pattern HH:mm into
 * the GuanyActivity's dateText on each tick.
 */
package com.bridetia.ai;

final class TimeTickListener implements TickListener {
    private GuanyActivity activity;
    TimeTickListener(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.dateText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
