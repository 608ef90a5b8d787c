/*
 * Opens ZhuckActivity's shoucjPage activity through openActivity and passes no text, unlike the
 * send action.
 */
package com.bridetia.ai;

final class ZhuckOpenStarredAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckOpenStarredAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.openActivity(activity.shoucjPage);

	}

}
