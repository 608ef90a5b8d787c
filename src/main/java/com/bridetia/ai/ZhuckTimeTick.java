/*
 * On each tick, writes the current time in the "HH:mm" pattern into ZhuckActivity's timeView.
 */
package com.bridetia.ai;

final class ZhuckTimeTick implements TickListener {

	private ZhuckActivity activity;

	ZhuckTimeTick(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onTick() {

		activity.timeView.setText2(AppHelper.formatTime("HH:mm"));

	}

}
