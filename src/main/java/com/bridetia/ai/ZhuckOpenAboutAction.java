/*
 * Opens ZhuckActivity's guanyPage activity through openActivity and passes no text, unlike the
 * send action.
 */
package com.bridetia.ai;

final class ZhuckOpenAboutAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckOpenAboutAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.openActivity(activity.guanyPage);

	}

}
