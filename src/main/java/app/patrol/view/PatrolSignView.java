package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View for a sign result. The boxed parameters may be null.
 */
public interface PatrolSignView extends Destroyable {
    void showSignResult(int totalCount, Integer signIn, String deviceType, Long startTime, Long signInTime, boolean success);
}
