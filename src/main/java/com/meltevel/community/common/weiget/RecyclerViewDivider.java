/*
 * Reserves a gap after each item in getItemOffsets and paints the drawable into that gap in
 * onDraw, which runs before the items draw. The gap size is fixed in the constructor, so offsets
 * and drawing agree.
 */
package com.meltevel.community.common.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between list items, drawn with a drawable. HORIZONTAL draws horizontal lines under
 * the items (a vertical list), VERTICAL draws vertical lines right of the items (a horizontal list).
 * The line is the drawable's intrinsic size, 1px when it has none.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private final int size;

    public RecyclerViewDivider(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public RecyclerViewDivider(Context context, int orientation, int drawableId) {
        // Anything else is rejected at construction, so the methods below only ever see the two
        // constants.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        // drawableId 0 means no drawable: the 1px gap is still reserved but nothing is painted.
        this.divider = drawableId != 0 ? ContextCompat.getDrawable(context, drawableId) : null;
        int intrinsic = divider == null ? -1
                : (orientation == LinearLayoutManager.HORIZONTAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        // A drawable with no intrinsic size reports -1, so for instance a color drawable gives a
        // 1px line, while one 2px tall gives 2px.
        this.size = intrinsic > 0 ? intrinsic : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Every item, including the last, gets the gap below (or to the right of) it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Starting below the bottom margin puts the line inside the gap reserved by
                // getItemOffsets, spanning the list's padded width.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
