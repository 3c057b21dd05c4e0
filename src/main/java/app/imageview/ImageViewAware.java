/*
 * Adapts an ImageView for the image loader, building on the shared view wrapper and the view
 * reference it holds. To display a bitmap or drawable, it casts the given view to ImageView and
 * sets the image, and it starts frame animations. For width and height it uses the base
 * measurement first. When that is not positive, it reads the view's maximum width or height field
 * by reflection.
 */
package app.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

import app.imageutil.ErrorLogger;

/**
 * Wrapper for Android {@link android.widget.ImageView ImageView}.
 */
public class ImageViewAware extends ViewAwareBase {

    /**
     * @param imageView {@link ImageView} to work with
     */
    public ImageViewAware(ImageView imageView) {
        super(imageView);
    }

    /**
     * Get the value of an int field of {@link ImageView} using reflection.
     *
     * @param imageView - image view
     * @param fieldName - width or height
     * @return the value of fieldName if it is positive and below Integer.MAX_VALUE, or 0 otherwise
     */
    private static int readIntField(Object imageView, String fieldName) {
        // Any failure, such as a missing field, is logged and leaves 0. For example, a stored 250
        // returns 250, while -1 or Integer.MAX_VALUE returns 0.
        int retVal = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int fieldValue = ((Integer) field.get(imageView)).intValue();
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                retVal = fieldValue;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return retVal;
    }

    @Override
    public ViewScaleType getScaleType() {
        // The view may no longer be available, and in that case the base class decides the scale
        // type.
        ImageView imageView = (ImageView) viewRef.get();
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }

    @Override
    protected void displayBitmap(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    @Override
    protected void displayDrawable(Drawable drawable, View view) {
        ((ImageView) view).setImageDrawable(drawable);

        // frame动画
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();

        // 无法获取真实高度时，按设置的最大高度
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                height = readIntField(imageView, "mMaxHeight");
            }
        }

        return height;
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();

        // 无法获取真实宽度时，按设置的最大宽度
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                width = readIntField(imageView, "mMaxWidth");
            }
        }

        return width;
    }

    @Override
    public ImageView getView() {
        return (ImageView) super.getView();
    }
}
