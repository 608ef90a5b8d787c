/*
 * No-argument callback that TranslateResultAdapter invokes when its result listener reports an
 * error.
 */
package com.bridetia.ai;

public interface ErrorCallback {
    void onError();
}
