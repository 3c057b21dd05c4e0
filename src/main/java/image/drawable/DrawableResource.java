/*
 * Wraps a Drawable for Glide's Resource contract. initialize prepares the bitmap behind bitmap or
 * GIF drawables ahead of drawing, and get returns a new copy when the drawable can be cloned.
 */
package image.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

/*
 Drawable 资源包装类
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    /** 实际的 Drawable 实例 */
    protected final T drawable;

    /*
     构造方法
     */
    public DrawableResource(T drawable) {
        // Fails here, so later calls never see a null drawable.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    /*
     初始化资源（预先准备 bitmap 以便绘制）
     */
    @Override
    public void initialize() {
        Drawable toInit = drawable;
        // Only bitmap-backed and GIF drawables have a bitmap to prepare; other types are left
        // alone.
        if (toInit instanceof BitmapDrawable) {
            ((BitmapDrawable) toInit).getBitmap().prepareToDraw();
        } else if (toInit instanceof GifDrawable) {
            ((GifDrawable) toInit).getFirstFrame().prepareToDraw();
        }
    }

    /*
     有 ConstantState 时返回新建的 Drawable，否则返回原实例
     */
    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a ConstantState, every caller gets the same instance.
        return (constantState == null ? drawable : (T) constantState.newDrawable());
    }
}
