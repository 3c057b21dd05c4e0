/*
 * Listener for swipe gestures on RecyclerView items: notified on selection, when an item is
 * cleared or released with its swipe direction, and on each draw with its offsets.
 */
package app.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeCallback {

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemCleared(RecyclerView.ViewHolder viewHolder, int swipeDirection);

    void onItemReleased(RecyclerView.ViewHolder viewHolder, int swipeDirection);

    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

}
