/*
 * Configures and shows clearDataDialog as a final, non-cancelable warning that revoking consent
 * deletes app data irreversibly, with buttons to continue and exit or to cancel.
 */
package com.bridetia.ai;

final class RevokeConsentFinalStep implements PositiveCallback {
    private GuanyActivity activity;

    RevokeConsentFinalStep(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        activity.clearDataDialog.setTitle("隐私政策撤回同意");
        activity.clearDataDialog.setMessage("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。");
        activity.clearDataDialog.setPositiveButton("继续并退出抬腕AI");
        activity.clearDataDialog.setNegativeButton("取消");
        activity.clearDataDialog.setCancelable(false);
        activity.clearDataDialog.show();
    }
}
