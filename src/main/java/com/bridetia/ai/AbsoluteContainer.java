/*
 * Wraps an AbsoluteLayout as a container widget that positions children by absolute coordinates.
 * Adding a widget attaches its view and raises it above the views added before it. It then flips
 * the view's visibility to trigger a redraw, captures the layout params the layout assigned, and
 * records the widget. Components that are not widgets are ignored.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ContainerWidget {
    public AbsoluteContainer(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new AbsoluteLayout(context);
    }

    @Override
    public final void addChild(BaseComponent child) {
        if (child instanceof BaseWidget) {
            BaseWidget widget = (BaseWidget) child;
            getContainer().addView(widget.getView());
            // bringToFront moves the child to the end of the draw order, so it is drawn over the
            // children added before it.
            widget.view.bringToFront();
            // Toggle visibility to force a redraw after bringing the view to front
            if (widget.view.getVisibility() == View.VISIBLE) {
                widget.view.setVisibility(View.INVISIBLE);
                widget.view.setVisibility(View.VISIBLE);
            } else {
                // Hidden and GONE views keep their own visibility.
                int visibility = widget.view.getVisibility();
                widget.view.setVisibility(View.VISIBLE);
                widget.view.setVisibility(visibility);
            }
            // This must run after addView so the widget captures AbsoluteLayout.LayoutParams,
            // which makes later setWidth and setHeight calls use raw pixel values.
            widget.saveLayoutParams();
            this.children.add(widget);
        }
    }

    @Override
    public final View getView() {
        // The chain ends at BaseWidget.getView, because getContainer calls super.getView, so this
        // override does not recurse.
        return super.getContainer();
    }
}
