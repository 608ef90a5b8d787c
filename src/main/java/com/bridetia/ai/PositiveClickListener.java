/*
 * Handler that DialogWidget attaches to the positive button; it reads positiveListener at click
 * time, so the callback may be set after the button is added.
 */
package com.bridetia.ai;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    private DialogWidget owner;

    PositiveClickListener(DialogWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.positiveListener != null) {
            owner.positiveListener.onPositive();
        }
    }
}
