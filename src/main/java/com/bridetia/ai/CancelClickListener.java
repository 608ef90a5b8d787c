/*
 * Dialog button handler with an empty body; the dialog still closes as AlertDialog buttons
 * normally do.
 */
package com.bridetia.ai;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
