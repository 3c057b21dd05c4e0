/*
 * Draws a vertical timeline beside each list row: a dot, a line segment above and below it, and
 * date and time text taken from the bean at the row's adapter position. getItemOffsets reserves
 * room on the left and above each row for that drawing, and onDraw paints it per visible child.
 */
package com.eltenor.tenement.weiget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.base.bean.entity.article.ArticleCheckBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint linePaint;
    private Paint datePaint;
    private Paint timePaint;
    private Paint circlePaint;
    private int leftMargin; // 左边偏移距离
    private int topOffset;
    private int circleRadius; // 圆点半径
    private List<ArticleCheckBean> checkBeans;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The negative right offset widens each child 50px past its right edge instead of
        // insetting it.
        outRect.set(leftMargin, topOffset, -50, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Without beans nothing is drawn at all, not only the text.
        if (checkBeans == null || checkBeans.size() <= 0) {
            // 不绘制
            return;
        }

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // 绘制原点
            float cx = view.getLeft() - (leftMargin / 20);
            float cy = view.getTop() + topOffset - circleRadius;
            c.drawCircle(cx, cy, circleRadius, circlePaint);

            // 需要绘制线在圆点之上
            float startX = view.getLeft() - (leftMargin / 20);
            // The upper segment starts at the top of the reserved gap above the child and ends at
            // the top of the dot.
            float startY = view.getTop() - topOffset;
            float stopX = view.getLeft() - (leftMargin / 20);
            float stopY = view.getTop() + topOffset - circleRadius * 2;
            c.drawLine(startX, startY, stopX, stopY, linePaint);

            // 绘制原点下部的线
            float startX_b = view.getLeft() - (leftMargin / 20);
            // The lower segment runs from the bottom of the dot to the child's bottom.
            float stopY_b = view.getTop() + topOffset + circleRadius;
            float stopX_b = view.getLeft() - (leftMargin / 20);
            float stopY_b2 = view.getBottom();
            c.drawLine(startX_b, stopY_b, stopX_b, stopY_b2, linePaint);

            // 绘制文字
            int index = parent.getChildAdapterPosition(view);
            // Integer arithmetic: leftMargin 120 puts the text 100px left of the child's left
            // edge.
            float dx = view.getLeft() - leftMargin*5/6;
            float dy = view.getTop() + topOffset - circleRadius * 2;
            // Beans are read by adapter position; children without a matching bean get no text.
            if (index == RecyclerView.NO_POSITION || index >= checkBeans.size()) {
                continue;
            }
            String dateNum = String.valueOf(checkBeans.get(index).getDate()) ;
            // A date of 0 is treated as no date and leaves the row without text.
            if (TextUtils.isEmpty(dateNum)||dateNum.equals("0")) {
                continue;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
           // The value is read as epoch seconds and multiplied by 1000 for Date; a non-numeric
           // value throws NumberFormatException.
           String  dateStr = dateFormat.format(new Date(Long.parseLong(dateNum)*1000));
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            String  timeStr = timeFormat.format(new Date(Long.parseLong(dateNum)*1000));
            // 绘制日期
            c.drawText(dateStr, dx, dy + 65, datePaint);
            // 绘制时间
            c.drawText(timeStr, dx, dy + 20, timePaint);
        }

    }

}
