/*
 * Wraps one camera state transition so it runs only while the controller's committed state still
 * equals the expected starting state. On a mismatch, call logs the current, start and target
 * states and returns j_2.d() without invoking the wrapped callable. Otherwise it invokes the
 * callable and chains a StateTransitionListener onto the returned task, which commits target as
 * the controller's state.
 */
package camera;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import camera.a_2;
import oe.g_2;
import oe.j_2;

/**
 * Runs a state transition if the controller is still in the expected state.
 */
class StateTransitionTask implements Callable {

    final CameraStateController controller;
    final CameraState state;
    final String label;
    final CameraState target;
    final Callable callable;
    final boolean backward;

    StateTransitionTask(CameraStateController controller,
                        CameraState state,
                        String label,
                        CameraState target,
                        Callable callable,
                        boolean backward) {
        this.controller = controller;
        this.state = state;
        this.label = label;
        this.target = target;
        this.callable = callable;
        this.backward = backward;
    }

    @Override
    public g_2 call() throws Exception {
        // Abort if the state changed meanwhile
        if (controller.getState() != state) {
            // The label is the "FROM >> TO" or "FROM << TO" name built by changeState, upper-cased
            // for the log.
            a_2.e.h(label.toUpperCase(),
                    "- State mismatch, aborting. current:", controller.getState(),
                    "from:", state,
                    "to:", target);
            return j_2.d();
        }
        // The listener runs on the executor looked up by this transition's label, so committing
        // the state happens there rather than on the caller's thread.
        Executor executor = controller.a.a(label).e();
        //noinspection unchecked
        return ((g_2) callable.call()).g(executor, new StateTransitionListener(this));
    }
}
