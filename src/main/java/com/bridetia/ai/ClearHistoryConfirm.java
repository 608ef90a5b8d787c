/*
 * Removes the stored history key and commits, then reloads history into the activity and refreshes
 * its list so the emptied state appears.
 */
package com.bridetia.ai;

final class ClearHistoryConfirm implements NegativeCallback {
    private LisjlActivity activity;

    ClearHistoryConfirm(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNegative() {
        AppHelper.editor.remove("历史记录");
        AppHelper.editor.commit();
        activity.showToast("已清空最近项目");
        activity.loadHistory();
        activity.historyList.refresh();
    }
}
