package com.bridetia.ai;

final class HistoryItemClickCallback implements ItemClickListener {
    private LisjlActivity activity;

    HistoryItemClickCallback(LisjlActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the tapped history entry, looked up by list index, in jiazymPage.
     */
    @Override
    public final void onItemClick(int index) {
        activity.openWithText(activity.jiazymPage, activity.historyList.getItem(index));
    }
}
