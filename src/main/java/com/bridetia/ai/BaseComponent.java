/*
 * Root of all components; it holds the Context and gives the layout setters empty bodies. Dialogs,
 * timers and controllers therefore accept those calls and ignore them, while BaseWidget overrides
 * them to act on a real view.
 */
package com.bridetia.ai;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class BaseComponent {

    public Context context;

    public BaseComponent() {
    }

    public BaseComponent(Context baseContext) {
        context = baseContext;
    }

    public void setWidth(int width) {
    }

    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 15 dp at density 1.5 gives
        // 22.5 + 0.5 = 23 px. A non-null context is required.
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        float density = m.density;
        return (int) (dp * density + 0.5F);
    }

    public void setHeight(int height) {
    }

    public void setLeftMargin(int margin) {
    }

    public void setTopMargin(int margin) {
    }

    public void setRightMargin(int margin) {
    }

    public void setBottomMargin(int margin) {
    }

    /**
     * Returns a GONE placeholder, or null when there is no context.
     */
    public View getView() {
        if (context != null) {
            View dummyView = new View(context);
            dummyView.setVisibility(View.GONE);
            return dummyView;
        }
        return null;
    }
}
