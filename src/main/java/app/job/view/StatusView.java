/*
 * View told the outcome of a check, with a message either way.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface StatusView extends BaseView {

    void showCheckError(String message);

    void onCheckSuccess(String message);
}
