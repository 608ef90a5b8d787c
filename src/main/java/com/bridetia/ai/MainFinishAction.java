/*
 * Action callback that calls exitApp on its MainActivity rather than only finishing that screen.
 */
package com.bridetia.ai;

final class MainFinishAction implements ActionCallback {
    private MainActivity activity;

    MainFinishAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.exitApp();
    }
}
