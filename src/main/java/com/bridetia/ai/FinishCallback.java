/*
 * Action callback that finishes the FanyjgActivity it was constructed with, closing that activity.
 */
package com.bridetia.ai;

final class FinishCallback implements ActionCallback {
	private FanyjgActivity activity;
	FinishCallback(FanyjgActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		activity.finish();
	}
}
