/*
 * Action handler that closes the favorites screen by finishing its activity.
 */
package com.bridetia.ai;

final class ShoucjExitListener implements ActionCallback {

private ShoucjActivity activity;


ShoucjExitListener(ShoucjActivity shoucjActivity) {
        this.activity = shoucjActivity;
        }

@Override
public final void onAction() {
        activity.finish();
        }
        }
