// Stand-in for aspsine IRecyclerView's IViewHolder (com.aspsine.irecyclerview), written from this app's calls.
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for the rows of an adapter handed to IRecyclerView.setIAdapter; its position counts from
 * the adapter's own first row, not from the header row in front of it.
 */
public class IViewHolder extends RecyclerView.ViewHolder {

    public IViewHolder(View itemView) {
        super(itemView);
    }

    public final int getIAdapterPosition() {
        return getAdapterPosition() - IRecyclerView.ROWS_BEFORE_ADAPTER;
    }
}
