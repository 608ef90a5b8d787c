package com.bridetia.ai;

final class ZhuckOpenAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckOpenAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		// Switches the ZhuckActivity to guanyPage whenever this action fires.
		activity.openActivity(activity.guanyPage);

	}

}
