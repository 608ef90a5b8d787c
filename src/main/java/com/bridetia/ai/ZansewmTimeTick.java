/*
 * On each tick, writes the current time in the 24-hour "HH:mm" pattern, for example 09:05, into
 * ZansewmActivity's timeView.
 */
package com.bridetia.ai;

final class ZansewmTimeTick implements TickListener {

	private ZansewmActivity activity;

	ZansewmTimeTick(ZansewmActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onTick() {

		activity.timeView.setText2(AppHelper.formatTime("HH:mm"));

	}

}
