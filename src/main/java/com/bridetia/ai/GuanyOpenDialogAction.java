package com.bridetia.ai;

/**
 * Opens whatever activity GuanyActivity holds in zansewmPage.
 */
final class GuanyOpenDialogAction implements ActionCallback {
    private GuanyActivity activity;

    GuanyOpenDialogAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(activity.zansewmPage);
    }
}
