/*
 * Requests the point-record paths of one task for a punit id and record id. It drives a
 * PatrolPathView through three states: loading, the paths followed by a loaded mark, or an error.
 * The request is bound to the view's lifecycle owner through RxLife, and onDestroy drops the view
 * reference.
 */
package presenter;

import com.rxjava.rxlife.RxLife;

import app.patrol.view.PatrolPathView;
import app.patrol.view.PatrolRecordCountView;
import net.quavotia.NetErrorHelper;
import patrol2.PatrolApi;

/**
 * Loads the point records of one patrol task (getPatrolRecordPath) for the task detail's
 * "completion" tab.
 */
public class PatrolRecordCountLoader implements PatrolRecordCountView {
    private PatrolPathView view;

    public PatrolRecordCountLoader(PatrolPathView view) {
        this.view = view;
    }

    @Override
    public void loadRecordPath(Long punitId, int recordId) {
        if (view == null) {
            return;
        }
        // The loading state is set synchronously before the request is built, so it shows even
        // before subscription.
        view.showPathsLoading();
        PatrolApi.getRecordPath(view.getLifecycleOwner(), punitId, recordId)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(paths -> {
                    // The paths are handed over before showPathsLoaded marks the load as finished.
                    view.showPaths(paths);
                    view.showPathsLoaded();
                }, error -> view.showPathError(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error)));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
