/*
 * Callback for a dialog's positive button, invoked through PositiveClickListener.
 */
package com.bridetia.ai;

public interface PositiveCallback {
  void onPositive();
}
