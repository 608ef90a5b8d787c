/*
 * Shows a list of strings, one per row, through an ArrayAdapter that uses Android's
 * simple_list_item_1 row layout on the ListView this widget builds in createView. The constructor
 * registers this object as the view's click and long-click handler. Those handlers pass only the
 * row position on to whichever listener field is set, and do nothing when it is null. The private
 * adapter is changed only by addItem and clear, and getItem reads rows back by position.
 */
package com.bridetia.ai;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * A ListView of text rows. Taps go to itemClickListener and long presses to itemActionListener,
 * both read at event time.
 */
public final class ListContainer extends BaseWidget implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    public ItemClickListener itemClickListener;

    public ItemLongClickListener itemActionListener;

    private ArrayAdapter<String> adapter;

    public ListContainer(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        getListView().setAdapter(adapter);
        getListView().setOnItemClickListener(this);
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public final View createView() {
        return new ListView(context);
    }

    public final ListView getListView() {
        return (ListView) super.getView();
    }

    public final void addItem(String item) {
        adapter.add(item);
    }

    public final String getItem(int position) {
        return adapter.getItem(position);
    }

    public final void clear() {
        adapter.clear();
    }

    public final void refresh() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes effect with enableDivider, which sets its height.
     */
    public final void setDividerColor(String colorString) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        getListView().setDivider(new ColorDrawable(Color.parseColor(colorString)));
    }

    public final void enableDivider() {
        getListView().setDividerHeight(1);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemActionListener != null) {
            itemActionListener.onItemLongClick(position);
        }
        // Returning true consumes the long press even when no listener is set, so the framework
        // takes no further action on it.
        return true;
    }
}
