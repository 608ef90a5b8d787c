/*
 * Callback interface with one no-argument method for signalling an event.
 */
package com.bridetia.ai;

public interface EventCallback {
    void onEvent();
}
