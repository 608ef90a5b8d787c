/*
 * Hands the action straight to ZhuckActivity.refreshUi and adds no logic of its own.
 */
package com.bridetia.ai;

final class ZhuckRefreshAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckRefreshAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.refreshUi();

	}

}
