package com.bridetia.ai;

final class DeleteHistoryItemConfirm implements PositiveCallback {
    private LisjlActivity activity;

    DeleteHistoryItemConfirm(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        // Uses selectedIndex saved when the remove dialog opened; stored history is rewritten, then
        // the list reloaded.
        activity.historyStore.remove(AppHelper.toUnicodeEscape(activity.historyList.getItem(activity.selectedIndex)));
        AppHelper.putString("历史记录", activity.historyStore.data.toString());
        activity.showToast("已删除此项");
        activity.loadHistory();
        activity.historyList.refresh();
    }
}
