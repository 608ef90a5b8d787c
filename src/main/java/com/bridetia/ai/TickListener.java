/*
 * Callback that RepeatingTimer invokes once per interval while it is running.
 */
package com.bridetia.ai;

public interface TickListener {
    void onTick();
}
