/*
 * Callback interface that hands one String result to its implementer.
 */
package com.bridetia.ai;

public interface TextCallback {
  void onText(String result);
}
