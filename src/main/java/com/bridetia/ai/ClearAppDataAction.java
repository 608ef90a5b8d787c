/*
 * On confirmation, calls clear and then commit on the shared AppHelper.editor; if commit returns
 * true the app exits, otherwise an alert asks the user to clear the app's data by hand.
 */
package com.bridetia.ai;

final class ClearAppDataAction implements PositiveCallback {
    private GuanyActivity activity;

    ClearAppDataAction(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        AppHelper.editor.clear();

        if (AppHelper.editor.commit()) {
            activity.exitApp();
        } else {
            activity.showAlert("撤回失败", "请手动前往设备\"应用管理-抬腕AI-清除数据\"删除应用数据。十分感谢你使用抬腕AI，期待下次见面！");
        }
    }
}
