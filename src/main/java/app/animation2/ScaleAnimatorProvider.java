/*
 * Grows a view from a starting scale factor to full size by returning two float animators, one on
 * scaleX and one on scaleY.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimatorProvider implements AnimatorProvider {
    /**
     * Starting factor for both axes; each animator runs from it to 1f, so 0.5f doubles the view's
     * scale.
     */
    private final float scale;

    public ScaleAnimatorProvider() {
        this(0.5f);
    }

    public ScaleAnimatorProvider(float scale) {
        this.scale = scale;
    }

    @Override
    public Animator[] createAnimators(View targetView) {
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(targetView, "scaleX", scale, 1f);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(targetView, "scaleY", scale, 1f);
        // The animators are returned unstarted; the caller decides how and when to play them.
        return new ObjectAnimator[]{xAnim, yAnim};
    }
}
