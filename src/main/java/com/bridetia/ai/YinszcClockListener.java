package com.bridetia.ai;

final class YinszcClockListener implements TickListener {

    private YinszcActivity activity;


    YinszcClockListener(YinszcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeView.setText2(AppHelper.formatTime("HH:mm"));
    }
}
