/*
 * Builds an AlertDialog lazily: the title, message, cancelable and button setters go to the
 * builder, and show creates the dialog on its first call and reuses it afterwards. As a result,
 * setters other than setCancelable have no effect once show has run. The positive button reports
 * to positiveListener through PositiveClickListener, and the negative button gets a handler that
 * does nothing.
 */
package com.bridetia.ai;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWidget extends BaseComponent {

    public NegativeCallback negativeListener;

    public PositiveCallback positiveListener;

    public AlertDialog.Builder builder;

    private AlertDialog dialog;

    public DialogWidget(Context context) {
        super(context);
        builder = new AlertDialog.Builder(context);
    }

    public final void show() {
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
    }

    public final void setTitle(String title) {
        builder.setTitle(title);
    }

    public final void setMessage(String message) {
        builder.setMessage(message);
    }

    public final void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        // This is the one setter that also reaches a dialog already created by show.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public final void setPositiveButton(String label) {
        builder.setPositiveButton(label, new PositiveClickListener(this));
    }
    public final void setNegativeButton(String label) {
        builder.setNegativeButton(label, new CancelClickListener());
    }
}
