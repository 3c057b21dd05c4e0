/*
 * Adds a 13dp bottom gap under the items in the last row of a list or grid. getItemOffsets reads
 * the span count from the layout manager on each call and works out whether an item's adapter
 * position falls in the final row. It reserves the gap only for those items. onDraw fills rects
 * with a transparent paint below the trailing children.
 */
package com.eltenor.tenement.base.architecture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.community.common.util.DensityUtils;

public class LastLineDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Refreshed from the layout manager before each use; layout managers other than grid or linear
     * keep the previous value.
     */
    private int spanCount = 1;

    private final int dividerHeight = DensityUtils.dp2px(13f);
    private final Paint paint;

    public LastLineDividerDecoration(Context context) {
        paint = new Paint();
        // With a transparent fill the drawn rect shows nothing, so the visible effect comes from
        // the reserved space.
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
    }

    private void updateSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
    }

    private boolean isInLastRow(int position, int itemCount) {
        // Rounds the last index down to the first position of its row. Example: with 7 items and 3
        // spans, (6/3)*3 = 6, so only position 6 is in the last row; with 6 items, positions 3 to
        // 5 are.
        return position >= ((itemCount - 1) / spanCount) * spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Items being removed and views with no adapter are skipped, and their offsets are left
        // untouched.
        if (adapter == null || position == RecyclerView.NO_POSITION) return;

        updateSpanCount(parent);

        if (isInLastRow(position, adapter.getItemCount())) {
            outRect.bottom = dividerHeight;
        } else {
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c,
                       @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;

        updateSpanCount(parent);

        int itemCount = adapter.getItemCount();
        // Takes up to one row's worth of trailing indexes, clamped at 0 when there are fewer items
        // than spans.
        int start = Math.max(itemCount - spanCount, 0);
        for (int i = start; i < itemCount; i++) {
            View view = parent.getChildAt(i);
            // An index past the attached children returns null and is skipped.
            if (view == null) continue;
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
