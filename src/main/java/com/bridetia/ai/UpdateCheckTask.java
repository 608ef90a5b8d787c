/*
 * Compares the version stored in the JSON setting with the installed version code and reports the
 * result. The progress dialog is created once, reused, and dismissed before the comparison runs.
 */
package com.bridetia.ai;

import android.app.ProgressDialog;

final class UpdateCheckTask implements ActionCallback {
    private GuanyActivity activity;

    UpdateCheckTask(GuanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setCancelable(false);
        }

        activity.progressDialog.setMessage("正在检查");
        activity.progressDialog.show();

        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }

            // With no JSON stored, nothing is shown at all.
            if (AppHelper.getString("JSON").compareTo("") != 0) {
                activity.jsonStore.load(AppHelper.getString("JSON"));

                // Compared as strings, so any mismatch counts as an update, e.g. stored "13"
                // against installed 12.
                if (activity.jsonStore.get("抬腕智能版本").compareTo(AppHelper.toText(AppHelper.getAppVersionCode(activity))) != 0) {
                    activity.showAlert("有新版本可用", "请前往抬腕应用商店更新");
                } else {
                    activity.showToast("已是最新版本");
                }
            }
        } catch (Exception e) {
            activity.showToast("检查更新失败，请到ExampleStudio入驻平台查询最新信息防止失联。");
        }
    }
}
