/*
 * Saves the JSON string it receives. If that string is not empty, it loads the JSON into
 * configStore and shows an update alert when the "抬腕智能版本" entry differs from the installed app's
 * version code.
 */
package com.bridetia.ai;

final class VersionCheckCallback implements ResultCallback {

	private ZhuckActivity activity;

	VersionCheckCallback(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onResult(String params) {

		AppHelper.putString("JSON", params);

		// Any exception while loading or comparing is swallowed, so the alert is skipped.
		try {

			// The stored copy is read back, and an empty string skips loading entirely.
			if (AppHelper.getString("JSON").compareTo("") != 0) {

				activity.configStore.load(AppHelper.getString("JSON"));

				// Prompt for an update when the published version differs from the installed one
				if (activity.configStore.get("抬腕智能版本").compareTo(
						AppHelper.toText(AppHelper.getAppVersionCode(activity)
								)) != 0) {
					activity.showAlert(
							"有新版本可用",
							"为了更好的AI问答体验，请前往抬腕应用商店安装新版本。");
				}

			}

		} catch (Exception e) {
		}

	}

}
