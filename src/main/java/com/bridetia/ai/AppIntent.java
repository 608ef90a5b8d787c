/*
 * Intent subclass that adds nothing and just defers to Intent's empty and copy constructors.
 */
package com.bridetia.ai;

import android.content.Intent;

public final class AppIntent extends Intent {
    public AppIntent() {
    }

    public AppIntent(Intent intent) {
        super(intent);
    }
}
