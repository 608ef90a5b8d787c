/*
 * Action that puts the current translation into the activity's favouriteStore and saves the
 * store's data as a string through AppHelper. It then shows a toast, hides addStarButton and gives
 * contentText a bottom margin.
 */
package com.bridetia.ai;

final class SaveTranslationAction implements ActionCallback {
	private FanyjgActivity activity;
	SaveTranslationAction(FanyjgActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onAction() {
		activity.favoriteStore.put(AppHelper.toUnicodeEscape(AppHelper.getString("\u7ffb\u8bd1\u5185\u5bb9")), AppHelper.toUnicodeEscape(activity.contentText.getText2()));
		AppHelper.putString("\u6536\u85cf\u5185\u5bb9", activity.favoriteStore.data.toString());
		activity.showToast("\u6536\u85cf\u6210\u529f");
		activity.addStarButton.setVisible(false);
		// The margin is in dp and applies only if contentText holds params that support margins.
		activity.contentText.setBottomMargin(35);
	}
}
