package gesture;

/**
 * 视图滑动监听
 */

public interface ScrollListener {

    /**
     * @param offsetX      偏移量x
     * @param offsetY      偏移量y
     */
    void onOffsetChanged(float offsetX, float offsetY, boolean isUserScroll);
}
