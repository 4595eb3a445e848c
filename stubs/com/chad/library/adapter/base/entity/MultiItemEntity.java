// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library), written from this app's calls.
package com.chad.library.adapter.base.entity;

/**
 * A list item that names its own view type; multi-type adapters pick the item layout by it.
 */
public interface MultiItemEntity {
    int getItemType();
}
