/*
 * Draws a thin divider under every row. getItemOffsets reserves dividerHeight pixels below each
 * item, and onDraw fills that gap with the line colour, from 80dp past the list's left padding to
 * its right padding edge. Both the contact list and the search screen add it to their
 * RecyclerView.
 */
package com.meltevel.intellectualproperty.module.contact.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;

/**
 * 功能：联系人列表item分割线设置装饰类
 * <p>
 * ItemDecoration用于装饰 RecyclerView 中的 Item， 这里用于绘制 Item 的分隔线
 * <p>
 * 方法描述
 * getItemOffsets ：设置 item 的 padding
 * onDraw 在 item 绘制之前被调用
 */
public class ContactItemDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read from R.dimen.line and used both for the reserved gap and for the drawn rectangle, so
     * the line exactly fills the gap.
     */
    private int dividerHeight;
    private Paint dividerPaint;
    /**
     * Converted once from 80dp; on a screen with density 2.0 this is 160px.
     */
    private int dividerIndent;

    public ContactItemDividerDecoration(Context context) {
        //分隔线高
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.line);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //分隔线的颜色
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.line));
        dividerPaint.setStyle(Paint.Style.FILL);

        //单位转换 80dp ==> px
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect.set below replaces whatever the super call put in outRect.
        super.getItemOffsets(outRect, view, parent, state);
        //底部分隔
        outRect.set(0, 0, 0, dividerHeight);
    }

    /**
     * 在Item绘制之前间隙填充分隔颜色
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        //分隔线左侧相对列表往右偏移 80dp
        int left = parent.getPaddingLeft() + dividerIndent;
        // Uses the measured width minus the right padding, so the line stops at the padding edge.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();

        // Only attached children are visited; rows that are off screen need no line.
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Starts at the child's bottom plus its bottom margin, which is where the gap reserved
            // by getItemOffsets begins.
            int top = view.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerHeight;
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
