package com.bridetia.ai;

final class ZhuckSyncAction implements ActionCallback {

	private ZhuckActivity activity;

	ZhuckSyncAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onAction() {

		// An empty input box does nothing; otherwise its text opens jiazymPage.
		if (!this.activity.inputBox.getText2().isEmpty()) {

			this.activity.openWithText(this.activity.jiazymPage,
					this.activity.inputBox.getText2());

		}

	}

}
