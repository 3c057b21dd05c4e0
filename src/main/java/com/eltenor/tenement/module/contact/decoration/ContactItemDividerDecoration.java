/*
 * Draws a thin line under each row, starting 80dp in from the left padding and running to the
 * right padding. getItemOffsets reserves exactly the line's height beneath every item, and onDraw
 * paints into that gap, so the line never covers the next row.
 */
package com.eltenor.tenement.module.contact.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;

public class ContactItemDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    private int leftInset;
    private int dividerHeight;

    public ContactItemDividerDecoration(Context context) {
        // The line's thickness comes from the line dimension resource and is used both for the
        // reserved gap and for the drawn rect.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.line);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.line));
        dividerPaint.setStyle(Paint.Style.FILL);
        // Converts 80dp to pixels. At a density of 2.0 this gives 160 px of empty space before the
        // line starts.
        leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces whatever super set, so only a bottom gap is reserved.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int left = parent.getPaddingLeft() + leftInset;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding bottomMargin places the line just below the child's margin, inside the gap
            // from getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            if (null != dividerPaint) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
