package com.bridetia.ai;

/**
 * Called when a ListContainer row is tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
