/*
 * Handles the prompt's positive choice by turning the stored "展示付款码" flag off, then opening the
 * zansewmPage activity.
 */
package com.bridetia.ai;

final class PaymentCodeAction implements PositiveCallback {

	private ZhuckActivity activity;

	PaymentCodeAction(ZhuckActivity activity) {

		this.activity = activity;

	}

	@Override
	public final void onPositive() {

		AppHelper.putBoolean("展示付款码", false);

		activity.openActivity(activity.zansewmPage);

	}

}
