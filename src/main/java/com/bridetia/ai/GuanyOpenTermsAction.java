/*
 * Tap action for GuanyActivity that starts a new screen of yinszcPage's class through
 * openActivity.
 */
package com.bridetia.ai;

final class GuanyOpenTermsAction implements ActionCallback {
	private GuanyActivity activity;
	GuanyOpenTermsAction(GuanyActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		// Opens the terms page.
		activity.openActivity(activity.yinszcPage);
	}
}
