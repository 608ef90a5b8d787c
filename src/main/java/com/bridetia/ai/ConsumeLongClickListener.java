/*
 * Returns true so every long click counts as handled, and no context menu or other long-click
 * handling follows.
 */
package com.bridetia.ai;

import android.view.View;

final class ConsumeLongClickListener implements View.OnLongClickListener {
    ConsumeLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
