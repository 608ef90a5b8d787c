package com.bridetia.ai;

import android.view.ViewGroup;

/**
 * Layout params that carry a gravity, for BaseWidget.setCenterGravity.
 */
public class GravityLayoutParams extends ViewGroup.LayoutParams {
    public int gravity;

    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
