/*
 * Action callback that finishes the GuanyActivity it was constructed with.
 */
package com.bridetia.ai;

final class CloseCallback implements ActionCallback {
	private GuanyActivity activity;
	CloseCallback(GuanyActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		activity.finish();
	}
}
