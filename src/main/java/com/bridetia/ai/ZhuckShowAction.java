package com.bridetia.ai;

final class ZhuckShowAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckShowAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		// Switches the ZhuckActivity to shoucjPage whenever this action fires.
		activity.openActivity(activity.shoucjPage);

	}

}
