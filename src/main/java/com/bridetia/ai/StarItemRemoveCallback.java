/*
 * Long-press handler for the starred list: it fills in the activity's shared unstarDialog and
 * shows it as cancelable, with confirm and cancel buttons.
 */
package com.bridetia.ai;

final class StarItemRemoveCallback implements ItemLongClickListener {

    private ShoucjActivity shoucjActivity;


    StarItemRemoveCallback(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onItemLongClick(int position) {
        // Stored before the dialog opens because nothing passed to the dialog names the row;
        // ListsTest shows that confirming then removes this row.
        shoucjActivity.selectedIndex = position;
        shoucjActivity.unstarDialog.setTitle("取消星标");
        shoucjActivity.unstarDialog.setMessage("取消星标后，此内容将不能再离线访问 确定要取消星标吗？");
        shoucjActivity.unstarDialog.setPositiveButton("确定");
        shoucjActivity.unstarDialog.setNegativeButton("取消");
        shoucjActivity.unstarDialog.setCancelable(true);
        shoucjActivity.unstarDialog.show();
    }
}
