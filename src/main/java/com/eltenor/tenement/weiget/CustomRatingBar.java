/*
 * Star rating view that draws a fixed row of bitmap stars and lets a single tap select one. Taps
 * reach a GestureDetector through onTouchEvent; onSingleTapUp maps the x position to a zero-based
 * star index, notifies the listener with a one-based count and redraws. onDraw paints every star
 * empty, then overlays filled stars up to the selected index.
 */
package com.eltenor.tenement.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.eltenor.tenement.R;

public class CustomRatingBar extends View {

    private Context context;
    private Bitmap starDefaultBitmap;
    private Bitmap starBitmap;
    private int starWidth = 90;
    private int starHeight = 90;
    private int starSpacing = 20;
    private int starCount = 5;
    /**
     * Zero-based index of the last filled star: 4 fills all five stars and -1 fills none.
     */
    private int rating = 4;
    /**
     * When true, taps no longer change the rating, but touch events are still consumed.
     */
    private boolean touchDisabled = false;

    private int measuredWidth;
    private int measuredHeight;

    private Paint fillPaint;
    private OnStarClickListener starClickListener;
    /**
     * onSingleTapUp still fires even though onDown returns false, because the detector is fed
     * every event directly and onTouchEvent always returns true.
     */
    private GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float touchX = e.getX();
            // Each star plus its gap spans 110px: x=250 gives index 2 and reports 3; x=100, inside
            // the first gap, gives index 0; x=600 gives 5, which is capped at 4.
            rating = Math.min((int) (touchX / (starWidth + starSpacing)), starCount - 1);
            if (starClickListener != null) {
                starClickListener.onRatingChanged(rating + 1);
            }
            invalidate();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    public CustomRatingBar(Context context) {
        super(context);
        init(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static Bitmap toBitmap(BitmapDrawable bitmapDrawable) {
        return bitmapDrawable.getBitmap();
    }

    private void init(Context context) {
        this.context = context;
        // The cast throws ClassCastException if the resource is not a bitmap drawable.
        starDefaultBitmap = toBitmap((BitmapDrawable) context.getResources().getDrawable(R.mipmap.star_default));
        starBitmap = toBitmap((BitmapDrawable) this.context.getResources().getDrawable(R.mipmap.star));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect;
        // Positions are computed from the fixed star size and spacing, not from the measured size,
        // and each bitmap is scaled into a 90x90 rect.
        for (int i = 0; i < starCount; i++) {
            int left = i * (starWidth + starSpacing);
            rect = new Rect(left, 0, left + starWidth, 0 + starHeight);
            canvas.drawBitmap(starDefaultBitmap, null, rect, fillPaint);
        }

        if (rating != -1) {
            for (int i = 0; i < rating + 1; i++) {
                int left = i * (starWidth + starSpacing);
                rect = new Rect(left, 0, left + starWidth, 0 + starHeight);
                canvas.drawBitmap(starBitmap, null, rect, fillPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            // Wrap-content and UNSPECIFIED width is 5×90 + 4×20 = 530px.
            measuredWidth = starCount * starWidth + (starCount - 1) * starSpacing;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = starHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 是否接受事件监听
        if (event.getPointerCount() == 1 && !touchDisabled) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public void setOnStarClickListener(OnStarClickListener starClickListener) {
        this.starClickListener = starClickListener;
    }

    /**
     * starNum is one-based: 1 to starCount.
     */
    public interface OnStarClickListener {
        void onRatingChanged(int starNum);
    }
}
