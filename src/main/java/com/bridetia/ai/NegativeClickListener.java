/*
 * Dialog click handler that forwards a negative-button press to the owning DialogWidget's
 * negativeListener and does nothing while that field is null.
 */
package com.bridetia.ai;

import android.content.DialogInterface;

public final class NegativeClickListener implements DialogInterface.OnClickListener {
    private DialogWidget owner;

    public NegativeClickListener(DialogWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (owner.negativeListener != null) {
            owner.negativeListener.onNegative();
        }
    }
}
