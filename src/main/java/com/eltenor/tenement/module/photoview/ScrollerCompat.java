package com.eltenor.tenement.module.photoview;

/**
 * The fling scroller that a zoomable image view drives (PreGingerScroller wraps android.widget.Scroller).
 */
public abstract class ScrollerCompat {

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();
}
