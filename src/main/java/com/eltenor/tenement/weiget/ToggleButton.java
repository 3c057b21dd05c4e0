/*
 * A custom switch drawn from two bitmaps: a background and a slider that sits at the left edge
 * when off, at the right edge when on, and follows the finger while pressed. Touch events update
 * the shared touchX and pressed fields and trigger a redraw, and onDraw reads them to place the
 * slider. On release the state is taken from the finger position, and the listener hears only real
 * changes.
 */
package com.eltenor.tenement.weiget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.eltenor.tenement.R;

public class ToggleButton extends View {
    private Bitmap switchBackground;
    private Bitmap slideButton ;
    private OnToggleStateChangeListener listener;
    private boolean toggled = false;
    private boolean pressed = false;
    private int touchX;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBitmaps();
    }

    private  void loadBitmaps(){
        switchBackground = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_background);
        slideButton = BitmapFactory.decodeResource(getResources(), R.mipmap.slide_button_background);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(switchBackground, 0, 0,null );

        if(pressed){
            // The slider is centred under the finger and clamped to the background: with a 100 px
            // background and a 40 px slider, a touch at x 90 gives 70, which is clamped to 60.
            int newX = touchX - slideButton.getWidth()/2 ;
            if(newX < 0){
                newX = 0;
            }else if(newX > switchBackground.getWidth() - slideButton.getWidth()){
                newX = switchBackground.getWidth() - slideButton.getWidth();
            }
            canvas.drawBitmap(slideButton, newX, 0, null);
        }else{
            if(toggled ){
                int newX = switchBackground.getWidth() - slideButton.getWidth();
                canvas.drawBitmap(slideButton,newX, 0, null);
            }else{
                canvas.drawBitmap(slideButton,0,0,null);
            }

        }
        super.onDraw(canvas);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored, so the view is always the background's width and its
        // height plus 5 px.
        setMeasuredDimension(switchBackground.getWidth(),switchBackground.getHeight() + 5);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:
                touchX = (int) event.getX();
                pressed = true;
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                touchX = (int) event.getX();
                int offset = switchBackground.getWidth()/2;
                // The release position decides the state: right of the middle is on.
                boolean newState = touchX > offset;
                // Only a change of state notifies the listener, so releasing on the same side as
                // before stays silent.
                if(newState != toggled){
                    toggled = newState;
                    if(this.listener!= null){
                        this.listener.onStateChanged(toggled);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();
                break;
        }
        invalidate();
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnToggleStateChangeListener(OnToggleStateChangeListener listener) {
        this.listener = listener;
    }

    public void setToggleState(boolean on) {

        // Sets the state and redraws without calling the listener.
        this.toggled = on;
        invalidate();
    }

    public interface OnToggleStateChangeListener{

        public abstract  void onStateChanged(boolean isOn);
    }
}
