package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long click on an item of a photo grid.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
