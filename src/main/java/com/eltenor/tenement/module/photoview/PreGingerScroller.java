/*
 * Adapts the platform Scroller to the ScrollerCompat interface by forwarding each call to one
 * wrapped instance. Callers therefore drive flings the same way whichever ScrollerCompat
 * implementation they get.
 */
package com.eltenor.tenement.module.photoview;

import android.content.Context;
import android.widget.Scroller;

public class PreGingerScroller extends ScrollerCompat {

    /**
     * Created once per instance; all scroll state lives here.
     */
    private final Scroller scroller;

    public PreGingerScroller(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return this.scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller.fling has no overscroll parameters, so overX and overY are ignored. Flings stop
        // exactly at the min and max bounds.
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        this.scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return this.scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return this.scroller.isFinished();
    }
}
