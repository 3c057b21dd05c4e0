package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface ResultView extends Destroyable {

    /**
     * id is a boxed Long, so implementations may receive null.
     */
    void showResult(Long id, boolean success);
}
