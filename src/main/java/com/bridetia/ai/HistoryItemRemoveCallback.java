package com.bridetia.ai;

final class HistoryItemRemoveCallback implements ItemRemoveListener {
    private LisjlActivity activity;

    HistoryItemRemoveCallback(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemRemove(int index) {
        // Index saved so the confirm callback later acts on this same entry.
        activity.historyIndex = index;
        activity.dialog.setTitle("移除项目");
        activity.dialog.setMessage("从历史记录中移除此项");
        activity.dialog.setPositiveButton("确定");
        activity.dialog.setNegativeButton("取消");
        ConfirmDialog dialog = activity.dialog;
        // Neutral button offers clearing the whole history.
        dialog.builder.setNeutralButton("删除全部项目", new DialogNeutralListener(dialog));
        activity.dialog.setCancelable(true);
        activity.dialog.show();
    }
}
