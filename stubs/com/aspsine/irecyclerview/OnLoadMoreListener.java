// Stand-in for aspsine IRecyclerView's OnLoadMoreListener (com.aspsine.irecyclerview), written from this app's calls.
package com.aspsine.irecyclerview;

/**
 * Asked for more rows when an IRecyclerView with load-more on is scrolled to its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
