/*
 * Forwards a Button click to the owning widget's listener, if one is set; installed by the
 * BaseWidget constructor.
 */
package com.bridetia.ai;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    private BaseWidget owner;

    ButtonClickListener(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }
}
