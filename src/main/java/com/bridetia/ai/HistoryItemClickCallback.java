package com.bridetia.ai;

final class HistoryItemClickCallback implements ItemClickListener {
    private LisjlActivity activity;

    HistoryItemClickCallback(LisjlActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the tapped history entry, looked up by list index, in resultView.
     */
    @Override
    public final void onItemClick(int index) {
        activity.showText(activity.resultView, activity.historyList.getItem(index));
    }
}
