/*
 * Draws a vertical timeline beside each RecyclerView row of job tracking entries. getItemOffsets
 * reserves space on the left and top of every row. onDraw paints into that space a hollow dot,
 * line segments above and below the dot, and the entry's date and hour text. Adapter positions are
 * used directly as indexes into the list given to the constructor, so that list has to match the
 * adapter's data.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobTrackBean;
import com.meltevel.intellectualproperty.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint linePaint,//线条
            dotPaint,//点
            highlightDotPaint,
            hourTextPaint,//小时字体
            dateTextPaint;// 日期字体
    private int leftOffset;//左间距
    private int topOffset;//上下间距
    private int radius;//点半径
    /**
     * Holds the same reference passed to the constructor, so later changes to that list appear on
     * the next draw.
     */
    private List<JobTrackBean> trackList;

    public DividerItemDecoration(Context context, List<JobTrackBean> data) {
        //初始化画笔
        dotPaint = new Paint();
        // STROKE style draws the dots as rings instead of filled discs.
        dotPaint.setStyle(Paint.Style.STROKE);
        int color_dot = context.getResources().getColor(R.color.color_999999);
        dotPaint.setColor(color_dot);
        dotPaint.setAntiAlias(false);
        dotPaint.setStrokeWidth(4);

        highlightDotPaint = new Paint();
        highlightDotPaint.setStyle(Paint.Style.STROKE);
        int color_highlightDot = context.getResources().getColor(R.color.color_face_state);
        highlightDotPaint.setColor(color_highlightDot);
        highlightDotPaint.setAntiAlias(false);
        highlightDotPaint.setStrokeWidth(4);

        linePaint = new Paint();
        int color_line = context.getResources().getColor(R.color.color_999999);
        linePaint.setColor(color_line);
        linePaint.setStrokeWidth(2);

        hourTextPaint = new Paint();
        hourTextPaint.setColor(context.getResources().getColor(R.color.color_333333));
        hourTextPaint.setTextSize(40);

        dateTextPaint = new Paint();
        dateTextPaint.setColor(context.getResources().getColor(R.color.color_999999));
        dateTextPaint.setTextSize(45);

        //默认参数
        //leftOffset同时决定分割线的左间距
        leftOffset = 350;
        topOffset = 50;
        radius = 15;
        trackList=  data;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The right inset is negative, so each row extends 50 pixels past the right edge instead
        // of being inset.
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // With no track data, nothing is drawn beyond the default.
        if (trackList==null||trackList.size()<=0){
            return;
        }
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Rows without an adapter position cannot index trackList, so they are skipped.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // leftOffset / 20 is integer division, so with 350 the dot centre sits 17 pixels left
            // of the row.
            float left = view.getLeft() - leftOffset / 20;
            // Node types 0 and 1 get the large radius 15 and all other types get 8. The radius
            // field is shared across rows and is overwritten here for each one.
            if(trackList.get(position).getNodeType()==1||trackList.get(position).getNodeType()==0){
                radius=15;
            }else{
                radius=8;
            }
            // The dot centre is placed topOffset minus the radius below the row top, so for either
            // radius the dot's bottom edge lands 50 pixels below the row top.
            float top = view.getTop() + topOffset - radius;
            if(trackList.get(position).getNodeType()==1||trackList.get(position).getNodeType()==0){
                // Only the large dot in the first row uses the highlight colour.
                if(position==0){
                    c.drawCircle(left, top, radius, highlightDotPaint);
                }else{
                    c.drawCircle(left, top, radius, dotPaint);
                }
            }else{
                c.drawCircle(left, top, radius, dotPaint);
            }

            float startX = left;
            // The upper segment starts topOffset above the row, reaching into the gap above it,
            // and stops at the dot's top edge. The lower segment runs from the dot's bottom edge
            // to the row's bottom.
            float startY = view.getTop() - topOffset;
            float stopX = left;
            float stopY = top - radius;
            c.drawLine(startX, startY, stopX, stopY, linePaint);
            c.drawLine(left, top + radius, stopX, view.getBottom(), linePaint);

            parent.f(view);
            // With leftOffset 350, 350 * 5 / 6 is 291 in integer math, so the text starts 291
            // pixels left of the row.
            float dateX = view.getLeft() - leftOffset * 5 / 6;
            String timeString= trackList.get(position).getTime();
            // Empty or "0" times skip only the text; the dot and lines have already been drawn.
            if(TextUtils.isEmpty(timeString)||timeString.equals("0")){
                continue;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The time string must parse as a long, or NumberFormatException is thrown. It is read
            // as seconds and multiplied by 1000 to get the milliseconds that Date expects.
            String sd = sdf.format(new Date(Long.parseLong(trackList.get(position).getTime())*1000));
            SimpleDateFormat sdf1 = new SimpleDateFormat("");
            String shour = sdf1.format(new Date(Long.parseLong(trackList.get(position).getTime())*1000));
            LogUtils.log("DividerItemDecorationNodeName"+trackList.get(position).getNodeName());
            LogUtils.log("DividerItemDecorationsdate"+sd);
            LogUtils.log("DividerItemDecorationshour"+shour);

            float hourX = dateX;

            // Both texts are placed from the top of the dot: the hour 20 pixels below it and the
            // date 65 pixels below it.
            float hourY = stopY;
            float dateDiffY = 65f;//可以微调，达到对齐的效果
            c.drawText(sd, dateX, hourY + dateDiffY, dateTextPaint);
            c.drawText(shour, hourX, hourY + 20, hourTextPaint);
        }
    }
}
