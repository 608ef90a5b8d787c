package com.bridetia.ai;

final class MainOpenDialogAction implements ActionCallback {
    private MainActivity activity;

    MainOpenDialogAction(MainActivity activity) {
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
