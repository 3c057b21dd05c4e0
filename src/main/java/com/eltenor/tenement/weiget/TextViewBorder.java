/*
 * Draws a rounded, stroked border inset inside a text view, with its colour read from a layout
 * attribute and changeable at run time. The border is painted before the text so the text sits on
 * top, and nothing at all is drawn while the text is empty.
 */
package com.eltenor.tenement.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltenor.tenement.R;

public class TextViewBorder extends androidx.appcompat.widget.AppCompatTextView {
    private Paint borderPaint ;
    private int borderColor ;//边框颜色

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads index 0 of the TextViewBorder attribute set, and a missing attribute yields 0.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,R.styleable.TextViewBorder, 0, 0);
        try {
            borderColor = a.getInteger(0,0);
        } finally {
            a.recycle();
        }
        //初始化画笔
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);//空心，不填充颜色
        borderPaint.setStrokeWidth(5.f);//边框的厚度
        borderPaint.setAntiAlias(true);


    }
    public int getBordderColor() {
        return borderColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if(getText().toString().length() == 0){
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        borderPaint.setColor(borderColor);
        float radius = 30;
        int offset = 25;//距离边界

        // With the 25 px inset, a 200 by 100 view gets the rectangle from (25, 25) to (175, 75),
        // with corners of radius 30.
        RectF boundRect = new RectF(offset, offset, width - offset, height - offset);
        canvas.drawRoundRect(boundRect, radius, radius, borderPaint);
        super.onDraw(canvas);

    }


    public void setBorderColor(int borderColor) {

        this.borderColor = borderColor ;
        invalidate();
        requestLayout();
    }
}
