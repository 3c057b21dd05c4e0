/*
 * Spreads a fixed spacing around the cells of a grid with spanCount columns. Each cell's left and
 * right insets are shares of the spacing that depend on its column, so every gap between cells and
 * both outer edges come out equal. Only the first row gets a top inset.
 */
package com.eltenor.tenement.base.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid with spanCount columns, and around it.
 */
public class GridLayoutDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    /**
     * spanCount must be above zero, since it is used as a divisor.
     */
    public GridLayoutDecoration(int spacingPx, int spanCount) {
        this.spacing = spacingPx;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed report a negative position and keep zero offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Example: spacing 30 and three columns give left/right insets of 30/10, 20/20 and 10/30,
        // so each inner gap is 10+20=30 and each outer edge is 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.top = position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
