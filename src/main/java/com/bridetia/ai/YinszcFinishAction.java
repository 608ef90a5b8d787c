/*
 * When its action fires, this callback closes its YinszcActivity by calling finish.
 */
package com.bridetia.ai;

final class YinszcFinishAction implements ActionCallback {

	private YinszcActivity activity;

	YinszcFinishAction(YinszcActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.finish();

	}

}
