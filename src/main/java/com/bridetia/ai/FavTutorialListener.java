/*
 * Dismisses the favorites tutorial tip: it persists false under the tutorial preference key and
 * hides the tip switch.
 */
package com.bridetia.ai;

final class FavTutorialListener implements ActionCallback {

    private ShoucjActivity shoucjActivity;


    FavTutorialListener(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onAction() {
        AppHelper.putBoolean("收藏夹教程", false);
        shoucjActivity.tipSwitch.setVisible(false);
    }
}
