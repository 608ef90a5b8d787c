/*
 * Widget around a default ProgressBar; getProgressBar casts the view that createView built, for
 * callers that need ProgressBar methods.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressWidget extends BaseWidget {
    public ProgressWidget(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new ProgressBar(context);
    }

    public final ProgressBar getProgressBar() {
        return (ProgressBar) super.getView();
    }
}
