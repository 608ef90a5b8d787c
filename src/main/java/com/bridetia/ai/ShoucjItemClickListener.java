/*
 * Opens a tapped favorite. The item text is escaped to form the store key, the stored value is
 * unescaped, and the result goes to the content screen.
 */
package com.bridetia.ai;

final class ShoucjItemClickListener implements ItemClickListener {

    private ShoucjActivity shoucjActivity;


    ShoucjItemClickListener(ShoucjActivity shoucjActivity) {
        this.shoucjActivity = shoucjActivity;
    }

    @Override
    public final void onItemClick(int position) {
        shoucjActivity.openWithText(shoucjActivity.contentActivity, AppHelper.fromUnicodeEscape(shoucjActivity.favoriteStore.get(AppHelper.toUnicodeEscape(shoucjActivity.favoriteList.getItem(position)))));
    }

}
