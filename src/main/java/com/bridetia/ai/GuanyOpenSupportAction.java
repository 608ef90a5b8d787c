/*
 * Tap action for GuanyActivity; openActivity starts a fresh screen of zansewmPage's class and
 * never reuses that page object itself.
 */
package com.bridetia.ai;

/**
 * Opens whatever activity GuanyActivity holds in zansewmPage.
 */
final class GuanyOpenSupportAction implements ActionCallback {
    private GuanyActivity activity;

    GuanyOpenSupportAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.zansewmPage);
    }
}
