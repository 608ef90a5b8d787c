/*
 * Receives one result string; TranslateResultAdapter passes successful translation text here.
 */
package com.bridetia.ai;

public interface ResultCallback {
    void onResult(String result);
}
