/*
 * Draws a thin divider under the rows of a vertical form list, inset from the left. getItemOffsets
 * reserves the divider height below each row, and onDraw paints a rect just under each child. Both
 * methods apply the same first-item rule. The last row gets no reserved space, and neither does
 * the first row when skipFirstDivider is set.
 */
package com.eltenor.tenement.base.architecture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.base.architecture.R;
import com.meltevel.community.common.util.DensityUtils;

public class CommonFormItemDecoration extends RecyclerView.ItemDecoration {
    private int leftInset;
    private boolean skipFirstDivider;

    private Paint dividerPaint;

    private int dividerHeight;

    /**
     * Uses a default left inset of 16dp.
     */
    public CommonFormItemDecoration(Context ctx, boolean skipFirstDivider) {
        this(ctx, DensityUtils.dp2px(16f), skipFirstDivider);
    }

    public CommonFormItemDecoration(Context ctx,
                                    int leftInset, boolean skipFirstDivider) {
        this.leftInset = leftInset;

        this.skipFirstDivider = skipFirstDivider;

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(
                ContextCompat.getColor(ctx, R.color.line));

        // 0.5dp converted to pixels gives a hairline height that getItemOffsets reserves and
        // onDraw fills.
        dividerHeight = DensityUtils.dp2px(0.5f);
    }

    /**
     * Skips the first divider by default.
     */
    public CommonFormItemDecoration(Context ctx) {
        this(ctx, true);
    }

    private boolean isFirstItem(View item, RecyclerView parent) {
        return parent.getChildAdapterPosition(item) == 0;
    }

    /**
     * Compares against the adapter's item count, so it needs an adapter attached to the list.
     */
    private boolean isLastItem(View item, RecyclerView parent) {
        return parent.getChildAdapterPosition(item)
                == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Offsets go only on the bottom edge. Example: with 5 rows and skipping on, rows 1 to 3
        // get dividerHeight, while rows 0 and 4 get 0.
        if ((skipFirstDivider && isFirstItem(view, parent))
                || isLastItem(view, parent)) {
            outRect.bottom = 0;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The divider runs from the left padding plus the inset to the right padding edge, the
        // same for every row.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        for (int i = 0, childCount = parent.getChildCount(); i < childCount;
             i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the child's bottom margin, so the divider sits in the offset that
            // follows the margin.
            int top = child.getBottom() + params.bottomMargin;
            // "First" means adapter position 0, matching the rule in getItemOffsets.
            int bottom = top + ((skipFirstDivider && isFirstItem(child, parent)) ? 0 : dividerHeight);

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
