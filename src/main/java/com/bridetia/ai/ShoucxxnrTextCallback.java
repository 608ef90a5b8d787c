/*
 * Writes the opening text that BaseActivity.onCreate hands over into the ShoucxxnrActivity
 * footerText.
 */
package com.bridetia.ai;

final class ShoucxxnrTextCallback implements TextCallback {

    private ShoucxxnrActivity activity;


    ShoucxxnrTextCallback(ShoucxxnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onText(String text) {
        activity.footerText.setText2(text);
    }
}
