/*
 * Accept handler on MainActivity that writes true under 服务条款, then calls finish so MainActivity
 * closes instead of staying under zhuckPage.
 */
package com.bridetia.ai;

final class TermsAcceptAction implements ActionCallback {
    private MainActivity activity;

    TermsAcceptAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Acceptance is stored before moving on to zhuckPage.
        AppHelper.putBoolean("服务条款", true);
        activity.finish();
        activity.openActivity(activity.zhuckPage);
    }
}
