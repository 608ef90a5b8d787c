/*
 * Click listener installed by BaseWidget.enableClick. Each click reads the owner's listener at
 * that moment, so the listener may be assigned later.
 */
package com.bridetia.ai;

import android.view.View;

final class OwnerClickListener implements View.OnClickListener {
    private BaseWidget owner;

    OwnerClickListener(BaseWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onAction();
        }
    }
}
