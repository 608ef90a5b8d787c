/*
 * Timer tick handler that writes the current "HH:mm" time into the favorites screen's clock text.
 */
package com.bridetia.ai;

final class ShoucjClockListener implements TickListener {

    private ShoucjActivity shoucjActivity;


    ShoucjClockListener(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onTick() {
        shoucjActivity.timeText.setText2(AppHelper.formatTime("HH:mm"));
    }
}
