package camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import java.util.concurrent.Callable;

import camera.a_2;
import oe.c_2;
import oe.g_2;

/**
 * @description 相机状态控制器
 **/
public class CameraStateController extends a_2 {

    /**
     * Committed state of the orchestrator.
     */
    CameraState committedState = CameraState.OFF;

    /**
     * Target state of the orchestrator, can be different.
     */
    private CameraState targetState = committedState;

    /**
     * Identifies the latest transition started by {@link #changeState(CameraState, CameraState, boolean, Callable)}.
     */
    private int transitionCount = 0;

    public CameraStateController(@NonNull e_2 config) {
        super(config);
    }

    @NonNull
    public CameraState getState() {
        return committedState;
    }

    @NonNull
    public CameraState getTargetState() {
        return targetState;
    }

    /**
     * Whether we are doing an intermediate state transition. In that case, the real
     * target can be different.
     * @return whether we're currently transitioning
     */
    public boolean isTransitionPending() {
        synchronized (d) {
            for (f_2 job : b_3) {
                // A job counts as a transition only by the " >> " or " << " marker that
                // changeState puts in its name.
                if (job.a.contains(" >> ") || job.a.contains(" << ")) {
                    // This is a transition
                    if (!job.b.a().k()) {
                        // And it's not over
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @NonNull
    public <T> g_2<T> changeState(@NonNull final CameraState fromState,
                                  @NonNull final CameraState toState,
                                  boolean force,
                                  @NonNull Callable<g_2<T>> callable) {
        final String name;
        // Equal states count as forward, since a state is at least itself, so the name uses " >>
        // ".
        final boolean backward = !toState.isAtLeast(fromState);
        if (backward) {
            // from CAPTURING -> PREVIEW
            name = fromState.name() + " << " + toState.name();
        } else {
            // from PREVIEW -> CAPTURING
            name = fromState.name() + " >> " + toState.name();
        }
        // seq tags this call so a later transition can be told apart when this one completes.
        final int seq = ++transitionCount;
        // Set before the job is queued, so getTargetState() shows the new target at once.
        targetState = toState;
        g_2<T> job = j(name, force, new StateTransitionTask(this, fromState, name, toState, callable, backward));
        return job.c(new c_2<T>() {
            @Override
            public void onComplete(@NonNull g_2<T> task) {
                // Only the latest transition resets the target; an older one finishing must not
                // overwrite a newer target.
                if (seq == transitionCount) targetState = committedState;
            }
        });
    }

    /**
     * Runs the given runnable if and only if we are currently at least in the specified state.
     * Returns a task upon which listeners can be called.
     * @param name name for this operation
     * @param state minimum state
     * @param runnable runnable to run if at least in the given state
     * @return a task
     */
    @NonNull
    public g_2<Void> runWhenState(@NonNull String name, @NonNull final CameraState state,
                                  @NonNull final Runnable runnable) {
        return i(name, true, new Runnable() {
            @Override
            public void run() {
                // The state is checked when the job runs, not when it is queued.
                if (getState().isAtLeast(state)) runnable.run();
            }
        });
    }

    /**
     * Like {@link #runWhenState(String, CameraState, Runnable)}, but delays the execution by
     * the specified delay. In case we are below the given state when the delay expires,
     * nothing happens.
     * @param name name for this operation
     * @param state minimum state
     * @param runnable runnable to run if at least in the given state
     * @param delayMillis delay in milliseconds
     */
    public void runWhenStateDelayed(@NonNull String name,
                                    @NonNull final CameraState state,
                                    long delayMillis,
                                    @NonNull final Runnable runnable) {
        k(name, true, delayMillis, new Runnable() {
            @Override
            public void run() {
                // Checked after the delay; if the state is then below the minimum, the runnable is
                // skipped.
                if (getState().isAtLeast(state)) runnable.run();
            }
        });
    }
}
