package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface JobEditView extends Destroyable {
    void showLoading();

    void hideLoading();

    /**
     * code and roundId are boxed and may be null; success reports the outcome.
     */
    void showEditResult(Integer code, Long roundId, String roundNo, String roundName, String bracket1, boolean success, boolean bracket2);
}
