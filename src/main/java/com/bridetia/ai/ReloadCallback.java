package com.bridetia.ai;

final class ReloadCallback implements ActionCallback {
	private GuanyActivity activity;
	ReloadCallback(GuanyActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		// Opens the terms page.
		activity.openActivity(activity.yinszcPage);
	}
}
