/*
 * Callback for a dialog's negative button, called by NegativeClickListener when set.
 */
package com.bridetia.ai;

public interface NegativeCallback {
  void onNegative();
}
