package app.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

/**
 * Type-wrapper for {@link android.view.View view} which displays images.
 * <p/>
 * 用于显示图片{view}的包装类型。
 */
public interface ImageAware {
    /**
     * Returns width for image aware view, or 0 if it can't be determined.
     * 返回当前图片view的宽度。
     */
    int getWidth();

    /**
     * Returns height for image aware view, or 0 if it can't be determined.
     */
    int getHeight();

    /**
     * Returns {@link ViewScaleType scale type} of image aware view.
     * view缩放类型
     */
    ViewScaleType getScaleType();

    /**
     * Returns wrapped view
     * 获取包装View
     */
    View getView();

    /**
     * Returns whether the view is collected by the GC.
     */
    boolean isCollected();

    /**
     * Returns id of image aware view.
     */
    int getId();

    /**
     * Set the drawable into wrapped view.
     * 设置drawable
     *
     * @return true if drawable is set successfully; false - otherwise
     */
    boolean setDrawable(Drawable drawable);

    /**
     * Set the bitmap into wrapped view.
     * 设置bitmap
     *
     * @return true if bitmap is set successfully; false - otherwise
     */
    boolean setBitmap(Bitmap bitmap);
}
