/*
 * Focus-change listener with an empty body, installed on Button views, so focus changes trigger
 * nothing.
 */
package com.bridetia.ai;

import android.view.View;

final class NoopFocusListener implements View.OnFocusChangeListener {
    NoopFocusListener() {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
