/*
 * Opens ZhuckActivity's lisjlPage activity through openActivity and passes no text, unlike the
 * send action.
 */
package com.bridetia.ai;

final class ZhuckOpenHistoryAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckOpenHistoryAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.openActivity(activity.lisjlPage);

	}

}
