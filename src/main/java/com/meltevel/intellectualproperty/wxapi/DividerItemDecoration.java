/*
 * Draws a vertical timeline beside each visible row of a RecyclerView whose rows map by adapter
 * position onto trackList. getItemOffsets reserves room on the left and top of each row, and
 * onDraw paints into that room: a node circle, line segments above and below it, and the row's
 * timestamp as a date and an hour. The circle radius is a field reset for every row in onDraw, so
 * each drawing step reads the value chosen for the current row.
 */
package com.meltevel.intellectualproperty.wxapi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.bean.job.JobTrack;
import com.meltevel.intellectualproperty.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private List<JobTrack> trackList;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint headCirclePaint;
    private Paint datePaint;
    private Paint hourPaint;
    private int circleRadius;
    private int leftOffset;
    private int topOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A negative right value widens the row by 50 px to the right rather than insetting it.
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Nothing is drawn without data; otherwise adapter positions index trackList directly, so
        // the list must cover every adapter position.
        if (trackList == null || trackList.size() <= 0) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // leftOffset / 20 is integer division: with leftOffset 120 the circle centre sits 6 px
            // left of the row.
            float x = view.getLeft() - leftOffset / 20;
            if (trackList.get(position).getNodeType() == 1 || trackList.get(position).getNodeType() == 0) {
                circleRadius = 15;
            } else {
                circleRadius = 8;
            }
            float y = view.getTop() + topOffset - circleRadius;
            if(trackList.get(position).getNodeType() == 1 || trackList.get(position).getNodeType() == 0) {
                // i is the index among visible children, not the adapter position, so the head
                // paint goes to whichever type 0 or 1 row is topmost on screen.
                if (i == 0) {
                    c.drawCircle(x, y, circleRadius, headCirclePaint);
                } else {
                    c.drawCircle(x, y, circleRadius, circlePaint);
                }
            } else {
                c.drawCircle(x, y, circleRadius, circlePaint);
            }
            // The upper segment starts topOffset above the row, reaching into the gap reserved by
            // getItemOffsets, and stops at the circle's edge so no line crosses the circle.
            c.drawLine(x, view.getTop() - topOffset, x, y - circleRadius, linePaint);
            c.drawLine(x, y + circleRadius, x, view.getBottom(), linePaint);

            // With leftOffset 120, dataX is the row's left minus 100, placing the text left of the
            // circle.
            float dataX = view.getLeft() - leftOffset * 5 / 6;
            String time = trackList.get(position).getTime();
            // time holds epoch seconds as text; empty or "0" skips the labels, and a non-numeric
            // value makes Long.parseLong throw NumberFormatException.
            if (!TextUtils.isEmpty(time) && !time.equals("0")) {
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String sdf_time1 = sdf1.format(new Date(Long.parseLong(time) * 1000));
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                String sdf_time2 = sdf2.format(new Date(Long.parseLong(time) * 1000));
                LogUtils.log("DividerItemDecoration"+"NodeName"+trackList.get(position).getNodeName());
                LogUtils.log("DividerItemDecoration"+"sdate"+sdf_time1);
                LogUtils.log("DividerItemDecoration"+"shour"+sdf_time2);
                // The date goes 65 px below the circle's top and the hour 20 px below it, so the
                // hour is drawn above the date.
                c.drawText(sdf_time1, dataX, y - circleRadius + 5+60, datePaint);
                c.drawText(sdf_time2, dataX, y - circleRadius +20, hourPaint);
            }

        }
    }
}
