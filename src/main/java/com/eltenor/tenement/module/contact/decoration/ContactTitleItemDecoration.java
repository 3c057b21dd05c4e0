/*
 * Draws letter section headers for a list whose items each supply a letter. It adds a 34dp band
 * above row 0 and above every row whose letter differs from the previous row's, and it draws a
 * sticky header at the top showing the first visible row's letter, pushed upward as the next
 * section arrives. getItemOffsets reserves the band and onDraw paints it using the same
 * comparison, while onDrawOver paints the sticky copy over the children. The list is read by
 * layout position and kept by reference, so it must match the adapter's rows one to one.
 */
package com.eltenor.tenement.module.contact.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.index.model.LetterItem;

public class ContactTitleItemDecoration extends RecyclerView.ItemDecoration {
    private static int headerBgColor = Color.parseColor("#FAFAFA");
    private static int textColor = Color.parseColor("#333333");

    /**
     * This field is static, so each new instance sets it again for all instances.
     */
    private static int titleTextSize;
    private int headerHeight;
    private int leftPadding;

    private Rect textBounds;
    private List<? extends LetterItem> letters;
    private Paint textPaint;

    public ContactTitleItemDecoration(Context context, List<? extends LetterItem> letters) {
        this.letters = letters;
        textPaint = new Paint();
        textBounds = new Rect();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        // This is a raw pixel count, not dp.
        leftPadding = 14;
        textPaint.setTextSize(titleTextSize);
        textPaint.setAntiAlias(true);
    }

    private void drawHeader(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        textPaint.setColor(headerBgColor);
        // Fills the headerHeight band just above the child's top margin, which is the space
        // getItemOffsets reserved.
        canvas.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, textPaint);
        textPaint.setColor(textColor);
        textPaint.getTextBounds(letters.get(position).getLetter(), 0, letters.get(position).getLetter().length(), textBounds);
        // Centres the text vertically. For example, with headerHeight 68 and a text height of 20,
        // the baseline sits 24 px above the band's bottom, so the glyphs span 44 to 24 px above
        // it, centred on the band's midpoint at 34.
        canvas.drawText(letters.get(position).getLetter(), child.getPaddingLeft() + leftPadding, child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), textPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A position of -1 means the view has no layout position, and such views are left without
        // an offset.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                // For example, with letters A, A, B, row 1 gets no band and row 2 gets one. A row
                // with a null letter never gets a band.
                if (letters.get(position).getLetter() != null && !letters.get(position).getLetter().equals(letters.get(position - 1).getLetter())) {
                    outRect.set(0, headerHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        View child;
        RecyclerView.LayoutParams params;
        int position;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            position = params.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawHeader(canvas, left, right, child, params, position);
                } else {
                    // This uses the same test as getItemOffsets, so bands are painted only where
                    // space was reserved.
                    if (letters.get(position).getLetter() != null && !letters.get(position).getLetter().equals(letters.get(position - 1).getLetter())) {
                        drawHeader(canvas, left, right, child, params, position);
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns -1 when no row is visible, for example with an empty list, and then no sticky
        // header is drawn.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == -1) {
            return;
        }
        String letter = letters.get(position).getLetter();
        if (letter == null) {
            return;
        }
        View child = parent.findViewHolderForLayoutPosition(position).itemView;
        boolean flag = false;
        // The push-up effect applies only when the row after the first visible one begins a new
        // letter.
        if ((position + 1) < letters.size()) {
            // Once the first row's bottom rises above headerHeight, the canvas shifts up by the
            // difference. For example, with headerHeight 68 and the row's bottom at 40, the sticky
            // header moves up 28 px as the next section's band slides under it.
            if (!letter.equals(letters.get(position + 1).getLetter())
                    && ((child.getHeight() + child.getTop()) < headerHeight)) {
                // 上推效果
                canvas.save();
                flag = true;
                canvas.translate(0, child.getHeight() + child.getTop() - headerHeight);
            }
        }
        textPaint.setColor(headerBgColor);
        // Paints the sticky band at the list's top padding, across its full padded width.
        canvas.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, textPaint);
        textPaint.setColor(textColor);
        textPaint.getTextBounds(letter, 0, letter.length(), textBounds);
        // Uses the same centring formula as drawHeader, measured from the top padding.
        canvas.drawText(letter, child.getPaddingLeft() + leftPadding, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), textPaint);
        // Restores only when save was called, keeping save and restore paired.
        if (flag) {
            canvas.restore();
        }
    }
}
