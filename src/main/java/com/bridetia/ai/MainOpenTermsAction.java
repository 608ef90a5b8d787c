package com.bridetia.ai;

final class MainOpenTermsAction implements ActionCallback {
    private MainActivity activity;

    MainOpenTermsAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens aboutActivity without calling finish on the main screen.
     */
    @Override
    public final void onAction() {
        activity.openActivity(activity.aboutActivity);
    }
}
