/*
 * When its action fires, this callback ends its ZansewmActivity by calling finish.
 */
package com.bridetia.ai;

final class ZansewmFinishAction implements ActionCallback {

	private ZansewmActivity activity;

	ZansewmFinishAction(ZansewmActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		activity.finish();

	}

}
