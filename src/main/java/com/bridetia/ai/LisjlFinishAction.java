/*
 * Action callback that closes the LisjlActivity it was constructed with by calling finish.
 */
package com.bridetia.ai;

final class LisjlFinishAction implements ActionCallback {
    private LisjlActivity activity;

    LisjlFinishAction(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
