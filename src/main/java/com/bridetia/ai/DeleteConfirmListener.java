/*
 * Confirm handler for deleting a favorite. It removes the selected entry by its escaped key and
 * saves the store's data under the favorites preference. It then shows a toast and reloads and
 * refocuses the list.
 */
package com.bridetia.ai;

final class DeleteConfirmListener implements PositiveCallback {

    private ShoucjActivity shoucjActivity;


    DeleteConfirmListener(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onPositive() {
        shoucjActivity.favoriteStore.remove(AppHelper.toUnicodeEscape(shoucjActivity.favoriteList.getItem(shoucjActivity.selectedIndex)));
        AppHelper.putString("收藏内容", shoucjActivity.favoriteStore.data.toString());
        shoucjActivity.showToast("已删除此项");
        shoucjActivity.loadFavorites();
        shoucjActivity.favoriteList.requestFocus();
    }

}
