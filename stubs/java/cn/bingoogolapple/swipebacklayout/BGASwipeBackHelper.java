// Stand-in for BGASwipeBackLayout 2.x (cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper), a library that no
// registry serves: only the members the program calls, written from its callers.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.eltenor.tenement.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swipe back for one activity: a drag from the left edge slides the activity's content to the right and,
 * when released far or fast enough, the delegate is told to finish the activity
 * ({@link Delegate#onSwipeBackLayoutExecuted}). The slide layer is put around the window's content once the
 * activity starts; {@link #init} must have been called for that.
 */
public class BGASwipeBackHelper {

    /** The activity's side of swipe back. */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private static final Map<Activity, BGASwipeBackHelper> HELPERS = new WeakHashMap<>();
    static final List<Class<? extends View>> PROBLEM_VIEW_CLASSES = new ArrayList<>();
    private static boolean initialized;

    private final Activity activity;
    private final Delegate delegate;
    private SwipeBackLayout layout;
    private int shadowResId;

    /**
     * @param problemViewClassList views in which a touch never starts a swipe (they scroll sideways themselves)
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        PROBLEM_VIEW_CLASSES.clear();
        if (problemViewClassList != null) {
            PROBLEM_VIEW_CLASSES.addAll(problemViewClassList);
        }
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                BGASwipeBackHelper helper = HELPERS.get(activity);
                if (helper != null) {
                    helper.attach();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                HELPERS.remove(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        HELPERS.put(activity, this);
    }

    /** The shadow drawn along the left edge of the sliding content. */
    public BGASwipeBackHelper setShadowResId(@DrawableRes int shadowResId) {
        this.shadowResId = shadowResId;
        if (layout != null) {
            layout.setShadowResId(shadowResId);
        }
        return this;
    }

    /** true while the content is dragged or settling. */
    public boolean isSliding() {
        return layout != null && layout.isSliding();
    }

    /** Goes back without a swipe: finishes the activity. */
    public void backward() {
        activity.finish();
    }

    /** Finishes the activity after a completed swipe; the content is already off screen, so no animation. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** The transition of an activity that opens: it slides in from the right. */
    public void executeForwardAnim() {
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);
    }

    /** The transition of an activity that closes: it slides out to the right. */
    public void executeBackwardAnim() {
        activity.overridePendingTransition(R.anim.bga_sbl_activity_backward_enter, R.anim.bga_sbl_activity_backward_exit);
    }

    private void attach() {
        if (layout != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content == null) {
            return;
        }
        layout = new SwipeBackLayout(activity, delegate);
        layout.setShadowResId(shadowResId);
        decor.removeView(content);
        layout.addView(content);
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
