/*
 * On a long press, records the pressed index and reuses clearDialog to offer removing that item,
 * cancelling, or deleting every item.
 */
package com.bridetia.ai;

final class HistoryItemRemoveCallback implements ItemLongClickListener {
    private LisjlActivity activity;

    HistoryItemRemoveCallback(LisjlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemLongClick(int index) {
        // Stored before the dialog opens because DeleteHistoryItemConfirm later reads it to find
        // the item to remove.
        activity.selectedIndex = index;
        activity.clearDialog.setTitle("移除项目");
        activity.clearDialog.setMessage("从历史记录中移除此项");
        activity.clearDialog.setPositiveButton("确定");
        activity.clearDialog.setNegativeButton("取消");
        DialogWidget dialog = activity.clearDialog;
        dialog.builder.setNeutralButton("删除全部项目", new NegativeClickListener(dialog));
        activity.clearDialog.setCancelable(true);
        activity.clearDialog.show();
    }
}
