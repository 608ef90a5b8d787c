package com.bridetia.ai;

final class ZhuckLoadAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckLoadAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		// Switches the ZhuckActivity to lisjlPage whenever this action fires.
		activity.openActivity(activity.lisjlPage);

	}

}
