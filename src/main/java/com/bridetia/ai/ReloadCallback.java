package com.bridetia.ai;

final class ReloadCallback implements ActionCallback {
	private GuanyActivity activity;
	ReloadCallback(GuanyActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		// Refreshes the activity from its own favorite store.
		activity.refresh(activity.favoriteStore);
	}
}
