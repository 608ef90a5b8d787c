package com.bridetia.ai;

/**
 * Called when a ListContainer row is long pressed.
 */
public interface ItemLongClickListener {
    void onItemLongClick(int position);
}
