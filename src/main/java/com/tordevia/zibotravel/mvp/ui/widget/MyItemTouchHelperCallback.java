/*
 * An ItemTouchHelper callback that chooses drag and swipe directions from the RecyclerView's
 * layout manager. It passes moves and swipes to a listener as adapter positions. Long-press drag
 * and swipe gestures are turned on only by the two public flags, which are read each time the
 * helper asks.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    OnItemTouchCallbackListener mOnItemTouchCallbackListener;
    /**
     * Public, so they can be changed after construction; the overrides below return their current
     * values.
     */
    public boolean isDragEnable = false;
    public boolean isSwipeEnable = false;

    public MyItemTouchHelperCallback(boolean isDragEnable, boolean isSwipeEnable) {
        this.isDragEnable = isDragEnable;
        this.isSwipeEnable = isSwipeEnable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (orientation == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager, including none, gets 0, so no item can be dragged or swiped.
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (mOnItemTouchCallbackListener != null) {
            return mOnItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mOnItemTouchCallbackListener != null) {
            // Only the adapter position is passed; the swipe direction is dropped.
            mOnItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isDragEnable;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isSwipeEnable;
    }

    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.mOnItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    public interface OnItemTouchCallbackListener {
        /**
         * item滑动时回调
         */
        void onSwiped(int position);

        /**
         * item拖动的时候回调
         */
        boolean onMove(int oldPosition, int newPosition);
    }
}
