/*
 * Passes the input box text to the jiazymPage activity through openWithText.
 */
package com.bridetia.ai;

final class ZhuckSendAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckSendAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		// An empty box opens nothing, for example right after the clear action sets it to "".
		if (!this.activity.inputBox.getText2().isEmpty()) {

			this.activity.openWithText(this.activity.jiazymPage,
					this.activity.inputBox.getText2());

		}

	}

}
