/*
 * ContainerWidget backed by a LinearLayout. The inherited addChild saves LinearLayout params on
 * each child, so setWeight and setCenterGravity take effect on it.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainer extends ContainerWidget {
    public LinearContainer(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new LinearLayout(context);
    }

    /**
     * Takes LinearLayout.HORIZONTAL (0) or VERTICAL (1); a new LinearLayout starts out horizontal.
     */
    public final void setOrientation2(int orientation) {
        getLinearLayout().setOrientation(orientation);
    }

    public final LinearLayout getLinearLayout() {
        return (LinearLayout) super.getContainer();
    }

    @Override
    public final View getView() {
        return getLinearLayout();
    }
}
