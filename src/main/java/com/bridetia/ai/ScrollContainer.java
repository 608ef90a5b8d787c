/*
 * ContainerWidget backed by a ScrollView. ScrollView throws IllegalStateException on a second
 * direct child, so add a single layout that holds the rest.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public final class ScrollContainer extends ContainerWidget {
    public ScrollContainer(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new ScrollView(context);
    }

    public final ScrollView getScrollView() {
        return (ScrollView) super.getContainer();
    }

    @Override
    public final View getView() {
        return getScrollView();
    }
}
