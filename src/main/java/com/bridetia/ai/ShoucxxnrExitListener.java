/*
 * Action handler that closes the starred-item screen by finishing its activity.
 */
package com.bridetia.ai;

final class ShoucxxnrExitListener implements ActionCallback {

    private ShoucxxnrActivity activity;


    ShoucxxnrExitListener(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        activity.finish();
    }
}
