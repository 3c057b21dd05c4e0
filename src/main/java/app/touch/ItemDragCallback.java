/*
 * Listener for drag-to-reorder in a RecyclerView: told when an item is picked up, moved between
 * adapter positions, and cleared.
 */
package app.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {

    void onItemSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onItemMoved(RecyclerView.ViewHolder source,int sourcePositionInAdapter, RecyclerView.ViewHolder target,int targetPositionInAdapter);

    void onItemCleared(RecyclerView.ViewHolder viewHolder, int actionState);

}
