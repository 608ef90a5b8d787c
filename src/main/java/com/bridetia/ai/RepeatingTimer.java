/*
 * Calls listener.onTick repeatedly on the thread whose Looper the Handler was created on. start
 * posts this runnable after the interval, and each run ticks and posts again while running stays
 * true.
 */
package com.bridetia.ai;

import android.content.Context;
import android.os.Handler;

public final class RepeatingTimer extends BaseComponent implements Runnable {
    private boolean running;
    private int intervalMs;
    public TickListener listener;
    private Handler handler = new Handler();

    public RepeatingTimer() {
    }

    @Override
    public final void run() {
        if (running) {
            if (listener != null) {
                listener.onTick();
            }
            handler.postDelayed(this, intervalMs);
        }
    }

    public final void start(int delayMillis) {
        intervalMs = delayMillis;
        // start(0) or a negative value clears running, so the next pending run neither ticks nor
        // reposts; start(1000) ticks about every 1000 ms.
        running = intervalMs > 0;
        if (running) {
            // Removing pending posts first keeps repeated start calls from running two chains at
            // once.
            handler.removeCallbacks(this);
            handler.postDelayed(this, intervalMs);
        }
    }

    public RepeatingTimer(Context context) {
        super(context);
    }
}
