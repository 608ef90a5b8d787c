/*
 * Starts a translation through Translator and delivers the outcome to resultListener or
 * errorListener via TranslateResultAdapter.
 */
package com.bridetia.ai;

public final class TranslateController extends BaseComponent {
    public ResultCallback resultListener;
    public ErrorCallback errorListener;

    public final void translate(String text) {
        Translator.translate(text, new TranslateResultAdapter(this));
    }
}
