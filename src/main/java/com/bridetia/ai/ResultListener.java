package com.bridetia.ai;

/**
 * Receives the outcome of a Translator request on the main thread.
 */
public interface ResultListener {
    void onSuccess(String result, byte[] data);

    void onError();
}
