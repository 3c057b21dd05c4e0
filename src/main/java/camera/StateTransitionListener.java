package camera;

import androidx.annotation.NonNull;

import oe.a_2;
import oe.g_2;

/**
 * Commits the target state once a transition task has run.
 */
class StateTransitionListener implements a_2 {

    final StateTransitionTask task;

    StateTransitionListener(StateTransitionTask task) {
        this.task = task;
    }

    @Override
    public g_2 a(@NonNull g_2 source) {
        // Forward transitions commit only when source.l() holds; backward ones commit regardless.
        if (source.l() || task.backward) {
            // Backward transitions always commit the target state.
            task.controller.committedState = task.target;
        }
        // The source is returned unchanged, so callers see the callable's own result.
        return source;
    }
}
