/*
 * Adapts a ResultListener to the controller's callbacks: success passes only the text to
 * resultListener and drops the byte data, and errors go to errorListener. Null listeners are
 * skipped, and both are read at call time.
 */
package com.bridetia.ai;

final class TranslateResultAdapter implements ResultListener {
    private TranslateController owner;

    TranslateResultAdapter(TranslateController owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String result, byte[] audioData) {
        if (owner.resultListener != null) {
            owner.resultListener.onResult(result);
        }
    }

    @Override
    public final void onError() {
        if (owner.errorListener != null) {
            owner.errorListener.onError();
        }
    }
}
