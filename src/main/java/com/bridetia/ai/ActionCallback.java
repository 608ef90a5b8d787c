/*
 * Single no-argument action hook, invoked by widget click listeners and implemented by activity
 * actions.
 */
package com.bridetia.ai;

public interface ActionCallback {
	void onAction();
}
