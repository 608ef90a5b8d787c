package com.bridetia.ai;

final class MainStartAction implements TickListener {
    private MainActivity activity;

    MainStartAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Timer stopped first, before this screen closes and zhuckPage opens.
        activity.timer.start(0);
        activity.finish();
        activity.openActivity(activity.zhuckPage);
    }
}
