/*
 * Contract for building the animators that play on a given target view.
 */
package app.animation2;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View targetView);
}
