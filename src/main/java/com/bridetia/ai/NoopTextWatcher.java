/*
 * Text watcher attached by EditTextWidget whose three callbacks are all empty, so edits pass
 * through with no reaction and the text is never changed here.
 */
package com.bridetia.ai;

import android.text.Editable;
import android.text.TextWatcher;

final class NoopTextWatcher implements TextWatcher {
	NoopTextWatcher() {
	}
	@Override
	public final void afterTextChanged(Editable editable) {
	}
	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}
	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
	}
}
