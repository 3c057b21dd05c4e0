/*
 * Destroyable view receiving a count for an id, flagged when cached.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface CountView extends Destroyable {

    void showCount(Long id, int count, boolean isCache);
}
