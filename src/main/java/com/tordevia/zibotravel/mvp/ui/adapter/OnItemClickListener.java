/*
 * Callback for a row click, given the row's position, item and view.
 */
package com.tordevia.zibotravel.mvp.ui.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T t, View view);
}
