package com.bridetia.ai;

final class ZhuckClearInputAction implements EventCallback {

	private ZhuckActivity activity;

	ZhuckClearInputAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onEvent() {

		// After this, ZhuckSendAction ignores the box until new text is typed.
		activity.inputBox.setText2("");

	}

}
