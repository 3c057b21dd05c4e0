/*
 * Draws alphabetical section titles for the contact list and keeps the current one pinned at the
 * top. Letters are read from the list given to the constructor at draw time, so it must be the
 * same list the adapter shows. getItemOffsets reserves headerHeight above position 0 and above
 * each item whose letter differs from the previous one; onDraw paints a title into each such gap.
 * onDrawOver paints the first visible item's title at the top and shifts it up when the next item
 * starts a new section, so the incoming title pushes the old one out.
 */
package com.meltevel.intellectualproperty.module.contact.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.widget.letter.LetterItem;

import java.util.List;

/**
 * 功能：联系人列表首字母标题
 * 当滑动 RecyclerView 时，当前分类的标题吸附在 RecyclerView 顶部，
 * 当下一类item的标题到达顶部时，将旧的标题推出页面。
 * <p>
 * getItemOffsets   设置 item 的 padding
 * onDraw 在 item 绘制之前被调用
 * onDrawOver 在 item 绘制之后被调用
 */
public class ContactTitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 标题的高度
     */
    private int headerHeight;
    /**
     * 标题的字体大小
     */
    private static int titleTextSize;
    /**
     * 标题的背景颜色
     */
    private static int titleBackgroundColor = Color.parseColor("#FAFAFA");
    /**
     * 标题的字体颜色
     */
    private static int titleTextColor = Color.parseColor("#333333");
    /**
     * 标题的文字左边距
     */
    private int textLeftPadding;
    /**
     * One Paint is shared by every draw; its colour is switched between background and text before
     * each use.
     */
    private Paint paint;
    /**
     * 所有item项
     */
    private List<? extends LetterItem> items;
    /**
     * 设置字所占区域的矩形对象
     */
    private Rect textBounds;

    public ContactTitleItemDecoration(Context context, List<? extends LetterItem> titleList) {
        this.items = titleList;
        paint = new Paint();
        textBounds = new Rect();
        // 34dp header height; at density 3.0 this is 102px.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        // A static field written by each new instance, so the most recent constructor's 15sp
        // conversion is the one in effect.
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        // 14 raw pixels, with no dp conversion.
        textLeftPadding = 14;
        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
    }

    private void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(titleBackgroundColor);
        // The rectangle spans from headerHeight above the child's top margin edge down to that
        // edge, which is exactly the gap getItemOffsets reserved.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right,
                child.getTop() - params.topMargin, paint);
        paint.setColor(titleTextColor);
        // 获取文字的矩形
        paint.getTextBounds(items.get(position).getLetter(), 0, items.get(position).getLetter().length(), textBounds);
        // Baseline = child top − margin − (headerHeight/2 − textHeight/2). Example: header 102px,
        // text 30px gives a baseline 36px above the child, so the text spans roughly 36 to 66px
        // from the header's top and is centred.
        c.drawText(items.get(position).getLetter(), child.getPaddingLeft() + textLeftPadding,
                child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取 recyclerView 中的索引
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos > -1) {
            if (pos == 0) {
                // 如果是第一个，则顶部空出空间
                outRect.set(0, headerHeight, 0, 0);
            } else {
                // An item with a null letter never gets a header; onDraw applies the same test, so
                // the reserved gap and the painted title always agree.
                if (items.get(pos).getLetter() != null) {
                    if (!items.get(pos).getLetter().equals(items.get(pos - 1).getLetter())) {
                        outRect.set(0, headerHeight, 0, 0);
                        return;
                    }
                }
                // Items that continue the previous item's section get no gap.
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //item 的数量
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // This header test has to stay identical to the one in getItemOffsets; otherwise
            // titles are painted over rows or gaps are left blank.
            int position = layoutParams.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawTitle(c, left, right, view, layoutParams, position);
                } else {
                    if (items.get(position).getLetter() != null) {
                        if (!items.get(position).getLetter().equals(items.get(position - 1).getLetter())) {
                            drawTitle(c, left, right, view, layoutParams, position);
                        }
                    }
                }
            }
        }
    }

    /**
     * 对最前面的那个item的标题进行重新绘制，使其吸附在顶部
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Returns -1 when there are no rows, and then nothing is pinned.
        int pos = layoutManager.findFirstVisibleItemPosition();
        if (pos == -1) {
            return;
        }

        String letter = items.get(pos).getLetter();
        // The first visible row's view; its bottom edge decides how far the pinned title is pushed
        // up.
        View child = parent.findViewHolderForLayoutPosition(pos).itemView;
        boolean flag = false;
        if ((pos + 1) < items.size()) {
            if (letter != null) {
                // Pushes the title up only when the next item starts a new section and this row's
                // bottom is above headerHeight. Example: header 102, top −60, height 120 gives
                // bottom 60, so the canvas moves by 60 − 102 = −42px.
                if (!letter.equals(items.get(pos + 1).getLetter()) &&
                        (child.getHeight() + child.getTop()) < headerHeight) {
                    // Saved so that the translation affects only this title; flag records that a
                    // matching restore is needed.
                    c.save();
                    flag = true;
                    //平移画布
                    c.translate(0, child.getHeight() + child.getTop() - headerHeight);
                }
            }
        }

        paint.setColor(titleBackgroundColor);
        // Drawn at the list's top padding, on top of the items, so the pinned title covers
        // whatever row is scrolled beneath it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(titleTextColor);
        // Only the background is drawn when the letter is null.
        if (letter != null) {
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            // Uses the same centring as drawTitle, measured from the list's top padding instead of
            // a child's top.
            c.drawText(letter, child.getPaddingLeft() + textLeftPadding, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        }

        if (flag) {
            // Undoes the push-up translation so later drawing on this canvas is not shifted.
            c.restore();
        }
    }
}
