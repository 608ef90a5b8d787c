package com.bridetia.ai;

final class MainOpenTermsAction implements ActionCallback {
    private MainActivity activity;

    MainOpenTermsAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens yinszcPage without calling finish on the main screen.
     */
    @Override
    public final void onAction() {
        activity.openActivity(activity.yinszcPage);
    }
}
